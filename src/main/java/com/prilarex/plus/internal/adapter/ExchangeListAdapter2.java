/*
 * Lists exchangeable goods from a JSON array, with an optional trailing footer row for the loading
 * or empty state, and runs the redemption flow from each row's exchange button. A click compares
 * the item's points price with availablePoints. It then asks for confirmation directly, opens a
 * model chooser first when there are several models, or shows a not-enough-points notice.
 * Confirming sends the exchange request while the shared loading dialog is up, and on success
 * broadcasts an intent and shows a toast. setItemList supplies the points balance together with
 * the list, and the click check reads that balance.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MarketApi;
import com.prilarex.plus.internal.dialog.ExchangeModelDialog;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * 积分兑换
 */
public class ExchangeListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LoadingDialog loadingDialog;
    public JSONArray itemList;
    /**
     * setShowFooter changes these flags without notifying, so a later refresh such as setItemList
     * is needed before the row count changes on screen.
     */
    private boolean showFooter = false,noData = false;
    /**
     * Points balance that every click uses to choose between confirming and the not-enough notice;
     * the notice also shows it.
     */
    private int availablePoints;

    public ExchangeListAdapter2(Context mContext, LoadingDialog loadingDialog) {
        context = mContext;
        this.loadingDialog = loadingDialog;
        itemList = new JSONArray();
    }

    @Override
    public int getItemCount() {
        // The footer adds one row after the items, and with a null list only the footer row, if
        // any, remains. For 4 items plus a footer this returns 5.
        int begin = showFooter ? 1 : 0;
        return (itemList == null) ? begin : (begin + itemList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer (type 1). For example, with 5 rows position 4 is
        // the footer and positions 0 to 3 are items.
        if (showFooter && position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    public boolean isNodata() {
        return noData;
    }
    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        if (holder instanceof ExchangeItemHolder) {
            JSONObject itemObj = itemList.getJSONObject(position);
            ExchangeItemHolder itemHolder = (ExchangeItemHolder) holder;
            GlideApp.with(context).load(StringUtils.getIconUrls(itemObj.getString("photoUrl")))
                    .placeholder(R.mipmap.nopic)
                    .error(R.mipmap.nopic)
                    .centerCrop()
                    .optionalTransform(new RoundedCorners(12))
                    .into(itemHolder.iconView);
            itemHolder.nameView.setText(StringUtils.userNameReplace(itemObj.getString("name"),20));
            itemHolder.pointsView.setText(itemObj.getString("points") + "UB/件");
        }else if (holder instanceof EmptyHolder) {
            EmptyHolder itemHolder = (EmptyHolder) holder;
            // Without noData the footer keeps its layout's progress bar; with it, the bar is
            // hidden and the empty-service text shows in the price colour.
            if (noData){
                itemHolder.progressBar.setVisibility(View.GONE);
                itemHolder.emptyText.setTextColor(ContextCompat.getColor(context,R.color.textPrice));
                itemHolder.emptyText.setText(R.string.empty_points_service);
            }
        }
    }

    private class ExchangeItemHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;
        private final TextView nameView;
        private final TextView pointsView;

        ExchangeItemHolder(View v) {
            super(v);
            iconView = v.findViewById(R.id.iv_product);
            nameView = v.findViewById(R.id.name_title);
            pointsView = v.findViewById(R.id.product_value);

            TextView callBtn  = v.findViewById(R.id.tv_to_exchange_btn);
            callBtn.setOnClickListener(this::onItemClick);
        }

        private void showExchangeDialog(ExchangeModelDialog model, int type, JSONObject object,String modelName){
            SweetAlertDialog my_dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setConfirmClickListener(sweetAlertDialog -> handleConfirm(type,model,object,modelName,sweetAlertDialog));
            my_dialog.show();
            String type_des;
            int points = object.getIntValue("points");
            // Type 0 is a confirm/cancel question naming the item and, when present, its model.
            // Any other type only informs, showing the price next to the current balance, and its
            // button just closes the dialog.
            if (type == 0){
                my_dialog.setTitleText("兑换申请提醒").setConfirmText(context.getString(R.string.ok)).setCancelText(context.getString(R.string.label_cancel));
                // MessageFormat formats the numbers with the default locale, so in many locales a
                // price of 1200 appears as 1,200.
                type_des = TextUtils.isEmpty(modelName) ? MessageFormat.format("<font color='#FF4E58'>【{0}】需消耗 {1}UB</font><br>是否确认兑换？", object.getString("name"),points) :
                        MessageFormat.format("<font color='#FF4E58'>【{0} -{1}】需消耗 {2}UB</font><br>是否确认兑换？", object.getString("name"),modelName,points);
            }else {
                my_dialog.setTitleText("不可兑换提醒").setConfirmText(context.getString(R.string.alredy_know));
                type_des = MessageFormat.format("<font color='#FF4E58'>【{0}】需消耗 {1}UB</font>，当前<font color='#FF4E58'>剩余可用积分{2}UB</font>，攒够积分再来兑换哦~", object.getString("name"),points,availablePoints);
            }
            TextView contentTv = my_dialog.findViewById(R.id.content_text);
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(Html.fromHtml(type_des));
        }

        private void handleConfirm(int type, ExchangeModelDialog model, JSONObject object, String modelName,SweetAlertDialog sweetAlertDialog){
            if (type == 0){
                sweetAlertDialog.dismissWithAnimation();
                // Only confirmations of type 0 reach the server; the chooser passed in stays open
                // until the request succeeds.
                requestExchange(model,object.getString("id"),modelName);
            }else {
                sweetAlertDialog.dismissWithAnimation();
            }
        }

        private void onItemClick(View view) {
            // Rapid repeat taps are dropped before any dialog opens, so dialogs do not stack.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            JSONObject obj = itemList.getJSONObject(getAdapterPosition());
            JSONArray modelList = obj.getJSONArray("modelList");
            // Example: a balance of 500 and a price of 800 give -300, so the not-enough notice
            // appears; a price of exactly 500 gives 0 and is still allowed.
            int remPoints = availablePoints - obj.getIntValue("points");
            if (remPoints >= 0){
                // A missing or empty model list confirms the item itself. A single model is used
                // implicitly and its name added to the text, and two or more models open the
                // chooser.
                if (modelList == null || modelList.size() <= 0){
                    showExchangeDialog(null,0,obj,null);
                }else {
                    if (modelList.size() > 1){
                        showModelChooser(obj,obj.getString("name"));
                    }else {
                        JSONObject exchangeObj = modelList.getJSONObject(0);
                        showExchangeDialog(null,0,obj,exchangeObj.getString("model"));
                    }
                }
            }else {
                showExchangeDialog(null, 1,obj,null);
            }
        }

        private void showModelChooser(JSONObject obj, String title){
            ExchangeModelDialog exchangeModelDialog = new ExchangeModelDialog(context,obj.getJSONArray("modelList"),title);
            CommonHelper.setWindow(exchangeModelDialog, 20,0,20,0);
            // Confirming in the chooser opens the normal type 0 question and passes the chooser
            // along, so a successful exchange can dismiss it.
            exchangeModelDialog.setOnConfimClickListener((dialog, model) -> confirmSelectedModel(obj,dialog,model));
            exchangeModelDialog.show();
            exchangeModelDialog.setCanceledOnTouchOutside(true);
        }

        private void confirmSelectedModel(JSONObject obj,ExchangeModelDialog dialog, String model) {
            showExchangeDialog(dialog,0,obj,model);
        }

        private void requestExchange(ExchangeModelDialog model,String id,String modelStr){
            loadingDialog.show();
            // The shared loading dialog is dismissed on both outcomes; on failure the server
            // message is shown as a toast and the chooser stays open.
            MarketApi.scoreChangeCommodity(context,id,modelStr,new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String errorMsg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(context,errorMsg,2);
                }

                @Override
                public void onSuccess(JSONObject result) {
                    loadingDialog.dismiss();
                    if (model != null){
                        model.dismissWithAnimation();
                    }
                    // Success is announced by a broadcast with a fixed action for any registered
                    // receiver; this adapter does not change its own list here.
                    context.sendBroadcast(new Intent("prilarex.plus.park.exchange.list"));
                    ToastUtils.showToast(context,"兑换申请成功\n美发中心将会在每月25日左右统一审核",true);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        // View type 0 inflates an item row using the parent's layout params. Any other type is the
        // footer, inflated without a parent and given full-width, wrap-content params by hand.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.exchange_list_item, parent, false);
            return new ExchangeItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.foot_progress_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new EmptyHolder(view);
        }
    }

    private static class EmptyHolder extends RecyclerView.ViewHolder {
        //无数据
        private final ProgressBar progressBar;
        private final TextView emptyText;

        EmptyHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
            emptyText = itemView.findViewById(R.id.empty_text);
        }
    }


    public void setItemList(JSONArray itemList,int availablePoints) {
        this.availablePoints = availablePoints;
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean noData,boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }
}
