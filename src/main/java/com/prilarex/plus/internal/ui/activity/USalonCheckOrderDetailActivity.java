/*
 * Drives a salon order screen in three modes picked by the pageType extra: checkout, read-only
 * order detail, and repair confirmation against lastOrderId. onRefresh starts parallel requests
 * for the header, the footer flags, the service craftsmen and the item list. The item-list result
 * sets capPayAmount and, in checkout mode, chains loadCheckoutBottom, which fills the coupon,
 * goods, prerogative and member-card sections and then enables the commit button. Coupon,
 * group-buy, prerogative and member-card choices all rewrite the shared payAmount, and
 * refreshPayAmount only renders it. Committing runs through confirm dialogs, an optional tag
 * upload, commitCheckout and saveGroupUse before the screen closes.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.R;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.core.bean.CheckOutBottomBean;
import com.prilarex.plus.internal.core.bean.CheckOutInfoBean;
import com.prilarex.plus.internal.core.bean.CheckOutParamModuler;
import com.prilarex.plus.internal.core.bean.CommitCheckoutBean;
import com.prilarex.plus.internal.core.bean.DiscountModul;
import com.prilarex.plus.internal.core.bean.GoodsValue;
import com.prilarex.plus.internal.core.bean.GroupModule;
import com.prilarex.plus.internal.core.bean.ParamsModule;
import com.prilarex.plus.internal.core.bean.StoreExamineModule;
import com.prilarex.plus.internal.core.bean.UPrerogativeBean;
import com.prilarex.plus.internal.core.bean.USalonOrderDetailHeaderBean;
import com.prilarex.plus.internal.core.bean.USalonOrderDetailInfoBean;
import com.prilarex.plus.internal.core.bean.USalonServiceItemBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityUsalonCheckOutBinding;
import com.prilarex.plus.internal.api.CheckoutApi;
import com.prilarex.plus.internal.api.CommentTagApi;
import com.prilarex.plus.internal.api.CouponApi;
import com.prilarex.plus.internal.api.OrderRequests;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.FlowLayout;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.ui.viewutils.VerticalSwipeRefreshLayout;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.CouponAdapter;
import com.prilarex.plus.internal.adapter.CraftsmanSelectAdapter;
import com.prilarex.plus.internal.adapter.PrerogativeAdapter;
import com.prilarex.plus.internal.adapter.ServiceItemAdapter;
import com.prilarex.plus.internal.dialog.InputTextDialog;
import com.prilarex.plus.internal.dialog.UserTagDialog;
import com.prilarex.plus.internal.callback.DiscountSelectListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情--结算
 * pageType：0 结算页  1 查看订单详情  2 报修结算详情
 */
