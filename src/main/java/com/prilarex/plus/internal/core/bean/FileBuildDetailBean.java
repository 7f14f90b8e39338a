/*
 * Carries a list result of record entries and extends BaseListModule for whatever shared list
 * fields it brings. Each ResultBean pairs three raw values with a label string (hair and
 * hairLabel, perm and permLabel, service and serviceLabel), names a craftsman and store, and adds
 * firstName, uid, sex, a url and a list of CustomerHairstylesBean. FileEditHistoryBean.ResultBean
 * has the same fourteen scalar fields but no url or customerHairstyles; the two nested types are
 * distinct, so moving data between them means copying field by field.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class FileBuildDetailBean extends BaseListModule {
    /**
     * Null until setResult runs; an empty list and a missing one are separate states for callers
     * to handle.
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
        private String craftsmanNickname;
        /**
         * Held as an unparsed String; nothing here checks its format or turns it into a date.
         */
        private String createTime;
        private String firstName;
        private String hair;
        /**
         * Each label field sits beside its raw value, and the setters keep no link between them,
         * so setting hair leaves hairLabel unchanged.
         */
        private String hairLabel;
        private String perm;
        private String permLabel;
        private String service;
        private String serviceLabel;
        /**
         * A wrapper Integer, so it is null when unset; assigning it to an int, as in int s =
         * getSex(), then throws NullPointerException.
         */
        private Integer sex;
        private String storeId;
        private String storeName;
        private String uid;
        private String url;

        /**
         * Uses the same CustomerHairstylesBean element type as HairHistoryBean.ResultBean, so
         * elements from either list can go through the same handling code.
         */
        private List<CustomerHairstylesBean> customerHairstyles;


        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getCraftsmanNickname() {
            return craftsmanNickname;
        }

        public String getCreateTime() {
            return createTime;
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

        public String getHairLabel() {
            return hairLabel;
        }

        public String getPerm() {
            return perm;
        }

        public String getPermLabel() {
            return permLabel;
        }

        public String getService() {
            return service;
        }

        public String getServiceLabel() {
            return serviceLabel;
        }

        public Integer getSex() {
            return sex;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setCraftsmanNickname(String craftsmanNickname) {
            this.craftsmanNickname = craftsmanNickname;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public void setHairLabel(String hairLabel) {
            this.hairLabel = hairLabel;
        }

        public void setPerm(String perm) {
            this.perm = perm;
        }

        public void setPermLabel(String permLabel) {
            this.permLabel = permLabel;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setServiceLabel(String serviceLabel) {
            this.serviceLabel = serviceLabel;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }



}
