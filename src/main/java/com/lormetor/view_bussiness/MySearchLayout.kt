/*
 * A search bar that picks a gray or white layout from the search_model attribute, then wires up
 * the input. Typing toggles the clear icon. The keyboard's send or Enter key and the search text
 * both call startSearch, which hides the soft keyboard and passes the current text to the
 * listener. Clearing empties the input, which also hides the icon, and then calls onClear. With no
 * listener set, searching does nothing, not even hiding the keyboard.
 */
package com.lormetor.view_bussiness

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class MySearchLayout(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    var etContent: EditText
    private var tvSearch: TextView
    var ivCancel: ImageView
    private var manager: InputMethodManager? = null

    private var hintText: String? = ""

    init {

        // Defaults to 1 (white); only the value 2 chooses the gray layout, and any other value
        // falls back to white.
        var searchModel = 1

        if (attributeSet != null) {
            val a = context.obtainStyledAttributes(attributeSet, R.styleable.MySearchLayout, 0, 0)
            // try/finally recycles the TypedArray even if reading an attribute throws.
            try {
                searchModel = a.getInt(R.styleable.MySearchLayout_search_model, 1)

                hintText = a.getString(R.styleable.MySearchLayout_search_hint)

            } finally {
                a.recycle()
            }
        }

        //灰色背景 白色背景
        if (2 == searchModel) {
            inflate(context, R.layout.bussiness_view_my_searchlayout_gray, this)
        } else {
            inflate(context, R.layout.bussiness_view_my_searchlayout_white, this)
        }

        //软键盘管理
        manager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        etContent = findViewById(R.id.etContent)
        tvSearch = findViewById(R.id.tvSearch)
        ivCancel = findViewById(R.id.ivCancel)

        etContent.hint = hintText

        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, including setText("") from the clear icon, so the icon
                // hides as soon as the field is empty.
                if (TextUtils.isEmpty(s.toString())) {
                    ivCancel.visibility = View.GONE
                } else {
                    ivCancel.visibility = View.VISIBLE
                }
            }
        })

        /**
         * 键盘button点击
         */
        etContent.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEND || keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) {
                startSearch()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            false
        }

        ivCancel.setOnClickListener {
            etContent.setText("")
            listener?.onClear()
        }

        tvSearch.setOnClickListener {
            startSearch()
        }
    }

    var listener: SearchListener? = null

    fun setSearchListener(listener: SearchListener) {
        this.listener = listener
    }

    /**
     * 搜索
     */
    private fun startSearch() {
        listener?.let {
            manager?.let { manager ->
                if (manager.isActive) {
                    // Flag 0 hides the keyboard however it was shown; isActive is checked first.
                    manager.hideSoftInputFromWindow(
                        etContent.applicationWindowToken,
                        0
                    )
                }
            }

            it.onStartSearch(etContent.text.toString())
        }

    }


    interface SearchListener {
        /**
         * 清空
         */
        fun onClear()

        /**
         * 开始搜索
         */
        fun onStartSearch(text: String)

    }
}
