/*
 * A bottom sheet that collects comment text and passes it to a listener once the sheet has closed.
 * The field's hint shows the given prompt, or a default if none is given. Submitting an empty
 * field shows that hint as a toast and keeps the sheet open.
 */
package com.selvidex.cunlintao.ui.shop_mall.circle.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.lxj.xpopup.core.BottomPopupView

class SubCommentDialog(
    context: Context,
    private val mContent: String?,
    val mListner: OnSubCommentListener?,
) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sub_comment
    }

    override fun onCreate() {
        super.onCreate()
        val etComment = findViewById<EditText>(R.id.etComment)
        // mContent is only used as the hint and never fills in the text, so a null or empty value
        // falls back to the default prompt.
        etComment.hint = if (!TextUtils.isEmpty(mContent)) mContent else "请输入评论"

        val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
        tvSubmit.singleClick {
            if (TextUtils.isEmpty(etComment.text.toString())) {
                // The toast reuses the hint text, so its message always matches the prompt shown
                // in the field.
                Toast.makeText(context, "${etComment.hint}", Toast.LENGTH_SHORT).show()
                return@singleClick
            }
            // The listener runs in the dismissWith callback, after the sheet has closed; with a
            // null listener the typed text is dropped.
            this@SubCommentDialog.dismissWith {
                mListner?.onComment(etComment.text.toString());
            }
        }

    }

    /**
     * As a fun interface it can be passed as a lambda.
     */
    fun interface OnSubCommentListener {
        fun onComment(content: String)
    }

}
