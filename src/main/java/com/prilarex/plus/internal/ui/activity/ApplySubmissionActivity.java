/*
 * Collects a store and a hairdresser for an approval request and posts it through DimissionApi.
 * The "type" extra selects one of three layouts. The store comes from preferences for ordinary
 * staff, or from a store-picker broadcast for managers. The hairdresser is either the user
 * themself or is picked in a dialog fed by a list cached per store. onClick checks the store, the
 * hairdresser and the canSubmit flag before submitApply runs. On success the page broadcasts a
 * refresh action and closes 1.5 seconds later.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.DimissionApi;
import com.prilarex.plus.internal.dialog.BarberSelectDialog;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityApplySubmissionBinding;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import androidx.core.content.ContextCompat;

import java.util.List;

public class ApplySubmissionActivity extends BaseSwipeBackActivity<ActivityApplySubmissionBinding> {

    private TextView tvShopTitle, tvShop, tvBarberTitle, tvBarber, tvTypeTitle, tvReasonTitle;
    private TextView tvCommit;
    private ImageView imageViewEnd;
    private View divider1, divider3;
    private RelativeLayout rlShop, rlType, rlReason, rlBarber;
    /**
     * Holds the dialog's list for the current storeId, so the next tap reopens the dialog without
     * a request; storeReceiver nulls it when the store changes, which forces a reload for the new
     * store.
     */
    private List<ServiceBarberListBean.ResultBean> barberList;
    /**
     * Read from the "type" extra with default 1; values 1, 2 and 3 each take a branch in
     * setupViewsByType, and any other value keeps the layout as inflated.
     */
    private int pageType;
    private String storeId, storeName, barberId, barberName;
    /**
     * False from the start of submitApply until either callback runs, so onClick can refuse a
     * second commit while a request is in flight.
     */
    private boolean canSubmit = true;

    // 提报申请
    private void submitApply() {
        // Cleared before the request so a repeated tap on commit shows the warning toast instead
        // of posting twice.
        canSubmit = false;
        progressDialog.show();
        JSONObject object = new JSONObject();
        object.put("craftsmanId", barberId);
        object.put("reporterId", PreferencesUtils.getString("craftsmanId"));
        int roleType;
        // Role is derived in priority order: managerRole above 1 gives 2; otherwise storeRoleType
        // 1 or the agency flag gives 1; everything else gives 0. Example: managerRole 1,
        // storeRoleType 0, isAgency true gives 1.
        if (PreferencesUtils.getInt("managerRole") > 1) {
            roleType = 2;
        } else if (PreferencesUtils.getInt("storeRoleType") == 1
                || PreferencesUtils.getBoolean("isAgency")) roleType = 1;
        else roleType = 0;
        object.put("role", roleType);
        object.put("storeId", storeId);
        object.put("interType", 1);

        DimissionApi.dimissionApprove(this, object, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                canSubmit = true;
                // Closing is delayed 1500 ms so the success toast is seen; canSubmit is reset even
                // though the page is about to close.
                new Handler().postDelayed(() -> finishPage(), 1500);
                ToastUtils.showToast(ApplySubmissionActivity.this, "上报成功，请耐心等待审批结果", 1);
                // Other screens listening for this action can reload their lists after a
                // successful report.
                sendBroadcast(new Intent("prilarex.plus.refresh.dimission.page"));
            }

            @Override
            public void onFailed(String result) {
                progressDialog.dismiss();
                canSubmit = true;
                ToastUtils.showToast(ApplySubmissionActivity.this, result, 2);
            }

            private void finishPage() {
                ApplySubmissionActivity.this.finish();
            }
        });
    }

    // 查询技师列表
    private void loadBarberList() {
        progressDialog.show();
        // Needs a non-empty storeId, which onClick checks before calling; the status list
        // "0,1,2,4,5,6" is sent as given.
        CraftsmanApi5.getCraftmanList(this, storeId, "0,1,2,4,5,6", new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onSuccess(ServiceBarberListBean result) {
                progressDialog.dismiss();
                List<ServiceBarberListBean.ResultBean> list = result.getResult();
                // Only a non-empty list is cached and shown; a null or empty result leaves
                // barberList as it was and shows a toast, so the next tap requests again.
                if (list != null && list.size() > 0) {
                    barberList = list;
                    showBarberDialog(list);
                } else
                    ToastUtils.showToast(ApplySubmissionActivity.this, "暂无已打卡上班的手艺人", 3);
            }

            @Override
            public void onFailed(String result) {
                progressDialog.dismiss();
                ToastUtils.showToast(ApplySubmissionActivity.this, result, 2);
            }
        });
    }

    private void openSearch() {
        // Only managerRole 2 or above may change store; for everyone else the store was fixed from
        // preferences in initData. The picked store does not come back as an activity result but
        // through the broadcast handled by storeReceiver.
        if (PreferencesUtils.getInt("managerRole") < 2) return;
        Intent intent = new Intent();
        intent.putExtra("listType", 3);
        intent.putExtra("isDimission", true);
        intent.setClass(this, com.prilarex.plus.internal.ui.activity.CommonSearchActivity.class);
        startActivity(intent);
    }

    private void bindViews() {
        rlShop = binding.rlSelectShop;
        rlType = binding.rlSelectType;
        rlReason = binding.rlSelectResonType;
        rlBarber = binding.rlSelectBarber;
        tvShopTitle = binding.tvSelectShopTitle;
        tvShop = binding.tvSelectShop;
        tvBarberTitle = binding.tvSelectBarberTitle;
        tvBarber = binding.tvSelectBarber;
        tvTypeTitle = binding.tvSelectTypeTitle;
        tvReasonTitle = binding.tvSelectResonTypeTitle;
        tvCommit = binding.rlBottomBtn.tvCommitApply;
        divider1 = binding.viewOne;
        divider3 = binding.view3;
        imageViewEnd = binding.imageViewEnd;
        // The activity itself is the listener; rlType gets no listener, so tapping that row does
        // nothing here.
        tvCommit.setOnClickListener(this);
        rlShop.setOnClickListener(this);
        rlBarber.setOnClickListener(this);
        rlReason.setOnClickListener(this);
    }

    private void setupViewsByType() {
        if (pageType == 1) {
            // This runs after bindViews, whose setOnClickListener makes the row clickable; turning
            // clickability off afterwards is what stops the barber row from responding in type 1.
            rlBarber.setClickable(false);
            rlShop.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
            imageViewEnd.setVisibility(View.GONE);
            CommonHelper.setMargins(tvBarber, 0, 0, 0, 0);
            tvTypeTitle.setText("晋升职位");
            tvReasonTitle.setText(Html.fromHtml("<font color='#EB5945'>*</font>申请门店"));
        } else if (pageType == 2) {
            rlType.setVisibility(View.GONE);
            divider3.setVisibility(View.GONE);
            rlReason.setVisibility(View.GONE);
        } else if (pageType == 3) {
            tvTypeTitle.setText("当前职位");
            tvReasonTitle.setText(Html.fromHtml("<font color='#EB5945'>*</font>降级职位"));
        }
        // The red asterisk marks a required field; only in type 1, where the barber row cannot be
        // tapped, is the asterisk left off.
        tvBarberTitle.setText(pageType == 1 ? "发型师" : Html.fromHtml("<font color='#EB5945'>*</font>发型师"));
        tvShopTitle.setText(Html.fromHtml("<font color='#EB5945'>*</font>发型师当前门店"));
        tvCommit.setText(getString(R.string.submit_apply));
        tvCommit.setBackgroundResource(R.drawable.bg_commit_appointment);
    }

    /**
     * barberName set here is what the commit check in onClick reads, and barberId is what
     * submitApply sends.
     */
    private void onBarberSelected(BarberSelectDialog mDialog, String id, String name) {
        mDialog.dismissWithAnimation();
        barberId = id;
        barberName = name;
        tvBarber.setText(name);
        tvBarber.setTextColor(ContextCompat.getColor(this, R.color.charcoal_grey));
    }

    private void showBarberDialog(List<ServiceBarberListBean.ResultBean> barberList) {
        BarberSelectDialog barberSelectDialog = new BarberSelectDialog(this, barberList);
        CommonHelper.setWindow(barberSelectDialog, 10, 0, 10, 0);
        barberSelectDialog.setOnConfirmClickListener((dialog, id, name) ->
                onBarberSelected(dialog, id, name));
        barberSelectDialog.show();
        barberSelectDialog.setmTvTitle("选择发型师");
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before setupViewsByType, which uses the views bound here and overrides the row
        // clickability that the listeners set.
        bindViews();
        Intent intent = getIntent();
        // If there is no intent, pageType stays 0, which takes the non-promotion title and none of
        // the layout branches.
        if (intent != null) pageType = intent.getIntExtra("type", 1);
        super.setTitleAndBack(this, (pageType == 1 ? "提报晋升" : getString(R.string.apply_dimission)));
        setupViewsByType();
        // Ordinary staff are locked to the store saved in preferences; if they also have
        // storeRoleType 0 and no agency flag, they are the hairdresser themselves, and onClick
        // ignores taps on the barber row for exactly that condition.
        if (PreferencesUtils.getInt("managerRole") < 2) {//普通店员
            storeId = PreferencesUtils.getString("storeId");
            storeName = PreferencesUtils.getString("storeName");
            tvShop.setText(storeName);
            tvShop.setTextColor(ContextCompat.getColor(this, R.color.charcoal_grey));
            if (PreferencesUtils.getInt("storeRoleType") == 0
                    && !PreferencesUtils.getBoolean("isAgency")) {
                barberId = PreferencesUtils.getString("craftsmanId");
                barberName = PreferencesUtils.getString("nickname");
                tvBarber.setText(barberName);
                tvBarber.setTextColor(ContextCompat.getColor(this, R.color.charcoal_grey));
            }
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.store.dimission");
        // Registered as not exported, so only broadcasts sent from inside this app reach
        // storeReceiver.
        ContextCompat.registerReceiver(this, storeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData; the receiver is registered for the whole life
        // of the page.
        unregisterReceiver(storeReceiver);
        super.onDestroy();
    }

    /**
     * Sets both id and name of the picked store. A different store also clears the barber and the
     * cached barber list, which belong to the old store.
     */
    private final BroadcastReceiver storeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String pickedStoreId = intent.getStringExtra("storeId");
            // An empty id, or the same store picked again, is ignored, so re-picking the current
            // store keeps the chosen hairdresser and the cached list.
            if (!TextUtils.isEmpty(pickedStoreId) && !pickedStoreId.equals(storeId)) {
                storeId = pickedStoreId;
                storeName = intent.getStringExtra("storeName");
                barberId = "";
                barberName = "";
                barberList = null;
                // barberName is now empty, so commit is refused until a hairdresser of the new
                // store is picked.
                tvBarber.setText(barberName);
                tvShop.setText(storeName);
                tvShop.setTextColor(ContextCompat.getColor(ApplySubmissionActivity.this, R.color.charcoal_grey));
            }
        }
    };

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_select_shop:
            case R.id.tv_select_shop:
                openSearch();
                break;
            case R.id.rl_select_barber:
                // The same condition as the self-hairdresser case in initData: such users cannot
                // choose anyone else.
                if (PreferencesUtils.getInt("managerRole") < 2
                        && PreferencesUtils.getInt("storeRoleType") == 0
                        && !PreferencesUtils.getBoolean("isAgency")) return;
                if (TextUtils.isEmpty(storeId)) {
                    ToastUtils.showToast(this, "请先选择所属门店", 3);
                    return;
                }
                // A cached list is reused; a request is made only when nothing is cached for the
                // current store.
                if (barberList != null && barberList.size() > 0) showBarberDialog(barberList);
                else loadBarberList();
                break;
            case R.id.tv_commit_apply:
                if (!canSubmit) {
                    ToastUtils.showToast(this, "请勿连续提交", 3);
                    return;
                }
                // The checks use names rather than ids; every path that sets a store or
                // hairdresser (preferences, storeReceiver, dialog) sets both the id and the name
                // together.
                if (TextUtils.isEmpty(storeName)) {
                    ToastUtils.showToast(this, "请选择所属门店", 3);
                    return;
                }
                if (TextUtils.isEmpty(barberName)) {
                    ToastUtils.showToast(this, "请选择发型师", 3);
                    return;
                }
                submitApply();
                break;
        }
    }
}
