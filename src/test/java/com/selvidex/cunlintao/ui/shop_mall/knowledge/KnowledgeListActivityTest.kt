package com.selvidex.cunlintao.ui.shop_mall.knowledge

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.waitUntil
import com.selvidex.cunlintao.webError
import com.selvidex.cunlintao.webRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend

/**
 * J45-J47: knowledge articles by category, searching them, and reading one.
 */
@RunWith(RobolectricTestRunner::class)
class KnowledgeListActivityTest {

    private lateinit var list: KnowledgeListActivity

    @Before
    fun openTheKnowledgePage() {
        Backend.startOnce().reset()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llKnowLedge).performClick()
        list = Robolectric.buildActivity(KnowledgeListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun titles(rv: RecyclerView): List<String> {
        return (0 until rv.adapter!!.itemCount).map { rv.row(it, 1080, 10000).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    private fun seeNumber(rv: RecyclerView, position: Int) =
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvSeeNumber).text.toString()

    @Test
    fun eachCategoryIsATabOfItsArticlesAndReadingOneCountsTheView() {
        waitUntil("the categories") { list.findViewById<SlidingTabLayout>(R.id.tablayout).tabCount == 2 }
        val tabs = list.findViewById<SlidingTabLayout>(R.id.tablayout)
        assertEquals("种植技术", tabs.getTitleView(0).text)
        assertEquals("养殖技术", tabs.getTitleView(1).text)
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<KnowledgeListFragment>().first()
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the articles") { rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("大棚蔬菜冬季保温", "冬小麦的田间管理"), titles(rv))
        assertEquals("12次浏览", seeNumber(rv, 1))

        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(KnowledageDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("冬小麦的田间管理", detail.findViewById<TextView>(R.id.tvKonwledgeTitle).text)
        val web = detail.findViewById<WebView>(R.id.webView)
        assertEquals("https://app.mall.example/knowledge/1.html", shadowOf(web).lastLoadedUrl)
        // an image of the article that fails leaves the article shown
        shadowOf(web).webViewClient.onReceivedError(web, webRequest("https://app.mall.example/knowledge/none.png", false), webError())
        shadowOf(web).webViewClient.onPageFinished(web, "https://app.mall.example/knowledge/1.html")
        assertEquals(View.VISIBLE, web.visibility)
        waitUntil("the view counted in the list") { titles(rv).isNotEmpty() && seeNumber(rv, 1) == "13次浏览" }
    }

    @Test
    fun searchingFindsArticlesByTitleAndANoMatchEmptiesTheList() {
        val search = list.findViewById<View>(R.id.mySearchLayout)
        search.findViewById<EditText>(R.id.etContent).setText("冬")
        search.findViewById<View>(R.id.tvSearch).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals("冬", intent.getStringExtra("konwledage_search_text"))
        val found = Robolectric.buildActivity(KnowledgeSearchActivity::class.java, intent).setup().get()
        val rv = found.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the results") { rv.adapter!!.itemCount == 3 }
        assertEquals(listOf("生猪冬季防疫要点", "大棚蔬菜冬季保温", "冬小麦的田间管理"), titles(rv))

        val again = found.findViewById<View>(R.id.searchLayout)
        again.findViewById<EditText>(R.id.etContent).setText("小麦")
        again.findViewById<View>(R.id.tvSearch).performClick()
        waitUntil("the new results") { rv.adapter!!.itemCount == 1 }
        assertEquals(listOf("冬小麦的田间管理"), titles(rv))

        again.findViewById<EditText>(R.id.etContent).setText("水稻")
        again.findViewById<View>(R.id.tvSearch).performClick()
        waitUntil("no results") { rv.adapter!!.itemCount == 0 }
    }
}
