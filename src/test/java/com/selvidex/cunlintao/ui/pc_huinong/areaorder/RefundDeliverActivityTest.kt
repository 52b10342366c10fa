package com.selvidex.cunlintao.ui.pc_huinong.areaorder

import android.view.View
import android.widget.EditText
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.pc_huinong.customerm.openManagerTool
import com.selvidex.cunlintao.ui.pc_huinong.customerm.startNext
import com.selvidex.cunlintao.ui.pc_huinong.customerm.tap
import com.selvidex.cunlintao.ui.pc_huinong.customerm.text
import com.selvidex.cunlintao.ui.pc_huinong.productm.chooseCompany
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
 * J69: for a refund that was passed, the area manager sends the goods back to the shop by express.
 */
@RunWith(RobolectricTestRunner::class)
class RefundDeliverActivityTest {

    private lateinit var screen: RefundDeliverActivity

    @Before
    fun open() {
        Backend.startOnce().reset()
        val orders = openManagerTool(R.id.llAreaOrder)
        // as the refund detail's 寄回 button opens it for the passed refund (seed order 2, line 2)
        NavigationUtils.goRefundDeliver(orders, "2", "2", "赣南脐橙 5斤")
        screen = startNext(orders) as RefundDeliverActivity
    }

    private fun send(number: String, goods: String, boxes: String) {
        screen.findViewById<EditText>(R.id.etCourierNumber).setText(number)
        screen.findViewById<EditText>(R.id.etGoodsNumber).setText(goods)
        screen.findViewById<EditText>(R.id.etBoxsNumber).setText(boxes)
        screen.findViewById<View>(R.id.tvSure).tap()
    }

    @Test
    fun theGoodsGoBackOnce() {
        waitUntil("the sender and receiver") { screen.text(R.id.tvConsignorName) == "张三" }
        assertEquals("13800000001", screen.text(R.id.tvConsigneePhone))
        chooseCompany(screen, 1)
        send("ZT7788", "1", "1")
        waitUntil("the sending") { screen.isFinishing }
        assertEquals("发货成功！", ShadowToast.getTextOfLatestToast())

        val again = NavigationUtils.goRefundDeliver(screen, "2", "2", "赣南脐橙 5斤").let { startNext(screen) as RefundDeliverActivity }
        screen = again
        chooseCompany(screen, 1)
        send("ZT7788", "1", "1")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "退款申请未通过或商品已寄回" }
    }

    @Test
    fun everyFieldIsRequiredAndTheCountMustFit() {
        send("", "", "")
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast())
        chooseCompany(screen, 0)
        send("", "1", "1")
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast())
        send("SF1", "", "1")
        assertEquals("请输入退货商品件数", ShadowToast.getTextOfLatestToast())
        send("SF1", "1", "")
        assertEquals("请输入箱数", ShadowToast.getTextOfLatestToast())
        send("SF1", "5", "1")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "退货数量或箱数不正确" }
        assertFalse(screen.isFinishing)
    }
}
