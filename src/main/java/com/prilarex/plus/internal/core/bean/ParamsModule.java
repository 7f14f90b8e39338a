/*
 * Carries an order id, a customer id, a float total and two boolean flags as mutable fields with
 * plain accessors. The primitive fields start at 0 and false, so an unset total or flag cannot be
 * told apart from an explicit zero or false.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 结账参数
 */
public class ParamsModule {

    private String orderId;
    private String customerId;
    /**
     * A float holds about seven significant digits, so a total such as 12345.67 is stored as the
     * nearest float, 12345.669921875, and may show rounding differences when printed or compared.
     */
    private float totalPrice;
    private boolean repair;
    private boolean deductionZero;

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

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public boolean isRepair() {
        return repair;
    }

    public void setRepair(boolean repair) {
        this.repair = repair;
    }

    public boolean isDeductionZero() {
        return deductionZero;
    }

    public void setDeductionZero(boolean deductionZero) {
        this.deductionZero = deductionZero;
    }
}
