/*
 * Binds a week of duty-schedule entries into RecyclerView rows. Each row shows a shift label, a
 * shift icon and background color, a late marker and up to two absence or leave labels.
 * onBindViewHolder drives each row and hands the absence and leave area to bindLeaveInfo, which
 * toggles the duty icon and leave layout through setRowVisibility. Both methods take the color and
 * icon pair from getDutyColors. The transfer flag set by setIsTransfer, when 1, replaces every
 * row's background with one fixed color; it triggers no redraw, so set it before setItemList or
 * before the next refresh.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.StoreDutyInfoBean;
import com.prilarex.plus.internal.ui.application.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * class desc:排班
 */
public class DutyWeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Transfer flag, 0 until setIsTransfer is called; only the value 1 switches rows to the fixed
     * background color.
     */
    private int isTransfer;
    /**
     * Public and replaced by reference in setItemList; getItemCount reads its size, so it must not
     * be null.
     */
    public List<StoreDutyInfoBean.ResultBean.WeekListBean> weekList;

    /**
     * Starts with an empty list so the adapter reports zero rows before data arrives.
     */
    DutyWeekAdapter(Context context) {
        this.context = context;
        weekList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list rather than copying it, then redraws every row.
     */
    public void setItemList(List<StoreDutyInfoBean.ResultBean.WeekListBean> weekList) {
        this.weekList = weekList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return weekList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof DutyViewHolder) {
            DutyViewHolder holder = (DutyViewHolder) viewHolder;
            StoreDutyInfoBean.ResultBean.WeekListBean bean = weekList.get(position);
            // Set on every bind so a recycled row does not keep the previous day's late marker.
            holder.lateIcon.setVisibility(bean.isIsLate() ? View.VISIBLE : View.GONE);
            // Only attendance value 1 loads the shift icon (index 1 of getDutyColors). Otherwise
            // the pending Glide request is cleared and the image emptied, so a recycled view shows
            // no stale icon.
            if (bean.getIsAttendance() == 1) {
                GlideApp.with(context).load(getDutyColors(bean.getDuty())[1])
                        .centerInside()
                        .fitCenter()
                        .dontAnimate()
                        .into(holder.dutyIcon);
            } else {
                GlideApp.with(context).clear(holder.dutyIcon);
                holder.dutyIcon.setImageDrawable(null);
            }
            // A value above -1 in either field marks the day as absent or on leave. When both
            // apply, absence is bound first and leave second, so leave overwrites the views they
            // share, such as leaveTypeText.
            if (bean.getAbsentType() > -1 || bean.getLeaveDayType() > -1) {
                holder.absentText.setVisibility(View.VISIBLE);
                //请假显示
                if (bean.getAbsentType() > -1) {
                    bindLeaveInfo(holder, bean, 0);
                }
                if (bean.getLeaveDayType() > -1) {
                    bindLeaveInfo(holder, bean, 1);
                }
            } else {
                // No absence or leave: the duty icon is shown, the leave layout is hidden and the
                // label is blanked so a recycled row drops its old text.
                setRowVisibility(holder, View.VISIBLE, View.GONE);
                holder.leaveTypeText.setVisibility(View.VISIBLE);
                holder.leaveTypeText.setText("");
            }
            int duty = bean.getDuty();
            holder.dutyText.setVisibility(View.VISIBLE);
            // Shift codes 1, 2 and 3 each get a one-character label; any other code hides the
            // label.
            switch (duty) {
                case 1:
                    holder.dutyText.setText("早");
                    break;
                case 2:
                    holder.dutyText.setText("中");
                    break;
                case 3:
                    holder.dutyText.setText("晚");
                    break;
                default:
                    holder.dutyText.setVisibility(View.GONE);
                    holder.dutyText.setText("");
                    break;
            }
            // With the transfer flag at 1 the shift color is ignored; otherwise index 0 of
            // getDutyColors gives the row color.
            if(isTransfer==1){
                holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3B91FF));
            }else{
                holder.container.setBackgroundColor(ContextCompat.getColor(context,getDutyColors(bean.getDuty())[0]));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent but not attached, so the item layout's own layout params are
        // kept.
        View itemView = LayoutInflater.from(context).inflate(R.layout.weekly_planning_info_item, viewGroup, false);
        return new DutyViewHolder(itemView);
    }

    /**
     * 获取排班颜色/图片
     *
     * @param code 班次代码
     * @return 0：颜色，1：图片
     */
    private int[] getDutyColors(int code) {
        // Codes 1, 2 and 3 each map to their own color and icon. Any other code, including 0,
        // falls back to white and the unknown icon. For example, code 2 returns color_66BBE3 and
        // ic_duty_time. A new array is built on each call.
        return code == 1 ? new int[]{R.color.color_FFB30F, R.drawable.ic_duty_work} : code == 2 ? new int[]{R.color.color_66BBE3, R.drawable.ic_duty_time} :
                code == 3 ? new int[]{R.color.color_FF9798, R.drawable.ic_duty_night} : new int[]{R.color.white, R.drawable.ic_duty_unknown};
    }

    /**
     * 绑定请假信息
     *
     * @param holder 当前控件
     * @param bean   排班实体bean
     * @param type   0：旷工，1：请假
     */
    private void bindLeaveInfo(DutyViewHolder holder, StoreDutyInfoBean.ResultBean.WeekListBean bean, int type) {
        // Type 1 reads leaveDayType and any other type reads absentType. The value 0 to 3 then
        // picks the layout, and any other value leaves the row as it was.
        boolean isLeave = type == 1;
        int arriveType = isLeave ? bean.getLeaveDayType() : bean.getAbsentType();
        switch (arriveType) {
            // Case 0 hides both the duty icon and the leave layout, so only the colored label text
            // shows.
            case 0:
                setRowVisibility(holder, View.GONE, View.GONE);
                if (isLeave) {
                    holder.leaveTypeText.setTextColor(ContextCompat.getColor(context, R.color.color_2975FF));
                    // Reads the first leave entry, so the leave info list must hold at least one
                    // item whenever leaveDayType is 0 to 3.
                    int leaveType = bean.getLeaveInfoList().get(0).getLeaveType();
                    String[] leaveTypeNames = context.getResources().getStringArray(R.array.leave);
                    // Types above 11 are shifted down by 8 into the string array: type 12 reads
                    // index 4, while type 11 reads index 11.
                    String leaveInfo = leaveType > 11 ? leaveTypeNames[leaveType - 8] : leaveTypeNames[leaveType];
                    holder.leaveTypeText.setText(leaveInfo);
                } else {
                    holder.leaveTypeText.setText("旷工");
                    holder.leaveTypeText.setTextColor(ContextCompat.getColor(context, R.color.color_E84238));
                }
                break;
            // Case 1 shows the leave layout with its icon and hides the duty icon. The leave icon
            // follows the same attendance rule as the duty icon.
            case 1:
                if (bean.getIsAttendance() == 1) {
                    GlideApp.with(context).load(getDutyColors(bean.getDuty())[1])
                            .centerInside()
                            .fitCenter()
                            .dontAnimate()
                            .into(holder.leaveIcon);
                } else {
                    GlideApp.with(context).clear(holder.leaveIcon);
                    holder.leaveIcon.setImageDrawable(null);
                }
                setRowVisibility(holder, View.GONE, View.VISIBLE);
                holder.leaveIcon.setVisibility(View.VISIBLE);
                if (isLeave) {
                    holder.leaveTypeText.setTextColor(ContextCompat.getColor(context, R.color.color_2975FF));
                    int leaveType = bean.getLeaveInfoList().get(0).getLeaveType();
                    String[] leaveTypeNames = context.getResources().getStringArray(R.array.leave);
                    String leaveInfo = leaveType > 11 ? leaveTypeNames[leaveType - 8] : leaveTypeNames[leaveType];
                    holder.leaveTypeText.setText(leaveInfo);
                } else {
                    holder.leaveTypeText.setText("旷工");
                    holder.leaveTypeText.setTextColor(ContextCompat.getColor(context, R.color.color_E84238));
                }
                break;
            // Case 2 shows both the duty icon and the leave layout but hides the leave icon, and
            // writes into secondLeaveText instead of leaveTypeText.
            case 2:
                setRowVisibility(holder, View.VISIBLE, View.VISIBLE);
                holder.leaveIcon.setVisibility(View.GONE);
                if (isLeave) {
                    holder.secondLeaveText.setTextColor(ContextCompat.getColor(context, R.color.color_2975FF));
                    int leaveType = bean.getLeaveInfoList().get(0).getLeaveType();
                    String[] leaveTypeNames = context.getResources().getStringArray(R.array.leave);
                    String leaveInfo = leaveType > 11 ? leaveTypeNames[leaveType - 8] : leaveTypeNames[leaveType];
                    holder.secondLeaveText.setText(leaveInfo);
                } else {
                    holder.secondLeaveText.setText("旷工");
                    holder.secondLeaveText.setTextColor(ContextCompat.getColor(context, R.color.color_E84238));
                }
                break;
            // Case 3 fills two labels from the first two leave entries, so the list needs at least
            // two items. For absence (type 0) it only changes visibility and sets no text.
            case 3:
                setRowVisibility(holder, View.GONE, View.VISIBLE);
                holder.leaveIcon.setVisibility(View.GONE);
                if (isLeave) {
                    holder.leaveTypeText.setTextColor(ContextCompat.getColor(context, R.color.color_2975FF));
                    int leaveType = bean.getLeaveInfoList().get(0).getLeaveType();
                    String[] leaveTypeNames = context.getResources().getStringArray(R.array.leave);
                    String leaveInfo = leaveType > 11 ? leaveTypeNames[leaveType - 8] : leaveTypeNames[leaveType];
                    holder.leaveTypeText.setText(leaveInfo);
                    holder.secondLeaveText.setTextColor(ContextCompat.getColor(context, R.color.color_2975FF));
                    int secondLeaveType = bean.getLeaveInfoList().get(1).getLeaveType();
                    String[] secondLeaveTypeNames = context.getResources().getStringArray(R.array.leave);
                    String secondLeaveInfo = secondLeaveType > 11 ? secondLeaveTypeNames[secondLeaveType - 8] : secondLeaveTypeNames[secondLeaveType];
                    holder.secondLeaveText.setText(secondLeaveInfo);
                }
                break;
        }
    }

    /**
     * Stores the flag without notifying the adapter; rows pick it up on their next bind.
     */
    public void setIsTransfer(int isTransfer){
        this.isTransfer =isTransfer;
    }

    /**
     * 设置item显示状态
     *
     * @param holder         当前控件
     * @param dutyState      排班图标
     * @param leaveInfoState 请假信息
     */
    private void setRowVisibility(DutyViewHolder holder, int dutyState, int leaveInfoState) {
        // Visibility values are View constants passed straight through.
        holder.dutyIcon.setVisibility(dutyState);
        holder.leaveLayout.setVisibility(leaveInfoState);
    }

    /**
     * Caches the row's child views once per inflated row so each bind skips findViewById.
     */
    private static class DutyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final TextView absentText;
        private final ImageView lateIcon;
        private final TextView leaveTypeText;
        private final ImageView dutyIcon;
        private final RelativeLayout leaveLayout;
        private final TextView secondLeaveText;
        private final ImageView leaveIcon;
        private final TextView dutyText;

        DutyViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            absentText = itemView.findViewById(R.id.tv_absent);
            lateIcon = itemView.findViewById(R.id.iv_late);
            leaveTypeText = itemView.findViewById(R.id.leave_type_text);
            dutyIcon = itemView.findViewById(R.id.iv_duty);
            leaveLayout = itemView.findViewById(R.id.leave_layout);
            secondLeaveText = itemView.findViewById(R.id.second_leave_text);
            leaveIcon = itemView.findViewById(R.id.iv_leave);
            dutyText = itemView.findViewById(R.id.duty_text);
        }
    }
}
