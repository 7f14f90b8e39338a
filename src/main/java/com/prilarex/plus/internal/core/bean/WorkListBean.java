/*
 * Plain holder for one work entry: a date and a title as strings, plus the ints workState and
 * workDesc, which default to 0 when unset. It does no validation.
 */
package com.prilarex.plus.internal.core.bean;

public class WorkListBean {

    private int workState;
    private String workDate;
    private String workTitle;
    private int workDesc;

    public String getWorkDate() {
        return workDate;
    }

    public int getWorkDesc() {
        return workDesc;
    }

    public int getWorkState() {
        return workState;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public void setWorkDesc(int workDesc) {
        this.workDesc = workDesc;
    }

    public void setWorkState(int workState) {
        this.workState = workState;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

}
