/*
 * Callback for saving an edit, giving the old and new USalonStatusIntitutionBean results and their
 * list position.
 */
package com.prilarex.plus.internal.callback;

import com.prilarex.plus.internal.core.bean.USalonStatusIntitutionBean;

/**
 * @desc   修改数据监听
 */
public interface ModifyDataListener {
    void saveModifyData(USalonStatusIntitutionBean.ResultBean oldData, USalonStatusIntitutionBean.ResultBean newData, int position);
}
