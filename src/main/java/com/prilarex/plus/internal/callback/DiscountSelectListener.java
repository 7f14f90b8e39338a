/*
 * Callback reporting a chosen discount: its name, rate, type codes, amount and id.
 */
package com.prilarex.plus.internal.callback;

/**
 * @desc   折扣选择监听
 */
public interface DiscountSelectListener {
    void selectDiscounts(String discountName, float distillRate, int discoundType, Integer couponType, Float createAmountYue, String selectDiscountId);
}
