/*
 * A titled selection row whose content is display-only text: the constructor inflates a fixed
 * layout, binds the title, content, selection-icon and divider views, and applies XML attributes
 * once. Content comes from the select_content attribute or from callers setting tvContent. Unset
 * colors fall back to viewText, and both the divider and the icon default to visible.
 */
package com.lormetor.view_bussiness

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class CommonSelectLayout(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    var tvTitle: TextView
    var tvContent: TextView
    var ivSelect: ImageView
    var viewDevider: View

    init {
        // This must run before the findViewById calls, since the children exist only after
        // inflation into this layout.
        inflate(context, R.layout.bussiness_view_common_select, this);

        tvTitle = findViewById(R.id.tvTitle)
        tvContent = findViewById(R.id.tvContent)
        ivSelect = findViewById(R.id.ivSelect)
        viewDevider = findViewById(R.id.viewDeviderLine)

        if (null != attributeSet) {
            val a =
                context.obtainStyledAttributes(attributeSet, R.styleable.CommonSelectLayout, 0, 0)

            val title = a.getString(R.styleable.CommonSelectLayout_select_title)
            tvTitle.text = title

            val titleColor = a.getColor(
                R.styleable.CommonSelectLayout_select_title_color,
                context.resources.getColor(R.color.viewText)
            )
            tvTitle.setTextColor(titleColor)

            val content = a.getString(R.styleable.CommonSelectLayout_select_content)
            tvContent.text = content

            val contentColor = a.getColor(
                R.styleable.CommonSelectLayout_select_content_color,
                context.resources.getColor(R.color.viewText)
            )
            tvContent.setTextColor(contentColor)

            val hint = a.getString(R.styleable.CommonSelectLayout_select_content_hint)
            // The hint shows only while tvContent has no text, for example when select_content is
            // absent.
            tvContent.hint = hint

            val deviderVisible =
                a.getBoolean(R.styleable.CommonSelectLayout_select_devider_visible, true)
            viewDevider.visibility = if (deviderVisible) View.VISIBLE else View.GONE

            val selectVisible = a.getBoolean(R.styleable.CommonSelectLayout_select_iv_visible, true)
            ivSelect.visibility = if (selectVisible) View.VISIBLE else View.GONE
            // Recycling returns the shared TypedArray, so every value must be read before this
            // call.
            a.recycle()
        }
    }
}
