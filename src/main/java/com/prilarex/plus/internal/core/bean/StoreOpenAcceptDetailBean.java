/*
 * Only the nested ResultBean carries data: one record with identifiers, names, a numeric store
 * type and status, a check date kept as a string, and a list of StoreAcceptCommonBean entries. The
 * outer class has no fields or methods of its own. Unlike the neighbouring response beans, it does
 * not extend BaseModule.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 开店验收单
 */
public class StoreOpenAcceptDetailBean {

    /**
     * Static, so instances can be created without any outer StoreOpenAcceptDetailBean.
     */
    public static class ResultBean {

        private String id;
        private String storeId;
        private String storeName;
        private int storeType;
        private int status;
        /**
         * Stored exactly as received; no date parsing or format check happens here.
         */
        private String checkDate;
        private String craftsmanId;
        private String craftsmanName;
        /**
         * Null until setCfList is called. The getter returns the stored list itself, not a copy.
         */
        private List<StoreAcceptCommonBean> cfList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getStoreType() {
            return storeType;
        }

        public void setStoreType(int storeType) {
            this.storeType = storeType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public String getCraftsmanName() {
            return craftsmanName;
        }

        public void setCraftsmanName(String craftsmanName) {
            this.craftsmanName = craftsmanName;
        }

        public List<StoreAcceptCommonBean> getCfList() {
            return cfList;
        }

        public void setCfList(List<StoreAcceptCommonBean> cfList) {
            this.cfList = cfList;
        }
    }
}
