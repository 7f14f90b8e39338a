/*
 * Shows a list of queued bookings as RecyclerView rows, followed by an optional footer row that
 * shows either a loading spinner or a no-data hint. To bind a row, the adapter reads the booking's
 * nullable fields with fallback defaults, then uses listType and the booking status to decide
 * which sections appear and what the action button says. QueuedViewHolder.onClick later reads that
 * button text back to decide what a tap does. Clicks open activities with intent extras, show
 * confirm dialogs, or call CraftsmanApi5 and SalonApi; each network call shows the shared
 * LoadingDialog and dismisses it in both callbacks. Starting service runs a chain: partner list,
 * barber picker, addOrderPartner, then updateServiceStatus, which broadcasts a refresh action.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.callback.ClickEventListener;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.QuerySubscriptionBean;
import com.prilarex.plus.internal.core.bean.QueuedBookModule;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.dialog.BarberSelectDialog2;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.dialog.ListPopup;
import com.prilarex.plus.internal.dialog.PaySmsNoticeDialog;
import com.prilarex.plus.internal.dialog.SubscriptionDialog;
import com.prilarex.plus.internal.ui.activity.OrderOperationActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.ReferencePhotoHistoryActivity;
import com.prilarex.plus.internal.ui.activity.SelectCouponsActivity;
import com.prilarex.plus.internal.ui.activity.StandbySettlementActivity;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.USalonCustomerFilesActivity;
import com.prilarex.plus.internal.ui.activity.USalonOrderKeepSaleActivity;
import com.prilarex.plus.internal.ui.activity.USalonStausInstitutionActivity;
import com.prilarex.plus.internal.ui.activity.UsalonModifyServiceActivity;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.TimeCount;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses two view types, 0 for a booking row and 1 for the footer. The footer exists only while
 * showFooter is true, and it is always the last position, one past the final booking.
 */
