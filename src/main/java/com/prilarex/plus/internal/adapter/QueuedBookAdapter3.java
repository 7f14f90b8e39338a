/*
 * Shows queued salon orders as status-dependent cards and turns taps on card controls into
 * dialogs, activity launches and calls through CraftsmanApi5 and SalonApi. setListData supplies
 * the rows and setShowFooter decides whether a trailing footer row counts; bindItem fills each
 * card, and ItemViewHolder.onClick dispatches by view id. Each such API call shows the shared
 * LoadingDialog first and dismisses it in both callbacks. Starting service chains several steps:
 * load partners, pick a barber, maybe add that partner to the order, pick a duration unless the
 * order is a repair, then send queue status 2.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.dialog.SubscriptionDialog;
import com.prilarex.plus.internal.dialog.LeaveTypeDialog;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.dialog.ServiceDurationDialog;
import com.prilarex.plus.internal.dialog.BarberSelectDialog2;
import com.prilarex.plus.internal.callback.ClickEventListener;
import com.prilarex.plus.internal.core.bean.CallCusModuler;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.QuerySubscriptionBean;
import com.prilarex.plus.internal.core.bean.QueuedBookModule;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.OrderOperationActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.ReferencePhotoHistoryActivity;
import com.prilarex.plus.internal.ui.activity.SelectCouponsActivity;
import com.prilarex.plus.internal.ui.activity.StandbySettlementActivity;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.USalonCustomerFilesActivity;
import com.prilarex.plus.internal.ui.activity.USalonOrderKeepSaleActivity;
import com.prilarex.plus.internal.ui.activity.USalonStausInstitutionActivity;
import com.prilarex.plus.internal.ui.activity.UsalonModifyServiceActivity;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.TimeCount;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cards are bound by index into queuedList, and any footer row sits after them, so every card
 * position equals its list index.
 */
