/*
 * Covers the complaint screens of a logged-in user: the list, a complaint's detail with its reply,
 * and the add form with its checks. Before each test the list is opened through the
 * personal-centre tile and must show one stored complaint. The helpers chain screens by clicking a
 * view and building the next activity from the intent that screen started, so openDetail and
 * openAdd read complaints' queue of started activities. The companion's openTile is also used by
 * other tests to reach any tile of the personal centre.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mycomplaint

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormetor.lib_common.utils.lastClickTime
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.main_fragments.MainPersonalCenterFragment
import com.selvidex.cunlintao.ui.shop_mall.circle.UserCircleActivityTest
import com.selvidex.cunlintao.waitUntil
import com.selvidex.cunlintao.widget.image.ImageRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J52-J54: my complaints, submitting one with a reason and a picture, and a complaint's detail and reply.
 */
@RunWith(RobolectricTestRunner::class)
class MyComplaintActivityTest {

    private lateinit var complaints: MyComplaintActivity
    private lateinit var rv: RecyclerView

    @Before
    fun openMyComplaints() {
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000002")
        complaints = Robolectric.buildActivity(MyComplaintActivity::class.java, openTile("我的投诉")).setup().get()
        rv = complaints.findViewById(R.id.recyclerView)
        // The backend data gives this user one complaint; the add test relies on the count
        // reaching two afterwards.
        waitUntil("my complaints") { rv.adapter!!.itemCount == 1 }
    }

    private fun item(position: Int): View = rv.row(position, 1080, 10000)

    /**
     * Each call clicks the row again, because nextStartedActivity removes the intent it returns.
     */
    private fun openDetail(position: Int): MyComplaintDetailActivity {
        item(position).performClick()
        return Robolectric.buildActivity(MyComplaintDetailActivity::class.java, shadowOf(complaints).nextStartedActivity).setup().get()
    }

    private fun openAdd(): MyComplaintAddActivity {
        complaints.findViewById<View>(R.id.llAddMyComplaint).performClick()
        return Robolectric.buildActivity(MyComplaintAddActivity::class.java, shadowOf(complaints).nextStartedActivity).setup().get()
    }

    private fun chooseReason(add: MyComplaintAddActivity, reason: String) {
        add.findViewById<View>(R.id.selectLayoutType).performClick()
        // The reasons load into the latest dialog after the click, so the wait asks for all three
        // before one is picked.
        waitUntil("the reasons") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out the dialog's recycler by hand creates its rows as children,
        // which are then searched by their tvContent text.
        reasons.measure(0, 0)
        reasons.layout(0, 0, 1080, 2000)
        (0 until reasons.childCount).map { reasons.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvContent).text == reason }.performClick()
    }

    private fun submit(add: MyComplaintAddActivity, toast: String) {
        // lastClickTime is reset to 0 before each click so that two submits in a row, as in
        // aComplaintNeedsAReasonAndItsDetails, each get their own toast.
        add.findViewById<View>(R.id.tvSubmit).apply { lastClickTime = 0 }.performClick()
        waitUntil(toast) { ShadowToast.getTextOfLatestToast() == toast }
    }

    @Test
    fun aComplaintShowsItsReply() {
        assertEquals("上周买的化肥晚到了三天", item(0).findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("2026-12-02 08:30:00", item(0).findViewById<TextView>(R.id.tvTime).text)
        val detail = openDetail(0)
        // tvFeedback stays empty until the detail has loaded, so its text being non-empty ends the
        // wait.
        waitUntil("the detail") { detail.findViewById<TextView>(R.id.tvFeedback).text.isNotEmpty() }
        val feedback = detail.findViewById<TextView>(R.id.tvFeedback)
        assertEquals("回复：已联系配送站，下次准时送达", feedback.text)
        assertEquals("上周买的化肥晚到了三天", detail.findViewById<TextView>(R.id.tvReason).text)
        assertEquals(1, detail.findViewById<ImageRecyclerView>(R.id.imageRecyclerView).getDataList().size)
    }

    @Test
    fun aComplaintWithAReasonAndAPictureIsSubmittedAndListed() {
        val add = openAdd()
        chooseReason(add, "服务态度差")
        assertEquals("服务态度差", add.getMBinding().selectLayoutType.tvContent.text)
        add.findViewById<EditText>(R.id.etComplaint).setText("送货员态度不好")
        // UserCircleActivityTest.pickImages adds one picture to the form's imageRecyclerView
        // before submitting.
        UserCircleActivityTest.pickImages(add, add.findViewById(R.id.imageRecyclerView), 1)
        add.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil("the complaint") { add.isFinishing }

        // Nothing reopens the list here, so the count reaching two shows the list refreshed after
        // the add; the new complaint is listed first, at position 0.
        waitUntil("the refreshed list") { rv.adapter!!.itemCount == 2 }
        assertEquals("送货员态度不好", item(0).findViewById<TextView>(R.id.tvTitle).text)
        val detail = openDetail(0)
        waitUntil("the detail") { detail.findViewById<TextView>(R.id.tvFeedback).text.isNotEmpty() }
        val feedback = detail.findViewById<TextView>(R.id.tvFeedback)
        assertEquals("暂未回复", feedback.text)
        // Only the end of localPath is compared, the uploaded file's path under /uploads/.
        assertTrue(detail.findViewById<ImageRecyclerView>(R.id.imageRecyclerView).getDataList()[0].localPath.endsWith("/uploads/upload1.png"))
    }

    @Test
    fun aComplaintNeedsAReasonAndItsDetails() {
        val add = openAdd()
        submit(add, "请选择投诉类型！")
        chooseReason(add, "配送不及时")
        submit(add, "请输入投诉详情！")
        // Both refusals come from the form itself, so the backend log must hold no complaint/add
        // request.
        assertTrue(Backend.startOnce().log().none { it.startsWith("POST complaint/add") })
    }

    companion object {
        /** Logged in, opens the personal centre tab and taps the function tile with this label; returns the screen it starts. */
        fun openTile(label: String): Intent {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Child 3 of navigationBar is the tab that shows MainPersonalCenterFragment, which is
            // looked up next.
            main.findViewById<ViewGroup>(R.id.navigationBar).getChildAt(3).performClick()
            val personal = main.supportFragmentManager.fragments.filterIsInstance<MainPersonalCenterFragment>().first()
            val grid = personal.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            var tile: View? = null
            waitUntil("the $label tile") {
                // The grid is measured and laid out on every try so that tiles loaded late become
                // children that can be searched by tvFunc.
                grid.measure(0, 0)
                grid.layout(0, 0, 1080, 2000)
                tile = (0 until grid.childCount).map { grid.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.tvFunc).text == label }
                tile != null
            }
            tile!!.performClick()
            // The intent is returned without starting it, so each caller builds its own screen
            // from it.
            return shadowOf(main).nextStartedActivity
        }
    }
}
