/*
 * Wraps a list of queue rows under result, beside whatever BaseListModule contributes. Each
 * ResultBean row is a mutable record of ids, customer details, queue and reserve status codes,
 * call and service times as text, and a hairstyle list. Most accessors store and return values
 * unchanged. getIsRepair, getIsTransferOrder and getSex instead report 0 for a null field, and the
 * isFlees field is reached through two getter and setter pairs.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 排队
 */
public class QueuedListBean extends BaseListModule {
    /**
     * Null until setResult is called. An empty list and a null one are distinct states, so code
     * iterating rows must check for null first.
     */
    private List<ResultBean> result;
    /**
     * Returns the stored list itself, so sorting or removing rows through it changes what later
     * calls see.
     */
    public List<ResultBean> getResult() {
        return result;
    }
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static, so a row can be built without an outer instance, as new QueuedListBean.ResultBean().
     * Unlike QueuedBookModule, it does not implement Serializable, so a row cannot go through Java
     * serialization as it stands.
     */
    public static class ResultBean {

        private String queuedNo;
        private String nickname;
        /** 性别 */
        private Integer sex;
        /** 会员标志 */
        private Long memberFlag;
        /** 是否转单 */
        private Integer isTransferOrder;
        /** 排队状态 */
        private Integer queuedStatus;
        /**
         * The field keeps the is prefix, but its accessors are getReserveFirst and
         * setReserveFirst. Under JavaBeans naming the property is therefore reserveFirst, so a
         * mapper that works by field name and one that works by accessor see different keys.
         */
        private Boolean isReserveFirst;
        private String id;
        /** 渠道 */
        private Integer channel;
        private String originalQueueId;
        /** 预约状态 */
        private Integer reserveStatus;
        /** 上次服务时间 */
        private String lastServiceTimeStr;
        /** 未读消息 */
        private Integer msgNum;
        /**
         * Gets no null default, unlike isRepair and isTransferOrder, so getIsUserPay can return
         * null.
         */
        private Integer isUserPay;
        /** 项目类别 */
        private Integer itemCategory;
        /** 项目 */
        private String itemName;
        /** 叫号时间 */
        private String callTime;
        /** 预计分钟数 */
        private Integer expectedMinutes;
        /** 服务次数 */
        private Integer serviceCount;
        /** 叫号次数 */
        private Integer callCount;
        /** 是否逃单 */
        private Boolean isFlees;
        private String mobile;
        private String firstName;
        /** 预约时间 */
        private String bookTime;
        private Integer fleesRefundType;
        private String circleId;
        private String craftsmanId;
        private String createTime;
        private String uid;
        private String orderId;
        private String storeId;
        private Integer isRepair;
        private String remark;
        /**
         * Boxed, so null when unset, and its getter adds no default.
         */
        private Boolean smartDye;
        /**
         * Like callTime and bookTime, these times are plain strings. Lexical comparison orders
         * them correctly only at fixed width, since "10:00" sorts before "9:00".
         */
        private String endTime;
        private String serviceEndTime;
        /** 服务开始时间 */
        private String serviceStartTime;
        /**
         * Same element type as chList in QueuedBookModule, under a different name. Stored and
         * returned by reference.
         */
        private List<CustomerHairstylesBean> customerHairstyles;
        private Integer matrlConfirmStatus;
        /**
         * Text, while expectedMinutes is an Integer. Arithmetic mixing the two needs parsing, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String lateMinute;
        /** 短信状态 */
        private Integer mobileStatus;
        private String smallPic;

        public String getBookTime() {
            return bookTime;
        }

        public Integer getCallCount() {
            return callCount;
        }

        public String getCallTime() {
            return callTime;
        }

        public Integer getChannel() {
            return channel;
        }

        public String getCircleId() {
            return circleId;
        }

