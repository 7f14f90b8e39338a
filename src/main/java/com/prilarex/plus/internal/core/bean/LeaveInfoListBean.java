/*
 * A serializable holder for one leave entry: a leaveDate plus start and end strings, a store name,
 * a numeric leaveTime, an int leaveType and an Integer isAberrant.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;

public class LeaveInfoListBean implements Serializable {

    private Integer isAberrant;
    /**
     * All three date fields are plain Strings, with no check that leaveDateStart comes before
     * leaveDateEnd or that either matches leaveDate.
     */
    private String leaveDate;
    private String leaveDateEnd;
    private String leaveDateStart;
    private String leaveStoreName;
    /**
     * leaveTime is a double and leaveType an int, so both read 0 when unset, whereas isAberrant is
     * an Integer that reads null.
     */
    private double leaveTime;
    private int leaveType;

    public Integer getIsAberrant() {
        return isAberrant;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public String getLeaveDateEnd() {
        return leaveDateEnd;
    }

    public String getLeaveDateStart() {
        return leaveDateStart;
    }

    public String getLeaveStoreName() {
        return leaveStoreName;
    }

    public double getLeaveTime() {
        return leaveTime;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public void setIsAberrant(Integer isAberrant) {
        this.isAberrant = isAberrant;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public void setLeaveDateEnd(String leaveDateEnd) {
        this.leaveDateEnd = leaveDateEnd;
    }

    public void setLeaveDateStart(String leaveDateStart) {
        this.leaveDateStart = leaveDateStart;
    }

    public void setLeaveStoreName(String leaveStoreName) {
        this.leaveStoreName = leaveStoreName;
    }

    public void setLeaveTime(double leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }
}
