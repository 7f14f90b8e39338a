/*
 * Callback that receives the current list of check-out item entries after a change.
 */
package com.prilarex.plus.internal.callback;

import com.prilarex.plus.internal.core.bean.CheckOutInfoBean;

import java.util.List;

/**
 * @desc   数据变化监听
 */
public interface CheckOutDataListener {
    void dataChangeListener(List<CheckOutInfoBean.ResultBean.ItemListBean> itemListBeans);
}
