/*
 * Checks the personal-centre tab of the main screen under Robolectric. openPersonalCentre builds
 * the main activity, clicks the fourth tab and idles the main looper, and personalCentre then
 * finds that fragment's root view for the tests to search. The tests compare the user name, the
 * logout button, the manager section and the tile labels while logged out and after logging in as
 * an area manager or as a villager. They also confirm that the customer-service dialog starts a
 * dial intent, and they follow a logout into a newly built main screen. The backend is reset
 * before each test.
 */
package com.selvidex.cunlintao.ui.main_fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.widgets.BottomBar
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.login.LoginActivity
import com.selvidex.cunlintao.ui.main_fragments.shopcart.MainShopCartFragment2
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
import org.robolectric.shadows.ShadowDialog
import stub.backend.Backend

/** Opens the main screen on its 我的 tab and returns it. */
internal fun openPersonalCentre(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<BottomBar>(R.id.navigationBar).getChildAt(3).performClick()
    // Idling runs what the tab click posted to the main looper; until then the fragment may not be
    // in the fragment manager, and personalCentre's first { } would throw NoSuchElementException.
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** The personal centre's own views. */
internal fun personalCentre(main: MainActivity): View =
    main.supportFragmentManager.fragments.first { it is MainPersonalCenterFragment }.requireView()

/**
 * J7, J11 and J12: the personal centre's summary logged out and per user type (its refresh on
 * change_userinfo is followed in UserInfoActivityTest), calling customer service, and a villager logging out.
 */
@RunWith(RobolectricTestRunner::class)
class MainPersonalCenterFragmentTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.startOnce()
        backend.reset()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    // Lays the tile list out at 480 by 800 before reading it, because a RecyclerView has no child
    // views until layout. Each child's tvFunc label is then read in child order, so the returned
    // list follows the on-screen order of the tiles.
    private fun tiles(centre: View): List<String> {
        val list = centre.findViewById<RecyclerView>(R.id.recyclerView)
        // Both measure specs are 0, that is UNSPECIFIED with no size, which lets the list measure
        // itself before the fixed layout bounds below.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        return (0 until list.childCount).map { text(list.getChildAt(it), R.id.tvFunc) }
    }

    @Test
    fun theSummaryShowsTheLoggedOutStateThenTheTilesOfTheUserType() {
        val main = openPersonalCentre()
        val centre = personalCentre(main)
        assertEquals("请先登录", text(centre, R.id.tvUserName))
        assertEquals(View.GONE, centre.findViewById<View>(R.id.btnLoginout).visibility)
        assertEquals(View.GONE, centre.findViewById<View>(R.id.llHuinongManager).visibility)
        // Logged out there are three tiles; the area manager below gets an extra tile in front,
        // and the villager in the last test an extra one at the end.
        assertEquals(listOf("我的活动", "我的积分", "优惠券"), tiles(centre))
        centre.findViewById<View>(R.id.llUserInfo).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Logging in happens with the screen already open, so the new name is awaited rather than
        // read at once.
        logIn(backend, "13800000001")
        waitUntil("the area manager's summary") { text(centre, R.id.tvUserName) == "张三" }
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.btnLoginout).visibility)
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.llHuinongManager).visibility)
        assertEquals(listOf("推广奖励", "我的活动", "我的积分", "优惠券"), tiles(centre))
    }

    @Test
    fun theServiceButtonDialsTheServiceNumberOnceConfirmed() {
        val main = openPersonalCentre()
        personalCentre(main).findViewById<View>(R.id.ivKefu).performClick()
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        val found = ArrayList<View>()
        // findViewsWithText appends to the list it is given and matches contained text ignoring
        // case, which is why the list is cleared before the second search.
        popup.findViewsWithText(found, "您确认要拨打客服电话吗？", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, found.size)
        popup.findViewsWithText(found.apply { clear() }, "确定", View.FIND_VIEWS_WITH_TEXT)
        // single() throws unless exactly one view in the dialog carries the confirm text.
        found.single().performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL only opens the dialler with the number filled in as a tel: URI; it does not
        // place the call.
        assertEquals("tel:13800000000", dial.data.toString())
    }

    @Test
    fun aVillagerLogsOutAndTheMainScreenReopensLoggedOut() {
        // The login comes before the screen is built here, so the villager's name is already shown
        // on the first read, with no wait.
        logIn(backend, "13800000002")
        val main = openPersonalCentre()
        val centre = personalCentre(main)
        assertEquals("李四", text(centre, R.id.tvUserName))
        assertEquals(View.GONE, centre.findViewById<View>(R.id.llHuinongManager).visibility)
        assertEquals(listOf("我的活动", "我的积分", "优惠券", "我的投诉"), tiles(centre))
        centre.findViewById<View>(R.id.btnLoginout).performClick()
        // The dialog's own confirm view is clicked; the checks below expect the login gone, the
        // real user id empty, this activity finishing and a new MainActivity started.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvLoginout).performClick()

        assertFalse(UserModel.getInstance().checkLogin())
        assertEquals("", UserModel.getInstance().realUserId)
        assertTrue(main.isFinishing)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The started intent builds a second activity, so the logged-out checks run on the screen
        // that the logout reopened, not on the finishing one.
        val again = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = again.findViewById<BottomBar>(R.id.navigationBar)
        tabs.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先登录", text(personalCentre(again), R.id.tvUserName))
        assertEquals(View.GONE, personalCentre(again).findViewById<View>(R.id.btnLoginout).visibility)
        // Child 2 is the cart tab; idling again attaches the cart fragment before first { } looks
        // it up, and its login prompt must show.
        tabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cart = again.supportFragmentManager.fragments.first { it is MainShopCartFragment2 }.requireView()
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.llShouldLogin).visibility)
    }
}
