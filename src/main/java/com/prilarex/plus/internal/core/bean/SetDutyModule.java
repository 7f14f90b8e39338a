/*
 * Groups the inputs for one duty-setting operation on a craftsman: the operator, the store and
 * craftsman, leave and return times, a reason, a work date, start and end times, and two JSON
 * arrays of duty times. Unlike most beans in this package it does not extend BaseModule; it only
 * implements Serializable. Every field is plain storage with a getter and a setter. No method
 * checks that the fields agree with each other or with type, role or workType.
 */
package com.prilarex.plus.internal.core.bean;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value and makes previously serialized
 * instances unreadable.
 */
public class SetDutyModule implements Serializable {
    private String operator;
    private String craftsmanId;
    /**
     * All time and date values are kept as Strings exactly as given; nothing here parses them or
     * checks their format.
     */
    private String leaveStoreTime;
    private String operatorId;
    private String reason;
    private String backStoreTime;
    private String storeId;
    private String serId;
    /**
     * The int fields default to 0, so an unset workType, compSetWorkReasonType, type or role
     * cannot be told apart from an explicit 0.
     */
    private int workType;
    private int compSetWorkReasonType;
    private String setWorkDate;
    private int type;
    private int role;
    private String workEndTime;
    private String workStartTime;
    /**
     * The setters store the given fastjson JSONArray reference without copying, and the getters
     * hand back the same instance, so edits made on either side change the data this object holds.
     */
    private JSONArray workDayDutyTimes;
    private JSONArray weekDayDutyTimes;

    public String getBackStoreTime() {
        return backStoreTime;
    }

    public int getCompSetWorkReasonType() {
        return compSetWorkReasonType;
    }

    public String getCraftsmanId() {
        return craftsmanId;
    }

    public String getLeaveStoreTime() {
        return leaveStoreTime;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getReason() {
        return reason;
    }

    public int getRole() {
        return role;
    }

    public String getSerId() {
        return serId;
    }

    public String getSetWorkDate() {
        return setWorkDate;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getType() {
        return type;
    }

    public JSONArray getWeekDayDutyTimes() {
        return weekDayDutyTimes;
    }

    public JSONArray getWorkDayDutyTimes() {
        return workDayDutyTimes;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public int getWorkType() {
        return workType;
    }

    public void setBackStoreTime(String backStoreTime) {
        this.backStoreTime = backStoreTime;
    }

    public void setCompSetWorkReasonType(int compSetWorkReasonType) {
        this.compSetWorkReasonType = compSetWorkReasonType;
    }

    public void setCraftsmanId(String craftsmanId) {
        this.craftsmanId = craftsmanId;
    }

    public void setLeaveStoreTime(String leaveStoreTime) {
        this.leaveStoreTime = leaveStoreTime;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public void setSetWorkDate(String setWorkDate) {
        this.setWorkDate = setWorkDate;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeekDayDutyTimes(JSONArray weekDayDutyTimes) {
        this.weekDayDutyTimes = weekDayDutyTimes;
    }

    public void setWorkDayDutyTimes(JSONArray workDayDutyTimes) {
        this.workDayDutyTimes = workDayDutyTimes;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }
}
