/*
 * Click handler that starts checkout from the shop cart. It ignores repeated taps by comparing
 * against a timestamp stored on the view. It stops with a toast when the cart or the selection is
 * empty. Otherwise it joins the selected items' cart ids and asks the fragment's view model to buy
 * them.
 */
package com.selvidex.cunlintao.ui.main_fragments.shopcart

import android.view.View
import android.widget.Checkable
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.lastClickTime

class MainShopCartFragment2CreateOrderListener(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: MainShopCartFragment2,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // A tap counts only if more than time ms passed since the last accepted one, e.g. time 500
        // and last tap at 1000 rejects a tap at 1400; Checkable views always pass.
        if (currentClickTime - singleClickView.lastClickTime > time || singleClickView is Checkable) {
            // The timestamp is stored before the empty checks, so a tap rejected for an empty cart
            // still starts a new wait window.
            singleClickView.lastClickTime = currentClickTime
            if (fragment.dataList.size <= 0) {
                fragment.showToast("您的购物车空空如也！")
                return
            }
            val selectData = fragment.selectData
            if (selectData.size <= 0) {
                fragment.showToast("您还没有选择商品哦！")
                return
            }
            var cartIds = ""
            // Commas go between entries with none trailing, e.g. ids 3, 7 and 9 give "3,7,9".
            selectData.forEachIndexed { index, shopCartGoodItem ->
                //选中的商品
                if (index == selectData.size - 1) {
                    cartIds += shopCartGoodItem.cart_id
                } else {
                    cartIds += "${shopCartGoodItem.cart_id},"
                }
            }
            fragment.showLoading()
            fragment.mViewModel.cart_buy_v2(
                cart_ids = cartIds,
                user_id = UserModel.getInstance().userId
            )
        }
    }
}
