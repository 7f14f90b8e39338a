/*
 * Fills each store search result row with the store name only. The caller chooses the row layout
 * through the constructor.
 */
package com.prilarex.plus.internal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreBean;

/**
 * 门店搜索adapter
 */
public class StoreSearchAdapter extends BaseQuickAdapter<StoreBean.SearchStoreBean.ResultBean, BaseViewHolder> {

	public StoreSearchAdapter(int layoutId) {
		super(layoutId);
	}

	@Override
	protected void convert(BaseViewHolder helper, StoreBean.SearchStoreBean.ResultBean item) {
		helper.setText(R.id.store_name_view, item.getStoreName());
	}

}