        public String getCraftsmanId() {
            return craftsmanId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<CustomerHairstylesBean> getCustomerHairstyles() {
            return customerHairstyles;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getExpectedMinutes() {
            return expectedMinutes;
        }

        public String getFirstName() {
            return firstName;
        }

        /**
         * Reads the same isFlees field as getIsFlees, so the two always agree.
         */
        public Boolean getFlees() {
            return isFlees;
        }

        public Integer getFleesRefundType() {
            return fleesRefundType;
        }

        public String getId() {
            return id;
        }

        public Boolean getIsFlees() {
            return isFlees;
        }

        /**
         * Reports 0 when the field is null, so callers can compare or unbox without a null check.
         * A row never set and one set to 0 therefore read the same; for example, after
         * setIsRepair(null), getIsRepair() returns 0.
         */
        public Integer getIsRepair() {
            return isRepair == null ? 0 : isRepair;
        }

        /**
         * Same null-to-0 rule as getIsRepair. setIsTransferOrder(null) still stores null, so
         * direct field reads inside this class see null.
         */
        public Integer getIsTransferOrder() {
            return isTransferOrder == null ? 0 : isTransferOrder;
        }

        public Integer getIsUserPay() {
            return isUserPay;
        }

        public Integer getItemCategory() {
            return itemCategory;
        }

        public String getItemName() {
            return itemName;
        }

        public String getLastServiceTimeStr() {
            return lastServiceTimeStr;
        }

        public String getLateMinute() {
            return lateMinute;
        }

        public Integer getMatrlConfirmStatus() {
            return matrlConfirmStatus;
        }

        public Long getMemberFlag() {
            return memberFlag;
        }

        public String getMobile() {
            return mobile;
        }

        public Integer getMobileStatus() {
            return mobileStatus;
        }

        public Integer getMsgNum() {
            return msgNum;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOriginalQueueId() {
            return originalQueueId;
        }

        public String getQueuedNo() {
            return queuedNo;
        }

        public Integer getQueuedStatus() {
            return queuedStatus;
        }

        public String getRemark() {
            return remark;
        }

        public Boolean getReserveFirst() {
            return isReserveFirst;
        }

        public Integer getReserveStatus() {
            return reserveStatus;
        }

        public Integer getServiceCount() {
            return serviceCount;
        }

        public String getServiceEndTime() {
            return serviceEndTime;
        }

        public String getServiceStartTime() {
            return serviceStartTime;
        }

        /**
         * Null becomes 0, so 0 also stands for unset. QueuedBookModule.getSex has no such default
         * and returns null for an unset value.
         */
        public Integer getSex() {
            return sex == null ? 0 : sex;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public Boolean getSmartDye() {
            return smartDye;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getUid() {
            return uid;
        }

        public void setBookTime(String bookTime) {
            this.bookTime = bookTime;
        }

        public void setCallCount(Integer callCount) {
            this.callCount = callCount;
        }

        public void setCallTime(String callTime) {
            this.callTime = callTime;
        }

        public void setChannel(Integer channel) {
            this.channel = channel;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public void setCraftsmanId(String craftsmanId) {
            this.craftsmanId = craftsmanId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomerHairstyles(List<CustomerHairstylesBean> customerHairstyles) {
            this.customerHairstyles = customerHairstyles;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setExpectedMinutes(Integer expectedMinutes) {
            this.expectedMinutes = expectedMinutes;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        /**
         * Writes the same field as setIsFlees, so whichever runs last wins. For example,
         * setFlees(true) followed by setIsFlees(false) leaves both getters returning false.
         */
        public void setFlees(Boolean flees) {
            isFlees = flees;
        }

        public void setFleesRefundType(Integer fleesRefundType) {
            this.fleesRefundType = fleesRefundType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFlees(Boolean flees) {
            isFlees = flees;
        }

        public void setIsRepair(Integer isRepair) {
            this.isRepair = isRepair;
        }

        public void setIsTransferOrder(Integer isTransferOrder) {
            this.isTransferOrder = isTransferOrder;
        }

        public void setIsUserPay(Integer isUserPay) {
            this.isUserPay = isUserPay;
        }

        public void setItemCategory(Integer itemCategory) {
            this.itemCategory = itemCategory;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setLastServiceTimeStr(String lastServiceTimeStr) {
            this.lastServiceTimeStr = lastServiceTimeStr;
        }

        public void setLateMinute(String lateMinute) {
            this.lateMinute = lateMinute;
        }

        public void setMatrlConfirmStatus(Integer matrlConfirmStatus) {
            this.matrlConfirmStatus = matrlConfirmStatus;
        }

        public void setMemberFlag(Long memberFlag) {
            this.memberFlag = memberFlag;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMobileStatus(Integer mobileStatus) {
            this.mobileStatus = mobileStatus;
        }

        public void setMsgNum(Integer msgNum) {
            this.msgNum = msgNum;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOriginalQueueId(String originalQueueId) {
            this.originalQueueId = originalQueueId;
        }

        public void setQueuedNo(String queuedNo) {
            this.queuedNo = queuedNo;
        }

        public void setQueuedStatus(Integer queuedStatus) {
            this.queuedStatus = queuedStatus;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReserveFirst(Boolean reserveFirst) {
            isReserveFirst = reserveFirst;
        }

        public void setReserveStatus(Integer reserveStatus) {
            this.reserveStatus = reserveStatus;
        }

        public void setServiceCount(Integer serviceCount) {
            this.serviceCount = serviceCount;
        }

        public void setServiceEndTime(String serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public void setServiceStartTime(String serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public void setSmartDye(Boolean smartDye) {
            this.smartDye = smartDye;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
