/*
 * Lists an order's hair dye colour records, which arrive as a JSON array in the "data" intent
 * extra. Each element is parsed into DyeColorVosBean and shown by DyeColorAdapter; without data
 * the list shows an empty view instead.
 */
package com.prilarex.plus.internal.ui.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.DyeColorAdapter;
import com.prilarex.plus.internal.core.bean.OrderDyeColorBean;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HairDyeColorRecordsListActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {

    @Override
    public void initData() {
        super.initData();
        setTitleAndBack(HairDyeColorRecordsListActivity.this, getString(R.string.label_orders_detail1));
        binding.rcvMyStore.setLayoutManager(new MyLinearLayoutManager(this));
        BaseQuickAdapter adapter = new DyeColorAdapter(R.layout.item_color_records);
        binding.rcvMyStore.setAdapter(adapter);
        String data = getIntent().getStringExtra("data");
        // TextUtils.isEmpty covers both a missing extra and an empty string; in either case the
        // adapter gets an empty view with a fixed message instead of a parsed list.
        if (!TextUtils.isEmpty(data)) {
            adapter.setNewData(JSON.parseArray(data, OrderDyeColorBean.ResultBean.DyeColorVosBean.class));
        } else {
            adapter.setEmptyView(CommonHelper.getEmptyView(HairDyeColorRecordsListActivity.this, "暂无染发详情"));
        }
    }
}
