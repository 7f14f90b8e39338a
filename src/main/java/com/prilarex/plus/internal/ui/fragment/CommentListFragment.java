/*
 * Shows a paged, swipe-to-refresh list: quality-feedback entries when pageType is 1,
 * service-management entries otherwise. A first showing, a swipe or a broadcast calls onRefresh,
 * which resets pageIndex and calls loadData for page 1; stopping the scroll at the footer calls
 * loadData for the next page. canLoadMore is the shared guard: loadData clears it and each
 * callback sets it again, so refreshes made while a request runs are dropped. A month that changes
 * meanwhile is not lost: reloadIfMonthChanged compares it with the month the request was sent for
 * and reloads once that request answers.
 */
package com.prilarex.plus.internal.ui.fragment;

import com.prilarex.plus.internal.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.adapter.CommentListAdapter;
import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.network.request.CommentApi;
import com.prilarex.plus.internal.callback.TitleCountListener;
import com.prilarex.plus.internal.core.bean.CommentBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class CommentListFragment extends BaseFragment<FreshRcvTabListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Number of the last requested page. loadData increments it before each request, so 0 means
     * nothing has been requested yet, and a failure steps it back.
     */
    private int pageIndex = 0;
    /**
     * False while a load request is out. It gates onRefresh and scroll paging.
     */
    private boolean canLoadMore = true;
    /**
     * Chooses the API branch in loadData and the empty-state text. It is passed to the adapter and
     * to getServiceManager. Value 0 also adds the service-manager broadcast and routes the total
     * to setTitleCount.
     */
    private int pageType;
    private CommentListAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    private ImageView noDataImage;

    private int roleType;
    private String craftsmanId;
    /**
     * Only its emptiness is tested. It decides whether roleType is sent to the feedback API as is
     * or mapped first.
     */
    private String isHadType;
    /**
     * Month sent with each request. It comes from the arguments and is replaced by the
     * "choiceDate" extra of a comment-list broadcast.
     */
    private String month;
    private MyLinearLayoutManager layoutManager;

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        onRefresh();
    }

    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    private void bindViews() {
        recyclerView = binding.rcvExamine;
        refreshLayout = binding.swipeRefreshWidget;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    @Override
    public void initData() {
        bindViews();
        // getArguments is expected to hold the keys written by newInstance.
        craftsmanId = getArguments().getString("craftsmanId");
        isHadType = getArguments().getString("isHadType");
        roleType = getArguments().getInt("roleType");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);
        pageType = getArguments().getInt("pageType");
        // pageType 1 gets the feedback empty text. Every other value gets the service-management
        // text.
        noDataText.setText(pageType == 1 ? "暂无差评记录" :"暂无服务管理数据");
        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataImage);
        month = getArguments().getString("month");
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // Without a host activity, the method stops before the adapter, scroll listener, receiver
        // and analysis callback are set up.
        if (getLifecycleActivity() == null) return;
        adapter = new CommentListAdapter(getLifecycleActivity(), progressDialog, pageType);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        IntentFilter intentFilter = new IntentFilter();
        // The comment-list action can carry a new month. The service-manager action, registered
        // only when pageType is 0, just refreshes.
        intentFilter.addAction("prilarex.plus.refresh.comment.list"); //刷新状态
        if (pageType == 0) {
            intentFilter.addAction("prilarex.plus.refresh.server.manager"); //刷新服务管理
        }
        // Unregistered in onDestroyView, so each initData must be paired with a destroyed view.
        activity.registerReceiver(refreshReceiver, intentFilter);

        // Text the adapter reports for an item is posted through submitComment.
        adapter.setAnalysesInterface((analysisText, item) -> {
            submitComment(analysisText, item);
        });
    }

    private void submitComment(String analysisText, CommentBean.ResultBean item) {
        // The role stored in preferences, not the roleType argument, picks the flag: 1 sends "1",
        // anything else "0".
        int storedRoleType = PreferencesUtils.getInt("roleType");
        CommentApi.saveCommentAnalusis(activity, item.getCommentId(), "1", analysisText,
            storedRoleType == 1 ? "1" : "0", new ResultCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showToast(activity, "发送成功");
                    // Reloads from page 1 so the posted analysis shows. It is skipped if a load is
                    // already running.
                    onRefresh();
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showToast(activity, message);
                }
            });
    }

    private void loadData() {
        // Cleared before the request so onRefresh and scroll paging cannot start a second request
        // until a callback sets it again.
        canLoadMore = false;
        // Captured so the callbacks can tell whether month changed while this request ran.
        final String requestMonth = month;
        if (pageType == 1) { //差评
            int type;
            // A non-empty isHadType sends roleType unchanged. Otherwise roleType 0, 1 and 2 map to
            // 3, 4 and 2, and any other value to 0. For example, roleType 1 with an empty
            // isHadType sends type 4.
            if (!TextUtils.isEmpty(isHadType)) {
                type = roleType;
            }
            else {
                switch (roleType) {
                    case 0:
                        type = 3;
                        break;
                    case 1:
                        type = 4;
                        break;
                    case 2:
                        type = 2;
                        break;
                    default:
                        type = 0;
                }
            }
            // The increment happens before the call, so a refresh that reset pageIndex to 0
            // requests page 1.
            pageIndex += 1;
            ServiceQualityApi.getQualityFeedbackList(activity, pageIndex, craftsmanId, month, type, 1, 0, new ResultCallback<JSONArray>() {
                @Override
                public void onSuccess(JSONArray result) {
                    // A finished page stops here, and canLoadMore stays false.
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    progressDialog.dismiss();
                    canLoadMore = true;
                    hideProgress();
                    // A result for an outdated month is thrown away and page 1 of the new month is
                    // requested instead.
                    if (reloadIfMonthChanged(requestMonth)) return;
                    if (result != null) {
                        // Default footer state. It is kept for a full page and for a non-empty
                        // later page.
                        adapter.setShowFooter(false, true);
                        // Page 1 replaces the list. With fewer than 8 rows, both footer flags are
                        // true only above 3 rows. For example, 5 rows gives (true, true) and 2
                        // rows gives (false, false).
                        if (pageIndex == 1) {
                            adapter.itemList.clear();
                            if (result.size() < 8) {
                                adapter.setShowFooter(result.size() > 3, result.size() > 3);
                            }
                        } else {
                            // An empty later page sets both footer flags to true.
                            if (result.size() == 0) {
                                adapter.setShowFooter(true, true);
                            }
                        }
                        adapter.itemList.addAll(result);
                        adapter.setItemList(adapter.itemList);
                        // The empty state shows only when page 1 came back empty; later empty
                        // pages keep the list visible.
                        noDataLayout.setVisibility(pageIndex == 1 && result.size() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        // A null result shows the empty state but leaves existing items in the
                        // adapter.
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailed(String message) {
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    progressDialog.dismiss();
                    hideProgress();
                    canLoadMore = true;
                    // Rolled back so the next scroll or refresh asks for the same page again.
                    pageIndex--;
                    ToastUtils.showToast(activity,message,2);
                    // A month chosen during a failed request is still loaded.
                    reloadIfMonthChanged(requestMonth);
                }
            });
        } else { //服务管理
            pageIndex += 1;
            // This branch never dismisses progressDialog. Progress is shown only by the refresh
            // spinner.
            ServiceQualityApi.getServiceManager(activity,craftsmanId,pageIndex,pageType,month,new ResultCallback<JSONObject>(){

                @Override
                public void onSuccess(JSONObject data) {
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    hideProgress();
                    canLoadMore = true;
                    if (reloadIfMonthChanged(requestMonth)) return;
                    JSONArray result = data.getJSONArray("result");
                    JSONObject page = data.getJSONObject("page");
                    // The host activity must implement TitleCountListener, or the cast throws.
                    // pageType 0 reports the total through setTitleCount, other values through
                    // setTitleCountRight.
                    if (page != null) {
                        int total = page.getIntValue("total");
                        if (pageType == 0) {
                            ((TitleCountListener)activity).setTitleCount(total);
                        } else {
                            ((TitleCountListener)activity).setTitleCountRight(total);
                        }
                    }
                    if (result != null) {
                        adapter.setShowFooter(false, true);
                        if (pageIndex == 1) {
                            adapter.itemList.clear();
                            // Same paging rules as the feedback branch, but the footer threshold
                            // here is more than 2 rows instead of more than 3.
                            if (result.size() < 8) {
                                adapter.setShowFooter(result.size() > 2, result.size() > 2);
                            }
                        } else {
                            if (result.size() == 0) {
                                adapter.setShowFooter(true, true);
                            }
                        }
                        adapter.itemList.addAll(result);
                        // This overload also passes the current month to the adapter.
                        adapter.setItemList(adapter.itemList, month);
                        noDataLayout.setVisibility(pageIndex == 1 && result.size() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailed(String message) {
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    hideProgress();
                    canLoadMore = true;
                    pageIndex--;
                    ToastUtils.showToast(activity, message, 2);
                    reloadIfMonthChanged(requestMonth);
                }
            });
        }
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if ("prilarex.plus.refresh.server.manager".equals(action)) {
                onRefresh();
            } else if ("prilarex.plus.refresh.comment.list".equals(action)){
                // The month is stored even when the refresh below is ignored because a load is
                // running. reloadIfMonthChanged then picks it up when that load answers.
                month = intent.getStringExtra("choiceDate");
                onRefresh();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistered before the binding is dropped, so no broadcast reaches a fragment without
        // views.
        activity.unregisterReceiver(refreshReceiver);
        binding = null;
        super.onDestroyView();
    }

    /**
     * A month chosen while a request ran was dropped by onRefresh, so it loads once that request
     * has answered.
     */
    private boolean reloadIfMonthChanged(String requestMonth) {
        // TextUtils.equals treats two nulls as equal, so a null month does not cause a reload
        // loop.
        if (TextUtils.equals(requestMonth, month)) return false;
        onRefresh();
        return true;
    }

    @Override
    public void onRefresh() {
        // Ignored while a request is out. The spinner is shown only when a load really starts.
        if (canLoadMore) {
            showProgress();
            // Reset so loadData requests page 1 and the callbacks see pageIndex 1 and clear the
            // old items.
            pageIndex = 0;
            loadData();
        }
    }

    public static CommentListFragment newInstance(int pageType, String month, String craftsmanId, int roleType, String isHadType) {
        Bundle args = new Bundle();
        CommentListFragment fragment = new CommentListFragment();
        args.putInt("pageType", pageType);
        args.putInt("roleType", roleType);
        args.putString("craftsmanId", craftsmanId);
        args.putString("isHadType", isHadType);
        // An empty or null month defaults to the current month in "yyyy-MM" form.
        args.putString("month", TextUtils.isEmpty(month) ? DateUtils.getCurrentTime("yyyy-MM") : month);
        fragment.setArguments(args);
        return fragment;
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Last visible adapter position, refreshed on every scroll event.
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Next page loads only when scrolling stops with the last adapter item in view, the
            // footer is shown and the adapter is not in its no-data state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisibleItem + 1 == adapter.getItemCount() && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) loadData();
            }
        }
    };
}
