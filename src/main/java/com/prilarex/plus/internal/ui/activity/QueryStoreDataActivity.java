/*
 * Shows monthly statistics for either one store or one craftsman, chosen by the type extra.
 * initData reads the extras and sets up a three-column grid for store data and a vertical list for
 * craftsman data. It then calls loadOmData, which requests the statistics once and shows either
 * the matching section or the shared empty-data view. Each section has a link that opens
 * MyTableActivity with pageType 1 for the store or 2 for the craftsman, along with the date.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StatisticsApi;
import com.prilarex.plus.internal.adapter.OmGeneralizeAdapter;
import com.prilarex.plus.internal.core.bean.OmGeneralizeBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityQueryStoreDataBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QueryStoreDataActivity extends BaseSwipeBackActivity<ActivityQueryStoreDataBinding> {

    private String storeId, date, craftsmanId, imageUrl, itemName;
    /**
     * dataType comes from the type extra. It is 0 when that extra is missing, which selects
     * craftsman data.
     */
    private int dataType, craftsmanType;// dataType 1: store data, otherwise craftsman data
    private RecyclerView personRecycler, storeRecycler;
    private GeneralizeHeadAdapter storeAdapter;
    private OmGeneralizeAdapter personAdapter;
    private RelativeLayout craftsmanLayout, storeLayout;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    private ImageView noDataImage;

    private void bindViews(){
        personRecycler = binding.rvPersonData;
        TextView titleText = binding.tvStoreDataMore;
        storeRecycler = binding.rvStoreData;
        craftsmanLayout = binding.rlCraftsmanDate;
        storeLayout = binding.rlStoreData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataText = binding.includeListNoData.tvNoData;
        noDataImage = binding.includeListNoData.ivNoData;

        titleText.setOnClickListener(this);
    }

    /**
     * Fetches both monthly lists in one call and shows only the one that matches dataType. A null
     * result dismisses the progress dialog and leaves every view unchanged.
     */
    private void loadOmData(){
        if (CommonHelper.checkPageIsDead(this)) return;
        StatisticsApi.queryOmgeneralizeData(this, craftsmanId, storeId, 1, craftsmanType, date, new ResultCallback<OmGeneralizeBean.ResultBean>() {
            @Override
            public void onSuccess(OmGeneralizeBean.ResultBean info) {
                if (CommonHelper.checkPageIsDead(QueryStoreDataActivity.this)) return;
                progressDialog.dismiss();
                if (info != null) {
                    List<OmGeneralizeBean.HeadListBean> craftsmanList = info.getMonthCraftsmanData();
                    List<OmGeneralizeBean.HeadListBean> storeList = info.getMonthStoreData();
                    // In store mode an empty or null store list hides the grid and shows the
                    // empty-data view; otherwise the grid gets the new rows.
                    if (dataType == 1) {
                        if (StringUtils.listIsNotEmpty(storeList)) {
                            storeLayout.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            storeAdapter.setNewData(storeList);
                        } else {
                            storeLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The craftsman list is wrapped in one ResultBean carrying the name and
                        // image from the intent. The person list therefore always gets exactly one
                        // row, even when the craftsman data is empty, and only the section
                        // visibility changes.
                        List<OmGeneralizeBean.ResultBean> dataList = new ArrayList<>();
                        OmGeneralizeBean.ResultBean resultBean = new OmGeneralizeBean.ResultBean();
                        resultBean.setName(itemName);
                        resultBean.setImgUrl(imageUrl);
                        resultBean.setMonthCraftsmanData(craftsmanList);
                        dataList.add(resultBean);
                        personAdapter.setNewData(dataList);
                        if (StringUtils.listIsNotEmpty(craftsmanList)) {
                            craftsmanLayout.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                        } else {
                            craftsmanLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(QueryStoreDataActivity.this)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(QueryStoreDataActivity.this, errorMsg, 2);
            }
        });
    }

    @Override
    public void initData(){
        super.initData();
        bindViews();
        Intent data = getIntent();
        if (data != null){
            // imgUrl and name feed only craftsman mode. A caller that passes type 1, as
            // QueryAndTrailActivity does, can leave them out.
            dataType = data.getIntExtra("type", 0);
            craftsmanId = data.getStringExtra("craftsmanId");
            storeId = data.getStringExtra("storeId");
            craftsmanType = data.getIntExtra("craftsmanType", 1);
            date = data.getStringExtra("date");
            imageUrl = data.getStringExtra("imgUrl");
            itemName = data.getStringExtra("name");
        }
        setTitleAndBack(this,"\u67e5\u770b\u6570\u636e");
        noDataText.setText("\u6682\u65e0\u6570\u636e");
        ImageUtils.setIcon(this, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.default_no_data, noDataImage);
        // Store statistics are laid out three per row.
        storeRecycler.setLayoutManager(new MyGridLayoutManager(this, 3));
        storeAdapter = new GeneralizeHeadAdapter(R.layout.item_grid_getneralize_one);
        storeRecycler.setAdapter(storeAdapter);
        storeAdapter.setType(2);

        personRecycler.setLayoutManager(new MyLinearLayoutManager(this));
        personAdapter = new OmGeneralizeAdapter(R.layout.item_omgeneralize_data);
        personRecycler.setAdapter(personAdapter);
        // Only the craftsman-more child view reacts. It opens the table for this craftsman and
        // date with pageType 2.
        personAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (view.getId() == R.id.tv_craftsman_more){
                startActivity(new Intent(this, MyTableActivity.class)
                        .putExtra("pageType", 2)
                        .putExtra("craftsmanId", craftsmanId)
                        .putExtra("date", date));
            }
        }));
        // Dismissed in both callbacks of loadOmData.
        progressDialog.show();
        loadOmData();
    }

    @Override
    public void onClick(View v){
        super.onClick(v);
        // Opens the table for this store and date with pageType 1.
        if (v.getId() == R.id.tv_store_data_more){
            startActivity(new Intent(this, MyTableActivity.class)
                    .putExtra("pageType", 1)
                    .putExtra("storeId", storeId)
                    .putExtra("date", date));
        }
    }
}
