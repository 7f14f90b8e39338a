/*
 * Serializable record of one attendance detail: banci plus on-work and off-work punch values,
 * punch times as Strings and status codes. The punch and status fields are boxed Integers, so
 * missing values stay null.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping fields makes older serialized copies fail to deserialize.
 */
public class AttendanceDetailBean implements Serializable {

    private String banci;
    private Integer offWorkPunch;
    private String offWorkPunchTime;
    private Integer offWorkStatus;
    private Integer onWorkPunch;
    private String onWorkPunchTime;
    private Integer onWorkStatus;

    public String getBanci() {
        return banci;
    }

    public Integer getOffWorkPunch() {
        return offWorkPunch;
    }

    public String getOffWorkPunchTime() {
        return offWorkPunchTime;
    }

    public Integer getOffWorkStatus() {
        return offWorkStatus;
    }

    public Integer getOnWorkPunch() {
        return onWorkPunch;
    }

    public String getOnWorkPunchTime() {
        return onWorkPunchTime;
    }

    public Integer getOnWorkStatus() {
        return onWorkStatus;
    }

    public void setBanci(String banci) {
        this.banci = banci;
    }

    public void setOffWorkPunch(Integer offWorkPunch) {
        this.offWorkPunch = offWorkPunch;
    }

    public void setOffWorkPunchTime(String offWorkPunchTime) {
        this.offWorkPunchTime = offWorkPunchTime;
    }

    public void setOffWorkStatus(Integer offWorkStatus) {
        this.offWorkStatus = offWorkStatus;
    }

    public void setOnWorkPunch(Integer onWorkPunch) {
        this.onWorkPunch = onWorkPunch;
    }

    public void setOnWorkPunchTime(String onWorkPunchTime) {
        this.onWorkPunchTime = onWorkPunchTime;
    }

    public void setOnWorkStatus(Integer onWorkStatus) {
        this.onWorkStatus = onWorkStatus;
    }
}
