/*
 * Carries one result object rather than a list, extending BaseModule. The ResultBean describes a
 * single record: craftsman id, cfmNickname and cfmFaceUrl, the store name, an order id, a
 * createTime string, an items string, the serviceStar and serviceTime integers and a substitute
 * flag. All of its fields are nullable reference types, so any of them can be absent.
 */
package com.prilarex.plus.internal.core.bean;

public class LastServiceBean extends BaseModule {

    /**
     * Null until setResult is called, so callers check it before reading nested fields.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String cfmFaceUrl;
        private String cfmNickname;
        private String craftsmanId;
        private String createTime;
        /**
         * A single String, not a list; this class does not split it into parts.
         */
        private String items;
        private String orderId;
        /**
         * serviceStar and serviceTime are Integer, so int arithmetic on them unboxes and throws
         * NullPointerException when either is null.
         */
        private Integer serviceStar;
        private Integer serviceTime;
        private String storeName;
        /**
         * A Boolean behind a get-prefixed accessor; if (getSubstitute()) throws
         * NullPointerException when unset, while Boolean.TRUE.equals(getSubstitute()) treats null
         * as false.
         */
        private Boolean substitute;

        public String getCfmFaceUrl() {
            return cfmFaceUrl;
        }

        public String getCfmNickname() {
            return cfmNickname;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getItems() {
            return items;
        }

        public String getOrderId() {
            return orderId;
        }

        public Integer getServiceStar() {
            return serviceStar;
        }

        public Integer getServiceTime() {
            return serviceTime;
        }

        public String getStoreName() {
            return storeName;
        }

        public Boolean getSubstitute() {
            return substitute;
        }

        public void setCfmFaceUrl(String cfmFaceUrl) {
            this.cfmFaceUrl = cfmFaceUrl;
        }

        public void setCfmNickname(String cfmNickname) {
            this.cfmNickname = cfmNickname;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setItems(String items) {
            this.items = items;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setServiceStar(Integer serviceStar) {
            this.serviceStar = serviceStar;
        }

        public void setServiceTime(Integer serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setSubstitute(Boolean substitute) {
            this.substitute = substitute;
        }
    }
}
