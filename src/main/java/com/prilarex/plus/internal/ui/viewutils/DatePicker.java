/*
 * Builds its whole calendar in code: a title row with month arrows, a row of weekday names, a
 * container that drawMonth refills with one row per week, and a confirm button shown only in
 * MULTIPLE mode. Every change of month, mode or selection calls drawMonth, which throws away the
 * day cells and builds them again from year, month and selectedDates, so the cells keep no state
 * of their own. Cell colours are read from the DPTManager instance at each rebuild.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aigestudio.datepicker.bizs.themes.DPTManager;
import cn.aigestudio.datepicker.cons.DPMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar for picking dates, in the colours of the theme set on DPTManager. In SINGLE mode a
 * tap on a day reports it at once; in MULTIPLE mode taps mark up to two days (a range's ends) and
 * the confirm button reports them. Dates are "yyyy-MM-dd".
 */
public class DatePicker extends LinearLayout {
    /**
     * Sunday first, to match drawMonth, which counts blank cells from Sunday and colours columns 0
     * and 6 as weekend.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView titleView;
    private final LinearLayout daysView;
    private final TextView confirmView;
    private int year;
    /** 1 to 12 */
    private int month;
    private DPMode mode = DPMode.SINGLE;
    /**
     * Picked days as "yyyy-MM-dd" in the order they were picked: SINGLE mode keeps one, MULTIPLE
     * at most two, not sorted.
     */
    private final List<String> selectedDates = new ArrayList<>();
    private OnDatePickedListener onDatePickedListener;
    private OnDateSelectedListener onDateSelectedListener;

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(List<String> dates);
    }

    public DatePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
        DPTManager theme = DPTManager.getInstance();
        setBackgroundColor(theme.colorBG());
        int padding = dp(8);

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        titleRow.setBackgroundColor(theme.colorTitleBG());
        // -1 and 1 are the month steps of the two arrows.
        titleRow.addView(arrow("<", -1), new LayoutParams(dp(48), dp(44)));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        // a title in the background's colour on a see-through bar would not show: it then takes
        // the colour of the days
        titleView.setTextColor(theme.colorTitle() == theme.colorBG() && Color.alpha(theme.colorTitleBG()) == 0
                ? theme.colorG() : theme.colorTitle());
        titleRow.addView(titleView, new LayoutParams(0, dp(44), 1f));
        titleRow.addView(arrow(">", 1), new LayoutParams(dp(48), dp(44)));
        addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekRow = new LinearLayout(context);
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            TextView name = cell(WEEK_DAYS[i]);
            name.setTextColor(i == 0 || i == 6 ? theme.colorWeekend() : theme.colorG());
            weekRow.addView(name, new LayoutParams(0, dp(36), 1f));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        daysView = new LinearLayout(context);
        daysView.setOrientation(VERTICAL);
        addView(daysView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        confirmView = new TextView(context);
        confirmView.setText("确定");
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setTextSize(16);
        confirmView.setTextColor(theme.colorG());
        confirmView.setPadding(padding, padding, padding, padding);
        confirmView.setVisibility(GONE);
        confirmView.setOnClickListener(v -> {
            if (onDateSelectedListener != null) {
                // A copy is handed out, so the listener cannot change the picker's own list.
                onDateSelectedListener.onDateSelected(new ArrayList<>(selectedDates));
            }
        });
        addView(confirmView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        Calendar now = Calendar.getInstance();
        // Calendar counts months from 0, the picker from 1.
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    /**
     * Shows the given month (1 to 12).
     */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        drawMonth();
    }

    public void setMode(DPMode mode) {
        this.mode = mode;
        // Picks made in the other mode are dropped before the month is redrawn.
        selectedDates.clear();
        confirmView.setVisibility(mode == DPMode.MULTIPLE ? VISIBLE : GONE);
        drawMonth();
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    private TextView arrow(String text, int months) {
        TextView arrow = cell(text);
        arrow.setTextColor(DPTManager.getInstance().colorG());
        arrow.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // The Calendar is lenient: from month 1 the back arrow sets month index -1, which
            // becomes month 12 of the year before; from month 12 the forward arrow rolls into
            // month 1 of the next year.
            calendar.set(year, month - 1 + months, 1);
            setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        });
        return arrow;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(15);
        return cell;
    }

    private void drawMonth() {
        DPTManager theme = DPTManager.getInstance();
        titleView.setText(String.format(Locale.CHINA, "%d年%d月", year, month));
        daysView.removeAllViews();
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so this is the number of blank cells
        // before day 1: a month starting on a Wednesday gets 3.
        int leading = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Today is formatted the same way as the cells, so a cell is matched to it by string.
        String today = format(Calendar.getInstance());
        LinearLayout row = null;
        // For example 3 blanks and 31 days give 34 cells, so five week rows, the last holding 6
        // cells before it is filled up below.
        for (int i = 0; i < leading + days; i++) {
            // A new row starts every seventh cell, and at i = 0, so row is set before its first
            // use.
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                daysView.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
            }
            if (i < leading) {
                row.addView(new View(getContext()), new LayoutParams(0, dp(40), 1f));
                continue;
            }
            day.set(Calendar.DAY_OF_MONTH, i - leading + 1);
            // day is reused and reset for each cell; date is a fresh local, so each click listener
            // keeps its own day.
            String date = format(day);
            TextView cell = cell(String.valueOf(i - leading + 1));
            int weekDay = i % 7;
            cell.setTextColor(weekDay == 0 || weekDay == 6 ? theme.colorWeekend() : theme.colorG());
            // A picked day's circle wins over today's.
            if (selectedDates.contains(date)) {
                cell.setBackground(circle(theme.colorBGCircle()));
            } else if (date.equals(today)) {
                cell.setBackground(circle(theme.colorToday()));
            }
            cell.setOnClickListener(v -> onDayClick(date));
            row.addView(cell, new LayoutParams(0, dp(40), 1f));
        }
        // fill the last week so its cells keep the width of the others
        while (row != null && row.getChildCount() < 7) {
            row.addView(new View(getContext()), new LayoutParams(0, dp(40), 1f));
        }
    }

    private void onDayClick(String date) {
        if (mode == DPMode.MULTIPLE) {
            // Tapping a picked day again unpicks it.
            if (!selectedDates.remove(date)) {
                // two days mark a range: a third one replaces the earlier pick
                if (selectedDates.size() == 2) {
                    // Index 0 is the oldest pick, so the two latest taps are kept.
                    selectedDates.remove(0);
                }
                selectedDates.add(date);
            }
            drawMonth();
        } else {
            // SINGLE mode holds only the last tap, and the listener hears of it after the redraw.
            selectedDates.clear();
            selectedDates.add(date);
            drawMonth();
            if (onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(date);
            }
        }
    }

    private static String format(Calendar day) {
        // Zero padding gives fixed-width strings, so dates built here and for today compare equal
        // by string.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", day.get(Calendar.YEAR),
                day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    private GradientDrawable circle(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        return circle;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 44dp at density 2.625 is 115.5, plus 0.5, cast to 116.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
