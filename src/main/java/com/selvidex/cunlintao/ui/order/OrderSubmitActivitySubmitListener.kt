/*
 * Guards the order submit button against repeated taps and then sends the purchase request for
 * OrderSubmitActivity. onClick checks the lastClickTime stored on the singleClick view and goes on
 * only when more than `time` milliseconds have passed, or when that view is Checkable. If the
 * activity already holds a created order, it shows a toast and opens the order list. Otherwise it
 * shows loading and calls buy_now_pay or cart_pay_v2 on the activity's view model, chosen by
 * orderType.
 */
package com.selvidex.cunlintao.ui.order

import android.view.View
import android.widget.Checkable
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.lastClickTime
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.utils.NavigationUtils

/**
 *   des  防止重复提交
 */
class OrderSubmitActivitySubmitListener(private val singleClick: View, private val time: Long,private val activity:OrderSubmitActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: with time 1000, a tap 600 ms after the last accepted tap is dropped. A
        // Checkable view skips the interval check entirely.
        if (currentTimeMillis - singleClick.lastClickTime > time || singleClick is Checkable) {
            // The timestamp is stored before the request starts, so another tap inside the window
            // is ignored while the request runs.
            singleClick.lastClickTime = currentTimeMillis

            if(activity.hasOrderCreated){
                activity.showToast("已生成订单，请查看订单！")
                NavigationUtils.goOrderList(context = activity,1)
            }else{
                if(OrderConstants.order_createType_shopMall==activity.orderType){
                    activity.showLoading()
                    // Only the first entry of subject.goods is sent. The `!!` on subject and goods
                    // throws if either is null.
                    activity.mViewModel.buy_now_pay(
                        UserModel.getInstance().userId,
                        activity.mBean.subject!!.goods!![0].goods_id,
                        activity.mBean.subject!!.goods!![0].goods_nums,
                        activity.mBean.subject!!.goods!![0].goods_sku_id,
                        activity.payType,activity.selectCoupon?.coupon_id,if (activity.useIntegral) "1" else "0",
                        activity.mBean.address.outletsid,activity.toOrderIntegral?.all_integral,
                        activity.goodType
                    )

                }else if(OrderConstants.order_createType_cart==activity.orderType){
                    // An orderType that matches neither constant reaches no branch, so nothing is
                    // sent and loading is not shown.
                    activity.showLoading()
                    activity.mViewModel.cart_pay_v2(
                        UserModel.getInstance().userId,
                        activity.mBean.cart_ids,
                        activity.payType,activity.selectCoupon?.coupon_id,
                        if (activity.useIntegral) "1" else "0",activity.mBean.address.outletsid,activity.toOrderIntegral?.all_integral)

                }
            }

        }
    }

}
