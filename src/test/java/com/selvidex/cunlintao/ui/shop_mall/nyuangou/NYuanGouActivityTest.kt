package com.selvidex.cunlintao.ui.shop_mall.nyuangou

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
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
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J35: the N元购 list shows the offers and the chances left, and opens a goods as an N元购 buy.
 */
@RunWith(RobolectricTestRunner::class)
class NYuanGouActivityTest {

    @Before
    fun logInVillager() {
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000002")
    }

    private fun openList(): NYuanGouActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llNYuanGou).performClick()
        val list = Robolectric.buildActivity(NYuanGouActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil("the N元购 offers") { list.findViewById<RecyclerView?>(R.id.recyclerView)?.adapter?.itemCount == 3 }
        return list
    }

    @Test
    fun theOffersAndChancesShowAndAnOfferOpensAsAnNYuanGouBuy() {
        val list = openList()
        assertEquals("剩余 2 次机会！", list.findViewById<TextView>(R.id.tvLastNumbers).text.toString())
        val offers = list.findViewById<RecyclerView>(R.id.recyclerView)
        offers.measure(0, 0)
        offers.layout(0, 0, 600, 2000)
        val first = offers.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("有机菠菜 1斤", first.findViewById<TextView>(R.id.tvGoodName).text.toString())
        assertEquals("1.00", first.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("销量26件", first.findViewById<TextView>(R.id.tvSales).text.toString())

        first.performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(CommonProductDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("3", detail.getStringExtra("goods_id"))
        assertEquals(2, detail.getIntExtra("goods_type", 0))
    }

    @Test
    fun withoutALinkMoreChancesComeFromTheAreaManager() {
        openList().findViewById<View>(R.id.llAddNumber).performClick()
        assertEquals("联系您的惠农经理增加次数！", ShadowToast.getTextOfLatestToast())
    }
}
