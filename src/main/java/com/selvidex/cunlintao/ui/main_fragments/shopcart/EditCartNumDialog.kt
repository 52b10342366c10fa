/*
 * Shows a centered XPopup dialog where the user types a new cart quantity. On confirm, empty input
 * shows a toast and keeps the dialog open. Otherwise the dialog closes and the parsed integer is
 * passed to the listener.
 */
package com.selvidex.cunlintao.ui.main_fragments.shopcart

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import com.selvidex.cunlintao.R
import com.luck.picture.lib.tools.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class EditCartNumDialog(context: Context,val listener:OnEditCartNumListener?) :
    CenterPopupView(context) {

    /**
     * These are bound in onCreate, and reading them earlier throws because they are lateinit.
     */
    private lateinit var tvCancel: TextView
    private lateinit var tvSure: TextView
    private lateinit var tvContent: EditText
    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tvCancel)
        tvSure = findViewById(R.id.tvSure)
        tvContent = findViewById(R.id.tvContent)

        tvCancel.setOnClickListener {
            dismiss()
        }
        tvSure.setOnClickListener {
            if (TextUtils.isEmpty(tvContent.text.toString())){
                ToastUtils.s(context,"请输入商品数量！")
                return@setOnClickListener
            }

            dismiss()
            // If the listener is null, the entered number is dropped after the dialog closes.
            listener?.editNum(Integer.parseInt(tvContent.text.toString()))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_cartnum
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnEditCartNumListener{
        fun editNum(num:Int)
    }
}
