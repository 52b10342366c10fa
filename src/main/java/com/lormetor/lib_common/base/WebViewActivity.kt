/*
 * Shows a web page under a title bar whose back button finishes the activity. JavaScript is
 * enabled. A plain WebViewClient keeps link navigation inside this WebView instead of handing it
 * to another app.
 */
package com.lormetor.lib_common.base

import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lormetor.lib_common.R

/**
 * 网页：extra web_url 为地址，web_title 为标题（为空时显示网页标题）
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val title = intent.getStringExtra("web_title")
        val tvTitle = findViewById<TextView>(R.id.tvWebTitle)
        tvTitle.text = title
        findViewById<ImageView>(R.id.ivWebBack).setOnClickListener { finish() }
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                    // title is the extra read at start, so the page's own title is used only when
                    // no title was passed.
                    if (TextUtils.isEmpty(title)) tvTitle.text = pageTitle
                }
            }
            // A missing web_url extra loads an empty string.
            loadUrl(intent.getStringExtra("web_url") ?: "")
        }
    }
}
