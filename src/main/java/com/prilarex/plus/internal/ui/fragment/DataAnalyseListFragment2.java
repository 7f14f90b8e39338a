/*
 * Shows a paged list of data-analysis records for the craftsman and store saved in preferences,
 * over a month or date range, and sends a six-value summary to the host DataResultsActivity's
 * title. initData binds views and builds the adapter; it must run before reloadPageData, because
 * the request callbacks use the list, adapter and no-data views it creates. reloadPageData resets
 * paging and starts two requests at once, loadPageList and loadSummary. Both build the same start
 * and end dates from month. The summary strings are shared: whichever callback finishes pushes
 * whatever values they hold at that moment, so the list callback may push the "0" defaults.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.DataAnalyseAdapter;
import com.prilarex.plus.internal.api.StatisticsApi;
import com.prilarex.plus.internal.core.bean.DataAnalyselistBean;
import com.prilarex.plus.internal.core.bean.OmGeneralizeBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.ui.activity.CheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.DataResultsActivity;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DataAnalyseListFragment2 extends BaseFragment<FreshRcvTabListBinding> {

    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Page index sent to the list request. It starts at 1, loadNextPage raises it, and a failed
     * page request lowers it again.
     */
    private int pageNum = 1;
    /**
     * Data type sent to both requests. It keeps 3 until reloadPageData passes a different value.
     */
    private int dataType = 3;
    /**
     * Either a single "yyyy-MM" or "yyyy-MM-dd" value, or a "start,end" pair. initData sets it to
     * the current "yyyy-MM".
     */
    private String month = "";
    /**
     * These summary strings stay "0" until a loadSummary call succeeds with a non-null result.
     */
    private String commissionAll= "0";
    private String orderAmount= "0";
    private String rerateAll= "0";
    private String uncheckAmount= "0";
    private String washHairCommission= "0";
    private String waveHairCommission= "0";
    private String craftsmanId;
    private String storeId;
    private DataAnalyseAdapter adapter;
    private List<DataAnalyselistBean.ResultBean> resultList;

    public DataAnalyseListFragment2() {
    }

    public static DataAnalyseListFragment2 newInstance() {
       return new DataAnalyseListFragment2();
    }

    @Override
    public void initData() {
        bindViews();
        noDataText.setText("暂无数据");
        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.no_data_left_empty, noDataImage);

        // Pull-to-refresh is turned off. New data comes only from reloadPageData or from
        // load-more.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.colorMainRed, R.color.Orange, R.color.colorOrangeFB9429);
        recyclerView.setHasFixedSize(true);
        resultList = new ArrayList<>();
        craftsmanId = PreferencesUtils.getString("craftsmanId");
        storeId = PreferencesUtils.getString("storeId");
        month = DateUtils.getCurrentTime("yyyy-MM");

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DataAnalyseAdapter(R.layout.item_data_analyse_list_2);
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // When the adapter asks for more rows, loadNextPage fetches the next page.
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
    }


    private void bindViews() {
        recyclerView = binding.rcvExamine;
        refreshLayout = binding.swipeRefreshWidget;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }


    /**
     * The page index is raised before the request. If the request fails, onFailed lowers it again,
     * so the next load-more asks for the same page.
     */
    private void loadNextPage() {
        ++pageNum;
        loadPageList();
    }

    /**
     * Position indexes resultList, which is the same list handed to the adapter through
     * setNewData, so clicked rows match their records.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("orderId", resultList.get(position).getOrderId());
        // The storeIsTHOH preference chooses which detail screen opens and which extras it gets.
        // Only the first branch passes the customer id.
        if (PreferencesUtils.getBoolean("storeIsTHOH")) {
            intent.putExtra("uid", resultList.get(position).getCstmrId());
            intent.putExtra("pageType",1);
            intent.putExtra("serviceStaus",5);
            intent.setClass(activity, USalonCheckOrderDetailActivity.class);
        } else {
            intent.putExtra("openType", 2);
            intent.putExtra("status", 5);
            intent.setClass(activity, CheckOrderDetailActivity.class);
        }
        activity.startActivity(intent);
    }
    /**
     * 搜索列表信息
     **/
    private void loadPageList() {
        String start = "";
        String end = "";
        // A "start,end" value is split and only its first two parts are used. A seven-character
        // "yyyy-MM" value gets "-01" added, and start and end are then the same.
        if (month.contains(",")) {
            start = month.split(",")[0];
            end = month.split(",")[1];
        } else {
            start = month.length() > 7 ? month : month + "-01";
            end = start;
        }
        StatisticsApi.queryDataAnalyselist(activity, dataType, craftsmanId, pageNum, storeId, start,end,0, new ResultCallback<DataAnalyselistBean>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                // Page 1 is never lowered, so the index cannot fall below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                adapter.loadMoreFail();
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(DataAnalyselistBean beans) {
                if (CommonHelper.checkPageIsDead(activity))
                    return;
                // A null response ends load-more and leaves the list as it is.
                if (beans == null) {
                    progressDialog.dismiss();
                    adapter.loadMoreEnd();
                    return;
                }
                List<DataAnalyselistBean.ResultBean> beanList = beans.getResult();
                noDataLayout.setVisibility(View.GONE);
                if (StringUtils.listIsNotEmpty(beanList)) {
                    // On page 1 the old rows are replaced rather than added to. This is how a
                    // reload clears the previous results.
                    if (pageNum == 1 && resultList.size() > 0) {
                        resultList.clear();
                    }
                    resultList.addAll(beanList);
                    adapter.setNewData(resultList);
                    // A page with fewer than 8 rows counts as the last one and stops load-more. A
                    // full page keeps it open.
                    if (beanList.size() < 8) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // The empty placeholder appears only when the first page is empty and nothing
                    // is loaded. An empty later page just ends load-more.
                    noDataLayout.setVisibility(pageNum == 1&&resultList.size()==0 ? View.VISIBLE : View.GONE);
                    adapter.loadMoreEnd();
                }
                // Only the list callbacks close the dialog opened in reloadPageData. The summary
                // callbacks never touch it.
                progressDialog.dismiss();
                if (getLifecycleActivity() != null){
                    ((DataResultsActivity)getLifecycleActivity()).setTitleText(orderAmount,rerateAll,commissionAll,uncheckAmount,washHairCommission,waveHairCommission);
                }
            }
        });

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released, but the view fields set in bindViews still hold the old views.
        binding = null;
    }
    /**
     * An empty month keeps the current range. The list is cleared and the adapter refreshed so old
     * rows disappear before the new request returns.
     */
    public void reloadPageData(int dataType,String month){
        if(activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        if(dataType!=this.dataType){
            this.dataType = dataType;
        }
        if(!TextUtils.isEmpty(month)&&!month.equals(this.month)){
            this.month = month;
        }
        if(StringUtils.listIsNotEmpty(resultList)){
            resultList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // With the index back at 1, the next successful page replaces the list instead of adding
        // to it.
        pageNum = 1;
        if(activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        progressDialog.show();
        loadPageList();
        // The summary runs alongside the list request. Either one may finish first.
        loadSummary();
    }

    /**
     * 加载当前月汇总
     * **/
    private void loadSummary(){
        String start = "";
        String end = "";
        // The dates are built the same way as in loadPageList, so both requests cover the same
        // range.
        if (month.contains(",")) {
            start = month.split(",")[0];
            end = month.split(",")[1];
        } else {
            start = month.length() > 7 ? month : month + "-01";
            end = start;
        }
        // The current pageNum, which is 1 after reloadPageData, is sent along with the summary
        // request.
        StatisticsApi.queryDataAnalyseSum(activity, dataType,craftsmanId,pageNum,storeId, start, end,0, new ResultCallback<OmGeneralizeBean.ResultBean>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // On failure the summary strings keep their last values and are not sent to the
                // title.
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(OmGeneralizeBean.ResultBean bean) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                if (bean != null) {
                    // Each amount is formatted to two decimal places before it is stored.
                    orderAmount = CommonHelper.getDecimal2PointValue(bean.getOrderAmount());
                    rerateAll = CommonHelper.getDecimal2PointValue(bean.getRerateAll());
                    commissionAll = CommonHelper.getDecimal2PointValue(bean.getCommissionAll());
                    uncheckAmount = CommonHelper.getDecimal2PointValue(bean.getUncheckAmount());
                    washHairCommission = CommonHelper.getDecimal2PointValue(bean.getWashHairCommissionAll());
                    waveHairCommission = CommonHelper.getDecimal2PointValue(bean.getWaveHairCommissionAll());
                }
                // This also runs when the result is null, and then pushes the values from the
                // previous summary.
                if (getLifecycleActivity() != null){
                    ((DataResultsActivity)getLifecycleActivity()).setTitleText(orderAmount,rerateAll,commissionAll,uncheckAmount,washHairCommission,waveHairCommission);
                }
            }
        });
    }
}
