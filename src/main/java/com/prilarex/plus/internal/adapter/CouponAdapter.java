/*
 * Renders the checkout discount rows and holds the shared selection state that decides which
 * discounts may combine. The host feeds state in through setItemList, setCurrCoupView,
 * setGroupCoupons and the U-Plus and member-card setters, each of which clears conflicting amounts
 * before the list is bound again. Binding can pick a discount by itself and report it through the
 * context, which must implement DiscountSelectListener. Clicks do one of three things: start
 * SelectCouponsActivity or SelectGrouponActivity for a result, or toggle the first-order reduction
 * in place. The context must also be a CheckOutActivity, or a USalonCheckOrderDetailActivity when
 * isSalon is set.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.DiscountSelectListener;
import com.prilarex.plus.internal.core.bean.CheckOutBottomBean;
import com.prilarex.plus.internal.core.bean.ParamsModule;
import com.prilarex.plus.internal.ui.activity.CheckOutActivity;
import com.prilarex.plus.internal.ui.activity.SelectCouponsActivity;
import com.prilarex.plus.internal.ui.activity.SelectGrouponActivity;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    private final Context context;
    /**
     * Replaced by reference in setItemList. onItemClick also reads the row at index 1 directly.
     */
    private List<CheckOutBottomBean.ResultBean.CouponListVoListBean> couponList;
    private boolean repairOrder;
    private boolean haveMemberCard;
    private boolean memberCardSelected;
    private boolean isSalon;
    /**
     * True after setItemList, or after a U-Plus/member-card change with both off. While true,
     * binding applies first-order reductions itself and reports them to the host.
     */
    private boolean autoSelect;
    /**
     * Amount of the chosen coupon. 0 means none is chosen, which lets bindOverlayCoupon auto-pick
     * one and refresh the stacking flags. Rows of type 3 and 7 also treat -1 as chosen.
     */
    private float selectedDiscount;
    /**
     * Group-buy amount. A positive value stops coupon auto-selection and turns the coupon and
     * first-order rows grey. Every U-Plus or member-card change clears it.
     */
    private float groupDiscount;
    private float totalPrice;
    private String orderId;
    private String customerId;
    private String groupCouponCode;
    private boolean uPlusSelected;
    private boolean deductionZero;
    /**
     * The value "no_choice" marks a coupon that was dropped because it cannot stack. This blocks
     * bindOverlayCoupon from picking one again until setItemList resets it to empty.
     */
    private String selectedCouponId;
    /**
     * Scratch drawable, overwritten by every bind and by updateDiscountView.
     */
    private Drawable img;
    /**
     * Row view of an applied first-order reduction. While it is non-null, the next first-order
     * click asks before switching the reduction off. Every state setter clears it.
     */
    private View selectedItemView;
    /**
     * Price text of the last row bound with an active coupon or group amount. A first-order click
     * uses it to reset that row's text without a rebind.
     */
    private TextView selectedCouponText;
    /**
     * -1 means no group coupon is chosen. Otherwise this index and the coupon code are sent back
     * to SelectGrouponActivity.
     */
    private int groupPlatIndex = -1;
    /**
     * Becomes 5 when a row whose coupon type is 5 is bound while this is still 0. From then on, a
     * salon state change without a member card drops the coupon.
     */
    private int couponType;
    /**
     * Stacking flags for U-Plus (isOverlay) and for the member card (isOcardOverlay). They are -1
     * until known. 1 lets the coupon stay applied; 0 together with the matching selection forces
     * it off.
     */
    private int isOverlay = -1, isOcardOverlay = -1;
    /**
     * Read once from preferences. When true, a chosen coupon no longer greys the first-order row,
     * and a first-order click leaves the coupon text as it is.
     */
    private final boolean availableFlag;

    /**
     * Non-salon form; isSalon stays false.
     */
    public CouponAdapter(Context mContext, boolean isRepairOrder) {
        context = mContext;
        repairOrder = isRepairOrder;
        couponList = new ArrayList<>();
        availableFlag = PreferencesUtils.getBoolean("isAvailable");
    }

    public CouponAdapter(Context mContext, boolean isRepairOrder, boolean isSalon) {
        context = mContext;
        repairOrder = isRepairOrder;
        this.isSalon = isSalon;
        couponList = new ArrayList<>();
        availableFlag = PreferencesUtils.getBoolean("isAvailable");
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    /**
     * Applies a coupon chosen on the coupon screen. A positive amount clears the group-buy amount.
     * Turning autoSelect off keeps the rebind from re-applying a first-order reduction.
     */
    public void setCurrCoupView(float discount, String id, int isOverlay, int isOcardOverlay) {
        this.selectedDiscount = discount;
        this.selectedCouponId = id;
        this.isOverlay = isOverlay;
        this.isOcardOverlay = isOcardOverlay;
        if (discount > 0) {
            groupDiscount = 0;
        }
        autoSelect = false;
        selectedItemView = null;
        notifyDataSetChanged();
    }

    /**
     * Applies a group coupon returned from SelectGrouponActivity. Because selectedDiscount becomes
     * 0 while groupDiscount is positive, the coupon row falls back to its count text.
     */
    public void setGroupCoupons(float discount, String couponCode, int platIndex) {
        this.groupDiscount = discount;
        this.groupCouponCode = couponCode;
        groupPlatIndex = platIndex;
        this.selectedDiscount = 0;
        autoSelect = false;
        selectedItemView = null;
        notifyDataSetChanged();
    }

    public void setHaveMemberCard(boolean haveMemberCard) {
        this.haveMemberCard = haveMemberCard;
    }

    /**
     * Loads a new order and resets the selection to empty with autoSelect on, so the next bind
     * auto-picks both coupon and first-order discounts. module must not be null.
     */
    public void setItemList(List<CheckOutBottomBean.ResultBean.CouponListVoListBean> datas, ParamsModule module) {
        couponList = datas;
        orderId = module.getOrderId();
        customerId = module.getCustomerId();
        totalPrice = module.getTotalPrice();
        repairOrder = module.isRepair();
        deductionZero = module.isDeductionZero();
        selectedCouponId = "";
        this.selectedDiscount = 0;
        autoSelect = true;
        notifyDataSetChanged();
    }

    /**
     * Same state change as useUPlus but without notifyDataSetChanged, so the caller has to refresh
     * the list.
     */
    public void setUPOrMeber(boolean isSelected, boolean isMemberCard) {
        memberCardSelected = isMemberCard;
        uPlusSelected = isSelected;
        groupDiscount = 0;
        groupCouponCode = null;
        groupPlatIndex = -1;
        // Drops the coupon when it cannot stack: U-Plus is chosen with isOverlay 0, or in salon
        // mode a member card is chosen with isOcardOverlay 0, or there is no member card while
        // couponType is 5. Example: isSalon true, isMemberCard true and isOcardOverlay 0 set the
        // discount to 0 and the id to no_choice.
        if ((isSelected && isOverlay == 0) || (isSalon && ((isMemberCard && isOcardOverlay == 0) || (!isMemberCard && couponType == 5)))) {
            this.selectedDiscount = 0;
            selectedCouponId = "no_choice";
        }
        // Auto-selection resumes only when both U-Plus and the member card are off.
        autoSelect = !isSelected && !isMemberCard;
        selectedItemView = null;
    }

    public void setUseUPlus(boolean uPlusSelected) {
        this.uPlusSelected = uPlusSelected;
    }

    /**
     * Records the U-Plus and member-card choice and clears any group coupon, which cannot combine
     * with either. It then runs the same stacking check as setUPOrMeber and rebinds.
     */
    public void useUPlus(boolean uPlusSelected, boolean unselectAll, boolean isMemberCard) {
        memberCardSelected = isMemberCard;
        this.uPlusSelected = uPlusSelected;
        groupDiscount = 0;
        groupCouponCode = null;
        groupPlatIndex = -1;
        if ((uPlusSelected && isOverlay == 0) || (isSalon && ((isMemberCard && isOcardOverlay == 0) || (!isMemberCard && couponType == 5)))) {
            this.selectedDiscount = 0;
            selectedCouponId = "no_choice";
        }
        autoSelect = !uPlusSelected && !isMemberCard;
        selectedItemView = null;
        notifyDataSetChanged();
    }

    /**
     * Sets the stacking flags without a rebind. bindOverlayCoupon overwrites them from row data
     * whenever selectedDiscount is 0.
     */
    public void useIsOverlay(int isOverlay, int isOcardOverlay) {
        this.isOverlay = isOverlay;
        this.isOcardOverlay = isOcardOverlay;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        CheckOutBottomBean.ResultBean.CouponListVoListBean data = couponList.get(position);
        // Row kind from the data. This local hides the couponType field, which bindOverlayCoupon
        // still reads.
        int couponType = data.getType();
        holder.nameTextView.setText(data.getName());
        holder.nameTextView.setTextColor(ContextCompat.getColor(context, R.color.text_dark_333));
        // Restores full size first, because a recycled holder may have been collapsed by the type
        // 3/7 branch.
        holder.setVisibility(true);
        switch (couponType) {
            case 1:
                // A type 1 row with no usable coupons shows only the nothing-to-use text.
                // Otherwise the stacking rules decide between an applied amount and a count.
                if (data.getIsAvailableCount() > 0) {
                    bindOverlayCoupon(holder, data);
                } else {
                    holder.priceTextView.setText(R.string.nothing_use);
                }
                break;
            case 2:
                // A positive group amount is shown highlighted, and its text view is kept so a
                // first-order click can reset it.
                boolean selectGrouponCoupon = groupDiscount > 0;
                holder.priceTextView.setText(selectGrouponCoupon ? context.getString(R.string.price_first, CommonHelper.getDecimal2PointValue(String.valueOf(groupDiscount))) : context.getString(R.string.please_select));
                holder.priceTextView.setTextColor(ContextCompat.getColor(context, selectGrouponCoupon ? R.color.text_highlight : R.color.tab_normal_gray));
                if (groupDiscount > 0) {
                    selectedCouponText = holder.priceTextView;
                }
                break;
            case 3:
            case 7:
                holder.itemView.setBackgroundColor(Color.WHITE);
                if (data.getDiscount() != null && data.getDiscount() > 0) {
                    // A coupon counts as chosen when selectedDiscount is positive or -1, unless
                    // the preference flag is set. Example: selectedDiscount 8 with availableFlag
                    // false gives true, so this row shows the reduce-price text with the
                    // unselected icon in grey.
                    boolean selectedFlag = (selectedDiscount > 0 || (selectedDiscount == -1)) && !availableFlag;
                    boolean grouponSelected = groupDiscount > 0;
                    img = ContextCompat.getDrawable(context, selectedFlag || grouponSelected || uPlusSelected || memberCardSelected ? R.mipmap.icon_unselected : R.mipmap.icon_checked_solid);
                    holder.priceTextView.setText((selectedFlag || grouponSelected || uPlusSelected || memberCardSelected) ? context.getString(R.string.reduce_price, CommonHelper.getDecimal2PointValue(String.valueOf(data.getDiscount()))) : context.getString(R.string.price_first, CommonHelper.getDecimal2PointValue(String.valueOf(data.getDiscount()))));
                    holder.priceTextView.setTextColor(ContextCompat.getColor(context, selectedFlag || grouponSelected ?
                            R.color.tab_normal_gray : R.color.text_highlight));
                    // During auto-selection the reduction is applied unless a coupon is already
                    // chosen. The row view is kept so that a later tap asks before removing it.
                    if (autoSelect && !selectedFlag) {
                        selectedItemView = holder.itemView;
                        ((DiscountSelectListener) context).selectDiscounts(data.getId(), data.getDiscount(), 0, -1, 0f, "");
                    }
                    holder.checkIconView.setVisibility(View.VISIBLE);
                    holder.priceTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                } else {
                    // No usable amount, so the row is collapsed rather than showing zero.
                    holder.setVisibility(false);
                }
                break;
            default:
                break;

        }
        // With U-Plus or the member card on, every row except type 1 is greyed, overriding the
        // colours set above.
        if ((uPlusSelected || memberCardSelected) && couponType != 1) {
            holder.priceTextView.setTextColor(ContextCompat.getColor(context, R.color.step_inactive_gray));
            holder.nameTextView.setTextColor(ContextCompat.getColor(context, R.color.step_inactive_gray));
        }
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    /**
     * 绑定优惠券行：满足叠加条件时自动选中并显示抵扣金额，否则显示可用张数
     */
    private void bindOverlayCoupon(CouponViewHolder holder, CheckOutBottomBean.ResultBean.CouponListVoListBean data) {
        // -5 marks a row without a coupon type. With nothing chosen, such a row always shows its
        // count.
        int type = data.getCouponType() == null ? -5 : data.getCouponType();
        // Remembers a type-5 coupon once, so the salon rule in setUPOrMeber and useUPlus can drop
        // it.
        if (type == 5 && couponType == 0) {
            couponType = type;
        }
        // Stacking flags come from the row only while no coupon is chosen. Missing values count as
        // 0, meaning not stackable.
        if (selectedDiscount == 0) {
            isOverlay = data.getIsOverlay() != null ? data.getIsOverlay() : 0;
            isOcardOverlay = data.getIsOcardOverlay() != null ? data.getIsOcardOverlay() : 0;
        }
        // An amount is shown only when all of these hold: no group coupon is active; a coupon is
        // chosen, or one can be auto-picked outside a repair order; the id is not no_choice; the
        // order is not deduction-zero; and stacking allows it. Stacking allows it when no U-Plus
        // is chosen and no member card is held, or isOverlay is 1, or in salon mode with a member
        // card that is unselected or stackable. Here && binds tighter than ||.
        if (groupDiscount == 0 && (selectedDiscount > 0 || (type != -5 && !repairOrder)) &&
                !"no_choice".equals(selectedCouponId) && !deductionZero
                && (!uPlusSelected && !haveMemberCard || isOverlay == 1
                || isSalon && haveMemberCard && (!memberCardSelected || isOcardOverlay == 1))) {
            float discount = 0;
            // Auto-pick: with nothing chosen, this row's discount is taken. The stacking flags,
            // item ids, available amount and discount go to the host as a JSON string with flag
            // -1.
            if (type != -5 && selectedDiscount == 0) {
                discount = data.getDiscount();
                selectedCouponId = data.getId();
                JSONObject discountjson = new JSONObject();
                discountjson.put("isOverlay", isOverlay);
                discountjson.put("isOcardOverlay", isOcardOverlay);
                discountjson.put("itemIds", data.getItems());
                discountjson.put("availableAmount", data.getAvailableAmount());
                discountjson.put("discount", data.getDiscount());
                ((DiscountSelectListener) context).selectDiscounts(data.getId(), discount, -1, data.getCardType(), data.getPurchaseAmount(), discountjson.toJSONString());
            }
            // Prefers the amount already chosen. discount stays 0 when the auto-pick branch did
            // not run.
            holder.priceTextView.setText(context.getString(R.string.price_first, CommonHelper.getDecimal2PointValue(String.valueOf(selectedDiscount > 0 ? selectedDiscount : discount))));
            holder.priceTextView.setTextColor(ContextCompat.getColor(context, R.color.text_highlight));
            selectedCouponText = holder.priceTextView;
        } else {
            holder.priceTextView.setTextColor(ContextCompat.getColor(context, R.color.tab_normal_gray));
            holder.priceTextView.setText(context.getString(R.string.use_count, data.getIsAvailableCount()));
        }
    }

    /**
     * Holds a row's three views. Clicks go to onItemClick, which picks its branch from the title
     * text rather than from the row type.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameTextView;
        private final TextView priceTextView;
        private final View checkIconView;

        CouponViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.itemTextViewTitle);
            priceTextView = itemView.findViewById(R.id.tv_money);
            checkIconView = itemView.findViewById(R.id.check_icon);
            itemView.setOnClickListener(v -> onItemClick(itemView, v));
        }

        /**
         * Asks before switching off an applied first-order reduction. Only the confirm button
         * changes any state.
         */
        private void showConfirmDialog(CheckOutBottomBean.ResultBean.CouponListVoListBean data) {
            new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText(context.getString(R.string.title_prompt))
                    .setContentText(context.getString(R.string.warning_first_discounts))
                    .setCancelText(context.getString(R.string.cancel_btn_msg))
                    .setConfirmText(context.getString(R.string.confirm))
                    .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                    .setConfirmClickListener(sweetAlertDialog -> applyDiscountConfirmed(data, sweetAlertDialog))
                    .show();
        }

        /**
         * Returns the row to unselected, reports flag 1 and clears selectedItemView, so the next
         * tap applies the reduction again without asking.
         */
        private void applyDiscountConfirmed(CheckOutBottomBean.ResultBean.CouponListVoListBean data, SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.dismissWithAnimation();
            updateDiscountView(R.mipmap.icon_unselected, R.color.tab_normal_gray, context.getString(R.string.reduce_price, CommonHelper.getDecimal2PointValue(String.valueOf(data.getDiscount()))));
            ((DiscountSelectListener) context).selectDiscounts(data.getId(), data.getDiscount(), 1, -1, 0f, "");
            selectedItemView = null;
        }

        private void onItemClick(View itemView, View view) {
            // Branches on the displayed name from the row data, so these literals must match those
            // names exactly.
            switch (nameTextView.getText().toString()) {
                case "团购券":
                    // Group coupons do not combine with U-Plus or the member card. The toast
                    // wording is chosen by member card first, then by salon mode.
                    if (uPlusSelected || memberCardSelected) {
                        ToastUtils.showToast(context, context.getString(memberCardSelected ? R.string.o_group_not_use_meber_card_str : isSalon ? R.string.o_group_not_use_str : R.string.group_not_use_str));
                        return;
                    }
                    if (repairOrder) {
                        ToastUtils.showToast(context, context.getString(R.string.group_no_use), 3);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("originalMoney", String.valueOf(totalPrice));
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("customerId", customerId);
                    // The previous group coupon is sent only when one was chosen, which
                    // groupPlatIndex other than -1 marks.
                    if (groupPlatIndex != -1) {
                        intent.putExtra("groupCouponCode", groupCouponCode);
                        intent.putExtra("platIndex", groupPlatIndex);
                    }
                    intent.setClass(context, SelectGrouponActivity.class);
                    // Request code 2 marks a group-coupon result. The host type follows isSalon,
                    // and a cast to the wrong activity throws.
                    if (isSalon) {
                        ((USalonCheckOrderDetailActivity) context).startActivityForResult(intent, 2);
                    } else {
                        ((CheckOutActivity) context).startActivityForResult(intent, 2);
                    }
                    break;
                case "优惠券":
                    if (repairOrder) {
                        ToastUtils.showToast(context, context.getString(R.string.coupon_no_use), 3);
                        return;
                    }
                    Intent couponIntent = new Intent();
                    couponIntent.putExtra("orderId", orderId);
                    couponIntent.putExtra("customerId", customerId);
                    couponIntent.putExtra("selectVip", uPlusSelected);
                    couponIntent.putExtra("isHaveMemberCard", haveMemberCard);
                    couponIntent.putExtra("selectMeberCard", memberCardSelected);
                    // Any non-empty id is sent, no_choice included.
                    if (!TextUtils.isEmpty(selectedCouponId)) {
                        couponIntent.putExtra("couponsId", selectedCouponId);
                    }
                    couponIntent.setClass(context, SelectCouponsActivity.class);
                    // Request code 1 marks a coupon result.
                    if (isSalon) {
                        ((USalonCheckOrderDetailActivity) context).startActivityForResult(couponIntent, 1);
                    } else {
                        ((CheckOutActivity) context).startActivityForResult(couponIntent, 1);
                    }
                    break;
                case "首单立减":
                    if (uPlusSelected || memberCardSelected) {
                        ToastUtils.showToast(context, context.getString(memberCardSelected ? R.string.o_first_price_not_use_meber_card_str : isSalon ? R.string.o_first_price_not_use : R.string.first_price_not_use));
                        return;
                    }
                    // Row data is re-read at click time from the layout position.
                    CheckOutBottomBean.ResultBean.CouponListVoListBean nowData = couponList.get(getLayoutPosition());
                    if (nowData.getDiscount() > 0) {
                        // If a reduction is already applied, the user confirms its removal.
                        // Otherwise it is applied now with flag 0 and the row is remembered.
                        if (selectedItemView != null) {
                            showConfirmDialog(nowData);
                        } else {
                            updateDiscountView(R.mipmap.icon_checked_solid, R.color.text_highlight, context.getString(R.string.price_first, CommonHelper.getDecimal2PointValue(String.valueOf(nowData.getDiscount()))));
                            ((DiscountSelectListener) context).selectDiscounts(nowData.getId(), nowData.getDiscount(), 0, -1, 0f, "");
                            selectedItemView = itemView;
                        }
                        // The resets below run right after the tap, before any dialog answer. They
                        // run only if a coupon or group row was bound with an amount.
                        if (selectedCouponText == null) return;
                        if (!availableFlag && selectedDiscount > 0) {
                            // Puts the coupon row back to its usable count, read from the row at
                            // index 1.
                            selectedCouponText.setText(context.getString(R.string.use_count, couponList.get(1).getIsAvailableCount()));
                            selectedCouponText.setTextColor(ContextCompat.getColor(context, R.color.tab_normal_gray));
                        }
                        // Resets the group row to its prompt text. groupDiscount itself is left
                        // unchanged here.
                        if (groupDiscount > 0) {
                            selectedCouponText.setText(context.getString(R.string.please_select));
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Changes the icon, text and colour of this row only, with no rebind.
         */
        private void updateDiscountView(int iconId, int textColorId, String text) {
            img = ContextCompat.getDrawable(context, iconId);
            priceTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            priceTextView.setText(text);
            priceTextView.setTextColor(ContextCompat.getColor(context, textColorId));
        }

        /**
         * Hiding sets GONE plus a zero size, so the list leaves no gap; showing restores wrap
         * height and full width. The cast holds because rows are inflated with the RecyclerView as
         * parent.
         */
        public void setVisibility(boolean show) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (show) {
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

}
