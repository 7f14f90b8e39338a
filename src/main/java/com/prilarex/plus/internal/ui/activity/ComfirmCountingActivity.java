/*
 * Shows a list of materials passed in by intent and submits it, in one of two modes picked by the
 * pageType extra. initData caches the views, reads pageType, storeId and the material list, fills
 * the adapter and, for pageType 1 only, fetches recipient details. Tapping the commit button opens
 * a confirmation dialog, and confirming calls commitCounting, which sends a module built from
 * storeId, recipient, mobile and the list. After success in mode 0, a follow-up dialog of type 2
 * broadcasts and either closes the page or opens CountingMaterialActivity. Mode 1 broadcasts and
 * finishes at once. canCommit blocks a second submit while one is in flight.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.widget.adapter.CountingAdapter;
import com.prilarex.plus.internal.core.bean.CommitMaterialModule;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityComfirmCountingBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 确认清单
 */
public class ComfirmCountingActivity extends BaseSwipeBackActivity<ActivityComfirmCountingBinding> {
    /**
     * Cached from binding in initViews, which must run before initData touches any of them.
     */
    private TextView totalCountText, commitApplyView, recipientNameView, mobileView,
            thirdTitleView, addressView;
    private RelativeLayout topView;
    private RecyclerView countingList;
    /**
     * Set only by a successful loadInventoryTips; in pageType 0 they stay null and go into the
     * commit module as null.
     */
    private String recipient, mobile;
    /**
     * Cleared when a commit starts and restored in both callbacks, so repeated confirms during a
     * request do nothing.
     */
    private boolean canCommit = true;
    /**
     * Intent extra that defaults to 0; most branches test 0 against any other value, and
     * loadInventoryTips runs only for 1.
     */
    private int pageType;
    /**
     * Null if the extra is missing; the total count then shows 0.
     */
    private ArrayList<MatrlAndTypesBean> materialList;
    private String storeId;

    @Override
    public void initData() {
        super.initData();
        // Must come first, because every later step writes to the cached views.
        initViews();
        pageType = getIntent().getIntExtra("pageType", 0);
        // Falls back to the saved preference when the extra is null or empty; for example, an
        // intent without storeId uses the stored "storeId" value.
        storeId =   TextUtils.isEmpty(getIntent().getStringExtra("storeId"))?PreferencesUtils.getString("storeId") : getIntent().getStringExtra("storeId");
        super.initTitle(this, getString(pageType == 0 ? 2131755265 : 2131755263));
        materialList = (ArrayList<MatrlAndTypesBean>) getIntent().getSerializableExtra("material_list");
        commitApplyView.setBackgroundResource(2131231048);
        commitApplyView.setText(getString(pageType == 0 ?
                2131755270 : 2131755268));
        topView.setVisibility(pageType == 0 ? View.GONE : View.VISIBLE);
        CountingAdapter adapter = new CountingAdapter(this, pageType == 0 ? 2 : 3);
        MyLinearLayoutManager linearManager = new MyLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        countingList.setLayoutManager(linearManager);
        countingList.setAdapter(adapter);
        totalCountText.setText(getString(2131756220,
                materialList != null ? materialList.size() : 0));
        // Round-trips the list through JSON, so the adapter gets generic parsed objects instead of
        // MatrlAndTypesBean instances.
        adapter.setItemList(JSON.parseArray(JSON.toJSONString(materialList)));
        // Only the mode that shows topView needs the recipient header, so only it fetches that
        // data.
        if (pageType == 1)
            loadInventoryTips();
    }

    /**
     * 发送关闭申请页和刷新物料列表的广播
     */
    private void sendRefreshBroadcasts() {
        // Both actions are sent on every path that ends by leaving this page after a successful
        // commit.
        ComfirmCountingActivity.this.sendBroadcast(new
                Intent("prilarex.plus.closed.counting.apply"));
        ComfirmCountingActivity.this.sendBroadcast(new
                Intent("prilarex.plus.refresh.material.list"));
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // This is the only view given this activity as its listener in initViews.
        if (v.getId() == R.id.tv_commit_apply) {
            String dialogTitle, dialogContent;
            dialogTitle = pageType == 0 ?
                    getString(2131755281) :
                    getString(2131755269);
            dialogContent = pageType == 0 ?
                    getString(2131755811) :
                    getString(2131756246);
            // Passes pageType as the dialog type, so for 0 and 1 the dialog leads to the submit
            // path; type 2 is kept for the follow-up after a mode-0 success.
            showConfirmDialog(pageType, dialogTitle, dialogContent);
        }
    }

