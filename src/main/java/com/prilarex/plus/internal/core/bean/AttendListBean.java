/*
 * Response model for an attendance list: it extends BaseListModule and adds a result list of
 * ResultBean records. Each record holds one application's applicant, store, dates, day counts,
 * status codes and a nested list of WorkListBean entries. The classes only store and return
 * values. Nothing is validated or converted, and related fields are not kept consistent, so every
 * value reads back exactly as it was set.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class AttendListBean extends BaseListModule {

    /**
     * Null until setResult is called, so iterating it without a null check can throw
     * NullPointerException.
     */
    private List<ResultBean> result;

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so a record can be created on its own without an enclosing
     * AttendListBean, for example by a reflection-based JSON mapper.
     */
    public static class ResultBean {

        private String craftsmanFaceUrl;
        private String craftsmanName;
        private String craftsmanUid;
        /**
         * createTime and createTimes are two separate Strings; setting one leaves the other
         * unchanged.
         */
        private String createTime;
        private String createTimes;
        private String endDate;
        private String id;
        /**
         * Boxed Float, so an absent count stays null rather than reading 0.
         */
        private Float leaveDays;//请假天数
        /**
         * startDate/endDate and leaveStartDate/leaveEndDate are independent pairs. Nothing here
         * keeps them in step or checks that the end follows the start.
         */
        private String leaveEndDate;
        private String leaveReason;
        private String leaveStartDate;
        private String leaveTitle;
        private String mobile;
        private String procInstId;
        private String prove;
        private String revokeOriginId;
        private String roleCode;
        private String startDate;
        /**
         * status, storeType and type are boxed Integers and may be null. Comparing one with an int
         * using == unboxes it and throws NullPointerException when it is null.
         */
        private Integer status;
        private String storeId;
        private String storeName;
        private Integer storeType;
        private String taskId;
        /**
         * Stored as a String while leaveDays is a Float, so arithmetic on it needs parsing first;
         * for example "2.5" parses to 2.5.
         */
        private String totalDays;
        private Integer type;
        private String typeDesc;
        /**
         * Per-record list of WorkListBean entries, which is null when unset.
         */
        private List<WorkListBean> workList;

        public String getCraftsmanFaceUrl() {
            return craftsmanFaceUrl;
        }

        public String getCraftsmanName() {
            return craftsmanName;
        }

        public String getCraftsmanUid() {
            return craftsmanUid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimes() {
            return createTimes;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns null when unset; assigning the result to a primitive float unboxes it and throws
         * NullPointerException.
         */
        public Float getLeaveDays() {
            return leaveDays;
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

        public String getLeaveTitle() {
            return leaveTitle;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProcInstId() {
            return procInstId;
        }

        public String getProve() {
            return prove;
        }

        public String getRevokeOriginId() {
            return revokeOriginId;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public String getStartDate() {
            return startDate;
        }

        /**
         * May return null, so check before unboxing it or switching on it, since a switch on a
         * null Integer throws NullPointerException.
         */
        public Integer getStatus() {
            return status;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public Integer getStoreType() {
            return storeType;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTotalDays() {
            return totalDays;
        }

        public Integer getType() {
            return type;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        /**
         * Returns the stored list reference, so edits made through it change this record.
         */
        public List<WorkListBean> getWorkList() {
            return workList;
        }

        public void setCraftsmanFaceUrl(String craftsmanFaceUrl) {
            this.craftsmanFaceUrl = craftsmanFaceUrl;
        }

        public void setCraftsmanName(String craftsmanName) {
            this.craftsmanName = craftsmanName;
        }

        public void setCraftsmanUid(String craftsmanUid) {
            this.craftsmanUid = craftsmanUid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimes(String createTimes) {
            this.createTimes = createTimes;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLeaveDays(Float leaveDays) {
            this.leaveDays = leaveDays;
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

        public void setLeaveTitle(String leaveTitle) {
            this.leaveTitle = leaveTitle;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProcInstId(String procInstId) {
            this.procInstId = procInstId;
        }

        public void setProve(String prove) {
            this.prove = prove;
        }

        public void setRevokeOriginId(String revokeOriginId) {
            this.revokeOriginId = revokeOriginId;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStoreType(Integer storeType) {
            this.storeType = storeType;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTotalDays(String totalDays) {
            this.totalDays = totalDays;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        /**
         * Stores the given list reference as-is; no copy is made.
         */
        public void setWorkList(List<WorkListBean> workList) {
            this.workList = workList;
        }

        /**
         * One entry of workList: a date, title and description as Strings, plus an int state.
         */
        public static class WorkListBean {

            private String workDate;
            private String workDesc;
            /**
             * Primitive int, so an entry with no state reads 0 instead of null, unlike the boxed
             * status in ResultBean.
             */
            private int workState;
            private String workTitle;

            public String getWorkDate() {
                return workDate;
            }

            public String getWorkDesc() {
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

            public void setWorkDesc(String workDesc) {
                this.workDesc = workDesc;
            }

            public void setWorkState(int workState) {
                this.workState = workState;
            }

            public void setWorkTitle(String workTitle) {
                this.workTitle = workTitle;
            }
        }
    }
}
