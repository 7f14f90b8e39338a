/*
 * Shows a paged, pull-to-refresh list of stores for one list type, which is taken from the
 * fragment arguments. Four things call loadStores: the first time the fragment becomes visible, a
 * swipe, a "prilarex.plus.refresh.store" broadcast, and scrolling to the footer. loadStores
 * advances pageNo and requests that page through StoreRequests. The shared canLoadMore flag is
 * false while a request runs, which keeps a second request from starting and swallows touches on
 * the list. A successful response replaces or appends adapter rows, sets the footer and the
 * empty-state view, and adjusts the add-store button.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.CommonSearchActivity;
import com.prilarex.plus.internal.ui.adapter.StoreListAdapter;
import com.prilarex.plus.internal.ui.listener.OrderTabHost;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * @description 我的门店
 */
public class MyStoreFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_examine)
    RecyclerView mRcvExamine;
    @BindView(R.id.tv_bottom_btn)
    TextView mTvAddStore;
    @BindView(R.id.lin_no_data)
    LinearLayout mLinNoData;
    @BindView(R.id.iv_no_data)
    ImageView mIvNoData;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;

    private StoreListAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    /**
     * Read from the "listType" argument in initData. 0 shows the add-store button and the no-store
     * text, while other values hide the button and use the no-apply text.
     */
    private int listType;
    /**
     * Number of the last page requested. loadStores increments it before calling, so starting from
     * 0 the first request asks for page 1.
     */
    private int pageNo = 0;
    /**
     * False while a request is in flight. It gates onRefresh, scroll loading and the list's touch
     * listener.
     */
    private boolean canLoadMore = true;

    public static MyStoreFragment newInstance(int type) {
        Bundle args = new Bundle();
        MyStoreFragment fragment = new MyStoreFragment();
        // Stored under "listType" so that initData can read it back through getArguments.
        args.putInt("listType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fresh_rcv_tab_list;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        showProgress();
        // pageNo is still 0 here, so this requests page 1.
        loadStores(listType);
    }
    //显示进度条

    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }
    //隐藏进度条
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        listType = getArguments().getInt("listType");

        ImageUtils.setIcon(activity, "http://assets.example/app-skin/prod/static/empty_bg.png",
                R.mipmap.icon_no_data, mIvNoData);
        mTvNoData.setText(listType == 0 ? R.string.no_data_store : R.string.no_apply_store);
        mTvAddStore.setVisibility(listType == 0 ? View.VISIBLE : View.GONE);
        mTvAddStore.setText(R.string.add_store_msg);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark, R.color.press_colorPrimary);
        mRcvExamine.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_bg));
        mRcvExamine.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        mRcvExamine.setLayoutManager(layoutManager);
        // storeList is filled directly by the success callback in loadStores and then handed back
        // through setItemList.
        adapter = new StoreListAdapter(activity, listType, progressDialog);
        mRcvExamine.setAdapter(adapter);
        mRcvExamine.addOnScrollListener(scrollListener);
        // Returning true consumes every touch while a request runs, so the list cannot be scrolled
        // until the page arrives.
        mRcvExamine.setOnTouchListener((v, event) -> {
            //当前申请不让操作强制等待
            return !canLoadMore;
        });
    }

    @OnClick({R.id.tv_bottom_btn})
    public void onClick(View view) {
        // Drops the click if it follows another too quickly, so the search screen is not opened
        // twice.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_bottom_btn:
                Intent intent = new Intent();
                intent.putExtra("listType", 0);
                intent.setClass(activity, CommonSearchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.store");
        // Paired with the unregister in onDestroy, so the receiver lives for the fragment's whole
        // lifetime and not only while it is visible.
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        if (refreshReceiver != null) {
            activity.unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyStoreFragment" + "_list_" + listType);
    }

    @Override
    public void onRefresh() {
        // Ignored while a request is in flight. Otherwise it resets pageNo so loadStores fetches
        // page 1, and the success handler clears the old rows.
        if (canLoadMore) {
            pageNo = 0;
            showProgress();
            loadStores(listType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyStoreFragment" + "_list_" + listType);
    }

    private void loadStores(int listType) {
        // Cleared before the request is sent, and set back to true in both callbacks.
        canLoadMore = false;
        StoreRequests.getBindStores(activity, listType, -1,
                ++pageNo, new ResultCallback<JSONArray>() {
                    @Override
                    public void onFailed(String message) {
                        hideProgress();
                        canLoadMore = true;
                        // Undoes the pre-increment so the next attempt asks for the same page
                        // again.
                        pageNo--;
                        ToastUtils.showToast(activity, message, 2);
                    }

                    @Override
                    public void onSuccess(JSONArray jsonArray) {
                        hideProgress();
                        canLoadMore = true;
                        // A null response keeps the existing rows and only shows the empty-state
                        // view.
                        if (jsonArray != null) {
                            // Default footer state, which the page-1 and empty-page branches below
                            // may override.
                            adapter.setShowFooter(false, true);
                            if (pageNo == 1) {
                                adapter.storeList.clear();
                                // A first page smaller than the threshold (8 for type 1, 100
                                // otherwise) shows the footer only when it has more than 4 rows.
                                // For example, type 1 with 6 rows gives (true, true) and 3 rows
                                // gives (false, false). A page at or above the threshold keeps
                                // (false, true).
                                if (jsonArray.size() < (listType == 1 ? 8 : 100)) {
                                    adapter.setShowFooter(jsonArray.size() > 4, jsonArray.size() > 4);
                                }
                            } else if (jsonArray.size() == 0) {
                                // An empty later page means the end of the list has been reached,
                                // so the footer stays shown.
                                adapter.setShowFooter(true, true);
                            }

                            adapter.storeList.addAll(jsonArray);
                            adapter.setItemList(adapter.storeList);
                            // The empty-state view appears only when the first page is empty. An
                            // empty page 2 leaves the existing list visible.
                            mLinNoData.setVisibility(pageNo == 1 && jsonArray.size() == 0 ? View.VISIBLE : View.GONE);

                            // Counts only this response's rows. For type 0, 4 or more rows hide
                            // the add button, while exactly 3 keeps it visible. A "managerRole" of
                            // 1 also disables and greys the button and calls setTitleCount(-1),
                            // which requires the hosting activity to implement OrderTabHost or the
                            // cast throws.
                            if (listType == 0 && jsonArray.size() > 2) {
                                if (jsonArray.size() > 3) {
                                    mTvAddStore.setVisibility(View.GONE);
                                }
                                if (PreferencesUtils.getInt("managerRole") == 1) {
                                    mTvAddStore.setClickable(false);
                                    mTvAddStore.setBackgroundResource(R.drawable.shape_little_oval_gray_btn);
                                    ((OrderTabHost) activity).setTitleCount(-1);
                                }
                            }
                        } else {
                            //空数据处理
                            mLinNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //滚动监听
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Refreshed on every scroll event so it is current when scrolling stops.
        private int lastVisiblePosition;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only when scrolling stops on the last adapter item, the footer is shown
            // and the adapter is not flagged as having no data. For example, position 9 with 10
            // items matches.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisiblePosition + 1 == adapter.getItemCount() &&
                    adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                // Skips the call if a request is already running.
                if (canLoadMore) {
                    loadStores(listType);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //获取最后一个可见的ItemPosition
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    //刷新当前页面
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                // Goes through onRefresh, so a broadcast that arrives during a request is dropped.
                case "prilarex.plus.refresh.store":
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    };
}
