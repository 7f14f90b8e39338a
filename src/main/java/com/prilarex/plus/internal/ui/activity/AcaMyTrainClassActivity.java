/*
 * Shows a paged list of training classes in one of three modes picked by the "pageType" extra,
 * fetching pages from CraftsmanApi.queryMyClassList and appending them to a TrainCourseAdapter.
 * The first page loads in initData, and more pages load when scrolling stops on the last item
 * while the adapter shows its footer and the canLoad flag is set. canLoad is shared by the loader,
 * the scroll listener and the touch listener, so the list ignores touches while a request is in
 * flight. A refresh broadcast resets paging and reloads from page 1. The receiver is registered in
 * initData and unregistered in onDestroy.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.TrainCourseAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.orhanobut.logger.Logger;

/**
 * 文 件 名: AcaMyTrainClassActivity
 * 功    能: 我的报名管理
 */
public class AcaMyTrainClassActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {

    private TextView titleSaveText;
    private RelativeLayout groupBackground;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private RecyclerView recyclerView;
    private ImageView noDataImage;
    private Button applyButton;

    /**
     * Mode from the intent extra, 0 by default; it drives the empty-list text, the title, the
     * visible buttons and the status sent to the server.
     */
    private int pageType;
    private TrainCourseAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    /**
     * Number of the last page requested; 0 means nothing has been requested, so the first load
     * asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * False while a request is pending; it blocks both load-more and touches on the list.
     */
    private boolean canLoad = true;

    private void bindViews() {
        titleSaveText = binding.includeTitle.tvSave;
        groupBackground = binding.rlGroupBg;
        recyclerView = binding.rcvMyStore;
        applyButton = binding.btnApplyTrain;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        applyButton.setOnClickListener(this);
        titleSaveText.setOnClickListener(this);
    }

    /**
     * Returning true consumes the touch, so the list cannot be scrolled or tapped until the
     * pending request finishes.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        return !canLoad;
    }

    /**
     * Bumps pageIndex before the request and uses the bumped value for the call. The callback
     * compares pageIndex with 1 to decide whether to replace or append rows.
     */
    private void loadClassList() {
        progressDialog.show();
        canLoad = false;
        int nextPageIndex = pageIndex + 1;
        pageIndex = nextPageIndex;
        // Maps mode to status: pageType 0 sends -1, 1 sends 0, and 2 or any other value sends 1.
        int classStatus = pageType == 0 ? -1 : (pageType == 1 ? 0 : 1);
        CraftsmanApi.queryMyClassList(this, nextPageIndex, classStatus, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String errorMsg) {
                progressDialog.dismiss();
                // Re-enables scrolling and load-more after a failure, and steps back so the same
                // page is requested again.
                canLoad = true;
                pageIndex = nextPageIndex - 1;
                ToastUtils.showToast(AcaMyTrainClassActivity.this, errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONArray result) {
                progressDialog.dismiss();
                canLoad = true;
                if (result != null && result.size() > 0) {
                    adapter.setShowFooter(false, true);
                    // On page 1 old rows are dropped first. With fewer than 15 rows, both footer
                    // flags become result.size() > 5, so 8 rows gives true and 3 rows gives false.
                    if (pageIndex == 1) {
                        adapter.itemList.clear();
                        if (result.size() < 15) {
                            adapter.setShowFooter(result.size() > 5, result.size() > 5);
                        }
                    } else if (result.size() == 0) {
                        adapter.setShowFooter(true, true);
                    }
                    // Appends to the adapter's own list and hands that same list back so the
                    // adapter refreshes.
                    adapter.itemList.addAll(result);
                    adapter.setItemList(adapter.itemList);
                    noDataLayout.setVisibility(pageIndex == 1 && result.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A null or empty result on page 1 clears the list and shows the empty view.
                    // On a later page the rows already loaded stay and only the footer is set.
                    if (pageIndex == 1) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        adapter.itemList.clear();
                        adapter.setItemList(adapter.itemList);
                    } else {
                        adapter.setShowFooter(true, true);
                        adapter.setItemList(adapter.itemList);
                    }
                }
            }
        });
    }

    /**
     * Load-more trigger: onScrolled records the last visible row and onScrollStateChanged acts
     * only once scrolling stops.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The last row is reached when position + 1 equals the item count; with 20 items,
            // position 19 qualifies.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                if (adapter.isShowFooter() && !adapter.isNodata()) {
                    Logger.e("加载更多 ...");
                    if (canLoad) {
                        loadClassList();
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    private void openPage(int type) {
        Intent intent = new Intent();
        intent.setClass(this, AcaMyTrainClassActivity.class);
        intent.putExtra("pageType", type);
        startActivity(intent);
    }

    /**
     * Reload on the refresh action: resetting pageIndex to 0 makes the next request page 1, so the
     * page-1 branch clears the stale rows.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.apply.class".equals(intent.getAction())) {
                pageIndex = 0;
                loadClassList();
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        bindViews();

        ImageUtils.setIcon(this, "http://static.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.mipmap.ic_no_data, noDataImage);
        // Read before any view set-up below, because the texts, the title, the button visibility
        // and the adapter all depend on it.
        pageType = getIntent().getIntExtra("pageType", 0);
        noDataText.setText(pageType == 0 ? "暂无我的课程" : (pageType == 1 ? "暂无可申请课程" : "暂无课程历史"));

        groupBackground.setBackgroundColor(Color.WHITE);
        setTitleAndBack(this, getString(pageType == 0 ? R.string.hint_my_store : (pageType == 1 ? R.string.hint_apply_class : R.string.hint_class_track)));
        // The apply button appears only in mode 0 and opens mode 1.
        applyButton.setVisibility(pageType == 0 ? View.VISIBLE : View.GONE);

        // Mode 1 shows a title action that opens mode 2.
        if (pageType == 1) {
            titleSaveText.setVisibility(View.VISIBLE);
            titleSaveText.setText("课程历史");
        }

        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TrainCourseAdapter(this, pageType);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        // Touch gating through canLoad, registered before the first load starts.
        recyclerView.setOnTouchListener(this::onListTouch);
        loadClassList();

        // The receiver stays registered for the whole life of the activity and is released in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.apply.class");
        registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ignores taps that arrive too soon after the previous one, so a double tap cannot open
        // two pages.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_apply_train:
                openPage(1);
                break;
            case R.id.tv_save: // 课程历史
                openPage(2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            // Unregistered before super.onDestroy so the receiver cannot call loadClassList on a
            // destroyed activity.
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }
}
