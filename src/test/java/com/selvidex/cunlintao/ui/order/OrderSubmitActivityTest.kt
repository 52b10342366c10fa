/*
 * Robolectric tests of the order confirmation. buyNow logs in the buyer, opens a goods detail,
 * taps buy now, confirms the dialog and builds OrderSubmitActivity from the intent that started.
 * chooseCoupon drives CouponSelectActivity and hands its result back to the confirmation, and the
 * tests then toggle the points and submit with a payment type. After each submit they check the
 * toast, the next screen started and the last order stored in the backend. PayTask.answerForTests
 * sets what Alipay answers, and unpaidAgain clears it after every test.
 */
package com.selvidex.cunlintao.ui.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.order.adapter.OrderSubGoodsGroupAdapter
import com.selvidex.cunlintao.ui.pc_userfun.coupon.CouponSelectActivity
import com.selvidex.cunlintao.ui.shop_mall.CommonProductDetailsActivity
import com.selvidex.cunlintao.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J24, J25 and J26: the order confirmation takes a coupon and points, creates the order in the backend
 * and pays it; Alipay's stand-in answers unpaid unless a test says otherwise, WeChat isn't installed.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSubmitActivityTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.startOnce()
        backend.reset()
    }

    @After
    fun unpaidAgain() {
        PayTask.answerForTests(null)
    }

    /** What the backend holds in one of its lists. */
    private fun order(): JsonObject = backend.stored("orders").last().asJsonObject

    /** 李四 buys one of the goods now from its detail page; the order confirmation opens. */
    private fun buyNow(goodsId: String): OrderSubmitActivity {
        logIn(backend, "13800000002")
        // This empties the queue of started activities, so the nextStartedActivity reads below
        // only see screens that this test opens.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonProductDetailsActivity::class.java)
            .putExtra("goods_id", goodsId).putExtra("goods_type", 1)
        val detail = Robolectric.buildActivity(CommonProductDetailsActivity::class.java, intent).setup().get()
        waitUntil("the goods") { detail.findViewById<TextView>(R.id.tvGoodName).text.isNotEmpty() }
        detail.findViewById<View>(R.id.tvBuyNow).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSure).performClick()
        waitUntil("the order confirmation") { shadowOf(detail).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(OrderSubmitActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
    }

    /** Picks a coupon on the coupon screen that the order opens, and hands it back to the order. */
    private fun chooseCoupon(submit: OrderSubmitActivity, position: Int?, expect: String? = null) {
        submit.findViewById<View>(R.id.llUserCoupon).performClick()
        // The coupon screen is started for a result, and its intent is kept so the result can be
        // handed back to the confirmation.
        val forResult = shadowOf(submit).nextStartedActivityForResult
        val select = Robolectric.buildActivity(CouponSelectActivity::class.java, forResult.intent).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)
        // Three coupons are listed: position 0 gives 满30.00减5.00, position 1 needs a price of
        // 100.00 and position 2 gives 满5.00减5.00.
        waitUntil("the coupons") { list.adapter!!.itemCount == 3 }
        // A null position confirms without choosing any coupon.
        if (position != null) list.row(position, 480, 2000).performClick()
        // When a refusal toast is expected, the coupon screen is left open and nothing is handed
        // back.
        if (expect != null) {
            assertEquals(expect, ShadowToast.getTextOfLatestToast())
            return
        }
        select.findViewById<View>(R.id.tvRight).performClick()
        val result = shadowOf(select)
        // Robolectric does not pass results between activities by itself, so the coupon screen's
        // result code and intent are delivered to the confirmation by hand.
        shadowOf(submit).receiveResult(forResult.intent, result.resultCode, result.resultIntent)
    }

    private fun text(submit: OrderSubmitActivity, id: Int) = submit.findViewById<TextView>(id).text.toString()

    private fun submit(submit: OrderSubmitActivity, toast: String) {
        submit.findViewById<View>(R.id.tvSumberOrder).performClick()
        waitUntil(toast) { ShadowToast.getTextOfLatestToast() == toast }
    }

    @Test
    fun payingByAlipayWithPointsLeavesTheOrderUnpaidInThePendingList() {
        val submit = buyNow("2")
        assertEquals("张三农资店", (submit.findViewById<RecyclerView>(R.id.recyclerView).adapter as OrderSubGoodsGroupAdapter).data[0].username)
        assertEquals("李四 13800000002", text(submit, R.id.tvAdressName))
        assertEquals("￥43.00", text(submit, R.id.tvOrderFinaMoney))
        assertEquals("可用300积分抵扣3.00元", text(submit, R.id.tvIntegralOffset))
        // Using the points takes 3.00 off the total, 43.00 − 3.00 = 40.00. Here 100 points are
        // worth one yuan: 300 give 3.00, and 150 give 1.50 in the free order test.
        submit.findViewById<View>(R.id.llUserIntegral).performClick()
        assertEquals("￥40.00", text(submit, R.id.tvOrderFinaMoney))

        submit(submit, "支付失败！")
        val next = shadowOf(submit).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, next.component!!.className)
        // order_list_type 1 opens my orders on the unpaid tab.
        assertEquals(1, next.getIntExtra("order_list_type", -1))
        val order = order()
        assertEquals(0, order["order_status"].asInt)
        assertEquals(2, order["pay_type"].asInt)
        assertEquals("40.00", order["pay_true"].asString)
        assertEquals(300, order["used_integral"].asInt)
        assertEquals("2", order["user_id"].asString)
        assertEquals("1", order["subject_id"].asString)
        // The buyer's stored points fall to 0 once the 300 are spent.
        assertEquals("0", backend.stored("users")[1].asJsonObject["integral"].asString)
    }

    @Test
    fun aChosenCouponLowersThePriceAndIsSpentByTheOrder() {
        val submit = buyNow("2")
        chooseCoupon(submit, null)
        // This waits until the backend logs the coupon recomputation with no coupon before the
        // total is read.
        waitUntil("the points without coupon") { backend.log().any { it.startsWith("POST order/chose_coupon -> 1") } }
        assertEquals("￥43.00", text(submit, R.id.tvOrderFinaMoney))
        // The second coupon needs 100.00, which the 43.00 order does not reach.
        chooseCoupon(submit, 1, "当前商品价格不足100.00元，无法使用该优惠券！")
        chooseCoupon(submit, 0)
        waitUntil("the coupon") { text(submit, R.id.tvCouponInfo) == "满30.00减5.00" }
        // The 5.00 coupon takes 43.00 down to 38.00.
        assertEquals("￥38.00", text(submit, R.id.tvOrderFinaMoney))

        submit(submit, "支付失败！")
        assertEquals("5.00", order()["coupon"].asString)
        assertEquals("38.00", order()["pay_true"].asString)
        assertEquals(1, backend.stored("coupons")[0].asJsonObject["is_used"].asInt)
    }

    @Test
    fun anOrderThatCostsNothingIsSubmittedWithoutPayment() {
        val submit = buyNow("3")
        chooseCoupon(submit, 2)
        waitUntil("the coupon") { text(submit, R.id.tvCouponInfo) == "满5.00减5.00" }
        assertEquals("可用150积分抵扣1.50元", text(submit, R.id.tvIntegralOffset))
        submit.findViewById<View>(R.id.llUserIntegral).performClick()
        // The coupon leaves 1.50 and the 150 points cover 1.50, so the total reaches ￥0.00.
        assertEquals("￥0.00", text(submit, R.id.tvOrderFinaMoney))

        submit(submit, "提交订单成功！")
        // With nothing to pay, the order is saved with status 1 and my orders opens on tab 0
        // instead of the unpaid tab.
        assertEquals(0, shadowOf(submit).nextStartedActivity.getIntExtra("order_list_type", -1))
        assertEquals(1, order()["order_status"].asInt)
        assertEquals("0.00", order()["pay_true"].asString)
    }

    @Test
    fun weChatPayReachesTheSdkWhichFindsNoWeChatAndTheOrderIsNotMadeTwice() {
        // The number of seeded orders is kept to show that the second submit adds none.
        val seeded = backend.stored("orders").size()
        val submit = buyNow("2")
        submit.findViewById<View>(R.id.llPayByWeixin).performClick()
        submit(submit, "已为您生成订单，正在调起支付...")
        // WeChat's SDK logs a failed request, while the order is already stored with pay_type 1
        // and status 0.
        waitUntil("the SDK's answer") { ShadowLog.getLogs().any { it.msg.contains("sendReq failed for wechat app signature check failed") } }
        assertEquals(1, order()["pay_type"].asInt)
        assertEquals(0, order()["order_status"].asInt)

        Thread.sleep(1600)
        // Submitting again does not place a second order; it only tells the buyer that the order
        // already exists.
        submit(submit, "已生成订单，请查看订单！")
        assertEquals(seeded + 1, backend.stored("orders").size())
    }

    @Test
    fun aPaidOrderOpensThePaymentSuccessPage() {
        // With this answer the Alipay payment comes back paid, so the submit leads to the success
        // page.
        PayTask.answerForTests("9000")
        val submit = buyNow("2")
        submit(submit, "支付成功！")
        val next = shadowOf(submit).nextStartedActivity
        assertEquals(OrderPaySuccessActivity::class.java.name, next.component!!.className)
        val success = Robolectric.buildActivity(OrderPaySuccessActivity::class.java, next).setup().get()
        success.findViewById<View>(R.id.tvSure).performClick()
        assertEquals(OrderListActivity::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
    }
}
