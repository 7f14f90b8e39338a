/*
 * Shows a person's work history entries and lets each entry be opened for editing.
 * onBindViewHolder fills company, level, a join-to-quit date range and an optional description,
 * and hides the divider after the last entry. Tapping a row's edit view copies that entry's fields
 * into Intent extras and starts MyProfileInformationActivity with addOrEditor and profile_type
 * both set to 1.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.core.bean.PersonalMeterialBean;
import com.prilarex.plus.internal.ui.activity.MyProfileInformationActivity;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by setExperienceList with the caller's list; it must not be null because
     * getItemCount calls size() on it.
     */
    private List<PersonalMeterialBean.ResultBean.ListBean> experienceList;
    private final Context context;

    public WorkExperienceAdapter(Context context) {
        this.context = context;
        this.experienceList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return experienceList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ExperienceViewHolder) {
            ExperienceViewHolder holder = (ExperienceViewHolder) viewHolder;
            PersonalMeterialBean.ResultBean.ListBean work = experienceList.get(position);
            holder.companyName.setText(StringUtils.userNameReplace(work.getCompany(), 10));
            holder.barberLevel.setText(work.getJobLevel());
            // Both dates go through DateUtils with the same yyyy-MM-dd pattern and are joined by a
            // tilde, giving a range in the form start~end.
            holder.workPeriod.setText(DateUtils.getChineseTime(work.getJoinDate(), "yyyy-MM-dd") + "~" +
                    DateUtils.getChineseTime(work.getQuitDate(), "yyyy-MM-dd"));
            // The title and body share one emptiness check, so they always show or hide together;
            // the body text is set only when non-empty, which leaves the previous text in a hidden
            // recycled view.
            holder.descriptionTitle.setVisibility(TextUtils.isEmpty(work.getDescription()) ? View.GONE : View.VISIBLE);
            holder.tvDescription.setVisibility(TextUtils.isEmpty(work.getDescription()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(work.getDescription())) {
                holder.tvDescription.setText(work.getDescription());
            }
            // The divider is hidden only after the final entry; it is set on every bind because
            // rows are recycled.
            holder.divider.setVisibility(position == experienceList.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_work_experience_list, viewGroup, false);
        return new ExperienceViewHolder(view);
    }

    public void setExperienceList(List<PersonalMeterialBean.ResultBean.ListBean> experienceList) {
        this.experienceList = experienceList;
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so onClick can read the adapter's experienceList and context.
     */
    private class ExperienceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View divider;
        private final TextView companyName;
        private final TextView workPeriod;
        private final TextView barberLevel;
        private final TextView descriptionTitle;
        private final ExpandableTextView tvDescription;

        ExperienceViewHolder(View itemView) {
            super(itemView);

            divider = itemView.findViewById(R.id.view);
            companyName = itemView.findViewById(R.id.tv_company_names);
            TextView editInformation = itemView.findViewById(R.id.tv_editor);
            workPeriod = itemView.findViewById(R.id.tv_work_times);
            barberLevel = itemView.findViewById(R.id.tv_barber_level);
            descriptionTitle = itemView.findViewById(R.id.tv_performance);
            tvDescription = itemView.findViewById(R.id.tv_performance_content);

            // Only the edit view gets a click listener; taps elsewhere on the row do nothing here.
            editInformation.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Rapid repeated taps are dropped by CommonHelper's check before any Intent is built.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            // getLayoutPosition is read at click time, so the entry comes from the list as it is
            // now rather than from a value captured at bind.
            PersonalMeterialBean.ResultBean.ListBean workInfo = experienceList.get(getLayoutPosition());
            Intent intent = new Intent();
            intent.setClass(context, MyProfileInformationActivity.class);
            intent.putExtra("addOrEditor", 1);
            intent.putExtra("profile_type", 1);
            intent.putExtra("id", workInfo.getId());
            intent.putExtra("tv_company_names", workInfo.getCompany());
            intent.putExtra("tv_barber_level", workInfo.getJobLevel());
            intent.putExtra("tv_start_times", workInfo.getJoinDate());
            intent.putExtra("tv_end_times", workInfo.getQuitDate());
            // A null or empty description is sent as an empty string, while the other fields are
            // passed exactly as the getters return them.
            intent.putExtra("tv_performance_content", TextUtils.isEmpty(workInfo.getDescription()) ? "" : workInfo.getDescription());
            context.startActivity(intent);
        }
    }
}
