/*
 * Runs the flow for replacing or assigning the craftsman on a queued order. checkIsChange asks the
 * server whether a change is allowed, one of the two getCraftsmanList overloads fetches
 * candidates, showChangeDialog lets the user pick one, and applyChangeCraftman submits the choice.
 * Every request shows the module's spots dialog first and dismisses it in both the failure and
 * success callbacks, so the progress indicator ends with each request. The Context, ids and
 * dialogs all come from the ChangeCraftsmanParamsModule passed along the chain, and any failure
 * ends the flow with a toast of the server message.
 */
package com.prilarex.plus.internal.utils;

import android.content.Intent;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.dialog.BarberSelectDialog;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;

import java.util.List;

/**
 * 更换/指定技师
 */
public class ChangeCraftsmanHelper {
    /**
     * Submits the chosen craftsman for the module's queued order. orderState 2 selects the
     * assignment success text and any other value the change text. Only on success is the
     * list-refresh action broadcast, so a registered receiver can reload; a failure leaves the
     * list as it was.
     */
    private static void applyChangeCraftman(int orderState, ChangeCraftsmanParamsModule module, String craftsmanId) {
        module.getSpotsDialog().show();
        CraftsmanApi5.applyChangeCraftsman(module.getContext(), orderState, module.getQueuedId(), craftsmanId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMessage) {
                module.getSpotsDialog().dismiss();
                ToastUtils.showToast(module.getContext(), errorMessage, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                module.getSpotsDialog().dismiss();
                ToastUtils.showToast(module.getContext(), module.getContext().getString(orderState == 2 ? R.string.zhidingsuccess : R.string.changebarbersuccess), 1);
                module.getContext().sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
            }
        });

    }

    /**
     * 是否可以更换技师
     *
     * @param module
     */
    public static void checkIsChange(final ChangeCraftsmanParamsModule module) {
        module.getSpotsDialog().show();
        CraftsmanApi5.checkisChange(module.getContext(), module.getQueuedId(), module.getOrderId(), new ResultCallback<Integer>() {
            @Override
            public void onFailed(String errorMessage) {
                module.getSpotsDialog().dismiss();
                ToastUtils.showToast(module.getContext(), errorMessage, 2);
            }

            @Override
            public void onSuccess(Integer data) {
                module.getSpotsDialog().dismiss();
                // Server result codes 1, 2 and 3 each stop the flow with their own warning; any
                // other value, including 0, falls through to fetching candidates.
                if (data == 1) {
                    ToastUtils.showToast(module.getContext(), module.getContext().getString(R.string.changebarbereadychanged), 3);
                    return;
                }
                if (data == 2) {
                    ToastUtils.showToast(module.getContext(), module.getContext().getString(R.string.changebarbernodata), 3);
                    return;
                }
                if (data == 3) {
                    ToastUtils.showToast(module.getContext(), module.getContext().getString(R.string.noothertime), 3);
                    return;
                }
                try {
                    // With serviceModel 1 the list is fetched by queued id, otherwise by URL type
                    // with orderState -1. Both branches reach showChangeDialog with a state other
                    // than 2, so from this path applyChangeCraftman is always sent 1.
                    if (PreferencesUtils.getInt("serviceModel") != 1) {
                        getCraftsmanList(module, -1);
                    } else {
                        getCraftsmanList(module);
                    }
                } catch (Exception e) {
                    // Any exception from reading the preference or starting the request is only
                    // logged, and the user sees no toast.
                    Logger.e(e.toString());
                }

            }
        });
    }

    /**
     * 按类型获取技师列表
     *
     * @param module
     * @param orderState
     */
    public static void getCraftsmanList(final ChangeCraftsmanParamsModule module, final int orderState) {
        module.getSpotsDialog().show();
        // Filters by the module's URL type plus orderState; a caller passing 2 turns the later
        // submission into an assignment instead of a change.
        CraftsmanApi5.getCraftmanList(module.getContext(), module.getUrlTpe(), orderState, new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onFailed(String errorMessage) {
                module.getSpotsDialog().dismiss();
                ToastUtils.showToast(module.getContext(), errorMessage, 2);
            }

            @Override
            public void onSuccess(ServiceBarberListBean data) {
                module.getSpotsDialog().dismiss();
                List<ServiceBarberListBean.ResultBean> barberList = data.getResult();
                // A null or empty result is treated like the server's "no data" code, so the
                // selection dialog never opens with an empty list.
                if (null != barberList && barberList.size() > 0) {
                    //选择技师
                    showChangeDialog(module, barberList, orderState);
                } else {
                    ToastUtils.showToast(module.getContext(), module.getContext().getString(R.string.changebarbernodata), 3);
                }
            }
        });
    }

    private static void showChangeDialog(final ChangeCraftsmanParamsModule module, List<ServiceBarberListBean.ResultBean> barberList, final int orderState) {
        BarberSelectDialog barberDialog = new BarberSelectDialog(module.getContext(), barberList);
        CommonHelper.setWindow(barberDialog, 10, 0, 10, 0);
        // The confirm listener closes the dialog before submitting and collapses orderState to 2
        // or 1; for example -1 becomes 1.
        barberDialog.setOnConfirmClickListener((dialog, craftsmanId, nickname) -> {
            dialog.dismissWithAnimation();
            applyChangeCraftman(orderState == 2 ? 2 : 1, module, craftsmanId);
        });
        barberDialog.show();
    }

    /**
     * 按排队单获取技师列表
     *
     * @param module
     */
    public static void getCraftsmanList(final ChangeCraftsmanParamsModule module) {
        module.getSpotsDialog().show();
        CraftsmanApi5.getCraftmanList(module.getContext(), module.getQueuedId(), new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onFailed(String errorMessage) {
                module.getSpotsDialog().dismiss();
                ToastUtils.showToast(module.getContext(), errorMessage, 2);
            }

            @Override
            public void onSuccess(ServiceBarberListBean data) {
                module.getSpotsDialog().dismiss();
                List<ServiceBarberListBean.ResultBean> barberList = data.getResult();
                if (null != barberList && barberList.size() > 0) {
                    //选择技师
                    showChangeDialog(module,barberList, -1);
                } else {
                    ToastUtils.showToast(module.getContext(), module.getContext().getString(R.string.changebarbernodata), 3);
                }
            }
        });
    }
}
