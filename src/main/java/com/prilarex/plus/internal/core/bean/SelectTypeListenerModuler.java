/*
 * Holds one set of selection values: an attendance type code, a single start and end time, a range
 * start and end, two numbered batch start and end pairs, and two day counts as float. Accessors
 * store and return values unchanged, and nothing checks that a start precedes its end.
 */
package com.prilarex.plus.internal.core.bean;

public class SelectTypeListenerModuler {
    /**
     * Primitive int, so an unset object reads 0, and a caller can't tell "not chosen" from a real
     * code 0.
     */
    private int attendanceType;
    /**
     * The two batch pairs are linked only by name, start1 with end1 and start2 with end2; the
     * class doesn't tie them.
     */
    private String batchEndTime1;
    private String batchEndTime2;
    private String batchStartTime1;
    private String batchStartTime2;
    private String endTime;
    /**
     * A float, like remarkRemainingDays, and 0 when unset. Halves such as 0.5 are held exactly,
     * but 0.1f is slightly off, so summing such values can drift; round before display.
     */
    private float leaveDays;
    private String rangeEndTime;
    private String rangeStartTime;
    private float remarkRemainingDays;
    private String startTime;

    public int getAttendanceType() {
        return attendanceType;
    }

    public String getBatchEndTime1() {
        return batchEndTime1;
    }

    public String getBatchEndTime2() {
        return batchEndTime2;
    }

    public String getBatchStartTime1() {
        return batchStartTime1;
    }

    public String getBatchStartTime2() {
        return batchStartTime2;
    }

    public String getEndTime() {
        return endTime;
    }

    public float getLeaveDays() {
        return leaveDays;
    }

    public String getRangeEndTime() {
        return rangeEndTime;
    }

    public String getRangeStartTime() {
        return rangeStartTime;
    }

    public float getRemarkRemainingDays() {
        return remarkRemainingDays;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAttendanceType(int attendanceType) {
        this.attendanceType = attendanceType;
    }

    public void setBatchEndTime1(String batchEndTime1) {
        this.batchEndTime1 = batchEndTime1;
    }

    public void setBatchEndTime2(String batchEndTime2) {
        this.batchEndTime2 = batchEndTime2;
    }

    public void setBatchStartTime1(String batchStartTime1) {
        this.batchStartTime1 = batchStartTime1;
    }

    public void setBatchStartTime2(String batchStartTime2) {
        this.batchStartTime2 = batchStartTime2;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLeaveDays(float leaveDays) {
        this.leaveDays = leaveDays;
    }

    public void setRangeEndTime(String rangeEndTime) {
        this.rangeEndTime = rangeEndTime;
    }

    public void setRangeStartTime(String rangeStartTime) {
        this.rangeStartTime = rangeStartTime;
    }

    public void setRemarkRemainingDays(float remarkRemainingDays) {
        this.remarkRemainingDays = remarkRemainingDays;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
