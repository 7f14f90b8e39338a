/*
 * Shows a list of order records as rows in one of two layouts, with an optional last row that is
 * either a loading spinner or an empty-list message. getItemViewType picks a view type from
 * showFooter and layoutType, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it from items. The mode field changes what a row shows. Mode 3 adds commission, binding
 * type and confirmation state. Mode 4 adds masked mobile and queue number, and a row tap opens a
 * bind confirmation dialog instead of a detail screen. Callers replace the list through
 * setFileHistoryList and set the footer flags through setShowFooter, which does not refresh the
 * list on its own.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.OrederResultBean;
import com.prilarex.plus.internal.ui.activity.CheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.HistoryOrderActivity;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史订单列表适配器
 */
public class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public, and replaced as a whole reference by setFileHistoryList. getItemCount counts a null
     * list as zero order rows.
     */
    public List<OrederResultBean> items;
    private final Context context;
    private final String source;
    /**
     * Adds one extra row after the items. The sibling noData flag decides whether that row shows
     * the spinner or the no-data text. Only setShowFooter changes either flag.
     */
    private boolean showFooter = false;
    private boolean noData = false;
    /**
     * A value of 1 makes order rows use the comment layout (view type 2). Any other value uses the
     * plain order layout (view type 0).
     */
    private final int layoutType;
    /**
     * Mode 3 turns on the commission display and mode 4 turns on bind selection. The first
     * constructor leaves it at 0, so neither branch applies.
     */
    private int mode;

    public OrderHistoryAdapter(Context context, String source, int layoutType) {
        this.context = context;
        this.source = source;
        this.layoutType = layoutType;
        this.items = new ArrayList<>();
    }

    public OrderHistoryAdapter(Context context, String source, int layoutType, int mode) {
        this.context = context;
        this.source = source;
        this.mode = mode;
        this.layoutType = layoutType;
        this.items = new ArrayList<>();
    }

    /**
     * 绑定确认
     */
    private void bindConfirm(OrederResultBean item, SweetAlertDialog sweetAlertDialog) {
        // Closes the dialog, then broadcasts the whole selected order under the "data" extra. Any
        // listening screen receives the bean itself, not just its id.
        sweetAlertDialog.dismissWithAnimation();
        context.sendBroadcast(new Intent("prilarex.plus.bind.order").putExtra("data", item));
        // Casts the context, so bind mode only works when the adapter was built with a
        // HistoryOrderActivity. The 500 ms delay gives the dismiss animation time to play before
        // the activity closes.
        new Handler().postDelayed(((HistoryOrderActivity) context)::finish, 500);
    }

    /**
     * 打开订单详情页面，绑定模式下改为弹出绑定确认框
     */
    private void openOrderDetail(OrederResultBean item) {
        // Bind mode never checks the order id, so even a row with no order id can be bound.
        if (mode == 4) {
            this.showBindDialog(item);
        } else if (!TextUtils.isEmpty(item.getOrderId()) && !"0".equals(item.getOrderId())) {
            Intent intent = new Intent();
            intent.putExtra("orderId", item.getOrderId());
            // A stored boolean preference picks the detail screen and its extras. With the flag
            // set, the intent carries uid, pageType 1 and serviceStaus 5. Without it, the intent
            // carries status 5 and openType 2. The key spellings must match what each target
            // activity reads.
            if (PreferencesUtils.getBoolean("storeIsTHOH")) {
                intent.putExtra("uid", item.getCstmrId());
                intent.putExtra("pageType", 1);
                intent.putExtra("serviceStaus", 5);
                intent.setClass(context, USalonCheckOrderDetailActivity.class);
            } else {
                intent.putExtra("status", 5);
                intent.putExtra("openType", 2);
                intent.setClass(context, CheckOrderDetailActivity.class);
            }
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(context, "未找到相关订单详情");
        }
    }

    /**
     * 显示提示框
     */
    private void showBindDialog(OrederResultBean item) {
        // The customer nickname is masked before it appears in the prompt. Confirm goes to
        // bindConfirm, and cancel only dismisses the dialog.
        SweetAlertDialog warningDialog =
                new SweetAlertDialog(context)
                        .setTitleText(context.getString(R.string.sc_prompt))
                        .setContentText("确定绑定"
                                + StringUtils.userNameReplaceWithStar(item.getCstmrNickname()) + "的订单吗？绑定错误将影响提成！")
                        .setConfirmText(context.getString(R.string.confirm))
                        .setCancelText(context.getString(R.string.cancel))
                        .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                        .setConfirmClickListener(sweetAlertDialog -> bindConfirm(item, sweetAlertDialog));
        warningDialog.show();
        // The back key can still close the dialog, but touching outside it cannot, so a stray tap
        // does not cancel the prompt.
        warningDialog.setCancelable(true);
        warningDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getItemCount() {
        // For example, 10 items with the footer on gives 11 rows, and the footer sits at position
        // 10.
        int footerCount = showFooter ? 1 : 0;
        return this.items == null ? footerCount : footerCount + this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first, so the last row is type 1 even when layoutType is 1. With
        // 10 items and the footer on, position 10 gives 1. Position 3 gives 2 when layoutType is 1
        // and 0 otherwise.
        return (showFooter && position + 1 == getItemCount()) ? 1 : layoutType == 1 ? 2 : 0;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return this.showFooter;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder itemHolder = (OrderViewHolder) holder;

            // The item count sets each row's card shape so consecutive rows join into one rounded
            // card with 15dp side margins. With 3 items, row 0 has rounded top corners and a top
            // margin, row 1 is plain white with no vertical margin, and row 2 has rounded bottom
            // corners, a bottom margin and no divider. A single item gets all corners rounded.
            // Every branch resets background, margins and divider because holders are reused.
            if (items.size() == 1) {
                itemHolder.divider.setVisibility(View.GONE);
                itemHolder.container.setBackgroundResource(R.drawable.shape_rec_white_8_bg);
                CommonHelper.setMargins(itemHolder.container, CommonHelper.dip2px(context, 15f), CommonHelper.dip2px(context, 15f), CommonHelper.dip2px(context, 15f), CommonHelper.dip2px(context, 15f));
            } else if (items.size() > 1) {
                if (position == 0) {
                    itemHolder.divider.setVisibility(View.VISIBLE);
                    itemHolder.container.setBackgroundResource(R.drawable.shape_rec_tl_tr_8_bg);
                    CommonHelper.setMargins(itemHolder.container, CommonHelper.dip2px(context, 15f), CommonHelper.dip2px(context, 15f), CommonHelper.dip2px(context, 15f), 0);

                } else if (position == items.size() - 1) {
                    itemHolder.divider.setVisibility(View.GONE);
                    itemHolder.container.setBackgroundResource(R.drawable.shape_rec_bl_br_8_bg);
                    CommonHelper.setMargins(itemHolder.container, CommonHelper.dip2px(context, 15f), 0, CommonHelper.dip2px(context, 15f), CommonHelper.dip2px(context, 15f));

                } else {
                    itemHolder.divider.setVisibility(View.VISIBLE);
                    itemHolder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    CommonHelper.setMargins(itemHolder.container, CommonHelper.dip2px(context, 15f), 0, CommonHelper.dip2px(context, 15f), 0);

                }
            }


            OrederResultBean item = items.get(position);

            // A null entry keeps only the card shape applied above.
            if (item == null) return;

            itemHolder.avatar.setAvatarUrl(item.getCstmrFaceUrl());
            itemHolder.nickname.setText(StringUtils.userNameReplaceWithStar(item.getCstmrNickname()));
            itemHolder.timeView.setText(DateUtils.getTextTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));


            itemHolder.storeNameView.setText(item.getStoreName());
            // An empty items string hides the view, so its "--" placeholder is never visible.
            itemHolder.itemsView.setVisibility(TextUtils.isEmpty(item.getItems()) ? View.GONE : View.VISIBLE);
            itemHolder.itemsView.setText(TextUtils.isEmpty(item.getItems()) ? "--" : item.getItems());
            if (mode == 3) {
                itemHolder.storeNameView.setVisibility(View.VISIBLE);
                itemHolder.goodsNamesView.setVisibility(View.VISIBLE);
                itemHolder.goodsNamesView.setText(TextUtils.isEmpty(item.getGoodsNames()) ? "--" : item.getGoodsNames());
                itemHolder.bindTypeView.setVisibility(View.VISIBLE);
                // A null binding type counts as 0 and gets the first label. The switch has cases
                // only for 0 to 5.
                int type = item.getBindingType() == null ? 0 : item.getBindingType();
                switch (type) {
                    case 0:
                        itemHolder.bindTypeView.setText("单独消费");
                        break;
                    case 1:
                        itemHolder.bindTypeView.setText("绑单消费");
                        break;
                    case 2:
                        itemHolder.bindTypeView.setText("加购自取");
                        break;
                    case 3:
                        itemHolder.bindTypeView.setText("加购邮寄");
                        break;
                    case 4:
                        itemHolder.bindTypeView.setText("绑单邮寄");
                        break;
                    case 5:
                        itemHolder.bindTypeView.setText("单独邮寄");
                        break;
                }
                // The refund label appears only at status 7. An empty commission, or one that
                // parses to zero or less, reads as a full refund. For example, "0" gives full and
                // "12.5" gives partial. Text that is not a number makes Float.parseFloat throw
                // NumberFormatException.
                int status = item.getStatus() == null ? 0 : item.getStatus();
                itemHolder.refundStateView.setVisibility(status == 7 ? View.VISIBLE : View.GONE);

                float commissionAmount = TextUtils.isEmpty(item.getCraftsmanCommission()) ? 0.0f : Float.parseFloat(item.getCraftsmanCommission());

                itemHolder.refundStateView.setText(commissionAmount <= 0.0f ? "全部退款" : "部分退款");

                // The commission is formatted to two decimals, with "--" as the fallback passed to
                // the helper.
                String commission = CommonHelper.getDecimal2PointValue(item.getCraftsmanCommission(), "--");
                // The confirm button appears only for binding type 2. Status 8 shows the red
                // pending label and blanks the commission, and status 4 shows the grey confirmed
                // label. The click handler reads this button text, so only the pending label can
                // trigger the confirmation broadcast.
                if (type == 2) {
                    itemHolder.confirmButton.setVisibility(View.VISIBLE);
                    if (status == 8) {
                        // unconfirmed pickup orders show no commission yet
                        commission = "--";
                        itemHolder.confirmButton.setText("待确认");
                        itemHolder.confirmButton.setBackgroundResource(R.drawable.rec_hint_ff5a4e_5_bg);
                    } else if (status == 4) {
                        itemHolder.confirmButton.setText("已确认");
                        itemHolder.confirmButton.setBackgroundResource(R.drawable.rec_hint_999_5_bg);
                    } else {
                        itemHolder.confirmButton.setVisibility(View.GONE);
                    }
                } else {
                    itemHolder.confirmButton.setVisibility(View.GONE);
                }
                // In MessageFormat, a doubled single quote prints one literal quote, so the font
                // color attributes come out quoted. {0} is the commission and {1} is the paid
                // total. Html.fromHtml turns the markup into styled text, with &nbsp; giving the
                // gap between the two parts.
                itemHolder.amountView.setText(Html.fromHtml(MessageFormat.format("提成：<font color=''#333333''>¥ {0}</font>&nbsp;&nbsp;实付：<font color=''#333333''>¥ {1}</font>",
                        commission,
                        CommonHelper.getDecimal2PointValue(String.valueOf(item.getTotalAmount()))
                )));
            } else {
                // Outside mode 3, only the total amount is shown, inserted into a string resource
                // as its format argument.
                itemHolder.amountView.setText(context.getString(R.string.str_rmb_price_normal, CommonHelper.getDecimal2PointValue(String.valueOf(item.getTotalAmount()))));

                // Only the "order" source touches these views. Other sources leave them as the
                // layout or the previous bind left them.
                if ("order".equals(source)) {
                    itemHolder.storeNameView.setVisibility(View.VISIBLE);
                    itemHolder.paymentTypeView.setVisibility(View.VISIBLE);

                    // The marker shows only when isOverTime is exactly 1. Null and every other
                    // value hide it.
                    itemHolder.thumb.setVisibility(item.getIsOverTime() != null && item.getIsOverTime() == 1 ? View.VISIBLE : View.GONE);
                    // A non-null substitute flag shows the substitute label and a paid or unpaid
                    // text in the payment view. A null flag hides the label and shows the payment
                    // type.
                    Boolean substitute = item.getSubstitute();
                    if (substitute != null) {
                        itemHolder.substituteView.setVisibility(View.VISIBLE);
                        itemHolder.paymentTypeView.setText(!substitute ? "用户未支付" : "用户已支付");
                    } else {
                        itemHolder.substituteView.setVisibility(View.GONE);
                        itemHolder.paymentTypeView.setText(StringUtils.getPayType(item.getPayType()));
                    }

                    // Bind mode also shows the masked mobile number and the queue number, so the
                    // right order can be picked before binding.
                    if (mode == 4) {

                        itemHolder.mobileView.setVisibility(View.VISIBLE);
                        itemHolder.queueNoView.setVisibility(View.VISIBLE);
                        itemHolder.queueNoView.setText(item.getQueuedNo());
                        itemHolder.mobileView.setText(StringUtils.userNumReplaceWithStar(item.getMobile()));
                    } else {
                        itemHolder.mobileView.setVisibility(View.GONE);
                        itemHolder.queueNoView.setVisibility(View.GONE);
                    }
                }

            }
            // Null flags count as 0. App 0 uses memberFlag and any other app value uses
            // memberFlagOh. For example, app 2 with memberFlagOh 5 passes 5 to the badge helper.
            long memberLogo = item.getMemberFlag() == null ? 0 : item.getMemberFlag();
            long memberLogoOh = item.getMemberFlagOh() == null ? 0 : item.getMemberFlagOh();
            int app = item.getApp() == null ? 0 : item.getApp();
            memberLogo = app == 0 ? memberLogo : memberLogoOh;
            ImageUtils.setUProregative(context, itemHolder.memberAvatar, memberLogo);
        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder itemHolder = (CommentViewHolder) holder;
            // The comment layout has no null-item check, unlike the order layout.
            OrederResultBean item = items.get(position);

            itemHolder.avatar.setAvatarUrl(item.getCfmFaceUrl());
            // A string resource combines the nickname and the service time into one line.
            itemHolder.nameView.setText(context.getString(R.string.str_usalon_history_reds_format, item.getCfmNickname(), item.getServiceTime()));

            itemHolder.storeNameView.setText(item.getStoreName());
            itemHolder.itemsView.setText(item.getItems());
            itemHolder.dateView.setText(DateUtils.getTextTime(item.getCreateTime(), "yyyy-MM-dd"));

            // A null or zero star value hides the rating and shows the placeholder. Otherwise
            // integer division by 20 picks the bucket. For example, 85 gives 4 (satisfied), 60
            // gives 3 (average) and 20 gives 1 (dissatisfied). Values from 1 to 19, 120 and above,
            // or negative values fall to the default "not rated" style.
            if (item.getServiceStar() != null && item.getServiceStar() != 0) {
                itemHolder.ratingPlaceholder.setVisibility(View.INVISIBLE);
                itemHolder.ratingIcon.setVisibility(View.VISIBLE);
                itemHolder.statusBadge.setVisibility(View.VISIBLE);
                // Padding and background are set before the switch so the default branch can undo
                // them on the same bind.
                itemHolder.statusBadge.setPadding(0, 0, CommonHelper.dip2px(context, 10f), 0);
                itemHolder.statusBadge.setBackgroundResource(R.drawable.badge_ui_selected);
                switch (item.getServiceStar() / 20) {
                    case 5:
                    case 4:
                        itemHolder.statusBadge.setText("满意");
                        itemHolder.ratingIcon.setImageResource(R.drawable.usalon_icon_history_comment_1);
                        break;
                    case 3:
                        itemHolder.statusBadge.setText("一般");
                        itemHolder.ratingIcon.setImageResource(R.drawable.usalon_icon_history_comment_2);
                        break;
                    case 2:
                    case 1:
                        itemHolder.statusBadge.setText("不满意");
                        itemHolder.ratingIcon.setImageResource(R.drawable.usalon_icon_history_comment_3);
                        break;
                    default:
                        itemHolder.ratingIcon.setVisibility(View.GONE);
                        itemHolder.statusBadge.setText("未评价");
                        itemHolder.statusBadge.setPadding(0, 0, 0, 0);
                        itemHolder.statusBadge.setBackgroundResource(R.color.transparent);
                        break;
                }
            } else {
                itemHolder.ratingPlaceholder.setVisibility(View.VISIBLE);
                itemHolder.ratingIcon.setVisibility(View.GONE);
                itemHolder.statusBadge.setVisibility(View.GONE);
            }
            // The paid or unpaid text is wrapped in a red font tag, with the same doubled-quote
            // escaping as the amount line.
            Boolean substitute = item.getSubstitute();
            if (substitute != null) {
                itemHolder.substituteLayout.setVisibility(View.VISIBLE);
                itemHolder.substituteText.setVisibility(View.VISIBLE);
                itemHolder.substituteText.setText(Html.fromHtml(MessageFormat.format("<font color=''#FF4E58''>{0}</font>", !substitute ? "用户未支付" : "用户已支付")));
            } else {
                itemHolder.substituteLayout.setVisibility(View.GONE);
                itemHolder.substituteText.setVisibility(View.GONE);
            }


        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder itemHolder = (FooterViewHolder) holder;
            // With noData the spinner is swapped for the empty-list text; otherwise the inflated
            // loading state is restored.
            if (noData) {
                itemHolder.progressBar.setVisibility(View.GONE);
                itemHolder.emptyText.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.emptyText.setText(R.string.str_no_data);
            } else {
                itemHolder.progressBar.setVisibility(itemHolder.loadingVisibility);
                itemHolder.emptyText.setTextColor(itemHolder.loadingColors);
                itemHolder.emptyText.setText(itemHolder.loadingText);
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 builds an order row and 2 builds a comment row. Every other value, in
        // practice 1, builds the footer.
        if (viewType == 0) {
            // RecyclerView attaches the view itself, so attachToRoot stays false while the parent
            // still supplies layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.activity_order_history_item, parent, false);
            return new OrderViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.usalon_item_order_history, parent, false);
            return new CommentViewHolder(view);
        } else {
            // Inflating with no parent drops the root's layout params, so a full-width,
            // wrap-height size is set by hand.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_loading_more, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(view);
        }
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setFileHistoryList(List<OrederResultBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter. The caller must refresh the list before the row count or footer
     * content changes on screen.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.noData = noData;
        this.showFooter = showFooter;
    }

    /**
     * Records the footer's inflated state in its constructor so onBindViewHolder can switch
     * between the loading and no-data looks repeatedly.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView emptyText;
        private final int loadingVisibility;
        private final CharSequence loadingText;
        private final android.content.res.ColorStateList loadingColors;

        FooterViewHolder(View v) {
            super(v);
            progressBar = itemView.findViewById(R.id.pb_footer_loading);
            emptyText = itemView.findViewById(R.id.tv_footer_empty);
            // Read before any bind changes these views, so the values are the layout's own
            // defaults.
            loadingVisibility = progressBar.getVisibility();
            loadingText = emptyText.getText();
            loadingColors = emptyText.getTextColors();
        }
    }

    /**
     * One listener serves both the whole row and the confirm button, and the handler tells them
     * apart by view id.
     */
    private class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AvatarView avatar;
        private final ImageView thumb;
        private final TextView nickname;
        private final TextView storeNameView;
        private final TextView timeView;
        private final TextView amountView;
        private final TextView bindTypeView;
        private final TextView paymentTypeView;
        private final TextView itemsView;
        private final ImageView memberAvatar;
        private final TextView substituteView;
        private final TextView mobileView;
        private final TextView queueNoView;
        private final TextView refundStateView;
        private final RelativeLayout container;
        private final View divider;
        private final TextView confirmButton;
        private final TextView goodsNamesView;

        private OrderViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_head_image);
            thumb = itemView.findViewById(R.id.iv_thumb);
            nickname = itemView.findViewById(R.id.tv_name);
            storeNameView = itemView.findViewById(R.id.tv_merchant_name);
            timeView = itemView.findViewById(R.id.tv_pay_time);
            amountView = itemView.findViewById(R.id.tv_price);
            // These fields map to layout ids that do not match their field names, for example
            // bindTypeView reads tv_time and queueNoView reads tv_fifth.
            bindTypeView = itemView.findViewById(R.id.tv_time);
            paymentTypeView = itemView.findViewById(R.id.tv_evaluate);
            itemsView = itemView.findViewById(R.id.tv_service_items);
            memberAvatar = itemView.findViewById(R.id.iv_vip_icon);
            substituteView = itemView.findViewById(R.id.tv_replace_pay);
            mobileView = itemView.findViewById(R.id.tv_phone);
            queueNoView = itemView.findViewById(R.id.tv_fifth);
            refundStateView = itemView.findViewById(R.id.tv_refund_state);
            container = itemView.findViewById(R.id.rl_parent_container);
            divider = itemView.findViewById(R.id.view_divider);
            confirmButton = itemView.findViewById(R.id.btn_confirm);
            goodsNamesView = itemView.findViewById(R.id.tv_goods_name);
            itemView.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks arriving too fast after the previous one are ignored, so one tap cannot open
            // two screens or send two broadcasts.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            // A detached row reports NO_POSITION. The size check also stops the footer row, and
            // any position past a replaced list, from indexing into items.
            int position = getLayoutPosition();
            if (position != RecyclerView.NO_POSITION) {
                if (position < items.size()) {
                    OrederResultBean item = items.get(position);
                    if (view.getId() == R.id.btn_confirm) {
                        // contentEquals compares the button text by characters. Only the pending
                        // label sends the broadcast, and it carries the row's id and state 4, the
                        // status the bind code shows as confirmed.
                        if ("待确认".contentEquals(confirmButton.getText())) {
                            context.sendBroadcast(new Intent("prilarex.plus.refresh.hair_product_state").putExtra("id", item.getId()).putExtra("state", 4));
                        }
                    } else {
                        openOrderDetail(item);
                    }
                }
            }
        }

    }

    /**
     * Only the whole row is clickable here. A tap goes to the same detail or bind path as an order
     * row.
     */
    private class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AvatarView avatar;
        private final TextView nameView;
        private final TextView storeNameView;
        private final TextView itemsView;
        private final TextView statusBadge;
        private final ImageView ratingIcon;
        private final TextView dateView;
        private final TextView ratingPlaceholder;
        private final TextView substituteText;
        private final TextView substituteLayout;


        private CommentViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_head_image);
            nameView = itemView.findViewById(R.id.tv_name);
            storeNameView = itemView.findViewById(R.id.tv_merchant_name);
            itemsView = itemView.findViewById(R.id.tv_service_items);
            statusBadge = itemView.findViewById(R.id.tv_service_status);
            ratingIcon = itemView.findViewById(R.id.iv_star);
            dateView = itemView.findViewById(R.id.tv_service_date);
            ratingPlaceholder = itemView.findViewById(R.id.tv_no_comment);
            substituteText = itemView.findViewById(R.id.tv_evaluate);
            substituteLayout = itemView.findViewById(R.id.tv_replace_pay);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the same double-click guard and position checks as order rows before opening
            // the detail.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            int position = getLayoutPosition();
            if (position != RecyclerView.NO_POSITION) {
                if (position < items.size()) {
                    OrederResultBean orderResultBean = items.get(position);
                    openOrderDetail(orderResultBean);
                }
            }
        }
    }
}
