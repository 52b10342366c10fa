/*
 * Holds two helpers shared with BankCardAddActivityTest and a test that follows a card from the
 * info screen through the list and the add form. openAddFrom clicks the title bar's right text on
 * a list screen and builds the add screen from the intent it started; chooseBank sets the wheel in
 * the dialog that 开户行 opens and confirms it. The test checks the list is empty, adds a card,
 * pauses and resumes the list, and expects the card in the list, in the count on the info screen
 * and in the backend's stored record.
 */
package com.selvidex.cunlintao.ui.shop_mall.bankcard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormetor.lib_common.widgets.wheel.WheelView
import com.lormetor.view_bussiness.CommonEditLayout
import com.lormetor.view_bussiness.CommonSelectLayout
import com.lormetor.view_bussiness.MyTitleBarLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.ui.user.UserInfoActivity
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/** Opens the add screen from the list's 添加 and returns it. */
internal fun openAddFrom(list: BankCardListActivity): BankCardAddActivity {
    list.findViewById<MyTitleBarLayout>(R.id.myTitleBar).tvRight.performClick()
    return Robolectric.buildActivity(BankCardAddActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
}

/** Chooses the bank at a position of the wheel that 开户行 opens. */
internal fun chooseBank(add: BankCardAddActivity, position: Int) {
    add.findViewById<View>(R.id.selectLayoutBank).performClick()
    // The wheel is searched for in the latest dialog until it exists, and the position is then set
    // on currentItem directly before tvSure confirms it.
    waitUntil("the banks") { ShadowDialog.getLatestDialog()?.findViewById<WheelView>(R.id.wheelView) != null }
    val dialog = ShadowDialog.getLatestDialog()
    dialog.findViewById<WheelView>(R.id.wheelView).currentItem = position
    dialog.findViewById<View>(R.id.tvSure).performClick()
}

/**
 * J9 and J10: from my info the area manager opens the bank cards, adds one, and the list and the count follow.
 */
@RunWith(RobolectricTestRunner::class)
class BankCardListActivityTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000001")
    }

    @Test
    fun aCardAddedFromTheListShowsInTheListAndTheCount() {
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val count = info.findViewById<CommonSelectLayout>(R.id.selectLayoutBankcard)
        waitUntil("my info") { count.tvContent.text == "暂未绑定" }
        count.performClick()
        val controller = Robolectric.buildActivity(BankCardListActivity::class.java, shadowOf(info).nextStartedActivity).setup()
        val cards = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        // The wait ends on a backend log line starting with POST bankcard/card_list -> 1, and only
        // then is the adapter checked for no cards.
        waitUntil("the card list") { backend.log().any { it.startsWith("POST bankcard/card_list -> 1") } }
        assertEquals(0, cards.adapter!!.itemCount)

        val add = openAddFrom(controller.get())
        add.findViewById<CommonEditLayout>(R.id.editLayoutName).etContent.setText("张三")
        add.findViewById<CommonEditLayout>(R.id.editLayoutCardNum).etContent.setText("6221880012345678")
        // Wheel position 1 is the bank whose id, 2, the stored card must carry at the end.
        chooseBank(add, 1)
        assertEquals("中国邮政储蓄银行", add.findViewById<CommonSelectLayout>(R.id.selectLayoutBank).tvContent.text)
        add.findViewById<View>(R.id.btnSave).performClick()
        waitUntil("the card to be added") { add.isFinishing }
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast())

        // The same controller is paused and resumed rather than a new list screen built, and the
        // wait that follows relies on this to show the new card.
        controller.pause().resume()
        waitUntil("the card in the list") { cards.adapter!!.itemCount == 1 }
        // Measuring and laying out by hand creates the first row so its texts can be read.
        cards.measure(0, 0)
        cards.layout(0, 0, 480, 800)
        val item = cards.getChildAt(0)
        assertEquals("中国邮政储蓄银行", item.findViewById<TextView>(R.id.tvName).text)
        assertEquals("6221880012345678", item.findViewById<TextView>(R.id.tvBankCardNum).text)
        waitUntil("the count on my info") { count.tvContent.text == "已绑定1张银行卡" }
        val card = backend.record("bankcards", "user_id", "1")!!
        assertEquals("张三", card.get("holder").asString)
        assertEquals("2", card.get("bank_id").asString)
    }
}
