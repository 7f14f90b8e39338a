/*
 * Lists the barber's welfare coupons and lets each one be sent to a customer or transferred.
 * initData fills the header from preferences, attaches a TicketAdapter and calls
 * loadWelfareTickets. The send button starts a chain of steps: a request for the service staff
 * list, then a SendToUserDialog, then sendTicketToUser, then a success dialog whose confirm button
 * reloads the coupon list. The transfer button opens PrilarexParkMoveTicket with the coupon's name
 * and type. One shared progressDialog is shown and dismissed around every request.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MarketApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityPrilarexWelfareTicketBinding;
import com.prilarex.plus.internal.dialog.SendToUserDialog;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * @描述 ：我的福利券
 */
public class PrilarexWelfareTicketActivity extends BaseSwipeBackActivity<ActivityPrilarexWelfareTicketBinding> {

    private ImageView barberHeader; //理发师头像
    private TextView barberName; //理发师昵称
    private TextView shopName; //门店名称
    private RecyclerView ticketList; //优惠券列表
    private TextView noDataText;//无数据文本提示
    private LinearLayout noDataLayout;//无数据视图
    private ImageView noDataImage; //无数据图标
    private TicketAdapter adapter; //优惠券适配器

    @Override
    public void initData() {
        super.initData();
        bindViews(); //绑定视图控件
        setTitleAndBack(this, getString(R.string.prilarex_welfare_ticket_str));
        noDataText.setText(getString(R.string.no_welfare_ticket_tips));
        ImageUtils.setIcon(this, "http://static-bucket.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.mipmap.prilarex_nodata_list, noDataImage);
        barberName.setText(PreferencesUtils.getString("nickname"));
        shopName.setText(PreferencesUtils.getString("storeName"));
        GlideApp.with(this)
                .load(StringUtils.getIconUrls(PreferencesUtils.getString("smallPic")))
                .placeholder(R.mipmap.prilarex_user_default_icon)
                .error(R.mipmap.prilarex_user_default_icon)
                .fitCenter()
                .into(barberHeader);
        //优惠券列表初始化
        ticketList.setHasFixedSize(true); //使RecyclerView保持固定的大小
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        ticketList.setLayoutManager(layoutManager);
        adapter = new TicketAdapter();
        ticketList.setAdapter(adapter);
        loadWelfareTickets(); //加载理发师可用福利券
    }

    /**
     * 绑定视图控件
     */
    private void bindViews() {
        barberHeader = binding.ivBarberHeader;
        barberName = binding.tvBarberName;
        shopName = binding.tvBarberShopName;
        ticketList = binding.rcvTicketList;

        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        // Clicks on the "how to use" text are routed to this activity's onClick.
        binding.tvHowUse.setOnClickListener(this);
    }

    /**
     * 加载理发师可用福利券
     */
    private void loadWelfareTickets() {
        progressDialog.show();
        MarketApi.getWelfareTicketList(this, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String description) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showToast(PrilarexWelfareTicketActivity.this, description, 2);
            }

            @Override
            public void onSuccess(JSONArray response) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                if (null != response && response.size() > 0) {
                    // The array is reparsed through its JSON string into a List<JSONObject> for
                    // the adapter. A null or empty response clears the adapter's data and shows
                    // the no-data view.
                    noDataLayout.setVisibility(View.GONE);
                    adapter.setNewData(JSON.parseArray(response.toJSONString(), JSONObject.class));
                } else {
                    adapter.setNewData(null);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 优惠券列表适配器
     */
    private class TicketAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        /**
         * Each row is inflated from item_welfare_ticket, and rows are supplied through setNewData
         * in loadWelfareTickets.
         */
        TicketAdapter() {
            super(R.layout.item_welfare_ticket);
        }

        @Override
        protected void convert(BaseViewHolder helper, final JSONObject item) {
            // getIntValue yields 0 when "count" is missing, so such a row reads "本月剩0张".
            helper.setText(R.id.tv_ticket_name, item.getString("couponName"))
                    .setText(R.id.tv_use_not_stats, "本月剩" + item.getIntValue("count") + "张")
                    .setText(R.id.tv_ticket_item_info, item.getString("itemScope"))
                    .setText(R.id.tv_ticket_shop_info, item.getString("storeScope"))
                    .setText(R.id.tv_ticket_overdue, item.getString("timeScope"));

            //优惠类型
            int couponType = item.getInteger("type") != null ? item.getInteger("type") :
                    item.getString("couponName").contains("免单") ? 1 : 0;   //1、免单
            //转赠
            TextView transferTxt = helper.getView(R.id.tv_ticket_transfer_use);
            // couponType comes from "type" when present; otherwise it is 1 if the name contains
            // "免单", else 0. With roleType 0, a coupon of type 0 or 1 hides the transfer button,
            // while type 2 or above moves on to the btnTransfer check.
            if (PreferencesUtils.getInt("roleType") == 0 && couponType < 2) {
                transferTxt.setVisibility(View.GONE);
            } else {
                // The button is hidden only when "btnTransfer" is present and false. A missing key
                // leaves it visible.
                if (null != item.getBoolean("btnTransfer") && !item.getBooleanValue("btnTransfer")) {
                    transferTxt.setVisibility(View.GONE);
                } else {
                    transferTxt.setVisibility(View.VISIBLE);
                    // The listener is reattached on every bind because row views are recycled, so
                    // each click acts on the coupon the row currently shows.
                    transferTxt.setOnClickListener(v -> {
                        onTransferClick(item, v);
                    });
                }
            }
            //赠送
            TextView sendTxt = helper.getView(R.id.tv_ticket_send_out);
            // Same rule as for transfer: only an explicit false for "btnSend" hides the send
            // button.
            if (null != item.getBoolean("btnSend") && !item.getBooleanValue("btnSend")) {
                sendTxt.setVisibility(View.GONE);
            } else {
                sendTxt.setVisibility(View.VISIBLE);
                sendTxt.setOnClickListener(v -> {
                    onSendClick(item, couponType, v);
                });
            }
        }

        //赠送按钮点击
        private void onSendClick(final JSONObject item, final int couponType, View v) {
            // Sending goes ahead only while the coupon has at least one left; otherwise a toast is
            // shown and no request is made.
            if (item.getIntValue("count") > 0) {
                chooseServiceCustomer(couponType, item.getString("couponName")); //选择到店专员
            } else {
                ToastUtils.showToast(mContext, getString(R.string.no_ticket_left_tips));
            }
        }

        //转赠按钮点击
        private void onTransferClick(final JSONObject item, View v) {
            if (item.getIntValue("count") > 0) {
                // The extras carry the raw "type" field, not the couponType derived in convert, so
                // a coupon without "type" passes no fallback value.
                Intent intent = new Intent(PrilarexWelfareTicketActivity.this, PrilarexParkMoveTicket.class);
                intent.putExtra("couponName", item.getString("couponName"));
                intent.putExtra("type", item.getInteger("type"));
                startActivity(intent);
            } else {
                ToastUtils.showToast(mContext, getString(R.string.no_ticket_left_tips));
            }
        }

        /**
         * 选择到店专员赠送优惠券
         * @param couponType 优惠类型
         * @param couponName 优惠券名称
         */
        private void chooseServiceCustomer(final int couponType, final String couponName) {
            // Fetches the staff who can receive the coupon, then opens the selection dialog with
            // that list.
            progressDialog.show();
            MarketApi.getServiceCusList(PrilarexWelfareTicketActivity.this, new ResultCallback<JSONArray>() {
                @Override
                public void onFailed(String description) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(PrilarexWelfareTicketActivity.this, description, 2);
                }

                @Override
                public void onSuccess(JSONArray response) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    progressDialog.dismiss();
                    // An empty or null list shows a toast instead of the dialog, so nothing can be
                    // sent.
                    if (null != response && response.size() > 0) {
                        SendToUserDialog sendToUserDialog = new SendToUserDialog(PrilarexWelfareTicketActivity.this, response, couponName);
                        CommonHelper.setWindow(sendToUserDialog, 20, 0, 20, 0);
                        // The dialog supplies the send kind, target id and order number, and the
                        // coupon type and name captured here are added to them.
                        sendToUserDialog.setOnConfimClickListener((dialog, sendKind, targetId, orderNo) -> {
                            sendTicketFromDialog(couponType, couponName, dialog, sendKind, targetId, orderNo);
                        });
                        sendToUserDialog.show();
                        sendToUserDialog.setCanceledOnTouchOutside(true); //允许点击空白处关闭弹窗
                    } else {
                        ToastUtils.showToast(PrilarexWelfareTicketActivity.this, getString(R.string.prilarex_no_other_barber_tips));
                    }
                }
            });
        }

