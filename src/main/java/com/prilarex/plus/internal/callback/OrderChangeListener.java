/*
 * Callback reporting order state: whether one exists, its type, price, code and remark.
 */
package com.prilarex.plus.internal.callback;

public interface OrderChangeListener {
    void onOrderChange(boolean hasOrder, int orderType, float price, String code, String remark);
}
