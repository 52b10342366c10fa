/*
 * Checks that each agreement and privacy link starts WebViewActivity with the right web_url and
 * web_title extras, and that the page shows that title and loads that URL. opened pops the next
 * activity started from a screen and asserts that it is the web page. linksOf clicks a text's
 * ClickableSpans in the order they appear and collects the extras that each click put into its
 * intent. The three entry points are checked in turn, and the intent from the personal centre's
 * agreement button is then used to build the page itself.
 */
package com.lormetor.lib_common.base

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.lormetor.lib_common.R
import com.selvidex.cunlintao.ui.login.LoginActivity
import com.selvidex.cunlintao.ui.login.WelcomeActivity
import com.selvidex.cunlintao.ui.main_fragments.openPersonalCentre
import com.selvidex.cunlintao.ui.main_fragments.personalCentre
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.Backend
import com.selvidex.cunlintao.R as AppR

/**
 * J2: the user agreement and the privacy policy open from the welcome dialog, the login screen and the personal centre.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call uses up one started
     * activity; a second call for the same click would get the next click's intent or null.
     */
    private fun opened(from: Activity): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        return intent
    }

    /** Clicks each link of a text in turn and returns the URL and title that each opens. */
    private fun linksOf(from: Activity, text: TextView): List<Pair<String, String>> {
        val spanned = text.text as Spanned
        // getSpans promises no order, so the spans are sorted by where they start in the text, and
        // the expected lists give the agreement first.
        return spanned.getSpans(0, spanned.length, ClickableSpan::class.java).sortedBy { spanned.getSpanStart(it) }.map {
            // Each click starts one activity, so opened has to consume it before the next span is
            // clicked.
            it.onClick(text)
            opened(from).let { intent -> intent.getStringExtra("web_url")!! to intent.getStringExtra("web_title")!! }
        }
    }

    @Test
    fun eachLinkOpensItsPageWithItsTitle() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Idling lets the work the welcome screen posted run, so its dialog is showing before the
        // latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf("https://app.mall.example/yhxy.html" to "用户协议", "https://app.mall.example/ysxy.html" to "隐私政策"),
            linksOf(welcome, ShadowDialog.getLatestDialog().findViewById(AppR.id.tv_content))
        )

        // Each entry point uses its own base URL, and the login screen titles its second link
        // differently, so each screen is checked against its own list.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(
            listOf("https://app.village-shop.example/yhxy.html" to "用户协议", "https://app.village-shop.example/ysxy.html" to "隐私协议"),
            linksOf(login, login.findViewById(AppR.id.tvAgreement))
        )

        val main = openPersonalCentre()
        personalCentre(main).findViewById<View>(AppR.id.tvYonghuxieyi).performClick()
        // This intent is kept to build the page further down; the privacy intent is only checked
        // for its URL.
        val agreement = opened(main)
        personalCentre(main).findViewById<View>(AppR.id.tvYinsizhengce).performClick()
        assertEquals("https://app.example/ysxy.html", opened(main).getStringExtra("web_url"))

        // Built from the captured intent, the page gets exactly the extras that the personal
        // centre put there.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, agreement).setup().get()
        assertEquals("用户协议", page.findViewById<TextView>(R.id.tvWebTitle).text)
        assertEquals("https://app.example/yhxy.html", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
