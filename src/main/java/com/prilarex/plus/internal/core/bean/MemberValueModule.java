/*
 * Holds two amounts, actualAmount and discountAmount, as strings exactly as set; neither getter
 * parses or checks them, and both return null until set.
 */
package com.prilarex.plus.internal.core.bean;

public class MemberValueModule {

    private String actualAmount;
    private String discountAmount;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }
}
