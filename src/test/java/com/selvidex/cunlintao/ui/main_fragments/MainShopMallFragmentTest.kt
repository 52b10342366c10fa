/*
 * Exercises the home tab of the main screen against the backend. The first test waits for the
 * goods, the flash sale and the banners to load. Another moves the flash sale from its start
 * countdown to its end countdown, and another calls the load-more listener to fetch the next page
 * of goods. The tile test clicks each tile before and after login, and the banner test binds
 * banner pages to check what each one opens. opened() takes the next started activity off the
 * queue, so each check consumes one click's intent, and a null means nothing else was started.
 */
package com.selvidex.cunlintao.ui.main_fragments

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.login.LoginActivity
import com.selvidex.cunlintao.ui.notification.MessageListActivity
import com.selvidex.cunlintao.ui.pc_userfun.myactivities.MyActivitiesActivity
import com.selvidex.cunlintao.ui.pc_userfun.mypoints.MyPointsActivity
import com.selvidex.cunlintao.ui.shop_mall.CommonProductDetailsActivity
import com.selvidex.cunlintao.ui.shop_mall.calendar.CalendarActivity
import com.selvidex.cunlintao.ui.shop_mall.circle.UserCircleActivity
import com.selvidex.cunlintao.ui.shop_mall.knowledge.KnowledgeListActivity
import com.selvidex.cunlintao.ui.shop_mall.limited_promotion.LimtedPromotionActivity
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.LingYuanPinActivity
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.LuckDrawActivity
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.NYuanGouActivity
import com.selvidex.cunlintao.waitUntil
import com.lormetor.lib_common.base.WebViewActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import java.time.Duration

/**
 * J13: the home page shows the banners, the flash sale, today's almanac and the recommended goods, pages
 * them, and its tiles open their screens, behind the login gate for some; J14: its banners open.
 */
