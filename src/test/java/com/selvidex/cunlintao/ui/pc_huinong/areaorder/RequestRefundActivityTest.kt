package com.selvidex.cunlintao.ui.pc_huinong.areaorder

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.pc_huinong.customerm.openManagerTool
import com.selvidex.cunlintao.ui.pc_huinong.customerm.row
import com.selvidex.cunlintao.ui.pc_huinong.customerm.rows
import com.selvidex.cunlintao.ui.pc_huinong.customerm.startNext
import com.selvidex.cunlintao.ui.pc_huinong.customerm.tap
import com.selvidex.cunlintao.ui.pc_huinong.customerm.text
import com.selvidex.cunlintao.ui.pc_huinong.productm.pickImage
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J68: the area manager requests a refund, with a reason and images, for a received item of a customer's order.
 */
@RunWith(RobolectricTestRunner::class)
class RequestRefundActivityTest {

    private lateinit var orders: AreaOrderManagementActivity
    private lateinit var screen: RequestRefundActivity

    @Before
    fun open() {
        Backend.startOnce().reset()
        orders = openManagerTool(R.id.llAreaOrder) as AreaOrderManagementActivity
        // as the order detail opens it for the received order's item (seed order 3, line 3)
        NavigationUtils.goRequestRefund(orders, "3", "3", "5", "东北大米 10斤")
        screen = startNext(orders) as RequestRefundActivity
    }

    private fun submit(reason: String) {
        screen.findViewById<EditText>(R.id.etReason).setText(reason)
        screen.findViewById<View>(R.id.tvSubmit).tap()
    }

    @Test
    fun theRefundRequestPutsTheOrderIntoRefunding() {
        assertEquals("东北大米 10斤", screen.text(R.id.tvGoodName))
        pickImage(screen, "rice.png")
        submit("包装破损")
        waitUntil("the request") { screen.isFinishing }
        assertEquals("成功", ShadowToast.getTextOfLatestToast())

        val all = orders.findViewById<ViewPager>(R.id.veiwpager).getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the area's orders") { all.rows() == 3 }
        orders.findViewById<EditText>(R.id.etContent).setText("大米")
        orders.findViewById<View>(R.id.tvSearch).performClick()
        waitUntil("the rice order") { all.rows() == 1 }
        assertEquals("退款处理中", all.row(0).findViewById<TextView>(R.id.tvOrderStatus).text.toString())
    }

    @Test
    fun aReasonIsRequiredAndAnItemIsRefundedOnce() {
        submit("")
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast())
        submit("包装破损")
        waitUntil("the request") { screen.isFinishing }
        val again = NavigationUtils.goRequestRefund(orders, "3", "3", "5", "东北大米 10斤").let { startNext(orders) as RequestRefundActivity }
        again.findViewById<EditText>(R.id.etReason).setText("包装破损")
        again.findViewById<View>(R.id.tvSubmit).tap()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "该商品不能申请退款" }
        assertFalse(again.isFinishing)
    }
}
