/*
 * Inflates a title bar layout into this LinearLayout and configures it from XML attributes. The
 * constructor looks up the child views into fields, then reads the MyTitleBarLayout styleable to
 * set the title and right-hand text, pick a colour scheme by theme number, and show or hide the
 * divider and back area. Callers can reach the public view fields afterwards to change them.
 */
package com.lormetor.view_bussiness

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

class MyTitleBarLayout : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with this view as parent comes before every findViewById, so each lookup below
        // searches the inflated children and all lateinit fields get assigned here.
        inflate(context, R.layout.bussiness_view_my_titlebar, this)
        viewStatusBar = findViewById(R.id.viewStatusBar)
        rlTitleBar = findViewById(R.id.rlTitleBar)
        llBack = findViewById(R.id.llBack)
        ivBack = findViewById(R.id.ivBack)
        tvTitle = findViewById(R.id.tvTitle)
        viewDevider = findViewById(R.id.viewDeviderLine)
        tvRight = findViewById(R.id.tvRight)
        // When attrs is null no styled values are read, so the views keep what the inflated layout
        // defines and theme stays 1.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MyTitleBarLayout, 0, 0)
            try {
                tvTitle.text = ta.getString(R.styleable.MyTitleBarLayout_title_bar_content)
                var rightText = ta.getString(R.styleable.MyTitleBarLayout_title_bar_right_text)
                // Null or empty right text hides the view with GONE so it takes no space.
                tvRight.visibility = if (TextUtils.isEmpty(rightText)) View.GONE else View.VISIBLE
                tvRight.text = rightText
                // A missing attribute yields 1, which falls to the else branch; for example an
                // unset theme gives a white bar with dark text and the black arrow.
                theme = ta.getInt(R.styleable.MyTitleBarLayout_title_bar_theme, 1)
                when (theme) {
                    2 -> {
                        viewStatusBar.setBackgroundColor(resources.getColor(R.color.viewPrimary))
                        rlTitleBar.setBackgroundColor(resources.getColor(R.color.viewPrimary))
                        tvTitle.setTextColor(resources.getColor(R.color.viewWhite))
                        tvRight.setTextColor(resources.getColor(R.color.viewWhite))
                        ivBack.setImageResource(R.drawable.common_white_left_arr)
                    }
                    // Same white text and arrow as theme 2, but both backgrounds are transparent
                    // so what lies behind shows through.
                    3 -> {
                        viewStatusBar.setBackgroundColor(resources.getColor(R.color.viewTransparent))
                        rlTitleBar.setBackgroundColor(resources.getColor(R.color.viewTransparent))
                        tvTitle.setTextColor(resources.getColor(R.color.viewWhite))
                        tvRight.setTextColor(resources.getColor(R.color.viewWhite))
                        ivBack.setImageResource(R.drawable.common_white_left_arr)
                    }
                    else -> {
                        viewStatusBar.setBackgroundColor(resources.getColor(R.color.viewWhite))
                        rlTitleBar.setBackgroundColor(resources.getColor(R.color.viewWhite))
                        tvTitle.setTextColor(resources.getColor(R.color.viewText))
                        tvRight.setTextColor(resources.getColor(R.color.viewText))
                        ivBack.setImageResource(R.drawable.common_black_left_arr)
                    }
                }
                var deviderVisible =
                    ta.getBoolean(R.styleable.MyTitleBarLayout_title_bar_devider_visible, false)
                viewDevider.visibility = if (deviderVisible) View.VISIBLE else View.GONE
                var leftVisible = ta.getBoolean(R.styleable.MyTitleBarLayout_title_bar_left_visible, true)
                llBack.visibility = if (leftVisible) View.VISIBLE else View.GONE
            } finally {
                // Recycling in finally releases the TypedArray even if a lookup throws.
                ta.recycle()
            }
        }
    }

    /**
     * Kotlin runs this initializer before the secondary constructor body, so the value read from
     * attributes replaces it rather than being reset.
     */
    var theme: Int? = 1
    lateinit var viewStatusBar: View
    private lateinit var rlTitleBar: RelativeLayout
    lateinit var llBack: LinearLayout
    private lateinit var ivBack: ImageView
    lateinit var tvTitle: TextView
    lateinit var viewDevider: View
    lateinit var tvRight: TextView
}
