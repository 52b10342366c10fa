/*
 * Click handler for the cart's checkout button. It ignores repeat clicks and checks that the cart
 * and the selection both hold items. It then joins the selected cart ids with commas and asks the
 * fragment's view model to create an order, showing loading first.
 */
package com.selvidex.cunlintao.ui.main_fragments

import android.view.View
import android.widget.Checkable

import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.lastClickTime

class MainShopCartFragmentCreateOrderListener(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: MainShopCartFragment
) :View.OnClickListener{

    override fun onClick(v: View?) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        // A click is accepted if more than `time` ms have passed since the last accepted one, and
        // always when the view is Checkable.
        if (currentTimeMillis - singleClickView.lastClickTime > time
            || singleClickView is Checkable
        ) {
            singleClickView.lastClickTime = currentTimeMillis
            if (fragment.dataList.size <= 0) {
                fragment.showToast("您的购物车空空如也！")
                return
            }
            val selectData = fragment.getSelectData()
            if (selectData.size <= 0) {
                fragment.showToast("您还没有选择商品哦！")
            } else {
                //去结算
                var cart_id = ""
                var i = 0
                for (bean in selectData) {
                    // A comma goes only between ids, so ids 3 and 7 give "3,7".
                    if (i == selectData.size - 1) cart_id += bean.cart_id else cart_id+=bean.cart_id + ","
                    i++
                }
                fragment.showLoading()
                //请求购买 生成订单
                fragment.mViewModel.cart_buy(cart_id, UserModel.getInstance().userId)
            }
        }
    }
}
