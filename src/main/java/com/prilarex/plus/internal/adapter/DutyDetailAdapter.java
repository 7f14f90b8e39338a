/*
 * Lists duty records day by day, one row per MyDutyDetailBean.ResultBean, with a timeline, leave
 * entries, absence info and action buttons. viewMode is fixed at construction and decides what a
 * row shows. Mode 1 shows store and actual duty times, other modes show a horizontal tag strip,
 * and modes 0 and 2 hold back parts of the absence controls. setItemList replaces the list and
 * loads the leave-type names that bindLeaveInfo indexes into. Taps on a row's texts reach the
 * holder's onClick, which opens leave details, starts a correction request or asks to confirm an
 * absence, reporting the day through the listener from setConfirmAbsenteeismListener.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.LeaveInfoListBean;
import com.prilarex.plus.internal.core.bean.MyDutyDetailBean;
import com.prilarex.plus.internal.ui.activity.EditAttendanceActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class DutyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list starts empty and is replaced whole by setItemList. No row can bind before that
     * call, so leaveTypeNames is loaded by the time any leave text is formatted.
     */
    public List<MyDutyDetailBean.ResultBean> dutyList;
    private final Context context;
    /**
     * These names are indexed by leave type, and types above 11 are first shifted down by 8.
     */
    private String[] leaveTypeNames;
    private AbsenteeismConfirmListener confirmListener;
    /**
     * viewMode never changes, so every row of one adapter takes the same branches in bindDutyTimes
     * and bindAbsentState.
     */
    private final int viewMode;
    /**
     * When this is true, requestCorrection skips opening the edit screen and only sends the
     * broadcast.
     */
    private final boolean allowEdit;

    public interface AbsenteeismConfirmListener {
        void onClick(String day);
    }

    /**
     * Holds one row's views and handles taps on its leave, absence, correction and confirm texts.
     * All four share onClick, which dispatches by view id.
     */
    private class DutyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View topLine;
        private final ImageView dayIcon;
        private final ImageView todayIcon;
        private final View bottomLine;
        private final TextView dateText;
        private final TextView weekText;
        private final TextView trueTimeText;
        private final TextView leaveText;
        private final TextView absentText;
        private final TextView storeText;
        private final TextView confirmText;
        private final TextView agreeText;
        private final RecyclerView tagsView;

        DutyViewHolder(View view) {
            super(view);
            this.topLine=view.findViewById(R.id.top_line);
            this.dayIcon=(ImageView)view.findViewById(R.id.day_icon);
            this.todayIcon=(ImageView)view.findViewById(R.id.today_icon);
            this.bottomLine=view.findViewById(R.id.bottom_line);
            this.dateText=(TextView)view.findViewById(R.id.date_txt);
            this.weekText=(TextView)view.findViewById(R.id.week_txt);
            this.trueTimeText=(TextView)view.findViewById(R.id.true_time);
            this.leaveText=(TextView)view.findViewById(R.id.leave_txt);
            this.absentText=(TextView)view.findViewById(R.id.absent_txt);
            this.storeText=(TextView)view.findViewById(R.id.store_name);
            this.confirmText=(TextView)view.findViewById(R.id.confirm_txt);
            this.agreeText=(TextView)view.findViewById(R.id.agree_txt);
            this.tagsView=(RecyclerView)view.findViewById(R.id.duty_tags);
            this.leaveText.setOnClickListener(this);
            this.absentText.setOnClickListener(this);
            this.confirmText.setOnClickListener(this);
            this.agreeText.setOnClickListener(this);
        }

        private void confirmAbsenteeism(MyDutyDetailBean.ResultBean resultBean, SweetAlertDialog sweetAlertDialog) {
            // Year and date are joined with a hyphen, and any slash in either part becomes a
            // hyphen before the listener gets the key.
            String dayKey=resultBean.getYear()+"-"+resultBean.getDate();
            // Needs setConfirmAbsenteeismListener to have been called before the confirm dialog is
            // used.
            DutyDetailAdapter.this.confirmListener.onClick(dayKey.replace("/", "-"));
            sweetAlertDialog.dismiss();
        }

        private void requestCorrection(MyDutyDetailBean.ResultBean resultBean) {
            // A null state counts as 0, the same as in bindAbsentState and onClick.
            int isAberrant=resultBean.getIsAberrant()==null ? 0 : resultBean.getIsAberrant().intValue();
            // States 2 and 3 only show a toast and request nothing.
            if (isAberrant==2) {
                ToastUtils.showToast(DutyDetailAdapter.this.context, "超出申请时间", 3);
                return;
            }
            if (isAberrant==3) {
                ToastUtils.showToast(DutyDetailAdapter.this.context, "申请审核中", 3);
                return;
            }
            // Both aberrant times must be non-empty; otherwise the tap does nothing.
            if (!TextUtils.isEmpty(resultBean.getAberrantStartTime())&&!TextUtils.isEmpty(resultBean.getAberrantEndTime())) {
                // The edit screen opens only when allowEdit is false. The broadcast below is sent
                // in both cases, with the same start and end times.
                if (!DutyDetailAdapter.this.allowEdit) {
                    DutyDetailAdapter.this.context.startActivity(new Intent(DutyDetailAdapter.this.context, EditAttendanceActivity.class)
                            .putExtra("index", 1)
                            .putExtra("startTime", resultBean.getAberrantStartTime())
                            .putExtra("endTime", resultBean.getAberrantEndTime()));
                }
                DutyDetailAdapter.this.context.sendBroadcast(new Intent("prilarex.plus.refresh.select_dutyset")
                        .putExtra("startTime", resultBean.getAberrantStartTime())
                        .putExtra("endTime", resultBean.getAberrantEndTime()));
            }
        }

        private void showLeaveDetail(MyDutyDetailBean.ResultBean resultBean, int index) {
            // onClick asks for index 1 only after checking that there are at least two entries.
            // Index 0 comes from leaveText, which is hidden whenever the list is null or empty.
            LeaveInfoListBean leaveInfoListBean=resultBean.getLeaveInfoList().get(index);
            String[] typeNames=DutyDetailAdapter.this.context.getResources().getStringArray(R.array.leave_type_names);
            int leaveType=leaveInfoListBean.getLeaveType();
            // Type names use the same shift as bindLeaveInfo: type 13 reads entry 5, while type 11
            // reads entry 11.
            showInfoDialog(DutyDetailAdapter.this.context.getString(R.string.leaveDetails_str), MessageFormat.format("类型:{0}\n时段:{1}\n门店:{2}", leaveType > 11?typeNames[leaveType-8]:typeNames[leaveType], leaveInfoListBean.getLeaveDate(), leaveInfoListBean.getLeaveStoreName()));
        }

        private void showInfoDialog(String title, String content) {
            new SweetAlertDialog(DutyDetailAdapter.this.context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText(title)
                    .setContentText(content)
                    .setConfirmText(DutyDetailAdapter.this.context.getString(R.string.confirm_msg))
                    .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation).show();
        }

        @Override
        public void onClick(View view) {
            // Fast repeated taps are dropped, so a dialog or screen cannot open twice.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int layoutPosition=getLayoutPosition();
            // Skips taps that arrive while the row has no position, or after the list has shrunk
            // below it.
            if (layoutPosition!=RecyclerView.NO_POSITION&&layoutPosition<DutyDetailAdapter.this.dutyList.size()) {
                MyDutyDetailBean.ResultBean resultBean = DutyDetailAdapter.this.dutyList.get(layoutPosition);
                int id=view.getId();
                if (id ==R.id.leave_txt) {
                    showLeaveDetail(resultBean, 0);
                } else if (id==R.id.absent_txt) {
                    // In mode 1, a row showing absence info ignores taps on that text. Otherwise
                    // the text may hold the second leave entry, and its details are shown.
                    if (DutyDetailAdapter.this.viewMode ==1&&!TextUtils.isEmpty(resultBean.getAbsentInfo())) {
                        return;
                    }
                    if (resultBean.getLeaveInfoList()!=null&&resultBean.getLeaveInfoList().size()>1) {
                        showLeaveDetail(resultBean, 1);
                    }
                } else if (id ==R.id.confirm_txt) {
                    requestCorrection(resultBean);
                } else if (id ==R.id.agree_txt) {
                    int isAberrant=resultBean.getIsAberrant()==null ? 0 : resultBean.getIsAberrant().intValue();
                    // Only state 0 opens the confirmation; other states ignore the tap.
                    if (isAberrant==0) {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(DutyDetailAdapter.this.context)
                                .setTitleText("提示")
                                .setContentText("我确实旷工了")
                                .setConfirmText("确定")
                                .setCancelText("取消")
                                .setConfirmClickListener(dialog -> confirmAbsenteeism(resultBean, dialog));
                        // Closing by the back key or by a tap outside is blocked, so the dialog
                        // ends through its buttons.
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Decides whether the absence text and its two buttons show, then styles or hides the buttons
     * by the row's state and viewMode.
     */
    private void bindAbsentState(DutyViewHolder dutyViewHolder, MyDutyDetailBean.ResultBean resultBean) {
        int isAberrant=resultBean.getIsAberrant()==null ? 0 : resultBean.getIsAberrant().intValue();
        // Everything starts hidden, so a recycled row never keeps buttons from an earlier binding.
        dutyViewHolder.absentText.setVisibility(View.GONE);
        dutyViewHolder.confirmText.setVisibility(View.GONE);
        dutyViewHolder.agreeText.setVisibility(View.GONE);
        // They show only with non-empty absence info, outside mode 0, and in any state other than
        // 1.
        if (!TextUtils.isEmpty(resultBean.getAbsentInfo())&&this.viewMode!=0&&isAberrant!=1) {
            dutyViewHolder.absentText.setVisibility(View.VISIBLE);
            dutyViewHolder.confirmText.setVisibility(View.VISIBLE);
            dutyViewHolder.agreeText.setVisibility(View.VISIBLE);
            dutyViewHolder.absentText.setText(resultBean.getAbsentInfo());
            dutyViewHolder.absentText.setTextColor(ContextCompat.getColor(this.context, R.color.text_highlight));
        }
        // Text and background below are set even when the block above left the buttons hidden. For
        // example, state 3 in mode 1 with absence info shows only the correction button, with the
        // pressed background.
        if (isAberrant==0) {
            dutyViewHolder.confirmText.setText(R.string.str_apply_abnormal);
            dutyViewHolder.confirmText.setBackgroundResource(R.drawable.shape_trans_blue_btn_bg);
            dutyViewHolder.agreeText.setText("确认旷工");
            dutyViewHolder.agreeText.setBackgroundResource(R.drawable.shape_trans_blue_btn_bg);
        } else if (isAberrant==1) {
            dutyViewHolder.confirmText.setVisibility(View.GONE);
            dutyViewHolder.agreeText.setVisibility(View.GONE);
        } else if (isAberrant==2) {
            dutyViewHolder.confirmText.setText(R.string.str_apply_abnormal);
            dutyViewHolder.confirmText.setBackgroundResource(R.drawable.shape_trans_blue_btn_press_bg);
            dutyViewHolder.agreeText.setText("确认旷工");
            dutyViewHolder.agreeText.setBackgroundResource(R.drawable.shape_trans_blue_btn_press_bg);
        } else if (isAberrant==3) {
            dutyViewHolder.agreeText.setVisibility(View.GONE);
            dutyViewHolder.confirmText.setText(R.string.str_apply_abnormal);
            dutyViewHolder.confirmText.setBackgroundResource(R.drawable.shape_trans_blue_btn_press_bg);
        } else if (isAberrant==4) {
            dutyViewHolder.confirmText.setVisibility(View.GONE);
            dutyViewHolder.agreeText.setText("已确认旷工");
            dutyViewHolder.agreeText.setBackgroundResource(R.drawable.shape_trans_blue_btn_press_bg);
        }
        // Mode 2 can show the absence text but never its buttons.
        if (this.viewMode ==2) {
            dutyViewHolder.confirmText.setVisibility(View.GONE);
            dutyViewHolder.agreeText.setVisibility(View.GONE);
        }
    }

    private void bindDutyTimes(DutyViewHolder dutyViewHolder, MyDutyDetailBean.ResultBean resultBean) {
        // Mode 1 returns before the tag strip is set up. Every other mode shows the strip in place
        // of the time and store texts.
        if (this.viewMode == 1) {
            dutyViewHolder.trueTimeText.setVisibility(View.VISIBLE);
            dutyViewHolder.storeText.setVisibility(View.VISIBLE);
            dutyViewHolder.trueTimeText.setVisibility(View.VISIBLE);
            dutyViewHolder.storeText.setText(StringUtils.getNames(resultBean.getStoreName()));
            String trueDutyTimes = resultBean.getTrueDutyTimes();
            if (TextUtils.isEmpty(trueDutyTimes)) {
                dutyViewHolder.trueTimeText.setText("未排班");
                dutyViewHolder.trueTimeText.setTextColor(ContextCompat.getColor(this.context,
                        R.color.tab_normal_gray));
            } else {
                dutyViewHolder.trueTimeText.setText(trueDutyTimes);
                dutyViewHolder.trueTimeText.setTextColor(ContextCompat.getColor(this.context,
                        R.color.text_dark_333));
            }
            // The late icon goes at the end of the time text. The else branch clears it so a
            // recycled row does not keep another row's icon.
            if (resultBean.isIsLate()) {
                Drawable drawable = ContextCompat.getDrawable(this.context,
                        R.mipmap.icon_late);
                dutyViewHolder.trueTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                return;
            } else {
                dutyViewHolder.trueTimeText.setCompoundDrawables(null, null, null, null);
                return;
            }
        }
        dutyViewHolder.tagsView.setVisibility(View.VISIBLE);
        // Nested scrolling and touch focus are turned off so the horizontal strip does not take
        // scrolling or focus from the outer list.
        dutyViewHolder.tagsView.setNestedScrollingEnabled(false);
        dutyViewHolder.tagsView.setFocusableInTouchMode(false);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);
        dutyViewHolder.tagsView.setLayoutManager(myLinearLayoutManager);
        // A new DutyTagAdapter per bind keeps the tags of different rows apart.
        DutyTagAdapter dutyTagAdapter = new DutyTagAdapter(this.context);
        dutyViewHolder.tagsView.setAdapter(dutyTagAdapter);
        dutyTagAdapter.setItemList(resultBean.getDutyTagList());
    }

    public DutyDetailAdapter(Context context, int viewMode, boolean allowEdit) {
        this.context=context;
        this.viewMode=viewMode;
        this.allowEdit=allowEdit;
        // Starting empty lets getItemCount return 0 before setItemList is called.
        this.dutyList=new ArrayList();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(List<MyDutyDetailBean.ResultBean> list) {
        this.dutyList=list;
        // Names are reloaded with each new list so bindLeaveInfo can index them.
        this.leaveTypeNames=this.context.getResources().getStringArray(R.array.leave_type_names);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DutyViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.item_duty_detail_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof DutyViewHolder) {
            DutyViewHolder dutyViewHolder = (DutyViewHolder)viewHolder;
            MyDutyDetailBean.ResultBean resultBean = this.dutyList.get(position);
            // The top line is hidden on the first row and the bottom line on the last, so the
            // timeline only joins between rows.
            dutyViewHolder.topLine.setVisibility(position==0 ? View.INVISIBLE : View.VISIBLE);
            dutyViewHolder.bottomLine.setVisibility(position==this.dutyList.size()-1 ? View.INVISIBLE : View.VISIBLE);
            dutyViewHolder.dateText.setText(resultBean.getDate());
            dutyViewHolder.weekText.setText(resultBean.getWeek());
            // Today's row shows its own icon in place of the normal day marker.
            if (resultBean.isIsToday()) {
                dutyViewHolder.todayIcon.setVisibility(View.VISIBLE);
                dutyViewHolder.dayIcon.setVisibility(View.GONE);
            } else {
                dutyViewHolder.todayIcon.setVisibility(View.GONE);
                dutyViewHolder.dayIcon.setVisibility(View.VISIBLE);
            }
            List<LeaveInfoListBean> leaveInfoList = resultBean.getLeaveInfoList();
            if (leaveInfoList!=null&&leaveInfoList.size()>0) {
                bindLeaveInfo(leaveInfoList, dutyViewHolder.leaveText, 0);
                // With two or more entries whose first leave time is not exactly 1.0, absentText
                // shows the second entry and the absence buttons are hidden. Otherwise the absence
                // state is bound as usual. For example, leave times 0.5 and 0.5 take the second
                // path, and a single entry takes the first.
                if (!(leaveInfoList.size()>1&&leaveInfoList.get(0).getLeaveTime()!=1.0d)) {
                    bindAbsentState(dutyViewHolder, resultBean);
                } else {
                    dutyViewHolder.confirmText.setVisibility(View.GONE);
                    dutyViewHolder.agreeText.setVisibility(View.GONE);
                    bindLeaveInfo(leaveInfoList, dutyViewHolder.absentText, 1);
                }
            } else {
                dutyViewHolder.leaveText.setVisibility(View.GONE);
                bindAbsentState(dutyViewHolder, resultBean);
            }
            // Runs for every row, after the leave and absence texts are set.
            bindDutyTimes(dutyViewHolder, resultBean);
        }
    }

    private void bindLeaveInfo(List<LeaveInfoListBean> list, TextView textView, int index) {
        textView.setVisibility(View.VISIBLE);
        // The day count is added only in mode 1; a leave time of 0.5 gives "0.5" followed by the
        // day suffix.
        String daysText = this.viewMode==1 ? MessageFormat.format("{0}天", list.get(index).getLeaveTime()) : "";
        int leaveType=list.get(index).getLeaveType();
        // Types above 11 are shifted down by 8 before indexing, so type 12 reads entry 4.
        if (leaveType>11) {
            leaveType=leaveType-8;
        }
        textView.setText(MessageFormat.format("{0}{1}", this.leaveTypeNames[leaveType], daysText));
        // The second entry goes into absentText, which bindAbsentState may have turned the
        // highlight colour on an earlier binding, so the dark colour is set again here.
        if (index==1) {
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.text_dark_333));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list that setItemList last supplied, or the initial empty list.
        return this.dutyList.size();
    }

    public void setConfirmAbsenteeismListener(AbsenteeismConfirmListener absenteeismConfirmListener) {
        this.confirmListener=absenteeismConfirmListener;
    }
}
