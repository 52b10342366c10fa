/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview), which no registry here serves:
 * the current month as a header "yyyy年M月", a row of weekdays and a 7-column grid of day cells
 * (TextViews showing the day number). Today starts selected; tapping a day selects it, highlights
 * it and tells the listener. No paging to other months.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * Never called here, since there is no date range; the library calls it for a tapped day
         * outside its set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * A fixed color; the library reads its selection colors from XML attributes, which are passed
     * only to LinearLayout here.
     */
    private static final int SELECTED_COLOR = 0xFF3F8F3A;

    private final int year;
    private final int month;
    private TextView selectedCell;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int cellHeight = (int) (40 * density);

        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        int todayDay = today.get(java.util.Calendar.DAY_OF_MONTH);

        TextView header = new TextView(context);
        header.setText(year + "年" + month + "月");
        header.setTextSize(16);
        header.setGravity(Gravity.CENTER);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));

        LinearLayout weekRow = newRow(context);
        for (String weekDay : WEEK_DAYS) {
            TextView label = new TextView(context);
            label.setText(weekDay);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.GRAY);
            weekRow.addView(label, new LayoutParams(0, cellHeight, 1f));
        }
        addView(weekRow);

        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(year, month - 1, 1);
        int leading = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int daysInMonth = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);

        LinearLayout row = null;
        int cells = (leading + daysInMonth + 6) / 7 * 7;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                row = newRow(context);
                addView(row);
            }
            int day = i - leading + 1;
            if (day < 1 || day > daysInMonth) {
                row.addView(new View(context), new LayoutParams(0, cellHeight, 1f));
                continue;
            }
            TextView cell = new TextView(context);
            cell.setText(String.valueOf(day));
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setOnClickListener(v -> {
                select((TextView) v);
                if (listener != null) {
                    listener.onCalendarSelect(new Calendar(year, month, day), true);
                }
            });
            row.addView(cell, new LayoutParams(0, cellHeight, 1f));
            if (day == todayDay) {
                select(cell);
            }
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    private LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private void select(TextView cell) {
        if (selectedCell != null) {
            selectedCell.setBackgroundColor(Color.TRANSPARENT);
            selectedCell.setTextColor(Color.BLACK);
        }
        cell.setBackgroundColor(SELECTED_COLOR);
        cell.setTextColor(Color.WHITE);
        selectedCell = cell;
    }
}
