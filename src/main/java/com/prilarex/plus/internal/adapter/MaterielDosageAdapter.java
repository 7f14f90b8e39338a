/*
 * Binds one editable dosage row for each material item in a confirmation list. Each bind fills the
 * row from the item and sets the edit controls by the editable flag. It then attaches a fresh text
 * watcher that writes typed dosage back into that item. The watcher is kept in the field's tag, so
 * the next bind of the same recycled view can detach it before the field is refilled.
 */
package com.prilarex.plus.internal.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.ConfirmPotionBean;
import com.prilarex.plus.internal.utils.StringUtils;

/**
 * Rows are ConfirmPotionBean item-matter entries, and each row's dosage edits are written straight
 * back into its bean.
 */
public class MaterielDosageAdapter extends BaseQuickAdapter<ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean, BaseViewHolder> {
    //是否可编辑
    private final boolean editable;

    /**
     * The flag is fixed for the adapter's lifetime, so switching between read-only and edit mode
     * needs a new adapter.
     */
    public MaterielDosageAdapter(boolean editable) {
        super(R.layout.adapter_materiel_dosage_item);
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConfirmPotionBean.ResultBean.ImrvsBean.ItemMatterVoListBean item) {
        AppCompatEditText dosageEd = baseViewHolder.getView(R.id.dosage_ed);
        // The old watcher still points at the item this view last showed, so without this removal
        // the setText below would overwrite that item's dosage with the new item's value.
        if (dosageEd.getTag() instanceof TextWatcher) {
            dosageEd.removeTextChangedListener((TextWatcher) dosageEd.getTag());
        }
        baseViewHolder.addOnClickListener(R.id.next_iv)
                .addOnClickListener(R.id.delete_iv);
        dosageEd.setText(item.getDosage());
        baseViewHolder.setText(R.id.model_tv, item.getUnit());
        // setVisible uses INVISIBLE, so every row after the first keeps the label's space but
        // hides it.
        baseViewHolder.setVisible(R.id.retype_tv, baseViewHolder.getLayoutPosition() == 0);
        // In this library setGone(id, true) makes the view VISIBLE and false makes it GONE, so
        // these controls appear only in editable mode.
        baseViewHolder.setGone(R.id.operate_layout, editable);
        baseViewHolder.setGone(R.id.delete_iv, editable);
        baseViewHolder.setGone(R.id.change_tv, editable);
        baseViewHolder.getView(R.id.dosage_ed).setEnabled(editable);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setDosage(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is added only after setText, so filling the field during bind does not write
        // back into the item.
        dosageEd.addTextChangedListener(textWatcher);
        if (StringUtils.listIsNotEmpty(item.getModels())) {
            // The first model's alias is appended with no separator, e.g. name "Gel" and alias
            // "A1" show as "GelA1".
            baseViewHolder.setText(R.id.materiel_name_tv, item.getMaterielName() + item.getModels().get(0).getAlias());
        } else {
            baseViewHolder.setText(R.id.materiel_name_tv, item.getMaterielName());
        }
        // keep the watcher so it can be removed when the view is recycled
        dosageEd.setTag(textWatcher);
    }
}
