package com.selvidex.cunlintao.ui.shop_mall.calendar

import android.icu.util.ChineseCalendar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.haibin.calendarview.CalendarView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import java.util.Calendar

/**
 * J48: the almanac shows the chosen day's solar and lunar date and what it suits and avoids.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarActivityTest {

    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    /** The solar line as the screen writes it, and the lunar day's name, from the platform's own calendars. */
    private fun solar(day: Calendar) = String.format("%d年%02d月%02d日 星期%s", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
        day.get(Calendar.DAY_OF_MONTH), "日一二三四五六"[day.get(Calendar.DAY_OF_WEEK) - 1])

    private fun lunarDay(day: Calendar): String {
        val d = ChineseCalendar(day.time).get(ChineseCalendar.DAY_OF_MONTH)
        return when (d) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> "初十廿"[(d - 1) / 10].toString() + "一二三四五六七八九"[(d - 1) % 10]
        }
    }

    private fun cells(group: ViewGroup): List<TextView> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is ViewGroup -> cells(child)
            is TextView -> listOf(child)
            else -> emptyList()
        }
    }

    @Test
    fun todayIsShownAndChoosingTheFirstOfTheMonthShowsThatDay() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llTodaycalendar).performClick()
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val today = Calendar.getInstance()
        assertEquals(solar(today), calendar.findViewById<TextView>(R.id.tvSolarInfo).text.toString())
        assertTrue(calendar.findViewById<TextView>(R.id.tvLunarInfo).text.endsWith(lunarDay(today)))

        cells(calendar.findViewById<CalendarView>(R.id.calendarView)).first { it.text == "1" }.performClick()
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(solar(first), calendar.findViewById<TextView>(R.id.tvSolarInfo).text.toString())
        val lunar = calendar.findViewById<TextView>(R.id.tvLunarInfo).text.toString()
        assertTrue(lunar, lunar.endsWith(lunarDay(first)))
        assertNotEquals("", calendar.findViewById<TextView>(R.id.tvTodayYi).text.trim())
        assertNotEquals("", calendar.findViewById<TextView>(R.id.tvTodayJi).text.trim())
    }
}
