/*
 * Lists stores from a JSON array in two modes. Mode 1 shows each store's application record with a
 * status label. Any other mode shows the store controls: set default, unbind, and a hide switch
 * for managerRole 2 or above. An optional trailing footer row shows a spinner or a no-more
 * message. Button taps run through the inner holder: onClick checks the position and workStatus;
 * confirmSwitch asks CommonHelper.queryBookTime whether a switch may go ahead; then switchStore,
 * directly or from a confirm dialog, calls StoreRequests.changeDefault. On success the local
 * isDefault flags are updated and refreshStoreInfo runs.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi3;
import com.prilarex.plus.internal.api.StoreRequests;
import com.prilarex.plus.internal.core.bean.DefaultStoreBean;
import com.prilarex.plus.internal.core.bean.UsalonQueryBookModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.SwitchButton;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * switchStore changes these objects in place, rewriting every row's isDefault flag.
     */
    public JSONArray itemList;
    private final LoadingDialog loadingDialog;
    private final Context context;
    /**
     * Holds the button of the row last bound or switched as default, so a later switch can reset
     * that button without a full refresh.
     */
    private TextView defaultView;
    /**
     * A value of 1 selects the application-record layout; any other value selects the
     * store-control layout.
     */
    private final int mode;
    private boolean showFooter = false;
    private boolean noData = false;

    public StoreAdapter(Context context, int mode, LoadingDialog loadingDialog) {
        this.mode = mode;
        this.context = context;
        this.loadingDialog = loadingDialog;
        itemList = new JSONArray();
    }

    /**
     * Runs after a default-store change. On success it broadcasts "prilarex.plus.update.main.view"
     * so listening screens redraw. On failure it only toasts the error.
     */
    private void refreshStoreInfo(final Context context) {
        CraftsmanApi3.queryCraftsmanInfos(context, new ResultCallback<DefaultStoreBean>() {
            @Override
            public void onFailed(String errorInfo) {
                ToastUtils.showToast(context, errorInfo, 2);
            }

            @Override
            public void onSuccess(DefaultStoreBean model) {
                context.sendBroadcast(new Intent("prilarex.plus.update.main.view"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // When shown, the footer adds one row after the data; for example, 5 stores with the
        // footer give 6 rows, and a null itemList gives 1 or 0.
        int begin = showFooter ? 1 : 0;
        if (null == itemList) {
            return begin;
        }
        return itemList.size() + begin;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the footer, which is always the last row and exists only while showFooter is
        // set; with 6 rows, position 5 is the footer. All other rows are type 0.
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StoreHolder) {
            StoreHolder viewHolder = (StoreHolder) holder;
            // Both visibilities are set on every bind because holders are reused between rows.
            viewHolder.layout.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
            viewHolder.statusView.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
            JSONObject bean = itemList.getJSONObject(position);
            // The hide controls appear only outside mode 1 and when the stored managerRole is at
            // least 2. The switch shows on when hide is false, which matches what setWechatHide
            // sets on success.
            if (mode != 1 && PreferencesUtils.getInt("managerRole") >= 2) {
                viewHolder.hideLayout.setVisibility(View.VISIBLE);
                viewHolder.switchButton.toggleSwitch(!bean.getBooleanValue("hide"));
                viewHolder.hideText.setText(context.getString(bean.getBooleanValue("hide") ?
                        R.string.lab_hide_storeInfo : R.string.lab_show_storeInfo));
            } else {
                viewHolder.hideLayout.setVisibility(View.GONE);
            }
            viewHolder.nameView.setText(bean.getString("storeName"));
            // Mode 1 prefixes 申请时间 with 绑定 when bindingType is 1 and with 解绑 otherwise; other
            // modes use 加入时间. In both cases createTime is reformatted to yyyy-MM-dd.
            viewHolder.dateView.setText(String.format(mode == 1 ? ((bean.getIntValue("bindingType")
                    == 1 ? "绑定 " : "解绑 ") + "申请时间:%s") : "加入时间:%s",
                    DateUtils.getTextTime(bean.getString("createTime"), "yyyy-MM-dd")));
            if (mode == 1) {
                viewHolder.statusView.setText(StringUtils.getStatus(bean.getIntValue("status")));
            }
            // The colour is set in every mode, though the status view is visible only in mode 1.
            // Status 0 gets one colour and any other value gets the second.
            viewHolder.statusView.setTextColor(ContextCompat.getColor(context, bean.getIntValue("status")
                    == 0 ? R.color.FF626262 : R.color.FF09CC4F));
            // Binding the default row records its button in defaultView so switchStore can later
            // reset it.
            if (bean.getIntValue("isDefault") == 1) {
                defaultView = viewHolder.defaultButton;
                viewHolder.defaultButton.setSelected(true);
                viewHolder.defaultButton.setText(R.string.lab_btn_default);
            } else {
                viewHolder.defaultButton.setSelected(false);
                viewHolder.defaultButton.setText(R.string.stores_set_default);
            }

        } else if (holder instanceof FooterHolder) {
            // The footer switches to "no more" text only when noData is set; otherwise it restores
            // its layout's progress state.
            FooterHolder viewHolder = (FooterHolder) holder;
            if (noData) {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.FF333333));
                viewHolder.textView.setText(R.string.lab_opening_list_nomore);
            } else {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.textView.setTextColor(viewHolder.loadingColors);
                viewHolder.textView.setText(viewHolder.loadingText);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Store rows are inflated into the parent. The footer is inflated without a parent, so it
        // is given full-width, wrap-content params here.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_store,
                    parent, false);
            return new StoreHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_footer_progress_bar, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterHolder(view);
        }
    }

    /**
     * The array is kept by reference, so switchStore later writes isDefault into these same
     * objects.
     */
    public void setItemList(JSONArray items) {
        itemList = items;
        notifyDataSetChanged();
    }

    /**
     * The argument order is noData first, then showFooter. Nothing is redrawn here, so the new
     * footer state appears only after the next notify, for example from setItemList.
     */
    public void setShowFooter(boolean noData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noData;
    }

    /**
     * One holder handles both buttons and the switch, and it reads its row from getLayoutPosition
     * when the event happens, not at bind time.
     */
    private class StoreHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SwitchButton.OnStateChangedListener {
        private final TextView nameView, dateView, statusView;
        private final RelativeLayout layout;
        private final TextView defaultButton;
        private final LinearLayout hideLayout;
        private final SwitchButton switchButton;
        private final TextView hideText;

        StoreHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.store_name_view);
            dateView = itemView.findViewById(R.id.join_date_view);
            statusView = itemView.findViewById(R.id.status_view);
            layout = itemView.findViewById(R.id.rootView);
            defaultButton = itemView.findViewById(R.id.btn_default);
            // The unbind button only needs its listener, so it is not kept as a field.
            TextView unbindButton = itemView.findViewById(R.id.btn_unbind);
            switchButton = itemView.findViewById(R.id.switch_button);
            hideLayout = itemView.findViewById(R.id.layout_hide);
            hideText = itemView.findViewById(R.id.tv_hide);
            defaultButton.setOnClickListener(this);
            unbindButton.setOnClickListener(this);

            switchButton.setOnStateChangedListener(this);
        }

        private void switchStore(final JSONObject bean) {
            // The dialog is shown before the request. Both callbacks dismiss it only while the
            // hosting activity is alive, and they cast context to AppCompatActivity, so context
            // must be one.
            loadingDialog.show();
            StoreRequests.changeDefault(context, bean.getString("storeId"), new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String errorInfo) {
                    if (null != context && !((AppCompatActivity) context).isFinishing() &&
                            !((AppCompatActivity) context).isDestroyed()) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(context, errorInfo, 2);
                    }
                }

                @Override
                public void onSuccess(JSONObject model) {
                    if (null != context && !((AppCompatActivity) context).isFinishing() &&
                            !((AppCompatActivity) context).isDestroyed()) {
                        loadingDialog.dismiss();
                        // Clearing every row first and then marking this bean leaves it as the
                        // only row with isDefault 1. The two visible buttons are then swapped
                        // directly, using the one held in defaultView.
                        for (int i = 0; i < itemList.size(); i++) {
                            itemList.getJSONObject(i).put("isDefault", 0);
                        }
                        bean.put("isDefault", 1);
                        defaultButton.setSelected(true);
                        defaultButton.setText(R.string.lab_btn_default);
                        if (null != defaultView && defaultView != defaultButton) {
                            defaultView.setSelected(false);
                            defaultView.setText(R.string.stores_set_default);
                        }
                        defaultView = defaultButton;
                        ToastUtils.showToast(context, "切换成功", 1);
                        // refreshStoreInfo queries the profile again and, on success, broadcasts
                        // so other screens redraw.
                        refreshStoreInfo(context);
                    }
                }
            });
        }

        /**
         * 切换默认门店前先需检查在这个门店当前是否有预约
         */
        private void confirmSwitch(final JSONObject bean) {
            // The booking query uses the stored craftsmanId and current storeId, not the target
            // bean's store, with type 2 and the inverted storeIsTHOH flag.
            UsalonQueryBookModule usalonQueryBookModule = new UsalonQueryBookModule();
            usalonQueryBookModule.setCraftsmanId(PreferencesUtils.getString("craftsmanId"));
            usalonQueryBookModule.setStoreId(PreferencesUtils.getString("storeId"));
            usalonQueryBookModule.setIsPrilarex(!PreferencesUtils.getBoolean("storeIsTHOH"));
            usalonQueryBookModule.setType(2);
            // The callback gets a boolean: true switches at once, and false opens a type 0 dialog
            // whose confirm also calls switchStore.
            CommonHelper.queryBookTime(context,usalonQueryBookModule, loadingDialog,
                    flag ->{
                        if (flag){
                            //可以切换门店
                            switchStore(bean);
                        }else {
                            showSwitchDialog(0,"切换门店提醒",
                                    "切换当前门店？",bean);
                        }
                    });
        }

        /**
         * Sends the hide flag for the row at its current layout position. On failure the switch
         * returns to its earlier state. On success it shows on when the store is not hidden.
         */
        private void setWechatHide(final boolean hide, final SwitchButton switchButton) {
            int position = getLayoutPosition();
            // A row that is gone or beyond the data is reverted the same way as on failure.
            // toggleSwitch(hide) restores the state before the flip: for example, flipping off
            // passes hide=true and sets the switch back on.
            if (position == RecyclerView.NO_POSITION || position >= itemList.size()) {
                switchButton.toggleSwitch(hide);
                ToastUtils.showToast(context, context.getString(R.string.lab_toast_no_store));
                return;
            }
            final JSONObject bean = itemList.getJSONObject(position);
            loadingDialog.show();
            StoreRequests.setWechatHide(context, hide, bean.getString("storeId"),
                    new ResultCallback<JSONObject>() {
                        @Override
                        public void onFailed(String errorInfo) {
                            loadingDialog.dismiss();
                            switchButton.toggleSwitch(hide);
                            ToastUtils.showToast(context, errorInfo, 2);
                        }

                        @Override
                        public void onSuccess(JSONObject model) {
                            loadingDialog.dismiss();
                            // Writing hide into the bean keeps later binds of this row consistent
                            // with the request's result.
                            bean.put("hide", hide);
                            switchButton.toggleSwitch(!hide);
                            hideText.setText(context.getString(!hide ?
                                    R.string.lab_show_storeInfo : R.string.lab_hide_storeInfo));
                        }
                    });
        }

        private void showSwitchDialog(final int type, String title, String content,
                                      final JSONObject bean) {
            // Type 0 confirms a default switch. Type 1 submits an unbind application through
            // CommonHelper.applyUnbindStore with 2 as its last argument. Any other type only
            // closes the dialog.
            SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText(title)
                    .setConfirmText(context.getString(R.string.lab_confirm))
                    .setCancelText(context.getString(R.string.lab_alert_cancel))
                    .setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();
                        if (type == 0) {
                            switchStore(bean);
                        } else if (type == 1) {
                            CommonHelper.applyUnbindStore(context,
                                    bean.getString("storeId"), loadingDialog, 2);
                        }
                    });
            if (null != context && !((AppCompatActivity) context).isFinishing() &&
                    !((AppCompatActivity) context).isDestroyed()) {
                dialog.show();
                // Type 0 puts the content into content_text as HTML after show(); type 1 passes
                // plain text to setContentText.
                if (type == 0) {
                    TextView view = dialog.findViewById(R.id.content_text);
                    view.setText(Html.fromHtml(content));
                    view.setVisibility(View.VISIBLE);
                } else {
                    dialog.setContentText(content);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // The checks run in order: fast double click, then a stale position, then workStatus,
            // which must be 0 before either button acts.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= itemList.size()) {
                ToastUtils.showToast(context, context.getString(R.string.lab_toast_no_store));
                return;
            }
            if (PreferencesUtils.getInt("workStatus") != 0) {
                ToastUtils.showToast(context, "下班后才可操作", 3);
                return;
            }
            JSONObject bean = itemList.getJSONObject(position);
            switch (v.getId()) {
                case R.id.btn_default:
                    // Tapping the button of the current default store does nothing.
                    if (bean.getIntValue("isDefault") != 1) {
                        confirmSwitch(bean);
                    }
                    break;
                case R.id.btn_unbind:
                    showSwitchDialog(1, "解绑申请", String.format("您正在申请解绑%s，审批通过后可生效，" +
                            "确认解绑？", bean.getString("storeName")), bean);
                    break;
                default:
                    break;
            }
        }

        /**
         * The switch being on means the store is shown, so toggling on sends hide false and
         * toggling off sends hide true.
         */
        @Override
        public void toggleToOn(SwitchButton switchButton) {
            setWechatHide(false, switchButton);
        }

        @Override
        public void toggleToOff(SwitchButton switchButton) {
            setWechatHide(true, switchButton);
        }
    }

    /**
     * Captures the layout's initial text and colours so a recycled footer can be restored after it
     * showed the no-more state.
     */
    private static class FooterHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ProgressBar progressBar;
        private final CharSequence loadingText;
        private final ColorStateList loadingColors;

        FooterHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            textView = itemView.findViewById(R.id.progress_text);
            loadingText = textView.getText();
            loadingColors = textView.getTextColors();
        }
    }

}
