/*
 * Lists check-history records held in a fastjson JSONArray, with an optional footer row that shows
 * either a loading look or a no-data message. setHairCusCheckHisList supplies the records and
 * redraws, while setShowFooter only sets the footer flags, so the caller must refresh afterwards.
 * Each record row shows the title, registration number, report time, a masked name and mobile, and
 * a status text derived from isAffirm and dealState. Its detail link opens CusHairManagerActivity
 * for that record's id.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CusHairManagerActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

public class HairCusCheckHisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private boolean showFooter = false;
    private boolean noData = false;
    /**
     * Public and replaced by reference in setHairCusCheckHisList; getItemCount treats null as
     * empty.
     */
    public JSONArray records;

    public HairCusCheckHisAdapter(Context context) {
        this.context = context;
        this.records = new JSONArray();
    }

    @Override
    public int getItemCount() {
        // Example: 10 records with the footer on give 11 rows, the last of them being the footer.
        int size = records == null ? 0 : records.size();
        return showFooter ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the footer, which is the last row when shown; every other row is type 0 and
        // maps to a record.
        if (showFooter && (position + 1) == getItemCount()) {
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
        if(holder instanceof HairCusCheckHisViewHolder){
            HairCusCheckHisViewHolder hisHolder = (HairCusCheckHisViewHolder) holder;
            // Type 0 rows sit below records.size(), so the position indexes the record directly.
            JSONObject jsonRecord = records.getJSONObject(position);
            hisHolder.titleView.setText(jsonRecord.getString("title"));
            hisHolder.registerNoView.setText(String.format("登记编号：%s", jsonRecord.getString("registerNo")));
            hisHolder.createTimeView.setText(String.format("报告时间：%s", jsonRecord.getString("createTime")));
            // Name and mobile pass through the masking helpers before display, joined by two
            // spaces.
            hisHolder.nicknameView.setText(MessageFormat.format("{0}  {1}", StringUtils.userNameReplaceWithStar(jsonRecord.getString("nickname")), StringUtils.userNumReplaceWithStar(jsonRecord.getString("mobile"))));
            int state = jsonRecord.getIntValue("dealState");
            // Confirmed records (isAffirm 1) map dealState -1, 0, 1 and 2 to submission failed,
            // user confirmed, submitted for follow-up and settled; other dealState values set no
            // text. Unconfirmed records show as registered.
            if(jsonRecord.getIntValue("isAffirm") == 1){
                switch(state){
                    case -1:
                        hisHolder.statusView.setText("提交医院失败");
                        break;
                    case 0:
                        hisHolder.statusView.setText("用户已确认");
                        break;
                    case 1:
                        hisHolder.statusView.setText("已提交医院跟进");
                        break;
                    case 2:
                        hisHolder.statusView.setText("已结算");
                        break;
                }
            }else{
                hisHolder.statusView.setText("已登记");
            }
        }else if (holder instanceof NoDataViewHolder) {
            // While noData is false the footer shows its inflated look, which is the loading
            // state.
            if(noData){
                ((NoDataViewHolder) holder).progressBar.setVisibility(View.GONE);
                ((NoDataViewHolder) holder).noDataText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.secondary_text));
                ((NoDataViewHolder) holder).noDataText.setText(R.string.nodata);
            }else{
                NoDataViewHolder footerHolder = (NoDataViewHolder) holder;
                footerHolder.progressBar.setVisibility(footerHolder.loadingVisibility);
                footerHolder.noDataText.setTextColor(footerHolder.loadingColors);
                footerHolder.noDataText.setText(footerHolder.loadingText);
            }
        }
    }
    @NonNull
    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_hair_cus_check_history_layout, parent, false);
            viewHolder = new HairCusCheckHisViewHolder(view);
        } else {
            // Inflated without a parent, hence the lint suppression, so no layout params come from
            // the XML; the explicit params give full width and content height.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_footer_layout, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder  = new NoDataViewHolder(view);
        }

        return viewHolder;
    }
    public void setHairCusCheckHisList(JSONArray records) {
        this.records = records;
        notifyDataSetChanged();
    }

    /**
     * Argument order is noData, then showFooter; with showFooter false the noData flag has no
     * visible effect. No change notification is sent.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    /**
     * The footer's inflated progress visibility, text colours and text are captured once, so a
     * recycled footer can return from the no-data look to the loading look.
     */
    private static class NoDataViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView noDataText;
        private final int loadingVisibility;
        private final ColorStateList loadingColors;
        private final CharSequence loadingText;
        NoDataViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.mpb_loading);
            noDataText = itemView.findViewById(R.id.tv_no_data);
            loadingVisibility = progressBar.getVisibility();
            loadingColors = noDataText.getTextColors();
            loadingText = noDataText.getText();
        }
    }
    private class HairCusCheckHisViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        private final TextView titleView;
        private final TextView registerNoView;
        private final TextView createTimeView;
        private final TextView nicknameView;
        private final TextView statusView;
        HairCusCheckHisViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_client_name);
            registerNoView = itemView.findViewById(R.id.tv_registration_no);
            createTimeView = itemView.findViewById(R.id.tv_create_time);
            nicknameView = itemView.findViewById(R.id.tv_service_user_name);
            TextView seeDetailView = itemView.findViewById(R.id.conform_txt);
            statusView = itemView.findViewById(R.id.tv_process_status);

            seeDetailView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(CommonHelper.isButtonFastDoubleClick()){
                return;
            }
            //得到点击的位置
            int position = getLayoutPosition();
            // Rejects NO_POSITION and any row whose record no longer exists after the list
            // changed.
            if(position != RecyclerView.NO_POSITION && position < records.size()){
                JSONObject jsonRecord = records.getJSONObject(position);
                if (v.getId() == R.id.conform_txt) {
                    Intent intent = new Intent();
                    intent.putExtra("id", jsonRecord.getString("id"));
                    intent.putExtra("toPageIndex", 0);
                    intent.putExtra("type", 1);
                    // NEW_TASK lets the start succeed when context is not an Activity; toPageIndex
                    // 0 and type 1 are passed along with the record id.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(context, CusHairManagerActivity.class);
                    context.startActivity(intent);
                }
            }else{
                ToastUtils.showToast(context, context.getString(R.string.item_not_exist));
            }
        }
    }
}
