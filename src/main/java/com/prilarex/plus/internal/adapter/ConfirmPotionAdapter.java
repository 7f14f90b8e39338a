/*
 * Binds one row per potion: it shows the length, colour and hot/cold pickers the item's flags turn
 * on, fills their nested adapters, and preselects the options held by the item's first imrvs
 * entry. A picker click first reloads that row's saved choice from rowSelections, changes one
 * shared field, then marks the imrvs entries that match on every enabled picker and loads the
 * first match's materials into the dosage list. Deleting a dosage row removes it from the selected
 * entry's material list after a dialog confirms it. The add button hands the row's dosage adapter
 * to the listener set through setAddPotion.
 */
package com.prilarex.plus.internal.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.ConfirmPotionBean;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row builds its own nested adapters for length, hot/cold, colour and dosage on every bind.
 * The chosen hairLength, hairColourId and hotCold live in adapter-wide fields, so all rows share
 * them and the last bind or click sets them. Each row's own choice is kept in rowSelections and
 * loaded back before that row's clicks.
 */
public class ConfirmPotionAdapter extends BaseQuickAdapter<ConfirmPotionBean.ResultBean, BaseViewHolder> {
    private AddPotionListener addPotionListener;
    private LiquidMedicineListener liquidMedicineListener;

    public String hairLength = "";
    public String hairColourId = "";
    public String hotCold = "";
    /**
     * Keyed by object identity, so two rows whose beans are equal still keep separate snapshots;
     * each array holds hairLength, hairColourId and hotCold in that order.
     */
    private final Map<ConfirmPotionBean.ResultBean, String[]> rowSelections = new IdentityHashMap<>();
    private final boolean editable;

