package com.selvidex.cunlintao.ui.shop_mall.luckdraw

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.waitUntil
import com.selvidex.cunlintao.widget.luckdraw.LuckPanView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import java.time.Duration

/**
 * J39: the lucky draw spends a chance or points; the wheel stops on the prize the backend drew, and that prize is shown.
 */
@RunWith(RobolectricTestRunner::class)
class LuckDrawActivityTest {

    /** The prizes of the wheel, in the order of its items (seed.json). */
    private val prizes = listOf("5元优惠券", "谢谢参与", "有机菠菜 1斤", "10元优惠券", "电饭煲", "谢谢参与", "花生油 5L", "2元优惠券")
    /**
     * In the same order as the prizes, so the index of the highlighted item gives its prize.
     */
    private val items = listOf(R.id.luckItemView1, R.id.luckItemView2, R.id.luckItemView3, R.id.luckItemView4,
        R.id.luckItemView5, R.id.luckItemView6, R.id.luckItemView7, R.id.luckItemView8)

    @Before
    fun logInVillager() {
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000002")
    }

    /**
     * Kept so that a test can drive the draw screen through pause, stop and destroy.
     */
    private lateinit var drawScreen: ActivityController<LuckDrawActivity>

    private fun openDraw(): LuckDrawActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llLuckDraw).performClick()
        val draw = Robolectric.buildActivity(LuckDrawActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { drawScreen = it }.get()
        // The text starts with this prefix only once the user's chances and points have loaded.
        waitUntil("the draw") { draw.findViewById<TextView?>(R.id.tvMyIntegral)?.text?.startsWith("当前剩余") == true }
        return draw
    }

    private fun text(draw: LuckDrawActivity, id: Int) = draw.findViewById<TextView>(id).text.toString()

    @Test
    fun aChanceDrawStopsOnThePrizeTheBackendDrew() {
        val draw = openDraw()
        assertEquals("当前剩余1抽奖次数、300积分", text(draw, R.id.tvMyIntegral))
        assertEquals("200积分/次", text(draw, R.id.tvRules))
        assertTrue(text(draw, R.id.tvActivityDate).startsWith("活动时间："))

        val pan = draw.findViewById<LuckPanView>(R.id.luckPan)
        pan.findViewById<View>(R.id.ivStartPan).performClick()
        waitUntil("the wheel to start") { pan.isPanRunning() }
        // Moves the main looper clock on five seconds, so the spin animation ends without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil("the wheel to stop") { !pan.isPanRunning() }
        // The item the wheel stopped on is the one with the chosen background; if none has it,
        // stop is -1 and prizes[stop] throws.
        val stop = items.indexOfFirst { shadowOf(pan.findViewById<View>(it).findViewById<View>(R.id.clRoot).background).createdFromResId == R.drawable.luck_draw_choose_bg }
        assertEquals(prizes[stop], ShadowToast.getTextOfLatestToast())
        assertEquals("当前剩余0抽奖次数、300积分", text(draw, R.id.tvMyIntegral))

        // A freshly opened screen reloads from the backend, so the used chance is shown to be
        // stored there and not only on screen.
        assertEquals("当前剩余0抽奖次数、300积分", text(openDraw(), R.id.tvMyIntegral))
    }

    @Test
    fun drawsStopWhenChancesOrPointsRunOut() {
        val draw = openDraw()
        val pan = draw.findViewById<LuckPanView>(R.id.luckPan)
        // Drawing with points costs 200 of the seeded 300, so the first draw runs and the second
        // is refused.
        draw.findViewById<View>(R.id.tvRules).performClick()
        waitUntil("the points draw") { pan.isPanRunning() }
        draw.findViewById<View>(R.id.tvRules).performClick()
        assertEquals("积分不足！", ShadowToast.getTextOfLatestToast())

        pan.findViewById<View>(R.id.ivStartPan).performClick()
        waitUntil("the chance draw") { pan.isPanRunning() }
        Thread.sleep(1600)
        pan.findViewById<View>(R.id.ivStartPan).performClick()
        assertEquals("抽奖次数不足！", ShadowToast.getTextOfLatestToast())
        // 1 chance - 1 = 0 chances, and 300 - 200 = 100 points.
        assertEquals("当前剩余0抽奖次数、100积分", text(openDraw(), R.id.tvMyIntegral))
    }

    @Test
    fun leavingMidSpinStopsTheWheel() {
        val draw = openDraw()
        val pan = draw.findViewById<LuckPanView>(R.id.luckPan)
        pan.findViewById<View>(R.id.ivStartPan).performClick()
        waitUntil("the wheel to start") { pan.isPanRunning() }
        draw.findViewById<View>(R.id.llBack).performClick()
        // The back click only asks the activity to finish; the controller runs the teardown that
        // has to stop the wheel.
        drawScreen.pause().stop().destroy()
        assertFalse(pan.isPanRunning())
    }
}
