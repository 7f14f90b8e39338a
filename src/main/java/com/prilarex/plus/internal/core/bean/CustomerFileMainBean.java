/*
 * Holds one customer profile result: the customer's names, avatar reference, sex code, hair, perm
 * and service texts, the craftsman's nickname, and a list of past hairstyles. Getters and setters
 * only store and return values, with no checks.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 首页展示内容
 */
public class CustomerFileMainBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String craftsmanNickname; // 老师名称
        /**
         * This uses the same element type as hairHis in CusCompalintCheckModules. It is null until
         * setCustomerHairstyles runs.
         */
        private List<CustomerHairstylesBean> customerHairstyles;
        private String firstName;
        /**
         * hair, perm and service are plain text, returned as set.
         */
        private String hair;
        /**
         * The avatar reference is stored as given, with no validation.
         */
        private String headImgUrl;
        private String nickname;
        private String perm;
        private String service;
        /**
         * The sex code is an Integer whose values are not defined here. It is null when unset, so
         * compare it with equals rather than unboxing it.
         */
        private Integer sex;

        public String getCraftsmanNickname() {
            return craftsmanNickname;
        }

        public List<CustomerHairstylesBean> getCustomerHairstyles() {
            return customerHairstyles;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getHair() {
            return hair;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPerm() {
            return perm;
        }

        public String getService() {
            return service;
        }

        public Integer getSex() {
            return sex;
        }

        public void setCraftsmanNickname(String craftsmanNickname) {
            this.craftsmanNickname = craftsmanNickname;
        }

        public void setCustomerHairstyles(List<CustomerHairstylesBean> customerHairstyles) {
            this.customerHairstyles = customerHairstyles;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setHair(String hair) {
            this.hair = hair;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPerm(String perm) {
            this.perm = perm;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }
    }
}
