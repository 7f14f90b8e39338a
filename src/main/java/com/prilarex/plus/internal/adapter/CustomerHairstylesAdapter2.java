/*
 * Shows a grid of customer photo or video thumbnails and turns taps into capture, preview, retake,
 * delete and save actions. The row count, the overlays shown and where a tap goes depend on
 * editMode, serviceStatus, maxLength and imgOrVideo, which the chosen constructor and the setters
 * fix, while setQueueDetailIcon supplies the items. A tap on an empty slot either broadcasts an
 * add request in editMode 4 or calls the listener, optionally after fetching per-phase photo
 * counts so the user can pick a service phase. Click handlers record clickedPosition, which
 * openPreview and saveMedia read later, and long presses offer to download the item through
 * DownloadManagerUtil.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.request.RequestOptions;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.callback.ClickEventListener;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.ui.activity.QueryVideoScreenActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.GlideBlurformation;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.ui.viewutils.photoview.ImagePagerActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DownloadManagerUtil;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CustomerHairstylesAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only the five-argument constructor assigns this; it is called from the empty-slot,
     * phase-picker and retake taps, all of which need a non-null first item and so are skipped in
     * editMode 4.
     */
    private ClickEventListener operationListener;
    /**
     * Layout position of the last tapped or long-pressed cell, written by onClick and onLongClick
     * and read afterwards by openPreview and saveMedia, so one of the handlers must run first.
     */
    private int clickedPosition;
    /**
     * Set by setLoadingDialog; when true, taps on an empty slot fetch per-phase photo counts and
     * show the phase picker instead of calling the listener directly.
     */
    private boolean hasPhotoCallback;
    private String orderId;
    /**
     * Mode switch: 0 and below show retake buttons, 3 draws into the secondary photo view, 4 is
     * the editable grid with delete icons and an add slot.
     */
    private int editMode = 0;
    private int serviceStatus;
    /**
     * Capacity of the editable grid: below it an add slot is appended; the value 6 also hides
     * delete icons and sends courseDetailId with add requests.
     */
    private int maxLength;

    /**
     * setQueueDetailIcon replaces this reference with the caller's own list.
     */
    public List<CustomerHairstylesBean> hairstyles = new ArrayList<>();
    private final Context context;
    private String courseDetailId;
    private int queueType;
    /**
     * 1 selects image handling and 2 video handling: the preview screen, the download type, the
     * video overlays and the snapshot URL depend on it.
     */
    private int imgOrVideo;
    /**
     * Echoed in the add and delete broadcasts so a receiver can tell which grid sent the request.
     */
    private int parentPosition;

    private LoadingDialog loadingDialog;
    private int pageType;

    /**
     * Leaves editMode and maxLength at 0, so with serviceStatus 2 or more the grid shows three
     * cells; it is the only constructor setting the listener, order id and queue type.
     */
    CustomerHairstylesAdapter2(Context context, ClickEventListener clickEventListener, int serviceStatus, String orderId, int queueType) {
        this.context = context;
        this.operationListener = clickEventListener;
        this.serviceStatus = serviceStatus;
        this.orderId = orderId;
        this.queueType = queueType;
    }

    /**
     * Sets no listener, order id or media type; maxLength defaults to five.
     */
    public CustomerHairstylesAdapter2(Context context, int editMode) {
        this.context = context;
        this.editMode = editMode;
        this.maxLength = 5;
    }

    public CustomerHairstylesAdapter2(Context context, int editMode, int maxLength) {
        this.context = context;
        this.editMode = editMode;
        this.maxLength = maxLength;
    }

    public CustomerHairstylesAdapter2(Context context, int editMode, int maxLength, int imgOrVideo, int parentPosition) {
        this.context = context;
        this.editMode = editMode;
        this.imgOrVideo = imgOrVideo;
        this.parentPosition = parentPosition;
        this.maxLength = maxLength;
    }


    /**
     * Builds the parameters for an mp4 download filed under Environment.DIRECTORY_MOVIES and hands
     * them, with the context, to DownloadManagerUtil.init.
     */
    private void downloadVideo(String videoUrl) {
        DownloadManagerUtil.ParamsModuler moduler = new DownloadManagerUtil.ParamsModuler();
        moduler.setTitle("示例应用");
        moduler.setDescription("视频下载中");
        moduler.setResUrl(videoUrl);
        moduler.setPathName("mp4");
        moduler.setMimeType("video/mp4");
        moduler.setDirectoryType(Environment.DIRECTORY_MOVIES);

        DownloadManagerUtil.init(context, moduler);
    }

    /**
     * Confirm handler of the save dialog: dismisses it first, then starts the download matching
     * imgOrVideo and shows a success toast.
     */
    private void saveMedia(String currentLink, SweetAlertDialog sDialog) {
        sDialog.dismissWithAnimation();

        // Re-checks clickedPosition because setQueueDetailIcon may have replaced the list while
        // the dialog was open; out of range, nothing is saved and no toast appears.
        if (clickedPosition < hairstyles.size()) {
            if (imgOrVideo == 1) {
                //download photo
                DownloadManagerUtil.downloadPic(context, currentLink);
            } else if (imgOrVideo == 2) {
                downloadVideo(currentLink);
            }
            ToastUtils.showToast(context, "保存成功", 1);
        }
    }

    /**
     * Confirm routes to saveMedia with the link taken at the long press; cancel only dismisses.
     */
    private void showSaveDialog(String currentLink) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("提示")
                    .setConfirmText("保存")
                    .setCancelText("取消")
                    .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                    .setConfirmClickListener(sDialog -> saveMedia(currentLink, sDialog));
            sweetAlertDialog.show();
            TextView tvMiddleTip = sweetAlertDialog.findViewById(R.id.sweet_test_ui);
            tvMiddleTip.setText("是否保存图片或视频到本地？");
            tvMiddleTip.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Outside this branch the grid is fixed at three cells: editMode 0 or below with
        // serviceStatus 2 or more, or editMode 0 with more than three items. Example: editMode 0,
        // serviceStatus 1 and one item give 1; serviceStatus 3 and one item give 3, leaving two
        // empty slots. In editMode 4 an add cell follows while below maxLength: maxLength 5 with 2
        // items gives 3.
        if ((editMode > 0 || serviceStatus < 2) && (editMode != 0 || hairstyles.size() <= 3)) {
            return editMode == 4 && hairstyles.size() < maxLength ? hairstyles.size() + 1 : hairstyles.size();
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            if(editMode == 3){
                photoViewHolder.container.setVisibility(View.GONE);
                photoViewHolder.secondaryPhotoView.setVisibility(View.VISIBLE);
            }
            // Delete icons appear only on real items in editMode 4, and never when maxLength is 6.
            photoViewHolder.deleteIcon.setVisibility(editMode == 4 && position < hairstyles.size() && (maxLength != 6) ? View.VISIBLE : View.GONE);
            // Retake starts visible on real items for editMode 0 or below once serviceStatus
            // exceeds 1; the isDel check further down can override it in editMode 0.
            photoViewHolder.retakeButton.setVisibility(position < hairstyles.size() && editMode <= 0 && hairstyles.size() != 0 && serviceStatus > 1
                    ? View.VISIBLE : View.GONE);
            CommonHelper.setViewHeightByWidth(photoViewHolder.container);
            if (position < hairstyles.size()) {
                CustomerHairstylesBean currentPhoto = hairstyles.get(position);
                String source = StringUtils.getIconUrls(currentPhoto.getUrl());
                // An item whose resolved URL is empty gets no image load, overlay or status
                // update.
                if (!TextUtils.isEmpty(source)) {
                    // The corner radius is set before loading and invalidate() redraws the view
                    // with it; mode 3 uses the smaller radius.
                    if(editMode == 3){
                        photoViewHolder.secondaryPhotoView.roundPx = 10;
                        photoViewHolder.secondaryPhotoView.invalidate();
                    }else{
                        photoViewHolder.photoView.roundPx = 20;
                        photoViewHolder.photoView.invalidate();
                    }
                    GlideApp.with(context).load(source)
                            .placeholder(R.drawable.identity_icon_pic)
                            .error(R.drawable.identity_icon_pic)
                            .centerCrop()
                            .into(editMode == 3 ? photoViewHolder.secondaryPhotoView : photoViewHolder.photoView);
                    // The image load above used the raw URL; the snapshot query appended here is
                    // used only by the blurred reload for isDel 1.
                    if (imgOrVideo == 2) {
                        source = MessageFormat.format("{0}?x-oss-process=video/snapshot,t_1000,f_jpg", source);
                        photoViewHolder.videoIcon.setVisibility(View.VISIBLE);
                        photoViewHolder.playIcon.setVisibility(View.VISIBLE);
                    } else {
                        photoViewHolder.videoIcon.setVisibility(View.GONE);
                        photoViewHolder.playIcon.setVisibility(View.GONE);
                    }
                    // A null isDel skips the status logic; in mode 3, or when isDel is 0 or less,
                    // only the status icon is hidden.
                    Integer isDel = currentPhoto.getIsDel();
                    if (isDel != null) {
                        if (editMode != 3 && isDel > 0) {
                            // In editMode 0 a flagged item hides retake when it belongs to the
                            // current order or serviceStatus is below 2.
                            if(editMode == 0){
                                photoViewHolder.retakeButton.setVisibility(
                                        (currentPhoto.getOrderId() != null && currentPhoto.getOrderId().equals(orderId)) || serviceStatus < 2 ? View.GONE : View.VISIBLE);
                            }
                            photoViewHolder.statusIcon.setVisibility(View.VISIBLE);
                            // isDel 1 reloads photoView with a blur transform over the same source
                            // (the snapshot for videos) and ends with the status icon hidden;
                            // isDel 2 keeps the plain image and shows the status drawable.
                            if (isDel == 1) {
                                GlideApp.with(context).load(source).placeholder(R.drawable.identity_icon_pic)
                                        .error(R.drawable.identity_icon_pic)
                                        .centerCrop()
                                        .apply(RequestOptions.bitmapTransform(new GlideBlurformation(context)))
                                        .into(photoViewHolder.photoView);
                            }
                            if (isDel == 2) {
                                GlideApp.with(context).load(R.drawable.status_bactive_icon).centerInside().into(photoViewHolder.statusIcon);
                            } else
                                photoViewHolder.statusIcon.setVisibility(View.GONE);
                        } else
                            photoViewHolder.statusIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                // Empty slot: overlays are hidden and pending Glide loads on both views are
                // cleared, so a recycled cell does not show an earlier item's image.
                photoViewHolder.videoIcon.setVisibility(View.GONE);
                photoViewHolder.playIcon.setVisibility(View.GONE);
                photoViewHolder.statusIcon.setVisibility(View.GONE);
                GlideApp.with(context).clear(photoViewHolder.photoView);
                GlideApp.with(context).clear(photoViewHolder.secondaryPhotoView);
                // Only an editable grid below capacity shows the add icon; other empty slots get
                // no image here.
                if (editMode == 4 && hairstyles.size() < maxLength) {
                    photoViewHolder.photoView.setImageResource(R.drawable.add_take_iamge_icon);
                }
            }
        }
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every cell, including empty and add slots, uses this one layout and holder type.
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_attendance_records_lay, parent, false);
        return new PhotoViewHolder(itemView);
    }

    private class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final RoundCornerImageView photoView;
        private final RoundCornerImageView secondaryPhotoView;
        private final ImageButton retakeButton;
        private final ImageView statusIcon;
        private final ImageView deleteIcon;
        private final RelativeLayout container;
        private final ImageView videoIcon, playIcon;

        /**
         * Taps are wired to both photo views, the retake button and the delete icon; long presses
         * only to the two photo views.
         */
        PhotoViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            photoView = view.findViewById(R.id.photo_view);
            secondaryPhotoView = view.findViewById(R.id.secondary_photo_view);
            retakeButton = view.findViewById(R.id.retake_btn);
            statusIcon = view.findViewById(R.id.status_icon);
            deleteIcon = view.findViewById(R.id.delete_icon);
            videoIcon = view.findViewById(R.id.video_icon);
            playIcon = view.findViewById(R.id.video_play_icon);
            deleteIcon.setOnClickListener(this);
            secondaryPhotoView.setOnClickListener(this);
            photoView.setOnClickListener(this);
            retakeButton.setOnClickListener(this);
            secondaryPhotoView.setOnLongClickListener(this);
            photoView.setOnLongClickListener(this);
        }

        //显示服务阶段选择下拉框
        private void checkPhotoCountThenClick(CustomerHairstylesBean customerHairstylesBean, int adapterPosition) {
            // The lookup receives the loading dialog and order id, and its per-phase counts go to
            // showServicePhaseDialog.
            CommonHelper.getServiceStatusPhotoCount(context, loadingDialog, orderId, jsonArray ->
                    showServicePhaseDialog(customerHairstylesBean, adapterPosition, jsonArray));
        }

        private void showServicePhaseDialog(CustomerHairstylesBean customerHairstylesBean, int adapterPosition, JSONArray jsonArray) {
            String[] serviceArr = new String[3];
            // With counts, each of the three labels pairs a phase name with its count out of three
            // by index: counts [3, 1, 0] give (3/3), (1/3) and (0/3). Without counts the plain
            // labels from resources are used.
            if (jsonArray != null && jsonArray.size() > 0) {
                for (int i = 0; i < serviceArr.length; i++) {
                    serviceArr[i] = MessageFormat.format("{0}({1}/3)",  StringUtils.getServiceType(i + 1), jsonArray.getIntValue(i));
                }
            } else {
                serviceArr = context.getResources().getStringArray(R.array.service_status_arr);
            }
            ItemPickerDialog mDialog = new ItemPickerDialog(context, serviceArr, serviceIndex ->
                    onServicePhaseChosen(jsonArray, customerHairstylesBean, adapterPosition, serviceIndex));
            mDialog.showDialog();
            mDialog.setmTvTitle("请选择照片的服务阶段");
        }

        /**
         * serviceIndex is the 0-based choice; it indexes the counts here, while the listener
         * receives it plus one.
         */
        private void onServicePhaseChosen(JSONArray jsonArray, CustomerHairstylesBean customerHairstylesBean, int adapterPosition, int serviceIndex) {
            //如果同一阶段已拍摄了3张，则不再允许继续拍摄
            if (jsonArray != null && jsonArray.size() > 0 && jsonArray.getIntValue(serviceIndex) == 3) {
                ToastUtils.showToast(context, MessageFormat.format("{0}已拍摄3张，请勿重复拍摄",  StringUtils.getServiceType(serviceIndex + 1)));
                return;
            }
            // A null id is passed here, whereas the retake path passes the item's id; the uid
            // comes from the first item and the whole list travels as a JSON string.
            operationListener.clickListener(queueType, null,
                    customerHairstylesBean.getUid(), orderId, serviceIndex + 1, JSON.toJSONString(hairstyles), adapterPosition);
        }

        //打开预览
        private void openPreview() {
            // Images open the pager on the whole list at the tapped position; videos open the
            // player on the tapped item's raw URL.
            if (imgOrVideo != 2) {
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra("list_tag", JSON.toJSON(hairstyles).toString());
                intent.putExtra("image_index", getLayoutPosition());
                intent.putExtra("type", editMode);
                intent.putExtra("order_id", orderId);
                intent.putExtra("maxlenth", maxLength);
                intent.putExtra("pageType", pageType);
                if (editMode == 0)
                    intent.putExtra("serverStatus", serviceStatus);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, QueryVideoScreenActivity.class);
                // Relies on clickedPosition, which onClick sets just before calling here.
                context.startActivity(intent.putExtra("videoPath", hairstyles.get(clickedPosition).getUrl()));
            }
        }


        @Override
        public void onClick(View v) {
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            clickedPosition = getLayoutPosition();
            // NO_POSITION means the cell has no current layout position, so the tap is refused
            // with a toast.
            if (clickedPosition == RecyclerView.NO_POSITION) {
                ToastUtils.showToast(context, context.getString(R.string.attention_operator_null));
                return;
            }
            CustomerHairstylesBean customerHairstylesBean = null;
            // The first item supplies the uid for every listener call; it stays null in editMode 4
            // or with an empty list, and then the listener branches do nothing.
            if (editMode != 4 && !hairstyles.isEmpty())
                customerHairstylesBean = hairstyles.get(0);
            switch (v.getId()) {
                case R.id.secondary_photo_view:
                case R.id.photo_view:
                    if (clickedPosition < hairstyles.size()) {
                        openPreview();
                    } else {
                        if (editMode == 4) {
                            // In editMode 4 the add request goes out as a broadcast with
                            // parentPosition; courseDetailId is added only when maxLength is 6,
                            // and imgOrVideo only when non-zero.
                            Intent intent = new Intent("prilarex.plus.take.attend.photo");
                            if (maxLength == 6) {
                                intent.putExtra("courseDetailIdClick", courseDetailId);
                            }
                            if (imgOrVideo != 0) {
                                intent.putExtra("imgOrVideo", imgOrVideo);
                            }
                            intent.putExtra("position", parentPosition);
                            context.sendBroadcast(intent);
                        } else {
                            // After setLoadingDialog the user picks a service phase first;
                            // otherwise the listener is called with phase 0.
                            if (hasPhotoCallback) {
                                if (customerHairstylesBean != null)
                                    checkPhotoCountThenClick(customerHairstylesBean, clickedPosition);
                            } else {
                                if (customerHairstylesBean != null)
                                    operationListener.clickListener(queueType, null,
                                            customerHairstylesBean.getUid(), orderId, 0, JSON.toJSONString(hairstyles), clickedPosition);
                            }
                        }
                    }
                    break;
                case R.id.retake_btn:
                    // Retake sends the tapped item's id and service status together with the first
                    // item's uid.
                    if (customerHairstylesBean != null)
                        operationListener.clickListener(queueType, hairstyles.get(clickedPosition).getId(),
                                customerHairstylesBean.getUid(), orderId, hairstyles.get(clickedPosition).getServiceStatus(), JSON.toJSONString(hairstyles), clickedPosition);
                    break;
                case R.id.delete_icon:
                    // Delete uses getAdapterPosition for the item index and broadcasts it with
                    // parentPosition and imgOrVideo; receivers must read these exact extra keys.
                    Intent intent = new Intent("prilarex.plus.delete.cus.photo");
                    intent.putExtra("position", getAdapterPosition());
                    intent.putExtra("prentPosition", parentPosition);
                    intent.putExtra("imgOrVideo", imgOrVideo);
                    context.sendBroadcast(intent);
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Every path returns true, so the long press is consumed and no click follows it.
            if (CommonHelper.isButtonFastDoubleClick())
                return true;
            clickedPosition = getLayoutPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                ToastUtils.showToast(context, context.getString(R.string.attention_operator_null));
                return true;
            }
            switch (v.getId()) {
                case R.id.secondary_photo_view:
                case R.id.photo_view:
                    // Images resolve their link through the URL helper, videos use the raw URL;
                    // with imgOrVideo 0 or an out-of-range position the link stays empty and no
                    // dialog opens.
                    String currentLink = "";
                    if (hairstyles.size() > clickedPosition) {
                        CustomerHairstylesBean pickedPhoto = hairstyles.get(clickedPosition);
                        if (imgOrVideo == 1) {
                            currentLink = StringUtils.getIconUrls(pickedPhoto.getUrl());
                        } else if (imgOrVideo == 2) {
                            currentLink = hairstyles.get(clickedPosition).getUrl();
                        }
                    }
                    // Only links beginning with http, which includes https, are offered for
                    // saving.
                    if (!TextUtils.isEmpty(currentLink) && currentLink.startsWith("http"))
                        showSaveDialog(currentLink);
                    break;
            }
            return true;
        }
    }
    /**
     * Keeps the caller's list and redraws every cell, so later changes to that list appear on the
     * next refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setQueueDetailIcon(List<CustomerHairstylesBean> hairstyles) {
        this.hairstyles = hairstyles;
        notifyDataSetChanged();
    }

    public void setId(String courseDetailId){
        this.courseDetailId = courseDetailId;
    }

    /**
     * Only stores the mode; the caller must refresh the adapter for item count and cells to
     * follow.
     */
    public void setIsEdit(int isEdit){
        this.editMode = isEdit;
    }

    /**
     * Besides storing the dialog for the count lookup, turns on hasPhotoCallback so taps on empty
     * slots go through the phase picker.
     */
    void setLoadingDialog(LoadingDialog loadingDialog){
        hasPhotoCallback = true;
        this.loadingDialog = loadingDialog;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
