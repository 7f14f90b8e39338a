/*
 * Feeds a RecyclerView of queued salon orders, where each row shows customer, booking and service
 * details plus controls that depend on the order's status. In mode 1 an optional footer row
 * reports loading or no more data. The host supplies orders through setListData and footer state
 * through setShowFooter. Row taps go through OrderListHolder.onClick, which either starts
 * activities with intent extras or begins chains of network calls that share one LoadingDialog.
 * Status and partner changes report back through a refresh broadcast rather than by editing the
 * list here.
 */
package com.prilarex.plus.internal.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.core.bean.QueuedBookModule;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.OrderOperationActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardActivity;
import com.prilarex.plus.internal.ui.activity.ReferencePhotoHistoryActivity;
import com.prilarex.plus.internal.ui.activity.SelectCouponsActivity;
import com.prilarex.plus.internal.ui.activity.StandbySettlementActivity;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.USalonCustomerFilesActivity;
import com.prilarex.plus.internal.ui.activity.USalonOrderKeepSaleActivity;
import com.prilarex.plus.internal.ui.activity.USalonStausInstitutionActivity;
import com.prilarex.plus.internal.ui.activity.UsalonModifyServiceActivity;
import com.prilarex.plus.internal.ui.dialog.PartnerSelectDialog;
import com.prilarex.plus.internal.ui.dialog.ServiceStageDialog;
import com.prilarex.plus.internal.ui.listener.OrderClickListener;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class USalonOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and to start every activity; for status 0 rows bindItem casts it to
     * AppCompatActivity, so it must be one when such rows are bound.
     */
    private Context context;
    /**
     * 当前页面模式
     */
    private int mode;
    /**
     * Handed to each row's photo adapter, and called when a photo service stage is picked, with
     * the mode, uid, order id and 1-based stage.
     */
    private OrderClickListener listener;

    /**
     * Public, and replaced by reference in setListData; onClick checks positions against its size
     * because the footer slot lies past its end.
     */
    public List<QueuedBookModule> bookList;

    /**
     * 显示加载更多还是无数据
     */
    private boolean showFooter = false;
    /**
     * Only read when binding the footer: true shows the nothing-more text without a spinner, false
     * shows the loading text with a spinner.
     */
    private boolean noData = false;
    /**
     * Shared by every network call here and by each photo adapter; each request shows it and each
     * of its callbacks dismisses it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Menu labels loaded from a string array only in setListData; bindMenuList wraps them for
     * every row that shows a menu, so setListData must run before such rows bind.
     */
    private String[] menuItems;

    /**
     * Starts with an empty list so getItemCount works before setListData; menuItems stays null
     * until that call.
     */
    public USalonOrderListAdapter(Context context, OrderClickListener listener, int mode, LoadingDialog loadingDialog) {
        this.context = context;
        this.mode = mode;
        this.listener = listener;
        this.loadingDialog = loadingDialog;
        this.bookList = new ArrayList<>();
    }


    /**
     * 获取item类型
     */
    @Override
    public int getItemViewType(int position) {
        //根据showFooter状态值来判断是否处于最后一页
        if (showFooter && (position + 1) == getItemCount() && mode != 0)
            return 1;
        // Every position except the trailing footer slot is an order row; in mode 1 with
        // showFooter on and five orders, positions 0 to 4 return 0 and position 5 returns 1.
        return 0;
    }

    /**
     * @param noData     是否显示无数据
     * @param showFooter 是否显示FooterView
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        // Only stores the flags; the caller must notify the adapter for the footer to appear,
        // disappear or change its text.
        this.showFooter = showFooter;
        this.noData = noData;
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    /**
     * 获取列表数量
     */
    @Override
    public int getItemCount() {
        // The extra footer slot is counted only in mode 1 with showFooter on; for example five
        // orders give six items.
        int begin = (showFooter && mode == 1) ? 1 : 0;
        // A null list still yields the footer slot on its own.
        return null == bookList ? begin : bookList.size() + begin;
    }

    /**
     * 自定义ViewHolder列表布局
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 from getItemViewType is an order row; any other type gets the footer layout.
        if (viewType == 0) {
            View listLayout = LayoutInflater.from(context).inflate(R.layout.item_usalon_order_list, parent, false);
            return new OrderListHolder(listLayout);
        } else {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer, parent, false);
            // Replaces the inflated layout's params so the footer always spans the full width with
            // wrap height.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutView.setLayoutParams(layoutParams);
            return new FooterHolder(layoutView);
        }
    }

    /**
     * 绑定数据与视图
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than position, so order rows go to bindItem and the
        // footer takes its look from mode and noData.
        if (holder instanceof OrderListHolder) {
            bindItem((OrderListHolder) holder, position);
        } else if (holder instanceof FooterHolder) {
            FooterHolder footerHolder = (FooterHolder) holder;
            // In mode 0 the footer is collapsed: setVisibility(false) sets GONE and a zero size.
            if (mode == 0) footerHolder.setVisibility(false);
            else {
                if (noData) {
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                    footerHolder.footerText.setText(R.string.nothing_msg_attention);
                } else {
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.footerText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    footerHolder.footerText.setText(R.string.loading);
                }
            }
        }
    }

    /**
     * 加载更多的FooterViewHolder
     */
    private class FooterHolder extends RecyclerView.ViewHolder {

        private ProgressBar progressBar;
        private TextView footerText;

        /**
         * Looks up the spinner and message views directly instead of through Butter Knife.
         */
        FooterHolder(View itemView) {
            super(itemView);
            this.progressBar = itemView.findViewById(R.id.pb_upload);
            this.footerText = itemView.findViewById(R.id.more_data_msg);
        }

        /**
         * Passing true restores wrap height, full width and VISIBLE; passing false sets GONE and a
         * zero size so the slot takes no space.
         */
        public void setVisibility(boolean hide) {
            ViewGroup.LayoutParams param = itemView.getLayoutParams();
            if (hide) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            // The params are changed in place, so they are set back to make the view request a new
            // layout.
            itemView.setLayoutParams(param);
        }
    }

    /**
     * Keeps the given list itself rather than a copy, reloads menuItems and rebinds every row;
     * later edits to the caller's list appear only after another notify.
     */
    public void setListData(List<QueuedBookModule> list) {
        this.bookList = list;
        this.menuItems = context.getResources().getStringArray(R.array.usalon_list_menu);
        notifyDataSetChanged();
    }

    /**
     * Order row holder whose views are filled by Butter Knife in the constructor; onClick handles
     * taps on the nine ids listed in its OnClick annotation.
     */
    class OrderListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_icon)
        AvatarView mIvIcon;
        @BindView(R.id.tv_queued_number)
        TextView mTvQueuedNumber;
        @BindView(R.id.tv_queued_status)
        TextView mTvQueuedStatus;
        @BindView(R.id.tv_customer_name_sex)
        TextView mTvCustomerNameSex;
        @BindView(R.id.tv_customer_tell)
        TextView mTvCustomerTell;
        @BindView(R.id.tv_queued_date)
        TextView mTvQueuedDate;
        @BindView(R.id.tv_queued_order)
        TextView mTvQueuedOrder;
        @BindView(R.id.iv_cut_order)
        ImageView mIvCutOrder;
        @BindView(R.id.iv_order_keep)
        ImageView mIvOrderKeep;
        @BindView(R.id.tv_arrive_store_time)
        TextView mTvArriveStoreTime;
        @BindView(R.id.rcv_service_list)
        RecyclerView mRcvServiceList;
        @BindView(R.id.rcv_photo_list)
        RecyclerView mRcvPhotoList;
        @BindView(R.id.tv_all_photo)
        TextView mTvAllPhoto;
        @BindView(R.id.tv_big_photo_default)
        TextView mTvBigPhotoDefault;
        @BindView(R.id.rl_rcv_photo)
        RelativeLayout mRlRcvPhoto;
        @BindView(R.id.rcv_menu_list)
        RecyclerView mRcvMenuList;
        @BindView(R.id.tv_partner)
        TextView mTvPartner;
        @BindView(R.id.tv_all_coupons)
        TextView mTvAllCoupons;
        @BindView(R.id.tv_edit_partner)
        TextView mTvEditPartner;
        @BindView(R.id.tv_customer_file)
        TextView mTvCustomerFile;
        @BindView(R.id.tv_line_down)
        TextView mTvLineDown;
        @BindView(R.id.tv_margin)
        TextView mTvMargin;
        @BindView(R.id.tv_big_btn)
        TextView mTvBigBtn;
        @BindView(R.id.tv_all_bg)
        TextView mTvAllBg;
        @BindView(R.id.tv_bottom_bg)
        TextView mTvBottomBg;
        /**
         * Root container whose height bindItem switches between half of
         * CommonHelper.getWidthAndHeight's second value and wrap_content.
         */
        @BindView(R.id.rl_root_list)
        RelativeLayout mRlRootList;

        OrderListHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before any field is read; it fills the BindView fields and wires onClick to
            // the listed ids.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.tv_all_photo, R.id.tv_big_photo_default, R.id.tv_all_coupons, R.id.tv_big_btn
                , R.id.tv_edit_partner, R.id.iv_order_keep, R.id.tv_queued_order, R.id.tv_customer_tell, R.id.tv_customer_file})
        @Override
        public void onClick(View v) {
            // Drops taps that follow the previous one too quickly, so one double tap cannot start
            // two activities or two requests.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            // The layout position can be NO_POSITION during a layout pass, or past bookList after
            // the data was replaced; both cases end with a please-wait toast.
            int pos = getLayoutPosition();
            if (pos == RecyclerView.NO_POSITION || pos >= bookList.size()) {
                ToastUtils.showToast(context, context.getString(R.string.wait_data_load));
                return;
            }
            //防空指针异常
            QueuedBookModule bookModule = bookList.get(pos);
            // Null entries in the list are ignored silently.
            if (bookModule == null) return;

            // One Intent is made per tap and is filled only by the branches that launch an
            // activity.
            Intent intent = new Intent();
            switch (v.getId()) {
                //查看全部照片
                case R.id.tv_all_photo:
                    intent.putExtra("uid", bookModule.getUid());
                    intent.putExtra("queryType", 1);
                    intent.setClass(context, ReferencePhotoHistoryActivity.class);
                    context.startActivity(intent);
                    break;
                //无照片时的默认提示按钮
                case R.id.tv_big_photo_default:
                    // Button type 0 makes the confirm action open the photo service stage dialog.
                    showPunchPrompt(0, context.getString(R.string.waring_str)
                            , context.getString(R.string.confirm_tell_customet), bookModule);
                    break;
                //优惠券
                case R.id.tv_all_coupons:
                    intent.putExtra("orderId", bookModule.getOrderId());
                    intent.putExtra("customerId", bookModule.getUid());
                    intent.putExtra("isNoCheck", true);
                    intent.setClass(context, SelectCouponsActivity.class);
                    context.startActivity(intent);
                    break;
                //操作按钮
                case R.id.tv_big_btn:
                    //未打卡时提示打卡
                    if (PreferencesUtils.getInt("workStatus") == 0) {
                        // Button type 1 opens PunchCardActivity on confirm; a saved workStatus of
                        // 0 blocks every other action of this button.
                        showPunchPrompt(1, context.getString(R.string.title_prompt)
                                , context.getString(R.string.please_to_punch), null);
                        break;
                    }
                    //判断是否可以开始、结算、备用结算
                    if (!bookModule.getIsToday()) {
                        // Only orders for today may be started or settled; other days end with a
                        // toast.
                        ToastUtils.showToast(context, context.getString(R.string.no_is_today_warn), 3);
                        break;
                    }
                    int status = bookModule.getStatus();
                    if (status == 0) {//未开始服务时选择合作伙伴
                        // Status 0 opens the partner picker, which ends by starting the service;
                        // control then continues to the checks below, which launch nothing more
                        // because only statuses 2 and 3 open screens.
                        selectPartner(bookModule, 0);
                    }
                    //跟单烫染师不支持结算
                    if (PreferencesUtils.getInt("craftsmanType") == 2) {
                        // A saved craftsmanType of 2 stops here with a toast, so such users reach
                        // neither settlement screen; for status 0 the partner picker has already
                        // been requested above.
                        ToastUtils.showToast(context, "跟单烫染师不支持结算/备用结算/编辑跟单烫染师操作", 3);
                        break;
                    }
                    //订单详情
                    if (status == 2) startOrderDetail(intent, bookModule);
                    //备用结算
                    if (status == 3){
                        // Status 3 opens the standby settlement screen with the order, craftsman
                        // and queue ids, plus an app flag of 1.
                        intent.putExtra("orderId", bookModule.getOrderId());
                        intent.putExtra("craftsmanId", bookModule.getCraftsmanId());
                        intent.putExtra("queuedId", bookModule.getId());
                        intent.putExtra("app", 1);
                        intent.setClass(context, StandbySettlementActivity.class);
                        context.startActivity(intent);}
                    break;
                //编辑合作伙伴
                case R.id.tv_edit_partner:
                    // Type 1 means editing: an empty partner list ends with a toast, and a
                    // confirmed choice saves the partner without starting service.
                    selectPartner(bookModule, 1);
                    break;
                //跟单操作
                case R.id.tv_queued_order:
                    // Passes the whole order object, so QueuedBookModule must be storable as an
                    // intent extra.
                    intent.putExtra("bean", bookModule);
                    intent.putExtra("usalonType", 1);
                    intent.setClass(context, OrderOperationActivity.class);
                    context.startActivity(intent);
                    break;
                //售后
                case R.id.iv_order_keep:
                    // Builds the same display name as bindItem: when sex is positive and a first
                    // name exists, the order_customer_nickname format combines the masked nickname
                    // with the first name and a sex suffix; otherwise only the masked nickname is
                    // sent.
                    StringBuilder sb = new StringBuilder(TextUtils.isEmpty(bookModule.getFirstName()) ? "" : bookModule.getFirstName());
                    intent.putExtra("uid", bookModule.getUid());
                    intent.putExtra("picUrl", bookModule.getHeadImgUrl());
                    intent.putExtra("orderId", bookModule.getOrderId());
                    intent.putExtra("status", bookModule.getStatus());
                    intent.putExtra("userName", (bookModule.getSex() != null && bookModule.getSex() > 0
                            && !TextUtils.isEmpty(sb)) ? context.getString(R.string.order_customer_nickname
                            , StringUtils.userNameReplace(bookModule.getNickname(), 10)
                            , sb.append(StringUtils.getCusSex(bookModule.getSex())))
                            : StringUtils.userNameReplace(bookModule.getNickname(), 10));
                    intent.setClass(context, USalonOrderKeepSaleActivity.class);
                    context.startActivity(intent);
                    break;
                //拨打电话
                case R.id.tv_customer_tell:
                    // Mode 1 only shows a toast; other modes first fetch the call count, then ask
                    // for confirmation before dialing.
                    if (mode == 1) {
                        ToastUtils.showToast(context, context.getString(R.string.call_attention_msg), 3);
                        break;
                    } else showCallConfirm(bookModule);
                    break;
                //客户档案
                case R.id.tv_customer_file:
                    intent.putExtra("uid", bookModule.getUid());
                    intent.putExtra("orderId", bookModule.getOrderId());
                    intent.putExtra("status", bookModule.getStatus());
                    intent.setClass(context, USalonCustomerFilesActivity.class);
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 绑定item数据
     *
     * @param holder   视图
     * @param position 位置
     */
    private void bindItem(OrderListHolder holder, int position) {
        // Rows are recycled, so text, visibility and height are set on every bind rather than kept
        // from the previous order.
        QueuedBookModule bookModule = bookList.get(position);
        int status = bookModule.getStatus();
        // Plain booking time, wrapped in a red font tag in mode 0; it is inserted into
        // arrive_store_time and parsed with Html.fromHtml below.
        String bookTime =  bookModule.getBookTime() ;
        if (mode == 0) {
            // Mode 0 shows the bottom action button with its background and margin views; other
            // modes keep the layout's settings and strip the phone number's drawables.
            holder.mTvBottomBg.setVisibility(View.VISIBLE);
            holder.mTvBigBtn.setVisibility(View.VISIBLE);
            holder.mTvMargin.setVisibility(View.VISIBLE);
            holder.mTvQueuedStatus.setTextColor(ContextCompat.getColor(context, R.color.btn_red));
            bookTime = "<font color='#E21A43'>" + bookModule.getBookTime() + "</font>";
        } else {
            holder.mTvQueuedStatus.setTextColor(ContextCompat.getColor(context, R.color.font_color_black));
            holder.mTvCustomerTell.setCompoundDrawables(null, null, null, null);
        }
        holder.mIvIcon.setAvatarUrl(StringUtils.getIconUrls(bookModule.getHeadImgUrl()));
        holder.mTvQueuedNumber.setText(bookModule.getQueuedNo());
        holder.mTvQueuedStatus.setText(StringUtils.getUsalonWorkStatus(status));
        StringBuilder sb = new StringBuilder(TextUtils.isEmpty(bookModule.getFirstName()) ? "" : bookModule.getFirstName());
        // The nickname format is used only when sex is non-null and above 0 and the first name is
        // non-empty; for example a first name with sex 1 gives the masked nickname plus the first
        // name followed by getCusSex(1).
        holder.mTvCustomerNameSex.setText((bookModule.getSex() != null && bookModule.getSex() > 0 && !TextUtils.isEmpty(sb)) ? context.getString(R.string.order_customer_nickname, StringUtils.userNameReplace(bookModule.getNickname(), 10), sb.append(StringUtils.getCusSex(bookModule.getSex())))
                : StringUtils.userNameReplace(bookModule.getNickname(), 10));
        // Only the displayed number is masked; dialCustomer dials the full getMobile value.
        holder.mTvCustomerTell.setText(StringUtils.userNumReplaceWithStar(bookModule.getMobile()));
        holder.mTvQueuedDate.setText(MessageFormat.format("{0} 成功预约", bookModule.getCreateTime()));
        // Both flags are compared with 1, so any other value hides the repair and after-sale
        // icons.
        holder.mIvCutOrder.setVisibility(bookModule.getIsRepair() == 1 ? View.VISIBLE : View.GONE);
        holder.mIvOrderKeep.setVisibility(bookModule.getIsAfterSale() == 1 ? View.VISIBLE : View.GONE);
        holder.mTvPartner.setText(MessageFormat.format("跟单烫染师：{0}", TextUtils.isEmpty(bookModule.getAssistantName())
                ? context.getString(R.string.have_not_set) : bookModule.getAssistantName()));
        holder.mTvArriveStoreTime.setText(Html.fromHtml(context.getString(R.string.arrive_store_time, bookTime)));
        // A new layout manager and a new adapter are attached on every bind.
        holder.mRcvServiceList.setLayoutManager(new MyGridLayoutManager(context, 3));
        List<String> itemNameList = bookModule.getItemNameList();
        // A null or empty name list is swapped for a new list holding only the category name, so
        // the tag grid is never empty and the model's own list is never changed.
        if (itemNameList == null || itemNameList.size() <= 0){
            itemNameList = new ArrayList<>();
        }
        if (itemNameList.size() == 0){
            itemNameList.add(bookModule.getCategoryName());
        }
        ServiceTagAdapter adapter = new ServiceTagAdapter(R.layout.item_usalon_service_tag, itemNameList, 0);
        holder.mRcvServiceList.setAdapter(adapter);

        // Statuses 0 to 3 and 5 get the photo area and status-specific controls; any other status,
        // such as 4, hides the photos, menu, partner and follow-up views.
        if ((status >= 0 && status <= 3) || status == 5) {

            //照片
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mRlRootList.getLayoutParams();
            bindPhotoList(bookModule, holder, status);
            // The follow-up button shows only for status 5.
            holder.mTvQueuedOrder.setVisibility(status == 5 ? View.VISIBLE : View.GONE);//跟单操作
            if (status == 0) {
                // Status 0 rows are fixed to half of the second value returned for the activity,
                // which requires an AppCompatActivity context; their button reads as start
                // service.
                layoutParams.height = CommonHelper.getWidthAndHeight((AppCompatActivity) context)[1] / 2;
                holder.mRcvMenuList.setVisibility(View.GONE);
                holder.mTvPartner.setVisibility(View.GONE);//合作伙伴
                holder.mTvEditPartner.setVisibility(View.GONE);//编辑合作伙伴
                holder.mTvAllCoupons.setVisibility(View.GONE);//本单优惠券
                holder.mTvBigBtn.setText("开始服务");
            } else {
                holder.mTvPartner.setVisibility(View.VISIBLE);
                holder.mTvAllCoupons.setVisibility(View.VISIBLE);
                // Status 5 hides the divider; statuses 1 to 3 show it.
                holder.mTvLineDown.setVisibility(status == 5 ? View.GONE : View.VISIBLE);
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;//高度wrap_content
                if (status != 5) {
                    // Status 2 labels the button as settlement and statuses 1 and 3 as standby
                    // settlement. A second, smaller line comes from DateUtils.getStartTimePay
                    // applied to the service start time in yyyy-MM-dd HH:mm:ss form.
                    holder.mTvBigBtn.setText(Html.fromHtml("<font>" + (status == 2 ? "结算" : "备用结算") + "</font><br><small>"
                            + DateUtils.getStartTimePay(bookModule.getServiceStartTime(), "yyyy-MM-dd HH:mm:ss") + "</small></font>"));
                    // Partner editing is offered for statuses 1 and 2 but not 3.
                    holder.mTvEditPartner.setVisibility(status == 3 ? View.GONE : View.VISIBLE);//合作伙伴
                } else {
                    holder.mTvEditPartner.setVisibility(View.GONE);
                    holder.mTvQueuedOrder.setVisibility(View.VISIBLE);//跟单操作
                }
                // A craftsmanType of 2 hides partner editing whatever the status.
                if (PreferencesUtils.getInt("craftsmanType") == 2)
                    holder.mTvEditPartner.setVisibility(View.GONE);
                // Every status in this range except 0 gets the operation menu.
                bindMenuList(bookModule, holder);
            }
            // The changed params are set back so the new height takes effect.
            holder.mRlRootList.setLayoutParams(layoutParams);

        } else {
            // Hides both the photo grid and the no-photo prompt.
            setPhotoAreaVisibility(holder, View.GONE, View.GONE);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mRlRootList.getLayoutParams();
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;//高度wrap_content
            holder.mRlRootList.setLayoutParams(layoutParams);
            holder.mRcvMenuList.setVisibility(View.GONE);
            //跟单烫染师
            holder.mTvPartner.setVisibility(View.GONE);
            holder.mTvEditPartner.setVisibility(View.GONE);//编辑合作伙伴
            holder.mTvQueuedOrder.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定照片列表
     */
    private void bindPhotoList(QueuedBookModule bookModule, OrderListHolder holder, int status) {
        // A non-empty photo list shows the three-column photo grid; otherwise the prompt view
        // takes its place.
        if (bookModule.getChList() != null && bookModule.getChList().size() > 0) {
            setPhotoAreaVisibility(holder, View.VISIBLE, View.GONE);
            holder.mRcvPhotoList.setHasFixedSize(true);
            holder.mRcvPhotoList.setLayoutManager(new MyGridLayoutManager(context, 3));
            // The photo adapter gets the listener, status, order id, mode and the shared loading
            // dialog so it can act on photos by itself.
            ComplaintPhotoAdapter photoAdapter = new ComplaintPhotoAdapter(context, listener, status, bookModule.getOrderId(), mode);
            holder.mRcvPhotoList.setAdapter(photoAdapter);
            photoAdapter.setLoadingDialog(loadingDialog);
            photoAdapter.setQueueDetailIcon(bookModule.getChList());
        } else {
            setPhotoAreaVisibility(holder, View.GONE, View.VISIBLE);
            // Above status 1 the prompt becomes a clickable photo icon without text, and a tap
            // leads to the confirm prompt in onClick; at status 0 or 1 it shows the no-photo text
            // on white and ignores taps.
            if (status > 1) {
                holder.mTvBigPhotoDefault.setBackgroundResource(R.mipmap.icon_photograph);
            } else {
                holder.mTvBigPhotoDefault.setBackgroundColor(Color.WHITE);
            }
            holder.mTvBigPhotoDefault.setText(status > 1 ? null : context.getString(R.string.customer_no_photo));
            holder.mTvBigPhotoDefault.setClickable(status > 1 ? true : false);
        }
    }

    /**
     * 绑定操作菜单列表
     */
    private void bindMenuList(QueuedBookModule bookModule, OrderListHolder holder) {
        holder.mRcvMenuList.setVisibility(View.VISIBLE);
        holder.mRcvMenuList.setHasFixedSize(true);
        holder.mRcvMenuList.setLayoutManager(new LinearLayoutManager(context));
        // Built from menuItems, so setListData must have loaded them.
        OrderMenuAdapter menuAdapter = new OrderMenuAdapter(R.layout.item_usalon_order_menu
                , Arrays.asList(menuItems));
        holder.mRcvMenuList.setAdapter(menuAdapter);
        // The saved selection, the status and the photo count (0 when null) decide how the menu is
        // shown.
        menuAdapter.setMenuState(bookModule.getMenuItemSelect(), bookModule.getStatus()
                , bookModule.getPhotoCount() != null ? bookModule.getPhotoCount() : 0);
        //绑定监听
        menuAdapter.setOnItemChildClickListener((adapter, view, selectPos) -> {
            Intent intent = null;
            // Index 0 and 1 open the same status screen, with index 0 also asking for page 2;
            // index 2 opens service editing; index 3 opens the photo stage dialog and returns; any
            // other index returns without starting anything.
            switch (selectPos) {
                case 0:
                case 1:
                    intent = new Intent(context, USalonStausInstitutionActivity.class);
                    if (selectPos == 0) intent.putExtra("gotoPage", 2);
                    intent.putExtra("uid", bookModule.getUid());
                    intent.putExtra("orderId", bookModule.getOrderId());
                    break;
                //修改服务项目
                case 2:
                    intent = new Intent(context, UsalonModifyServiceActivity.class);
                    intent.putExtra("orderId", bookModule.getOrderId());
                    intent.putExtra("uid", bookModule.getUid());
                    intent.putExtra("status", bookModule.getStatus());
                    break;
                //上传照片
                case 3:
                    //获取服务阶段及状态 自助拍照跳转过去
                    showServicePhotoDialog(bookModule);
                    return;
                default:
                    return;
            }
            // Reached only from indexes 0 to 2, and each of them sets the intent.
            context.startActivity(intent);
        });
    }

    /**
     * @param holder    照片列表父视图
     * @param rcvStatus 相照片显示状态
     * @param defStatus 无照片时默认提示显示状态
     */
    private void setPhotoAreaVisibility(OrderListHolder holder, int rcvStatus, int defStatus) {
        holder.mRlRcvPhoto.setVisibility(rcvStatus);
        holder.mTvBigPhotoDefault.setVisibility(defStatus);
    }

    /**
     * 开始服务(选中后状态直接变更)
     */
    private void startServiceWithPartner(String id, String partnerName){
        // Sends status code 2 for the queue id; both outcomes broadcast the refresh action so the
        // host reloads, but only success shows a start message.
        loadingDialog.show();
        CraftsmanApi5.usalonUpdateStatus(context, id, 2, null,
                0, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String message) {
                        loadingDialog.dismiss();
                        // A failed start still asks the host to reload the queue.
                        context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                        ToastUtils.showToast(context, message,2);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        loadingDialog.dismiss();
                        // With a partner name the toast names the chosen partner; otherwise the
                        // plain start message is shown.
                        ToastUtils.showToast(context, TextUtils.isEmpty(partnerName) ? context.getString(R.string.start_service_success) :
                                MessageFormat.format("已选择{0}并成功开始服务", partnerName));
                        context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                    }
                });
    }

    /**
     * 编辑合作伙伴
     */
    private void changePartner(ServiceBarberListBean.ResultBean bean, int changeType, String queuedId){
        // For changeType 0 the service starts whether or not saving the partner works: success
        // passes the partner name and failure passes null. For changeType 1 only success
        // broadcasts a refresh.
        loadingDialog.show();
        SalonApi.addOrderPartner(context, bean, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                loadingDialog.dismiss();
                if (changeType == 0) startServiceWithPartner(queuedId, bean.getNickname());
                else {
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                    ToastUtils.showToast(context, context.getString(R.string.change_partner_success));
                }
            }

            @Override
            public void onFailed(String message) {
                loadingDialog.dismiss();
                if (changeType == 0) startServiceWithPartner(queuedId, null);
                else{
                    ToastUtils.showToast(context, message, 2);
                }
            }
        });
    }

    /**
     * 展示绑定伙伴列表
     */
    private void showPartnerDialog(List<ServiceBarberListBean.ResultBean> beans
            , QueuedBookModule bookModule, int selectType){

        // The dialog gets the list as given, which is null after a failed fetch.
        PartnerSelectDialog partnerSelectDialog = new PartnerSelectDialog(context, beans);
        CommonHelper.setWindow(partnerSelectDialog, 5, 0, 5, 0);
        partnerSelectDialog.show();
        partnerSelectDialog.setOnConfirmClickListener((dialog, isCancel, partnerId, partnerName) -> {
            partnerSelectDialog.dismissWithAnimation();
            // Cancelling a start-service selection still starts the service, just with no partner.
            // Cancelling while editing continues below and submits the partner id and name the
            // dialog returned.
            if (selectType == 0 && isCancel){
                startServiceWithPartner(bookModule.getId(), null);
                return;
            }
            // The request bean carries the chosen craftsman and the order and store ids; the queue
            // id goes separately in case the service has to start.
            ServiceBarberListBean.ResultBean bean = new ServiceBarberListBean.ResultBean();
            bean.setCraftsmanId(partnerId);
            bean.setNickname(partnerName);
            bean.setOrderId(bookModule.getOrderId());
            bean.setStoreId(bookModule.getStoreId());
            changePartner(bean, selectType, bookModule.getId());
        });
    }

    /**
     * 按钮提示
     * @param btnType 1：去打卡
     *                2：拨打电话
     *                其他：选择照片服务阶段
     */
    private void showPunchPrompt(int btnType, String title, String msg, QueuedBookModule bookModule){

        // Type 1 labels the confirm button as go-to-punch; every other type uses the generic
        // confirm text.
        new SweetAlertDialog(context, 0).setTitleText(title)
                .setContentText(msg).setConfirmText(context.getString(btnType == 1 ? R.string.goto_punch : R.string.confirm_msg))
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    // Type 1 opens punch-in, type 2 registers and dials the call, and any other
                    // type opens the photo stage dialog; types other than 1 therefore need a
                    // non-null bookModule.
                    if (btnType == 1)
                        context.startActivity(new Intent(context, PunchCardActivity.class));
                    else if (btnType == 2) dialCustomer(bookModule); //拨打电话
                    else showServicePhotoDialog(bookModule);        //弹框提交照片
        }).show();
    }

    /**
     * 打电话提示
     */
    private void showCallConfirm(QueuedBookModule bookModule){
        loadingDialog.show();
        // The call count request is sent with null as its second argument; success shows the count
        // in the confirm prompt.
        CraftsmanApi5.getCallCount(context, null, new ResultCallback<Integer>() {
            @Override
            public void onFailed(String message) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, message ,2);
            }

            @Override
            public void onSuccess(Integer result) {
                loadingDialog.dismiss();
                // A null count is replaced by a fallback string in the prompt text.
                showPunchPrompt(2, context.getString(R.string.title_call),
                        context.getString(R.string.call_msg_content, result != null ? String.valueOf(result) : context.getString(R.string.promiss_call_str)), bookModule);
            }
        });
    }

    /**
     * 选择/更改合作伙伴
     * @param selectType 0：开始服务时选择  1：编辑合作伙伴
     */
    private void selectPartner(QueuedBookModule bookModule, int selectType){
        // Both outcomes dismiss the loader; failure still opens the dialog with a null list so the
        // user can go on, for example by cancelling to start service.
        loadingDialog.show();
        SalonApi.selectOrderPartnerList(context, new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onSuccess(ServiceBarberListBean response) {
                loadingDialog.dismiss();
                List<ServiceBarberListBean.ResultBean> beans = response.getResult();
                // Only editing stops on an empty list; a start-service selection still shows the
                // dialog so that cancel can start without a partner.
                if (selectType == 1 && (beans == null || beans.size() == 0)){
                    ToastUtils.showToast(context, context.getString(R.string.no_select_partner_list), 3);
                    return;
                }
                showPartnerDialog(beans, bookModule, selectType);
            }

            @Override
            public void onFailed(String message) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, message, 2);
                showPartnerDialog((List<ServiceBarberListBean.ResultBean>) null, bookModule, selectType);
            }
        });
    }

    /**
     * 查看订单详情
     */
    private void startOrderDetail(Intent intent, QueuedBookModule bookModule){
        // Reuses the tap's Intent; the repair flag becomes a boolean by comparing it with 1.
        intent.putExtra("isRepair", bookModule.getIsRepair() == 1);
        intent.putExtra("orderId", bookModule.getOrderId());
        intent.putExtra("uid", bookModule.getUid());
        intent.putExtra("pageType", 0);
        intent.putExtra("serviceStaus", bookModule.getStatus());
        intent.setClass(context, USalonCheckOrderDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 拨打电话
     */
    private void dialCustomer(QueuedBookModule bookModule){
        loadingDialog.show();
        // The call is first registered with the queue id and uid; the dialer opens only after that
        // request succeeds.
        CraftsmanApi5.callCustomer(context, bookModule.getId(), bookModule.getUid(),
                new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String message) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, message, 2);
            }

            @Override
            public void onSuccess(JSONObject response) {
                loadingDialog.dismiss();
                // ACTION_DIAL opens the dialer with the unmasked number; any exception from
                // starting it becomes a permission toast instead of a crash.
                try {
                    Intent intentThis = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + bookModule.getMobile()));
                    context.startActivity(intentThis);
                } catch (Exception e) {
                    ToastUtils.showToast(context, context.getString(R.string.permission_cant_call), 3);
                }
            }
        });
    }

    /**
     * 选择照片服务阶段弹框
     */
    private void showServicePhotoDialog(QueuedBookModule bookModule){
        //获取服务阶段及状态 自助拍照跳转过去
        CommonHelper.getServiceStatusPhotoCount(context, loadingDialog,
                bookModule.getOrderId(), jsonArray -> {
            // With fetched counts, three labels are built, one per service stage, each as the
            // stage name plus its count over 3; for example a count of 2 at index 0 gives
            // getServiceType(1) followed by (2/3). Without counts the static string array is used.
            String[] items;
            if (jsonArray != null && jsonArray.size() > 0) {
                items = new String[3];
                for (int i = 0; i < items.length; i++) {
                    items[i] = MessageFormat.format("{0}({1}/3)", StringUtils.getServiceType(i + 1),
                            jsonArray.getIntValue(i));
                }
            } else {
                items = context.getResources().getStringArray(R.array.service_status_type);
            }
            ServiceStageDialog serviceStageDialog = new ServiceStageDialog(context, items, position -> {
                //用上传照片列表判断3张后toast提示
                if (jsonArray != null && jsonArray.size() > 0 && jsonArray.getIntValue(position) == 3) {
                    ToastUtils.showToast(context, MessageFormat.format("{0}已拍摄3张，请勿重复拍摄",
                            StringUtils.getServiceType(position + 1)));
                    return;
                }
                // Passes the choice to the host listener with the mode, uid, order id and 1-based
                // stage; this adapter starts no upload itself.
                listener.clickListener(mode, null, bookModule.getUid(), bookModule.getOrderId(), position + 1);
            });
            serviceStageDialog.showDialog();
            // The title is set after the dialog is shown.
            serviceStageDialog.setmTvTitle("请选择照片的服务阶段");
        });
    }
}