    /**
     * 显示询问是否提交、是否发货对话框
     */
    private void showConfirmDialog(int type, String title, String content) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, 0)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(getString(2131755264))
                .setCancelText(getString(2131755581))
                .setCancelClickListener(sweetDialog -> {
                    onDialogCancel(type, sweetDialog);
                })
                .setConfirmClickListener(sweetDialog -> {
                    onDialogConfirm(type, sweetDialog);
                });
        sweetAlertDialog.show();
        // Labels are replaced after show, and only for the follow-up dialog, so its buttons read
        // differently from the submit dialog's.
        if (type > 1) {
            sweetAlertDialog.setConfirmText(getString(2131755462));
            sweetAlertDialog.setCancelText(getString(2131755196));
        }
    }

    /**
     * 点击弹框取消时触发，type 大于 1 时发送广播并关闭页面
     */
    private void onDialogCancel(int type, SweetAlertDialog sweetAlertDialog) {
        // For the submit dialog, cancel only dismisses; for the follow-up it also broadcasts and
        // leaves the page.
        sweetAlertDialog.dismissWithAnimation();
        if (type > 1) {
            sendRefreshBroadcasts();
            finish();
        }
    }

    /**
     * 点击发货对话框确认时触发
     */
    private void onDialogConfirm(int type, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        // Broadcasts first, then reopens the counting screen in pageType 1 and finishes this page,
        // so the user is not returned here.
        if (type > 1) {//再次盘点
            sendRefreshBroadcasts();
            Intent intent = new Intent();
            intent.putExtra("pageType",
                    1);
            intent.setClass(this, CountingMaterialActivity.class);
            startActivity(intent);
            finish();
        } else {
            // A confirm tapped while a commit is pending is dropped silently, because the dialog
            // has already been dismissed.
            if (canCommit)
                commitCounting();
        }
    }

    /**
     * 确认清单（确认盘点）和确认发货（申请备货）
     */
    private void commitCounting() {
        // Cleared before the request, so the guard in onDialogConfirm rejects repeats until a
        // callback resets it.
        canCommit = false;
        loadingDialog.show();
        MaterialApi.commitCounting(this, pageType,
                buildCommitModule(), new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String errorMessage) {
                        // Restored on failure so the user can tap commit again and retry.
                        canCommit = true;
                        loadingDialog.dismiss();
                        ToastUtils.showToast(ComfirmCountingActivity.this, errorMessage, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        canCommit = true;
                        loadingDialog.dismiss();
                        // Mode 0 leads into the type-2 follow-up dialog instead of closing; the
                        // other mode confirms with a toast and closes.
                        if (pageType == 0) {
                            showConfirmDialog(2,
                                    getString(2131755271),
                                    getString(2131755129));
                        } else {
                            ToastUtils.showToast(ComfirmCountingActivity.this,
                                    getString(2131755278), 1);
                            sendRefreshBroadcasts();
                            finish();
                        }
                    }
                });
    }

    /**
     * 接收发货员工信息
     */
    private void loadInventoryTips() {
        // Each callback dismisses the loading dialog, whether the request fails or succeeds.
        loadingDialog.show();
        MaterialApi.getInvenTips(this, pageType, storeId,
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String errorMessage) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(ComfirmCountingActivity.this, errorMessage,
                                2);
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        loadingDialog.dismiss();
                        // A null response leaves the header texts unchanged and recipient and
                        // mobile null, and the commit then sends them as they are.
                        if (object != null) {
                            recipient = object.getString("recipient");
                            mobile = object.getString("mobile");
                            // textOrNone affects only the displayed text; buildCommitModule still
                            // sends the raw, possibly null or empty, values.
                            recipientNameView.setText(String.format("收  货  人：%s", textOrNone(recipient)));
                            mobileView.setText(String.format("手  机  号：%s", textOrNone(mobile)));
                            thirdTitleView.setText(2131755954);
                            addressView.setText(textOrNone(object.getString("addr")));
                        }
                    }
                });
    }

    /**
     * Returns the 暂无 placeholder for null or empty input: textOrNone("") gives 暂无, and
     * textOrNone("abc") gives abc.
     */
    private String textOrNone(String text) {
        return TextUtils.isEmpty(text) ? "暂无" : text;
    }

    /**
     * 拼装提交数据（门店、收货人、手机号、物料列表）
     */
    private CommitMaterialModule buildCommitModule() {
        // Built anew for each commit, so it carries the recipient and mobile as last loaded,
        // together with the list read from the intent.
        CommitMaterialModule module = new CommitMaterialModule();
        module.setStoreId(storeId);
        module.setRecipient(recipient);
        module.setMobile(mobile);
        module.setMatrList(materialList);
        return module;
    }

    private void initViews() {
        totalCountText = binding.tvTotalCount;
        countingList = binding.rcvCountingItem;
        commitApplyView = binding.aboveButton.tvCommitApply;
        topView = binding.rlTopView;
        recipientNameView = binding.tvTitleOne;
        mobileView = binding.tvTitleTwo;
        thirdTitleView = binding.tvTitleThree;
        addressView = binding.tvThreeContent;
        commitApplyView.setOnClickListener(this);
    }
}
