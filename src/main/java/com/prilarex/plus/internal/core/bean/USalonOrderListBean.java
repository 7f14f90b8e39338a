/*
 * Wraps a list of QueuedBookModule entries on top of BaseListModule; the list stays null until
 * setResult runs.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class USalonOrderListBean extends BaseListModule{

    private List<QueuedBookModule> result;

    public List<QueuedBookModule> getResult() {
        return result;
    }

    public void setResult(List<QueuedBookModule> result) {
        this.result = result;
    }

}
