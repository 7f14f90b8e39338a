/*
 * Loads a list of package products and shows each one's name, price and attribute name. If the
 * response is empty, it shows a "no data" placeholder instead. The product list is loaded once
 * from initData. The raw JSON rows are kept in dataList, while the adapter gets a parsed copy.
 * Tapping a row's QR area looks up the product id in dataList by its position and opens a
 * QrCodeDialog.
 */
package com.prilarex.plus.internal.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.dialog.QrCodeDialog;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * 套餐产品商城
 *
 */
public class TraceHairShoppingActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {

    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private TextView noDataText;
    private RecyclerView recyclerView;
    private ProductAdapter adapter;
    /**
     * 当前的数据集合
     */
    private JSONArray dataList;

    private void initViews() {
        // The placeholder views come from the included no-data layout, and the list itself is
        // rcvMyStore.
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        recyclerView = binding.rcvMyStore;
    }

    private void onProductChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(CommonHelper.isButtonFastDoubleClick()){
            return;
        }
        // Position indexes dataList, not the adapter, so both must hold the same rows in the same
        // order; they do because both are filled from the same response.
        QrCodeDialog codeDialog = new QrCodeDialog(this, 2,
                dataList.getJSONObject(position).getString("id"));
        codeDialog.show();
    }

    private void loadProducts() {
        progressDialog.show();
        CraftsmanApi4.getShopCommondityList(this, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String errMsg) {
                progressDialog.dismiss();
                ToastUtils.showToast(TraceHairShoppingActivity.this,errMsg,2);
            }

            @Override
            public void onSuccess(JSONArray res) {
                progressDialog.dismiss();
                // A null or empty response leaves the list untouched and shows the placeholder.
                if(res != null && res.size()>0){
                    noDataLayout.setVisibility(View.GONE);
                    // Appends to dataList but replaces the adapter data. Loading a second time
                    // would shift dataList away from the rows on screen.
                    dataList.addAll(res);
                    adapter.setNewData(JSON.parseArray(res.toJSONString(), JSONObject.class));
                }else{
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        //设置标题、返回键
        int storeDateType = PreferencesUtils.getInt("storeDateType");
        setTitleAndBack(this,storeDateType == 1 ? "Maple Studio 套餐产品":"Birch Studio 套餐产品");
        ImageUtils.setIcon(this, "http://images.example/shopping/empty.jpg",R.drawable.holder, noDataImage);
        noDataText.setText(R.string.no_shopping_images);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        //初始化
        adapter = new ProductAdapter();
        recyclerView.setAdapter(adapter);
        // dataList is created before loadProducts so the success callback has a list to append to.
        this.dataList = new JSONArray();
        loadProducts();

        adapter.setOnItemChildClickListener((adapter, view, position) -> onProductChildClick(adapter, view, position));
    }

    static class ProductAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        ProductAdapter() {
            super(R.layout.item_trace_hiar_shopping_store);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            JSONObject attributesObject = null;
            try {
                // attributes is a JSON string inside the row. If it fails to parse, the error is
                // logged and the row shows no attribute suffix.
                attributesObject = JSON.parseObject(item.getString("attributes"));
            } catch (Exception e) {
                Logger.e(e.toString());
            }
            String attributeName = "";
            if (attributesObject != null && !TextUtils.isEmpty(attributesObject.getString("name"))) {
                // With attribute name "box" the suffix is "/box", so the description reads ¥, then
                // the two-decimal price from CommonHelper, then "/box".
                attributeName = "/" + attributesObject.getString("name");
            }
            // Registering ll_qrcord_layout for clicks is what sends taps on it to the item-child
            // listener set in initData.
            helper.setText(R.id.tv_shopping_store, item.getString("name"))
                    .setText(R.id.tv_shopping_store_desc, MessageFormat.format("¥{0}{1}",
                            CommonHelper.getDecimal2PointValue(item.getString("price")), attributeName))
                    //绑定商品点击事件
                    .addOnClickListener(R.id.ll_qrcord_layout);
        }
    }
}
