/*
 * Shows today's statistics in three rows: order count, revenue and praise rate. initData fills the
 * list with three zero-valued placeholder rows, then sends one request per type, and each reply
 * replaces the row at its own index. The list and the progress dialog are updated only once all
 * three types have loaded, which three flags track. A null reply shows the empty-data view
 * instead.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.adapter.AnalysisAdapter;
import com.prilarex.plus.internal.api.StatisticsApi;
import com.prilarex.plus.internal.core.bean.AnalysisModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityTodayAnalysisBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TodayAnalysisActivity extends BaseSwipeBackActivity<ActivityTodayAnalysisBinding> {

    private RecyclerView recyclerView;
    private AnalysisAdapter analysisAdapter;
    private List<AnalysisModule> analysisModules;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;

    /**
     * One flag per request type; the list is rendered only when all three are true. They are never
     * reset.
     */
    private boolean orderCountLoaded = false;
    private boolean revenueLoaded = false;
    private boolean praiseRateLoaded = false;

    /**
     * type is 0, 1 or 2 and doubles as the index into analysisModules. A failure dismisses the
     * dialog and shows a toast but leaves its flag false, so the other replies do not update the
     * list either.
     */
    private void loadAnalysis(int type) {
        progressDialog.show();
        StatisticsApi.getAnalysisData(this, type, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                if (!isFinishing() && !isDestroyed()) {
                    if (null != progressDialog && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.showToast(TodayAnalysisActivity.this, message, 2);
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (!isFinishing() && !isDestroyed()) {
                    if (null != result) {
                        if (type == 0) {
                            orderCountLoaded = true;
                        }
                        if (type == 1) {
                            revenueLoaded = true;
                        }
                        if (type == 2) {
                            praiseRateLoaded = true;
                        }
                        // set works only because initData already added three placeholders; on an
                        // empty list it would throw.
                        analysisModules.set(type,buildAnalysisModule(type,result));
                        if (orderCountLoaded && revenueLoaded && praiseRateLoaded) {
                            progressDialog.dismiss();
                            analysisAdapter.setItemData(analysisModules);
                        }
                    } else {
                        progressDialog.dismiss();
                        noDataText.setText("暂无今日分析数据");
                        ImageUtils.setIcon(TodayAnalysisActivity.this,"http://images.example/no_data.jpg",R.drawable.icon_no_data,noDataImage);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Maps a type to a row name and to day and month values read from the matching JSON keys;
     * missing keys read as 0. Any type other than 1 or 2 takes the order-count branch, because
     * default shares case 0.
     */
    private AnalysisModule buildAnalysisModule(int type,JSONObject result){
        AnalysisModule analysisModule = new AnalysisModule();
        switch (type) {
            case 0:
            default:
                analysisModule.setItemName("今日单量");
                analysisModule.setDayCount(result.getDoubleValue("dayOrderCount"));
                analysisModule.setMonthCount(result.getDoubleValue("monthOrderCount"));
                break;
            case 1:
                analysisModule.setItemName("今日业绩");
                analysisModule.setDayCount(result.getDoubleValue("dayPayAmount"));
                analysisModule.setMonthCount(result.getDoubleValue("monthPayAmount"));
                break;
            case 2:
                analysisModule.setItemName("今日好评率");
                analysisModule.setDayCount(result.getDoubleValue("dayPraiseComment"));
                analysisModule.setMonthCount(result.getDoubleValue("monthPraiseComment"));
                break;
        }
        return analysisModule;
    }

    private void bindViews() {
        recyclerView = binding.rcvTodayAnalysis;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        super.setTitleAndBack(this, "今日分析");
        recyclerView.setHasFixedSize(true);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        analysisAdapter = new AnalysisAdapter(this);
        recyclerView.setAdapter(analysisAdapter);
        // Three placeholders, one per type, so that onSuccess can replace rows by index. The empty
        // JSONObject gives them zero values.
        analysisModules = new ArrayList<>(3);
        JSONObject jsonObject = new JSONObject();
        analysisModules.add(buildAnalysisModule(0,jsonObject));
        analysisModules.add(buildAnalysisModule(1,jsonObject));
        analysisModules.add(buildAnalysisModule(2,jsonObject));
        // Each reply is handled by its own type, so the order in which they arrive does not
        // matter.
        loadAnalysis(0);
        loadAnalysis(1);
        loadAnalysis(2);
    }
}
