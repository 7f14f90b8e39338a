/*
 * Plain holder whose fields are only read and written through its accessors.
 * CalendarUtils.buildDays fills the calendar part: year, month, day, shownDay, fomartTag,
 * canSelect, nowDay and afterDay. It leaves check and the attendance fields at false or null. For
 * bean-style JSON mapping, each key follows an accessor name, so renaming getFomartTag or
 * isCanSelect changes the key in the JSON.
 */
package com.prilarex.plus.internal.ui.viewutils.calendar;

import com.prilarex.plus.internal.core.bean.AttendanceDetailBean;
import com.prilarex.plus.internal.core.bean.LeaveInfoListBean;

import java.util.List;

/**
 * One day cell of the calendar, with the duty and attendance data merged into it. Passed to the
 * detail panel as JSON.
 */
public class DateBean {
    /**
     * The full year, copied from Calendar.YEAR.
     */
    private int year;
    /** 1 to 12 */
    private int month;
    /**
     * Day of the month, starting at 1; shownDay holds the same number as text.
     */
    private int day;
    /** the text of the cell */
    private String shownDay;
    /** the date as yyyy-MM-dd */
    private String fomartTag;
    /** the selected cell */
    private boolean check;
    /** today */
    private boolean nowDay;
    /** a day of the cell's own month (the cells of the weeks' other days are not) */
    private boolean canSelect;
    /** a day after today */
    private boolean afterDay;
    /**
     * Defaults to false, like leaveEarly, until set.
     */
    private boolean late;
    private boolean leaveEarly;
    /**
     * Null until set; buildDays does not touch it.
     */
    private String entryTime;
    private String absentInfo;
    /**
     * Null until set, so readers cannot rely on an empty list.
     */
    private List<LeaveInfoListBean> leaveInfoList;
    /** the punch records of the day, each a JSON object */
    private List<String> list;
    /**
     * Null until set.
     */
    private AttendanceDetailBean attendanceDetail;
    private String trueDutyTimes;
    /** the shift */
    private String banci;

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

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getShownDay() {
        return shownDay;
    }

    public void setShownDay(String shownDay) {
        this.shownDay = shownDay;
    }

    public String getFomartTag() {
        return fomartTag;
    }

    public void setFomartTag(String fomartTag) {
        this.fomartTag = fomartTag;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Compared by year and day of year against the moment initCalendarData ran, not against the
     * current time.
     */
    public boolean isNowDay() {
        return nowDay;
    }

    public void setNowDay(boolean nowDay) {
        this.nowDay = nowDay;
    }

    /**
     * False for the leading and trailing cells that fill out the first and last week from the
     * months beside it.
     */
    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public boolean isAfterDay() {
        return afterDay;
    }

    public void setAfterDay(boolean afterDay) {
        this.afterDay = afterDay;
    }

    public boolean isLate() {
        return late;
    }

    public void setLate(boolean late) {
        this.late = late;
    }

    public boolean isLeaveEarly() {
        return leaveEarly;
    }

    public void setLeaveEarly(boolean leaveEarly) {
        this.leaveEarly = leaveEarly;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getAbsentInfo() {
        return absentInfo;
    }

    public void setAbsentInfo(String absentInfo) {
        this.absentInfo = absentInfo;
    }

    public List<LeaveInfoListBean> getLeaveInfoList() {
        return leaveInfoList;
    }

    public void setLeaveInfoList(List<LeaveInfoListBean> leaveInfoList) {
        this.leaveInfoList = leaveInfoList;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public AttendanceDetailBean getAttendanceDetail() {
        return attendanceDetail;
    }

    public void setAttendanceDetail(AttendanceDetailBean attendanceDetail) {
        this.attendanceDetail = attendanceDetail;
    }

    public String getTrueDutyTimes() {
        return trueDutyTimes;
    }

    public void setTrueDutyTimes(String trueDutyTimes) {
        this.trueDutyTimes = trueDutyTimes;
    }

    public String getBanci() {
        return banci;
    }

    public void setBanci(String banci) {
        this.banci = banci;
    }
}
