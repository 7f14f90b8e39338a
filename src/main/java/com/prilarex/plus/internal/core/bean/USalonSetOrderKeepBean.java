/*
 * Wraps a list of OrderKeepSetInfoModule.BeautyPlansBean entries, reusing that type instead of
 * declaring its own; the list stays null until set.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

public class USalonSetOrderKeepBean extends BaseModule{

    private List<OrderKeepSetInfoModule.BeautyPlansBean> result;

    public List<OrderKeepSetInfoModule.BeautyPlansBean> getResult() {
        return result;
    }

    public void setResult(List<OrderKeepSetInfoModule.BeautyPlansBean> result) {
        this.result = result;
    }
}
