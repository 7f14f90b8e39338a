/*
 * Shows one tab of history orders as a paged list and can pass an order-amount summary up to the
 * host activity. Each call to loadHistoryOrders pre-increments pageIndex, so resetting the counter
 * to 0 makes the next request fetch page 1. The counter is reset on first visibility, on a
 * date-choice broadcast and after a product-state confirmation. canLoadMore works as a shared busy
 * flag: the list request clears it, its answer sets it again, and the scroll listener and touch
 * handler read it. The summary is fetched only when listType is 0 and pageType is neither 3 nor 4,
 * and it is delivered by casting the host activity to OrderChangeListener.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.HairOrderRequests;
import com.prilarex.plus.internal.adapter.OrderHistoryAdapter;
import com.prilarex.plus.internal.callback.OrderChangeListener;
import com.prilarex.plus.internal.core.bean.OrderHistoryBean;
import com.prilarex.plus.internal.core.bean.OrederResultBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.SingleRcvTabListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HistoryOrderListFragment extends BaseFragment<SingleRcvTabListBinding> {
    private RecyclerView recyclerView;
    private MyLinearLayoutManager layoutManager;
    private OrderHistoryAdapter adapter;
    /**
     * pageType -1 sends no time with the list request, 3 and 4 use a month-format time and skip
     * the summary, and 1 and 2 pick their own empty-list text; listType 0 enables the summary.
     */
    private int pageType, listType;
    /**
     * Holds the last page requested; 0 means the next load asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * choiceTime starts as the current date, or the current month for pageType 3 or 4, and is
     * replaced by the "time" extra of a date-choice broadcast.
     */
    private String choiceTime, uid;
    private boolean canLoadMore = true;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    private ImageView noDataImage;

    /**
     * The argument keys must match the ones read back in initData.
     */
    public static HistoryOrderListFragment newInstance(int pageType, String uid, int listType) {
        Bundle args = new Bundle();
        HistoryOrderListFragment fragment = new HistoryOrderListFragment();
        args.putInt("pageType", pageType);
        args.putString("uid", uid);
        args.putInt("listType", listType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registered on the activity in onCreate and unregistered in onDestroy, so it follows the
     * fragment's lifetime rather than its view's.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A new date choice restarts paging: the counter is reset and the rows cleared, then
            // the list, and the summary when listType is 0, are fetched for the chosen time.
            if ("prilarex.plus.his.order.choice.time".equals(intent.getAction())) {
                if (CommonHelper.checkPageIsDead(context)) {
                    return;
                }
                pageIndex = 0;
                choiceTime = intent.getStringExtra("time");
                // Dismissed by the answer of loadHistoryOrders, success or failure.
                progressDialog.show();
                // The adapter exists only after initData has run, so an earlier broadcast skips
                // the clear; page 1 also clears the rows when it answers.
                if (null != adapter) {
                    adapter.items.clear();
                }
                loadHistoryOrders();
                if (listType == 0) {
                    loadHistoryOrderExtra();
                }
            } else if ("prilarex.plus.refresh.hair_product_state".equals(intent.getAction())) {
                String hairId = intent.getStringExtra("id");
                // When the broadcast carries no "state" extra, 4 is used.
                int state = intent.getIntExtra("state", 4);
                if (CommonHelper.checkPageIsDead(context)) {
                    return;
                }
                showHairStateDialog(hairId, state);
            }
        }
    };

    /**
     * 显示确认商品状态的dialog
     */
    private void showHairStateDialog(String id, int tmpState) {
        // Confirm hands the id to confirmHairStateChange; cancel only dismisses the dialog.
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.str_conforim_claim_goods))
                .setConfirmText(getString(R.string.confirm))
                .setCancelText(getString(R.string.cancel_btn_msg))
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(sweetAlertDialog -> confirmHairStateChange(id, sweetAlertDialog));

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView contentText = (TextView) dialog.findViewById(R.id.content_text);
        contentText.setText(R.string.str_confotim_user_claim_goods);
        contentText.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭dialog并确认商品状态
     */
    private void confirmHairStateChange(String id, SweetAlertDialog sweetAlertDialog) {
        // The dialog closes before the progress dialog opens, so the two are never shown together.
        sweetAlertDialog.dismissWithAnimation();
        progressDialog.show();
        confirmHairProductState(id);
    }

    /**
     * 确认商品状态后重新加载
     */
    private void confirmHairProductState(String id) {
        // After a successful confirmation, page 1 is reloaded only when no list request is in
        // flight. Otherwise the pending request's answer dismisses the progress dialog.
        HairOrderRequests.conforimHairProductState(activity, id, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // The reload keeps the chosen choiceTime.
                if (canLoadMore) {
                    pageIndex = 0;
                    loadHistoryOrders();
                }
                if (listType == 0) {
                    loadHistoryOrderExtra();
                }
            }

            @Override
            public void onFailed(String errMessage) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // Failure closes the progress dialog opened in confirmHairStateChange and shows
                // the server message.
                progressDialog.dismiss();
                ToastUtils.showToast(activity, errMessage, 2);
            }
        });
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The date format must match what the list and summary requests expect for each page type:
        // a month string for pageType 3 or 4, a day string otherwise.
        choiceTime = DateUtils.getCurrentTime(pageType == 3 || pageType == 4 ? "yyyy-MM" : "yyyy-MM-dd");
        // canLoadMore is false here only when a broadcast-triggered load is already pending; in
        // that case the first load is skipped and that pending answer fills the list.
        if (canLoadMore) {
            progressDialog.show();
            pageIndex = 0;
            loadHistoryOrders();
        }
        if (listType == 0) {
            loadHistoryOrderExtra();
        }
    }

    private void loadHistoryOrderExtra() {
        // Monthly page types 3 and 4 have no summary.
        if (pageType == 3 || pageType == 4) {
            return;
        }
        HairOrderRequests.getHistoryOrderExtra(activity, choiceTime, pageType, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                if (result != null) {
                    // sumAmount goes to the host as a float. The two sub-amounts are rounded to
                    // two decimals and inserted into the total_money_below text, and the show flag
                    // and overTimeText are passed along unchanged.
                    float total = result.getFloatValue("sumAmount");
                    String disTotal = activity.getResources().getString(R.string.total_money_below,
                            CommonHelper.getDecimal2PointValue(String.valueOf(result.getFloatValue("noOverTimeSumAmount"))),
                            CommonHelper.getDecimal2PointValue(String.valueOf(result.getFloatValue("overTimeSumAmount"))));
                    ((OrderChangeListener) activity).onOrderChange(result.getBooleanValue("show"), pageType,
                            total, disTotal, result.getString("overTimeText"));
                }
            }

            // A failed summary is ignored, so the host keeps whatever it showed before.
            @Override
            public void onFailed(String errMessage) {

            }
        });
    }

    private void loadHistoryOrders() {
        // Cleared before the request and set again when it answers. While it is false, canTouch
        // swallows list touches and the scroll listener requests no further page.
        canLoadMore = false;
        // The page number is incremented before it is sent, and it stays incremented whatever the
        // answer. When pageType is -1, null is sent in place of choiceTime.
        HairOrderRequests.getHistoryOrder(activity, ++pageIndex, pageType == -1 ? null : choiceTime, pageType, uid, new ResultCallback<OrderHistoryBean>() {
            @Override
            public void onSuccess(OrderHistoryBean result) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                // Scroll-triggered loads never open the dialog, so it is closed only when showing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                canLoadMore = true;
                List<OrederResultBean> orderList = result.getResult();
                if (StringUtils.listIsNotEmpty(orderList)) {
                    // Footer defaults to (false, true) for a non-empty page. A page-1 answer with
                    // fewer than 8 rows turns the footer on only above 4 rows: 6 rows gives (true,
                    // true), 3 rows gives (false, false). The scroll listener requests more only
                    // while isShowFooter() is true.
                    adapter.setShowFooter(false, true);
                    if (pageIndex == 1) {
                        adapter.items.clear();
                        if (orderList.size() < 8)
                            adapter.setShowFooter(orderList.size() > 4, orderList.size() > 4);
                    } else if (orderList.size() == 0) {
                        adapter.setShowFooter(true, true);
                    }
                    adapter.items.addAll(orderList);
                    // The adapter receives its own items list after the new rows have been
                    // appended.
                    adapter.setFileHistoryList(adapter.items);
                    noDataLayout.setVisibility(pageIndex == 1 && orderList.size() == 0 ? View.VISIBLE : View.GONE);
                } else if (pageIndex == 1) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    adapter.setShowFooter(true, true);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String errMessage) {
                // Restored before the dead-page check, so the busy flag never stays false after a
                // failure.
                canLoadMore = true;
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.showToast(activity, errMessage, 2);
            }
        });
    }

    /**
     * Must run before any view field is used; initData calls it first.
     */
    private void bindViews() {
        recyclerView = binding.rcvRankList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    /**
     * 1 and 2 have their own empty-list text; every other type, including -1, 3 and 4, shares the
     * generic one.
     */
    private String getTabTitle(int type) {
        switch (type) {
            case 1:
                return getString(R.string.no_group_order);
            case 2:
                return getString(R.string.no_normal_order);
            default:
                return getString(R.string.no_history_order);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        bindViews();
        // Assumes the fragment was built through newInstance; getArguments() would otherwise
        // return null.
        pageType = getArguments().getInt("pageType");
        listType = getArguments().getInt("listType");
        uid = getArguments().getString("uid");
        noDataText.setText(getTabTitle(pageType));
        ImageUtils.setIcon(activity, "http://oss.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, noDataImage);
        recyclerView.setHasFixedSize(true);
        recyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.medal_bg_dark));
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets listType and pageType at construction, so it is built after both are
        // read.
        adapter = new OrderHistoryAdapter(getLifecycleActivity(), "order", listType, pageType);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // Returning true consumes the touch, so the list cannot be scrolled or tapped while a page
        // is loading.
        recyclerView.setOnTouchListener((v, event) -> canTouch(v, event));
    }

    // 加载中时拦截列表的触摸事件
    private boolean canTouch(View v, MotionEvent event) {
        return !canLoadMore;
    }

    /**
     * onScrolled keeps the last visible position. When scrolling stops with the last item in view,
     * the next page is requested. Example: 20 items with last visible position 19 gives 19 + 1 =
     * 20, which equals getItemCount().
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int lastPosition = lastVisiblePosition + 1;
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == adapter.getItemCount() && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                // Prevents a second request while one is still pending.
                if (canLoadMore)
                    loadHistoryOrders();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both actions go to the same receiver, which tells them apart by action string.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.his.order.choice.time");
        filter.addAction("prilarex.plus.refresh.hair_product_state");
        activity.registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are gone after this, but the fields bound in bindViews still point at them until
        // initData runs again.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Appending pageType lets each tab be counted as its own page; every page start in
        // onResume is matched by an end here.
        MobclickAgent.onPageEnd("HistoryOrderListFragment" + pageType);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HistoryOrderListFragment" + pageType);
    }
}
