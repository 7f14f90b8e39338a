/*
 * Shows materials in sectioned list rows, each with a quantity field whose meaning depends on
 * applyMode. In mode 1 the field edits the requested amount against minimum and maximum limits;
 * otherwise it edits the stock figure. convert binds each item, swaps the TextWatcher kept in the
 * EditText tag and adds a focus listener for the minimum check. Text changes write back into the
 * bean, update the subtract and add icons through updateApplyState in mode 1, and notify
 * inputListener. afterTextChanged then trims the text with limitInputFormat. setInputListener must
 * be called before the user types, because the watcher calls the listener on every change.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.InputEventListener;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.core.bean.ScrollBean;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class MaterialApplyAdapter3 extends BaseSectionQuickAdapter<ScrollBean, BaseViewHolder> {
    private final int applyMode;//0 仅供库存展示，1 仅供申领
    /**
     * Invoked on every text change in any row.
     */
    private InputEventListener inputListener;

    public MaterialApplyAdapter3(int layoutResId, int headLayoutResId, List<ScrollBean> data, int applyMode) {
        super(layoutResId, headLayoutResId, data);
        this.applyMode = applyMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollBean item) {
        EditText et_stock = helper.getView(R.id.et_stock);
        // The previous watcher is kept in the view tag. Removing it before setText stops it from
        // writing this item's value into the bean that was bound to this recycled view earlier.
        if (et_stock.getTag() instanceof TextWatcher) {
            et_stock.removeTextChangedListener((TextWatcher) et_stock.getTag());
        }
        MatrlAndTypesBean bean = item.t;
        if (applyMode == 1) {
            TextView tv_history = helper.getView(R.id.tv_history);
            //申领库存
            String stock = mContext.getString(R.string.stock, bean.getStock(), bean.getSecUnit());
            tv_history.setText(stock);
            tv_history.setVisibility(View.VISIBLE);
            // An empty applyNum counts as 0. A positive value is shown through
            // getDecimal2PointValue, and 0 leaves the field empty.
            float value = TextUtils.isEmpty(bean.getApplyNum()) ? 0f : Float.parseFloat(bean.getApplyNum());
            helper.setText(R.id.et_stock, value > 0 ? CommonHelper.getDecimal2PointValue(String.valueOf(value)) : "");
            ((ImageView) helper.getView(R.id.iv_subtract)).setImageResource(value > 0 ? R.drawable.ic_subtract_click : R.drawable.ic_reduce);
            // Sets the icons from the text just bound; it can also write applyNum back into the
            // bean.
            updateApplyState(et_stock.getText().toString(), helper, et_stock, bean);
        } else {
            float value = TextUtils.isEmpty(bean.getStock()) ? 0f : Float.parseFloat(bean.getStock());
            helper.setText(R.id.et_stock, value > 0 ? CommonHelper.getDecimal2PointValue(String.valueOf(value)) : "");
            ((ImageView) helper.getView(R.id.iv_subtract)).setImageResource(value > 0 ? R.drawable.ic_subtract_click : R.drawable.ic_reduce);
        }
        //展示单位
        helper.setText(R.id.item_material_name,
                Html.fromHtml(bean.getPriUnit().contentEquals(bean.getSecUnit()) ?
                mContext.getString(R.string.material3_name, bean.getMatrlName(), bean.getPriUnit()) :
                bean.getMatrlName() + "<font color='#EB5945'>(" + (applyMode == 1 ? bean.getPriUnit() : bean.getSecUnit()) + ")</font>"));
        // Subtract and add taps reach the host through the base adapter's child-click callback.
        helper.addOnClickListener(R.id.iv_subtract).addOnClickListener(R.id.iv_add);
        RoundedCorners transformation = new RoundedCorners(8);
        GlideApp.with(mContext)
                .load(StringUtils.getIconUrls(bean.getPicUrl()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .optionalTransform(transformation)
                .placeholder(R.drawable.default_error)
                .error(R.drawable.default_error).into((ImageView) helper.getView(R.id.siv_img));
        // A new watcher is built on each bind and captures this item's bean, holder and field.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (applyMode == 1) {
                    // Empty text is stored as "0", so the bean never holds an empty quantity after
                    // an edit.
                    bean.setApplyNum(s.length() > 0 ? s.toString() : String.valueOf(0));
                    updateApplyState(s.toString(), helper, et_stock, bean);
                } else {
                    bean.setStock(s.length() > 0 ? s.toString() : String.valueOf(0));
                    if (s.length() == 0) {
                        ((ImageView) helper.getView(R.id.iv_subtract)).setImageResource(R.drawable.ic_reduce);
                    } else {
                        // A lone "0" clears the field, which fires this watcher again with empty
                        // text.
                        if ("0".equals(s.toString())) {
                            et_stock.setText(null);
                        } else {
                            ((ImageView) helper.getView(R.id.iv_subtract)).setImageResource(R.drawable.ic_subtract_click);
                        }
                    }
                }
                inputListener.inputListener();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (applyMode == 1) {
                    String applyMax;
                    // In mode 1, a missing or "0" maximum means no cap, so Integer.MAX_VALUE is
                    // used.
                    if (TextUtils.isEmpty(bean.getApplyMaxValue()) || "0".equals(bean.getApplyMaxValue())) {
                        applyMax = String.valueOf(Integer.MAX_VALUE);
                    } else {
                        applyMax = bean.getApplyMaxValue();
                    }
                    // Decimals -1 rejects any decimal point: for "5." len is 2 and pos is 1, and 2
                    // - 0 > 1, so the last character is deleted.
                    limitInputFormat(s, Float.parseFloat(applyMax), -1, mContext, false);
                } else limitInputFormat(s, Integer.MAX_VALUE, 1, mContext, false);
            }
        };
        et_stock.addTextChangedListener(watcher);
        et_stock.setTag(watcher);
        // On focus loss in mode 1, a positive minimum is enforced. For example, with minimum 5 and
        // the field at "2", a toast shows and the field and applyNum become "5".
        et_stock.setOnFocusChangeListener((view, hasFocus) -> {
            //申请模式时
            if (applyMode == 1 && !hasFocus) {
                String minValue = TextUtils.isEmpty(bean.getApplyMixValue())?"0":bean.getApplyMixValue();
                if (Float.parseFloat(minValue) > 0 && Float.parseFloat(!TextUtils.isEmpty(et_stock.getText().toString()) ? et_stock.getText().toString() : "0") < Float.parseFloat(minValue)) {
                    ToastUtils.showToast(mContext, bean.getMatrlName() + "最小可申请数量为" + minValue, 3);
                    // setText runs the watcher again with the new value.
                    et_stock.setText(String.valueOf(minValue));
                    bean.setApplyNum(minValue);
                }
            }
        });
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ScrollBean item) {
        // Section header rows show only the header text.
        helper.setText(R.id.title, item.header);
    }

    public void setInputListener(InputEventListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * 限制数据格式
     *
     * @param s        输入内容
     * @param maxValue 最大值
     * @param decimals 小数点位数
     * @param context  上下文
     * @param showToast 超过最大值时是否提示
     */
    private void limitInputFormat(Editable s, float maxValue, int decimals, Context context, boolean showToast) {
        int len = 0;
        if (s == null) {
            return;
        }
        // len is captured before any deletion, and the later trims use it.
        len = s.length();
        int pos = s.toString().indexOf(".");
        int lastPos = s.toString().lastIndexOf(".");
        //第一个退格问题
        if (s.length() == 1 && s.toString().equals(".")) {
            s.delete(pos, pos + 1);
        }
        // Deletes the last character when a second point appears or when the digits after the
        // point exceed decimals. With decimals 1, "2.35" has len 4 and pos 1, and 4 - 2 = 2 > 1,
        // so it becomes "2.3".
        if (pos >= 0 && (lastPos > pos || ((len - (decimals + 1)) > pos))) {
            //超过小数位数直接退
            try {
                s.delete((len - 1), len);
            } catch (Exception e) {
            }
        }
        if (s.length() > 1) {
            //首位不能为0
            if (s.toString().startsWith("0") && !s.toString().startsWith("0.")) {
                // Removes the leading zero, so "05" becomes "5" while "0.5" is kept.
                s.delete(0, 1);
            }
            //最大值限制
            if (Float.parseFloat(s.toString()) > maxValue) {
                // E.g. with max 10, "105" becomes "10". Both callers pass showToast false, so this
                // trim is silent; the max toast comes from updateApplyState.
                s.delete((len - 1), len);
                if (showToast) {
                    ToastUtils.showToast(context, "不能超过" + maxValue, 3);
                }
            }
        }

    }

    /**
     * 更新申请状态
     */
    private void updateApplyState(String applyStock, BaseViewHolder helper, EditText et_stock, MatrlAndTypesBean bean) {
        // Empty text resets the subtract icon and re-enables add.
        if (applyStock.length() == 0) {
            ((ImageView) helper.getView(R.id.iv_subtract)).setImageResource(R.drawable.ic_reduce);
            ((ImageView) helper.getView(R.id.iv_add)).setImageResource(R.drawable.ic_add_click);
            helper.getView(R.id.iv_add).setEnabled(true);
        } else {
            // Typing "0" clears the field, which re-enters through the watcher with empty text.
            if ("0".equals(applyStock)) {
                et_stock.setText(null);
                ((ImageView) helper.getView(R.id.iv_add)).setImageResource(R.drawable.ic_add_click);
                helper.getView(R.id.iv_add).setEnabled(true);
            } else {
                ((ImageView) helper.getView(R.id.iv_subtract)).setImageResource(R.drawable.ic_subtract_click);
                if (applyMode == 1) {
                    String applyMax;
                    // An empty maximum becomes "0", which the next check treats as no cap.
                    if (TextUtils.isEmpty(bean.getApplyMaxValue())) {
                        applyMax = "0";
                    } else {
                        applyMax = bean.getApplyMaxValue();
                    }
                    float max = Float.parseFloat(applyMax);
                    // With no cap, add stays enabled and the method returns before moving the
                    // cursor.
                    if (max <= 0) {
                        ((ImageView) helper.getView(R.id.iv_add)).setImageResource(R.drawable.ic_add_click);
                        helper.getView(R.id.iv_add).setEnabled(true);
                        return;
                    } else {
                        float real = 0f;
                        try {
                            // Text that does not parse leaves real at 0.
                            real = Float.parseFloat(et_stock.getText().toString());
                        } catch (Exception e) {
                        }
                        // Below the maximum, add stays enabled and applyNum is stored as a
                        // formatted value. At or above it, add is greyed out and disabled. For
                        // example, with maximum 10 and field "12", a toast shows, the field
                        // becomes "10" and applyNum is "10".
                        if (real < Float.parseFloat(applyMax)) {
                            ((ImageView) helper.getView(R.id.iv_add)).setImageResource(R.drawable.ic_add_click);
                            helper.getView(R.id.iv_add).setEnabled(true);
                            bean.setApplyNum(CommonHelper.getDecimal2PointValue(String.valueOf(real)));
                        } else {
                            //置灰
                            ((ImageView) helper.getView(R.id.iv_add)).setImageResource(R.drawable.ic_add_stop);
                            helper.getView(R.id.iv_add).setEnabled(false);
                            if (real > Float.parseFloat(applyMax)) {
                                ToastUtils.showToast(mContext, bean.getMatrlName() + "最大可申请数量为" + applyMax, 3);
                                // setText re-enters the watcher with the maximum, which then lands
                                // in the at-maximum branch without a toast.
                                et_stock.setText(applyMax);
                            }
                            bean.setApplyNum(applyMax);
                        }
                    }
                    // Moves the cursor to the end, since the text may have just been replaced.
                    et_stock.setSelection(et_stock.getText().length());
                }
            }
        }
    }
}
