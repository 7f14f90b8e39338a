/*
 * Shows a craftsman's queued orders in a RecyclerView, with one row per QueuedListBean.ResultBean
 * and an optional trailing footer for loading or "no data". Binding reads each row's queued
 * status, channel, mode and two preference flags, and from them sets the button labels and which
 * views are visible. OrderListHolder.onClick later reads those labels back to choose an action, so
 * the label strings in bindQueuedItem and onClick must stay identical. Actions either start other
 * activities or call CraftsmanApi5 behind the shared LoadingDialog; confirmations go through
 * showActionDialog and handleDialogAction, which share one actionType code. Results are reported
 * by toasts and refresh broadcasts, not by changing this adapter's list.
 */
package com.prilarex.plus.internal.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.core.bean.CallCusModuler;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.QueuedListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.ApplyCancellationsActivity;
import com.prilarex.plus.internal.ui.activity.CheckOutActivity;
import com.prilarex.plus.internal.ui.activity.CustomerFilesActivity;
import com.prilarex.plus.internal.ui.activity.ModifyServiceItemActivity;
import com.prilarex.plus.internal.ui.activity.OrderOperationActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardActivity;
import com.prilarex.plus.internal.ui.activity.StandbySettlementActivity;
import com.prilarex.plus.internal.ui.dialog.CallReasonDialog;
import com.prilarex.plus.internal.ui.dialog.StartServiceDialog;
import com.prilarex.plus.internal.ui.listener.OrderClickListener;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.ChangeCraftsmanHelper;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The rows being shown. setListData swaps in the caller's list reference, and every position
     * lookup in binding and clicks reads this field, so a null list counts as zero rows only in
     * getItemCount.
     */
    public List<QueuedListBean.ResultBean> queuedList;

    /**
     * Set from the constructor's type argument. When it equals 1, rows hide the two action buttons
     * and the modify-service link, and tapping the phone number only shows a toast.
     */
    private int mode;

    private Context context;

    private boolean showFooter = false;
    private boolean noData = false;
    private OrderClickListener orderListener;
    private LoadingDialog progressDialog;
    /**
     * Adapter-wide value, not per row: each bind of a row with status 1 to 3 overwrites it, with
     * true only for status 2. The "叫号" click then reads whatever the most recently bound such row
     * left here.
     */
    private boolean callDisabled = false;
    /**
     * Position of the most recently bound status-1 row, written during binding. findActiveItem
     * trusts it only after checking that it is still in range and still has status 1.
     */
    private int activePosition;

    /**
     * Both flags are read once from preferences when the adapter is built. Preference changes made
     * later have no effect on this adapter.
     */
    private boolean isStoreMode;
    private boolean isSpecialCraftsman;

    public OrderListAdapter(Context mContext, OrderClickListener orderListener, int type, LoadingDialog progressDialog) {
        this.context = mContext;
        this.mode = type;
        this.orderListener = orderListener;
        this.progressDialog = progressDialog;
        this.queuedList = new ArrayList<>();
        this.isStoreMode = PreferencesUtils.getInt("storeType") != 0;
        this.isSpecialCraftsman = PreferencesUtils.getInt("craftsmanType") == 2;
    }

    public void setListData(List<QueuedListBean.ResultBean> queuedList) {
        this.queuedList = queuedList;
        notifyDataSetChanged();
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public boolean isNodata() {
        return noData;
    }

    /**
     * Stores both flags without calling any notify method, so the caller has to refresh the
     * adapter before the footer appears, disappears or changes its look.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer type (1) is used only for the last position while showFooter is true. For
        // example, 3 orders plus a footer give a count of 4, and position 3 is the footer.
        return !showFooter || position + 1 != getItemCount() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        int count = showFooter ? 1 : 0;
        // With a null list the count is just the footer, either 0 or 1.
        return queuedList == null ? count : (queuedList.size() + count);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof OrderListHolder) {
            bindQueuedItem((OrderListHolder)holder, position);
        } else if(holder instanceof FooterViewHolder) {
            // The footer switches to the "no data" text only when noData is set. Otherwise it
            // is restored to its layout's loading look.
            if(noData) {
                ((FooterViewHolder) holder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) holder).moreDataMsg.setTextColor(ContextCompat.getColor(context, R.color.hint_color));
                ((FooterViewHolder) holder).moreDataMsg.setText(R.string.nothing_msg_attention);
            } else {
                ((FooterViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).moreDataMsg.setTextColor(((FooterViewHolder) holder).loadingColors);
                ((FooterViewHolder) holder).moreDataMsg.setText(((FooterViewHolder) holder).loadingText);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates an order row. Any other type is treated as the footer.
        if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_queued_order_list, parent, false);
            return new OrderListHolder(v);
        }
        View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_footer, parent, false);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer spans the list
        // width and keeps its own height.
        footer.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new FooterViewHolder(footer);
    }

    /**
     * Rows are recycled, so every view whose look depends on data has to be set on each bind. This
     * is why the big button is hidden and the status colour is reset to black before the status
     * rules run.
     */
    private void bindQueuedItem(OrderListHolder holder, int position) {
        QueuedListBean.ResultBean data = queuedList.get(position);
        int status = data.getQueuedStatus();
        holder.mRlQueuedService.setVisibility(isStoreMode ? View.VISIBLE : View.GONE);
        holder.mTvQueuedNumber.setText(data.getQueuedNo());
        holder.mTvQueuedStatus.setText(StringUtils.getWorkStatus(status, data.getChannel()));
        holder.mTvQueuedStatus.setTextColor(ContextCompat.getColor(context, R.color.font_color_black));
        holder.mTvQueuedService.setText(data.getItemName());
        holder.mTvBigBtn.setVisibility(View.GONE);

        StringBuilder sb = new StringBuilder(TextUtils.isEmpty(data.getFirstName()) ? "" : data.getFirstName());
        // Shows only the truncated nickname when sex is null or not positive, or when there is no
        // first name. Otherwise the first name plus the sex text is formatted in beside the
        // nickname.
        holder.mTvCustomerNameSex.setText((data.getSex() == null || data.getSex() <= 0 || TextUtils.isEmpty(sb)) ? StringUtils.userNameReplace(data.getNickname(), 10) :
                context.getString(R.string.order_customer_nickname, StringUtils.userNameReplace(data.getNickname(), 10), sb.append(StringUtils.getCusSex(data.getSex())) ));
        holder.mTvCustomerTell.setText(StringUtils.userNumReplaceWithStar(data.getMobile()));
        holder.mTvQueuedDate.setText(DateUtils.getTextTime(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // Channel 3 rows show their booked arrival time in the flag view. Those rows also get
        // "开始服务" instead of "叫号" and lose the call-customer button below.
        if (data.getChannel() == 3) {
            holder.mTvQueuedFlag.setVisibility(View.VISIBLE);
            holder.mTvQueuedFlag.setText(context.getString(R.string.arrive_store_time, DateUtils.getDateChineseName(data.getBookTime(), "yyyy-MM-dd HH:mm:ss")));
        } else {
            holder.mTvQueuedFlag.setVisibility(View.GONE);
        }
        ImageUtils.setUProregative(context, holder.mIvPrerogative, data.getMemberFlag());

        // The two-button bar is hidden in mode 1. Below, rows with status 2 or 3 also hide it and
        // show the single big button instead.
        holder.mLlTwoBtn.setVisibility(mode != 1 ? View.VISIBLE : View.GONE);
        holder.mIvCutOrder.setVisibility(data.getIsRepair() == 1 ? View.VISIBLE : View.GONE);
        if (mode != 1) {
            if (status == 1 && !TextUtils.isEmpty(data.getLateMinute())) {
                holder.mTvQueuedLate.setVisibility(View.VISIBLE);
                holder.mTvQueuedLate.setText(data.getLateMinute());
            } else {
                holder.mTvQueuedLate.setVisibility(View.GONE);
            }

            // Status 1 labels the left button "过号" and the right button "开始服务". Any other status
            // gets "换人服务" on the left. onClick branches on exactly these strings.
            if (status == 1) {
                holder.mTvLeftBtn.setText("过号");
                setRightButton(holder, "开始服务", R.drawable.selector_main_little_btn_bg, R.color.white);
                holder.mTvCallCus.setVisibility(data.getChannel() == 3 ? View.GONE : View.VISIBLE);
            } else {
                holder.mTvLeftBtn.setText("换人服务");
                if (data.getChannel() == 3) {
                    setRightButton(holder, "开始服务", R.drawable.selector_main_little_btn_bg, R.color.white);
                } else {
                    setRightButton(holder, "叫号", R.drawable.selector_ring_btn_bg, R.color.font_color_black);
                }
                holder.mTvCallCus.setVisibility(View.GONE);
            }

            // The modify-service link is shown only below status 3. This covers status 1, status 2
            // and any lower status.
            holder.mTvModifyService.setVisibility(status < 3 ? View.VISIBLE : View.GONE);
            // Status 1 to 3 turns the status text red. The big button reads "剪发完成" for status 2
            // when the item category is 1 and the craftsman is not special, "结算" for any other
            // status-2 row, and "备用结算" for status 3. Status 1 also sets a label, but the button
            // stays hidden.
            if (3 >= status && status >= 1) {
                holder.mTvQueuedStatus.setTextColor(ContextCompat.getColor(context, R.color.btn_red));
                holder.mTvBigBtn.setText(status == 2 ? data.getItemCategory() == 1 && !isSpecialCraftsman ? "剪发完成" : "结算" : "备用结算");
                callDisabled = status == 2;
                if (status == 1) {
                    holder.mTvBigBtn.setVisibility(View.GONE);
                    activePosition = position;
                } else {
                    holder.mLlTwoBtn.setVisibility(View.GONE);
                    holder.mTvBigBtn.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.mTvModifyService.setVisibility(View.GONE);
            holder.mTvCustomerTell.setCompoundDrawables(null, null, null, null);
        }

        // Photos are handled only for status 1, 2, 3 or 5. bindPhotoList receives the status in
        // its position parameter.
        if ((status >= 1 && status <= 3) || status == 5) bindPhotoList(data, holder, status);
        else setPhotoVisibility(holder, View.GONE, View.GONE);
    }

    private void setRightButton(OrderListHolder holder, String btnText, @DrawableRes int bg, @ColorRes int textColor) {
        holder.mTvRightBtn.setText(btnText);
        holder.mTvRightBtn.setBackgroundResource(bg);
        holder.mTvRightBtn.setTextColor(ContextCompat.getColor(context, textColor));
    }

    /**
     * The position parameter carries the queued status passed from bindQueuedItem. Without
     * hairstyles, a value above 1 shows a clickable photograph icon with no text, while status 1
     * shows a white, unclickable "no photo" text.
     */
    private void bindPhotoList(QueuedListBean.ResultBean data, OrderListHolder holder, int position) {
        if (data.getCustomerHairstyles() == null || data.getCustomerHairstyles().size() <= 0) {
            setPhotoVisibility(holder, View.GONE, View.VISIBLE);
            if (position > 1) holder.mTvBigPhotoDefault.setBackgroundResource(R.mipmap.icon_photograph);
            else holder.mTvBigPhotoDefault.setBackgroundColor(Color.WHITE);
            holder.mTvBigPhotoDefault.setText(position > 1 ? null : context.getString(R.string.customer_no_photo));
            holder.mTvBigPhotoDefault.setClickable(position > 1);
        } else {
            setPhotoVisibility(holder, View.VISIBLE, View.GONE);
            holder.mRcvPhotoList.setHasFixedSize(true);
            holder.mRcvPhotoList.setFocusableInTouchMode(false);
            // A fresh three-column grid layout manager and photo adapter are built on every bind.
            // The photo adapter gets the same status value, the order id and the list mode.
            holder.mRcvPhotoList.setLayoutManager(new MyGridLayoutManager(context, 3));
            ComplaintPhotoAdapter photoAdapter = new ComplaintPhotoAdapter(context, orderListener, position, data.getOrderId(), mode);
            holder.mRcvPhotoList.setAdapter(photoAdapter);
            photoAdapter.setQueueDetailIcon(data.getCustomerHairstyles());
        }
    }

    private void setPhotoVisibility(OrderListHolder holder, int rcv, int bigimg) {
        holder.mRlRcvPhoto.setVisibility(rcv);
        holder.mTvBigPhotoDefault.setVisibility(bigimg);
    }

    /**
     * Returns the row shown as the call warning's subject. It prefers activePosition while that
     * row is in range and has status 1. Otherwise it returns the first status-1 row in list order,
     * or null if there is none.
     */
    private QueuedListBean.ResultBean findActiveItem() {
        if (activePosition < queuedList.size() && queuedList.get(activePosition) != null
                && queuedList.get(activePosition).getQueuedStatus() == 1) {
            return queuedList.get(activePosition);
        }
        for (QueuedListBean.ResultBean item : queuedList) {
            if (item != null && item.getQueuedStatus() == 1) return item;
        }
        return null;
    }

    /**
     * Footer holder. It remembers the layout's original loading text and text colours so a
     * recycled footer can be restored after it has shown the "no data" message.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        private TextView moreDataMsg;
        private CharSequence loadingText;
        private ColorStateList loadingColors;
        public FooterViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb_upload);
            moreDataMsg = (TextView) itemView.findViewById(R.id.more_data_msg);
            // Captured here, before any bind changes them. These values are the loading look that
            // onBindViewHolder puts back when noData is false.
            loadingText = moreDataMsg.getText();
            loadingColors = moreDataMsg.getTextColors();
        }
    }

    /**
     * Order row holder. ButterKnife fills the bound views and routes the listed view ids to
     * onClick. Its helper methods share the outer adapter's context, mode, listener and progress
     * dialog.
     */
    class OrderListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_queued_date)
        TextView mTvQueuedDate;
        @BindView(R.id.iv_cut_order)
        ImageView mIvCutOrder;
        @BindView(R.id.tv_queued_number)
        TextView mTvQueuedNumber;
        @BindView(R.id.tv_queued_status)
        TextView mTvQueuedStatus;
        @BindView(R.id.rl_queued_service)
        RelativeLayout mRlQueuedService;
        @BindView(R.id.tv_queued_service)
        TextView mTvQueuedService;
        @BindView(R.id.tv_queued_late)
        TextView mTvQueuedLate;
        @BindView(R.id.tv_queued_flag)
        TextView mTvQueuedFlag;
        @BindView(R.id.tv_modify_service)
        TextView mTvModifyService;
        @BindView(R.id.tv_customer_name_sex)
        TextView mTvCustomerNameSex;
        @BindView(R.id.tv_customer_tell)
        TextView mTvCustomerTell;
        @BindView(R.id.iv_prerogative)
        ImageView mIvPrerogative;
        @BindView(R.id.tv_big_btn)
        TextView mTvBigBtn;
        @BindView(R.id.tv_left_btn)
        TextView mTvLeftBtn;
        @BindView(R.id.tv_right_btn)
        TextView mTvRightBtn;
        @BindView(R.id.ll_two_btn)
        LinearLayout mLlTwoBtn;
        @BindView(R.id.tv_call_cus)
        TextView mTvCallCus;
        @BindView(R.id.tv_big_photo_default)
        TextView mTvBigPhotoDefault;
        @BindView(R.id.rcv_photo_list)
        RecyclerView mRcvPhotoList;
        @BindView(R.id.rl_rcv_photo)
        RelativeLayout mRlRcvPhoto;

        OrderListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Every branch first checks the tapped position against the current list. The button
         * branches then choose their action by the label text that bindQueuedItem set.
         */
        @OnClick({R.id.tv_queued_order, R.id.tv_left_btn, R.id.tv_right_btn, R.id.tv_big_btn, R.id.tv_queued_date,
                R.id.tv_modify_service, R.id.tv_call_cus, R.id.tv_big_photo_default,
                R.id.tv_customer_tell, R.id.tv_customer_file})
        public void onClick(View v) {
            // Drops a second tap that arrives too soon after the previous one, so a fast double
            // tap cannot start two activities or two requests.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            // -1 is RecyclerView.NO_POSITION, meaning the row is no longer laid out. A position at
            // or past the list size would be the footer or a stale row, so neither reaches
            // queuedList.get.
            if (position == -1 || position >= queuedList.size()) {
                ToastUtils.showToast(context, context.getString(R.string.wait_data_load));
                return;
            }
            QueuedListBean.ResultBean data = queuedList.get(position);
            if (data == null) return;

            Intent mIntent = new Intent();
            Class toClass;

            switch (v.getId()) {
                // Confirm calls the order listener with this row's uid and order id. Action 2
                // removes the cancel button.
                case R.id.tv_big_photo_default:
                    showActionDialog(2, context.getString(R.string.waring_str), context.getString(R.string.confirm_tell_customet), data);
                    break;
                case R.id.tv_modify_service:
                    // Channel 3 orders cannot change their service items, and the same toast
                    // blocks "换人服务" and "叫号" below.
                    if (data.getChannel() == 3) {
                        ToastUtils.showToast(context, context.getString(R.string.forbidden_sth_str), 3);
                        break;
                    }
                    mIntent.putExtra("orderId", data.getOrderId());
                    toClass = ModifyServiceItemActivity.class;
                    mIntent.setClass(context, toClass);
                    context.startActivity(mIntent);
                    break;
                // openType 1 checks the remaining call count for this order, then offers a push
                // call to the customer.
                case R.id.tv_call_cus:
                    checkCallCount(data, 1);
                    break;
                // openType 0 offers a phone call. checkCallCount sends no order id in this case.
                case R.id.tv_customer_tell:
                    if (mode == 1) {
                        ToastUtils.showToast(context, context.getString(R.string.call_attention_msg), 3);
                    } else {
                        checkCallCount(data, 0);
                    }
                    break;
                case R.id.tv_left_btn:
                    if ("换人服务".equals(mTvLeftBtn.getText()) ) {
                        if (data.getChannel() == 3) {
                            ToastUtils.showToast(context, context.getString(R.string.forbidden_sth_str), 3);
                            return;
                        }

                        // Hands the queued and order ids to ChangeCraftsmanHelper together with
                        // the shared progress dialog.
                        ChangeCraftsmanHelper.checkIsChange(buildCraftsmanParams(data));
                    } else if ("过号".equals(mTvLeftBtn.getText())) {
                        StringBuilder sb = new StringBuilder(TextUtils.isEmpty(data.getFirstName()) ? "" : data.getFirstName());
                        mIntent.putExtra("smallPic", data.getSmallPic());
                        mIntent.putExtra("nickName", StringUtils.userNameReplace(data.getNickname(), 10));
                        // Sends an empty firstName under the same sex and first-name test that
                        // bindQueuedItem uses. Otherwise it sends the first name plus sex,
                        // formatted into the bracket string.
                        mIntent.putExtra("firstName", (data.getSex() == null || data.getSex() <= 0 || TextUtils.isEmpty(sb)) ? "" :
                                context.getString(R.string.brackets_str, sb.append(StringUtils.getCusSex(data.getSex())) ));
                        mIntent.putExtra("tell", data.getMobile());
                        mIntent.putExtra("queuedNo", data.getQueuedNo());
                        // openType 0 is sent together with the customer and queue details shown on
                        // the row.
                        mIntent.putExtra("openType", 0);
                        mIntent.putExtra("queuedId", data.getId());
                        mIntent.putExtra("uid", data.getUid());
                        mIntent.putExtra("channel", data.getChannel());
                        toClass = ApplyCancellationsActivity.class;
                        mIntent.setClass(context, toClass);
                        context.startActivity(mIntent);
                    }
                    break;
                case R.id.tv_right_btn:
                    if ("开始服务".equals(mTvRightBtn.getText()) ) {
                        // The workStatus preference decides the next step. 0 offers the punch-card
                        // screen through action 6. 5 asks to change status through action 4, which
                        // sets work status 1 and then continues to checkBeforeService.
                        if (PreferencesUtils.getInt("workStatus") == 0) {
                            showActionDialog(6, context.getString(R.string.title_prompt), context.getString(R.string.please_to_punch), null);
                            return;
                        } else if(PreferencesUtils.getInt("workStatus") == 5) {
                            showActionDialog(4, context.getString(R.string.status_warning_str), context.getString(R.string.status_content_to_service), data);
                            return;
                        }
                        // Repair rows and special-craftsman rows with item category 1 skip the
                        // start-service dialog inside checkBeforeService.
                        checkBeforeService(data.getIsRepair() == 1, data.getItemCategory() == 1 && isSpecialCraftsman, data);
                    } else {
                        if (data.getChannel() == 3) {
                            ToastUtils.showToast(context, context.getString(R.string.forbidden_sth_str), 3);
                            return;
                        }

                        // callDisabled is whatever the last bound row with status 1 to 3 set. It
                        // blocks this call whenever that row had status 2.
                        if (callDisabled) {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.call_failed), 2);
                            return;
                        }
                        // The menu is shown before its titles are set. Picking a reason calls
                        // exchangeCraftsman with that reason's index.
                        CallReasonDialog callMenu = createCallMenu(2, data);
                        callMenu.show();
                        // The warning names the queued number of a row with status 1, preferring
                        // activePosition while it still points at one in the current list.
                        QueuedListBean.ResultBean activeItem = findActiveItem();
                        // When findActiveItem returns null, the warning is formatted with an empty
                        // queued number.
                        callMenu.setmTvTitle(context.getString(R.string.right_now_call, data.getQueuedNo()))
                                .setmTvTitleTwo(context.getString(R.string.please_choice_call_reason_str))
                                .setmTvTitleTwoLittle(context.getString(R.string.call_warning, activeItem == null ? "" : activeItem.getQueuedNo()));
                    }
                    break;
                case R.id.tv_big_btn:
                    if ("结算".equals(mTvBigBtn.getText())) {
                        // Channel 3 orders are checked out on the server after confirmation
                        // through action 5. They never open CheckOutActivity.
                        if (data.getChannel() == 3) {
                            String content = context.getString(R.string.cus_pay_order_checkout);
                            showActionDialog(5, context.getString(R.string.check_waring_str), content, data);
                        } else {
                            // A comma in the item name means more than one service is selected.
                            // The HTML warning lets the user either settle anyway with the cancel
                            // button or modify the items with confirm.
                            if (!TextUtils.isEmpty(data.getItemName()) && data.getItemName().contains(",")) {
                                String content = "已选择服务<font color='#E21A43'>“" + data.getItemName() + "”</font>，请确认服务是否正确再结算哟~";
                                showActionDialog(3, context.getString(R.string.check_waring_str), content, data);
                            } else {
                                startCheckOut(mIntent, data);
                            }
                        }
                    } else if("备用结算".equals(mTvBigBtn.getText())) {
                        mIntent.putExtra("orderId", data.getOrderId());
                        mIntent.putExtra("craftsmanId", data.getCraftsmanId());
                        mIntent.putExtra("queuedId", data.getId());
                        toClass = StandbySettlementActivity.class;
                        mIntent.setClass(context, toClass);
                        context.startActivity(mIntent);
                    } else {
                        // Reached only for the remaining label, "剪发完成". It loads the craftsman
                        // list with type 2.
                        ChangeCraftsmanHelper.getCraftsmanList(buildCraftsmanParams(data), 2);
                    }
                    break;
                case R.id.tv_queued_order:
                case R.id.tv_queued_date:
                case R.id.tv_customer_file:
                    // The date and customer-file views open the customer's files. The queued-order
                    // view opens order operations with the status, repair flag and channel.
                    if (v.getId() == R.id.tv_queued_date || v.getId() == R.id.tv_customer_file) {
                        mIntent.putExtra("craftsmanId", data.getCraftsmanId());
                        mIntent.putExtra("uid", data.getUid());
                        mIntent.putExtra("uProregative", data.getMemberFlag());
                        toClass = CustomerFilesActivity.class;
                    } else {
                        mIntent.putExtra("orderStatus", data.getQueuedStatus());
                        mIntent.putExtra("orderId", data.getOrderId());
                        mIntent.putExtra("uid", data.getUid());
                        mIntent.putExtra("queuedId", data.getId());
                        mIntent.putExtra("isSetRepair", data.getIsRepair() == 1);
                        mIntent.putExtra("channel", data.getChannel());
                        toClass = OrderOperationActivity.class;
                    }
                    mIntent.setClass(context, toClass);
                    context.startActivity(mIntent);
                    break;
            }
        }

        /**
         * Builds the request model that both ChangeCraftsmanHelper calls use: url type 0, the
         * shared progress dialog, and this row's queued and order ids.
         */
        private ChangeCraftsmanParamsModule buildCraftsmanParams(QueuedListBean.ResultBean data) {
            ChangeCraftsmanParamsModule model = new ChangeCraftsmanParamsModule();
            model.setContext(context);
            model.setUrlTpe(0);
            model.setSpotsDialog(progressDialog);
            model.setQueuedId(data.getId());
            model.setOrderId(data.getOrderId());

            return model;
        }

        private CallReasonDialog createCallMenu(int mode, QueuedListBean.ResultBean data) {
            CallReasonDialog callMenu = new CallReasonDialog(context, 2, new CallReasonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String str) {
                    // The chosen reason's position in the list is sent as the exchange argument.
                    exchangeCraftsman(data, position);
                }
            });

            CommonHelper.setWindow(callMenu, 5, 0, 5, 0);
            return callMenu;
        }

        /**
         * Dismisses the alert first, then runs the confirmed action: 0 push call, 1 dial, 2 order
         * listener, 3 modify items, 4 set work status then start service, 5 server checkout, 6
         * punch card.
         */
        private void handleDialogAction(int actionType, QueuedListBean.ResultBean data, SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.dismissWithAnimation();
            switch (actionType) {
                case 0:
                    pushCallCustomer(data);
                    break;
                case 1:
                    dialCustomer(data);
                    break;
                case 2:
                    orderListener.clickListener(mode, null, data.getUid(), data.getOrderId(), 0);
                    break;
                case 3:
                    Intent mIntent = new Intent();
                    mIntent.putExtra("orderId", data.getOrderId());
                    Class toClass = ModifyServiceItemActivity.class;
                    mIntent.setClass(context, toClass);
                    context.startActivity(mIntent);
                    break;
                case 4:
                    updateWorkStatus(1, data);
                    break;
                case 5:
                    checkoutOrder(data);
                    break;
                case 6:
                    context.startActivity(new Intent(context, PunchCardActivity.class));
                    break;
            }
        }

        /**
         * Fills the caller's intent, which may already hold no extras or fresh ones. The same path
         * is used by a direct "结算" tap and by the cancel button of the action-3 dialog.
         */
        private void startCheckOut(Intent mIntent, QueuedListBean.ResultBean data) {
            mIntent.putExtra("orderId", data.getOrderId());
            mIntent.putExtra("queuedNo", data.getQueuedNo());
            mIntent.putExtra("uid", data.getUid());
            mIntent.putExtra("isRepair", data.getIsRepair() == 1);
            mIntent.putExtra("sex", data.getSex());
            mIntent.putExtra("uProregative", data.getMemberFlag());
            Class toClass = CheckOutActivity.class;
            mIntent.setClass(context, toClass);
            context.startActivity(mIntent);
        }


        /**
         * Sends a push call to the customer with the row's item, order, uid, nickname and queue
         * id, and reports the outcome with a toast.
         */
        private void pushCallCustomer(QueuedListBean.ResultBean data) {
            CallCusModuler callCusModule = new CallCusModuler();
            callCusModule.setItemName(data.getItemName());
            callCusModule.setOrderId(data.getOrderId());
            callCusModule.setUid(data.getUid());
            callCusModule.setUname(data.getNickname());
            callCusModule.setQueuedId(data.getId());
            // Each request method shows the shared progress dialog before calling the API and
            // dismisses it in both callbacks, so a request never leaves the dialog open.
            progressDialog.show();
            CraftsmanApi5.pushCallCus(context, callCusModule, new ResultCallback<JSONObject>() {

                @Override
                public void onSuccess(JSONObject object) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(context, context.getString(R.string.call_cus_success), 1);
                }

                @Override
                public void onFailed(String msg) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(context, msg, 2);
                }
            });
        }

        private void checkoutOrder(QueuedListBean.ResultBean data) {
            progressDialog.show();
            CraftsmanApi5.prilarexPayorderCheckout(context, data.getOrderId(), data.getId(), new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String msg) {
                    progressDialog.dismiss();
                    // The main list is told to refresh after both success and failure, so it
                    // reloads the order's current state either way.
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
                    ToastUtils.showToast(context, msg, 2);
                }

                @Override
                public void onSuccess(JSONObject object) {
                    progressDialog.dismiss();
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
                }
            });
        }

        /**
         * Used only by action 4. Once the server accepts the new status, the work-status broadcast
         * goes out and the start-service flow continues for the same row.
         */
        private void updateWorkStatus(int statusCode, QueuedListBean.ResultBean data) {
            progressDialog.show();
            CraftsmanApi5.setWorkStatus(context, statusCode, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String msg) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(context, msg, 2);
                }

                @Override
                public void onSuccess(JSONObject object) {
                    progressDialog.dismiss();
                    context.sendBroadcast(new Intent("prilarex.plus.update.work.status"));
                    checkBeforeService(data.getIsRepair() == 1, data.getItemCategory() == 1 && isSpecialCraftsman, data);
                }
            });
        }

        /**
         * The other argument is the index of the reason chosen in the call menu. On success the
         * main list is refreshed.
         */
        private void exchangeCraftsman(QueuedListBean.ResultBean data, int other) {
            progressDialog.show();
            CraftsmanApi5.exchangeQueued(context, data.getId(), other, new ResultCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject object) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(context, context.getString(R.string.call_queued_success), 1);
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
                }

                @Override
                public void onFailed(String msg) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(context, msg, 2);
                }
            });
        }

        /*开始服务*/
        private void checkBeforeService(boolean isCutting, boolean isSpecialStore, QueuedListBean.ResultBean data) {
            // Repair rows send sub-state 15 and special-store rows send 0, both without a dialog.
            // All other rows wait for the StartServiceDialog choice and send its selected index.
            if (isCutting || isSpecialStore) {
                updateQueuedStatus(isCutting?15:0, data);
            } else {
                StartServiceDialog dialog = new StartServiceDialog(context);
                CommonHelper.setWindow(dialog, 5, 0, 5, 0);
                dialog.setOnConfimClickListener((dialog1, selectIndex) -> {
                            dialog1.dismissWithAnimation();
                            updateQueuedStatus(selectIndex, data);
                        });
                dialog.show();
            }
        }

        private void updateQueuedStatus(int subState, QueuedListBean.ResultBean data) {
            progressDialog.show();
            // Moves the queued order to status 2 with the given sub-state, then broadcasts a queue
            // refresh on success.
            CraftsmanApi5.queuedUpdateStatus(context, data.getId(), 2, subState, null, 0, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String msg) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(context, msg, 2);
                }

                @Override
                public void onSuccess(JSONObject object) {
                    progressDialog.dismiss();
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                }
            });
        }

        /**
         * openType 0 asks for the count without an order id and then offers a phone call through
         * action 1. openType 1 sends the order id and offers a push call through action 0.
         */
        private void checkCallCount(QueuedListBean.ResultBean data, int openType) {
            progressDialog.show();
            CraftsmanApi5.getCallCount(context, (openType == 0 ? null : data.getOrderId()), new ResultCallback<Integer>() {
                @Override
                public void onFailed(String msg) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(context, msg, 2);
                }

                @Override
                public void onSuccess(Integer object) {
                    progressDialog.dismiss();
                    // A null count shows a fallback string in place of the number.
                    if (openType == 0) {
                        showActionDialog(1, outerAdapter().context.getString(R.string.title_call),
                                context.getString(R.string.call_msg_content, object!=null?String.valueOf(object):context.getString(R.string.promiss_call_str)), data);
                    } else {
                        // A count of exactly 0 stops the push with a "maximum reached" toast. A
                        // null or nonzero count continues to the confirmation.
                        if (object != null && object == 0) {
                            ToastUtils.showToast(context, context.getString(R.string.call_count_max, data.getQueuedNo()));
                            return;
                        }
                        showActionDialog(0, outerAdapter().context.getString(R.string.call_cus_push),
                                context.getString(R.string.push_call_msg, data.getQueuedNo()), data);
                    }
                }
            });
        }

        /**
         * Records the call on the server first, and opens the dialer with the customer's number
         * only after that succeeds.
         */
        private void dialCustomer(QueuedListBean.ResultBean data) {
            progressDialog.show();
            CraftsmanApi5.callCustomer(context, data.getId(), data.getUid(), new ResultCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject object) {
                    progressDialog.dismiss();
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getMobile()));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showToast(context, context.getString(R.string.permission_cant_call), 3);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(context, msg, 2);
                }
            });
        }

        /**
         * Builds the shared confirmation dialog. Confirm always goes through handleDialogAction
         * with the same actionType, and cancel only dismisses, except for action 3.
         */
        private void showActionDialog(int actionType, String title, String content, QueuedListBean.ResultBean data) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, 0)
                    .setTitleText(title)
                    .setContentText(content)
                    .setConfirmText(context.getString(R.string.confirm))
                    .setCancelText(context.getString(R.string.cancel_btn_msg))
                    .setCancelClickListener(sweetAlertDialog1 -> {
                        // For action 3 the cancel button is relabelled "结算", so cancelling means
                        // going ahead to checkout with the unchanged items.
                        if (actionType == 3) {
                            startCheckOut(new Intent(), data);
                        }
                        sweetAlertDialog1.dismissWithAnimation();
                    }).setConfirmClickListener(sweetAlertDialog12 -> handleDialogAction(actionType, data, sweetAlertDialog12));

            // The per-action changes below run after show(), so the dialog has created its content
            // views before findViewById looks them up.
            sweetAlertDialog.show();
            if (actionType == 2) {
                sweetAlertDialog.setConfirmText(context.getString(R.string.confirm_msg));
                sweetAlertDialog.showCancelButton(false);
            }
            // Action 3 hides the plain content text and shows the same content rendered as HTML in
            // the second text view, so the item names appear in colour.
            if (actionType == 3) {
                sweetAlertDialog.setCancelText("结算").setConfirmText(context.getString(R.string.modify_project_msg));
                ((TextView)sweetAlertDialog.findViewById(R.id.content_text)).setVisibility(View.GONE);
                TextView mTvContentPunch = (TextView) sweetAlertDialog.findViewById(R.id.content_text_punch);
                mTvContentPunch.setText(Html.fromHtml(content));
                mTvContentPunch.setVisibility(View.VISIBLE);
            }
            if (actionType == 4) sweetAlertDialog.setConfirmText(context.getString(R.string.confirm_setting));
            if (actionType == 5) sweetAlertDialog.setCancelText(context.getString(R.string.look_again));
            if (actionType == 6) sweetAlertDialog.setConfirmText(context.getString(R.string.goto_punch));
        }

        /**
         * Returns the enclosing adapter. Its context is the same field that the holder reads
         * directly elsewhere.
         */
        final OrderListAdapter outerAdapter() {
            return OrderListAdapter.this;
        }
    }

}
