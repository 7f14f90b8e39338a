/*
 * Edits the medicine (consumable) record for a salon service, either changing a ConsumablesBean
 * passed in the intent or building a new one from the intent's order and detail ids. The user
 * picks a medicine and then its models on CommonSearchActivity, and the choices come back as two
 * broadcast actions that medicineReceiver applies to the shared consumablesBean before refreshing
 * the name line and the model list. Submitting requires every model to have a nonzero actual
 * usage. It sends the bean through SalonApi.addMedecine, then broadcasts a service-modified
 * action, records the change and closes. The receiver is registered in initData and unregistered
 * in onDestroy.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.core.bean.USalonServiceItemBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityUsalonAddMedicineBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ScreenUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.ConsumableModelAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加药水
 */
public class USalonAddMedicineActivity extends BaseSwipeBackActivity<ActivityUsalonAddMedicineBinding> implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {

    RelativeLayout rootLayout;
    RelativeLayout selectMedicineLayout;
    TextView showMsgText;
    TextView secondText;
    RecyclerView medicineList;
    TextView commitText;
    /**
     * Single working copy that clicks, the receiver and item removals all mutate. initData makes
     * sure it is non-null, so later handlers read it without checking.
     */
    private USalonServiceItemBean.ResultBean.ConsumablesBean consumablesBean;
    /**
     * Stays empty until the first showMedicineName call, which lets that call switch the text
     * color to black just once.
     */
    private String displayText;
    /**
     * Cleared while an addMedecine request is in flight and restored by either callback, so
     * repeated taps on commit send only one request.
     */
    private boolean canSubmit = true;
    private ConsumableModelAdapter medicineAdapter;
    /**
     * Caches the binding's views and routes the medicine row, the model row and the commit button
     * to onClick. It must run before anything else in initData touches these fields.
     */
    private void bindViews() {
        rootLayout = binding.rlRoot;
        selectMedicineLayout = binding.rlSelectMadecine;
        showMsgText = binding.tvShowMsg;
        secondText = binding.tvSecond;
        medicineList = binding.rcvMedicineCount;
        commitText = binding.btnBottom.tvCommitApply;
        selectMedicineLayout.setOnClickListener(this);
        binding.tvModelMsg.setOnClickListener(this);
        commitText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        commitText.setText(getString(R.string.commit));
        commitText.setBackgroundResource(R.drawable.selector_blue_button_bg);
        // Whether this extra is present decides the mode: present means modify, absent means add.
        consumablesBean = (USalonServiceItemBean.ResultBean.ConsumablesBean) getIntent().getSerializableExtra("consumablesBean");
        //型号列表
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        // Item count changes do not resize the RecyclerView, so it can skip a full relayout when
        // models are added or removed.
        medicineList.setHasFixedSize(true);
        medicineList.setLayoutManager(linearLayoutManager);
        medicineAdapter = new ConsumableModelAdapter();
        medicineList.setAdapter(medicineAdapter);
        //点击事件
        medicineAdapter.setOnItemChildClickListener(this);
        if (consumablesBean != null) {
            //修改
            super.setTitleAndBack(this, getString(R.string.modify_medicine_count_text));
            showMedicineName();
            refreshModelList();
        } else {
            //添加
            super.setTitleAndBack(this, getString(R.string.add_medicine_count_text));
            // In add mode the new bean holds only the order and detail ids. The name, unit, price
            // and models arrive later through medicineReceiver.
            consumablesBean = new USalonServiceItemBean.ResultBean.ConsumablesBean();
            consumablesBean.setOrderId(getIntent().getStringExtra("orderId"));
            consumablesBean.setDetailId(getIntent().getStringExtra("detailId"));
        }
        IntentFilter medecineFilter = new IntentFilter();
        medecineFilter.addAction("prilarex.plus.usalon.choice.medecine");
        medecineFilter.addAction("prilarex.plus.usalon.choice.model");
        // Registered as not exported, so broadcasts sent by other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(this, medicineReceiver, medecineFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_select_madecine) {
            //进入consumablesName列表
            openSearch(-2);
        } else if (v.getId() == R.id.tv_model_msg) {
            // Models belong to a chosen medicine, and openSearch(-1) sends its consumablesId, so
            // picking a model is blocked until a name is set.
            if (TextUtils.isEmpty(consumablesBean.getConsumablesName())) {
                ToastUtils.showToast(this, "请选择药水后再添加", 3);
                return;
            }
            openSearch(-1);
        } else if (v.getId() == R.id.tv_commit_apply) {
            // Ignores commit taps while a previous submission has not yet returned.
            if (!canSubmit) {
                return;
            }
            boolean isRight = false;
            // The submission is valid only when there is at least one model and none has an actual
            // usage of 0. For example, models with usages 2 and 0 are rejected with the fill-in
            // toast.
            List<USalonServiceItemBean.ResultBean.ConsumablesBean.ModelsBean> models = consumablesBean.getModels();
            if (consumablesBean != null && models != null && models.size() > 0) {
                //所有型号都需填写用量
                isRight = true;
                for (USalonServiceItemBean.ResultBean.ConsumablesBean.ModelsBean modelsBean : models) {
                    if (modelsBean.getActualPhr() == 0) {
                        isRight = false;
                        break;
                    }
                }
            }
            if (!isRight) {
                ToastUtils.showToast(this, getString(R.string.fill_medicine_count_please), 3);
                return;
            }
            submitMedicine();
        }
    }

    /**
     * 提交申请
     */
    private void submitMedicine() {
        canSubmit = false;
        progressDialog.show();
        // Both callbacks return early if the activity is finishing or destroyed, so no dialog or
        // view is touched after teardown.
        SalonApi.addMedecine(this, consumablesBean, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (USalonAddMedicineActivity.this.isFinishing() || USalonAddMedicineActivity.this.isDestroyed())
                    return;
                canSubmit = true;
                progressDialog.dismiss();
                ToastUtils.showToast(USalonAddMedicineActivity.this, getString(R.string.submit_success_text));
                // Tells listeners of this action that the service changed, before this screen
                // closes.
                sendBroadcast(new Intent("prilarex.plus.usalon.modify.service"));
                CommonHelper.saveModifyRecord(USalonAddMedicineActivity.this, consumablesBean.getOrderId(), 2);
                // Waits 400 ms so the success toast is seen before the activity finishes.
                new Handler().postDelayed(() -> finish(), 400);
            }

            @Override
            public void onFailed(String errorMsg) {
                if (USalonAddMedicineActivity.this.isFinishing() || USalonAddMedicineActivity.this.isDestroyed())
                    return;
                canSubmit = true;
                ToastUtils.showToast(USalonAddMedicineActivity.this, errorMsg, 2);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Builds the "name(¥price/unit)" line. For a medicine named X with unit ml, the text is
     * X(¥P/ml), where P is unitPrice after CommonHelper.getDecimal2PointValue.
     */
    private void showMedicineName() {
        if (TextUtils.isEmpty(displayText)) {
            showMsgText.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
        displayText = MessageFormat.format(
                "{0}(¥{1}/{2})",
                consumablesBean.getConsumablesName(),
                CommonHelper.getDecimal2PointValue(consumablesBean.getUnitPrice()),
                consumablesBean.getUnit());
        showMsgText.setText(displayText);
    }

    /**
     * 刷新列表
     */
    private void refreshModelList() {
        // Shows the heading and the list when the bean has models, and hides both when the list is
        // null or empty. The visibility check only avoids setting VISIBLE again.
        if (consumablesBean.getModels() != null && consumablesBean.getModels().size() > 0) {
            if (secondText.getVisibility() == View.GONE) {
                secondText.setVisibility(View.VISIBLE);
                medicineList.setVisibility(View.VISIBLE);
            }
            medicineAdapter.setNewData(consumablesBean.getModels());
        } else {
            secondText.setVisibility(View.GONE);
            medicineList.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转查询页
     *
     * @param listType  -1 当前药水的型号  -2 药水
     */
    private void openSearch(int listType) {
        Intent intent = new Intent();
        intent.putExtra("listType", listType);
        if (listType == -1) {//当前药水的型号
            intent.putExtra("month", consumablesBean.getConsumablesId());
        }
        intent.setClass(this, CommonSearchActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (medicineReceiver != null) {
            // Pairs with the registration in initData so the receiver does not outlive the
            // activity.
            unregisterReceiver(medicineReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Any child click on an item removes the model at that position, then hands the list back
        // to the adapter. When the last model is removed, the heading and the list are hidden, as
        // refreshModelList does for an empty list.
        consumablesBean.getModels().remove(position);
        medicineAdapter.setNewData(consumablesBean.getModels());
        if (consumablesBean.getModels().size() == 0) {
            secondText.setVisibility(View.GONE);
            medicineList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, adjusting rootLayout relative to medicineList for the soft
        // keyboard.
        ScreenUtils.controlKeyboardLayout(rootLayout, medicineList);
    }

    private final BroadcastReceiver medicineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            switch (action) {
                // Adds a chosen model unless a model with the same number is already in the list.
                // For example, with M1 present, receiving M1 changes nothing and receiving M2
                // appends it. A missing modelNo is compared as "".
                case "prilarex.plus.usalon.choice.model":
                    List<USalonServiceItemBean.ResultBean.ConsumablesBean.ModelsBean> modelsBeans = consumablesBean.getModels();
                    String model = TextUtils.isEmpty(intent.getStringExtra("modelNo")) ? "" : intent.getStringExtra("modelNo");
                    boolean isEqual = false;
                    if (modelsBeans != null && modelsBeans.size() > 0) {
                        for (int i = 0; i < modelsBeans.size(); i++) {
                            if (model.equals(modelsBeans.get(i).getModel())) {
                                isEqual = true;
                            }
                        }
                    }
                    //过滤重复的model数据
                    if (!isEqual) {
                        USalonServiceItemBean.ResultBean.ConsumablesBean.ModelsBean modelsBean = new USalonServiceItemBean.ResultBean.ConsumablesBean.ModelsBean();
                        modelsBean.setUnit(consumablesBean.getUnit());
                        modelsBean.setModel(intent.getStringExtra("modelNo"));
                        modelsBean.setAlias(intent.getStringExtra("modelAlias"));
                        // A new model starts at usage 0, so commit is refused until a usage is
                        // entered for it.
                        modelsBean.setActualPhr(0);
                        // Models can be null for a bean that has no models yet, so the list is
                        // created on first use.
                        if (consumablesBean.getModels() == null) {
                            consumablesBean.setModels(new ArrayList<>());
                        }
                        consumablesBean.getModels().add(modelsBean);
                        refreshModelList();
                    }
                    break;
                case "prilarex.plus.usalon.choice.medecine":
                    // An empty name, or the same name as the current medicine, ends handling
                    // without touching the bean or the screen.
                    String names = intent.getStringExtra("names");
                    //选择的consumablesName与之前一致  不刷新界面
                    if (TextUtils.isEmpty(names)
                            || names.equals(consumablesBean.getConsumablesName()))
                        return;
                    //给选选择返回bean赋值
                    consumablesBean.setConsumablesId(intent.getStringExtra("id"));
                    consumablesBean.setUnit(intent.getStringExtra("unit"));
                    consumablesBean.setUnitPrice(intent.getStringExtra("unitPrice"));
                    consumablesBean.setConsumablesName(intent.getStringExtra("names"));
                    consumablesBean.setTypeCode(intent.getStringExtra("typeCode"));
                    //切换consumablesName 清空models
                    if (consumablesBean.getModels() != null && consumablesBean.getModels().size() > 0) {
                        // The old models belonged to the previous medicine, so switching medicine
                        // clears them and hides the list.
                        consumablesBean.getModels().clear();
                        refreshModelList();
                    }
                    //刷新界面
                    showMedicineName();
                    break;
            }
        }
    };
}
