/*
 * Binds each consumable model to a row that shows its model and alias, its unit and an editable
 * count, and reports taps on the operation view through the adapter's child click listener. The
 * count field writes straight back into the item's actualPhr, so the list items hold the entered
 * counts.
 */
package com.prilarex.plus.internal.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.USalonServiceItemBean;

import java.text.MessageFormat;

public class ConsumableModelAdapter extends BaseQuickAdapter<USalonServiceItemBean.ResultBean.ConsumablesBean.ModelsBean, BaseViewHolder> {
 
        public ConsumableModelAdapter() {
                super(R.layout.item_usalon_consumable_model);
        }

        @Override
        protected void convert(BaseViewHolder helper, USalonServiceItemBean.ResultBean.ConsumablesBean.ModelsBean item) {
                // Each bind adds another text watcher tied to this item, so the holder is kept out
                // of reuse; a reused EditText would otherwise carry a watcher that writes into a
                // different item.
                helper.setIsRecyclable(false);
                EditText editText = helper.getView(R.id.et_count);
                helper.setText(R.id.tv_model, MessageFormat.format("{0}({1})",item.getModel(),item.getAlias()))
                        .setText(R.id.tv_unit, item.getUnit())
                        .addOnClickListener(R.id.tv_operation);
                // Only a positive count is shown, with the cursor placed at its end; a count of
                // zero leaves the field empty.
                if (item.getActualPhr() > 0) {
                        editText.setText(String.valueOf(item.getActualPhr()));
                        editText.setSelection(editText.getText().length());
                }

                editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                                // Typing a lone "0" clears the field; that clear re-enters this
                                // watcher with empty text, which stores 0. Input such as "12"
                                // stores 12.
                                if ("0".equals(s.toString())) {
                                        editText.setText(null);
                                } else {
                                        int count = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
                                        item.setActualPhr(count);
                                }
                        }
                });
        }
}
