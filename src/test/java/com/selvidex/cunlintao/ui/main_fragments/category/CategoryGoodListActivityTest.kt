/*
 * Reaches the category goods list the way a user does: it clicks the first hot entry on the
 * category tab and builds the activity from the intent this starts. It then checks the rows
 * against the backend's goods. Search text is typed into the search layout's field and submitted
 * with its search button, and the cancel icon clears it. Each change to the list is awaited.
 * Clicking the second row must start the goods details with that row's goods id.
 */
package com.selvidex.cunlintao.ui.main_fragments.category

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormetor.lib_common.widgets.BottomBar
import com.lormetor.view_bussiness.MySearchLayout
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
 * J16: a category of the category tab lists its goods, which the search narrows and its clearing restores.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryGoodListActivityTest {

    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    @Test
    fun aCategoryListsItsGoodsAndTheSearchNarrowsThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomBar>(R.id.navigationBar).getChildAt(1).performClick()
        // The wait is on the hot list's count, since the first hot entry is clicked next and must
        // already be there.
        waitUntil("the categories") { main.findViewById<RecyclerView?>(R.id.rvHotGoodList)?.adapter?.itemCount == 2 }
        main.findViewById<RecyclerView>(R.id.rvHotGoodList).row(0, 480, 2000).performClick()
        // The activity is built from the intent the click started, so it receives whatever extras
        // the category tab put in it.
        val list = Robolectric.buildActivity(CategoryGoodListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        waitUntil("the apples") { list.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 2 }
        val goods = list.findViewById<RecyclerView>(R.id.recyclerView)
        val first = goods.row(0, 480, 2000)
        assertEquals("红富士苹果 5斤", first.findViewById<TextView>(R.id.tvGoodName).text.toString())
        assertEquals("￥29.90", first.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("已售3", first.findViewById<TextView>(R.id.tvGoodsSales).text.toString())

        val search = list.findViewById<MySearchLayout>(R.id.searchLayout)
        search.etContent.setText("黄元帅")
        search.findViewById<View>(R.id.tvSearch).performClick()
        // The first search leaves one of the two apples and the second leaves none; clearing with
        // the cancel icon brings both back.
        waitUntil("the search") { goods.adapter?.itemCount == 1 }
        search.etContent.setText("梨")
        search.findViewById<View>(R.id.tvSearch).performClick()
        waitUntil("no goods") { goods.adapter?.itemCount == 0 }
        search.ivCancel.performClick()
        waitUntil("all the apples") { goods.adapter?.itemCount == 2 }

        // The second row carries goods id 9, which has to arrive as a string extra.
        goods.row(1, 480, 2000).performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(CommonProductDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("9", detail.getStringExtra("goods_id"))
    }
}
