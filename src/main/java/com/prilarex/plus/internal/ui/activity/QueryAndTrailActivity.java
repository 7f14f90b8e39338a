/*
 * Shows one store inspection's follow-up details and lets the user close it out, either by
 * checking in with a device location near the store or by reporting instead. initData reads the
 * intent extras, sets up the follow-up list and calls loadInnDetails. loadInnDetails fills the
 * views, picks the bottom button from the stored manager role and, when that button shows,
 * requests one location fix. onLocationChanged compares that fix with the store's coordinates and
 * sets the address label, which submitFinishSupervise checks before sending locateState to the
 * server. A refresh broadcast sent after a successful submit makes each registered instance of
 * this screen reload the details without locating again.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.adapter.FollowUpAdapter;
import com.prilarex.plus.internal.dialog.DoneTourShopDialog;
import com.prilarex.plus.internal.core.bean.InnFollowUpBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityQueryTrailBinding;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

public class QueryAndTrailActivity extends BaseSwipeBackActivity<ActivityQueryTrailBinding>
        implements TencentLocationListener {

    /**
     * Set in initData and released in onDestroy after its updates are removed.
     */
    private TencentLocationManager locationManager;
    /**
     * Latest details from the server; null until the first load succeeds, and while it is null a
     * location fix changes nothing.
     */
    private InnFollowUpBean.InnDetailsBean.ResultBean detailBean;
    private FollowUpAdapter adapter;
    /**
     * detailId keys both the details request and the finish request; the others are passed on to
     * the adapter and to the screens opened from onClick.
     */
    private String detailId, trailDate, craftsmanId, storeId, storeName;
    private int craftsmanType;
    private boolean showAddData;

    private RelativeLayout addressLayout;
    private RecyclerView listView;
    private TextView inspectionTypeText, hintContentText, hintText, finishTimeText, addressText, commitButton, finishText;
    private RelativeLayout bottomLayout, finishLayout;
    /**
     * Sent as-is to finishSupervise. Only the report button of the out-of-range dialog sets it to
     * 1, and nothing sets it back to 0.
     */
    private int locateState;// 0: checked in by location, 1: reported instead
    /**
     * Cleared by the refresh receiver so the next details load skips the location request, then
     * set back to true at the end of each successful load.
     */
    private boolean needLocate = true;
    /**
     * Kept in a field so the delayed close after a successful submit can dismiss it.
     */
    private DoneTourShopDialog successDialog;

    /**
     * Caches the binding's views in fields and wires the three click targets handled in onClick;
     * moreText and the starred address label are only needed here.
     */
    private void bindViews() {
        listView = binding.rvList;
        inspectionTypeText = binding.tvShopInspectionType;
        hintContentText = binding.tvHintContent;
        hintText = binding.tvHint;
        finishTimeText = binding.tvFinishTime;
        TextView moreText = binding.tvAwardMore;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;
        bottomLayout = binding.includeBottomBigBtn.rlBottomBtn;
        MyAppCompatTextView tvAddress = binding.tvAddress;
        addressText = binding.tvSelectAddress;
        addressLayout = binding.rlAddress;
        finishLayout = binding.rlFinish;
        finishText = binding.tvFinish;

        binding.includeTitle.viewBottomLine.setVisibility(View.GONE);
        commitButton.setOnClickListener(this);
        moreText.setOnClickListener(this);
        addressText.setOnClickListener(this);
        StringUtils.setTextStar(tvAddress, "\u5f53\u524d\u4f4d\u7f6e", 2);
    }

    /**
     * Answers the adapter's load-more request by ending paging at once; rows only ever come from
     * the details response.
     */
    private void endLoadMore() {
        adapter.loadMoreEnd();
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        Intent data = getIntent();
        // Without an intent all ids stay null and craftsmanType stays 0 instead of the extra's
        // default of 1.
        if (data != null) {
            detailId = data.getStringExtra("id");
            storeName = data.getStringExtra("storeName");
            craftsmanId = data.getStringExtra("craftsmanId");
            storeId = data.getStringExtra("storeId");
            craftsmanType = data.getIntExtra("craftsmanType", 1);
            trailDate = data.getStringExtra("date");
            showAddData = data.getBooleanExtra("isShowAddData", false);
        }
        setTitleAndBack(this, storeName);
        locationManager = TencentLocationManager.getInstance(this);
        listView.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new FollowUpAdapter(R.layout.item_satff_followup_txt);
        listView.setAdapter(adapter);
        // The adapter receives the date, store id and add-data flag before any rows are set.
        adapter.setDateAndId(trailDate, storeId, showAddData);
        adapter.setOnLoadMoreListener(this::endLoadMore, listView);
        // Dismissed in both callbacks of loadInnDetails.
        progressDialog.show();
        loadInnDetails();

        // The receiver is registered here and must stay paired with the unregister call in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.follow_up_list");
        registerReceiver(refreshReceiver, intentFilter);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_award_more:
                Intent intent = new Intent(this, QueryStoreDataActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("craftsmanId", craftsmanId);
                intent.putExtra("storeId", storeId);
                intent.putExtra("craftsmanType", craftsmanType);
                intent.putExtra("date", trailDate);
                startActivity(intent);
                break;
            case R.id.tv_commit_apply:
                // The button text doubles as the mode: the role 2 text set in loadInnDetails opens
                // the finish confirmation, and the role 4 text opens task creation for this
                // record. Any other text does nothing.
                if ("\u5df2\u5b8c\u6210\u5de1\u5e97".contentEquals(commitButton.getText())) {
                    showLocationDialog(1);
                } else if ("\u6307\u6d3e\u5de1\u5e97\u4efb\u52a1".contentEquals(commitButton.getText())) {
                    startActivity(new Intent(this, CreateAndEditTaskActivity.class)
                            .putExtra("type", 4)
                            .putExtra("name", "")
                            .putExtra("id", detailId)
                            .putExtra("storeName", storeName)
                            .putExtra("storeId", storeId));
                }
                break;
            case R.id.tv_select_address:
                // Only the two failure labels from onLocationChanged, out of range and store
                // coordinates missing, let the user reopen the relocate-or-report dialog by
                // tapping the address.
                if ("\u4e0d\u5728\u95e8\u5e97\u8303\u56f4\u5185".equals(addressText.getText().toString()) || "\u83b7\u53d6\u95e8\u5e97\u4f4d\u7f6e\u5931\u8d25".equals(addressText.getText().toString())) {
                    showLocationDialog(2);
                }
                break;
        }
    }

    /**
     * Reacts to the action this screen itself broadcasts after a successful finish. Clearing
     * needLocate makes the reload refresh the views without a new location request.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.follow_up_list".equals(intent.getAction())) {
                if (CommonHelper.checkPageIsDead(QueryAndTrailActivity.this)) return;
                needLocate = false;
                loadInnDetails();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removing updates keeps a pending fix from calling back into a destroyed page.
        unregisterReceiver(refreshReceiver);
        if (null != locationManager) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
        super.onDestroy();
    }

    /**
     * Type 1 confirms finishing and submits. Type 2 reports being out of range and offers a new
     * location request on confirm or reporting instead on cancel. The checks at the top skip
     * showing a dialog on a closing page.
     */
    private void showLocationDialog(int dialogType) {
        if (isFinishing() || isDestroyed()) return;
        SweetAlertDialog punchDialog = new SweetAlertDialog(this)
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    // Any type other than 1 re-requests a single fresh fix, which lands in
                    // onLocationChanged.
                    if (dialogType == 1) submitFinishSupervise();
                    else locationManager.requestSingleFreshLocation(null, QueryAndTrailActivity.this, Looper.getMainLooper());
                })
                .setCancelClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    if (dialogType == 2){
                        // Choosing to report switches the submit to report mode, and the label
                        // takes the same text as the report button; submitFinishSupervise then
                        // skips its range check.
                        locateState = 1;
                        addressText.setText("\u62a5\u5907\u5de1\u5e97");
                    }
                });
        if (dialogType == 1) {
            punchDialog.setTitleText(getString(R.string.hint_open_punch));
            punchDialog.setCancelText(getString(R.string.cancel));
            punchDialog.setConfirmText(getString(R.string.punch_immediately));
        } else if (dialogType == 2){
            punchDialog.setTitleText(getString(R.string.hint_open_punch));
            punchDialog.setCancelText("\u62a5\u5907\u5de1\u5e97");
            punchDialog.setConfirmText("\u91cd\u65b0\u5b9a\u4f4d");
        }
        punchDialog.show();
        punchDialog.showPunchText(dialogType == 1 ? "\u8bf7\u786e\u8ba4\u8be5\u95e8\u5e97\u5de1\u5e97\u4efb\u52a1\u5b8c\u6210" : "\u5f53\u524d\u4f4d\u7f6e\u4e0d\u5728\u95e8\u5e97\u8303\u56f4\u5185");
    }

    /**
     * Provider status changes are ignored; only the single fix result matters.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    /**
     * Handles the one-off fix requested by loadInnDetails or by the relocate button. It sets the
     * address label to in range, out of range or store coordinates missing, and the last two
     * reopen the relocate-or-report dialog.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (error == TencentLocation.ERROR_OK && tencentLocation != null) {
            double lat = tencentLocation.getLatitude();
            double lng = tencentLocation.getLongitude();
            Logger.e("latitude:" + lat + "---longitude:" + lng);
            // A fix that arrives before any details have loaded is dropped without touching the
            // label.
            if (detailBean != null) {
                Double latitude = detailBean.getLat();
                Double longitude = detailBean.getLng();
                if (latitude != null && longitude != null) {
                    Logger.e("lat:" + latitude + "---lng:" + longitude);
                    // distance stays 0, so the fix counts as in range, whenever either store
                    // coordinate is zero or negative; a store at (0, 120.5) is never checked.
                    double distance = 0;
                    if (latitude > 0 && longitude > 0){
                        distance = TencentLocationUtils.distanceBetween(lat, lng, latitude, longitude);
                    }
                    Logger.e("ddd:" + distance);
                    // Out of range means more than 500 away, or a NaN distance, since !(distance <=
                    // 500) is true for NaN. A device fix of exactly (0, 0) is always treated as in
                    // range.
                    if (!(distance <= 500) && (lat != 0 || lng != 0)) {
                        addressText.setText("\u4e0d\u5728\u95e8\u5e97\u8303\u56f4\u5185");
                        showLocationDialog(2);
                    } else {
                        addressText.setText("\u5728\u95e8\u5e97\u8303\u56f4\u5185");
                    }
                } else {
                    // Missing store coordinates are handled like being out of range: relocating
                    // gives the same result again, so reporting is the way forward.
                    addressText.setText("\u83b7\u53d6\u95e8\u5e97\u4f4d\u7f6e\u5931\u8d25");
                    showLocationDialog(2);
                }
            }
        } else {
            // A failed fix only shows a toast. The label keeps its earlier text, so a location
            // check-in stays blocked until a later fix succeeds or the user reports.
            ToastUtils.showToast(this, "\u83b7\u53d6\u4f4d\u7f6e\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u9000\u51fa\u9875\u9762\u540e\u91cd\u8bd5");
        }
    }

    private void showSuccessDialog() {
        successDialog = new DoneTourShopDialog(this);
        successDialog.show();
        // Whether the user cancels or otherwise dismisses the dialog, the activity finishes.
        successDialog.setOnCancelListener(dialog -> finishOnCancel());
        successDialog.setOnDismissListener(dialog -> finishOnDismiss());
    }

    /**
     * Submits the finished store inspection.
     */
    private void submitFinishSupervise(){
        if (CommonHelper.checkPageIsDead(this)) return;
        // This only blocks a location check-in (locateState 0) while the address does not show
        // the in-range label. Once the user has chosen to report, the submit goes through.
        if (locateState == 0 && !"\u5728\u95e8\u5e97\u8303\u56f4\u5185".equals(addressText.getText().toString())){
            ToastUtils.showToast(this, "\u4e0d\u5728\u95e8\u5e97\u8303\u56f4\u5185\uff0c\u8bf7\u91cd\u8bd5\u6216\u62a5\u5907");
            return;
        }
        // Dismissed in both callbacks below.
        progressDialog.show();
        ShieldRequests.finishSupervise(this, detailId, locateState, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object info) {
                if (CommonHelper.checkPageIsDead(QueryAndTrailActivity.this)) return;
                progressDialog.dismiss();
                // Every registered instance of this screen reloads its details, this one included,
                // with needLocate cleared.
                sendBroadcast(new Intent("prilarex.plus.refresh.follow_up_list"));
                showSuccessDialog();
                // The page closes itself 3000 ms after success even if the user leaves the dialog
                // open. The page-dead check guards finish after that delay.
                new Handler().postDelayed(() -> {
                    if (successDialog != null) {
                        successDialog.dismissWithAnimation();
                        if (CommonHelper.checkPageIsDead(QueryAndTrailActivity.this)) return;
                        finish();
                    }
                }, 3000);
            }

            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(QueryAndTrailActivity.this)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(QueryAndTrailActivity.this, errorMsg);
            }
        });
    }

    private void finishOnCancel() {
        finish();
    }

    private void finishOnDismiss() {
        finish();
    }

    /**
     * Requests the record's details and refreshes the whole screen from them. On the first load it
     * also starts the location check. It is called once from initData and again on each refresh
     * broadcast.
     */
    private void loadInnDetails() {
        if (CommonHelper.checkPageIsDead(this)) return;
        ShieldRequests.getInnDetails(this, detailId, new ResultCallback<InnFollowUpBean.InnDetailsBean.ResultBean>() {
            @Override
            public void onSuccess(InnFollowUpBean.InnDetailsBean.ResultBean info) {
                if (CommonHelper.checkPageIsDead(QueryAndTrailActivity.this)) return;
                progressDialog.dismiss();
                if (info != null) {
                    detailBean = info;
                    // A null status is treated as 0. Status 0 hides the finished row, and status 1
                    // hides the address row.
                    int status = (detailBean.getStatus() == null ? 0 : detailBean.getStatus());
                    // managerRole 1 is collapsed by storeRoleType to role 0 or 1. Only roles 2 and
                    // 4 get a button text; for managerRole 1 with storeRoleType 3, role becomes 1
                    // and neither the button text nor the bottom bar is changed.
                    int role = PreferencesUtils.getInt("managerRole");
                    if (role == 1) {
                        int storeRoleType = PreferencesUtils.getInt("storeRoleType");
                        role = (storeRoleType == 0 ? 0 : 1);
                    }
                    // A null reportStatus counts as 0. At 0 the finished row shows the check-in
                    // label; any other value shows the report label.
                    int reportStatus = detailBean.getReportStatus() == null ? 0 : detailBean.getReportStatus();
                    finishText.setText(reportStatus == 0 ? "\u6253\u5361\u5de1\u5e97\u5b8c\u6210" : "\u62a5\u5907\u5de1\u5e97\u5b8c\u6210");
                    finishLayout.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
                    commitButton.setBackgroundResource(R.drawable.bg_corner_10dp_primary);
                    // The address row shows only when status is not 1 and the role is not 4.
                    addressLayout.setVisibility(status == 1 || role == 4 ? View.GONE : View.VISIBLE);
                    if (role == 2){
                        commitButton.setText("\u5df2\u5b8c\u6210\u5de1\u5e97");
                        bottomLayout.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
                    } else if (role == 4){
                        commitButton.setText("\u6307\u6d3e\u5de1\u5e97\u4efb\u52a1");
                        bottomLayout.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    }
                    finishTimeText.setText(info.getTime());
                    // A location is requested only when the bottom bar shows and this load did not
                    // come from the refresh receiver. needLocate is reset afterwards so later
                    // loads locate again.
                    if (bottomLayout.getVisibility() == View.VISIBLE && needLocate) {
                        locationManager.requestSingleFreshLocation(null, QueryAndTrailActivity.this, Looper.getMainLooper());
                    }
                    needLocate = true;
                    // An empty or null remark hides both the hint label and its content.
                    hintContentText.setVisibility(TextUtils.isEmpty(info.getCreateTaskRemark()) ? View.GONE : View.VISIBLE);
                    hintText.setVisibility(TextUtils.isEmpty(info.getCreateTaskRemark()) ? View.GONE : View.VISIBLE);
                    hintContentText.setText(info.getCreateTaskRemark());
                    inspectionTypeText.setText(info.getSource());
                    List<InnFollowUpBean.InnDetailsBean.ResultBean.UserFollowInfoListBean> list = detailBean.getUserFollowInfoList();
                    // An empty or null list leaves the adapter's earlier rows in place instead of
                    // clearing them.
                    if (StringUtils.listIsNotEmpty(list)) {
                        adapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(QueryAndTrailActivity.this)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(QueryAndTrailActivity.this, errorMsg);
            }
        });
    }

}