    public ConfirmPotionAdapter(boolean editable) {
        super(R.layout.item_confirm_order_liquid_medicine);
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmPotionBean.ResultBean item) {
        helper.setText(R.id.tv_name, item.getName());

        // The visibility set here is read back below to decide which option lists get data: iv_buy
        // governs the length list, iv_select_left the colour grid and iv_select_right the hot/cold
        // list.
        helper.setGone(R.id.iv_buy, "1".equals(item.getIsHairLength()));
        helper.setGone(R.id.iv_select_left, "1".equals(item.getIsHairColour()));
        helper.setGone(R.id.iv_select_right, "1".equals(item.getIsHotCold()));

        TextOptionAdapter leftSelectAdapter = new TextOptionAdapter("长度");
        TextOptionAdapter rightSelectAdapter = new TextOptionAdapter("类型");
        HairColourAdapter hairColourAdapter = new HairColourAdapter();

        // The dosage adapter receives the same editable flag as this adapter.
        MaterielDosageAdapter materielDosageAdapter = new MaterielDosageAdapter(editable);

        if (helper.getView(R.id.iv_buy).getVisibility() == View.VISIBLE) {
            List<String> data = new ArrayList<>();
            data.add("长发");
            data.add("中发");
            data.add("短发");
            leftSelectAdapter.setNewData(data);
        }
        if (helper.getView(R.id.iv_select_right).getVisibility() == View.VISIBLE) {
            List<String> data = new ArrayList<>();
            data.add("冷烫");
            data.add("热烫");
            rightSelectAdapter.setNewData(data);
        }
        if (helper.getView(R.id.iv_select_left).getVisibility() == View.VISIBLE) {
            hairColourAdapter.setNewData(item.getIhcList());
        }

        // The add button is shown only in editable mode.
        helper.setGone(R.id.iv_add, editable);

        // Every bind sets a fresh layout manager and adapter on all four nested lists, replacing
        // whatever a recycled view held from an earlier row.
        helper.<RecyclerView>getView(R.id.rv_1).setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        helper.<RecyclerView>getView(R.id.rv_1).setAdapter(leftSelectAdapter);
        helper.<RecyclerView>getView(R.id.rv_2).setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        helper.<RecyclerView>getView(R.id.rv_2).setAdapter(rightSelectAdapter);
        helper.<RecyclerView>getView(R.id.rv_colour).setLayoutManager(new GridLayoutManager(mContext, 4));
        helper.<RecyclerView>getView(R.id.rv_colour).setAdapter(hairColourAdapter);
        helper.<RecyclerView>getView(R.id.rv_3).setLayoutManager(new LinearLayoutManager(mContext));
        helper.<RecyclerView>getView(R.id.rv_3).setAdapter(materielDosageAdapter);

        helper.getView(R.id.iv_add).setOnClickListener(view -> onAddClick(materielDosageAdapter, view));

        // The shared fields are cleared first, so a row with no entries, or an entry lacking a
        // value, stores empty strings rather than the previous row's values.
        hairLength = "";
        hairColourId = "";
        hotCold = "";
        if (StringUtils.listIsNotEmpty(item.getImrvs())) {
            ConfirmPotionBean.ResultBean.ImrvsBean imrvsBean = item.getImrvs().get(0);
            // Marking the first entry selected lets getSelectedPotion find its materials for
            // deletion before any picker is clicked; other entries' flags are not cleared here.
            imrvsBean.setSelected(true);
            materielDosageAdapter.setNewData(imrvsBean.getItemMatterVoList());
            if (!TextUtils.isEmpty(imrvsBean.getHairLength())) {
                hairLength = imrvsBean.getHairLength();
                // Length codes run opposite to the option order: code "0" selects position 2, "1"
                // position 1 and "2" position 0, the inverse of onHairLengthClick. Any other code
                // selects nothing.
                switch (hairLength) {
                    case "0": {//短
                        leftSelectAdapter.setSelected(2);
                        break;
                    }
                    case "1": {
                        leftSelectAdapter.setSelected(1);
                        break;
                    }
                    case "2": {
                        leftSelectAdapter.setSelected(0);
                        break;
                    }
                }
            }

            if (!TextUtils.isEmpty(imrvsBean.getHotCold())) {
                hotCold = imrvsBean.getHotCold();
                // hotCold is the option position written as a decimal string, so "1" highlights
                // the second option.
                rightSelectAdapter.setSelected(Integer.parseInt(hotCold));
            }
            if (!TextUtils.isEmpty(imrvsBean.getHairColourId())) {
                hairColourId = imrvsBean.getHairColourId();
                if (item.getIhcList() != null) {
                    // The colour id is matched against the ids in ihcList, and the index of the
                    // first match is highlighted; with no match, no colour is highlighted.
                    for (int i = 0; i < item.getIhcList().size(); i++) {
                        if (hairColourId.equals(item.getIhcList().get(i).getId())) {
                            hairColourAdapter.setSelected(i);
                            break;
                        }
                    }
                }
            }
        }

        // The snapshot taken here is what restoreRowSelection loads when one of this row's pickers
        // is clicked later.
        rowSelections.put(item, new String[]{hairLength, hairColourId, hotCold});

        // Each listener captures this bind's nested adapters and item, so a click only updates its
        // own row's lists.
        leftSelectAdapter.setOnItemClickListener((adapter, view, position) -> onHairLengthClick(leftSelectAdapter, materielDosageAdapter, item, adapter, view, position));
        rightSelectAdapter.setOnItemClickListener((adapter, view, position) -> onHotColdClick(rightSelectAdapter, materielDosageAdapter, item, adapter, view, position));
        hairColourAdapter.setOnItemClickListener((adapter, view, position) -> onHairColourClick(hairColourAdapter, materielDosageAdapter, item, adapter, view, position));

        materielDosageAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(item, adapter, view, position));
    }

    /**
     * Only the delete_iv child reacts, and only when the adapter is editable.
     */
    private void onItemChildClick(ConfirmPotionBean.ResultBean item,
                                  BaseQuickAdapter adapter, View view, int position) {
        if (!editable) {
            return;
        }
        if (view.getId() == R.id.delete_iv) {
            showDeleteDialog((MaterielDosageAdapter) adapter, position, item.getImrvs());
        }
    }

    /**
     * The cancel button only dismisses; the confirm button runs removeMatter with the position
     * captured when delete was tapped.
     */
    private void showDeleteDialog(MaterielDosageAdapter adapter, int position, List<ConfirmPotionBean.ResultBean.ImrvsBean> data) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(mContext.getString(R.string.yc_delete_goods_question))
                .setConfirmText(mContext.getString(R.string.confirm))
                .setCancelText(mContext.getString(R.string.reset))
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(dialog -> removeMatter(data, position, adapter, dialog));
        sweetAlertDialog.show();
        // The message view is looked up only after show(), once the dialog's content exists; the
        // description text goes through showPunchText instead.
        sweetAlertDialog.findViewById(R.id.sweet_alert_dialog_message).setVisibility(View.GONE);
        sweetAlertDialog.showPunchText(mContext.getString(R.string.yc_delete_goods_des));
    }

    /**
     * The position is a row in the dosage list, but it is removed from the selected entry's
     * material list, or from the shown list when no entry is selected. Both must be the same list
     * for the right item to go. The list is then redrawn in full.
     */
    private void removeMatter(List<ConfirmPotionBean.ResultBean.ImrvsBean> data, int position,
                              MaterielDosageAdapter adapter, SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        List<ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean> selectedPotion = getSelectedPotion(data);
        if (selectedPotion == null) {
            selectedPotion = adapter.getData();
        }
        selectedPotion.remove(position);
        adapter.notifyDataSetChanged();
    }

    private void onHairColourClick(HairColourAdapter adapter, MaterielDosageAdapter materielDosageAdapter, ConfirmPotionBean.ResultBean item,
                                   BaseQuickAdapter clickedAdapter, View view, int position) {
        if (!editable) {
            return;
        }
        // The shared fields may hold whichever row was bound or clicked last, so this row's saved
        // values are loaded before one of them is replaced.
        restoreRowSelection(item);
        List<ConfirmPotionBean.ResultBean.IhcListBean> data = clickedAdapter.getData();
        adapter.setSelected(position);
        // The colour id comes from the list entry at the clicked position, not from the position
        // itself.
        hairColourId = data.get(position).getId();
        refreshSelection(materielDosageAdapter, item);
    }

    private void onHotColdClick(TextOptionAdapter adapter, MaterielDosageAdapter materielDosageAdapter,
                                ConfirmPotionBean.ResultBean item,
                                BaseQuickAdapter clickedAdapter, View view, int position) {
        if (!editable) {
            return;
        }
        restoreRowSelection(item);
        adapter.setSelected(position);
        // The position is stored as text, the same form the bind step parses back with
        // Integer.parseInt.
        hotCold = String.valueOf(position);
        refreshSelection(materielDosageAdapter, item);
    }

    private void refreshSelection(MaterielDosageAdapter adapter, ConfirmPotionBean.ResultBean resultBean) {
        // The row's snapshot is saved before matching, so the next click on this row starts from
        // these values.
        rowSelections.put(resultBean, new String[]{hairLength, hairColourId, hotCold});
        boolean shown = false;
        // Each entry is compared only on the fields whose pickers are enabled, checking all three
        // first, then pairs, then single fields; any entry that fails is deselected. Example: with
        // colour and length enabled, fields "2" and id c select an entry whose length is "2" and
        // colour id is c, whatever its hot/cold. With no flag set, no branch runs and the flags
        // stay as they were.
        for (int j = 0; j < resultBean.getImrvs().size(); j++) {
            if ("1".equals(resultBean.getIsHairColour()) && "1".equals(resultBean.getIsHairLength()) && "1".equals(resultBean.getIsHotCold())) {
                resultBean.getImrvs().get(j).setSelected(hairColourId.equals(resultBean.getImrvs().get(j).getHairColourId()) && hairLength.equals(resultBean.getImrvs().get(j).getHairLength()) && hotCold.equals(resultBean.getImrvs().get(j).getHotCold()));
            } else if ("1".equals(resultBean.getIsHairColour()) && "1".equals(resultBean.getIsHairLength())) {
                resultBean.getImrvs().get(j).setSelected(hairLength.equals(resultBean.getImrvs().get(j).getHairLength()) && hairColourId.equals(resultBean.getImrvs().get(j).getHairColourId()));
            } else if ("1".equals(resultBean.getIsHairColour()) && "1".equals(resultBean.getIsHotCold())) {
                resultBean.getImrvs().get(j).setSelected(hairColourId.equals(resultBean.getImrvs().get(j).getHairColourId()) && hotCold.equals(resultBean.getImrvs().get(j).getHotCold()));
            } else if ("1".equals(resultBean.getIsHairLength()) && "1".equals(resultBean.getIsHotCold())) {
                resultBean.getImrvs().get(j).setSelected(hairLength.equals(resultBean.getImrvs().get(j).getHairLength()) && hotCold.equals(resultBean.getImrvs().get(j).getHotCold()));
            } else if ("1".equals(resultBean.getIsHairColour())) {
                resultBean.getImrvs().get(j).setSelected(hairColourId.equals(resultBean.getImrvs().get(j).getHairColourId()));
            } else if ("1".equals(resultBean.getIsHairLength())) {
                resultBean.getImrvs().get(j).setSelected(hairLength.equals(resultBean.getImrvs().get(j).getHairLength()));
            } else if ("1".equals(resultBean.getIsHotCold())) {
                resultBean.getImrvs().get(j).setSelected(hotCold.equals(resultBean.getImrvs().get(j).getHotCold()));
            }
            // Only the first matching entry loads its materials, so among several matches the
            // first one stays on screen.
            if (!shown && resultBean.getImrvs().get(j).isSelected()) {
                adapter.setNewData(resultBean.getImrvs().get(j).getItemMatterVoList());
                shown = true;
            }
        }
    }

    private void onHairLengthClick(TextOptionAdapter adapter, MaterielDosageAdapter materielDosageAdapter,
                                   ConfirmPotionBean.ResultBean item,
                                   BaseQuickAdapter clickedAdapter, View view, int position) {
        if (!editable) {
            return;
        }
        restoreRowSelection(item);
        // Position 0 stores code "2", position 1 code "1" and position 2 code "0"; any other
        // position leaves the restored length in place.
        switch (position) {
            case 0: {//长
                hairLength = String.valueOf(2);
                break;
            }
            case 1: {
                hairLength = String.valueOf(position);
                break;
            }
            case 2: {//短
                hairLength = String.valueOf(0);
                break;
            }
        }
        adapter.setSelected(position);
        refreshSelection(materielDosageAdapter, item);
    }

    /**
     * A row that has never been bound has no snapshot, and then the shared fields are left as they
     * are.
     */
    private void restoreRowSelection(ConfirmPotionBean.ResultBean item) {
        String[] values = rowSelections.get(item);
        if (values != null) {
            hairLength = values[0];
            hairColourId = values[1];
            hotCold = values[2];
        }
    }

    private void onAddClick(MaterielDosageAdapter materielDosageAdapter, View view) {
        addPotionListener.onClick(materielDosageAdapter);
    }

    /**
     * Returns the material list of the first entry flagged selected, or null when the list is
     * null, empty or has no selected entry.
     */
    public List<ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean> getSelectedPotion(List<ConfirmPotionBean.ResultBean.ImrvsBean> imrvsList) {
        List<ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean> imrvsBean = null;
        if (StringUtils.listIsNotEmpty(imrvsList)) {
            for (int i = 0; i < imrvsList.size(); i++) {
                if (imrvsList.get(i).isSelected()) {
                    imrvsBean = imrvsList.get(i).getItemMatterVoList();
                    break;
                }
            }
        }
        return imrvsBean;
    }

    public void setAddPotion(AddPotionListener addPotionListener) {
        this.addPotionListener = addPotionListener;
    }

    public void setSelectLiquidMedicine(LiquidMedicineListener liquidMedicineListener) {
        this.liquidMedicineListener = liquidMedicineListener;
    }

    /**
     * Receives the clicked row's dosage adapter, so the caller can work on that row's material
     * list.
     */
    public interface AddPotionListener {
        void onClick(MaterielDosageAdapter adapter);
    }

    public interface LiquidMedicineListener {
        void onClick(MaterielDosageAdapter adapter, String hairLength, int hotCold);
    }
}
