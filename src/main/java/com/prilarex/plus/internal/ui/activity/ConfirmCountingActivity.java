/*
 * Confirms a material list passed in the Intent before submitting it, in one of two modes set by
 * "pageType": 0 for an inventory count, and any other value for a request that needs receiver
 * details. initData fills the header, count and read-only list, and for pageType 1 loads default
 * receiver details. The commit button opens a confirmation dialog (pageType 0) or the receiver
 * editor (other values); both lead to commitCounting, which posts storeId, receiver fields and the
 * list. On success pageType 0 shows a second dialog of type 2, while other values show a toast,
 * broadcast refreshes and finish.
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
import com.prilarex.plus.internal.adapter.InventoryCheckAdapter;
import com.prilarex.plus.internal.dialog.AddressEditDialog;
import com.prilarex.plus.internal.core.bean.CommitMaterialModule;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityComfirmCountingBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 提交盘点核对页面
 */
public class ConfirmCountingActivity extends BaseSwipeBackActivity<ActivityComfirmCountingBinding> {
    private int pageType;
    private String recipient;
    private String mobile;
    private String address;
    private RelativeLayout topLayout;
    private TextView recipientView;
    private TextView phoneView;
    private TextView addressTitleView;
    private TextView addressView;
    private String storeId;
    private TextView totalCountView;
    private ArrayList<MatrlAndTypesBean> materialList;
    private RecyclerView recyclerView;
    private TextView commitButton;
    /**
     * Set to false while commitCounting is waiting and back to true on either callback; it is
     * checked only on the confirmation dialog path, so a second tap there does not send a second
     * request.
     */
    private boolean canCommit = true;

    /**
     * pageType here is the dialog's type, not the field: only the success dialog passes 2. Its
     * confirm opens CountingMaterialActivity with pageType 1 and closes this page; the first
     * confirmation dialog (type 0) starts the commit instead.
     */
    private void onSuccessDialogConfirm(int pageType, SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        if (pageType > 1) {
            sendRefreshBroadcasts();
            Intent intent = new Intent();
            intent.putExtra("pageType", 1);
            intent.setClass(this, CountingMaterialActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (canCommit) {
                commitCounting();
            }
        }
    }

    /**
     * The edited values overwrite the fields before commitCounting, so buildCommitModule sends
     * them and the next editor opens with them filled in.
     */
    private void onReceiverConfirmed(AddressEditDialog dialog, String name, String phone, String address) {
        this.recipient = name;
        this.mobile = phone;
        this.address = address;
        dialog.dismissWithAnimation();
        commitCounting();
    }

    /**
     * @describe：显示收货人编辑对话
     */
    private void showReceiverDialog() {
        AddressEditDialog dialog = new AddressEditDialog(this);
        // Gives the dialog window a margin of 20 on the left and right.
        CommonHelper.setWindow(dialog, 20, 0, 20, 0);
        dialog.setName(recipient)
                .setPhone(mobile)
                .setAddress(address)
                .setConfirmClickListener((editDialog, name, phone, address) -> onReceiverConfirmed(editDialog, name, phone, address)).show();
    }

    /**
     * One broadcast closes the counting-apply screen and the other refreshes the material list;
     * both the success path and the result dialog rely on this pair.
     */
    private void sendRefreshBroadcasts() {
        sendBroadcast(new Intent("prilarex.plus.closed.counting.apply"));
        sendBroadcast(new Intent("prilarex.plus.refresh.material.list"));
    }

    /**
     * @describe：获取收货人信息
     */
    private void loadInvenTips() {
        progressDialog.show();
        MaterialApi.getInvenTips(this, pageType, storeId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String error) {
                progressDialog.dismiss();
                ToastUtils.showToast(ConfirmCountingActivity.this, error,2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // Only the success path checks for a dead page. A null result leaves the fields
                // and texts as they were.
                if (CommonHelper.checkPageIsDead(ConfirmCountingActivity.this)) return;
                progressDialog.dismiss();
                if (data != null) {
                    recipient = data.getString("recipient");
                    mobile = data.getString("mobile");
                    // Only the display shows the fallback text for empty values; the fields keep
                    // the raw server values, which is what gets sent.
                    recipientView.setText(String.format("收  货  人：%s", emptyToDefault(recipient)));
                    phoneView.setText(String.format("手  机  号：%s", emptyToDefault(mobile)));
                    addressTitleView.setText(R.string.receiver_address);
                    address = data.getString("addr");
                    addressView.setText(emptyToDefault(address));
                }
            }
        });
    }

