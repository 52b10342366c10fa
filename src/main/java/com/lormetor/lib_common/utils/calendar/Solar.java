/*
 * An immutable Gregorian date with a weekday index. Its constructor is package-private, so Lunar
 * builds the instances.
 */
package com.lormetor.lib_common.utils.calendar;

/**
 * 公历日期
 */
public class Solar {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int year;
    private final int month;
    private final int day;
    /**
     * Runs 0 to 6 with 0 for Sunday, because Lunar passes DAY_OF_WEEK - 1; it indexes WEEK.
     */
    private final int week;

    Solar(int year, int month, int day, int week) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** 星期，如 一、日 */
    public String getWeekInChinese() {
        return WEEK[week];
    }

    /** 如 2024年02月10日 */
    public String toYmd_chiness() {
        // %02d pads a month of 3 and a day of 7 to 03 and 07.
        return String.format("%d年%02d月%02d日", year, month, day);
    }
}
