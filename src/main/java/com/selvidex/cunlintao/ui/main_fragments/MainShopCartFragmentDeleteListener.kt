/*
 * Confirm callback for the cart delete dialog: joins the given items' cart ids into one
 * comma-separated string (ids 4 and 9 give "4,9"), shows loading and requests their deletion.
 */
package com.selvidex.cunlintao.ui.main_fragments

import com.selvidex.cunlintao.ui.main_fragments.shopcart.DeleteShopCartDialog
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartBean

class MainShopCartFragmentDeleteListener(
    private val selectList: List<ShopCartBean>,
    private val fragment: MainShopCartFragment
)
    :DeleteShopCartDialog.OnDeleteShopCartListener{
    override fun delete() {
        //确定删除
        var cartIds = ""
        var i = 0
        for (bean in selectList) {
            if (i == selectList.size - 1) cartIds += bean.cart_id else cartIds += bean.cart_id + ","
            i++
        }
        fragment.showLoading()
        fragment.mViewModel.del_cart(cartIds)
    }
}
