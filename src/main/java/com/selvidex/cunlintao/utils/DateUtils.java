/*
 * Turns epoch timestamps into display strings and compares dates with the current moment.
 * formatDate and formatCircleTime take seconds and multiply them by 1000. formatCircleTime picks a
 * style by checking, in order, same year, same day, yesterday and same week. The day, month and
 * year checks all reduce to comparing pattern-formatted strings in isEquals. Each check reads the
 * clock separately, so results depend on when they run.
 */
package com.selvidex.cunlintao.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String formatDate(long time) {
        // Input is in seconds, so 1700000000 becomes 1700000000000 ms; the output uses the default
        // time zone.
        Date date = new Date(time * 1000);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(date);
    }

    public static String formatCircleTime(long time) {
        time = time * 1000;
        Date date = new Date(time);
        SimpleDateFormat sf = null;

        if (isSameYear(date)) {
            sf = new SimpleDateFormat("HH:mm");
            if (isSameDay(date)) {
                // Gets milliseconds, since time was scaled above; 90 seconds ago gives 1, shown as
                // "刚刚".
                int minutes = minutesAgo(time);
                if (minutes < 60) {
                    if (minutes <= 1) {
                        return "刚刚";
                    }
                    return minutes + "分钟前";
                } else {
                    return sf.format(date);
                }

            } else if (isYesterday(date)) {
                return "昨天 " + sf.format(date);
            } else if (isSameWeek(date)) {
                String week = null;
                // getDay returns 0 for Sunday through 6 for Saturday, matching the labels below.
                if (date.getDay() == 1) {
                    week = "周一";
                }
                if (date.getDay() == 2) {
                    week = "周二";
                }
                if (date.getDay() == 3) {
                    week = "周三";
                }
                if (date.getDay() == 4) {
                    week = "周四";
                }
                if (date.getDay() == 5) {
                    week = "周五";
                }
                if (date.getDay() == 6) {
                    week = "周六";
                }
                if (date.getDay() == 0) {
                    week = "周日";
                }
                return week + " " + sf.format(date);
            } else {
                // Same year but an earlier week, so the year is dropped.
                sf = new SimpleDateFormat("MM-dd HH:mm");
                return sf.format(date);
            }

        } else {
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sf.format(date);
        }

    }

    public static int minutesAgo(long time) {
        long curr = System.currentTimeMillis();
        long delta = curr - time;
        // Integer division truncates, so 119 seconds gives 1; a future time gives a negative
        // count.
        return (int) (delta / (1000 * 60));
    }


    /*
     * 是否是同一周
     */
    public static boolean isSameWeek(Date time) {
        if (isSameYear(time)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            // WEEK_OF_YEAR follows the default locale's first day of week, so where a week begins
            // depends on locale.
            int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
            Date now = new Date();
            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTime(now);
            int nowWeek = calendarNow.get(Calendar.WEEK_OF_YEAR);
            if (currentWeek == nowWeek) {
                return true;
            }
        }
        return false;
    }


    /**
     * 是否是昨天
     */
    public static boolean isYesterday(Date compare) {
        //昨天，某天+1后==今天
        return isSameDay(getNextDay(compare, 1));
    }

    /**
     * 是否是同一天
     */
    public static boolean isSameDay(Date compare) {
        return isEquals(compare, "yyyy-MM-dd");
    }

    public static boolean isSameMonth(Date compare) {
        return isEquals(compare, "yyyy-MM");
    }


    /**
     * 是否是同一年
     */
    public static boolean isSameYear(Date compare) {
        return isEquals(compare, "yyyy");
    }


    /**
     * Two dates match when their strings in the pattern match; with "yyyy-MM", any two days of the
     * same month are equal.
     */
    private static boolean isEquals(Date compare, String format) {
        Date now = new Date();
        SimpleDateFormat sf = new SimpleDateFormat(format);
        String nowStr = sf.format(now);
        String compareStr = sf.format(compare);
        return compareStr.equals(nowStr);
    }

    /**
     * 某日期往后增加i天
     */
    public static Date getNextDay(Date date, int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over month and year, so the last day of a month plus one gives the
        // first of the next.
        calendar.add(Calendar.DATE, i);
        date = calendar.getTime();
        return date;
    }
}
