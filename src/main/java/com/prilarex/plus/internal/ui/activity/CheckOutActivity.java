/*
 * Runs the checkout confirmation screen for one order: it loads the order detail, then the coupon
 * and privilege data, lets the operator apply a coupon, a discount, a group-buy coupon or the UVIP
 * privilege, and keeps the payable total in step. The load path is initData → initItemList →
 * loadCheckoutDetail, whose success chains to loadCheckoutBottom, then bindPrerogative and
 * refreshUPrerogative. Selection callbacks (selectDiscounts, onActivityResult, the UVIP toggle in
 * onClick) all change shared fields such as shouldPayAmount, hasCoupon, couponMoney,
 * currentCouponAmount and discountType. Submission runs onClick → optional warning dialog →
 * confirmSexAndCommit → submitCheckout → saveGroupUsage → finishActivity, which broadcasts a list
 * refresh and closes the screen.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CheckOutItemAdapter;
import com.prilarex.plus.internal.adapter.CouponAdapter;
import com.prilarex.plus.internal.adapter.PrerogativeAdapter;
import com.prilarex.plus.internal.dialog.OptionPickerDialog;
import com.prilarex.plus.internal.callback.CheckOutDataListener;
import com.prilarex.plus.internal.callback.DiscountSelectListener;
import com.prilarex.plus.internal.api.CheckoutApi;
import com.prilarex.plus.internal.api.CommentTagApi;
import com.prilarex.plus.internal.api.CouponApi;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.OrderRequests;
import com.prilarex.plus.internal.core.bean.CheckOutBottomBean;
import com.prilarex.plus.internal.core.bean.CheckOutInfoBean;
import com.prilarex.plus.internal.core.bean.CheckOutInfoBean.ResultBean.ItemListBean;
import com.prilarex.plus.internal.core.bean.CheckOutInfoBean.ResultBean.ItemListBean.ChildItemsBean;
import com.prilarex.plus.internal.core.bean.CheckOutParamModuler;
import com.prilarex.plus.internal.core.bean.CommitCheckoutBean;
import com.prilarex.plus.internal.core.bean.DiscountModul;
import com.prilarex.plus.internal.core.bean.GroupModule;
import com.prilarex.plus.internal.core.bean.ParamsModule;
import com.prilarex.plus.internal.core.bean.StoreExamineModule;
import com.prilarex.plus.internal.core.bean.UPrerogativeBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityCheckOutBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.SpaceItemDecoration;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 结算确认页
 */
public class CheckOutActivity extends BaseSwipeBackActivity<ActivityCheckOutBinding> implements CheckOutDataListener, DiscountSelectListener {
    /**
     * 排队号
     */
    private TextView queuedNoView;
    /**
     * 用户头像
     */
    private AvatarView avatarView;
    /**
     * 用户昵称
     */
    private TextView customerNicknameView;
    /**
     * 用户姓名
     */
    private TextView customerNameView;
    /**
     * 订单号
     */
    private TextView orderNumberView;
    /**
     * 订单日期
     */
    private TextView orderDateView;
    /**
     * 细项订单列表
     */
    private List<ItemListBean> serviceItems;
    /**
     * 提交的结算数据
     */
    private List<CommitCheckoutBean> commitDatas;
    /**
     * 应付金额
     */
    private TextView shouldPayView;
    /**
     * 节省金额
     */
    private TextView thriftMoneyView;
    /**
     * Set once from the server's payable amount when the detail loads; every recalculation uses it
     * as the base before any discount.
     */
    private float payableAmount;//应付金额
    /**
     * Rebuilt in refreshCommitDatas from the parent items' origin prices; refreshPriceText
     * subtracts the shown payable from it to get the saved amount.
     */
    private float originPriceSum;//原价总额
    /**
     * Running total after discounts. Coupon and discount choices add to or subtract from it step
     * by step, a group coupon sets it to 0, and refreshUPrerogative recomputes it outright; it can
     * go below zero, and refreshPriceText shows 0 in that case.
     */
    private float shouldPayAmount;//实付金额
    /**
     * 项目详情列表
     */
    private RecyclerView projectDetailList;
    /**
     * 底部优惠列表
     */
    private RecyclerView bottomList;
    /**
     * 加载等待
     */
    private ProgressBar uploadProgress;
    /**
     * 提交按钮
     */
    private TextView commitApplyButton;
    /**
     * 加载说明
     */
    private TextView uploadTipView;
    /**
     * False while a checkout request is in flight; the failure callback and finishActivity set it
     * back to true.
     */
    private boolean notSubmitting = true;//防止重复提交

    private CheckOutItemAdapter itemAdapter;
    private CouponAdapter couponAdapter;

