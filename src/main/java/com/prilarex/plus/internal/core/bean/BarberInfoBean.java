/*
 * Holds the craftsman profile returned at login. It extends BaseModule for the success flag and
 * message, and adds a single result object whose fields are read and written through getters and
 * setters. No method does more than return or store its field, so the class keeps no state beyond
 * what callers set.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 登录返回的手艺人信息
 */
public class BarberInfoBean extends BaseModule {

    /**
     * Null until setResult is called, so callers must check it before reading any profile field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an enclosing BarberInfoBean and is
     * referred to as BarberInfoBean.ResultBean. Other beans in this package declare their own
     * ResultBean, so the qualified name decides which one is meant.
     */
    public static class ResultBean {

        private String id;
        private String employeeNo;
        private String nickname;
        private String smallPic;
        /**
         * The numeric fields use boxed Integer and Float rather than int and float, so each can be
         * null when no value was set. Unboxing one into a primitive, as in int t =
         * getCraftsmanType(), throws NullPointerException in that case.
         */
        private Integer craftsmanType;
        private String craftsmanLevel;
        private String positionRank;
        private Integer storeManagerType;
        private Float craftsmanScore;
        private Integer activeStatus;
        private Integer isUpload;
        private Integer admissionCity;
        private Integer app;
        private Integer tutorType;
        /**
         * Holds only a reference to a separate DefaultStoreBean object and stays null until
         * setDefaultStore is called.
         */
        private DefaultStoreBean defaultStore;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEmployeeNo() {
            return employeeNo;
        }

        public void setEmployeeNo(String employeeNo) {
            this.employeeNo = employeeNo;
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

        public Integer getCraftsmanType() {
            return craftsmanType;
        }

        public void setCraftsmanType(Integer craftsmanType) {
            this.craftsmanType = craftsmanType;
        }

        public String getCraftsmanLevel() {
            return craftsmanLevel;
        }

        public void setCraftsmanLevel(String craftsmanLevel) {
            this.craftsmanLevel = craftsmanLevel;
        }

        public String getPositionRank() {
            return positionRank;
        }

        public void setPositionRank(String positionRank) {
            this.positionRank = positionRank;
        }

        public Integer getStoreManagerType() {
            return storeManagerType;
        }

        public void setStoreManagerType(Integer storeManagerType) {
            this.storeManagerType = storeManagerType;
        }

        public Float getCraftsmanScore() {
            return craftsmanScore;
        }

        public void setCraftsmanScore(Float craftsmanScore) {
            this.craftsmanScore = craftsmanScore;
        }

        public Integer getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(Integer activeStatus) {
            this.activeStatus = activeStatus;
        }

        public Integer getIsUpload() {
            return isUpload;
        }

        public void setIsUpload(Integer isUpload) {
            this.isUpload = isUpload;
        }

        public Integer getAdmissionCity() {
            return admissionCity;
        }

        public void setAdmissionCity(Integer admissionCity) {
            this.admissionCity = admissionCity;
        }

        public Integer getApp() {
            return app;
        }

        public void setApp(Integer app) {
            this.app = app;
        }

        public Integer getTutorType() {
            return tutorType;
        }

        public void setTutorType(Integer tutorType) {
            this.tutorType = tutorType;
        }

        public DefaultStoreBean getDefaultStore() {
            return defaultStore;
        }

        public void setDefaultStore(DefaultStoreBean defaultStore) {
            this.defaultStore = defaultStore;
        }
    }
}
