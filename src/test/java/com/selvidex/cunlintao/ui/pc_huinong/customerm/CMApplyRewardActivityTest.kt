/*
 * Tests the reward application screen for customer 李四, reached through openApplyRewardForLiSi.
 * Each test fills the form with `fill`, which sets the amount, optionally picks a reward type in a
 * dialog, sets the points and submits. The tests cover four outcomes: an accepted application that
 * then appears in the review list, local validation of each field, a refusal by the backend, and a
 * request that never reaches the backend.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm

import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J57: the area manager applies for a reward for a customer; the application then waits for review.
 */
@RunWith(RobolectricTestRunner::class)
class CMApplyRewardActivityTest {

    /**
     * Kept so the accepted-application test can open the review list from the customer screen
     * afterwards.
     */
    private lateinit var customers: CustomerManagementActivity
    private lateinit var screen: CMApplyRewardActivity

    @Before
    fun openForLiSi() {
        Backend.startOnce().reset()
        openApplyRewardForLiSi().let { customers = it.first; screen = it.second }
    }

    /**
     * `type` is the view id of an option in the type dialog. Passing null skips the dialog, so the
     * "choose a type" check can be reached.
     */
    private fun fill(money: String, type: Int?, points: String) {
        val b = screen.getMBinding()
        b.editLayoutMoney.etContent.setText(money)
        if (type != null) {
            b.selectLayoutType.tap()
            // The type picker is the most recently shown dialog, and the option is clicked inside
            // it.
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(type).performClick()
        }
        b.editLayoutPoints.etContent.setText(points)
        b.tvSubmit.tap()
    }

    @Test
    fun anApplicationForLuckyDrawsWaitsForReview() {
        assertEquals("李四", screen.getMBinding().selectLayoutName.tvContent.text.toString())
        assertEquals("13800000002", screen.getMBinding().editLayoutPhone.etContent.text.toString())
        fill("120.5", R.id.tvLuckyDrawNum, "2")
        // Once the lucky-draw type is chosen, the points field is titled as a count (奖励次数) rather
        // than a score.
        assertEquals("奖励次数", screen.getMBinding().editLayoutPoints.tvTitle.text.toString())
        waitUntil("the application") { screen.isFinishing }
        assertEquals("成功", ShadowToast.getTextOfLatestToast())

        // The right-hand title button of the customer list opens the reward review list.
        customers.findViewById<android.view.View>(R.id.tvRight).performClick()
        val review = startNext(customers)
        val waiting = review.findViewById<RecyclerView>(R.id.recyclerView)
        // The one waiting row is the application just submitted.
        waitUntil("the waiting application") { waiting.adapter?.itemCount == 1 }
        val row = waiting.row(0)
        assertEquals("惠抽奖次数", row.findViewById<android.widget.TextView>(R.id.tvType).text.toString())
        assertEquals("2次", row.findViewById<android.widget.TextView>(R.id.tvNumber).text.toString())
    }

    @Test
    fun eachFieldIsRequired() {
        // Validation runs in a fixed order: amount, then type, then points. Each call leaves
        // exactly one of these out, so the expected toast changes with each call.
        fill("", null, "10")
        assertEquals("请输入消费金额", ShadowToast.getTextOfLatestToast())
        fill("100", null, "10")
        assertEquals("请选择奖励类型", ShadowToast.getTextOfLatestToast())
        fill("100", R.id.tvPoints, "")
        assertEquals("请输入奖励分值", ShadowToast.getTextOfLatestToast())
        // None of the three incomplete forms produced an award_add request in the backend log.
        assertTrue(Backend.startOnce().log().none { it.contains("award_add") })
    }

    @Test
    fun theBackendsRefusalIsShown() {
        // 1.5 passes local validation. The backend rejects it, because a count of lucky-draw-style
        // rewards must be a whole number.
        fill("100", R.id.tvNYuanGouNum, "1.5")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "奖励次数须为整数" }
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun aRequestThatNeverReachesTheBackendFails() {
        // With the backend stopped, the request fails. The screen shows its own failure toast and
        // stays open.
        Backend.stopRunning()
        fill("100", R.id.tvPoints, "10")
        waitUntil("the failure") { ShadowToast.getTextOfLatestToast() == "提交失败！" }
        assertTrue(!screen.isFinishing)
    }
}
