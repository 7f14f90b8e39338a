/*
 * Callbacks for a service project list. Right, left and add-value clicks and a left red-circle
 * update each receive the ServiceProjectBean result list, and isHaveAddValue reports a single
 * boolean.
 */
package com.prilarex.plus.internal.callback;

import com.prilarex.plus.internal.core.bean.ServiceProjectBean;

import java.util.List;

public interface ServiceProjectListener {
    void onItemRightClick(List<ServiceProjectBean.ResultBean> itemBeans);

    void setLeftRedCircle(List<ServiceProjectBean.ResultBean> mItemBeans);

    void onItemAddValueClick(List<ServiceProjectBean.ResultBean> mItemBeans);

    void onItemLeftClick(int type, List<ServiceProjectBean.ResultBean> mItemBeans);

    void isHaveAddValue(boolean isHaveAddValue);
}
