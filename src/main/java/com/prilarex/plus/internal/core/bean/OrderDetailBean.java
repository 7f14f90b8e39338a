/*
 * Holds one ResultBean under result that describes a single order. It carries amounts, customer
 * and store strings, status codes, two lists of BarbersBean people and a list of ItemListBean.
 * Money values use a mix of Double and Float, and nothing here sums, checks or derives one amount
 * from another. Every field is a boxed or reference type, so each reads as null until set.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class OrderDetailBean extends BaseModule {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can exist without an enclosing OrderDetailBean. Its setters keep list
     * references as passed, with no copy.
     */
    public static class ResultBean {

        private String appellation;
        private Integer status;
        /**
         * totalAmount, firstPreferential, couponDeduction and exceptedPayAmount are Double, while
         * actualPayAmount and achievement are Float. No code here ties them together, so any
         * relation between them must be computed by the caller. Example: adding Float 0.1f to
         * Double 0.2 gives about 0.30000000149, not 0.3, because the float is widened with its own
         * rounding.
         */
        private Double totalAmount;
        private String orderDate;
        /**
         * Held as Long, so compare values with equals or unbox them after a null check. Using ==
         * between two Long objects compares references outside the small cached range.
         */
        private Long memberFlag;
        private String mobile;
        private String orderId;
        private String notice;
        /**
         * isSet is an Integer, not a Boolean, so its values are whatever codes the caller uses,
         * and null means it was never set.
         */
        private Integer isSet;
        private String customerNickname;
        private String store;
        private String orderNO;
        private Float actualPayAmount;
        /**
         * barbers and permDyers both use BarbersBean, so the same id and nickname handling works
         * for either list.
         */
        private List<BarbersBean> barbers;
        private List<ItemListBean> itemList;
        /**
         * Boxed Boolean, so if (getSubstitute()) throws NullPointerException when it was never
         * set. Boolean.TRUE.equals(getSubstitute()) treats unset as false instead.
         */
        private Boolean substitute;
        /**
         * payType is a String here, while OrederResultBean keeps a field of the same name as
         * Integer, so values passed between the two need conversion.
         */
        private String payType;
        private String faceUrl;
        private Integer achievementStatus;
        private Float achievement;   //个人业绩
        private Double firstPreferential;
        private Double couponDeduction;
        private Double exceptedPayAmount;
        private List<BarbersBean> permDyers;

        public Double getExceptedPayAmount() {
            return exceptedPayAmount;
        }

        public void setExceptedPayAmount(Double exceptedPayAmount) {
            this.exceptedPayAmount = exceptedPayAmount;
        }

        public List<BarbersBean> getPermDyers() {
            return permDyers;
        }

        public void setPermDyers(List<BarbersBean> permDyers) {
            this.permDyers = permDyers;
        }

        public Double getFirstPreferential() {
            return firstPreferential;
        }

        public void setFirstPreferential(Double firstPreferential) {
            this.firstPreferential = firstPreferential;
        }

        public Double getCouponDeduction() {
            return couponDeduction;
        }

        public void setCouponDeduction(Double couponDeduction) {
            this.couponDeduction = couponDeduction;
        }

        public Float getAchievement() {
            return achievement;
        }

        public void setAchievement(Float achievement) {
            this.achievement = achievement;
        }

        public Float getActualPayAmount() {
            return actualPayAmount;
        }

        public void setActualPayAmount(Float actualPayAmount) {
            this.actualPayAmount = actualPayAmount;
        }

        public String getAppellation() {
            return appellation;
        }

        public void setAppellation(String appellation) {
            this.appellation = appellation;
        }

        public Integer getAchievementStatus() {
            return achievementStatus;
        }

        public void setAchievementStatus(Integer achievementStatus) {
            this.achievementStatus = achievementStatus;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public Long getMemberFlag() {
            return memberFlag;
        }

        public void setMemberFlag(Long memberFlag) {
            this.memberFlag = memberFlag;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public Integer getIsSet() {
            return isSet;
        }

        public void setIsSet(Integer isSet) {
            this.isSet = isSet;
        }

        public String getCustomerNickname() {
            return customerNickname;
        }

        public void setCustomerNickname(String customerNickname) {
            this.customerNickname = customerNickname;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getOrderNO() {
            return orderNO;
        }

        public void setOrderNO(String orderNO) {
            this.orderNO = orderNO;
        }

        public Boolean getSubstitute() {
            return substitute;
        }

        public void setSubstitute(Boolean substitute) {
            this.substitute = substitute;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public List<BarbersBean> getBarbers() {
            return barbers;
        }

        public void setBarbers(List<BarbersBean> barbers) {
            this.barbers = barbers;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * Holds only an id and a nickname, both strings that start null. It is shared by the
         * barbers and permDyers lists.
         */
        public static class BarbersBean {

            private String id;
            private String nickname;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

    }
}
