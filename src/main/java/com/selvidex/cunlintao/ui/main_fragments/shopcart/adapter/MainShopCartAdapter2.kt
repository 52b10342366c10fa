/*
 * Lists cart entries grouped by shop, with each shop row holding a nested list of that shop's
 * goods. convert binds the shop header and builds a new MainShopCartGoodItemAdapter over cart_data
 * on every bind. Child clicks in that inner list either become quantity requests or flip
 * selection, and both are reported through OnShopCartEditListener. Tapping a goods row opens its
 * product page. The adapter only changes the selected flag itself and passes each new quantity to
 * the listener to apply.
 */
package com.selvidex.cunlintao.ui.main_fragments.shopcart.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.GoodConstants
import com.selvidex.cunlintao.ui.main_fragments.shopcart.EditCartNumDialog
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartBean2
import com.selvidex.cunlintao.utils.GlideUtils
import com.selvidex.cunlintao.utils.NavigationUtils
import com.lxj.xpopup.XPopup
import com.chad.library.adapter.base.BaseQuickAdapter

class MainShopCartAdapter2(
    list: MutableList<ShopCartBean2>,
    val listener: OnShopCartEditListener
) : BaseQuickAdapter<ShopCartBean2, BaseViewHolder>(R.layout.item_shop_cart2, list) {

    /**
     * Callbacks get the target quantity, not a delta. addNumber and subNumber get the current nums
     * plus or minus one, editNumber gets the value from the dialog, and changeSelect gets the shop
     * row's position.
     */
    interface OnShopCartEditListener {
        fun addNumber(cartId: String, number: Int)
        fun subNumber(cartId: String, number: Int)
        fun editNumber(cartId: String, number: Int)
        fun changeSelect(position: Int)
    }

    init {
        // Only the shop-level select-all area is a child click at this level; its taps go to the
        // adapter's owner.
        addChildClickViewIds(R.id.llAllSelect)
    }

    override fun convert(holder: BaseViewHolder, item: ShopCartBean2) {
        holder.setImageResource(
            R.id.ivAllSelect,
            if (item.allSelected) R.drawable.order_radio_select else R.drawable.order_raido_unselect_8conner
        )
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        GlideUtils.loadRoundImage(context, item.avatar, ivAvatar, 2f)

        holder.setText(R.id.tvShopName, item.username)

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new inner adapter is created on every bind, so goods state lives only in cart_data,
        // and refreshing a shop row rebuilds its goods list.
        val adapter = MainShopCartGoodItemAdapter(item.cart_data)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvSubNumber -> {
                    // The minus button never asks for less than one: nums 1 is ignored, and nums 3
                    // requests 2.
                    if (item.cart_data[position].nums <= 1) return@setOnItemChildClickListener
                    listener.subNumber(
                        item.cart_data[position].cart_id, item.cart_data[position].nums - 1
                    )
                }
                R.id.tvAddNumber -> {
                    listener.addNumber(
                        item.cart_data[position].cart_id, item.cart_data[position].nums + 1
                    )
                }
                R.id.tvNumber -> {
                    // The dialog's callback reports the entered number against the cart_id at the
                    // tapped position.
                    XPopup.Builder(context)
                        .asCustom(EditCartNumDialog(context, listener = { editNumber ->
                            listener.editNumber(item.cart_data[position].cart_id, editNumber)
                        })).show()
                }
                R.id.llSelect -> {
                    // Selection is flipped on the shared bean in place and redrawn in the inner
                    // list. Then the shop row's absolute position is passed to changeSelect.
                    item.cart_data[position].selected = !item.cart_data[position].selected
                    adapter.notifyItemChanged(position)
                    listener.changeSelect(holder.absoluteAdapterPosition)
                }
            }
        }
        // Product pages opened from the cart always use the normal good type.
        adapter.setOnItemClickListener { _, _, position ->
            NavigationUtils.goProductDetails(
                context = context,
                goods_id = item.cart_data[position].goods_id,
                type = GoodConstants.good_type_normal
            )
        }
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }
}
