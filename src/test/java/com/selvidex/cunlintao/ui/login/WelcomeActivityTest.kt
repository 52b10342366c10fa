/*
 * Launches WelcomeActivity through the package's launch intent, as the launcher does, and checks
 * the consent step. serviceDialog searches the latest showing dialog's view tree, depth first
 * through findPopup, for the ServiceDialog view. It gives null when no dialog is showing. The
 * tests cover agreeing, which stores consent and after a delay opens MainActivity; refusing, which
 * kills the process; and a launch with consent already stored, which shows no dialog.
 */
package com.selvidex.cunlintao.ui.login

import android.os.Looper
import android.os.Process
import android.widget.TextView
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.widgets.BottomBar
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.login.dialog.ServiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import stub.backend.Backend
import java.time.Duration

/**
 * J1: the launcher asks for consent to the agreements once, then opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    private fun launch(): WelcomeActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // This fails early if the launch intent ever points to some other activity.
        assertEquals(WelcomeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
    }

    /**
     * A dismissed dialog can still be the latest one, so only a dialog that is showing counts.
     */
    private fun serviceDialog(): ServiceDialog? =
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView as? android.view.ViewGroup)
            ?.let { findPopup(it) }

    /**
     * ServiceDialog is a view nested somewhere in the dialog's window, so the search recurses into
     * every ViewGroup and returns the first match it finds.
     */
    private fun findPopup(group: android.view.ViewGroup): ServiceDialog? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ServiceDialog) return child
            if (child is android.view.ViewGroup) findPopup(child)?.let { return it }
        }
        return null
    }

    @Test
    fun agreeingOpensTheMainScreenWithItsFourTabs() {
        val welcome = launch()
        val dialog = serviceDialog()!!
        assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.contains("《用户协议》"))

        dialog.findViewById<TextView>(R.id.tv_sure).performClick()
        assertEquals(1, UserModel.getInstance().agreeXieyi)
        // The move to the main screen comes after a delay, so 1.1 s of looper time is idled before
        // looking for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(welcome.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, main.findViewById<BottomBar>(R.id.navigationBar).childCount)
        // All four tab fragments sit in flContent, and just one of them is not hidden.
        assertEquals(4, main.supportFragmentManager.fragments.count { it.id == R.id.flContent })
        assertEquals(1, main.supportFragmentManager.fragments.count { it.id == R.id.flContent && !it.isHidden })
    }

    @Test
    fun refusingEndsTheProcess() {
        launch()
        serviceDialog()!!.findViewById<TextView>(R.id.tv_cancle).performClick()
        assertEquals(0, UserModel.getInstance().agreeXieyi)
        // ShadowProcess records the kill rather than ending the test run.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun aLaterLaunchGoesStraightToTheMainScreen() {
        UserModel.getInstance().agreeXieyi = 1
        val welcome = launch()
        assertNull(serviceDialog())
        // With consent already stored, the screen waits out its delay before it finishes, so it is
        // still open right after launch.
        assertFalse(welcome.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }
}
