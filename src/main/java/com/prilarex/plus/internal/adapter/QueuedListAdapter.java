/*
 * Binds queue and reservation rows into a RecyclerView and turns taps on each row into dialogs,
 * screen launches and server calls. bindItemView picks texts, visibilities and two action button
 * labels from listType, the serviceModel preference and the row's status. QueuedViewHolder.onClick
 * later reads those same labels back to decide what to do, so the label strings are what link
 * binding to clicking. Confirmations go through showActionDialog, whose numeric actionType selects
 * both how the dialog looks and which branch of onConfirmDialog or onCancelDialog runs. Server
 * calls show the shared LoadingDialog and dismiss it in both callbacks, and several successes
 * broadcast a refresh intent instead of editing dataList.
 */
package com.prilarex.plus.internal.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.callback.ClickEventListener;
import com.prilarex.plus.internal.core.bean.CallCusModuler;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.core.bean.OrderDyeColorBean;
import com.prilarex.plus.internal.core.bean.QuerySubscriptionBean;
import com.prilarex.plus.internal.core.bean.QueuedListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.dialog.ListPopup;
import com.prilarex.plus.internal.dialog.LeaveTypeDialog;
import com.prilarex.plus.internal.dialog.OptionPickerDialog;
import com.prilarex.plus.internal.dialog.PaySmsNoticeDialog;
import com.prilarex.plus.internal.dialog.ServiceDurationDialog;
import com.prilarex.plus.internal.dialog.SubscriptionDialog;
import com.prilarex.plus.internal.ui.activity.ApplyCancellationsActivity;
import com.prilarex.plus.internal.ui.activity.CheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.CheckOutActivity;
import com.prilarex.plus.internal.ui.activity.CusHairManagerActivity;
import com.prilarex.plus.internal.ui.activity.CustomerFilesActivity;
import com.prilarex.plus.internal.ui.activity.HairDyeColorRecordsListActivity;
import com.prilarex.plus.internal.ui.activity.ModifyServiceItemActivity;
import com.prilarex.plus.internal.ui.activity.OrderOperationActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.StandbySettlementActivity;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.ChangeCraftsmanHelper;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.MobileInfoUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.TimeCount;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Two view types: 0 for a data row backed by dataList, and 1 for the footer, which exists only
 * while isShow is true and always sits after the last data row.
 */
