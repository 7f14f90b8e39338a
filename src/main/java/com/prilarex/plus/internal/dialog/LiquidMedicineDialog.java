/*
 * Shows a bottom-sheet list of an order's service items, each with dosage rows. The user can
 * confirm the rows, pick a model for a row, or add a potion, and the selected rows are sent to the
 * server. setData(mode, orderId) must run after initViews, because refreshView uses the views
 * found there, builds a new ConfirmPotionAdapter and then calls loadPotionList to fill it.
 * Confirming in mode 1 copies the current items into selectedTemporaryList, switches to mode 3 and
 * reloads, so mergeSelections can put those rows back at the top. Adding a potion goes out through
 * OnAddPotionListener and comes back through addNewPotion to the item adapter that asked.
 */
package com.prilarex.plus.internal.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.adapter.ConfirmPotionAdapter;
import com.prilarex.plus.internal.adapter.MaterielDosageAdapter;
import com.prilarex.plus.internal.core.bean.ConfirmPotionBean;
import com.prilarex.plus.internal.core.bean.QueryPurModelByPurId;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiquidMedicineDialog extends BaseAnimDialog {

    private final Context context;
    /**
     * Holds items copied from the adapter when confirming in mode 1. refreshView clears it in
     * every mode except 3, so it survives only the one reload that mode 3 starts.
     */
    private final List<ConfirmPotionBean.ResultBean> selectedTemporaryList = new ArrayList<>();
    /**
     * Replaced on every refreshView and null until setData has run, which is why onConfirm and
     * addNewPotion check it.
     */
    private ConfirmPotionAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * The inner row adapter that last asked to add a potion, set in onAddPotion and used by
     * addNewPotion.
     */
    private MaterielDosageAdapter itemAdapter;
    private final OnAddPotionListener listener;
    /**
     * 0 confirms usage, 1 is re-edit and 2 shows details. 3 is a passing state set by onConfirm
     * that refreshView turns back into 0.
     */
    private int mode;
    private TextView titleTv;
    private TextView confirmTv;
    private View bottomLl;
    private String orderId;

    public LiquidMedicineDialog(Context context, OnAddPotionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * 获取确认用量列表
     */
    @SuppressLint("InflateParams")
    private void loadPotionList() {
        // mode is read after refreshView has changed 3 into 0, so the request never carries 3.
        CraftsmanApi5.confirmPotion(context, orderId, mode, new ResultCallback<ConfirmPotionBean>() {
            @Override
            public void onFailed(String message) {
                // Drops the callback once the hosting page is finished, so no toast or adapter
                // update reaches a dead screen.
                if (CommonHelper.checkPageIsDead(context)) {
                    return;
                }
                ToastUtils.showToast(context, message, 2);
            }

            @Override
            public void onSuccess(ConfirmPotionBean confirmPotionBeans) {
                if (CommonHelper.checkPageIsDead(context)) {
                    return;
                }
                if (confirmPotionBeans == null) {
                    adapter.setEmptyView(CommonHelper.getEmptyView(context, "暂无数据"));
                    return;
                }
                // Copies each item's itemId onto every one of its dosage rows, so a row still
                // carries its parent id when getSubmitData flattens the rows.
                for (int i = 0; i < confirmPotionBeans.getResult().size(); i++) {
                    for (int j = 0; j < confirmPotionBeans.getResult().get(i).getImrvs().size(); j++) {
                        confirmPotionBeans.getResult().get(i).getImrvs().get(j).setItemId(confirmPotionBeans.getResult().get(i).getItemId());
                    }
                }
                // The new data is handed to the adapter first. The merge then edits those same
                // inner lists, so notifyDataSetChanged is needed to redraw the moved rows.
                adapter.setNewData(confirmPotionBeans.getResult());
                if (StringUtils.listIsNotEmpty(selectedTemporaryList)) {
                    mergeSelections(selectedTemporaryList, confirmPotionBeans.getResult());
                    adapter.notifyDataSetChanged();
                }
                // Set after the data, so the empty view appears only when the loaded list has no
                // items.
                adapter.setEmptyView(CommonHelper.getEmptyView(context, "暂无数据"));
            }
        });
    }

    /**
     * 将暂存的选择项放回对应项目列表的首位
     */
    private void mergeSelections(List<ConfirmPotionBean.ResultBean> selectedTemporaryList, List<ConfirmPotionBean.ResultBean> result) {
        // For each stashed item, looks for loaded items with the same itemId and scans their rows
        // for the first row that matches on the attributes flagged "1". That row is removed and
        // the stashed item's first row goes in at index 0. Only the first row of a stashed item is
        // read, so each stashed item needs at least one row. A loaded item with no rows never
        // enters the inner loop and gets nothing. Example: the flags are colour=1, length=1,
        // hotCold=0, and the stashed row has colour "A", length "S". The row at k=2 with "A", "S"
        // matches whatever its hotCold is, so it is removed and the stashed row becomes row 0.
        for (int i = 0; i < selectedTemporaryList.size(); i++) {
            for (int j = 0; j < result.size(); j++) {
                if (selectedTemporaryList.get(i).getItemId().equals(result.get(j).getItemId())) {
                    for (int k = 0; k < result.get(j).getImrvs().size(); k++) {
                        // Empty or null attribute values become "" on both sides, so a null and an
                        // empty string count as equal.
                        String temporaryColour = TextUtils.isEmpty(selectedTemporaryList.get(i).getImrvs().get(0).getHairColourId()) ? "" : selectedTemporaryList.get(i).getImrvs().get(0).getHairColourId();
                        String temporaryLength = TextUtils.isEmpty(selectedTemporaryList.get(i).getImrvs().get(0).getHairLength()) ? "" : selectedTemporaryList.get(i).getImrvs().get(0).getHairLength();
                        String temporaryHotCold = TextUtils.isEmpty(selectedTemporaryList.get(i).getImrvs().get(0).getHotCold()) ? "" : selectedTemporaryList.get(i).getImrvs().get(0).getHotCold();
                        String colour = TextUtils.isEmpty(result.get(j).getImrvs().get(k).getHairColourId()) ? "" : result.get(j).getImrvs().get(k).getHairColourId();
                        String length = TextUtils.isEmpty(result.get(j).getImrvs().get(k).getHairLength()) ? "" : result.get(j).getImrvs().get(k).getHairLength();
                        String hotCold = TextUtils.isEmpty(result.get(j).getImrvs().get(k).getHotCold()) ? "" : result.get(j).getImrvs().get(k).getHotCold();
                        // The branches go from all three flags, to each pair, to each single flag.
                        // The first branch whose flags hold decides which attributes must be
                        // equal.
                        if ("1".equals(result.get(j).getIsHairColour()) && "1".equals(result.get(j).getIsHairLength()) && "1".equals(result.get(j).getIsHotCold())) {
                            if (temporaryColour.equals(colour) && temporaryLength.equals(length) && temporaryHotCold.equals(hotCold)) {
                                // The loop has to stop right after the move, because removing and
                                // inserting shift the indices it would visit next.
                                result.get(j).getImrvs().remove(k);
                                result.get(j).getImrvs().add(0, selectedTemporaryList.get(i).getImrvs().get(0));
                                break;
                            }
                        } else if ("1".equals(result.get(j).getIsHairColour()) && "1".equals(result.get(j).getIsHairLength())) {
                            if (temporaryColour.equals(colour) && temporaryLength.equals(length)) {
                                result.get(j).getImrvs().remove(k);
                                result.get(j).getImrvs().add(0, selectedTemporaryList.get(i).getImrvs().get(0));
                                break;
                            }
                        } else if ("1".equals(result.get(j).getIsHairColour()) && "1".equals(result.get(j).getIsHotCold())) {
                            if (temporaryColour.equals(colour) && temporaryHotCold.equals(hotCold)) {
                                result.get(j).getImrvs().remove(k);
                                result.get(j).getImrvs().add(0, selectedTemporaryList.get(i).getImrvs().get(0));
                                break;
                            }
                        } else if ("1".equals(result.get(j).getIsHairLength()) && "1".equals(result.get(j).getIsHotCold())) {
                            if (temporaryLength.equals(length) && temporaryHotCold.equals(hotCold)) {
                                result.get(j).getImrvs().remove(k);
                                result.get(j).getImrvs().add(0, selectedTemporaryList.get(i).getImrvs().get(0));
                                break;
                            }
                        } else if ("1".equals(result.get(j).getIsHairColour())) {
                            if (temporaryColour.equals(colour)) {
                                result.get(j).getImrvs().remove(k);
                                result.get(j).getImrvs().add(0, selectedTemporaryList.get(i).getImrvs().get(0));
                                break;
                            }
                        } else if ("1".equals(result.get(j).getIsHairLength())) {
                            if (temporaryLength.equals(length)) {
                                result.get(j).getImrvs().remove(k);
                                result.get(j).getImrvs().add(0, selectedTemporaryList.get(i).getImrvs().get(0));
                                break;
                            }
                        } else if ("1".equals(result.get(j).getIsHotCold())) {
                            if (temporaryHotCold.equals(hotCold)) {
                                result.get(j).getImrvs().remove(k);
                                result.get(j).getImrvs().add(0, selectedTemporaryList.get(i).getImrvs().get(0));
                                break;
                            }
                        } else {
                            // With no flag set, the stashed row is put in front at k=0 and nothing
                            // is removed.
                            result.get(j).getImrvs().add(0, selectedTemporaryList.get(i).getImrvs().get(0));
                            break;
                        }
                    }
                }
            }
        }
    }

    private void refreshView() {
        // Stashed items are kept only for the reload that mode 3 starts. Any other setData or
        // refresh drops them.
        if (mode != 3 && StringUtils.listIsNotEmpty(selectedTemporaryList)) {
            selectedTemporaryList.clear();
        }
        switch (mode) {
            case 0:
            case 3:
                // Mode 3 falls through to behave as mode 0, and resetting it to 0 makes the
                // adapter choice and the request below treat it as a confirmation.
                mode = 0;
                titleTv.setText("确认用量");
                confirmTv.setVisibility(View.VISIBLE);
                bottomLl.setVisibility(View.VISIBLE);
                break;
            case 1:
                titleTv.setText("再次编辑");
                confirmTv.setVisibility(View.VISIBLE);
                bottomLl.setVisibility(View.VISIBLE);

                break;
            case 2:
                titleTv.setText(context.getString(R.string.details));
                confirmTv.setVisibility(View.GONE);
                bottomLl.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Only confirmation mode gets the adapter built with true. Re-edit and details get false.
        if (mode == 0) {
            adapter = new ConfirmPotionAdapter(true);
        } else {
            adapter = new ConfirmPotionAdapter(false);
        }
        recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        // Row callbacks lead to queryModel when a potion model is picked and to onAddPotion when a
        // row asks to add a potion.
        adapter.setSelectLiquidMedicine(this::queryModel);
        recyclerView.setAdapter(adapter);
        adapter.setAddPotion(this::onAddPotion);

        // Loading comes last, because its callback writes into the adapter created just above.
        loadPotionList();
    }

    /**
     * 选择药水
     */
    private void queryModel(MaterielDosageAdapter adapter, String materialId, int position) {
        //根据材料id查询型号
        CraftsmanApi5.queryPurModelByPurId(context, materialId, new ResultCallback<QueryPurModelByPurId>() {
            @Override
            public void onSuccess(QueryPurModelByPurId queryPurModelByPurId) {
                // Lists the models returned for the material so the user can choose one for the
                // row at position.
                showModelPicker(adapter, queryPurModelByPurId.getResult(), position);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showToast(context, msg, 2);
            }
        });

    }

    private void onAddPotion(MaterielDosageAdapter itemAdapter) {
        // The adapter is kept so a later addNewPotion call can append to it once the host reacts
        // to listener.onClick.
        this.itemAdapter = itemAdapter;
        listener.onClick();
    }

    private void applyModel(List<QueryPurModelByPurId.ResultBean> listModels, MaterielDosageAdapter adapter, int position, String name, String id) {
        // id is the value the picker returns. Any model with that id writes its modelNo into the
        // row's material name and its alias into the row's first model, and the row at position is
        // then redrawn.
        if (this.adapter != null && !TextUtils.isEmpty(id)) {
            for (int i = 0; i < listModels.size(); i++) {
                if (id.contentEquals(listModels.get(i).getId()) && adapter != null) {
                    // A row with no models list gets a one-element list holding a blank
                    // ModelsBean, so the get(0) below has something to write into.
                    if (adapter.getData().get(position).getModels() == null) {
                        List<ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean.ModelsBean> noModelList = new ArrayList<>();
                        noModelList.add(new ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean.ModelsBean());
                        adapter.getData().get(position).setModels(noModelList);
                    }
                    adapter.getData().get(position).setMaterielName(listModels.get(i).getModelNo());
                    adapter.getData().get(position).getModels().get(0).setAlias(listModels.get(i).getModelAlias());
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    private void showModelPicker(MaterielDosageAdapter adapter, List<QueryPurModelByPurId.ResultBean> listModels, int position) {
        List<StoreReasonBean.ResultBean> modelsAdapterList = new ArrayList<>();
        for (int i = 0; i < listModels.size(); i++) {
            StoreReasonBean.ResultBean reasonBean = new StoreReasonBean.ResultBean();
            // The picker label joins alias and model number with no separator. The stored value is
            // the model id, which applyModel receives back.
            reasonBean.setName(listModels.get(i).getModelAlias() + listModels.get(i).getModelNo());
            reasonBean.setVal(listModels.get(i).getId());
            modelsAdapterList.add(reasonBean);
        }
        // When the server returned no models, a toast is shown instead of an empty picker.
        if (StringUtils.listIsNotEmpty(modelsAdapterList)) {
            ReasonPicker reasonPicker = new ReasonPicker(getContext(), "选择药水", modelsAdapterList, (name, id) -> applyModel(listModels, adapter, position, name, id));
            reasonPicker.setIsLoop(false);
            reasonPicker.show();
        } else {
            ToastUtils.showToast(context, "暂无可选药水", 3);

        }
    }

    /**
     * 添加新的用量
     */
    public void addNewPotion(ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean itemMatterVoListBean) {
        // Works only after onAddPotion has recorded an item adapter. Before that the new row is
        // ignored.
        if (adapter != null && itemAdapter != null) {
            itemAdapter.addData(itemMatterVoListBean);
            itemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_liquid_medicine;
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full width. The height is the second value from getWidthAndHeight minus 134 dp in
            // pixels: if that value is 2000 and 134 dp is 402 px, the height is 1598.
            params.height = CommonHelper.getWidthAndHeight(getContext())[1] - CommonHelper.dip2px(getContext(), 134);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogSlideUpInOut88);  //添加动画
            window.setAttributes(params);
            // The views are looked up only when a window exists. refreshView relies on all four.
            recyclerView = findViewById(R.id.recyclerView);
            titleTv = findViewById(R.id.dialog_title_tv);
            confirmTv = findViewById(R.id.tv_dialog_text);
            bottomLl = findViewById(R.id.bottom_ll);
        }
    }

    /**
     * Gathers the selected rows of every item in adapter order. The adapter must already exist.
     */
    public List<ConfirmPotionBean.ResultBean.ImrvsBean> getSubmitData() {
        List<ConfirmPotionBean.ResultBean.ImrvsBean> list = new ArrayList<>();
        List<ConfirmPotionBean.ResultBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getImrvs().size(); j++) {
                if (data.get(i).getImrvs().get(j).isSelected()) {
                    list.add((data.get(i).getImrvs().get(j)));
                }
            }
        }
        return list;
    }

    @Override
    void onConfirm() {
        super.onConfirm();
        // Fast repeated taps are ignored after the base handling has run.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (mode) {
            case 0:
                if (adapter == null) return;
                // Every selected row must have at least one material, and each material must have
                // a dosage that is not empty and is not the exact string "0". The first failure
                // shows a toast and stops the submit.
                for (int i = 0; i < getSubmitData().size(); i++) {
                    if (!StringUtils.listIsNotEmpty(getSubmitData().get(i).getItemMatterVoList())) {
                        ToastUtils.showToast(context, "药水不能为空", 3);
                        return;
                    }
                    for (int j = 0; j < getSubmitData().get(i).getItemMatterVoList().size(); j++) {
                        if (TextUtils.isEmpty(getSubmitData().get(i).getItemMatterVoList().get(j).getDosage()) || "0".equals(getSubmitData().get(i).getItemMatterVoList().get(j).getDosage())) {
                            ToastUtils.showToast(context, "药水用量要大于0", 3);
                            return;
                        }
                    }

                }
                // Sends the order's selected rows to the server. On failure the dialog stays open
                // with the server message.
                CraftsmanApi5.updatePotionNumber(context, orderId, getSubmitData(), new ResultCallback<Object>() {
                    @Override
                    public void onFailed(String message) {
                        ToastUtils.showToast(context, message, 2);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Closes first, then broadcasts the refresh action 500 ms later so the
                        // main list reloads.
                        dismissWithAnimation();
                        //更新主页列表
                        new Handler().postDelayed(this::sendRefreshBroadcast, 500);
                    }

                    /**
                     * 更新主页列表
                     */
                    private void sendRefreshBroadcast() {
                        Intent intent = new Intent("prilarex.plus.refresh.main.list");
                        context.sendBroadcast(intent);
                    }
                });
                break;
            case 1:
                // Re-edit confirm keeps the current items and reloads in confirmation mode, with
                // those items merged back on top.
                mode = 3;
                if (adapter != null && StringUtils.listIsNotEmpty(adapter.getData())) {
                    selectedTemporaryList.addAll(adapter.getData());
                }
                refreshView();
                break;
            default:
                // Details mode, and any other mode, simply closes.
                dismissWithAnimation();
                break;
        }
    }

    /**
     * Entry point that stores the mode and order, then rebuilds the list and reloads.
     */
    public void setData(int mode, String orderId) {
        this.mode = mode;
        this.orderId = orderId;
        refreshView();
    }

    /**
     * Fired when a row wants a new potion. The host is expected to answer with addNewPotion.
     */
    public interface OnAddPotionListener {
        void onClick();
    }
}
