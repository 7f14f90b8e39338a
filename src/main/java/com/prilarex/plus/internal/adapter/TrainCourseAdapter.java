/*
 * Lists training courses from a fastjson array, with an optional trailing footer row that shows
 * either its loading layout or a no-data message. listType selects the mode. Mode 0 shows each
 * course's result status, exception reason and labels. Any other value shows area, apply status
 * and an apply button, and mode 1 also shows remaining places and makes the apply button
 * clickable. Tapping a row opens either the class info screen or the apply detail screen,
 * depending on listType. setShowFooter only stores flags, so a footer change appears on the next
 * notify, such as the one setItemList sends.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AcaMyTrainApplyDetailActivity;
import com.prilarex.plus.internal.ui.activity.AcaTrainClassInfoActivity;
import com.prilarex.plus.internal.ui.viewutils.MyStaggeredGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 培训 adapter
 */
public class TrainCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    public JSONArray itemList;
    /**
     * Status labels are indexed by resultStatus in mode 0 and by applyStatus otherwise. The array
     * comes from a different resource in each case, so each status value must be a valid index in
     * that mode's array.
     */
    private final String[] statusNames;

    private final int listType;

    /**
     * footerShown adds one extra row after the data; noData picks what that footer row shows.
     */
    private boolean footerShown = false, noData = false;

    public TrainCourseAdapter(Context context, int listType) {
        this.context = context;
        this.listType = listType;
        itemList = new JSONArray();
        statusNames = context.getResources().getStringArray(
                listType == 0 ? R.array.arrayTrainStatus : R.array.arrayTrainApplyStatus
        );
    }

    private void openTrainClassInfo(String pageTitle, String courseId, int sourceType) {
        Intent intent = new Intent();
        intent.putExtra("pageTitle", pageTitle);
        intent.putExtra("courseId", courseId);
        intent.putExtra("sourceType", sourceType);
        intent.setClass(context, AcaTrainClassInfoActivity.class);
        context.startActivity(intent);
    }

    private void openApplyDetail(String courseId, String id, JSONObject jsonObject) {
        // isApply is true only when the record's isApply is 1, places remain and isExpire is not
        // 1. Example: isApply 1, courseStock 3 and isExpire 0 give true, while the same values
        // with courseStock 0 give false.
        boolean isApply = jsonObject.getIntValue("isApply") == 1 && jsonObject.getIntValue("courseStock") > 0 && jsonObject.getIntValue("isExpire") != 1;
        Intent intent = new Intent();
        intent.putExtra("courseId", courseId);
        intent.putExtra("isApply", isApply);
        intent.putExtra("id", id);
        intent.setClass(context, AcaMyTrainApplyDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Example: 10 records with the footer on give 11 rows; a null list with the footer on
        // gives just the footer row.
        return (footerShown ? 1 : 0) + (itemList == null ? 0 : itemList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The footer, view type 1, is always the last position: with 10 records and the footer
        // shown, position 10 is type 1 and positions 0 to 9 are type 0.
        return !footerShown ? 0 : position + 1 == getItemCount() ? 1 : 0;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return this.footerShown;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TrainCourseViewHolder) {
            TrainCourseViewHolder holder = (TrainCourseViewHolder) viewHolder;
            JSONObject jsonObject = itemList.getJSONObject(position);
            // The row title joins trainNameStr and termDate with a middle dot; the click handler
            // builds its page title from the same fields without the dot.
            String title = MessageFormat.format(
                    "{0} · 第{1}期",
                    jsonObject.getString("trainNameStr"), jsonObject.getString("termDate")
            );
            holder.titleView.setText(title);
            if (listType == 0) {
                int sourceType = jsonObject.getIntValue("sourceType");
                // sourceType 2 picks the big training icon; any other value, including 0 for a
                // missing field, picks the ended icon.
                holder.statusIcon.setImageResource(sourceType == 2 ? R.mipmap.icon_training_big : R.mipmap.icon_training_end_big);

                String exceptionReason = jsonObject.getString("exceptionReason");
                holder.exceptionText.setVisibility(TextUtils.isEmpty(exceptionReason) ? View.GONE : View.VISIBLE);
                holder.exceptionText.setText(exceptionReason);

                List<String> labelList = StringUtils.str2List(jsonObject.getString("courseLabel"));
                int resultStatus = jsonObject.getIntValue("resultStatus");
                // resultStatus indexes statusNames directly, so a value outside the array throws
                // ArrayIndexOutOfBoundsException. Status 1 shows green, 2 red, and anything else
                // uses the fc6 color.
                holder.statusText.setText(statusNames[resultStatus]);
                int statusTextColorId = resultStatus == 1 ? R.color.color_green_00 : resultStatus == 2 ? R.color.colorRed_res : R.color.text_color_fc6;
                holder.statusText.setTextColor(ContextCompat.getColor(context, statusTextColorId));

                // Each bind with labels builds a new single-row horizontal layout manager and a
                // new LabelAdapter. Without labels the list is hidden, so a reused holder drops
                // the previous row's labels.
                if (labelList != null && labelList.size() > 0) {
                    holder.labelList.setVisibility(View.VISIBLE);
                    RecyclerView.LayoutManager layoutManager = new MyStaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
                    holder.labelList.setLayoutManager(layoutManager);
                    LabelAdapter labelAdapter = new LabelAdapter(labelList);
                    holder.labelList.setAdapter(labelAdapter);
                } else {
                    holder.labelList.setVisibility(View.GONE);
                }
            } else {
                holder.areaText.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageResource(R.mipmap.icon_training_big);

                int areaType = jsonObject.getIntValue("areaType");
                // areaType 1 selects the first area name; any other value, including 0 for a
                // missing field, selects the second.
                holder.areaText.setText(areaType == 1 ? "广州" : "深圳");

                int stock = jsonObject.getIntValue("courseStock");
                // Only mode 1 makes stockText visible; in other non-zero modes it keeps the
                // visibility set in the layout.
                if (listType == 1) {
                    holder.stockText.setVisibility(View.VISIBLE);
                    holder.stockText.setText(MessageFormat.format("可申请名额：{0}人", stock));
                }

                // The full check comes before the expiry check: with courseStock 0 and isExpire 1,
                // the row shows the full label, not the expired one. The full label uses the color
                // captured from the layout, which undoes a color left by an earlier bind of a
                // reused holder.
                if (jsonObject.getIntValue("isApply") == 1) {
                    holder.exceptionText.setVisibility(View.GONE);
                    if (stock == 0) {
                        holder.applyButton.setVisibility(View.GONE);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("满额");
                        holder.statusText.setTextColor(holder.statusDefaultColors);
                    } else if (jsonObject.getIntValue("isExpire") == 1) {
                        holder.applyButton.setVisibility(View.GONE);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("过期");
                        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.text_color_fc6));
                    } else {
                        holder.applyButton.setVisibility(View.VISIBLE);
                        holder.statusText.setVisibility(View.GONE);
                    }
                } else {
                    // When isApply is not 1, the apply button is hidden and the status text is
                    // shown: expired when isExpire is 1, otherwise the statusNames entry for
                    // applyStatus.
                    holder.applyButton.setVisibility(View.GONE);
                    holder.statusText.setVisibility(View.VISIBLE);

                    int applyStatus = jsonObject.getIntValue("applyStatus");
                    if (jsonObject.getIntValue("isExpire") == 1) {
                        holder.statusText.setText("过期");
                        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.text_color_fc6));
                    } else {
                        holder.statusText.setText(statusNames[applyStatus]);
                        int statusTextColorId = applyStatus == 1 ? R.color.color_green_00 : applyStatus == 2 ? R.color.colorRed_res : R.color.text_color_fc6;
                        holder.statusText.setTextColor(ContextCompat.getColor(context, statusTextColorId));
                    }

                    // The return reason appears only for applyStatus 2 with a non-empty
                    // returnReason; every other case hides exceptionText, so a reused holder does
                    // not keep an old reason.
                    if (applyStatus == 2 && !TextUtils.isEmpty(jsonObject.getString("returnReason"))) {
                        holder.exceptionText.setVisibility(View.VISIBLE);
                        holder.exceptionText.setText(jsonObject.getString("returnReason"));
                    } else {
                        holder.exceptionText.setVisibility(View.GONE);
                    }
                }
            }
        } else if (viewHolder instanceof FooterViewHolder) {
            // Without noData the footer is restored to the layout's own loading state.
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            // noData hides the progress bar and replaces the message with the no_data string in
            // the b3b3 color.
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.messageView.setTextColor(ContextCompat.getColor(context, R.color.text_color_b3b3));
                footerViewHolder.messageView.setText(R.string.no_data);
            } else {
                footerViewHolder.progressBar.setVisibility(footerViewHolder.defaultProgressVisibility);
                footerViewHolder.messageView.setTextColor(footerViewHolder.defaultMessageColors);
                footerViewHolder.messageView.setText(footerViewHolder.defaultMessage);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_train_course, parent, false);
            return new TrainCourseViewHolder(view);
        } else {
            // The footer is inflated without a parent, which drops the root's layout_ attributes,
            // so full-width, wrap-content params are set by hand.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repaire_note_list_footer, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            );
            return new FooterViewHolder(view);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Stores the flags without notifying; the list must be refreshed afterwards for the footer to
     * appear, vanish or switch content.
     */
    public void setShowFooter(boolean noData, boolean shown) {
        this.footerShown = shown;
        this.noData = noData;
    }

    private class TrainCourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView statusIcon;
        private final TextView titleView;

        private final RecyclerView labelList;
        private final TextView stockText, statusText;
        private final TextView exceptionText, areaText;

        private final TextView applyButton;
        private final ColorStateList statusDefaultColors;

        TrainCourseViewHolder(View itemView) {
            super(itemView);

            RelativeLayout rlBodyContainer = itemView.findViewById(R.id.rl_body_container);

            statusIcon = itemView.findViewById(R.id.icon_status);
            titleView = itemView.findViewById(R.id.tv_title);
            labelList = itemView.findViewById(R.id.rv_label);

            exceptionText = itemView.findViewById(R.id.tv_exception);
            areaText = itemView.findViewById(R.id.tv_area);
            stockText = itemView.findViewById(R.id.tv_stock);

            statusText = itemView.findViewById(R.id.tv_status);
            // Read before any bind changes the color, so the full label can return to the layout's
            // original text color.
            statusDefaultColors = statusText.getTextColors();
            applyButton = itemView.findViewById(R.id.btn_apply);

            rlBodyContainer.setOnClickListener(this);
            // Only mode 1 wires the apply button; in other modes this holder gives the button no
            // click handling.
            if (listType == 1) {
                applyButton.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // Taps that CommonHelper.isButtonFastDoubleClick flags are ignored.
            if (!CommonHelper.isButtonFastDoubleClick()) {

                int position = this.getLayoutPosition();
                // The upper bound keeps the footer row, whose position equals itemList.size(),
                // from being read as data; a failed check shows a parameter-error toast.
                if (position != RecyclerView.NO_POSITION && position < itemList.size()) {
                    JSONObject jsonObject = itemList.getJSONObject(position);
                    if (jsonObject == null) return;
                    switch (view.getId()) {
                        case R.id.rl_body_container:
                            // In mode 1, tapping the row body opens the same apply detail screen
                            // as the button; other modes open the class info screen.
                            if (listType == 1) {
                                openApplyDetail(jsonObject.getString("courseId"), jsonObject.getString("id"), jsonObject);
                            } else {
                                String pageTitle = MessageFormat.format("{0}第{1}期", jsonObject.getString("trainNameStr"), jsonObject.getString("termDate"));
                                openTrainClassInfo(pageTitle, jsonObject.getString("courseId"), jsonObject.getIntValue("sourceType"));
                            }
                            break;
                        case R.id.btn_apply:
                            openApplyDetail(jsonObject.getString("courseId"), jsonObject.getString("id"), jsonObject);
                            break;
                    }
                } else {
                    ToastUtils.showToast(context, context.getString(R.string.param_err_and_try_later));
                }
            }

        }

    }

    /**
     * Adapter for the course label list; convert writes each label string into tv_label.
     */
    private static class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        LabelAdapter(List<String> list) {
            super(R.layout.item_training_label, list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {
            baseViewHolder.setText(R.id.tv_label, item);
        }
    }

    /**
     * Holds the footer views plus the progress visibility, message text and message colors read
     * from the layout when the holder is created, before any bind changes them.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView messageView;
        private final int defaultProgressVisibility;
        private final CharSequence defaultMessage;
        private final ColorStateList defaultMessageColors;

        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pb_loading);
            messageView = itemView.findViewById(R.id.tv_message);
            defaultProgressVisibility = progressBar.getVisibility();
            defaultMessage = messageView.getText();
            defaultMessageColors = messageView.getTextColors();
        }
    }
}