public class QueuedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public, and replaced whole by setListData. getItemCount, bindItemView and onClick all index
     * it directly, so changing it from outside needs a matching notify call before the
     * RecyclerView sees the change.
     */
    public List<QueuedListBean.ResultBean> dataList;

    /**
     * Footer flags, set together by setShowFooter. isShow adds the extra footer position, and
     * noData switches the footer to the no-more-data text when it is bound.
     */
    private boolean isShow = false;
    private boolean noData = false;
    private final Context context;
    private final int listType;
    private final ClickEventListener mClickEventListener;
    /**
     * Views of the row whose gray text was tapped last. onClick stores them so the
     * updateMobileState callback can change them after the request returns. There is one set for
     * the whole adapter, so a later tap on another row replaces them.
     */
    private TextView mGrayText;
    private ImageView mGrayIcon;
    private TextView mTvCall;
    private TextView mRemindText;

    /**
     * Shared progress dialog, shown before every server request here and dismissed in both its
     * success and failure callbacks.
     */
    private final LoadingDialog mSpotsDialog;
    /**
     * Both read once from preferences in the constructor. A nonzero storeType shows the store-type
     * badge on every row. serviceModel 0 reads queuedStatus; any other value reads reserveStatus
     * and switches labels and buttons to the reservation flow.
     */
    private final boolean isStoreType;
    private final int serviceModel;
    /**
     * Receives material and dye actions. Code 0 comes from the type 9 confirm dialog and from a
     * pending non-smart-dye material tap in listType 0, code 1 from other material taps in
     * listType 0, and code 2 from material taps in the other lists.
     */
    private final ItemActionListener itemActionListener;

    /**
     * Starts with an empty list, so counting and binding work before setListData is called. The
     * storeType and serviceModel preferences are read only here, so this instance does not see
     * later changes to them.
     */
    public QueuedListAdapter(Context context, ClickEventListener listener, int listType,
                             LoadingDialog spotsDialog, ItemActionListener itemActionListener) {
        super();
        this.context = context;
        this.listType = listType;
        mClickEventListener = listener;
        mSpotsDialog = spotsDialog;
        this.itemActionListener = itemActionListener;
        dataList = new ArrayList<>();
        isStoreType = PreferencesUtils.getInt("storeType") != 0;
        serviceModel = PreferencesUtils.getInt("serviceModel");
    }

    /**
     * Launches an activity of a separate app by explicit component, passing a JSON string under
     * the "data" extra. The JSON holds the store, the employee, a manager flag, the dye record id,
     * the order id and an environment flag. If the package check fails, or the launch throws,
     * showInstallPrompt runs instead.
     */
    private void openDyeStainer(String recordId, String orderId) {
        if(MobileInfoUtils.checkPackInfo("com.prilarex.xinmei.xinmeiDye", context)){
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // managerRole 1 is narrowed to 0 or 1 by storeRoleType, and other managerRole values
            // pass through unchanged. For example, managerRole 1 with storeRoleType 0 gives 0, so
            // isManager is then 1 only if isAgency is true. managerRole 2 stays 2 and gives
            // isManager 1.
            int storeRoleType = PreferencesUtils.getInt("managerRole");
            if (storeRoleType == 1) {
                storeRoleType = PreferencesUtils.getInt("storeRoleType") == 0 ? 0 : 1;
            }
            boolean isAgency = PreferencesUtils.getBoolean("isAgency");
            intent.setComponent(new ComponentName("com.prilarex.xinmei.xinmeiDye", "com.prilarex.xinmei.xinmeiDye.ui.workbench.view.facility.PolyStainerActivity"));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uStoreId", PreferencesUtils.getString("storeId"));
            jsonObject.put("uEmployeeId", PreferencesUtils.getString("craftsmanId"));

            jsonObject.put("isManager", storeRoleType > 0 || isAgency ? 1 : 0);
            jsonObject.put("dyeRecordId", recordId);
            jsonObject.put("orderId", orderId);
            // 1 only when the configured apiUrl is exactly equal to the production URL, and 0 for
            // any other value.
            jsonObject.put("environment", ApiConfig.apiUrl.equals(ApiConfig.prodApiUrl) ? 1 : 0);
            Bundle bundle = new Bundle();
            bundle.putString("data", jsonObject.toJSONString());
            intent.putExtras(bundle);
            // startActivity can still throw even after the package check passes, for example when
            // the component cannot be resolved; the catch sends that case to the install prompt as
            // well.
            try{
                context.startActivity(intent);
            }catch (Exception e){
                showInstallPrompt();
            }

        }else{
            showInstallPrompt();
        }
    }

    /**
     * An empty label hides its button, but the text is still set, so onClick compares against
     * whatever text the hidden button now holds. The "取消服务" label gets the bg_solid_ffffff_dddddd1
     * background with black 12sp text. Every other label restores the btn_queued_action background
     * with white 14sp text, which a reused holder needs after showing the cancel style.
     */
    private void setActionButtons(QueuedViewHolder holder, String actionLabel, String confirmLabel) {
        holder.tvAction.setVisibility(TextUtils.isEmpty(actionLabel) ? View.GONE : View.VISIBLE);
        holder.tvConfirm.setVisibility(!TextUtils.isEmpty(confirmLabel) ? View.VISIBLE : View.GONE);
        if ("取消服务".contentEquals(actionLabel)) {
            holder.tvAction.setBackgroundResource(R.drawable.bg_solid_ffffff_dddddd1);
            holder.tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
            holder.tvAction.setTextSize(12);
        } else {
            holder.tvAction.setBackgroundResource(R.drawable.btn_queued_action);
            holder.tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
            holder.tvAction.setTextSize(14);
        }
        holder.tvAction.setText(actionLabel);
        holder.tvConfirm.setText(confirmLabel);
    }

    /**
     * With at least one hairstyle, shows the hairstyle section and builds a new three-column grid
     * adapter for this row. Otherwise it shows the action area with a message chosen by status.
     * Status above 1 picks the complete-consumption message and makes the area clickable, which
     * opens the type 2 dialog from onClick. Status 0 or 1 leaves the area unclickable.
     */
    private void setHairstyleGrid(QueuedListBean.ResultBean itemBean, QueuedViewHolder holder, int queuedStatus) {
        if (itemBean.getCustomerHairstyles() != null && itemBean.getCustomerHairstyles().size() > 0) {
            setSectionVisibility(holder, View.VISIBLE, View.GONE);
            holder.gvHairStyle.setLayoutManager(new MyGridLayoutManager(context, 3));
            CustomerHairstylesAdapter2 adapter = new CustomerHairstylesAdapter2(context, mClickEventListener, queuedStatus, itemBean.getOrderId(), listType);
            adapter.setPageType(1);
            holder.gvHairStyle.setAdapter(adapter);
            adapter.setQueueDetailIcon(itemBean.getCustomerHairstyles());
        } else {
            setSectionVisibility(holder, View.GONE, View.VISIBLE);
            holder.tvNoHairServe.setText(context.getString(queuedStatus > 1 ? R.string.simple_complete_consumption_no : R.string.simple_customer_not_use_service));
            holder.rlayAction.setClickable(queuedStatus > 1);
        }
    }

    /**
     * mutate gives this view its own drawable state, so setColor does not recolor other views
     * built from the same background resource. A null background is skipped; any other background
     * is cast to GradientDrawable.
     */
    private void tintBackground(View view, int colorRes) {
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        if (drawable != null) {
            drawable.mutate();
            drawable.setColor(ContextCompat.getColor(context, colorRes));
        }
    }

    /**
     * The first argument sets the hairstyle grid container and the second sets the no-hairstyle
     * action area. bindItemView passes GONE for both when the status has no hairstyle section.
     */
    private void setSectionVisibility(QueuedViewHolder holder, int hairVisibility, int actionVisibility) {
        holder.rlayOpreate.setVisibility(hairVisibility);
        holder.rlayAction.setVisibility(actionVisibility);
    }

    /**
     * A null status counts as 0 and a null smartDye as false. Status 0 hides the whole material
     * area. A nonzero status with smartDye shows the dye status and records links. A nonzero
     * status without smartDye shows the status text: "待确认" in orange for 1, and "已确认" in green for
     * any other nonzero value.
     */
    private void bindMatrlConfirm(QueuedViewHolder holder, QueuedListBean.ResultBean bean) {
        int matrlConfirmStatus = bean.getMatrlConfirmStatus() == null ? 0 : bean.getMatrlConfirmStatus();
        boolean smartDye = bean.getSmartDye() == null ? false : bean.getSmartDye();

        holder.rlayMatrlIcon.setVisibility(matrlConfirmStatus == 0 ? View.GONE : View.VISIBLE);
        holder.tvPollyStatus.setVisibility(matrlConfirmStatus != 0 && smartDye ? View.VISIBLE : View.GONE);
        holder.tvLookRecords.setVisibility(matrlConfirmStatus != 0 && smartDye ? View.VISIBLE : View.GONE);
        holder.tvMatrlStatus.setVisibility(matrlConfirmStatus == 0 || smartDye ? View.GONE : View.VISIBLE);
        holder.tvMatrlStatus.setText(matrlConfirmStatus == 1 ? "待确认" : "已确认");
        holder.tvMatrlStatus.setTextColor(ContextCompat.getColor(context, matrlConfirmStatus == 1 ? R.color.color_FC9153 : R.color.color_43d47c));
    }

    /**
     * Holders are recycled, so each call sets every text and visibility this row uses; a branch
     * that skipped a view would leave the previous row's state on it. An empty list or a null row
     * returns early and leaves the holder as it was.
     */
    private void bindItemView(QueuedViewHolder holder, int position) {
        if (!StringUtils.listIsNotEmpty(dataList) || dataList.get(position) == null) {
            return;
        }
        QueuedListBean.ResultBean itemBean = dataList.get(position);

        boolean reserveFirst = itemBean.getReserveFirst() != null && itemBean.getReserveFirst();
        // Example: with serviceModel 0 and a null queuedStatus the status is 0. With serviceModel
        // 1, reserveStatus is used even when queuedStatus is set.
        int queuedStatus = serviceModel == 0 ? (itemBean.getQueuedStatus() != null ? itemBean.getQueuedStatus() : 0) :
                (itemBean.getReserveStatus() != null ? itemBean.getReserveStatus() : 0);

        holder.rlayoutStoreType.setVisibility(isStoreType ? View.VISIBLE : View.GONE);

        holder.tvQueuedNo.setText(itemBean.getQueuedNo());

        // Status text
        if (listType == 2) {
            // listType 2 shows whether the user paid, with null counting as unpaid. The other
            // lists show the work status text, passing 3 as the second argument in reservation
            // mode and 0 in queue mode.
            int userPayStatus = itemBean.getIsUserPay() == null ? 0 : itemBean.getIsUserPay();
            holder.tvStatus.setText(userPayStatus == 0 ? "用户未支付" : "用户已支付");
        } else {
            holder.tvStatus.setText(StringUtils.getWorkStatus(queuedStatus, serviceModel == 1 ? 3 : 0));
        }

        holder.tvProName.setText(itemBean.getItemName());

        holder.headPath.setAvatarUrl(StringUtils.getIconUrls(itemBean.getSmallPic()));
        holder.rlayoutRoot.setBackgroundResource(R.drawable.ripple_unsel);

        // User name / gender
        int sex = itemBean.getSex() == null ? 0 : itemBean.getSex();
        StringBuilder sbName = new StringBuilder(TextUtils.isEmpty(itemBean.getFirstName()) ? "" : itemBean.getFirstName());
        // With a positive sex and a first name, the text is "(" + first name + the getCusSex
        // suffix + ")" followed by the nickname passed to userNameReplace with 3. If either is
        // missing, only the nickname is shown, passed with 6.
        holder.tvUserName.setText(sex > 0 && !TextUtils.isEmpty(sbName)
                ? MessageFormat.format("({0}){1}", sbName.append(StringUtils.getCusSex(sex)), StringUtils.userNameReplace(itemBean.getNickname(), 3))
                : StringUtils.userNameReplace(itemBean.getNickname(), 6));

        if (sex > 0) {
            // Sex 1 gets the man icon and any other positive value gets the lady icon. A zero or
            // null sex clears the compound drawables, so a recycled row loses the previous icon.
            Drawable defaultSexDrawable = ContextCompat.getDrawable(context, sex == 1 ? R.drawable.icon_man : R.drawable.icon_lady);
            holder.tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, defaultSexDrawable, null);
        } else {
            holder.tvUserName.setCompoundDrawables(null, null, null, null);
        }
        holder.tvUserPhone.setText(StringUtils.userNumReplaceWithStar(itemBean.getMobile()));
        ImageUtils.setUProregative(context, holder.tvVip, itemBean.getMemberFlag());

        // The repair and transfer tags are tinted on every bind, even while hidden.
        holder.tvIsRepair.setVisibility(itemBean.getIsRepair() == 1 ? View.VISIBLE : View.GONE);
        tintBackground(holder.tvIsRepair, R.color.color_8C5BE8);

        holder.tvTransferIcon.setVisibility(itemBean.getIsTransferOrder() == 1 ? View.VISIBLE : View.GONE);
        tintBackground(holder.tvTransferIcon, R.color.color_31CC58);

        // Hairstyle grid visibility
        holder.gvHairStyle.setFocusableInTouchMode(false);
        holder.gvHairStyle.setNestedScrollingEnabled(false);

        // The hairstyle area appears for a reserve-first row or for status 1, 2, 3 or 5. Status 0,
        // 4 or anything above 5 hides both sections; for example, queuedStatus 4 without
        // reserveFirst gives GONE, GONE.
        if (reserveFirst || (queuedStatus >= 1 && queuedStatus <= 3) || queuedStatus == 5) {
            setHairstyleGrid(itemBean, holder, queuedStatus);
        } else {
            setSectionVisibility(holder, View.GONE, View.GONE);
        }

        // The material row is visible only in reservation mode, although its child views are still
        // set below for every list.
        holder.rlayMatrl.setVisibility(serviceModel == 1 ? View.VISIBLE : View.GONE);

        // Create time
        holder.tvCreateTime.setText(TextUtils.isEmpty(itemBean.getCreateTime()) ? "" :
                listType == 0 ? DateUtils.formatDate(itemBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm")
                        : DateUtils.formatDate(itemBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));

        // Book/checkin time label
        holder.tvlabelName.setText(serviceModel == 1 ? "预计到店：" : "取号时间：");
        // Reservation mode shows the expected arrival from bookTime: in the short month-day form
        // for listType 0, and with the year otherwise. Queue mode shows the ticket time from
        // createTime as a numeric date. If the source time is missing, the text stays empty.
        String timeText = "";
        if (serviceModel == 1) {
            if (!TextUtils.isEmpty(itemBean.getBookTime())) {
                timeText = listType == 0 ? DateUtils.formatDate(itemBean.getBookTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm") :
                        DateUtils.formatDate(itemBean.getBookTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm");
            }
        } else {
            if (!TextUtils.isEmpty(itemBean.getCreateTime())) {
                timeText = DateUtils.formatDate(itemBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            }
        }
        holder.tvTime.setText(timeText);

        // The late-minute value is parsed as HTML, so any markup in it is rendered rather than
        // shown as text.
        holder.tvLateMinute.setText(Html.fromHtml(TextUtils.isEmpty(itemBean.getLateMinute()) ? "" : itemBean.getLateMinute()));

        // The message icon shows only for a positive count; null counts as 0.
        int iMsgNum = itemBean.getMsgNum() == null ? 0 : itemBean.getMsgNum();
        holder.tvMsg.setVisibility(iMsgNum > 0 ? View.VISIBLE : View.GONE);

        // serviceCount feeds the count text in both branches. matrlConfirmStatus and smartDye are
        // used by the non-zero listType branch, while listType 0 reads them again inside
        // bindMatrlConfirm.
        int serviceCount = itemBean.getServiceCount() == null ? 0 : itemBean.getServiceCount();
        int matrlConfirmStatus = itemBean.getMatrlConfirmStatus() == null ? 0 : itemBean.getMatrlConfirmStatus();
        boolean smartDye = itemBean.getSmartDye() == null ? false : itemBean.getSmartDye();

        // Bottom area
        if (listType == 0) {
            // listType 0 is the list with live action buttons. The project popup is always offered
            // there, and the detail link only for statuses below 3 in queue mode.
            holder.tvChangePro.setVisibility(View.VISIBLE);
            holder.tvDetail.setVisibility(queuedStatus < 3 && serviceModel != 1 ? View.VISIBLE : View.GONE);

            // A null mobile status counts as 1. Status 0 shows the gray icon and hides the phone
            // number, the gray text and the member icon.
            int mobileStatus = itemBean.getMobileStatus() == null ? 1 : itemBean.getMobileStatus();
            holder.ivGrayIcon.setVisibility(mobileStatus == 0 ? View.VISIBLE : View.INVISIBLE);
            holder.tvGrayText.setVisibility(mobileStatus == 0 ? View.GONE : View.VISIBLE);
            holder.tvUserPhone.setVisibility(mobileStatus == 0 ? View.GONE : View.VISIBLE);
            holder.ivUProregative.setVisibility(mobileStatus == 0 ? View.GONE : View.VISIBLE);
            holder.tvRemindText.setVisibility(View.VISIBLE);

            // Service count text
            if (serviceCount == 0) {
                holder.tvServiceCount.setText(serviceModel == 1 ? "首次预约" : "首次取号");
            } else {
                // Example: count 4 with lastServiceTimeStr "12" gives "已服务：4次    上次消费：12天前". An
                // empty last-service string is shown as "0".
                holder.tvServiceCount.setText(MessageFormat.format("已服务：{0}次    上次消费：{1}天前",
                        serviceCount, TextUtils.isEmpty(itemBean.getLastServiceTimeStr()) ? "0" : itemBean.getLastServiceTimeStr()));
            }
            // Visibility follows the raw value, so a null count hides the line even though its
            // text was set from the 0 fallback.
            holder.tvServiceCount.setVisibility(itemBean.getServiceCount() != null ? View.VISIBLE : View.GONE);

            // Matrl confirm
            bindMatrlConfirm(holder, itemBean);

            // Remark
            holder.rlayMark.setVisibility(TextUtils.isEmpty(itemBean.getRemark()) ? View.GONE : View.VISIBLE);
            holder.tvRemark.setText(TextUtils.isEmpty(itemBean.getRemark()) ? "" : itemBean.getRemark());

            // Hidden first, so on a reused row the confirm-mobile link shows only for the statuses
            // below that set it VISIBLE.
            holder.confirmMoile.setVisibility(View.GONE);

            // Action buttons by queuedStatus
            if (serviceModel == 1) {
                // Reservation mode: status 0 offers start service, with the skip button only for
                // reserve-first rows. Status 2 offers cancel and end service. Any other status
                // falls to registration and view order.
                switch (queuedStatus) {
                    case 0:
                        setActionButtons(holder, reserveFirst ? "过号" : "", "开始服务");
                        holder.confirmMoile.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        setActionButtons(holder, "取消服务", "结束服务");
                        holder.confirmMoile.setVisibility(View.VISIBLE);
                        break;
                    default:
                        setActionButtons(holder, "植发登记", "查看订单");
                        break;
                }
            } else {
                // Queue mode: 0 offers change craftsman and call, 1 offers skip and start service,
                // 2 offers only checkout, 3 only standby settlement, and others registration and
                // view order. onClick dispatches on these exact strings, so a label changed here
                // must change there too.
                switch (queuedStatus) {
                    case 0:
                        setActionButtons(holder, "换人服务", "叫号");
                        break;
                    case 1:
                        setActionButtons(holder, "过号", "开始服务");
                        holder.confirmMoile.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        setActionButtons(holder, "", "结算");
                        break;
                    case 3:
                        setActionButtons(holder, "", "备用结算");
                        break;
                    default:
                        setActionButtons(holder, "植发登记", "查看订单");
                        break;
                }
            }
        } else {
            // The other lists show a fixed registration and view-order pair and a plain count.
            // Their material text is always "查看" in green, and tapping it sends code 2 to
            // itemActionListener.
            holder.tvChangePro.setVisibility(View.GONE);
            holder.tvDetail.setVisibility(View.GONE);
            holder.ivUProregative.setVisibility(View.GONE);
            setActionButtons(holder, "植发登记", "查看订单");
            holder.tvServiceCount.setText(MessageFormat.format("已服务：{0}次", serviceCount));
            holder.tvServiceCount.setVisibility(itemBean.getServiceCount() != null ? View.VISIBLE : View.GONE);
            holder.rlayMatrlIcon.setVisibility(matrlConfirmStatus == 0 ? View.GONE : View.VISIBLE);
            holder.tvPollyStatus.setVisibility(matrlConfirmStatus != 0 && smartDye ? View.VISIBLE : View.GONE);
            holder.tvMatrlStatus.setVisibility(matrlConfirmStatus != 0 && !smartDye ? View.VISIBLE : View.GONE);
            holder.tvLookRecords.setVisibility(View.GONE);
            holder.tvMatrlStatus.setText("查看");
            holder.tvMatrlStatus.setTextColor(ContextCompat.getColor(context, R.color.color_43d47c));
            holder.rlayMark.setVisibility(View.GONE);

            // The refund tag needs both listType 2 and refund type 1; a null refund type counts as
            // 0.
            int fleesRefundType = itemBean.getFleesRefundType() == null ? 0 : itemBean.getFleesRefundType();
            holder.tvRefundCode.setVisibility(listType == 2 && fleesRefundType == 1 ? View.VISIBLE : View.GONE);
            tintBackground(holder.tvRefundCode, R.color.color_E246FF);
        }
    }

    /**
     * Shows a toast, then opens a download page through ACTION_VIEW. If no app can handle the URL,
     * the exception is only printed.
     */
    private void showInstallPrompt() {
        ToastUtils.showToast(context, "请先安装优剪智染APP", 3);
        Intent intentUrl = new Intent();
        intentUrl.setData(Uri.parse("https://www.pgyer.com/yjzrAndroid"));
        intentUrl.setAction(Intent.ACTION_VIEW);
        try {
            context.startActivity(intentUrl);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches the order's dye color records. actionType 1 (the dye status link) opens
     * HairDyeColorRecordsListActivity with the records as a JSON array. Any other value (the
     * look-records link) launches the external dye app with the returned record id.
     */
    private void loadDyeRecords(int actionType, QueuedListBean.ResultBean bean) {
        mSpotsDialog.show();
        Logger.d("getHairDyeList url--->" + ApiConfig.apiUrl + "--->" + bean.getOrderId());
        CraftsmanApi5.getOrderDyeColorRecords(context, bean.getOrderId(), new ResultCallback<Object>() {
            @Override
            public void onFailed(String errorMsg) {
                mSpotsDialog.dismiss();
                Logger.d("getHairDyeList response fail--->" + errorMsg);
                ToastUtils.showToast(context, errorMsg, 2);
            }

            @Override
            public void onSuccess(Object object) {
                Logger.d("getHairDyeList response--->" + object);
                mSpotsDialog.dismiss();
                // The callback object is cast to a fastjson JSONObject. A null bean or null inner
                // result keeps recordId at its initial value and resultBeans null.
                OrderDyeColorBean orderDye = JSON.toJavaObject((JSONObject) object, OrderDyeColorBean.class);
                String orderId = bean.getOrderId();
                String id = "", recordId = "";
                List<OrderDyeColorBean.ResultBean.DyeColorVosBean> resultBeans = null;
                if (orderDye != null) {
                    OrderDyeColorBean.ResultBean result = orderDye.getResult();
                    if (result != null) {
                        recordId = result.getDyeRecordId();
                        resultBeans = result.getDyeColorVos();
                    }
                }
                if (actionType == 1) {
                    context.startActivity(new Intent(context, HairDyeColorRecordsListActivity.class)
                            .putExtra("data", StringUtils.listIsNotEmpty(resultBeans) ? JSON.toJSONString(resultBeans) : id));
                } else {
                    openDyeStainer(recordId, orderId);
                }
            }
        });
    }

    /**
     * Scans the whole list, skipping null rows, and returns true at the first row whose status is
     * 2. It reads the same status field that bindItemView uses for the current serviceModel. An
     * empty list gives false.
     */
    private boolean hasRowInService() {
        for (QueuedListBean.ResultBean item : dataList) {
            if (item == null) continue;
            Integer status = serviceModel == 0 ? item.getQueuedStatus() : item.getReserveStatus();
            if (status != null && status == 2) return true;
        }
        return false;
    }

    /**
     * A null message count is passed to the dialog as "0".
     */
    private void showMsgDialog(QueuedListBean.ResultBean bean) {
        int msgNum = bean.getMsgNum() == null ? 0 : bean.getMsgNum();
        PaySmsNoticeDialog dialog = new PaySmsNoticeDialog(context, String.valueOf(msgNum), bean.getOrderId());
        dialog.show();
    }

    /**
     * businessType is 1 in reservation mode and 2 in queue mode. The subscription dialog opens
     * only when the result list has entries, so an empty result just closes the progress dialog.
     */
    private void loadCustomerMsg(QueuedListBean.ResultBean bean) {
        mSpotsDialog.show();
        int businessType = serviceModel == 1 ? 1 : 2;
        CraftsmanApi5.queryCustomerMsg(context, bean.getUid(), PreferencesUtils.getInt("appType"), businessType, new ResultCallback<List<QuerySubscriptionBean.ResultBean>>() {
            @Override
            public void onFailed(String errorMsg) {
                mSpotsDialog.dismiss();
                ToastUtils.showToast(context, errorMsg, 2);
            }

            @Override
            public void onSuccess(List<QuerySubscriptionBean.ResultBean> resultBeans) {
                mSpotsDialog.dismiss();
                if(StringUtils.listIsNotEmpty(resultBeans)){
                    new SubscriptionDialog(context, resultBeans)
                            .show();
                }
            }
        });
    }

    /**
     * On success it updates the views stored by the gray-text tap: the phone and member icon
     * fields and the gray text are hidden, and the gray icon is shown. onClick assigns those
     * fields just before the type 7 dialog, so they are set before this runs.
     */
    private void updateMobileState(QueuedListBean.ResultBean bean) {
        mSpotsDialog.show();
        CraftsmanApi5.updateUserMobilePhoneState(context, bean.getUid(), new ResultCallback<Object>() {
            @Override
            public void onFailed(String errorMsg) {
                mSpotsDialog.dismiss();
                ToastUtils.showToast(context, errorMsg, 2);
            }

            @Override
            public void onSuccess(Object object) {
                mSpotsDialog.dismiss();
                mTvCall.setVisibility(View.GONE);
                mGrayText.setVisibility(View.GONE);
                mGrayIcon.setVisibility(View.GONE);
                mRemindText.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Example: 10 rows with the footer on gives 11. A null dataList still counts the footer,
     * giving 0 or 1.
     */
    @Override
    public int getItemCount() {
        int count = (isShow) ? 1 : 0;
        return dataList == null ? count : dataList.size() + count;
    }

    /**
     * Only the final position is the footer, and only while isShow is true. Example: 5 rows plus
     * the footer give a count of 6, so position 5 is type 1 and positions 0 to 4 are type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return (isShow && position + 1 == getItemCount()) ? 1 : 0;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return isShow;
    }

    /**
     * A footer bound while noData is false is left as inflated, with its progress bar. noData
     * replaces it with the gray no-more-data text.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QueuedViewHolder) {
            bindItemView((QueuedViewHolder) holder, position);
        } else if (holder instanceof LoadingFooterViewHolder && noData) {
            // load completed, show the no-more-data tip
            LoadingFooterViewHolder loadingHolder = (LoadingFooterViewHolder) holder;
            loadingHolder.pbLoading.setVisibility(View.GONE);
            loadingHolder.tvTips.setTextColor(ContextCompat.getColor(context, R.color.color_tr_99));
            loadingHolder.tvTips.setText(R.string.no_more_data);
        }
    }

    /**
     * Data rows inflate item_queued_new. Any other type inflates the footer and forces full width
     * and wrap-content height on its layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == 0) {
            return new QueuedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_queued_new, viewGroup, false));
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_footer, viewGroup, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LoadingFooterViewHolder(view);
        }
    }

    /**
     * Keeps the given list object itself, not a copy, and redraws everything. A null list is
     * tolerated by getItemCount.
     */
    public void setListData(List<QueuedListBean.ResultBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flags. The footer appears or changes on the next notify, for example from
     * setListData, so call this before that notify.
     */
    public void setShowFooter(boolean noData, boolean isShow) {
        this.isShow = isShow;
        this.noData = noData;
    }

    /**
     * actionType codes come from the material status tap and the type 9 dialog: 0, 1 and 2 as
     * described on itemActionListener.
     */
    public interface ItemActionListener {
        void onClick(int actionType, String orderId);
    }

    /**
     * Footer row: a progress bar while loading, and a tip text that switches to no-more-data.
     */
    private static class LoadingFooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar pbLoading;
        private final TextView tvTips;

        LoadingFooterViewHolder(View itemView) {
            super(itemView);
            pbLoading = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            tvTips = (TextView) itemView.findViewById(R.id.pb_tips);
        }
    }

    /**
     * Holds one row's views and is the click listener for all its tappable children. onClick finds
     * the row through getAdapterPosition, so it acts on the data at tap time, not the data at bind
     * time.
     */
    class QueuedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RelativeLayout rlayoutRoot;
        private final TextView tvIsRepair;
        private final TextView tvTransferIcon;
        private final TextView tvQueuedNo;
        private final TextView tvStatus;
        private final RelativeLayout rlayoutStoreType;
        private final TextView tvProName;
        private final TextView tvDetail;
        private final TextView tvUserName;
        private final TextView tvUserPhone;
        private final ImageView ivUProregative;
        private final TextView confirmMoile;
        private final TextView tvRemindText;
        private final TextView tvGrayText;
        private final TextView ivGrayIcon;
        private final TextView tvCreateTime;
        private final RelativeLayout rlayAction;
        private final TextView tvNoHairServe;
        private final RelativeLayout rlayOpreate;
        private final RecyclerView gvHairStyle;
        private final TextView tvAction;
        private final TextView tvConfirm;
        private final ImageView tvVip;
        private final TextView tvLateMinute;
        private final TextView tvChangePro;
        private final TextView tvTime;
        private final TextView tvlabelName;
        private final TextView tvMatrlStatus;
        private final RelativeLayout rlayMatrl;
        private final TextView tvServiceCount;
        private final AvatarView headPath;
        private final RelativeLayout rlayMark;
        private final TextView tvRemark;
        private final TextView tvMahcineIcon;
        private final TextView tvMsg;
        private final TextView tvRefundCode;
        private final TextView tvPollyStatus;
        private final RelativeLayout rlayMatrlIcon;
        private final TextView tvLookRecords;

        /**
         * Lookups run once per holder, and tv_remind is looked up only to attach the listener.
         * Every listener is this holder, so onClick tells the views apart by id.
         */
        QueuedViewHolder(View itemView) {
            super(itemView);
            rlayoutRoot = itemView.findViewById(R.id.rlayout_root);
            tvIsRepair = itemView.findViewById(R.id.tv_is_repair);
            tvTransferIcon = itemView.findViewById(R.id.tv_transfer_icon);
            tvQueuedNo = itemView.findViewById(R.id.tv_queued_no);
            tvStatus = itemView.findViewById(R.id.tv_status);
            rlayoutStoreType = itemView.findViewById(R.id.rlayout_store_type);
            tvProName = itemView.findViewById(R.id.tv_pro_name);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvUserPhone = itemView.findViewById(R.id.tv_user_phone);
            ivUProregative = itemView.findViewById(R.id.iv_uProregative);
            // confirmMoile is bound to tv_confirm, separate from tvConfirm on tv_confirm_y.
            // onClick sends tv_confirm to queryCallCount with actionType 1.
            confirmMoile = itemView.findViewById(R.id.tv_confirm);
            tvRemindText = itemView.findViewById(R.id.tv_remind_text);
            tvGrayText = itemView.findViewById(R.id.tv_gray_text);
            ivGrayIcon = itemView.findViewById(R.id.iv_gray_icon);
            tvTime = itemView.findViewById(R.id.tv_date);
            rlayAction = itemView.findViewById(R.id.rlay_action);
            tvNoHairServe = itemView.findViewById(R.id.tv_no_hair_serve);
            rlayOpreate = itemView.findViewById(R.id.rlay_opreate);
            gvHairStyle = itemView.findViewById(R.id.gv_hair_style);
            tvAction = itemView.findViewById(R.id.tv_action);
            tvConfirm = itemView.findViewById(R.id.tv_confirm_y);
            tvVip = itemView.findViewById(R.id.tv_vip);
            tvLateMinute = itemView.findViewById(R.id.tv_late_minute);
            tvChangePro = itemView.findViewById(R.id.tv_change_pro);
            headPath = itemView.findViewById(R.id.iv_my_icon);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            rlayMatrl = itemView.findViewById(R.id.rlay_matrl);
            tvlabelName = itemView.findViewById(R.id.tv_label_name);
            tvMatrlStatus = itemView.findViewById(R.id.tv_mtrl_status);
            rlayMatrlIcon = itemView.findViewById(R.id.rlayout_mtrl_status);
            tvServiceCount = itemView.findViewById(R.id.tv_service_count);
            rlayMark = itemView.findViewById(R.id.rlay_remark);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvMahcineIcon = itemView.findViewById(R.id.tv_show_remark);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            tvRefundCode = itemView.findViewById(R.id.tv_refund_code);
            tvPollyStatus = itemView.findViewById(R.id.tv_polly_status);
            tvLookRecords = itemView.findViewById(R.id.tv_look_records);
            tvChangePro.setOnClickListener(this);
            itemView.findViewById(R.id.tv_remind).setOnClickListener(this);
            tvDetail.setOnClickListener(this);
            tvUserPhone.setOnClickListener(this);
            ivUProregative.setOnClickListener(this);
            rlayAction.setOnClickListener(this);
            tvAction.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);
            tvTime.setOnClickListener(this);
            confirmMoile.setOnClickListener(this);
            tvRemindText.setOnClickListener(this);
            tvMsg.setOnClickListener(this);
            tvGrayText.setOnClickListener(this);
            tvMatrlStatus.setOnClickListener(this);
            tvMahcineIcon.setOnClickListener(this);
            tvPollyStatus.setOnClickListener(this);
            tvLookRecords.setOnClickListener(this);
        }

        /**
         * Fills the caller's intent with the order, queue number, user, repair flag, sex and
         * member flag, then opens CheckOutActivity.
         */
        private void startCheckout(Intent intent, QueuedListBean.ResultBean bean) {
            intent.putExtra("orderId", bean.getOrderId());
            intent.putExtra("queuedNo", bean.getQueuedNo());
            intent.putExtra("uid", bean.getUid());
            intent.putExtra("isRepair", bean.getIsRepair() == 1);
            intent.putExtra("sex", bean.getSex());
            intent.putExtra("uProregative", bean.getMemberFlag());
            intent.setClass(context, CheckOutActivity.class);
            context.startActivity(intent);
        }

        /**
         * which is the position picked in the call dialog and goes to the server unchanged; the
         * fourth argument is always false here. Success shows the call-success toast and
         * broadcasts the main-list refresh, so the list reloads instead of being edited here.
         */
        private void exchangeQueue(QueuedListBean.ResultBean bean, int which) {
            mSpotsDialog.show();
            CraftsmanApi5.exchangeQueued(context, bean.getId(), which, false, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String errorMsg) {
                    mSpotsDialog.dismiss();
                    ToastUtils.showToast(context, errorMsg, 2);
                }

                @Override
                public void onSuccess(JSONObject object) {
                    mSpotsDialog.dismiss();
                    ToastUtils.showToast(context, context.getString(R.string.call_number_success), 1);
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
                }
            });
        }

        /**
         * actionType 0 comes from tapping the phone or member icon and leads to dialog type 1,
         * which dials the customer. actionType 1 comes from the confirm-mobile link and leads to
         * type 0, which pushes the call.
         */
        private void queryCallCount(QueuedListBean.ResultBean bean, int actionType) {
            mSpotsDialog.show();
            CraftsmanApi5.getCallCount(context, actionType == 0 ? null : bean.getOrderId(), new ResultCallback<Integer>() {
                @Override
                public void onFailed(String errorMsg) {
                    mSpotsDialog.dismiss();
                    ToastUtils.showToast(context, errorMsg, 2);
                }

                @Override
                public void onSuccess(Integer response) {
                    mSpotsDialog.dismiss();
                    // actionType 0 passes a null orderId and shows the dial confirmation with
                    // the calls left, using the zero string when the count is null.
                    // Otherwise a null or 0 count shows the drop-number toast and no dialog.
                    if (actionType == 0) {
                        showActionDialog(1, context.getString(R.string.change_employees), context.getString(R.string.text_service_change, response != null ? String.valueOf(response) : context.getString(R.string.simple_zero)), bean);
                    } else {
                        if (response == null || response == 0) {
                            ToastUtils.showToast(context, context.getString(R.string.drop_number_tips, bean.getQueuedNo()));
                            return;
                        }
                        showActionDialog(0, context.getString(R.string.dropping_tips), context.getString(R.string.text_order_call, bean.getQueuedNo()), bean);
                    }
                }
            });
        }

        /**
         * The dialog is built with type 2, and its list click goes straight to exchangeQueue with
         * the chosen position. setWindow applies 20 left and right margins.
         */
        private LeaveTypeDialog createCallDialog(int leaveType, QueuedListBean.ResultBean bean) {
            LeaveTypeDialog dialog = new LeaveTypeDialog(context, 2, new LabelAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String name) {
                    exchangeQueue(bean, position);
                }
            });
            CommonHelper.setWindow(dialog, 20, 0, 20, 0);
            return dialog;
        }

        /**
         * Parameters for ChangeCraftsmanHelper.checkIsChange: URL type 0, the shared progress
         * dialog, and the row's queue and order ids.
         */
        private ChangeCraftsmanParamsModule buildCraftsmanParams(QueuedListBean.ResultBean bean) {
            ChangeCraftsmanParamsModule paramsModule = new ChangeCraftsmanParamsModule();
            paramsModule.setContext(context);
            paramsModule.setUrlTpe(0);
            paramsModule.setSpotsDialog(mSpotsDialog);
            paramsModule.setQueuedId(bean.getId());
            paramsModule.setOrderId(bean.getOrderId());
            return paramsModule;
        }

        /**
         * Dispatches on the popup item's text. "订单" passes the status field matching serviceModel,
         * plus the repair flag, to OrderOperationActivity. The popup is dismissed whatever value
         * was picked.
         */
        private void onPopupItemClick(QueuedListBean.ResultBean bean, ListPopup listPopup, int position, String value) {
            Intent intent = new Intent();
            switch (value) {
                case "植发登记":
                    intent.putExtra("bean", JSON.toJSON(bean).toString());
                    intent.putExtra("toPageIndex", 0);
                    intent.setClass(context, CusHairManagerActivity.class);
                    context.startActivity(intent);
                    break;
                case "订单":
                    intent.putExtra("orderStatus", serviceModel == 0 ? bean.getQueuedStatus() : bean.getReserveStatus());
                    intent.putExtra("orderId", bean.getOrderId());
                    intent.putExtra("uid", bean.getUid());
                    intent.putExtra("queuedId", bean.getId());
                    intent.putExtra("isSetRepair", bean.getIsRepair() == 1);
                    intent.setClass(context, OrderOperationActivity.class);
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
            if (listPopup != null) {
                listPopup.dismiss();
            }
        }

        /**
         * Closes the picker, shows the type 8 start-service confirmation, and at the same time
         * saves the picked sex. The save result is ignored, so the confirmation does not wait for
         * it.
         */
        private void confirmStartService(OptionPickerDialog dialog, QueuedListBean.ResultBean bean, int sex) {
            dialog.dismiss();
            showActionDialog(8, context.getString(R.string.start_service), "您确定要开始此单服务吗？", bean);
            // selected: set gender
            CraftsmanApi5.setUserSexInfo(context, bean.getUid(), sex, new ResultCallback<Object>() {
                @Override
                public void onFailed(String errorMsg) {
                }

                @Override
                public void onSuccess(Object object) {
                }
            });
        }

        /**
         * Only type 3 reacts to cancel, where the cancel button is labeled "结算". A row with
         * material status 1 and no smart dye gets the type 9 confirm-first dialog and this dialog
         * stays open; otherwise checkout starts. Every other type, and type 3 after checkout, just
         * closes.
         */
        private void onCancelDialog(int actionType, QueuedListBean.ResultBean bean, SweetAlertDialog dialog) {
            if (actionType == 3) {
                int matrlConfirmStatus = bean.getMatrlConfirmStatus() == null ? 0 : bean.getMatrlConfirmStatus();
                boolean isSmartDye = bean.getSmartDye() == null ? false : bean.getSmartDye();
                if (matrlConfirmStatus == 1 && !isSmartDye) {
                    showActionDialog(9, context.getString(R.string.alert), "请先确认本单药水用量再开始服务，立即去确认？", bean);
                    return;
                }
                Intent intent = new Intent();
                startCheckout(intent, bean);
            }
            dialog.dismissWithAnimation();
        }

        /**
         * Closes first, then runs the handler for the type: 0 push call, 1 record and dial, 2
         * hairstyle listener, 3 ModifyServiceItemActivity, 4 work status 1 then start, 5 checkout,
         * 6 clock-in screen, 7 mark mobile, 8 status update without rule, 9 itemActionListener
         * code 0, 10 status update with rule "1". Type 6 is opened with a null row, and its case
         * does not read it.
         */
        private void onConfirmDialog(int actionType, QueuedListBean.ResultBean bean, SweetAlertDialog dialog) {
            dialog.dismissWithAnimation();
            switch (actionType) {
                case 0:
                    pushCall(bean);
                    break;
                case 1:
                    dialCustomer(bean);
                    break;
                case 2:
                    mClickEventListener.clickListener(listType, null, bean.getUid(), bean.getOrderId(), 0, JSON.toJSONString(bean.getCustomerHairstyles()), 0);
                    break;
                case 3:
                    Intent intent = new Intent();
                    intent.putExtra("orderId", bean.getOrderId());
                    intent.setClass(context, ModifyServiceItemActivity.class);
                    context.startActivity(intent);
                    break;
                case 4:
                    setWorkStatusAndStart(1, bean);
                    break;
                case 5:
                    checkoutOrder(bean);
                    break;
                case 6:
                    context.startActivity(new Intent(context, PunchCardNewActivity.class));
                    break;
                case 7:
                    updateMobileState(bean);
                    break;
                case 8:
                    updateQueueStatus(15, "", bean);
                    break;
                case 9:
                    itemActionListener.onClick(0, bean.getOrderId());
                    break;
                case 10:
                    updateQueueStatus(15, "1", bean);
                    break;
                default:
                    break;
            }
        }

        /**
         * The duration chosen in ServiceDurationDialog goes to updateQueueStatus with no rule id.
         */
        private void onConfirmCallback(QueuedListBean.ResultBean bean, ServiceDurationDialog dialog, int duration) {
            dialog.dismissWithAnimation();
            updateQueueStatus(duration, "", bean);
        }

        /**
         * Sends the row's item name, order, user, nickname and queue id; success only shows a
         * toast.
         */
        private void pushCall(QueuedListBean.ResultBean bean) {
            CallCusModuler callCusModuler = new CallCusModuler();
            callCusModuler.setItemName(bean.getItemName());
            callCusModuler.setOrderId(bean.getOrderId());
            callCusModuler.setUid(bean.getUid());
            callCusModuler.setUname(bean.getNickname());
            callCusModuler.setQueuedId(bean.getId());
            mSpotsDialog.show();
            CraftsmanApi5.pushCallCus(context, callCusModuler, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String errorMsg) {
                    mSpotsDialog.dismiss();
                    ToastUtils.showToast(context, errorMsg, 2);
                }

                @Override
                public void onSuccess(JSONObject object) {
                    mSpotsDialog.dismiss();
                    ToastUtils.showToast(context, context.getString(R.string.text_order_call_remind), 1);
                }
            });
        }

        /**
         * The server call runs first, and the dialer opens only after it succeeds. ACTION_DIAL
         * fills in the number without placing the call. If the launch fails, the call-phone toast
         * is shown.
         */
        private void dialCustomer(QueuedListBean.ResultBean bean) {
            mSpotsDialog.show();
            CraftsmanApi5.callCustomer(context, bean.getId(), bean.getUid(), new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String errorMsg) {
                    mSpotsDialog.dismiss();
                    ToastUtils.showToast(context, errorMsg, 2);
                }

                @Override
                public void onSuccess(JSONObject object) {
                    mSpotsDialog.dismiss();
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getMobile()));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showToast(context, context.getString(R.string.call_phone_token), 3);
                    }
                }
            });
        }

        /**
         * Places the popup above the anchor when the anchor sits below two thirds of the second
         * value from getWidthAndHeight. Example: with two items the offset is -(2 * 46 + 25) =
         * -117 dp, otherwise it is 6 dp; both go through dip2px. The context must be an
         * AppCompatActivity for this cast.
         */
        private void showPopupMenu(View anchorView, QueuedListBean.ResultBean bean) {
            List<String> stringList = new ArrayList<>();
            stringList.add("订单");
            stringList.add("植发登记");
            ListPopup listPopup = new ListPopup(context, stringList);
            listPopup.setItemClickListener((position, value) -> onPopupItemClick(bean, listPopup, position, value));
            final int[] loc = new int[2];
            anchorView.getLocationOnScreen(loc);
            int offsetDp = loc[1] > (CommonHelper.getWidthAndHeight((AppCompatActivity) context)[1] * 2 / 3) ? -(stringList.size() * 46 + 25) : 6;
            listPopup.setOff(-15, CommonHelper.dip2px(context, offsetDp));
            listPopup.show(Gravity.LEFT, anchorView);
        }

        /**
         * The confirm listener is attached after show, and the picked sex goes to
         * confirmStartService.
         */
        private void showStartConfirm(QueuedListBean.ResultBean bean) {
            OptionPickerDialog dialog = new OptionPickerDialog(context);
            dialog.show();
            dialog.setOnConfimClickListener(sex -> confirmStartService(dialog, bean, sex));
        }

        /**
         * Sets the work status on the server and broadcasts a work-status update. It then
         * continues with startService, using the same isRep rule as the start-service button.
         */
        private void setWorkStatusAndStart(int isWorkStatus, QueuedListBean.ResultBean bean) {
            mSpotsDialog.show();
            CraftsmanApi5.setWorkStatus(context, isWorkStatus, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String errorMsg) {
                    mSpotsDialog.dismiss();
                    ToastUtils.showToast(context, errorMsg, 2);
                }

                @Override
                public void onSuccess(JSONObject object) {
                    mSpotsDialog.dismiss();
                    context.sendBroadcast(new Intent("prilarex.plus.update.work.status"));
                    startService(bean.getIsRepair() == 1 || serviceModel == 1, bean);
                }
            });
        }

        /**
         * Builds one dialog whose cancel and confirm both route back by actionType, then adjusts
         * it per type after show. Types 2, 5, 8 and 9 hide the cancel button. Type 3 relabels
         * cancel as "结算" and confirm as continue service. Type 7 starts a TimeCount on the confirm
         * button with 4000 ms total and a 1000 ms step.
         */
        private void showActionDialog(int actionType, String title, String content, QueuedListBean.ResultBean bean) {
            SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText(title)
                    .setContentText(content).setConfirmText(context.getString(R.string.determine_button))
                    .setCancelText(context.getString(R.string.cancel_button))
                    .setCancelClickListener(sender -> onCancelDialog(actionType, bean, sender))
                    .setConfirmClickListener(sender -> onConfirmDialog(actionType, bean, sender));
            dialog.show();
            if (actionType == 2) {
                dialog.setConfirmText(context.getString(R.string.go_consumption));
                dialog.showCancelButton(false);
                ((TextView) dialog.findViewById(R.id.cancel_button)).setVisibility(View.GONE);
                dialog.showPunchText(content);
            }
            if (actionType == 3) {
                dialog.setCancelText("结算").setConfirmText(context.getString(R.string.continue_service));
                ((TextView) dialog.findViewById(R.id.cancel_button)).setVisibility(View.VISIBLE);
                dialog.showPunchText(content);
            }
            if (actionType == 4) {
                dialog.setConfirmText(context.getString(R.string.start_service_have_punch));
            }
            if (actionType == 5) {
                ((TextView) dialog.findViewById(R.id.cancel_button)).setVisibility(View.GONE);
                dialog.showPunchText(content);
            }
            if (actionType == 6) {
                dialog.setConfirmText(context.getString(R.string.welcome_punch));
            }
            if (actionType == 7) {
                new TimeCount(context, dialog.getmConfirmButton(), "conforim_btn", 4000, 1000).start();
            }
            if (actionType == 8) {
                dialog.setConfirmText("开始服务");
                ((TextView) dialog.findViewById(R.id.cancel_button)).setVisibility(View.GONE);
                dialog.showPunchText(content);
            }
            if (actionType == 9) {
                dialog.setConfirmText(context.getString(R.string.text_confirm_now));
                ((TextView) dialog.findViewById(R.id.cancel_button)).setVisibility(View.GONE);
                dialog.showPunchText(content);
            }
        }

        /**
         * Material status 1 without smart dye blocks the start with the type 9 dialog. In
         * reservation mode, isRep asks for confirmation directly when sex is known and asks for
         * sex first otherwise. In queue mode, isRep (a repair row) updates the status at once with
         * 15. isRep false opens the duration picker.
         */
        private void startService(boolean isRep, QueuedListBean.ResultBean bean) {
            int matrlConfirmStatus = bean.getMatrlConfirmStatus() == null ? 0 : bean.getMatrlConfirmStatus();
            boolean isSmartDye = bean.getSmartDye() == null ? false : bean.getSmartDye();
            if (matrlConfirmStatus == 1 && !isSmartDye) {
                showActionDialog(9, context.getString(R.string.alert), "请先确认本单药水用量再开始服务，立即去确认？", bean);
                return;
            }
            if (isRep) {
                if (serviceModel == 1) {
                    Integer sex = bean.getSex();
                    if (sex != null && sex > 0) {
                        showActionDialog(8, context.getString(R.string.start_service), "您确定要开始此单服务吗？", bean);
                    } else {
                        showStartConfirm(bean);
                    }
                } else {
                    updateQueueStatus(15, "", bean);
                }
            } else {
                ServiceDurationDialog dialog = new ServiceDurationDialog(context,
                        0);
                CommonHelper.setWindow(dialog, 20, 0, 20, 0);
                dialog.setOnConfirmClickListener((sweetDialog, duration) -> onConfirmCallback(bean, sweetDialog, duration));
                dialog.show();
            }
        }

        /**
         * The status argument is 2 when ruleId is empty and 0 otherwise. Example: type 8 passes ""
         * and 15, giving 2 and 15; type 10 passes "1", giving 0 and 15. Success broadcasts the
         * queued refresh so the list reloads.
         */
        private void updateQueueStatus(int duration, String ruleId, QueuedListBean.ResultBean bean) {
            mSpotsDialog.show();
            CraftsmanApi5.queuedUpdateStatus(context, bean.getId(), ruleId, TextUtils.isEmpty(ruleId) ? 2 : 0,
                    duration, null, 0, new ResultCallback<JSONObject>() {
                        @Override
                        public void onFailed(String errorMsg) {
                            mSpotsDialog.dismiss();
                            ToastUtils.showToast(context, errorMsg, 2);
                        }

                        @Override
                        public void onSuccess(JSONObject object) {
                            mSpotsDialog.dismiss();
                            context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                        }
                    });
        }

        /**
         * The main-list refresh is broadcast after both failure and success, so the list reloads
         * either way; failure also shows the error.
         */
        private void checkoutOrder(QueuedListBean.ResultBean bean) {
            mSpotsDialog.show();
            CraftsmanApi5.prilarexPayorderCheckout(context, bean.getOrderId(), bean.getCraftsmanId(), new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String errorMsg) {
                    mSpotsDialog.dismiss();
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
                    ToastUtils.showToast(context, errorMsg, 2);
                }

                @Override
                public void onSuccess(JSONObject object) {
                    mSpotsDialog.dismiss();
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
                }
            });
        }

        /**
         * Drops rapid repeat taps, then finds the row at tap time; a stale or out-of-range
         * position shows a toast instead of acting. The button branches compare the text currently
         * shown, so they follow whatever setActionButtons last wrote.
         */
        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) return;

            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || position >= dataList.size()) {
                ToastUtils.showToast(context, context.getString(R.string.simple_last_dialog));
                return;
            }

            QueuedListBean.ResultBean bean = dataList.get(position);
            if (bean == null) {
                return;
            }
            Intent intent = new Intent();
            int id = v.getId();
            if (id == R.id.tv_detail) {
                intent.putExtra("orderId", bean.getOrderId());
                intent.setClass(context, ModifyServiceItemActivity.class);
                context.startActivity(intent);
            } else if (id == R.id.tv_user_phone || id == R.id.iv_uProregative) {
                // Lists 1 and 2 refuse with a toast. listType 0 checks the call count before
                // showing the dial dialog.
                if (listType == 1 || listType == 2) {
                    ToastUtils.showToast(context, context.getString(R.string.can_not_go_to_complete_order), 3);
                } else {
                    queryCallCount(bean, 0);
                }
            } else if (id == R.id.tv_confirm) {
                queryCallCount(bean, 1);
            } else if (id == R.id.tv_remind) {
                intent.putExtra("craftsmanId", bean.getCraftsmanId());
                intent.putExtra("uid", bean.getUid());
                intent.putExtra("uProregative", bean.getMemberFlag());
                intent.putExtra("isFlees", bean.getIsFlees());
                intent.setClass(context, CustomerFilesActivity.class);
                context.startActivity(intent);
            } else if (id == R.id.rlay_action) {
                showActionDialog(2, context.getString(R.string.go_to_consumption_finished), context.getString(R.string.confirm_continue_to_operate), bean);
            } else if (id == R.id.tv_action) {
                // "换人服务" runs the craftsman-change check. "过号" opens ApplyCancellationsActivity
                // with the customer's display data, passing the nickname through userNameReplace
                // with 10.
                if ("换人服务".contentEquals(tvAction.getText())) {
                    ChangeCraftsmanHelper.checkIsChange(buildCraftsmanParams(bean));
                } else if ("过号".contentEquals(tvAction.getText())) {
                    StringBuilder firstName = new StringBuilder(TextUtils.isEmpty(bean.getFirstName()) ? "" : bean.getFirstName());
                    intent.putExtra("smallPic", bean.getSmallPic());
                    intent.putExtra("nickName", StringUtils.userNameReplace(bean.getNickname(), 10));
                    // Set to the formatted first name plus sex suffix only when sex is positive
                    // and a first name exists, and an empty string otherwise.
                    intent.putExtra("firstName", bean.getSex() != null && bean.getSex() > 0 && !TextUtils.isEmpty(firstName) ? context.getString(R.string.customer_data_files_top_two, firstName.append(StringUtils.getCusSex(bean.getSex()))) : "");
                    intent.putExtra("tell", bean.getMobile());
                    intent.putExtra("queuedNo", bean.getQueuedNo());
                    intent.putExtra("openType", 0);
                    intent.putExtra("queuedId", bean.getId());
                    intent.putExtra("uid", bean.getUid());
                    intent.setClass(context, ApplyCancellationsActivity.class);
                    context.startActivity(intent);
                } else if ("植发登记".contentEquals(tvAction.getText())) {
                    intent.putExtra("bean", JSON.toJSON(bean).toString());
                    intent.putExtra("toPageIndex", 0);
                    intent.setClass(context, CusHairManagerActivity.class);
                    context.startActivity(intent);
                } else if ("取消服务".contentEquals(tvAction.getText())) {
                    showActionDialog(10, "提示", "确定取消服务?", bean);
                }
            } else if (id == R.id.tv_confirm_y) {
                if ("开始服务".contentEquals(tvConfirm.getText())) {
                    // workStatus 0 asks to clock in first with type 6, passing no row. workStatus
                    // 5 shows type 4, whose confirm sets work status 1 before starting. Any other
                    // value starts directly.
                    if (PreferencesUtils.getInt("workStatus") == 0) {
                        showActionDialog(6, context.getString(R.string.text_punch_tips), context.getString(R.string.text_punch_start_service), null);
                        return;
                    }
                    if (PreferencesUtils.getInt("workStatus") == 5) {
                        showActionDialog(4, context.getString(R.string.text_stop_tips), context.getString(R.string.text_start_tips), bean);
                    } else {
                        startService(bean.getIsRepair() == 1 || serviceModel == 1, bean);
                    }
                } else if ("查看订单".contentEquals(tvConfirm.getText())) {
                    // Passes the status field matching serviceModel, the same choice bindItemView
                    // makes.
                    intent.putExtra("queuedId", bean.getId());
                    intent.putExtra("status", serviceModel == 0 ? bean.getQueuedStatus() : bean.getReserveStatus());
                    intent.putExtra("orderId", bean.getOrderId());
                    intent.putExtra("openType", 0);
                    intent.setClass(context, CheckOrderDetailActivity.class);
                    context.startActivity(intent);
                } else if ("结束服务".contentEquals(tvConfirm.getText())) {
                    showActionDialog(5, "结束服务提醒", context.getString(R.string.text_complete_check_out), bean);
                } else if ("叫号".contentEquals(tvConfirm.getText())) {
                    // Any row in the list in status 2 blocks the call dialog.
                    if (hasRowInService()) {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.not_call), 2);
                    } else {
                        LeaveTypeDialog callDialog = createCallDialog(2, bean);
                        callDialog.show();
                        callDialog.setmTvTitle(context.getString(R.string.text_number_limit_single, bean.getQueuedNo()))
                                .setmTvTitleTwo(context.getString(R.string.text_call_or_leave_type))
                                .setmTvTitleTwoLittle(context.getString(R.string.text_over_two_number, bean.getQueuedNo()));
                    }
                } else if ("结算".contentEquals(tvConfirm.getText())) {
                    // Same material check as startService. After it, an item name containing a
                    // comma gets the type 3 confirmation before checkout; any other name goes
                    // straight to CheckOutActivity.
                    int matrlConfirmStatus = bean.getMatrlConfirmStatus() == null ? 0 : bean.getMatrlConfirmStatus();
                    int isSmartDye = bean.getSmartDye() == null ? 0 : bean.getSmartDye() ? 1 : 0;
                    if (matrlConfirmStatus == 1 && isSmartDye == 0) {
                        showActionDialog(9, context.getString(R.string.alert), "请先确认本单药水用量再开始服务，立即去确认？", bean);
                        return;
                    }
                    if (!TextUtils.isEmpty(bean.getItemName()) && bean.getItemName().contains(",")) {
                        // The item name is wrapped in a red font tag inside the content that the
                        // type 3 dialog hands to showPunchText.
                        String content = "已选择服务<font color='#FF4E58'>“" + bean.getItemName() + "”</font>，请确认服务是否正确再结算哟~";
                        showActionDialog(3, context.getString(R.string.text_confirm_service), content, bean);
                    } else {
                        startCheckout(intent, bean);
                    }
                } else if ("备用结算".contentEquals(tvConfirm.getText())) {
                    // Standby settlement receives the order and queue ids with app set to 0.
                    intent.putExtra("orderId", bean.getOrderId());
                    intent.putExtra("queuedId", bean.getId());
                    intent.putExtra("app", 0);
                    intent.setClass(context, StandbySettlementActivity.class);
                    context.startActivity(intent);
                }
            } else if (id == R.id.tv_msg) {
                showMsgDialog(bean);
            } else if (id == R.id.tv_gray_text) {
                // Stores this row's views in the adapter fields that the updateMobileState
                // callback changes, before asking to confirm the empty number.
                mGrayText = tvUserPhone;
                mGrayIcon = ivUProregative;
                mTvCall = tvGrayText;
                mRemindText = ivGrayIcon;
                showActionDialog(7, context.getString(R.string.text_confirm_mobile), "确认该顾客的手机号为空号吗？", bean);
            } else if (id == R.id.tv_remind_text) {
                loadCustomerMsg(bean);
            } else if (id == R.id.tv_change_pro) {
                showPopupMenu(v, bean);
            } else if (id == R.id.tv_mtrl_status) {
                int matrlConfirmStatus = bean.getMatrlConfirmStatus() == null ? 0 : bean.getMatrlConfirmStatus();
                boolean isSmartDye = bean.getSmartDye() == null ? false : bean.getSmartDye();
                if (listType == 0) {
                    // In listType 0, material status 1 without smart dye sends code 0, and every
                    // other case sends code 1. The other lists always send 2.
                    itemActionListener.onClick(matrlConfirmStatus == 1 && !isSmartDye ? 0 : 1, bean.getOrderId());
                } else {
                    itemActionListener.onClick(2, bean.getOrderId());
                }
            } else if (id == R.id.tv_show_remark) {
                // toggles the remark text
                tvMahcineIcon.setSelected(!tvMahcineIcon.isSelected());
                // The selected state lives on the view itself, and it drives both the link text
                // and whether the remark is shown.
                tvMahcineIcon.setText(tvMahcineIcon.isSelected() ? "点击隐藏" : "点击查看");
                tvRemark.setVisibility(!tvMahcineIcon.isSelected() ? View.GONE : View.VISIBLE);
            } else if (id == R.id.tv_polly_status) {
                // The dye status link opens the records list and the look-records link opens the
                // external dye app, because loadDyeRecords branches on 1 versus any other value.
                loadDyeRecords(1, bean);
            } else if (id == R.id.tv_look_records) {
                loadDyeRecords(2, bean);
            }
        }
    }
}