    private String orderId;
    private String customerId;
    private boolean isRepair;
    /**
     * Stays -1 until a group coupon comes back in onActivityResult; the value 0 is the only case
     * in which kbStoreId, isTimeCard and availableQuantity are read and sent.
     */
    private int groupType = -1;
    private String groupCouponCode;
    /**
     * Holds the "no_choice" marker after a coupon is cleared, and the discount code when a
     * discount (type 3) is chosen.
     */
    private String couponId;//选中的优惠券ID
    /**
     * Amount of the current coupon or discount; it is added back to shouldPayAmount whenever that
     * choice is replaced or cancelled.
     */
    private float couponMoney;//选中的优惠券金额
    /**
     * Coupon amount that refreshUPrerogative takes off the payable; it is set to 0 when a coupon
     * is dropped, even though couponMoney keeps its old value.
     */
    private float currentCouponAmount;//当前选中优惠券的金额
    /**
     * Compared with payableAmount on commit to warn that the unused part of a bought coupon is not
     * refunded.
     */
    private float purchaseAmount;//当前选中优惠券的购买金额
    private String kbStoreId;//口碑门店id
    private String availableQuantity;//时效卡可适用数量
    private float prerogativeDiscount;//UVIP优惠金额
    /**
     * 1 means the coupon can be stacked with UVIP; 0 makes turning UVIP on drop the coupon, and
     * makes choosing the coupon turn UVIP off.
     */
    private int overlayFlag = 0;  //当前选中的优惠券是否可叠加
    private boolean hasCoupon;//是否使用了优惠券
    private boolean discountSelected;//是否使用了折扣
    /**
     * submitCheckout may overwrite this with 8, 9 or the privilege type before sending, and
     * restores it only if the request fails.
     */
    private int discountType;//当前选择的优惠方式 -1：无选择 1：优惠券 2：团购券 3：折扣 4/5：UVIP 8/9：UVIP叠加优惠券
    private int prerogativeType;//特权折数使用方式
    private boolean isTimeCard = false;//当前选中的优惠券/套是否为时效卡
    /**
     * Set after a group coupon zeroes shouldPayAmount, so the next coupon or discount choice first
     * restores shouldPayAmount to payableAmount.
     */
    private boolean priceResetDone;//是否使用了团购券后将实付重置
    private String discountId;//优惠id
    /**
     * 是否使用U+优惠
     */
    private boolean useUPlus;
    /**
     * UVIP优惠图标
     */
    private ImageView prerogativeIcon;
    private ImageView moreIcon;
    private RelativeLayout prerogativeLayout;
    private UPrerogativeBean.ResultBean prerogative;
    private boolean isFirstOrder;
    private RecyclerView prerogativeDetailList;
    private PrerogativeAdapter prerogativeAdapter;
    private TextView itemNamesView;
    private TextView showMsgView;
    private TextView uDeadView;
    private TextView notUseReasonView;
    /**
     * Set from the server in bindPrerogative; applyCouponResult and the coupon-cancel path
     * recompute UVIP only when it is true.
     */
    private boolean prerogativeAvailable = false;
    private Integer settleCounts;
    private int sex;
    private int couponType;//选中的优惠券类型
    /**
     * Comes from the launching intent with default 0; only a value above 0 makes the bottom-list
     * load bind the privilege.
     */
    private Long prerogativeId;
    private StoreExamineModule examineModule;
    private boolean uPlusDeducted;//是否有项目因为被优惠券抵扣了金额而此时不可再使用U+优惠

    /**
     * Views are bound before the intent extras are read, and initItemList starts the network load.
     */
    @Override
    public void initData() {
        super.initData();
        bindViews();
        super.setTitleAndBack(this, "结算");
        sex = getIntent().getIntExtra("sex", 0);
        orderId = getIntent().getStringExtra("orderId");
        customerId = getIntent().getStringExtra("uid");
        isRepair = getIntent().getBooleanExtra("isRepair", false);
        // A missing extra gives 0, which later skips all UVIP binding.
        prerogativeId = getIntent().getLongExtra("uProregative", 0L);
        serviceItems = new ArrayList<>();
        commitDatas = new ArrayList<>();
        // Kept unclickable until enableCommit runs after the bottom list loads or fails, so a
        // checkout cannot start before coupon data has been requested.
        commitApplyButton.setClickable(false);
        initItemList();
        initBottomList();
    }

    private void bindViews() {
        avatarView = binding.includeConfirmCheckout.ivBarberHeader;
        customerNicknameView = binding.includeConfirmCheckout.tvCustomerNickname;
        customerNameView = binding.includeConfirmCheckout.tvCustomerName;
        orderNumberView = binding.includeConfirmCheckout.tvOrderNumber;
        orderDateView = binding.includeConfirmCheckout.tvOrderDate;
        queuedNoView = binding.includeConfirmCheckout.tvQueuedNo;
        shouldPayView = binding.tvShouldPay;
        thriftMoneyView = binding.tvThriftMoney;
        projectDetailList = binding.includeConfirmCheckout.rcvProjectDetail;
        bottomList = binding.includeConfirmCheckout.rcvBottomList;
        uploadProgress = binding.includeConfirmCheckout.pbUpload;
        commitApplyButton = binding.tvCommitApply;
        uploadTipView = binding.includeConfirmCheckout.tvUpload;
        prerogativeIcon = binding.includeConfirmCheckout.ivPrerogative;
        prerogativeLayout = binding.includeConfirmCheckout.rlProregative;
        itemNamesView = binding.includeConfirmCheckout.tvItemNames;
        moreIcon = binding.includeConfirmCheckout.ivMore;
        showMsgView = binding.includeConfirmCheckout.tvShowMsg;
        prerogativeDetailList = binding.includeConfirmCheckout.rcvProregativeDetail;
        uDeadView = binding.includeConfirmCheckout.tvUDead;
        notUseReasonView = binding.includeConfirmCheckout.tvNotUseReason;
        // Every registered view routes into this activity's onClick switch; the operator row is
        // not handled there, so only the base class can react to it.
        binding.includeConfirmCheckout.tvOperator.setOnClickListener(this);
        commitApplyButton.setOnClickListener(this);
        uploadTipView.setOnClickListener(this);
        showMsgView.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        // Removes any drawables set on the operator label.
        binding.includeConfirmCheckout.tvOperator.setCompoundDrawables(null, null, null, null);
    }

