package com.selvidex.cunlintao.ui.pc_huinong.customerm

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lormetor.lib_common.utils.lastClickTime
import com.lormetor.lib_common.widgets.BottomBar
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend

/** Logs the area manager 张三 in and opens the screen behind this entry of his personal centre. */
fun openManagerTool(entry: Int): Activity {
    // Logs in first so the personal centre shows the manager tools.
    logIn(Backend.startOnce(), "13800000001")
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Child 3 of the bottom bar is the personal centre.
    main.findViewById<BottomBar>(R.id.navigationBar).getChildAt(3).performClick()
    // The tools block becomes visible only later, so entry clicks wait for it.
    waitUntil("the 惠农 tools") { main.findViewById<View>(R.id.llHuinongManager).visibility == View.VISIBLE }
    main.findViewById<View>(entry).performClick()
    return startNext(main)
}

/** 张三's customer list and, opened from its row, the reward application for 李四. */
fun openApplyRewardForLiSi(): Pair<CustomerManagementActivity, CMApplyRewardActivity> {
    val customers = openManagerTool(R.id.llCustomerManagement) as CustomerManagementActivity
    // 张三 has exactly one customer, 李四.
    waitUntil("the customers") { customers.dataList.size == 1 }
    customers.findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
    return customers to startNext(customers) as CMApplyRewardActivity
}

/** Builds the activity that this one started last, as Android would. */
fun startNext(from: Activity): Activity {
    val intent = shadowOf(from).nextStartedActivity
    // The class comes from the intent's component. An intent without an explicit component fails
    // here at the `!!`.
    return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
}

/** How many rows the list's adapter holds. */
fun RecyclerView.rows(): Int = (adapter as BaseQuickAdapter<*, *>).data.size

/** A click that the 1.5 s guard against double clicks lets through; the toasts it shows are shown. */
fun View.tap() {
    // Clearing lastClickTime lets taps through even when they come less than 1.5 s apart.
    lastClickTime = 0
    performClick()
    // Running the main looper lets the posted work, toasts included, happen before the next
    // assertion.
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/**
 * J56: the area manager lists his customers and searches them by name or phone.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerManagementActivityTest {

    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    @Test
    fun listsAndSearchesTheManagersCustomers() {
        val screen = openManagerTool(R.id.llCustomerManagement) as CustomerManagementActivity
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the customers") { screen.dataList.size == 1 }
        val row = list.row(0)
        assertEquals("李四       13800000002", row.findViewById<TextView>(R.id.tvNamePhone).text.toString())
        assertEquals("幸福村8号", row.findViewById<TextView>(R.id.tvAdress).text.toString())

        val search = screen.findViewById<EditText>(R.id.etContent)
        search.setText("王")
        screen.findViewById<View>(R.id.tvSearch).performClick()
        waitUntil("no customer named 王") { screen.dataList.isEmpty() }
        // A partial phone number finds 李四 again, so the search matches part of a phone.
        search.setText("138000000")
        screen.findViewById<View>(R.id.tvSearch).performClick()
        waitUntil("the customer found by phone") { screen.dataList.size == 1 }

        list.row(0).performClick()
        val apply = shadowOf(screen).nextStartedActivity
        assertEquals(CMApplyRewardActivity::class.java.name, apply.component!!.className)
        // The extras carry 李四's user id and department id as strings.
        assertEquals("2", apply.getStringExtra("apply_reward_userid"))
        assertEquals("1", apply.getStringExtra("apply_reward_depid"))
        assertEquals("李四", apply.getStringExtra("apply_reward_username"))
    }
}
