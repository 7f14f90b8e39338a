/*
 * Drives a dashboard screen that combines an auto-scrolling banner pager with dot indicators, a
 * menu list built from a JSON array, and a one-line notification. onCreate registers a receiver
 * for several broadcasts, initData binds the views and adapters, and onFirstVisible runs the first
 * banner, menu and notification loads. Later broadcasts re-run those loads or refresh the
 * red-count badges. The banner loops without end: the pager starts at a large multiple of the
 * banner count, and the dots follow the position modulo that count. Auto-scroll is a handler
 * message sent every 4000 ms; it is started on a visible resume or when the fragment is shown,
 * stopped on pause, hide or drag, and cleared in onDestroy together with the receiver.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.BannerPagerAdapter;
import com.prilarex.plus.internal.adapter.DashboardSectionAdapter;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.core.bean.AddInfoBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentWorkableLayoutBinding;
import com.prilarex.plus.internal.ui.activity.NotificationTypeActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ScreenUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class WorkTableFragment extends BaseFragment<FragmentWorkableLayoutBinding> implements View.OnClickListener {

    private RecyclerView recyclerView;
    private DashboardSectionAdapter workAdapter;
    private ViewPager viewPager;
    private LinearLayout pointGroup;
    private MyScrollView scrollView;
    /**
     * 当前选中点
     */
    private int currentPoint = 0;
    private TextView titleText, loadFailedText;
    /**
     * Replaced by a successful banner response; its size is the modulus that maps pager positions
     * to dots.
     */
    private List<AddInfoBean.ResultBean> bannerList;
    private BannerPagerAdapter bannerAdapter;
    private final BannerPageListener bannerPageListener = new BannerPageListener();
    /**
     * Posts message code 1 to advance the banner; it is also reused by BannerPageListener and
     * toggleAutoScroll.
     */
    private final WorkTableFragment.AutoScrollHandler autoScrollHandler = new WorkTableFragment.AutoScrollHandler(this);

    public static WorkTableFragment newInstance() {
        return new WorkTableFragment();
    }

    private final BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if ("prilarex.plus.circle.isshow".equals(action)) {
                int position = intent.getIntExtra("array_index", 0);
                // Positions -1 and 1 are ignored, and so is a detached fragment, because
                // getResources needs an attached fragment. Any other position indexes
                // worktable_child_info to pick the menu entry whose circle is shown.
                if (position == -1 || position == 1 || !isAdded()) return;
                workAdapter.isShowCircle(true, getResources().getStringArray(R.array.worktable_child_info)[position]);
            } else if ("prilarex.plus.refresh.adjust.apply.list".equals(action) || "prilarex.plus.circle.count.isshow".equals(action)) {
                // Both of these actions only refresh the red badge counts on the menu adapter.
                CommonHelper.queryRedCountMsg(context, workAdapter);
            } else if ("prilarex.plus.update.main.view".equals(action)) {
                //组织数据
                loadWorkTableMenu();
            } else if ("prilarex.plus.update.banner".equals(action)) {
                //广告页
                loadBanner();
            }
        }
    };

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Created here, before loadBanner may replace it with the response list.
        bannerList = new ArrayList<>();
        loadBanner();
        loadWorkTableMenu();
        // The notification may arrive after the view is gone; showNotifyMessage checks binding and
        // attachment before using it.
        CommonHelper.getMainNotify(activity, 1, data -> showNotifyMessage(data));
    }

    @Override
    public void initData() {
        initViews();
        bannerAdapter = new BannerPagerAdapter(activity);
        viewPager.setAdapter(bannerAdapter);
        // With nested scrolling off, the enclosing scroll view does all the scrolling and the menu
        // list does none of its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getLifecycleActivity());
        recyclerView.setLayoutManager(layoutManager);
        workAdapter = new DashboardSectionAdapter(activity);
        recyclerView.setAdapter(workAdapter);
        // The title starts fully transparent and fades in as the scroll view moves; its height
        // matches the status bar.
        titleText.setAlpha(0f);
        titleText.setHeight(ScreenUtils.getStatusHeight(activity));
        scrollView.setOnScrollChangedListener((scrolledView, x, y, oldX, oldY) -> updateTitleAlpha(scrolledView, x, y, oldX, oldY));
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        recyclerView = binding.rcvWorkableItem;
        viewPager = binding.viewpagerMain;
        pointGroup = binding.llPointGroup;
        scrollView = binding.myScrollView;
        titleText = binding.tvTitle;
        loadFailedText = binding.tvLoadFailed;
        loadFailedText.setOnClickListener(this);
        binding.itnCheckBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.tv_load_failed) {
            // The load-failed text also serves as the retry button for the menu.
            loadWorkTableMenu();
        } else if (id == R.id.itn_check_btn) {
            Intent intent = new Intent();
            intent.setClass(activity, NotificationTypeActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 添加指示器
     */
    private void addPointIndicators(List<AddInfoBean.ResultBean> banners) {
        for (int i = 0; i < banners.size(); i++) {
            ImageView point = new ImageView(activity);
            point.setBackgroundResource(R.drawable.ic_viewpager_point);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            point.setLayoutParams(params);
            // Only the first dot starts enabled, matching the first banner that loadBanner
            // selects; the other dots get a 10 px left gap.
            if (i != 0) {
                point.setEnabled(false);
                params.leftMargin = 10;
            } else {
                point.setEnabled(true);
            }
            pointGroup.addView(point);
        }
    }

    /**
     * 加载广告栏图片
     */
    private void loadBanner() {
        CraftsmanApi2.getAddDetail(activity, new ResultCallback<AddInfoBean>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                viewPager.setBackgroundResource(R.mipmap.img_banner);
            }

            @Override
            public void onSuccess(AddInfoBean data) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                if (data != null) {
                    List<AddInfoBean.ResultBean> result = data.getResult();
                    if (StringUtils.listIsNotEmpty(result)) {
                        bannerList = result;
                        bannerAdapter.setNetData(bannerList);
                        // With several banners the pager starts at size*1000 so it can scroll both
                        // ways. With 3 banners the start is 3000, and 3000 % 3 = 0 selects the
                        // first dot. A single banner starts at item 1 and gets no dots.
                        viewPager.setCurrentItem(bannerList.size() > 1 ? bannerList.size() * 1000 : bannerList.size());
                        // Old dots are removed first so a repeated load does not stack indicators.
                        pointGroup.removeAllViews();
                        if (bannerList.size() > 1)
                            addPointIndicators(bannerList);
                        //监听页面滑动事件
                        viewPager.removeOnPageChangeListener(bannerPageListener);
                        // Removing the listener before adding it keeps a single instance attached
                        // when loadBanner runs again.
                        viewPager.addOnPageChangeListener(bannerPageListener);
                    } else
                        viewPager.setBackgroundResource(R.mipmap.img_banner);
                }
            }
        });
    }

    /**
     * 接口请求数据
     */
    private void loadWorkTableMenu() {
        // The request is skipped entirely when the host activity is missing, finishing or
        // destroyed.
        if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
            if (null != progressDialog && !progressDialog.isShowing()) {
                progressDialog.show();
            }
            // The role is taken from the stored roleType preference.
            CraftsmanApi2.getWorkTableMenu(activity, PreferencesUtils.getInt("roleType"), 3, new ResultCallback<JSONArray>() {
                @Override
                public void onFailed(String msg) {
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    progressDialog.dismiss();
                    loadFailedText.setVisibility(View.VISIBLE);
                    // Other failure messages produce no toast; only the load-failed retry text is
                    // shown.
                    if (!TextUtils.isEmpty(msg) && msg.contains("登录过期"))
                        ToastUtils.showToast(activity, msg, 2);
                }

                @Override
                public void onSuccess(JSONArray data) {
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    progressDialog.dismiss();
                    if (loadFailedText.getVisibility() == View.VISIBLE)
                        loadFailedText.setVisibility(View.GONE);
                    if (null != data) {
                        // A null body leaves the menu unchanged, although the failure text has
                        // already been hidden.
                        workAdapter.setItemchanged(data);
                        CommonHelper.queryRedCountMsg(activity, workAdapter);
                    }
                }
            });
        }
    }

    private void updateTitleAlpha(MyScrollView scrolledView, int x, int y, int oldX, int oldY) {
        // Alpha grows linearly over the banner height: y = 150 with a 300 px pager gives 0.5. Past
        // the pager height the last value set is kept.
        if (y <= viewPager.getHeight()) {
            float alpha = (float) y / viewPager.getHeight();
            titleText.setAlpha(alpha);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.circle.isshow");
        intentFilter.addAction("prilarex.plus.update.main.view");
        intentFilter.addAction("prilarex.plus.update.banner");
        intentFilter.addAction("prilarex.plus.refresh.adjust.apply.list");
        intentFilter.addAction("prilarex.plus.circle.count.isshow");
        // Registered in onCreate and unregistered in onDestroy, so the receiver outlives any
        // recreation of the view.
        activity.registerReceiver(eventReceiver, intentFilter);
    }

    /**
     * 展示消息通知信息
     */
    private void showNotifyMessage(JSONObject data) {
        if (CommonHelper.checkPageIsDead(activity)) return;
        if (data == null || binding == null || !isAdded()) return;
        // notifyType is used directly as an index into workorder_notify_array.
        String notifyType = getResources().getStringArray(R.array.workorder_notify_array)[data.getIntValue("notifyType")];
        // Rendered as the type label, a full-width colon, and then notifyName.
        binding.tvNotifyMsg.setText(MessageFormat.format("{0}：{1}", notifyType, data.getString("notifyName")));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the loop on pause means no page changes happen while the fragment is off
        // screen.
        toggleAutoScroll(true);
        MobclickAgent.onPageEnd("WorktableFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-scroll and page tracking resume only when the fragment is marked visible to the
        // user.
        if (getUserVisibleHint()) {
            toggleAutoScroll(false);
            MobclickAgent.onPageStart("WorktableFragment");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden value of true stops the loop, and false schedules the next tick.
        toggleAutoScroll(hidden);
    }

    /**
     * 是否开启图片自动轮播
     */
    private void toggleAutoScroll(boolean isStop) {
        if (isStop) {
            // Code 1 is the only message code that the handler acts on.
            autoScrollHandler.removeMessages(1);
        } else {
            autoScrollHandler.sendEmptyMessageDelayed(1, 4000);
        }
    }

    @Override
    public void onDestroy() {
        // Pending ticks are cleared before the receiver is removed, so no tick fires during
        // teardown.
        autoScrollHandler.removeCallbacksAndMessages(null);
        activity.unregisterReceiver(eventReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private class BannerPageListener implements ViewPager.OnPageChangeListener {
        /**
         * Set when the user starts a drag, so that only the settle after a drag restarts the
         * timer; a settle caused by auto-scroll does not.
         */
        private boolean isDragging = false;

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                autoScrollHandler.removeMessages(1);
                isDragging = true;
            } else if (state == ViewPager.SCROLL_STATE_SETTLING && isDragging) {
                isDragging = false;
                autoScrollHandler.sendEmptyMessageDelayed(1, 4000);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            try {
                // Positions map to dots by modulo, so with 3 banners position 3001 selects dot 1.
                // The null checks skip missing dots, as with a single banner, which has none. Any
                // exception here starts a fresh banner load.
                int newPosition = position % bannerList.size();
                if (pointGroup.getChildAt(currentPoint) != null) {
                    pointGroup.getChildAt(currentPoint).setEnabled(false);
                }
                if (pointGroup.getChildAt(newPosition) != null) {
                    pointGroup.getChildAt(newPosition).setEnabled(true);
                }
                currentPoint = newPosition;
            } catch (Exception e) {
                loadBanner();
            }
        }
    }

    /**
     * 自动无限循环轮播
     */
    @SuppressLint("HandlerLeak")
    private class AutoScrollHandler extends Handler {
        /**
         * Held weakly; once the fragment has been collected, handleMessage does nothing.
         */
        private final WeakReference<WorkTableFragment> holder;

        AutoScrollHandler(WorkTableFragment fragment) {
            this.holder = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WorkTableFragment fragment = this.holder.get();
            if (fragment != null && msg.what == 1) {
                // Advances one page with animation, then clears every queued message and posts one
                // new tick, so the loop keeps a single pending 4000 ms timer after each step.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                autoScrollHandler.removeCallbacksAndMessages(null);
                autoScrollHandler.sendEmptyMessageDelayed(1, 4000);
            }
        }
    }
}
