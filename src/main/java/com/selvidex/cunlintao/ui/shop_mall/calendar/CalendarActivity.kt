/*
 * Shows lunar and solar details for one day. On start it renders today. Each date picked in the
 * CalendarView is rendered again through showDayInfo. showDayInfo builds a Lunar from the Date and
 * writes its Gan-Zhi year, zodiac, Chinese month and day, solar date with weekday, and the day's
 * Yi and Ji lists.
 */
package com.selvidex.cunlintao.ui.shop_mall.calendar

import android.os.Bundle
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.utils.calendar.Lunar
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityCalendarBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.util.Date

/**
 * 日历
 */
class CalendarActivity : BaseMyActivity<ActivityCalendarBinding>() {

    override fun getLayoutId(): Int {return R.layout.activity_calendar}


    override fun initData(savedInstanceState: Bundle?) {

        mBinding.apply {
            myTitleBar.llBack.setOnClickListener { finish() }

            calendarView
                .setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                    override fun onCalendarOutOfRange(calendar: Calendar?) {

                    }

                    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                        // java.util.Date's constructor takes years since 1900 and a zero-based
                        // month, while the picked Calendar gives the full year and a one-based
                        // month, so year 2024, month 3 becomes Date(124, 2, day).
                        val date = Date(calendar!!.year-1900,calendar.month-1,calendar.day)

                        showDayInfo(date)
                    }
                })
        }

        // Renders the current day before any selection is made.
        val date = Date()
        showDayInfo(date)

        ReportUMEventModel.getInstance().reportEnterCalendarPage()
    }


    fun showDayInfo(date:Date){
        val lunar = Lunar(date)
        mBinding.tvLunarInfo.setText("${lunar.yearInGanZhi}${lunar.yearShengXiao}年${lunar.monthInChinese}月${lunar.dayInChinese}")
        mBinding.tvSolarInfo.setText("${lunar.solar.toYmd_chiness()} 星期${lunar.solar.weekInChinese}")

        // Each Yi entry is followed by a space, so the text keeps a trailing space and stays empty
        // when the list is empty; the Ji text below is built the same way.
        val buffYi = StringBuffer("")
        for(yi in lunar.dayYi){
            buffYi.append(yi)
            buffYi.append(" ")
        }
        mBinding.tvTodayYi.setText(buffYi)

        val buffJi = StringBuffer("")
        for(ji in lunar.dayJi){
            buffJi.append(ji)
            buffJi.append(" ")
        }
        mBinding.tvTodayJi.setText(buffJi)

    }
}