    private void initBottomList() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        bottomList.setLayoutManager(layoutManager);
        // Adds 10dp of spacing between coupon rows.
        bottomList.addItemDecoration(new SpaceItemDecoration(CommonHelper.dip2px(this, 10.0F), false));
        // The repair flag goes to the coupon adapter, which calls back into selectDiscounts
        // through DiscountSelectListener.
        couponAdapter = new CouponAdapter(this, isRepair);
        bottomList.setAdapter(couponAdapter);
    }

    private void initItemList() {
        projectDetailList.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        projectDetailList.setLayoutManager(layoutManager);
        // The adapter shares the activity's progress dialog and reports item changes through
        // dataChangeListener.
        itemAdapter = new CheckOutItemAdapter(this, progressDialog);
        projectDetailList.setAdapter(itemAdapter);
        loadCheckoutDetail();
    }

    /**
     * loadCheckoutDetail：初始化明细数据
     */
    private void loadCheckoutDetail() {
        // Skips the request when the screen is already closing; each callback checks this again
        // before touching views.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Closed in both callbacks below.
        progressDialog.show();
        CheckoutApi.getCheckoutDetail(this, orderId, new ResultCallback<CheckOutInfoBean>() {
            @Override
            public void onFailed(String error) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(CheckOutActivity.this, error, 2);
            }

            @Override
            public void onSuccess(CheckOutInfoBean infoBean) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                CheckOutInfoBean.ResultBean data = infoBean.getResult();
                avatarView.setAvatarUrl(StringUtils.getIconUrls(data.getFaceUrl()));
                customerNicknameView.setText(StringUtils.userNameReplaceWithStar(data.getCustomerNickname()));
                if (!TextUtils.isEmpty(data.getAppellation()))
                    customerNameView.setText(getString(R.string.str_appellation, data.getAppellation()));
                queuedNoView.setText(getString(R.string.str_queued_no, getIntent().getStringExtra("queuedNo")));
                orderNumberView.setText(getString(R.string.str_order_Id, data.getOrderNO()));
                orderDateView.setText(getString(R.string.str_food_time, data.getOrderDate()));
                // Both totals start at the server amount; shouldPayAmount then moves with each
                // discount while payableAmount stays fixed.
                shouldPayAmount = data.getPayableAmount();
                payableAmount = data.getPayableAmount();
                // Appends the items; this load runs once from initItemList, so the list starts
                // empty.
                serviceItems.addAll(data.getItemList());
                itemAdapter.setItemList(serviceItems);
                settleCounts = data.getSettleCounts();
                // The bottom list is requested only after the detail succeeds; if the detail
                // fails, the commit button stays disabled.
                loadCheckoutBottom();
            }
        });
    }

    /**
     * loadCheckoutBottom：结算首页下部列表数据加载
     */
    private void loadCheckoutBottom() {
        // Sends the privilege id so the response can carry the member privilege data that
        // bindPrerogative reads.
        CheckoutApi.getCheckoutBottom(this, orderId, customerId, prerogativeId, new ResultCallback<CheckOutBottomBean>() {
            @Override
            public void onFailed(String error) {
                // Shows the retry label; tapping it (tv_upload) calls this method again.
                uploadTipView.setVisibility(View.VISIBLE);
                ToastUtils.showToast(CheckOutActivity.this, error, 2);
                // The commit button is still enabled after a failure, with an 800 ms delay, so
                // checkout can go ahead without coupons.
                new Handler().postDelayed(() -> {
                    //根据优惠详情是否load成功修改优惠按钮的状态
                    enableCommit();
                }, 800);
            }

            @Override
            public void onSuccess(CheckOutBottomBean bottomBean) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                CheckOutBottomBean.ResultBean bottomResult = bottomBean.getResult();
                // Stores the server's availability flag under "isAvailable" as a boolean.
                PreferencesUtils.put("isAvailable", bottomResult.getIsAvailable() == 1);
                // Gives the coupon adapter the order, the customer, the undiscounted total and the
                // repair flag to judge coupons against.
                ParamsModule module = new ParamsModule();
                module.setOrderId(orderId);
                module.setCustomerId(customerId);
                module.setTotalPrice(payableAmount);
                module.setRepair(isRepair);
                couponAdapter.setItemList(bottomResult.getCouponListVoList(), module);
                uploadProgress.setVisibility(View.GONE);
                // Hides the retry label left over from an earlier failed load.
                if (uploadTipView.getVisibility() == View.VISIBLE) {
                    uploadTipView.setVisibility(View.GONE);
                }
                // Privilege icon and data are bound only when the intent supplied a privilege id.
                if (prerogativeId > 0) {
                    ImageUtils.setUProregative(CheckOutActivity.this, prerogativeIcon, prerogativeId);//绑定u+优惠图标
                    bindPrerogative(bottomResult.getMemberVo());
                }
                //根据优惠详情是否load成功修改优惠按钮的状态
                enableCommit();
            }
        });
    }

    /**
     * Called when the item list changes; it rebuilds the submitted item rows first so the price
     * text uses the new originPriceSum.
     */
    @Override
    public void dataChangeListener(List<ItemListBean> currDatas) {
        refreshCommitDatas(currDatas);
        refreshPriceText();
    }

    /**
     * 刷新提交的结算数据和原价总额
     */
    private void refreshCommitDatas(List<ItemListBean> currDatas) {
        // Resets both outputs, so each call reflects only the list it is given.
        commitDatas.clear();
        originPriceSum = 0;
        for (ItemListBean bean : currDatas) {
            originPriceSum += bean.getOriginPrice();
            // Items with children submit one row per child, otherwise one row for the item; for
            // example, item A with 2 children plus item B with none gives 3 rows. Only the
            // parent's origin price counts toward the sum.
            if (bean.getChildItems() != null && bean.getChildItems().size() > 0) {
                for (ChildItemsBean childItemsBean : bean.getChildItems()) {
                    CommitCheckoutBean commitCheckoutBean = new CommitCheckoutBean();
                    commitCheckoutBean.setCraftsmanId(childItemsBean.getCraftsmanId());
                    commitCheckoutBean.setSubDetailId(childItemsBean.getSubDetailId());
                    commitDatas.add(commitCheckoutBean);
                }
            } else {
                CommitCheckoutBean commitCheckoutBean = new CommitCheckoutBean();
                commitCheckoutBean.setCraftsmanId(bean.getCraftsmanId());
                commitCheckoutBean.setSubDetailId(bean.getSubDetailId());
                commitDatas.add(commitCheckoutBean);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ignores rapid repeat taps on all handled views.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_commit_apply:
                // Warns only for an ordinary coupon (discountType 1) of couponType 1 whose
                // purchase price exceeds the order; for example, with purchaseAmount 50 and
                // payableAmount 30 the dialog shows 20 as not refundable. The confirm button just
                // closes the dialog, and the cancel button goes on to confirmSexAndCommit, because
                // the confirm text is not the retry label.
                if (discountType == 1 && couponType == 1 && purchaseAmount > payableAmount) {
                    showRetryDialog(MessageFormat.format(
                            "<font color=''#19181D''>如使用“{0}元券”优惠券支付，</font><font color=''#FF4E58''>差额{1}元将不会退款</font><font color=''#19181D''>，请向用户确定是否使用该券后再结算</font>" +
                                    "<br><br>{2}元券购买金额：<font color=''#19181D''>{3}元</font><br>本单抵扣金额：<font color=''#19181D''>{4}元</font>",
                            CommonHelper.getDecimal2PointValue(String.valueOf(couponMoney)),
                            CommonHelper.getDecimal2PointValue(String.valueOf(purchaseAmount - payableAmount)),
                            CommonHelper.getDecimal2PointValue(String.valueOf(couponMoney)),
                            CommonHelper.getDecimal2PointValue(String.valueOf(purchaseAmount)),
                            CommonHelper.getDecimal2PointValue(String.valueOf(payableAmount))), getString(R.string.str_check_no));
                } else {
                    confirmSexAndCommit();
                }
                break;
            case R.id.tv_upload:
                loadCheckoutBottom();
                break;
            case R.id.tv_show_msg:
                // When UVIP is off and the coupon already covers the whole payable amount, there
                // is nothing left for UVIP to reduce.
                if (!useUPlus && couponMoney == payableAmount && hasCoupon) {//优惠后用户还需支付0元，不需使用UVIP优惠
                    ToastUtils.showToast(this, "用户使用优惠后还需支付0元，不需使用UVIP优惠");
                    return;
                }
                // Set by disableUPlusIfZero when a coupon absorbed every UVIP-eligible amount.
                if (uPlusDeducted) {//可用UVIP优惠项目已被优惠券抵扣了金额，不可再使用UVIP优惠
                    ToastUtils.showToast(this, "可用UVIP优惠项目已被优惠券抵扣，剩余项目不可使用UVIP优惠");
                    return;
                }
                // Turning UVIP on drops a coupon that cannot be stacked: it zeroes
                // currentCouponAmount so the recalculation below no longer subtracts it.
                if (!useUPlus && hasCoupon && overlayFlag == 0) {//开启UVIP时，不可叠加的优惠券取消使用
                    hasCoupon = false;
                    currentCouponAmount = 0;
                    couponId = "no_choice";
                }
                // Flips the state, then recomputes prices and syncs the coupon adapter with the
                // new overlay and UVIP state.
                useUPlus = !useUPlus;
                refreshUPrerogative(true, 0);
                couponAdapter.useIsOverlay(overlayFlag, 0);
                couponAdapter.useUPlus(useUPlus, isFirstOrder, false);
                break;
            case R.id.iv_more:
                // Toggles the privilege detail grid and swaps the arrow icon to match.
                boolean isOpen = prerogativeDetailList.getVisibility() == View.GONE;
                prerogativeDetailList.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                moreIcon.setImageResource(isOpen ? R.mipmap.ic_more : R.mipmap.ic_more_up);
                break;
        }
    }

    private void confirmSexAndCommit() {
        // Sex 0 (the default when the extra is missing) asks the operator to pick one before
        // submitting.
        if (sex > 0) {
            submitCheckout();
        } else {//显示选择性别对话框
            OptionPickerDialog pickerDialog = new OptionPickerDialog(this);
            pickerDialog.show();
            pickerDialog.setOnConfimClickListener((int itemId) -> onSexConfirmed(pickerDialog, itemId));
        }
    }

    /**
     * 表单数据提交
     */
    private void submitCheckout() {
        //正在提交中
        if (!notSubmitting) {
            return;
        }
        // Three payload parts: group-coupon data, the main discount, and the UVIP part that is
        // used only for combined types.
        GroupModule groupModul = new GroupModule();
        DiscountModul discountModul = new DiscountModul();
        DiscountModul valueModul = new DiscountModul();
        // Keeps the chosen type, because the code below rewrites discountType and the failure
        // callback must restore it.
        final int selectedDiscountType = discountType;
        // A UVIP-plus-coupon order is sent as 9 when the privilege is first-order (type 4),
        // otherwise as 8.
        if (useUPlus && hasCoupon) {//勾选了UVIP，使用并叠加优惠券，type是UVIP+优惠券
            if (prerogativeType == 4) {//首单立减叠加优惠券
                discountType = 9;
            } else {
                discountType = 8;//UVIP立减叠加优惠券
            }
        }

        // Group-coupon details are sent only for type 2, with the card fields added for channel 0.
        if (discountType == 2) {
            groupModul.setChannel(groupType);
            groupModul.setCode(groupCouponCode);
            groupModul.setKoubeiStoreId(kbStoreId);
            if (groupType == 0) {
                groupModul.setIsTimeCard(isTimeCard);
                groupModul.setQuantity(availableQuantity);
            }
        }
        // Entered for coupons, discounts, combined types, or any active UVIP (privilege type 4 or
        // 5). For example, UVIP alone (discountType -1, prerogativeType 5) takes the else branch
        // and is sent as type 5 with the UVIP id and amount, while a coupon alone with UVIP off
        // (prerogativeType -1 or 0) sends couponId with currentCouponAmount.
        if (discountType == 1 || discountType >= 3 || (prerogativeType >= 4)) {
            if (discountType == 8 || discountType == 9 || prerogativeType < 4) {
                discountModul.setDiscountId(couponId);
                discountModul.setDiscountAmount(discountType == 1 ? currentCouponAmount : couponMoney);
            } else {
                discountType = prerogativeType;//使用UVIP优惠
                discountModul.setDiscountId(discountId);
                discountModul.setDiscountAmount(prerogativeDiscount);
            }
            // The coupon's purchase price and coupon type are attached only when a coupon is part
            // of the order.
            if (discountType == 1 || discountType >= 8) {//如果用了券（有实付金额）
                discountModul.setActualAmount(purchaseAmount);
                discountModul.setType(couponType);
            }
        }
        // For combined types the UVIP part goes in its own module with type 2, next to the coupon
        // in discountModul.
        if (discountType >= 8) {
            valueModul.setDiscountAmount(prerogativeDiscount);
            valueModul.setDiscountId(discountId);
            valueModul.setType(2);
        }
        if (progressDialog != null && !isFinishing()) {
            progressDialog.show();
        }

        //防止重复提交
        notSubmitting = false;
        CheckOutParamModuler paramModuler = buildCheckoutParam(groupModul, discountModul, valueModul);
        OrderRequests.confirmChechout(this, paramModuler, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String error) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                notSubmitting = true;
                discountType = selectedDiscountType;
                ToastUtils.showToast(CheckOutActivity.this, error, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // The numeric "result" becomes the amount recorded by saveGroupUsage, which ends
                // the screen whether or not that call succeeds.
                if (data != null) {
                    saveGroupUsage(data.getDouble("result"));
                } else {
                    finishActivity();
                }
            }
        });
    }

    /**
     * buildCheckoutParam：构建结算参数Modul
     */
    private CheckOutParamModuler buildCheckoutParam(GroupModule groupModul, DiscountModul discountModul, DiscountModul valueModul) {
        // Takes discountType as it stands after submitCheckout's rewrite, together with the
        // current item rows and the full item list.
        CheckOutParamModuler paramModuler = new CheckOutParamModuler();
        paramModuler.setOrderId(orderId);
        paramModuler.setDiscountType(discountType);
        paramModuler.setGroupModul(groupModul);
        paramModuler.setDiscountModul(discountModul);
        paramModuler.setValueModule(valueModul);
        paramModuler.setCommitDatas(commitDatas);
        paramModuler.setServiceItemList(serviceItems);
        return paramModuler;
    }

    /**
     * 启用提交按钮
     */
    private void enableCommit() {
        // Also swaps in the enabled background.
        commitApplyButton.setClickable(true);
        commitApplyButton.setBackgroundResource(R.drawable.check_out_enable_checked);
    }

    /**
     * 选择不同优惠方式回调
     *
     * @param typeCode 优惠券或折扣id
     * @param discount 优惠金额
     * @param type     -1：使用优惠券  0：使用折扣  其他：取消优惠
     */
    @Override
    public void selectDiscounts(String typeCode, float discount, int type, Integer selectedCouponType, Float selectedPurchaseAmount, String couponJson) {
        if (type == -1) {//使用优惠券类型
            couponId = typeCode;
            currentCouponAmount = discount;
            couponMoney = discount;
            shouldPayAmount = payableAmount - discount;
            purchaseAmount = selectedPurchaseAmount == null ? 0 : selectedPurchaseAmount;//当前券实付金额
            couponType = selectedCouponType == null ? 0 : selectedCouponType;//当前券优惠方式
            refreshPriceText();
            hasCoupon = true;
            discountType = 1;
            JSONObject couponDetail = JSON.parseObject(couponJson);
            overlayFlag = couponDetail.getIntValue("isOverlay");
            applyCouponResult(couponDetail);
        } else {//使用折扣或取消优惠
            // Gives back the earlier coupon or discount before applying the new choice; for
            // example, a 15 discount that left 85 goes back to 100. A discount (type 0) keeps
            // discountSelected true.
            if (hasCoupon || discountSelected || type == 1) {//之前使用了优惠券，要修复剩余金额
                shouldPayAmount += couponMoney;
                if (type != 0) {//取消折扣
                    discountSelected = false;
                }
                hasCoupon = false;
            }
            // After a group coupon zeroed the total, the total is restored to the full payable
            // amount.
            if (priceResetDone) {//重置了实付
                shouldPayAmount = payableAmount;
                priceResetDone = false;
            }
            if (type == 0) {
                applyDiscount(typeCode, discount);
            } else {
                discountType = -1;
            }
            refreshPriceText();
        }
    }

    /**
     * 重新计算项目价格
     *
     * @param couponDetail 优惠券详情
     * @param discount     优惠券可用项目金额
     */
    private void applyCouponToItems(JSONObject couponDetail, float discount) {
        // Spreads the coupon over the items it covers, each item taking a share in proportion to
        // its price within the coupon's available amount. For example, with an available amount of
        // 100, items of 60 and 40 and a 20 coupon, the items become 48 and 32. An empty id list
        // applies the coupon to every item.
        List<String> ids = StringUtils.str2List(couponDetail != null ? couponDetail.getString("itemIds") : "");
        for (ItemListBean serviceItem : serviceItems) {
            float appliedPrice = serviceItem.getCurrPrice();
            // Every item first returns to its current price, so items the coupon does not cover
            // lose any earlier coupon price.
            serviceItem.setUseCouponPrice(appliedPrice);
            if (ids != null && ids.size() != 0) {
                for (int i = 0; i < ids.size(); i++) {
                    if (serviceItem.getItemId().equals(ids.get(i))) {
                        // The matched item's UVIP base price and its displayed price are both set
                        // to the reduced value.
                        serviceItem.setUseCouponPrice(appliedPrice - (appliedPrice / discount) * currentCouponAmount);
                        serviceItem.setOriTruePrice(appliedPrice - (appliedPrice / discount) * currentCouponAmount);
                    }
                }
            } else {
                serviceItem.setUseCouponPrice(appliedPrice - (appliedPrice / discount) * currentCouponAmount);
                serviceItem.setOriTruePrice(appliedPrice - (appliedPrice / discount) * currentCouponAmount);
            }
        }
    }

    /**
     * 折扣
     */
    private void applyDiscount(String typeCode, float discount) {
        // Unlike a coupon, a discount subtracts from the running total, so selectDiscounts must
        // first give back any earlier amount.
        couponId = typeCode;
        couponMoney = discount;
        shouldPayAmount -= discount;
        discountSelected = true;
        discountType = 3;
    }

    /**
     * 重新刷新可能由于U+优惠抵扣为0 或者 UVIP优惠项目被可用优惠券抵扣后导致（即U+优惠无法使用）UVIP优惠无法使用
     *
     * @param discount 原本U+可优惠的金额
     * @return true: 可用U+优惠已经被优惠券抵扣
     */
    private boolean disableUPlusIfZero(float discount) {
        // Runs only while UVIP is on and a coupon is held. A zero UVIP total means the coupon took
        // every eligible amount, so UVIP is turned off and the prices are recomputed. The nested
        // refresh cannot come back here, because useUPlus is now false. A true result tells the
        // caller the prices are already final.
        if (!uPlusDeducted && useUPlus && discount == 0 && hasCoupon) {
            uPlusDeducted = true;
            useUPlus = false;
            couponAdapter.setUseUPlus(false);
            refreshUPrerogative(true, 0);
            return true;
        }
        return false;
    }

    private void applyCouponResult(JSONObject couponDetail) {
        // The coupon's available amount is the base for sharing the coupon across items.
        float availableAmount = couponDetail.getFloatValue("availableAmount");
        applyCouponToItems(couponDetail, availableAmount);
        if (prerogativeAvailable) {
            // A coupon that cannot be stacked turns UVIP off and updates the coupon list.
            if (overlayFlag == 0 && useUPlus) {//失效UVIP
                useUPlus = false;
                couponAdapter.useUPlus(useUPlus, isFirstOrder, false);
            }
            // A coupon that already covers the whole payable amount leaves nothing for UVIP, so
            // UVIP is turned off.
            if (useUPlus && hasCoupon && couponMoney == payableAmount) {
                useUPlus = false;
                couponAdapter.setUseUPlus(false);
            }
            refreshUPrerogative(true, 0);
        }
    }

    private void refreshPriceText() {
        // Repair orders and negative totals show 0. The saved amount is originPriceSum minus the
        // shown payable: origin 120 with payable 80 shows 40 saved, and a repair order shows 120.
        shouldPayView.setText(getString(R.string.str_shouPayUPlus, CommonHelper.getDecimal2PointValue(
                String.valueOf(isRepair || shouldPayAmount < 0 ? 0 : shouldPayAmount))));
        thriftMoneyView.setText(getString(R.string.txt_save_money, CommonHelper.getDecimal2PointValue(
                String.valueOf(originPriceSum - (isRepair || shouldPayAmount < 0 ? 0 : shouldPayAmount)))));
    }

    /**
     * Used both for the coupon-refund warning and for the tag-upload failure; the confirm text
     * tells the two handlers below which case they are in.
     */
    private void showRetryDialog(String message, String confirmText) {
        SweetAlertDialog retryDialog = new SweetAlertDialog(this)
                .setTitleText(getString(R.string.upload_error_tips))
                .setConfirmText(confirmText)
                .setCancelText(getString(R.string.str_directly_check_out))
                .setConfirmClickListener(sweetAlertDialog -> onRetryConfirm(confirmText, sweetAlertDialog))
                .setCancelClickListener(sweetAlertDialog -> onRetryCancel(confirmText, sweetAlertDialog));
        if (!isFinishing() && !isDestroyed()) {
            retryDialog.show();
            // The content view is looked up after show(), and the message is rendered as HTML so
            // the colored spans appear.
            TextView contentView = (TextView) retryDialog.findViewById(R.id.content_text);
            contentView.setText(Html.fromHtml(message));
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onSexConfirmed：选择性别确认后：1，提交结算表单   2，提交性别操作
     */
    private void onSexConfirmed(OptionPickerDialog pickerDialog, int itemId) {
        // Starts the checkout and the sex update at the same time; the sex update's outcome is
        // ignored, and the local sex field is not changed.
        pickerDialog.dismiss();
        //提交结算表单
        submitCheckout();
        //修改用户性别
        CraftsmanApi5.setUserSexInfo(this, customerId, itemId, new ResultCallback<Object>() {
            @Override
            public void onFailed(String error) {
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    /**
     * 重试对话框被点击时
     */
    private void onRetryConfirm(String confirmText, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        // Only the tag-upload dialog uses this label; retrying sends the tags again.
        if ("重新提交".equals(confirmText)) {//重新提交标签
            commitStoreExamine(examineModule);
        }
    }

    private void onRetryCancel(String confirmText, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        // In the tag-upload case, cancel submits directly and skips the sex check; in the
        // coupon-warning case it goes through confirmSexAndCommit.
        if ("重新提交".equals(confirmText)) {//直接结算
            submitCheckout();
        } else {
            confirmSexAndCommit();
        }
    }

    private void finishActivity() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared here as well, so the flag is reset on every successful path.
        notSubmitting = true;
        ToastUtils.showToast(this, getString(R.string.success_uploadings), 1);
        // Waits 1500 ms so the success toast can be seen before the screen closes.
        new Handler().postDelayed(this::finishWithRefresh, 1500);
    }

    private void finishWithRefresh() {
        // Broadcasts this action so the main list can reload before this screen finishes.
        sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
        finish();
    }

    /**
     * 保存团购券核销信息
     *
     * @param amount 抵扣金额
     */
    private void saveGroupUsage(double amount) {
        // Records group-coupon use with the amount returned by checkout; both outcomes close the
        // screen.
        CouponApi.saveGroupUse(this, groupCouponCode, groupType, amount, customerId, orderId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String info) {
                finishActivity();
            }

            @Override
            public void onSuccess(JSONObject result) {
                finishActivity();
            }
        });
    }

    /**
     * 选择不同优惠方式回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode alone, not requestCode.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_FIRST_USER://使用优惠券
                // Gives back the earlier coupon or discount before the new coupon is taken off.
                // For example, 100 payable with a 10 discount (90) goes back to 100, then a 25
                // coupon leaves 75.
                if (hasCoupon || discountSelected) {//用优惠券要先修复使用折扣的Num
                    shouldPayAmount += couponMoney;
                }
                if (priceResetDone) {//重置了实付
                    shouldPayAmount = payableAmount;
                    priceResetDone = false;
                }
                couponId = data.getStringExtra("couponsId");
                couponMoney = data.getFloatExtra("couponsMoney", 0);
                couponType = data.getIntExtra("couponType", 0);
                purchaseAmount = data.getFloatExtra("purchaseAmount", 0);
                String couponJson = data.getStringExtra("infoJson");
                // isOverlay from the coupon JSON decides whether this coupon can stay alongside
                // UVIP.
                JSONObject couponDetail = JSON.parseObject(couponJson);
                overlayFlag = couponDetail.getIntValue("isOverlay");
                currentCouponAmount = couponMoney;
                couponAdapter.setCurrCoupView(currentCouponAmount, couponId, overlayFlag, 0);
                shouldPayAmount -= currentCouponAmount;
                hasCoupon = true;
                refreshPriceText();
                discountSelected = false;
                discountType = 1;
                applyCouponResult(couponDetail);
                break;
            case RESULT_OK://不使用优惠券
                // Set when the adapter has already been given a cleared state, so the default
                // reset at the end is skipped.
                boolean cancelHas = false;
                //已经获得过优惠券
                if (hasCoupon) {
                    // Gives back the coupon amount before clearing all coupon state.
                    shouldPayAmount += couponMoney;
                    refreshPriceText();
                    if (discountSelected) {//之前使用了折扣
                        couponAdapter.setCurrCoupView(-1, "no_choice", 0, 0);
                        discountSelected = false;
                        cancelHas = true;
                    }
                    discountType = -1;
                    overlayFlag = 0;
                    currentCouponAmount = 0;
                    couponId = "no_choice";
                    if (uPlusDeducted) {
                        uPlusDeducted = false;
                    }
                    // currentCouponAmount was zeroed above, so every item's adjusted price comes
                    // back to its current price.
                    applyCouponToItems(null, 1);//将各项目的实际价格reset回初始价格
                } else if (discountSelected) {//没获得过优惠券但是有过输入
                    // Passes 0 rather than -1 when only a discount was entered, so the adapter
                    // gets a different cleared state.
                    couponAdapter.setCurrCoupView(0, "no_choice", 0, 0);
                    cancelHas = true;
                }
                if (!cancelHas) {
                    couponAdapter.setCurrCoupView(-1, "no_choice", 0, 0);
                }
                hasCoupon = false;
                // Recomputes only when UVIP is active, so its share is based on the prices without
                // the coupon.
                if (prerogativeAvailable && useUPlus) {
                    refreshUPrerogative(true, 0);
                }
                break;
            case 2://团购券
                // A group coupon covers the whole order; priceResetDone lets later choices restore
                // the total to payableAmount.
                shouldPayAmount = 0;
                groupType = data.getIntExtra("groupType", -1);
                groupCouponCode = data.getStringExtra("groupCouponCode");
                couponAdapter.setGroupCoupons(payableAmount, groupCouponCode, groupType);
                // Channel 0 carries extra card fields that submitCheckout sends along.
                if (groupType == 0) {
                    kbStoreId = data.getStringExtra("kbStoreId");
                    isTimeCard = data.getBooleanExtra("isTimeCards", false);
                    availableQuantity = data.getStringExtra("availableQuantity");
                }
                refreshPriceText();
                hasCoupon = false;
                discountSelected = false;
                priceResetDone = true;
                discountType = 2;
                break;
        }
    }

    /**
     * 刷新UVIP优惠项目信息  包含价格UI展示
     *
     * @param removed 是否计算UVIP优惠
     * @param type    1：将UVIP状态同步到优惠列表
     */
    private void refreshUPrerogative(boolean removed, int type) {
        // uDiscountTotal sums the per-item UVIP savings, and availableTrueNumTotal sums the base
        // prices of the eligible items.
        float uDiscountTotal = 0;
        float availableTrueNumTotal = 0;
        boolean isFirst = isFirstOrder;
        List<UPrerogativeBean.Item> items = new ArrayList<>();
        int textColor = R.color.black_19;
        Drawable moreDrawable = null;
        if (removed) {
            for (int i = 0; i < serviceItems.size(); i++) {
                ItemListBean serviceItem = serviceItems.get(i);
                float appliedPrice = serviceItem.getUseCouponPrice();
                float appliedDiscountPrice = 0;//UVIP优惠金额
                float currPrice = serviceItem.getCurrPrice();
                float mDiscount = serviceItem.getUVIPDiscount();
                //依据不同优惠叠加方式保留价格
                if (!hasCoupon || (!(appliedPrice <= currPrice && overlayFlag == 1)) && useUPlus) {
                    appliedPrice = currPrice;
                }
                // The saving is the price times one minus the item's rate; for example, price 100
                // at rate 0.8 saves 20.
                appliedDiscountPrice = appliedPrice * (1 - mDiscount);
                availableTrueNumTotal += appliedPrice;
                //判断该项目是否被排除到UVIP优惠项目说明外
                if (StringUtils.listIsNotEmpty(prerogative.getUnavailableItemIds())) {
                    for (int j = 0; j < prerogative.getUnavailableItemIds().size(); j++) {
                        if (serviceItem.getItemId().equals(prerogative.getUnavailableItemIds().get(j))) {
                            serviceItem.setNoCanUseVip(true);
                            // Excluded items are flagged, drop out of the eligible total, and give
                            // no saving.
                            availableTrueNumTotal -= appliedPrice;
                            appliedDiscountPrice = 0;
                        }
                    }
                }
                uDiscountTotal += appliedDiscountPrice;
                if (useUPlus) {
                    // Item prices go down only while UVIP is on; the total is still worked out so
                    // the label can show what UVIP would save.
                    appliedPrice -= appliedDiscountPrice;
                }
                serviceItem.setOriTruePrice(appliedPrice);
                UPrerogativeBean.Item item = new UPrerogativeBean.Item();
                item.setDiscount(serviceItem.isNoCanUseVip() ? 0 : appliedDiscountPrice);
                item.setItemName(serviceItem.getName());
                items.add(item);
            }
            //UVIP优惠为0时取消优惠
            if (disableUPlusIfZero(uDiscountTotal)) {
                return;
            }
            if (uPlusDeducted && uDiscountTotal > 0) {//又有项目可用UVIP优惠了
                uPlusDeducted = false;
            }
            //是否首单立减
            if (isFirstOrder) {
                // If the computed saving is no more than the fixed first-order amount, the fixed
                // amount is used and spread across the items. For example, a computed 15 against a
                // fixed 20 gives 20, labelled as first-order.
                if (uDiscountTotal <= prerogative.getDiscount()) {//uPlus优惠低于首单立减
                    isFirst = true;
                    uDiscountTotal = prerogative.getDiscount();
                    distributeDiscount(availableTrueNumTotal, uDiscountTotal);//将首单立减优惠金额合理分配
                } else//uPlus优惠高于首单立减
                    isFirst = false;
            }
            // Type 1 (the first bind) also sends the UVIP state to the coupon list.
            if (type == 1) {
                couponAdapter.useUPlus(true, isFirst, false);
            }
            if (useUPlus) {
                // Both UVIP and the coupon are taken off the fixed base; for example, 100 − 20 −
                // 10 = 70.
                shouldPayAmount = payableAmount - uDiscountTotal - currentCouponAmount;
                moreDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_arrow_yellow_right);
                prerogativeDiscount = uDiscountTotal;//UVIP优惠金额
                discountId = prerogative.getId();//uplus的id
                prerogativeType = (isFirst ? 4 : 5);//4：首单立减 5：UVIP立减
                // The detail grid exists only when bindPrerogative created its adapter for
                // multi-item orders.
                if (prerogativeAdapter != null && items.size() > 1) {//显示详情按钮
                    moreIcon.setVisibility(View.VISIBLE);
                    prerogativeAdapter.setNewData(items);
                }
                textColor = R.color.yellow;
            } else {
                // With UVIP off, the privilege fields are cleared; prerogativeType -1 stops
                // submitCheckout from sending UVIP.
                shouldPayAmount = payableAmount - currentCouponAmount;
                moreDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_arrows_gray_right);
                discountId = null;
                prerogativeDiscount = 0;
                prerogativeType = -1;
                textColor = R.color.grey_6C;
            }
            refreshPriceText();
        } else {
            showMsgView.setClickable(false);
            itemNamesView.setTextColor(ContextCompat.getColor(this, R.color.black_19));
        }
        // On the disabled path, the label shows a zero amount with no arrow.
        bindUVipText(textColor, uDiscountTotal, moreDrawable, isFirst);
    }

    /**
     * 绑定UP优惠信息
     *
     * @param uPrerogative 特权详情
     */
    private void bindPrerogative(UPrerogativeBean.ResultBean uPrerogative) {
        // A missing privilege leaves the whole section as the layout defines it.
        if (uPrerogative != null) {
            prerogative = uPrerogative;
            // A null flag counts as not first-order.
            isFirstOrder = (prerogative.getIsFirst() != null && prerogative.getIsFirst() == 1);
            uPrerogative.getItemList();
            //U+优惠是否可用
            prerogativeAvailable = uPrerogative.getIsAvailable() == 1;
            if (!TextUtils.isEmpty(uPrerogative.getuPrivilegeExpiration())) {
                uDeadView.setVisibility(View.VISIBLE);
                uDeadView.setText(uPrerogative.getuPrivilegeExpiration());
            } else {
                uDeadView.setVisibility(View.GONE);
            }
            if (prerogativeAvailable) {//UVIP优惠可用
                prerogativeLayout.setVisibility(View.VISIBLE);
                // The detail grid of 3 columns is set up only for orders with more than one item,
                // matching the check in refreshUPrerogative.
                if (serviceItems.size() > 1)  //多项目时初始化UVIP优惠项目详情列表
                {
                    prerogativeAdapter = new PrerogativeAdapter(R.layout.item_detail_prerogative, null);
                    MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 3);
                    prerogativeDetailList.setLayoutManager(layoutManager);
                    prerogativeDetailList.setAdapter(prerogativeAdapter);
                }
                // An available privilege starts switched on and is synced to the coupon list
                // through type 1.
                useUPlus = true;
                refreshUPrerogative(true, 1);
            } else {
                // When the privilege cannot be used, the server's HTML reason is shown if one was
                // given, and the label is made unclickable.
                if (!TextUtils.isEmpty(uPrerogative.getAvailableContent())) {
                    prerogativeLayout.setVisibility(View.VISIBLE);
                    notUseReasonView.setVisibility(View.VISIBLE);
                    notUseReasonView.setText(Html.fromHtml(uPrerogative.getAvailableContent()));
                }
                refreshUPrerogative(false, 0);
            }
        }
    }

    /**
     * uPlus是否首单立减
     *
     * @param uDiscountTotal UVIP优惠金额
     * @param isFirst        是否是首单
     */
    private void bindUVipText(int textColot, float uDiscountTotal, Drawable drawable, boolean isFirst) {
        // Picks the first-order or the regular label, then shows the amount to two decimals in the
        // given color; a null drawable removes the arrow.
        if (isFirst)
            itemNamesView.setText("UVIP首单立减");
        else
            itemNamesView.setText("UVIP立减");
        showMsgView.setTextColor(ContextCompat.getColor(this, textColot));
        showMsgView.setText(getString(R.string.str_uPlusDiscount, CommonHelper.getDecimal2PointValue(String.valueOf(uDiscountTotal))));
        showMsgView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * 将首单立减的优惠进行合理的分配
     *
     * @param availableTrueNumTotal 可用UVIP优惠项目的金额总和
     * @param discount              首单立减金额
     */
    private void distributeDiscount(float availableTrueNumTotal, float discount) {
        // Gives each item a share of the fixed first-order amount in proportion to its base price
        // over the eligible total. For example, with an eligible total of 100, an amount of 20 and
        // an item of 60, the item gets 12 off. Excluded items get 0, and their prices are also
        // left out of the total, so the eligible shares add up to the full amount when the base
        // prices match those in refreshUPrerogative.
        for (int i = 0; i < serviceItems.size(); i++) {
            ItemListBean serviceItem = serviceItems.get(i);
            float appliedPrice = serviceItem.getUseCouponPrice();
            float currPrice = serviceItem.getCurrPrice();
            //依据不同优惠策略使用原价或者优惠券后的价格
            if (!(hasCoupon && appliedPrice <= currPrice && overlayFlag == 1)) {
                appliedPrice = currPrice;
            }
            float uDiscountPrice = (appliedPrice / (availableTrueNumTotal)) * discount;
            //当前项目为uvip不可用项目
            if (StringUtils.listIsNotEmpty(prerogative.getUnavailableItemIds())) {
                for (int j = 0; j < prerogative.getUnavailableItemIds().size(); j++) {
                    if (serviceItem.getItemId().equals(prerogative.getUnavailableItemIds().get(j))) {
                        uDiscountPrice = 0;
                    }
                }
            }
            if (useUPlus) {
                appliedPrice -= uDiscountPrice;
            }
            serviceItem.setOriTruePrice(appliedPrice);
        }
    }

    /**
     * Uploads the tags; on failure the operator can retry or check out directly through the
     * dialog, and on success the checkout is submitted.
     */
    private void commitStoreExamine(StoreExamineModule examineModule) {
        progressDialog.show();
        CommentTagApi.commitCommentTag(this, examineModule, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String info) {
                progressDialog.dismiss();
                ToastUtils.showToast(CheckOutActivity.this, info, 2);
                // This label is what onRetryConfirm and onRetryCancel test to recognise the
                // tag-upload dialog.
                String confirmText = "重新提交";
                String dialogInfo = "标签上传失败，请选择重新提交或直接结算（仅限应急处理）";
                showRetryDialog(dialogInfo, confirmText);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                ToastUtils.showToast(CheckOutActivity.this, getString(R.string.upload_success), 1);
                submitCheckout();
            }
        });
    }
}
