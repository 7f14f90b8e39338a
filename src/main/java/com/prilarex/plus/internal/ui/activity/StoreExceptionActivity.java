/*
 * Shows a month-filtered, paged list of store exception records and lets the user add one, open
 * one or mark one as reported. initData reads the manager role from preferences to decide whether
 * storeId or craftsmanId filters the list, then starts the first page load and the store list
 * fetch. selectedDate, storeId, craftsmanId and pageIndex are the shared state that
 * loadExceptionList sends. Each filter change goes through refreshList, which resets pageIndex to
 * 1 before reloading: a new date, a new store, result 100 from the add screen, or a successful
 * status update. Scrolling to the end calls loadNextPage, which appends the next page to
 * exceptionList.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.ExceptionListAdapter;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.StoreBean;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityStoreExceptionBinding;
import com.prilarex.plus.internal.ui.fragment.AddDetailsStoreExceptionActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreExceptionActivity extends BaseSwipeBackActivity<ActivityStoreExceptionBinding> {
    private RelativeLayout filterLayout;
    private TextView timeText;
    private ImageView noDataImage;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private RecyclerView contentList;
    private TextView choiceOrderText;
    /**
     * Starts as yyyy-MM from the current time; loadExceptionList appends -01, so 2021-10 is sent
     * as 2021-10-01.
     */
    private String selectedDate;
    private ExceptionListAdapter adapter;
    /**
     * Accumulated rows of every page loaded since the last refresh; the adapter is handed this
     * list after each successful page.
     */
    private List<StoreBean.ExceptionListBean.ResultBean> exceptionList;
    private TextView commitButton;
    private String storeId;
    private String craftsmanId;
    /**
     * Index 0 is always the all placeholder added in initData, and fetched stores are appended
     * after it, so a size of 1 means the stores have not arrived yet.
     */
    private List<StoreReasonBean.ResultBean> reasonList;
    /**
     * One-based page number; it is raised before a load-more request and reset to 1 by
     * refreshList.
     */
    private int pageIndex = 1;
    private RelativeLayout bottomButtonLayout;

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, getString(R.string.store_exception_binding_title));
        selectedDate = DateUtils.getCurrentTime("yyyy-MM");
        this.timeText.setText(selectedDate);
        noDataText.setText("暂无相关内容");
        ImageUtils.setIcon(this, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.mipmap.bg_day_hand, noDataImage);
        // Role 2 filters by craftsman and may pick a store; other roles are bound to their own store
        int roleType = PreferencesUtils.getInt("managerRole");
        bottomButtonLayout.setVisibility(roleType == 2 ? View.GONE : View.VISIBLE);
        filterLayout.setVisibility(roleType == 2 ? View.VISIBLE : View.GONE);
        // Exactly one of the two ids comes from preferences; the other is sent as an empty string.
        craftsmanId = roleType == 2 ? PreferencesUtils.getString("craftsmanId") : "";
        storeId = roleType != 2 ? PreferencesUtils.getString("storeId") : "";
        commitButton.setText(R.string.add_neon_binding_title);
        commitButton.setBackgroundResource(R.drawable.btn_round_primary_bg);
        exceptionList = new ArrayList<>();
        reasonList = new ArrayList<>();
        contentList.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new ExceptionListAdapter(R.layout.item_worker_transfer_record, roleType);
        contentList.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Fires when the list is scrolled to its end while load-more is enabled; loadMoreEnd in
        // the callback stops further calls.
        adapter.setOnLoadMoreListener(() -> StoreExceptionActivity.this.loadNextPage(), contentList);
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> StoreExceptionActivity.this.onItemChildClick(baseAdapter, view, position));
        progressDialog.show();
        loadExceptionList();
        // The all entry gets a name but no val, so picking it passes an empty code to
        // onReasonSelected and clears the store filter.
        StoreReasonBean.ResultBean allBean = new StoreReasonBean.ResultBean();
        allBean.setName("全部");
        reasonList.add(allBean);
        // With false the stores are only collected, not shown; the picker opens later from
        // onClick.
        loadStoreReasons(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the add screen is started below with request code 100
        // and, when it returns 100, the list reloads from page 1.
        if (resultCode == 100) {
            refreshList();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_time) {
            showDatePicker();
        } else if (v.getId() == R.id.ll_choice_order) {
            // Only the placeholder is present, so the stores are fetched and the picker opens from
            // the callback; if that fetch fails onFailed does nothing and no picker appears.
            if (reasonList.size() == 1) {
                loadStoreReasons(true);
            }else {
                showReasonPicker();
            }
        } else if (v.getId() == R.id.tv_commit_apply) {
            // Type 1 is sent here, while item clicks open the same screen with type 2 and an id.
            startActivityForResult(new Intent(this, AddDetailsStoreExceptionActivity
                    .class).putExtra("type", 1), 100);
        }
    }

    private void bindViews() {
        filterLayout = binding.rlFilter;
        timeText = binding.tvTime;
        noDataImage = binding.includeListNoData.ivNoData;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        LinearLayout chooseOrderLayout = binding.llChoiceOrder;
        contentList = binding.rvContent;
        View bottomLine = binding.includeTitle.viewBottomLine;
        bottomLine.setVisibility(View.GONE);
        choiceOrderText = binding.tvChoiceOrder;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;
        bottomButtonLayout = binding.includeBottomBigBtn.rlBottomBtn;

        chooseOrderLayout.setOnClickListener(this);
        timeText.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    private void showDatePicker() {
        String currentDate = DateUtils.getCurrentTime();
        CustomDatePicker datePicker = new CustomDatePicker(this,
                dateText -> {
                    StoreExceptionActivity.this.onDateSelected(dateText);
                }, "2015-01-01 00:00", currentDate);
        datePicker.showDayHMTime(false);
        datePicker.setIsLoop(false);
        // Takes the part before the first space as the starting position, e.g. a value shaped like
        // 2021-10-11 08:30 gives 2021-10-11.
        datePicker.show(currentDate.split(" ")[0]);
    }

    private void loadStoreReasons(boolean show) {
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        int roleType = PreferencesUtils.getInt("managerRole");
        // Role 1 maps storeRoleType 0 to 0 and any other value to 1; other roles pass their own
        // value, e.g. role 2 sends 2.
        int type = roleType == 1 ? (PreferencesUtils.getInt("storeRoleType") == 0 ? 0 : 1) : roleType;
        ShieldRequests.getStoreList(this, type, new ResultCallback<StoreReasonBean>() {
            @Override
            public void onSuccess(StoreReasonBean reasonBean) {
                if (CommonHelper.checkPageIsDead(StoreExceptionActivity.this)) {
                    return;
                }
                if (reasonBean != null && StringUtils.listIsNotEmpty(reasonBean.getResult())) {
                    // Copies id into val and storeName into name so the picker lists store names
                    // and hands back the id as the code.
                    for (int i = 0; i < reasonBean.getResult().size(); i++) {
                        StoreReasonBean.ResultBean storeBean = reasonBean.getResult().get(i);
                        storeBean.setVal(String.valueOf(storeBean.getId()));
                        storeBean.setName(storeBean.getStoreName());
                    }
                    reasonList.addAll(reasonBean.getResult());
                }
                if (show) {
                    showReasonPicker();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    private void loadExceptionList() {
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        StoreRequests.getStoreExceptionList(this, storeId, pageIndex, selectedDate + "-01", craftsmanId,
                new ResultCallback<List<StoreBean.ExceptionListBean.ResultBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean.ExceptionListBean.ResultBean> exceptionList) {
                        progressDialog.dismiss();
                        if (StringUtils.listIsNotEmpty(exceptionList)) {
                            // A first-page result replaces what is held, while later pages append
                            // to it.
                            if (pageIndex == 1 && StoreExceptionActivity.this.exceptionList.size() > 0) {
                                StoreExceptionActivity.this.exceptionList.clear();
                            }
                            StoreExceptionActivity.this.exceptionList.addAll(exceptionList);
                            adapter.setNewData(StoreExceptionActivity.this.exceptionList);
                            // A page shorter than 15 items is the last one
                            if (exceptionList.size() < 15) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // An empty response shows the empty state only on page 1 with nothing
                            // held; an empty later page just ends load-more.
                            noDataLayout.setVisibility(pageIndex == 1 && StoreExceptionActivity.this.exceptionList.size() == 0 ? View.VISIBLE: View.GONE);
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        if (CommonHelper.checkPageIsDead(StoreExceptionActivity.this)) {
                            return;
                        }
                        progressDialog.dismiss();
                        // Rolling back a later page lets a retried load-more request the same page
                        // again; a failed first page leaves pageIndex at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                        ToastUtils.showToast(StoreExceptionActivity.this, errorMsg, 2);
                    }
                });
    }

    private void refreshList() {
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        pageIndex = 1;
        // Old rows are cleared and the adapter is told before the request, so stale rows are gone
        // while the new first page loads.
        if (StringUtils.listIsNotEmpty(exceptionList)) {
            exceptionList.clear();
            adapter.notifyDataSetChanged();
        }
        noDataLayout.setVisibility(View.GONE);
        // Avoids a second show when a caller such as updateReportStatus already opened the dialog.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        loadExceptionList();
    }

    private void loadNextPage() {
        // Incremented before the request, not rolled back when the page is empty, and rolled back
        // when it fails.
        pageIndex++;
        loadExceptionList();
    }

    private void onDateSelected(String date) {
        selectedDate = date;
        timeText.setText(date);
        refreshList();
    }

    private void showReasonPicker() {
        ReasonPicker reasonPicker = new ReasonPicker(this, "选择工作室",
                reasonList, (reasonName, reasonCode) -> {
            StoreExceptionActivity.this.onReasonSelected(reasonName, reasonCode);
        });
        reasonPicker.setIsLoop(false);
        reasonPicker.show();
    }

    private void onReasonSelected(String name, String code) {
        // A null or empty code (the all entry) becomes an empty storeId, so the next load is not
        // filtered by store.
        storeId = TextUtils.isEmpty(code) ? "" : code;
        choiceOrderText.setText(name);
        refreshList();
    }

    private void updateReportStatus(String id) {
        if (CommonHelper.checkPageIsDead(this)) {
            return;
        }
        progressDialog.show();
        // On success refreshList reloads page 1 and the dialog shown here stays open until that
        // load dismisses it.
        StoreRequests.updateStoreExceptionReportStatus(this, id, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (CommonHelper.checkPageIsDead(StoreExceptionActivity.this)) {
                    return;
                }
                refreshList();
            }

            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(StoreExceptionActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(StoreExceptionActivity.this, errorMsg, 2);
            }
        });
    }

    private void showConfirmDialog(String id) {
        SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.report_status_title))
                .setContentText(getString(R.string.report_status_description))
                .setConfirmText(getString(R.string.yes_text_title))
                .setCancelText(getString(R.string.cancel_text_title))
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(sweetAlertDialog -> StoreExceptionActivity.this.confirmReport(id, sweetAlertDialog));
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    private void confirmReport(String id, SweetAlertDialog sweetAlertDialog) {
        // The dialog is closed first, then the status update starts with its own progress dialog.
        sweetAlertDialog.dismissWithAnimation();
        updateReportStatus(id);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The row is read from the adapter's data at the clicked position.
        StoreBean.ExceptionListBean.ResultBean bean = adapter.getData().get(position);
        if (bean != null) {
            if (view.getId() == R.id.order_collection) {
                // Null status and null operable both count as 0; only operable 1 with status 0 may
                // be reported, e.g. operable 1 with status 1 gets the toast.
                int status = bean.getStatus() == null ? 0 : bean.getStatus();
                int isOperation = bean.getOperable() == null ? 0 : bean.getOperable();
                if (isOperation == 1 && status == 0) {
                    // Exceptions that affected the store need a confirmation first
                    int isImpacted = bean.getAffectStatus() == null ? 0 : bean.getAffectStatus();
                    if (isImpacted == 1) {
                        showConfirmDialog(bean.getId());
                    }else {
                        updateReportStatus(bean.getId());
                    }
                } else {
                    ToastUtils.showToast(this, "已恢复或超过上报时间", 3);
                }
            } else {
                // Any other child opens the record with type 2; it is not started for a result, so
                // coming back does not refresh the list.
                startActivity(new Intent(this, AddDetailsStoreExceptionActivity.class).putExtra("type", 2).putExtra("id", bean.getId()));
            }
        }
    }
}
