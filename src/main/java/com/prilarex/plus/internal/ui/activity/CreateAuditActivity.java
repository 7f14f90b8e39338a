/*
 * Drives a screen for creating or editing an audit record made of one fixed header and a list of
 * audit items, each holding a type, text, comma-separated photo URLs and video URLs. The header
 * chooses remote or on-site mode, a store, a location check against the store and a grade. Item
 * rows broadcast take-photo and delete-photo actions that the receiver turns into media picking or
 * removal. Picked photos go to an upload API and videos to a signed object-storage upload, and the
 * resulting URLs are joined into the item at currentPosition. submit validates the header and
 * items and sends everything through ShieldRequests.createAudit.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AuditAdapter;
import com.prilarex.plus.internal.api.CultureApi;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.AuditBean;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.bean.StoreBean;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ProgressCallback;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityCreateAuditBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.GetFilePathUtils;
import com.prilarex.plus.internal.utils.ImagePickerUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateAuditActivity extends BaseSwipeBackActivity<ActivityCreateAuditBinding> implements TencentLocationListener {
    /**
     * Header views come from bindHeader and the two buttons from bindViews; all must be bound
     * before initData touches them.
     */
    private TextView onSiteTab,
            remoteTab,
            storeNameText,
            locationStatusText,
            gradeText,
            saveButton,
            commitButton;
    private RecyclerView recyclerView;
    private View storeSection;
    private AuditAdapter adapter;
    private ArrayList<ImageItem> selectedImages;
    /**
     * Set only from the store-search result; stays null in edit mode, so location results are then
     * ignored and the status text from loadDetails is kept.
     */
    private StoreBean.SearchStoreBean.ResultBean selectedStore;
    /**
     * storeId is required by submit in both modes; auditId, auditName, managerId and recordId are
     * filled only from edit-mode details and are passed to createAudit as they are.
     */
    private String managerId, storeId, grade, auditId, auditName, recordId;
    /**
     * mode is 0 for create and 1 for edit; shopTour becomes 1 once the user reports an
     * out-of-range audit; currentPosition is a data index, so the matching adapter position is
     * currentPosition + 1 because of the header; the two counters count finished uploads for the
     * current pick.
     */
    private int mediaType, shopTour, mode, currentPosition, uploadedImageCount, uploadedVideoCount;
    private RelativeLayout locationLayout;
    /**
     * Comma-joined URL strings being built for the row at currentPosition; each pick seeds them
     * from that row before new URLs are appended.
     */
    private String imageContent, videoContent, videoPath;
    private TencentLocationManager locationManager;
    /**
     * Backing list for the adapter: addItem and loadDetails append to it and pass it to setNewData
     * again.
     */
    private List<AuditBean.DetailsBean.ResultBean.ListBean> items;

    /**
     * Handles row actions sent as app-local broadcasts; both branches first clear focus from the
     * row text fields.
     */
    private final BroadcastReceiver photoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.take.attend.photo".equals(intent.getAction())) {
                setEditDisFocus();
                int position = intent.getIntExtra("position", 0);
                // The position is a data index, so it must lie within the adapter data; otherwise
                // the action is dropped.
                if (null == adapter || position < 0 || position >= adapter.getData().size())
                    return;
                // 2 selects video, any other value photos; the default is 1 (photos).
                mediaType = intent.getIntExtra("imgOrVideo", 1);
                currentPosition = position;
                pickMedia(mediaType);
            } else if ("prilarex.plus.delete.cus.photo".equals(intent.getAction())) {
                setEditDisFocus();
                int position = intent.getIntExtra("position", 0);
                // "prentPosition" is the row index and "position" the index of the media inside
                // that row's comma list.
                int parentPosition = intent.getIntExtra("prentPosition", 0);
                mediaType = intent.getIntExtra("imgOrVideo", 1);
                if (null != adapter) {
                    List<AuditBean.DetailsBean.ResultBean.ListBean> list = adapter.getData();
                    if (parentPosition < 0 || position < 0 || list.size() <= parentPosition)
                        return;
                    // Removes one entry from the row's comma list and writes the list back. For
                    // example, content "a,b,c" with position 1 becomes "a,c"; an index beyond the
                    // list leaves the row unchanged.
                    if (mediaType == 2) {
                        List<String> strings = StringUtils.str2List(list.get(parentPosition).getVideoContent(), ",");
                        if (null != strings && strings.size() > position) {
                            strings.remove(position);
                            String str = StringUtils.listToStr(strings);
                            if (null != adapter) {
                                adapter.getData().get(parentPosition).setVideoContent(str);
                                // The adapter position is one more than the data index because of
                                // the header view.
                                adapter.notifyItemChanged(parentPosition + 1);
                            }
                        }
                    } else {
                        List<String> strings = StringUtils.str2List(list.get(parentPosition).getContent(), ",");
                        if (null != strings && strings.size() > position) {
                            strings.remove(position);
                            String str = StringUtils.listToStr(strings);
                            if (null != adapter) {
                                adapter.getData().get(parentPosition).setContent(str);
                                adapter.notifyItemChanged(parentPosition + 1);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Sets the screen up in an order that matters: views and header are bound before the tabs are
     * styled, items exists before loadDetails or addItem use it, and the location manager exists
     * before any location request. Create mode starts with one empty row; edit mode fills the
     * header and rows from the passed details instead.
     */
    @Override
    public void initData() {
        super.initData();
        bindViews();
        Intent intent = getIntent();
        if (intent != null) {
            // Intent extra "type" selects the mode; 0 (create) when absent.
            mode = intent.getIntExtra("type", 0);
        }
        setTitleAndBack(this, mode == 0 ? "新增稽核" : "编辑稽核");
        // The window is not resized for the keyboard, and the keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        commitButton.setBackgroundResource(R.drawable.bg_ae671a_tran_sp);
        commitButton.setText("提交");
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(R.string.save_submit);
        saveButton.setTextColor(ContextCompat.getColor(this, R.color.highlight_txt_color));
        saveButton.setBackgroundResource(R.drawable.bg_ae671a_tran_sp);
        ViewGroup.LayoutParams layoutParams = saveButton.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        saveButton.setLayoutParams(layoutParams);
        saveButton.setPadding(CommonHelper.dip2px(this, 10.0F), CommonHelper.dip2px(this, 5.0F), CommonHelper.dip2px(this, 10.0F), CommonHelper.dip2px(this, 5.0F));
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new AuditAdapter(R.layout.item_create_audit);
        recyclerView.setAdapter(adapter);
        // The header is inflated without a parent and added as the adapter header, which shifts
        // every row position by one.
        @SuppressLint("InflateParams") View head = LayoutInflater.from(this).inflate(R.layout.header_tab_select, null, false);
        adapter.addHeaderView(head);
        bindHeader(head);
        items = new ArrayList<>();
        // Remote is the default tab, so the store and location sections start hidden.
        setTabSelected(remoteTab, true);
        locationLayout.setVisibility(View.GONE);
        storeSection.setVisibility(View.GONE);
        locationManager = TencentLocationManager.getInstance(this);
        setItemClickListener();
        loadDetails(intent);
        if (mode == 0) {
            addItem();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.take.attend.photo");
        filter.addAction("prilarex.plus.delete.cus.photo");
        // Registered as not exported, so only broadcasts from this app reach the receiver;
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(this, photoReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Dispatches on resultCode, not requestCode: 100 carries the chosen store as JSON in the
     * "data" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // After a store is chosen, a single fresh location fix is requested and delivered on the
        // main looper to onLocationChanged, which compares it with the store's coordinates.
        switch (resultCode) {
            case 100:
                //selected store
                selectedStore = JSON.parseObject(data.getStringExtra("data"), StoreBean.SearchStoreBean.ResultBean.class);
                if (null != selectedStore) {
                    storeId = selectedStore.getId();
                    storeNameText.setText(selectedStore.getStoreName());
                    locationManager.requestSingleFreshLocation(null,
                            this, Looper.getMainLooper());
                }
                break;
        }
    }

    /**
     * The title bar's save button adds a new row here rather than saving. In edit mode (mode 1)
     * the audit method, the store and the location cannot be changed.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_commit_apply) {
            //提交
            submit();
        } else if (id == R.id.tv_save) {
            addItem();
        } else if (id == R.id.tv_remote) {
            if (mode == 1) return;
            //线上线下
            setTabSelected(remoteTab, true);
            setTabSelected(onSiteTab, false);
            locationLayout.setVisibility(View.GONE);
            storeSection.setVisibility(View.GONE);
        } else if (id == R.id.tv_on_site) {
            if (mode == 1) return;
            setTabSelected(onSiteTab, true);
            setTabSelected(remoteTab, false);
            locationLayout.setVisibility(View.VISIBLE);
            storeSection.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_store_name) {
            if (mode == 1) return;
            //搜索门店
            startActivityForResult(new Intent(this, SearchStoreActivity.class), 1);
        } else if (id == R.id.tv_location) {
            if (mode == 1) return;
            if (null == selectedStore) {
                ToastUtils.showToast(this, "请先选择门店");
                return;
            }
            // The dialog opens only when the status shows one of the two failure texts set by
            // onLocationChanged; an in-range or reported status makes the tap do nothing.
            if ("不在门店范围内".equals(locationStatusText.getText().toString()) || "获取门店位置失败".equals(locationStatusText.getText().toString()))
                showOutOfRangeDialog("当前位置不在门店范围内");
        } else if (id == R.id.tv_check_grade) {
            //评级
            showReasonPicker(1, StringUtils.getAuditGradle());
        }
    }

    /**
     * 绑定头部
     *
     * @param head 头部view
     */
    private void bindHeader(View head) {
        // Assigns the header fields used throughout the screen and routes their clicks to onClick;
        // the titles get a required-field star.
        if (null == head)
            return;
        TextView tvCheckTitle = head.findViewById(R.id.tv_check_title);
        TextView tvStoreNameTitle = head.findViewById(R.id.tv_store_name_title);
        TextView tvLocationTitle = head.findViewById(R.id.tv_location_title);
        TextView tvGradeTitle = head.findViewById(R.id.tv_grade_title);
        remoteTab = head.findViewById(R.id.tv_remote);
        onSiteTab = head.findViewById(R.id.tv_on_site);
        storeNameText = head.findViewById(R.id.tv_store_name);
        locationLayout = head.findViewById(R.id.rl_location);
        locationStatusText = head.findViewById(R.id.tv_location);
        gradeText = head.findViewById(R.id.tv_check_grade);
        storeSection = head.findViewById(R.id.ll_store);
        StringUtils.setTextStar(tvCheckTitle, "稽核方式", 2);
        StringUtils.setTextStar(tvStoreNameTitle, "选择门店", 2);
        StringUtils.setTextStar(tvLocationTitle, "当前位置", 2);
        StringUtils.setTextStar(tvGradeTitle, "稽核评级", 2);
        onSiteTab.setOnClickListener(this);
        remoteTab.setOnClickListener(this);
        locationStatusText.setOnClickListener(this);
        gradeText.setOnClickListener(this);
        storeNameText.setOnClickListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindViews() {
        commitButton = binding.includeBottomBigBtn.tvCommitApply;
        recyclerView = binding.rvList;
        saveButton = binding.includeTitle.tvSave;
        commitButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /*
     * 上传图片
     * */
    private void uploadImage(Uri uri) {
        // Compresses the picked image first, then uploads the resulting file; both the compression
        // error path and the upload failure path close the progress dialog and show the error.
        new UploadPartParams(this, uri, new UploadPartParams.FileCompressCallback() {
            @Override
            public void onSuccess(File file, UploadPartParams params) {
                params.setmFileName("crop_photo" + ".jpeg");
                params.setBucketNameType(2);
                params.setReturnType(1);
                params.setServiceType(1);
                params.setPart(CommonHelper.getUpImageUtils(file));
                HairPhotoApi.uploadImgFile(CreateAuditActivity.this, params, new ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject t) {
                        if (CommonHelper.checkPageIsDead(CreateAuditActivity.this))
                            return;
                        // A response without a URL counts as finished for the dialog but not for
                        // uploadedImageCount.
                        if (null != t && !TextUtils.isEmpty(t.getString("url"))) {
                            // URLs are appended in the order the success callbacks run. When the
                            // count reaches the number picked, the joined string replaces the
                            // row's content. For example, existing "a,b" plus two uploads gives
                            // "a,b,c,d". If any upload fails, the count never reaches the
                            // selection size, so none of the new URLs are written to the row.
                            uploadedImageCount++;
                            if (TextUtils.isEmpty(imageContent)) {
                                imageContent = t.getString("url");
                            } else {
                                imageContent = MessageFormat.format("{0},{1}", imageContent, t.getString("url"));
                            }
                            if (selectedImages.size() == uploadedImageCount) {
                                if (null != adapter) {
                                    adapter.getData().get(currentPosition).setContent(imageContent);
                                    adapter.notifyItemChanged(currentPosition + 1);
                                }
                                if (null != progressDialog) {
                                    progressDialog.setCancelable(true);
                                    progressDialog.dismiss();
                                }
                            }
                        } else {
                            if (null != progressDialog) {
                                progressDialog.setCancelable(true);
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        if (CommonHelper.checkPageIsDead(CreateAuditActivity.this))
                            return;
                        if (null != progressDialog) {
                            progressDialog.setCancelable(true);
                            progressDialog.dismiss();
                        }
                        ToastUtils.showToast(CreateAuditActivity.this, errorMsg, 2);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                if (CommonHelper.checkPageIsDead(CreateAuditActivity.this))
                    return;
                if (null != progressDialog) {
                    progressDialog.setCancelable(true);
                    progressDialog.dismiss();
                }
                ToastUtils.showToast(CreateAuditActivity.this, e.toString(), 2);
            }
        });
    }

    /*
     * 上传视频
     * */
    private void uploadVideo() {
        // Fetches an upload signature first, then posts the file at videoPath to the signed URL
        // under the signed key plus ".mp4".
        CultureApi.getSign(this, new ResultCallback<CNBean.SignBean.ResultBean>() {
            @Override
            public void onSuccess(CNBean.SignBean.ResultBean t) {
                if (null != t) {
                    //上传oss
                    CultureApi.uploadVideo(CreateAuditActivity.this,
                            t.getSignUrl(),
                            t.getKey() + ".mp4",
                            t.getOSSAccessKeyId(),
                            t.getPolicy(),
                            t.getSignature(),
                            t.getSuccessActionStatus(),
                            videoPath,
                            new ProgressCallback<Object>() {
                                /**
                                 * 更新上传进度
                                 */
                                private void handleDownloadDataProgress(long bytesWritten, long contentLength) {
                                    //百分比转换
                                    BigDecimal decimal = new BigDecimal(bytesWritten).divide(new BigDecimal(contentLength), 2, BigDecimal.ROUND_HALF_UP);
                                    // The ratio is rounded to two decimals before scaling. For
                                    // example, 1,234,567 of 5,000,000 bytes gives 0.2469, which
                                    // rounds to 0.25 and shows 25%.
                                    progressDialog.setDialogText(MessageFormat.format("上传{0}%", decimal.multiply(new BigDecimal(100)).longValue()));
                                }

                                @Override
                                public void onSuccess(Object result) {
                                    // The stored URL is the base video URL from ApiConfig plus the
                                    // signed key and ".mp4", comma-appended to the row's existing
                                    // videos.
                                    uploadedVideoCount++;
                                    if (TextUtils.isEmpty(videoContent))
                                        videoContent = MessageFormat.format("{0}{1}.mp4", ApiConfig.ossVideoBaseUrl, t.getKey());
                                    else
                                        videoContent = MessageFormat.format("{0},{1}{2}.mp4", videoContent, ApiConfig.ossVideoBaseUrl, t.getKey());
                                    // A video pick allows at most one item, so this matches after
                                    // the first successful upload.
                                    if (selectedImages.size() == uploadedVideoCount) {
                                        if (null != adapter) {
                                            adapter.getData().get(currentPosition).setVideoContent(videoContent);
                                            adapter.notifyItemChanged(currentPosition + 1);
                                        }
                                        if (null != progressDialog) {
                                            progressDialog.setCancelable(true);
                                            progressDialog.dismiss();
                                        }
                                    }
                                }

                                @Override
                                public void onFailed(String errorMsg) {
                                    if (null != progressDialog) {
                                        progressDialog.setCancelable(true);
                                        progressDialog.dismiss();
                                    }
                                    ToastUtils.showToast(CreateAuditActivity.this, errorMsg, 2);
                                }

                                @Override
                                public void onLoading(long total, long current) {
                                    runOnUiThread(() -> {
                                        handleDownloadDataProgress(current, total);
                                    });
                                }
                            });
                } else {
                    if (null != progressDialog) {
                        progressDialog.setCancelable(true);
                        progressDialog.dismiss();
                    }
                    ToastUtils.showToast(CreateAuditActivity.this, "获取签名文件失败，请重试", 2);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (null != progressDialog) {
                    progressDialog.setCancelable(true);
                    progressDialog.dismiss();
                }
                ToastUtils.showToast(CreateAuditActivity.this, errorMsg, 2);
            }
        });
    }

    /**
     * 添加
     */
    private void addItem() {
        // Appends an empty row and hands the list to the adapter again; the delay lets the new row
        // be laid out before the list scrolls to it. The single row added at startup is not
        // scrolled to.
        setEditDisFocus();
        AuditBean.DetailsBean.ResultBean.ListBean listBean = new AuditBean.DetailsBean.ResultBean.ListBean();
        items.add(listBean);
        adapter.setNewData(items);
        //滚动到底部
        if (items.size() > 1)
            new Handler().postDelayed(this::scrollToBottom, 300);
    }

    /**
     * 提交
     */
    private void submit() {
        // offline is 1 when the remote tab is selected and 0 for on-site; the store is required in
        // both cases.
        int offline = remoteTab.isSelected() ? 1 : 0;
        if (TextUtils.isEmpty(storeId)) {
            ToastUtils.showToast(this, "请先选择门店");
            return;
        }
        // Only an on-site audit that has not been reported is blocked by a failed location check;
        // reporting sets shopTour to 1 and bypasses it.
        if (0 == offline && 0 == shopTour && ("不在门店范围内".equals(locationStatusText.getText().toString()) || "获取门店位置失败".equals(locationStatusText.getText().toString()))) {
            ToastUtils.showToast(this, "不在门店范围内，请重试或报备");
            return;
        }
        if (TextUtils.isEmpty(grade)) {
            ToastUtils.showToast(this, "请选择稽核评级");
            return;
        }
        if (null != adapter) {
            List<AuditBean.DetailsBean.ResultBean.ListBean> data = adapter.getData();
            if (StringUtils.listIsNotEmpty(data)) {
                for (int i = 0; i < data.size(); i++) {
                    // Every row needs a type chosen through the type picker; text and media may be
                    // empty.
                    if (null == data.get(i).getType()) {
                        ToastUtils.showToast(this, "有稽核分类为空");
                        return;
                    }
                }
                if (CommonHelper.checkPageIsDead(this))
                    return;
                progressDialog.show();
                // Sends the header fields together with the adapter rows. On success it broadcasts
                // a refresh action to the list page and closes this screen.
                ShieldRequests.createAudit(this, grade, auditId, auditName, offline, shopTour, managerId, storeId, data, recordId, new ResultCallback<Object>() {
                    @Override
                    public void onFailed(String errorMsg) {
                        if (CommonHelper.checkPageIsDead(CreateAuditActivity.this))
                            return;
                        progressDialog.dismiss();
                        ToastUtils.showToast(CreateAuditActivity.this, errorMsg, 2);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        if (CommonHelper.checkPageIsDead(CreateAuditActivity.this))
                            return;
                        sendBroadcast(new Intent("prilarex.plus.refresh.follow_up_page_list"));
                        progressDialog.dismiss();
                        finish();
                    }
                });
            } else {
                ToastUtils.showToast(this, "请添加稽核内容");
            }
        }
    }

    /*
     * 启动图选器
     * */
    private void pickMedia(int typeCode) {
        // Reads the row's photo list to work out how many more photos fit, with up to 5 photos per
        // row.
        String currentStrContent = adapter.getData().get(currentPosition).getContent();
        int availableCount = 5;
        if (2 != typeCode) {
            //照片
            if (!TextUtils.isEmpty(currentStrContent)) {
                List<String> strings = StringUtils.str2List(currentStrContent, ",");
                if (StringUtils.listIsNotEmpty(strings)) {
                    // For example, 3 existing photos leave room for 2 more; a video pick always
                    // allows exactly 1.
                    availableCount = 5 - strings.size();
                }
            }
        } else {
            availableCount = 1;
        }
        // In the picker settings, video picks use 1 and photo picks use 0 for the "which" option,
        // while the MIME filters are 2 for video and 1 for photos.
        new ImagePickerUtils()
                .setIntMaxCount(2 == typeCode ? 1 : availableCount)
                .setWhich(2 == typeCode ? 1 : 0)
                .setMimeTypes(2 == typeCode ? 2 : 1)
                .setFilterMimeTypes(2 == typeCode ? 2 : 1)
                .selectImgOrVideo(CreateAuditActivity.this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Kept in a field because the upload callbacks compare their counters with
                        // its size.
                        selectedImages = items;
                        AuditBean.DetailsBean.ResultBean.ListBean bean = adapter.getData().get(currentPosition);
                        // Seeds the builders with the row's current URLs so new uploads are
                        // appended to them rather than replacing them.
                        imageContent = bean.getContent();
                        videoContent = bean.getVideoContent();
                        if (StringUtils.listIsNotEmpty(items)) {
                            if (2 == typeCode) {
                                String path;
                                // On Android 7.0 and later the content URI is resolved through
                                // GetFilePathUtils, and on earlier versions through PhotoUtil; an
                                // empty path aborts the pick.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    //处理7.0
                                    path = GetFilePathUtils.getFilePathFromURI(CreateAuditActivity.this, items.get(0).getUri());
                                } else {
                                    path = PhotoUtil.getPath(CreateAuditActivity.this, items.get(0).getUri());
                                }
                                videoPath = path;
                                if (TextUtils.isEmpty(path)) {
                                    ToastUtils.showToast(CreateAuditActivity.this, "获取视频地址有误，请重新选择", 3);
                                    return;
                                }
                                String duration = getVideoDuration(path);
                                if (TextUtils.isEmpty(duration)) {
                                    ToastUtils.showToast(CreateAuditActivity.this, "获取视频时长失败，请重新选择", 3);
                                    return;
                                }
                                // The duration is in milliseconds, divided down to whole seconds.
                                // For example, 2,999 ms gives 2 and is rejected, while 180,999 ms
                                // gives 180 and is accepted because only values above 180 are too
                                // long.
                                long seconds = Long.parseLong(duration) / 1000;
                                if (seconds > 3 * 60 || seconds < 3) {
                                    ToastUtils.showToast(CreateAuditActivity.this, "请选择3秒-3分钟以内的视频", 3);
                                    return;
                                }
                                uploadedVideoCount = 0;
                                progressDialog.show();
                                progressDialog.setDialogText("上传中...");
                                progressDialog.setCancelable(false);
                                uploadVideo();
                            } else {
                                uploadedImageCount = 0;
                                progressDialog.show();
                                progressDialog.setDialogText("加载中...");
                                progressDialog.setCancelable(false);
                                // Each image starts its own compress-and-upload from a worker
                                // thread, while the dialog stays non-cancelable until the last one
                                // finishes or one fails.
                                new Thread(() -> uploadImages(items)).start();
                            }
                        }
                    }
                });
    }

    /*
     * 批量上传图片
     * */
    private void uploadImages(ArrayList items) {
        // Starts one upload per picked item without waiting for any to finish; the raw list is
        // cast item by item to ImageItem.
        for (int i = 0; i < items.size(); i++) {
            ImageItem item = (ImageItem) items.get(i);
            uploadImage(item.getUri());
        }
    }

    /**
     * @param taskEvn 1 评级，其他 分类
     */
    private void showReasonPicker(int taskEvn, List<StoreReasonBean.ResultBean> taskEvnList) {
        // taskEvn 1 picks the audit grade; any other value picks the type of the row at
        // currentPosition.
        ReasonPicker picker = new ReasonPicker(CreateAuditActivity.this, taskEvn == 1 ? "选择稽核评级" : "选择稽核分类", taskEvnList, (code, content) -> applyPickerResult(taskEvn, code, content));
        picker.setIsLoop(false);
        picker.show();
    }

    /**
     * 选中事件处理
     */
    private void applyPickerResult(int taskEvn, String code, String content) {
        // The grade stores and shows the picked code.
        if (taskEvn == 1) {
            grade = code;
            gradeText.setText(code);
        } else {
            AuditBean.DetailsBean.ResultBean.ListBean listBean = adapter.getData().get(currentPosition);
            // Looks up the row's type label at adapter position currentPosition + 1; if that row
            // is not currently bound, neither the label nor the type is changed.
            TextView typeText = (TextView) adapter.getViewByPosition(recyclerView, currentPosition + 1, R.id.auditTypeTxt);
            if (typeText != null) {
                typeText.setText(code);
                // content must be an integer string, because it becomes the row's type.
                listBean.setType(Integer.parseInt(content));
            }
            adapter.getData().set(currentPosition, listBean);
        }
    }

    /**
     * Used only in edit mode: fills the header fields and appends the saved rows from the JSON in
     * the "detailsData" extra. A missing intent, empty data or failed parse leaves the defaults
     * from initData.
     */
    private void loadDetails(Intent intent) {
        if (mode == 1) {
            //编辑
            if (intent == null) return;
            String data = intent.getStringExtra("detailsData");
            if (TextUtils.isEmpty(data)) return;
            AuditBean.DetailsBean.ResultBean bean = JSON.parseObject(data, AuditBean.DetailsBean.ResultBean.class);
            if (null != bean) {
                auditId = bean.getAuditId();
                auditName = bean.getAuditName();
                managerId = bean.getManagerId();
                // A null audit type counts as 0, which means on-site: the on-site tab is selected
                // and the store and location sections are shown.
                int type = null == bean.getAuditType() ? 0 : bean.getAuditType();
                setTabSelected(onSiteTab, 0 == type);
                setTabSelected(remoteTab, 0 != type);
                locationLayout.setVisibility(0 == type ? View.VISIBLE : View.GONE);
                storeSection.setVisibility(0 == type ? View.VISIBLE : View.GONE);
                storeId = bean.getStoreId();
                storeNameText.setText(bean.getStoreName());
                recordId = bean.getId();
                // A saved audit shows either as already reported (shopTour 1) or as in range; no
                // new location check runs because selectedStore stays null.
                shopTour = null == bean.getIsShopTour() ? 0 : bean.getIsShopTour();
                locationStatusText.setText(1 == shopTour ? "已报备" : "在门店范围内");
                grade = bean.getAuditGrade();
                gradeText.setText(grade);
                List<AuditBean.DetailsBean.ResultBean.ListBean> listBeans = bean.getList();
                if (StringUtils.listIsNotEmpty(listBeans)) {
                    items.addAll(listBeans);
                    adapter.setNewData(items);
                }
            }
        }
    }

    /**
     * Marks a tab selected or not and swaps its left icon to the matching drawable; if either
     * drawable is missing, only the selected state changes.
     */
    private void setTabSelected(TextView textView, boolean selected) {
        textView.setSelected(selected);
        Drawable selectedDrawable = ContextCompat.getDrawable(this, R.drawable.offical_store);
        Drawable unselectedDrawable = ContextCompat.getDrawable(this, R.drawable.offine_store);
        if (null == selectedDrawable || null == unselectedDrawable) return;
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        // Both icons take the selected icon's size, so the tab text does not shift when the icon
        // changes.
        unselectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        textView.setCompoundDrawables(selected ? selectedDrawable : unselectedDrawable, null, null, null);
    }

    /**
     * Offers two ways out of an out-of-range result: confirm relocates and cancel reports the
     * audit. Touching outside does not close it, and nothing is shown once the activity is
     * finishing or destroyed.
     */
    private void showOutOfRangeDialog(String content) {
        if (isFinishing() || isDestroyed())
            return;
        SweetAlertDialog baseAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.msg_toast_position_deviation))
                .setConfirmText("重新定位")
                .setCancelText("报备稽核")
                .setCancelClickListener(this::onReportConfirm)
                .setConfirmClickListener(sweetAlertDialog -> onRelocateClick(sweetAlertDialog));
        baseAlertDialog.setCanceledOnTouchOutside(false);
        baseAlertDialog.show();
        baseAlertDialog.showPunchText(content);
    }

    /**
     * 报备稽核
     */
    private void onReportConfirm(SweetAlertDialog dialog) {
        // Setting shopTour to 1 is what lets submit skip the range check; the value is also sent
        // to the server.
        shopTour = 1;
        locationStatusText.setText("已报备");
        dialog.dismissWithAnimation();
    }

    /**
     * 重新定位
     */
    private void onRelocateClick(SweetAlertDialog dialog) {
        // Requests another single fix and handles it in onLocationChanged as before.
        dialog.dismissWithAnimation();
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    /**
     * Sets the status to in range when the fix is within 500 (in the units distanceBetween
     * returns) of the store, and to out of range otherwise. Missing store coordinates give the
     * failed-store-location status. A null fix only shows a toast.
     */
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (null != location) {
            double latitude = location.getLatitude(),
                    longitude = location.getLongitude();
            com.orhanobut.logger.Logger.e("latitude:" + latitude + "---longitude:" + longitude);
            // With no store chosen, the fix is logged and otherwise ignored.
            if (null != selectedStore) {
                Double lat = selectedStore.getLat(),
                        lng = selectedStore.getLng();
                if (null == lat || null == lng) {
                    locationStatusText.setText("获取门店位置失败");
                    return;
                }
                com.orhanobut.logger.Logger.e("lat:" + lat + "---lng:" + lng);
                double distance = 0;
                // A store coordinate that is zero or negative skips the distance check and leaves
                // distance at 0, which counts as in range. A device fix at exactly 0,0 also counts
                // as in range.
                if (lat > 0 && lng > 0)
                    distance = TencentLocationUtils.distanceBetween(latitude, longitude, lat, lng);
                com.orhanobut.logger.Logger.e("ddd:" + distance);
                // For example, a computed distance of 480 shows in range and 620 shows out of
                // range; this text is what onClick and submit test.
                if (distance <= 500 || (latitude == 0 && longitude == 0))
                    locationStatusText.setText("在门店范围内");
                else
                    locationStatusText.setText("不在门店范围内");
            }
        } else
            ToastUtils.showToast(this, "获取位置信息失败，请退出页面后重试");
    }

    /**
     * Status changes from the location SDK are not used.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    /*
     * 获取播放时长
     * */
    private String getVideoDuration(String taskFile) {
        // Returns the duration metadata as a millisecond string, or an empty string when reading
        // fails. The string may also be null if the file has no duration entry, and callers test
        // it with TextUtils.isEmpty.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String duration = "";
        try {
            if (null != taskFile) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                // The data source is set from the file's descriptor, and the stream closes right
                // after setDataSource returns.
                try (FileInputStream fis = new FileInputStream(new File(taskFile).getAbsolutePath())) {
                    mmr.setDataSource(fis.getFD());
                }
            }
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception ex) {
            Log.e("TAG", "MediaMetadataRetriever exception " + ex);
        } finally {
            // The retriever is released on every path, including after an exception.
            try { mmr.release(); } catch (java.io.IOException ignored) { }
        }
        return duration;
    }

    /**
     * 滚动到底部
     */
    private void scrollToBottom() {
        // The last adapter position is the last row, since the header takes position 0.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * 列表输入框取消焦点
     */
    public void setEditDisFocus() {
        if (null != adapter) {
            List<AuditBean.DetailsBean.ResultBean.ListBean> data = adapter.getData();
            // Adapter positions run from 0 (the header) to the data size, so the loop goes one
            // past the data count to reach the last row; rows that are not bound return null and
            // are skipped.
            for (int i = 0; i < data.size() + 1; i++) {
                EditText editText = (EditText) adapter.getViewByPosition(recyclerView, i, R.id.et_content);
                if (null != editText) {
                    editText.clearFocus();
                }
            }
        }
    }

    /**
     * Undoes what initData set up: the broadcast receiver is unregistered and location updates
     * stop before the manager reference is dropped.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(photoReceiver);
        if (null != locationManager) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
        super.onDestroy();
    }

    private void setItemClickListener() {
        // position is used as a data index and stored in currentPosition before the type picker or
        // the delete action uses it.
        adapter.setOnItemChildClickListener((baseQuickAdapter, item, position) -> {
            currentPosition = position;
            int id = item.getId();
            if (id == R.id.auditTypeTxt) {
                //选择分类
                setEditDisFocus();
                showReasonPicker(2, StringUtils.getAuditType());
            } else if (id == R.id.deleteView && null != adapter) {
                //删除
                setEditDisFocus();
                List<AuditBean.DetailsBean.ResultBean.ListBean> data = adapter.getData();
                // Deleting a row refreshes the whole list, since every later row's position shifts
                // by one.
                if (StringUtils.listIsNotEmpty(data) && data.size() > position) {
                    data.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