@RunWith(RobolectricTestRunner::class)
class MainShopMallFragmentTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.startOnce()
        backend.reset()
    }

    /**
     * nextStartedActivity removes the intent it returns, so two calls after one click give the
     * class name and then null.
     */
    private fun opened(main: MainActivity) = shadowOf(main).nextStartedActivity?.component?.className

    @Test
    fun theHomePageShowsBannersFlashSaleAlmanacAndGoods() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val goods = main.findViewById<RecyclerView>(R.id.rvGoodList)
        // The first page holds ten goods; the paging test below expects two more from the next
        // page.
        waitUntil("the goods") { goods.adapter!!.itemCount == 10 }
        waitUntil("the flash sale") { main.findViewById<View>(R.id.clLimitedtimePromotion).visibility == View.VISIBLE }
        assertEquals("19.90", main.findViewById<TextView>(R.id.tvLimitedPrice1).text)
        assertEquals("剩余38件", main.findViewById<TextView>(R.id.tvLimitedOldPrice1).text)
        assertEquals("剩余0件", main.findViewById<TextView>(R.id.tvLimitedOldPrice2).text)
        waitUntil("the banners") { main.findViewById<Banner<*, *>>(R.id.banner).realCount == 3 }
        // The almanac follows today's date, so only the weekday prefix and a non-blank text are
        // checked.
        assertTrue(main.findViewById<TextView>(R.id.tvWeekDay).text.startsWith("星期"))
        assertTrue(main.findViewById<TextView>(R.id.tvTodayYi).text.isNotBlank())
    }

    @Test
    fun theFlashSaleCountsDownToItsEndOnceItHasStarted() {
        // The stored promotion is changed before the screen loads it. The start becomes 2.0 / 3600
        // of an hour, that is two seconds away, and the end becomes one hour away.
        val sale = backend.storedObject("promotion")
        sale.addProperty("start_hours", 2.0 / 3600)
        sale.addProperty("end_hours", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is MainShopMallFragment } as MainShopMallFragment
        // promotionStatus is 1 while the sale has not yet started and is expected to be 2 once the
        // start has passed.
        waitUntil("the flash sale") { home.promotionStatus == 1 }
        // the countdown to the start runs out on the clock of the screen, once the start has passed on the wall clock
        Thread.sleep(3000)
        // The sleep moves the wall clock past the two-second start, and idling the looper for
        // three seconds runs the screen's countdown on its own clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(2, home.promotionStatus)
        // With the end an hour away and a few seconds already gone, the minutes field shows 59.
        assertEquals("59", main.findViewById<TextView>(R.id.tvCountDownMinute).text)
    }

    @Test
    fun theNextPageOfGoodsAddsToTheFirst() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is MainShopMallFragment }.requireView()
        val goods = home.findViewById<RecyclerView>(R.id.rvGoodList)
        waitUntil("the goods") { goods.adapter!!.itemCount == 10 }
        val refresh = home.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The load-more flag and its listener are private fields of SmartRefreshLayout, reached by
        // reflection; getDeclaredField throws NoSuchFieldException if a field by that name is
        // absent.
        val enabled = SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }
        assertTrue(enabled.getBoolean(refresh))
        // what pulling up at the end of the list calls
        val loadMore = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (loadMore.get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
        waitUntil("the next page") { goods.adapter!!.itemCount == 12 }
        // The second page adds only two goods, and load more is switched off after it.
        assertFalse(enabled.getBoolean(refresh))
    }

    @Test
    fun theTilesOpenTheirScreensAndTheGatedOnesAskForLoginFirst() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val gated = mapOf(
            R.id.llUserCircle to UserCircleActivity::class.java, R.id.llLuckDraw to LuckDrawActivity::class.java,
            R.id.llNYuanGou to NYuanGouActivity::class.java, R.id.llLingYuanPin to LingYuanPinActivity::class.java,
            R.id.llMyActivities to MyActivitiesActivity::class.java, R.id.llMyPoints to MyPointsActivity::class.java,
        )
        // While logged out, every gated tile starts the login screen instead of its own screen,
        // and each intent is consumed so the next tile is checked on its own.
        for (tile in gated.keys) {
            main.findViewById<View>(tile).performClick()
            assertEquals(LoginActivity::class.java.name, opened(main))
        }
        for ((tile, screen) in mapOf(
            R.id.llKnowLedge to KnowledgeListActivity::class.java, R.id.llLimitedPromotion to LimtedPromotionActivity::class.java,
            R.id.llTodaycalendar to CalendarActivity::class.java,
        )) {
            main.findViewById<View>(tile).performClick()
            assertEquals(screen.name, opened(main))
        }
        // The message button stays hidden until a user is logged in.
        assertEquals(View.GONE, main.findViewById<View>(R.id.ivMessage).visibility)

        logIn(backend, "13800000001")
        // Drains every intent the login left queued, so the gated loop below sees only the intents
        // of its own clicks.
        while (opened(main) != null) continue
        for ((tile, screen) in gated) {
            main.findViewById<View>(tile).performClick()
            assertEquals(screen.name, opened(main))
        }
        // The button becomes visible only some time after the login, so it is awaited before it is
        // clicked.
        waitUntil("the message button") { main.findViewById<View>(R.id.ivMessage).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.ivMessage).performClick()
        assertEquals(MessageListActivity::class.java.name, opened(main))
    }

    @Test
    fun aGoodsBannerOpensTheGoodsAndALinkBannerItsWebPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val banner = main.findViewById<Banner<*, *>>(R.id.banner)
        waitUntil("the banners") { banner.realCount == 3 }
        // The banner's adapter is typed with wildcards; the unchecked cast lets createViewHolder
        // and bindViewHolder take a plain ViewHolder.
        @Suppress("UNCHECKED_CAST") val adapter = banner.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates a new page holder with the ViewPager2's inner RecyclerView as parent and binds
        // it at position + 1, so click(0) binds page 1. The holder is never attached; only the
        // click listener that binding set is fired.
        fun click(position: Int) {
            // the pages of a looping banner start one after its last: page 1 is the first banner
            val page = adapter.createViewHolder(banner.viewPager2.getChildAt(0) as RecyclerView, 0)
            adapter.bindViewHolder(page, position + 1)
            page.itemView.performClick()
        }
        // The first banner opens goods id 1 and the second opens a web page; the third starts
        // nothing, so the queue is empty afterwards.
        click(0)
        val goods = shadowOf(main).nextStartedActivity
        assertEquals(CommonProductDetailsActivity::class.java.name, goods.component!!.className)
        assertEquals("1", goods.getStringExtra("goods_id"))
        click(1)
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://app.mall.example/activity.html", web.getStringExtra("web_url"))
        click(2)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
