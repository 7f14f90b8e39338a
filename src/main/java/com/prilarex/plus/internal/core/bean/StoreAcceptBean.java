/*
 * Adds a serializable list of StoreAcceptCommonBean groups to BaseModule; the list is null until
 * setResult is called.
 */
package com.prilarex.plus.internal.core.bean;

import java.io.Serializable;
import java.util.List;

public class StoreAcceptBean extends BaseModule implements Serializable {
    private List<StoreAcceptCommonBean> result;

    public List<StoreAcceptCommonBean> getResult() {
        return result;
    }

    public void setResult(List<StoreAcceptCommonBean> result) {
        this.result = result;
    }

}
