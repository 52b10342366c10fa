package com.selvidex.cunlintao.ui.main_fragments

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.getLastClickTime
import com.lormetor.lib_common.utils.setLastClickTime

class MainShopCartFragmentClosure(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: MainShopCartFragment
) :View.OnClickListener{

    override fun onClick(p0: View?) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        if (currentTimeMillis - getLastClickTime(singleClickView) > time
            || singleClickView is Checkable
        ) {
            setLastClickTime(singleClickView, currentTimeMillis)
            val textView = singleClickView as TextView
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
                    if (i == selectData.size - 1) cart_id += bean.cart_id else cart_id+=bean.cart_id + ","
                    i++
                }
                fragment.showLoading()
                //请求购买 生成订单
                fragment.mViewModel.cart_buy(cart_id, UserModel.instance.userId)
            }
        }
    }
}
