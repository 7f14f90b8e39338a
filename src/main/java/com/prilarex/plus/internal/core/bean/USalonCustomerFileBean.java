/*
 * Holds a customer file record split into three parts: archive, customer and service info. Each
 * part is its own nested bean, reached through the result field. Every class here only stores and
 * returns values; no method checks, converts or combines them. A reader goes from result to one of
 * the part beans to a field. Each step needs a null check, because nothing creates the result or
 * the part beans by default.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * Extends BaseModule and adds only the result field, so anything the base class holds sits
 * alongside it unchanged.
 */
public class USalonCustomerFileBean extends BaseModule{

    /**
     * Null until setResult runs. getResult returns the stored reference itself, so changes made
     * through it show in this bean.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Groups the three parts. Each can be set or left null on its own, and nothing requires all
     * three to be present together.
     */
    public static class ResultBean {

        private UsalonArchiveInfoBean usalonArchiveInfo;
        private UsalonCustomerInfoBean usalonCustomerInfo;
        private UsalonServiceInfoBean usalonServiceInfo;

        public UsalonArchiveInfoBean getUsalonArchiveInfo() {
            return usalonArchiveInfo;
        }

        public UsalonCustomerInfoBean getUsalonCustomerInfo() {
            return usalonCustomerInfo;
        }

        public UsalonServiceInfoBean getUsalonServiceInfo() {
            return usalonServiceInfo;
        }

        public void setUsalonArchiveInfo(UsalonArchiveInfoBean usalonArchiveInfo) {
            this.usalonArchiveInfo = usalonArchiveInfo;
        }

        public void setUsalonCustomerInfo(UsalonCustomerInfoBean usalonCustomerInfo) {
            this.usalonCustomerInfo = usalonCustomerInfo;
        }

        public void setUsalonServiceInfo(UsalonServiceInfoBean usalonServiceInfo) {
            this.usalonServiceInfo = usalonServiceInfo;
        }

        /**
         * Archive details kept as four plain strings. None is parsed here, so any format inside
         * them is up to whoever sets and reads them.
         */
        public static class UsalonArchiveInfoBean {

            private String hair;
            private String lastCraftsmanName;
            private String perm;
            private String service;

            public String getHair() {
                return hair;
            }

            public String getLastCraftsmanName() {
                return lastCraftsmanName;
            }

            public String getPerm() {
                return perm;
            }

            public String getService() {
                return service;
            }

            public void setHair(String hair) {
                this.hair = hair;
            }

            public void setLastCraftsmanName(String lastCraftsmanName) {
                this.lastCraftsmanName = lastCraftsmanName;
            }

            public void setPerm(String perm) {
                this.perm = perm;
            }

            public void setService(String service) {
                this.service = service;
            }
        }

        /**
         * Customer details. The number fields use wrapper types, so an absent value stays null
         * rather than zero, and unboxing it, as in int n = getBeautyPlanNum(), throws
         * NullPointerException.
         */
        public static class UsalonCustomerInfoBean {

            private Integer beautyPlanNum;
            private String customerName;
            private String customerUrl;
            private Long memberFlagOh;
            private String uid;
            private String vitality;

            public Integer getBeautyPlanNum() {
                return beautyPlanNum;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getCustomerUrl() {
                return customerUrl;
            }

            public Long getMemberFlagOh() {
                return memberFlagOh;
            }

            public String getUid() {
                return uid;
            }

            public String getVitality() {
                return vitality;
            }

            public void setBeautyPlanNum(Integer beautyPlanNum) {
                this.beautyPlanNum = beautyPlanNum;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public void setCustomerUrl(String customerUrl) {
                this.customerUrl = customerUrl;
            }

            public void setMemberFlagOh(Long memberFlagOh) {
                this.memberFlagOh = memberFlagOh;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setVitality(String vitality) {
                this.vitality = vitality;
            }
        }

        /**
         * One service record. Times such as payTime and serviceTime are strings, not date types,
         * so sorting or comparing them needs parsing by the caller; string order can differ from
         * time order.
         */
        public static class UsalonServiceInfoBean {

            private String items;
            /**
             * An Integer among String fields. It reads null when no level was set, which is not
             * the same as a level of 0.
             */
            private Integer level;
            private String nickName;
            private String orderId;
            private String payTime;
            private String picUrl;
            private String remark;
            private String serviceTime;
            private String storeName;

            public String getItems() {
                return items;
            }

            public Integer getLevel() {
                return level;
            }

            public String getNickName() {
                return nickName;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getRemark() {
                return remark;
            }

            public String getServiceTime() {
                return serviceTime;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setItems(String items) {
                this.items = items;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
