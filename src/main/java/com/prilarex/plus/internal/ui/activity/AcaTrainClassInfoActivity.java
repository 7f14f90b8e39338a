/*
 * Shows one training class: a header loaded by course id and source type, course-type tabs only
 * when sourceType is 1, and a list of day cards, each with teachers, process photos and, if the
 * day has assessment works, a second swipeable page. initData sets up the views and adapters and
 * calls loadClassHeader, whose success picks currentCourseType and calls loadClassDetailList; tab
 * clicks, a local refresh broadcast and a finished submission reload that list too. A second
 * broadcast stores a course-detail id and opens a camera/gallery picker. The picked image goes
 * camera or gallery, then crop (request 0), then uploadPhoto, then submitOpus, and the state
 * carried between these asynchronous steps lives in courseDetailId, cropUri, cameraUri and
 * uploadReady.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.adapter.ProcessRecordAdapter;
import com.prilarex.plus.internal.adapter.TeacherAdapter;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityMyTrainClassDetailBinding;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.ui.viewutils.MyStaggeredGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.X20LineDecoration;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AcaTrainClassInfoActivity extends BaseSwipeBackActivity<ActivityMyTrainClassDetailBinding> {
    /**
     * Read from the "sourceType" extra, defaulting to 0; only 1 shows tabs and reads course types
     * from the header, 2 only changes the class icon, and every other value loads the list with
     * -1.
     */
    private int sourceType;
    private String courseId;
    private TextView topTipView;
    private MyScrollView scrollView;
    private ImageView classIconView;
    private TextView classNameView;
    private TextView classInfoView;
    private RecyclerView topMenuList;
    private RecyclerView classDetailList;
    private CourseTypeAdapter courseTypeAdapter;
    private CourseDayAdapter courseDayAdapter;
    /**
     * Course type passed on every list reload: the first tab's code after the header loads, the
     * clicked tab's code, or -1 when there are no tabs.
     */
    private int currentCourseType;
    /**
     * Set from the header response (0 when the key is absent); 1 shows the welcome tip, and 0
     * versus any other value picks how the works grid adapter is built in ReviewPhotoAdapter.
     */
    private int resultStatus;
    // ---------Part图片上传---------
    private ItemPickerDialog photoSourceDialog;
    /**
     * Destination of the crop step; if it is still null when the crop result arrives, it is
     * rebuilt from PhotoUtil.fileCropUri.
     */
    private Uri cropUri;
    /**
     * Camera output location, kept so the camera result (request 1) can be passed to the crop
     * step.
     */
    private Uri cameraUri;
    /*防止重复提交--图片上传未完成时为false*/
    private boolean uploadReady = true;
    /**
     * Day entry the next uploaded photo belongs to; set by the take-photo broadcast and read only
     * after the upload succeeds, so a later broadcast before then replaces it.
     */
    private String courseDetailId;
    /*点击广播接收器*/
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.apply.detail.class".equals(intent.getAction())) {
                // Reloads with the tab currently selected, so a refresh does not jump back to the
                // first tab.
                loadClassDetailList(currentCourseType);

            } else if ("prilarex.plus.take.attend.photo".equals(intent.getAction())) {
                // Stored before the picker opens because the submission that needs it happens
                // several asynchronous steps later.
                courseDetailId = intent.getStringExtra("courseDetailIdClick");
                showDialog();
            }
        }
    };

    /**
     * Caches binding views into fields; initData calls this first, before any adapter or loader
     * touches those fields.
     */
    private void initViews() {
        topTipView = binding.tvTopTip;
        scrollView = binding.scrollview;
        classIconView = binding.ivClassIcon;
        classNameView = binding.tvClassName;
        classInfoView = binding.tvClassInfo;
        topMenuList = binding.rcvTopMenu;
        classDetailList = binding.rcvClassDetailList;
        // The activity itself is the listener, so the tap arrives in onClick below.
        binding.btnEvaluateTeacher.setOnClickListener(this);
    }

    /*获取详情数据*/
    private void loadClassHeader() {
        // The header call drives the first list load: the list is requested only from this success
        // path, after resultStatus and currentCourseType are set.
        progressDialog.show();
        CraftsmanApi.queryMyClassDetailHeader(this, courseId, sourceType, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaTrainClassInfoActivity.this,
                        getString(R.string.network_timeout), 2);
            }

            @Override
            public void onSuccess(JSONObject object) {
                progressDialog.dismiss();
                // Made visible on every success, even when the returned object is null and nothing
                // else is filled in.
                scrollView.setVisibility(View.VISIBLE);
                if (object != null) {
                    // getIntValue yields 0 for a missing key, so a missing status behaves as 0
                    // here and in the works adapter.
                    resultStatus = object.getIntValue("resultStatus");
                    if ( resultStatus == 1) {
                        topTipView.setVisibility(View.VISIBLE);
                        String welcomeStr = object.getString("trainWelcome");
                        topTipView.setText(welcomeStr);
                    }

                    classIconView.setImageResource(sourceType == 2 ? R.mipmap.ic_acb_train_class : R.mipmap.ic_skx_train_class);
                    // For trainNameStr "A" and termDate "3" the title reads "A · 第3期".
                    classNameView.setText(MessageFormat.format("{0} · 第{1}期",
                            object.getString("trainNameStr"), object.getString("termDate")));
                    // trainDesc holds HTML markup, rendered as styled text rather than shown raw.
                    classInfoView.setText(Html.fromHtml(object.getString("trainDesc")));

                    if (sourceType == 1) {
                        // 课程类型分类
                        List<String> menuList = StringUtils.str2List(object.getString("courseType"));
                        courseTypeAdapter.setNewData(menuList);

                        // 默认加载第一个菜单课程数据
                        currentCourseType = Integer.parseInt(menuList.get(0));
                        loadClassDetailList(currentCourseType);

                    } else {
                        // Without tabs the list is always requested with -1.
                        currentCourseType = -1;
                        loadClassDetailList(-1);
                    }
                }
            }
        });
    }

    /*获取详情列表数据*/
    private void loadClassDetailList(int courseType) {
        // Callers include the broadcast receiver and the submit callback, which can fire after the
        // screen is closing; returning early avoids showing a dialog on a dead window.
        if (AcaTrainClassInfoActivity.this.isFinishing() || AcaTrainClassInfoActivity.this.isDestroyed()) {
            return;
        }
        progressDialog.show();
        CraftsmanApi.queryMyClassDetailList(this, courseId, courseType,
                new ResultCallback<JSONArray>() {
                    @Override
                    public void onFailed(String msg) {
                        if (AcaTrainClassInfoActivity.this.isFinishing() || AcaTrainClassInfoActivity.this.isDestroyed()) {
                            return;
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(AcaTrainClassInfoActivity.this, msg, 2);
                    }

                    @Override
                    public void onSuccess(JSONArray result) {
                        if (AcaTrainClassInfoActivity.this.isFinishing() || AcaTrainClassInfoActivity.this.isDestroyed()) {
                            return;
                        }
                        progressDialog.dismiss();
                        // A null or empty result clears the previous day cards.
                        if (result != null && result.size() > 0) {
                            // The array is serialized and parsed again to get a List of
                            // JSONObject, which is the item type the day adapter takes.
                            courseDayAdapter.setNewData(JSON.parseArray(result.toJSONString(), JSONObject.class));
                        } else {
                            // A null or empty result still replaces the data, so the previous
                            // tab's cards never linger.
                            courseDayAdapter.setNewData(new ArrayList<>());
                        }
                    }
                });
    }

    /*课程类型*/
    private class CourseTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Titles indexed by course-type code; a code at or above the array length throws in
         * convert.
         */
        private final String[] tabTitles;
        /**
         * These three fields point at the views of the currently selected tab so a click can turn
         * that tab off without searching the list.
         */
        private TextView selectedTabTextView;
        private TextView selectedTabIndicator;
        private TextView prevTabTextView;

        private CourseTypeAdapter() {
            super(R.layout.item_acb_train_top_menu);
            tabTitles = getResources().getStringArray(R.array.train_class_course_type);
        }

        @Override
        protected void convert(BaseViewHolder holder, String course) {
            // The item string is the numeric course-type code, e.g. "2" shows tabTitles[2] and
            // loads course type 2 when clicked.
            int redirectIndex = Integer.parseInt(course);
            String title = tabTitles[redirectIndex];
            int position = holder.getAdapterPosition();
            final TextView mainTitle = holder.getView(R.id.tv_train_topmenu);
            final TextView selectTitle = holder.getView(R.id.tv_select_topmenu);
            final TextView indicator = holder.getView(R.id.tv_select_indicator);
            mainTitle.setText(title);
            selectTitle.setText(title);
            // Only position 0 is drawn selected on bind; it also seeds the three selection fields
            // the click handler depends on.
            if (position == 0) {
                indicator.setVisibility(View.VISIBLE);
                mainTitle.setVisibility(View.GONE);
                selectTitle.setVisibility(View.VISIBLE);

                prevTabTextView = mainTitle;
                selectedTabTextView = selectTitle;
                selectedTabIndicator = indicator;
            } else {
                indicator.setVisibility(View.GONE);
                selectTitle.setVisibility(View.GONE);
                mainTitle.setVisibility(View.VISIBLE);
                mainTitle.setText(title);
            }

            holder.getView(R.id.cl_topmenu_container).setOnClickListener(v -> {
                // Clicking the already selected tab does nothing, which avoids a redundant reload.
                if (selectedTabTextView == selectTitle) {
                    return;
                }
                // Turns the old tab back to its plain title before switching the clicked tab to
                // its selected title and indicator.
                selectedTabIndicator.setVisibility(View.GONE);
                prevTabTextView.setVisibility(View.VISIBLE);
                selectedTabTextView.setVisibility(View.GONE);
                selectTitle.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
                mainTitle.setVisibility(View.GONE);

                prevTabTextView = mainTitle;
                selectedTabTextView = selectTitle;
                selectedTabIndicator = indicator;

                // The new type is stored before loading so later refreshes and submissions reload
                // this same tab.
                currentCourseType = redirectIndex;
                loadClassDetailList(currentCourseType);
            });
        }
    }

    private class CourseDayAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        CourseDayAdapter() {
            super(R.layout.item_acb_course_day);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject jsonObject) {
            // Position 0 shows "Day 1", position 2 shows "Day 3", so the label follows list order,
            // not any field of the data.
            int adapterPos = holder.getLayoutPosition();
            // Each bind creates new inner adapters and adds a scroll listener, so holders are kept
            // out of recycling to stop listeners piling up on a reused view.
            holder.setIsRecyclable(false);
            holder.setText(R.id.tv_day_num, "Day " + (adapterPos + 1))
                    .setText(R.id.tv_date, jsonObject.getString("courseDate") + " " + DateUtils.getWeek(jsonObject.getString("courseDate"), "yyyy-MM-dd"))
                    .setText(R.id.tv_teacher_comment, TextUtils.isEmpty(jsonObject.getString("commentContent")) ?
                            "暂无" : jsonObject.getString("commentContent"));

            final ImageView refreshButton = holder.getView(R.id.iv_indicator);
            RecyclerView teacherPhotoList = holder.getView(R.id.rcv_student_class);
            teacherPhotoList.setHasFixedSize(true);
            final MyStaggeredGridLayoutManager teacherLayoutManager = new MyStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            teacherPhotoList.setLayoutManager(teacherLayoutManager);
            // The day's tctList feeds a one-row horizontal teacher strip.
            teacherPhotoList.setAdapter(new TeacherAdapter(jsonObject.getJSONArray("tctList"), 1));

            RecyclerView queueWorksRv = holder.getView(R.id.rcv_class_queue_detail);
            queueWorksRv.setHasFixedSize(true);
            queueWorksRv.setFocusableInTouchMode(false);
            final MyLinearLayoutManager worksLayoutManager = new MyLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            queueWorksRv.setLayoutManager(worksLayoutManager);
            final SnapHelper snapHelper = new PagerSnapHelper();
            // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
            // OnFlingListener, so any existing one is cleared first.
            queueWorksRv.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(queueWorksRv);

            // 数据组合
            JSONArray dataArray = new JSONArray();
            // Page 0 always wraps the day's tpList; page 1 is added only when isOpus is 1, so a
            // day has one or two swipeable pages.
            JSONObject justObject = new JSONObject();
            justObject.put("tpList", jsonObject.getJSONArray("tpList"));
            dataArray.add(justObject);

            JSONObject opusVo = jsonObject.getJSONObject("opusVo");
            // With isOpus 1 the arrow is shown and tracks the page: last visible position 0 shows
            // the left arrow, anything else the right arrow.
            if (jsonObject.getIntValue("isOpus") == 1) {
                dataArray.add(opusVo);
                refreshButton.setVisibility(View.VISIBLE);

                queueWorksRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int lastPosition = worksLayoutManager.findLastVisibleItemPosition();
                        refreshButton.setImageResource(lastPosition == 0 ? R.drawable.ic_curr_left_arrow : R.drawable.ic_curr_right_arrow);
                    }
                });
                // Starts on the left arrow because the pager opens on page 0.
                refreshButton.setImageResource(R.drawable.ic_curr_left_arrow);
            } else {
                // A single page has nothing to swipe to, so the arrow is hidden.
                refreshButton.setVisibility(View.GONE);
            }
            // The day's id goes to the works grid, where it is handed to
            // CustomerHairstylesAdapter2.
            final ReviewPhotoAdapter queueDetailAdapter = new ReviewPhotoAdapter(jsonObject.getString("id"));
            queueWorksRv.setAdapter(queueDetailAdapter);
            // Same serialize-and-parse round trip as the day list, giving the adapter a List of
            // JSONObject.
            queueDetailAdapter.setNewData(JSON.parseArray(dataArray.toJSONString(), JSONObject.class));
        }
    }

    private class ReviewPhotoAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        /**
         * Day id set on every works grid this adapter builds.
         */
        private final String id;

        ReviewPhotoAdapter(String id) {
            super(R.layout.item_product_common_title);
            this.id = id;
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject jsonObject) {
            int adapterPos = holder.getLayoutPosition();

            final TextView queueTitle = holder.getView(R.id.tv_queue_title);
            RecyclerView commonPhotoList = holder.getView(R.id.common_rcv);
            commonPhotoList.setHasFixedSize(true);

            // Page 0 is the process-photo list with no title; every other position is the works
            // grid.
            if (adapterPos == 0) {
                queueTitle.setVisibility(View.GONE);

                final MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
                commonPhotoList.setLayoutManager(layoutManager);
                commonPhotoList.setAdapter(new ProcessRecordAdapter(R.layout.item_upload_photo, jsonObject.getJSONArray("tpList")));
            } else {
                queueTitle.setVisibility(View.VISIBLE);

                // A null page object, e.g. a null opusVo, falls back to the title "考核作品".
                queueTitle.setText(jsonObject == null ? "考核作品" : jsonObject.getString("name"));
                final MyGridLayoutManager layoutManager = new MyGridLayoutManager(mContext, 3);
                commonPhotoList.setLayoutManager(layoutManager);

                CustomerHairstylesAdapter2 adapter;
                // The adapter's setup is chosen by the header's resultStatus: 0 uses the (4, 6)
                // constructor, every other value the (2) one.
                if(resultStatus == 0) {
                     adapter = new CustomerHairstylesAdapter2(mContext,4, 6);
                } else {
                     adapter = new CustomerHairstylesAdapter2(mContext, 2);
                }
                commonPhotoList.setAdapter(adapter);
                adapter.setId(id);

                // Each toList entry becomes a bean holding only url and id; a missing or empty
                // toList leaves the grid without any set icons.
                JSONArray toList = jsonObject != null ? jsonObject.getJSONArray("toList") : null;
                if (toList != null && toList.size() > 0) {
                    List<CustomerHairstylesBean> datas = new ArrayList<>();
                    for (int i = 0; i < toList.size(); i++) {
                        CustomerHairstylesBean h = new CustomerHairstylesBean();
                        JSONObject jsonObj = toList.getJSONObject(i);
                        h.setUrl(jsonObj.getString("url"));
                        h.setId(jsonObj.getString("id"));
                        datas.add(h);
                    }
                    adapter.setQueueDetailIcon(datas);
                }
            }
        }
    }

    private final class PhotoSourceListener implements ItemPickerDialog.OnItemPickListener {
        @Override
        public void onItemClick(int position) {
            // 0 opens the camera and 1 the gallery; any other position is ignored and leaves the
            // dialog open.
            switch (position) {
                case 0:/*拍摄*/
                    if (photoSourceDialog != null) {
                        photoSourceDialog.dismiss();
                    }

                    try {
                        if (PhotoUtil.hasSdcard()) {
                            // Kept in the field because the camera result arrives later in
                            // onActivityResult under request 1.
                            cameraUri = PhotoUtil.getUriForFile(AcaTrainClassInfoActivity.this, PhotoUtil.fileUri);
                            PhotoUtil.takePicture(AcaTrainClassInfoActivity.this, cameraUri, 1);//跳转调用系统相机
                        } else {
                            ToastUtils.showToast(AcaTrainClassInfoActivity.this, "未检测到SD卡", 3);
                        }
                    } catch (SecurityException e) {
                        // Taking a picture without camera permission lands here, and a permission
                        // dialog is shown instead of failing.
                        PermissionUtils.startPermissionDialog(AcaTrainClassInfoActivity.this, getString(R.string.permission_camera_tip),
                                null, Manifest.permission.CAMERA, 2);
                    }
                    break;
                case 1: /*相册选择*/
                    if (photoSourceDialog != null) {
                        photoSourceDialog.dismiss();
                    }
                    // The gallery result comes back as request 2.
                    PhotoUtil.openPic(AcaTrainClassInfoActivity.this, 2);
                    break;
            }
        }
    }

    /*加载列表数据*/
    @Override
    public void initData() {
        super.initData();
        initViews();
        final String title = getIntent().getStringExtra("pageTitle");
        setTitleAndBack(this, title);
        courseId = getIntent().getStringExtra("courseId");
        // Must be read before the branch below, which decides whether tabs and courseTypeAdapter
        // exist at all.
        sourceType = getIntent().getIntExtra("sourceType", 0);

        // Tab标签
        if (sourceType == 1) {
            topMenuList.setVisibility(View.VISIBLE);
            topMenuList.setHasFixedSize(true);
            final MyStaggeredGridLayoutManager layoutManager = new MyStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            topMenuList.setLayoutManager(layoutManager);
            courseTypeAdapter = new CourseTypeAdapter();
            topMenuList.setAdapter(courseTypeAdapter);
        } else {
            topMenuList.setVisibility(View.GONE);
        }

        classDetailList.setHasFixedSize(true);
        classDetailList.setFocusableInTouchMode(false);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        classDetailList.setLayoutManager(layoutManager);
        courseDayAdapter = new CourseDayAdapter();
        // Adds a 12dp divider, converted to pixels, between day cards.
        classDetailList.addItemDecoration(new X20LineDecoration(CommonHelper.dip2px(this, 12)));
        classDetailList.setAdapter(courseDayAdapter);

        // The header request is sent before the receiver is registered, so a broadcast can arrive
        // while the header is still loading.
        loadClassHeader();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.apply.detail.class");
        intentFilter.addAction("prilarex.plus.take.attend.photo");
        // Not exported, so only broadcasts from this app reach the receiver.
        ContextCompat.registerReceiver(this, refreshReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.orhanobut.logger.Logger.e("requestCode == " + requestCode + "resultCode == " + resultCode);
        // Cancelled camera, gallery or crop screens return without any change to state.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            // Crop result: uploads the cropped file unless an earlier upload is still running, in
            // which case this crop is dropped.
            case 0:/*裁剪图片后的回调*/
                if (cropUri == null)
                    cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                if (uploadReady) {
                    uploadPhoto(cropUri);
                }
                break;
            case 1:/* 照相机程序返回的图片 */
                // Camera result: the photo is sent to cropping with 0 as the last argument,
                // matching the crop case above.
                cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                if (cameraUri == null)
                    cameraUri = PhotoUtil.getUriForFile(this, PhotoUtil.fileUri);
                PhotoUtil.cropImageUri(this, cameraUri, cropUri, 10, 11, CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                break;
            case 2:/*相册*/
                if (PhotoUtil.hasSdcard()) {
                    cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                    // Gallery result: the picked content is turned into a file path, then a file,
                    // then a Uri that the crop step is given.
                    Uri pickUri = Uri.parse(PhotoUtil.getPath(this, data.getData()));
                    // A path that cannot be resolved ends the flow silently with no crop.
                    if (pickUri == null || TextUtils.isEmpty(pickUri.getPath()))
                        return;

                    File tempFile = new File(pickUri.getPath());
                    Uri uri = PhotoUtil.getUriForFile(this, tempFile);
                    PhotoUtil.cropImageUri(this, uri, cropUri, 10, 11, CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                } else {
                    ToastUtils.showToast(AcaTrainClassInfoActivity.this, "设备没有SD卡!", 3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        // Fast repeated taps are swallowed so only one comment screen opens.
        if (CommonHelper.isButtonFastDoubleClick()) return;

        // Opens the teacher comment list for this course id.
        if (v.getId() == R.id.btn_evaluate_teacher) {
            Intent intent = new Intent();
            intent.putExtra("courseId", courseId);
            intent.setClass(this, AcaCommentTeacherListActivity.class);
            startActivity(intent);
        }
    }

    /*上传图片*/
    private void uploadPhoto(final Uri uri) {
        // Blocks new uploads from the crop case until one of the callbacks below resets it.
        uploadReady = false;
        progressDialog.show();
        UploadPartParams p = new UploadPartParams(uri, this);
        p.setmFileName("crop_photo.jpeg");
        p.setBucketNameType(2);
        p.setReturnType(2);
        p.setServiceType(1);
        HairPhotoApi.uploadMyProductionPhoto(this, p, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(final String msg) {
                if (AcaTrainClassInfoActivity.this.isFinishing() || AcaTrainClassInfoActivity.this.isDestroyed()) {
                    return;
                }

                // The flag is reset before the error toast so the user can pick and crop again.
                uploadReady = true;
                progressDialog.dismiss();
                ToastUtils.showToast(AcaTrainClassInfoActivity.this, "图片上传失败:" + msg, 2);
            }

            @Override
            public void onSuccess(final JSONObject object) {
                if (AcaTrainClassInfoActivity.this.isFinishing() || AcaTrainClassInfoActivity.this.isDestroyed()) {
                    return;
                }

                uploadReady = true;
                progressDialog.dismiss();
                // The returned url is combined with the stored courseDetailId, the course id and
                // the craftsman id and nickname from preferences to build the submission.
                if (object != null) {
                    // 上传成功后执行的方法
                    JSONObject param = new JSONObject();
                    param.put("courseDetailId", courseDetailId);
                    param.put("courseId", courseId);
                    param.put("opusContent", object.getString("url"));
                    param.put("opusId", PreferencesUtils.getString("craftsmanId"));
                    param.put("opusName", PreferencesUtils.getString("nickname"));
                    // 作品标识 0:上传图片
                    param.put("opusType", 0);
                    submitOpus(param);
                }
            }
        });
    }

    /*提交作品*/
    private void submitOpus(final JSONObject param) {

        // Second network step after the upload; on success the current tab is reloaded so the new
        // work appears in its day card.
        progressDialog.show();
        CraftsmanApi.examStudentSth(this, param, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaTrainClassInfoActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaTrainClassInfoActivity.this, "作品上传成功", 1);
                loadClassDetailList(currentCourseType);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            // Matches the registration in initData and runs before super.onDestroy.
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    public void showDialog() {
        // A new dialog is built each time and kept in the field so PhotoSourceListener can dismiss
        // it after a choice.
        photoSourceDialog = new ItemPickerDialog(this, getResources().getStringArray(R.array.select_air_picture), new PhotoSourceListener());
        photoSourceDialog.showDialog();
    }
}
