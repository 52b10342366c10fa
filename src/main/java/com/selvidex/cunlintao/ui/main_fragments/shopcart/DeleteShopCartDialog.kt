/*
 * Shows a centered XPopup dialog that asks the user to confirm deleting a number of cart items.
 * Confirming dismisses the dialog and then calls the listener's delete. Cancelling only dismisses
 * it.
 */
package com.selvidex.cunlintao.ui.main_fragments.shopcart

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.selvidex.cunlintao.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DeleteShopCartDialog(context: Context,var nums:Int,var listener:OnDeleteShopCartListener?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shop_cart_delete
    }

    override fun onCreate() {
        super.onCreate()
        val tvContent = findViewById<TextView>(R.id.tvContent)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSure = findViewById<TextView>(R.id.tvSure)

        // The count is written into the message when onCreate runs.
        tvContent.text = "您确定要删除这${nums}件商品吗？"


        tvCancel.setOnClickListener {
            dismiss()
        }

        tvSure.setOnClickListener {
            dismiss()
            listener?.delete()
        }
    }

    /**
     * The host supplies this callback; if it is null, confirming only closes the dialog.
     */
    interface OnDeleteShopCartListener{
        fun delete()
    }

}
