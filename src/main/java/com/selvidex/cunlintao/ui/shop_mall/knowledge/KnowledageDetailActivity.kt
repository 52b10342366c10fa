/*
 * Shows one knowledge article passed in through the intent: a header with title, formatted date
 * and view count, with the article's link loaded in a WebView. initData reads the bean, installs
 * the WebView client and settings, then calls registerData, which fills the header and starts the
 * load. After that it reports a view event. A main-frame load error hides the WebView and shows an
 * error panel. The shared loadError flag then stops onPageFinished from showing the page again.
 */
package com.selvidex.cunlintao.ui.shop_mall.knowledge

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityKnowledageDetailBinding
import com.selvidex.cunlintao.ui.shop_mall.knowledge.bean.KnowledgeArticleBean
import com.selvidex.cunlintao.ui.shop_mall.knowledge.bean.ReadKonwledgeEvent
import com.selvidex.cunlintao.utils.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 知识详情(文章)
 */
class KnowledageDetailActivity : BaseMyActivity<ActivityKnowledageDetailBinding>() {
    private lateinit var detailBean: KnowledgeArticleBean
    var loadError = false
    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or is another type; detailBean must be set here
        // before registerData and the report call read it.
        detailBean = intent.getSerializableExtra("konwledage_data") as KnowledgeArticleBean
        mBinding.myTitleBar.llBack.setOnClickListener {
            finish()
        }

        // Client and settings are installed before registerData calls loadUrl, so the first load
        // already uses them.
        initWebSetting(mBinding.webView)
        registerData()

        ReportUMEventModel.getInstance().reportSeeknowledgeDetail(detailBean.id)


    }

    fun registerData() {
        // Posts the article id on the "read_knowledge" channel for other observers, even when no
        // link ends up being loaded.
        LiveEventBus.get<Any>("read_knowledge").post(ReadKonwledgeEvent(detailBean.id))
        //设置标题
        mBinding.llTitleHeader.visibility = View.VISIBLE
        mBinding.tvKonwledgeTitle.text = detailBean.title
        mBinding.tvCreateTime.text = DateUtils.formatDate(detailBean.createtime)
        mBinding.tvSeeNumber.text = "${detailBean.watchnums}次浏览"

        // With a null or empty link the header still shows but the WebView stays blank.
        if (!TextUtils.isEmpty(detailBean.link)) {
            mBinding.webView.loadUrl(detailBean.link!!)

        }

    }

    fun initWebSetting(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // Errors for subresources such as images are ignored; only a failed main document
                // switches to the error panel.
                if (request?.isForMainFrame != true) return
                view?.visibility = View.GONE
                mBinding.clWebError.visibility = View.VISIBLE
                // Nothing in this class resets the flag, so after one main-frame error the page
                // stays hidden for the rest of this activity.
                loadError = true

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // When an error has been recorded this skips restoring the WebView, so the error
                // panel stays visible.
                if (!loadError) {
                    mBinding.clWebError.visibility = View.GONE
                    view?.visibility = View.VISIBLE
                }


            }
        }
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true /*支持内容重新布局*/
        //自适应屏幕
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //不显示webview缩放按钮
        webSettings.displayZoomControls = false
        //支持js
        webSettings.javaScriptEnabled = true
        //不允许访问本地文件
        webSettings.allowFileAccess = false
        //设置是否支持缩放

        webSettings.builtInZoomControls = true
        //无放大的话,不会随着缩放而自适应
        webSettings.setSupportZoom(true)
        //缩放至屏幕的大小
        webSettings.loadWithOverviewMode = true
        webSettings.defaultFontSize = 50 //默认字号
        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all mixed content.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_knowledage_detail
    }


}
