/*
 * Carries a hairstyle list together with first name, order id, sex, uid and an update flag, as
 * plain fields whose getters and setters do no checks or copies.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 历史发型刷新
 */
public class RefreshHisModule {

    private List<CustomerHairstylesBean> customerHairstyles;
    private String firstName;
    /**
     * Primitive boolean, so it starts false and can never be null, unlike the boxed sex field. Its
     * accessors are getIsUpdate and setIsUpdate.
     */
    private boolean isUpdate;
    private String orderId;
    private Integer sex;
    private String uid;

    public List<CustomerHairstylesBean> getCustomerHairstyles() {
        return customerHairstyles;
    }

    public String getFirstName() {
        return firstName;
    }

    public boolean getIsUpdate() {
        return isUpdate;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    public void setCustomerHairstyles(List<CustomerHairstylesBean> customerHairstyles) {
        this.customerHairstyles = customerHairstyles;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
