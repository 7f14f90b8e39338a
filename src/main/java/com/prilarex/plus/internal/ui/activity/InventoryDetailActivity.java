/*
 * Shows one store's inventory count, with the header lines on top and an
 * InventoryVerificationFragment in fl_material_content, in one of two modes chosen by intent
 * extras. In history mode, initData picks a start month, loadHeader fetches that month's header,
 * and showDetail fills the title lines and places the fragment. Tapping the month label opens a
 * picker whose choice reloads through loadHeader(1). In store mode, the header is built from
 * extras with no request. The firstLoad flag makes showDetail create the fragment once, after
 * which month changes pass the new stockId by broadcast, and a registered receiver finishes the
 * page on a close broadcast.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ApiHelper;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityInventoryDetailBinding;
import com.prilarex.plus.internal.ui.fragment.InventoryVerificationFragment;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class InventoryDetailActivity extends BaseSwipeBackActivity<ActivityInventoryDetailBinding> {
    /**
     * storeId comes from the launching intent. queryDate is the first day of the viewed month and
     * always ends in "-01" when set by initData or onMonthSelected.
     */
    private String storeId, queryDate;
    /**
     * Stays true until showDetail has placed the fragment once; while it is true, showDetail
     * creates the fragment even for dateType 1.
     */
    private boolean firstLoad = true;
    private TextView headTimeText, titleOne, titleTwo, titleThree, commitButton, noDataText;
    private RelativeLayout bottomButtonLayout, emptyLayout;
    private ImageView noDataImage;
    private FrameLayout materialContent;

    /**
     * 关闭当前页广播
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this one action finishes the page; any other action reaching the receiver is
            // ignored.
            if ("prilarex.plus.closed.counting.apply".equals(intent.getAction())) {
                InventoryDetailActivity.this.finish();
            }
        }
    };

    /**
     * dateType 0 is the initial history load and 1 is a load after the user picked a month. Both
     * send the same header request for storeId and queryDate, and both dismiss the progress dialog
     * on either outcome, so only the success handling differs.
     */
    private void loadHeader(int dateType) {
        progressDialog.show();
        if(dateType == 0) {
            MaterialApi.getCoutingHisHeader(this, storeId, queryDate, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String msg) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(InventoryDetailActivity.this, msg, 2);
                }

                @Override
                public void onSuccess(JSONObject resultBean) {
                    progressDialog.dismiss();
                    // The label is set from queryDate on every success, even when no header came
                    // back, so it always shows the month just queried.
                    headTimeText.setText(DateUtils.getYMTime(queryDate, "yyyy-MM-dd"));
                    // A null header means there is no count for that month: the empty layout
                    // covers the content and the title lines keep their earlier text.
                    if (null != resultBean) {
                        emptyLayout.setVisibility(View.GONE);
                        showDetail(resultBean, 0);
                        titleThree.setText(getString(R.string.str_material_apply_applicant, resultBean.getString("committer")));
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }else {
            MaterialApi.getCoutingHisHeader(this, storeId, queryDate, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String msg) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(InventoryDetailActivity.this, msg, 2);
                }

                @Override
                public void onSuccess(JSONObject resultBean) {
                    progressDialog.dismiss();
                    headTimeText.setText(DateUtils.getYMTime(queryDate, "yyyy-MM-dd"));
                    if (null != resultBean) {
                        emptyLayout.setVisibility(View.GONE);
                        // Once firstLoad is false, showDetail with 1 does not rebuild the
                        // fragment, so the new stockId goes out through the broadcast below
                        // instead.
                        showDetail(resultBean, 1);
                        titleThree.setText(getString(R.string.str_material_apply_applicant, resultBean.getString("committer")));

                        Intent intent = new Intent();
                        intent.putExtra("storeId", resultBean.getString("stockId"));
                        intent.setAction("prilarex.plus.refresh.now.inventory");
                        InventoryDetailActivity.this.sendBroadcast(intent);
                        materialContent.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Caches the binding's views in fields, so it must run before any method that touches them;
     * initData calls it first. Clicks on the month label go to onClick.
     */
    private void initViews() {
        headTimeText = binding.includeTitle.tvTimeSet;
        titleOne = binding.tvTitleOne;
        titleTwo = binding.tvTitleTwo;
        titleThree = binding.tvTitleThree;
        bottomButtonLayout = binding.aboveButton.rlBottomBtn;
        commitButton = binding.aboveButton.tvCommitApply;
        materialContent = binding.flMaterialContent;
        noDataText = binding.includeListNoData.tvNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        emptyLayout = binding.rlEmpty;
        headTimeText.setOnClickListener(this);
    }

    /**
     * Fills the order number and check date from checkNo and checkDate. The fragment is replaced
     * on every dateType 0 call but, for dateType 1, only while firstLoad is true. Example: if the
     * first history load returns no header, firstLoad stays true, so the first month pick that
     * finds data still creates the fragment.
     */
    private void showDetail(JSONObject resultBean, int dateType) {
        titleOne.setText(getString(R.string.str_counting_order_num, resultBean.getString("checkNo")));
        titleTwo.setText(getString(R.string.str_material_apply_time, resultBean.getString("checkDate")));
        if(dateType == 0 || firstLoad) {
            // The fragment gets mode 2 and the stockId; in store mode that stockId is the intent's
            // id extra.
            InventoryVerificationFragment inventoryVerificationFragment = InventoryVerificationFragment.newInstance(2, resultBean.getString("stockId"));
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_material_content, inventoryVerificationFragment);
            // commitAllowingStateLoss does not throw if the activity state was already saved,
            // which matters because this can run from a network callback.
            fragmentTransaction.commitAllowingStateLoss();

            if (firstLoad) {
                firstLoad = false;
            }
        }
    }

    /**
     * Opens the re-count page for the same store with fixed pageType 0 and checkType "1". The View
     * argument is there only to fit the click-listener method reference.
     */
    private void openMaterialPage(View v) {
        Intent intent = new Intent();
        intent.putExtra("pageType", 0);
        intent.putExtra("storeId", storeId);
        intent.putExtra("checkType", "1");
        intent.putExtra("storeName", getIntent().getStringExtra("storeName"));
        intent.setClass(this, CountingMaterialActivity.class);
        startActivity(intent);
    }

    /**
     * Appends "-01", the same suffix initData adds, so queryDate again names a day, then reloads
     * as a month change.
     */
    private void onMonthSelected(String time) {
        this.queryDate = time + "-01";
        loadHeader(1);
    }

    /**
     * The selectable range ends at the current time, from a fixed earliest value.
     */
    private void showDatePicker() {
        String endTime = DateUtils.getCurrentTime();
        CustomDatePicker mTimerPicker = new CustomDatePicker(this, time -> onMonthSelected(time),
                "2015-01-01 00:00", endTime);
        mTimerPicker.showDayHMTime(false);
        mTimerPicker.setIsLoop(false);
        // The preselected value follows the same rule as initData: the current time on the last
        // day of a month, otherwise DateUtils.getBefMonthTime(). Only the part before the first
        // space is passed to show.
        if(DateUtils.isLastDayOfMonth()){
            mTimerPicker.show(endTime.split(" ")[0]);
        }else{
            mTimerPicker.show(DateUtils.getBefMonthTime().split(" ")[0]);
        }
    }

    /**
     * Reads the storeName, storeId, canReCheck and isCountingHis extras, then sets up the chosen
     * mode; canReCheck adds the re-count button in either mode.
     */
    @Override
    public void initData() {
        super.initData();
        initViews();
        String storeName = getIntent().getStringExtra("storeName");
        storeId = getIntent().getStringExtra("storeId");
        boolean canReCheck = getIntent().getBooleanExtra("canReCheck", false);
        boolean isCountingHis = getIntent().getBooleanExtra("isCountingHis", false);
        super.setTitleAndBack(this, (isCountingHis ? StringUtils.getNames(storeName) : "盘点单详情"));
        JSONObject headBean;
        if (isCountingHis) {//历史详情
            noDataText.setText(R.string.str_counting_now_no_data);
            ImageUtils.setIcon(this, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.mipmap.ico_no_now_counting, noDataImage);
            // The empty layout starts visible and is hidden only when loadHeader receives a
            // header.
            emptyLayout.setVisibility(View.VISIBLE);
            headTimeText.setVisibility(View.VISIBLE);
            if(DateUtils.isLastDayOfMonth()) {//如果为当月最后一天，显示并加载当月盘点单
                // Both branches turn a "yyyy-MM-dd HH:mm" time into "yyyy-MM" and append "-01", so
                // queryDate names the first day of the chosen month.
                headTimeText.setText(DateUtils.getYMTime(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm"));
                queryDate = DateUtils.formatDate(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm", "yyyy-MM") + "-01";
            }else {
                headTimeText.setText(DateUtils.getYMTime(DateUtils.getBefMonthTime(), "yyyy-MM-dd HH:mm"));
                queryDate = DateUtils.formatDate(DateUtils.getBefMonthTime(), "yyyy-MM-dd HH:mm", "yyyy-MM") + "-01";
            }
            loadHeader(0);
        } else {//门店盘点详情
            // No request in this mode: a header object is built from the checkNo, checkDate and id
            // extras under the keys showDetail reads, so both modes share the same display code.
            headBean = ApiHelper.getSingleJSON();
            headBean.put("checkNo", getIntent().getStringExtra("checkNo"));
            headBean.put("checkDate", getIntent().getStringExtra("checkDate"));
            headBean.put("stockId", getIntent().getStringExtra("id"));
            titleThree.setText(getString(R.string.str_counting_store_name, storeName));
            // Passing 0 creates the fragment at once and clears firstLoad.
            showDetail(headBean, 0);
        }

        if (canReCheck) {//可复盘
            bottomButtonLayout.setVisibility(View.VISIBLE);
            commitButton.setBackgroundResource(R.drawable.shape_mine_achieve_rules);
            commitButton.setText(this.getString(R.string.str_counting_again));
            commitButton.setOnClickListener(this::openMaterialPage);
        } else {
            bottomButtonLayout.setVisibility(View.GONE);
        }
        IntentFilter specialFilter = new IntentFilter();
        specialFilter.addAction("prilarex.plus.closed.counting.apply");
        // Registered here in initData and unregistered in onDestroy before the superclass call.
        this.registerReceiver(this.closeReceiver, specialFilter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the month label is handled here, after the superclass has seen the click.
        if(v.getId() == R.id.tv_time_set) {
            showDatePicker();
        }
    }

    @Override
    protected void onDestroy() {
        if (this.closeReceiver != null) {
            unregisterReceiver(this.closeReceiver);
        }
        super.onDestroy();
    }

}