public class USalonCheckOrderDetailActivity extends BaseSwipeBackActivity<ActivityUsalonCheckOutBinding> implements DiscountSelectListener,
        SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView bottomList;
    /**
     * Set to subtotal minus capDiscount in queryOrderDetailList. It is the baseline that
     * refreshMemberCard, refreshPrerogative, selectDiscounts and group-buy resets use to recompute
     * payAmount.
     */
    private float capPayAmount;//封顶后金额
    private ProgressBar uploadProgress;
    /**
     * Running amount still to pay, shared by every discount handler. Some handlers subtract from
     * the current value and others rebuild it from capPayAmount, so a handler that subtracts must
     * first add back any deduction it replaces.
     */
    private float payAmount;//需支付金额
    private TextView uploadText;
    private float capDiscount;//封顶优惠
    private RelativeLayout valueCardLayout;
    /**
     * Amount of the current coupon or activity coupon. It is added back to payAmount when that
     * choice is replaced or cancelled, and sent as the discount amount for discount types above 2.
     */
    private float couponMoney;
    private TextView checkValueCardText;
    /**
     * The click handlers set this to -1 to mark a cleared coupon. refreshMemberCard and
     * refreshPrerogative clamp negative values to 0 before subtracting, so -1 never raises the
     * amount to pay.
     */
    private float couponDeduction;
    private RelativeLayout valueMoneyLayout;
    private float purchaseAmount;
    private RelativeLayout prerogativeLayout;
    private float valueCardBalance;
    private TextView itemNamesText;
    private float valueCardPayAmount;
    private ImageView moreIcon;
    private float memberDiscountAmount;
    private TextView showMsgText;
    private float memberAmount;
    private RecyclerView prerogativeDetailList;
    private float prerogativeDiscount;
    private TextView uDeadlineText;
    private float memberNotAmount;
    private TextView notUseReasonText;
    /**
     * Values written in this class: 1 coupon, 2 group buy, 7 activity coupon, 8 coupon combined
     * with prerogative, -1 none. commitCheckout may overwrite it with prerogativeDiscountType just
     * before sending.
     */
    private int discountType;
    private RelativeLayout orderKeepLayout;
    /**
     * Set to 6 by refreshPrerogative when the prerogative is in use and to -1 when it is not.
     * commitCheckout treats 6 as the signal to send the prerogative.
     */
    private int prerogativeDiscountType;
    private TextView orderKeepMsgText;
    private RelativeLayout stylistTagLayout;
    private String couponId;
    private TextView stylistTagItemsText;
    private String groupCode;
    private TextView stylistTagMsgText;
    private String koubeiStoreId;
    private String availableQuantity;
    private String prerogativeId;
    private RelativeLayout orderMarkLayout;
    /**
     * From the header query. When it is null or 0, checkAndCommit shows the user tag dialog before
     * committing; any positive count commits directly.
     */
    private Integer settleCounts;
    private TextView orderMarkMsgText;
    private Integer sex;
    private TextView shouldPayText;
    private int couponType;
    private TextView commitButton;
    /**
     * Read from the chosen coupon's info JSON. A value of 0 makes shareCouponPrice and the
     * prerogative toggle drop either the coupon or the prerogative, because the two cannot both be
     * active.
     */
    private int isOverlay;//是否叠加U+项目券
    private TextView subtotalText;
    /**
     * Read from the chosen coupon's info JSON. After a coupon is chosen, the member card stays in
     * use only when this is 1.
     */
    private int isOcardOverlay;//是否叠加U+卡项
    private TextView discountText;
    private boolean couponSelected;
    private TextView goodsInfoText;
    private boolean activityCouponSelected;
    private TextView discountTypeText;
    private boolean groupSelected;
    private TextView discountAmountText;
    private boolean isTimeCard;
    private TextView memberLevelPayText;
    private boolean orderRemarkFlag;
    private TextView memberAmountText;
    private boolean beautyPlanFlag;
    private TextView memberDiscountTitleText;
    private boolean stylistSpotFlag;
    private TextView memberDiscountText;
    /**
     * refreshPayAmount and the commit total use valueCardPayAmount only when this flag and
     * valueCardEnabled are both true; otherwise they use payAmount.
     */
    private boolean valueCardSelected;
    private TextView saveButton;
    private RelativeLayout discountLayout;
    /**
     * Toggled by the value-card row in onClick, which also shows or hides valueMoneyLayout.
     */
    private boolean valueCardEnabled;
    private VerticalSwipeRefreshLayout refreshLayout;
    private RelativeLayout goodsLayout;
    private boolean usePrerogative;//是否使用优惠特权
    private MyScrollView scrollView;
    private RelativeLayout discountTypeLayout;
    private RelativeLayout repairTopLayout;
    private RelativeLayout memberLayout;
    private TextView setCancelableText;
    private RelativeLayout memberPayLayout;
    private TextView notSetReasonText;
    private int pageType;
    /**
     * Read from the serviceStaus extra. In detail mode, 0 hides the tag, keep and remark rows and
     * skips the footer query. 2 hides the operator section and skips the craftsman query.
     */
    private int serviceStatus;
    /**
     * Starts from the intent, can be replaced by the header query for non-recharge members, and is
     * sent with the checkout bottom query.
     */
    private Long memberFlag;
    private AvatarView ivBarberHeader;
    private TextView tvCustomerNickname;
    private String orderId;
    private UPrerogativeBean.ResultBean prerogativeBean;
    private ImageView prerogativeIcon;
    private String customerId;
    /**
     * Kept from confirmTag so that choice 3 of the confirm dialog can resend the same tag payload
     * after an upload failure.
     */
    private StoreExamineModule examineModule;
    private TextView statusText;
    /**
     * In repair mode (pageType 2), the craftsman, item-list and footer queries use this id instead
     * of orderId. submitRepair sends both ids.
     */
    private String lastOrderId;
    private TextView notUseMemberCardText;
    private TextView queuedNoText;
    private String remark;
    private TextView memberCardMsgText;
    private View lineCenter;
    private CraftsmanSelectAdapter serviceAdapter;
    private RelativeLayout memberCardLayout;
    private TextView tvTellNumber;
    private ServiceItemAdapter footerAdapter;
    private TextView memberCardMoneyText;
    private View viewLine;
    /**
     * Item beans from the detail list. shareCouponPrice writes each item's coupon-adjusted price
     * into these same objects.
     */
    private List<USalonServiceItemBean.ResultBean> orderItems;
    private FlowLayout flowLayout;
    private CouponAdapter couponAdapter;
    private boolean isRechargeMember;
    private TextView setOperateText;
    /**
     * Goods list from the bottom query, passed unchanged into the checkout params. It stays null
     * when the query returns no goods.
     */
    private List<GoodsValue> goodsValues;
    private boolean useMemberCard;
    private RelativeLayout centerLayout;
    private GoodsValue goods;
    private float discountOld;
    private RecyclerView projectDetailList;
    /**
     * Craftsman rows from queryServiceCraftsman. When this is null or empty, the commit button
     * opens the modify-service dialog instead of committing.
     */
    private List<CheckOutInfoBean.ResultBean.ItemListBean> craftsmanItems;
    /**
     * Recomputed by refreshMemberCard. It is sent as the balance only when the customer is a
     * recharge member and the card is in use.
     */
    private float memberCardUsedBalance;// 会员卡使用的余额
    private RecyclerView orderBillList;
    private boolean isRepair;
    /**
     * -1 until a group-buy result arrives. Channel 0 causes koubeiStoreId, isTimeCard and
     * availableQuantity to be read from the result and sent on commit.
     */
    private int groupChannel = -1;
    private boolean isFirstOrder = false;//是否首单优惠
    /**
     * Set false just before the checkout or repair request. It is set true again in their failure
     * callbacks and in finishActivity.
     */
    private boolean canCommit = true;//避免重复提交
    private boolean needQueryHeader = true;//头部信息只查询一次
    private boolean prerogativeAvailable = false;//是否有优惠特权
    private float rechargeMemberBalance = 0.0F;//会员卡余额
    /**
     * Registered in initData and unregistered in onDestroy. On the order-detail refresh action it
     * reloads only the footer flags; amounts and coupons are left as they are.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.usalon.refresh.order.detail".equals(intent.getAction())) {
                queryOrderFooter();
            }
        }
    };

    /**
     * Assembles the request that commitCheckout sends, so discountType must already be settled.
     * discountType is included only while a coupon, activity coupon, group buy or prerogative is
     * active, so a value left from a cleared choice is not sent.
     */
    private CheckOutParamModuler buildCheckoutParams(GroupModule mGroupModul, DiscountModul discountModul, DiscountModul valueModule) {
        CheckOutParamModuler checkParams = new CheckOutParamModuler();
        checkParams.setOrderId(orderId);
        if (couponSelected || activityCouponSelected || groupSelected || usePrerogative) {
            checkParams.setDiscountType(discountType);
        }
        checkParams.setGroupModul(mGroupModul);
        checkParams.setDiscountModul(discountModul);
        checkParams.setValueModule(valueModule);
        checkParams.setCommitDatas(buildCommitList());
        checkParams.setGoodsValueList(goodsValues);
        // The member-card balance goes out only for recharge members with the card switched on.
        // Otherwise no balance is set, even when memberCardUsedBalance holds the preview amount
        // shown while the card is unchecked.
        if (isRechargeMember && useMemberCard) {
            checkParams.setBalance(memberCardUsedBalance);
        }
        return checkParams;
    }

    /**
     * Turns each craftsman row into a commit bean carrying its craftsman, sub-detail and item ids.
     * A null or empty craftsmanItems gives an empty list rather than null.
     */
    private List<CommitCheckoutBean> buildCommitList() {
        List<CommitCheckoutBean> requestList = new ArrayList<>();
        if (craftsmanItems != null && craftsmanItems.size() != 0) {
            for (CheckOutInfoBean.ResultBean.ItemListBean listBean : craftsmanItems) {
                CommitCheckoutBean mCommitBean = new CommitCheckoutBean();
                mCommitBean.setCraftsmanId(listBean.getCraftsmanId());
                mCommitBean.setSubDetailId(listBean.getId());
                mCommitBean.setItemId(listBean.getItemId());
                requestList.add(mCommitBean);
            }
        }
        return requestList;
    }

    //查询头部信息
    private void queryOrderHeader() {
        // Cleared before the request is sent, so later pull-to-refresh calls skip the header even
        // if this request fails.
        needQueryHeader = false;
        // The query type is 2 in repair mode and 1 in the other modes.
        SalonApi.queryOrderDetailHeader(this, orderId, customerId, pageType == 2 ? 2 : 1, lastOrderId, new ResultCallback<USalonOrderDetailHeaderBean>() {
            @Override
            public void onFailed(String msg) {
                if (!isFinishing() && !isDestroyed()) {
                    ToastUtils.showToast(USalonCheckOrderDetailActivity.this, msg, 2);
                }
            }

            @Override
            public void onSuccess(USalonOrderDetailHeaderBean result) {
                if (isFinishing() || isDestroyed()) return;
                USalonOrderDetailHeaderBean.ResultBean bean = result.getResult();
                if (bean == null) {
                    return;
                }
                ivBarberHeader.setAvatarUrl(bean.getHeadImgUrl());
                sex = bean.getSex();
                // userName is the first name plus a sex suffix, where a null sex counts as 0. An
                // empty first name leaves userName empty.
                String userName = TextUtils.isEmpty(bean.getFirstName()) ? "" : bean.getFirstName() + StringUtils.getCusSex(sex == null ? 0 : sex);
                // An empty userName, or one containing the unknown marker, shows only the nickname
                // cut to 10 by userNameReplace. Otherwise the nickname and userName are combined
                // through the order_customer_nickname string.
                tvCustomerNickname.setText(TextUtils.isEmpty(userName) || userName.contains("未知")
                        ? StringUtils.userNameReplace(bean.getNickname(), 10) : getString(R.string.order_customer_nickname, StringUtils.userNameReplace(bean.getNickname(), 10), userName));
                USalonCheckOrderDetailActivity.this.settleCounts = bean.getSettleCounts();
                int rechargeMember = bean.getIsRechargeMember() == null ? 0 : bean.getIsRechargeMember();
                // Recharge members always get the member-pay icon. Other customers get an icon
                // chosen from memberFlag, and memberFlag itself is replaced by the header value,
                // with null treated as 0.
                if (rechargeMember == 1) {
                    prerogativeIcon.setVisibility(View.VISIBLE);
                    prerogativeIcon.setImageResource(R.drawable.icon_meber_pay);
                } else {
                    USalonCheckOrderDetailActivity.this.memberFlag = bean.getMemberFlagOh() != null ? bean.getMemberFlagOh() : 0L;
                    ImageUtils.setUProregative(USalonCheckOrderDetailActivity.this, prerogativeIcon, USalonCheckOrderDetailActivity.this.memberFlag);
                }
                queuedNoText.setText(bean.getQueuedNo());
                // Repair mode only. isSet 1 makes the commit button clickable and styled, and the
                // label reads settable. Any other value leaves the button as initPage set it and
                // shows the server notice as the reason.
                if (pageType == 2 && bean.getRepairOrderIsSet() != null) {
                    USalonOrderDetailHeaderBean.ResultBean.RepairOrderIsSetBean repairIsSetBean = bean.getRepairOrderIsSet();
                    if (repairIsSetBean.getIsSet() == 1) {
                        commitButton.setClickable(true);
                        commitButton.setBackgroundResource(R.drawable.selector_main_little_btn_bg);
                        setCancelableText.setText("可设置");
                    } else {
                        setCancelableText.setTextColor(ContextCompat.getColor(USalonCheckOrderDetailActivity.this, R.color.text_highlight));
                        setCancelableText.setText("不可设置");
                        notSetReasonText.setVisibility(View.VISIBLE);
                        notSetReasonText.setText(MessageFormat.format("不可设置原因：{0}", repairIsSetBean.getNotice()));
                    }
                }
                // Detail and repair modes take their amounts from the header through
                // bindHeaderInfo. Checkout mode derives them from the item list and the bottom
                // query instead.
                if (pageType > 0) {
                    bindHeaderInfo(bean);
                }
            }
        });
    }

    /**
     * Built fresh for each UserTagDialog. It shares this screen's progressDialog, uses customerId
     * as the uid, and maps a null sex to 0.
     */
    private StoreExamineModule buildExamineModule() {
        StoreExamineModule module = new StoreExamineModule();
        module.setContext(this);
        module.setSpotsDialog(progressDialog);//设置Dialog
        module.setUid(customerId);
        module.setSex(sex == null ? 0 : sex);//设置性别
        module.setIsOH(true);
        return module;
    }

    //查询操作人
    private void queryServiceCraftsman() {
        // In repair mode the craftsmen are listed for the original order, lastOrderId.
        SalonApi.getOrderServiceCraftsman(this, pageType == 2 ? lastOrderId : orderId, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String msg) {
                if (!isFinishing() && !isDestroyed()) {
                    ToastUtils.showToast(USalonCheckOrderDetailActivity.this, msg, 2);
                }
            }

            @Override
            public void onSuccess(JSONArray result) {
                // A null or empty result leaves craftsmanItems unchanged, so a first load with no
                // craftsmen keeps it null, and commit then asks the user to modify the service.
                if (!isFinishing() && !isDestroyed() && result != null && result.size() > 0) {
                    // The array is serialized and parsed again to get typed beans. The same list
                    // object goes to serviceAdapter and is later read by buildCommitList.
                    craftsmanItems = JSON.parseArray(result.toJSONString(), CheckOutInfoBean.ResultBean.ItemListBean.class);
                    serviceAdapter.setItemList(craftsmanItems);
                }
            }
        });
    }

    //查询结算详情列表
    private void queryOrderDetailList() {
        SalonApi.queryOrderDetailList(this, pageType == 2 ? lastOrderId : orderId, new ResultCallback<USalonOrderDetailInfoBean>() {
            @Override
            public void onFailed(String msg) {
                // A failure opens the error dialog with what 0. That dialog has no cancel button,
                // and its confirm finishes the activity.
                if (isFinishing() || isDestroyed()) return;
                hideProgress();
                showErrorDialog(msg, 0);
            }

            @Override
            public void onSuccess(USalonOrderDetailInfoBean result) {
                if (isFinishing() || isDestroyed()) return;
                if (result.getResult() != null) {
                    USalonOrderDetailInfoBean.ResultBean bean = result.getResult();
                    // Example: subtotal 120 and capDiscount 20 give capPayAmount 100. Only
                    // checkout mode copies that value into payAmount.
                    float subtotal = bean.getSubTotal();//小计
                    orderItems = bean.getOrderItemVos();
                    capDiscount = bean.getCapPriceDiscount();//封顶金额
                    capPayAmount = subtotal - capDiscount;//封顶后金额
                    if (pageType == 0) {
                        payAmount = capPayAmount;
                    }
                    subtotalText.setText(MessageFormat.format("小计：¥{0}", CommonHelper.getDecimal2PointValue(String.valueOf(subtotal))));
                    // The cap discount row appears only for a positive discount and is never
                    // hidden here, so a later refresh with a zero discount keeps an earlier row
                    // visible.
                    if (capDiscount > 0) {
                        discountLayout.setVisibility(View.VISIBLE);
                        discountText.setText(getString(R.string.price_first, CommonHelper.getDecimal2PointValue(String.valueOf(capDiscount))));
                    }
                    footerAdapter.setNewData(orderItems);
                    refreshPayAmount();
                    // Checkout mode chains the bottom query, so coupons are priced against the
                    // capPayAmount just set. The other modes only stop the refresh spinner here.
                    if (pageType == 0) {
                        loadCheckoutBottom();
                    } else {
                        hideProgress();
                    }
                } else {
                    // A null result body still stops the spinner, but the fields and list keep
                    // their earlier values.
                    hideProgress();
                }
            }
        });

    }

    /**
     * 加载初始化view
     */
    private void initViews() {
        saveButton = binding.includeTitle.tvSave;
        refreshLayout = binding.swipeRefreshWidget;
        scrollView = binding.myScrollView;
        repairTopLayout = binding.rlRepairTop;
        setCancelableText = binding.tvSetCancelble;
        notSetReasonText = binding.tvNotSetReason;//不可设置原因

        ivBarberHeader = binding.includeUsalonCheckInfo.ivBarberHeader;
        tvCustomerNickname = binding.includeUsalonCheckInfo.tvCustomerNickname;
        prerogativeIcon = binding.includeUsalonCheckInfo.ivPrerogative;
        statusText = binding.includeUsalonCheckInfo.tvOrderStatusStr;
        queuedNoText = binding.includeUsalonCheckInfo.tvQueuedNo;

        lineCenter = binding.includeUsalonCheckInfo.lineCenter;
        tvTellNumber = binding.includeUsalonCheckInfo.tvTellNumber;
        viewLine = binding.includeUsalonCheckInfo.viewLine;
        flowLayout = binding.includeUsalonCheckInfo.mflowLayout;
        setOperateText = binding.includeUsalonCheckInfo.tvSetOperate;
        centerLayout = binding.includeUsalonCheckInfo.rlCenter;
        projectDetailList = binding.includeUsalonCheckInfo.rcvProjectDetail;
        orderBillList = binding.includeUsalonCheckInfo.rcvOrderBill;
        bottomList = binding.includeUsalonCheckInfo.rcvBottomList;
        uploadProgress = binding.includeUsalonCheckInfo.pbUpload;
        uploadText = binding.includeUsalonCheckInfo.tvUpload;

        valueCardLayout = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.rlValueCard;
        MyAppCompatTextView usedValueCardText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvValueCard;
        checkValueCardText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvCheckValueCard;
        MyAppCompatTextView valueCardDetailText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvValueCardBalance;

        valueMoneyLayout = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.rlValueMoney;
        MyAppCompatTextView didntDiscountText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvValueMoney;
        MyAppCompatTextView valueCardMoneyText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvValueCardMoney;

        prerogativeLayout = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.rlProregative;
        itemNamesText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvItemNames;
        moreIcon = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.ivMore;
        showMsgText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvShowMsg;
        prerogativeDetailList = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.rcvProregativeDetail;

        uDeadlineText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvUDead;
        notUseReasonText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvNotUseReason;
        orderKeepLayout = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.rlOrderKeep;
        orderKeepMsgText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvOrderKeepShowMsg;


        stylistTagLayout = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.rlStylistTag;
        stylistTagItemsText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvStylistTagItemNames;
        stylistTagMsgText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvStylistTagShowMsg;
        orderMarkLayout = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.rlOrderMark;
        orderMarkMsgText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvOrderMarkShowMsg;
        shouldPayText = binding.tvShouldPay;
        commitButton = binding.tvCommitApply;

        memberCardLayout = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.rlMerberCard;
        memberCardMsgText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvMerberCardShowMsg;
        memberCardMoneyText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvMerberCardMoney;
        notUseMemberCardText = binding.includeUsalonCheckInfo.includeUsalonOrderDetailBottom.tvNotUseMeberCard;
        // Every listener is this activity. onClick dispatches on the view id, so a new clickable
        // row needs a matching case there.
        saveButton.setOnClickListener(this);
        binding.includeUsalonCheckInfo.tvOperator.setOnClickListener(this);
        orderKeepLayout.setOnClickListener(this);
        stylistTagLayout.setOnClickListener(this);
        uploadText.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        orderMarkLayout.setOnClickListener(this);
        checkValueCardText.setOnClickListener(this);
        valueCardLayout.setOnClickListener(this);
        showMsgText.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        memberCardMsgText.setOnClickListener(this);
    }

    //提交打卡信息
    private void confirmTag(String sex, String tagId, String orderLabel, int type, int customerType) {
        // The tag dialog reports sex as a string, which must be a decimal number for
        // Integer.parseInt to accept it.
        examineModule = new StoreExamineModule();
        examineModule.setUid(customerId);//设置用户id
        examineModule.setOrderId(orderId);//设置订单id
        examineModule.setTagId(tagId);//设置标签
        examineModule.setOrderLabel(orderLabel);
        examineModule.setType(type);
        examineModule.setSex(Integer.parseInt(sex));//设置性别
        examineModule.setCustomerType(customerType);
        // The module is stored in examineModule before upload, so that a failed upload can be
        // retried with identical data.
        commitTag(examineModule);
    }

    /**
     * Choice codes: 1 is the final checkout confirm, 2 leaves for the modify-service screen, 3
     * retries a failed tag upload. Choice 0 has nothing to do on confirm apart from closing.
     */
    private void onConfirmDialogConfirm(int what, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (what == 1) {
            // A type-1 coupon bought for more than this order's capped amount triggers a second
            // warning (choice 0). Example: purchaseAmount 150 and capPayAmount 100 warn that 50 is
            // not refunded. Its confirm button only closes, and its cancel button continues to
            // checkAndCommit.
            if (discountType == 1 && couponType == 1 && purchaseAmount > capPayAmount) {
                showConfirmDialog(0, MessageFormat.format("<font color='#19181D'>如使用“{0}元券”优惠券支付，</font><font color='#FF4E58'>差额{1}元将不会退款</font><font color='#19181D'>，请向用户确定是否使用该券后再结算</font><br><br>{2}元券购买金额：<font color='#19181D'>{3}元</font><br>本单抵扣金额：<font color='#19181D'>{4}元</font>",
                        CommonHelper.getDecimal2PointValue(String.valueOf(couponMoney)),
                        CommonHelper.getDecimal2PointValue(String.valueOf(purchaseAmount - capPayAmount)),
                        CommonHelper.getDecimal2PointValue(String.valueOf(couponMoney)),
                        CommonHelper.getDecimal2PointValue(String.valueOf(purchaseAmount)),
                        CommonHelper.getDecimal2PointValue(String.valueOf(capPayAmount))), getString(R.string.re_choice_counpon),
                        getString(R.string.confirm_checkout_msg));
            } else {
                checkAndCommit();
            }
        }
        if (what == 2) {
            // Passes the order, customer and service status to the modify-service screen, then
            // finishes this one.
            Intent intent = new Intent(this, UsalonModifyServiceActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("uid", customerId);
            intent.putExtra("status", serviceStatus);
            startActivity(intent);
            finish();
        }
        if (what == 3) {//重新提交标签
            commitTag(examineModule);
        }
    }

    /**
     * For choices 0 and 3 the cancel button carries the proceed action. Choice 0 goes on past the
     * coupon warning, and choice 3 skips the failed tag upload and commits directly.
     */
    private void onConfirmDialogCancel(int what, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (what == 0) {
            checkAndCommit();
        }
        if (what == 3) {//标签接口有问题  忽略接口 提交订单
            commitCheckout();
        }
    }

    /**
     * what 0 comes from a failed item-list load and closes the screen. Any other value, which the
     * commit button passes as pageType 2, submits the repair.
     */
    private void onErrorDialogConfirm(int what, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (what == 0) {
            finish();
        } else {
            submitRepair();
        }
    }

    /**
     * Only checkout mode saves the remark. The other modes just close the dialog, because the
     * remark is read-only there.
     */
    private void onRemarkConfirm(InputTextDialog dialog, String content) {
        if (pageType == 0) {
            saveRemarkInfo(dialog, content);
        } else {
            dialog.dismissWithAnimation();
        }
    }

    /**
     * The confirm label depends on what. For what 0 the cancel button is hidden after showing, so
     * the dialog can only be confirmed. The dialog is built even when the activity is finishing,
     * but it is shown only while the activity is alive.
     */
    private void showErrorDialog(String message, int what) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText(getString(R.string.title_prompt)).setContentText(message)
                .setCancelText(getString(R.string.cancel_btn_msg)).setConfirmText(getString(what == 0 ? R.string.confirm_msg : R.string.confirm))
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation).setConfirmClickListener(clickedDialog -> onErrorDialogConfirm(what, clickedDialog));
        if (!isFinishing() && !isDestroyed()) {
            sweetAlertDialog.show();
            if (what == 0) {
                sweetAlertDialog.showCancelButton(false);
            }
        }
    }

    /**
     * Loads three flags: beauty plan, stylist spot and order remark. Checkout mode uses them to
     * choose already-set or click-to-set hints. The other modes hide any row whose flag is false.
     */
    private void queryOrderFooter() {
        SalonApi.getOrderDetailFooter(this, pageType == 2 ? lastOrderId : orderId, customerId, new
                ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String msg) {
                        // On failure stylistSpotFlag becomes true, so the commit button's
                        // stylist-tag check does not stop the checkout.
                        stylistSpotFlag = true;
                        ToastUtils.showToast(USalonCheckOrderDetailActivity.this, msg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result != null) {
                            beautyPlanFlag = result.getBooleanValue("beautyPlan");
                            stylistSpotFlag = result.getBooleanValue("stylistSpot");
                            orderRemarkFlag = result.getBooleanValue("orderRemark");
                            // remark is kept only when the server reports one. showRemarkDialog
                            // pre-fills the input from it.
                            if (orderRemarkFlag) {
                                remark = result.getString("remark");
                            }
                            if (pageType == 0) {
                                orderKeepMsgText.setText(getString(beautyPlanFlag ? R.string.already_set_simple : R.string.click_set_msg));
                                stylistTagMsgText.setText(getString(stylistSpotFlag ? R.string.already_write_simple : R.string.click_write_need));
                                orderMarkMsgText.setText(getString(orderRemarkFlag ? R.string.already_write_simple : R.string.click_write_select));
                            } else {
                                if (beautyPlanFlag) {
                                    orderKeepMsgText.setText(R.string.already_set_check);
                                } else {
                                    orderKeepLayout.setVisibility(View.GONE);
                                }
                                if (stylistSpotFlag) {
                                    stylistTagMsgText.setText(R.string.already_write_msg);
                                } else {
                                    stylistTagLayout.setVisibility(View.GONE);
                                }
                                if (orderRemarkFlag) {
                                    orderMarkMsgText.setText(R.string.already_write_msg);
                                } else {
                                    orderMarkLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Runs after every checkout that returns a body, whether or not a group buy was chosen. With
     * no group buy, groupCode is null and the channel is -1. Both outcomes end in finishActivity,
     * because the checkout has already succeeded.
     */
    private void saveGroupUse(double crmOrderId) {
        CouponApi.saveGroupUse(this, groupCode, groupChannel, crmOrderId, customerId, orderId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                finishActivity();
            }

            @Override
            public void onSuccess(JSONObject result) {
                finishActivity();
            }
        });
    }

    /**
     * 保存备注信息
     */
    private void saveRemarkInfo(InputTextDialog dialog, String content) {
        // On failure the dialog stays open so the same text can be sent again. On success the
        // footer is reloaded before the dialog closes, which updates the remark flag and hint.
        progressDialog.show();
        SalonApi.saveOrderRemarkInfo(this, orderId, content, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(USalonCheckOrderDetailActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                queryOrderFooter();
                dialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Also stops the refresh spinner. It runs at the end of a successful bottom query, or 800 ms
     * after a failed one.
     */
    private void enableCommit() {
        hideProgress();
        commitButton.setClickable(true);
        commitButton.setBackgroundResource(R.drawable.selector_main_little_btn_bg);
    }

    //组装商品
    private void showGoods() {
        // isUse 1 subtracts the goods amount from the current payAmount, for example 100 minus 30
        // gives 70. isUse 2, set by bindHeaderInfo, shows the goods text without subtracting.
        // Values below 1 show the not-enough message.
        if (goods == null) return;
        goodsLayout.setVisibility(View.VISIBLE);
        if (goods.getIsUse() >= 1) {
            if (goods.getIsUse() == 1) {
                payAmount = payAmount - goods.getGoodsAmount();
            }
            goodsInfoText.setText(MessageFormat.format("{0}{1}{2}", goods.getGoodsCount(), goods.getUnit(), goods.getName()));
        } else {
            goodsInfoText.setText(MessageFormat.format("剩余{0}{1}{2}，不足抵扣", goods.getGoodsCount(), goods.getUnit(), goods.getName()));
        }
    }

    /**
     * Subtracts from the current payAmount rather than capPayAmount, which is why selectDiscounts
     * adds back any earlier coupon first. Type 7 makes commitCheckout send couponMoney as the
     * discount, unless the prerogative alone takes over.
     */
    private void applyActivityCoupon(String couponId, float activityAmount) {
        this.couponId = couponId;
        couponMoney = activityAmount;
        payAmount = payAmount - activityAmount;
        activityCouponSelected = true;
        discountType = 7;
    }

    /**
     * 设置底部金额信息
     */
    private void bindHeaderInfo(USalonOrderDetailHeaderBean.ResultBean bean) {
        flowLayout.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
        // An empty discount string counts as 0; otherwise the text must parse as a float.
        float discountAmount = TextUtils.isEmpty(bean.getDiscountAmount()) ? 0 : Float.parseFloat(bean.getDiscountAmount());//折扣减免
        memberDiscountAmount = bean.getMemberDiscountAmount() == null ? 0f : bean.getMemberDiscountAmount();//会员专业折扣
        memberAmount = bean.getMemberAmount() == null ? 0f : bean.getMemberAmount();//会员实收金额
        // Member rows appear only when the member paid a positive amount. The card type name
        // labels both the discount row and the payment row.
        if (memberAmount > 0) {
            memberLayout.setVisibility(View.VISIBLE);
            memberPayLayout.setVisibility(View.VISIBLE);
            String typeName = StringUtils.getCardType(bean.getMemberLevel());
            memberDiscountTitleText.setText(MessageFormat.format("{0}优惠", typeName));
            memberLevelPayText.setText(MessageFormat.format("{0}支付", typeName));
            memberDiscountText.setText(getString(R.string.price_first, CommonHelper.getDecimal2PointValue(String.valueOf(memberDiscountAmount))));
            memberAmountText.setText(getString(R.string.price_first, CommonHelper.getDecimal2PointValue(String.valueOf(memberAmount))));
        }
        if (discountAmount > 0) {
            discountTypeLayout.setVisibility(View.VISIBLE);
            int discount_type = bean.getDiscountType() == null ? 0 : bean.getDiscountType();
            // The discount type indexes the discount_type_names array, with null treated as index
            // 0, so the server value must stay within that array's range.
            discountTypeText.setText(getResources().getStringArray(R.array.discount_type_names)[discount_type]);
            discountAmountText.setText(getString(R.string.price_first, CommonHelper.getDecimal2PointValue(bean.getDiscountAmount())));
        }
        // Only the first goods entry is shown, and only with a positive count. isUse is forced to
        // 2 so that showGoods displays it without touching payAmount.
        if (bean.getGoodsValueList() != null && bean.getGoodsValueList().size() > 0) {
            goods = bean.getGoodsValueList().get(0);
            if (goods.getGoodsCount() > 0) {
                goods.setIsUse(2);
                showGoods();
            }
        }
        // The server's expected pay amount replaces payAmount outright in detail and repair modes.
        payAmount = bean.getExpectedPayAmount();
        refreshPayAmount();
        String tell = bean.getMobile();
        if (!TextUtils.isEmpty(tell)) {
            lineCenter.setVisibility(View.VISIBLE);
            tvTellNumber.setVisibility(View.VISIBLE);
            tvTellNumber.setText(MessageFormat.format("{0}(手机尾号)", StringUtils.get4Num(tell)));
        }
        // Tags are added in a fixed order. The service start time, pay time, assistant and pay
        // type appear only when present, and pay type only when it is greater than -1.
        List<String> list = new ArrayList<String>();
        list.add(MessageFormat.format("成功预约时间：{0}", bean.getQueuedCreateTime()));
        if (!TextUtils.isEmpty(bean.getServiceStartTime())) {
            list.add(MessageFormat.format("开始服务时间：{0}", bean.getServiceStartTime()));
        }
        if (!TextUtils.isEmpty(bean.getPayTime())) {
            list.add(MessageFormat.format("成功支付时间：{0}", bean.getPayTime()));
        }
        list.add(MessageFormat.format("发型师：{0}", bean.getCraftsmanName()));
        if (!TextUtils.isEmpty(bean.getAssistPerson())) {
            list.add(MessageFormat.format("协助人：{0}", bean.getAssistPerson()));
        }
        list.add(MessageFormat.format("工作室：{0}", bean.getStoreName()));
        if (bean.getPayType() != null && bean.getPayType() > -1) {
            list.add(MessageFormat.format("支付方式：{0}", StringUtils.getPayType(bean.getPayType())));
        }
        list.add(MessageFormat.format("订单编号：{0}", bean.getOrderNo()));
        flowLayout.setAlignByCenter(2);
        // The flow layout shows each entry centred with the item_usalon_flow_tag layout. The
        // order-number entry is the only one made selectable.
        flowLayout.setAdapter(list, R.layout.item_usalon_flow_tag, new FlowLayout.ItemView<String>() {
            @Override
            public void getCover(String item, FlowLayout.ViewHolder holder, View convertView, int position) {
                TextView textView = (TextView) holder.getView(R.id.tv_tag_time);
                if (!TextUtils.isEmpty(item) && item.contains("订单编号")) {
                    textView.setTextIsSelectable(true);//订单编号可复制
                }
                holder.setText(R.id.tv_tag_time, item);
            }
        });
    }

    /**
     * 刷新会员卡抵扣显示
     *
     * @param checked 是否使用会员卡
     */
    private void refreshMemberCard(boolean checked) {
        // Rebuilds payAmount from capPayAmount minus the coupon deduction alone, so any activity
        // coupon, goods or prerogative deduction is dropped. activityCouponSelected is cleared
        // when the card is checked.
        float couponAmt = couponDeduction;
        if (couponAmt < 0f) {
            couponAmt = 0f;
        }
        int color;
        Drawable drawable;
        // Example with capPayAmount 100, coupon 20 and balance 50: checked gives payAmount 30 and
        // a used balance of 50. With balance 100, it uses 80 and payAmount becomes 0. Unchecked,
        // payAmount is 80 and the row previews min(50, 80) = 50.
        if (checked) {
            activityCouponSelected = false;
            payAmount = capPayAmount - couponAmt;
            color = R.color.text_highlight;
            drawable = ContextCompat.getDrawable(this, R.mipmap.icon_checked_solid);
            if (rechargeMemberBalance < payAmount) {
                payAmount = payAmount - rechargeMemberBalance;
                memberCardUsedBalance = rechargeMemberBalance;
            } else {
                memberCardUsedBalance = payAmount;
                payAmount = 0f;
            }
        } else {
            payAmount = capPayAmount - couponAmt;
            color = R.color.tab_normal_gray;
            drawable = ContextCompat.getDrawable(this, R.mipmap.icon_unselected);
            memberCardUsedBalance = Math.min(rechargeMemberBalance, payAmount);
        }
        refreshPayAmount();
        memberCardMsgText.setText(getString(R.string.price_first, CommonHelper.getDecimal2PointValue(String.valueOf(memberCardUsedBalance))));
        memberCardMsgText.setTextColor(ContextCompat.getColor(this, color));
        memberCardMsgText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // The notice shows whenever the balance cannot cover the full capped amount, whether or
        // not a coupon lowers the amount.
        notUseMemberCardText.setVisibility(rechargeMemberBalance < capPayAmount ? View.VISIBLE : View.GONE);
        notUseMemberCardText.setText(getString(R.string.set_pay_meber_card));
    }

    private void updateMemberCard() {
        // The card turns on whenever there is a positive balance. The prerogative is switched off
        // first, so refreshMemberCard applies the card to capPayAmount minus the coupon, and then
        // the adapter is told about the new state.
        useMemberCard = rechargeMemberBalance > 0f;
        //选择会员卡与优惠特权互斥
        if (prerogativeAvailable && usePrerogative && useMemberCard) {
            usePrerogative = false;
            refreshPrerogative(true);
        }
        refreshMemberCard(useMemberCard);
        couponAdapter.useUPlus(usePrerogative, isFirstOrder, useMemberCard);
    }

    /**
     * 设置页面初始化数据
     */
    private void initPage() {
        // Commit starts unclickable. enableCommit, or a repair header with isSet 1, makes it
        // clickable later.
        commitButton.setClickable(false);
        orderBillList.setHasFixedSize(true);
        orderBillList.setLayoutManager(new MyLinearLayoutManager(this));
        footerAdapter = new ServiceItemAdapter();
        // The footer is inflated without a parent, so explicit match-parent layout params are set
        // before it is added to the adapter.
        View footerView = getLayoutInflater().inflate(R.layout.item_check_order_footer, null);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        footerAdapter.addFooterView(footerView);
        discountLayout = (RelativeLayout) footerView.findViewById(R.id.rl_top_thirf);
        subtotalText = (TextView) footerView.findViewById(R.id.tv_total_price);
        discountText = (TextView) footerView.findViewById(R.id.tv_top_thirf);
        goodsLayout = (RelativeLayout) footerView.findViewById(R.id.rl_deduction_info);
        goodsInfoText = (TextView) footerView.findViewById(R.id.tv_deduction_thirf);
        goodsLayout.setVisibility(View.GONE);

        // The member and whole-order discount views are bound only in detail or repair mode with a
        // started service. bindHeaderInfo writes amounts into them.
        if (pageType > 0 && serviceStatus > 0) {
            memberLayout = (RelativeLayout) footerView.findViewById(R.id.rl_value_card_info);
            memberLevelPayText = (TextView) footerView.findViewById(R.id.tv_value_card_title);
            memberAmountText = (TextView) footerView.findViewById(R.id.tv_value_card_thirf);
            memberPayLayout = (RelativeLayout) footerView.findViewById(R.id.rl_value_card_discount);
            memberDiscountTitleText = (TextView) footerView.findViewById(R.id.tv_value_card_discount_title);
            memberDiscountText = (TextView) footerView.findViewById(R.id.tv_card_discount_value);
            //整单折
            discountTypeLayout = (RelativeLayout) footerView.findViewById(R.id.rl_coupon_info);
            discountTypeText = (TextView) footerView.findViewById(R.id.tv_coupon_title);
            discountAmountText = (TextView) footerView.findViewById(R.id.tv_coupon_thirf);
        }
        orderBillList.setAdapter(footerAdapter);
        if (pageType == 0) {
            setOperateText.setText("设置服务操作人");
            saveButton.setVisibility(View.VISIBLE);
            // The package-products label depends on the storeDateType preference: 1 gives one
            // label and every other value gives the other.
            saveButton.setText(PreferencesUtils.getInt("storeDateType") == 1 ? "TH套餐产品" : "OH套餐产品");
            //优惠券
            bottomList.setHasFixedSize(true);

            bottomList.setLayoutManager(new MyLinearLayoutManager(this));
            // The coupon adapter is created only in checkout mode. The other modes hide the bottom
            // list and the reload text.
            couponAdapter = new CouponAdapter(this, isRepair, true);
            bottomList.setAdapter(couponAdapter);
        } else {
            uploadProgress.setVisibility(View.GONE);
            bottomList.setVisibility(View.GONE);
            uploadText.setVisibility(View.GONE);
            if (pageType == 1) {
                commitButton.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                // The status text depends on the OHQueuedType preference: value 1 uses the booking
                // status names, and any other value uses the work status names.
                statusText.setText(PreferencesUtils.getInt("OHQueuedType") == 1 ? StringUtils.getUsalonBookWorkStatus(serviceStatus) : StringUtils.getUsalonWorkStatus(serviceStatus));
            }
            if (pageType == 2) {
                repairTopLayout.setVisibility(View.VISIBLE);
                commitButton.setText(getString(R.string.confirm_setting));
            }
        }
        // Unserved orders in detail mode hide the keep, stylist-tag and remark rows. onRefresh
        // also skips the footer query for them. All other cases show a required marker before the
        // stylist tag label.
        if (pageType == 1 && serviceStatus == 0) {//未服务
            orderKeepLayout.setVisibility(View.GONE);
            stylistTagLayout.setVisibility(View.GONE);
            orderMarkLayout.setVisibility(View.GONE);
        } else {
            stylistTagItemsText.setText(Html.fromHtml("<font color='#FF4E58'>*</font>造型亮点标签"));
        }
        // Finished orders in detail mode hide the operator section and never create
        // serviceAdapter. onRefresh matches this by skipping the craftsman query.
        if (pageType == 1 && serviceStatus == 2) {//已完结状态
            setOperateText.setVisibility(View.GONE);
            centerLayout.setVisibility(View.GONE);
        } else {
            projectDetailList.setHasFixedSize(true);
            projectDetailList.setLayoutManager(new MyLinearLayoutManager(this));
            serviceAdapter = new CraftsmanSelectAdapter(pageType, progressDialog);
            projectDetailList.setAdapter(serviceAdapter);
        }
        // The first load goes through the same path as pull-to-refresh.
        onRefresh();
    }

    //按优惠券分摊各项目的实付金额
    private void shareCouponPrice(JSONObject jsonObject) {
        // Does nothing unless a prerogative is available. A non-stacking coupon (isOverlay 0) with
        // the prerogative on resets every item to its full price, turns the prerogative off and
        // re-renders it without the prerogative discount.
        if (prerogativeAvailable) {
            float itemSubtotal = jsonObject.getFloatValue("availableAmount");
            if (isOverlay == 0 && usePrerogative) {
                for (USalonServiceItemBean.ResultBean listBean : orderItems) {
                    listBean.setUseCouponPrice(Float.parseFloat(listBean.getActualAmount()));
                }
                usePrerogative = false;
                couponAdapter.useUPlus(false, false, useMemberCard);
                refreshPrerogative(true);//当前券不可叠加时不能使用U+优惠
                return;
            }
            List<String> ids = StringUtils.str2List(jsonObject.getString("itemIds"));
            for (USalonServiceItemBean.ResultBean listBean : orderItems) {
                float actualAmount = Float.parseFloat(listBean.getActualAmount());
                listBean.setUseCouponPrice(actualAmount);
                if (ids == null || ids.size() == 0) {
                    // Each item's share is actual minus actual divided by availableAmount times
                    // couponDeduction. Example: availableAmount 200, deduction 40, item 50 gives
                    // 50 - 50/200*40 = 40. Without itemIds every item is reduced; otherwise only
                    // the listed items are.
                    listBean.setUseCouponPrice(actualAmount - actualAmount / itemSubtotal * couponDeduction);
                } else {
                    for (int i = 0; i < ids.size(); i++) {
                        if (listBean.getItemId().equals(ids.get(i))) {
                            listBean.setUseCouponPrice(actualAmount - actualAmount / itemSubtotal * couponDeduction);
                        }
                    }
                }
            }
            // Re-renders the prerogative so payAmount becomes capPayAmount minus both the coupon
            // and the prerogative discount.
            if (usePrerogative) {
                refreshPrerogative(true);
            }
        }
    }


    /**
     * 设置应付金额显示
     */
    private void refreshPayAmount() {
        // Only renders; payAmount is never changed here. Repair orders and negative amounts show
        // 0, so payAmount -5 shows 0.
        if (valueCardSelected && valueCardEnabled) {
            float valueAmount = valueCardPayAmount >= 0 ? valueCardPayAmount : 0;
            String showPrice = CommonHelper.getDecimal2PointValue(String.valueOf(valueAmount));
            shouldPayText.setText(getString(R.string.order_price_display, showPrice));
        } else {
            float showPayment = isRepair || payAmount < 0 ? 0 : payAmount;
            String showPrice = CommonHelper.getDecimal2PointValue(String.valueOf(showPayment));
            shouldPayText.setText(getString(R.string.order_price_display, showPrice));
        }
    }

    /**
     * Marks orderId as the repair of lastOrderId. canCommit is held false while the request runs.
     * On success it broadcasts the queue refresh and closes; on failure it stays open with a
     * toast.
     */
    private void submitRepair() {
        canCommit = false;
        progressDialog.show();

        SalonApi.setRepair(this, lastOrderId, orderId, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                canCommit = true;
                ToastUtils.showToast(USalonCheckOrderDetailActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                canCommit = true;
                sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                ToastUtils.showToast(USalonCheckOrderDetailActivity.this, getString(R.string.set_repair_success), 1);
                finish();
            }
        });
    }

    /**
     * Common end of a checkout: it dismisses any progress dialog, resets canCommit, shows the
     * success toast, broadcasts the main-list refresh and closes.
     */
    private void finishActivity() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        canCommit = true;
        ToastUtils.showToast(this, getString(R.string.check_success), 1);
        sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
        finish();
    }

    /**
     * 刷新优惠特权显示
     *
     * @param checked 是否有可用的优惠特权
     */
    private void refreshPrerogative(boolean checked) {
        // checked false greys the row, makes it unclickable and leaves payAmount alone. checked
        // true needs prerogativeBean to be set by bindPrerogative, and it rebuilds payAmount from
        // capPayAmount and the clamped coupon.
        float couponAmt = couponDeduction;
        float uPlusAmount = 0f;
        if (couponAmt < 0f) {
            couponAmt = 0f;
        }
        int color = R.color.step_inactive_gray;
        Drawable drawable;
        if (checked) {
            uPlusAmount = prerogativeBean.getDiscount();
            if (usePrerogative) {
                // Example: capPayAmount 100, coupon 20 and prerogative discount 15 give 65 when in
                // use, or 80 when not. In both cases the fields commitCheckout reads are updated
                // together.
                payAmount = capPayAmount - uPlusAmount - couponAmt;
                drawable = ContextCompat.getDrawable(this, R.mipmap.icon_checked_solid);
                prerogativeId = prerogativeBean.getId();
                prerogativeDiscount = uPlusAmount;
                prerogativeDiscountType = 6;
                color = R.color.text_highlight;
            } else {
                color = R.color.tab_normal_gray;
                payAmount = capPayAmount - couponAmt;
                drawable = ContextCompat.getDrawable(this, R.mipmap.icon_unselected);
                prerogativeId = null;
                prerogativeDiscount = 0;
                prerogativeDiscountType = -1;
            }
            refreshPayAmount();
        } else {
            showMsgText.setClickable(false);
            itemNamesText.setTextColor(ContextCompat.getColor(this, R.color.step_inactive_gray));
            drawable = null;
        }
        showMsgText.setTextColor(ContextCompat.getColor(this, color));
        // When unavailable, uPlusAmount stays 0, so the row shows 0 rather than the bean's
        // discount.
        showMsgText.setText(getString(R.string.price_first, CommonHelper.getDecimal2PointValue(String.valueOf(uPlusAmount))));
        showMsgText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private void bindPrerogative(UPrerogativeBean.ResultBean bean) {
        // A null bean leaves all prerogative state unchanged. isFirstOrder is true only when
        // isFirst is 1.
        if (bean != null) {
            prerogativeBean = bean;
            isFirstOrder = bean.getIsFirst() != null && prerogativeBean.getIsFirst() == 1;
            List<UPrerogativeBean.Item> itemList = bean.getItemList();
            prerogativeAvailable = bean.getIsAvailable() == 1;
            if (!TextUtils.isEmpty(bean.getuPrivilegeExpiration())) {
                uDeadlineText.setVisibility(View.VISIBLE);
                uDeadlineText.setText(bean.getuPrivilegeExpiration());
            } else {
                uDeadlineText.setVisibility(View.GONE);
            }
            // An available prerogative starts switched on for ordinary customers and off for
            // recharge members, so the member card takes precedence. The adapter is told the same.
            if (prerogativeAvailable) {
                prerogativeLayout.setVisibility(View.VISIBLE);
                couponAdapter.setHaveMemberCard(isRechargeMember);
                couponAdapter.useUPlus(!isRechargeMember, isFirstOrder, useMemberCard);
                // The expand icon and the three-column item grid appear only when there is more
                // than one item.
                if (itemList != null && itemList.size() > 1) {
                    moreIcon.setVisibility(View.VISIBLE);
                    BaseQuickAdapter<UPrerogativeBean.Item, BaseViewHolder> adapter = new PrerogativeAdapter(R.layout.item_prerogative_list, null);
                    MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 3);
                    prerogativeDetailList.setLayoutManager(gridLayoutManager);
                    prerogativeDetailList.setAdapter(adapter);
                    adapter.setNewData(itemList);
                }
                usePrerogative = !isRechargeMember;
            } else {
                // An unavailable prerogative still shows its row when the server gives a reason
                // type above 0 and a reason text. The text is rendered as HTML.
                int availableType = bean.getAvailableType() == null ? 0 : bean.getAvailableType();
                if (availableType > 0 && !TextUtils.isEmpty(bean.getAvailableContent())) {
                    prerogativeLayout.setVisibility(View.VISIBLE);
                    notUseReasonText.setVisibility(View.VISIBLE);
                    notUseReasonText.setText(Html.fromHtml(bean.getAvailableContent()));
                }
            }
            refreshPrerogative(prerogativeAvailable);
        }
    }

    /**
     * Pre-fills any saved remark, limits input to 50 characters, and shows a cancel button only
     * outside checkout mode. Confirm goes to onRemarkConfirm with the entered text.
     */
    private void showRemarkDialog() {
        InputTextDialog inputTextDialog = new InputTextDialog(this);
        CommonHelper.setWindow(inputTextDialog, 20, 0, 20, 0);
        inputTextDialog.setTitleText(getString(R.string.order_mark_msg_str)).setHintText(getString(R.string.order_mark_hint)).setErroText(getString(R.string.order_mark_erro_msg))
                .setCancelVisi(pageType > 0).setComfirmText(getString(R.string.confirm)).setContentText(remark).setMaxLenth(50).setConfirmClickListener(this::onRemarkConfirm).show();
    }

    //已结算过直接提交，否则先填写标签
    private void checkAndCommit() {
        if (settleCounts != null && settleCounts > 0) {
            commitCheckout();
            return;
        }
        // The tag dialog's confirm goes through confirmTag, which uploads the tags and commits on
        // success. Its check listener commits directly without tags.
        UserTagDialog userTagDialog = new UserTagDialog(buildExamineModule());
        CommonHelper.setWindow(userTagDialog, 10, 0, 10, 0);
        userTagDialog.setOnConfimClickListener(this::confirmTag);//提交打卡信息

        userTagDialog.setOnCheckListener(this::commitCheckout);//忽略

        userTagDialog.show();
    }

    //提交标签  单独请求
    private void commitTag(StoreExamineModule module) {
        // A failed upload opens the choice-3 dialog. Its confirm resends examineModule and its
        // cancel commits without tags.
        progressDialog.show();
        CommentTagApi.commitCommentTag(this, module, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(USalonCheckOrderDetailActivity.this, msg, 2);
                showConfirmDialog(3, "标签上传失败，请选择重新提交或直接结算（仅限应急处理）", "重新提交", "确认结算");
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                commitCheckout();
            }
        });
    }

    //提交结算信息
    private void commitCheckout() {
        // canCommit blocks a second submit while a request is in flight. Each call builds new
        // discount modules from the current fields.
        if (!canCommit) return;
        GroupModule mGroupModul = new GroupModule();
        DiscountModul discountModul = new DiscountModul();
        DiscountModul valueModule = new DiscountModul();
        // A coupon combined with the prerogative becomes type 8. The coupon then goes in
        // discountModul and the prerogative in valueModule with type 3.
        if (usePrerogative && couponSelected) {
            discountType = 8;
        }
        if (discountType == 2) {//团购
            mGroupModul.setChannel(groupChannel);
            mGroupModul.setCode(groupCode);
            mGroupModul.setKoubeiStoreId(koubeiStoreId);
            // Channel 0 also sends the time-card flag and the available quantity kept from the
            // group-buy result.
            if (groupChannel == 0) {
                mGroupModul.setIsTimeCard(isTimeCard);
                mGroupModul.setQuantity(availableQuantity);
            }
        }
        // Type 1 sends couponDeduction, and types 3 and up send couponMoney. When
        // prerogativeDiscountType is 6 and the type is not 8, discountType itself is replaced by 6
        // and the prerogative id and amount are sent instead.
        if (discountType == 1 || discountType >= 3 || prerogativeDiscountType == 6) {
            if (discountType == 8 || prerogativeDiscountType != 6) {
                //优惠券
                discountModul.setDiscountId(couponId);
                discountModul.setDiscountAmount(discountType == 1 ? couponDeduction : couponMoney);
                discountModul.setDiscountOld(discountOld);
            } else {
                //U+优惠
                discountType = prerogativeDiscountType;
                discountModul.setDiscountId(prerogativeId);
                discountModul.setDiscountAmount(prerogativeDiscount);
                discountModul.setDiscountOld(discountOld);
            }
            // Coupon-based types 1 and 8 also send the coupon's purchase amount and coupon type.
            if (discountType == 1 || discountType == 8) {
                discountModul.setActualAmount(purchaseAmount);
                discountModul.setType(couponType);
                discountModul.setDiscountOld(discountOld);
            }
        }
        if (discountType == 8) {
            valueModule.setDiscountAmount(prerogativeDiscount);
            valueModule.setDiscountId(prerogativeId);
            valueModule.setType(3);
            valueModule.setDiscountOld(discountOld);
        }
        if (progressDialog != null && !isFinishing()) {
            progressDialog.show();
        }
        // Cleared after the progress dialog shows and before the request. The failure path sets it
        // true again so the user can retry.
        canCommit = false;
        OrderRequests.confirmChechout(this, buildCheckoutParams(mGroupModul, discountModul, valueModule), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                canCommit = true;
                ToastUtils.showToast(USalonCheckOrderDetailActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    // The result field is read as a double and passed on as crmOrderId. A null
                    // body skips saveGroupUse and finishes straight away.
                    double crmOrderId = result.getDouble("result");
                    saveGroupUse(crmOrderId);
                } else {
                    finishActivity();
                }
            }
        });
    }

    private void showConfirmDialog(int choice, String message, String confirmButton, String cancelButton) {
        // Confirm and cancel both pass choice on, so a single dialog serves all the confirm flows.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this).setTitleText(getString(R.string.check_waring_str)).setConfirmText(confirmButton).setCancelText(cancelButton)
                .setConfirmClickListener(clickedDialog -> onConfirmDialogConfirm(choice, clickedDialog)).setCancelClickListener(clickedDialog -> onConfirmDialogCancel(choice, clickedDialog));
        if (!isFinishing() && !isDestroyed()) {
            sweetAlertDialog.show();
            // The message is written into the content view after show as HTML, so the coloured
            // font tags in the warnings render.
            TextView textView = (TextView) sweetAlertDialog.findViewById(R.id.content_text);
            textView.setText(Html.fromHtml(message));
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询底部结算信息
     */
    private void loadCheckoutBottom() {
        // Sends the current memberFlag, which the header query may already have replaced with the
        // server value.
        CheckoutApi.getCheckoutBottom(this, orderId, customerId, memberFlag, new ResultCallback<CheckOutBottomBean>() {
            private void enableCommitButton() {
                enableCommit();
            }

            @Override
            public void onFailed(String msg) {
                uploadText.setVisibility(View.VISIBLE);
                ToastUtils.showToast(USalonCheckOrderDetailActivity.this, msg, 2);
                // On failure the reload text appears and commit is enabled after 800 ms, so
                // checkout can still go ahead without coupon data.
                new Handler().postDelayed(() -> enableCommitButton(), 800L);
            }

            @Override
            public void onSuccess(CheckOutBottomBean orderBottom) {
                if (isFinishing() || isDestroyed()) return;
                CheckOutBottomBean.ResultBean checkOutInfo = orderBottom.getResult();
                // A missing result stops the spinner and leaves commit disabled, so the user must
                // reopen the screen.
                if (checkOutInfo == null) {
                    hideProgress();
                    ToastUtils.showToast(USalonCheckOrderDetailActivity.this, "结算信息获取失败，请退出页面后重试", 3);
                    return;
                }
                // Only the first goods entry is applied to payAmount. The whole list is kept for
                // the commit request.
                if (checkOutInfo.getGoodsValueList() != null && checkOutInfo.getGoodsValueList().size() > 0) {
                    goodsValues = checkOutInfo.getGoodsValueList();
                    goods = checkOutInfo.getGoodsValueList().get(0);
                    showGoods();
                }
                if (checkOutInfo.getMemberNotAmount() != null) {
                    memberNotAmount = checkOutInfo.getMemberNotAmount();
                }
                int isAvailable = checkOutInfo.getIsAvailable();
                PreferencesUtils.put("isAvailable", isAvailable == 1);
                ParamsModule paramsModule = new ParamsModule();
                paramsModule.setOrderId(orderId);
                paramsModule.setCustomerId(customerId);
                // Coupons are priced against capPayAmount. deductionZero is true only when an
                // applied goods deduction has left payAmount at exactly 0.
                paramsModule.setTotalPrice(capPayAmount);
                paramsModule.setRepair(isRepair);
                paramsModule.setDeductionZero(goods != null && goods.getIsUse() == 1 && payAmount == 0);
                // Recharge members get the card defaulted on when there is a positive balance, and
                // the card row becomes visible.
                if (isRechargeMember) {
                    useMemberCard = rechargeMemberBalance > 0;
                    couponAdapter.setHaveMemberCard(rechargeMemberBalance > 0);
                    memberCardLayout.setVisibility(View.VISIBLE);
                }
                couponAdapter.setItemList(checkOutInfo.getCouponListVoList(), paramsModule);
                uploadProgress.setVisibility(View.GONE);
                if (uploadText.getVisibility() == View.VISIBLE) {
                    uploadText.setVisibility(View.GONE);
                }
                refreshPayAmount();
                // Prerogative data is bound only when the storeDateType preference is 2.
                if (PreferencesUtils.getInt("storeDateType") == 2) {
                    bindPrerogative(checkOutInfo.getMemberVo());
                }
                // Runs after bindPrerogative, so the card deduction is applied last and the
                // prerogative is turned off if both would be on.
                if (isRechargeMember) {//充值会员才可以用
                    updateMemberCard();
                }
                enableCommit();
            }
        });
    }

    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void initData() {
        // initViews must run before the extras are read, because memberCardMoneyText is written
        // here. initPage then starts the first load, and the receiver is registered last.
        super.initData();
        initViews();//初始化view
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_blue, R.color.refresh_scheme_green, R.color.refresh_scheme_orange);
        refreshLayout.setScrollUpChild(scrollView);
        // Missing extras default to pageType 0 (checkout), status 0, flag 0, no repair and a
        // balance of 0.
        pageType = getIntent().getIntExtra("pageType", 0);
        setTitleAndBack(this, getString(pageType == 1 ? R.string.order_detail_info_str : pageType == 2 ? R.string.set_trim_single : R.string.checkout_usalon));
        serviceStatus = getIntent().getIntExtra("serviceStaus", 0);
        memberFlag = getIntent().getLongExtra("uProregative", 0L);
        orderId = getIntent().getStringExtra("orderId");
        customerId = getIntent().getStringExtra("uid");
        isRepair = getIntent().getBooleanExtra("isRepair", false);
        lastOrderId = getIntent().getStringExtra("lastOrderId");
        rechargeMemberBalance = getIntent().getFloatExtra("rechargeMemberBalance", 0);//充值会员卡余额
        isRechargeMember = getIntent().getIntExtra("isRechargeMember", 0) == 1;
        // The balance label is filled once from the intent extra and is not refreshed by later
        // queries.
        memberCardMoneyText.setText(MessageFormat.format("(余额{0})", CommonHelper.getDecimal2PointValue(String.valueOf(rechargeMemberBalance))));
        initPage();
        registerReceiver(refreshReceiver, new IntentFilter("prilarex.plus.usalon.refresh.order.detail"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode. RESULT_OK (-1) cancels the coupon,
        // RESULT_FIRST_USER (1) selects one, and 2 selects a group buy. Cases 1 and 2 need non-null
        // data.
        switch (resultCode) {
            case Activity.RESULT_OK: {//取消优惠券
                boolean viewReset;
                // Cancelling a selected coupon adds couponMoney back and resets the coupon type,
                // stacking flags, deduction and couponId, using the same no_choice marker that the
                // adapter calls use.
                if (couponSelected) {
                    payAmount = payAmount + couponMoney;
                    couponSelected = false;
                    refreshPayAmount();
                    if (activityCouponSelected) {
                        couponAdapter.setCurrCoupView(-1, "no_choice", 0, 0);
                        activityCouponSelected = false;
                        viewReset = true;
                    } else {
                        viewReset = false;
                    }
                    discountType = -1;
                    isOverlay = 0;
                    isOcardOverlay = 0;
                    couponDeduction = 0f;
                    couponId = "no_choice";
                } else if (activityCouponSelected) {
                    couponAdapter.setCurrCoupView(0, "no_choice", 0, 0);
                    viewReset = true;
                } else {
                    viewReset = false;
                }
                if (!viewReset) {
                    couponAdapter.setCurrCoupView(-1, "no_choice", 0, 0);
                }
                couponSelected = false;
                // With the prerogative in use, it is re-rendered so payAmount is rebuilt from
                // capPayAmount without the coupon.
                if (prerogativeAvailable && usePrerogative) {
                    refreshPrerogative(true);
                }
                // The card stays on only when the stacking flag is 1. After a cancelled coupon
                // that flag was just set to 0, so the card turns off there.
                if (isRechargeMember) {
                    if (useMemberCard) {
                        useMemberCard = isOcardOverlay == 1;
                    }
                    refreshMemberCard(useMemberCard);
                }
                break;
            }
            case Activity.RESULT_FIRST_USER: {//选择优惠券
                // The previous coupon's amount is returned first, and a group buy resets payAmount
                // to capPayAmount. Example: payAmount 80 after a 20 coupon, then a 30 coupon,
                // gives 80 + 20 - 30 = 70.
                if (couponSelected || activityCouponSelected) {
                    payAmount += couponMoney;//返还原有优惠券金额
                }
                if (groupSelected) {
                    payAmount = capPayAmount;
                    groupSelected = false;
                }
                couponId = data.getStringExtra("couponsId");
                couponMoney = data.getFloatExtra("couponsMoney", 0.00f);
                couponType = data.getIntExtra("couponType", 0);
                purchaseAmount = data.getFloatExtra("purchaseAmount", 0);
                // The infoJson extra is required here; its stacking flags and original discount
                // drive shareCouponPrice and commitCheckout.
                JSONObject jsonObject = JSON.parseObject(data.getStringExtra("infoJson"));
                isOverlay = jsonObject.getIntValue("isOverlay");//是否叠加U+项目券
                isOcardOverlay = jsonObject.getIntValue("isOcardOverlay");//是否叠加U+卡项
                discountOld = jsonObject.getFloatValue("discount");
                couponDeduction = couponMoney;
                couponAdapter.setCouponType(couponType);
                if (isRechargeMember) {
                    couponAdapter.setUPOrMeber(usePrerogative, isOcardOverlay == 1);
                }
                couponAdapter.setCurrCoupView(couponDeduction, couponId, isOverlay, isOcardOverlay);
                payAmount = payAmount - couponDeduction;
                couponSelected = true;
                refreshPayAmount();
                activityCouponSelected = false;
                discountType = 1;
                // May switch the prerogative off if this coupon does not stack with it.
                shareCouponPrice(jsonObject);//修改U+一次抵用金额
                if (isRechargeMember) {
                    if (useMemberCard) {
                        useMemberCard = isOcardOverlay == 1;
                    }
                    refreshMemberCard(useMemberCard);
                }
                break;
            }
            case 2: {//团购券
                // A group buy covers the whole order, so payAmount is set to 0 without adding back
                // any earlier coupon.
                payAmount = 0f;
                groupChannel = data.getIntExtra("groupType", -1);
                groupCode = data.getStringExtra("groupCouponCode");//团购券码
                couponAdapter.setGroupCoupons(capPayAmount, groupCode, groupChannel);
                if (groupChannel == 0) {
                    koubeiStoreId = data.getStringExtra("kbStoreId");
                    isTimeCard = data.getBooleanExtra("isTimeCards", false);
                    availableQuantity = data.getStringExtra("availableQuantity");
                }
                couponSelected = false;
                refreshPayAmount();
                activityCouponSelected = false;
                groupSelected = true;
                discountType = 2;
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Fast repeated taps are dropped before any case runs. The shared intent is filled only by
        // the cases that start a screen.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_save://套餐产品
                intent.setClass(this, TraceHairShoppingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_operator://操作指南
                startActivity(new Intent(this, ReadMeOperatorActivity.class));
                break;
            case R.id.rl_order_keep:
                // Store type 7 cannot open the keep screen and only gets a toast.
                if (PreferencesUtils.getInt("storeType") == 7) {
                    ToastUtils.showToast(this, "暂不支持");
                    return;
                }
                intent.putExtra("uid", customerId);
                intent.putExtra("orderId", orderId);
                intent.putExtra("pageType", pageType);
                intent.setClass(this, USalonEditOrderKeepActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_stylist_tag:
                intent.putExtra("uid", customerId);
                intent.putExtra("orderId", orderId);
                intent.putExtra("pageType", pageType);
                // isEdit tells the tag screen whether stylist tags were already written.
                intent.putExtra("isEdit", stylistSpotFlag);
                intent.setClass(this, USalonStylistTagActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_order_mark://订单备注
                showRemarkDialog();
                break;
            case R.id.tv_commit_apply: {//提交
                // Repair mode skips the checkout checks. It opens the error dialog with what 2,
                // whose confirm calls submitRepair.
                if (pageType == 2) {
                    showErrorDialog(getString(R.string.set_repair_warning), pageType);
                    return;
                }
                // Checks run in order: craftsmen must be chosen, then stylist tags must be
                // written, and only then does the final confirm dialog (choice 1) appear.
                if (craftsmanItems == null || craftsmanItems.size() == 0) {
                    showConfirmDialog(2, getString(R.string.choice_service_item_after), getString(R.string.goto_modify_service), getString(R.string.cancel_btn_msg));
                    return;
                }
                if (!stylistSpotFlag) {
                    ToastUtils.showToast(this, getString(R.string.please_first_write_stylist_tag), 3);
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    return;
                }
                // The total uses the value-card amount when that card is active. Repair orders and
                // negative totals show 0, for example -3 shows 0.
                float total = valueCardSelected && valueCardEnabled ? valueCardPayAmount : payAmount;
                showConfirmDialog(1, MessageFormat.format("本单合计<font color='#FF4E58'>{0}</font>元，是否确认结算？",
                        CommonHelper.getDecimal2PointValue(String.valueOf(!isRepair && !(total < 0f) ? total : 0f))),
                        getString(R.string.confirm), getString(R.string.cancel_btn_msg));
                break;
            }
            case R.id.rl_value_card:
            case R.id.tv_check_value_card: {//储值卡抵扣
                // The value-card toggle is refused when nothing is left to pay, for repair orders,
                // or when the value-card balance is not positive.
                if (payAmount <= 0 || isRepair) {
                    ToastUtils.showToast(this, "当前需支付金额为0，无须选择会员卡抵扣", 3);
                    return;
                }
                if (valueCardBalance <= 0) {
                    ToastUtils.showToast(this, "会员卡余额为0，无法享受优惠", 3);
                    return;
                }
                boolean open = !checkValueCardText.isSelected();
                checkValueCardText.setSelected(open);
                valueCardEnabled = open;
                valueMoneyLayout.setVisibility(valueCardEnabled ? View.VISIBLE : View.GONE);
                refreshPayAmount();
                break;
            }
            case R.id.tv_upload://重新加载结算信息
                loadCheckoutBottom();
                break;
            case R.id.tv_show_msg://优惠特权
                // Turning the prerogative on with a non-stacking coupon clears the coupon, using
                // -1 as the marker. refreshPrerogative then clamps it, so payAmount loses that
                // deduction.
                if (couponSelected && isOverlay == 0 && !usePrerogative) {
                    couponSelected = false;
                    couponDeduction = -1f;
                    couponId = "no_choice";
                }
                usePrerogative = !usePrerogative;
                activityCouponSelected = false;
                // The prerogative and the member card exclude each other, so the card is switched
                // off and its amounts recomputed before the prerogative is re-rendered.
                if (isRechargeMember && useMemberCard) {
                    useMemberCard = false;
                    refreshMemberCard(false);
                }
                refreshPrerogative(true);
                couponAdapter.useIsOverlay(isOverlay, isOcardOverlay);
                couponAdapter.useUPlus(usePrerogative, isFirstOrder, useMemberCard);
                break;
            case R.id.iv_more: {//查看更多项目优惠
                boolean gone = prerogativeDetailList.getVisibility() == View.GONE;
                prerogativeDetailList.setVisibility(gone ? View.VISIBLE : View.GONE);
                moreIcon.setImageResource(gone ? R.mipmap.icon_up_arrow_dark : R.mipmap.icon_down_arrow_dark);
                break;
            }
            case R.id.tv_merber_card_show_msg://会员卡结算
                if (rechargeMemberBalance <= 0f) {
                    ToastUtils.showToast(this, "会员卡余额为0", 3);
                    return;
                }
                useMemberCard = !useMemberCard;
                activityCouponSelected = false;
                // The coupon is cleared in two cases: turning the card on while a coupon that does
                // not stack with it is selected, or turning the card off while the coupon type is
                // 5.
                if (couponSelected && isOcardOverlay == 0 && useMemberCard || couponType == 5 && !useMemberCard) {
                    couponSelected = false;
                    couponDeduction = -1f;
                    couponId = "no_choice";
                }
                // The card excludes the prerogative. The prerogative is re-rendered first, then
                // refreshMemberCard recomputes payAmount with the card setting.
                if (prerogativeAvailable && usePrerogative) {
                    usePrerogative = false;
                    refreshPrerogative(true);
                }
                refreshMemberCard(useMemberCard);
                couponAdapter.useIsOverlay(isOverlay, isOcardOverlay);
                couponAdapter.useUPlus(usePrerogative, isFirstOrder, useMemberCard);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        showProgress();
        // These skips match initPage: unserved detail orders have no footer rows, and finished
        // detail orders have no craftsman adapter.
        if (!(pageType == 1 && serviceStatus == 0)) {
            queryOrderFooter();//底部标签信息
        }
        if (!(pageType == 1 && serviceStatus == 2)) {
            queryServiceCraftsman();//服务操作人
        }
        // The header is fetched only on the first refresh.
        if (needQueryHeader) {
            queryOrderHeader();//头部信息
        }
        // Always reloaded. In checkout mode it chains the bottom query and the commit enable.
        queryOrderDetailList();//项目信息
    }

    @Override
    public void selectDiscounts(String id, float activityAmount, int groupType, Integer couponType, Float purchaseAmount, String jsonStr) {
        // groupType -1 is a normal coupon. It rebuilds payAmount from capPayAmount instead of
        // adding back, for example 100 - 25 = 75, and a null purchase amount or coupon type counts
        // as 0.
        if (groupType == -1) {//优惠券
            couponId = id;
            couponDeduction = activityAmount;
            couponMoney = activityAmount;
            payAmount = capPayAmount - activityAmount;
            this.purchaseAmount = purchaseAmount == null ? 0 : purchaseAmount;
            this.couponType = couponType == null ? 0 : couponType;
            couponSelected = true;
            discountType = 1;
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            isOverlay = jsonObject.getIntValue("isOverlay");
            isOcardOverlay = jsonObject.getIntValue("isOcardOverlay");
            discountOld = jsonObject.getFloatValue("discount");
            refreshPayAmount();
            shareCouponPrice(jsonObject);
            // With the card in use, it stays on only when the new coupon stacks with it.
            if (isRechargeMember && useMemberCard) {
                useMemberCard = isOcardOverlay == 1;
                refreshMemberCard(useMemberCard);
            }
            return;
        }
        // Any earlier coupon or activity coupon amount is returned before the new choice, and
        // both are cleared, so the amount is not returned twice.
        if (couponSelected || activityCouponSelected || groupType == 1) {
            // groupType 1 also triggers the add-back even when no coupon flag is set, which
            // returns the last couponMoney.
            payAmount += couponMoney;
            activityCouponSelected = false;
            couponSelected = false;
        }
        // Leaving a group buy restores capPayAmount and turns the card off, because the group buy
        // had set payAmount to 0.
        if (groupSelected) {//团券重置会员卡相关逻辑
            payAmount = capPayAmount;
            groupSelected = false;
            useMemberCard = false;
        }
        // groupType 0 applies an activity coupon. Any other value leaves no discount, marked as
        // type -1.
        if (groupType == 0) {
            applyActivityCoupon(id, activityAmount);
        } else {
            discountType = -1;
        }
        if (isRechargeMember && useMemberCard) {
            useMemberCard = isOcardOverlay == 1;
            refreshMemberCard(useMemberCard);
        }
        // Rendered last, so the display reflects every adjustment made above.
        refreshPayAmount();
    }

    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }
}
