/*
 * Shows a month's statistics headings in two grids for one role. Fragment arguments and the stored
 * craftsman and store ids set up the query, and the first visible moment resolves role-dependent
 * query codes before one StatisticsApi call fills both grids. The response is split so the last
 * four entries fill a four-column bottom grid and the rest a three-column top grid, with a no-data
 * panel for an empty list. Tapping a top-grid entry opens DataDetailsActivity with the current
 * filters, and reloadPageData lets the host change date, craftsman, store or query type and fetch
 * again.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.api.StatisticsApi;
import com.prilarex.plus.internal.core.bean.OmGeneralizeBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentDataAnalyseListBinding;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.DataDetailsActivity;
import com.prilarex.plus.internal.ui.activity.GeneralizeHeadAdapter;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DataAnalyseListFragment extends BaseFragment<FragmentDataAnalyseListBinding> implements View.OnClickListener {

    private GeneralizeHeadAdapter topAdapter;
    private GeneralizeHeadAdapter bottomAdapter;

    /**
     * roleType, index and type come only from the arguments built by newInstance; each stays 0
     * when no arguments were set.
     */
    private int roleType;
    private int index;
    private ImageView noDataIcon;
    private TextView noDataText;
    private String craftsmanId;
    private String storeId;
    private String sumDate;
    private int type;
    private LinearLayout noDataLayout;
    /**
     * choiceCraftsman and craftsmanType stay null and 0 until reloadPageData supplies them, and
     * are only forwarded to DataDetailsActivity.
     */
    private String choiceCraftsman;
    private int craftsmanType;
    /**
     * Codes sent to StatisticsApi; resolveQueryParams sets both, and reloadPageData later
     * overwrites queryType.
     */
    private int queryType;
    private int queryRole;


    private RecyclerView topRecyclerView;
    private RecyclerView bottomRecyclerView;
    private RelativeLayout contentLayout;

    @Override
    public void initData() {
        // Views must be cached first, because the lines below use noDataText, noDataIcon and both
        // recycler views.
        bindViews();
        Bundle arguments = getArguments();
        if (arguments != null) {
            roleType = arguments.getInt("roleType");
            index = arguments.getInt("index");
            type = arguments.getInt("type");
        }
        noDataText.setText("暂无数据");
        // Both ids are read once here and go with every query until reloadPageData replaces them.
        craftsmanId = PreferencesUtils.getString("craftsmanId");
        storeId = PreferencesUtils.getString("storeId");
        // Queries start at the current month, formatted as year and month only.
        sumDate = DateUtils.getCurrentTime("yyyy-MM");
        ImageUtils.setIcon(activity, "http://assets-test.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataIcon);

        //topRecyclerView
        topRecyclerView.setHasFixedSize(true);
        topRecyclerView.setFocusableInTouchMode(false);
        // Only the top grid gets a click listener, so bottom-grid entries cannot be tapped.
        topRecyclerView.setLayoutManager(new MyGridLayoutManager(activity, 3));
        topAdapter = new GeneralizeHeadAdapter(R.layout.item_omgeneralize_head);
        topRecyclerView.setAdapter(topAdapter);
        topAdapter.setType(4); //布局类型
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            onResultItemClick(adapter, view, position);
        });

        //bottomRecyclerView
        bottomRecyclerView.setHasFixedSize(true);
        bottomRecyclerView.setFocusableInTouchMode(false);
        bottomRecyclerView.setLayoutManager(new MyGridLayoutManager(activity, 4));
        bottomAdapter = new GeneralizeHeadAdapter(R.layout.item_omgeneralize_head);
        bottomRecyclerView.setAdapter(bottomAdapter);
        bottomAdapter.setType(3);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The request is skipped while the host activity is finishing or destroyed, so no dialog
        // is shown on a dying window.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            progressDialog.show();
            resolveQueryParams();
        }
    }

    /**
     * 处理查询条件
     */
    private void resolveQueryParams() {
        // Maps roleType to a role and type code: 1, 2 and 7 give 0/0, 3 gives 0/1, 4 gives 1/2, 5
        // gives 2/4 and 6 gives 2/3. Any other value keeps the previous codes, which start at 0.
        switch (roleType) {
            case 1:
            case 2:
            case 7:
                queryRole = 0;
                queryType = 0;
                break;
            case 3:
                queryRole = 0;
                queryType = 1;
                break;
            case 4:
                queryRole = 1;
                queryType = 2;
                break;
            case 5:
                queryRole = 2;
                queryType = 4;
                break;
            case 6:
                queryRole = 2;
                queryType = 3;
                break;
        }
        // The switch result survives only for roleType 3 with index 0, and every other combination
        // ends as 0/0. For example, roleType 4 with index 0 first gets 1/2 and is then reset to
        // 0/0. roleType 3 with index 1 also ends as 0/0.
        if (roleType != 3 || index != 0) {
            queryRole = 0;
            queryType = 0;
        }
        loadDataResults();
    }

    private void loadDataResults() {
        // Sends the codes, month, the fixed value 3 and both ids. Both callbacks dismiss the
        // dialog shown by onFirstVisible unless the page has already died.
        StatisticsApi.queryDataResultList(activity, queryRole, queryType, sumDate, 3, storeId, craftsmanId,new ResultCallback<List<OmGeneralizeBean.HeadListBean>>() {
            @Override
            public void onFailed(String message) {
                // Once the page is dead the callback touches no view, including the progress
                // dialog.
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, message, 2);
            }

            @Override
            public void onSuccess(List<OmGeneralizeBean.HeadListBean> headListBeans) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // A null or empty list only reveals the no-data panel; the grids and content
                // layout keep their previous state.
                if (!StringUtils.listIsNotEmpty(headListBeans)) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    List<OmGeneralizeBean.HeadListBean> bottomList = new ArrayList<>();
                    List<OmGeneralizeBean.HeadListBean> topList = new ArrayList<>();
                    // The last four entries go to the four-column bottom grid and the rest to the
                    // three-column top grid. For example, 10 items split as 6 top and 4 bottom.
                    // With four or fewer, all of them go to the bottom grid.
                    if (headListBeans.size() > 4) {
                        bottomList.add(headListBeans.get(headListBeans.size() - 4));
                        bottomList.add(headListBeans.get(headListBeans.size() - 3));
                        bottomList.add(headListBeans.get(headListBeans.size() - 2));
                        bottomList.add(headListBeans.get(headListBeans.size() - 1));
                        for (int i=0;i<headListBeans.size() - 4;i++){
                            topList.add(headListBeans.get(i));
                        }
                    } else {
                        bottomList.addAll(headListBeans);
                    }

                    contentLayout.setVisibility(View.VISIBLE);
                    // With four or fewer items topList is empty, so the top grid is cleared rather
                    // than left with stale entries.
                    topAdapter.setNewData(topList);
                    bottomAdapter.setNewData(bottomList);
                    noDataLayout.setVisibility(View.GONE);
                }
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Caches views from the binding; the explain label is the only view routed to onClick.
     */
    private void bindViews() {
        topRecyclerView = binding.rvContentOne;
        bottomRecyclerView = binding.rvContentTwo;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
        contentLayout = binding.rlLayout;

        binding.tvDataExplain.setOnClickListener(this);
    }

    /**
     * 跳转
     */
    private void onResultItemClick(BaseQuickAdapter adapter, View view, int position){
        // The position is looked up in topAdapter because only the top grid registers this
        // handler; entries without an index do not navigate.
        if (topAdapter.getData().get(position).getIndex() == null){
            return;
        }
        // Fast repeated taps are dropped, so one tap opens a single details screen.
        if (CommonHelper.isButtonFastDoubleClick()){
            return;
        }
        Intent intent = new Intent(activity, DataDetailsActivity.class);
        intent.putExtra("roleType", roleType);
        intent.putExtra("sumDate", sumDate);
        intent.putExtra("storeId", storeId); //门店ID
        intent.putExtra("craftsmanType", craftsmanType);
        intent.putExtra("craftsmanId", craftsmanId); //自己ID
        // A missing craftsman choice is sent as an empty string instead of null.
        intent.putExtra("choiceCraftsman", TextUtils.isEmpty(choiceCraftsman) ? "" : choiceCraftsman);
        intent.putExtra("position", topAdapter.getData().get(position).getIndex());  //指标位置点击
        // isHadTitle is set to no when the fragment was created with index 1 or type 1, and is
        // left absent otherwise.
        if (index == 1 || type == 1){
            intent.putExtra("isHadTitle", "no");
        }
        startActivity(intent);
    }

    /**
     * 新建页面实例
     *
     * @param roleType 角色类型
     */
    public static DataAnalyseListFragment newInstance(int roleType, int index, int type) {
        // Keys must match those read back in initData.
        Bundle args = new Bundle();
        args.putInt("roleType", roleType);
        args.putInt("index", index);
        args.putInt("type", type);
        DataAnalyseListFragment fragment = new DataAnalyseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // Only the explain label uses this listener. It opens a web page built from the configured
        // data-rule address.
        switch (view.getId()) {
            case R.id.tv_data_explain:
                Intent intent = new Intent();
                intent.setClass(activity, CommonWebViewActivity.class);
                intent.putExtra("type", "data_hint");
                intent.putExtra("url", StringUtils.getWebUrls(ApiConfig.dataRuleUrl));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding when the view goes away; the view fields cached by bindViews keep
        // their references.
        binding = null;
    }

    /**
     * 筛选数据刷新页面
     *
     * @param sumDate 日期
     * @param id      美容师id
     * @param type    指标类型
     */
    public void reloadPageData(String sumDate, String id, int craftsmanType, String storeId, int type, String choiceCraftsman) {
        // Each string filter below is replaced only when the new value is non-empty and different,
        // so null or empty input keeps the previous filter. craftsmanType and queryType are ints
        // and end equal to the arguments in every case.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (!TextUtils.isEmpty(sumDate) && !sumDate.equals(this.sumDate)) {
                this.sumDate = sumDate;
            }
            if (!TextUtils.isEmpty(id) && !id.equals(craftsmanId)){
                craftsmanId = id;
            }
            if (craftsmanType != this.craftsmanType){
                this.craftsmanType = craftsmanType;
            }
            // The type argument goes to queryType, not to the type field from the arguments.
            // resolveQueryParams is not rerun, so the caller's code is sent unchanged.
            if (type != this.queryType){
                this.queryType = type;
            }
            if (!TextUtils.isEmpty(storeId) && !storeId.equals(this.storeId)){
                this.storeId = storeId;
            }
            // An empty choiceCraftsman keeps the earlier choice; this method cannot clear it.
            if (!TextUtils.isEmpty(choiceCraftsman)){
                this.choiceCraftsman = choiceCraftsman;
            }

            // topAdapter is null only before initData has run. The content layout stays hidden
            // until a non-empty response shows it again, and the bottom grid keeps its items until
            // then.
            if (topAdapter != null){
                contentLayout.setVisibility(View.GONE);
                topAdapter.getData().clear();
                topAdapter.notifyDataSetChanged();
            }
            // Unlike onFirstVisible, this reload shows no progress dialog.
            loadDataResults();
        }
    }
}
