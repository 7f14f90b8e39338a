/*
 * Runs the store bind/unbind review flow over a StoreExamineModule, which carries the context, the
 * loading dialog, the binding type and the chosen reason id. getReasonList fetches the reasons and
 * shows a picker. The choice stores the reason id on the module and calls agreeApply, which
 * submits the module and broadcasts a refresh on success. Both requests show the module's loading
 * dialog first and dismiss it in both callbacks.
 */
package com.prilarex.plus.internal.utils;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.StoreExamineModule;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;

import java.util.List;

/**
 * 门店绑定/解绑审核
 */
public class StoreExamineHelper {

    /**
     * 取原因列表（bindingType 2 为解绑原因，其他为绑定原因），选定原因后提交审核
     */
    public static void getReasonList(final StoreExamineModule module) {
        module.getSpotsDialog().show();
        StoreRequests.getReasonForStore(module.getContext(), module.getBindingType(), new ResultCallback<StoreReasonBean>() {
            @Override
            public void onSuccess(StoreReasonBean data) {
                module.getSpotsDialog().dismiss();
                // The dialog is dismissed before this check so it never stays up; the picker is
                // built only on a live page.
                if (CommonHelper.checkPageIsDead(module.getContext())) return;
                List<StoreReasonBean.ResultBean> reasons = data.getResult();
                // A null or empty list ends the flow with a hint toast, and nothing is submitted.
                if (reasons == null || reasons.isEmpty()) {
                    ToastUtils.showToast(module.getContext(), "暂无可选原因", 3);
                    return;
                }
                ReasonPicker picker = new ReasonPicker(module.getContext(), "选择原因", reasons, (reasonMsg, reasonId) -> {
                    // The reason id must be set on the module before agreeApply, because the
                    // module is what approveApply receives.
                    module.setReasonId(reasonId);
                    agreeApply(module);
                });
                // The picker list does not wrap around.
                picker.setIsLoop(false);
                picker.show();
            }

            @Override
            public void onFailed(String errorMessage) {
                module.getSpotsDialog().dismiss();
                ToastUtils.showToast(module.getContext(), errorMessage, 2);
            }
        });
    }

    /**
     * 提交审核结果，成功后通知审核列表刷新
     */
    public static void agreeApply(final StoreExamineModule module) {
        module.getSpotsDialog().show();
        StoreRequests.approveApply(module, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data) {
                module.getSpotsDialog().dismiss();
                ToastUtils.showToast(module.getContext(), "操作成功", 1);
                // Receivers registered for this action refresh the review list.
                module.getContext().sendBroadcast(new Intent("prilarex.plus.refresh.store.examine"));
            }

            @Override
            public void onFailed(String errorMessage) {
                module.getSpotsDialog().dismiss();
                ToastUtils.showToast(module.getContext(), errorMessage, 2);
            }
        });
    }
}
