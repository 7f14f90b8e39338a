/*
 * Shows a list of materials, each with an image, a name line and an editable quantity with plus
 * and minus buttons, and optionally a last footer row that shows loading or an empty-list message.
 * The mode decides which bean field holds the quantity: mode 1 writes applyNum and keeps it within
 * the item's applyMixValue and applyMaxValue, and any other mode writes stock. setItemList
 * supplies both the shown list and a list of already chosen materials. While needsSync is set,
 * binding copies the matching chosen quantities into the rows. Typing, button clicks and focus
 * loss all update the bound bean, and then notify the InputEventListener or the
 * OnQuantityClickListener.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.InputEventListener;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;

public class MaterialApplyAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * It is true after construction and after each setItemList, and it is cleared once the row at
     * index itemList.size() - 1 has been bound.
     */
    private boolean needsSync; //是否需要将缓存的订单的信息同步至当前页面上
    private boolean showFooter = false;
    private boolean noData = false;

    private final Context context;
    public ArrayList<MatrlAndTypesBean> itemList;
    /**
     * Read only by the sync loops in onBindViewHolder, where entries are matched by matrlId.
     * Because needsSync starts out true, setItemList must supply this list before any material row
     * is bound.
     */
    private ArrayList<MatrlAndTypesBean> matrlList;

    /**
     * Any value other than 1 takes the non-apply path, which stores the quantity in the bean's
     * stock field.
     */
    private final int mode;      //0:领料;1:申请;
    private InputEventListener inputListener;
    private final OnQuantityClickListener clickListener;

    public MaterialApplyAdapter4(Context context, int mode, OnQuantityClickListener clickListener) {
        this.context = context;
        this.mode = mode;
        this.clickListener = clickListener;
        this.needsSync = true;
        itemList = new ArrayList<>();
    }

    /**
     * Acts only in mode 1 and only when the field loses focus, and only if the item's minimum is
     * above 0. An empty field counts as 0. For example, with applyMixValue "2" and text "1.5", a
     * toast is shown, the text becomes "2" and applyNum is set to "2"; that setText also runs the
     * row's TextWatcher.
     */
    private void onApplyFocusChange(MatrlAndTypesBean matrl, MaterialHolder materialHolder, View view, boolean hasFocus) {
        if (mode == 1 && !hasFocus) {
            String applyMixValue = TextUtils.isEmpty(matrl.getApplyMixValue()) ? "0" : matrl.getApplyMixValue();
            if (Float.parseFloat(applyMixValue) > 0) {
                String flagValue = materialHolder.quantityEdit.getText().toString();
                String criteria = TextUtils.isEmpty(flagValue) ? "0" : materialHolder.quantityEdit.getText().toString();
                if (Float.parseFloat(criteria) < Float.parseFloat(applyMixValue)) {
                    ToastUtils.showToast(context,
                            matrl.getMatrlName() + "最小可申请数量为" + applyMixValue, 3);
                    materialHolder.quantityEdit.setText(String.valueOf(applyMixValue));
                    matrl.setApplyNum(applyMixValue);
                }
            }
        }
    }

    /**
     * Trims one character per pass: a lone ".", a second dot, too many decimals or a value above
     * limit drop the last character, and a leading zero not followed by "." drops that zero. Each
     * delete fires the text watchers again, so trimming repeats until the text passes. With
     * precision 1, "3.45" gives 4 - 2 > 1, so it becomes "3.4". With precision -1, any dot already
     * fails, so "3." becomes "3".
     */
    private void limitInput(Editable editable, float limit, int precision, Context context, boolean needToast) {
        if (editable == null) return;
        int beforeLen = editable.length();
        int beforePos = editable.toString().indexOf(".");
        int beforeLastPos = editable.toString().lastIndexOf(".");
        if (editable.length() == 1 && editable.toString().equals(".")) {
            editable.delete(beforePos, beforePos + 1);
        }
        if (beforePos >= 0
                && (beforeLastPos > beforePos
                || (beforeLen - (precision + 1)) > beforePos)) {
            // When the lone "." has just been deleted, the text is empty and this range no longer
            // exists; the catch absorbs the resulting exception.
            try {
                editable.delete(beforeLen - 1, beforeLen);
            } catch (Exception e ) {
                //ignored
            }
        }

        if (editable.length() > 1) {
            // "05" drops its leading zero.
            if (editable.toString().startsWith("0") && !editable.toString().startsWith("0.")) {
                editable.delete(0, 1);
            }
            // Compares the whole value against limit and removes the character at the old end. For
            // example, with limit 10, typing "12" leaves "1". Both callers pass needToast as
            // false, so no toast is shown from here.
            if (Float.parseFloat(editable.toString()) > limit) {
                editable.delete(beforeLen - 1, beforeLen);
                if (needToast) {
                    ToastUtils.showToast(context, "不能超过" + limit, 3);
                }
            }
        }
    }

    /**
     * Sets the button icons from the current text. An empty text resets both icons and enables
     * plus. Text "0" is cleared to empty, which runs the watcher again with "". In mode 1 with a
     * positive applyMaxValue, the quantity is also kept at or below the maximum and applyNum is
     * written.
     */
    private void updateAddButton(String editText, ImageView plusBtnIv, ImageView minusBtnIv, EditText quantityEditText, MatrlAndTypesBean matrl) {
        if (editText.length() == 0) {       //何时输入框为空时,设置图标为默认和可点击
            minusBtnIv.setImageResource(R.mipmap.icon_minus);
            plusBtnIv.setImageResource(R.mipmap.icon_primary_plus);
            plusBtnIv.setEnabled(true);
        } else {
            if ("0".equals(editText)) {          //当输入框为0时,将输入框设置为空
                quantityEditText.setText(null);
                plusBtnIv.setImageResource(R.mipmap.icon_primary_plus);
                plusBtnIv.setEnabled(true);
            } else {                             //进入在0-其他数字区间内的数字时,将减材料图标设置为可点击
                minusBtnIv.setImageResource(R.mipmap.icon_minus_common);
                // Outside mode 1, only the minus icon changes, and the plus button keeps its
                // current state.
                if (mode != 1) return;
                String applyMaxValue = TextUtils.isEmpty(matrl.getApplyMaxValue()) ? "0" : matrl.getApplyMaxValue(); //大于0有限定了
                if (!TextUtils.isEmpty(applyMaxValue) && !(Float.parseFloat(applyMaxValue) <= 0)) {
                    boolean conformLimit;
                    float quantity;
                    try {
                        // Text that does not parse, such as a lone ".", counts as 0.
                        quantity = Float.parseFloat(quantityEditText.getText().toString());
                    } catch (Exception e) {
                        quantity = 0f;
                    }
                    // A quantity equal to the maximum also disables plus. Only a quantity strictly
                    // above it shows a toast and is rewritten. For example, with max "5": text "3"
                    // keeps plus enabled and stores the 2-decimal value of 3.0, text "5" disables
                    // plus, and text "6" is set back to "5".
                    conformLimit = quantity < Float.parseFloat(applyMaxValue);
                    if (conformLimit) {   //未达到上限时,加材料图标保持可点击
                        plusBtnIv.setImageResource(R.mipmap.icon_primary_plus);
                        plusBtnIv.setEnabled(true);
                        matrl.setApplyNum(CommonHelper.getDecimal2PointValue(String.valueOf(quantity)));
                    } else {
                        plusBtnIv.setImageResource(R.mipmap.primary_plus_disabled);
                        plusBtnIv.setEnabled(false);
                        if (quantity > Float.parseFloat(applyMaxValue)) {
                            ToastUtils.showToast(context,
                                    matrl.getMatrlName() + "最大可申请数量为" + applyMaxValue, 3);
                            quantityEditText.setText(applyMaxValue);
                        }
                        matrl.setApplyNum(applyMaxValue);
                    }
                    // The setText above can replace the text, so the cursor is moved back to the
                    // end.
                    quantityEditText.setSelection(quantityEditText.getText().length());
                } else {
                    plusBtnIv.setImageResource(R.mipmap.icon_primary_plus);
                    plusBtnIv.setEnabled(true);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one row. A null list still yields the footer row alone.
        int count = showFooter ? 1 : 0;
        if (itemList == null) {
            return count;
        }
        return itemList.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, and only while showFooter is set. Type 1 creates a
        // FooterHolder and type 0 creates a MaterialHolder.
        if (showFooter && position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MaterialHolder) {
            MatrlAndTypesBean matrl = itemList.get(position);
            MaterialHolder materialHolder = (MaterialHolder) holder;
            // Glide's RoundedCorners takes its radius in pixels. skipMemoryCache makes each bind
            // load the image again instead of taking it from Glide's memory cache.
            RoundedCorners roundedCorners = new RoundedCorners(8);
            GlideApp.with(context).load(StringUtils.getIconUrls(matrl.getPicUrl())).fitCenter()
                    .optionalTransform(roundedCorners)
                    .placeholder(R.mipmap.ic_default_pic).error(R.mipmap.ic_default_pic).skipMemoryCache(true).into(materialHolder.pic);
            // The watcher from this holder's earlier bind is kept in the tag. It is removed before
            // any setText, so filling a recycled EditText does not write into the item that was
            // bound before.
            if (materialHolder.quantityEdit.getTag() instanceof TextWatcher) {
                materialHolder.quantityEdit.removeTextChangedListener((TextWatcher) materialHolder.quantityEdit.getTag());
            }
            float quantity;
            if (mode == 1) {
                materialHolder.stockText.setText(context.getString(R.string.material_stock_hint, matrl.getStock(), matrl.getSecUnit()));
                materialHolder.stockText.setVisibility(View.VISIBLE);
                materialHolder.nameText.setText(context.getString(R.string.material_attr_hint, matrl.getMatrlName(), matrl.getPriUnit()));
                // An empty applyNum counts as 0, and a quantity of 0 or less shows an empty field
                // with the default minus icon.
                quantity = TextUtils.isEmpty(matrl.getApplyNum()) ? 0 : Float.parseFloat(matrl.getApplyNum());
                materialHolder.quantityEdit.setText(quantity > 0 ? String.valueOf(matrl.getApplyNum()) : null);
                materialHolder.minusButton.setImageResource(quantity > 0 ? R.mipmap.icon_minus_common : R.mipmap.icon_minus);
                if (needsSync) {
                    // Each chosen entry whose applyNum is above 0 and whose matrlId equals this
                    // item's overwrites both the text and the bean. When several entries match,
                    // the last one wins.
                    for (MatrlAndTypesBean matrlAndTypesBean : matrlList) {        //将已选材料的数量同步显示在当前页面上
                        float bodyFValue = TextUtils.isEmpty(matrlAndTypesBean.getApplyNum()) ? 0 : Float.parseFloat(matrlAndTypesBean.getApplyNum());
                        if (bodyFValue > 0 && matrlAndTypesBean.getMatrlId().equals(matrl.getMatrlId())) {
                            materialHolder.quantityEdit.setText(CommonHelper.getDecimal2PointValue(String.valueOf(matrlAndTypesBean.getApplyNum())));
                            matrl.setApplyNum(matrlAndTypesBean.getApplyNum());
                        }
                    }
                    // After the last index has been bound, rows that are bound later, for example
                    // while scrolling, are no longer synced.
                    if (position == itemList.size() - 1) {
                        needsSync = false;
                    }
                }
                // Run once here so the plus state and the maximum limit reflect the synced text
                // before the watcher is attached.
                updateAddButton(materialHolder.quantityEdit.getText().toString(),
                        materialHolder.plusButton, materialHolder.minusButton, materialHolder.quantityEdit, itemList.get(position));
            } else {
                materialHolder.nameText.setText(context.getString(R.string.material_attr_hint, matrl.getMatrlName(), matrl.getSecUnit()));
                if (needsSync) {
                    for (MatrlAndTypesBean matrlAndTypesBean : matrlList) {        //将已选材料的数量同步显示在当前页面上
                        // In this mode the chosen quantity is read from each entry's stock field
                        // instead of applyNum.
                        float bodyFValue = TextUtils.isEmpty(matrlAndTypesBean.getStock()) ? 0 : Float.parseFloat(matrlAndTypesBean.getStock());
                        if (bodyFValue > 0 && matrlAndTypesBean.getMatrlId().equals(matrl.getMatrlId())) {
                            materialHolder.quantityEdit.setText(CommonHelper.getDecimal2PointValue(String.valueOf(matrlAndTypesBean.getStock())));
                            matrl.setStock(matrlAndTypesBean.getStock());
                        }
                    }
                    if (position == itemList.size() - 1) {
                        needsSync = false;
                    }
                }
                // Here the sync runs first, so the displayed text comes from the possibly synced
                // stock and is formatted to two decimals.
                quantity = TextUtils.isEmpty(matrl.getStock()) ? 0 : Float.parseFloat(matrl.getStock());
                materialHolder.quantityEdit.setText(quantity > 0 ? CommonHelper.getDecimal2PointValue(String.valueOf(quantity)) : null);
                materialHolder.minusButton.setImageResource(quantity > 0 ? R.mipmap.icon_minus_common : R.mipmap.icon_minus);
            }
            // A new watcher is made on each bind and captures this bind's matrl and position.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (mode == 1) {
                        // An empty field is stored as "0".
                        matrl.setApplyNum(s.length() > 0 ? s.toString() : String.valueOf(0));
                        updateAddButton(s.toString(), materialHolder.plusButton, materialHolder.minusButton, materialHolder.quantityEdit, itemList.get(position));
                    } else {
                        matrl.setStock(s.length() > 0 ? s.toString() : String.valueOf(0));
                        if (s.length() == 0) {          //何时输入框为空时,设置图标为默认和可点击
                            materialHolder.minusButton.setImageResource(R.mipmap.icon_minus);
                        } else if ("0".equals(s.toString())) {          //当输入框为0时,将输入框设置为空
                            // Clearing the field runs this watcher again with empty text, which
                            // stores stock "0" and resets the minus icon.
                            materialHolder.quantityEdit.setText(null);
                        } else {                             //进入在0-其他数字区间内的数字时,将减材料图标设置为可点击
                            materialHolder.minusButton.setImageResource(R.mipmap.icon_minus_common);
                        }
                    }
                    // setInputListener must have been called before the user edits a row, since
                    // this call is made on every text change.
                    inputListener.inputListener();
                }

                @Override
                public void afterTextChanged(Editable s) {           //限制输入的数值不超过上限
                    if (mode == 1) {                                 //申请
                        // In mode 1, an empty or "0" maximum means no limit, so Integer.MAX_VALUE
                        // is used. Precision -1 allows whole numbers only. The other mode allows
                        // one decimal place.
                        String applyMaxValue = (TextUtils.isEmpty(matrl.getApplyMaxValue()) || "0".equals(matrl.getApplyMaxValue())) ? String.valueOf(Integer.MAX_VALUE) : matrl.getApplyMaxValue();
                        limitInput(s, Float.parseFloat(applyMaxValue), -1, context, false);
                    } else {
                        limitInput(s, Integer.MAX_VALUE, 1, context, false);
                    }
                }
            };
            // The watcher is stored in the tag so that the next bind of this holder can remove it
            // first.
            materialHolder.quantityEdit.addTextChangedListener(textWatcher);
            materialHolder.quantityEdit.setTag(textWatcher);
            // The focus listener is replaced on each bind, so it always acts on the currently
            // bound item.
            materialHolder.quantityEdit.setOnFocusChangeListener((v, hasFocus) -> onApplyFocusChange(matrl, materialHolder, v, hasFocus));
        } else if (holder instanceof FooterHolder) {
            FooterHolder footerHolder = (FooterHolder) holder;
            // With noData set, the spinner is hidden and the empty-list text is shown. Otherwise
            // the text and color captured from the layout are restored, because a recycled footer
            // may still show the empty state.
            if (noData) {
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.black_color));
                footerHolder.emptyText.setText(R.string.empty_list);
            } else {
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.emptyText.setTextColor(footerHolder.defaultColors);
                footerHolder.emptyText.setText(footerHolder.defaultText);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Material rows are inflated against the parent with attachToRoot false so that the item
        // layout's own params apply. The footer is inflated with no parent and is given
        // match_parent by wrap_content params explicitly.
        if (viewType == 0) {
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(context).inflate(R.layout.item_material_apply2, parent, false);
            return new MaterialHolder(view);
        } else {
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_view_foot_loading, null);
            //设置可以自适应
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterHolder(view);
        }
    }

    //领料、申请内部列表Holder
    private class MaterialHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView pic;
        private final TextView nameText;
        private final TextView stockText;
        private final ImageView minusButton;
        private final EditText quantityEdit;
        private final ImageView plusButton;

        MaterialHolder(@NonNull View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.iv_choose_material_pic);
            nameText = itemView.findViewById(R.id.tv_choose_material_attr);
            stockText = itemView.findViewById(R.id.material_stock);
            minusButton = itemView.findViewById(R.id.iv_minus_item);
            quantityEdit = itemView.findViewById(R.id.edtext);
            plusButton = itemView.findViewById(R.id.iv_plus_item);
            minusButton.setOnClickListener(this);
            plusButton.setOnClickListener(this);
        }

        /**
         * In mode 1 with a positive minimum, the buttons jump around it. For example, with minimum
         * 3: plus at 1 gives 3, minus at 3 gives 0, and minus at 5 gives 4. Otherwise each press
         * changes the value by 1 and stores it with String.valueOf, so 4 is stored as "4.0". The
         * setText below runs the row's watcher, which writes the typed text back into the bean.
         */
        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) return;
            // 防止重复点击,也就是双击;
            String editText = this.quantityEdit.getText().toString();
            float currentNum = TextUtils.isEmpty(editText) ? 0 : Float.parseFloat(editText);
            int clickType = 0; // 默认向下点击
            float mixFValue = Float.parseFloat(TextUtils.isEmpty(itemList.get(getLayoutPosition()).getApplyMixValue())
                    ? "0" : String.valueOf(itemList.get(getLayoutPosition()).getApplyMixValue()));
            switch (v.getId()) {
                case R.id.iv_minus_item: //如果是点击的向下的按钮,做减一操作;
                    // A value at or below the minimum drops straight to 0 rather than to a value
                    // under the minimum.
                    if (mode == 1 && mixFValue > 0 && mixFValue >= currentNum) {
                        itemList.get(getLayoutPosition()).setApplyNum(String.valueOf(0));
                        currentNum = 0;
                    } else if (currentNum > 0) {
                        currentNum -= 1;
                        if (currentNum == 0) {
                            minusButton.setImageResource(R.mipmap.icon_minus);
                            if (mode == 1) {
                                itemList.get(getLayoutPosition()).setApplyNum(String.valueOf(0));
                            } else {
                                itemList.get(getLayoutPosition()).setStock(String.valueOf(0));
                            }
                        } else {
                            if (mode == 1) {
                                itemList.get(getLayoutPosition()).setApplyNum(String.valueOf(currentNum));
                            } else {
                                itemList.get(getLayoutPosition()).setStock(String.valueOf(currentNum));
                            }
                        }
                    }
                    break;
                case R.id.iv_plus_item:  //如果是点击的向的上的按钮,做加一操作;
                    // The maximum is not checked here. The setText below runs the watcher, whose
                    // updateAddButton call keeps the value at or below applyMaxValue, and plus is
                    // disabled once the maximum is reached.
                    if (mode == 1 && mixFValue > 0 && currentNum < mixFValue) {
                        itemList.get(getLayoutPosition()).setApplyNum(String.valueOf(mixFValue));
                        currentNum = mixFValue;
                    } else {
                        if (currentNum == 0) {
                            minusButton.setImageResource(R.mipmap.icon_minus_common);
                        }
                        currentNum += 1;
                        if (mode == 1) {
                            itemList.get(getLayoutPosition()).setApplyNum(String.valueOf(currentNum));
                        } else {
                            itemList.get(getLayoutPosition()).setStock(String.valueOf(currentNum));
                        }
                    }
                    // clickType is 1 for plus and stays 0 for minus.
                    clickType = 1;
                    break;
                default:
                    break;
            }
            // A value of 0 or less empties the field rather than showing "0".
            quantityEdit.setText(currentNum <= 0 ? null : CommonHelper.getDecimal2PointValue(String.valueOf(currentNum)));
            quantityEdit.setSelection(quantityEdit.getText().length());                          //设置光标位置在最后
            //您在这里接收传递过来的参数 pos，即所点击项目和它的位置
            clickListener.clickListener(clickType, getLayoutPosition(), itemList);
        }
    }

    /**
     * Keeps the layout's initial text and colors so that the loading look can be restored after
     * the empty state was shown.
     */
    private static class FooterHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView emptyText;
        private final CharSequence defaultText;
        private final ColorStateList defaultColors;

        private FooterHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress);
            emptyText = itemView.findViewById(R.id.text_empty);
            defaultText = emptyText.getText();
            defaultColors = emptyText.getTextColors();
        }
    }

    /**
     * clickType is 0 for minus and 1 for plus, pos is the row's layout position, and the whole
     * item list is passed along.
     */
    public interface OnQuantityClickListener {
        //点击事件接口
        void clickListener(int clickType, int pos, ArrayList<MatrlAndTypesBean> matrlAndTypesBeans);
    }

    public void setInputListener(InputEventListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Replaces the list reference, turns sync on again for the next pass over the rows, and
     * refreshes every row.
     */
    public void setItemList(ArrayList<MatrlAndTypesBean> items, ArrayList<MatrlAndTypesBean> matrlAndTypesBeans) {   // 设置数据源
        this.itemList = items;
        this.matrlList = matrlAndTypesBeans;
        needsSync = true;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh any row; the caller must notify the adapter for the footer change to
     * appear.
     */
    public void setShowFooter(boolean nodata, boolean isShowFooter) {                            // 设置underFooter
        this.showFooter = isShowFooter;
        this.noData = nodata;
    }
}
