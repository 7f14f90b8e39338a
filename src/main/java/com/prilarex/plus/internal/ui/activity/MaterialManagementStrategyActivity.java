/*
 * Displays and edits either a store owner's abnormality analysis (mType 1) or a manager's strategy
 * with a list of selected craftsmen (mType 2). It chooses the view, edit or create form from the
 * intent's status. The role comes from preferences, not from the intent, and decides whether the
 * submit button appears. In view mode (status 2) the bottom button only switches to edit mode and
 * redraws. Otherwise it checks the input, posts it through submitReport, broadcasts two refresh
 * actions and closes. The reason text is held to 100 characters by the TextWatcher methods at the
 * end of the class.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.BarberListAdapter2;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.core.bean.MaterialAbnormalBean;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityMaterialManagementStrategyBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 异常原因 || 重点跟进人员
 */
public class MaterialManagementStrategyActivity extends BaseSwipeBackActivity<ActivityMaterialManagementStrategyBinding> implements TextWatcher {

    /**
     * Created only in the mType 2 branch of refreshView, so it stays null for mType 1 and
     * loadCraftsmen then skips filling it.
     */
    private BarberListAdapter2 adapter;
    /**
     * Status 0 means create, 1 edit and 2 view, as used by the titles and the input lock; it is 1
     * when the intent omits it.
     */
    private int roleType, mType, status;
    private String storeId, date;
    private MaterialAbnormalBean.ResultBean.ManagerAnalysisDetaileBean managerAnalysisDetail;
    private MaterialAbnormalBean.ResultBean.ShopownerAnalysisDetaileBean shopOwnerAnalysisDetail;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        super.initData();
        binding.includeBottomBigBtn.tvCommitApply.setBackgroundResource(R.drawable.shape_geadient_btn_bg);
        // A stored managerRole of 1 is refined by storeRoleType: 0 gives role 0, any other value
        // gives role 1. Role 0 matches neither branch that shows the submit button.
        roleType = PreferencesUtils.getInt("managerRole");
        if (roleType == 1) {
            int storeRoleType = PreferencesUtils.getInt("storeRoleType");
            roleType = (storeRoleType == 0) ? 0 : 1;
        }
        mType = getIntent().getIntExtra("mType", 1);
        status = getIntent().getIntExtra("status", 1);
        storeId = getIntent().getStringExtra("storeId");
        date = getIntent().getStringExtra("date");
        managerAnalysisDetail = (MaterialAbnormalBean.ResultBean.ManagerAnalysisDetaileBean) getIntent().getSerializableExtra("managerAnalysisDetailBean");
        shopOwnerAnalysisDetail = (MaterialAbnormalBean.ResultBean.ShopownerAnalysisDetaileBean) getIntent().getSerializableExtra("shopOwnerAnalysisDetailBean");
        // refreshView runs before the TextWatcher is attached, so the text it sets the first time
        // does not update the character counter; later refreshView calls do.
        refreshView();
        binding.rlBottom.setVisibility(mType == 1 ? View.GONE : View.VISIBLE);

