/*
 * Shows a coupon list with an optional trailing footer row, which holds either a loading spinner
 * or an empty-data message. Each coupon row is styled from its availability, type, discount and
 * overlay flags, and from whether VIP or member-card deduction is active. Unless readOnly is set,
 * tapping a row may first show a confirmation dialog and then toggles its checkbox.
 * selectedGrantId and lastSelectedView together keep a single checkbox lit. A new selection is
 * reported to the context, cast to DiscountSelectListener. The footer and mode setters do not
 * notify the list, so the caller refreshes it.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.DiscountSelectListener;
import com.prilarex.plus.internal.core.bean.CouponsBean;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class CouponListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and replaced wholesale by setItemList; starts as an empty list, and getItemCount
     * tolerates it becoming null.
     */
    public List<CouponsBean.ResultBean> couponList;
    /**
     * Checkbox view currently shown as checked; it can belong to a recycled holder, which is why
     * bindCoupon re-points or clears it on every bind.
     */
    private TextView lastSelectedView;
    /**
     * Both flags are written together by setShowFooter and read during counting and footer
     * binding.
     */
    private boolean showFooter = false;
    private boolean noData = false;
    /**
     * Never both true: switching either one on through its setter clears the other, and switching
     * one off leaves the other untouched.
     */
    private boolean useVip, useMemberCard;
    private final Context context;
    /**
     * Grant id passed in by the caller; in this class it only seeds selectedGrantId so a
     * preselected coupon appears checked on first bind.
     */
    private final String grantId;
    /**
     * Grant id of the coupon currently checked, or null when none is.
     */
    private String selectedGrantId;
    /**
     * When true, rows get no click listener and the checkbox is hidden, so the list is view-only.
     */
    private final boolean readOnly;
    /**
     * Read once from preferences when the adapter is built. 0 selects the single overlay icon and
     * the "UVIP" name; any other value selects the VIP and member-card icon sets and "OVIP".
     */
    private final int storeDateType;


    public CouponListAdapter(Context context, String grantId, boolean readOnly) {
        this.context = context;
        this.grantId = grantId;
        this.selectedGrantId = grantId;
        this.readOnly = readOnly;
        storeDateType = PreferencesUtils.getInt("storeDateType");
        couponList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The footer adds one extra row after the coupons, for example 3 coupons plus the footer
        // gives 4.
        int count = showFooter ? 1 : 0;

        if (couponList == null) {
            return count;
        } else
            return couponList.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position: with 3 coupons and the footer, getItemCount is
        // 4, so position 3 satisfies 3 + 1 == 4 and gets type 1.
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
        if (holder instanceof CouponViewHolder) {
            // Coupon rows occupy positions 0 to size-1 because the footer sits after them, so the
            // position indexes couponList directly.
            CouponsBean.ResultBean bean = couponList.get(position);
            bindCoupon((CouponViewHolder) holder, bean);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (noData) {
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.grey_6));
                footerViewHolder.emptyText.setText(R.string.empty_data);
            } else {
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                // Restores the loading text and colour captured from the layout, since a recycled
                // footer may still show the grey empty-data message.
                footerViewHolder.emptyText.setTextColor(footerViewHolder.loadingColor);
                footerViewHolder.emptyText.setText(footerViewHolder.loadingText);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            // Type 0 is a coupon row; any other type, in practice 1 from getItemViewType, becomes
            // the footer.
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
                viewHolder = new CouponViewHolder(view);
                break;
            default :
                // Inflated without a parent, so layout params are set by hand to make the footer
                // span the full width.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycler_item_footer, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = new FooterViewHolder(view);
                break;
        }

        return viewHolder;
    }

    /**
     * 绑定优惠券数据
     */
    private void bindCoupon(CouponViewHolder holder, CouponsBean.ResultBean bean) {
        // Availability 0 gets the greyed background, and only availability 1 leaves the row
        // clickable, so unavailable coupons ignore taps.
        holder.itemView.setBackgroundResource(bean.getAvailableType() == 0 ? R.mipmap.ic_pic_coupon_dis : R.mipmap.ic_pic_coupon);
        holder.itemView.setClickable(bean.getAvailableType() == 1);
        holder.newBadge.setVisibility(bean.getIsNew() == 1 ? View.VISIBLE : View.GONE);
        holder.typeText.setVisibility(bean.getType() == 1 ? View.GONE : View.VISIBLE);
        holder.discountLabel.setVisibility(bean.getType() == 1 ? View.VISIBLE : View.GONE);
        // A null overlay flag counts as 0 (not stackable), both here and in the click handling.
        int isOverlay = bean.getIsOverlay() == null ? 0 : bean.getIsOverlay();
        int isOcardOverlay = bean.getIsOcardOverlay() == null ? 0 : bean.getIsOcardOverlay();
        // Reset on every bind so a recycled row does not keep the second icon; only the combined
        // branch below shows it again.
        holder.statusIcon2.setVisibility(View.GONE);
        // With storeDateType 0 a single icon shows whether the coupon stacks with VIP; otherwise
        // the icons depend on which deduction mode is active.
        if (storeDateType == 0) {
            holder.statusIcon.setImageResource(isOverlay == 1 ? R.mipmap.ic_pic_voucher_ti_open : R.mipmap.ic_pic_voucher_ti_close);
        } else {
            if (useVip) {
                holder.statusIcon.setImageResource(isOverlay == 1 ? R.mipmap.ic_pic_voucher_vip_open : R.mipmap.ic_pic_voucher_vip_close);
            } else if (useMemberCard) {
                holder.statusIcon.setImageResource(isOcardOverlay == 1 ? R.mipmap.ic_pic_voucher_ocard_open : R.mipmap.ic_pic_voucher_ocard_close);
            } else {
                // When neither mode is active, both stacking states are shown: statusIcon for the
                // VIP flag and statusIcon2 for the member-card flag. For example, isOverlay 1 and
                // isOcardOverlay 0 give vip_open and ub_close. Flag values other than 0 or 1 match
                // none of these branches, so the images from a previous bind remain.
                holder.statusIcon2.setVisibility(View.VISIBLE);
                if (isOverlay == 1 && isOcardOverlay == 1) {
                    holder.statusIcon.setImageResource(R.mipmap.ic_pic_voucher_vip_open);
                    holder.statusIcon2.setImageResource(R.mipmap.ic_pic_voucher_ub_open);
                } else if (isOverlay == 0 && isOcardOverlay == 1) {
                    holder.statusIcon.setImageResource(R.mipmap.ic_pic_voucher_vip_close);
                    holder.statusIcon2.setImageResource(R.mipmap.ic_pic_voucher_ub_open);
                } else if (isOverlay == 0 && isOcardOverlay == 0) {
                    holder.statusIcon.setImageResource(R.mipmap.ic_pic_voucher_vip_close);
                    holder.statusIcon2.setImageResource(R.mipmap.ic_pic_voucher_ub_close);
                } else if (isOverlay == 1 && isOcardOverlay == 0) {
                    holder.statusIcon.setImageResource(R.mipmap.ic_pic_voucher_vip_open);
                    holder.statusIcon2.setImageResource(R.mipmap.ic_pic_voucher_ub_close);
                }
            }
        }
        // Visibility depends on the start time only; the text itself is filled further down, and
        // only when both start and end are present.
        holder.nobusyText.setVisibility(TextUtils.isEmpty(bean.getNobusyTimeStart()) ? View.GONE : View.VISIBLE);

        if (readOnly) {
            //查询优惠券
            holder.checkBox.setVisibility(View.GONE);
        } else {
            //选用优惠券
            holder.checkBox.setVisibility(View.VISIBLE);
            // Checked state comes from selectedGrantId rather than the view, so a recycled
            // checkbox reflects the coupon now bound to it.
            holder.checkBox.setSelected(!TextUtils.isEmpty(selectedGrantId) && selectedGrantId.equals(bean.getGrantId()));
            // Rebinding the chosen row re-points lastSelectedView at its current checkbox.
            if (!TextUtils.isEmpty(selectedGrantId) && selectedGrantId.equals(bean.getGrantId())) {
                lastSelectedView = holder.checkBox;
            } else if (lastSelectedView == holder.checkBox) {
                // The recycled checkbox now shows a different coupon, so it is forgotten;
                // otherwise a later select or reSetCheck would uncheck a row that is not the
                // chosen one.
                lastSelectedView = null;
            }
        }

        // A positive threshold amount shows the spend-threshold text; zero or less hides it.
        if (bean.getFullCutMoney() > 0) {
            holder.fullCutText.setVisibility(View.VISIBLE);
            holder.fullCutText.setText(context.getString(R.string.more_coupon, String.valueOf(bean.getFullCutMoney())));
        } else {
            holder.fullCutText.setVisibility(View.GONE);
        }
        // Unavailable coupons use the grey theme, show the unit and explain why in
        // availableContent; available ones use the red theme and hide both.
        if (bean.getAvailableType() == 0) {
            applyTheme(holder, R.color.c_888888, R.mipmap.ic_dis_right);
            holder.unitText.setVisibility(View.VISIBLE);
            holder.availableText.setVisibility(View.VISIBLE);
            holder.availableText.setText(bean.getAvailableContent());

        } else {
            applyTheme(holder, R.color.c_FF3933, R.drawable.ic_cbox_red_selector);
            holder.unitText.setVisibility(View.GONE);
            holder.availableText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getNobusyTimeStart()) && !TextUtils.isEmpty(bean.getNobusyTimeEnd())) {
            //错峰使用时间段
            holder.nobusyText.setText(context.getString(R.string.off_peak_time,
                    DateUtils.timeStamp2Hours(bean.getNobusyTimeStart(), "HH:mm:ss"),
                    DateUtils.timeStamp2Hours(bean.getNobusyTimeEnd(), "HH:mm:ss")));
        } else {
            holder.nobusyText.setText("");
        }
        // A type 1 coupon with a zero discount overrides the visibility set near the top: the
        // discount label is hidden and the type text reads "other". Every other coupon shows the
        // discount rounded through getDecimal2PointValue.
        if (bean.getType() == 1 && bean.getDiscount().floatValue() == 0.0F) {
            holder.discountLabel.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.VISIBLE);
            holder.typeText.setText(context.getString(R.string.other));
        } else {
            holder.typeText.setText(context.getString(R.string.discount));
            holder.discountText.setText(CommonHelper.getDecimal2PointValue(String.valueOf(bean.getDiscount())));
        }
        holder.nameText.setText(bean.getCouponName());
        holder.scopeText.setText(context.getString(R.string.available_store_colon, bean.getAreaScopeContent()));
        // Start and end times are both formatted as yyyy-MM-dd into the available-date text.
        holder.timeText.setText(context.getString(R.string.available_date_colon, DateUtils.getTextTime(bean.getStartTime(), "yyyy-MM-dd"),
                DateUtils.getTextTime(bean.getEndTime(), "yyyy-MM-dd")));
    }

    /**
     * 应用主题色
     */
    private void applyTheme(CouponViewHolder holder, int toColor, int checkDrawable) {
        holder.typeText.setTextColor(ContextCompat.getColor(context, toColor));
        holder.discountLabel.setTextColor(ContextCompat.getColor(context, toColor));
        holder.fullCutText.setTextColor(ContextCompat.getColor(context, toColor));
        holder.nobusyText.setTextColor(ContextCompat.getColor(context, toColor));
        holder.discountText.setTextColor(ContextCompat.getColor(context, toColor));
        holder.nameText.setTextColor(ContextCompat.getColor(context, toColor));
        holder.scopeText.setTextColor(ContextCompat.getColor(context, toColor));
        holder.timeText.setTextColor(ContextCompat.getColor(context, toColor));
        holder.checkBox.setBackgroundResource(checkDrawable);
    }

    /**
     * Clears the chosen coupon. lastSelectedView still refers to the same checkbox.
     */
    public void reSetCheck() {
        // Only the checkbox currently remembered is unchecked; other bound rows pick up the
        // cleared id on their next bind, as nothing is notified here.
        selectedGrantId = null;
        if (lastSelectedView != null) {
            lastSelectedView.setSelected(false);
        }
    }

    public void setItemList(List<CouponsBean.ResultBean> couponList) {
        // Keeps the caller's list reference rather than a copy and redraws every row, footer
        // included.
        this.couponList = couponList;
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean noData, boolean showFooter) {
        // Does not notify the list, so the footer only appears or changes after the next refresh.
        this.showFooter = showFooter;
        this.noData = noData;
    }
    public void setUseMeberCard(boolean checkUseMemberCard, boolean useMemberCard) {
        // Turning member-card mode on turns VIP off. Rows only redraw their icons on the next
        // bind.
        this.useMemberCard = useMemberCard;
        if (useMemberCard) {
            useVip = false;
        }
    }
    public void setUseVip(boolean useVip) {
        // Turning VIP on turns member-card mode off, mirroring setUseMeberCard.
        this.useVip = useVip;
        if (useVip) {
            useMemberCard = false;
        }
    }
    /**
     * Non-static so click handling can read and update the adapter's list, flags and selection
     * state.
     */
    private class CouponViewHolder extends RecyclerView.ViewHolder {
        private final ImageView statusIcon ;
        private final ImageView statusIcon2 ;
        private final ImageView newBadge ;
        private final TextView typeText;
        private final TextView discountText ;
        private final TextView discountLabel;
        private final TextView fullCutText ;
        private final TextView nameText;
        private final TextView timeText ;
        private final TextView scopeText;
        private final TextView nobusyText ;
        private final TextView checkBox ;
        private final TextView unitText ;
        private final TextView availableText;

        CouponViewHolder(View itemView) {
            super(itemView);
            statusIcon = itemView.findViewById(R.id.status_icon_img);
            statusIcon2 = itemView.findViewById(R.id.status_icon2_img);
            newBadge = itemView.findViewById(R.id.is_new_img);
            typeText = itemView.findViewById(R.id.coupon_type_discount);
            discountText = itemView.findViewById(R.id.coupon_discount);
            discountLabel = itemView.findViewById(R.id.coupon_type);
            fullCutText = itemView.findViewById(R.id.coupon_no_threshold);
            nameText = itemView.findViewById(R.id.coupon_name);
            timeText = itemView.findViewById(R.id.coupon_time);
            scopeText = itemView.findViewById(R.id.coupon_scope);
            nobusyText = itemView.findViewById(R.id.coupon_offpeak);
            checkBox = itemView.findViewById(R.id.coupon_select_view);
            unitText = itemView.findViewById(R.id.coupon_unit);
            availableText = itemView.findViewById(R.id.coupon_amount);
            // Click handling is wired only in selectable mode; bindCoupon still disables clicks on
            // unavailable rows.
            if (!readOnly) {
                itemView.setOnClickListener(v -> onItemClick(v));
            }

        }


        private void showConfirmDialog(String title) {
            // Confirming runs onConfirm, which selects the coupon; cancelling only dismisses the
            // dialog, so the row stays unchanged.
            new SweetAlertDialog(context)
                    .setTitleText(context.getString(R.string.confirm_coupon_use))
                    .setContentText(title)
                    .setConfirmText(context.getString(R.string.text_yes))
                    .setCancelText(context.getString(R.string.dialog_no))
                    .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                    .setConfirmClickListener(sweetAlertDialog -> onConfirm(sweetAlertDialog)).show();
        }

        private void onConfirm(SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.dismissWithAnimation();
            select();
        }

        private void onItemClick(View view) {
            // The coupon is looked up by the holder's current layout position each time, so the
            // data matches the row as it is shown now.
            Integer isOverlay = couponList.get(getLayoutPosition()).getIsOverlay();
            Integer isOcardOverlay = couponList.get(getLayoutPosition()).getIsOcardOverlay();
            isOverlay = isOverlay == null ? 0 : isOverlay;
            isOcardOverlay = isOcardOverlay == null ? 0 : isOcardOverlay;
            int couponType = couponList.get(getLayoutPosition()).getCouponType() == null ? 0 : couponList.get(getLayoutPosition()).getCouponType();
            int availableType = couponList.get(getLayoutPosition()).getAvailableType() == null ? 0 : couponList.get(getLayoutPosition()).getAvailableType();
            // With VIP active, a coupon that does not stack with VIP needs confirmation, because
            // choosing it cancels the VIP deduction. An available coupon of couponType 5 skips
            // this check. The message names UVIP or OVIP according to storeDateType.
            if (useVip && isOverlay == 0 && !(couponType == 5 && availableType == 1)) {
                String vipName = storeDateType == 0 ? "UVIP" : "OVIP";
                String title = MessageFormat.format("该优惠券与{0}不能叠加使用，使用优惠券后，{1}立减将会自动取消，确认选择优惠券？", vipName, vipName);
                showConfirmDialog(title);
            } else if (useMemberCard && isOcardOverlay == 0) {
                String title = MessageFormat.format("该优惠券与{0}不能叠加使用，使用优惠券后，{1}立减将会自动取消，确认选择优惠券？", "会员卡抵扣", "会员卡抵扣");
                showConfirmDialog(title);
            } else {
                // An available couponType 5 coupon can only be chosen while member-card mode is
                // on; otherwise a toast asks the user to choose member-card deduction first and
                // nothing is selected.
                if (couponType == 5 && availableType == 1 && !useMemberCard) {
                    ToastUtils.showToast(context, "请先选择会员卡抵扣", 3);
                    return;
                }
                select();
            }
        }

        private void select() {
            // The listener is told only when a coupon becomes checked; tapping a checked coupon
            // just unchecks it without a callback.
            if (!checkBox.isSelected()) {
                CouponsBean.ResultBean bean = couponList.get(getLayoutPosition());
                // Stacking flags (null becomes 0), item ids, available amount and discount are
                // packed into a JSON string for the listener. The cast throws ClassCastException
                // if the context does not implement DiscountSelectListener.
                JSONObject limitInfo = new JSONObject();
                limitInfo.put("isOverlay", bean.getIsOverlay() == null ? 0 : bean.getIsOverlay());
                limitInfo.put("isOcardOverlay", bean.getIsOcardOverlay() == null ? 0 : bean.getIsOcardOverlay());
                limitInfo.put("itemIds", bean.getItemIds());
                limitInfo.put("availableAmount", bean.getAvailableAmount());
                limitInfo.put("discount", bean.getDiscount());
                ((DiscountSelectListener) context).selectDiscounts(bean.getGrantId(), bean.getActualDiscount(),
                        bean.getType(), bean.getCouponType(), bean.getPurchaseAmount(), limitInfo.toJSONString());
            }
            // The order matters. Toggle first, then record the grant id (null when unchecked),
            // then uncheck the previous checkbox. For example, with A checked and B tapped, B is
            // checked, selectedGrantId becomes B's id, A's checkbox is cleared and
            // lastSelectedView points at B.
            checkBox.setSelected(!checkBox.isSelected());
            selectedGrantId = checkBox.isSelected() ? couponList.get(getLayoutPosition()).getGrantId() : null;
            if (lastSelectedView != null && lastSelectedView != checkBox) {
                lastSelectedView.setSelected(false);
            }
            lastSelectedView = checkBox;
        }


    }

    /**
     * Keeps the footer's original text and colour from the layout so a footer reused after showing
     * empty data can revert to its loading look.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView emptyText;
        private final CharSequence loadingText;
        private final ColorStateList loadingColor;

        FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_view);
            emptyText = itemView.findViewById(R.id.textview_content);
            loadingText = emptyText.getText();
            loadingColor = emptyText.getTextColors();
        }
    }
}
