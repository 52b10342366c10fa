package com.selvidex.cunlintao

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.ui.login.LoginActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend

/**
 * Runs the main looper until the condition holds: the backend answers on OkHttp's threads.
 * A view not found yet (LoadSir's loading view stands in its screen's place until the data comes)
 * counts as "not yet".
 */
fun waitUntil(what: String, condition: () -> Boolean) {
    // Gives up after ten seconds.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // Taken before the check, so one last check still runs after the deadline.
        val timedOut = System.currentTimeMillis() > end
        val held = try {
            condition()
        } catch (e: NullPointerException) {
            // Past the deadline a missing view is rethrown, so the real cause shows.
            if (timedOut) throw e
            false
        }
        if (held) return
        if (timedOut) fail("timed out waiting for $what")
        // Short sleep gives the OkHttp threads time to answer.
        Thread.sleep(10)
    }
}

/** The row at this position, once the list has been laid out at this size. */
fun RecyclerView.row(position: Int, width: Int = 1000, height: Int = 4000): View {
    // Zero specs measure unbounded; laying out at a fixed size then creates the visible rows.
    measure(0, 0)
    layout(0, 0, width, height)
    // Fails when the position lies outside the laid-out height.
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Logs a seeded user in through LoginActivity, as a user does: SMS code, agreement, login. */
fun logIn(backend: Backend, mobile: String) {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.etAccount).setText(mobile)
    val getCode = login.findViewById<TextView>(R.id.tvGetNumber)
    getCode.performClick()
    // The countdown text starting with 剩余 shows the code was sent.
    waitUntil("the SMS code") { getCode.text.startsWith("剩余") }
    // Takes the text after the last ": " of the latest log line for this number.
    val code = backend.log().last { it.startsWith("SMS code for $mobile") }.substringAfterLast(": ")
    // The agreement must be ticked before login proceeds.
    login.findViewById<View>(R.id.llChooseAgreement).performClick()
    login.findViewById<EditText>(R.id.etVertifyCode).setText(code)
    login.findViewById<View>(R.id.btnLogin).performClick()
    waitUntil("the login of $mobile") { UserModel.getInstance().checkLogin() }
}

/** A GET of a page (mainFrame) or of a part of it, as a WebViewClient is told of it. */
fun webRequest(url: String, mainFrame: Boolean) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = mainFrame
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = mapOf<String, String>()
}

/** What a WebViewClient is told when a host can't be reached. */
fun webError() = object : WebResourceError() {
    override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
    override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
}
