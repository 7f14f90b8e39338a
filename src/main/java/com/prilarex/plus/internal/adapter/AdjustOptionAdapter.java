/*
 * Drives a fixed five-row form for a staff transfer: row 0 picks the transfer type, row 1 picks a
 * reason and takes free-text remarks, row 2 is a duration field shown only for type 1, row 3 picks
 * the target store and row 4 picks the effective date. Binds and taps report the current choices
 * to the hosting Context through OptionCallback, as SaveTag(group, index, text) and SaveEdit.
 * Choosing a new type in row 0 swaps the reason options in row 1, clears rows 1 and 2, and rebinds
 * every row. During that rebind, row 1 clears the remarks once, using oldIdx as the guard. The
 * store name and effective time are held here and pushed back into rows 3 and 4 by setStoreName
 * and the date picker.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.ui.activity.ChangeStoreSearchActivity;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 调入信息适配器
 */

public class AdjustOptionAdapter extends RecyclerView.Adapter<AdjustOptionAdapter.AdjustOptionHolder> {
    private final Context context;
    /**
     * Tag options per grid row: index 0 holds the type options with the first one preselected, and
     * index 1 holds the reason options shown in row 1. Index 2 is an empty list, because the third
     * resource array goes into devCycleList instead.
     */
    private final List<List<LabelsBean>> tagDatas;
    /**
     * Reason options for type 0. At start it holds the same bean objects as tagDatas index 1, so
     * selection flags set through one list show in the other.
     */
    private List<LabelsBean> durationTimeList;
    /**
     * Reason options used for any type index other than 0, built from the third resource array.
     */
    private List<LabelsBean> devCycleList;
    /**
     * Index of the chosen type tag in row 0; it starts at 0 to match the preselected first bean.
     */
    private int selectedIdx = 0;
    /**
     * Previous type index. When it differs from selectedIdx at the bind of row 1, the remarks are
     * cleared and it is set equal to selectedIdx, so the clear happens once per type change.
     */
    private int oldIdx = 0;
    /**
     * Effective time string returned by the date picker, then shown and reported by row 4.
     */
    private String beAdjInTime;
    private OptionCallback callback;
    private String storeName;
    private DurationCallback itemCall;
    /**
     * When 0, the arrow icon and its padding on the duration text are left off.
     */
    private int serverModel;


