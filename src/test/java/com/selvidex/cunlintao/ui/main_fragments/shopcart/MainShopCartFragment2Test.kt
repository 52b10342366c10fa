/*
 * Tests the cart tab for a villager whose cart rows are written straight into the backend's carts
 * collection. openCart builds the main screen, switches to the third tab, keeps the activity in
 * main for intent checks and returns the cart fragment's view. The cart is a nested list. groups()
 * lays out the outer list of shops, and row() lays out the first shop's inner goods list before
 * taking a row. The tests check totals, count changes, deletion and checkout against both the
 * screen and the backend's stored carts and orders.
 */
package com.selvidex.cunlintao.ui.main_fragments.shopcart

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lormetor.lib_common.widgets.BottomBar
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.login.LoginActivity
import com.selvidex.cunlintao.ui.order.OrderSubmitActivity
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean2
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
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
 * J20, J21, J22 and J23: the cart tab shows the goods per shop and the total of the chosen ones,
 * changes their counts, deletes them, and checks them out into an order.
 */
@RunWith(RobolectricTestRunner::class)
class MainShopCartFragment2Test {

    private lateinit var backend: Backend
    /**
     * Assigned only by openCart, so every check that reads started intents from it has to come
     * after openCart.
     */
    private lateinit var main: MainActivity

    @Before
    fun startBackend() {
        backend = Backend.startOnce()
        backend.reset()
    }

    /** 李四's cart: 2 x 东北小米 (2斤, 礼盒) at 25.00 and 1 x 赣南脐橙 at 35.00, both of 张三农资店. */
    private fun fillCart() {
        // Each four-item list is destructured by position into cart id, goods id, spec id and
        // count. Only goods 14 gets a SKU; the other gets an empty one. user_id 2 ties both rows
        // to the user who logs in next, and every test fills the cart before that login.
        for ((id, goods, spec, nums) in listOf(listOf("1", "14", "1402", "2"), listOf("2", "2", "201", "1"))) {
            backend.stored("carts").add(JsonObject().apply {
                addProperty("cart_id", id); addProperty("user_id", "2"); addProperty("goods_id", goods)
                addProperty("goods_spec_id", spec); addProperty("goods_sku_id", if (goods == "14") "11_22" else "")
                addProperty("nums", nums.toInt())
            })
        }
    }

    private fun logInLiSi() {
        logIn(backend, "13800000002")
        // what the login screen opened is not what these tests look at
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
    }

    private fun openCart(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomBar>(R.id.navigationBar).getChildAt(2).performClick()
        return main.supportFragmentManager.fragments.first { it is MainShopCartFragment2 }.requireView()
    }

