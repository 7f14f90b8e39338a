/*
 * Carries a list of records under result, extending BaseListModule. Each ResultBean holds the same
 * fourteen scalar fields as FileBuildDetailBean.ResultBean, with no url and no customerHairstyles
 * list. Every accessor is a plain read or write of one field, with no validation or derived
 * values.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class FileEditHistoryBean extends BaseListModule {

    /**
     * May be null before setResult is called, which is a different case from an empty list.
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
         * An unparsed String; no ordering or date handling happens in this class.
         */
        private String createTime;
        private String firstName;
        /**
         * hair, perm and service each have a separate label field, and updating one half of a pair
         * never touches the other.
         */
        private String hair;
        private String hairLabel;
        private String perm;
        private String permLabel;
        private String service;
        private String serviceLabel;
        /**
         * A nullable Integer; unboxing a null sex throws NullPointerException, while
         * Objects.equals comparisons tolerate null.
         */
        private Integer sex;
        private String storeId;
        private String storeName;
        private String uid;

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getCraftsmanNickname() {
            return craftsmanNickname;
        }

        public String getCreateTime() {
            return createTime;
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

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setCraftsmanNickname(String craftsmanNickname) {
            this.craftsmanNickname = craftsmanNickname;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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
    }
}
