package com.prilarex.plus.internal.adapter;

import c.a.a.c.a.a_2;
import c.a.a.c.a.c_2;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreBean;

/**
 * 门店搜索adapter
 */
public class StoreSearchAdapter extends a_2<StoreBean.SearchStoreBean.ResultBean, c_2> {

	/**
	 * The caller supplies the row layout, which must contain store_name_view.
	 */
	public StoreSearchAdapter(int layoutId) {
		super(layoutId);
	}

	@Override
	protected void l(c_2 helper, StoreBean.SearchStoreBean.ResultBean item) {
		helper.setText(R.id.store_name_view, item.getStoreName());
	}

}
