/*
 * Groups a subject's cart items with its type, id, username and avatar.
 */
package com.selvidex.cunlintao.ui.main_fragments.shopcart.bean

/**
 * allSelected is stored rather than derived from cart_data, and starts false.
 */
data class ShopCartBean2(val subject_type: Int,
                         val username: String,
                         val subject_id: Int,
                         val avatar: String,
                         val cart_data: MutableList<ShopCartGoodItem>,
                         var allSelected: Boolean = false)