public class QueuedBookAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Replaced as a whole by setListData and may be set to null, in which case only the footer is
     * counted. onClick indexes into this list by layout position, so it must be the same list that
     * was last bound.
     */
    public List<QueuedBookModule> queuedList;
    /**
     * Receives a type code and an order id. From tv_to_confirm in list type 0 the code is 0 when
     * the material confirm status is 1 and 1 otherwise. Other list types send 2. A confirmed type
     * 9 dialog also sends 0.
     */
    private final OnItemActionListener itemClickListener;
    /**
     * 0 gives the full queue row with call, message, confirm and remark controls. Types 1 and 2
     * refuse customer calls. Type 2 also consults userPayState and can show the refund label.
     */
    private final int listType;
    /**
     * Receives photo-upload requests from uploadServicePhoto and is also handed to each nested
     * CustomerHairstylesAdapter2.
     */
    private final ClickEventListener operationHandler;
    /**
     * 底部下拉显示更多
     */
    private boolean showFooter = false;
    /**
     * Read only when the footer binds. true hides the spinner and shows the no-data text; false
     * shows the spinner with the loading text.
     */
    private boolean isNoData = false;
    /**
     * Shared by every request the adapter makes. It is shown before each call and dismissed in
     * both onSuccess and onFailed, and it is also passed to CommonHelper and the nested hairstyle
     * adapters.
     */
    private final LoadingDialog loadingDialog;
    /**
     * Set through setIsUserPay and read only when listType is 2. The value 2 makes rows show the
     * standby-settlement button; any other value makes the status label show the booking's pay
     * flag instead of its work status.
     */
    private int userPayState;
    /**
     * These four fields hold views from the row whose no-call button was tapped last, and that tap
     * assigns them just before the type 3 dialog opens. updateMobileState's success callback then
     * changes those views directly instead of rebinding the row. They stay null until the first
     * such tap.
     */
    private TextView mTvLeftHint, mTvRightHint;
    private TextView mTvBottomHint;
    private ImageView iv_hint;

    /**
     * 构造器
     *
     * @param context          上下文
     * @param operationHandler 界面元素点击监听
     * @param listType         列表类型
     * @param loadingDialog    加载框
     * @param listener         item操作监听
     */
    public QueuedBookAdapter2(Context context, ClickEventListener operationHandler, int listType, LoadingDialog loadingDialog, OnItemActionListener listener) {
        this.context = context;
        this.itemClickListener = listener;
        this.listType = listType;
        this.operationHandler = operationHandler;
        this.loadingDialog = loadingDialog;
        // Starts with an empty list, so getItemCount and binding work before setListData is first
        // called.
        queuedList = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // Example: 5 bookings with the footer on gives 6; a null list with the footer on gives 1;
        // a null list with the footer off gives 0.
        int footerCount = 0;
        if (showFooter) {
            footerCount = 1;
        }
        if (null == queuedList) {
            return footerCount;
        }
        return queuedList.size() + footerCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 is treated as the footer.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.usalon_queued_reco_item2, parent, false);
            return new QueuedViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ucraftsman_news_item_footer, parent, false);
            // Replaces the inflated layout params so the footer always spans the full width and
            // wraps its height.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Dispatches on the holder's class rather than the position, so the view type chosen in
        // getItemViewType decides which branch runs.
        if (holder instanceof QueuedViewHolder) {
            bindViewHolder((QueuedViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer reflects isNoData as of this bind. setShowFooter does not notify, so a
            // change appears only when this position is bound again.
            if (isNoData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.hintText.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
                footerViewHolder.hintText.setText(R.string.lately_no_data);
            } else {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.hintText.setTextColor(ContextCompat.getColor(context, R.color.color_acquiesce));
                footerViewHolder.hintText.setText(R.string.loging_hit);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 bookings and the footer on, getItemCount is 6, and position 5 satisfies
        // 5 + 1 == 6, so it becomes the footer.
        if (showFooter && position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    /**
     * Fetches the per-stage photo counts for this order through CommonHelper, then opens the stage
     * picker with the returned array, which may be null or empty.
     */
    private void queryPhotoStatus(QueuedBookModule queuedBook, int position) {
        // 照片状态
        CommonHelper.getServiceStatusPhotoCount(context, loadingDialog, queuedBook.getOrderId(), array -> showServicePhotoDialog(queuedBook, position, array));
    }

    private void showServicePhotoDialog(QueuedBookModule queuedBook, int position, JSONArray array) {
        // With counts available, each of the three labels is the service-type name for stage i+1
        // followed by its count out of 3. For example, a count of 2 at index 0 gives "<type
        // 1>(2/3)". The loop reads three counts from the array. Without counts, the labels come
        // from the string-array resource.
        String[] items = new String[3];
        if (array != null && array.size() > 0) {
            for (int i = 0; i < 3; i++) {
                items[i] = MessageFormat.format("{0}({1}/3)", StringUtils.getServiceType(i + 1), array.getIntValue(i));
            }
        } else {
            items = context.getResources().getStringArray(R.array.service_status_type);
        }
        // 选择服务阶段
        ItemPickerDialog itemPickerDialog = new ItemPickerDialog(context, items, index -> uploadServicePhoto(array, queuedBook, position, index));
        itemPickerDialog.showDialog();
        // The title is set after showDialog() opens the picker.
        itemPickerDialog.setmTvTitle("请选择照片的服务阶段");
    }

    /**
     * state is the zero-based picker index, and the stage sent on is state + 1, so it falls in
     * 1..3. Example: with counts [3, 1, 0], index 0 is refused with a toast and index 1 sends
     * stage 2. With a null or empty array, no limit is checked.
     */
    private void uploadServicePhoto(JSONArray array, QueuedBookModule queuedBook, int position, int state) {
        if (array != null && array.size() > 0 && array.getIntValue(state) == 3) {
            ToastUtils.showToast(context, MessageFormat.format("{0}已拍摄3张，请勿重复拍摄", StringUtils.getServiceType((state + 1))));
        } else {
            // Sends listType, null, the customer uid, the order id, the stage number, the
            // hairstyle list as JSON, and the adapter position to the operation handler.
            operationHandler.clickListener(listType, null, queuedBook.getUid(), queuedBook.getOrderId(), state + 1, JSON.toJSONString(queuedBook.getChList()), position);
        }
    }

    /**
     * type 0 means starting service and type 1 means adding a partner. barberList is null when the
     * partner-list request failed.
     */
    private void showBarberPicker(List<ServiceBarberListBean.ResultBean> barberList, QueuedBookModule queuedBook, int type) {
        BarberSelectDialog2 dialog = new BarberSelectDialog2(context, barberList);
        CommonHelper.setWindow(dialog, 20, 0, 20, 0);
        dialog.show();
        dialog.setOnConfirmClickListener((selectedBarber, isEndList, id, nickname) -> {
            dialog.dismissWithAnimation();
            // When starting service (type 0), confirming with isEndList true starts service
            // without a partner, and updateServiceStatus gets a null nickname. Otherwise a partner
            // record is built from the picked id and nickname plus the booking's order and store,
            // and type is passed as addOrderPartner's position argument, which decides whether a
            // status update follows.
            if (type == 0 && isEndList) {
                updateServiceStatus(queuedBook.getId(), null);
            } else {
                ServiceBarberListBean.ResultBean resultBean = new ServiceBarberListBean.ResultBean();
                resultBean.setCraftsmanId(id);
                resultBean.setNickname(nickname);
                resultBean.setOrderId(queuedBook.getOrderId());
                resultBean.setStoreId(queuedBook.getStoreId());
                addOrderPartner(resultBean, type, queuedBook.getId());
            }
        });
    }

    /**
     * Dismisses the dialog first, then acts on the confirm type. 1 opens punch-card, 2 dials the
     * customer, 3 marks the mobile number empty, and 9 forwards to the item listener. Every other
     * type, including 0 from the empty-photo placeholder, starts the photo-stage flow.
     */
    private void onConfirmAction(int confirmType, QueuedBookModule queuedBook, int position, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (confirmType == 1) {
            // The type 1 dialog is opened with a null booking, and this branch does not read it.
            context.startActivity(new Intent(context, PunchCardNewActivity.class));
        } else if (confirmType == 2) {
            callCustomer(queuedBook);
        } else if (confirmType == 3) {
            updateMobileState(queuedBook);
        } else if (confirmType == 9) {
            // 立即去确认
            itemClickListener.onClick(0, queuedBook.getOrderId());
        } else {
            queryPhotoStatus(queuedBook, position);
        }
    }

    private void showMsgCountDialog(QueuedBookModule queuedBook) {
        // 提醒消息数
        int msgNum = queuedBook.getMsgNum() == null ? 0 : queuedBook.getMsgNum();
        PaySmsNoticeDialog paySmsNoticeDialog = new PaySmsNoticeDialog(context, String.valueOf(msgNum), queuedBook.getOrderId());
        paySmsNoticeDialog.show();
    }

    /**
     * Queries the customer's messages with the stored appType and the fixed argument 3. A dialog
     * opens only for a non-empty result, so an empty success shows nothing.
     */
    private void showSubscriptionList(QueuedBookModule queuedBook) {
        loadingDialog.show();
        CraftsmanApi5.queryCustomerMsg(context, queuedBook.getUid(),
                PreferencesUtils.getInt("appType"), 3,
                new ResultCallback<List<QuerySubscriptionBean.ResultBean>>() {
                    @Override
                    public void onFailed(String msg) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(context, msg, 2);
                    }

                    @Override
                    public void onSuccess(List<QuerySubscriptionBean.ResultBean> list) {
                        loadingDialog.dismiss();
                        if (StringUtils.listIsNotEmpty(list)) {
                            SubscriptionDialog subscriptionDialog = new SubscriptionDialog(context, list);
                            subscriptionDialog.show();
                        }
                    }
                });
    }

    /**
     * Updates the customer's mobile state on the server. On success it hides the number, the icon
     * and the hint button captured at the no-call tap, and shows the contact-hidden text in their
     * place.
     */
    private void updateMobileState(QueuedBookModule queuedBook) {
        loadingDialog.show();
        CraftsmanApi5.updateUserMobilePhoneState(context, queuedBook.getUid(), new ResultCallback<Object>() {
            @Override
            public void onFailed(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, msg, 2);
            }

            @Override
            public void onSuccess(Object result) {
                loadingDialog.dismiss();
                mTvRightHint.setVisibility(View.GONE);
                mTvLeftHint.setVisibility(View.GONE);
                iv_hint.setVisibility(View.GONE);
                mTvBottomHint.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reports the call to the server first and opens the dialer only on success. ACTION_DIAL
     * pre-fills the booking's number in the dialer without placing the call. If starting the
     * activity throws, a call-error toast is shown instead.
     */
    private void callCustomer(QueuedBookModule queuedBook) {
        loadingDialog.show();
        CraftsmanApi5.callCustomer(context, queuedBook.getId(), queuedBook.getUid(), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, msg, 2);
            }
            @Override
            public void onSuccess(JSONObject object) {
                loadingDialog.dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + queuedBook.getMobile()));
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showToast(context,
                            context.getString(R.string.intent_call_error),
                            3);
                }
            }
        });
    }

    /**
     * The target's background is used as a GradientDrawable. mutate() gives this view its own
     * drawable state, so recoloring it does not change other views that share the same background
     * resource.
     */
    private void setTintColor(View target, int colorRes) {
        GradientDrawable myGrad = (GradientDrawable) target.getBackground();
        if (myGrad != null) {
            myGrad.mutate();
            myGrad.setColor(ContextCompat.getColor(context, colorRes));
        }
    }


    /**
     * If material confirmation is still pending (status 1), shows the type 9 prompt instead of
     * navigating. Otherwise it opens the order detail with pageType 0, unlike the view-order path
     * in onClick, which uses pageType 1.
     */
    private void openCheckOrderDetail(Intent intent, QueuedBookModule queuedBook, int position) {
        int noPhone = queuedBook.getMatrlConfirmStatus() == null ? 0 : queuedBook.getMatrlConfirmStatus();
        if (noPhone == 1) {
            showConfirmDialog(9,
                    context.getString(R.string.dialog_title_mobile),
                    "请先确认本单药水用量再开始服务，立即去确认？", queuedBook, position);
            return;
        }
        intent.putExtra("isRepair", queuedBook.getIsRepair() == 1);
        intent.putExtra("orderId", queuedBook.getOrderId());
        intent.putExtra("uid", queuedBook.getUid());
        intent.putExtra("pageType", 0);
        intent.putExtra("serviceStaus", queuedBook.getStatus());
        intent.putExtra("rechargeMemberBalance", queuedBook.getRechargeMemberBalance());
        intent.putExtra("isRechargeMember", queuedBook.getIsRechargeMember());
        intent.setClass(context, USalonCheckOrderDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Inner class, so its click handler can reach the adapter's list, context, listType and helper
     * methods. One OnClickListener serves every clickable child, and onClick branches on the
     * clicked view's id.
     */
    class QueuedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView tvStatus, tvCreateTime,
                tvQueuedNo, tvCustomerNicknameMobile, tvItems, tvAssistantName,
                tvCusServiceCount, tvWaitMinute, tvBookTime, tvActionButton,
                tvPartner, tvCoupon, tvAfterSaleLabel,
                tvRepairLabel, tvMobile;

        private final RelativeLayout llServiceWorkButton;
        private final AvatarView ivAvatar;
        private final ImageView ivIsRecharge, ivMobile;
        private final RelativeLayout rlHairstyleLayout;
        private final RelativeLayout rlFootWorkButton;
        private final RelativeLayout rlWorkEmpty;
        private final TextView tvIsShowContact;
        private final RecyclerView hairstyleRv;
        private final TextView tvHintButton;
        private final TextView tvHintTitle, tvEditWorkItem;
        private final TextView tvToConfirm, tvMsg, tvRefoundLabel;
        private final LinearLayout llFooterLayout;
        private final TextView tvMoreButton;
        private final RelativeLayout llRemarkLayout;
        private final TextView tvRemarkCon;
        private final TextView tvCheckRemark;
        private final RelativeLayout rlToConfirm;
        private final TextView tvWorkEmpty;
        private final TextView tvMsgCount;

        /**
         * 构造器，绑定控件
         *
         * @param itemView      item布局
         */
        QueuedViewHolder(View itemView) {
            super(itemView);
            tvRepairLabel = itemView.findViewById(R.id.tv_repair_lable);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvAfterSaleLabel = itemView.findViewById(R.id.tv_aftersale_lable);
            tvQueuedNo = itemView.findViewById(R.id.tv_queued_no);
            tvWaitMinute = itemView.findViewById(R.id.tv_late_minute);
            tvCustomerNicknameMobile = itemView.findViewById(R.id.tv_customer_nickname_mobile);
            ivIsRecharge = itemView.findViewById(R.id.iv_member_icon);
            tvMobile = itemView.findViewById(R.id.tv_customer_mobile);
            ivMobile = itemView.findViewById(R.id.iv_mobile);
            rlWorkEmpty = itemView.findViewById(R.id.rl_work_empty);
            llServiceWorkButton = itemView.findViewById(R.id.ll_service_working_step_layout);
            tvWorkEmpty = itemView.findViewById(R.id.tv_work_empty);
            rlHairstyleLayout = itemView.findViewById(R.id.fl_hairtyle);
            hairstyleRv = itemView.findViewById(R.id.rv_history_preference);
            tvAssistantName = itemView.findViewById(R.id.tv_assistant_name);
            tvPartner = itemView.findViewById(R.id.tv_partner);
            tvCoupon = itemView.findViewById(R.id.tv_coupon);
            rlFootWorkButton = itemView.findViewById(R.id.rl_foot_button_layout);
            tvBookTime = itemView.findViewById(R.id.tv_book_time);
            tvHintTitle = itemView.findViewById(R.id.tv_service_work_title);
            tvActionButton = itemView.findViewById(R.id.tv_service_work_button);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            tvHintButton = itemView.findViewById(R.id.tv_customer_no_call);
            tvIsShowContact = itemView.findViewById(R.id.tv_service_work_hide);
            tvItems = itemView.findViewById(R.id.tv_items);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            llFooterLayout = itemView.findViewById(R.id.ll_footer_layout);
            tvToConfirm = itemView.findViewById(R.id.tv_to_confirm);
            rlToConfirm = itemView.findViewById(R.id.rl_confirm_layout);
            tvCusServiceCount = itemView.findViewById(R.id.tv_cus_serve_count);
            tvEditWorkItem = itemView.findViewById(R.id.tv_edit_work_item);
            llRemarkLayout = itemView.findViewById(R.id.rl_order_remark_layout);
            tvRemarkCon = itemView.findViewById(R.id.tv_remark_content);
            tvCheckRemark = itemView.findViewById(R.id.tv_check_remark);
            tvMsgCount = itemView.findViewById(R.id.tv_msg_count);
            tvRefoundLabel = itemView.findViewById(R.id.tv_refound_label);

            // These two views get click listeners but are not kept as fields.
            itemView.findViewById(R.id.ll_reference_photo).setOnClickListener(this);
            itemView.findViewById(R.id.tv_customer_files).setOnClickListener(this);
            tvMoreButton = itemView.findViewById(R.id.tv_more_button);
            tvMoreButton.setOnClickListener(this);
            tvPartner.setOnClickListener(this);
            tvAfterSaleLabel.setOnClickListener(this);
            rlWorkEmpty.setOnClickListener(this);
            tvMobile.setOnClickListener(this);
            ivMobile.setOnClickListener(this);
            tvMsg.setOnClickListener(this);
            tvHintButton.setOnClickListener(this);
            tvHintTitle.setOnClickListener(this);
            tvActionButton.setOnClickListener(this);
            tvCoupon.setOnClickListener(this);
            tvToConfirm.setOnClickListener(this);
            tvEditWorkItem.setOnClickListener(this);
            tvCheckRemark.setOnClickListener(this);
            tvMsgCount.setOnClickListener(this);

        }

        /**
         * Builds the menu labels: "订单管理" is always present, and the other three are added only
         * when status is above 0. The popup reports the chosen label, and the switch matches on
         * that exact text, so the labels here and the case strings must stay identical.
         */
        private void showMoreMenu(View view, QueuedBookModule queuedBook, int position) {
            int status = queuedBook.getStatus() == null ? 0 : queuedBook.getStatus();
            List<String> datas =new ArrayList<>();
            datas.add("订单管理");
            if (status > 0) {
                datas.add("造型诊断");
                datas.add("编辑研究所档案");
                datas.add("拍摄参考照片");
            }
            ListPopup setMealPopup = new ListPopup(context, datas);
            setMealPopup.setItemClickListener((index, menue) -> {
                Intent intent = new Intent();
                switch (menue) {
                    case "拍摄参考照片":
                        // 拍摄参考照片
                        queryPhotoStatus(queuedBook, position);
                        break;
                    case "订单管理":
                        {
                            // 订单管理
                            intent.putExtra("bean", queuedBook);
                            intent.putExtra("usalonType", 1);
                            intent.setClass(context, OrderOperationActivity.class);
                            context.startActivity(intent);
                        }
                        break;
                    case "造型诊断":
                        {
                            // 造型诊断
                            intent.setClass(context, USalonStausInstitutionActivity.class);
                            intent.putExtra("gotoPage", 2);
                            intent.putExtra("uid", queuedBook.getUid());
                            intent.putExtra("orderId", queuedBook.getOrderId());
                            context.startActivity(intent);
                        }
                        break;
                    case "编辑研究所档案":
                        {
                            // 编辑研究所档案
                            intent.setClass(context, USalonStausInstitutionActivity.class);
                            intent.putExtra("uid", queuedBook.getUid());
                            intent.putExtra("orderId", queuedBook.getOrderId());
                            context.startActivity(intent);
                        }
                        break;
                    case "修改服务项目/用量":
                        {
                            // 修改服务项目/用量
                            intent.setClass(context, UsalonModifyServiceActivity.class);
                            intent.putExtra("orderId", queuedBook.getOrderId());
                            intent.putExtra("uid", queuedBook.getUid());
                            intent.putExtra("status", queuedBook.getStatus());
                            context.startActivity(intent);
                        }
                        break;
                }
                setMealPopup.dismiss();
            });
            // Places the popup next to the anchor. If the anchor's screen y lies below two-thirds
            // of the screen height, the popup shifts up by items × 46 + 25 dp; for example, 4
            // items gives -209 dp. Otherwise it sits 6 dp below. The x offset is -15 dp. The
            // context must be an AppCompatActivity for the screen-size lookup.
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);
            int widthDivisor = 3;
            int[] wHight = CommonHelper.getWidthAndHeight((AppCompatActivity) context);
            int offy = 6;
            if (loc[1] > wHight[1] * 2 / 3) {
                // 底部显示
                offy = -(datas.size() * 46 + 25);
            }
            setMealPopup.setOff(-15, CommonHelper.dip2px(
                    context, offy));
            setMealPopup.show(widthDivisor, view);
        }

        /**
         * 处理界面点击操作
         */
        @Override
        public void onClick(View v) {
            // Ignores taps that come too soon after the previous one.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            // Rejects NO_POSITION and any position past the bookings, such as the footer index,
            // which equals queuedList.size(), or a row from before the list shrank, and asks the
            // user to retry.
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= queuedList.size()) {
                ToastUtils.showToast(context, context.getString(R.string.serve_reset_again));
                return;
            }

            QueuedBookModule queuedBook = queuedList.get(position);
            if (queuedBook == null) {
                return;
            }
            Intent intent = new Intent();
            int viewId = v.getId();
            // For the after-sale page, the user name is the formatted resource built from the
            // nickname (userNameReplace with 10) and the first name plus the sex suffix, but only
            // when sex is above 0 and a first name exists. Otherwise it is just the nickname.
            if (viewId == R.id.tv_aftersale_lable) {
                StringBuilder firstNameBuilder = new StringBuilder(TextUtils.isEmpty(queuedBook.getFirstName())
                        ? "" : queuedBook.getFirstName());
                intent.putExtra("uid", queuedBook.getUid());
                intent.putExtra("picUrl", queuedBook.getHeadImgUrl());
                intent.putExtra("orderId", queuedBook.getOrderId());
                intent.putExtra("status", queuedBook.getStatus());
                String cusUserName = queuedBook.getSex() != null && queuedBook.getSex() > 0 && !TextUtils.isEmpty(firstNameBuilder)
                        ? context.getString(R.string.custer_work_info, StringUtils.userNameReplace(
                        queuedBook.getNickname(), 10),
                        firstNameBuilder.append(StringUtils.getCusSex(queuedBook.getSex()))) :
                        StringUtils.userNameReplace(queuedBook.getNickname(), 10);
                intent.putExtra("userName", cusUserName);
                intent.setClass(context, USalonOrderKeepSaleActivity.class);
                context.startActivity(intent);
            } else if (viewId == R.id.tv_customer_mobile || viewId == R.id.iv_mobile) {
                // 拨打电话
                if (listType == 1 || listType == 2) {
                    ToastUtils.showToast(context, context.getString(R.string.cannot_call_custom), 3);
                    return;
                }
                showCallCountDialog(queuedBook, position);
            } else if (viewId == R.id.ll_reference_photo) {
                intent.putExtra("uid", queuedBook.getUid());
                intent.putExtra("queryType", 1);
                intent.setClass(context, ReferencePhotoHistoryActivity.class);
                context.startActivity(intent);
            } else if (viewId == R.id.tv_partner) {
                // 点击添加合伙人
                selectPartner(queuedBook, 1, position);
            } else if (viewId == R.id.tv_service_work_button) {
                // 点击开始服务，结算，备用订单
                if ("查看订单".contentEquals(tvActionButton.getText())) {
                    intent.putExtra("orderId", queuedBook.getOrderId());
                    intent.putExtra("uid", queuedBook.getUid());
                    intent.putExtra("pageType", 1);
                    intent.putExtra("isRepair", queuedBook.getIsRepair() == 1);
                    intent.putExtra("serviceStaus", queuedBook.getStatus());
                    intent.setClass(context, USalonCheckOrderDetailActivity.class);
                    context.startActivity(intent);
                } else {
                    // Checks run in a fixed order. A workStatus of 0 shows the punch-card prompt.
                    // A booking not dated today is refused. Status below 2 starts the partner flow
                    // for starting service. craftsmanType 2 is refused settlement. Status 2 opens
                    // the order detail and status 3 opens standby settlement; any other status
                    // does nothing.
                    if (PreferencesUtils.getInt("workStatus") == 0) {
                        showConfirmDialog(1, context.getString(R.string.title_personal_information),
                                context.getString(R.string.into_time_clock), null, position);
                        return;
                    }
                    if (!queuedBook.getIsToday()) {
                        ToastUtils.showToast(context, context.getString(R.string.cannot_multiple_days), 3);
                        return;
                    }
                    int status = queuedBook.getStatus() == null ? 0 : queuedBook.getStatus();
                    if (status < 2) {
                        selectPartner(queuedBook, 0, position);
                        return;
                    }
                    if (PreferencesUtils.getInt("craftsmanType") == 2) {
                        ToastUtils.showToast(context, "跟单烫染师不支持结算/备用结算/编辑跟单烫染师操作", 3);
                        return;
                    }
                    if (status == 2) {
                        openCheckOrderDetail(intent, queuedBook, position);
                    }

                    if (status == 3) {
                        // 备用结算
                        intent.putExtra("orderId", queuedBook.getOrderId());
                        intent.putExtra("queuedId", queuedBook.getId());
                        intent.putExtra("app", 1);
                        intent.setClass(context, StandbySettlementActivity.class);
                        context.startActivity(intent);
                    }
                }
            } else if (viewId == R.id.tv_customer_no_call) {
                // Captures this row's views into the adapter fields before the dialog opens, so
                // updateMobileState can change this row after the server confirms.
                mTvLeftHint = tvMobile;
                iv_hint = ivMobile;
                mTvRightHint = tvHintButton;
                mTvBottomHint = tvIsShowContact;
                // Type 3 adds a cancel button and a 4-second countdown on the confirm button.
                showConfirmDialog(3, context.getString(R.string.title_personal_information), "确认该顾客的手机号为空号吗？", queuedBook, position);
            } else if (viewId == R.id.tv_msg) {
                // 推送消息
                showSubscriptionList(queuedBook);
            } else if (viewId == R.id.rl_work_empty) {
                // bindViewHolder makes this placeholder clickable only when status is above 1.
                // Confirming the type 0 dialog starts the photo-stage flow.
                showConfirmDialog(0, context.getString(R.string.punch_card2), context.getString(R.string.punch_card_info), queuedBook, position);
            } else if (viewId == R.id.tv_coupon) {
                // 核销
                intent.putExtra("orderId", queuedBook.getOrderId());
                intent.putExtra("customerId", queuedBook.getUid());
                intent.putExtra("isNoCheck", true);
                // A null member flag counts as no member card.
                intent.putExtra("isHaveMemberCard", queuedBook.getIsRechargeMember() != null && queuedBook.getIsRechargeMember() == 1);
                intent.setClass(context, SelectCouponsActivity.class);
                context.startActivity(intent);
            } else if (viewId == R.id.tv_customer_files) {
                intent.putExtra("uid", queuedBook.getUid());
                intent.putExtra("orderId", queuedBook.getOrderId());
                intent.putExtra("status", queuedBook.getStatus());
                intent.setClass(context, USalonCustomerFilesActivity.class);
                context.startActivity(intent);
            } else if (viewId == R.id.tv_to_confirm) {
                // 待确认
                int noPhone = queuedBook.getMatrlConfirmStatus() == null ? 0 : queuedBook.getMatrlConfirmStatus();
                if (listType == 0) {
                    // 立即去确认
                    itemClickListener.onClick(noPhone == 1 ? 0 : 1, queuedBook.getOrderId());
                } else {
                    itemClickListener.onClick(2, queuedBook.getOrderId());
                }
            } else if (viewId == R.id.tv_edit_work_item) {
                // 修改服务项目/用量
                intent.setClass(context, UsalonModifyServiceActivity.class);
                intent.putExtra("orderId", queuedBook.getOrderId());
                intent.putExtra("uid", queuedBook.getUid());
                intent.putExtra("status", queuedBook.getStatus());
                context.startActivity(intent);
            } else if (viewId == R.id.tv_check_remark) {
                // The remark's shown or hidden state is kept in the button's selected flag, and
                // the button text and remark visibility follow it.
                tvCheckRemark.setSelected(!tvCheckRemark.isSelected());
                tvCheckRemark.setText(tvCheckRemark.isSelected() ? "点击隐藏" : "点击查看");
                tvRemarkCon.setVisibility(tvCheckRemark.isSelected() ? View.VISIBLE : View.GONE);
            } else if (viewId == R.id.tv_msg_count) {
                showMsgCountDialog(queuedBook);
            } else if (viewId == R.id.tv_more_button) {
                showMoreMenu(v, queuedBook, position);
            }
        }
    }

    /**
     * 展示呼叫状态
     */
    private void showCallCountDialog(QueuedBookModule queuedBook, int position) {
        // Fetches the current call count, using the default string when the count is null, then
        // opens the type 2 dialog, whose confirm dials the customer.
        loadingDialog.show();
        CraftsmanApi5.getCallCount(context, null, new ResultCallback<Integer>() {
            @Override
            public void onFailed(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, msg, 2);
            }

            @Override
            public void onSuccess(Integer count) {
                loadingDialog.dismiss();
                showConfirmDialog(2, context.getString(R.string.dialog_title_tips),
                        context.getString(R.string.dialog_count_info, count == null
                                ? context.getString(R.string.default_appointment_count) : String.valueOf(count)), queuedBook, position);
            }
        });
    }

    /**
     * 选择合伙人
     *
     * @param queuedBook 预约单信息
     * @param type       类型 0:开始服务 1:合伙师傅
     */
    private void selectPartner(QueuedBookModule queuedBook, int type, int position) {
        // When starting service, a pending material confirmation (status 1) is handled by the type
        // 9 prompt before any request is sent.
        int noPhone = queuedBook.getMatrlConfirmStatus() == null ? 0 : queuedBook.getMatrlConfirmStatus();
        if (type == 0 && noPhone == 1) {
            showConfirmDialog(9,
                    context.getString(R.string.dialog_title_mobile),
                    "请先确认本单药水用量再开始服务，立即去确认？", queuedBook, position);
            return;
        }
        loadingDialog.show();
        SalonApi.selectOrderPartnerList(context, new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onSuccess(ServiceBarberListBean data) {
                loadingDialog.dismiss();
                List<ServiceBarberListBean.ResultBean> barberList = data.getResult();
                // Adding a partner (type 1) needs at least one barber. Starting service continues
                // even with a null or empty list.
                if (type == 1 && (barberList == null || barberList.size() == 0)) {
                    ToastUtils.showToast(context, context.getString(R.string.get_barber_message_error), 3);
                    return;
                }
                showBarberPicker(barberList, queuedBook, type);
            }
            @Override
            public void onFailed(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, msg, 2);
                // On failure the picker still opens after the error toast, with a null list.
                showBarberPicker(null, queuedBook, type);
            }
        });
    }

    /**
     * 修改服务中的单状态
     *
     * @param queuedId 预约单 Id
     * @param nikeName 选择的合伙人昵称
     */
    private void updateServiceStatus(String queuedId, String nikeName) {
        // Sets the booking to status 2. On success the toast names the chosen partner when one was
        // given. Both outcomes broadcast the refresh action, so the owning screen can reload the
        // list.
        loadingDialog.show();
        CraftsmanApi5.usalonUpdateStatus(context, queuedId, 2, null, 0, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, TextUtils.isEmpty(nikeName) ?
                        context.getString(R.string.serve_oradr_successed)
                        : MessageFormat.format("已选择{0}并成功开始服务", nikeName));
                context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
            }

            @Override
            public void onFailed(String msg) {
                loadingDialog.dismiss();
                context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                ToastUtils.showToast(context, msg, 2);
            }
        });
    }

    /**
     * position here carries the picker type. With 0 (starting service), service status is updated
     * whether or not adding the partner succeeds; the nickname is passed only on success. With 1,
     * success broadcasts a refresh and shows a toast, while failure shows only the error.
     */
    private void addOrderPartner(ServiceBarberListBean.ResultBean resultBean, final int position, String queuedId) {
        loadingDialog.show();
        SalonApi.addOrderPartner(context, resultBean, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                loadingDialog.dismiss();
                if (position == 0) {
                    updateServiceStatus(queuedId, resultBean.getNickname());
                } else {
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                    ToastUtils.showToast(context, context.getString(R.string.update_success));
                }
            }

            @Override
            public void onFailed(String msg) {
                loadingDialog.dismiss();
                if (position == 0) {
                    updateServiceStatus(queuedId, null);
                } else {
                    ToastUtils.showToast(context, msg, 2);
                }
            }
        });
    }

    private void bindViewHolder(QueuedViewHolder holder, int ListPosition) {
        // Returns without touching the row when the list is empty or the entry is null.
        if (!StringUtils.listIsNotEmpty(queuedList) || queuedList.get(ListPosition) == null) {
            return;
        }
        int status = 0;
        QueuedBookModule queuedBook = queuedList.get(ListPosition);
        if (null != queuedBook.getStatus()) {
            status = queuedBook.getStatus();
        }
        // 头像
        holder.ivAvatar.setAvatarUrl(StringUtils.getIconUrls(queuedBook.getHeadImgUrl()));
        // 预约排队号
        holder.tvQueuedNo.setText(queuedBook.getQueuedNo());

        // In list type 2, unless userPayState is 2, the status label shows whether the user has
        // paid, with a null flag read as unpaid. Otherwise it shows the work-status text for
        // status.
        if (listType == 2 && userPayState != 2) {
            int isUserPay = queuedBook.getIsUserPay() == null ? 0 : queuedBook.getIsUserPay();
            holder.tvStatus.setText(isUserPay == 0 ? "用户未支付" : "用户已支付");
        } else {
            // 预约单状态
            holder.tvStatus.setText(StringUtils.getUsalonBookWorkStatus(status));
        }
        // 用户昵称
        String firstNameEntrance;
        // With sex above 0 and a first name, the name is "(firstName + sex suffix)" followed by
        // the nickname through userNameReplace with 3. Otherwise the nickname goes through
        // userNameReplace with 6.
        int sex = queuedBook.getSex() == null ? 0 : queuedBook.getSex();
        StringBuilder firstName = new StringBuilder(TextUtils.isEmpty(queuedBook.getFirstName())
                ? "" : queuedBook.getFirstName());
        if (sex > 0 && !TextUtils.isEmpty(firstName)) {
            firstNameEntrance = MessageFormat.format("({0}){1}", firstName.append(StringUtils.getCusSex(sex)),
                    StringUtils.userNameReplace(queuedBook.getNickname(), 3));
        } else {
            firstNameEntrance = StringUtils.userNameReplace(queuedBook.getNickname(), 6);
        }
        holder.tvCustomerNicknameMobile.setText(firstNameEntrance);
        //性别
        if (sex > 0) {
            // Sex 1 gets the male icon and any other positive value the female icon. Sex 0 or null
            // clears the compound drawables.
            Drawable rightDrawable = ContextCompat.getDrawable(context, sex == 1 ? R.drawable.ic_male : R.drawable.ic_female);
            holder.tvCustomerNicknameMobile.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        } else {
            holder.tvCustomerNicknameMobile.setCompoundDrawables(null, null, null, null);
        }
        // 设置会员卡
        int isRechargeCard = queuedBook.getIsRechargeMember() == null ? 0 : queuedBook.getIsRechargeMember();
        // A recharge member (1) gets the fixed icon. Otherwise ImageUtils sets the icon from
        // memberFlagOh.
        if (isRechargeCard == 1) {
            holder.ivIsRecharge.setVisibility(View.VISIBLE);
            holder.ivIsRecharge.setImageResource(R.drawable.sex_val);
        } else {
            ImageUtils.setUProregative(context, holder.ivIsRecharge, queuedBook.getMemberFlagOh());
        }
        holder.tvMobile.setText(StringUtils.userNumReplaceWithStar(queuedBook.getMobile()));
        // 返修
        holder.tvRepairLabel.setVisibility(queuedBook.getIsRepair() == 1 ? View.VISIBLE : View.GONE);
        // 设置颜色
        setTintColor(holder.tvRepairLabel, R.color.colorServiceHint);
        // 售后
        holder.tvAfterSaleLabel.setVisibility(queuedBook.getIsAfterSale() == 1 ? View.VISIBLE : View.GONE);
        // 设置颜色
        setTintColor(holder.tvAfterSaleLabel, R.color.light_orange);
        // A blank assistant name shows the empty-assistant string.
        holder.tvAssistantName.setText(MessageFormat.format("洗头操作人：{0}", TextUtils.isEmpty(queuedBook.getAssistantName())
                ? context.getString(R.string.str_empty_assistant) : queuedBook.getAssistantName()));
        String bookTime;
        if (TextUtils.isEmpty(queuedBook.getBookTime())) {
            bookTime = "";
        } else {
            // Input is parsed as "yyyy-MM-dd HH:mm:ss". List type 0 shows month, day and time;
            // other list types also show the year. A blank value shows nothing.
            bookTime = listType == 0 ? DateUtils.formatDate(queuedBook.getBookTime(),
                    "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm") :
                    DateUtils.formatDate(queuedBook.getBookTime(),
                            "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm");
        }
        holder.tvBookTime.setText(bookTime);
        // 距离服务时间和迟到信息
        holder.tvWaitMinute.setText(Html.fromHtml(TextUtils.isEmpty(queuedBook.getLateMinute()) ? "" : queuedBook.getLateMinute()));
        String createTimeStr;
        if (TextUtils.isEmpty(queuedBook.getCreateTime())) {
            createTimeStr = "";
        } else {
            // Same format rule as the booking time: list type 0 drops the year, other list types
            // keep it.
            createTimeStr = listType == 0 ? DateUtils.formatDate(queuedBook.getCreateTime(),
                    "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm")
                    : DateUtils.formatDate(queuedBook.getCreateTime(),
                    "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm");
        }
        holder.tvCreateTime.setText(createTimeStr);
        //项目名称
        List<String> itemNames = queuedBook.getItemNameList();
        if (StringUtils.listIsNotEmpty(itemNames)) {
            holder.tvItems.setText(StringUtils.listToStr(itemNames));
        } else {
            holder.tvItems.setText("");
        }
        // The message-count badge appears only when the count is above 0.
        int msgCount = queuedBook.getMsgNum() == null ? 0 : queuedBook.getMsgNum();
        holder.tvMsgCount.setVisibility(msgCount > 0 ? View.VISIBLE : View.GONE);
        int serviceCount = queuedBook.getServiceCount() == null ? 0 : queuedBook.getServiceCount();
        // 0 hides the confirm section, 1 means pending, and any other value is shown as confirmed.
        int cusNoConfirm = queuedBook.getMatrlConfirmStatus() == null ? 0 : queuedBook.getMatrlConfirmStatus();
        if (listType == 0) {
            holder.tvMsg.setVisibility(View.VISIBLE);
            // A null mobile status counts as 1. Status 0 hides the number, the call icon and the
            // no-call button, and shows the contact-hidden text instead.
            int mobileStatus = queuedBook.getMobileStatus() == null ? 1 : queuedBook.getMobileStatus();
            holder.tvIsShowContact.setVisibility(mobileStatus == 0 ? View.VISIBLE : View.GONE);
            holder.tvHintButton.setVisibility(mobileStatus == 0 ? View.GONE : View.VISIBLE);
            holder.tvMobile.setVisibility(mobileStatus == 0 ? View.GONE : View.VISIBLE);
            holder.ivMobile.setVisibility(mobileStatus == 0 ? View.GONE : View.VISIBLE);
            //服务数和最后消费时间
            String serviceCountStr =
                    serviceCount == 0 ? "首次预约" : MessageFormat.format("已服务：{0}次    上次消费：{1}天前",
                            serviceCount, TextUtils.isEmpty(queuedBook.getLastServiceTimeStr()) ? "0" : queuedBook.getLastServiceTimeStr());
            holder.tvCusServiceCount.setText(serviceCountStr);
            // Hidden when the server sent no count, even though serviceCount defaults to 0 above.
            holder.tvCusServiceCount.setVisibility(queuedBook.getServiceCount() == null ? View.GONE : View.VISIBLE);
            //待确认
            holder.tvToConfirm.setVisibility(cusNoConfirm == 0 ? View.GONE : View.VISIBLE);
            holder.rlToConfirm.setVisibility(cusNoConfirm == 0 ? View.GONE : View.VISIBLE);
            holder.tvToConfirm.setText(cusNoConfirm == 1 ? "待确认" : "已确认");
            holder.tvToConfirm.setTextColor(ContextCompat.getColor(context,
                    cusNoConfirm == 1 ? R.color.make_star_color : R.color.color_primary));
            //备注
            holder.llRemarkLayout.setVisibility(TextUtils.isEmpty(queuedBook.getRemark()) ? View.GONE : View.VISIBLE);
            holder.tvRemarkCon.setText(TextUtils.isEmpty(queuedBook.getRemark()) ? "" : queuedBook.getRemark());
            // Status 0 shows start service; status 1 and unknown statuses show view order; status
            // 2 shows settle and status 3 standby settlement. For 2 and 3, the time from
            // DateUtils.getStartTimePay goes on a second, smaller line.
            switch (status) {
                case 0:
                    setHintText(holder, "", "开始服务");
                    break;
                case 1:
                    setHintText(holder, "", "查看订单");
                    break;
                case 2:
                    setHintText(holder, "",
                            MessageFormat.format("<font>{0}<br><small>{1}</small></font>",
                                    "结算", DateUtils.getStartTimePay(queuedBook.getServiceStartTime(), "yyyy-MM-dd HH:mm:ss")));
                    break;
                case 3:
                    String desTitle = "备用结算";
                    setHintText(holder, "",
                            MessageFormat.format("<font>{0}<br><small>{1}</small></font>",
                                    desTitle, DateUtils.getStartTimePay(queuedBook.getServiceStartTime(), "yyyy-MM-dd HH:mm:ss")));
                    break;
                default:
                    setHintText(holder, "", "查看订单");
                    break;
            }
        } else {
            // Non-zero list types have no dial icon. The action is standby settlement only for
            // list type 2 with userPayState 2, and view order otherwise. The more button and
            // footer are always shown, the confirm label is always "查看", and the remark is hidden.
            holder.tvMobile.setCompoundDrawables(null, null, null, null);
            holder.ivMobile.setVisibility(View.GONE);
            if (listType == 2 && userPayState == 2) {
                String desTitle = "备用结算";
                setHintText(holder, "",
                        MessageFormat.format("<font>{0}<br><small>{1}</small></font>",
                                desTitle, DateUtils.getStartTimePay(queuedBook.getServiceStartTime(), "yyyy-MM-dd HH:mm:ss")));
            } else {
                setHintText(holder, "", "查看订单");
            }
            holder.tvMoreButton.setVisibility(View.VISIBLE);
            holder.llFooterLayout.setVisibility(View.VISIBLE);
            // 当前预约单已服务的次数
            holder.tvCusServiceCount.setText(MessageFormat.format("已服务：{0}次", serviceCount));
            holder.tvCusServiceCount.setVisibility(queuedBook.getServiceCount() == null ? View.GONE : View.VISIBLE);
            //待确认
            holder.tvToConfirm.setVisibility(cusNoConfirm == 0 ? View.GONE : View.VISIBLE);
            holder.rlToConfirm.setVisibility(cusNoConfirm == 0 ? View.GONE : View.VISIBLE);
            holder.tvToConfirm.setText("查看");
            holder.tvToConfirm.setTextColor(ContextCompat.getColor(context,
                    R.color.color_primary));
            //备注
            holder.llRemarkLayout.setVisibility(View.GONE);
            int fleesRefundType = queuedBook.getFleesRefundType() == null ? 0 : queuedBook.getFleesRefundType();
            // The refund label appears only in list type 2 when fleesRefundType is 1.
            holder.tvRefoundLabel.setVisibility(listType == 2 && fleesRefundType == 1 ? View.VISIBLE : View.GONE);
            setTintColor(holder.tvRefoundLabel, R.color.light_orange);
        }
        // 服务项目资料照片
        if (status >= 0 && status <= 3 || status == 5) {
            // 推荐发型
            List<CustomerHairstylesBean> chList = queuedBook.getChList();
            // Statuses 0 to 3 and 5 show the photo area. A non-empty hairstyle list fills the
            // grid; otherwise the placeholder shows the cannot-modify text for status above 1, and
            // the reference-photo text below that.
            if (null != chList && queuedBook.getChList().size() > 0) {
                setSectionVisibility(holder, View.VISIBLE, View.GONE);
                // Three columns with vertical scrolling turned off, so the grid does not scroll on
                // its own inside the row. A new adapter is built on every bind.
                MyGridLayoutManager manager = new MyGridLayoutManager(context, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                holder.hairstyleRv.setLayoutManager(manager);
                CustomerHairstylesAdapter2 adapter = new CustomerHairstylesAdapter2(context,
                        operationHandler,
                        status,
                        queuedBook.getOrderId(),
                        listType);
                adapter.setPageType(1);
                holder.hairstyleRv.setAdapter(adapter);
                adapter.setLoadingDialog(loadingDialog);
                adapter.setQueueDetailIcon(queuedBook.getChList());
            } else {
                setSectionVisibility(holder, View.GONE, View.VISIBLE);
                holder.tvWorkEmpty.setText(context.getString(status > 1 ? R.string.str_cannot_modify : R.string.queued_reference_photo));
                holder.rlWorkEmpty.setClickable(status > 1);
            }
            // Below status 2 the assistant, partner, coupon and footer buttons are hidden. From
            // status 2 they show, except that the partner button is hidden for status 3 and 5 and
            // for craftsmanType 2.
            if (status < 2) {
                holder.tvAssistantName.setVisibility(View.GONE);
                holder.tvPartner.setVisibility(View.GONE);
                holder.tvCoupon.setVisibility(View.GONE);
                holder.rlFootWorkButton.setVisibility(View.GONE);
            } else {
                holder.rlFootWorkButton.setVisibility(View.VISIBLE);
                holder.tvAssistantName.setVisibility(View.VISIBLE);
                holder.tvPartner.setVisibility(View.VISIBLE);
                holder.tvCoupon.setVisibility(View.VISIBLE);
                if (status == 5) {
                    holder.tvPartner.setVisibility(View.GONE);
                } else {
                    holder.tvPartner.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
                }
                if (PreferencesUtils.getInt("craftsmanType") == 2) {
                    holder.tvPartner.setVisibility(View.GONE);
                }
            }
        } else {
            // Any other status, such as 4 or a negative value, hides both photo sections and every
            // footer control.
            setSectionVisibility(holder, View.GONE, View.GONE);
            holder.rlFootWorkButton.setVisibility(View.GONE);
            holder.tvAssistantName.setVisibility(View.GONE);
            holder.tvPartner.setVisibility(View.GONE);
            holder.tvCoupon.setVisibility(View.GONE);
        }
        // Must run after setHintText, because it reads the label just set. Edit-work-item shows
        // only in list type 0 and only when the label does not contain "备用结算".
        holder.tvEditWorkItem.setVisibility(holder.tvActionButton.getText().toString().contains("备用结算") ||
                listType != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置展示的Item
     *
     * @param holder           viewHolder
     * @param hairstyleVisibility 服务项目资料
     * @param workEmptyVisibility 点击补拍
     */
    private void setSectionVisibility(QueuedViewHolder holder, int hairstyleVisibility, int workEmptyVisibility) {
        // The step bar is visible only when exactly one section is visible. For example, (VISIBLE,
        // GONE) shows it and (GONE, GONE) hides it.
        holder.rlHairstyleLayout.setVisibility(hairstyleVisibility);
        holder.rlWorkEmpty.setVisibility(workEmptyVisibility);
        holder.llServiceWorkButton.setVisibility(hairstyleVisibility == workEmptyVisibility ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置提示信息
     */
    private void setHintText(QueuedViewHolder holder, String title, String content) {
        // An empty title hides the title view. content is parsed as HTML so the status 2 and 3 labels
        // can break into two lines.
        holder.tvHintTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        holder.tvActionButton.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        holder.tvHintTitle.setText(title);
        holder.tvActionButton.setText(Html.fromHtml(content));
    }

    /**
     * 展示二次确认弹窗
     */
    private void showConfirmDialog(final int confirmType, String title, String content, QueuedBookModule queuedBook, final int position) {
        // Confirm text by type: above 1 gets str_confirm, 1 gets punch_card, and 0 gets
        // title_confirm_input; type 9 overrides its label below. The per-type changes come after
        // show(), once the dialog's views exist. Types 1 and 2 get no cancel button.
        SweetAlertDialog confirmDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(context.getString(confirmType > 1 ? R.string.str_confirm :
                        confirmType == 1 ? R.string.punch_card : R.string.title_confirm_input))
                .setConfirmClickListener(sweetAlertDialog -> onConfirmAction(confirmType, queuedBook, position, sweetAlertDialog));
        confirmDialog.show();
        if (confirmType == 3) {
            confirmDialog.setCancelText(context.getString(R.string.cancel_button_title))
                    .setCancelClickListener(SweetAlertDialog::dismissWithAnimation);
            // The countdown runs 4000 ms in 1000 ms ticks on the confirm button.
            TimeCount timeCount = new TimeCount(context,
                    confirmDialog.getmConfirmButton(),
                    "conforim_btn", 4000L, 1000L);
            timeCount.start();
        } else if (confirmType == 0) {
            confirmDialog.findViewById(R.id.sweet_alert_dialog_or).setVisibility(View.GONE);
            confirmDialog.showPunchText(content);
        } else if (confirmType == 9) {
            confirmDialog.setCancelText(context.getString(R.string.cancel_button_title))
                    .setCancelClickListener(SweetAlertDialog::dismissWithAnimation);
            confirmDialog.setConfirmText(context.getString(R.string.str_confirm_matr_now));
            confirmDialog.findViewById(R.id.sweet_alert_dialog_or).setVisibility(View.GONE);
            confirmDialog.showPunchText(content);
        }
    }

    /**
     * Static, because it needs nothing from the adapter. setVisibility collapses the footer to 0×0
     * and GONE, or restores full width and wrapped height, and needs the layout params set in
     * onCreateViewHolder.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView hintText;

        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.loading_img);
            hintText = itemView.findViewById(R.id.hint_text);
        }

        public void setVisibility(boolean visible) {
            ViewGroup.LayoutParams param = itemView.getLayoutParams();
            if (visible) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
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
     * 是否为无数据状态
     *
     * @return 是否为无数据状态
     */
    public boolean isNodata() {
        return isNoData;
    }

    /**
     * 是否显示显示底部数据
     *
     * @return 是否显示显示底部数据
     */
    public boolean isShowFooter() {
        return showFooter;
    }

    /**
     * 设置是否显示底部
     *
     * @param isNodata   是否是无数据状态
     * @param showFooter 是否显示
     */
    public void setShowFooter(boolean isNodata, boolean showFooter) {
        // getItemCount reads showFooter, so callers should notify the adapter after changing it.
        this.showFooter = showFooter;
        this.isNoData = isNodata;
    }

    /**
     * 设置ListData
     *
     * @param list ListData
     */
    public void setListData(List<QueuedBookModule> list) {
        // Keeps the caller's list itself and redraws every row. A null list leaves only the
        // footer.
        this.queuedList = list;
        notifyDataSetChanged();
    }

    /**
     * Stored without notifying. Rows pick it up the next time they are bound.
     */
    public void setIsUserPay(int bookStatus) {
        this.userPayState = bookStatus;
    }

    /**
     * item点击监听器
     */
    public interface OnItemActionListener {
        /**
         * type is one of the codes listed for itemClickListener (0, 1 or 2), and extraId is the
         * booking's order id.
         */
        void onClick(int type, String extraId);
    }
}
