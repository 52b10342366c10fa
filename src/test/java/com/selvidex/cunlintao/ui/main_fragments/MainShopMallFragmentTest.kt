package com.selvidex.cunlintao.ui.main_fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.waitUntil
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.Backend

/**
 * J13: the home page shows the banners, the flash sale, today's almanac and the recommended goods.
 */
@RunWith(RobolectricTestRunner::class)
class MainShopMallFragmentTest {

    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    @Test
    fun theHomePageShowsBannersFlashSaleAlmanacAndGoods() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val goods = main.findViewById<RecyclerView>(R.id.rvGoodList)
        waitUntil("the goods") { goods.adapter!!.itemCount == 10 }
        waitUntil("the flash sale") { main.findViewById<View>(R.id.clLimitedtimePromotion).visibility == View.VISIBLE }
        assertEquals("19.90", main.findViewById<TextView>(R.id.tvLimitedPrice1).text)
        assertEquals("剩余38件", main.findViewById<TextView>(R.id.tvLimitedOldPrice1).text)
        assertEquals("剩余0件", main.findViewById<TextView>(R.id.tvLimitedOldPrice2).text)
        waitUntil("the banners") { main.findViewById<Banner<*, *>>(R.id.banner).realCount == 3 }
        assertTrue(main.findViewById<TextView>(R.id.tvWeekDay).text.startsWith("星期"))
        assertTrue(main.findViewById<TextView>(R.id.tvTodayYi).text.isNotBlank())
    }
}
