/*
 * Tests the list of products submitted for review, which has one tab per status. The first test
 * reads the "all" tab, checks the passed tab and opens a refused product in the detail screen. The
 * second test changes a seed product in the backend's store to waiting, lets the waiting tab load
 * it, marks it reviewed and runs the tab's pull-to-refresh listener. It then expects the tab to
 * empty.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.FragmentActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.pc_huinong.customerm.openManagerTool
import com.selvidex.cunlintao.ui.pc_huinong.customerm.rows
import com.selvidex.cunlintao.ui.pc_huinong.customerm.startNext
import com.selvidex.cunlintao.ui.pc_huinong.customerm.text
import com.selvidex.cunlintao.widget.image.ImageRecyclerView
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Backend

/**
 * J62: the area manager sees his products submitted for review by status and opens one read-only.
 */
@RunWith(RobolectricTestRunner::class)
class PMReviewProductListActivityTest {

    /**
     * Both tests rely on the seed products. The second test also changes one of them.
     */
    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    @Test
    fun listsTheSubmittedProductsByStatusAndOpensOne() {
        val products = openManagerTool(R.id.llProductManagement)
        products.findViewById<android.view.View>(R.id.cvReviewList).performClick()
        val screen = startNext(products)
        val pager = screen.findViewById<ViewPager>(R.id.veiwpager)
        val all = pager.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        // The seed data has two submitted products.
        waitUntil("all submitted products") { all.adapter?.itemCount == 2 }
        // The refused product is in row 0.
        val refused = all.row(0)
        assertEquals("散养土鸡蛋 30枚", refused.findViewById<TextView>(R.id.tvGoodName).text.toString())
        assertEquals("已拒绝", refused.findViewById<TextView>(R.id.tvStatus).text.toString())

        pager.currentItem = 2
        // Page 2 is the passed tab, with one product. It exists only after the pager has moved to
        // it.
        waitUntil("the passed tab") { pager.childCount > 2 && pager.getChildAt(2).findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }

        // The refused row is still attached after the tab change, so clicking it opens that
        // product's detail.
        refused.performClick()
        val detail = startNext(screen) as PMDetailProductActivity
        assertEquals("散养土鸡蛋 30枚", detail.text(R.id.etDesContent))
        assertEquals("已拒绝", detail.text(R.id.tvStatus))
        // The detail shows the same description and status as the row, with one image.
        assertEquals(1, detail.findViewById<ImageRecyclerView>(R.id.imageRecyclerView).dataList.size)
    }

    @Test
    fun aRefreshWithNothingLeftWaitingEmptiesTheWaitingTab() {
        // The test edits the stored record in place. The later checks expect the backend's answers
        // to follow these edits.
        val product = Backend.startOnce().stored("product_reviews")[1].asJsonObject
        // Status 0 puts seed product 1 into the waiting tab.
        product.addProperty("checkstatus", 0)
        val products = openManagerTool(R.id.llProductManagement)
        products.findViewById<android.view.View>(R.id.cvReviewList).performClick()
        val screen = startNext(products) as FragmentActivity
        // Page 1 is the waiting tab.
        screen.findViewById<ViewPager>(R.id.veiwpager).currentItem = 1
        // The fragment is found by its "type" argument of 1 and looked up again on each call,
        // rather than taken from a pager child index.
        val waiting = { screen.supportFragmentManager.fragments.first { it is PMReviewProductListFragment && it.arguments?.getInt("type") == 1 }.view!! }
        // The waiting tab first loads the one product set to waiting.
        waitUntil("the waiting product") { waiting().findViewById<RecyclerView>(R.id.recyclerView).rows() == 1 }

        // reviewed meanwhile: pulling the list down finds none waiting
        product.addProperty("checkstatus", 1)
        // After the product is marked reviewed, this refresh should find nothing waiting.
        val refresh = waiting().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The refresh listener is read from a private field by reflection, so a refresh can run
        // without a drag gesture.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (listener.get(refresh) as OnRefreshListener).onRefresh(refresh)
        // The refresh replaces the list with the backend's empty answer.
        waitUntil("the emptied list") { waiting().findViewById<RecyclerView>(R.id.recyclerView).rows() == 0 }
    }
}
