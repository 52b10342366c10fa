/*
 * Confirm callback of the delete-cart dialog: it joins the cart ids of the list it was given into
 * one comma-separated string, shows loading and asks the fragment's view model to delete them.
 */
package com.selvidex.cunlintao.ui.main_fragments.shopcart

import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartGoodItem

class MainShopCartFragment2DeleteListener internal constructor(
    private val selectList: List<ShopCartGoodItem>,
    private val fragment: MainShopCartFragment2,
) :
    DeleteShopCartDialog.OnDeleteShopCartListener {
    override fun delete() {
        var cartIds = ""
        // No trailing comma: ids 4 and 8 give "4,8"; an empty list sends an empty string.
        selectList.forEachIndexed { index, shopCartGoodItem ->
            //选中的商品
            if (index == selectList.size - 1) {
                cartIds += shopCartGoodItem.cart_id
            } else {
                cartIds += shopCartGoodItem.cart_id + ","
            }

        }
        fragment.showLoading()
        fragment.mViewModel.del_cart(
            cart_ids = cartIds
        )
    }
}
