/*
 * Exercises the goods detail screen against the stub backend: the header and rich text, the web
 * view's failure handling, and the spec dialog that adds to the cart or buys now. open starts the
 * screen for a goods id and goods_type and waits for the name, while specDialog, chip and buy
 * drive the dialog that a cart or buy button shows. Tests that need a user log in first through
 * logInAs; purchases end in the intent for OrderSubmitActivity, whose CreateOrderBean2 extra holds
 * the prices compared here. The tests use goods_type 1 for normal, 2 for N元购 and 4 for flash-sale
 * goods.
 */
package com.selvidex.cunlintao.ui.shop_mall

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.login.LoginActivity
import com.selvidex.cunlintao.ui.order.OrderSubmitActivity
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean2
import com.selvidex.cunlintao.waitUntil
import com.selvidex.cunlintao.webError
import com.selvidex.cunlintao.webRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J17, J18 and J19: the goods detail shows the goods; its spec dialog adds it to the cart or buys it now
 * (normal, N元购 and flash-sale goods), behind the login gate.
 */
@RunWith(RobolectricTestRunner::class)
class CommonProductDetailsActivityTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.startOnce()
        backend.reset()
    }

    private fun open(goodsId: String, type: Int): CommonProductDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonProductDetailsActivity::class.java)
            .putExtra("goods_id", goodsId).putExtra("goods_type", type)
        val detail = Robolectric.buildActivity(CommonProductDetailsActivity::class.java, intent).setup().get()
        // A non-empty name is taken as the sign that the goods have loaded, so callers read prices
        // and buttons right after open returns.
        waitUntil("the goods") { detail.findViewById<TextView>(R.id.tvGoodName).text.isNotEmpty() }
        return detail
    }

    /**
     * Returns a String so that assertions compare plain text even where the view holds another
     * CharSequence type.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun logInAs(mobile: String) {
        // logIn passes through the login screen, and the loop below drains what it started from
        // the application's queue so later nextStartedActivity checks only see this test's
        // screens.
        logIn(backend, mobile)
        // what the login screen opened is not what these tests look at
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
    }

    /** The spec dialog, once the specs are loaded (a loading dialog shows before it). */
    private fun specDialog(): Dialog {
        // A loading dialog is the latest dialog at first; only the spec dialog has btnSure, so
        // finding it ends the wait.
        waitUntil("the spec dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnSure) != null }
        return ShadowDialog.getLatestDialog()
    }

    /** Clicks a spec chip of the dialog's first or second spec list. */
    private fun chip(dialog: Dialog, list: Int, position: Int) {
        val chips = dialog.findViewById<RecyclerView>(list)
        // list is rvSpec1 or rvSpec2 and position counts from 0, so position 1 is a list's second
        // chip.
        chips.row(position, 480, 400).performClick()
    }

    /** Buys now through the button and the spec dialog, and answers the bean that the confirmation gets. */
    private fun buy(detail: CommonProductDetailsActivity, button: Int): CreateOrderBean2 {
        detail.findViewById<View>(button).performClick()
        // The flash-sale button leads straight to the confirmation, while the other buy buttons
        // first show the spec dialog, confirmed here with the spec it preselects.
        if (button != R.id.tvCuxiaoBuy) {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSure).performClick()
        }
        // peekNextStartedActivity leaves the intent in place, and nextStartedActivity then takes
        // it off the queue.
        waitUntil("the order confirmation") { shadowOf(detail).peekNextStartedActivity() != null }
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(OrderSubmitActivity::class.java.name, next.component!!.className)
        return next.getSerializableExtra("create_order_data") as CreateOrderBean2
    }

    @Test
    fun aGoodsOfTheHomePageShowsItsImagesPriceAndRichText() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val goods = main.findViewById<RecyclerView>(R.id.rvGoodList)
        waitUntil("the goods") { goods.adapter!!.itemCount == 10 }
        goods.row(0, 480, 4000).performClick()
        val detail = Robolectric.buildActivity(CommonProductDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil("the goods") { text(detail.window.decorView, R.id.tvGoodName) == "红富士苹果 5斤" }
        val view = detail.window.decorView
        assertEquals("1/2", text(view, R.id.tvIndicator))
        assertEquals("￥29.90", text(view, R.id.tvGoodPrice))
        assertEquals("快递:包邮 |已售3件 ", text(view, R.id.tvOtherInfo))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llNormalBuy).visibility)
        // The rich text is loaded into the web view by its URL on the stub backend.
        assertEquals("http://127.0.0.1:8686/uploads/goods1.html", shadowOf(view.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun theRichTextRunsNoInsecurePartAndOnlyItsOwnFailureHidesIt() {
        val detail = open("1", 1)
        val web = detail.findViewById<WebView>(R.id.webView)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
        assertFalse(web.settings.allowFileAccess)
        // The client's callbacks are called directly to play a failed image and then a failed
        // page; the two error calls differ in the URL and in webRequest's boolean.
        val client = shadowOf(web).webViewClient
        val page = "http://127.0.0.1:8686/uploads/goods1.html"
        // an image of the page that fails leaves the page shown
        client.onReceivedError(web, webRequest("http://127.0.0.1:8686/uploads/none.png", false), webError())
        client.onPageFinished(web, page)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.clWebError).visibility)
        // the page itself failing shows the error panel
        client.onReceivedError(web, webRequest(page, true), webError())
        client.onPageFinished(web, page)
        // After the page's own failure, onPageFinished hides the web view and shows clWebError,
        // the reverse of the image case.
        assertEquals(View.GONE, web.visibility)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.clWebError).visibility)
    }

    @Test
    fun aChosenSpecAndCountGoIntoTheCart() {
        logInAs("13800000002")
        val detail = open("14", 1)
        detail.findViewById<View>(R.id.tvAddCart).performClick()
        val dialog = specDialog()
        assertEquals("已选择 2斤袋装", text(dialog.window!!.decorView, R.id.tvSelectSpec))
        // The second chip of the second list sets price 25.00 and stock 20, as the next two lines
        // check.
        chip(dialog, R.id.rvSpec2, 1)
        assertEquals("25.00", text(dialog.window!!.decorView, R.id.tvPrice))
        assertEquals("库存20件", text(dialog.window!!.decorView, R.id.tvStock))
        // One press raises the count from 1 to 2, the nums later found in the stored cart.
        dialog.findViewById<View>(R.id.tvAddNumber).performClick()
        dialog.findViewById<View>(R.id.btnSure).performClick()
        waitUntil("the cart") { ShadowToast.getTextOfLatestToast() == "添加购物车成功！" }
        val cart = backend.stored("carts")[0].asJsonObject
        assertEquals("1402", cart["goods_spec_id"].asString)
        assertEquals(2, cart["nums"].asInt)
    }

    @Test
    fun buyingAsksForLoginAndForStock() {
        // Without a login the cart and buy-now buttons each start LoginActivity, and each intent
        // is taken off the queue by its own check.
        val detail = open("14", 1)
        detail.findViewById<View>(R.id.tvAddCart).performClick()
        detail.findViewById<View>(R.id.tvBuyNow).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        logInAs("13800000002")
        Thread.sleep(1600)
        detail.findViewById<View>(R.id.tvAddCart).performClick()
        val dialog = specDialog()
        chip(dialog, R.id.rvSpec1, 1)
        chip(dialog, R.id.rvSpec2, 1)
        // The second chip of each list is a combination with no stock, so confirming gives a
        // refusal toast and no cart is stored.
        assertEquals("库存0件", text(dialog.window!!.decorView, R.id.tvStock))
        dialog.findViewById<View>(R.id.btnSure).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "该商品库存不足！" }
        assertEquals(0, backend.stored("carts").size())

        // Goods 5 as a flash sale is sold out, so its buy button toasts 秒杀商品已抢光.
        val soldOut = open("5", 4)
        soldOut.findViewById<View>(R.id.tvCuxiaoBuy).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "秒杀商品已抢光" }
    }

    @Test
    fun buyingNowConfirmsNormalNYuanGouAndFlashSalePrices() {
        logInAs("13800000002")
        val normal = buy(open("1", 1), R.id.tvBuyNow).subject!!.goods!![0]
        assertEquals("29.90", normal.goods_price)
        val nYuanGou = open("3", 2)
        assertEquals("￥1.00", text(nYuanGou.window.decorView, R.id.tvGoodPrice))
        assertEquals("1.00", buy(nYuanGou, R.id.tvNyuangouBuy).subject!!.goods!![0].goods_price)
        // As type 4, goods 1 shows its flash-sale price, which the bean carries in
        // actual_pay_price rather than goods_price.
        val flashSale = open("1", 4)
        assertEquals("￥19.90", text(flashSale.window.decorView, R.id.tvGoodPrice))
        assertEquals("19.90", buy(flashSale, R.id.tvCuxiaoBuy).subject!!.goods!![0].actual_pay_price)
        // a goods out of the flash sale has no sale price to show
        assertEquals("￥", text(open("13", 4).window.decorView, R.id.tvGoodPrice))
    }
}
