/*
 * Converts a Gregorian Date into a lunar year, month, day and leap flag, all inside the
 * constructor. It counts whole days from a fixed base date, then subtracts lunar year lengths and
 * month lengths read from LUNAR_INFO until the remainder falls inside one month. The day's branch
 * index comes from the same day count, and officer() combines it with the lunar month to pick
 * matching rows of YI and JI. All fields are final, so getters only read the result, and the
 * Gregorian side is kept in the Solar built first.
 */
package com.lormetor.lib_common.utils.calendar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 农历：由公历日期换算（支持 1900-2049 年），含干支纪年、生肖、农历月日及当日宜忌
 */
public class Lunar {

    /** 每年的农历数据：低 4 位为闰月，第 5-16 位为 1-12 月大小，第 17 位为闰月大小 */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0
    };
    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] SHENG_XIAO = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] MONTH = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_NUM = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** 建除十二值日的宜与忌 */
    private static final String[][] YI = {
            {"出行", "上任", "会友", "求财"}, {"祈福", "嫁娶", "开市", "纳财"}, {"修饰垣墙", "平治道涂"},
            {"祭祀", "嫁娶", "订盟", "交易"}, {"祭祀", "祈福", "入学", "纳畜"}, {"破屋", "坏垣", "治病"},
            {"祭祀", "捕捉", "经络"}, {"嫁娶", "入学", "开市", "移徙"}, {"纳财", "捕捉", "收获"},
            {"嫁娶", "开市", "入宅", "出行"}, {"补垣", "塞穴", "安葬"}, {"祭祀", "扫舍", "解除"}};
    /**
     * Row i of JI pairs with row i of YI; both have 12 rows and are indexed by officer().
     */
    private static final String[][] JI = {
            {"动土", "开仓", "掘井"}, {"安葬", "针灸"}, {"嫁娶", "移徙", "开市"}, {"出行", "诉讼"},
            {"诉讼", "出行", "栽种"}, {"诸事不宜"}, {"嫁娶", "开市", "出行"}, {"诉讼", "开仓"},
            {"出行", "安葬", "放债"}, {"安葬", "破土"}, {"开市", "出行", "嫁娶"}, {"嫁娶", "出行", "动土"}};

    private final Solar solar;
    private final int year;
    private final int month;
    private final boolean leapMonth;
    private final int day;
    private final int dayZhi;

    public Lunar(Date date) {
        // The Date is read in the default time zone, so the calendar day is that zone's day.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        solar = new Solar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.DAY_OF_WEEK) - 1);
        // Counts days from the base date, which the loops below treat as lunar year 1900, month 1,
        // day 1. Both ends are midnight UTC, so Math.round only absorbs floating-point error. A
        // date before the base gives a negative offset, outside the supported range.
        int offset = (int) Math.round((utcDays(solar.getYear(), solar.getMonth(), solar.getDay()) - utcDays(1900, 1, 31)));
        // The day's branch index, taken before offset is used up. It repeats every 12 days, and
        // the base day itself gets index 4.
        dayZhi = (offset + 4) % 12;
        int y = 1900;
        // Subtracts whole lunar years until the rest is shorter than year y, so y is the lunar
        // year. The table has 150 entries, so y must stay at or below 2049.
        while (offset >= yearDays(y)) {
            offset -= yearDays(y);
            y++;
        }
        // Low 4 bits give the number of the month that is followed by a leap month, or 0 when the
        // year has none.
        int leap = LUNAR_INFO[y - 1900] & 0xf;
        int m = 1;
        boolean isLeap = false;
        // Walks months in order, with the leap month right after its ordinary month. For leap = 4
        // the order is 1, 2, 3, 4, leap 4, 5 and so on. When leap = 0 the leap branch never fires,
        // because m starts at 1.
        while (true) {
            int days = isLeap ? leapDays(y) : monthDays(y, m);
            if (offset < days) {
                break;
            }
            offset -= days;
            if (!isLeap && m == leap) {
                isLeap = true;
            } else {
                isLeap = false;
                m++;
            }
        }
        year = y;
        month = m;
        leapMonth = isLeap;
        // offset counts from 0 within the month, so an offset of 0 becomes day 1.
        day = offset + 1;
    }

    private static double utcDays(int y, int m, int d) {
        Calendar c = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(y, m - 1, d);
        return c.getTimeInMillis() / 86400000.0;
    }

    private static int monthDays(int y, int m) {
        // Month m is read from bit 16 - m, so month 1 tests 0x8000 and month 12 tests 0x10. A set
        // bit gives 30 days and a clear bit gives 29.
        return (LUNAR_INFO[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
    }

    private static int leapDays(int y) {
        // Returns 0 when there is no leap month; otherwise bit 0x10000 chooses 30 or 29 days.
        if ((LUNAR_INFO[y - 1900] & 0xf) == 0) {
            return 0;
        }
        return (LUNAR_INFO[y - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int yearDays(int y) {
        // Twelve months of 29 days make 348. The loop adds 1 for each set bit from 0x8000 down to
        // 0x10 (12 bits), and the leap month's length is added last.
        int sum = 348;
        for (int i = 0x8000; i > 0x8; i >>= 1) {
            sum += (LUNAR_INFO[y - 1900] & i) != 0 ? 1 : 0;
        }
        return sum + leapDays(y);
    }

    public Solar getSolar() {
        return solar;
    }

    /** 干支纪年，如 甲辰 */
    public String getYearInGanZhi() {
        // Both cycles count from year - 4. For year 1990, 1986 % 10 = 6 gives 庚 and 1986 % 12 = 6
        // gives 午.
        return GAN[(year - 4) % 10] + ZHI[(year - 4) % 12];
    }

    public String getYearShengXiao() {
        // Uses the same branch index as the year, so the animal always matches getYearInGanZhi().
        return SHENG_XIAO[(year - 4) % 12];
    }

    /** 农历月，如 正、闰四、腊 */
    public String getMonthInChinese() {
        // A leap month carries the same number as the ordinary month it follows.
        return (leapMonth ? "闰" : "") + MONTH[month - 1];
    }

    /** 农历日，如 初一、十五、廿三 */
    public String getDayInChinese() {
        // Days 10, 20 and 30 need their own cases because day % 10 - 1 would be -1 for them.
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        String[] tens = {"初", "十", "廿"};
        // day / 10 picks the prefix and day % 10 picks the digit. Day 15 gives 十 + 五, and day 1
        // gives 初 + 一.
        return tens[day / 10] + DAY_NUM[day % 10 - 1];
    }

    /** 建除十二值日：正月建寅，依日支与月建之差而定 */
    private int officer() {
        // Month 1 gives 2 (寅), month 11 gives 0 and month 12 gives 1; a leap month uses its
        // ordinary month's number.
        int monthZhi = (month + 1) % 12;
        // Adding 12 keeps the result in 0..11. When the day's branch equals the month's branch,
        // the result is 0, which selects the first row.
        return (dayZhi - monthZhi + 12) % 12;
    }

    public List<String> getDayYi() {
        // Returns a fresh mutable list on each call, so callers can change it without touching YI.
        return new ArrayList<>(Arrays.asList(YI[officer()]));
    }

    public List<String> getDayJi() {
        return new ArrayList<>(Arrays.asList(JI[officer()]));
    }
}
