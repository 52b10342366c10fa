package com.selvidex.cunlintao.ui.main_fragments

import com.selvidex.cunlintao.ui.main_fragments.shopcart.DeleteShopCartDialog
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartBean

class MainShopCartFragmentInitDataClosure1x1x1(
    private val selectList: List<ShopCartBean>,
    private val fragment: MainShopCartFragment
)
    :DeleteShopCartDialog.OnDeleteShopCartListener{
    override fun delete() {
        //确定删除
        var string = ""
        var i = 0
        for (bean in selectList) {
            if (i == selectList.size - 1) string += bean.cart_id else string += bean.cart_id + ","
            i++
        }
        fragment.showLoading()
        fragment.mViewModel.del_cart(string)
    }
}
