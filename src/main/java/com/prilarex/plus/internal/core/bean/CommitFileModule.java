/*
 * Holds the customer record sent with a customer profile: craftsman and store ids, a name, a sex
 * code, a creation time and three value/label pairs for hair, perm and service. It implements
 * Serializable and declares no serialVersionUID, so Java derives one from the class shape; adding,
 * removing or renaming a field changes that value, and objects written before the change then fail
 * to read back with InvalidClassException.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;

/**
 * 提交客户资料时所需传递数据bean
 *
 */
public class CommitFileModule implements Serializable{
    /**
     * Primitive int, so an unset app reads 0 and cannot be told apart from an explicit 0.
     */
    private int app;
    private String craftsmanId;
    /**
     * Kept as text as given; nothing here parses it.
     */
    private String createTime;
    private String firstName;
    /**
     * hair pairs with hairLabel, as perm does with permLabel and service with serviceLabel; each
     * side has its own setter, so the caller must keep a pair consistent.
     */
    private String hair;
    private String hairLabel;
    private String perm;
    private String permLabel;
    private String service;
    private String serviceLabel;
    /**
     * Boxed Integer, so an unknown sex can be null; unboxing it then throws NullPointerException.
     */
    private Integer sex;
    private String storeId;
    /**
     * Null until set; no check ties it to storeId or craftsmanId.
     */
    private String uid;

    public int getApp() {
        return app;
    }

    public String getCraftsmanId() {
        return craftsmanId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHair() {
        return hair;
    }

    public String getHairLabel() {
        return hairLabel;
    }

    public String getPerm() {
        return perm;
    }

    public String getPermLabel() {
        return permLabel;
    }

    public String getService() {
        return service;
    }

    public String getServiceLabel() {
        return serviceLabel;
    }

    public Integer getSex() {
        return sex;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getUid() {
        return uid;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public void setCraftsmanId(String craftsmanId) {
        this.craftsmanId = craftsmanId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public void setHairLabel(String hairLabel) {
        this.hairLabel = hairLabel;
    }

    public void setPerm(String perm) {
        this.perm = perm;
    }

    public void setPermLabel(String permLabel) {
        this.permLabel = permLabel;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceLabel(String serviceLabel) {
        this.serviceLabel = serviceLabel;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


}
