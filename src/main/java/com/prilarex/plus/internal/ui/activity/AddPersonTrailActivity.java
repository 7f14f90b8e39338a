/*
 * Shows a person's follow-up form in one of two modes, chosen by the "type" extra. In mode 1 the
 * user picks a visit or phone method, writes a note of up to 500 characters and attaches up to
 * four call screenshots, which are uploaded one by one before the record is submitted. In mode 2
 * the screen loads an existing record read-only and can open the task creation or dispatch screen.
 * A broadcast receiver opens the picker or removes a photo. The adapter's hairstyles list and
 * uploadedUrls are kept in step, and uploadedCount tracks the current upload batch.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.InnFollowUpBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityAddPersonTrailBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImagePickerUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements TextWatcher so that the note field can keep a live character counter and cut off text
 * beyond maxLength.
 */
public class AddPersonTrailActivity extends BaseSwipeBackActivity<ActivityAddPersonTrailBinding> implements TextWatcher {

    private EditText reasonEdit;
    private RelativeLayout timeLayout;
    private TextView timeText;
    private View lineView;
    private RelativeLayout callHistoryLayout;
    private TextView mobilePhoneText;
    private TextView reachStoreText;
    private RecyclerView imageList;
    private TextView fontCountText;
    private TextView saveText;
    private RelativeLayout bottomBtnLayout;
    private TextView commitApplyText;
    /**
     * Stays 0 until initData sets it to 500 just before the watcher is attached.
     */
    private int maxLength;/*字数限制*/
    private CustomerHairstylesAdapter2 imageAdapter;
    /**
     * Holds the server URLs of uploaded screenshots. submitFollowUp joins them into callRecords,
     * and the delete broadcast removes matching entries so they are not submitted.
     */
    private List<String> uploadedUrls;
    /*数据*/
    private String customerName;/*客户名字*/
    private String followUpId;/*跟进标识*/
    private String userId;/*用户标识*/
    private String date;/*日期*/
    /*
     * 跟进类型
     * */
    private int followUpType;
    private int trailType;/*类型---1 跟进  2  详情*/
    /**
     * Read from the "btnText" extra. In detail mode, any value other than 1 or 2 hides the bottom
     * button.
     */
    private int btnType;/*按钮类型type---1 创建任务  2 派发任务*/
    private String callRecords;/*通话记录*/
    private boolean isReturn;/*是否返回详情跟进列表*/
    /**
     * Reset at the start of each picker batch and compared with selectedImages.size() in the
     * upload callback to tell when the whole batch has finished.
     */
    private int uploadedCount;/*已上传图片数量*/
    private ArrayList<ImageItem> selectedImages;
    /**
     * Registered in initData with RECEIVER_NOT_EXPORTED and unregistered in onDestroy, so it only
     * hears the app's own broadcasts while the screen exists.
     */
    private final BroadcastReceiver photoReceiver = new BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.take.attend.photo".equals(intent.getAction())) {
                openImagePicker();
            } else if ("prilarex.plus.delete.cus.photo".equals(intent.getAction())) {
                // 删除照片
                int pos = intent.getIntExtra("position", -1);
                // The position defaults to -1 when the extra is missing, so an out-of-range or
                // absent index removes nothing, but the adapter is still refreshed below.
                if (StringUtils.listIsNotEmpty(imageAdapter.hairstyles) && pos >= 0 && pos < imageAdapter.hairstyles.size()) {
                    String url = imageAdapter.hairstyles.get(pos).getUrl();
                    // 检查URL是否在uploadedUrls中，如果在，则删除
                    if (!TextUtils.isEmpty(url) && url.startsWith("http") && uploadedUrls != null) {
                        Iterator<String> iterator = uploadedUrls.iterator();
                        while (iterator.hasNext()) {
                            String item = iterator.next();
                            if (url.equals(item)) {
                                iterator.remove();
                            }
                        }
                    }
                    // The URL is read before this removal because removing first would shift the
                    // index onto a different item.
                    imageAdapter.hairstyles.remove(pos);
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    };

    // 打开图片选择器
    private void openImagePicker() {
        // The remaining slots are 4 minus the adapter's current item count. For example, with one
        // photo already shown the picker allows three more.
        new ImagePickerUtils().setIntMaxCount(4 - imageAdapter.getItemCount())
                .selectImgOrVideo(this,
                        this::onImagesPicked);
    }

    // 处理选择的图片
    private void onImagesPicked(ArrayList<ImageItem> items) {
        // The counter must start at zero for each new batch, or the completion check would compare
        // against the previous batch's successes.
        uploadedCount = 0; // 重置上传计数
        // 保存列表以在回调中使用
        this.selectedImages = items;
        // 判断数组是否为空
        if (StringUtils.listIsNotEmpty(items)) {
            progressDialog.show();
            // Uploads are started off the main thread, and each item starts its own request.
            // Replies can arrive in any order, so completion is detected by counting rather than
            // by position.
            new Thread(() -> uploadImages(items)).start();
        } else {
            // 处理选择图片失败
            ToastUtils.showToast(this, "选择图片失败", 2);
        }
    }

    // 上传图片
    private void uploadImages(ArrayList<ImageItem> imageList) {
        // 上传图片处理逻辑
        for (int i = 0; i < imageList.size(); i++) {
            ImageItem item = imageList.get(i);
            uploadPhoto(item.getUri());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter only updates while the length fits. A paste that overflows is trimmed in
        // afterTextChanged, which re-enters this method with exactly 500 characters and shows
        // "500/500".
        int length = s.length();
        if (length <= maxLength) {// 当输入字数不超过限制的大小
            fontCountText.setText(MessageFormat.format("{0}/{1}", length, maxLength));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {// 当输入字数超过限制时，删除多余的文字
            // Deleting from the Editable edits the field in place and fires the watcher callbacks
            // again with the trimmed text.
            s.delete(maxLength, s.length());
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {/*获取数据*/
            // The defaults are 1 for mode, 0 for follow-up type and button type, and false for
            // isReturn when the extras are absent.
            trailType = intent.getIntExtra("type", 1);
            followUpType = intent.getIntExtra("followUpType", 0);
            btnType = intent.getIntExtra("btnText", 0);
            customerName = intent.getStringExtra("name");
            followUpId = intent.getStringExtra("id");
            userId = intent.getStringExtra("userId");
            date = intent.getStringExtra("date");
            isReturn = intent.getBooleanExtra("isReturn", false);
        }
        // bindViews reads trailType to choose the star markers, so it must run after the extras
        // are read.
        bindViews();
        uploadedUrls = new ArrayList<>();
        setTitleAndBack(this, TextUtils.isEmpty(customerName) ? "跟进表" : customerName + "的跟进表");
        updateViews();
        maxLength = 500;
        reasonEdit.addTextChangedListener(this);
        imageList.setLayoutManager(new MyGridLayoutManager(this, 3));
        // Created after updateViews. In detail mode, updateViews has already started the details
        // request whose reply fills this adapter.
        imageAdapter = new CustomerHairstylesAdapter2(this, trailType == 1 ? 4 : 2, 3);
        imageList.setAdapter(imageAdapter);
        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.take.attend.photo");
        intentFilter.addAction("prilarex.plus.delete.cus.photo");
        // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts from this app.
        ContextCompat.registerReceiver(this, photoReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void updateViews() {
        commitApplyText.setBackgroundResource(R.drawable.shape_cor2_main_to_green);
        // In create mode the visit tab starts selected, so submitFollowUp sends type 1 unless the
        // user taps the phone tab.
        if (trailType == 1) {/*创建跟进*/
            commitApplyText.setText(getString(R.string.trail_add));
            saveText.setText("跟进记录");
            saveText.setVisibility(View.VISIBLE);
            saveText.setTextColor(ContextCompat.getColor(this, R.color.main_orange));
            setTabState(reachStoreText, true, true);
        } else if (trailType == 2) {
            saveText.setVisibility(View.GONE);
            timeLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            reachStoreText.setVisibility(View.GONE);
            // In detail mode the phone tab becomes a plain label whose text is later set to the
            // recorded method.
            setTabState(mobilePhoneText, false, false);
            reachStoreText.setVisibility(View.GONE);
            if (btnType == 1) {/*创建人员跟进任务*/
                commitApplyText.setText("创建人员跟进任务");
            } else if (btnType == 2) {/*派发人员跟进任务*/
                commitApplyText.setText("派发人员跟进任务");
            } else {
                bottomBtnLayout.setVisibility(View.GONE);
            }
            // Only detail mode fetches the stored record. Create mode starts with an empty form.
            loadFollowUpDetails();
        }
    }

    /**
     * Marks the tab selected and picks its left icon. A selected tab gets ic_triangle_arrow, an
     * unselected tab with isArrow gets ic_triangle_arrow_press, and otherwise no icon is shown. If
     * either drawable fails to load, the selection state is still set but the icons stay as they
     * were.
     */
    private void setTabState(TextView view, boolean isSelected, boolean isArrow) {
        view.setSelected(isSelected);
        Drawable drawable_normal = ContextCompat.getDrawable(this, R.drawable.ic_triangle_arrow);
        Drawable drawable_press = ContextCompat.getDrawable(this, R.drawable.ic_triangle_arrow_press);
        if (drawable_normal == null || drawable_press == null) {
            return;
        }
        // 设置drawable的边界
        drawable_normal.setBounds(0, 0, drawable_normal.getMinimumWidth(), drawable_normal.getMinimumHeight());
        drawable_press.setBounds(0, 0, drawable_normal.getMinimumWidth(), drawable_normal.getMinimumHeight());
        // 设置drawable在控件中的方向
        view.setCompoundDrawables(isSelected ? drawable_normal : (isArrow ? drawable_press : null), null, null, null);
    }

    @Override // 实现OnClickListener接口重写的方法
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();//点击监听的id
        // The bottom button submits the form in create mode. In detail mode it opens
        // CreateAndEditTaskActivity with type 1 or 2 to match btnType, passing userId, which the
        // details response may have replaced.
        if (id == R.id.tv_commit_apply) {
            if (trailType == 1) {
                submitFollowUp();
            } else if (trailType == 2) {
                if (btnType == 1) {
                    startActivity(new Intent(this, CreateAndEditTaskActivity.class).putExtra("type", 1).putExtra("name", customerName)
                            .putExtra("id", userId));
                } else if (btnType == 2) {
                    startActivity(new Intent(this, CreateAndEditTaskActivity.class).putExtra("type", 2).putExtra("name", customerName)
                            .putExtra("id", userId));
                }
            }
        } else if (id == R.id.tv_save) {
            // The title-bar text opens the person's follow-up history with the same name, id and
            // date extras that are used after a successful submit.
            startActivity(new Intent(this, TrailHistoryActivity.class).putExtra("type", 1).putExtra("id", userId).putExtra("name", customerName).putExtra("date", date));
        } else if (id == R.id.tv_reach_store) {
            /*到店*/
            setTabState(reachStoreText, true, true);
            setTabState(mobilePhoneText, false, true);
            // Choosing a visit hides the screenshot block, and submitFollowUp then sends empty
            // call records regardless of any uploaded photos.
            callHistoryLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_mobile_phone) {
            /*电话*/
            if (trailType == 1) {
                setTabState(reachStoreText, false, true);
                setTabState(mobilePhoneText, true, true);
                callHistoryLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /*上传相片*/
    private void uploadPhoto(Uri uri) {
        // UploadPartParams prepares the picked file and calls back with either an error or the
        // file. An error dismisses the shared progress dialog for the whole batch.
        new UploadPartParams(this, uri, new UploadPartParams.FileCompressCallback() {
            @Override
            public void onError(Throwable e) {
                if (CommonHelper.checkPageIsDead(AddPersonTrailActivity.this))
                    return;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.showToast(AddPersonTrailActivity.this, e.toString(), 2);
            }

            @Override
            public void onSuccess(File file, UploadPartParams p) {
                // The part parameters are filled in before uploadImgFile sends them. The file is
                // always named crop_photo.jpeg.
                p.setmFileName("crop_photo.jpeg");
                p.setBucketNameType(2);
                p.setReturnType(1);
                p.setServiceType(1);
                p.setPart(CommonHelper.getUpImageUtils(file));
                HairPhotoApi.uploadImgFile(AddPersonTrailActivity.this, p, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String err) {
                        if (CommonHelper.checkPageIsDead(AddPersonTrailActivity.this))
                            return;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.showToast(AddPersonTrailActivity.this, err, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (CommonHelper.checkPageIsDead(AddPersonTrailActivity.this))
                            return;
                        // A reply counts as a success only if it has a non-empty "url", which is
                        // then stored both for submission and for display.
                        if (data != null && !TextUtils.isEmpty(data.getString("url"))) {
                            uploadedCount++;
                            // 存储图片url
                            uploadedUrls.add(data.getString("url"));
                            CustomerHairstylesBean bean = new CustomerHairstylesBean();
                            bean.setUrl(data.getString("url"));
                            if (imageAdapter != null) {
                                imageAdapter.hairstyles.add(bean);
                            }
                            // 所有图片已上传完成
                            if (selectedImages.size() == uploadedCount) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                if (imageAdapter != null) {
                                    imageAdapter.setQueueDetailIcon(imageAdapter.hairstyles);
                                }
                            }
                        } else {
                            // A reply without a URL dismisses the dialog without adding an image
                            // or advancing the counter.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });
            }
        });
    }

    private void submitFollowUp() {
        /* 到店(1) 电话(2) */
        int type = reachStoreText.isSelected() ? 1 : 2;
        if (type == 1) {/*到店*/
            callRecords = "";
        } else {
            /*添加上传照片*/
            if (StringUtils.listIsNotEmpty(uploadedUrls)) {
                // The uploaded URLs are joined into one string by StringUtils.listToStr.
                callRecords = StringUtils.listToStr(uploadedUrls);
            } else {
                callRecords = "";
            }
            // A phone follow-up needs at least one uploaded screenshot. A visit skips this check.
            if (TextUtils.isEmpty(callRecords)) {
                ToastUtils.showToast(this, "通话记录不能为空", 3);
                return;
            }
        }
        /*内容*/
        String content = reasonEdit.getText().toString().trim();
        // The note is trimmed first, so a note of only spaces is rejected.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "跟进内容不能为空", 3);
            return;
        }
        if (CommonHelper.checkPageIsDead(this))
            return;
        progressDialog.show();
        // The request uses followUpId and followUpType from the launching intent together with the
        // values built above.
        ShieldRequests.getFollowUp(this, followUpId, callRecords, content, type, followUpType, new ResultCallback<Object>() {
            @Override
            public void onFailed(String err) {
                if (CommonHelper.checkPageIsDead(AddPersonTrailActivity.this))
                    return;
                progressDialog.dismiss();
                ToastUtils.showToast(AddPersonTrailActivity.this, err, 2);
            }

            @Override
            public void onSuccess(Object result) {
                if (CommonHelper.checkPageIsDead(AddPersonTrailActivity.this))
                    return;
                progressDialog.dismiss();
                // Notifies other screens listening for this action that the follow-up list has
                // changed.
                sendBroadcast(new Intent("prilarex.plus.refresh.follow_up_list"));//更新列表
                // Unless the caller asked to return to its list, the history screen opens before
                // this screen finishes.
                if (!isReturn) {
                    startActivity(new Intent(AddPersonTrailActivity.this, TrailHistoryActivity.class).putExtra("type", 1).putExtra("id", userId).putExtra("name", customerName).putExtra("date", date));
                }
                finish();
            }
        });
    }

    private void loadFollowUpDetails() {
        if (CommonHelper.checkPageIsDead(this))
            return;
        progressDialog.show();
        ShieldRequests.getFollowUpDetails(this, followUpId, new ResultCallback<InnFollowUpBean.FUDetailsBean.ResultBean>() {
            @Override
            public void onFailed(String err) {
                if (CommonHelper.checkPageIsDead(AddPersonTrailActivity.this))
                    return;
                progressDialog.dismiss();
                ToastUtils.showToast(AddPersonTrailActivity.this, err, 2);
            }

            @Override
            public void onSuccess(InnFollowUpBean.FUDetailsBean.ResultBean bean) {
                if (CommonHelper.checkPageIsDead(AddPersonTrailActivity.this))
                    return;
                progressDialog.dismiss();
                if (bean != null) {
                    // 通话方式：1-到店，其他-电话
                    int type = bean.getType() == null ? 1 : bean.getType();
                    // 跟进方式，为3时不显示底部按钮
                    int followUpType = bean.getFollowUpType() == null ? 0 : bean.getFollowUpType();
                    // The button is hidden when the record's follow-up type is 3 or when btnType
                    // is neither 1 nor 2. For example, followUpType 3 with btnType 1 still hides
                    // it.
                    bottomBtnLayout.setVisibility(followUpType == 3 || (btnType != 1 && btnType != 2) ? View.GONE : View.VISIBLE);
                    timeText.setText(bean.getFollowUpTime());
                    // Replaces the intent's userId with the server's value. The task buttons in
                    // onClick send this value.
                    userId = bean.getUserId();// 用户标识
                    mobilePhoneText.setText(type == 1 ? "到店" : "电话");
                    reasonEdit.setText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());// 跟进内容
                    // These calls together make the note field display-only, so it can neither be
                    // focused nor edited.
                    reasonEdit.setEnabled(false);
                    reasonEdit.setFocusableInTouchMode(false);
                    reasonEdit.setKeyListener(null);
                    reasonEdit.setClickable(false);
                    reasonEdit.setFocusable(false);
                    fontCountText.setVisibility(View.GONE);
                    /*通话记录存在且展示通话截图*/
                    String imgUrls = bean.getCallImgUrls();
                    if (!TextUtils.isEmpty(imgUrls)) {
                        // The stored screenshot URLs arrive as one comma-separated string and are
                        // split before display.
                        List<String> urls = StringUtils.str2List(imgUrls, ",");
                        if (StringUtils.listIsNotEmpty(urls)) {
                            callHistoryLayout.setVisibility(View.VISIBLE);
                            for (int i = 0; i < urls.size(); i++) {
                                CustomerHairstylesBean hairstylesBean = new CustomerHairstylesBean();
                                hairstylesBean.setUrl(urls.get(i));
                                // Adds to the same list that delete broadcasts and uploads change,
                                // then refreshes the adapter once after the loop.
                                imageAdapter.hairstyles.add(hairstylesBean);
                            }
                            imageAdapter.setQueueDetailIcon(imageAdapter.hairstyles);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // 注销广播
        unregisterReceiver(photoReceiver);
        super.onDestroy();
    }

    private void bindViews() {
        reasonEdit = binding.editReason;
        timeLayout = binding.rlTime;
        timeText = binding.tvTime;
        lineView = binding.viewLineOne;
        callHistoryLayout = binding.rlCallHistory;
        mobilePhoneText = binding.tvMobilePhone;
        reachStoreText = binding.tvReachStore;
        imageList = binding.rvImg;
        fontCountText = binding.tvFontCount;
        saveText = binding.includeTitle.tvSave;
        bottomBtnLayout = binding.includeBottomBigBtn.rlBottomBtn;
        commitApplyText = binding.includeBottomBigBtn.tvCommitApply;
        // The four clickable views share this activity's onClick, which tells them apart by view
        // id.
        commitApplyText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        mobilePhoneText.setOnClickListener(this);
        reachStoreText.setOnClickListener(this);
        // The three required-field labels use 0 in detail mode and 2 in create mode as the third
        // argument.
        StringUtils.setTextStar(binding.tvType, "跟进方式", trailType == 2 ? 0 : 2);
        StringUtils.setTextStar(binding.tvHint, "备注说明", trailType == 2 ? 0 : 2);
        StringUtils.setTextStar(binding.tvCallHistory, "上传通话截图", trailType == 2 ? 0 : 2);
    }
}
