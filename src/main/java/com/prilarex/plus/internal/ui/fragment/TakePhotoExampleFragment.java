/*
 * Shows example hairstyle photos in a three-column grid, filtered by a row of up to four tabs. The
 * pageType argument picks the tab labels: 0 uses three view angles, and any other value shows the
 * fourth tab with the length and fringe labels. selectedType is the category index sent to
 * ServiceQualityApi, and it is shifted by 3 for pageType 1. onFirstVisible loads the first tab,
 * and a tab click goes through onClick to selectTab, which reloads only when the category changes.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentTakePhotoExampleBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照示范
 */

public class TakePhotoExampleFragment extends BaseFragment<FragmentTakePhotoExampleBinding> implements View.OnClickListener {
    private TextView tagTextView0, tagTextView1, tagTextView2, tagTextView3, noDataText;
    private RecyclerView photoList;
    /**
     * Indexes 0 to 2 label the pageType 0 tabs and 3 to 6 label the other tabs; for pageType 1,
     * selectedType uses the same index, so tab 0 is 3 and tab 3 is 6.
     */
    private final String[] hairStyleNames = {"侧面", "后面", "头顶", "长发", "中发", "短发", "刘海"};
    private int pageType, selectedType;
    private CustomerHairstylesAdapter2 adapter;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;

    public static TakePhotoExampleFragment newInstance(int pageType) {
        Bundle args = new Bundle();
        TakePhotoExampleFragment fragment = new TakePhotoExampleFragment();
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadHairExamples();
    }

    @Override
    protected void initData() {
        initViews();
        pageType = getArguments().getInt("pageType");
        noDataText.setText("暂无发型参考图片");
        String ivNoDataUrl = "http://images.example/no_data.jpg";
        ImageUtils.setIcon(activity, ivNoDataUrl, R.drawable.icon_no_data, noDataIcon);

        // Matches tab 0 of each page: 3 when pageType is 1 and 0 otherwise, so clicking the first
        // tab at the start does not reload.
        selectedType = (pageType == 1 ? 3 : 0);
        if (pageType == 0) {
            tagTextView0.setText(hairStyleNames[0]);
            tagTextView1.setText(hairStyleNames[1]);
            tagTextView2.setText(hairStyleNames[2]);
        } else {
            tagTextView3.setVisibility(View.VISIBLE);
            tagTextView0.setText(hairStyleNames[3]);
            tagTextView1.setText(hairStyleNames[4]);
            tagTextView2.setText(hairStyleNames[5]);
            tagTextView3.setText(hairStyleNames[6]);
        }
        // Tab 0 is shown as selected at the start, to match selectedType.
        tagTextView0.setSelected(true);
        photoList.setHasFixedSize(true);
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(activity, 3);//每行三列
        photoList.setLayoutManager(layoutManager);

        adapter = new CustomerHairstylesAdapter2(this.activity, 2);
        photoList.setAdapter(adapter);
    }

    private void loadHairExamples() {
        // The dialog is shown on every load, including tab switches, and both callbacks dismiss
        // it.
        progressDialog.show();
        ServiceQualityApi.getHairExampleList(activity, pageType, selectedType, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                // A failed load also clears the photos shown, so the previous tab's images do not
                // stay under the new tab; the no-data layout is left unchanged.
                if (null != adapter.hairstyles && adapter.hairstyles.size() > 0) {
                    adapter.hairstyles.clear();
                    adapter.notifyDataSetChanged();
                }
                ToastUtils.showToast(activity, message, 2);
            }

            @Override
            public void onSuccess(JSONArray result) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                // Old photos are cleared before the result is checked, so an empty result leaves
                // an empty grid with the no-data layout.
                if (null != adapter.hairstyles && adapter.hairstyles.size() > 0) {
                    adapter.hairstyles.clear();
                    adapter.notifyDataSetChanged();
                }
                if (result != null && result.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                    List<CustomerHairstylesBean> list = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        CustomerHairstylesBean bean = new CustomerHairstylesBean();
                        // Only the "imageUrl" field of each JSON object is copied into a bean.
                        bean.setUrl(result.getJSONObject(i).getString("imageUrl"));
                        list.add(bean);
                    }
                    adapter.setQueueDetailIcon(list);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initViews() {
        tagTextView0 = binding.tvTag0;
        tagTextView1 = binding.tvTag1;
        tagTextView2 = binding.tvTag2;
        tagTextView3 = binding.tvTag3;
        photoList = binding.rcvPhotoList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
        tagTextView0.setOnClickListener(this);
        tagTextView1.setOnClickListener(this);
        tagTextView2.setOnClickListener(this);
        tagTextView3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignores the click when CommonHelper reports a fast double click.
        if (CommonHelper.isButtonFastDoubleClick()) return;

        int id = v.getId();
        if (id == R.id.tv_tag_0) {
            selectTab(true, false, false, false, 0);
        } else if (id == R.id.tv_tag_1) {
            selectTab(false, true, false, false, 1);
        } else if (id == R.id.tv_tag_2) {
            selectTab(false, false, true, false, 2);
        } else if (id == R.id.tv_tag_3) {
            selectTab(false, false, false, true, 3);
        }
    }

    /**
     * The four flags set each tab's selected state, and type is the tab index. For example,
     * pageType 1 with tab 2 gives 5, the short-hair label; selecting the category already shown
     * returns before the selection or the data change.
     */
    private void selectTab(boolean selected0, boolean selected1, boolean selected2, boolean selected3, int type) {
        if (pageType == 1) type += 3;
        if (selectedType == type) return;
        selectedType = type;
        tagTextView0.setSelected(selected0);
        tagTextView1.setSelected(selected1);
        tagTextView2.setSelected(selected2);
        tagTextView3.setSelected(selected3);
        loadHairExamples();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
