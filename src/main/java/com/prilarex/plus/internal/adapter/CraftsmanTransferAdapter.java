/*
 * Renders a fastjson array of staff records as transfer rows and drives the two actions a row
 * offers. Each bind reads the record's status and type together with a manager role loaded once
 * from preferences. Status 3 shows a temporary transfer with a days count and a two-store layout
 * whose direction follows type; other statuses show a long-term state line. The change button
 * either passes the record to CommonHelper.warningMsg or opens StoreManagerChangeActivity with the
 * record's fields. The action icon opens a role picker whose choice is sent through
 * StoreRequests.setBarberRole, and a broadcast follows success.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.StoreManagerChangeActivity;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 调动适配器
 */
public class CraftsmanTransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Shared with the caller. It is shown while a role request runs and dismissed in both the
     * success and the failure callback.
     */
    private final LoadingDialog loadingDialog;
    private JSONArray itemList;
    /**
     * Read once in the constructor, so a later change in preferences is seen only by a newly
     * created adapter. Values above 2 hide the change button; values below 3 allow the action
     * icon.
     */
    private final int managerRole;


    public CraftsmanTransferAdapter(Context context, LoadingDialog loadingDialog) {
        this.context = context;
        this.loadingDialog = loadingDialog;
        this.itemList = new JSONArray();
        this.managerRole = PreferencesUtils.getInt("managerRole");
    }

    @Override
    public int getItemCount() {
        // 返回总条数
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransferViewHolder) {
            TransferViewHolder transferHolder = (TransferViewHolder) holder;
            // fastjson's getString gives null for a missing key and getIntValue gives 0, so a
            // record without status is bound as status 0.
            JSONObject itemObject = itemList.getJSONObject(position);
            transferHolder.avatar.setAvatarUrl(itemObject.getString("smallPic"));
            transferHolder.nameText.setText(itemObject.getString("englishName"));
            // When the join time is absent, the text is cleared rather than hidden, so a recycled
            // row does not keep another record's date.
            if (!TextUtils.isEmpty(itemObject.getString("joinTime"))) {
                transferHolder.joinTimeText.setText("加入时间：" + itemObject.getString("joinTime"));
            } else {
                transferHolder.joinTimeText.setText("");
            }
            transferHolder.craftsmanLevelText.setVisibility(TextUtils.isEmpty(itemObject.getString("craftsmanLevel")) ? View.GONE : View.VISIBLE);
            transferHolder.craftsmanLevelText.setText(itemObject.getString("craftsmanLevel"));
            int status = itemObject.getIntValue("status");
            // Example: managerRole 3 hides both the change button and the action icon on every
            // row. managerRole 2 with status 0 shows both.
            transferHolder.changeButton.setVisibility(managerRole > 2 ? View.GONE : View.VISIBLE);
            transferHolder.roleTagText.setVisibility(status > 0 ? View.VISIBLE : View.GONE);
            transferHolder.actionIcon.setVisibility(status == 0 && managerRole < 3 ? View.VISIBLE : View.GONE);
            // Status 3 is the temporary case. The days value fills the loan line, and the button
            // switches to the cancel label.
            if (status == 3) {
                transferHolder.temporaryLoanText.setVisibility(View.VISIBLE);
                transferHolder.temporaryLoanText.setText(MessageFormat.format("临时借调{0}天", itemObject.getIntValue("days")));
                transferHolder.changeButton.setText("取消调动");
                transferHolder.roleIcon.setVisibility(View.VISIBLE);
                transferHolder.roleTagText.setTextColor(ContextCompat.getColor(context, R.color.C_10BD5E));
                // Type 1 puts currentStoreName in the first store slot and storeName in the
                // second, with one set of arrow images. Any other type swaps both the store names
                // and the arrow images.
                if (itemObject.getIntValue("type") == 1) {
                    transferHolder.roleTagText.setText("调入");
                    transferHolder.roleIcon.setImageResource(R.mipmap.icon_transfer_in);
                    transferHolder.rightArrowIcon.setImageResource(R.mipmap.icon_arrow_round);
                    transferHolder.leftArrowIcon.setImageResource(R.mipmap.icon_arrow_round_1);
                    transferHolder.bottomArrowIcon.setImageResource(R.mipmap.icon_arrow);

                    transferHolder.currentStoreText.setText(itemObject.getString("currentStoreName"));
                    transferHolder.targetStoreText.setText(itemObject.getString("storeName"));
                } else {
                    transferHolder.roleTagText.setText("调出");
                    transferHolder.roleIcon.setImageResource(R.mipmap.icon_transfer_out);
                    transferHolder.rightArrowIcon.setImageResource(R.mipmap.icon_arrow);
                    transferHolder.leftArrowIcon.setImageResource(R.mipmap.icon_arrow_left);
                    transferHolder.bottomArrowIcon.setImageResource(R.mipmap.icon_arrow_round);
                    transferHolder.currentStoreText.setText(itemObject.getString("storeName"));
                    transferHolder.targetStoreText.setText(itemObject.getString("currentStoreName"));
                }
                transferHolder.transferLayout.setVisibility(View.VISIBLE);
                transferHolder.currentStoreText.setVisibility(View.VISIBLE);
                transferHolder.targetStoreText.setVisibility(View.VISIBLE);
            } else {
                // Each view that the status 3 branch shows is hidden again here, because a
                // recycled row may last have been bound to a temporary record.
                transferHolder.temporaryLoanText.setVisibility(View.GONE);
                transferHolder.roleTagText.setTextColor(ContextCompat.getColor(context, R.color.G5));
                transferHolder.transferLayout.setVisibility(View.GONE);
                transferHolder.currentStoreText.setVisibility(View.GONE);
                transferHolder.targetStoreText.setVisibility(View.GONE);
                transferHolder.roleIcon.setVisibility(View.GONE);
                // Status 1 shows the pending-approval text. Any other status outside 3, including
                // 0, shows the long-term line filled with isEffectiveTime, though the tag itself
                // is visible only when status is above 0.
                transferHolder.roleTagText.setText(status == 1 ? "长期调动审批中" : MessageFormat.format("长期调动{0}生效", itemObject.getString("isEffectiveTime")));
                // Status 1 and 2 offer cancelling; status 0 offers a new transfer.
                transferHolder.changeButton.setText(status == 2 || status == 1 ? "取消调动" : "调动");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载子项的item
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer, parent, false);
        return new TransferViewHolder(view);
    }

    /**
     * Stores the given array itself and redraws every row.
     */
    public void setItemList(JSONArray itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    private class TransferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AvatarView avatar;
        private final TextView nameText;
        private final TextView craftsmanLevelText;
        private final TextView temporaryLoanText;
        private final TextView roleTagText;
        private final TextView joinTimeText;
        private final TextView currentStoreText;
        private final TextView targetStoreText;
        private final LinearLayout transferLayout;
        private final ImageView roleIcon;
        private final ImageView actionIcon;
        private final Button changeButton;
        private final ImageView rightArrowIcon;
        private final ImageView leftArrowIcon;
        private final ImageView bottomArrowIcon;

        TransferViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            nameText = itemView.findViewById(R.id.name_text);
            craftsmanLevelText = itemView.findViewById(R.id.craftsman_level_text);
            temporaryLoanText = itemView.findViewById(R.id.temporary_loan_text);
            roleTagText = itemView.findViewById(R.id.role_tag_text);
            joinTimeText = itemView.findViewById(R.id.join_time_text);
            currentStoreText = itemView.findViewById(R.id.current_store_text);
            targetStoreText = itemView.findViewById(R.id.target_store_text);
            transferLayout = itemView.findViewById(R.id.transfer_layout);
            roleIcon = itemView.findViewById(R.id.role_icon);
            actionIcon = itemView.findViewById(R.id.action_icon);
            changeButton = itemView.findViewById(R.id.change_button);
            rightArrowIcon = itemView.findViewById(R.id.right_arrow_icon);
            leftArrowIcon = itemView.findViewById(R.id.left_arrow_icon);
            bottomArrowIcon = itemView.findViewById(R.id.bottom_arrow_icon);
            // Both views route to onClick, which tells them apart by view id.
            changeButton.setOnClickListener(this);
            actionIcon.setOnClickListener(this);
        }

        /**
         * 设置选中的角色并提交
         */
        private void setRoleFromPicker(JSONObject itemObject, String name, String val) {
            // Only the picker value matters here. It is parsed with Integer.parseInt, which throws
            // on non-numeric text, so the values built in showRolePicker must stay numeric.
            int role = Integer.parseInt(val);
            setBarberRole(itemObject, role);
        }

        /**
         * 设置员工 - 临时代管员工 - 储备发型师
         */
        private void showRolePicker(JSONObject itemObject) {
            List<StoreReasonBean.ResultBean> list = new ArrayList<>();
            String[] reasons = {"员工", "临时代管员工", "储备发型师"};
            for (int i = 0; i < 3; i++) {
                StoreReasonBean.ResultBean item = new StoreReasonBean.ResultBean();
                item.setName(reasons[i]);
                // The values skip 1: index 0 gives "0", index 1 gives "2" and index 2 gives "3".
                // The three names therefore map to roles 0, 2 and 3.
                item.setVal(String.valueOf(i > 0 ? i + 1 : i));
                list.add(item);
            }

            ReasonPicker reasonPicker = new ReasonPicker(context, "选择设置角色",
                    list, (name, val) -> setRoleFromPicker(itemObject, name, val));
            // The wheel does not wrap around, and the chosen name and value pair goes to
            // setRoleFromPicker.
            reasonPicker.setIsLoop(false);
            reasonPicker.show();
        }

        private void setBarberRole(JSONObject itemObject, int role) {
            // The dialog stays up until one of the two callbacks runs. The craftsmanId and storeId
            // strings come straight from the record.
            loadingDialog.show();
            StoreRequests.setBarberRole(context, itemObject.getString("craftsmanId"),
                    itemObject.getString("storeId"), role, new ResultCallback<JSONObject>() {
                        @Override
                        public void onFailed(String message) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(context, message, 2);
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(context, "设置成功");
                            // No row is changed here. This broadcast is the only signal sent after
                            // a successful role change.
                            context.sendBroadcast(new Intent("prilarex.plus.refresh.change"));
                        }
                    });
        }

        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            // The record is looked up by layout position at click time, so it matches the row
            // currently shown.
            JSONObject itemObject = itemList.getJSONObject(getLayoutPosition());
            int id = v.getId();
            if (id == R.id.action_icon) {
                showRolePicker(itemObject);
            } else if (id == R.id.change_button) {
                // Any record already under a transfer (status above 0) goes to
                // CommonHelper.warningMsg with the record and the dialog. Only status 0 can start
                // a new transfer.
                if (itemObject.getIntValue("status") > 0) {
                    CommonHelper.warningMsg(itemObject, context, loadingDialog);
                } else {
                    // getInteger returns null when roleType is absent, which stops the transfer
                    // with a message. getIntValue further down would instead have passed 0.
                    if (itemObject.getInteger("roleType") == null) {
                        ToastUtils.showToast(context, "区域经理、学院导师、稽核人员不可调动");
                        return;
                    }
                    // The activity receives the ids, the level, englishName as nickName, and
                    // roleType, serviceMode and testStatus as ints. A missing int arrives as 0.
                    Intent intent = new Intent();
                    intent.putExtra("storeId", itemObject.getString("storeId"));
                    intent.putExtra("craftsmanId", itemObject.getString("craftsmanId"));
                    intent.putExtra("craftsmanLevel", itemObject.getString("craftsmanLevel"));
                    intent.putExtra("nickName", itemObject.getString("englishName"));
                    intent.putExtra("roleType", itemObject.getIntValue("roleType"));
                    intent.putExtra("serviceMode", itemObject.getIntValue("serviceMode"));
                    intent.putExtra("testStatus", itemObject.getIntValue("testStatus"));
                    intent.setClass(context, StoreManagerChangeActivity.class);
                    context.startActivity(intent);
                }
            }
        }
    }
}
