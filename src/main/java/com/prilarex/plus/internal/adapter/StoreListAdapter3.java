/*
 * Shows one of several single-kind lists built from a fastjson array of JSON objects. The list
 * type given at construction picks the row layout and holder, and a loading footer can be added as
 * the last row. Every data row in one adapter shares one view type, so binding reads the same keys
 * from every object in items. A tap looks up the object at the holder's current position. It then
 * dials a number, opens an activity, broadcasts the choice and finishes the host after a short
 * delay, posts an EventBus event, or calls a network API behind the shared loading dialog. Callers
 * set flags and coupon data through setters before rows are tapped, and they refresh the list by
 * handing in a new array.
 */
package com.prilarex.plus.internal.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MarketApi;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.callback.CraftsmanChangeListener;
import com.prilarex.plus.internal.core.bean.AddServiceItemModule;
import com.prilarex.plus.internal.core.bean.ChangeCraftsmanParamsModule;
import com.prilarex.plus.internal.core.bean.StoreExamineModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.dialog.CraftsmanSelectDialog;
import com.prilarex.plus.internal.dialog.InputTextDialog;
import com.prilarex.plus.internal.event.PotionInfo;
import com.prilarex.plus.internal.ui.activity.AcaStudentTrainFileActivity;
import com.prilarex.plus.internal.ui.activity.CommonSearchActivity;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardDetailActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.StoreDutyInfoActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StoreExamineHelper;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.text.MessageFormat;

