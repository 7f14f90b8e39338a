/*
 * Carries one list of MatrlAndTypesBean in result, null until setResult stores a list by
 * reference.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.List;

/**
 * 物料盘点或申领搜索结果
 */
public class SearchCountingOrApplyBean extends BaseListModule {
    private List<MatrlAndTypesBean> result;

    public List<MatrlAndTypesBean> getResult() {
        return result;
    }

    public void setResult(List<MatrlAndTypesBean> result) {
        this.result = result;
    }
}
