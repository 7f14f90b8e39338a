/*
 * Bundles the values for one request with the page Context and a LoadingDialog, so one object can
 * hand a call both its parameters and the page it started from. Every field is set and read
 * through a plain setter and getter with no checks. A caller may fill any subset of fields, and
 * the rest keep their Java defaults.
 */
package com.prilarex.plus.internal.core.bean;

import android.content.Context;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;

/**
 * 门店审核/顾客标签请求参数, 带页面 Context 和加载框
 */
public class StoreExamineModule {

    /**
     * Kept as a plain reference, so the Context stays reachable for as long as this object does.
     */
    private Context context;
    /**
     * The dialog is likewise only stored. Showing or dismissing it is left to whatever code reads
     * it back.
     */
    private LoadingDialog spotsDialog;
    /**
     * Every String field from here down is null until its setter runs, and setters accept null or
     * empty values without complaint.
     */
    private String craftsmanId;
    private String nickname;
    private String storeId;
    private String storeName;
    /**
     * The int fields from here on default to 0 when left unset, so a reader cannot tell an
     * explicit 0 from a value that was never supplied.
     */
    private int bindingType;
    private int status;
    private String reasonId;
    private String uid;
    private String orderId;
    private String tagId;
    private String orderLabel;
    private int sex;
    private int customerType;
    private int type;
    /**
     * Defaults to false. Its accessors are getIsOH and setIsOH rather than the isXxx form used for
     * booleans elsewhere.
     */
    private boolean isOH;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public LoadingDialog getSpotsDialog() {
        return spotsDialog;
    }

    public void setSpotsDialog(LoadingDialog spotsDialog) {
        this.spotsDialog = spotsDialog;
    }

    public String getCraftsmanId() {
        return craftsmanId;
    }

    public void setCraftsmanId(String craftsmanId) {
        this.craftsmanId = craftsmanId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public int getBindingType() {
        return bindingType;
    }

    public void setBindingType(int bindingType) {
        this.bindingType = bindingType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getOrderLabel() {
        return orderLabel;
    }

    public void setOrderLabel(String orderLabel) {
        this.orderLabel = orderLabel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getIsOH() {
        return isOH;
    }

    public void setIsOH(boolean isOH) {
        this.isOH = isOH;
    }
}