public class StoreListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing rows. The field is public and is replaced as a whole by setItemList, so the adapter
     * reads the caller's own array object. It may be null, and then getItemCount counts only the
     * footer.
     */
    public com.alibaba.fastjson.JSONArray items;
    private final Context context;
    /**
     * Fixed at construction. mapViewType turns it into the view type used by every non-footer row,
     * and binding and click code also compare it directly against 3, 6 and 8.
     */
    private final int listType;
    /**
     * View type constants returned by getItemViewType and switched on in onCreateViewHolder. The
     * value 1 belongs to ITEM_FOOTER, so none of the data types use it.
     */
    private final int JOIN_ITEM = 0;
    private final int HEADER_ITEM = 2;
    private final int CRAFTSMAN_ITEM = 3;
    private final int CALL_ITEM = 5;
    private final int STORE_ITEM = 4;
    private final int SELECT_ITEM = 6;
    private final int SERVICE_ITEM = 7;
    private final int MODEL_ITEM = 8;
    private final int DIM_ITEM = 9;
    private final int STUDENT_ITEM = 10;
    private final int ITEM_FOOTER = 1;
    /**
     * Set together with isAcademy by setIsDuty. Only SelectViewHolder.onClick reads the two flags,
     * to choose an activity to open instead of sending a broadcast.
     */
    private boolean isDuty;
    private boolean isAcademy;
    /**
     * When true, binding leaves a store row's clickability and count text alone. Tapping a store
     * row then broadcasts it back to the search screen instead of opening a detail activity.
     */
    private boolean isDimission;
    /**
     * Kept as text. The int constructor converts it with String.valueOf, and buildServiceItem
     * sends it with every added service item.
     */
    private String orderId;
    /**
     * Variant switch for service and model rows. 0 lets a card tap broadcast the chosen material,
     * 1 shows the model button and sends model taps to the listener, and 2 shows keep-order time
     * and status rows.
     */
    private int listMode;
    /**
     * Used only as an extra when a comment-page store row is tapped.
     */
    private String month;
    /**
     * Footer state read by getItemCount, getItemViewType and the footer bind branch. noData
     * switches the footer from spinner plus loading text to a no-more-data hint.
     */
    private boolean showFooter = false;
    private boolean noData = false;
    /**
     * Filled by setCouponName and used only by transfer rows, in their dialog texts and in the
     * ticket type sent to MarketApi.
     */
    private String couponName;
    private int couponType;
    /**
     * Loading dialog owned by the caller. Network calls started from rows show it first and
     * dismiss it in their callbacks.
     */
    private final LoadingDialog spotsDialog;
    /**
     * Toggled by setStatus. Only a keep-order row with status 0 in list mode 2 reads it, to show
     * the punch button instead of the status label.
     */
    private boolean keepOrderEnabled;
    /**
     * Called only by model rows in list mode 1, with no null check, so it must be set before such
     * a row is tapped.
     */
    private CraftsmanChangeListener onItemClickListener;

    /**
     * Leaves listMode at 0 and orderId null until setItemList supplies them. items starts empty so
     * getItemCount works before any data arrives.
     */
    public StoreListAdapter3(Context context, int listType, LoadingDialog spotsDialog) {
        this.context = context;
        this.spotsDialog = spotsDialog;
        this.listType = listType;
        items = new com.alibaba.fastjson.JSONArray();
    }

    /**
     * Same as the first constructor, but also fixes listMode and stores orderId as a string, for
     * service lists that add items to an existing order.
     */
    public StoreListAdapter3(Context context, int listType, int listMode, int orderId, LoadingDialog spotsDialog) {
        this.context = context;
        this.spotsDialog = spotsDialog;
        this.listType = listType;
        this.listMode = listMode;
        this.orderId = String.valueOf(orderId);
        items = new com.alibaba.fastjson.JSONArray();
    }

    /**
     * Maps the external list type to a row view type, with several list types sharing STORE_ITEM.
     * Any value not listed, 0 included, falls back to JOIN_ITEM. Example: list type 7 gives
     * STORE_ITEM (4), and list type 9 gives JOIN_ITEM (0).
     */
    private int mapViewType(int listType) {
        switch (listType) {
            case 1:
                return HEADER_ITEM;
            case 2:
                return CRAFTSMAN_ITEM;
            case 3:
            case 6:
            case 7:
            case 8:
                return STORE_ITEM;
            case 4:
                return CALL_ITEM;
            case 5:
                return SELECT_ITEM;
            case -1:
                return MODEL_ITEM;
            // -3 sets listMode to 1 and then falls through into the -2 case, since there is no
            // break. Both end as SERVICE_ITEM, but -3 also forces the model-button variant. This
            // runs on every getItemViewType call, so for -3 it overrides any listMode set through
            // setItemList.
            case -3:
                listMode = 1;
            case -2:
                return SERVICE_ITEM;
            case -4:
                return DIM_ITEM;
            case -5:
                return STUDENT_ITEM;
        }
        return JOIN_ITEM;
    }

    /**
     * Inflates the layout for the view type against parent without attaching it. STORE_ITEM reuses
     * the select_item layout but gets its own holder, with different binding and click rules from
     * SELECT_ITEM.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case SELECT_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.select_item, parent, false);
                holder = new SelectViewHolder(view);
                break;
            case CALL_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.call_item, parent, false);
                holder = new CallViewHolder(view);
                break;
            case CRAFTSMAN_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.craftsman_item, parent, false);
                holder = new CraftsmanViewHolder(view);
                break;
            case STORE_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.select_item, parent, false);
                holder = new StoreViewHolder(view);
                break;
            case JOIN_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.examine_item, parent, false);
                holder = new JoinViewHolder(view);
                break;
            case HEADER_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.common_service_item, parent, false);
                holder = new ExamineViewHolder(view);
                break;
            case SERVICE_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.service_list_item, parent, false);
                holder = new ServiceItemViewHolder(view);
                break;
            case MODEL_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.model_list_item, parent, false);
                holder = new ModelViewHolder(view);
                break;
            case DIM_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.dimission_list_item, parent, false);
                holder = new TransferViewHolder(view);
                break;
            case STUDENT_ITEM:
                view = LayoutInflater.from(context).inflate(R.layout.student_list_item, parent, false);
                holder = new StudentViewHolder(view);
                break;
            // Reached only by ITEM_FOOTER, because every type mapViewType can return is listed
            // above. The footer is inflated without a parent, so the XML root's layout params are
            // lost. The explicit MATCH_PARENT width makes it span the list.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_load_footer, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new FooterViewHolder(view);
        }
        return holder;
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Each data branch reads the
     * JSON object at position, which exists because the footer can only sit at the final position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JoinViewHolder) {
            JSONObject itemJson = items.getJSONObject(position);
            JoinViewHolder joinHolder= (JoinViewHolder) holder;
            joinHolder.storeNameText.setText(itemJson.getString("storeName"));
            joinHolder.addressText.setText(itemJson.getString("storeAddress"));
        } else if (holder instanceof ExamineViewHolder) {
            JSONObject itemJson = items.getJSONObject(position);
            ExamineViewHolder examineHolder= (ExamineViewHolder) holder;
            // Header rows reuse common_service_item but hide the status, button area, divider,
            // state and date views. They keep avatar, name, store and the call button, whose text
            // is the mobile number. The reason button is relabelled to unbind.
            examineHolder.statusText.setVisibility(View.GONE);
            examineHolder.callButton.setVisibility(View.VISIBLE);
            examineHolder.buttonLayout.setVisibility(View.GONE);
            examineHolder.divider.setVisibility(View.GONE);
            examineHolder.stateText.setVisibility(View.GONE);
            examineHolder.dateText.setVisibility(View.GONE);
            examineHolder.avatar.setAvatarUrl(itemJson.getString("smallPic"));
            examineHolder.detailText.setText(itemJson.getString("storeName"));
            examineHolder.nameText.setText(itemJson.getString("nickname"));
            examineHolder.callButton.setText(itemJson.getString("mobile"));
            examineHolder.reasonButton.setText("解绑");
        } else if (holder instanceof CraftsmanViewHolder) {
            JSONObject itemJson = items.getJSONObject(position);
            CraftsmanViewHolder craftsmanHolder= (CraftsmanViewHolder) holder;
            craftsmanHolder.avatar.setAvatarUrl(itemJson.getString("cstmrFaceUrl"));
            // The customer nickname goes through the star-masking helper before display, and the
            // order time is formatted down to minutes.
            craftsmanHolder.nameText.setText(StringUtils.userNameReplaceWithStar(itemJson.getString("cstmrNickname")));
            craftsmanHolder.phoneText.setText(itemJson.getString("mobile"));
            craftsmanHolder.phoneButton.setText(itemJson.getString("storeName"));
            craftsmanHolder.timeText.setText(DateUtils.getTextTime(itemJson.getString("orderTime"), "yyyy-MM-dd HH:mm"));
        } else if (holder instanceof StoreViewHolder) {
            JSONObject itemJson = items.getJSONObject(position);
            StoreViewHolder storeHolder= (StoreViewHolder) holder;
            // For list types other than 6 and 8, and outside the dimission flow, the first row is
            // made non-clickable, so its onClick never runs. In the other cases clickability is
            // left as the recycled view last had it.
            if (listType != 6 && listType != 8 && !isDimission) {
                storeHolder.itemView.setClickable(position != 0);
            }
            storeHolder.storeNameText.setText(itemJson.getString("storeName"));
            // Each row has one of three shapes, tested in this order: comment page, duty, then
            // punch counts. The flags come from each JSON object, so the same test order is
            // repeated in StoreViewHolder.onClick.
            if (itemJson.getBooleanValue("isCommentPage")) {
                // Outside list type 6, only the first comment-page row shows its content layout
                // and later rows collapse to GONE.
                if (listType != 6)
                    storeHolder.layout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // MessageFormat formats a bare number with locale grouping, so a praise count of
                // 1234 shows as 1,234 in many locales. The comment count goes through
                // StringUtils.getNumberFormat first.
                storeHolder.dutyText.setText(MessageFormat.format("{0}/{1}", itemJson.getIntValue("praiseCount"), StringUtils.getNumberFormat(itemJson.getIntValue("commentCount"))));
            } else if (itemJson.getBooleanValue("duty")) {//上下班专属
                int dutyNum = itemJson.getIntValue("dutyNum");
                storeHolder.dutyText.setText(String.valueOf(dutyNum));
                // Highlighting needs both a row after the first and a positive count. dutyNum 2 at
                // position 3 turns yellow, while dutyNum 2 at position 0, or 0 anywhere, stays
                // grey.
                if (position > 0 && dutyNum > 0) {
                    storeHolder.storeNameText.setTextColor(ContextCompat.getColor(context, R.color.jb_yellow));
                    storeHolder.dutyText.setTextColor(ContextCompat.getColor(context, R.color.jb_yellow));
                } else {
                    storeHolder.storeNameText.setTextColor(ContextCompat.getColor(context, R.color.jb_grey_dc));
                    storeHolder.dutyText.setTextColor(ContextCompat.getColor(context, R.color.jb_grey_dc));
                }
            } else if (listType != 8 && !isDimission) {//为打卡
                // Shows worked over total: 3 of 5 reads "3/5" in yellow, and 5 of 5 reads "5/5" in
                // the button colour. The arrow is visible only for list type 3 and never on the
                // first row.
                int workNum = itemJson.getIntValue("workNum");
                int allNum = itemJson.getIntValue("allNum");
                storeHolder.dutyText.setText(MessageFormat.format("{0}/{1}", workNum, allNum));
                storeHolder.dutyText.setTextColor(ContextCompat.getColor(context, workNum == allNum ? R.color.df_btn_color_ui : R.color.jb_yellow));
                storeHolder.arrowImage.setVisibility(listType != 3 || position == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        } else if (holder instanceof CallViewHolder) {
            JSONObject itemJson = items.getJSONObject(position);
            CallViewHolder callHolder= (CallViewHolder) holder;
            callHolder.callButton.setText(itemJson.getString("mobile"));
            callHolder.contentText.setText(itemJson.getString("content"));
            callHolder.timeText.setText(DateUtils.getTextTime(itemJson.getString("submitTime"), "yyyy-MM-dd HH:mm"));
        } else if (holder instanceof SelectViewHolder) {
            JSONObject itemJson = items.getJSONObject(position);
            SelectViewHolder selectHolder= (SelectViewHolder) holder;
            selectHolder.leftText.setText(itemJson.getString("leftName"));
            selectHolder.leftText.setTextColor(ContextCompat.getColor(context, R.color.jb_grey_dc));
            selectHolder.rightText.setTextColor(ContextCompat.getColor(context, R.color.jb_grey_lv1));
            // An empty or missing rightName hides the right text. SelectViewHolder.onClick uses
            // the same test to treat the row as a store rather than a person.
            if (TextUtils.isEmpty(itemJson.getString("rightName"))) {
                selectHolder.rightText.setVisibility(View.GONE);
            } else {
                selectHolder.rightText.setVisibility(View.VISIBLE);
                selectHolder.rightText.setText(itemJson.getString("rightName"));
            }
        } else if (holder instanceof ServiceItemViewHolder) {
            ServiceItemViewHolder serviceHolder= (ServiceItemViewHolder) holder;
            JSONObject itemJson = items.getJSONObject(position);
            // Corners are rounded with a radius of 8 pixels. Mode 2 loads backgroundPic and other
            // modes load picUrl, both resolved through StringUtils.getIconUrls, and loading or
            // failure shows the default user icon.
            RoundedCorners multi = new RoundedCorners(8);
            GlideApp.with(context)
                    .load(StringUtils.getIconUrls(listMode == 2 ? itemJson.getString("backgroundPic") : itemJson.getString("picUrl")))
                    .placeholder(R.mipmap.ic_defalt_user)
                    .error(R.mipmap.ic_defalt_user)
                    .centerInside()
                    .optionalTransform(multi)
                    .into(serviceHolder.coverImage);
            serviceHolder.titleText.setText(itemJson.getString("name"));
            // The description is filled only below mode 2, because mode 2 hides that view a few
            // lines later.
            if (listMode < 2)
                serviceHolder.descriptionText.setText(itemJson.getString("description"));
            // Mode 1 swaps the select button for the model button. This branch never hides the
            // model button, so its visibility in other modes depends on the layout and on earlier
            // binds of the recycled view.
            if (listMode == 1) {
                serviceHolder.modelButton.setVisibility(View.VISIBLE);
                serviceHolder.selectButton.setVisibility(View.GONE);
            }
            if (listMode == 2) {
                serviceHolder.descriptionText.setVisibility(View.GONE);
                serviceHolder.selectButton.setVisibility(View.GONE);
                serviceHolder.aliasText.setVisibility(View.VISIBLE);
                serviceHolder.timeText.setVisibility(View.VISIBLE);
                serviceHolder.aliasText.setText(itemJson.getString("alias"));
                serviceHolder.timeText.setText(MessageFormat.format("{0}-{1}", itemJson.getString("startTimeStr"), itemJson.getString("endTimeStr")));
                // Status decides between the punch button and the status label. Status 0 with
                // keepOrderEnabled shows the punch button in grey, and status 0 without it shows
                // the label in ll_ty. Status 3 shows the label in grey, and other positive
                // statuses show it in ll_ty. A negative status only makes the label visible and
                // leaves colours unchanged.
                int status = itemJson.getIntValue("status");
                serviceHolder.statusText.setText(StringUtils.getKeepOrderStatus(status));
                if (status == 0 && keepOrderEnabled) {
                    serviceHolder.statusText.setVisibility(View.GONE);
                    serviceHolder.punchButton.setVisibility(View.VISIBLE);
                    setStatusTextColor(serviceHolder, R.color.jb_grey_dc);
                } else {
                    serviceHolder.statusText.setVisibility(View.VISIBLE);
                    if (status == 0) {
                        serviceHolder.punchButton.setVisibility(View.GONE);
                        setStatusTextColor(serviceHolder, R.color.ll_ty);
                    }
                }
                if (status > 0) {
                    setStatusTextColor(serviceHolder, status == 3 ? R.color.jb_grey_dc : R.color.ll_ty);
                    serviceHolder.punchButton.setVisibility(View.GONE);
                    serviceHolder.statusText.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof ModelViewHolder) {
            ModelViewHolder modelHolder= (ModelViewHolder) holder;
            JSONObject itemJson = items.getJSONObject(position);
            modelHolder.nameText.setText(MessageFormat.format("{0}({1})", itemJson.getString("modelNo"), itemJson.getString("modelAlias")));
        } else if (holder instanceof TransferViewHolder) {
            TransferViewHolder transferHolder= (TransferViewHolder) holder;
            JSONObject itemJson = items.getJSONObject(position);
            transferHolder.avatar.setAvatarUrl(itemJson.getString("smallPic"));
            transferHolder.nameText.setText(StringUtils.userNameReplace(itemJson.getString("nickname"), 15));
            transferHolder.storeText.setText(itemJson.getString("storeName"));
        } else if (holder instanceof StudentViewHolder) {
            StudentViewHolder studentHolder= (StudentViewHolder) holder;
            JSONObject itemJson = items.getJSONObject(position);
            studentHolder.avatar.setAvatarUrl(itemJson.getString("smallPic"));
            studentHolder.nameText.setText(MessageFormat.format("{0}（{1}）", itemJson.getString("realname"), itemJson.getString("nickname")));
            studentHolder.phoneText.setText(itemJson.getString("mobile"));
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder= (FooterViewHolder) holder;
            if (noData) {
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.hintText.setTextColor(ContextCompat.getColor(context, R.color.ll_ty));
                footerHolder.hintText.setText(R.string.ui_common_no_more_data);
            } else {
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.hintText.setTextColor(ContextCompat.getColor(context, R.color.gray_717171));
                footerHolder.hintText.setText(R.string.earnings_note_loading);
            }
        }
    }

    /**
     * Applies one colour resource to the title, alias, time and status texts, so a whole
     * keep-order row reads as active or dimmed at once.
     */
    private void setStatusTextColor(ServiceItemViewHolder serviceHolder, int serviceColor) {
        serviceHolder.titleText.setTextColor(ContextCompat.getColor(context, serviceColor));
        serviceHolder.aliasText.setTextColor(ContextCompat.getColor(context, serviceColor));
        serviceHolder.timeText.setTextColor(ContextCompat.getColor(context, serviceColor));
        serviceHolder.statusText.setTextColor(ContextCompat.getColor(context, serviceColor));
    }

    /**
     * Adds one row for the footer while showFooter is set. With 4 items and the footer the count
     * is 5, and a null array gives 0 or 1.
     */
    @Override
    public int getItemCount() {
        int footerCount = showFooter ? 1 : 0;
        if (items == null) {
            return footerCount;
        }
        return items.size() + footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer only while showFooter is true: with 4 items it is
        // position 4. Every other position gets the same type, derived from listType.
        if (showFooter && (position + 1 == getItemCount())) {
            return ITEM_FOOTER;
        }
        return mapViewType(listType);
    }

    public boolean isNodata() {
        return noData;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    /**
     * Must be called before a transfer row is tapped. couponName fills the confirm and success
     * texts, and when couponType is negative its wording decides the ticket type.
     */
    public void setCouponName(String couponName, int couponType) {
        this.couponName = couponName;
        this.couponType = couponType;
    }

    /**
     * Replaces rows, mode and order together, then redraws. For list type -3 the listMode given
     * here is reset to 1 the next time view types are read.
     */
    public void setItemList(JSONArray itemList, int listMode, String orderId) {
        this.items = itemList;
        this.listMode = listMode;
        this.orderId = orderId;
        notifyDataSetChanged();
    }

    public void setItemList(JSONArray itemList) {
        this.items = itemList;
        notifyDataSetChanged();
    }

    /**
     * Keeps month for comment-page taps and redraws with the new rows.
     */
    public void setItemList(JSONArray itemList, String month) {
        this.items = itemList;
        this.month = month;
        notifyDataSetChanged();
    }

    /**
     * Changes only the flag, with no redraw. The footer text changes on its next bind, so callers
     * notify the adapter themselves.
     */
    public void setNodata(boolean nodata) {
        this.noData = nodata;
    }

    /**
     * Read only at tap time by select rows, so no redraw is needed.
     */
    public void setIsDuty(boolean isDuty, boolean isAcademy) {
        this.isDuty = isDuty;
        this.isAcademy = isAcademy;
    }

    public void setIsDimission(boolean isDimission) {
        this.isDimission = isDimission;
    }

    public void setOnItemClickListener(CraftsmanChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes the no-data flag first and visibility second. Nothing is notified here, so
     * RecyclerView sees the changed item count only when the caller next notifies it.
     */
    public void setShowFooter(boolean isNodata, boolean visibility) {
        showFooter = visibility;
        noData = isNodata;
    }

    /**
     * Enables or disables the punch button on status-0 keep-order rows and redraws every row, so
     * the button appears or hides at once.
     */
    public void setStatus(boolean status) {
        keepOrderEnabled = status;
        notifyDataSetChanged();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing a call. A
     * SecurityException from startActivity shows the permission toast instead of crashing.
     */
    private void dialPhone(JSONObject itemJson) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + itemJson.getString("mobile")));
            context.startActivity(intent);
        } catch (SecurityException e) {
            ToastUtils.showToast(context, context.getString(R.string.permission_deny_call_phone), 3);
        }
    }

    /**
     * 底部footer ViewHolder
     *
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView hintText;

        private FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pb_load_more);
            hintText = itemView.findViewById(R.id.tv_load_hint);
        }
    }

    /**
     * Holder for HEADER_ITEM rows. Only the call and reason buttons listen for clicks, and onClick
     * tells them apart by view id.
     */
    private class ExamineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AvatarView avatar;
        private final TextView nameText, detailText, dateText, callButton,
                reasonButton, statusText;
        private final View divider;
        private final LinearLayout buttonLayout;
        private final TextView stateText;

        private ExamineViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_store_head);
            nameText = itemView.findViewById(R.id.tv_craftsman_name);
            detailText = itemView.findViewById(R.id.tv_service_detail);
            dateText = itemView.findViewById(R.id.tv_service_time);
            callButton = itemView.findViewById(R.id.tv_call);
            buttonLayout = itemView.findViewById(R.id.ll_examine);
            stateText = itemView.findViewById(R.id.tv_refuse_state);
            reasonButton = itemView.findViewById(R.id.tv_refuse_reason);
            statusText = itemView.findViewById(R.id.tv_examine_status);
            divider = itemView.findViewById(R.id.view_service);
            reasonButton.setOnClickListener(this);
            callButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            //区分双击事件和快速点击
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            // The position is NO_POSITION while a layout is pending. A position at or past
            // items.size() is the footer or a row gone after an array swap. Both show the
            // data-error toast instead of reading a missing object.
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.error_data));
                return;
            }
            JSONObject itemJson = items.getJSONObject(position);
            int id = v.getId();
            if (id == R.id.tv_call) {
                dialPhone(itemJson);
            } else if (id == R.id.tv_refuse_reason) {
                // The unbind button hands StoreExamineHelper a module with binding type 2 and this
                // row's craftsman and store. The context and loading dialog travel inside the
                // module as well.
                StoreExamineHelper.getReasonList(buildExamineModule(itemJson));
            }
        }

        /**
         * Copies nickname, store name and both ids from the row, and passes the adapter's context
         * and loading dialog for use by StoreExamineHelper.
         */
        private StoreExamineModule buildExamineModule(JSONObject itemJson) {
            StoreExamineModule storeExamineModule = new StoreExamineModule();
            storeExamineModule.setContext(context);
            storeExamineModule.setSpotsDialog(spotsDialog);
            storeExamineModule.setBindingType(2);
            storeExamineModule.setNickname(itemJson.getString("nickname"));
            storeExamineModule.setStoreName(itemJson.getString("storeName"));
            storeExamineModule.setCraftsmanId(itemJson.getString("craftsmanId"));
            storeExamineModule.setStoreId(itemJson.getString("storeId"));
            return storeExamineModule;
        }
    }

    /**
     * Holder for JOIN_ITEM rows. Only the join button reacts, and it goes through a confirmation
     * dialog before any request is sent.
     */
    private class JoinViewHolder extends RecyclerView.ViewHolder {
        private final TextView addressText, storeNameText;

        private JoinViewHolder(View itemView) {
            super(itemView);
            storeNameText = itemView.findViewById(R.id.tv_store_name);
            addressText = itemView.findViewById(R.id.tv_store_address_detail);
            itemView.findViewById(R.id.tv_join_store).setOnClickListener(this::onJoinClick);
        }

        private void onJoinClick(View v) {
            //区分双击事件和快速点击
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.error_data));
                return;
            }
            JSONObject itemJson = items.getJSONObject(position);
            showJoinDialog(itemJson);
        }

        /**
         * Puts the store name into the confirmation text. Nothing is sent unless confirm is
         * pressed, and cancel only closes the dialog.
         */
        private void showJoinDialog(JSONObject itemJson) {
            new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("加入申请")
                    .setContentText(String.format("您正在申请加入%s，审批通过后可生效，确认申请？", itemJson.getString("storeName")))
                    .setConfirmText(context.getString(R.string.common_confirm))
                    .setCancelText(context.getString(R.string.common_cancel))
                    .setConfirmClickListener(sweetAlertDialog -> confirmJoin(itemJson, sweetAlertDialog))
                    .show();
        }

        /**
         * Dismisses the dialog first, then calls CommonHelper.applyUnbindStore with this row's
         * storeId, the shared loading dialog and the argument 1.
         */
        private void confirmJoin(JSONObject itemJson, SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.dismissWithAnimation();
            CommonHelper.applyUnbindStore(context, itemJson.getString("storeId"), spotsDialog, 1);
        }
    }

    /**
     * Punch button, whole card, select button and model button share one listener, and onClick
     * tells them apart by view id.
     */
    private class ServiceItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView coverImage;
        private final TextView titleText, aliasText, timeText, modelButton, statusText, punchButton, selectButton;
        private final ExpandableTextView descriptionText;

        private ServiceItemViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.ivBackground);
            titleText = itemView.findViewById(R.id.txtTitle);
            aliasText = itemView.findViewById(R.id.txt_unit_alias);
            descriptionText = itemView.findViewById(R.id.evary_expand);
            // The card layout is needed only as a click target, so it is kept as a local rather
            // than a field.
            RelativeLayout layout = itemView.findViewById(R.id.rlCart);
            timeText = itemView.findViewById(R.id.txt_time);
            modelButton = itemView.findViewById(R.id.tv_service_model);
            statusText = itemView.findViewById(R.id.tv_service_status);
            punchButton = itemView.findViewById(R.id.tv_punch_status);
            selectButton = itemView.findViewById(R.id.textView66);
            punchButton.setOnClickListener(this);
            layout.setOnClickListener(this);
            selectButton.setOnClickListener(this);
            modelButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            //区分双击事件和快速点击
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.error_data));
                return;
            }
            JSONObject itemJson = items.getJSONObject(position);
            int id = v.getId();
            if (id == R.id.tv_punch_status) {
                // workStatus is read from preferences at tap time, so a punch-in made after the
                // rows were bound still counts.
                showRemindDialog(itemJson, PreferencesUtils.getInt("workStatus"));
            } else if (id == R.id.textView66 || id == R.id.rlCart) {
                // Card and select taps do something only in list mode 0. In modes 1 and 2 they
                // fall through and do nothing.
                if (listMode == 0) {
                    selectButton.setSelected(true);
                    // Broadcasts the chosen material's id, type code, price, unit and name, then
                    // finishes the host 400 ms later. The context must be an AppCompatActivity or
                    // the cast fails.
                    Intent intent = new Intent("prilarex.plus.usalon.choice.medecine");
                    intent.putExtra("id", itemJson.getString("id"));
                    intent.putExtra("typeCode", itemJson.getString("matrlTypeCode"));
                    intent.putExtra("unitPrice", itemJson.getString("price"));
                    intent.putExtra("unit", itemJson.getString("unit"));
                    intent.putExtra("names", itemJson.getString("name"));
                    context.sendBroadcast(intent);
                    new Handler().postDelayed(((AppCompatActivity) context)::finish, 400);
                }
            } else if (id == R.id.tv_service_model) {
                // A missing or empty model array shows a toast and stops, so the selection dialog
                // never opens with nothing to choose.
                JSONArray potionModelJsonArr = itemJson.getJSONArray("potionModel");
                if (potionModelJsonArr == null || potionModelJsonArr.size() == 0) {
                    ToastUtils.showToast(context, "暂无可选型号");
                    return;
                }
                CraftsmanSelectDialog dialog = new CraftsmanSelectDialog(context, potionModelJsonArr);
                CommonHelper.setWindow(dialog, 20, 0, 20, 0);
                // Confirming a model in the dialog passes its id and name, together with this row,
                // to postSelectedEvent.
                dialog.setOnConfimClickListener((craftsmanSelectDialog, modelId, modelName) -> postSelectedEvent(itemJson, craftsmanSelectDialog, modelId, modelName));
                dialog.show();
                dialog.setCanceledOnTouchOutside(true);
            }
        }

        /**
         * Posts the item id and name with the chosen model on the default EventBus straight away.
         * The dialog closes and the host finishes 400 ms later.
         */
        private void postSelectedEvent(JSONObject itemJson, CraftsmanSelectDialog craftsmanSelectDialog, String modelId, String modelName) {
            EventBus.getDefault().post(new PotionInfo(itemJson.getString("id"), itemJson.getString("name"), modelId, modelName));
            new Handler().postDelayed(() -> dismissAndFinish(craftsmanSelectDialog), 400);
        }

        private void dismissAndFinish(CraftsmanSelectDialog craftsmanSelectDialog) {
            craftsmanSelectDialog.dismissWithAnimation();
            ((AppCompatActivity) context).finish();
        }

        /**
         * Builds the reminder dialog with its confirm handler, shows it, and only then sets
         * buttons and the message according to workStatus.
         */
        private void showRemindDialog(JSONObject itemJson, int workStatus) {
            SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("设置提醒")
                    .setConfirmClickListener(sweetAlertDialog -> handleRemindConfirm(workStatus, itemJson, sweetAlertDialog));
            alertDialog.show();
            String formatText;
            // Any non-zero workStatus counts as on duty. The dialog then asks for confirmation and
            // shows the item name in red through an HTML font tag. Zero shows only an acknowledge
            // button and a notice to punch in first.
            if (workStatus != 0) {
                alertDialog.setCancelText(context.getString(R.string.common_cancel))
                        .setConfirmText(context.getString(R.string.common_confirm));
                formatText = "设置后会覆盖已设置的服务项目<br>是否确认本单只做<font color='#FF4E58'>" + itemJson.getString("name") + "</font>？";
            } else {
                alertDialog.setConfirmText(context.getString(R.string.sweet_dialog_confirm_text));
                formatText = "当前未上班不可操作<br>请先打卡上班再开始服务";
            }
            // The message is set after show() by finding the dialog's content_text view and
            // rendering the HTML, so the br tag becomes a line break.
            TextView contentText = alertDialog.findViewById(R.id.content_text);
            contentText.setText(Html.fromHtml(formatText));
            contentText.setVisibility(View.VISIBLE);
        }

        /**
         * Repeats the workStatus test of the dialog: on duty adds the item, otherwise it opens the
         * punch-in screen.
         */
        private void handleRemindConfirm(int workStatus, JSONObject itemJson, SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.dismissWithAnimation();
            if (workStatus != 0) {
                addServiceItem(itemJson);
            } else {
                context.startActivity(new Intent(context, PunchCardNewActivity.class));
            }
        }

        /**
         * Shows the loading dialog, then sends the item. Each callback first checks the host
         * activity is still alive and, if not, returns without touching the dialog or showing a
         * toast.
         */
        private void addServiceItem(JSONObject itemJson) {
            spotsDialog.show();
            SalonApi.addServiceItem(context, buildServiceItem(itemJson), new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String message) {
                    if (((AppCompatActivity) context).isFinishing() || ((AppCompatActivity) context).isDestroyed()) {
                        return;
                    }
                    spotsDialog.dismiss();
                    ToastUtils.showToast(context, message, 2);
                }

                @Override
                public void onSuccess(JSONObject json) {
                    if (((AppCompatActivity) context).isFinishing() || ((AppCompatActivity) context).isDestroyed()) {
                        return;
                    }
                    spotsDialog.dismiss();
                    ToastUtils.showToast(context, context.getString(R.string.ui_salon_add_item_success));
                    // The host finishes 400 ms later, while the queued-list refresh broadcast goes
                    // out immediately.
                    new Handler().postDelayed(((AppCompatActivity) context)::finish, 400);
                    context.sendBroadcast(new Intent("prilarex.plus.refresh.queued"));
                }
            });
        }

        /**
         * Only hairLength and itemId come from the row, and itemId is a different key from the id
         * used by the select broadcast. The blonde flag and status are fixed to true and the use
         * count to 1. The order comes from the adapter, and the app value is read from preferences
         * under storeDateType.
         */
        private AddServiceItemModule buildServiceItem(JSONObject itemJson) {
            AddServiceItemModule itemModule = new AddServiceItemModule();
            itemModule.setHairLength(itemJson.getIntValue("hairLength"));
            itemModule.setIsBlonde(true);
            itemModule.setOrderId(orderId);
            itemModule.setStatus(true);
            itemModule.setApp(PreferencesUtils.getInt("storeDateType"));
            itemModule.setId(itemJson.getString("itemId"));
            itemModule.setUseCounts(1);
            return itemModule;
        }
    }

    /**
     * Holder for MODEL_ITEM rows, where the whole row is the click target.
     */
    private class ModelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView nameText, aliasText;

        private ModelViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_model_name);
            aliasText = itemView.findViewById(R.id.tv_model_alias);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            //区分双击事件和快速点击
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.error_data));
                return;
            }
            JSONObject itemJson = items.getJSONObject(position);
            // Only the alias view is marked selected. Binding never fills aliasText; the alias
            // shows in brackets inside nameText instead.
            aliasText.setSelected(true);
            // Mode 1 hands the model id and number to the listener and stays on screen. Any other
            // mode broadcasts alias and number and finishes the host 400 ms later.
            if (listMode == 1) {
                ChangeCraftsmanParamsModule changeCraftsmanParamsModule = new ChangeCraftsmanParamsModule();
                changeCraftsmanParamsModule.setPotionModelId(itemJson.getString("id"));
                changeCraftsmanParamsModule.setPotionModelName(itemJson.getString("modelNo"));
                onItemClickListener.onItemClick(changeCraftsmanParamsModule);
            } else {
                Intent intent = new Intent("prilarex.plus.usalon.choice.model");
                intent.putExtra("modelAlias", itemJson.getString("modelAlias"));
                intent.putExtra("modelNo", itemJson.getString("modelNo"));
                context.sendBroadcast(intent);
                new Handler().postDelayed(((AppCompatActivity) context)::finish, 400);
            }
        }
    }


    /**
     * Holder for STORE_ITEM rows, where the whole row is the click target. The first row may have
     * had clicks disabled during binding.
     */
    private class StoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView dutyText, storeNameText;
        private final ImageView arrowImage;
        private final RelativeLayout layout;

        StoreViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.rl_content);
            storeNameText = itemView.findViewById(R.id.tv_select_left);
            dutyText = itemView.findViewById(R.id.tv_select_right);
            arrowImage = itemView.findViewById(R.id.iv_right);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            //区分双击事件和快速点击
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.error_data));
                return;
            }
            JSONObject itemJson = items.getJSONObject(position);
            // Guards against a JSON null entry, which getJSONObject returns as null rather than
            // throwing.
            if (itemJson == null) {
                return;
            }
            Intent intent = new Intent();
            // Dimission flow: the finish is scheduled 800 ms ahead, then the shown store name and
            // the store id are broadcast. Here the context must be a CommonSearchActivity, unlike
            // in the other holders.
            if (isDimission) {
                new Handler().postDelayed(((CommonSearchActivity) context)::finish, 800);
                intent.putExtra("storeName", storeNameText.getText());
                intent.putExtra("storeId", itemJson.getString("storeId"));
                intent.setAction("prilarex.plus.refresh.store.dimission");
                context.sendBroadcast(intent);
            } else {
                // Uses the same shape order as binding. Comment-page rows open the tab list with
                // page type 14 and month, and duty rows open duty info with storeType. All other
                // rows open punch detail, adding listType only for list type 8.
                if (itemJson.getBooleanValue("isCommentPage")) {
                    intent.setClass(context, CommonTabListActivity.class);
                    intent.putExtra("pageType", 14);
                    intent.putExtra("month", month);
                } else if (itemJson.getBooleanValue("duty")) {//上下班专属
                    intent.putExtra("storeType", itemJson.getIntValue("storeType"));
                    intent.setClass(context, StoreDutyInfoActivity.class);
                } else {
                    if (listType == 8) {
                        intent.putExtra("listType", listType);
                    }
                    intent.setClass(context, PunchCardDetailActivity.class);
                }
                // store_name is the text currently shown in the row, not re-read from the JSON.
                intent.putExtra("store_name", storeNameText.getText());
                intent.putExtra("storeId", itemJson.getString("storeId"));
                context.startActivity(intent);
            }
        }
    }

    /**
     * Holder for SELECT_ITEM rows. One tap either opens a duty or academy screen or reports the
     * choice back by broadcast.
     */
    private class SelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView leftText, rightText;

        SelectViewHolder(View itemView) {
            super(itemView);
            leftText = itemView.findViewById(R.id.tv_select_left);
            rightText = itemView.findViewById(R.id.tv_select_right);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            //区分双击事件和快速点击
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.error_data));
                return;
            }
            JSONObject itemJson = items.getJSONObject(position);
            Intent intent = new Intent();
            // An empty rightName marks the row as a store, whose id becomes storeId. Otherwise the
            // row is a person, whose id becomes craftsmanId. Duty mode opens the duty info screen
            // for stores, and academy mode opens punch detail with list type 8.
            if (TextUtils.isEmpty(itemJson.getString("rightName"))) {
                intent.putExtra("storeId", itemJson.getString("id"));
                if (isDuty) {
                    intent.putExtra("store_name", itemJson.getString("leftName"));
                    intent.putExtra("storeType", itemJson.getIntValue("storeType"));
                    intent.setClass(context, StoreDutyInfoActivity.class);
                }
                if (isAcademy) {
                    intent.putExtra("store_name", itemJson.getString("leftName"));
                    intent.putExtra("listType", 8);
                    intent.setClass(context, PunchCardDetailActivity.class);
                }
            } else {
                intent.putExtra("craftsmanId", itemJson.getString("id"));
                if (isDuty) {
                    // In duty mode the person intent is rebuilt for the punch screen with type 1,
                    // so craftsmanId is added again on the new object.
                    intent = new Intent(context, PunchCardNewActivity.class);
                    intent.putExtra("type", 1);//上下班
                    intent.putExtra("craftsmanId", itemJson.getString("id"));
                }
                // If both flags are set, the academy branch runs after the duty branch and its
                // setClass decides the target. In the person case it adds student extras to the
                // rebuilt punch intent.
                if (isAcademy) {
                    intent.putExtra("studentId", itemJson.getString("id"));
                    intent.putExtra("studentName", itemJson.getString("leftName"));
                    intent.setClass(context, AcaStudentTrainFileActivity.class);
                }
            }
            // With neither flag set nothing has a target class. The intent becomes a data-table
            // refresh broadcast carrying storeId or craftsmanId, and the host finishes 500 ms
            // later.
            if (isDuty || isAcademy) {
                context.startActivity(intent);
            } else {
                intent.setAction("prilarex.plus.refresh.data.table");
                context.sendBroadcast(intent);
                new Handler().postDelayed(((Activity) context)::finish, 500);
            }
        }
    }

    /**
     * Holder for CRAFTSMAN_ITEM rows. Both the phone number and the store-name button dial the
     * row's mobile number.
     */
    private class CraftsmanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AvatarView avatar;
        private final TextView nameText, phoneText, timeText, phoneButton;

        CraftsmanViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_craftsman_head);
            nameText = itemView.findViewById(R.id.tv_craftsman_name);
            timeText = itemView.findViewById(R.id.tv_craftsman_time);
            phoneText = itemView.findViewById(R.id.tv_craftsman_phone);
            phoneButton = itemView.findViewById(R.id.tv_craftsman_call);
            phoneText.setOnClickListener(this);
            phoneButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            //区分双击事件和快速点击
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.error_data));
                return;
            }
            int id = v.getId();
            // The view id check matters because only these two views were given this listener.
            if (id == R.id.tv_craftsman_phone || id == R.id.tv_craftsman_call) {//打电话
                JSONObject itemJson = items.getJSONObject(position);
                dialPhone(itemJson);
            }
        }
    }

    /**
     * Holder for CALL_ITEM rows. Only the number button reacts, and it opens the dialer with the
     * row's mobile number.
     */
    private class CallViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView callButton, contentText, timeText;

        CallViewHolder(View itemView) {
            super(itemView);
            callButton = itemView.findViewById(R.id.tv_craftsman_phone);
            contentText = itemView.findViewById(R.id.tv_content);
            timeText = itemView.findViewById(R.id.tv_time);
            callButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            //区分双击事件和快速点击
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.error_data));
                return;
            }
            JSONObject itemJson = items.getJSONObject(position);
            dialPhone(itemJson);
        }
    }

    /**
     * Holder for DIM_ITEM rows. Only the select text reacts, opening the transfer dialog for this
     * row's person.
     */
    private class TransferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AvatarView avatar;
        private final TextView nameText, storeText;

        TransferViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_craftsman_head);
            nameText = itemView.findViewById(R.id.tv_craftsman_name);
            storeText = itemView.findViewById(R.id.tv_craftsman_only);
            TextView selectTxt = itemView.findViewById(R.id.tv_select_txt);
            selectTxt.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            //区分双击事件和快速点击
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.error_data));
                return;
            }
            JSONObject itemJson = items.getJSONObject(position);
            showTransferDialog(itemJson);
        }

        /**
         * The copy text is HTML with grey spans around store name, nickname and couponName. The
         * cancel button is hidden, and the note typed in is passed on confirm.
         */
        private void showTransferDialog(JSONObject itemJson) {
            InputTextDialog inputTextDialog = new InputTextDialog(context);
            CommonHelper.setWindow(inputTextDialog, 20, 0, 20, 0);
            inputTextDialog.setTitleText(context.getString(R.string.ui_manage_transfer_ticket))
                    .setHintText(context.getString(R.string.ui_manage_back_input_transfery_note))
                    .setErroText(context.getString(R.string.ui_manage_back_input_transfery_note))
                    .setCancelVisi(false)
                    .setComfirmText(context.getString(R.string.common_confirm))
                    .setCopyText(MessageFormat.format("<font color='#2E2E2E'>已选择</font>【{0}】的{1}<br><font color='#2E2E2E'>是否确认把</font>{2}<font color='#2E2E2E'>转移给ta？</font>", itemJson.getString("storeName"), itemJson.getString("nickname"), couponName))
                    .setConfirmClickListener((sweetAlertDialog, text) -> onConfirmClick(itemJson, sweetAlertDialog, text))
                    .show();
        }

        private void onConfirmClick(JSONObject itemJson, InputTextDialog sweetAlertDialog, String text) {
            sweetAlertDialog.dismissWithAnimation();
            sendTicket(itemJson, text);
        }

        private void sendTicket(JSONObject itemJson, String memo) {
            spotsDialog.show();
            // The ticket type is couponType when it is 0 or more. Otherwise it is 1 if couponName
            // contains the free-order wording and 0 if not. Example: couponType -1 with such a
            // name sends 1, and couponType 2 sends 2 whatever the name.
            MarketApi.sendTicketToUser(context, itemJson.getString("craftsmanId"), memo, couponType > -1 ? couponType : (couponName.contains("免单") ? 1 : 0), 1, new ResultCallback<JSONObject>() {
                @Override
                public void onFailed(String message) {
                    // Failure only closes the loading dialog and shows the server message, leaving
                    // the list untouched.
                    spotsDialog.dismiss();
                    ToastUtils.showToast(context, message, 2);
                }

                @Override
                public void onSuccess(JSONObject json) {
                    // The success dialog repeats coupon, store and nickname in red, and its only
                    // action closes it. The row stays in the list.
                    spotsDialog.dismiss();
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("转移成功")
                            .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation);
                    sweetAlertDialog.show();
                    TextView contentText = sweetAlertDialog.findViewById(R.id.content_text);
                    contentText.setText(Html.fromHtml(MessageFormat.format("<font color='#FF4E58'>{0}</font>已成功转移给<font color='#FF4E58'>【{1}】</font>的<font color='#FF4E58'>{2}</font>仅限本月可用，下月自动清除", couponName, itemJson.getString("storeName"), itemJson.getString("nickname"))));
                    contentText.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Holder for STUDENT_ITEM rows. A tap anywhere opens the training file screen with the
     * student's id and realname.
     */
    private class StudentViewHolder extends RecyclerView.ViewHolder {
        private final AvatarView avatar;
        private final TextView nameText, phoneText;

        private StudentViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_student_head);
            nameText = itemView.findViewById(R.id.tv_student_name);
            phoneText = itemView.findViewById(R.id.tv_student_phone);
            itemView.setOnClickListener(view -> onStudentClick(view));
        }

        private void onStudentClick(View v) {
            //区分双击事件和快速点击
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            // Same position guard as the other holders: a stale or footer position gets the
            // data-error toast.
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                ToastUtils.showToast(context, context.getString(R.string.error_data));
                return;
            }
            JSONObject itemJson = items.getJSONObject(position);
            Intent intent = new Intent();
            intent.putExtra("studentId", itemJson.getString("id"));
            intent.putExtra("studentName", itemJson.getString("realname"));
            intent.setClass(context, AcaStudentTrainFileActivity.class);
            context.startActivity(intent);
        }
    }
}
