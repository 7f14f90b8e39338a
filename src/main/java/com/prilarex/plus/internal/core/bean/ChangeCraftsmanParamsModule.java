/*
 * Carries the arguments for changing or picking a craftsman. It bundles the calling page's Context
 * and a LoadingDialog with queue, order, customer, craftsman, sort and potion-model values.
 * Callers fill it through setters and pass the one object around instead of many parameters.
 * Nothing in the class checks that the needed fields were set or that they agree with each other.
 */
package com.prilarex.plus.internal.core.bean;

import android.content.Context;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;

/**
 * 换手艺人/选择弹窗的参数, 带页面 Context 和加载框
 */
public class ChangeCraftsmanParamsModule {

    /**
     * The Context and the dialog are held by reference, so they stay reachable for as long as this
     * object does.
     */
    private Context context;
    private LoadingDialog spotsDialog;
    /**
     * urlTpe, selected and time are primitives that default to 0, false and 0 when unset, while
     * the String fields default to null.
     */
    private int urlTpe;
    private String queuedId;
    private String orderId;
    private String customerId;
    private String queueNo;
    private String craftsmanId;
    private String nickname;
    private boolean selected;
    /**
     * sortField and sortDA are free text, and nothing here checks them against any set of allowed
     * values.
     */
    private String sortField;
    private String sortDA;
    /**
     * potionModelId and potionModelName are set separately, so nothing keeps the id and the name
     * matching.
     */
    private String potionModelId;
    private String potionModelName;
    private int time;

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

    public int getUrlTpe() {
        return urlTpe;
    }

    public void setUrlTpe(int urlTpe) {
        this.urlTpe = urlTpe;
    }

    public String getQueuedId() {
        return queuedId;
    }

    public void setQueuedId(String queuedId) {
        this.queuedId = queuedId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public String getSortDA() {
        return sortDA;
    }

    public void setSortDA(String sortDA) {
        this.sortDA = sortDA;
    }

    public String getPotionModelId() {
        return potionModelId;
    }

    public void setPotionModelId(String potionModelId) {
        this.potionModelId = potionModelId;
    }

    public String getPotionModelName() {
        return potionModelName;
    }

    public void setPotionModelName(String potionModelName) {
        this.potionModelName = potionModelName;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