        private void sendTicketFromDialog(int couponType, String couponName, SendToUserDialog dialog, String sendKind,
                                          String targetId, String orderNo) {
            // Only reorders the arguments for giveTicket.
            giveTicket(dialog, sendKind, targetId, orderNo, couponType, couponName);
        }

        /**
         * 赠送成功弹窗提示
         * @param orderNo 订单编号
         */
        private void showSendSuccessDialog(String orderNo, String couponName) {
            // Confirming runs refreshAfterDialog, which reloads the list so the remaining counts
            // reflect the send.
            SweetAlertDialog successDialog = new SweetAlertDialog(PrilarexWelfareTicketActivity.this, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("赠送成功")
                    .setConfirmText(getString(R.string.ok_text_str))
                    .setConfirmClickListener(this::refreshAfterDialog);
            successDialog.show();
            TextView contentText = (TextView) successDialog.findViewById(R.id.content_text);
            contentText.setVisibility(View.VISIBLE);
            // Shows the order number and the coupon name with every "券" removed, both in red. For
            // example, "洗剪吹券" becomes "洗剪吹"; an empty name inserts nothing.
            contentText.setText(Html.fromHtml("编号<font color='#FF4E58'>" + orderNo + "</font>订单可享受" +
                    "<font color='#FF4E58'>" + (!TextUtils.isEmpty(couponName) ? couponName.replace("券","") : "")
                    + "权益如支付时未使用，则订单支付后，该券自动失效</font>"));
        }

        private void refreshAfterDialog(SweetAlertDialog dialog) {
            // The dialog is dismissed before the list is reloaded.
            dialog.dismissWithAnimation();
            //加载理发师可用福利券
            loadWelfareTickets();
        }

        /**
         * 赠送优惠券给用户
         * @param couponType 优惠类型
         */
        private void giveTicket(SendToUserDialog sendToUserDialog, String sendKind, String targetId,
                                String orderNo, int couponType, String couponName) {
            // orderNo is not part of the request; it is used only in the success message. The
            // fifth argument is always 0 here.
            progressDialog.show();
            MarketApi.sendTicketToUser(PrilarexWelfareTicketActivity.this, sendKind, targetId,
                    couponType, 0, new ResultCallback<JSONObject>() {
                        @Override
                        public void onFailed(String description) {
                            progressDialog.dismiss();
                            ToastUtils.showToast(PrilarexWelfareTicketActivity.this, description, 2);
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            progressDialog.dismiss();
                            // The selection dialog closes only on success; after a failure it
                            // stays open, so another attempt can be made.
                            sendToUserDialog.dismissWithAnimation();
                            showSendSuccessDialog(orderNo, couponName);
                        }
                    });
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick always runs, but a rapid second click returns before any handling here.
        if (CommonHelper.isButtonFastDoubleClick()) return;
        if (view.getId() == R.id.tv_how_use) { //怎样使用?
            Intent intent = new Intent(this, CommonWebViewActivity.class);
            intent.putExtra("type", "welfare_ticket_use");
            intent.putExtra("url", "http://articles.example/s?id=welfare-ticket-use");
            startActivity(intent);
        }
    }
}