        binding.editReason.addTextChangedListener(this);
        binding.includeBottomBigBtn.tvCommitApply.setOnClickListener(v -> {
            // In view mode the button only flips to edit mode; nothing is sent.
            if (status == 2) {
                status = 1;
                refreshView();
            } else {
                String reason = binding.editReason.getText().toString();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.showToast(this, "异常分析不能为空", 3);
                    return;
                }
                if (roleType == 1) {
                    // The last status argument tells the server whether this is new (0) or a
                    // replacement (1); without a detail bean the id is null and the status is 0.
                    submitReport(shopOwnerAnalysisDetail == null ? null : shopOwnerAnalysisDetail.getId(), null, shopOwnerAnalysisDetail == null || TextUtils.isEmpty(shopOwnerAnalysisDetail.getShopownerAnalysis()) ? 0 : 1, reason);
                } else if (roleType == 2) {
                    // Only rows marked selected in the adapter are sent; at least one is required.
                    List<String> craftsmanIds = new ArrayList<>();
                    List<ServiceBarberListBean.ResultBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelected()) {
                            craftsmanIds.add(data.get(i).getId());
                        }
                    }
                    if (!StringUtils.listIsNotEmpty(craftsmanIds)) {
                        ToastUtils.showToast(this, "重点跟进人员不能为空", 3);
                        return;
                    }
                    // Roles other than 1 and 2 fall through without submitting, although the
                    // reason was already checked.
                    submitReport(managerAnalysisDetail.getId(), craftsmanIds, TextUtils.isEmpty(managerAnalysisDetail.getManagerAnalysis()) ? 0 : 1, reason);
                }
            }
        });
    }

    /**
     * 上报数据
     */
    private void submitReport(String id, List<String> craftsmanIds, int status, String reason) {
        // The page-alive check is repeated inside onSuccess because the activity may be finishing
        // by the time the response arrives.
        if (CommonHelper.checkPageIsDead(this)) return;
        ShieldRequests.addDoneMaterial(this, id, craftsmanIds, status, reason, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (CommonHelper.checkPageIsDead(MaterialManagementStrategyActivity.this)) return;
                ToastUtils.showToast(MaterialManagementStrategyActivity.this, "上报成功", 1);
                // Both broadcasts are sent before finish so that listening screens reload with the
                // new report.
                sendBroadcast(new Intent("prilarex.plus.refresh.follow_up_list"));
                sendBroadcast(new Intent("prilarex.plus.refresh.select_label"));
                finish();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showToast(MaterialManagementStrategyActivity.this, msg, 2);
            }

        });
    }

    /**
     * 匹配重点跟进人
     */
    private void loadCraftsmen() {
        // Fills the follower list from the store's craftsmen, and its result depends on whether a
        // manager strategy already exists.
        if (CommonHelper.checkPageIsDead(this)) return;
        CraftsmanApi5.getStoreCrafstmanList(this, storeId, new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onSuccess(ServiceBarberListBean data) {
                if (CommonHelper.checkPageIsDead(MaterialManagementStrategyActivity.this)) return;
                if (data != null) {
                    List<ServiceBarberListBean.ResultBean> result = data.getResult();
                    List<ServiceBarberListBean.ResultBean> listData = new ArrayList<>();
                    if (StringUtils.listIsNotEmpty(result) && adapter != null) {
                        // With a saved strategy, only craftsmen named in its list are kept, each
                        // marked selected and given that entry's data flag, in the server list's
                        // order. For example, craftsmen [A, B, C] and a saved list [C, A] give [A,
                        // C].
                        if (managerAnalysisDetail != null && !TextUtils.isEmpty(managerAnalysisDetail.getManagerAnalysis())) {
                            List<MaterialAbnormalBean.ResultBean.ManagerAnalysisDetaileBean.ListBean> selectList = managerAnalysisDetail.getList();
                            for (int i = 0; i < result.size(); i++) {
                                for (int j = 0; j < selectList.size(); j++) {
                                    if (result.get(i).getId().equals(selectList.get(j).getCraftsmanId())) {
                                        result.get(i).setSelected(true);
                                        result.get(i).setData(selectList.get(j).isData());
                                        listData.add(result.get(i));
                                        break;
                                    }
                                }
                            }
                            // The response's own list is cleared and refilled in place, so
                            // setNewData receives the filtered rows.
                            result.clear();
                            result.addAll(listData);
                        } else {
                            // Without a manager detail bean the adapter is never given data, so
                            // the list stays empty.
                            if (managerAnalysisDetail == null) return;
                            // In create mode with no saved strategy, every craftsman starts
                            // selected; in edit or view mode without a strategy they all start
                            // unselected.
                            if (status == 0 && TextUtils.isEmpty(managerAnalysisDetail.getManagerAnalysis())) {
                                for (int i = 0; i < result.size(); i++) {
                                    result.get(i).setSelected(true);
                                }
                            }
                        }
                        adapter.setNewData(result);
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showToast(MaterialManagementStrategyActivity.this, msg, 2);
            }

        });

    }

    private void refreshReasonInput() {
        // In view mode the input is locked and the counter hidden; the caret is moved to the end
        // of any text that was loaded.
        binding.editReason.setEnabled(status != 2);
        binding.tvFontCount.setVisibility(status == 2 ? View.GONE : View.VISIBLE);
        binding.editReason.setSelection(binding.editReason.getText().toString().length());
        if (status == 2) {
            binding.tvHint.setText("门店物料使用异常分析");
        } else {
            // Editable modes show the hint through setTextStar with an argument of 2, while view
            // mode shows the plain text.
            StringUtils.setTextStar(binding.tvHint, "门店物料使用异常分析", 2);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshView() {
        switch (mType) {
            case 1:
                setTitleAndBack(this, "异常分析");
                // Only role 1 gets the bottom button for the analysis, so other roles can only
                // read it.
                binding.includeBottomBigBtn.rlBottomBtn.setVisibility(roleType == 1 ? View.VISIBLE : View.GONE);
                binding.includeBottomBigBtn.tvCommitApply.setText(status != 2 ? "提交并同步区域经理" : "编辑");
                binding.editReason.setText(shopOwnerAnalysisDetail == null ? "" : shopOwnerAnalysisDetail.getShopownerAnalysis());
                refreshReasonInput();
                break;

            // 策略
            case 2:
                // The title falls back to an empty string for status 2 unless the role is 4, or
                // the role is 2 in view mode, which both get the fixed viewing title.
                String titleText = status == 0 ? "新增物料管理策略" : status == 1 ? "编辑物料管理策略" : "";
                setTitleAndBack(this, (roleType == 4 || (roleType == 2 && status == 2)) ? "查看物料管理方案" : titleText);
                binding.includeBottomBigBtn.tvCommitApply.setText(status != 2 ? "提交并同步城市经理" : "编辑");
                binding.editReason.setText(managerAnalysisDetail == null ? "" : managerAnalysisDetail.getManagerAnalysis());
                refreshReasonInput();
                binding.includeBottomBigBtn.rlBottomBtn.setVisibility(roleType == 2 ? View.VISIBLE : View.GONE);
                // This branch runs again after the edit button is pressed, so the adapter is
                // rebuilt with the new status and the craftsmen are fetched again.
                binding.rvSelectPerson.setLayoutManager(new MyLinearLayoutManager(this));
                adapter = new BarberListAdapter2(R.layout.item_select_barber_list);
                binding.rvSelectPerson.setAdapter(adapter);
                adapter.setType(status);
                loadCraftsmen();
                adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
                    if (view.getId() == R.id.barber_checked_view) {
                        // Selection is blocked only in edit mode (status 1); other statuses let
                        // the row toggle.
                        if (status == 1) {
                            ToastUtils.showToast(this, "重点跟进人员不可编辑", 3);
                            return;
                        }
                        ServiceBarberListBean.ResultBean dataBean = adapter.getData().get(position);
                        if (dataBean != null) {
                            dataBean.setSelected(!dataBean.isSelected());
                        }
                        adapter.notifyDataSetChanged();
                    } else if (view.getId() == R.id.tv_is_working) {
                        // Opens that craftsman's history for this screen's date with type 1.
                        ServiceBarberListBean.ResultBean bean = adapter.getData().get(position);
                        startActivity(new Intent(this, TrailHistoryActivity.class)
                                .putExtra("type", 1).putExtra("id", bean.getId())
                                .putExtra("name", bean.getNickname())
                                .putExtra("date", date));
                    }
                });
                break;


            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter is skipped for lengths above 100; afterTextChanged then trims the text,
        // which fires this method again with exactly 100.
        int contentNum = s.length();
        if (contentNum <= 100) {
            binding.tvFontCount.setText(MessageFormat.format("{0}/{1}", contentNum, 100));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, pasting text that brings the total to 120 characters deletes positions 100
        // to 119. The deletion triggers the watcher again, and the counter then reads 100/100.
        if (s.length() > 100) {
            s.delete(100, s.length());
        }
    }
}
