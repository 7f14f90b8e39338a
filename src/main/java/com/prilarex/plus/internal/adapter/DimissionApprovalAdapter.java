/*
 * Shows a JSON array of resignation requests as RecyclerView rows, optionally followed by one
 * footer row that shows either a loading spinner or a no-more-data note. Each item row shows the
 * applicant's details and either a status label or approve and reject buttons, plus a nested list
 * of approval nodes drawn by the inner node adapter, which reads the adapter's mode. Approving or
 * rejecting opens a confirmation dialog. Confirming sends the decision through AttendanceRequests
 * while the shared loading dialog is shown, and success sends a refresh broadcast instead of
 * editing itemList. Callers replace the data with setItemList and set footer state with
 * setShowFooter.
 */
package com.prilarex.plus.internal.adapter;

import com.prilarex.plus.internal.R;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.dialog.InputTextDialog;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Description: 离职申请审批
 */
public class DimissionApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

       //普通布局
       private final int TYPE_ITEM = 0;
       //脚布局
       private final int TYPE_FOOTER = 1;
       //是否显示底部view
       private boolean showFooter = false;
       private final Context context;
       /**
        * One JSONObject per item row. The footer is never stored here, and because it is always
        * the last row, an item row's adapter position is also its index in this array.
        */
       public JSONArray itemList;
       /**
        * Decides what the footer shows: true gives the no-more-data text, false gives the spinner
        * with the loading text. It is only changed through setShowFooter.
        */
       private boolean noData = false;
       /**
        * Shared by every row; it is shown before each approval request and dismissed in both the
        * failure and the success callback.
        */
       private final LoadingDialog progressDialog;
       /**
        * Read only by ApprovalNodeAdapter: when it is 1, the current node is drawn with the failed
        * icon, the text 不通过 and its approval reason; any other value shows 审批中.
        */
       private final int mode;
       /**
        * Indexed directly by a row's apprlStatus value.
        */
       private final String[] approvalStatusTexts;
       /**
        * Indexed directly by a row's type value; an empty entry hides the type line.
        */
       private final String[] dimissionTypeNames;
       /**
        * Indexed by reasonType minus one, because reasonType 0 means no reason type.
        */
       private final String[] reasonTypeNames;

       /**
        * Loads the three label arrays once per adapter and starts with an empty array, so
        * getItemCount and binding work before any data arrives.
        */
       public DimissionApprovalAdapter(Context context, int mode, LoadingDialog pd) {
           this.context = context;
           this.progressDialog = pd;
           this.mode = mode;
           approvalStatusTexts = this.context.getResources().getStringArray(R.array.approval_status_texts);
           dimissionTypeNames = this.context.getResources().getStringArray(R.array.dimission_type_names);
           reasonTypeNames = this.context.getResources().getStringArray(R.array.dimission_reason_types);
           itemList = new JSONArray();
       }

    /**
     * Holds the views of one request row and acts as the click listener for its approve and reject
     * buttons itself.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder
               implements View.OnClickListener {

               private final AvatarView avatarView;
               private final TextView nameView;
               private final TextView dimissionDateView;
               private final TextView dimissionTypeView;
               private final RecyclerView flowList;
               private final TextView statusView;
               private final LinearLayout operationLayout;
               private final TextView storeNameView;
               private final TextView reasonView;
               private final TextView reasonTypeView;

               ItemViewHolder(View view) {
                   super(view);
                   avatarView = (AvatarView) view.findViewById(R.id.iv_head_ic);
                   nameView = (TextView) view.findViewById(R.id.tv_barber_name);
                   statusView = (TextView) view.findViewById(R.id.tv_examine_status);
                   operationLayout = (LinearLayout) view.findViewById(R.id.ll_mine_btn);
                   // The two buttons are kept only as locals, because after their listeners are
                   // set, onClick tells them apart by view id.
                   TextView rejectView = (TextView) view.findViewById(R.id.tv_disagree);
                   TextView approveView = (TextView) view.findViewById(R.id.tv_agree);
                   storeNameView = (TextView) view.findViewById(R.id.tv_shop_name);
                   dimissionDateView = (TextView) view.findViewById(R.id.tv_dimission_time);
                   dimissionTypeView = (TextView) view.findViewById(R.id.tv_dimission_reason);
                   reasonView = (TextView) view.findViewById(R.id.tv_dimission_desc);
                   flowList = (RecyclerView) view.findViewById(R.id.rcv_dimission_node_list);
                   reasonTypeView = (TextView) view.findViewById(R.id.tv_dimission_dese_type);
                   rejectView.setOnClickListener(this);
                   approveView.setOnClickListener(this);
               }

               //提交审批
               private void submitApproval(int approved, JSONObject jo, String remarks) {
                   // status is 1 for approve and 0 for reject. approvalId comes from the stored
                   // craftsmanId and dimissionReportId comes from the row's id.
                   JSONObject requestParam = new JSONObject();
                   requestParam.put("approvalId", PreferencesUtils.getString("craftsmanId"));
                   requestParam.put("dimissionReportId", jo.getString("id"));
                   // A remark is sent only when it is non-empty, so an approval, which passes "",
                   // sends no remark key at all.
                   if (!TextUtils.isEmpty(remarks)) {
                       requestParam.put("remark", remarks);
                   }
                   requestParam.put("status", approved);
                   // type is 0 when the stored managerRole is 1, and 1 for any other value,
                   // including when no role is stored.
                   requestParam.put("type", PreferencesUtils.getInt("managerRole") == 1 ? 0 : 1);
                   // The loading dialog goes up before the asynchronous call, and each callback
                   // dismisses it before showing its toast.
                   progressDialog.show();
                   AttendanceRequests.dimissionApprove(context, requestParam, new ResultCallback<JSONObject>() {
                       @Override
                       public void onFailed(String msg) {
                           progressDialog.dismiss();
                           ToastUtils.showToast(context, msg, 2);
                       }

                       @Override
                       public void onSuccess(JSONObject jsonObject) {
                           progressDialog.dismiss();
                           // The toast text follows the approved flag: 已通过 for 1 and 已拒绝 for 0.
                           // The list itself is reloaded by whatever receives the refresh
                           // broadcast sent next.
                           ToastUtils.showToast(context, approved == 1 ? "已通过" : "已拒绝", 1);
                           //刷新列表
                           context.sendBroadcast(new Intent("prilarex.plus.refresh.dimission.page"));
                       }
                   });
               }

               //通过
               private void approveDimission(JSONObject toJSONObject, SweetAlertDialog sweetAlertDialog) {
                   // The confirm dialog is closed before the request starts, and the approval is
                   // sent with status 1 and no remark.
                   sweetAlertDialog.dismiss();
                   submitApproval(1, toJSONObject, "");
               }

               /**
                * The text typed into the input dialog becomes the rejection remark, sent with
                * status 0.
                */
               private void rejectDimission(JSONObject jo, InputTextDialog sweetAlertDialog, String remarks) {
                   sweetAlertDialog.dismissWithAnimation();
                   submitApproval(0, jo, remarks);
               }

               //审批操作
               private void showApproveDialog(JSONObject jo) {
                   // The confirm button approves and the cancel button only dismisses; touching
                   // outside the dialog also cancels it.
                   SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                           .setTitleText(context.getString(R.string.title_prompt))
                           .setCancelText(context.getString(R.string.cancel_btn_msg))
                           .setConfirmClickListener(sweetAlertDialog -> approveDimission(jo, sweetAlertDialog))
                           .setCancelClickListener(Dialog::dismiss);
                   dialog.setCanceledOnTouchOutside(true);
                   dialog.show();
                   dialog.setConfirmText(context.getString(R.string.confirm));
                   // The extra content view inside the dialog's layout is looked up after show()
                   // and made visible to carry the message.
                   TextView textView = dialog.findViewById(R.id.content_text_punch);
                   textView.setVisibility(View.VISIBLE);
                   // The HTML asks the user to confirm this applicant's resignation by nickname.
                   // After two line breaks it adds a red note that the account will become
                   // resigned and disabled and can no longer log in.
                   textView.setText(Html.fromHtml("您确认同意" + jo.getString("nickname") + "离职？<br><br>"
                           + "<font color='#FF4E58'>" + "提示说明：上报后该发型师状态将变更为离职，账号将禁用，无法登录APP。" + "</font>"));
               }

               //驳回
               private void showRejectDialog(String message, JSONObject jo) {
                   // The text passed in as message is placed into the dialog through setCopyText.
                   // Confirming hands back the dialog and the typed remarks, which go on to
                   // rejectDimission.
                   InputTextDialog commentSweetDialog = new InputTextDialog(context);
                   CommonHelper.setWindow(commentSweetDialog, 20, 0, 20, 0);
                   commentSweetDialog.setConfirmClickListener((sweetAlertDialog, remarks) -> rejectDimission(jo, sweetAlertDialog, remarks))
                           .show();
                   commentSweetDialog
                           .setTitleText(context.getString(R.string.title_prompt))
                           .setHintText(context.getString(R.string.input_reason_str))
                           .setErroText(context.getString(R.string.please_write_reason))
                           .setComfirmText(context.getString(R.string.confirm))
                           .setCopyText(message);
               }

               @Override
               public void onClick(View v) {
                   // Clicks that CommonHelper flags as a fast repeat are dropped before any dialog
                   // opens.
                   if (CommonHelper.isButtonFastDoubleClick()) {
                       return;
                   }
                   // NO_POSITION means the holder is not currently laid out at a valid position,
                   // for example while the data is changing, so a retry toast is shown instead of
                   // reading the array.
                   int position = getLayoutPosition();
                   if (position == RecyclerView.NO_POSITION) {
                       ToastUtils.showToast(context,
                               context.getString(R.string.failed_retry_msg));
                       return;
                   }
                   // Only item holders have these buttons and items come before the footer, so the
                   // layout position indexes itemList directly.
                   JSONObject offlineTrainee = itemList.getJSONObject(position);
                   switch (v.getId()) {
                       case R.id.tv_disagree://拒绝
                           showRejectDialog("您确认不同意" + offlineTrainee.getString("nickname") + "离职？", offlineTrainee);
                           break;
                       case R.id.tv_agree://通过
                           showApproveDialog(offlineTrainee);
                           break;
                       default:
                           break;
                   }

               }
           }

    /**
     * value decides visibility and content is what is shown. Both branches set visibility because
     * holders are recycled and a view hidden for one row must reappear for the next.
     */
    private void setTextOrHide(TextView textView, String value, String content) {
        // TextUtils.isEmpty treats null and "" alike, so a missing JSON key hides the view the
        // same way an empty value does.
        if (TextUtils.isEmpty(value))
            textView.setVisibility(View.GONE);
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(content);
        }
    }

    //数量+脚布局
    @Override
           public int getItemCount() {
               // The footer adds one row on top of the items. For example, 10 items with the
               // footer shown give 11 rows, and a null itemList with the footer shown gives just
               // 1.
               int begin = showFooter ? 1 : 0;
               if (itemList == null) {
                   return begin;
               }
               return begin + itemList.size();
           }

    //获取布局条目类型
    @Override
               public int getItemViewType(int position) {
                   // Only the last position can be the footer. With 11 rows and the footer shown,
                   // position 10 is TYPE_FOOTER and positions 0 to 9 are items.
                   return showFooter && position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
               }

    //是否data全部加载完成
               public boolean isNodata() {
                   return noData;
               }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
               // The holder's class, set by onCreateViewHolder from the view type, picks the
               // branch; item holders read itemList at the same position.
               if (holder instanceof ItemViewHolder) {
                   ItemViewHolder viewHolder = (ItemViewHolder) holder;
                   JSONObject jo = itemList.getJSONObject(position);
                   //姓名
                   viewHolder.nameView.setText(jo.getString("nickname"));
                   //头像
                   viewHolder.avatarView.setAvatarUrl(jo.getString("smallPic"));
                   // fastjson's getIntValue returns 0 when the key is absent, so a missing type
                   // shows the first entry of dimissionTypeNames.
                   int type = jo.getIntValue("type");
                   //工作室
                   setTextOrHide(viewHolder.storeNameView, jo.getString("storeName"), "工  作  室：" + jo.getString("storeName"));
                   //离职日期
                   setTextOrHide(viewHolder.dimissionDateView, jo.getString("dimissionDate"),
                           "离职时间：" + DateUtils.formatDate(jo.getString("dimissionDate"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                   //离职类型
                   setTextOrHide(viewHolder.dimissionTypeView, dimissionTypeNames[type],
                           "离职类型：" + dimissionTypeNames[type]);
                   //原因类型
                   int reasonType = jo.getIntValue("reasonType");
                   // reasonType is one-based. For example, 3 shows reasonTypeNames[2], while 0,
                   // including a missing key, passes an empty value so the line is hidden.
                   if (reasonType > 0) {
                       setTextOrHide(viewHolder.reasonTypeView, reasonTypeNames[reasonType - 1],
                               "原因类型：" + reasonTypeNames[reasonType - 1]);
                   } else {
                       setTextOrHide(viewHolder.reasonTypeView, "", "原因类型：");
                   }
                   //离职原因
                   setTextOrHide(viewHolder.reasonView,
                           jo.getString("reason"), "离职原因：" + jo.getString("reason"));
                   // A missing apprlStatus also reads as 0 and shows approvalStatusTexts[0].
                   int status = jo.getIntValue("apprlStatus");
                   //状态
                   if (status == 2 && (PreferencesUtils.getInt("roleType") > 0 || PreferencesUtils.getBoolean("isAgency"))) {
                       // Status 2 shows the buttons and blanks the status text, but only for a
                       // user whose stored roleType is above 0 or whose isAgency flag is set.
                       viewHolder.statusView.setText("");
                       viewHolder.operationLayout.setVisibility(View.VISIBLE);
                   } else {
                       // In every other case the buttons are hidden and the status text is read
                       // from the array at index status. Its colour is picked by getStatusColor.
                       viewHolder.operationLayout.setVisibility(View.GONE);
                       viewHolder.statusView.setText(approvalStatusTexts[status]);
                       viewHolder.statusView.setTextColor(ContextCompat.getColor(context, getStatusColor(status)));
                   }
                   //流程
                   JSONArray approvalReportVoList = jo.getJSONArray("approvalReportVoList");
                   // A new node adapter is built on every bind from this row's list. A row without
                   // one clears the flow that a recycled holder may still show.
                   if (approvalReportVoList != null && approvalReportVoList.size() > 0) {
                       viewHolder.flowList.setFocusableInTouchMode(false);
                       MyLinearLayoutManager linearLayoutManager =
                               new MyLinearLayoutManager(context);
                       viewHolder.flowList.setLayoutManager(linearLayoutManager);
                       ApprovalNodeAdapter approvalNodeAdapter =
                               new ApprovalNodeAdapter(approvalReportVoList);
                       viewHolder.flowList.setAdapter(approvalNodeAdapter);
                   } else {
                       viewHolder.flowList.setAdapter(null);
                   }
               } else if (holder instanceof FooterViewHolder) {
                   // The footer's look depends only on noData. Both branches set visibility,
                   // colour and text, so a reused footer never keeps its old state.
                   FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                   //data加载完成
                   if (isNodata()) {
                       footerViewHolder.progressBar.setVisibility(View.GONE);
                       footerViewHolder.loadingText.setTextColor(ContextCompat.getColor(context, R.color.step_inactive_gray));
                       footerViewHolder.loadingText.setText(R.string.nothing_msg_attention);
                   } else {
                       footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                       footerViewHolder.loadingText.setTextColor(ContextCompat.getColor(context, R.color.footer_text_gray));
                       footerViewHolder.loadingText.setText(R.string.loading);
                   }
               }
           }

    //视图创建
    @Override
    @SuppressLint("InflateParams")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Item rows are inflated against the parent without attaching, so the layout's own params
        // are kept. The footer is inflated with no parent, so full-width, wrap-content params are
        // set by hand.
        if (viewType == TYPE_ITEM) {
                   View itemView = LayoutInflater.from(context).inflate(R.layout.item_dimission_approval_list, parent, false);
                   return new ItemViewHolder(itemView);
               } else {
                   View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer_loading, null);
                   footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                   return new FooterViewHolder(footerView);
               }
           }

    /**
     * Keeps the given array itself rather than a copy and rebinds every row; getItemCount treats a
     * null array as empty.
     */
    public void setItemList(JSONArray itemList) {
               this.itemList = itemList;
               notifyDataSetChanged();
           }

    //设置是否显示加载更多
               public void setShowFooter(boolean noData, boolean showFooter) {
                   // Only stores the two flags and does not notify, so the footer changes when
                   // rows are next bound.
                   this.showFooter = showFooter;
                   this.noData = noData;
               }

    private int getStatusColor(int approvalStatus) {
        // Status 1 gets the dark text colour; every other status gets the highlight colour.
        return approvalStatus == 1 ? R.color.text_dark_333 : R.color.text_highlight;
    }

    //脚布局
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView loadingText;

        FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb_upload);
            loadingText = (TextView) itemView.findViewById(R.id.more_data_msg);
        }
    }

    /**
     * Inner rather than static so that convert can read the outer adapter's mode. One instance is
     * created per bound row.
     */
    private class ApprovalNodeAdapter extends BaseQuickAdapter<JSONObject,
            BaseViewHolder> {
        /**
         * Starts true and turns false once a current node has been bound, and it is never reset
         * for this adapter. Nodes bound before the current one therefore get the done icon, and
         * nodes bound after it get gray numbered steps.
         */
        private boolean noCurrentNode = true;

        ApprovalNodeAdapter(JSONArray jsonArray) {
            // Serialising and reparsing the array gives this adapter a List of JSONObject that is
            // separate from the row's own array.
            super(R.layout.item_dimission_approval_node, JSON.parseArray(jsonArray.toJSONString(), JSONObject.class));
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject item) {
            int position = holder.getLayoutPosition();
            TextView stepNumTextView = holder.getView(R.id.tv_icon);
            View line = holder.getView(R.id.line_view);
            TextView nodeNameTextView = holder.getView(R.id.tv_node_msg);
            TextView approvalResultTextView = holder.getView(R.id.tv_node_times);
            ImageView reasonImageView = holder.getView(R.id.iv_top_view);
            TextView reasonTextView = holder.getView(R.id.tv_reason_msg);
            // The connector line under a node is hidden only for the last node in mData.
            nodeNameTextView.setText(item.getString("nodeName"));
            //最后一条
            line.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
            int type, stepNumber;
            // A node flagged currentNode counts as current only if it is not the last one; a
            // flagged last node falls through to the else branch. With 4 nodes and index 1
            // current, index 0 gets the done icon, index 1 the current or failed icon, and indexes
            // 2 and 3 the gray steps numbered 3 and 4.
            if (item.getBooleanValue("currentNode") && position < mData.size() - 1) {
                noCurrentNode = false;
                //当前审批节点
                type = 1;
                // Current nodes show no number, since the step text is only set for type 2.
                stepNumber = 0;
                nodeNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_highlight));
                approvalResultTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_highlight));
                //状态
                if (mode == 1) {
                    // In mode 1 the current node becomes a failed node, and its approvalReason is
                    // shown only when it is non-empty.
                    type = 3;
                    if (!TextUtils.isEmpty(item.getString("approvalReason"))) {
                        reasonImageView.setVisibility(View.VISIBLE);
                        reasonTextView.setText(item.getString("approvalReason"));
                        reasonTextView.setVisibility(View.VISIBLE);
                    }
                    approvalResultTextView.setText("不通过");
                } else {
                    approvalResultTextView.setText("审批中");
                }
            } else {
                nodeNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.tab_normal_gray));
                approvalResultTextView.setTextColor(ContextCompat.getColor(mContext, R.color.tab_normal_gray));
                // A missing approvalTime is shown as an empty string.
                String approvalTime = TextUtils.isEmpty(item.getString("approvalTime")) ? "" : item.getString("approvalTime");
                approvalResultTextView.setText(approvalTime);
                // Before any current node is seen, the node is done (type 0). The last node after
                // a current one is a numbered gray step (type 2). Both hide the reason views.
                if (noCurrentNode || (position == mData.size() - 1)) {
                    type = noCurrentNode ? 0 : 2;
                    stepNumber = position + 1;
                    reasonImageView.setVisibility(View.GONE);
                    reasonTextView.setVisibility(View.GONE);
                } else {
                    // A non-last node after the current one is a numbered gray step whose number
                    // is its position plus one.
                    type = 2;
                    stepNumber = position + 1;
                }
            }
            // The icon follows the type, and only type 2 shows a number.
            stepNumTextView.setBackgroundResource(getStepBackground(type));
            stepNumTextView.setText(type == 2 ? String.valueOf(stepNumber) : "");
        }

        private int getStepBackground(int type) {
            // 1 is current, 2 is the gray step, 3 is failed, and any other value, including 0,
            // uses the done icon.
            switch (type) {
                case 1:
                    return R.mipmap.icon_current;
                case 2:
                    return R.drawable.ic_gray_brightness;
                case 3:
                    return R.mipmap.icon_failed;
                default:
                    return R.mipmap.icon_done;
            }
        }
    }
}
