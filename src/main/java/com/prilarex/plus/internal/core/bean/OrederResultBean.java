/*
 * One flat order record and the element type of OrederResultBean lists such as the one in
 * OrderHistoryBean. Every field is a reference or boxed type, so each reads as null until set.
 * Every getter returns its field as stored, with no conversion. Implementing Serializable lets
 * instances go through standard Java object serialization.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime computes one from the class
 * structure. Adding, removing or changing a field changes that id, and data serialized before the
 * change then fails to deserialize with InvalidClassException.
 */
public class OrederResultBean implements Serializable {

    private String cfmFaceUrl;
    private String cfmNickname;
    /**
     * craftsmanCommission is a String while totalAmount is a Float, so the two need conversion
     * before they can be compared or combined.
     */
    private String craftsmanCommission;
    private String craftsmanId;
    private String createTime;
    private String cstmrFaceUrl;
    private String cstmrId;
    private String cstmrNickname;
    /**
     * discountType, isOverTime, isRepair, payType, status, serviceStar, serviceTime, bindingType
     * and app are all Integer, so each can be null. Unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer discountType;
    private String goodsNames;
    private String id;
    private Integer isOverTime;
    private Integer isRepair;
    /**
     * items and goodsNames are single Strings, not lists, so any splitting into parts is left to
     * the caller.
     */
    private String items;
    /**
     * memberFlag and memberFlagOh are separate Long values, and no code here links them. Compare
     * them with equals, since == on Long objects tests identity outside the cached range of -128
     * to 127.
     */
    private Long memberFlag;
    private Long memberFlagOh;
    private String mobile;
    private String orderId;
    private Integer payType;
    private String queuedNo;
    private Integer serviceStar;
    private Integer serviceTime;
    private Integer status;
    private String storeId;
    private String storeName;
    /**
     * Boxed Boolean. Boolean.TRUE.equals(getSubstitute()) treats an unset value as false, where a
     * plain if on it would throw.
     */
    private Boolean substitute;
    /**
     * Float keeps about seven significant digits, so a total of 12345678.9 comes back as 12345679.
     * Values are held as set, with no rounding or scale applied here.
     */
    private Float totalAmount;
    private Integer bindingType;
    private Integer app;

    public Integer getApp() {
        return app;
    }

    public void setApp(Integer app) {
        this.app = app;
    }

    public Integer getBindingType() {
        return bindingType;
    }

    public void setBindingType(Integer bindingType) {
        this.bindingType = bindingType;
    }

    public String getCfmFaceUrl() {
        return cfmFaceUrl;
    }

    public void setCfmFaceUrl(String cfmFaceUrl) {
        this.cfmFaceUrl = cfmFaceUrl;
    }

    public String getCfmNickname() {
        return cfmNickname;
    }

    public void setCfmNickname(String cfmNickname) {
        this.cfmNickname = cfmNickname;
    }

    public String getCraftsmanCommission() {
        return craftsmanCommission;
    }

    public void setCraftsmanCommission(String craftsmanCommission) {
        this.craftsmanCommission = craftsmanCommission;
    }

    public String getCraftsmanId() {
        return craftsmanId;
    }

    public void setCraftsmanId(String craftsmanId) {
        this.craftsmanId = craftsmanId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCstmrFaceUrl() {
        return cstmrFaceUrl;
    }

    public void setCstmrFaceUrl(String cstmrFaceUrl) {
        this.cstmrFaceUrl = cstmrFaceUrl;
    }

    public String getCstmrId() {
        return cstmrId;
    }

    public void setCstmrId(String cstmrId) {
        this.cstmrId = cstmrId;
    }

    public String getCstmrNickname() {
        return cstmrNickname;
    }

    public void setCstmrNickname(String cstmrNickname) {
        this.cstmrNickname = cstmrNickname;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public String getGoodsNames() {
        return goodsNames;
    }

    public void setGoodsNames(String goodsNames) {
        this.goodsNames = goodsNames;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(Integer isOverTime) {
        this.isOverTime = isOverTime;
    }

    public Integer getIsRepair() {
        return isRepair;
    }

    public void setIsRepair(Integer isRepair) {
        this.isRepair = isRepair;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public Long getMemberFlag() {
        return memberFlag;
    }

    public void setMemberFlag(Long memberFlag) {
        this.memberFlag = memberFlag;
    }

    public Long getMemberFlagOh() {
        return memberFlagOh;
    }

    public void setMemberFlagOh(Long memberFlagOh) {
        this.memberFlagOh = memberFlagOh;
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

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getQueuedNo() {
        return queuedNo;
    }

    public void setQueuedNo(String queuedNo) {
        this.queuedNo = queuedNo;
    }

    public Integer getServiceStar() {
        return serviceStar;
    }

    public void setServiceStar(Integer serviceStar) {
        this.serviceStar = serviceStar;
    }

    public Integer getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(Integer serviceTime) {
        this.serviceTime = serviceTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public Boolean getSubstitute() {
        return substitute;
    }

    public void setSubstitute(Boolean substitute) {
        this.substitute = substitute;
    }

    public Float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Float totalAmount) {
        this.totalAmount = totalAmount;
    }
}
