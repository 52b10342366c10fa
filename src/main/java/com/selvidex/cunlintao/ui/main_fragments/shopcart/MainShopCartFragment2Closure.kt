package com.selvidex.cunlintao.ui.main_fragments.shopcart

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.getLastClickTime
import com.lormetor.lib_common.utils.setLastClickTime

class MainShopCartFragment2Closure(
    private val mView: View,
    private val time: Long,
    private val fragment: MainShopCartFragment2,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - getLastClickTime(mView) > time || mView is Checkable) {
            setLastClickTime(mView, currentClickTime)
            val tvGoPay = mView as TextView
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
                user_id = UserModel.getInstance().getUserId()
            )
        }
    }
}
