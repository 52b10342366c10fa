/*
 * Checks two MainActivity behaviours: the back-press confirmation, which is timed against the real
 * clock, and tab switching after the activity is recreated. The second test expects exactly four
 * BaseMyFragment instances after recreation. Clicking the fourth bottom-bar item must then leave
 * only the personal centre fragment visible.
 */
package com.selvidex.cunlintao.ui

import android.os.Looper
import com.lormetor.lib_common.base.BaseMyFragment
import com.lormetor.lib_common.widgets.BottomBar
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.main_fragments.MainPersonalCenterFragment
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
 * J72: back exits the main screen only when pressed twice within two seconds; its tabs switch its four
 * root fragments, also once it is recreated.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    @Test
    fun backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)

        // the window is two seconds of the wall clock
        Thread.sleep(2100)
        // This press comes more than two seconds after the first, so it counts as a new first
        // press and the screen stays open.
        main.onBackPressed()
        assertFalse(main.isFinishing)

        // This press falls right after the previous one, inside the window, so it finishes the
        // activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aRecreatedMainScreenSwitchesItsRestoredTabs() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.recreate()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // A count of four means the restored fragments were reused, with no second set added
        // beside them.
        assertEquals(4, main.supportFragmentManager.fragments.count { it is BaseMyFragment<*> })
        // Child index 3 is the fourth tab.
        main.findViewById<BottomBar>(R.id.navigationBar).getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = main.supportFragmentManager.fragments.filter { it is BaseMyFragment<*> && !it.isHidden }
        assertEquals(listOf(MainPersonalCenterFragment::class.java), shown.map { it.javaClass })
        assertTrue(shown[0].isAdded)
    }
}
