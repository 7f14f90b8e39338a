/*
 * Shows one store's punch details: initData binds the views, reads the title and listType extras,
 * sets up the empty placeholder and list, then loadPunchDetail fetches the data for the storeId
 * extra. The response fills a header with worked versus total counts and hands the "storeDetail"
 * array to the adapter. listType 8 hides that header and changes the empty text.
 */
package com.prilarex.plus.internal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPunchCardDetailBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.AttendanceAdapter;

public class PunchCardDetailActivity extends BaseSwipeBackActivity<ActivityPunchCardDetailBinding> {
    private TextView punchCountView;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    private ImageView emptyImageView;
    private TextView emptyTextView;
    private AttendanceAdapter adapter;
    /**
     * Display mode from the "listType" extra, 0 when absent; it also configures the adapter.
     */
    private int listType;

    private void loadPunchDetail() {
        progressDialog.show();
        AttendanceRequests.getPunchDetail(this, getIntent().getStringExtra("storeId"), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(PunchCardDetailActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONObject json) {
                progressDialog.dismiss();
                // A null body shows the empty placeholder and leaves the list empty.
                if (json == null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // The count header is filled only when "storeCollect" is present and listType is
                // not 8; getIntValue gives 0 for a missing count.
                if (json.getJSONObject("storeCollect") != null && listType != 8) {
                    JSONObject jsonObject = json.getJSONObject("storeCollect");
                    punchCountView.setText(getString(R.string.group_punch_count_format,
                            jsonObject.getIntValue("workNum"),
                            jsonObject.getIntValue("allNum")));
                }
                JSONArray array = json.getJSONArray("storeDetail");
                // A null or empty "storeDetail" array shows the placeholder instead of rows.
                if (array != null && array.size() > 0) {
                    adapter.setItemList(json.getJSONArray("storeDetail"));
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void bindViews() {
        punchCountView = binding.tvPunchDetailCount;
        recyclerView = binding.rcvPunchDetail;
        emptyLayout = binding.includeListNoData.linNoData;
        emptyTextView = binding.includeListNoData.tvNoData;
        emptyImageView = binding.includeListNoData.ivNoData;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before anything below, since the other steps use these fields.
        bindViews();
        String storeName = getIntent().getStringExtra("store_name");
        super.setTitleAndBack(this, storeName);
        listType = getIntent().getIntExtra("listType", 0);

        emptyTextView.setText(listType == 8 ? "门店暂无手艺人" : "暂无门店打卡详情");
        punchCountView.setVisibility(listType == 8 ? View.GONE : View.VISIBLE);
        ImageUtils.setIcon(this, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.mipmap.appicon_round_grey, emptyImageView);

        recyclerView.setHasFixedSize(true);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new AttendanceAdapter(this, listType);
        recyclerView.setAdapter(adapter);

        // Runs last, after the adapter is attached, so the response can fill it.
        loadPunchDetail();
    }
}
