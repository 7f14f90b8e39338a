/*
 * Shows a paged list of material applications with pull-to-refresh and load-more when the list is
 * scrolled to its last item. For the pending-approval list (pageType 1, listType 0) it also shows
 * a batch-approve button and a floating header. The header follows the topmost visible item and
 * lets the user agree, refuse or edit that item. canLoadMore acts as a request-in-flight flag: it
 * is cleared when a page request starts and restored in either callback. While it is false,
 * refresh and load-more are ignored and list touches are consumed. A receiver registered from
 * onCreate to onDestroy reloads page 1 when the refresh action arrives, and approveAll sends that
 * action after a successful batch approval.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.core.bean.MaterialApplyBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FreshRcvTabListBinding;
import com.prilarex.plus.internal.ui.activity.MaterialApplyDetailActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.X20LineDecoration;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.MaterialApplyAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MaterialApplyFragment extends BaseFragment<FreshRcvTabListBinding> implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private int listType;
    private int pageType;
    /**
     * Measured in onScrollStateChanged; it stays 0 until the first scroll-state change, so the
     * header is not pushed up before then.
     */
    private int headerHeight;
    private String storeId;
    /**
     * The last page number requested. It is 0 before any load, and loadMaterialList pre-increments
     * it, so the first request asks for page 1.
     */
    private int pageNum = 0;
    private boolean canLoadMore = true;
    /**
     * Index into adapter.applyList of the first visible item. The header text, Agree, Refuse and
     * the edit button all act on this item.
     */
    private int currentPosition = 0;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private MyLinearLayoutManager layoutManager;
    private MaterialApplyAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private ImageView approveAllIcon;
    private RelativeLayout headerLayout;
    private TextView attendTitle;
    private TextView attendTimes;
    private TextView storeName;
    private TextView disagreeButton;
    private TextView agreeButton;
    /**
     * 刷新列表类型
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.material.list".equals(intent.getAction())) {
                onRefresh();
            }
        }
    };

    public static MaterialApplyFragment newInstance(int listType, int pageType, String storeId) {
        Bundle args = new Bundle();
        MaterialApplyFragment fragment = new MaterialApplyFragment();
        args.putInt("listType", listType);
        args.putInt("pageType", pageType);
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Caches the binding's views in fields and sends every header and batch-approve click to
     * onClick.
     */
    private void bindViews() {
        recyclerView = binding.rcvExamine;
        refreshLayout = binding.swipeRefreshWidget;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        approveAllIcon = binding.ivApproveAll;
        headerLayout = binding.includeMatrlHeader.rlLayout;
        attendTitle = binding.includeMatrlHeader.tvAttendTitle;
        attendTimes = binding.includeMatrlHeader.tvAttendTimes;
        storeName = binding.includeMatrlHeader.tvBarberShopName;
        disagreeButton = binding.includeMatrlHeader.tvDisagree;
        agreeButton = binding.includeMatrlHeader.tvAgree;

        agreeButton.setOnClickListener(this);
        disagreeButton.setOnClickListener(this);
        approveAllIcon.setOnClickListener(this);
        binding.includeMatrlHeader.tvModifyCount.setOnClickListener(this);
    }

    /**
     * The first load goes through onRefresh, so it does nothing if a request is already in flight.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        onRefresh();
    }

    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        bindViews();
        // Assumes the arguments Bundle set by newInstance; a fragment created without it would
        // fail here.
        listType = getArguments().getInt("listType");
        pageType = getArguments().getInt("pageType");
        storeId = getArguments().getString("storeId");
        noDataText.setText(getString(getTitleRes(listType, pageType)));
        ImageUtils.setIcon(activity, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_no_data, noDataImage);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue,
                R.color.refresh_scheme_green, R.color.refresh_scheme_orange);

        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // Only the pending-approval list gets the floating header, the batch icon and the
        // header-button handling below.
        boolean isApplicationList = pageType == 1 && listType == 0;
        recyclerView.addItemDecoration(new X20LineDecoration(CommonHelper.dip2px(activity,
                10.0F), !isApplicationList, false));
        // The adapter gets the inherited progressDialog along with both type values.
        adapter = new MaterialApplyAdapter(activity, listType, pageType, progressDialog);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener((v, event) -> onListTouch(v, event));

        if (isApplicationList) {
            approveAllIcon.setOnClickListener(this);
            disagreeButton.setOnClickListener(this);
            agreeButton.setOnClickListener(this);
        }
    }

    // Touches are consumed while a page is loading
    private boolean onListTouch(View v, MotionEvent event) {
        return !canLoadMore;
    }

    @Override
    public void onClick(View v) {
        // 防止多次点击
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }

        // Agree, Refuse and the edit button all act on the item at currentPosition, which the
        // scroll listener keeps current.
        final int vId = v.getId();
        if (vId == R.id.tv_agree) {
            adapter.examineMatrlApply(1, null, currentPosition);
        } else if (vId == R.id.tv_disagree) {
            adapter.refuseApply(currentPosition);
        } else if (vId == R.id.iv_approve_all) {
            fetchStatement();
        } else if (vId == R.id.tv_modify_count) {
            final Intent intent = new Intent();
            // The selected item is passed to the detail screen under the key "detail_matrlist".
            intent.putExtra("detail_matrlist", adapter.applyList.get(currentPosition));
            intent.setClass(activity, MaterialApplyDetailActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.material.list");
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // fragment instance.
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed, so the old view hierarchy is not held.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics page name is built from both types. For example, pageType 1 and listType 0
        // give "MaterialApplyFragment_page_1_list_0", which must match the onResume call.
        MobclickAgent.onPageEnd("MaterialApplyFragment_page_" + pageType + "_list_" + listType);
    }

    @Override
    public void onRefresh() {
        // Resetting pageNum to 0 makes loadMaterialList request page 1. A refresh that arrives
        // while a request is in flight is ignored.
        if (canLoadMore) {
            showProgress();
            pageNum = 0;
            loadMaterialList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MaterialApplyFragment_page_" + pageType + "_list_" + listType);
    }

    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    private int getTitleRes(int listIndex, int pageIndex) {
        // pageIndex 1 always gives the examine-history text. Otherwise listIndex 0 gives the
        // pending-apply text and any other value gives the apply-history text.
        return pageIndex == 1 ? R.string.no_record_examine_his : listIndex == 0 ? R.string.no_material_apply :
                R.string.no_material_apply_his;
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Recorded on every scroll and read when scrolling stops, to decide whether the last item
        // is in view.
        private int lastVisiblePosition;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

            // The header logic runs only for the pending-approval list and only once it has items.
            if (pageType != 1 || listType != 0 || adapter.applyList == null || adapter.applyList.size() <= 0) {
                return;
            }

            if (headerLayout.getVisibility() == View.GONE && dy > 0) {
                headerLayout.setVisibility(View.VISIBLE);
            }

            // The item after the current one pushes the header up as it reaches it. With
            // headerHeight 120 and that item's top at 80, the header moves to Y = -40.
            final View firstVisibleItem = layoutManager.findViewByPosition(currentPosition + 1);
            if (firstVisibleItem != null) {
                if (firstVisibleItem.getTop() <= headerHeight) {
                    headerLayout.setY(-(headerHeight - firstVisibleItem.getTop()));
                } else {
                    headerLayout.setY(0);
                }
            }

            // When a different item becomes first visible, the header snaps back to Y 0 and is
            // rebound to that item.
            if (currentPosition != layoutManager.findFirstVisibleItemPosition()) {
                currentPosition = layoutManager.findFirstVisibleItemPosition();
                headerLayout.setY(0);
                updateHeader();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (pageType == 1 && listType == 0) {
                // Re-measured on each scroll-state change, since the header may be hidden (height
                // 0) or re-laid-out.
                headerHeight = headerLayout.getHeight();
            }

            // Fires when scrolling stops with the final adapter position visible. For example,
            // with 11 adapter items, lastVisiblePosition must be 10.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisiblePosition + 1) ==
                    adapter.getItemCount()) {
                // 已滚动到底部且显示底部栏时加载下一页
                if (adapter.isShowFooter()) {
                    if (!adapter.isNodata()) {
                        Logger.e("加载更多 ...");
                        if (canLoadMore) {
                            loadMaterialList();
                        }
                    }
                }
            }
        }
    };

    private void loadMaterialList() {
        // Blocks refresh, load-more and list touches until one of the callbacks restores it.
        canLoadMore = false;
        MaterialApi.getMaterialApplyList(activity, pageType, listType, ++pageNum,
                storeId, new ResultCallback<MaterialApplyBean>() {
                    @Override
                    public void onFailed(String msg) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        hideProgress();
                        canLoadMore = true;
                        // Rolls back the pre-increment, so the next attempt asks for the same page
                        // again.
                        pageNum--;
                        ToastUtils.showToast(activity, msg, 2);
                    }

                    @Override
                    public void onSuccess(MaterialApplyBean data) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        hideProgress();
                        canLoadMore = true;
                        if (data != null && data.getResult() != null && data.getResult().size() > 0) {
                            List<MaterialApplyBean.ResultBean> list = data.getResult();
                            adapter.setShowFooter(false, true);
                            if (pageNum == 1) {
                                adapter.applyList.clear();
                                // A short first page sets the footer flags from its size. For
                                // example, 5 items give setShowFooter(true, true), and 1 item
                                // gives (false, false).
                                if (list.size() < 8) {
                                    adapter.setShowFooter(list.size() > 1, list.size() > 1);
                                }
                            } else if (list.size() == 0) {
                                adapter.setShowFooter(true, true);
                            }

                            // The new page is appended to the adapter's own list, which is then
                            // pushed back to the adapter to redraw.
                            adapter.applyList.addAll(list);
                            adapter.setItemList(adapter.applyList);
                            noDataLayout.setVisibility(pageNum == 1 && list.size() == 0 ?
                                    View.VISIBLE : View.GONE);
                            if (pageType == 1 && listType == 0) {
                                approveAllIcon.setVisibility(View.VISIBLE);
                                headerLayout.setVisibility(View.VISIBLE);
                                // The header is bound here at the top of the list and after a
                                // first-page load. Elsewhere the scroll listener keeps it current.
                                if (currentPosition == 0 || pageNum == 1) {
                                    updateHeader();
                                }
                            }
                        } else {
                            // An empty first page hides the batch icon and the header, since there
                            // is no item to approve or describe.
                            if (pageType == 1 && listType == 0 && pageNum == 1) {
                                approveAllIcon.setVisibility(View.GONE);
                                headerLayout.setVisibility(View.GONE);
                            }

                            // An empty first page clears the list and shows the no-data view. An
                            // empty later page keeps the current items and only updates the
                            // footer.
                            if (pageNum == 1) {
                                adapter.applyList.clear();
                                adapter.setShowFooter(false, false);
                                adapter.setItemList(adapter.applyList);
                                noDataLayout.setVisibility(View.VISIBLE);
                            } else {
                                adapter.setShowFooter(true, true);
                                adapter.setItemList(adapter.applyList);
                            }
                        }
                    }
                });
    }

    private void fetchStatement() {
        // The statement text is fetched before anything is approved. The progress dialog is
        // dismissed in both callbacks, and an empty response shows no dialog.
        progressDialog.show();
        MaterialApi.getStatementMsg(activity, "", 2, null, new ResultCallback<String>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(String data) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                if (!TextUtils.isEmpty(data)) {
                    showStatementDialog(data);
                }
            }
        });
    }

    private void showStatementDialog(final String statement) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity,
                SweetAlertDialog.NORMAL_TYPE).setTitleText(getString(R.string.batch_approve))
                .setContentText(statement).setConfirmText(activity.getString(R.string.confirm))
                .setCancelText(activity.getString(R.string.cancel_btn_msg))
                .setConfirmClickListener(this::onApproveConfirmed)
                .setCancelClickListener(SweetAlertDialog::dismiss);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.show();
        // Looked up after show(), once the dialog's layout exists, so that the statement is
        // displayed as rendered HTML instead of the plain text from setContentText.
        final TextView text = sweetAlertDialog.findViewById(R.id.content_text);
        text.setText(Html.fromHtml(statement));
    }

    private void onApproveConfirmed(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        approveAll();
    }

    private void approveAll() {
        progressDialog.show();
        // On success this sends the refresh action, which makes every registered instance of this
        // fragment reload page 1.
        MaterialApi.confirmReceipt(activity, "-1", null, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (CommonHelper.checkPageIsDead(activity)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(activity, "批量审批成功", 1);
                activity.sendBroadcast(new Intent("prilarex.plus.refresh.material.list"));
            }
        });
    }

    private void updateHeader() {
        try {
            MaterialApplyBean.ResultBean bean = adapter.applyList.get(currentPosition);
            // A null applyType counts as 0 and shows the apply title; 1 shows the receive title.
            int applyType = bean.getApplyType() == null ? 0 : bean.getApplyType();
            attendTitle.setText(activity.getString(applyType == 1 ? R.string.material_receive_title : R.string.material_apply_title));
            attendTimes.setText(bean.getApplyTime());
            storeName.setText(bean.getStoreName());
        } catch (IndexOutOfBoundsException e) {
            ToastUtils.showToast(activity, getString(R.string.try_fresh_page), 3);
        }
    }
}