    /**
     * @describe：提交盘点申请
     */
    private void commitCounting() {
        canCommit = false;
        progressDialog.show();
        MaterialApi.commitCounting(this, pageType, buildCommitModule(), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String error) {
                canCommit = true;
                progressDialog.dismiss();
                ToastUtils.showToast(ConfirmCountingActivity.this, error,2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                canCommit = true;
                progressDialog.dismiss();
                // For pageType 0 the page stays open and shows the type-2 result dialog; for any
                // other value it closes right away.
                if (pageType == 0) {
                    if (CommonHelper.checkPageIsDead(ConfirmCountingActivity.this)) return;
                    showResultDialog(2, getString(R.string.counting_commit_success)
                            , getString(R.string.counting_commit_success_hint));
                } else {
                    ToastUtils.showToast(ConfirmCountingActivity.this, getString(R.string.submit_success),1);
                    sendRefreshBroadcasts();
                    finish();
                }
            }
        });
    }

    /**
     * type 0 uses the check and back-without labels; for type above 1 both labels are replaced
     * after show, while the listeners keep the same type, which decides what confirm and cancel
     * do.
     */
    private void showResultDialog(int type, String title, String content) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(getString(R.string.counting_check))
                .setCancelText(getString(R.string.back_without))
                .setCancelClickListener(sweetAlertDialog -> onCancelDialog(type, sweetAlertDialog))
                .setConfirmClickListener(sweetAlertDialog -> onSuccessDialogConfirm(type, sweetAlertDialog));
        dialog.show();
        if (type > 1) {
            dialog.setConfirmText(getString(R.string.view_inventory_count))
                    .setCancelText(getString(R.string.back_homepage));
        }
    }


    private CommitMaterialModule buildCommitModule() {
        CommitMaterialModule module = new CommitMaterialModule();
        module.setStoreId(storeId);
        module.setRecipient(recipient);
        module.setMobile(mobile);
        module.setReceiveAddr(address);
        // The list is passed as received from the Intent and may be null if the extra was missing.
        module.setMatrList(materialList);
        return module;
    }

    /**
     * Both null and "" become the fallback text, so the header never shows an empty value.
     */
    private String emptyToDefault(String src) {
        return TextUtils.isEmpty(src) ? "暂无" : src;
    }

    private void initViews() {
        totalCountView = binding.tvTotalCount;
        recyclerView = binding.rcvCountingItem;
        commitButton = binding.aboveButton.tvCommitApply;
        topLayout = binding.rlTopView;
        recipientView = binding.tvTitleOne;
        phoneView = binding.tvTitleTwo;
        addressTitleView = binding.tvTitleThree;
        addressView = binding.tvThreeContent;
        commitButton.setOnClickListener(this);
    }

    private void onCancelDialog(int type, SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        if (type > 1) {
            sendRefreshBroadcasts();
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        pageType = getIntent().getIntExtra("pageType", 0);
        // The "storeId" extra takes priority; the stored preference is used when the extra is null
        // or empty.
        storeId = TextUtils.isEmpty(getIntent().getStringExtra("storeId")) ? PreferencesUtils.getString("storeId")
                : getIntent().getStringExtra("storeId");
        super.setTitleAndBack(this, getString(pageType == 0 ? R.string.confirm_counting : R.string.confirm_across));
        // A missing extra gives null; the total count then shows 0.
        materialList = (ArrayList<MatrlAndTypesBean>) getIntent().getSerializableExtra("material_list");
        commitButton.setBackgroundResource(R.drawable.toast_blue_hollow);
        commitButton.setText(getString(pageType == 0 ? R.string.confirm_counting_commit : R.string.confirm_across_commit));
        topLayout.setVisibility(pageType == 0 ? View.GONE : View.VISIBLE);

        // Adapter mode 2 is used for pageType 0 and mode 3 for any other value.
        InventoryCheckAdapter adapter = new InventoryCheckAdapter(this, pageType == 0 ? 2 : 3);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        totalCountView.setText(getString(R.string.counting_count, materialList != null ? materialList.size() : 0));
        // The bean list goes through fastjson to become the JSON items the adapter's setItemList
        // takes.
        adapter.setItemList(JSON.parseArray(JSON.toJSONString(materialList)));

        // Only pageType 1 needs the default receiver; for other values other than 0 the top layout
        // is shown but no receiver is loaded.
        if (pageType == 1) {
            loadInvenTips();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_commit_apply) {
            // pageType 0 opens the confirmation dialog with type 0; any other value skips it and
            // goes to the receiver editor, whose confirm commits at once.
            if (pageType == 0) {
                String title = getString(R.string.alert_corn_counting);
                String content = getString(R.string.not_material_aside);
                showResultDialog(pageType, title, content);
            } else {
                showReceiverDialog();
            }
        }
    }
}
