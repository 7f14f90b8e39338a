/*
 * Holds one response whose result is a list of ResultBean entries. Each entry holds date, week and
 * year strings, a shift and store name, start, end and entry times, late, early-leave and aberrant
 * markers, a tag list and a list of strings. Every class stores and returns values unchanged, so
 * unset object fields read as null and unset primitives read as false or 0. The isToday field has
 * two accessor pairs that read and write it.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

public class MyDutyDetailBean extends BaseModule  implements Serializable{

    /**
     * Null until setResult is called, so callers should check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String aberrantEndTime;
        private String aberrantStartTime;
        private String absentInfo;
        private AttendanceDetailBean attendanceDetail;
        private String banci;
        private String date;
        private String entryTime;
        /**
         * Boxed Integer, so it may be null as well as hold a number; unboxing it directly throws
         * NullPointerException when it is unset.
         */
        private Integer isAberrant;
        private String startTime;
        private String storeName;
        private String trueDutyTimes;
        private String week;
        private String year;
        private String endTime;
        /**
         * Boxed Boolean, unlike isLate and isToday below, so it has three states: true, false, and
         * null when never set. getLeaveEarly returns it boxed, so using it in a condition without
         * a null check throws NullPointerException when it is unset.
         */
        private Boolean leaveEarly;
        /**
         * Primitive, so it reads false when never set. It is exposed through isIsLate and
         * setIsLate, which tools that go by accessors see as a property named isLate.
         */
        private boolean isLate;
        /**
         * One field with two accessor pairs: isIsToday/setIsToday and isToday/setToday read and
         * write the same value, so a change made through either pair is visible through both.
         * Tools that go by accessors see them as two properties, isToday and today.
         */
        private boolean isToday;
        private List<DutyTagListBean> dutyTagList;
        private List<LeaveInfoListBean> leaveInfoList;
        /**
         * Plain strings with no structure enforced here; null when unset.
         */
        private List<String> list;

        public String getAberrantEndTime() {
            return aberrantEndTime;
        }

        public String getAberrantStartTime() {
            return aberrantStartTime;
        }

        public String getAbsentInfo() {
            return absentInfo;
        }

        public AttendanceDetailBean getAttendanceDetail() {
            return attendanceDetail;
        }

        public String getBanci() {
            return banci;
        }

        public String getDate() {
            return date;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public Integer getIsAberrant() {
            return isAberrant;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTrueDutyTimes() {
            return trueDutyTimes;
        }

        public String getWeek() {
            return week;
        }

        public String getYear() {
            return year;
        }

        public String getEndTime() {
            return endTime;
        }

        public Boolean getLeaveEarly() {
            return leaveEarly;
        }

        public boolean isIsLate() {
            return isLate;
        }

        public boolean isIsToday() {
            return isToday;
        }

        public List<DutyTagListBean> getDutyTagList() {
            return dutyTagList;
        }

        public List<LeaveInfoListBean> getLeaveInfoList() {
            return leaveInfoList;
        }

        public List<String> getList() {
            return list;
        }

        public void setAberrantEndTime(String aberrantEndTime) {
            this.aberrantEndTime = aberrantEndTime;
        }

        public void setAberrantStartTime(String aberrantStartTime) {
            this.aberrantStartTime = aberrantStartTime;
        }

        public void setAbsentInfo(String absentInfo) {
            this.absentInfo = absentInfo;
        }

        public void setAttendanceDetail(AttendanceDetailBean attendanceDetail) {
            this.attendanceDetail = attendanceDetail;
        }

        public void setBanci(String banci) {
            this.banci = banci;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public void setIsAberrant(Integer isAberrant) {
            this.isAberrant = isAberrant;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTrueDutyTimes(String trueDutyTimes) {
            this.trueDutyTimes = trueDutyTimes;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setLeaveEarly(Boolean leaveEarly) {
            this.leaveEarly = leaveEarly;
        }

        public void setIsLate(boolean isLate) {
            this.isLate = isLate;
        }

        public boolean isToday() {
            return isToday;
        }

        /**
         * Writes the same field as setIsToday, so calling either one has the same effect.
         */
        public void setToday(boolean today) {
            isToday = today;
        }

        public void setIsToday(boolean isToday) {
            this.isToday = isToday;
        }

        public void setDutyTagList(List<DutyTagListBean> dutyTagList) {
            this.dutyTagList = dutyTagList;
        }

        public void setLeaveInfoList(List<LeaveInfoListBean> leaveInfoList) {
            this.leaveInfoList = leaveInfoList;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        /**
         * One tag for a duty entry. isSelect is a primitive that defaults to false and is exposed
         * through isIsSelect and setIsSelect; workType is an int that defaults to 0, with no named
         * values defined here.
         */
        public static class DutyTagListBean implements Serializable {

            private String dutyTagName;
            private boolean isSelect;
            private int    workType;

            public String getDutyTagName() {
                return dutyTagName;
            }

            public boolean isIsSelect() {
                return isSelect;
            }

            public int getWorkType() {
                return workType;
            }

            public void setDutyTagName(String dutyTagName) {
                this.dutyTagName = dutyTagName;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public void setWorkType(int workType) {
                this.workType = workType;
            }
        }
    }
}
