/*
 * Shows one work order's details. initData reads openType, orderId, uid and status from the
 * launching Intent, binds the views, sets up the item list and requests the order detail. The
 * success callback fills the customer, order, staff, price and performance views, and only when
 * openType is 1 does updateBottomButton show the bottom confirm button. Tapping that button opens
 * a confirmation dialog whose confirm calls submitRepair. submitRepair sends the loaded
 * serverOrderId with orderId, broadcasts a refresh and closes the page. A failed load shows the
 * same dialog with status 0, and its confirm just closes the page.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.OrderRequests;
import com.prilarex.plus.internal.core.bean.OrderDetailBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityCheckOrderDetailBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.ItemListAdapter;

import java.text.MessageFormat;
import java.util.List;

public class CheckOrderDetailActivity extends BaseSwipeBackActivity<ActivityCheckOrderDetailBinding> {

    private TextView orderStatusView,    //工单状态
            customerNicknameView,//顾客昵称
            customerNameView,   //顾客姓名
            customerMobileView,  //顾客手机号
            orderSerialView,    //工单编号
            orderDateView,    //开单时间
            payTypeView,  //支付方式
            storeNameView,    //工作室
            barberNameView,  //发型师
            permDyerNameView,  //烫染师
            totalPriceView,    //服务费用
            performanceView,   //业绩
            refuseReasonView, //拒绝原因
            commitApplyView,    //提交申请按钮
            lastOrderView;  //最近工单
    private TextView payForAnotherView;  //代付标识
    private ImageView prerogativeIcon;  //会员特权图标
    private AvatarView avatarView;    //顾客头像
    private RelativeLayout bottomBtnLayout;  //底部按钮布局
    private LinearLayout bottomReasonLayout; //拒绝原因布局
    private RecyclerView projectRecyclerView;
    private ItemListAdapter itemAdapter;
    /**
     * orderId, uid and openType come from the Intent. serverOrderId is assigned only in
     * loadOrderDetail's success callback, so it is null until a detail has loaded.
     */
    private String orderId;
    private String uid,serverOrderId;
    /**
     * openType 1 selects the set-repair mode: its own title, the last-order line, the total-price
     * label and the bottom button. Any other value gives the plain detail view.
     */
    private int openType;
    /**
     * Status passed in the Intent, not read from the loaded detail. It drives the status colour,
     * status text, price display and which rows are hidden.
     */
    private int orderStatus;

    //防止重复提交
    private boolean isSubmitting = true;

    //=================提交标记请求=================
    private void submitRepair() {
        // isSubmitting is true while no submit is in flight. It is cleared here and restored in
        // both callbacks, so a second confirm before the response arrives is ignored.
        if (!isSubmitting) return;
        progressDialog.show();
        isSubmitting = false;
        // Sends both the server-side id taken from the loaded detail and the orderId from the
        // Intent.
        OrderRequests.setRepair(this, serverOrderId,orderId, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                progressDialog.dismiss();
                isSubmitting = true;
                // The refresh action is broadcast before the page closes, so any receiver
                // registered for it can reload.
                sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                ToastUtils.showToast(CheckOrderDetailActivity.this, getString(R.string.set_repair_success), 1);
                finish();
            }

            @Override
            public void onFailed(String errMsg) {
                progressDialog.dismiss();
                isSubmitting = true;
                ToastUtils.showToast(CheckOrderDetailActivity.this, errMsg, 2);
            }
        });
    }
    //===========获取工单详情===========
    private void loadOrderDetail() {
        progressDialog.show();
        OrderRequests.getOrderDetail(this, openType, orderId,uid, new ResultCallback<OrderDetailBean>() {

            @Override
            public void onSuccess(OrderDetailBean result) {
                // The response can arrive after the page is closing or destroyed. Returning early
                // avoids touching the dialog and the views then.
                if (isDestroyed() || isFinishing()) return;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                OrderDetailBean.ResultBean resultBean = result.getResult();
                // Kept for submitRepair, which needs the id from the server response.
                serverOrderId=resultBean.getOrderId();
                avatarView.setAvatarUrl(resultBean.getFaceUrl());
                //客户名
                customerNicknameView.setText(StringUtils.userNameReplaceWithStar(resultBean.getCustomerNickname()));
                //客户姓名
                if(!TextUtils.isEmpty(resultBean.getAppellation())){
                    // The appellation is shown in brackets only when it is non-empty. Otherwise
                    // the name view keeps its layout text.
                    customerNameView.setText(getString(R.string.brackets_str, resultBean.getAppellation()));
                }
                //客户手机号
                customerMobileView.setText(StringUtils.userNumReplaceWithStar(resultBean.getMobile()));
                //订单状态
                orderStatusView.setText(StringUtils.getWorkStatus(orderStatus, PreferencesUtils.getInt("serviceModel") == 1 ? 3 : 0));
                //订单编号
                orderSerialView.setText(getString(R.string.order_serial_number, resultBean.getOrderNO()));
                //开单时间
                orderDateView.setText(getString(R.string.order_date_msg, DateUtils.formatDate(resultBean.getOrderDate(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss")));
                //支付方式
                payTypeView.setText(getString(R.string.pay_types_msg, resultBean.getPayType()));
                //工作室
                storeNameView.setText(String.format("工  作  室：%1$s", resultBean.getStore()));
                //发型师
                setPersonNames(resultBean.getBarbers(), "发  型  师：%1$s", barberNameView);
                //烫染师
                setPersonNames(resultBean.getPermDyers(), "烫  染  师：%1$s", permDyerNameView);
                // Replaces the adapter's rows with the order's service items.
                itemAdapter.setItemDatas(resultBean.getItemList());

                ImageUtils.setUProregative(CheckOrderDetailActivity.this, prerogativeIcon, resultBean.getMemberFlag());

                //代付信息-views
                Boolean flag=resultBean.getSubstitute();
                // substitute is a nullable Boolean. Null hides the pay-for-another marker. True or
                // false shows the marker and overwrites the status text set above with a red paid
                // or unpaid label.
                if(flag != null){
                    orderStatusView.setVisibility(View.VISIBLE);
                    payForAnotherView.setVisibility(View.VISIBLE);

                    String payflag = "用户未支付";
                    payflag = flag?"用户已支付": payflag;
                    // In MessageFormat, two single quotes produce one literal quote, so the markup
                    // becomes color='#FF4E58' around the label.
                    orderStatusView.setText(Html.fromHtml(MessageFormat.format("<font color=''#FF4E58''>{0}</font>", payflag)));
                } else {
                    payForAnotherView.setVisibility(View.GONE);
                }
                //服务费用
                String actualPayAmount = CommonHelper.getDecimal2PointValue(String.valueOf(resultBean.getActualPayAmount()));
                // openType 1 always shows the actual paid amount. Other modes show it only when
                // orderStatus is 5 or the serviceModel preference is 1, and "--" otherwise; for
                // example, status 3 with model 0 shows "--".
                if (openType == 1) {
                    totalPriceView.setText(getString(R.string.total_money, actualPayAmount));
                } else {
                    int model = PreferencesUtils.getInt("serviceModel");
                    totalPriceView.setText(getString(R.string.true_pay_money, (orderStatus == 5 || model == 1) ? actualPayAmount : "--"));
                }
                //业绩
                int achievementStatus = resultBean.getAchievementStatus() == null ? 0 : resultBean.getAchievementStatus().intValue();
                // Null fields default to 0, so a missing status shows 未对账 instead of failing on
                // unboxing. A value of 12.5 is passed on as the string "12.5" for two-decimal
                // formatting.
                float achievement = resultBean.getAchievement() == null ? 0.0f : resultBean.getAchievement().floatValue();
                performanceView.setText(MessageFormat.format("业绩：{0}", achievementStatus == 1 ? CommonHelper.getDecimal2PointValue(String.valueOf(achievement)) : "未对账"));
                //隐藏 支付方式 和 业绩
                if (orderStatus == 4 || orderStatus == 41 || orderStatus == 42 || orderStatus == 43 || orderStatus == 44) {
                    // Statuses 4 and 41 to 44 hide the pay-type and performance rows. Nothing in
                    // this class makes them visible again.
                    payTypeView.setVisibility(View.GONE);
                    performanceView.setVisibility(View.GONE);
                }

                //底部按钮
                updateBottomButton(resultBean);
            }

            @Override
            public void onFailed(String msg) {
                if (isDestroyed() || isFinishing()) return;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Status 0 makes the dialog's confirm close the page and hides its cancel button.
                showErrorDialog(msg, 0);
            }
        });
    }

    /**
     * Caches the binding's views in fields. initData calls this before anything else because every
     * later step uses these fields. The submit button is routed to onClick.
     */
    private void bindViews() {
        bottomBtnLayout = binding.rlBottomBtn.rlBottomBtn;
        avatarView = binding.includeOrderDetail.ivBarberHeader;
        customerNicknameView = binding.includeOrderDetail.tvCustomerNickname;
        orderStatusView = binding.includeOrderDetail.tvOrderStatus;
        customerNameView = binding.includeOrderDetail.tvCustomerName;
        customerMobileView = binding.includeOrderDetail.tvCustomerTell;
        orderSerialView = binding.includeOrderDetail.tvOrderSerialNumber;
        orderDateView = binding.includeOrderDetail.tvOrderDate;
        payTypeView = binding.includeOrderDetail.tvPayTypes;
        storeNameView = binding.includeOrderDetail.tvBarberShopName;
        barberNameView = binding.includeOrderDetail.tvBarberName;
        permDyerNameView = binding.includeOrderDetail.tvPermName;
        projectRecyclerView = binding.includeOrderDetail.rcvProject;
        totalPriceView = binding.includeOrderDetail.tvTotalPrice;
        performanceView = binding.includeOrderDetail.tvPerformance;
        bottomReasonLayout = binding.includeOrderDetail.llBottomReason;
        refuseReasonView = binding.includeOrderDetail.tvRefuseReason;
        commitApplyView =  binding.rlBottomBtn.tvCommitApply;
        lastOrderView = binding.includeOrderDetail.tvLastOrder;
        prerogativeIcon = binding.includeOrderDetail.ivPrerogative;
        payForAnotherView = binding.includeOrderDetail.tvPayForAnother;

        commitApplyView.setOnClickListener(this);
    }

    //弹框确认：status 为 0 时关闭页面，否则提交请求
    private void handleDialogConfirm(int status, SweetAlertDialog sweetAlertDialog) {
        // The dialog is dismissed first, so it is gone whether the page then closes or a request
        // starts.
        sweetAlertDialog.dismissWithAnimation();
        if (status == 0) {
            finish();
        } else {
            submitRepair();
        }
    }

    //提示弹框
    private void showErrorDialog(String failReason, int status) {
        // Status 0 uses the confirm_msg label and a confirm that finishes the page. Any other
        // status keeps the cancel button and its confirm leads to submitRepair.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText(getString(R.string.title_prompt))
                .setCancelText(getString(R.string.cancel_btn_msg))
                .setConfirmText(getString(status == 0 ? R.string.confirm_msg : R.string.confirm))
                .showCancelButton(true)
                .setCancelClickListener(sDialog -> {
                    sDialog.dismissWithAnimation();
                })
                .setConfirmClickListener(dialog -> handleDialogConfirm(status, dialog));
        // Nothing is shown on a closing or destroyed page. After show(), the content_text view is
        // looked up in the dialog and filled with failReason parsed as HTML, so messages may carry
        // markup.
        if (!isFinishing() && !isDestroyed()) {
            sweetAlertDialog.show();
            if (status == 0)
                sweetAlertDialog.showCancelButton(false);
            TextView contentView = sweetAlertDialog.findViewById(R.id.content_text);
            contentView.setText(Html.fromHtml(failReason));
            contentView.setVisibility(View.VISIBLE);
        }
    }

    //设置发型师，烫染师名字
    private void setPersonNames(List<OrderDetailBean.ResultBean.BarbersBean> personList, String prexStr, TextView txtView) {
        // A null or empty list hides the row. Otherwise nicknames are joined with a full-width
        // comma, so A and B give "A，B", which is placed into prexStr.
        if (personList == null || personList.size() == 0) {
            txtView.setVisibility(View.GONE);
        } else {
            StringBuilder names = new StringBuilder();
            for (OrderDetailBean.ResultBean.BarbersBean barbersBean : personList) {
                // names stays empty until a non-empty nickname has been appended, so the separator
                // goes only between entries.
                if (!TextUtils.isEmpty(names)) {
                    names.append("，");
                    names.append(barbersBean.getNickname());
                } else {
                    names.append(barbersBean.getNickname());
                }
            }
            txtView.setText(String.format(prexStr, names));
        }
    }

    //设置底部按钮
    private void updateBottomButton(OrderDetailBean.ResultBean resultBean) {
        // Only openType 1 gets the bottom button. If isSet is null or 0, the notice is shown in
        // the reason row and the button is made unclickable; otherwise it gets the active
        // background.
        if (openType != 1) return;
        bottomBtnLayout.setVisibility(View.VISIBLE);
        commitApplyView.setText(getString(R.string.confirm_setting));
        if (resultBean.getIsSet() == null || resultBean.getIsSet() == 0) {
            bottomReasonLayout.setVisibility(View.VISIBLE);
            refuseReasonView.setText(resultBean.getNotice());
            commitApplyView.setClickable(false);
        } else {
            commitApplyView.setBackgroundResource(R.drawable.selector_main_little_btn_bg);
        }
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        // openType defaults to 0 when the extra is absent. The status view is visible only for 0,
        // and the last-order line only for 1.
        openType = getIntent().getIntExtra("openType", 0);
        orderId = getIntent().getStringExtra("orderId");
        uid = getIntent().getStringExtra("uid");

        //设置标题栏
        super.setTitleAndBack(this, getString(openType == 1 ? R.string.set_trim_single : R.string.check_order_detail));
        orderStatusView.setVisibility(openType == 0 ? View.VISIBLE : View.GONE);
        if (openType == 1)
            lastOrderView.setVisibility(View.VISIBLE);
        orderStatus = getIntent().getIntExtra("status", 0);
        // Statuses 1 to 3 get the highlight text colour.
        if (orderStatus >= 1 && orderStatus <= 3) {
            orderStatusView.setTextColor(ContextCompat.getColor(this, R.color.text_highlight));
        }
        //初始化项目列表适配器
        projectRecyclerView.setHasFixedSize(true);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        projectRecyclerView.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemListAdapter(this);
        projectRecyclerView.setAdapter(itemAdapter);

        //订单详情
        loadOrderDetail();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Repeated taps that CommonHelper reports as too fast are dropped before any dialog opens.
        if (CommonHelper.isButtonFastDoubleClick())
            return;
        int id = v.getId();
        if (id == R.id.tv_commit_apply) {
            //提交前确认
            showErrorDialog(getString(R.string.set_repair_warning), openType);
        }
    }
}
