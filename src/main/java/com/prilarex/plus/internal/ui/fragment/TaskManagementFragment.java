/*
 * Shows one month's task list for a manager, with a footer that holds performance figures, an
 * animated completion bar and staff net-increase details. initData binds the views, works out the
 * role from preferences, builds both adapters and registers a refresh broadcast receiver. First
 * visibility, pull-to-refresh, the no-data view and the month picker all reload through
 * loadTaskList and loadPerformanceData, which query by the shared month and managerRole fields.
 * The task-list result decides whether the footer or the empty view is visible, and the
 * performance result fills the footer and starts the bar animation, which a worker thread drives
 * in 20 ms steps on the UI thread.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.adapter.PmDetailsAdapter;
import com.prilarex.plus.internal.adapter.TaskManagementAdapter;
import com.prilarex.plus.internal.dialog.StatsIntroDialog;
import com.prilarex.plus.internal.core.bean.PMBean;
import com.prilarex.plus.internal.core.bean.TaskManagementBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentTaskManagementBinding;
import com.prilarex.plus.internal.ui.activity.CityPersonnelIncreaseActivity;
import com.prilarex.plus.internal.ui.activity.DataManagerDetailActivity;
import com.prilarex.plus.internal.ui.activity.PerformanceManagementActivity;
import com.prilarex.plus.internal.ui.activity.PerformanceManagementCityListActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.TaskTextView;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

public class TaskManagementFragment extends BaseFragment<FragmentTaskManagementBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private TextView tvNoData;
    private LinearLayout linNoData;
    private ImageView ivNoData;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView rvContent;
    private TaskManagementAdapter taskManagementAdapter;

    private View footerView;
    private ProgressBar progressBar;
    private TextView progressText;
    private ImageView ivIconRocket;
    /**
     * Usable track width in pixels for the rocket marker and the percentage label, computed once
     * in initData.
     */
    private int barMaxWidth;
    /**
     * progress counts animation steps already applied to the bar; maxProgress is the completion
     * percentage truncated to an int, which is where the label and marker stop.
     */
    private int progress, maxProgress = 100;
    // 进度条当前偏移
    private float progressDistance;
    // 每一格进度对应的偏移
    private float progressStep;
    private TextView mTip;
    private TextView tv_performanceManagement;
    private PmDetailsAdapter detailAdapter;
    private TextView tv_rank;
    private TaskTextView tv_cumulativeNumber, tv_targetNumber;
    // 当前月份
    private String month;
    // 用户id
    private String userId;
    private TextView tvPsnelIncreasePmMainpage;
    private TextView tvPsnelIncreaseRankPmMainpage;
    private TextView mTitleTwo;

    public static TaskManagementFragment newInstance() {
        return new TaskManagementFragment();
    }

    // 任务管理页刷新广播
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) {
                return;
            }
            if ("prilarex.plus.refresh.task_management_page".equals(intent.getAction())) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }

                if (null != taskManagementAdapter) {
                    // An index of -1 means no slot to mark. Only an index inside the stored array
                    // changes it: with "[0,0,0]" and index 1 the stored value becomes "[0,1,0]".
                    // Any other index skips the write, but the list still reloads.
                    int postIndex = intent.getIntExtra("index", -1);
                    if (postIndex != -1) {
                        String taskCountStr = PreferencesUtils.getString("task_count");
                        if (!TextUtils.isEmpty(taskCountStr)) {
                            JSONArray data = JSON.parseArray(taskCountStr);
                            if (StringUtils.listIsNotEmpty(data) && data.size() > postIndex) {
                                data.set(postIndex, 1);
                                PreferencesUtils.put("task_count", JSON.toJSONString(data));
                            }
                        }
                    }
                }
                loadTaskList();
            }
        }
    };
    /**
     * Cleared the first time the list comes to rest with its last item (the footer) visible. No
     * shown code sets it back, so that scroll-triggered replay happens once per fragment instance.
     */
    private boolean canLoadMore = true;
    /**
     * Role code after the mapping in initData. 2 is an area manager and 4 a city manager; both
     * footer text and navigation branch on it.
     */
    private int managerRole;

    private void bindViews() {
        tvNoData = binding.includeListNoData.tvNoData;
        linNoData = binding.includeListNoData.linNoData;
        ivNoData = binding.includeListNoData.ivNoData;
        rvContent = binding.rvContent;
        swipeRefresh = binding.swipeRefreshWidget;
        mTitleTwo = binding.tvTitleTwo;
        tvTimeSet = binding.tvTimeSet;

        tvTimeSet.setOnClickListener(this);
        linNoData.setOnClickListener(this);
    }

    /**
     * Only area managers (role 2) navigate. A detail with index 4 opens the detail screen at
     * position 9, and index 5 opens it at position 10. A null index counts as 0, so it and every
     * other index start nothing.
     */
    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<PMBean.DetailsBean> data = detailAdapter.getData();
        int entryIndex = data.get(position).getIndex() == null ? 0 : data.get(position).getIndex();
        if (managerRole != 2) {
            return;
        }
        // 区域经理进入
        Intent intent = new Intent(activity, DataManagerDetailActivity.class);
        intent.putExtra("craftsmanId", userId).putExtra("selectDate", data.get(position).getDate());
        if (entryIndex == 4) {
            startActivity(intent.putExtra("position", 9));
        } else if (entryIndex == 5) {
            startActivity(intent.putExtra("position", 10));
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Also re-entered from the no-data view and after a month is picked. The dialog is
        // dismissed by loadTaskList's callbacks, not by the performance request.
        progressDialog.show();
        loadTaskList();
        loadPerformanceData();
    }

    @SuppressLint("InflateParams")
    @Override
    protected void initData() {
        bindViews();

        userId = PreferencesUtils.getString("craftsmanId");
        managerRole = PreferencesUtils.getInt("managerRole");

        // 角色：2 区域经理，4 城市经理
        managerRole = (managerRole == 1) ?
                (PreferencesUtils.getInt("storeRoleType") == 0 ? 0 : 1)
                : managerRole;

        ImageUtils.setIcon(activity, "http://cdn-test.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.mipmap.icon_blank_no_background, ivNoData);
        tvNoData.setText("加载失败，点击重新加载");

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);
        swipeRefresh.setOnRefreshListener(this);

        rvContent.setLayoutManager(new MyLinearLayoutManager(activity));
        taskManagementAdapter = new TaskManagementAdapter(R.layout.task_mangement_group_item);
        rvContent.setAdapter(taskManagementAdapter);

        // The label starts at the current time reduced by getYMTime, while month holds the
        // "yyyy-MM" form of the same time. That month value is what both requests and the adapter
        // use.
        tvTimeSet.setText(DateUtils.getYMTime(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm"));
        // 默认是当前的月份
        month = DateUtils.formatDate(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm", "yyyy-MM");
        taskManagementAdapter.setMonth(month);

        // Inflated with a null parent because the adapter attaches it as its footer. It stays
        // hidden until loadTaskList returns a non-empty list.
        footerView = LayoutInflater.from(activity).inflate(R.layout.item_foot_view, null, false);
        taskManagementAdapter.setFooterView(footerView);
        footerView.setVisibility(View.GONE);

        progressBar = footerView.findViewById(R.id.mProgress);
        RelativeLayout bottomLayout = footerView.findViewById(R.id.rl_bottom);
        progressText = footerView.findViewById(R.id.tv_progress);
        ivIconRocket = footerView.findViewById(R.id.iv_icon_rocket);
        ImageUtils.setIcon(activity, "http://cdn-act.example/app-skin/prod/static/personal_center/icon_rocket.png", ivIconRocket);
        progressBar.setMax(100);
        // 去掉两边边外间距和进度角标长度
        barMaxWidth = CommonHelper.getWidthAndHeight(activity)[0] - CommonHelper.dip2px(activity, 50);
        // 业绩管理标语
        mTip = footerView.findViewById(R.id.tip);
        // 业绩管理Title
        tv_performanceManagement = footerView.findViewById(R.id.tv_performance_management);
        TextView tvHCNTitleRegion = footerView.findViewById(R.id.tv_customer_title_region);
        TextView countTip = footerView.findViewById(R.id.tv_count_tip);
        tv_rank = footerView.findViewById(R.id.tv_rank);
        tv_cumulativeNumber = footerView.findViewById(R.id.tv_cumulative_number);
        tv_targetNumber = footerView.findViewById(R.id.tv_target_number);
        // 超进度
        tv_jump_progress = footerView.findViewById(R.id.tv_jump_progress);

        // 人员净增
        // 人员净增label
        TextView tvPsnelIncreaseTaam = footerView.findViewById(R.id.tv_personnel_increase_taam);
        TextView tvPsnelIncreaseTip = footerView.findViewById(R.id.tv_personnel_increase_tip);
        tvPsnelIncreasePmMainpage = footerView.findViewById(R.id.tv_personnel_increase_pm_mainpage);
        tvPsnelIncreaseRankPmMainpage = footerView.findViewById(R.id.tv_personnel_increase_rank_pm_mainpage);
        // 人员净增明细
        RecyclerView rvContentPm = footerView.findViewById(R.id.rv_content_pm);
        rvContentPm.setFocusableInTouchMode(false);
        // The detail adapter gets the role fixed at this point; a later role change would not
        // reach it.
        detailAdapter = new PmDetailsAdapter(managerRole);
        rvContentPm.setLayoutManager(new GridLayoutManager(activity, 3));
        rvContentPm.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(this::onTaskItemClick);

        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling stops on the last adapter position, which is the footer, the bar
                // animation replays so it is seen when the footer comes into view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动的时候
                    int lastVisibleItemPosition = -1;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }
                    if (layoutManager != null && lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        if (canLoadMore) {
                            canLoadMore = false;
                            // 开始加载进度
                            startProgressAnimation();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        tv_performanceManagement.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        tvHCNTitleRegion.setOnClickListener(this);
        countTip.setOnClickListener(this);
        tvPsnelIncreaseTip.setOnClickListener(this);
        tvPsnelIncreasePmMainpage.setOnClickListener(this);
        tvPsnelIncreaseRankPmMainpage.setOnClickListener(this);
        tvPsnelIncreaseTaam.setOnClickListener(this);

        // 角色标题
        switch (managerRole) {
            case 2:
                mTitleTwo.setText("（区域经理）");
                tvHCNTitleRegion.setText("区域门店单量");
                break;
            case 4:
                mTitleTwo.setText("（城市经理）");
                tvHCNTitleRegion.setText("城市目标单量");
                break;
            default:
                break;
        }
        // 人员净增
        tvPsnelIncreaseTaam.setText("人员净增");
        // 净增问号提示显示
        tvPsnelIncreaseTip.setVisibility(View.VISIBLE);

        // 注册更新的receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.task_management_page");
        activity.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * tasks列表获取
     */
    private void loadTaskList() {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }
        // Both callbacks return early if the page is dead, so no view is touched after the
        // activity is gone.
        ShieldRequests.getShieldData(activity, month, managerRole, new ResultCallback<List<TaskManagementBean.TaskManagementDataBean>>() {
            @Override
            public void onFailed(String message) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // Stops both the first-load dialog and the pull-to-refresh spinner, because either
                // could have started this request.
                progressDialog.dismiss();
                hideProgress();
                ToastUtils.showToast(activity, message);
            }

            @Override
            public void onSuccess(List<TaskManagementBean.TaskManagementDataBean> data) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                progressDialog.dismiss();

                // A non-empty list replaces the adapter data and reveals the performance footer.
                // An empty or null-checked-empty list hides the footer and shows the tap-to-reload
                // view, so the footer shows only alongside tasks.
                if (StringUtils.listIsNotEmpty(data)) {
                    taskManagementAdapter.setNewData(data);
                    linNoData.setVisibility(View.GONE);
                    footerView.setVisibility(View.VISIBLE);
                } else {
                    footerView.setVisibility(View.GONE);
                    linNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private float completionRate;
    // 当前进度动画线程
    private volatile Thread animationThread;
    private TextView tvTimeSet;
    private TextView tv_jump_progress;

    /**
     * 业绩和人员净增数据获取
     */
    private void loadPerformanceData() {
        if (CommonHelper.checkPageIsDead(activity)) {
            return;
        }
        ShieldRequests.getShieldPerformanceManagementData(activity, month, managerRole,
                new ResultCallback<PMBean.PMInfoBean>() {
                    @Override
                    public void onFailed(String message) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        ToastUtils.showToast(activity, message);
                    }

                    @Override
                    public void onSuccess(PMBean.PMInfoBean data) {
                        // A null result hides the whole footer even when tasks are shown.
                        if (CommonHelper.checkPageIsDead(activity) || data == null) {
                            footerView.setVisibility(View.GONE);
                            return;
                        }
                        PMBean.AreaStoreOrderBean storeOrderData = data.getAreaStoreOrderData();
                        PMBean.StaffNetIncreaseBean staffIncreaseData = data.getStaffNetIncreaseData();
                        if (storeOrderData != null) {
                            // 数据解析
                            float areaStoreOd = storeOrderData.getStoreComplianceRate() == null ? 0 : storeOrderData.getStoreComplianceRate();
                            float cityOd = storeOrderData.getCityComplianceRate() == null ? 0 : storeOrderData.getCityComplianceRate();
                            // Area managers see only the store rate. Every other role sees the
                            // area rate from cityComplianceRate followed by the store rate.
                            if (managerRole == 2) {
                                // 区域
                                mTip.setText(Html.fromHtml("门店达标率<font color='#FF4E58'>" + CommonHelper.getDecimal2PointValue(String.valueOf(areaStoreOd * 100)) + "%</font>，加油哦！"));
                            } else {
                                mTip.setText(Html.fromHtml("区域达标率<font color='#FF4E58'>" + CommonHelper.getDecimal2PointValue(String.valueOf(cityOd * 100)) + "%</font>，门店达标率<font color='#FF4E58'>" + CommonHelper.getDecimal2PointValue(String.valueOf(areaStoreOd * 100)) + "%</font>，加油哦！"));
                            }

                            tv_rank.setText(TextUtils.isEmpty(storeOrderData.getRank()) ? "排名--" : "排名第" + storeOrderData.getRank());
                            tv_cumulativeNumber.setText(TextUtils.isEmpty(storeOrderData.getCumulativeNumber()) ? "0" : StringUtils.addComma(storeOrderData.getCumulativeNumber()));
                            tv_targetNumber.setText(TextUtils.isEmpty(storeOrderData.getTargetNumber()) ? "0" : StringUtils.addComma(storeOrderData.getTargetNumber()));
                            // The sign picks the wording and the absolute value is shown. 12 gives
                            // "超进度12单", -12 gives "落后进度12单", and 0 hides the label.
                            int enterDegree = storeOrderData.getEnterDegree() == null ? 0 : storeOrderData.getEnterDegree();
                            tv_jump_progress.setVisibility(enterDegree == 0 ? View.GONE : View.VISIBLE);
                            String format = MessageFormat.format((enterDegree > 0 ? "超" : "落后") + "进度{0}单", Math.abs(enterDegree));
                            tv_jump_progress.setText(format);
                            // Converted to a percentage and truncated for the bar: 0.6789 becomes
                            // 67.89, so maxProgress is 67. The label shows the formatted 67.89 at
                            // the final step.
                            completionRate = storeOrderData.getCompletionRate() == null ? 0 : storeOrderData.getCompletionRate();
                            completionRate = completionRate * 100;
                            // maxProgress must be set before startProgressAnimation, because the
                            // worker thread reads it to pick its target.
                            maxProgress = (int) completionRate;
                            // 城市经理排名不显示
                            tv_rank.setVisibility(managerRole == 4 ? View.GONE : View.VISIBLE);
                            // City managers (role 4) get the performance-management entry and no
                            // rank. Other roles get the rank, which opens the city list with type
                            // 4 for the current month.
                            tv_performanceManagement.setVisibility(managerRole == 4 ? View.VISIBLE : View.GONE);
                            // 点击事件跳转
                            tv_rank.setOnClickListener(v -> startActivity(new Intent(activity, PerformanceManagementCityListActivity.class).putExtra("type", 4).putExtra("date", month)));
                            // 开启动画
                            startProgressAnimation();
                        }
                        if (staffIncreaseData != null) {
                            // 人员净增
                            tvPsnelIncreaseRankPmMainpage.setVisibility(managerRole == 4 ? View.GONE : View.VISIBLE);
                            tvPsnelIncreasePmMainpage.setVisibility(managerRole == 4 ? View.VISIBLE : View.GONE);
                            String rank = TextUtils.isEmpty(staffIncreaseData.getRank()) ? "排名--" : "排名第" + staffIncreaseData.getRank();
                            tvPsnelIncreaseRankPmMainpage.setText(rank);
                            List<PMBean.DetailsBean> details = staffIncreaseData.getDetails();
                            // Details are replaced only when non-empty, so an empty list leaves
                            // the previous month's entries on screen.
                            if (StringUtils.listIsNotEmpty(details) && null != detailAdapter) {
                                detailAdapter.setNewData(details);
                            }
                        }
                    }
                });
    }

    public void hideProgress() {
        // Both helpers check the current state first, so repeated calls and calls before bindViews
        // (null swipeRefresh) do nothing.
        if (null != swipeRefresh && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    public void showProgress() {
        if (null != swipeRefresh && !swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_performance_management || id == R.id.rl_bottom) {//业绩，进度条
            // Role 2 opens performance management with type 1 and role 4 with type 2. Other roles
            // ignore the tap.
            if (managerRole == 2) {
                startActivity(new Intent(activity, PerformanceManagementActivity.class).putExtra("type", 1).putExtra("date", month));//区域业绩管理
            } else if (managerRole == 4) {
                startActivity(new Intent(activity, PerformanceManagementActivity.class).putExtra("type", 2).putExtra("date", month));//城市业绩管理
            }
        } else if (id == R.id.lin_no_data) {//重新加载数据
            onFirstVisible();
        } else if (id == R.id.tv_time_set) {//选择月份
            showMonthPicker();
        } else if (id == R.id.tv_customer_title_region || id == R.id.tv_count_tip) {
            // Type 3 explains the store order figures and type 4 explains staff net increase.
            showTipDialog(3);
        } else if (id == R.id.tv_personnel_increase_taam || id == R.id.tv_personnel_increase_tip) {//人员净增
            showTipDialog(4);
        } else if (id == R.id.tv_personnel_increase_pm_mainpage) {// 人员净增页面
            startActivity(new Intent(getContext(), CityPersonnelIncreaseActivity.class).putExtra("date", month).putExtra("craftsmanId", userId));
        } else if (id == R.id.tv_personnel_increase_rank_pm_mainpage) {
            // 城市人员净增总排名
            startActivity(new Intent(getContext(), PerformanceManagementCityListActivity.class).putExtra("type", 5).putExtra("date", month).putExtra("craftsmanId", userId));
        }
    }

    /**
     * 月份选择器
     */
    private void showMonthPicker() {
        String maxTime = DateUtils.getNextMonth();
        // The callback stores the picked value as the new month, pushes it to the adapter and
        // label, and reloads both requests through onFirstVisible.
        CustomDatePicker timePicker = new CustomDatePicker(activity, time -> {
            month = time;
            taskManagementAdapter.setMonth(time);
            tvTimeSet.setText(DateUtils.getYMTime(time, "yyyy-MM"));
            onFirstVisible();
        }, "2015-01-01 00:00", maxTime);
        timePicker.showDayHMTime(false);
        timePicker.setIsLoop(false);//不允许循环滚动
        //显示时间选择器
        timePicker.show(DateUtils.getCurrentTime().split(" ")[0]);
    }

    private void showTipDialog(int type) {
        StatsIntroDialog stateIntroDialog = new StatsIntroDialog(activity);
        CommonHelper.setWindow(stateIntroDialog, 100, 0, 100, 0);
        stateIntroDialog.show();
        stateIntroDialog.setType(type);
        // The OK button is looked up only after show() and setType, on the dialog that is now
        // showing.
        stateIntroDialog.findViewById(R.id.bt_ok).setOnClickListener(v -> stateIntroDialog.dismissWithAnimation());
    }

    private void startProgressAnimation() {
        // Resets the step counter, marker offset and bar on the calling thread before the worker
        // starts. Storing the new thread in animationThread makes any older run stop at its next
        // loop check.
        progress = 0;
        progressDistance = 0;
        progressBar.setProgress(0);
        Thread thread = new Thread(this::animate);
        animationThread = thread;
        thread.start();
    }

    /**
     * 进度动画
     */
    private void animate() {
        // Runs on the worker thread. progressStep is the pixel offset per percent: with a max of
        // 100 and a width of 930 it is 9.3 px.
        double max = progressBar.getMax();
        double width = barMaxWidth;
        progressStep = (float) (1.0 / max * width);
        // 低于80%的时候进度条多前进5格
        int target = maxProgress < 80 && maxProgress != 0 ? maxProgress + 5 : maxProgress;
        // A zero rate skips the loop and only puts the label and marker back at the start on the
        // UI thread. The bar itself was already set to 0 by startProgressAnimation.
        if (maxProgress == 0) {
            if ((getLifecycleActivity() != null)) {
                getLifecycleActivity().runOnUiThread(this::resetLoadingBar);
            }
            return;
        }

        Thread self = Thread.currentThread();
        // Each iteration posts one advanceProgress to the UI thread. Both the loop and each posted
        // step check that this thread is still animationThread, so steps queued by a superseded
        // run are dropped.
        for (int i = 0; i < target && self == animationThread; i++) {
            if ((getLifecycleActivity() != null)) {
                getLifecycleActivity().runOnUiThread(() -> {
                    if (self == animationThread) {
                        advanceProgress();
                    }
                });
                try {
                    // The 20 ms pause sets the animation speed: one percent per tick. An interrupt
                    // only logs and moves on to the next step.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 进度置为零
    private void resetLoadingBar() {
        progressBar.incrementProgressBy(0);
        progressText.setText("0%");
        progressText.setTranslationX(0);
        ivIconRocket.setTranslationX(0);
    }

    private void advanceProgress() {
        // Runs on the UI thread only. The bar is capped at 100, so a rate above 100% (such as 120)
        // fills the bar while the label keeps counting.
        progress++;
        if (progress <= 100) {
            progressBar.setProgress(progress);
        }
        // Label and marker move only up to maxProgress. On the final step the label shows the
        // exact formatted rate instead of the integer count.
        if (progress <= maxProgress) {
            progressText.setText(MessageFormat.format("{0}%", (maxProgress == progress) ? CommonHelper.getDecimal2PointValue(String.valueOf(completionRate)) : progress));
            progressDistance += progressStep;
            // The marker stops once its width plus the offset would pass barMaxWidth, so it never
            // leaves the track. The label is held at the same offset.
            if ((ivIconRocket.getWidth() + progressDistance) <= barMaxWidth) {
                ivIconRocket.setTranslationX(progressDistance);
                progressText.setTranslationX(progressDistance);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registerReceiver in initData; without it the activity would keep delivering
        // broadcasts to a dead fragment.
        activity.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped with the view. Fields copied from it in bindViews still point at
        // the old views.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off by loadTaskList's callbacks; the performance request does not
        // touch it.
        showProgress();
        loadTaskList();
        loadPerformanceData();
    }
}
