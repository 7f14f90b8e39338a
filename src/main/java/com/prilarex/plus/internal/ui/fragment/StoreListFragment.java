/*
 * Shows a paged, swipe-to-refresh list of the stores bound to the user, with listType (from the
 * arguments) choosing between two kinds of list. The first load starts in onFirstVisible,
 * onRefresh and a "refresh.store" broadcast reload from page one, and scrolling to the footer
 * while idle fetches the next page. All of these go through loadBindStores. It pre-increments
 * pageIndex, clears canLoad while the request runs, and restores both in the callbacks. While
 * canLoad is false the list also ignores touches. The bottom button opens the search screen.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.StoreAdapter;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.callback.TitleCountListener;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.ui.activity.CommonSearchActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 门店列表
 */

public class StoreListFragment extends BaseFragment<FreshRcvTabListBinding> implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView noDataText, bottomButton;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    /**
     * pageIndex is the last page requested: 0 means none yet, so the next request asks for page 1.
     */
    private int pageIndex = 0, listType;
    private StoreAdapter adapter;
    private MyLinearLayoutManager layoutManager;

    /**
     * False while a request is pending; it gates onRefresh, load-more and touch handling.
     */
    private boolean canLoad = true;

    /**
     * The type goes through the arguments Bundle and is read back in initData.
     */
    public static StoreListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        StoreListFragment fragment = new StoreListFragment();
        bundle.putInt("listType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The touch listener returns this value, and returning true consumes the event, so the list
     * cannot be touched or scrolled while a load is running.
     */
    private boolean isTouchBlocked(View view, MotionEvent event) {
        return !canLoad;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The spinner starts before the request, and both callbacks stop it.
        showProgress();
        // 加载数据
        loadBindStores(this.listType);
    }

    /**
     * 关闭刷新动画
     */
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    private void loadBindStores(final int listType) {
        // Cleared before the request and set back in both callbacks, so a second load-more or
        // refresh cannot overlap this one.
        canLoad = false;
        // Pre-increments the page: after onRefresh sets pageIndex to 0 this asks for page 1, and
        // the next load-more asks for page 2.
        StoreRequests.getBindStores(activity, listType, -1, ++pageIndex, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                canLoad = true;
                // Rolls the page back so that a retry requests the same page again.
                pageIndex--;
                ToastUtils.showToast(StoreListFragment.this.activity, msg, 2);

            }

            @Override
            public void onSuccess(JSONArray result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                hideProgress();
                canLoad = true;
                if (result != null) {
                    // Resets the footer flags; the branches below override them for the first page
                    // or for an empty later page.
                    adapter.setShowFooter(false, true);
                    if (pageIndex == 1) {
                        adapter.itemList.clear();
                        // A first page shorter than the page size (8 when listType is 1, otherwise
                        // 100) is taken as the whole list. Both footer flags become result.size()
                        // > 4, so 6 stores give true and 3 give false.
                        if (result.size() < (listType == 1 ? 8 : 100)) {
                            adapter.setShowFooter(result.size() > 4, result.size() > 4);
                        }
                    } else if (result.size() == 0) {
                        //当分页的最后一页却没有数据时，显示无数据
                        adapter.setShowFooter(true, true);
                    }
                    // Appends the page. The clear on page 1 makes a refresh replace the list
                    // instead of adding to it.
                    adapter.itemList.addAll(result);
                    adapter.setItemList(adapter.itemList);

                    // The empty view shows only when page 1 comes back empty, and a later empty
                    // page shows the footer instead.
                    noDataLayout.setVisibility(pageIndex == 1 && result.size() == 0 ? View.VISIBLE : View.GONE);
                    // Applies only to listType 0 with more than 2 stores: from 4 stores upward the
                    // add button is hidden. When managerRole is 1 it is also greyed out and made
                    // unclickable, so with 3 stores it stays visible but disabled.
                    if (listType == 0 && result.size() > 2) {
                        if (result.size() > 3) {
                            bottomButton.setVisibility(View.GONE);
                        }
                        if (PreferencesUtils.getInt("managerRole")==1){
                            bottomButton.setClickable(false);
                            bottomButton.setBackgroundResource(R.drawable.shape_little_oval_gray_btn);
                            ((TitleCountListener) activity).setTitleCount(-1);
                        }
                    }
                } else {
                    // A null result shows the empty view and leaves the current list items as they
                    // are.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void bindViews() {
        recyclerView = binding.rcvExamine;
        bottomButton = binding.tvBottomBtn;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        refreshLayout = binding.swipeRefreshWidget;
        bottomButton.setOnClickListener(this);
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.store".equals(intent.getAction())) {
                onRefresh();
            }
        }
    };

    /**
     * onScrolled records the last visible position, and at idle a load starts when that position
     * is the final adapter item. For example, with 10 stores plus a footer (11 items), a last
     * position of 10 gives 10 + 1 == 11. The footer must be shown, the no-data state must be off,
     * and canLoad must be true.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisiblePosition + 1 == adapter.getItemCount() &&
                    adapter.isShowFooter() &&
                    !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoad) {
                    loadBindStores(listType);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        bindViews();
        // Reads the value newInstance stored; listType 0 is the bound-store list with the add
        // button.
        listType = getArguments().getInt("listType");
        // 加载图片icon
        ImageUtils.setIcon(activity, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataImage);
        // listType 0 uses the store-specific empty message and any other value uses the
        // application one, and the add button is shown only for 0.
        noDataText.setText(listType==0?R.string.no_data_store: R.string.no_apply_store);
        bottomButton.setVisibility(listType==0?View.VISIBLE:View.GONE);
        bottomButton.setText(R.string.add_store_msg);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green,
                R.color.refresh_scheme_orange);
        recyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.page_bg_gray));
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same listType and the base fragment's progress dialog.
        adapter = new StoreAdapter(activity, listType, progressDialog);
        recyclerView.setAdapter(adapter);

        //rc变动监听
        recyclerView.addOnScrollListener(scrollListener);
        // Touches are blocked while isTouchBlocked returns true, that is, while a request is in
        // flight.
        recyclerView.setOnTouchListener((view, event) -> isTouchBlocked(view, event));

    }

    @Override
    public void onClick(View v) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tv_bottom_btn) {
            Intent toSearch = new Intent();
            // Search always opens in list type 0, whatever this fragment's listType is.
            toSearch.putExtra("listType", 0);
            toSearch.setClass(activity, CommonSearchActivity.class);
            startActivity(toSearch);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //监听刷新指令
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.store");
        // Registered as not exported on the host activity and removed from the same activity in
        // onDestroy.
        ContextCompat.registerReceiver(activity, refreshReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page analytics are keyed by listType so that the two lists are counted apart, and they
        // pair with onPageStart in onResume.
        MobclickAgent.onPageEnd("MyStoreFragment_list_" + listType);
    }

    @Override
    public void onRefresh() {
        // Ignored while a load is running. Otherwise pageIndex goes back to 0 so the load asks for
        // page 1, whose branch clears the old items.
        if (canLoad) {
            this.pageIndex = 0;
            showProgress();
            loadBindStores(listType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyStoreFragment_list_" + listType);
    }

    /**
     * 打开刷新动画
     */
    public void showProgress() {
        // 显示刷新动画
        refreshLayout.setRefreshing(true);
    }
}
