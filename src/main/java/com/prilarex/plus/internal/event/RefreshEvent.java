/*
 * Event that pairs an int refresh type with a RefreshHisModule. Both are fixed by the constructor
 * and only readable afterwards.
 */
package com.prilarex.plus.internal.event;

import com.prilarex.plus.internal.core.bean.RefreshHisModule;

/**
 * Function:数据刷新分发器
 */

public class RefreshEvent {
    private int refreshType;
    private RefreshHisModule refreshHisModule;

    public RefreshEvent(int refreshType, RefreshHisModule refreshHisModule) {
        this.refreshType = refreshType;
        this.refreshHisModule = refreshHisModule;
    }

    public RefreshHisModule getRefreshHisModule() {
        return refreshHisModule;
    }

    public int getRefreshType() {
        return refreshType;
    }
}
