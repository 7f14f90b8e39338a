/*
 * Wraps a single DefaultStoreBean as result alongside whatever BaseModule holds. result is null
 * until set.
 */
package com.prilarex.plus.internal.core.bean;

/**
 * 手艺人归属门店
 */
public class StoreNewDataBean extends BaseModule {

    private DefaultStoreBean result;

    public DefaultStoreBean getResult() {
        return result;
    }

    public void setResult(DefaultStoreBean result) {
        this.result = result;
    }
}
