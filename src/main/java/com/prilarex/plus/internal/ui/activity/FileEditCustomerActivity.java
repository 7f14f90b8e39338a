/*
 * Edits a customer's file record, identified by the "uid" and "app" extras. It loads the latest
 * file, whose items hold labels and a history message. fillLabels seeds the fields from those
 * items, and the adapter reports later edits through the EditCallback methods SaveEdit and
 * SaveTag. Each item position writes to one field: 0 firstName, 1 sex, 2 hair, 3 service, 4 perm.
 * Submitting sends every field in a CommitFileModule. After success, an EventBus event and a
 * broadcast go out, and the screen closes.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.network.request.CommentApi;
import com.prilarex.plus.internal.adapter.CustomerFileAdapter;
import com.prilarex.plus.internal.core.bean.CommitFileModule;
import com.prilarex.plus.internal.core.bean.CustomerFileBean;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.bean.RefreshHisModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityFileEditCustomerBinding;
import com.prilarex.plus.internal.event.RefreshEvent;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FileEditCustomerActivity extends BaseSwipeBackActivity<ActivityFileEditCustomerBinding> implements CustomerFileAdapter.EditCallback {
    private CustomerFileAdapter itemAdapter;
    private RecyclerView menuRecycler;
    /**
     * These strings start empty so that unedited values submit as "" rather than null. firstLabel
     * keeps the last selected label of item 0 and is passed to the adapter.
     */
    private String firstName = "", hairLabel = "", hair = "",
            serviceLabel = "", service = "", permLabel = "", perm = "",
            firstLabel;
    private int appType, sex;
    private TextView commitButton;
    /**
     * Guards against double submission. It is false while a commit request is pending.
     */
    private boolean isClick = true;

    @Override
    public void initData() {
        super.initData();
        initViews();
        setupMenu();
        loadCustomerFile();
    }

    private void initViews() {
        menuRecycler = binding.rcvFileMenu;
        commitButton = binding.above.tvCommitApply;
        commitButton.setOnClickListener(this);
    }

    private void setupMenu() {
        super.setTitleAndBack(this, "用户信息编辑");
        appType = getIntent().getIntExtra("app", 0);
        commitButton.setText(R.string.submit_text);
        commitButton.setBackgroundResource(R.drawable.button_sel_lock);
        menuRecycler.setHasFixedSize(true);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        menuRecycler.setLayoutManager(manager);
        // The adapter flag is true only for app types 1 and 2.
        itemAdapter = new CustomerFileAdapter(this, appType == 1 || appType == 2);
        menuRecycler.setAdapter(itemAdapter);
    }


    private void loadCustomerFile() {
        progressDialog.show();
        CommentApi.getFileLastDetail(this, getIntent().getStringExtra("uid"), appType, new ResultCallback<CustomerFileBean>() {
            @Override
            public void onFailed(String errorCodeDescription) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                ToastUtils.showToast(FileEditCustomerActivity.this, errorCodeDescription, 2);
            }

            @Override
            public void onSuccess(CustomerFileBean result) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                // A missing result list leaves the adapter and all fields unset. The success path
                // does not check whether the page is still alive before touching the adapter.
                if (result.getResult() != null) {
                    fillLabels(result.getResult());
                    itemAdapter.setItemDatas(result.getResult(), firstLabel);
                }
            }
        });
    }

    /**
     * Seeds the fields from the loaded items in order. For each item, the names of the selected
     * labels are joined with a full-width comma. For example, selected labels A and B give "A，B".
     */
    private void fillLabels(List<CustomerFileBean.ResultBean> menuBean) {
        for (int i = 0; i < menuBean.size(); i++) {
            String labelNames = "";
            for (LabelsBean bean : menuBean.get(i).getLabels()) {
                if (bean.isIsSelected()) {
                    if (TextUtils.isEmpty(labelNames))
                        labelNames = bean.getLabelName();
                    else
                        labelNames = labelNames + "，" + bean.getLabelName();
                    // This assignment is overwritten for each selected label, so with A and B
                    // selected firstLabel ends as "B".
                    if (i == 0)
                        firstLabel = bean.getLabelName();
                }
            }
            // Tags are saved before the history text. This order lets SaveBeginEdit fall back to
            // history for position 0 only when no label was selected.
            SaveBeginTag(i, labelNames);
            // Position 1 has no history text; it only sets sex through the tag.
            if (i != 1) {
                SaveBeginEdit(i, menuBean.get(i).getHistoryMsg());
            }
        }
    }

    @Override
    public void SaveEdit(int position, String msg) {
        switch (position) {
            case 0:
                firstName = msg;
                break;
            case 2:
                hair = msg;
                break;
            case 3:
                service = msg;
                break;
            case 4:
                perm = msg;
                break;
            default:
                break;
        }
    }

    @Override
    public void SaveTag(int position, String msg) {
        switch (position) {
            case 0:
                firstName = msg;
                break;
            case 1:
                // Sex is stored as the int from StringUtils.getSexInt, not as the label text.
                sex = StringUtils.getSexInt(msg);
                break;
            case 2:
                hairLabel = msg;
                break;
            case 3:
                serviceLabel = msg;
                break;
            case 4:
                permLabel = msg;
                break;
            default:
                break;
        }
    }

    /**
     * Null history becomes "". For position 0, it fills firstName only when no tag set it and the
     * history is non-empty. Positions 2 to 4 overwrite their fields unconditionally.
     */
    public void SaveBeginEdit(int position, String msg) {
        if (msg == null)
            msg = "";
        switch (position) {
            case 0:
                if (TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(msg))
                    firstName = msg;
                break;
            case 2:
                hair = msg;
                break;
            case 3:
                service = msg;
                break;
            case 4:
                perm = msg;
                break;
            default:
                break;
        }
    }

    /**
     * Same mapping as SaveTag, with null turned into "". It runs once per item during fillLabels.
     */
    public void SaveBeginTag(int position, String msg) {
        if (msg == null)
            msg = "";
        switch (position) {
            case 0:
                firstName = msg;
                break;
            case 1:
                sex = StringUtils.getSexInt(msg);
                break;
            case 2:
                hairLabel = msg;
                break;
            case 3:
                serviceLabel = msg;
                break;
            case 4:
                permLabel = msg;
                break;
            default:
                break;
        }
    }

    private void submitCustomer() {
        progressDialog.show();
        // Closed until a callback reopens it, so repeated taps during the request do nothing.
        isClick = false;
        CommitFileModule module = new CommitFileModule();
        module.setApp(appType);
        module.setUid(getIntent().getStringExtra("uid"));
        module.setFirstName(firstName);
        module.setSex(sex);
        module.setHairLabel(hairLabel);
        module.setHair(hair);
        module.setServiceLabel(serviceLabel);
        module.setService(service);
        module.setPermLabel(permLabel);
        module.setPerm(perm);
        // The craftsman and store ids come from saved preferences rather than from the intent.
        module.setCraftsmanId(PreferencesUtils.getString("craftsmanId"));
        module.setStoreId(PreferencesUtils.getString("storeId"));
        CommentApi.commitCustomerFile(this, module, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorCodeDescription) {
                // If the page is dead, the method returns before isClick is reset, which is
                // harmless because the screen is gone.
                if (CommonHelper.checkPageIsDead(FileEditCustomerActivity.this)) {
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                isClick = true;
                ToastUtils.showToast(FileEditCustomerActivity.this, errorCodeDescription, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (CommonHelper.checkPageIsDead(FileEditCustomerActivity.this)) {
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                isClick = true;
                // finishActivity runs after a 500 ms delay rather than at once.
                new Handler().postDelayed(() -> finishActivity(), 500);
            }

        });
    }

    /**
     * Sends the saved sex, uid and first name as a RefreshEvent with code 0, sends the
     * detail-refresh broadcast, then closes. Because it reads the fields, it must run after they
     * hold the submitted values.
     */
    public void finishActivity() {
        RefreshHisModule module = new RefreshHisModule();
        module.setSex(sex);
        module.setUid(getIntent().getStringExtra("uid"));
        module.setFirstName(firstName);
        EventBus.getDefault().post(new RefreshEvent(0, module));
        sendBroadcast(new Intent("prilarex.plus.refresh.file.detail"));
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The submit view only acts when no commit is pending; other clicks go to the base handler
        // only.
        if (view.getId() == R.id.tv_commit_apply) {
            if (isClick)
                submitCustomer();
        }
    }
}
