/*
 * Holds a discount record: an id, an int type and four float amounts, all exposed through plain
 * getters and setters with no calculation between them.
 */
package com.prilarex.plus.internal.core.bean;

public class DiscountModul {
    private String discountId;
    /**
     * Primitive fields read 0 until set, while discountId reads null, so by its numbers alone a
     * new instance cannot be told apart from an explicit zero discount.
     */
    private int type;
    private float money;
    private float actualAmount;
    private float discountAmount;
    private float discountOld;

    public float getActualAmount() {
        return actualAmount;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountId() {
        return discountId;
    }

    public float getDiscountOld() {
        return discountOld;
    }

    public float getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    /**
     * Each amount is stored independently; nothing here recomputes actualAmount from money and
     * discountAmount.
     */
    public void setActualAmount(float actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setDiscountOld(float discountOld) {
        this.discountOld = discountOld;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
    }
}