    /**
     * Casts the Context to OptionCallback, so the hosting Context must implement it or
     * construction throws ClassCastException. For i = 0 and 1, beans go into a new list in
     * tagDatas, each id is its string index, and only bean (0, 0) starts selected. For i = 2,
     * beans go only to devCycleList, so tagDatas ends with an empty third list.
     */
    public AdjustOptionAdapter(Context context) {
        this.context = context;

        this.tagDatas = new ArrayList<>(2);
        callback = (OptionCallback) context;
        durationTimeList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            List<LabelsBean> itemList;
            int resId = getArray(i);
            String[] labelNames = context.getResources().getStringArray(resId);
            if (i == 2) {
                devCycleList = new ArrayList<>(1);
            }
            itemList = new ArrayList<>();
            for (int j = 0; j < labelNames.length; j++) {
                LabelsBean bean = new LabelsBean();
                bean.setLabelName(labelNames[j]);
                bean.setId(String.valueOf(j));
                bean.setIsSelected(i == 0 && j == 0);
                if (i == 2) {
                    devCycleList.add(bean);
                } else {
                    //分组列表中调动时长和调动生效时间没有数据
                    if (i == 1) {
                        durationTimeList.add(bean);
                    }
                    itemList.add(bean);
                }
            }

            tagDatas.add(itemList);
        }
    }

    public DurationCallback getItemClickCall() {
        return itemCall;
    }

    public void setItemClickCall(DurationCallback itemCall) {
        this.itemCall = itemCall;
    }

    /**
     * No notify is issued here, so the arrow change shows only on the next bind.
     */
    public void setServerModel(int model) {
        this.serverModel = model;
    }

    /**
     * Rebinding row 3 both shows the name and reports it through SaveTag(3, -1, name).
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
        //刷新调入门店
        notifyItemChanged(3);
    }

    @Override
    public void onBindViewHolder(@NonNull AdjustOptionHolder holder, int position) {
        holder.titleTv.setText(getItemTitle(position));
        holder.divider.setVisibility(View.GONE);
        holder.rlDurationLayout.setVisibility(View.VISIBLE);
        holder.llDurationLayout.setVisibility(View.GONE);

        // The right arrow is drawn on the duration text only when serverModel is not 0. setBounds
        // is needed because setCompoundDrawables draws with the drawable's own bounds.
        Drawable nav_up = ContextCompat.getDrawable(context, R.mipmap.icon_right_arrow);
        if (nav_up != null) {
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

            holder.durationTv.setCompoundDrawables(null, null, serverModel == 0 ? null : nav_up, null);
        }
        holder.durationTv.setCompoundDrawablePadding(serverModel == 0 ? 0 : CommonHelper.dip2px(context, 10f));
        // Rows 0 and 1 are tag grids. Each bind creates a new three-column grid and TagAdapter and
        // feeds it the row's list from tagDatas.
        if (position < 2) {
            holder.setVisibility(true);

            holder.layoutConfirmTime.setVisibility(View.GONE);
            holder.contentRV.setVisibility(View.VISIBLE);

            holder.contentRV.setLayoutManager(new MyGridLayoutManager(context,3));
            TagAdapter tagAdapter = new TagAdapter(context, true, false);
            holder.contentRV.setAdapter(tagAdapter);
            tagAdapter.setTagDatas(tagDatas.get(position));

            if (position == 1) {
                holder.myScrollView.setVisibility(View.VISIBLE);

                holder.etRemarks.setHint("请输入调动说明");
                // Runs on the first bind of row 1 after the type changes. It empties the remarks
                // and reports that, hides both notices, unselects the two option buttons, and
                // reports group 2 as -2.
                if (oldIdx != selectedIdx) {
                    callback.SaveEdit(1, "");
                    holder.etRemarks.setText("");
                    holder.layoutBookTips.setVisibility(View.GONE);
                    holder.setOptionSelection(false, false, -2);
                    holder.tips.setVisibility(View.GONE);
                    oldIdx = selectedIdx;
                }
                //editText 输入监听
                if (holder.etRemarks.getTag() instanceof TextWatcher) {
                    holder.etRemarks.removeTextChangedListener((TextWatcher) holder.etRemarks.getTag());
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            callback.SaveEdit(1, s.toString());
                        }

                    }
                };
                holder.etRemarks.addTextChangedListener(watcher);
                holder.etRemarks.setTag(watcher);
            } else {
                holder.myScrollView.setVisibility(View.GONE);
            }

            // The row 0 notice depends on the type: the approval notice for type 0, the
            // no-approval notice for any other type.
            if (position == 0) {
                holder.tips.setVisibility(View.VISIBLE);
                holder.tips.setText(selectedIdx == 0 ? "注：长期调动需要由运营和人力资源审批通过后才能生效" : "注：临时借调符合调动条件时，无需审批即可生效");

            }
            // Every tap first reports (row, tag index, text); what happens next depends on the
            // row.
            tagAdapter.setOnItemClickListener((v, tagPosition, text) -> {

                callback.SaveTag(position, tagPosition, text);
                if (position == 0) {
                    // Example: with type 0 chosen, tapping tag 1 sets oldIdx to 0 and selectedIdx
                    // to 1 and puts devCycleList into row 1. It then unselects every bean in lists
                    // 1 and 2, reports -2 for groups 1 and 2, and rebinds all rows, so row 1
                    // clears its remarks and row 2 appears.
                    if (tagPosition != selectedIdx) {
                        oldIdx = selectedIdx;
                        selectedIdx = tagPosition;
                        tagDatas.set(1, source(tagPosition));
                        for (int idx = 0; idx < tagDatas.size(); idx++) {
                            if (idx > 0) {
                                for (LabelsBean item : tagDatas.get(idx)) {
                                    item.setIsSelected(false);
                                }
                                callback.SaveTag(idx, -2, "");
                            }
                        }
                        notifyDataSetChanged();
                    }
                }

                // The booking notice shows only for reason 0 under type 0; the text notice shows
                // only for reason 1 under type 1.
                if (position == 1) {
                    holder.layoutBookTips.setVisibility(tagPosition == 0 && selectedIdx == 0 ? View.VISIBLE : View.GONE);
                    holder.tips.setVisibility(selectedIdx == 1 && tagPosition == 1 ? View.VISIBLE : View.GONE);
                    holder.tips.setText("注：由于不可抗力因素导致要调动时，选择此项");
                }

            });

        } else {
            holder.rlDurationLayout.setVisibility(View.GONE);
            holder.llDurationLayout.setVisibility(View.VISIBLE);
            holder.contentRV.setVisibility(View.GONE);
            holder.myScrollView.setVisibility(View.GONE);
            // Rows 3 and 4 show a tappable text with a grey placeholder until a value is set. Each
            // bind reports the value, which may be null, with index -1.
            if (position > 2) {
                //调动门店、生效时间（选择器）
                holder.setVisibility(true);
                holder.layoutConfirmTime.setVisibility(View.VISIBLE);
                holder.durationTv.setVisibility(View.GONE);

                holder.tips.setVisibility(View.GONE);

                if (position == 3) {
                    if (TextUtils.isEmpty(storeName)) {
                        holder.layoutConfirmTime.setText("选择调入门店");
                        holder.layoutConfirmTime.setTextColor(ContextCompat.getColor(context, R.color.tab_normal_gray));
                    } else {
                        holder.layoutConfirmTime.setText(storeName);
                        holder.layoutConfirmTime.setTextColor(ContextCompat.getColor(context, R.color.text_dark_333));
                    }
                    callback.SaveTag(position, -1, storeName);
                } else {
                    if (TextUtils.isEmpty(beAdjInTime)) {
                        holder.layoutConfirmTime.setText("选择生效时间");
                        holder.layoutConfirmTime.setTextColor(ContextCompat.getColor(context, R.color.tab_normal_gray));
                    } else {
                        holder.layoutConfirmTime.setText(beAdjInTime);
                        holder.layoutConfirmTime.setTextColor(ContextCompat.getColor(context, R.color.text_dark_333));
                    }
                    callback.SaveTag(position, -1, beAdjInTime);
                }

            } else { //调动时长文本框
                // Row 2 is collapsed to zero size unless type 1 is chosen. The tapped duration
                // text is filled by DurationCallback, not here.
                holder.setVisibility(selectedIdx == 1);

                holder.layoutConfirmTime.setVisibility(View.GONE);
                holder.durationTv.setVisibility(View.VISIBLE);
                holder.tips.setVisibility(View.VISIBLE);
                holder.tips.setText("注：到期后可自动返回原门店，期间手动解绑也可返回原门店");
            }
        }

    }

    @NonNull
    @Override
    public AdjustOptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fitting_adjust_option, parent, false);
        return new AdjustOptionHolder(view);
    }

    /**
     * Any index above 1 gives the third array.
     */
    private int getArray(int position) {
        switch (position) {
            case 1:
                return R.array.adjust_option_row2;
            case 0:
                return R.array.adjust_option_row1;
            default:
                return R.array.adjust_option_row3;
        }
    }

    /**
     * Position 4, the only position not listed, falls through to the effective-time title.
     */
    private String getItemTitle(int position) {
        switch (position) {
            case 3:
                return "调入门店";
            case 2:
                return "调入时长";
            case 1:
                return "调动原因";
            case 0:
                return "调动类型";
            default:
                return "调动生效时间";
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at five rows; the binding logic assumes positions 0 to 4.
        return 5;
    }

    /**
     * Type 0 uses the first reason list; every other type index gets devCycleList.
     */
    private List<LabelsBean> source(int idx) {
        return idx == 0 ? durationTimeList : devCycleList;
    }

    /**
     * One holder layout serves all five rows; binding decides which of its parts are visible.
     */
    class AdjustOptionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView titleTv, layoutConfirmTime, tips, layoutLeave, layoutRehire, durationTv;
        private final RecyclerView contentRV;
        private final View divider;
        private final RelativeLayout layoutBookTips;
        private final MyScrollView myScrollView;
        private final EditText etRemarks;
        private final View rlDurationLayout;
        private final View llDurationLayout;

        @SuppressLint("ClickableViewAccessibility")
        AdjustOptionHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.tv_card_name);
            contentRV = itemView.findViewById(R.id.rcv_tag_list);
            divider = itemView.findViewById(R.id.view);
            layoutConfirmTime = itemView.findViewById(R.id.tv_select_store);
            tips = itemView.findViewById(R.id.tv_attention_str);
            layoutBookTips = itemView.findViewById(R.id.rg_tag_center);
            layoutLeave = itemView.findViewById(R.id.tv_tag_new);
            layoutRehire = itemView.findViewById(R.id.tv_tag_old);
            durationTv = itemView.findViewById(R.id.tv_time_display);
            myScrollView = itemView.findViewById(R.id.scrollView);
            etRemarks = itemView.findViewById(R.id.edt_others);
            rlDurationLayout = itemView.findViewById(R.id.bottom_margin);
            llDurationLayout = itemView.findViewById(R.id.bottom_margin_copy);

            layoutConfirmTime.setOnClickListener(this);
            layoutLeave.setOnClickListener(this);
            layoutRehire.setOnClickListener(this);
            durationTv.setOnClickListener(this);
            // Both touch handlers stop the parent from intercepting while a finger is down, so the
            // remarks box and its scroll view can scroll inside the outer list. Returning false
            // lets the views still handle the event themselves.
            myScrollView.setOnTouchListener(this::onTouch);
            etRemarks.setOnTouchListener((view, event) -> {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });
        }

        /**
         * On finger up, it also focuses the remarks box and opens the soft keyboard, so a tap
         * anywhere in the scroll area starts editing.
         */
        private boolean onTouch(View v, MotionEvent event) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                etRemarks.setFocusable(true);
                etRemarks.setFocusableInTouchMode(true);
                etRemarks.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etRemarks, 0);
            }
            return false;
        }

        /**
         * Picker result: storing it and rebinding row 4 both shows the time and reports it through
         * SaveTag(4, -1, time).
         */
        private void setEffectiveTime(String s) {
            beAdjInTime = s;
            notifyItemChanged(4);
        }

        //显示时间选择框
        private void showDatePicker() {
            // The allowed range runs from now to 30 days later, ending at 23:59 on that day. Only
            // dates are picked, without wrapping, and the picker opens on the part of beginTime
            // before the first space.
            String beginTime = DateUtils.getCurrentTime();
            String endTime = DateUtils.plusDay(30, beginTime);
            CustomDatePicker customDatePicker = new CustomDatePicker(context,
                    this::setEffectiveTime,
                    beginTime,
                    endTime + " 23:59");
            customDatePicker.showSpecificTime(false);
            customDatePicker.setIsLoop(false);
            customDatePicker.show(beginTime.split(" ")[0]);
        }

        /**
         * Sets the selected state of the two option buttons and reports group 2 with the given
         * index; -2 is used when clearing.
         */
        private void setOptionSelection(boolean leaveSelected, boolean rehireSelected, int index) {
            layoutLeave.setSelected(leaveSelected);
            layoutRehire.setSelected(rehireSelected);
            callback.SaveTag(2, index, "");
        }

        @Override
        public void onClick(View v) {
            // The layout position tells rows 3 and 4 apart, since both use the same text view id.
            int position = getLayoutPosition();
            int id = v.getId();
            if (id == R.id.tv_select_store) {
                // Opens the store search screen with listType 2; the chosen name appears here only
                // once setStoreName is called.
                if (position == 3) { //调动门店
                    Intent intent = new Intent();
                    intent.putExtra("listType", 2);
                    intent.setClass(context, ChangeStoreSearchActivity.class);
                    context.startActivity(intent);
                } else {
                    showDatePicker();
                }
            } else if (id == R.id.tv_tag_new) {
                //调离本店
                setOptionSelection(true, false, 1);
            } else if (id == R.id.tv_tag_old) {
                //调动返聘
                setOptionSelection(false, true, 0);
            } else if (id == R.id.tv_time_display) {
                if (itemCall != null)
                    itemCall.setDurationTime(durationTv);

            }

        }

        /**
         * Hiding sets the item to zero size as well as GONE, so a collapsed row takes no space;
         * showing restores wrap-content height and full width. This cast requires the item's
         * layout params to be RecyclerView.LayoutParams.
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
     * For SaveTag, group is the row and index is the tag position, or -1 for the text-valued rows
     * 3 and 4, or -2 when a group is cleared. SaveEdit is only called with number 1, for the
     * remarks.
     */
    public interface OptionCallback {
        void SaveTag(int group, int position, String text);

        void SaveEdit(int number, String edit);
    }

    /**
     * Receives the row 2 text view on tap so the host can set the duration.
     */
    public interface DurationCallback {
        void setDurationTime(TextView durationTv);
    }
}