    /**
     * measure(0, 0) passes unspecified specs, then layout fixes 480 by 2000. Without a layout,
     * findViewHolderForAdapterPosition returns null and the callers' !! throws.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(0, 0)
        list.layout(0, 0, 480, 2000)
        return list
    }

    private fun groups(cart: View) = laidOut(cart.findViewById(R.id.recyclerView))

    /** A goods row of the first shop. */
    private fun row(cart: View, position: Int): View {
        // Both the outer list and the inner one are laid out again on every call, so row() still
        // works after the cart has reloaded.
        val goods = groups(cart).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        return laidOut(goods).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Reads a cart row's count from the backend by cart id; first throws NoSuchElementException
     * once that row is deleted.
     */
    private fun nums(cartId: String) = backend.stored("carts").first { it.asJsonObject["cart_id"].asString == cartId }.asJsonObject["nums"].asInt

    @Test
    fun theCartAsksForLoginThenShowsTheGoodsPerShopAndTheChosenTotal() {
        val cart = openCart()
        waitUntil("the login prompt") { cart.findViewById<View>(R.id.llShouldLogin).visibility == View.VISIBLE }
        cart.findViewById<View>(R.id.btnLogin).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        fillCart()
        logInLiSi()
        waitUntil("the cart") { groups(cart).adapter!!.itemCount == 1 }
        assertEquals(View.GONE, cart.findViewById<View>(R.id.llShouldLogin).visibility)
        assertEquals("张三农资店", text(groups(cart).findViewHolderForAdapterPosition(0)!!.itemView, R.id.tvShopName))
        assertEquals("规格：重量:2斤;包装:礼盒", text(row(cart, 0), R.id.tvSpec))
        assertEquals("25.00", text(row(cart, 0), R.id.tvPrice))
        cart.findViewById<View>(R.id.llSelectAll).performClick()
        // Choosing all gives 2 × 25.00 + 1 × 35.00 = 85.00; unchecking the second row then leaves
        // 2 × 25.00 = 50.00.
        assertEquals("85.00", text(cart, R.id.tvTotalMoney))
        row(cart, 1).findViewById<View>(R.id.llSelect).performClick()
        assertEquals("50.00", text(cart, R.id.tvTotalMoney))
    }

    @Test
    fun theCountChangesByTheButtonsAndTheDialogWithinTheStock() {
        fillCart()
        logInLiSi()
        val cart = openCart()
        waitUntil("the cart") { groups(cart).adapter!!.itemCount == 1 }
        row(cart, 0).findViewById<View>(R.id.tvAddNumber).performClick()
        waitUntil("the new count") { text(row(cart, 0), R.id.tvNumber) == "3" }
        assertEquals(3, nums("1"))
        // The second row holds 1, and the check below shows that it is still 1 after this
        // subtract, while the first row goes from 3 back to 2.
        row(cart, 1).findViewById<View>(R.id.tvSubNumber).performClick()
        row(cart, 0).findViewById<View>(R.id.tvSubNumber).performClick()
        waitUntil("the new count") { text(row(cart, 0), R.id.tvNumber) == "2" }
        assertEquals(1, nums("2"))

        row(cart, 0).findViewById<View>(R.id.tvNumber).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // With the field empty, the confirm only gives the enter-a-quantity toast, and the same
        // dialog is used for the next try.
        dialog.findViewById<View>(R.id.tvSure).performClick()
        assertEquals("请输入商品数量！", ShadowToast.getTextOfLatestToast())
        // Asking for 30 brings the stock toast, and the count ends at 20 both on screen and in the
        // backend.
        dialog.findViewById<EditText>(R.id.tvContent).setText("30")
        dialog.findViewById<View>(R.id.tvSure).performClick()
        waitUntil("the stock's answer") { ShadowToast.getTextOfLatestToast() == "该商品库存不足！" }
        assertEquals("20", text(row(cart, 0), R.id.tvNumber))
        assertEquals(20, nums("1"))
    }

    @Test
    fun deletingNeedsChosenGoodsAndRemovesThem() {
        fillCart()
        logInLiSi()
        val cart = openCart()
        waitUntil("the cart") { groups(cart).adapter!!.itemCount == 1 }
        // With nothing chosen, delete gives the nothing-selected toast and opens no dialog.
        cart.findViewById<View>(R.id.tvRight).performClick()
        assertEquals("您还没有选择商品哦！", ShadowToast.getTextOfLatestToast())
        row(cart, 0).findViewById<View>(R.id.llSelect).performClick()
        cart.findViewById<View>(R.id.tvRight).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The confirm text counts the chosen goods, one here.
        assertEquals("您确定要删除这1件商品吗？", text(dialog.window!!.decorView, R.id.tvContent))
        dialog.findViewById<View>(R.id.tvSure).performClick()
        waitUntil("the deletion") { ShadowToast.getTextOfLatestToast() == "删除成功！" }
        // Only cart 2 remains in the backend, and after the reload the first row shows that goods.
        assertEquals(listOf("2"), backend.stored("carts").map { it.asJsonObject["cart_id"].asString })
        waitUntil("the reloaded cart") { row(cart, 0).let { text(it, R.id.tvGoodName) == "赣南脐橙 5斤" } }

        cart.findViewById<View>(R.id.llSelectAll).performClick()
        cart.findViewById<View>(R.id.tvRight).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        waitUntil("the empty cart") { groups(cart).adapter!!.itemCount == 0 }
        cart.findViewById<View>(R.id.tvRight).performClick()
        // Once the cart is empty, delete gives the empty-cart toast instead of the
        // nothing-selected one.
        assertEquals("您的购物车空空如也！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun checkingOutTheChosenGoodsMakesAnOrderOfThemAndEmptiesTheCart() {
        fillCart()
        logInLiSi()
        val cart = openCart()
        waitUntil("the cart") { groups(cart).adapter!!.itemCount == 1 }
        cart.findViewById<View>(R.id.tvCreateOrder).performClick()
        assertEquals("您还没有选择商品哦！", ShadowToast.getTextOfLatestToast())
        cart.findViewById<View>(R.id.llSelectAll).performClick()
        // Thread.sleep only lets wall-clock time pass; it does not run the main looper.
        Thread.sleep(1600)
        cart.findViewById<View>(R.id.tvCreateOrder).performClick()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // returns it.
        waitUntil("the order confirmation") { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        val bean = next.getSerializableExtra("create_order_data") as CreateOrderBean2
        // Both chosen cart ids are joined with a comma, and both goods sit in the one shop's
        // group.
        assertEquals("1,2", bean.cart_ids)
        assertEquals(2, bean.goods_list!![0].goods!!.size)

        val submit = Robolectric.buildActivity(OrderSubmitActivity::class.java, next).setup().get()
        // The order total is 93.00, which is 8.00 above the 85.00 of the goods; the stored order's
        // pay_true must match it.
        assertEquals("￥93.00", submit.findViewById<TextView>(R.id.tvOrderFinaMoney).text.toString())
        submit.findViewById<View>(R.id.tvSumberOrder).performClick()
        // The payment toast reports failure, yet the order is stored and the backend's carts are
        // emptied.
        waitUntil("the payment") { ShadowToast.getTextOfLatestToast() == "支付失败！" }
        val order = backend.stored("orders").last().asJsonObject
        assertEquals(2, order.getAsJsonArray("goods").size())
        assertEquals("93.00", order["pay_true"].asString)
        assertEquals(0, backend.stored("carts").size())
        // The cart tab, still open behind the order screen, reloads to an empty list.
        waitUntil("the emptied cart") { groups(cart).adapter!!.itemCount == 0 }
    }
}
