package com.selvidex.cunlintao.ui.shop_mall.limited_promotion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.shop_mall.CommonProductDetailsActivity
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend

/**
 * J34: the flash-sale list counts down to the end of the sale, pages on, and opens a goods as a flash-sale buy.
 */
@RunWith(RobolectricTestRunner::class)
class LimtedPromotionActivityTest {

    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    @Test
    fun theFlashSaleCountsDownAndASecondPageAddsToTheFirst() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llLimitedPromotion).performClick()
        val sale = Robolectric.buildActivity(LimtedPromotionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil("the first page") { sale.findViewById<RecyclerView?>(R.id.recyclerView)?.adapter?.itemCount == 10 }
        fun text(id: Int) = sale.findViewById<TextView>(id).text.toString()
        assertEquals("距离本场结束", text(R.id.tvPromotionStatus))
        assertEquals("01", text(R.id.tvCountDownDay))
        assertEquals("21", text(R.id.tvCountDownHour))
        assertEquals("59", text(R.id.tvCountDownMinute))

        val list = sale.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("剩余38件", list.row(0, 600, 2000).findViewById<TextView>(R.id.tvLeftNumber).text)
        assertEquals("已被抢购一空", list.row(1, 600, 2000).findViewById<TextView>(R.id.tvHasBuyPersons).text)

        // pulling up at the end of the list: SmartRefreshLayout hands the pull to its load-more listener
        val refresh = sale.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val pull = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (pull.get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
        waitUntil("the second page") { list.adapter!!.itemCount == 11 }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(sale).nextStartedActivity
        assertEquals(CommonProductDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("1", detail.getStringExtra("goods_id"))
        assertEquals(4, detail.getIntExtra("goods_type", 0))
    }
}
