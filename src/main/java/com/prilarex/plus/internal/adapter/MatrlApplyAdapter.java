/*
 * Binds editable quantity rows for a material list in one of two modes: mode 0 edits each item's
 * stock, and mode 1 edits its apply number with the item's minimum and maximum enforced. Each bind
 * installs a TextWatcher that writes typed text back to the bean. It asks the MaterialSelectDialog
 * to delete the row when the text becomes empty or "0", trims invalid decimal input and refreshes
 * the minus/plus icons through updateApplyButtons. The watcher is kept in the EditText's tag, so
 * the next bind of a recycled view can remove it first. In mode 1, losing focus resets any value
 * below the minimum.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.dialog.MaterialSelectDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class MatrlApplyAdapter extends BaseQuickAdapter<MatrlAndTypesBean, BaseViewHolder> {
    /**
     * Receives deleteItem calls with the row's adapter position; when null, no row is ever deleted
     * from here.
     */
    private final MaterialSelectDialog itemDeleteListener;
    /**
     * 0 edits stock, shown with the secondary unit; 1 edits the apply number, shown with the
     * primary unit and checked against min and max.
     */
    private final int mode;
    // True while a bare "0" is being cleared, so the row removed for the "0" is not removed again.
    private boolean clearingZero;

    public MatrlApplyAdapter(int destLayoutId, List<MatrlAndTypesBean> data, MaterialSelectDialog itemDeleteListener, int mode) {
        super(destLayoutId, data);
        this.itemDeleteListener = itemDeleteListener;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatrlAndTypesBean dataBean) {
        EditText editText = helper.getView(R.id.et_num);
        // Drop the watcher from this view's previous bind before the text is set below. Otherwise
        // setText would fire it and write this row's value into the old row's bean, and watchers
        // would pile up.
        Object tag = editText.getTag();
        if (tag instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) tag);
        }
        helper.setText(R.id.tv_matrl_name, mContext.getString(R.string.str_stock_num_unit,
                dataBean.getMatrlName(), mode == 0 ? dataBean.getSecUnit() : dataBean.getPriUnit()))
                .setText(R.id.et_num, String.valueOf(mode == 0 ? dataBean.getStock() : dataBean.getApplyNum()))
                .addOnClickListener(R.id.subtract_btn)
                .addOnClickListener(R.id.add_btn);

        // Empty values count as 0. The minus icon looks pressed only when the mode's value is
        // above 0, e.g. stock "2.5" gives the pressed icon and "0" the plain one.
        float stockValue = TextUtils.isEmpty(dataBean.getStock()) ? 0 : Float.parseFloat(dataBean.getStock());
        float applyNumValue = TextUtils.isEmpty(dataBean.getApplyNum()) ? 0 : Float.parseFloat(dataBean.getApplyNum());
        ((ImageView) helper.getView(R.id.subtract_btn)).setImageResource((mode == 0 ? stockValue : applyNumValue) > 0 ? R.drawable.sub_pressed : R.drawable.sub);
        // 输入框 光标 移动到最后
        editText.setSelection(editText.getText().length());
        // 更新 按钮状态
        updateApplyButtons(editText.getText().toString(), helper, editText, dataBean);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mode == 0) {
                    // An emptied field stores "0" in the bean rather than an empty string, so
                    // later parses still see a number.
                    dataBean.setStock(s.length() > 0 ? s.toString() : String.valueOf(0));
                } else dataBean.setApplyNum(s.length() > 0 ? s.toString() : String.valueOf(0));

                // Empty text asks for the row's deletion unless it comes from updateApplyButtons
                // clearing a "0". Typing "0" already asked for deletion once, so clearingZero
                // blocks a second request.
                if (s.length() == 0 && itemDeleteListener != null && !clearingZero) {
                    itemDeleteListener.deleteItem(helper.getBindingAdapterPosition());
                } else if ("0".equals(s.toString()) && itemDeleteListener != null) {
                    itemDeleteListener.deleteItem(helper.getBindingAdapterPosition());
                }
                updateApplyButtons(s.toString(), helper, editText, dataBean);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mode 1 caps at the item's max, where an empty or "0" max means
                // Integer.MAX_VALUE. A positionCount of -1 deletes any dot as soon as it is typed,
                // e.g. "3." becomes "3", so mode 1 takes whole numbers. Mode 0 allows one decimal
                // place.
                if (mode == 1) {
                    String applyMaxValue = (TextUtils.isEmpty(dataBean.getApplyMaxValue()) || "0".equals(dataBean.getApplyMaxValue()))
                            ? String.valueOf(Integer.MAX_VALUE) : dataBean.getApplyMaxValue();
                    limitDecimalInput(s, Float.parseFloat(applyMaxValue), -1, mContext, false);

                } else limitDecimalInput(s, Integer.MAX_VALUE, 1, mContext, false);
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);

        editText.setOnFocusChangeListener((view, hasFocus) -> validateMinApplyNum(dataBean, editText, view, hasFocus));
    }

    /**
     * 校验最小数量
     */
    private void validateMinApplyNum(MatrlAndTypesBean dataBean, EditText editText, View view, boolean hasFocus) {
        // Only runs in mode 1 on focus loss, and a missing or 0 minimum skips the check. E.g.
        // minimum "5" and entered "2": a toast shows and both the field and the bean are reset to
        // "5".
        if (mode == 1 && !hasFocus) {
            // 失去焦点时，如果小于最小数量，那么 给出 提示，并且 重置最小数量
            String applyMixValue = TextUtils.isEmpty(dataBean.getApplyMixValue()) ? "0" :
                    dataBean.getApplyMixValue();
            if (Float.parseFloat(applyMixValue) > 0) {
                float enteredNum = Float.parseFloat(!TextUtils.isEmpty(editText.getText().toString()) ?
                        editText.getText().toString() : "0");
                float minApplyNum = Float.parseFloat(applyMixValue);
                if (enteredNum < minApplyNum) {
                    ToastUtils.showToast(mContext, dataBean.getMatrlName() + "最小可申请数量为" + applyMixValue, 3);
                    // This setText also runs the row's watcher, which writes the value to the bean
                    // and re-runs the max checks.
                    editText.setText(String.valueOf(applyMixValue));
                    dataBean.setApplyNum(applyMixValue);
                }
            }
        }
    }

    /**
     * 限制输入框小数点后面位数 和 第一位为 0
     */
    private void limitDecimalInput(Editable s, float maxValue, int positionCount, Context context, boolean showToast) {
        // Limits are enforced by deleting the last character, not the offending one; only a
        // leading zero is deleted itself. maxValue caps the parsed number, and positionCount is the
        // number of digits allowed after the dot.
        if (s == null) return;

        // Length and dot positions are read once, before any deletion, and the deletions below use
        // these starting values.
        int floatLength = s.length();
        int indexFloatLength = s.toString().indexOf(".");
        int lastFloatLength = s.toString().lastIndexOf(".");

        // 小数点不能在第一位
        if (s.length() == 1 && s.toString().equals(".")) {
            s.delete(indexFloatLength, indexFloatLength + 1);
        }

        if (indexFloatLength >= 0) {
            // 如果输入了多个小数点，或者小数位数超出限制，那么就删除最后输入的字符
            if (lastFloatLength > indexFloatLength || floatLength - (positionCount + 1) > indexFloatLength) {
                try {
                    s.delete(floatLength - 1, floatLength);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 数字 大于 1 位 禁止 第一为 0
        if (s.length() > 1) {
            if (s.toString().startsWith("0") && (!s.toString().startsWith("0."))) {
                s.delete(0, 1);
            }
            float inputValue = Float.parseFloat(s.toString());
            if (inputValue > maxValue) {
                s.delete(floatLength - 1, floatLength);
                if (showToast) {
                    ToastUtils.showToast(context, "不能超过" + maxValue, 3);
                }
            }
        }
    }

    /**
     * 更新状态
     *
     * @param newValue 新值
     * @param helper   helper
     * @param editText 输入框
     * @param item     list中的每项
     */
    private void updateApplyButtons(String newValue, BaseViewHolder helper, EditText editText, MatrlAndTypesBean item) {
        // Empty text: both icons return to their idle look and the plus button stays enabled.
        if (newValue.length() == 0) {
            ((ImageView) helper.getView(R.id.subtract_btn)).setImageResource(R.drawable.sub);
            ((ImageView) helper.getView(R.id.add_btn)).setImageResource(R.drawable.add_1);
            helper.getView(R.id.add_btn).setEnabled(true);
        } else if ("0".equals(newValue)) {
            // setText runs the watcher at once, so the flag must be lowered right after to let
            // later empty edits delete rows again.
            clearingZero = true;
            editText.setText(null);
            clearingZero = false;
            ((ImageView) helper.getView(R.id.add_btn)).setImageResource(R.drawable.add_1);
            helper.getView(R.id.add_btn).setEnabled(true);
        } else {
            ((ImageView) helper.getView(R.id.subtract_btn)).setImageResource(R.drawable.sub_pressed);
            // Only mode 1 touches the plus button here; in mode 0 a non-empty value only sets the
            // minus icon.
            if (mode == 1) {
                // 设置最大可申请数量 默认可以申请无限大值
                String maxValue = TextUtils.isEmpty(item.getApplyMaxValue()) ? "0" : item.getApplyMaxValue();
                if (!TextUtils.isEmpty(maxValue)) {
                    if (!(Float.parseFloat(maxValue) <= 0)) {
                        float currentValue;
                        // Text that cannot be parsed counts as 0, which stays under any positive
                        // max.
                        try {
                            currentValue = Float.parseFloat(editText.getText().toString());
                        } catch (Exception e) {
                            currentValue = 0;
                        }
                        // Below max, plus stays enabled and the bean gets the value through
                        // CommonHelper.getDecimal2PointValue. At or above max, plus is disabled,
                        // and above it a toast shows and the field is set back to the max. E.g.
                        // max "10" and "12" leaves text "10" and bean "10".
                        if (currentValue < Float.parseFloat(maxValue)) {
                            ((ImageView) helper.getView(R.id.add_btn)).setImageResource(R.drawable.add_1);
                            helper.getView(R.id.add_btn).setEnabled(true);
                            item.setApplyNum(CommonHelper.getDecimal2PointValue(String.valueOf(currentValue)));
                        } else {
                            ((ImageView) helper.getView(R.id.add_btn)).setImageResource(R.drawable.add_disabled);
                            helper.getView(R.id.add_btn).setEnabled(false);
                            if (currentValue > Float.parseFloat(maxValue)) {
                                ToastUtils.showToast(mContext, item.getMatrlName() + "最大可申请数量为" + maxValue, 3);
                                editText.setText(maxValue);
                            }
                            item.setApplyNum(maxValue);
                        }
                        // 输入框 光标 移动到最后
                        editText.setSelection(editText.getText().length());
                        // Returning here skips the enable-plus lines that apply only when no
                        // positive max exists.
                        return;
                    }
                }
                ((ImageView) helper.getView(R.id.add_btn)).setImageResource(R.drawable.add_1);
                helper.getView(R.id.add_btn).setEnabled(true);
            }
        }
    }
}
