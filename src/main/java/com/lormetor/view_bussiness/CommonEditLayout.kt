/*
 * A titled text-entry row: the constructor inflates a fixed layout into this LinearLayout, binds
 * the title, input and divider views, then applies any XML attributes once. Attributes absent from
 * XML fall back to the viewText color, a visible divider and an enabled input. Callers can change
 * the views afterwards through the public fields.
 */
package com.lormetor.view_bussiness

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

class CommonEditLayout(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    var tvTitle: TextView
    var etContent: EditText
    var viewDevider: View

    init {
        // Inflating with this as root attaches the layout's children here, so the findViewById
        // calls below can find them; they must follow this call.
        inflate(context, R.layout.bussiness_view_common_edit, this);

        tvTitle = findViewById(R.id.tvTitle)
        etContent = findViewById(R.id.etContent)
        viewDevider = findViewById(R.id.viewDeviderLine)

        // When built from code without attributes, the views keep whatever the layout sets.
        if (null != attributeSet) {
            val a =
                context.obtainStyledAttributes(attributeSet, R.styleable.CommonEditLayout, 0, 0)

            val title = a.getString(R.styleable.CommonEditLayout_edit_title)
            tvTitle.text = title

            val titleColor = a.getColor(
                R.styleable.CommonEditLayout_edit_title_color,
                context.resources.getColor(R.color.viewText)
            )
            tvTitle.setTextColor(titleColor)

            val content = a.getString(R.styleable.CommonEditLayout_edit_content)
            etContent.setText(content)

            val contentColor = a.getColor(
                R.styleable.CommonEditLayout_edit_content_color,
                context.resources.getColor(R.color.viewText)
            )
            etContent.setTextColor(contentColor)

            val hint = a.getString(R.styleable.CommonEditLayout_edit_content_hint)
            etContent.hint = hint

            val deviderVisible =
                a.getBoolean(R.styleable.CommonEditLayout_edit_devider_visible, true)
            viewDevider.visibility = if (deviderVisible) View.VISIBLE else View.GONE

            val able = a.getBoolean(R.styleable.CommonEditLayout_edit_able, true)
            etContent.isEnabled = able
            a.recycle()

        }
    }
}
