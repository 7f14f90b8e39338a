package com.prilarex.plus.internal.ui.viewutils.calendar;

import java.util.List;

/**
 * One month of the calendar: its title and its day cells, whole weeks from Sunday to Saturday.
 * Passed between pages as JSON.
 */
public class CalendarBean {
    private int year;
    /** 1 to 12 */
    private int month;
    private String shownTitle;
    private List<DateBean> dateBeans;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getShownTitle() {
        return shownTitle;
    }

    public void setShownTitle(String shownTitle) {
        this.shownTitle = shownTitle;
    }

    public List<DateBean> getDateBeans() {
        return dateBeans;
    }

    public void setDateBeans(List<DateBean> dateBeans) {
        this.dateBeans = dateBeans;
    }
}
