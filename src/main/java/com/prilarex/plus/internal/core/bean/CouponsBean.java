/*
 * Describes a list of coupons. The class extends BaseListModule and keeps a list of ResultBean
 * entries. Each entry holds one coupon's amounts, validity window, store and item scope, overlay
 * flags and type codes. All numeric fields use boxed types (Float, Double, Integer), so an unset
 * field stays null. Unboxing it, for example in arithmetic or when comparing with an int, throws
 * NullPointerException. Times and id lists are plain strings with no parsing or splitting here.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 优惠券
 */
public class CouponsBean extends BaseListModule {

    /**
     * The coupon list. It is null until setResult runs.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * actualDiscount, availableAmount, discount and purchaseAmount are Float, while
         * fullCutMoney is Double. Mixing them widens the Floats to double, so 0.1f becomes
         * 0.10000000149011612 rather than 0.1. Round before displaying or comparing.
         */
        private Float actualDiscount;
        private String areaScopeContent;
        private Float availableAmount;
        private String availableContent;
        /**
         * availableType and couponType are Integer codes. Compare them with equals or after a null
         * check, because == on two Integer objects compares references outside the cached range
         * -128 to 127.
         */
        private Integer availableType;
        private String couponId;
        private String couponName;
        private Integer couponType;
        private String createTime;
        private Float discount;
        private Double fullCutMoney;
        /**
         * startTime, endTime and createTime are strings. Comparing them as strings matches time
         * order only when both use the same fixed-width format.
         */
        private String endTime;
        private String grantId;
        private Integer isNew;// 1:新客专享优惠券
        /**
         * isOcardOverlay and isOverlay are Integer flags rather than booleans, so they can also be
         * null or hold values other than the expected ones.
         */
        private Integer isOcardOverlay;
        private Integer isOverlay;
        /**
         * itemIds and storeIds each hold several ids in a single String. Splitting them is left to
         * the caller.
         */
        private String itemIds;
        /**
         * The off-peak window is kept as two separate strings. Nothing here checks that the start
         * comes before the end, or that both are set.
         */
        private String nobusyTimeEnd;
        private String nobusyTimeStart;
        private Float purchaseAmount;
        private String startTime;
        /**
         * storeId and storeIds are independent fields. Setting one does not update the other.
         */
        private String storeId;
        private String storeIds;
        private Integer type;// 1：次卡核销 2：次卡兑付 次卡兑付指的是消费一定金额,再次到店可以享受某个内容的项目

        public Float getActualDiscount() {
            return actualDiscount;
        }

        public String getAreaScopeContent() {
            return areaScopeContent;
        }

        public Float getAvailableAmount() {
            return availableAmount;
        }

        public String getAvailableContent() {
            return availableContent;
        }

        public Integer getAvailableType() {
            return availableType;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public Integer getCouponType() {
            return couponType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Float getDiscount() {
            return discount;
        }

        public String getEndTime() {
            return endTime;
        }

        public Double getFullCutMoney() {
            return fullCutMoney;
        }

        public String getGrantId() {
            return grantId;
        }

        public Integer getIsNew() {
            return isNew;
        }

        public Integer getIsOcardOverlay() {
            return isOcardOverlay;
        }

        public Integer getIsOverlay() {
            return isOverlay;
        }

        public String getItemIds() {
            return itemIds;
        }

        public String getNobusyTimeEnd() {
            return nobusyTimeEnd;
        }

        public String getNobusyTimeStart() {
            return nobusyTimeStart;
        }

        public Float getPurchaseAmount() {
            return purchaseAmount;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreIds() {
            return storeIds;
        }

        public Integer getType() {
            return type;
        }

        public void setActualDiscount(Float actualDiscount) {
            this.actualDiscount = actualDiscount;
        }

        public void setAreaScopeContent(String areaScopeContent) {
            this.areaScopeContent = areaScopeContent;
        }

        public void setAvailableAmount(Float availableAmount) {
            this.availableAmount = availableAmount;
        }

        public void setAvailableContent(String availableContent) {
            this.availableContent = availableContent;
        }

        public void setAvailableType(Integer availableType) {
            this.availableType = availableType;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponType(Integer couponType) {
            this.couponType = couponType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiscount(Float discount) {
            this.discount = discount;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFullCutMoney(Double fullCutMoney) {
            this.fullCutMoney = fullCutMoney;
        }

        public void setGrantId(String grantId) {
            this.grantId = grantId;
        }

        public void setIsNew(Integer isNew) {
            this.isNew = isNew;
        }

        public void setIsOcardOverlay(Integer isOcardOverlay) {
            this.isOcardOverlay = isOcardOverlay;
        }

        public void setIsOverlay(Integer isOverlay) {
            this.isOverlay = isOverlay;
        }

        public void setItemIds(String itemIds) {
            this.itemIds = itemIds;
        }

        public void setNobusyTimeEnd(String nobusyTimeEnd) {
            this.nobusyTimeEnd = nobusyTimeEnd;
        }

        public void setNobusyTimeStart(String nobusyTimeStart) {
            this.nobusyTimeStart = nobusyTimeStart;
        }

        public void setPurchaseAmount(Float purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreIds(String storeIds) {
            this.storeIds = storeIds;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
