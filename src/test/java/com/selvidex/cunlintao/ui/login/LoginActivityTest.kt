/*
 * Runs the SMS login flow of LoginActivity against the Backend, with a fresh login screen after a
 * Backend reset before each test. requestCode types a number, taps the code button, waits for the
 * sent toast and reads the code that the Backend wrote to its log. logIn ticks the agreement,
 * types a code and taps login. The numbers pick the seeded cases: 13800000002 is a known user,
 * while 13900000001 and 13900000002 are handled as new users.
 */
package com.selvidex.cunlintao.ui.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J3 and J4: an SMS code is requested for the phone number, then the user logs in with it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var backend: Backend
    private lateinit var login: LoginActivity

    @Before
    fun open() {
        backend = Backend.startOnce()
        backend.reset()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    private fun text(id: Int) = login.findViewById<TextView>(id)

    private fun requestCode(mobile: String): String {
        login.findViewById<EditText>(R.id.etAccount).setText(mobile)
        text(R.id.tvGetNumber).performClick()
        waitUntil("the code to be sent") { ShadowToast.getTextOfLatestToast() == "验证码已发送！" }
        // last picks the most recent log line for this number, and the code is whatever follows
        // its last colon and space.
        return backend.log().last { it.startsWith("SMS code for $mobile") }.substringAfterLast(": ")
    }

    private fun logIn(code: String) {
        // Ticks the agreement; without it, login is refused with a toast, as
        // loginNeedsTheAgreement checks.
        login.findViewById<View>(R.id.llChooseAgreement).performClick()
        login.findViewById<EditText>(R.id.etVertifyCode).setText(code)
        text(R.id.btnLogin).performClick()
    }

    @Test
    fun requestingACodeStartsTheCountdownAndAsksNewUsersForAnInviteCode() {
        requestCode("13900000001")
        assertTrue(text(R.id.tvGetNumber).text.startsWith("剩余"))
        // The button stays disabled during the countdown, so no second request can be made.
        assertFalse(text(R.id.tvGetNumber).isEnabled)
        // For this number, which the Backend does not know, the invite code row appears.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.llInvitationCode).visibility)
    }

    @Test
    fun aKnownUserLogsInAndReachesTheMainScreen() {
        logIn(requestCode("13800000002"))
        waitUntil("the login") { UserModel.getInstance().checkLogin() }
        assertEquals("2", UserModel.getInstance().userId)
        assertEquals("李四", UserModel.getInstance().userName)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewUserCompletesTheProfileBeforeBeingLoggedIn() {
        logIn(requestCode("13900000002"))
        // A new user's login starts the profile screen rather than the main screen, so the test
        // waits for any started activity.
        waitUntil("the login") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(LoginEditAccountInfoActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The real user id is kept, but checkLogin stays false until the profile is completed.
        assertFalse(UserModel.getInstance().checkLogin())
        assertTrue(UserModel.getInstance().getRealUserId().isNotEmpty())
    }

    @Test
    fun loginNeedsTheAgreement() {
        text(R.id.btnLogin).performClick()
        assertEquals("请同意用户协议及隐私协议", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWrongCodeIsRefused() {
        val code = requestCode("13800000002")
        // Picks a code that is sure to differ from the one that was sent.
        logIn(if (code == "0000") "0001" else "0000")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码不正确" }
        assertFalse(UserModel.getInstance().checkLogin())
    }
}
