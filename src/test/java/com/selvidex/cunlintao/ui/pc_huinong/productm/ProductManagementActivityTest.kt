/*
 * Drives the area manager's goods screen against the stub backend: it opens the screen through
 * openManagerTool, waits for a first page of ten goods and checks the first row's name, price and
 * sales text. Each search puts a term into etContent and clicks tvSearch, and the test then waits
 * on the activity's dataList, expecting two apples and then an empty list for a term with no
 * match.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.pc_huinong.customerm.openManagerTool
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Backend

/**
 * J60: the area manager lists the goods of his shop, ten a page, and searches them by name.
 */
@RunWith(RobolectricTestRunner::class)
class ProductManagementActivityTest {

    @Before
    fun startBackend() {
        // Reset before every test so the goods, sales and counts asserted below start from the
        // same backend data.
        Backend.startOnce().reset()
    }

    @Test
    fun listsAndSearchesTheShopsGoods() {
        val screen = openManagerTool(R.id.llProductManagement) as ProductManagementActivity
        waitUntil("the goods") { screen.dataList.size == 10 }
        val first = screen.findViewById<RecyclerView>(R.id.recyclerView).row(0)
        assertEquals("红富士苹果 5斤", first.findViewById<TextView>(R.id.tvGoodName).text.toString())
        assertEquals("29.90", first.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("销量3件", first.findViewById<TextView>(R.id.tvSales).text.toString())

        screen.findViewById<EditText>(R.id.etContent).setText("苹果")
        screen.findViewById<View>(R.id.tvSearch).performClick()
        waitUntil("the apples") { screen.dataList.size == 2 }
        assertEquals("黄元帅苹果 3斤", screen.dataList[1].goods_name)
        screen.findViewById<EditText>(R.id.etContent).setText("西瓜")
        screen.findViewById<View>(R.id.tvSearch).performClick()
        waitUntil("no watermelon") { screen.dataList.isEmpty() }
    }
}