public class QueuedBookAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Value 0 shows the channel hint, main button, detail text and bookings button. Value 1 is the
     * only one that lets the footer be counted, and it makes a phone tap show a toast. The value
     * is also passed to the hairstyle child adapter and to actionCallback.
     */
    private final int listType;
    private final ClickEventListener actionCallback;
    private final LoadingDialog loadingDialog;
    /**
     * Public, and replaced wholesale by setListData, which keeps the caller's list itself. onClick
     * rechecks the tapped position against its size because the list can change after a card was
     * bound.
     */
    public List<QueuedBookModule> queuedList;
    /**
     * Filled from R.array.menu_list_names in setListData and read by setupMenuList. setListData
     * must therefore run before any row with status 2, 3 or 5 binds, because Arrays.asList on a
     * null array throws.
     */
    private String[] statusNames;
    /**
     * Both flags are written only by setShowFooter. showFooter adds the footer slot when listType
     * is 1, and noData chooses between the no-data text and the loading spinner.
     */
    private boolean showFooter = false;
    private boolean noData = false;
    /**
     * These three hold the number text, update button and empty-number hint of the card whose
     * phone-update button was tapped last. updateMobilePhoneState's success callback then swaps
     * them without looking up a position.
     */
    private TextView mobileTextOne;
    private TextView mobileTextTwo;
    private TextView mobileTextShown;
    /**
     * Position of the last bound row with status 1. Only findStartingOrder reads it, and only as a
     * first guess that it checks again, since rows can move or change after binding.
     */
    private int selectedPosition;

    /**
     * Starts with an empty list, so the adapter reports no cards (at most the footer) until
     * setListData runs.
     */
    public QueuedBookAdapter3(Context mContext, ClickEventListener actionCallback, int listType, LoadingDialog loadingDialog) {
        this.context = mContext;
        this.listType = listType;
        this.actionCallback = actionCallback;
        this.loadingDialog = loadingDialog;
        this.queuedList = new ArrayList<>();
    }

    /**
     * Fetches per-stage photo counts for the order through CommonHelper, then opens the stage
     * picker with that array. The array may be null or empty; showServicePhotoDialog then falls
     * back to fixed labels.
     */
    private void checkPhotoCount(QueuedBookModule data) {
        CommonHelper.getServiceStatusPhotoCount(this.context, this.loadingDialog, data.getOrderId(), statusArray -> showServicePhotoDialog(data, statusArray));
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 (footer) applies only to the last position, and only when showFooter is set and
        // listType is not 0. Example: 5 rows, listType 1 and showFooter true give getItemCount 6,
        // so position 5 is the footer and 0 to 4 are cards.
        return showFooter && (position + 1) == getItemCount() && listType != 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // The footer slot counts only for listType 1 with showFooter set. A null list still yields
        // 0, or 1 for that slot.
        int begin = (listType == 1 && showFooter) ? 1 : 0;
        if (queuedList == null) {
            return begin;
        }
        return begin + queuedList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int partnerType) {
        // Type 0 inflates a card. Every other type is the footer, whose layout params are replaced
        // so it spans the parent's width and wraps its height.
        if (partnerType == 0) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_usalon_queued_book_3, parent, false));
        }
        View cItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
        cItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FooterViewHolder(cItemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            this.bindItem((ItemViewHolder) holder, position);
        } else {
            if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerVH = (FooterViewHolder) holder;
                // With listType 0 the footer collapses to zero size instead of showing any text.
                if (listType == 0) {
                    footerVH.setVisibility(false);
                } else {
                    // When noData is true, the no-data text shows in the hint color and the
                    // spinner is gone. When false, the spinner and the loading-more text show.
                    if (noData) {
                        footerVH.progressBar.setVisibility(View.GONE);
                        footerVH.emptyText.setTextColor(ContextCompat.getColor(context, R.color.colorTxtHint));
                        footerVH.emptyText.setText(R.string.no_data);
                    } else {
                        footerVH.progressBar.setVisibility(View.VISIBLE);
                        footerVH.emptyText.setTextColor(ContextCompat.getColor(context, R.color.colorGrayDeep));
                        footerVH.emptyText.setText(R.string.loading_more_data);
                    }
                }
            }
        }
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    /**
     * Keeps the given list reference and reloads the menu names that bindItem needs for statuses
     * 2, 3 and 5. It then redraws every row.
     */
    public void setListData(List<QueuedBookModule> queueList) {
        this.queuedList = queueList;
        statusNames = context.getResources().getStringArray(R.array.menu_list_names);
        notifyDataSetChanged();
    }

    /**
     * The first argument is the no-more-data flag and the second is the footer flag. Nothing is
     * redrawn here, so the footer changes only after a notify call or a later bind.
     */
    public void setShowFooter(boolean noMoreData, boolean showFooter) {
        this.showFooter = showFooter;
        this.noData = noMoreData;
    }


    /**
     * Passes the index picked in the LeaveTypeDialog to exchangeQueued as its type value, together
     * with the queue id captured in createNoticeDialog.
     */
    private void onExchangeSelected(String id, View dialogView, int position, String typeName) {
        exchangeQueued(id, position);
    }

    private void showServicePhotoDialog(QueuedBookModule data, JSONArray statusArray) {
        // Three stage labels, one per service stage, each named by StringUtils.getServiceType(i +
        // 1). With counts [1, 3, 0] the labels read getServiceType(1) plus (1/3),
        // getServiceType(2) plus (3/3), and getServiceType(3) plus (0/3).
        String[] serviceStageArray = new String[3];
        if (statusArray != null && statusArray.size() > 0) {
            for (int i = 0; i < serviceStageArray.length; i++) {
                serviceStageArray[i] = MessageFormat.format("{0}({1}/3)", StringUtils.getServiceType(i + 1), statusArray.getIntValue(i));
            }
        } else {
            // Without counts, the fixed photo_options resource labels are used, and no stage shows
            // a count.
            serviceStageArray = context.getResources().getStringArray(R.array.photo_options);
        }
        // The picked index goes on to takeStagePhoto with the same status array. The title is set
        // after showDialog.
        ItemPickerDialog itemPickerDialog = new ItemPickerDialog(context, serviceStageArray, position -> takeStagePhoto(statusArray, data, position));
        itemPickerDialog.showDialog();
        itemPickerDialog.setmTvTitle("请选择照片的服务阶段");
    }

    private void takeStagePhoto(JSONArray statusArray, QueuedBookModule data, int position) {
        // A stage that already holds 3 photos is refused. With counts [1, 3, 0], picking index 1
        // shows the toast, while index 0 or 2 goes on.
        if (statusArray != null && statusArray.size() > 0 && statusArray.getIntValue(position) == 3) {
            ToastUtils.showToast(context, MessageFormat.format("{0}已拍摄3张，请勿重复拍摄", StringUtils.getServiceType(position + 1)));
            return;
        }
        // Stage numbers passed on are 1-based, so index 0 becomes 1. They go with listType, uid,
        // order id and the hairstyle list serialized to JSON, and 0 is the last argument.
        actionCallback.clickListener(listType, null, data.getUid(), data.getOrderId(), position + 1, JSON.toJSONString(data.getChList()), 0);
    }

    private void onBarberConfirmed(BarberSelectDialog2 barberSelectDialog, int mode, QueuedBookModule data, BarberSelectDialog2 dialog, boolean notNeedAddForService, String craftsmanId, String nickName) {
        // The picker is dismissed before any network step starts.
        barberSelectDialog.dismissWithAnimation();
        // Only the start-service path (mode 0) may skip adding a partner; it then goes straight to
        // the duration step with no barber name. The exchange path (mode 1) always adds the chosen
        // partner.
        if (mode == 0 && notNeedAddForService) {
            startOrSelectBarber(data, null);
            return;
        }
        // The partner record carries the chosen craftsman id and nickname plus this order's order
        // and store ids, which is what SalonApi.addOrderPartner receives.
        ServiceBarberListBean.ResultBean craftsmanBean = new ServiceBarberListBean.ResultBean();
        craftsmanBean.setCraftsmanId(craftsmanId);
        craftsmanBean.setNickname(nickName);
        craftsmanBean.setOrderId(data.getOrderId());
        craftsmanBean.setStoreId(data.getStoreId());
        addPartnerToOrder(craftsmanBean, mode, data);
    }

    private void onMenuItemClick(QueuedBookModule data, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Fast repeated taps are dropped before any screen opens.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        // Indexes follow the statusNames entries. 0 and 1 both open
        // USalonStausInstitutionActivity, and 0 also asks for page 2. 2 opens the service editor
        // with the current status, 3 starts the photo stage flow, and any other index does
        // nothing.
        if (position == 0 || position == 1) {
            Intent intent = new Intent(context, USalonStausInstitutionActivity.class);
            if (position == 0) {
                intent.putExtra("gotoPage", 2);
            }
            intent.putExtra("uid", data.getUid());
            intent.putExtra("orderId", data.getOrderId());
            context.startActivity(intent);
        } else if (position == 2) {
            Intent intent = new Intent(context, UsalonModifyServiceActivity.class);
            intent.putExtra("orderId", data.getOrderId());
            intent.putExtra("uid", data.getUid());
            intent.putExtra("status", data.getStatus());
            context.startActivity(intent);
        } else if (position == 3) {
            checkPhotoCount(data);
        }
    }

    private void onActionConfirmed(int actionType, QueuedBookModule data, SweetAlertDialog sD) {
        // The dialog closes first, then the branch follows actionType. The cancel-layout dialog
        // passes 0, so it reaches the final branch and starts the photo stage flow.
        sD.dismissWithAnimation();
        if (actionType == 1) {
            context.startActivity(new Intent(context, PunchCardNewActivity.class));
        } else if (actionType == 2) {
            callCustomerByPhone(data);
        } else if (actionType == 3) {
            pushCallCustomer(data);
        } else if (actionType == 4) {
            updateMobilePhoneState(data);
        } else {
            checkPhotoCount(data);
        }
    }

    private void onRepairConfirmed(QueuedBookModule data, String nickName, ServiceDurationDialog durationDialog, int repairDuration) {
        // The duration picked in the dialog becomes the duration sent with queue status 2.
        durationDialog.dismissWithAnimation();
        updateQueueStatus(data.getId(), nickName, repairDuration);
    }

    private void showSubscriptionList(QueuedBookModule data) {
        // Queries the customer's subscriptions with the stored appType and a fixed 3. A dialog
        // appears only for a non-empty result; an empty one just closes the loading dialog.
        loadingDialog.show();
        CraftsmanApi5.queryCustomerMsg(context, data.getUid(), PreferencesUtils.getInt("appType"), 3, new ResultCallback<List<QuerySubscriptionBean.ResultBean>>() {
            @Override
            public void onSuccess(List<QuerySubscriptionBean.ResultBean> bodyBean) {
                loadingDialog.dismiss();
                if (StringUtils.listIsNotEmpty(bodyBean)) {
                    SubscriptionDialog subscriptionDialog = new SubscriptionDialog(context, bodyBean);
                    subscriptionDialog.show();
                }
            }

            @Override
            public void onFailed(String error) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, error, 2);
            }
        });
    }

    private void updateMobilePhoneState(QueuedBookModule data) {
        // Marks the customer's number as empty through CraftsmanApi5. On success it swaps the
        // views captured by the last phone-update tap: the number and update button are hidden and
        // the hint is shown. This matches what bindItem shows for mobileStatus 0.
        loadingDialog.show();
        CraftsmanApi5.updateUserMobilePhoneState(context, data.getUid(), new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object bodyBean) {
                loadingDialog.dismiss();
                mobileTextTwo.setVisibility(View.GONE);
                mobileTextOne.setVisibility(View.GONE);
                mobileTextShown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(String error) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, error, 2);
            }
        });
    }

    private void pushCallCustomer(QueuedBookModule data) {
        // Builds the push request from the row: item names joined by StringUtils.list2Str, order
        // id, uid, nickname as the name, the queue id, and call type 1.
        CallCusModuler item = new CallCusModuler();
        item.setItemName(StringUtils.list2Str(data.getItemNameList()));
        // 放入订单id
        item.setOrderId(data.getOrderId());
        item.setUid(data.getUid());
        item.setUname(data.getNickname());
        item.setQueuedId(data.getId());
        item.setCallType(1);
        loadingDialog.show();
        CraftsmanApi5.pushCallCus(context, item, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject bodyBean) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, context.getString(R.string.notify_success), 1);
            }

            @Override
            public void onFailed(String error) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, error, 2);
            }
        });
    }

    // 一键拨号
    private void callCustomerByPhone(QueuedBookModule data) {
        // The dialer opens only after callCustomer succeeds. ACTION_DIAL only fills in tel: plus
        // the stored number. Any exception from startActivity, such as when no app handles the
        // dial intent, becomes a toast.
        loadingDialog.show();
        CraftsmanApi5.callCustomer(this.context, data.getId(), data.getUid(), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject bodyBean) {
                loadingDialog.dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getMobile()));
                    context.startActivity(intent);
                } catch (Exception ex) {
                    ToastUtils.showToast(context, context.getString(R.string.playDialError), 3);
                }
            }

            @Override
            public void onFailed(String error) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, error, 2);
            }
        });
    }

    /* 拉起选择理发师弹窗 */
    private void showBarberSelectDialog(List<ServiceBarberListBean.ResultBean> craftsmanList, QueuedBookModule data, int mode) {
        // craftsmanList may be null or empty here in mode 0, and null in either mode after a
        // failed load; the dialog receives it as it is.
        BarberSelectDialog2 barberSelectDialog = new BarberSelectDialog2(context, craftsmanList);
        CommonHelper.setWindow(barberSelectDialog, 20, 0, 20, 0);
        barberSelectDialog.show();

        barberSelectDialog.setOnConfirmClickListener((dialog, notNeedAddForService, craftsmanId, nickName) ->
                onBarberConfirmed(barberSelectDialog, mode, data, dialog, notNeedAddForService, craftsmanId, nickName));
    }

    private void setupMenuList(QueuedBookModule data, ItemViewHolder itemViewHolder) {
        // A new layout manager and DiagnosisAdapter are created on every bind, so a recycled
        // holder never keeps another row's menu.
        itemViewHolder.menuList.setVisibility(View.VISIBLE);
        itemViewHolder.menuList.setLayoutManager(new LinearLayoutManager(context));
        DiagnosisAdapter adapter = new DiagnosisAdapter(R.layout.item_menu_rv_2, Arrays.asList(statusNames));
        itemViewHolder.menuList.setAdapter(adapter);
        // Menu state comes from the row's selected item, its status and its photo count, with a
        // null count treated as 0.
        adapter.setDiagnosisState(data.getMenuItemSelect(), data.getStatus(), (data.getPhotoCount() != null ? data.getPhotoCount() : 0));
        adapter.setOnItemChildClickListener((clickedAdapter, view, i) -> onMenuItemClick(data, clickedAdapter, view, i));
    }

    private void setupHairstyleList(QueuedBookModule data, ItemViewHolder itemViewHolder, int status) {
        List<CustomerHairstylesBean> chList = data.getChList();
        // A non-empty hairstyle list shows the hairstyle group in a three-column grid. Vertical
        // scrolling is turned off on that grid, so the outer list does the scrolling.
        if (chList != null && data.getChList().size() > 0) {
            setGroupVisibility(itemViewHolder, View.VISIBLE, View.GONE);
            MyGridLayoutManager customerHairLayoutManager = new MyGridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            itemViewHolder.hairstyleList.setLayoutManager(customerHairLayoutManager);
            // The child adapter gets this row's status and order id, the listType, and the shared
            // callback and loading dialog. setQueueDetailIcon hands it the hairstyle list last.
            CustomerHairstylesAdapter2 hairAdapter = new CustomerHairstylesAdapter2(context, actionCallback, status, data.getOrderId(), listType);
            hairAdapter.setPageType(1);
            itemViewHolder.hairstyleList.setAdapter(hairAdapter);
            hairAdapter.setLoadingDialog(loadingDialog);
            hairAdapter.setQueueDetailIcon(data.getChList());
        } else {
            setGroupVisibility(itemViewHolder, View.GONE, View.VISIBLE);
            // With no hairstyles the cancel area shows instead. Statuses above 1 get the
            // cancel_list text and a clickable area. Statuses 0 and 1 get the other text and a
            // non-clickable area, so onClick never receives their taps.
            itemViewHolder.emptyHairstyleHint.setText(context.getString(status > 1 ? R.string.usalon_queued_cancel_list : R.string.usalon_queued_cancel));
            itemViewHolder.cancelLayout.setClickable(status > 1);
        }
    }

    /**
     * 设置组件显示或隐藏
     *
     * @param itemViewHolder   ItemViewHolder
     * @param shadingVisible   发型列表显示设置
     * @param cancelVisibility 取消按钮显示设置
     */
    private void setGroupVisibility(ItemViewHolder itemViewHolder, int shadingVisible, int cancelVisibility) {
        itemViewHolder.hairstyleHolder.setVisibility(shadingVisible);
        itemViewHolder.cancelLayout.setVisibility(cancelVisibility);
        // The action row hides only when both groups get the same value. (VISIBLE, GONE) and
        // (GONE, VISIBLE) keep it visible, while (GONE, GONE), used for other statuses, hides it.
        itemViewHolder.actionRow.setVisibility(shadingVisible == cancelVisibility ? View.GONE : View.VISIBLE);
    }

    private void showActionDialog(int actionType, String title, String text, QueuedBookModule data) {
        // actionType：1 打卡；2 拨号；3 推送叫号；4 标记空号；其他 拍照
        String actionText = context.getString(actionType > 1 ? R.string.btn_sure : actionType == 1 ? R.string.to_release : R.string.updata_info);
        SweetAlertDialog sD = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText(title).setContentText(text).setConfirmText(actionText).setConfirmClickListener(dialog -> onActionConfirmed(actionType, data, dialog));
        sD.show();
        // Only types above 1 get cancel text and a cancel handler. The clock-in and cancel-layout
        // dialogs set only the confirm button.
        if (actionType > 1) {
            sD.setCancelText(context.getString(R.string.btn_cancel1)).setCancelClickListener(SweetAlertDialog::dismissWithAnimation);
        }
        // 给确认按钮添加计时
        if (actionType == 4) {
            // Type 4 runs a 4000 ms TimeCount on the confirm button in 1000 ms steps, which is
            // four steps.
            TimeCount timeCount = new TimeCount(context, sD.getmConfirmButton(), "conforim_btn", 4000L, 1000L);
            timeCount.start();
        }
    }

    private void startOrSelectBarber(QueuedBookModule data, String nickName) {
        // Repair orders start at once with a fixed duration of 15. Other orders ask for a duration
        // first and start in onRepairConfirmed.
        if (data.getIsRepair() == 1) {
            updateQueueStatus(data.getId(), nickName, 15);
        } else {
            ServiceDurationDialog durationDialog = new ServiceDurationDialog(context, 1);
            CommonHelper.setWindow(durationDialog, 20, 0, 20, 0);
            durationDialog.setOnConfirmClickListener((sD, repairDuration) ->
                    onRepairConfirmed(data, nickName, sD, repairDuration));
            durationDialog.show();
        }
    }

    private void updateQueueStatus(String queueId, String nickName, int duration) {
        loadingDialog.show();
        // Sends queue status 2 with the chosen duration and null for the third value.
        CraftsmanApi5.usalonUpdateStatus(context, queueId, 2, null, duration, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject bodyBean) {
                loadingDialog.dismiss();
                // The toast names the barber when one was added; otherwise it uses the generic
                // working text.
                ToastUtils.showToast(context, TextUtils.isEmpty(nickName) ? context.getString(R.string.work_status_working_s) : MessageFormat.format("已选择{0}并成功开始服务", nickName));
                context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
            }

            @Override
            public void onFailed(String error) {
                loadingDialog.dismiss();
                // The refresh broadcast also goes out on failure, so the list is told to refresh
                // in both cases.
                context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                ToastUtils.showToast(context, error, 2);
            }
        });
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    private void bindItem(ItemViewHolder holder, final int position) {
        // Reads the row at the bound position. The card's look is set by listType first, then by
        // channel, then by status.
        final QueuedBookModule queued = queuedList.get(position);
        final int status = queued.getStatus();
        // listType 0 also shows the channel hint, main button and detail text. Other types use a
        // second color and background pair for the status button and clear the phone text's
        // compound drawables.
        if (listType == 0) {
            holder.channelHint.setVisibility(View.VISIBLE);
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.detailText.setVisibility(View.VISIBLE);
            holder.statusButton.setTextColor(ContextCompat.getColor(context, R.color.colorGreenDeep));
            holder.statusButton.setBackgroundResource(R.drawable.usalon_card_call_shape_green);
        } else {
            holder.statusButton.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            holder.statusButton.setBackgroundResource(R.drawable.little_round_blue_bac);
            holder.mobileText.setCompoundDrawables(null, null, null, null);
        }
        Integer channel = queued.getChannel();
        // A null channel leaves the channel views as the reused holder had them. Channel 4 shows
        // the second channel text, row, tag and icon on the alternate background; any other value
        // hides them.
        if (channel != null) {
            if (channel == 4) {
                holder.channelHint.setVisibility(View.GONE);
                holder.channelTwoText.setVisibility(View.VISIBLE);
                holder.channelRow.setVisibility(View.VISIBLE);
                holder.channelLayout.setBackgroundResource(R.drawable.queued_color_back2);
                holder.channelTag.setVisibility(View.VISIBLE);
                holder.channelIcon.setVisibility(View.VISIBLE);
            } else {
                holder.channelTwoText.setVisibility(View.GONE);
                holder.channelRow.setVisibility(View.GONE);
                holder.channelLayout.setBackgroundResource(R.drawable.queue_color_back);
                holder.channelTag.setVisibility(View.GONE);
                holder.channelIcon.setVisibility(View.GONE);
            }
        }
        // 头像
        holder.avatarView.setAvatarUrl(StringUtils.getIconUrls(queued.getHeadImgUrl()));
        // 排队号
        holder.queuedNoText.setText(queued.getQueuedNo());
        // 排队状态
        holder.statusButton.setText(StringUtils.getUsalonWorkStatus(status));
        // 称呼以及会员卡标识
        StringBuilder userName = new StringBuilder(TextUtils.isEmpty(queued.getFirstName()) ? "" : queued.getFirstName());
        // With sex above 0 and a non-empty first name, the text is the first name plus the
        // StringUtils.getCusSex suffix in parentheses, then the nickname passed through
        // userNameReplace with 3. Otherwise it is only the nickname passed through userNameReplace
        // with 6.
        holder.nameText.setText((queued.getSex() != null && queued.getSex() > 0) && !TextUtils.isEmpty(userName) ?
                MessageFormat.format("({0}){1}", userName.append(StringUtils.getCusSex(queued.getSex())), StringUtils.userNameReplace(queued.getNickname(), 3)) :
                StringUtils.userNameReplace(queued.getNickname(), 6));
        // A null recharge flag counts as 0. Only 1 shows the fixed member badge; any other value
        // lets ImageUtils.setUProregative set the badge from getMemberFlagOh.
        Integer isRechargeMember = queued.getIsRechargeMember() == null ? 0 : queued.getIsRechargeMember();
        if (isRechargeMember == 1) {
            holder.memberBadge.setVisibility(View.VISIBLE);
            holder.memberBadge.setImageResource(R.drawable.member_is_member_pro);
        } else {
            ImageUtils.setUProregative(context, holder.memberBadge, queued.getMemberFlagOh());
        }
        // 手机号码
        holder.mobileText.setText(StringUtils.userNumReplaceWithStar(queued.getMobile()));
        // 排队时间
        holder.queueTimeText.setText(MessageFormat.format("{0} 成功排队", queued.getCreateTime()));
        // 维修单标识
        holder.repairIcon.setVisibility(queued.getIsRepair() == 1 ? View.VISIBLE : View.GONE);
        // 追售单标识
        holder.keepSaleIcon.setVisibility(queued.getIsAfterSale() == 1 ? View.VISIBLE : View.GONE);
        // 助理
        holder.assistantText.setText(MessageFormat.format("洗头操作人：{0}", TextUtils.isEmpty(queued.getAssistantName()) ? context.getString(R.string.no_Assistant) : queued.getAssistantName()));
        //迟到时长
        holder.lateMinuteText.setText(TextUtils.isEmpty(queued.getLateMinute()) ? "" : queued.getLateMinute());
        // Type 0 picks the men icon; every other value picks the women icon.
        holder.typeIcon.setImageResource(queued.getType() == 0 ? R.mipmap.men_1 : R.mipmap.women_icon0);
        // 服务项目标签
        holder.itemNameList.setLayoutManager(new MyGridLayoutManager(context, 3));
        List<String> itemNameList = queued.getItemNameList();
        // A row with no item names gets a fresh list holding only the category name. The grid then
        // always shows at least one tag, and the model's own list is never modified.
        if (itemNameList == null || itemNameList.size() <= 0) {
            itemNameList = new ArrayList<>();
        }
        if (itemNameList.size() == 0) {
            itemNameList.add(queued.getCategoryName());
        }
        StringOptionAdapter stringOptionAdapter = new StringOptionAdapter(R.layout.item_string_blue_option, itemNameList, 0);
        holder.itemNameList.setAdapter(stringOptionAdapter);
        // 预约服务按钮
        holder.bookingsButton.setVisibility(listType == 0 ? View.VISIBLE : View.GONE);
        // 根据手机号状态控制显示
        int mobileStatus = queued.getMobileStatus() == null ? 1 : queued.getMobileStatus();
        holder.phoneHintText.setVisibility(mobileStatus == 0 ? View.VISIBLE : View.GONE);
        holder.phoneUpdateButton.setVisibility(mobileStatus == 0 ? View.GONE : View.VISIBLE);
        holder.mobileText.setVisibility(mobileStatus == 0 ? View.GONE : View.VISIBLE);
        // && binds tighter than ||, so this reads as status 0 to 3, or status 5. Status 4,
        // negative statuses and those above 5 fall to the collapsed branch at the end.
        if (status >= 0 && status <= 3 || status == 5) {
            RecyclerView.LayoutParams cParams = (RecyclerView.LayoutParams) holder.cardContainer.getLayoutParams();
            // 顾客发型列表
            setupHairstyleList(queued, holder, status);
            if (status < 2) {
                // Statuses 0 and 1 get a fixed height of 8/15 of the second value from
                // CommonHelper.getWidthAndHeight, computed in integer math: if that value is 1920,
                // the card gets 1920 * 8 / 15 = 1024. The cast requires the context to be an
                // AppCompatActivity.
                cParams.height = CommonHelper.getWidthAndHeight((AppCompatActivity) context)[1] * 8 / 15;
                holder.menuList.setVisibility(View.GONE);
                holder.settleHint.setVisibility(View.GONE);
                holder.assistantText.setVisibility(View.GONE);
                holder.exchangeButton.setVisibility(View.GONE);
                holder.couponButton.setVisibility(View.GONE);
                holder.bottomDivider.setVisibility(View.GONE);
                // Status 1 and status 0 differ in the main button's label, text color and
                // background. onClick routes status 1 to loadPartnerList and status 0 to the
                // exchange dialog.
                if (status == 1) {
                    // Saved for findStartingOrder. When several status 1 rows exist, the last one
                    // bound wins.
                    selectedPosition = position;
                    holder.primaryButton.setText("开始服务");
                    holder.primaryButton.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                    holder.primaryButton.setBackgroundResource(R.drawable.round_orange_btn3_1);
                } else {
                    holder.primaryButton.setText("叫号");
                    holder.primaryButton.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.primaryButton.setBackgroundResource(R.drawable.round_green_btn2_1);
                }
            } else {
                holder.assistantText.setVisibility(View.VISIBLE);
                // Statuses 2, 3 and 5 wrap their height and show the assistant line and the menu.
                // The settle hint shows only for 2 and 3.
                holder.settleHint.setVisibility(status == 5 ? View.GONE : View.VISIBLE);
                cParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                holder.bottomDivider.setVisibility(View.VISIBLE);
                if (status != 5) {
                    holder.couponButton.setVisibility(View.VISIBLE);
                    holder.primaryButton.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                    holder.primaryButton.setBackgroundResource(R.drawable.round_orange_btn3_1);
                    // 结算/备用结算
                    holder.primaryButton.setText(Html.fromHtml("<font>" + (status == 2 ? "结算" : "备用结算") + "</font>" + "<br>" + "<small>" + DateUtils.getStartTimePay(queued.getServiceStartTime(), "yyyy-MM-dd HH:mm:ss") + "</small></font>"));
                    // Within this branch, only status 2 offers the exchange button.
                    holder.exchangeButton.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
                } else {
                    // Status 5 shows the order-detail button in place of the coupon and exchange
                    // buttons.
                    holder.exchangeButton.setVisibility(View.GONE);
                    holder.orderDetailButton.setVisibility(View.VISIBLE);
                    holder.couponButton.setVisibility(View.GONE);
                }
                // 隐藏跟单烫染师对调换排队的按钮
                int craftsmanType = PreferencesUtils.getInt("craftsmanType");
                if (craftsmanType == 2) {
                    holder.exchangeButton.setVisibility(View.GONE);
                }
                setupMenuList(queued, holder);
            }
            // The params object was changed in place above; setting it back requests a layout with
            // the new height.
            holder.cardContainer.setLayoutParams(cParams);
        } else {
            // Other statuses pass GONE twice, so setGroupVisibility also hides the action row.
            setGroupVisibility(holder, View.GONE, View.GONE);
            holder.menuList.setVisibility(View.GONE);
            holder.assistantText.setVisibility(View.GONE);
            holder.exchangeButton.setVisibility(View.GONE);
            holder.orderDetailButton.setVisibility(View.GONE);
            holder.couponButton.setVisibility(View.GONE);
            holder.bottomDivider.setVisibility(View.GONE);
        }
    }

    /* 添加理发师到订单后调用更新排队信息接口 */
    private void addPartnerToOrder(ServiceBarberListBean.ResultBean resultBean, int mode, QueuedBookModule data) {
        // In mode 0 the start flow goes on whether or not adding succeeds: with the barber name on
        // success and with null on failure. Mode 1 only reports the result: a refresh broadcast
        // and a toast on success, the error on failure.
        loadingDialog.show();
        SalonApi.addOrderPartner(context, resultBean, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject bodyBean) {
                loadingDialog.dismiss();
                if (mode == 0) {
                    startOrSelectBarber(data, resultBean.getNickname());
                } else {
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                    ToastUtils.showToast(context, context.getString(R.string.toast_craftsman_update));
                }
            }

            @Override
            public void onFailed(String error) {
                loadingDialog.dismiss();
                if (mode == 0) {
                    startOrSelectBarber(data, null);
                } else {
                    ToastUtils.showToast(context, error, 2);
                }
            }
        });
    }


    private void openCheckOrderDetail(Intent intent, QueuedBookModule data) {
        // Fills the Intent that onClick created: repair flag as a boolean, order and user ids,
        // pageType 0, current status, member flag, recharge balance and recharge member value. It
        // then opens USalonCheckOrderDetailActivity.
        intent.putExtra("isRepair", data.getIsRepair() == 1);
        intent.putExtra("orderId", data.getOrderId());
        intent.putExtra("uid", data.getUid());
        intent.putExtra("pageType", 0);
        intent.putExtra("serviceStaus", data.getStatus());
        intent.putExtra("uProregative", data.getMemberFlag());
        intent.putExtra("rechargeMemberBalance", data.getRechargeMemberBalance());
        intent.putExtra("isRechargeMember", data.getIsRechargeMember());
        intent.setClass(context, USalonCheckOrderDetailActivity.class);
        context.startActivity(intent);
    }

    private void exchangeQueued(String id, int type) {
        // A successful exchange broadcasts prilarex.plus.refresh.main.list, a different action
        // from the one updateQueueStatus and addPartnerToOrder send.
        loadingDialog.show();
        CraftsmanApi5.exchangeQueued(context, id, type, true, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject bodyBean) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, context.getString(R.string.toast_change_number), 1);
                context.sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
            }

            @Override
            public void onFailed(String error) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, error, 2);
            }
        });
    }

    private void showCallCount(QueuedBookModule data, int index) {
        loadingDialog.show();
        // Index 0 asks for a count without an order id and then offers dialing (type 2), using the
        // hint_zero text when the count is null. Index 1 asks for this order's count.
        CraftsmanApi5.getCallCount(context, index == 0 ? null : data.getOrderId(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer bodyBean) {
                loadingDialog.dismiss();
                if (index == 0) {
                    showActionDialog(2, context.getString(R.string.helping_to), context.getString(R.string.helping_first, bodyBean != null ? String.valueOf(bodyBean) : context.getString(R.string.hint_zero)), data);
                } else {
                    // A null or 0 count for the order means its queue number has not been called.
                    // A toast shows instead of the push dialog (type 3).
                    if (bodyBean == null || bodyBean == 0) {
                        ToastUtils.showToast(context, context.getString(R.string.no_called, data.getQueuedNo()));
                        return;
                    }
                    showActionDialog(3, context.getString(R.string.call_push), context.getString(R.string.remote_notification, data.getQueuedNo()), data);
                }
            }

            @Override
            public void onFailed(String error) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, error, 2);
            }
        });

    }

    private QueuedBookModule findStartingOrder() {
        // The first choice is selectedPosition, if it is still inside the list and that row still
        // has status 1. Example: with selectedPosition 4 and only 3 rows, it scans for the first
        // status 1 row and, finding none, returns row 0.
        if (selectedPosition < queuedList.size() && queuedList.get(selectedPosition) != null && queuedList.get(selectedPosition).getStatus() == 1) {
            return queuedList.get(selectedPosition);
        }
        for (QueuedBookModule queued : queuedList) {
            if (queued != null && queued.getStatus() == 1) {
                return queued;
            }
        }
        // Row 0 is the fallback when no row has status 1. onClick calls this only after finding a
        // row at the tapped position, so the list is not empty.
        return queuedList.get(0);
    }

    private boolean hasRowInService() {
        // Returns true as soon as one non-null row has status 2; null entries are skipped.
        for (QueuedBookModule queued : queuedList) {
            if (queued != null && queued.getStatus() == 2) {
                return true;
            }
        }
        return false;
    }

    private LeaveTypeDialog createNoticeDialog(String id) {
        // Builds a kind 2 LeaveTypeDialog whose pick goes to onExchangeSelected with the queue id
        // captured here. setWindow runs before the caller shows the dialog.
        LeaveTypeDialog leaveTypeDialog = new LeaveTypeDialog(context, 2, (dialogView, position, typeName) -> onExchangeSelected(id, dialogView, position, typeName));
        CommonHelper.setWindow(leaveTypeDialog, 20, 0, 20, 0);
        return leaveTypeDialog;
    }

    /* 对接派单弹窗 */
    private void loadPartnerList(QueuedBookModule item, int mode) {
        loadingDialog.show();
        SalonApi.selectOrderPartnerList(context, new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onSuccess(ServiceBarberListBean bodyBean) {
                loadingDialog.dismiss();
                List<ServiceBarberListBean.ResultBean> craftsmanList = bodyBean.getResult();
                // mode==1 validate required partner
                if (mode == 1 && (craftsmanList == null || craftsmanList.size() == 0)) {
                    ToastUtils.showToast(context, context.getString(R.string.usalon_partner_no_select), 3);
                    return;
                }
                showBarberSelectDialog(craftsmanList, item, mode);
            }

            @Override
            public void onFailed(String error) {
                loadingDialog.dismiss();
                ToastUtils.showToast(context, error, 2);
                // A failed load still opens the picker, with a null list, after the error toast.
                showBarberSelectDialog(null, item, mode);
            }
        });
    }

    /**
     * The footer row: a spinner and a text view that onBindViewHolder sets from noData.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView emptyText;

        FooterViewHolder(View view) {
            super(view);
            progressBar = itemView.findViewById(R.id.pb_loading);
            emptyText = itemView.findViewById(R.id.no_more_txt);
        }

        /**
         * 控制所选内容显示或隐藏
         *
         * @param flag 是否显示
         */
        public void setVisibility(boolean flag) {
            ViewGroup.LayoutParams param = itemView.getLayoutParams();
            // true restores full-width, wrap-height params and shows the row. false hides the row
            // and sets both sizes to zero so it takes no room. The params are set back in both
            // cases.
            if (flag) {
                param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                param.width = LinearLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }

    @SuppressLint("CheckResult")
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RelativeLayout channelLayout;
        private final TextView channelTag;
        private final ImageView channelIcon;
        private final AvatarView avatarView;
        private final RelativeLayout cardContainer;
        private final TextView channelHint;
        private final ImageView repairIcon;
        private final TextView statusButton;
        private final ImageView keepSaleIcon;
        private final TextView queuedNoText;
        private final TextView lateMinuteText;
        private final ImageView typeIcon;
        private final TextView orderDetailButton;
        private final RecyclerView itemNameList;
        private final TextView nameText;
        private final ImageView memberBadge;
        private final TextView mobileText;
        private final TextView detailText;
        private final RelativeLayout cancelLayout;
        private final RelativeLayout actionRow;
        private final TextView emptyHairstyleHint;
        private final RelativeLayout hairstyleHolder;
        private final RecyclerView hairstyleList;
        private final TextView couponButton;
        private final RecyclerView menuList;
        private final TextView assistantText;
        private final TextView exchangeButton;
        private final TextView settleHint;
        private final TextView queueTimeText;
        private final TextView channelTwoText;
        private final TextView primaryButton;
        private final TextView historyButton;
        private final TextView bookingsButton;
        private final TextView phoneUpdateButton;
        private final TextView phoneHintText;
        private final RelativeLayout channelRow;
        private final View bottomDivider;

        ItemViewHolder(View itemView) {
            super(itemView);
            channelLayout = itemView.findViewById(R.id.rl_queue_channel);
            channelTag = itemView.findViewById(R.id.tv_channel_tag);
            channelIcon = itemView.findViewById(R.id.iv_channel_number);
            cardContainer = itemView.findViewById(R.id.cl_container);
            avatarView = itemView.findViewById(R.id.iv_u_pic);
            channelHint = itemView.findViewById(R.id.tv_queue_hint_channel);
            repairIcon = itemView.findViewById(R.id.iv_repair_icon);
            statusButton = itemView.findViewById(R.id.tv_status_btn);
            keepSaleIcon = itemView.findViewById(R.id.iv_keep_sale_icon);
            queuedNoText = itemView.findViewById(R.id.tv_queued_no);
            lateMinuteText = itemView.findViewById(R.id.lateMinute);
            typeIcon = itemView.findViewById(R.id.iv_type);
            orderDetailButton = itemView.findViewById(R.id.tv_order_detail_btn);
            itemNameList = itemView.findViewById(R.id.rv_item_name_list);
            nameText = itemView.findViewById(R.id.tv_user_name);
            memberBadge = itemView.findViewById(R.id.iv_member_icon);
            mobileText = itemView.findViewById(R.id.tv_mobile);
            detailText = itemView.findViewById(R.id.tv_detail_text);
            cancelLayout = itemView.findViewById(R.id.rl_cancel_layout);
            actionRow = itemView.findViewById(R.id.ll_action_row);
            emptyHairstyleHint = itemView.findViewById(R.id.tv_empty_hairstyles_hint);
            hairstyleHolder = itemView.findViewById(R.id.rl_hairstyle_group);
            hairstyleList = itemView.findViewById(R.id.rv_hairstyle_list);
            couponButton = itemView.findViewById(R.id.tv_coupon_select);
            menuList = itemView.findViewById(R.id.rv_menu_list);
            assistantText = itemView.findViewById(R.id.tv_assistant);
            exchangeButton = itemView.findViewById(R.id.tv_exchange_btn);
            settleHint = itemView.findViewById(R.id.tv_settle_hint);
            queueTimeText = itemView.findViewById(R.id.tv_queue_time);
            channelTwoText = itemView.findViewById(R.id.tv_queue_channel_2);
            primaryButton = itemView.findViewById(R.id.tv_next_btn);
            historyButton = itemView.findViewById(R.id.tv_history_btn);
            bookingsButton = itemView.findViewById(R.id.tv_bookings_btn);
            phoneUpdateButton = itemView.findViewById(R.id.tv_phone_update);
            phoneHintText = itemView.findViewById(R.id.tv_mobile_not_e);
            channelRow = itemView.findViewById(R.id.rl_channel_row);
            bottomDivider = itemView.findViewById(R.id.bottom_divider);
            itemView.findViewById(R.id.tv_to_circle).setOnClickListener(this);
            itemView.findViewById(R.id.tv_customer_file).setOnClickListener(this);
            itemView.findViewById(R.id.tv_add_img_btn).setOnClickListener(this);
            orderDetailButton.setOnClickListener(this);
            keepSaleIcon.setOnClickListener(this);
            exchangeButton.setOnClickListener(this);
            historyButton.setOnClickListener(this);
            bookingsButton.setOnClickListener(this);
            cancelLayout.setOnClickListener(this);
            primaryButton.setOnClickListener(this);
            couponButton.setOnClickListener(this);
            mobileText.setOnClickListener(this);
            phoneUpdateButton.setOnClickListener(this);
        }

        @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
        @Override
        public void onClick(View v) {
            // Drops fast repeat taps, then finds the tapped row. NO_POSITION, or a position past
            // the list end after the list shrank, gives an error toast.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= queuedList.size()) {
                ToastUtils.showToast(context, context.getString(R.string.error_data));
                return;
            }
            QueuedBookModule item = queuedList.get(position);
            if (item == null) {
                return;
            }
            // One empty Intent is shared; each branch that opens a screen fills it and sets its
            // class.
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.tv_order_detail_btn:
                    intent.putExtra("bean", item);
                    intent.putExtra("usalonType", 1);
                    intent.setClass(context, OrderOperationActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.tv_customer_file:
                    intent.putExtra("uid", item.getUid());
                    intent.putExtra("orderId", item.getOrderId());
                    intent.putExtra("status", item.getStatus());
                    intent.setClass(context, USalonCustomerFilesActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.iv_keep_sale_icon:
                    // Builds the display name the way bindItem does, but passes the nickname
                    // through userNameReplace with 10 and places the parts with the boy_or_girls
                    // string.
                    StringBuilder userName = new StringBuilder(TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
                    intent.putExtra("uid", item.getUid());
                    intent.putExtra("picUrl", item.getHeadImgUrl());
                    intent.putExtra("orderId", item.getOrderId());
                    intent.putExtra("status", item.getStatus());
                    intent.putExtra("userName", (item.getSex() != null && item.getSex() > 0 && !TextUtils.isEmpty(userName)) ?
                            context.getString(R.string.boy_or_girls, StringUtils.userNameReplace(item.getNickname(), 10), userName.append(StringUtils.getCusSex(item.getSex()))) :
                            StringUtils.userNameReplace(item.getNickname(), 10));
                    intent.setClass(context, USalonOrderKeepSaleActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.tv_mobile:
                    // listType 1 shows a toast instead of the call flow. Other types start
                    // showCallCount with index 0, which leads to the dial dialog.
                    if (listType == 1) {
                        ToastUtils.showToast(context, context.getString(R.string.queued_list_order), 3);
                    } else {
                        showCallCount(item, 0);
                    }
                    break;
                case R.id.tv_history_btn:
                    // Index 1 checks this order's call count before offering a push call.
                    showCallCount(item, 1);
                    break;
                case R.id.tv_to_circle:
                    // Without a circle id, only a toast shows. Otherwise a WXLaunchMiniProgram
                    // request opens the circle product page, with the id appended as the circleId
                    // query value and program type 0.
                    if (!TextUtils.isEmpty(item.getCircleId())) {
                        IWXAPI api;
                        api = WXAPIFactory.createWXAPI(context, "wx0000000000000000");
                        WXLaunchMiniProgram.Req reqSaved = new WXLaunchMiniProgram.Req();
                        reqSaved.userName = "gh_000000000000";
                        reqSaved.path = "pagesSub/pages_circle/circle_product_detail/circle_product_detail?circleId=" + item.getCircleId();
                        reqSaved.miniprogramType = 0;
                        api.sendReq(reqSaved);
                    } else {
                        ToastUtils.showToast(context, "未查询到圈子详情");
                    }
                    break;
                case R.id.rl_cancel_layout:
                    // Type 0 gives a dialog with only a confirm action. Through
                    // onActionConfirmed's last branch, that confirm opens the photo stage picker.
                    showActionDialog(0, context.getString(R.string.cancel_order_check), context.getString(R.string.will_cancel_order), item);
                    break;
                case R.id.tv_add_img_btn:
                    intent.putExtra("uid", item.getUid());
                    intent.putExtra("queryType", 1);
                    intent.setClass(context, ReferencePhotoHistoryActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.tv_coupon_select:
                    intent.putExtra("orderId", item.getOrderId());
                    intent.putExtra("customerId", item.getUid());
                    intent.putExtra("isNoCheck", true);
                    intent.setClass(context, SelectCouponsActivity.class);
                    context.startActivity(intent);
                    break;
                case R.id.tv_exchange_btn:
                    loadPartnerList(item, 1);
                    break;
                case R.id.tv_next_btn:
                    int workStatus = PreferencesUtils.getInt("workStatus");
                    // Work status 0 shows the clock-in dialog (type 1) with null data. Type 1
                    // opens PunchCardNewActivity without reading the data.
                    if (workStatus == 0) {
                        showActionDialog(1, context.getString(R.string.work_status_hint), context.getString(R.string.workStatusHint), null);
                        return;
                    }
                    // Rows that are not from today get a toast before any status handling.
                    if (!item.getIsToday()) {
                        ToastUtils.showToast(context, context.getString(R.string.queued_list_no_order), 3);
                        return;
                    }
                    int status = item.getStatus();
                    // Statuses 0 and 1 return here, so the craftsman type check below runs only
                    // for the others.
                    if (status == 1) {
                        // Status 1 starts the partner load in mode 0, which is the start-service
                        // chain.
                        loadPartnerList(item, 0);
                        return;
                    }
                    if (status == 0) {
                        // Blocks exchanging a waiting order while any row in the list is in
                        // service (status 2), so a settlement is pending.
                        if (hasRowInService()) {
                            ToastUtils.showToast(context, context.getResources().getString(R.string.settling_repeat), 2);
                            return;
                        }
                        // The dialog's pick calls exchangeQueued with this row's queue id.
                        LeaveTypeDialog leaveTypeDialog = createNoticeDialog(item.getId());
                        leaveTypeDialog.show();
                        // The title reads the queue number of the saved status 1 row if it is
                        // still one, else of the first status 1 row, else of the first row.
                        leaveTypeDialog.setmTvTitle(context.getString(R.string.no_with_change, item.getQueuedNo()))
                                .setmTvTitleTwo(context.getString(R.string.select_change1))
                                .setmTvTitleTwoLittle(context.getString(R.string.select_change2, findStartingOrder().getQueuedNo()));
                        return;
                    }
                    int craftsmanType = PreferencesUtils.getInt("craftsmanType");
                    // craftsmanType 2 stops the flow here for statuses 2 and 3, and for any other
                    // status that reaches this point.
                    if (craftsmanType == 2) {
                        ToastUtils.showToast(context, "跟单烫染师不支持结算/备用结算/编辑跟单烫染师操作", 3);
                        return;
                    }

                    // Status 2 opens the order-detail check screen, and status 3 opens standby
                    // settlement with app 1. Any other status does nothing here.
                    if (status == 2) {
                        openCheckOrderDetail(intent, item);
                    }

                    if (status == 3) {
                        intent.putExtra("orderId", item.getOrderId());
                        intent.putExtra("queuedId", item.getId());
                        intent.putExtra("app", 1);
                        intent.setClass(context, StandbySettlementActivity.class);
                        context.startActivity(intent);
                    }
                    break;
                case R.id.tv_bookings_btn:
                    showSubscriptionList(item);
                    break;
                case R.id.tv_phone_update:
                    // Stores this card's number, update button and hint in adapter fields before
                    // the confirm dialog opens, so the success callback in updateMobilePhoneState
                    // swaps them. A later tap on another card overwrites them.
                    mobileTextOne = this.mobileText;
                    mobileTextTwo = this.phoneUpdateButton;
                    mobileTextShown = this.phoneHintText;
                    showActionDialog(4, context.getString(R.string.work_status_hint), "确认该顾客的手机号为空号吗？", item);
            }
        }
    }

}
