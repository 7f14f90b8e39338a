/*
 * Shows leave applications as RecyclerView rows, with an optional trailing footer row that shows
 * either a loading state or a no-more-data state. Each row's layout and buttons depend on the list
 * mode (0 pending, 1 reviewed), the viewer role fixed at construction, and the item's status. A
 * click on a row goes through onClick, which opens a confirmation or reason dialog. Confirming
 * that dialog sends a request through AttendanceRequests, and both the audit and cancel requests
 * broadcast a refresh intent when they succeed. Flows that finish asynchronously store the chosen
 * row in auditItem first, and audit and submitRevoke read it back from there.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.dialog.InputTextDialog;
import com.prilarex.plus.internal.core.bean.AttendListBean;
import com.prilarex.plus.internal.core.bean.AttendanceModule;
import com.prilarex.plus.internal.core.bean.AuditAttendModule;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.UsalonQueryBookModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.ui.viewutils.photoview.ImagePagerActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AttendLeaveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Public and replaceable by setItemList; getItemCount treats a null list as empty.
     */
    public List<AttendListBean.ResultBean> itemList;
    private final int mode;
    /**
     * Role 1 rows show craftsman details, a punch button and reject/approve actions; role 0 rows
     * get cancel actions and a proof upload button.
     */
    private final int role;
    private boolean showFooter = false;
    private boolean noData = false;
    /**
     * One dialog shared by every row; each request flow shows it and dismisses it in both
     * callbacks.
     */
    private final LoadingDialog loadingDialog;

    /**
     * @param mode 0 待审核，1 已审核
     */
    public AttendLeaveAdapter(Context context, int mode, int role, LoadingDialog loadingDialog) {
        this.context = context;
        this.mode = mode;
        this.role = role;
        this.loadingDialog = loadingDialog;
        itemList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with the footer on gives a count of 11, and position 10 becomes the
        // footer.
        int datasize = this.itemList == null ? 0 : this.itemList.size();
        if (this.showFooter) {
            datasize++;
        }
        return datasize;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 1); everything else is a leave row (type 0),
        // matching the switch in onCreateViewHolder.
        if (showFooter && position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LeaveViewHolder) {
            LeaveViewHolder leaveViewHolder = (LeaveViewHolder) holder;
            AttendListBean.ResultBean item = itemList.get(position);
            // A null status becomes -1, which fails every status check below, so such a row gets
            // no proof button and shows the reject or cancel_apply text.
            int status = -1;
            if (item.getStatus() != null) {
                status = item.getStatus();
            }
            // Pending lists start with the nested work list expanded and reviewed lists start
            // collapsed; toggleExpand depends on this per-mode starting state.
            leaveViewHolder.workList.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
            leaveViewHolder.expandLabel.setText(mode == 0 ? context.getString(R.string.label_hide) : context.getString(R.string.label_expand));
            leaveViewHolder.expandArrow.setImageResource(mode == 0 ? R.mipmap.icon_hidden : R.mipmap.icon_arrow);
            String prove = item.getProve();
            if (TextUtils.isEmpty(prove)) {
                leaveViewHolder.proofImage.setVisibility(View.GONE);
                // The upload button appears only for role 0 when status is 0 or 1 and no proof
                // exists; for example, status 2 hides it.
                leaveViewHolder.proofButton.setVisibility((role == 0 && status >= 0 && status < 2) ? View.VISIBLE : View.GONE);
            } else {
                // A row with proof shows the rounded thumbnail and hides the upload button,
                // because both share the same slot.
                leaveViewHolder.proofImage.roundPx = 8;
                leaveViewHolder.proofImage.invalidate();
                leaveViewHolder.proofImage.setVisibility(View.VISIBLE);
                leaveViewHolder.proofButton.setVisibility(View.GONE);
                ImageUtils.setIcon(context, prove, R.mipmap.ic_default, leaveViewHolder.proofImage);
            }
            leaveViewHolder.punchButton.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
            leaveViewHolder.craftsmanLayout.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE keeps the status card's space on pending lists, so the
            // row layout does not shift.
            leaveViewHolder.cardView.setVisibility(mode == 1 ? View.VISIBLE : View.INVISIBLE);
            // Example: mode 1, role 0, status 1, no revoke origin gives hideActions false, so a
            // reviewed approved leave still offers cancel_leave; any other status, a revoke row,
            // or role 1 hides it.
            boolean hideActions = mode == 1 && (status != 1 || !TextUtils.isEmpty(item.getRevokeOriginId()) || role != 0);
            leaveViewHolder.actionLayout.setVisibility(hideActions ? View.INVISIBLE : View.VISIBLE);
            leaveViewHolder.revokeButton.setVisibility(leaveViewHolder.actionLayout.getVisibility() == View.INVISIBLE ? View.GONE : View.VISIBLE);
            leaveViewHolder.primaryButton.setVisibility(leaveViewHolder.actionLayout.getVisibility() == View.INVISIBLE ? View.GONE : View.VISIBLE);
            // This line sets the final revoke button visibility: it shows only for role 1 on
            // pending lists, and onClick turns it into the approval flow.
            leaveViewHolder.revokeButton.setVisibility(role == 1 && mode == 0 ? View.VISIBLE : View.GONE);
            // onClick picks its branch by comparing this text with the cancel_apply and
            // cancel_leave strings, so these resources and that check must change together.
            leaveViewHolder.primaryButton.setText(context.getString(role == 0 ? (status == 1 ? R.string.cancel_leave : R.string.cancel_apply) : R.string.reject));
            leaveViewHolder.primaryButton.setBackgroundResource(role != 0 ? R.drawable.btn_approval_true_enable : R.drawable.btn_cancel_bg);
            leaveViewHolder.primaryButton.setTextColor(role == 0 ? (status == 1 ? ContextCompat.getColor(context, R.color.color_FF4E58) : ContextCompat.getColor(context, R.color.color_FF4E58))
                    : ContextCompat.getColor(context, R.color.color_black));

            leaveViewHolder.workList.setFocusableInTouchMode(false);
            // A new layout manager and a new nested adapter are made on every bind, so a recycled
            // holder never keeps a previous item's work list.
            MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(context);
            leaveViewHolder.workList.setLayoutManager(myLinearLayoutManager);
            // The nested adapter gets the raw status; the mode-1 remap to 7 further down happens
            // after this call.
            AttendListAdapter workAdapter = new AttendListAdapter(context, mode, status);
            leaveViewHolder.workList.setAdapter(workAdapter);
            leaveViewHolder.leaveTitle.setText(item.getLeaveTitle());

            leaveViewHolder.createTime.setText(DateUtils.getTextTime(item.getCreateTimes(), "yyyy-MM-dd HH:mm"));

            leaveViewHolder.startTimeLabel.setText("开始时间：");
            leaveViewHolder.startTime.setText(new StringBuffer().append(DateUtils.getTextTime(item.getStartDate(), "yyyy-MM-dd HH:mm"))
                    .append(DateUtils.getWeek(item.getStartDate())));

            leaveViewHolder.endTimeLabel.setText("结束时间：");
            leaveViewHolder.endTime.setText(new StringBuffer().append(DateUtils.getTextTime(item.getEndDate(), "yyyy-MM-dd HH:mm"))
                    .append(DateUtils.getWeek(item.getEndDate())));

            leaveViewHolder.durationLabel.setText("时        长：");
            leaveViewHolder.duration.setText(new StringBuffer().append(item.getLeaveDays()).append("天"));

            // Holders are recycled, so the original colours captured in the constructor are
            // restored here; without this, a row after a revoke row would stay recoloured.
            if (TextUtils.isEmpty(item.getRevokeOriginId())) {
                leaveViewHolder.remarkLabel.setTextColor(leaveViewHolder.remarkLabelColors);
                leaveViewHolder.remark.setTextColor(leaveViewHolder.remarkColors);
                leaveViewHolder.remarkLabel.setText("备        注：");
            } else {
                leaveViewHolder.remarkLabel.setTextColor(ContextCompat.getColor(context, R.color.color_FFB05A));
                leaveViewHolder.remark.setTextColor(ContextCompat.getColor(context, R.color.color_FFB05A));
                leaveViewHolder.remarkLabel.setText("撤假原因：");
            }
            leaveViewHolder.remark.setText(new StringBuffer().append(item.getLeaveReason() == null ? "" : item.getLeaveReason()));

            if (mode == 1) {
                // In reviewed mode, an approved item (status 1) that carries a revoke origin id is
                // shown with status code 7; every other status passes through unchanged.
                status = TextUtils.isEmpty(item.getRevokeOriginId()) || status != 1 ? status : 7;
                leaveViewHolder.statusText.setText(StringUtils.getAttendStatus(status));
            }
            // Craftsman fields are filled only for role 1, the same role that makes
            // craftsmanLayout visible above.
            if (role == 1) {
                leaveViewHolder.craftsmanName.setText(item.getCraftsmanName());
                leaveViewHolder.craftsmanAvatar.setAvatarUrl(item.getCraftsmanFaceUrl());
                leaveViewHolder.craftsmanLabel.setText("工  作  室：");
                leaveViewHolder.storeName.setText(new StringBuffer().append(item.getStoreName()));
            }
            // The work items are set last, after the nested adapter is attached to the
            // RecyclerView.
            workAdapter.setItemList(item.getWorkList());
        } else if (holder instanceof FooterViewHolder && noData) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.loadingBar.setVisibility(View.GONE);
            footerViewHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.gray999));
            footerViewHolder.footerText.setText(R.string.nomore_footer);
        } else if (holder instanceof FooterViewHolder) {
            // The loading state restores the text and colours that the footer layout had at
            // inflation, undoing any earlier no-data bind of a recycled footer.
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.loadingBar.setVisibility(View.VISIBLE);
            footerViewHolder.footerText.setTextColor(footerViewHolder.loadingColors);
            footerViewHolder.footerText.setText(footerViewHolder.loadingText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder finalHolder;
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_leave_layout, parent, false);
            finalHolder = new LeaveViewHolder(view);
        } else {
            // Inflating with a null parent drops the XML root's layout params, so full-width
            // wrap-content params are set by hand right after.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_nodata_footer, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            finalHolder = new FooterViewHolder(view);
        }
        return finalHolder;
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(List<AttendListBean.ResultBean> items) {
        // The given list reference is stored as-is, and a full rebind is requested.
        this.itemList = items;
        this.notifyDataSetChanged();
    }

    /**
     * Only stores the flags and does not notify, so the footer changes only after the caller's
     * next notify or setItemList.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar loadingBar;
        private final TextView footerText;
        /**
         * The text and colours from inflation are kept so the loading state can be restored after
         * a no-data bind.
         */
        private final CharSequence loadingText;
        private final ColorStateList loadingColors;

        FooterViewHolder(View view) {
            super(view);
            loadingBar = itemView.findViewById(R.id.loadingBar);
            footerText = itemView.findViewById(R.id.footerText);
            loadingText = footerText.getText();
            loadingColors = footerText.getTextColors();
        }
    }

    private class LeaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView leaveTitle;
        private final TextView createTime;
        private final LinearLayout actionLayout;
        private final TextView primaryButton;
        private final TextView revokeButton;
        private final TextView statusText;
        private final CardView cardView;
        private final RelativeLayout craftsmanLayout;
        private final AvatarView craftsmanAvatar;
        private final TextView craftsmanName;
        private final TextView craftsmanLabel;
        private final TextView storeName;
        private final TextView startTimeLabel;
        private final TextView startTime;
        private final TextView endTimeLabel;
        private final TextView endTime;
        private final TextView durationLabel;
        private final TextView duration;
        private final TextView remarkLabel;
        private final TextView remark;
        /**
         * The default remark colours are captured once so that non-revoke rows can get them back
         * after being recycled.
         */
        private final ColorStateList remarkLabelColors;
        private final ColorStateList remarkColors;
        private final RecyclerView workList;
        private final TextView expandLabel;
        private final ImageView expandArrow;
        private final RoundCornerImageView proofImage;
        private final TextView proofButton;
        private final TextView punchButton;
        /**
         * The row captured when an async flow starts (reject, approve after booking check, revoke
         * submit), so a later list change cannot redirect the request to another item.
         */
        private AttendListBean.ResultBean auditItem;

        LeaveViewHolder(View itemView) {
            super(itemView);
            leaveTitle = itemView.findViewById(R.id.li_attend_name);
            createTime = itemView.findViewById(R.id.li_start_user);
            actionLayout = itemView.findViewById(R.id.buttonLayout);
            primaryButton = itemView.findViewById(R.id.primaryButton);
            revokeButton = itemView.findViewById(R.id.revokeButton);
            statusText = itemView.findViewById(R.id.statusText);
            cardView = itemView.findViewById(R.id.liCardview);
            craftsmanLayout = itemView.findViewById(R.id.craftsmanLayout);
            craftsmanAvatar = itemView.findViewById(R.id.craftsmanAvatar);
            craftsmanName = itemView.findViewById(R.id.craftsmanName);
            craftsmanLabel = itemView.findViewById(R.id.craftsmanLabel);
            storeName = itemView.findViewById(R.id.storeName);
            startTimeLabel = itemView.findViewById(R.id.startTimeLabel);
            startTime = itemView.findViewById(R.id.startTime);
            endTimeLabel = itemView.findViewById(R.id.endTimeLabel);
            endTime = itemView.findViewById(R.id.endTime);
            durationLabel = itemView.findViewById(R.id.durationLabel);
            duration = itemView.findViewById(R.id.duration);
            remarkLabel = itemView.findViewById(R.id.remarkLabel);
            remark = itemView.findViewById(R.id.remark);
            remarkLabelColors = remarkLabel.getTextColors();
            remarkColors = remark.getTextColors();
            workList = itemView.findViewById(R.id.workList);
            RelativeLayout expandLayout = itemView.findViewById(R.id.expandLayout);
            expandLabel = itemView.findViewById(R.id.expandLabel);
            expandArrow = itemView.findViewById(R.id.expandArrow);
            proofImage = itemView.findViewById(R.id.proofImage);
            proofButton = itemView.findViewById(R.id.proofButton);
            punchButton = itemView.findViewById(R.id.punchButton);

            proofImage.setOnClickListener(this);
            proofButton.setOnClickListener(this);
            primaryButton.setOnClickListener(this);
            revokeButton.setOnClickListener(this);
            expandLayout.setOnClickListener(this);
            punchButton.setOnClickListener(this);
            workList.setFocusableInTouchMode(false);
            // Nested scrolling is turned off so the inner work list lays out inside the outer list
            // instead of scrolling on its own.
            workList.setNestedScrollingEnabled(false);
        }

        /**
         * @param state  1 同意，2 拒绝
         * @param reason 原因
         */
        private void audit(int state, String reason) {
            // Any exception while building or sending the request, for example a null auditItem,
            // dismisses the loader and shows a network-error toast.
            try {
                loadingDialog.show();
                // The row chosen when the flow started is used, since the list may reload
                // before an async booking check or the reason dialog returns.
                AttendListBean.ResultBean item = auditItem;
                AuditAttendModule module = new AuditAttendModule();
                module.setCraftsmanUid(item.getCraftsmanUid());
                module.setLeaveId(item.getId());
                module.setTaskId(item.getTaskId());
                // State 1 approves and 2 rejects; approval passes a null reason through
                // approveIfConfirmed.
                module.setStatus(state);
                module.setLeaveReason(reason);
                AttendanceRequests.auditAttendlApply(context, module, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String errorMsg) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(context, errorMsg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(context, state == 1 ? "已同意" : "已拒绝", 1);
                        // The success broadcast is what makes the list reload; this adapter never
                        // removes the row itself.
                        context.sendBroadcast(new Intent("prilarex.plus.refresh.atted"));
                    }
                });
            } catch (Exception e) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, context.getString(R.string.internet_error), 3);
            }
        }

        /**
         * 取消申请
         */
        private void cancelLeave() {
            loadingDialog.show();
            // The position is read when the dialog is confirmed, not when it was opened; an
            // out-of-range index here is caught in onDialogConfirm.
            AttendListBean.ResultBean item = itemList.get(getLayoutPosition());
            AttendanceRequests.cancelApply(context, item.getProcInstId(), new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String errorMsg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, errorMsg, 2);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, "取消成功", 1);
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.atted"));
                }
            });
        }

        /**
         * 提交撤销申请
         */
        private void submitRevoke(String comfirmText) {
            loadingDialog.show();
            AttendListBean.ResultBean item = auditItem;
            AttendanceModule module = new AttendanceModule();
            // The revoke request copies the original item's dates, days and proof; a null type
            // defaults to 2, and the typed reason becomes the leave reason.
            module.setTypeDesc(context.getString(R.string.sick));
            module.setType(item.getType() == null ? 2 : item.getType());
            module.setLeaveStartDate(DateUtils.getTimeStemp(item.getStartDate(), "yyyy-MM-dd HH:mm:ss"));
            module.setLeaveEndDate(DateUtils.getTimeStemp(item.getEndDate(), "yyyy-MM-dd HH:mm:ss"));
            module.setTotalDays(item.getLeaveDays());
            module.setLeaveReason(comfirmText);
            // Linking the new request to the original id through revokeOriginId is what later
            // makes bind treat it as a revoke row.
            module.setRevokeOriginId(item.getId());
            module.setProve(item.getProve());
            module.setUrlType(1);

            AttendanceRequests.checkAttenApply(context, module, new ResultCallback<String>() {
                @Override
                public void onFailed(String errorMsg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, errorMsg, 2);
                    // The failure path also broadcasts a refresh, so the list reloads whether the
                    // check passes or fails.
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.atted"));
                }

                @Override
                public void onSuccess(String response) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context, context.getString(R.string.resend_apply_text,
                            DateUtils.getSlashDate(item.getStartDate(), "yyyy-MM-dd HH:mm:ss")), 1);
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.atted"));
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Rapid repeat taps are dropped, so one tap cannot open two dialogs or send two
            // requests.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int pos = getLayoutPosition();
            // A holder that is mid-removal or not yet laid out has no position; this stops the
            // itemList lookup from using -1.
            if (pos == RecyclerView.NO_POSITION) {
                ToastUtils.showToast(context, context.getString(R.string.locate_error));
                return;
            }
            AttendListBean.ResultBean item = itemList.get(getLayoutPosition());
            int viewId = view.getId();
            if (viewId == R.id.revokeButton) {    //同意
                // Plain applications use the revoke_apply_text prompt; revoke rows pass -1, which
                // makes showConfirmDialog show a red revoke-approval question instead.
                int resId = TextUtils.isEmpty(item.getRevokeOriginId()) ? R.string.revoke_apply_text : -1;
                showConfirmDialog(2, resId, item);
            } else if (viewId == R.id.primaryButton) {
                if (context.getString(R.string.cancel_apply).contentEquals(this.primaryButton.getText())) {
                    showConfirmDialog(1, R.string.comfirm_cancel, item);
                } else if (context.getString(R.string.cancel_leave).contentEquals(this.primaryButton.getText())) { //取消请假
                    // Cancelling a started leave is checked against the server-provided system
                    // time rather than the device clock.
                    CommonHelper.getSysTime(context, sysTime -> confirmRevokeIfNotStarted(item, sysTime));
                } else { //拒绝同意
                    // Reject stores the row and opens the reason dialog with no copy text, which
                    // makes isUp true, so the confirmed text goes to audit(2, ...).
                    auditItem = item;
                    showReasonDialog(null);
                }
            } else if (viewId == R.id.expandLayout) {//显示隐藏
                toggleExpand(workList, expandArrow, expandLabel);
            } else if (viewId == R.id.proofImage) { //销假证明
                List<CustomerHairstylesBean> dataList = new ArrayList<>();
                CustomerHairstylesBean bean = new CustomerHairstylesBean();
                // The proof value is turned into URLs and wrapped in a one-element list, the JSON
                // form the image pager reads from list_tag.
                bean.setUrl(StringUtils.getIconUrls(item.getProve()));
                dataList.add(bean);
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra("list_tag", JSON.toJSON(dataList).toString());
                intent.putExtra("type", 2);
                context.startActivity(intent);
            } else if (viewId == R.id.proofButton) {//上传照片
                showConfirmDialog(4, R.string.next_step, item);
            } else if (viewId == R.id.punchButton) {
                Intent intent = new Intent(context, PunchCardNewActivity.class);
                intent.putExtra("type", 1);
                // pos was already checked against NO_POSITION above, so this index is valid at
                // click time.
                intent.putExtra("craftsmanId", itemList.get(pos).getCraftsmanUid());
                context.startActivity(intent);
            }
        }

        private void onDialogConfirm(int state, AttendListBean.ResultBean item, SweetAlertDialog sweetAlertDialog) {
            // The dialog is closed before acting, so a following reason dialog or loader does not
            // stack on top of it.
            sweetAlertDialog.dismiss();
            switch (state) {
                case 1:
                    // Index errors from cancelLeave's position lookup are caught here; the loader
                    // shown inside it is dismissed.
                    try {
                        cancelLeave();
                    } catch (IndexOutOfBoundsException e) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(context, context.getString(R.string.internet_error));
                    }
                    break;
                case 2:
                    checkBookingTime(item);
                    break;
                case 4:
                    // Photo capture is handed off by broadcast with the process instance id; the
                    // receiver does the upload.
                    Intent notificationIntent = new Intent("prilarex.plus.take.attend.photos");
                    notificationIntent.putExtra("procInstId", item.getProcInstId());
                    context.sendBroadcast(notificationIntent);
                    break;
            }
        }

        private void onInputConfirm(boolean isUp, InputTextDialog inputText, String comfirmText) {
            inputText.dismissWithAnimation();
            // isUp comes from showReasonDialog: true for the reject dialog with no copy text,
            // false for the revoke dialog with prefilled text.
            if (isUp) {     //拒绝
                audit(2, comfirmText);
            } else {        //提交销假
                submitRevoke(comfirmText);
            }
        }

        private void confirmRevokeIfNotStarted(AttendListBean.ResultBean item, String sysTime) {
            //比较系统与开始时间
            if (DateUtils.compareDate(sysTime, item.getStartDate(), "yyyy-MM-dd HH:mm:ss") >= 0) {
                ToastUtils.showToast(context, context.getString(R.string.no_cancel_text), 3);
                return;
            }
            auditItem = item;
            showReasonDialog(context.getString(R.string.sentence_cancel_apply_template,
                    DateUtils.getSlashDate(item.getStartDate(), "yyyy-MM-dd HH:mm:ss")));
        }

        private void checkBookingTime(AttendListBean.ResultBean item) {
            // auditItem is set before the async booking query, so audit(1) later approves this row
            // even if the list changes meanwhile.
            auditItem = item;
            UsalonQueryBookModule queryBookModule = new UsalonQueryBookModule();
            queryBookModule.setCraftsmanId(item.getCraftsmanUid());
            queryBookModule.setStoreId(item.getStoreId());
            queryBookModule.setStartTime(item.getStartDate());
            queryBookModule.setEndTime(item.getEndDate());
            queryBookModule.setIsComfirmAtten(true);
            // isPrilarex is true only when storeType is present and is neither 4 nor 7. A null
            // storeType counts as false.
            queryBookModule.setIsPrilarex(item.getStoreType() != null && item.getStoreType() != 4
                    && item.getStoreType() != 7);
            queryBookModule.setType(0);
            // The booking check decides through its boolean callback; only true goes on to
            // approval.
            CommonHelper.queryBookTime(context, queryBookModule, loadingDialog, this::approveIfConfirmed);

        }

        /**
         * A false result does nothing more here; any loader handling is left to queryBookTime,
         * which received the dialog.
         */
        private void approveIfConfirmed(boolean confirm) {
            if (confirm) {
                audit(1, null);
            }
        }

        /**
         * state 1 cancels an application, 2 approves, and 4 starts proof capture; state 4 also
         * uses a different title and confirm label.
         */
        private void showConfirmDialog(int state, int msgResId, AttendListBean.ResultBean item) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText(context.getString(state == 4 ? R.string.take_photograph : R.string.confirmation))
                    .setCancelText(context.getString(R.string.cancel))
                    .setConfirmClickListener(dialog -> {
                        onDialogConfirm(state, item, dialog);
                    })
                    .setCancelClickListener(Dialog::dismiss);
            // Tapping outside closes the dialog without calling onDialogConfirm.
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.show();

            // Content and confirm text are applied after show(), so the content_text view is
            // looked up on the dialog that is already showing.
            if (state == 4) {
                sweetAlertDialog.showPunchText(context.getString(msgResId))
                        .setConfirmText(context.getString(R.string.take_photographing));
            } else if (state == 2 && msgResId == -1) {
                sweetAlertDialog.setConfirmText(context.getString(R.string.confirm));
                TextView titleText = (TextView) sweetAlertDialog.findViewById(R.id.content_text);
                titleText.setVisibility(View.VISIBLE);

                titleText.setText(Html.fromHtml("<font color='#FF4E58'>是否确认同意撤销本单考勤？</font>"));

            } else {
                sweetAlertDialog.setContentText(context.getString(msgResId))
                        .setConfirmText(context.getString(R.string.confirm));
            }
        }

        private void toggleExpand(View workList, ImageView expandArrow, TextView expandLabel) {
            RotateAnimation rotateAnimation;
            // The arrow's start angle depends on mode, because bind gives pending rows a different
            // starting icon; for example, mode 0 collapsing rotates 0 to 180, and expanding
            // rotates back.
            if (workList.getVisibility() == View.VISIBLE) {
                rotateAnimation = new RotateAnimation(mode == 0 ? 0 : 180,
                        mode == 0 ? 180 : 0, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                workList.setVisibility(View.GONE);
                expandLabel.setText(context.getString(R.string.label_expand));
            } else {
                rotateAnimation = new RotateAnimation(mode == 0 ? 180 : 0,
                        mode == 0 ? 0 : 180, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                workList.setVisibility(View.VISIBLE);
                expandLabel.setText(context.getString(R.string.label_hide));
            }
            rotateAnimation.setDuration(300);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatMode(Animation.REVERSE);
            // fillAfter keeps the arrow at its end angle after the 300 ms animation, so the next
            // toggle starts from the angle that is showing.
            rotateAnimation.setFillAfter(true);
            expandArrow.startAnimation(rotateAnimation);
        }

        private void showReasonDialog(String copyText) {
            // An empty or null copy text means the reject dialog; any text means the revoke-reason
            // dialog, which is prefilled with that text.
            boolean isUp = TextUtils.isEmpty(copyText);
            InputTextDialog inputText = new InputTextDialog(context);
            CommonHelper.setWindow(inputText, 20, 0, 20, 0);
            inputText.setConfirmClickListener((inputTextDialog, comfirmText) -> {
                onInputConfirm(isUp, inputTextDialog, comfirmText);
            }).show();
            // The title and hint are set after show(), following the same order as the confirm
            // dialog above.
            if (isUp) {
                inputText.setTitleText(context.getString(R.string.smart_attend_agree_text));
            } else {
                inputText.setTitleText(context.getString(R.string.reason_cancel))
                        .setHintText(context.getString(R.string.please_enter_the_cancellation_reason))
                        .setErroText(context.getString(R.string.please_enter_the))
                        .setComfirmText(context.getString(R.string.confirm)).setCopyText(copyText);
            }
        }
    }
}
