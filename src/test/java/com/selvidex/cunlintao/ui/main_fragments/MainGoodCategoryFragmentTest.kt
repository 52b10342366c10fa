/*
 * Drives the main screen to its category tab and checks what loads from the backend. Three
 * first-level categories appear, and the hot list and the groups list each show two entries for
 * the first category. Choosing the third category narrows both lists to one entry. Clicking that
 * category's hot entry starts the category goods list with a goods type id. The backend is started
 * and reset first, so the counts come from its data after reset.
 */
package com.selvidex.cunlintao.ui.main_fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lormetor.lib_common.widgets.BottomBar
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.main_fragments.category.CategoryGoodListActivity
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
 * J15: the category tab lists the first-level categories, the hot ones and the groups of the chosen one.
 */
@RunWith(RobolectricTestRunner::class)
class MainGoodCategoryFragmentTest {

    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    @Test
    fun choosingACategoryShowsItsHotItemsAndGroups() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Child 1 of the bottom bar is the category tab; the other tests here use child 2 for the
        // cart and child 3 for the personal centre.
        main.findViewById<BottomBar>(R.id.navigationBar).getChildAt(1).performClick()
        // the list shows once loaded: until then LoadSir's loading view stands in its place
        waitUntil("the categories") { main.findViewById<RecyclerView?>(R.id.rvClassification)?.adapter?.itemCount == 3 }
        val left = main.findViewById<RecyclerView>(R.id.rvClassification)
        val hot = main.findViewById<RecyclerView>(R.id.rvHotGoodList)
        val groups = main.findViewById<RecyclerView>(R.id.rvTotalGoodList)
        assertEquals(2, hot.adapter!!.itemCount)
        assertEquals(2, groups.adapter!!.itemCount)

        // The hot and groups lists keep their RecyclerView objects, so after this click their
        // adapters are asked again and report 1 where they reported 2.
        left.row(2, 200, 800).performClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layoutHot).visibility)
        assertEquals(1, hot.adapter!!.itemCount)
        assertEquals(1, groups.adapter!!.itemCount)

        hot.row(0, 400, 800).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CategoryGoodListActivity::class.java.name, next.component!!.className)
        // getStringExtra returns null when the extra was put with any other type, so the id has to
        // be passed as a string for this to match.
        assertEquals("312", next.getStringExtra("goods_type_id"))
    }
}
