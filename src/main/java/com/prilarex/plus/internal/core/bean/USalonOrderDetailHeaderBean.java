/*
 * Holds the header of an order detail: staff, customer, store, queue and payment facts, member
 * data, a list of GoodsValue entries and a nested repair-order setting. All classes only store and
 * return values, without checks or arithmetic. Money comes in two forms: discountAmount is a
 * String while the other amounts are Float. Code that adds amounts together must parse and convert
 * them itself. Every numeric field except isSet is a wrapper type and reads as null until set.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class USalonOrderDetailHeaderBean extends BaseModule{

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String assistPerson;
        private String craftsmanName;
        /**
         * A string, unlike the Float amounts below. Callers must parse it before any arithmetic,
         * and null or non-numeric text fails there, not here.
         */
        private String discountAmount;
        /**
         * Stored as float, so 12.1 becomes the nearest binary value and prints as
         * 12.100000381469727 once widened to double. It is null when unset.
         */
        private Float expectedPayAmount;
        private String firstName;
        private String headImgUrl;
        /**
         * Integer flag kept exactly as received; no code here limits it to particular values.
         */
        private Integer isRechargeMember;
        private String nickname;
        private String orderId;
        private String orderNo;
        private String payTime;
        private Integer payType;
        private String queuedCreateTime;
        private String queuedNo;
        private String serviceStartTime;
        private Integer sex;
        private String storeId;
        private String storeName;
        private String discountId;
        private Integer discountType;

        /**
         * The customer file bean also has a Long memberFlagOh; nothing here ties the two values
         * together.
         */
        private Long memberFlagOh;
        private Float memberDiscountAmount;
        private Integer memberLevel;
        private String mobile;

        /**
         * memberAmount, memberDiscountAmount and expectedPayAmount are independent Floats; none is
         * computed from another in this class.
         */
        private Float memberAmount;

        /**
         * Integer, so a count of zero and a missing count differ: 0 versus null.
         */
        private Integer settleCounts;

        /**
         * Null until setRepairOrderIsSet runs. Readers must check it before calling getIsSet or
         * getNotice.
         */
        private RepairOrderIsSetBean repairOrderIsSet;

        public RepairOrderIsSetBean getRepairOrderIsSet() {
            return repairOrderIsSet;
        }

        public void setRepairOrderIsSet(RepairOrderIsSetBean repairOrderIsSet) {
            this.repairOrderIsSet = repairOrderIsSet;
        }

        /**
         * Declared below the repairOrderIsSet accessors, but field position has no effect in Java.
         * The list is null until set, not empty.
         */
        private List<GoodsValue> goodsValueList;
        public String getAssistPerson() {
            return assistPerson;
        }

        public String getCraftsmanName() {
            return craftsmanName;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public Float getExpectedPayAmount() {
            return expectedPayAmount;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public Integer getIsRechargeMember() {
            return isRechargeMember;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public Integer getPayType() {
            return payType;
        }

        public String getQueuedCreateTime() {
            return queuedCreateTime;
        }

        public String getQueuedNo() {
            return queuedNo;
        }

        public String getServiceStartTime() {
            return serviceStartTime;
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

        public void setAssistPerson(String assistPerson) {
            this.assistPerson = assistPerson;
        }

        public void setCraftsmanName(String craftsmanName) {
            this.craftsmanName = craftsmanName;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setExpectedPayAmount(Float expectedPayAmount) {
            this.expectedPayAmount = expectedPayAmount;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setIsRechargeMember(Integer isRechargeMember) {
            this.isRechargeMember = isRechargeMember;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public void setQueuedCreateTime(String queuedCreateTime) {
            this.queuedCreateTime = queuedCreateTime;
        }

        public void setQueuedNo(String queuedNo) {
            this.queuedNo = queuedNo;
        }

        public void setServiceStartTime(String serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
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

        public List<GoodsValue> getGoodsValueList() {
            return goodsValueList;
        }

        public void setGoodsValueList(List<GoodsValue> goodsValueList) {
            this.goodsValueList = goodsValueList;
        }

        public Float getMemberAmount() {
            return memberAmount;
        }

        public void setMemberAmount(Float memberAmount) {
            this.memberAmount = memberAmount;
        }

        public Long getMemberFlagOh() {
            return memberFlagOh;
        }

        public void setMemberFlagOh(Long memberFlagOh) {
            this.memberFlagOh = memberFlagOh;
        }

        public Float getMemberDiscountAmount() {
            return memberDiscountAmount;
        }

        public void setMemberDiscountAmount(Float memberDiscountAmount) {
            this.memberDiscountAmount = memberDiscountAmount;
        }

        public Integer getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(Integer memberLevel) {
            this.memberLevel = memberLevel;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Integer getSettleCounts() {
            return settleCounts;
        }

        public void setSettleCounts(Integer settleCounts) {
            this.settleCounts = settleCounts;
        }

        public String getDiscountId() {
            return discountId;
        }

        public void setDiscountId(String discountId) {
            this.discountId = discountId;
        }

        public Integer getDiscountType() {
            return discountType;
        }

        public void setDiscountType(Integer discountType) {
            this.discountType = discountType;
        }

        /**
         * Pairs an int isSet with a notice string. isSet reads 0 when never set, and notice reads
         * null until set.
         */
        public static class RepairOrderIsSetBean {
            private int isSet;

            public int getIsSet() {
                return isSet;
            }

            public void setIsSet(int isSet) {
                this.isSet = isSet;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            /**
             * Declared after its accessors, which Java allows because fields are visible
             * throughout the class body.
             */
            private String notice;
        }
    }
}
