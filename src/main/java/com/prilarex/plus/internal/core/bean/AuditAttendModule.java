/*
 * Holds the fields of an attendance review action: employee id, leave id, reason, task id and an
 * int review status.
 */
package com.prilarex.plus.internal.core.bean;

public class AuditAttendModule {

    private String craftsmanUid; // 员工id
    /**
     * leaveId and taskId are plain Strings with no format check.
     */
    private String leaveId;
    private String leaveReason;
    /**
     * Primitive int, so a status that was never set is read or sent as 0, not null.
     */
    private int status; // 审核状态
    private String taskId;

    public String getCraftsmanUid() {
        return craftsmanUid;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCraftsmanUid(String craftsmanUid) {
        this.craftsmanUid = craftsmanUid;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
