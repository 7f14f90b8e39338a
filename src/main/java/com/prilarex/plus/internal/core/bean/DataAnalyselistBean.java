/*
 * Holds one page of data analysis rows: a page descriptor typed as BaseListModule.PageBean plus a
 * list of ResultBean rows, alongside whatever BaseModule declares. Each row is a flat set of order
 * and customer fields whose getters and setters store and return values as given, with no null
 * defaults, so any field not set reads as null. Amounts and commissions are held as strings, so
 * callers that need arithmetic must parse them.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class DataAnalyselistBean extends BaseModule {

    /**
     * Null until setPage is called; this class does not read or check the page values.
     */
    private BaseListModule.PageBean page;
    /**
     * Null, not an empty list, when never set, so callers must check before iterating.
     */
    private List<ResultBean> result;

    public BaseListModule.PageBean getPage() {
        return page;
    }

    public void setPage(BaseListModule.PageBean page) {
        this.page = page;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * All fields are boxed types or strings, so an absent value stays null. Unboxing a getter such
     * as getIsOverTime into an int when it is null throws NullPointerException.
     */
    public static class ResultBean {

        private Integer achievementType;
        private Integer app;
        /**
         * commission, priceOriginal, totalAmount and the two CommissionAll fields are strings, so
         * their format is whatever the setter received; nothing here parses or validates them.
         */
        private String commission;
        private String craftsmanId;
        private String createTime;
        /**
         * Stored as given; no check is made that it is a well-formed URL.
         */
        private String cstmrFaceUrl;
        private String cstmrId;
        private String cstmrNickname;
        private String discountType;
        private Integer isOverTime;
        /**
         * items is a single string, not a list, and any structure inside it is left to the caller
         * to parse.
         */
        private String items;
        /**
         * memberFlag is a Long while memberFlagOh is a String; the two are stored independently,
         * and nothing here keeps them in step.
         */
        private Long memberFlag;
        private String memberFlagOh;
        private String orderId;
        private String priceOriginal;
        private Integer serviceTimeLabel;
        private Integer splitStatus;
        private String totalAmount;
        private String washHairCommissionAll;
        private String waveHairCommissionAll;

        public Integer getAchievementType() {
            return achievementType;
        }

        public Integer getApp() {
            return app;
        }

        public String getCommission() {
            return commission;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCstmrFaceUrl() {
            return cstmrFaceUrl;
        }

        public String getCstmrId() {
            return cstmrId;
        }

        public String getCstmrNickname() {
            return cstmrNickname;
        }

        public String getDiscountType() {
            return discountType;
        }

        public Integer getIsOverTime() {
            return isOverTime;
        }

        public String getItems() {
            return items;
        }

        public Long getMemberFlag() {
            return memberFlag;
        }

        public String getMemberFlagOh() {
            return memberFlagOh;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPriceOriginal() {
            return priceOriginal;
        }

        public Integer getServiceTimeLabel() {
            return serviceTimeLabel;
        }

        public Integer getSplitStatus() {
            return splitStatus;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getWashHairCommissionAll() {
            return washHairCommissionAll;
        }

        public String getWaveHairCommissionAll() {
            return waveHairCommissionAll;
        }

        /**
         * Setters overwrite the field without validation, so a null argument clears a previously
         * set value.
         */
        public void setAchievementType(Integer achievementType) {
            this.achievementType = achievementType;
        }

        public void setApp(Integer app) {
            this.app = app;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCstmrFaceUrl(String cstmrFaceUrl) {
            this.cstmrFaceUrl = cstmrFaceUrl;
        }

        public void setCstmrId(String cstmrId) {
            this.cstmrId = cstmrId;
        }

        public void setCstmrNickname(String cstmrNickname) {
            this.cstmrNickname = cstmrNickname;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        /**
         * Accepts any Integer, including null; no range of allowed values is enforced.
         */
        public void setIsOverTime(Integer isOverTime) {
            this.isOverTime = isOverTime;
        }

        public void setItems(String items) {
            this.items = items;
        }

        public void setMemberFlag(Long memberFlag) {
            this.memberFlag = memberFlag;
        }

        public void setMemberFlagOh(String memberFlagOh) {
            this.memberFlagOh = memberFlagOh;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPriceOriginal(String priceOriginal) {
            this.priceOriginal = priceOriginal;
        }

        public void setServiceTimeLabel(Integer serviceTimeLabel) {
            this.serviceTimeLabel = serviceTimeLabel;
        }

        public void setSplitStatus(Integer splitStatus) {
            this.splitStatus = splitStatus;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setWashHairCommissionAll(String washHairCommissionAll) {
            this.washHairCommissionAll = washHairCommissionAll;
        }

        public void setWaveHairCommissionAll(String waveHairCommissionAll) {
            this.waveHairCommissionAll = waveHairCommissionAll;
        }
    }
}
