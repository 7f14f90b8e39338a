/*
 * Holds one record of forty-six mutable values: identifiers, customer and staff names, times kept
 * as text, status codes, payment and member values, and lists of hairstyles, item names and
 * Integer item selections. Each field has a plain getter and setter that store and return exactly
 * what is passed, with no checks, defaults or copies, so null simply means unset. Because the
 * class implements Serializable, instances can go through Java serialization, which succeeds only
 * if the list objects and their elements are serializable at run time.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and bytes written by the older shape then fail to
 * deserialize with InvalidClassException.
 */
public class QueuedBookModule implements Serializable {

    private String queuedNo;
    private String nickname;
    private String headImgUrl;
    /**
     * Integer rather than int, so it is null when unset, and unboxing it to int then throws
     * NullPointerException. The same holds for every Integer, Long, Float and Boolean field in
     * this class.
     */
    private Integer isAfterSale;
    private String firstName;

    // 会员标志
    private String memberFlag;
    /**
     * Sits beside the String memberFlag but is typed Long. QueuedListBean.ResultBean keeps its
     * memberFlag as a Long, so such a value fits here directly but needs a conversion such as
     * String.valueOf to go into memberFlag.
     */
    private Long memberFlagOh;

    private String mobile;
    /** 状态 */
    private Integer status;
    /**
     * createTime, bookTime and the service start and end times are kept as the text received, and
     * nothing parses or orders them. Comparing two of them as strings is correct only when both
     * share one fixed-width format, since "10:00" sorts before "9:00".
     */
    private String createTime;
    /** 预约时间 */
    private String bookTime;
    /** 服务开始时间 */
    private String serviceStartTime;
    /** 上次订单id */
    private String lastOrderId;
    /** 上次服务时间 */
    private String lastServiceTimeStr;
    /** 类型 */
    private Integer type;

    private String id;
    private Integer channel;
    /** 服务完成时间 */
    private String serviceEndTime;
    private String uid;
    private String storeId;
    private String storeName;
    private String circleId;
    private String orderId;
    private String remark;
    /** 会员余额 */
    private Float rechargeMemberBalance;
    private Integer isUserPay;
    /** 退款类型 */
    private Integer fleesRefundType;
    private Integer isRechargeMember;
    private Integer isRepair;
    private Integer serviceCount;
    /** 性别 */
    private Integer sex;
    /** 短信状态 */
    private Integer mobileStatus;
    /** 未读消息 */
    private Integer msgNum;
    /**
     * Kept as a String although it counts minutes, so arithmetic on it needs parsing.
     * Integer.parseInt throws NumberFormatException on null or on non-numeric text such as "5
     * min".
     */
    private String lateMinute;
    /** 服务人员 */
    private String assistantName;
    /** 服务人员id */
    private String assistantId;

    private String craftsmanId;
    private String categoryName;
    /**
     * Stored and returned by reference, so a caller that edits the list it passed in or got back
     * changes this record too. QueuedListBean.ResultBean holds the same element type under the
     * name customerHairstyles.
     */
    private List<CustomerHairstylesBean> chList;

    /** 物料确认状态 */
    private Integer matrlConfirmStatus;
    /**
     * A boxed Boolean with three states: true, false, and null when never set. A plain if
     * (getIsToday()) on an unset record throws NullPointerException.
     */
    private Boolean isToday;
    private Integer scrollPosition;
    /** 项目 */
    private List<String> itemNameList;
    /** 选择的项目 */
    private List<Integer> menuItemSelect;
    private String endTime;

    /* 图片数量 */
    private Integer photoCount;

    public String getAssistantId() {
        return assistantId;
    }

    public String getAssistantName() {
        return assistantName;
    }

    public String getBookTime() {
        return bookTime;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setChList was never called.
     */
    public List<CustomerHairstylesBean> getChList() {
        return chList;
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

    public String getEndTime() {
        return endTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getFleesRefundType() {
        return fleesRefundType;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public Integer getIsAfterSale() {
        return isAfterSale;
    }

    public Integer getIsRechargeMember() {
        return isRechargeMember;
    }

    public Integer getIsRepair() {
        return isRepair;
    }

    public Boolean getIsToday() {
        return isToday;
    }

    public Integer getIsUserPay() {
        return isUserPay;
    }

    public List<String> getItemNameList() {
        return itemNameList;
    }

    public String getLastOrderId() {
        return lastOrderId;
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

    public String getMemberFlag() {
        return memberFlag;
    }

    public Long getMemberFlagOh() {
        return memberFlagOh;
    }

    /**
     * Like the other list getters, returns the stored list, so sorting it in place reorders this
     * record's selections.
     */
    public List<Integer> getMenuItemSelect() {
        return menuItemSelect;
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

    public Integer getPhotoCount() {
        return photoCount;
    }

    public String getQueuedNo() {
        return queuedNo;
    }

    public Float getRechargeMemberBalance() {
        return rechargeMemberBalance;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getScrollPosition() {
        return scrollPosition;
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

    public Integer getSex() {
        return sex;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Integer getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setAssistantId(String assistantId) {
        this.assistantId = assistantId;
    }

    public void setAssistantName(String assistantName) {
        this.assistantName = assistantName;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show here.
     */
    public void setChList(List<CustomerHairstylesBean> chList) {
        this.chList = chList;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFleesRefundType(Integer fleesRefundType) {
        this.fleesRefundType = fleesRefundType;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAfterSale(Integer isAfterSale) {
        this.isAfterSale = isAfterSale;
    }

    public void setIsRechargeMember(Integer isRechargeMember) {
        this.isRechargeMember = isRechargeMember;
    }

    public void setIsRepair(Integer isRepair) {
        this.isRepair = isRepair;
    }

    public void setIsToday(Boolean isToday) {
        this.isToday = isToday;
    }

    public void setIsUserPay(Integer isUserPay) {
        this.isUserPay = isUserPay;
    }

    public void setItemNameList(List<String> itemNameList) {
        this.itemNameList = itemNameList;
    }

    public void setLastOrderId(String lastOrderId) {
        this.lastOrderId = lastOrderId;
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

    public void setMemberFlag(String memberFlag) {
        this.memberFlag = memberFlag;
    }

    public void setMemberFlagOh(Long memberFlagOh) {
        this.memberFlagOh = memberFlagOh;
    }

    public void setMenuItemSelect(List<Integer> menuItemSelect) {
        this.menuItemSelect = menuItemSelect;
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

    public void setPhotoCount(Integer photoCount) {
        this.photoCount = photoCount;
    }

    public void setQueuedNo(String queuedNo) {
        this.queuedNo = queuedNo;
    }

    public void setRechargeMemberBalance(Float rechargeMemberBalance) {
        this.rechargeMemberBalance = rechargeMemberBalance;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScrollPosition(Integer scrollPosition) {
        this.scrollPosition = scrollPosition;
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

    /**
     * Stores any code, null included; no range is enforced here.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
