/*
 * Adds to BaseListModule one result list of OrederResultBean records, null until setResult stores
 * a list reference.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class OrderHistoryBean extends BaseListModule {

    private List<OrederResultBean> result;

    public List<OrederResultBean> getResult() {
        return result;
    }

    public void setResult(List<OrederResultBean> result) {
        this.result = result;
    }

}
