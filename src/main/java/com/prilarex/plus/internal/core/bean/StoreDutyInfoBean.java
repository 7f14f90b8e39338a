/*
 * Holds a response made of a result list of ResultBean entries. Each entry has identity fields and
 * a weekList of WeekListBean entries, and each of those carries its own leaveInfoList. The classes
 * only store and return values, with no checks or conversions.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 门店排班
 */
public class StoreDutyInfoBean extends BaseModule {

    /**
     * Null until setResult is called. The getter returns this same list object, so changes made
     * through it change the bean.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String craftsmanId;
        private String nickname;
        private String smallPic;
        /**
         * Primitive, so a value that was never set reads as 0. isTransfer below is an Integer
         * instead and reads as null when unset.
         */
        private int binding;
        private Integer isTransfer;
        /**
         * Null until setWeekList is called, so code walking a craftsman's weeks has to allow for a
         * missing list.
         */
        private List<WeekListBean> weekList;

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public int getBinding() {
            return binding;
        }

        public void setBinding(int binding) {
            this.binding = binding;
        }

        public Integer getIsTransfer() {
            return isTransfer;
        }

        public void setIsTransfer(Integer isTransfer) {
            this.isTransfer = isTransfer;
        }

        public List<WeekListBean> getWeekList() {
            return weekList;
        }

        public void setWeekList(List<WeekListBean> weekList) {
            this.weekList = weekList;
        }

        public static class WeekListBean {

            /**
             * Every int field in this class defaults to 0 when never set, so an explicit 0 cannot
             * be told apart from an absent value.
             */
            private int duty;
            private int isAttendance;
            /**
             * The only boolean here. Its accessor is isIsLate, which keeps the field's is prefix
             * inside the method name.
             */
            private boolean isLate;
            private int absentType;
            private int leaveDayType;
            /**
             * Null until setLeaveInfoList is called. getLeaveInfoList returns the stored list
             * itself, not a copy.
             */
            private List<LeaveInfoListBean> leaveInfoList;

            public int getDuty() {
                return duty;
            }

            public void setDuty(int duty) {
                this.duty = duty;
            }

            public int getIsAttendance() {
                return isAttendance;
            }

            public void setIsAttendance(int isAttendance) {
                this.isAttendance = isAttendance;
            }

            public boolean isIsLate() {
                return isLate;
            }

            public void setIsLate(boolean isLate) {
                this.isLate = isLate;
            }

            public int getAbsentType() {
                return absentType;
            }

            public void setAbsentType(int absentType) {
                this.absentType = absentType;
            }

            public int getLeaveDayType() {
                return leaveDayType;
            }

            public void setLeaveDayType(int leaveDayType) {
                this.leaveDayType = leaveDayType;
            }

            public List<LeaveInfoListBean> getLeaveInfoList() {
                return leaveInfoList;
            }

            public void setLeaveInfoList(List<LeaveInfoListBean> leaveInfoList) {
                this.leaveInfoList = leaveInfoList;
            }
        }
    }
}
