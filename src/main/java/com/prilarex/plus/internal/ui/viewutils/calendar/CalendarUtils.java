package com.prilarex.plus.internal.ui.viewutils.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds the month pages of the attendance calendar and its row of weekday names. Weeks run from
 * Sunday to Saturday.
 */
public class CalendarUtils {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * The months from the current month plus startOffset to the current month plus endOffset
     * (e.g. -1, 0: last month and this month).
     */
    public List<CalendarBean> initCalendarData(int startOffset, int endOffset) {
        List<CalendarBean> months = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        for (int offset = startOffset; offset <= endOffset; offset++) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
            month.add(Calendar.MONTH, offset);
            CalendarBean bean = new CalendarBean();
            bean.setYear(month.get(Calendar.YEAR));
            bean.setMonth(month.get(Calendar.MONTH) + 1);
            bean.setShownTitle(String.format(Locale.CHINA, "%d年%d月", bean.getYear(), bean.getMonth()));
            bean.setDateBeans(buildDays(month, today));
            months.add(bean);
        }
        return months;
    }

    /**
     * The cells of the weeks that hold the month: the days before its first and after its last
     * day come from the months beside it and cannot be selected.
     */
    private List<DateBean> buildDays(Calendar firstDay, Calendar today) {
        int month = firstDay.get(Calendar.MONTH);
        Calendar day = (Calendar) firstDay.clone();
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<DateBean> days = new ArrayList<>();
        while (days.isEmpty() || day.get(Calendar.MONTH) == month || day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            DateBean bean = new DateBean();
            bean.setYear(day.get(Calendar.YEAR));
            bean.setMonth(day.get(Calendar.MONTH) + 1);
            bean.setDay(day.get(Calendar.DAY_OF_MONTH));
            bean.setShownDay(String.valueOf(bean.getDay()));
            bean.setFomartTag(String.format(Locale.CHINA, "%04d-%02d-%02d", bean.getYear(), bean.getMonth(), bean.getDay()));
            bean.setCanSelect(day.get(Calendar.MONTH) == month);
            int compare = compareDay(day, today);
            bean.setNowDay(compare == 0);
            bean.setAfterDay(compare > 0);
            days.add(bean);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static int compareDay(Calendar a, Calendar b) {
        int year = Integer.compare(a.get(Calendar.YEAR), b.get(Calendar.YEAR));
        return year != 0 ? year : Integer.compare(a.get(Calendar.DAY_OF_YEAR), b.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Fills the row with the weekday names, one equal column each, over the columns of the days.
     */
    public void initCalendarView(LinearLayout weekView, Context context) {
        weekView.removeAllViews();
        weekView.setOrientation(LinearLayout.HORIZONTAL);
        for (String name : WEEK_DAYS) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(14);
            text.setTextColor(Color.parseColor("#999999"));
            weekView.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
