/*
 * Lists attendance details for one store over a period given by the launching Intent. initData
 * reads the "selectDate" and "type" extras, builds the title from the type and the store name,
 * styles a three-column header and sets up the RecyclerView with DataAttendAdapter. It then calls
 * loadAttendInfoList once, with the "cycle" and "storeId" extras. That method clears the old rows,
 * requests CraftsmanApi4.getAttendInfoList and, on success, fills the list or shows the empty
 * layout.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.R;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.adapter.DataAttendAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityDataManagerDetailBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class DataAttendInfoDetailActivity extends BaseSwipeBackActivity<ActivityDataManagerDetailBinding> {

    private DataAttendAdapter attendAdapter;
    private LinearLayout titleMenuLayout;
    private TextView tvShopName, tvTextOne, tvTextTwo;
    private RecyclerView rcvDetail;
    private TextView tvNoData;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;

    private String selectedDate;
    /**
     * From the "type" extra, default 2; it picks the title resource and is sent to the API and the
     * adapter.
     */
    private int attendType;

    /**
     * Both parameters are passed on to the API and the adapter, so the callback reads them from
     * its own call, not from fields.
     */
    private void loadAttendInfoList(int dateType, String storeId) {
        progressDialog.show();
        // Old rows are removed from the adapter's data before the request is sent.
        if (attendAdapter.data != null && attendAdapter.data.size() > 0) {
            attendAdapter.data.clear();
        }
        CraftsmanApi4.getAttendInfoList(this,
                storeId,
                dateType,
                selectedDate,
                attendType,
                new ResultCallback<JSONArray>() {
                    @Override
                    public void onFailed(String error) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(DataAttendInfoDetailActivity.this, error, 2);
                    }

                    @Override
                    public void onSuccess(JSONArray response) {
                        progressDialog.dismiss();
                        // A null or empty reply shows the empty layout and hides the column
                        // header.
                        if (response != null && response.size() > 0) {
                            noDataLayout.setVisibility(View.GONE);
                            titleMenuLayout.setVisibility(View.VISIBLE);
                            attendAdapter.setItemList(response, -1, attendType, dateType, storeId);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            titleMenuLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Must run before setTitleStyles and the first load, which use these fields.
     */
    private void bindViews() {
        titleMenuLayout = binding.llTitleMenu.llLayout;
        tvShopName = binding.llTitleMenu.tvShopName;
        tvTextOne = binding.llTitleMenu.tvTextOne;
        tvTextTwo = binding.llTitleMenu.tvTextTwo;
        rcvDetail = binding.rcvDetailInfo;
        tvNoData = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    private void setTitleStyles() {
        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        // The array needs at least three entries, one per header column.
        String[] values = getResources().getStringArray(R.array.attend_info_detail_heads);
        tvShopName.setText(values[0]);
        tvTextOne.setText(values[1]);
        tvTextTwo.setText(values[2]);
        tvShopName.setTextSize(14);
        tvShopName.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        tvTextOne.setTextSize(14);
        tvTextOne.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        tvTextTwo.setTextSize(14);
        tvTextTwo.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        selectedDate = getIntent().getStringExtra("selectDate");
        attendType = getIntent().getIntExtra("type", 2);
        // Type 2 selects detail_title1 and any other value detail_title2; each is formatted with
        // the store name passed through StringUtils.getNames.
        setTitleAndBack(this, getString(attendType == 2 ? R.string.detail_title1 : R.string.detail_title2,
                StringUtils.getNames(getIntent().getStringExtra("storeName"))));
        tvNoData.setText(R.string.none_date_abnormal);
        ImageUtils.setIcon(this, "http://assets.example/images/no_data.jpg", R.drawable.icon_no_data, noDataImage);
        setTitleStyles();
        rcvDetail.setHasFixedSize(true);
        rcvDetail.setLayoutManager(new MyLinearLayoutManager(this));
        attendAdapter = new DataAttendAdapter(this);
        rcvDetail.setAdapter(attendAdapter);
        // The "cycle" extra, default 1, is the date type; the "storeId" extra is passed on as is,
        // even when absent.
        loadAttendInfoList(getIntent().getIntExtra("cycle", 1), getIntent().getStringExtra("storeId"));
    }

}
