/*
 * Shows one month's task list in a pull-to-refresh list and, when roleType resolves to 1, a footer
 * with store performance and an animated progress bar. initData reads the month and resolves
 * roleType, which decides whether the footer exists. First display, pull-to-refresh, the no-data
 * panel and a month-change broadcast all start the same loads. The task request fills the list and
 * reveals the footer, while the performance request fills the footer, keeps order data for the
 * plan button and animates the bar from a background thread.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.adapter.TaskManagementAdapter;
import com.prilarex.plus.internal.dialog.StatsIntroDialog;
import com.prilarex.plus.internal.core.bean.PMBean;
import com.prilarex.plus.internal.core.bean.TaskManagementBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentUTaskManagementBinding;
import com.prilarex.plus.internal.ui.activity.DataResultsActivity;
import com.prilarex.plus.internal.ui.activity.PerformanceManagementCityListActivity;
import com.prilarex.plus.internal.ui.activity.TrailHistoryActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

public class TaskManagementFragment2 extends BaseFragment<FragmentUTaskManagementBinding> implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * After initData a managerRole of 1 becomes 0 or 1, and any other value is kept. Only 1 builds
     * the footer and requests performance data.
     */
    private int roleType;
    private String month;
    private TaskManagementAdapter adapter;

    private ProgressBar progressBar;
    private TextView progressText;
    private ImageView rocketIcon;
    private TextView cumulativeNumberText;
    private TextView enterDegreeText;
    private TextView targetNumberText;
    private TextView rankText;
    /**
     * Set by each performance response, possibly to null, and read by openTrailHistory.
     */
    private PMBean.AreaStoreOrderBean areaStoreOrder;

    /**
     * Exists only when roleType is 1 and stays null otherwise, which the task callback checks.
     */
    private View footerView;

    @SuppressLint("InflateParams")
    @Override
    protected void initData() {
        bindViews();
        ImageUtils.setIcon(activity, "http://assets-test.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataIcon);
        noDataText.setText("加载失败，点击重新加载");
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);
        swipeRefreshLayout.setOnRefreshListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            month = bundle.getString("month");
        }
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new TaskManagementAdapter(R.layout.item_task_management_list);
        recyclerView.setAdapter(adapter);
        adapter.setMonth(month);
        // storeRoleType narrows a managerRole of 1: 0 gives roleType 0 and any other value gives
        // 1.
        roleType = PreferencesUtils.getInt("managerRole");
        if (roleType == 1) {
            roleType = PreferencesUtils.getInt("storeRoleType") == 0 ? 0 : 1;
        }
        if (roleType == 1) { //加底部布局
            // Inflated without a parent, so margins are applied afterwards through CommonHelper.
            // It stays hidden until the task list loads.
            footerView = LayoutInflater.from(activity).inflate(R.layout.item_task_list_footer, null, false);
            adapter.setFooterView(footerView);
            CommonHelper.setMargins(footerView, CommonHelper.dip2px(activity, 10), CommonHelper.dip2px(activity, 15), CommonHelper.dip2px(activity, 10), CommonHelper.dip2px(activity, 15));
            footerView.setVisibility(View.GONE);

            progressBar = footerView.findViewById(R.id.progressBar);
            progressText = footerView.findViewById(R.id.tv_progress);
            rocketIcon = footerView.findViewById(R.id.iv_rocket_icon);
            ImageUtils.setIcon(activity, "http://assets-act.example/app-skin/prod/static/personal_center/icon_rocket.png", rocketIcon);
            // A maximum of 100 gives one bar step per whole percent, which runProgressAnimation
            // relies on for its step width.
            progressBar.setMax(100);

            TextView titleText = footerView.findViewById(R.id.tv_title);
            TextView iconHelp = footerView.findViewById(R.id.tv_icon_help);
            titleText.setText("业绩管理");
            iconHelp.setVisibility(View.VISIBLE);

            TextView tvDataResults = footerView.findViewById(R.id.tv_data_results);
            cumulativeNumberText = footerView.findViewById(R.id.tv_cumulative_number);
            enterDegreeText = footerView.findViewById(R.id.tv_enter_degree);
            targetNumberText = footerView.findViewById(R.id.tv_target_number);
            TextView dateText = footerView.findViewById(R.id.tv_data_date);
            dateText.setText("(数据截止昨日)");
            rankText = footerView.findViewById(R.id.tv_rank);

            footerView.findViewById(R.id.view_line_four).setVisibility(View.VISIBLE);
            TextView tvPlanManager = footerView.findViewById(R.id.tv_plan_manager);
            tvPlanManager.setVisibility(View.VISIBLE);
            tvPlanManager.setText("制定管理方案");
            TextView tvViewCityList = footerView.findViewById(R.id.tv_view_city_list); //查看同市排名
            tvViewCityList.setVisibility(View.VISIBLE);
            tvViewCityList.setOnClickListener(this);

            //单击事件
            tvDataResults.setOnClickListener(this);
            tvPlanManager.setOnClickListener(this);
            titleText.setOnClickListener(this);
            iconHelp.setOnClickListener(this);

        }
        // 注册广播
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("prilarex.plus.refresh.task_management_page");
        // Registered on the host activity, paired with the unregister in onDestroy.
        activity.registerReceiver(monthChangeReceiver, myIntentFilter);
    }

    /**
     * 显示业绩管理帮助弹窗
     */
    private void showHelpDialog() {
        // Opened from the footer title and help icon. setType and the tv_know listener are applied
        // after show(), and tv_know closes the dialog with an animation.
        StatsIntroDialog introDialog = new StatsIntroDialog(activity);
        CommonHelper.setWindow(introDialog, 100, 0, 100, 0);
        introDialog.show();
        introDialog.setType(3);
        introDialog.findViewById(R.id.tv_know).setOnClickListener(v -> introDialog.dismissWithAnimation());
    }

    private void bindViews() {
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
        recyclerView = binding.rvContent;
        swipeRefreshLayout = binding.swipeRefreshWidget;

        // The no-data panel also works as a retry button, because onClick reruns onFirstVisible
        // for it.
        noDataLayout.setOnClickListener(this);
    }

    /**
     * 打开目标单量
     */
    private void openTrailHistory() {
        // Nothing happens until a performance response has stored order data. Without a store id
        // the user is told the target has not been generated yet.
        if (areaStoreOrder != null) {
            if (TextUtils.isEmpty(areaStoreOrder.getStoreId())) {
                ToastUtils.showToast(activity, "目标单量暂未生成，生成后再操作", 3);
                return;
            }
            // The order fields are copied into a details bean and passed as JSON in jsonStr. The
            // manager, month and store also go as separate extras.
            PMBean.SMDetailsBean.ResultBean dataBean = new PMBean.SMDetailsBean.ResultBean();
            dataBean.setStoreName(areaStoreOrder.getStoreName());
            dataBean.setCumulativeNumber(areaStoreOrder.getCumulativeNumber());
            dataBean.setTargetNumber(areaStoreOrder.getTargetNumber());
            dataBean.setEnterDegree(areaStoreOrder.getEnterDegree());
            dataBean.setRank(areaStoreOrder.getRank());
            dataBean.setManagerId(areaStoreOrder.getManagerId());
            dataBean.setStoreId(areaStoreOrder.getStoreId());
            startActivity(new Intent(activity, TrailHistoryActivity.class)
                    .putExtra("type", 2)
                    .putExtra("pageType", 1)
                    .putExtra("isAdd", true)
                    .putExtra("id", areaStoreOrder.getManagerId())
                    .putExtra("name", areaStoreOrder.getManagerName())
                    .putExtra("date", month)
                    .putExtra("storeId", areaStoreOrder.getStoreId())
                    .putExtra("jsonStr", JSON.toJSONString(dataBean)));
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Shared entry for first display, retry and month change. Only the task request dismisses
        // this dialog, so the performance request may finish after it closes.
        progressDialog.show();
        loadTaskData();  //任务管理数据
        if (roleType == 1) {
            loadPerformanceData();  //请求店铺业绩管理信息
        }
    }

    /**
     * 获取任务管理数据
     */
    private void loadTaskData() {
        if (CommonHelper.checkPageIsDead(activity)) { //页面存活
            return;
        }
        // Both callbacks clear the dialog and the swipe indicator, whichever of them started the
        // load.
        ShieldRequests.getShieldData(activity, month, roleType, new ResultCallback<List<TaskManagementBean.TaskManagementDataBean>>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                hideProgress();
                ToastUtils.showToast(activity, message);
            }

            @Override
            public void onSuccess(List<TaskManagementBean.TaskManagementDataBean> dataList) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                progressDialog.dismiss();
                // A null or empty list hides the list and shows the retry panel.
                if (StringUtils.listIsNotEmpty(dataList)) {
                    adapter.setNewData(dataList);
                    recyclerView.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
                // The footer appears after any successful task load, even an empty one, and only
                // for roleType 1, where it exists.
                if (footerView != null) {
                    footerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 请求店铺业绩管理信息
     */
    private void loadPerformanceData() {
        if (CommonHelper.checkPageIsDead(activity)) { //页面存活
            return;
        }
        // Sends the month and the fixed value 1. A failure only shows a toast, since the dialog
        // belongs to the task request.
        ShieldRequests.getShieldPerformanceManagementData(activity, month, 1, new ResultCallback<PMBean.PMInfoBean>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                ToastUtils.showToast(activity, message);
            }

            @Override
            public void onSuccess(PMBean.PMInfoBean pmInfoBean) {
                // footerView is non-null here because this request is made only when roleType is
                // 1. A null result hides the footer.
                if (CommonHelper.checkPageIsDead(activity) || pmInfoBean == null) {
                    footerView.setVisibility(View.GONE);
                    return;
                }
                PMBean.AreaStoreOrderBean areaStoreOrderData = pmInfoBean.getAreaStoreOrderData();
                // Stored even when null, which makes openTrailHistory do nothing until a later
                // response brings data.
                areaStoreOrder = areaStoreOrderData;
                if (areaStoreOrderData != null) {
                    cumulativeNumberText.setText(TextUtils.isEmpty(areaStoreOrderData.getCumulativeNumber()) ? "0" : StringUtils.addComma(areaStoreOrderData.getCumulativeNumber())); //累计开单
                    targetNumberText.setText(!TextUtils.isEmpty(areaStoreOrderData.getTargetNumber()) ? StringUtils.addComma(areaStoreOrderData.getTargetNumber()) : "0"); //目标单量
                    // A null progress counts as 0 and hides the text. Otherwise 3 reads 超进度3单 and
                    // -3 reads 落后进度3单, showing the absolute value in both cases.
                    int degree = areaStoreOrderData.getEnterDegree() == null ? 0 : areaStoreOrderData.getEnterDegree(); //进度
                    enterDegreeText.setVisibility(degree != 0 ? View.VISIBLE : View.GONE);
                    enterDegreeText.setText(MessageFormat.format((degree > 0 ? "超" : "落后") + "进度{0}单", Math.abs(degree)));

                    // Completion rate is a fraction scaled to percent: 0.456 gives 45.6, and its
                    // whole part 45 becomes the animation level. The bar is reset to 0 first, so
                    // each refresh replays from the start.
                    float percentage = (areaStoreOrderData.getCompletionRate() == null ? 0f : areaStoreOrderData.getCompletionRate().floatValue()) * 100f;
                    progressBar.setProgress(0);
                    //显示进度动画
                    animateProgress(rocketIcon, progressText, progressBar, percentage, (int) percentage);
                    // An empty rank shows as 第0名, and the rank part is coloured through an HTML
                    // font tag.
                    String rank = "门店排名" + "<font color='#FF4E58'>" + "第" + (TextUtils.isEmpty(areaStoreOrderData.getRank()) ? 0 : areaStoreOrderData.getRank()) + "名" + "</font>";
                    rankText.setText(Html.fromHtml(rank));
                }
            }
        });
    }

    /**
     * 动画展示进度
     *
     * @param imageView         火箭图标
     * @param progressText      进度文字
     * @param progressBar       progressBar
     * @param percentage        完成百分比
     * @param progressViewLevel 进度等级
     */
    private void animateProgress(ImageView imageView, TextView progressText, ProgressBar progressBar, float percentage, int progressViewLevel) {
        // Runs on a new thread so the 20 ms pauses between steps do not block the UI thread; each
        // view change is posted back to the UI thread.
        new Thread(() -> runProgressAnimation(progressBar, progressViewLevel, progressText, percentage,imageView)).start();
    }

    private void runProgressAnimation(final ProgressBar progressBar, final int progressViewLevel, final TextView progressText, final float percentage, ImageView imageView) {
        final int[] progress = {0};
        final int[] offset = {0};
        final int[] textWidth = new int[1];
        // The track is the screen width minus 50 dp, and itemWidth is the width of one percent.
        // With a 1000 px track and a maximum of 100, each step is 10 px.
        final int trackWidth = (CommonHelper.getWidthAndHeight(activity)[0] - CommonHelper.dip2px(activity, 50)); //进度条的长度
        final float itemWidth = (float) (1.0 / (progressBar.getMax() * 1D) * trackWidth);

        // Levels 1 to 79 get five extra steps, so 45 runs 50 steps of about 20 ms each. A level of
        // 0 runs none and leaves the bar at the 0 set before. Levels of 80 or more run exactly the
        // level.
        int levelNew = progressViewLevel < 80 && progressViewLevel != 0 ? progressViewLevel + 5 : progressViewLevel;
        for (int i = 0; i < levelNew; i++) {
            // If the fragment has no activity, the step is skipped without the 20 ms pause.
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().runOnUiThread(() -> {
                    // Each posted runnable advances the shared counter by one. The bar therefore
                    // keeps moving during the extra steps, capped at 100, while the text and icon
                    // stop at the level.
                    progress[0]++;
                    if (progress[0] <= 100) {
                        progressBar.setProgress(progress[0]);
                    }
                    if (progress[0] <= progressViewLevel) {
                        // Earlier steps show the whole step number. The final step shows the
                        // unrounded percentage through getDecimal2PointValue instead of the step
                        // count.
                        progressText.setText(MessageFormat.format("{0}%",
                                progressViewLevel == progress[0] ? CommonHelper.getDecimal2PointValue(String.valueOf(percentage)) : Integer.valueOf(progress[0])));
                        textWidth[0] = progressText.getWidth();
                        // The offset is computed from the step count each time, so truncation to
                        // int does not accumulate and the icon keeps pace with the bar.
                        offset[0] = (int) (progress[0] * itemWidth);
                        // 图标未超出进度条时随进度移动
                        if (imageView.getWidth() + offset[0] <= trackWidth) {
                            // With a 10 px step, a 60 px icon and a 1000 px track, icon and text
                            // last move at step 94, because step 95 would need 1010 px.
                            imageView.setTranslationX(offset[0]);
                            progressText.setTranslationX(offset[0]);
                        }
                    }
                });
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * show refresh
     */
    public void showProgress() {
        // Turns the indicator on only when the view exists and is not already refreshing, so
        // repeated calls do nothing.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * hide refresh
     */
    public void hideProgress() {
        // Turns the indicator off only if it is showing, so callbacks can call this whether or not
        // a swipe started the load.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lin_no_data) {
            // Tapping the retry panel runs the full first-load path again, including the progress
            // dialog.
            onFirstVisible();
        } else if (id == R.id.tv_plan_manager) { //制定方案
            openTrailHistory();
        } else if (id == R.id.tv_data_results) { //业绩目标
            startActivity(new Intent(activity, DataResultsActivity.class)
                    .putExtra("index", 0)
                    .putExtra("roleType", 3));
        } else if (id == R.id.tv_view_city_list) { //查看同市排名
            // The craftsman id is read from preferences at tap time, not from a field.
            startActivity(new Intent(activity, PerformanceManagementCityListActivity.class)
                    .putExtra("type",1)
                    .putExtra("date",month)
                    .putExtra("craftsmanId",PreferencesUtils.getString("craftsmanId")));
        }else if (id == R.id.tv_title || id == R.id.tv_icon_help) { //帮助弹窗
            showHelpDialog();
        }
    }

    public static TaskManagementFragment2 newInstance(String month) {
        // The month key is read back in initData.
        Bundle args = new Bundle();
        args.putString("month", month);
        TaskManagementFragment2 fragment = new TaskManagementFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Started by a swipe, and the task callbacks clear the indicator. Unlike onFirstVisible,
        // no progress dialog is shown.
        showProgress();
        loadTaskData();
        if (roleType == 1) {
            loadPerformanceData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver that initData registered on the host activity.
        activity.unregisterReceiver(monthChangeReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clears the binding before the superclass teardown; the view fields cached by bindViews
        // keep their references.
        binding = null;
        super.onDestroyView();
    }

    /**
     * 修改刷新任务管理页面状态
     */
    private final BroadcastReceiver monthChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // Reacts only to the refresh action, and only while the page is alive and initData has
            // created the adapter.
            if ("prilarex.plus.refresh.task_management_page".equals(intent.getAction()) && !CommonHelper.checkPageIsDead(activity) && adapter != null) {
                // index names the task that was opened; -1 means none.
                int clickIndex = intent.getIntExtra("index", -1);
                // An empty month extra keeps the current month but still triggers a reload.
                if (!TextUtils.isEmpty(intent.getStringExtra("month"))) {
                    month = intent.getStringExtra("month");
                }
                //页面已看标识
                if (clickIndex != -1) {
                    // task_count holds a JSON array of per-task flags, and the entry at index is
                    // set to 1, so [0,0,1] with index 1 becomes [0,1,1]. A missing or empty array,
                    // or an index past its end, leaves it unchanged.
                    String taskCount = PreferencesUtils.getString("task_count");
                    if (!TextUtils.isEmpty(taskCount)) {
                        JSONArray countArr = JSON.parseArray(taskCount);
                        if (StringUtils.listIsNotEmpty(countArr) && countArr.size() > clickIndex) {
                            countArr.set(clickIndex, 1);
                            PreferencesUtils.put("task_count", JSON.toJSONString(countArr));
                        }
                    }
                }
                // The adapter gets the new month before onFirstVisible reloads with it.
                adapter.setMonth(month);
                onFirstVisible();
            }
        }
    };
}
