/*
 * Model for an attendance application: employee id, leave start and end dates, reason, prove,
 * revokeOriginId, total days, type, type description and urlType. It only stores values, and its
 * numeric fields are primitives that read 0 when not set.
 */
package com.prilarex.plus.internal.core.bean;

public class AttendanceModule {

    private String craftsmanUid;//员工id
    private String leaveEndDate;
    private String leaveReason;
    private String leaveStartDate;
    private String prove;
    private String revokeOriginId;
    /**
     * A float, while AttendListBean.ResultBean keeps totalDays as a String, so copying between
     * them needs a conversion; for example "1.5" parses to 1.5f.
     */
    private float totalDays;
    /**
     * Reads 0 when never set, so a stored 0 is indistinguishable from a type that was never
     * chosen.
     */
    private int type; // 考勤类型
    private String typeDesc; // 考勤说明
    /**
     * Also defaults to 0 if never set; this class attaches no meaning to its values.
     */
    private int urlType;

    public String getCraftsmanUid() {
        return craftsmanUid;
    }

    public String getLeaveEndDate() {
        return leaveEndDate;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public String getLeaveStartDate() {
        return leaveStartDate;
    }

    public String getProve() {
        return prove;
    }

    public String getRevokeOriginId() {
        return revokeOriginId;
    }

    public float getTotalDays() {
        return totalDays;
    }

    public int getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setCraftsmanUid(String craftsmanUid) {
        this.craftsmanUid = craftsmanUid;
    }

    public void setLeaveEndDate(String leaveEndDate) {
        this.leaveEndDate = leaveEndDate;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public void setLeaveStartDate(String leaveStartDate) {
        this.leaveStartDate = leaveStartDate;
    }

    public void setProve(String prove) {
        this.prove = prove;
    }

    public void setRevokeOriginId(String revokeOriginId) {
        this.revokeOriginId = revokeOriginId;
    }

    public void setTotalDays(float totalDays) {
        this.totalDays = totalDays;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }
}
