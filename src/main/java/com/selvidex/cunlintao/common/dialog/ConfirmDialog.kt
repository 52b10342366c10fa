/*
 * Shows a centered confirmation popup built from the dialog_confirm layout and fills its text view
 * with content. Cancel only dismisses the popup. Confirm dismisses it and then calls onSure on the
 * optional listener.
 */
package com.selvidex.cunlintao.common.dialog

import android.content.Context
import android.widget.TextView
import com.selvidex.cunlintao.R
import com.lxj.xpopup.core.CenterPopupView

class ConfirmDialog(context: Context, var content: String?, val listener: OnConfirmListener?) :
    CenterPopupView(context) {
    constructor(context: Context, listener: OnConfirmListener?) : this(context, null, listener)

    override fun onCreate() {
        super.onCreate()
        val tvContent = findViewById<TextView>(R.id.tvContent)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSure = findViewById<TextView>(R.id.tvSure)

        tvContent.text = content

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvSure.setOnClickListener {
            dismiss()
            // This runs after dismiss, so onSure fires once the popup is already closing. With a
            // null listener, confirm behaves like cancel.
            listener?.onSure()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    interface OnConfirmListener {
        fun onSure()
    }
}
