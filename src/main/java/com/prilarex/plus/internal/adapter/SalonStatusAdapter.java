/*
 * Renders an editable form of keyed items in a RecyclerView, with extra rows after the items that
 * depend on pageType. On page 0 the first item is a free-text row with a tag grid. Other items are
 * select rows that open a multi-select dialog, a date picker or a value picker. Pages 0 and 1 end
 * with a history link, and page 2 ends with a summary row and a potion block. Each edit writes the
 * new text into the item's real value and calls saveData, which bundles the items, the potions and
 * fields of oldDatas into a new result for the presenter. saveData and the history link read
 * oldDatas, so setOldDatas has to run before any edit is saved or the link is tapped.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.ModifyDataListener;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.bean.USalonStatusIntitutionBean;
import com.prilarex.plus.internal.dialog.MultiSelectDialog;
import com.prilarex.plus.internal.ui.activity.CommonSearchActivity;
import com.prilarex.plus.internal.ui.activity.USalonStatusHistoryActivity;
import com.prilarex.plus.internal.ui.viewutils.MyEditText;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class SalonStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the tag adapter of the edit row bound most recently; ValueTextWatcher clears its
     * selection when the input is emptied.
     */
    private TagAdapter tagAdapter;
    /**
     * Space-joined summary for page 2. It is reset to empty by setMedicalList and by picks on the
     * summary keys, and rebuilt from items when the summary row binds.
     */
    private String selectedSummary;
    private final Context context;
    private final ModifyDataListener presenter;
    /**
     * Form items in display order: item i sits at adapter position i, and the extra rows follow
     * after the last item.
     */
    private List<USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean> items;
    private final int pageType;
    /**
     * Potions shown in the page 2 block; removePotion deletes from this list at the same index as
     * from the option adapter, so the two stay aligned.
     */
    private List<USalonStatusIntitutionBean.ResultBean.HairStylePotionListBean> hairStylePotions;
    /**
     * The data as first loaded. saveData sends it next to the edited copy and takes its edit flag
     * and uid, and the history link reads its uid.
     */
    private USalonStatusIntitutionBean.ResultBean oldDatas;
    private String craftsmanId;

    public SalonStatusAdapter(Context context, int pageType, ModifyDataListener presenter) {
        this.context = context;
        this.pageType = pageType;
        this.presenter = presenter;
        items = new ArrayList<>();
    }

    /**
     * Leaves exactly one label selected: it clears every flag, then sets the one at index. The
     * index must lie inside the list or get throws.
     */
    private void selectLabel(List<LabelsBean> valueBeans, int index) {
        //重新遍历，清除之前已选中的标签
        for (LabelsBean bean : valueBeans) {
            bean.setIsSelected(false);
        }
        //选中当前选取的标签
        valueBeans.get(index).setIsSelected(true);
    }

    /**
     * Runs when a tag in the edit row is tapped: the tag text replaces the input with the cursor
     * at its end and becomes the real value. Because the row's ValueTextWatcher is already
     * attached, setText also fires it, and it stores and saves the same text.
     */
    private void applyTagText(EditViewHolder holder,
                               USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean valReference,
                               View view, int index, String val) {
        holder.inputView.setText(val);
        holder.inputView.setSelection(val.length());
        valReference.setRealValue(val);
        saveData();
    }

    /**
     * A row with a title and a value label; a tap anywhere on it opens the editor that fits the
     * item's key and flags.
     */
    private class SelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final TextView titleView;

        private final TextView valueView;

        private final View arrowView;
        SelectViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            valueView = view.findViewById(R.id.tv_value);
            arrowView = view.findViewById(R.id.imgGo);
            view.setOnClickListener(this);
        }

        /**
         * Turns full-width commas from the dialog into ASCII commas, so "A，B" is shown and stored
         * as "A,B", then saves.
         */
        private void applyMultiSelect(USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean valReference, String val) {
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            String realVal = val.replaceAll("，", ",");
            valueView.setText(realVal);
            valueView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorBlack));
            valReference.setRealValue(realVal);
            saveData();
        }

        @Override
        public void onClick(View view) {
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            // getLayoutPosition indexes items directly, since item rows fill positions 0 to
            // items.size()-1.
            USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean valReference = items.get(getLayoutPosition());
            String itemKey = valReference.getKey();
            // An item that cannot be edited shows only a toast and opens nothing.
            if (!valReference.isCanEdit()) {
                ToastUtils.showToast(context, "顾客编辑的信息不可修改",
                        3);
                return;
            }
            if (valReference.isIsMultiple()) {
                MultiSelectDialog msDialog = new MultiSelectDialog(context, valReference.getValue());
                msDialog.show();
                msDialog.setmTvTitle(MessageFormat.format(("选择{0}(多选)"), valReference.getTitle()))
                        .setOnItemClickListener(val -> applyMultiSelect(valReference, val));
                // For diagnosticResult the dialog also gets an HTML hint about tap order and a
                // clear option, and setRecordSelect receives the current real value.
                if ("diagnosticResult".equals(itemKey)) {
                    //诊断结果特殊提醒
                    msDialog.setmTvTitleSecond("请按严重程度依次点击选择结果标签<br>如添加顺序不正确，请点击<font color='#FF4E58'>“清空”</font>，再重新选择");
                    msDialog.setClearDis();
                    msDialog.setRecordSelect(true, valReference.getRealValue());
                }
            } else {
                // bornDate opens a date picker; every other single-choice key goes through
                // showReasonPicker.
                if ("bornDate".equals(itemKey)) {
                    showDatePicker(valueView,
                            valReference);
                } else {
                    showReasonPicker(valueView, items.get(getLayoutPosition()));
                }
            }
            // Saves at once with the values held before any dialog or picker returns; each apply
            // method saves again after a choice is made.
            saveData();
        }
    }

    private void showDatePicker(TextView valueView,
                                 USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean valReference) {
        // The picker is given 1949-01-01 00:00 and the current time as its bounds. show receives
        // only the date part of nowTime, the text before its first space.
        String nowTime = DateUtils.getCurrentTime();
        // 通过日期选择器设置生日
        CustomDatePicker datePicker = new CustomDatePicker(
                context, now -> applyDateValue(valueView,
                valReference, now),
                "1949-01-01 00:00", nowTime);
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(false); // 不允许循环滚动
        datePicker.show(nowTime.split(" ")[0]);
    }

    /**
     * Writes the picked date to the value label, the real value, and the first label's tag name
     * and value type. The item must carry at least one label, or get(0) throws.
     */
    private void applyDateValue(TextView valueView,
                                 USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean valReference,
                                 String now) {
        valueView.setText(now);
        valueView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorBlack));
        valReference.setRealValue(now);
        valReference.getValue().get(0).setTagName(now);
        valReference.getValue().get(0).setValueType(now);
        saveData();
    }

    /**
     * Builds the picker entries. Heights run 140 to 230 with unit cm, giving 91 entries, and
     * weights run 30 to 200 with unit KG. Any other key gets one entry per label, named after its
     * tag, whose val holds the label's index for applyPickedValue to parse.
     */
    private void showReasonPicker(TextView valueView, USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean valReference) {
        List<StoreReasonBean.ResultBean> reasons = new ArrayList<>();
        List<LabelsBean> valueBeans = valReference.getValue();
        StoreReasonBean.ResultBean bean;
        boolean heightType = "height".equals(valReference.getKey());
        boolean weightType = "weight".equals(valReference.getKey());
        String content;
        if (heightType) {
            //身高
            for (int i = 140; i < 231; i++) {
                bean = new StoreReasonBean.ResultBean();
                bean.setName(String.valueOf(i));
                reasons.add(bean);
            }
            content = "cm";
        } else if (weightType) {
            //体重
            for (int i = 30; i < 201; i++) {
                bean = new StoreReasonBean.ResultBean();
                bean.setName(String.valueOf(i));
                reasons.add(bean);
            }
            content = "KG";
        } else {
            for (int i = 0; i < valueBeans.size(); i++) {
                bean = new StoreReasonBean.ResultBean();
                bean.setName(valueBeans.get(i).getTagName());
                bean.setVal(String.valueOf(i));
                reasons.add(bean);
            }
            content = "";
        }

        ReasonPicker picker = new ReasonPicker(context,
                MessageFormat.format(("请选择{0}"), valReference.getTitle()), reasons, (value, index) -> this.applyPickedValue(valReference, valueView, heightType, weightType, valueBeans, value, index));
        // Only the numeric height and weight ranges loop while scrolling.
        picker.setIsLoop(heightType || weightType);
        picker.show();
        picker.setUnitDis(content);
    }


    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        TitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_summary);
        }

        /**
         * Hiding sets the size to zero as well as GONE, so the row takes no space in the list;
         * showing restores wrap-content height and full width.
         */
        public void setVisibility(boolean visible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }


    /**
     * The last row on pages 0 and 1; its link opens the history screen with pageType and the uid
     * of oldDatas as extras.
     */
    private class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView historyView;

        HistoryViewHolder(View view) {
            super(view);
            historyView = view.findViewById(R.id.tv_history);
            historyView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            //查看历史记录
            Intent saveIntent = new Intent();
            saveIntent.putExtra("pageType", pageType);
            saveIntent.putExtra("uid", oldDatas.getUid());
            saveIntent.setClass(context, USalonStatusHistoryActivity.class);
            context.startActivity(saveIntent);
        }
    }

    /**
     * The last row on page 2. Its add button opens CommonSearchActivity with listType -3. No
     * result is read here; the potion list changes only through setMedicalList and removePotion.
     */
    private class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RelativeLayout container;
        private final TextView titleView;
        private final TextView actionView;
        private final RecyclerView potionList;
        private final TextView hintView;
        private final View divider;

        SearchViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            titleView = view.findViewById(R.id.tv_title);
            actionView = view.findViewById(R.id.tvAction);
            potionList = view.findViewById(R.id.potionList);
            hintView = view.findViewById(R.id.tv_hint);
            divider = view.findViewById(R.id.divider);
            actionView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            Intent potionIntent = new Intent();
            potionIntent.putExtra("listType", -3);
            potionIntent.setClass(context, CommonSearchActivity.class);
            context.startActivity(potionIntent);
        }
    }

    /**
     * Removes the same index from the option adapter and from hairStylePotions, which stay aligned
     * because the option strings were built from hairStylePotions in order, then saves.
     */
    private void removePotion(StringOptionAdapter optionAdapter, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        optionAdapter.remove(position);
        hairStylePotions.remove(position);
        saveData();
    }

    private static class EditViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;

        private final RecyclerView tagList;

        private final MyEditText inputView;

        /**
         * Keeps the listener attached at bind so the next bind can remove it. Without that, an old
         * watcher would keep writing typed text into the item it was first bound to.
         */
        private ValueTextWatcher watcher;

        EditViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_edit_title);
            tagList = view.findViewById(R.id.tagsList);
            inputView = view.findViewById(R.id.etTagName);
        }


    }

    /**
     * For height and weight, the picked number goes into the first label as tag name and as an
     * Integer value type, so "175" is stored as 175. For other keys, index is the val string from
     * showReasonPicker and selects that label. On page 2, a pick on damageDegree, curlDegree or
     * hairQuality clears selectedSummary and resets the list, so every row rebinds and the summary
     * shows the new value.
     */
    void applyPickedValue(USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean valReference,
                                   TextView valueView, boolean heightType, boolean weightType,
                                   List valueBeans, String value, String index) {
        valReference.setRealValue(value);
        valueView.setText(value);
        valueView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorBlack));
        if (heightType || weightType) {
            valReference.getValue().get(0).setTagName(value);
            valReference.getValue().get(0).setValueType(Integer.valueOf(value));
        } else {
            selectLabel(valueBeans, Integer.parseInt(index));
            if (pageType == 2) {
                if ("damageDegree".equals(valReference.getKey())
                        || "curlDegree".equals(valReference.getKey())
                        || "hairQuality".equals(valReference.getKey())) {
                    selectedSummary = "";
                    setItemList(items);
                }
            }
        }
        saveData();
    }

    /**
     * Tied to one item. Every change after it is attached, typed or set by a tag tap, stores the
     * whole text as the real value and saves.
     */
    private class ValueTextWatcher implements TextWatcher {
        private final USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean bean;

        ValueTextWatcher(USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean valReference) {
            this.bean = valReference;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Emptying the box also clears the tag selection of the last bound tag adapter, which
            // may belong to another edit row.
            if (tagAdapter != null && editable.length() == 0) {
                tagAdapter.clearSelect();
            }
            bean.setRealValue(editable.toString());
            saveData();
        }
    }

    /**
     * Builds a new result from the current items and potions, the edit flag and uid of oldDatas,
     * and the craftsman id from setOldDatas. The stored storeDateType preference is written into
     * both the new and the old data before both go to the presenter with pageType.
     */
    private void saveData() {
        USalonStatusIntitutionBean.ResultBean datas = new USalonStatusIntitutionBean.ResultBean();
        datas.setYanValueInstituteList(items);
        datas.setHairStylePotionList(hairStylePotions);
        datas.setIsEdit(oldDatas.getIsEdit());
        datas.setCraftsmanId(craftsmanId);
        datas.setUid(oldDatas.getUid());
        datas.setApp(PreferencesUtils.getInt("storeDateType"));
        oldDatas.setApp(PreferencesUtils.getInt("storeDateType"));
        presenter.saveModifyData(datas, oldDatas, pageType);
    }

    /**
     * Joins the non-empty values of the summary keys with spaces, in item order. Empty values and
     * "无" are left out.
     */
    private String buildSummary() {
        StringBuilder sb = new StringBuilder();
        // A null list gives an empty summary, which hides the summary row.
        if (items == null) {
            return "";
        }
        for (USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean bean : items) {
            String key = bean.getKey();
            String v = bean.getRealValue();
            if (("damageDegree".equals(key) || "curlDegree".equals(key) || "hairQuality".equals(key))
                    && !TextUtils.isEmpty(v) && !"无".equals(v)) {
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(v);
            }
        }
        return sb.toString();
    }

    /**
     * View types are 0 edit row, 1 select row, 2 summary, 3 potion search and 4 history. On page 2
     * with 3 items the count is 5: positions 0 to 2 get type 1, position 3 type 2 and position 4
     * type 3. On page 0 with 3 items the count is 4: position 0 is type 0, 1 and 2 are type 1, and
     * 3 is type 4. On page 0 with no items, the single row is history.
     */
    @Override
    public int getItemViewType(int position) {
        if (pageType == 0 && position == 0
                && items.size() > 0) {
            return 0;
        } else if (pageType == 2 && (position) == getItemCount() - 2) {
            return 2;
        } else if (pageType == 2 && (position) == getItemCount() - 1) {
            return 3;
        } else if (pageType < 2 && position + 1 == getItemCount()) {
            return 4;
        }
        return 1;
    }

    /**
     * The extra rows are counted even when items is null or empty, so the history row or the
     * summary and search rows are always present.
     */
    @Override
    public int getItemCount() {
        int addCount;
        if (pageType == 2) {
            addCount = 2;
        } else {
            addCount = 1;
        }
        if (items == null) {
            return addCount;
        }
        return items.size() + addCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectViewHolder) {
            SelectViewHolder viewHolder = (SelectViewHolder) holder;
            USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean val = items.get(position);
            String value = val.getRealValue();
            viewHolder.titleView.setText(val.getTitle());

            // The literal text "null" counts as unset, so the row shows the select hint in the
            // hint colour.
            if (!TextUtils.isEmpty(value) && !"null".equals(value)) {
                viewHolder.valueView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorBlack));
                viewHolder.valueView.setText(value);
            } else {
                viewHolder.valueView.setText(context.getString(R.string.tag_select_tip));
                viewHolder.valueView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.catFontColorHint));
            }
            // The arrow appears on just one key per page: job on page 0, dressStyle on page 1,
            // permHistory on page 2.
            if (pageType == 0) {
                //工作
                viewHolder.arrowView.setVisibility(
                        "job".equals(val.getKey()) ? View.VISIBLE : View.GONE);
            }
            if (pageType == 1) {
                //着装
                viewHolder.arrowView.setVisibility(
                        "dressStyle".equals(val.getKey()) ? View.VISIBLE : View.GONE);
            }
            if (pageType == 2) {
                viewHolder.arrowView.setVisibility(
                        "permHistory".equals(val.getKey()) ? View.VISIBLE : View.GONE);
                // The non-empty values of these keys are joined with spaces into selectedSummary,
                // for example "A" then "B" gives "A B". The summary row rebuilds the same text from
                // the items when it binds. Empty values and "无" are left out.
                if ("damageDegree".equals(val.getKey())
                        || "curlDegree".equals(val.getKey())
                        || "hairQuality".equals(val.getKey())) {
                    if (TextUtils.isEmpty(value) || "无".equals(value)) {
                        return;
                    }
                    if (TextUtils.isEmpty(selectedSummary)) {
                        selectedSummary = value;
                    } else {
                        selectedSummary += " " + value;
                    }
                }
            }
        } else if (holder instanceof EditViewHolder) {
            EditViewHolder viewHolder = (EditViewHolder) holder;
            // Detaches the watcher from the previous bind before setText, so filling the box does
            // not write this item's text into the old item.
            if (viewHolder.watcher != null) {
                viewHolder.inputView.removeTextChangedListener(viewHolder.watcher);
            }
            USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean valReference = items.get(position);
            String value = valReference.getRealValue();
            viewHolder.inputView.setVisibility(View.VISIBLE);
            viewHolder.inputView.setHint("输入其它姓氏");
            if (!TextUtils.isEmpty(value) && !"null".equals(value)) {
                viewHolder.inputView.setText(value);
                viewHolder.inputView.setSelection(value.length());
            }

            viewHolder.tagList.setLayoutManager(new MyGridLayoutManager(context, 5));
            // A new TagAdapter is made on each bind and stored in the field, where
            // ValueTextWatcher can reach it.
            tagAdapter = new TagAdapter(context, true, true);
            String title;
            if (!valReference.isCanEdit()) {
                // A locked item gets a red HTML note after its title, a disabled input and a tag
                // grid that cannot be selected.
                title = valReference.getTitle() + "<font color='#FF4E58'>（顾客编辑的信息不可修改）</font>";
                viewHolder.inputView.setEnabled(false);
                tagAdapter.disableSelection();
            } else {
                title = valReference.getTitle();
            }
            viewHolder.titleView.setText(Html.fromHtml(title));
            viewHolder.watcher = new ValueTextWatcher(valReference);
            viewHolder.inputView.addTextChangedListener(viewHolder.watcher);
            viewHolder.tagList.setAdapter(tagAdapter);
            tagAdapter.setTagDatas(valReference.getValue());
            tagAdapter.setOnItemClickListener((view, index, val) -> {
                applyTagText(viewHolder, valReference, view, index, val);
            });
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            // The summary is rebuilt from items here rather than from the text the select rows
            // build up, so it does not depend on the order rows are bound.
            selectedSummary = buildSummary();
            viewHolder.setVisibility((!TextUtils.isEmpty(selectedSummary)));
            viewHolder.titleView.setText(selectedSummary);
        } else if (holder instanceof SearchViewHolder) {
            SearchViewHolder viewHolder = (SearchViewHolder) holder;
            // With no items the whole potion block is hidden.
            if (items == null || items.size() == 0) {
                viewHolder.container.setVisibility(View.GONE);
            } else {
                viewHolder.container.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.VISIBLE);
                viewHolder.titleView.setText("添加洗护药水");
                viewHolder.actionView.setBackgroundResource(R.drawable.shape_rec_solid_main_r2);
                viewHolder.actionView.setText(context.getString(R.string.common_add));
                viewHolder.actionView.setVisibility(View.VISIBLE);
                viewHolder.hintView.setVisibility(View.GONE);
                if (hairStylePotions != null && hairStylePotions.size() > 0) {
                    viewHolder.potionList.setVisibility(View.VISIBLE);
                    List<String> list = new ArrayList<>();
                    for (USalonStatusIntitutionBean.ResultBean.HairStylePotionListBean b : hairStylePotions) {
                        // Each potion is shown as its name and model name on two lines.
                        list.add(b.getPotionName()
                                + "\n" + b.getPotionModelName());
                    }
                    viewHolder.potionList.setLayoutManager(new MyGridLayoutManager(context, 2));
                    StringOptionAdapter optionAdapter = new StringOptionAdapter(
                            R.layout.rv_item_potion, list, 1);
                    viewHolder.potionList.setAdapter(optionAdapter);
                    optionAdapter.setOnItemChildClickListener((adapter, view, optionPosition) -> {
                        removePotion(optionAdapter, adapter, view, optionPosition);
                    });
                    // Saves on each bind that shows potions, so a newly set potion list reaches
                    // the presenter once this row is drawn.
                    saveData();
                } else {
                    viewHolder.potionList.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            viewHolder.historyView.setVisibility(items == null || items.size() == 0 ?
                    View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(context).inflate(R.layout.rv_item_edit_title, parent, false);
                return new EditViewHolder(itemView);
            case 2:
                itemView = LayoutInflater.from(context).inflate(R.layout.rv_item_potion_title, parent, false);
                return new TitleViewHolder(itemView);
            case 1:
                itemView = LayoutInflater.from(context).inflate(R.layout.rv_item_select_title, parent, false);
                return new SelectViewHolder(itemView);
            case 4:
                itemView = LayoutInflater.from(context).inflate(R.layout.rv_item_history, parent, false);
                return new HistoryViewHolder(itemView);
            case 3:
            // Type 3 and any unknown type inflate the potion search row.
            default:
                itemView = LayoutInflater.from(context).inflate(R.layout.rv_item_potion_search, parent, false);
                return new SearchViewHolder(itemView);
        }
    }

    public void setItemList(List<USalonStatusIntitutionBean.ResultBean.YanValueInstituteListBean> list) {
        // A null list is allowed: it counts as empty, so only the extra rows remain.
        this.items = list;
        notifyDataSetChanged();
    }

    public void setMedicalList(List<USalonStatusIntitutionBean.ResultBean.HairStylePotionListBean> potionList) {
        this.hairStylePotions = potionList;
        // Clears selectedSummary before the redraw, so the select rows start building it up from
        // empty.
        this.selectedSummary = "";
        notifyDataSetChanged();
    }


    public void setOldDatas(USalonStatusIntitutionBean.ResultBean orgData, String craftsmanId) {
        // Only stores the values and does not redraw; saveData and the history link read them
        // later.
        this.oldDatas = orgData;
        this.craftsmanId = craftsmanId;
    }
}
