/*
 * Pages through a list of hairstyle photos that arrives as JSON in the launching intent. For each
 * page it shows a position label, an uploader/date line, a like or tag badge, and delete and
 * retake buttons. onCreate calls initView, which calls setViewOrData to parse the intent extras
 * (type, maxlenth, serverStatus, pageType, order id) and wire up the views. After that, every page
 * change refreshes the labels and button visibility through setLikeOrDisLike. The field id picks
 * the photo that delete and retake act on, and it follows the selected page only for type 0 or 4.
 * Delete calls the API, broadcasts a refresh and finishes. Retake either hands off to
 * TakeCustomerHairActivity or goes through camera or album, then crop, then uploadPhoto; the
 * server's returned list then rebuilds all pages.
 */
package com.prilarex.plus.internal.ui.viewutils.photoview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.RefreshHisModule;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.event.RefreshEvent;
import com.prilarex.plus.internal.ui.activity.TakeCustomerHairActivity;
import com.prilarex.plus.internal.ui.application.AppActivityManager;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.ui.viewutils.HackyViewPager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePagerActivity extends FragmentActivity {

    /**
     * 页面点击事件处理
     */
    private class MyOnClickListener implements View.OnClickListener {
        /**
         * Runs only from the confirm button: the dialog is closed first, then the delete request
         * starts.
         */
        private void onDeleteConfirmed(SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.dismiss();
            deleteHair();
        }

        @Override
        public void onClick(View v) {
            // Taps that come too quickly after the previous one are dropped, which keeps the
            // confirm dialog from opening twice.
            if (CommonHelper.isButtonFastDoubleClick()) return;
            int viewId = v.getId();
            // A tap on the pager background closes the viewer.
            if (viewId == R.id.pager) {
                finish();
            } else if (viewId == R.id.tv_delete) {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(ImagePagerActivity.this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText(getString(R.string.title_prompt))
                        .setContentText(getString(R.string.delete_hair_msg))
                        .setCancelText(getString(android.R.string.cancel))
                        .setConfirmText(getString(android.R.string.ok))
                        .showCancelButton(true)
                        .setCancelClickListener(SweetAlertDialog::dismiss)
                        .setConfirmClickListener(confirmDialog -> onDeleteConfirmed(confirmDialog));
                // Touching outside the dialog only dismisses it; no delete happens.
                sweetAlertDialog.setCanceledOnTouchOutside(true);
                sweetAlertDialog.show();
            } else if (viewId == R.id.tv_retake_photo) {
                // Opens either the camera hand-off or the camera/album picker, depending on
                // mPageType.
                showDialog();
            }
        }
    }

    /**
     * Intent TYPE extra: 3 always hides the tag badge, 0 is the only value that can show
     * delete/retake via serverStatus, and 0 or 4 make id follow the selected page.
     */
    private int type;
    /**
     * Recreated on each showDialog call in picker mode and dismissed once an option is chosen.
     */
    private ItemPickerDialog dialog;

    /**
     * 处理拍照
     *
     * @param position 0-开始新拍摄；1-相册选择；
     */
    private void handlePhotoChoice(int position) {
        // Any position other than 0 or 1 does nothing. The request codes 1 (camera) and 2 (album)
        // are the ones handled in onActivityResult.
        switch (position) {
            case 0:
                if (dialog != null) dialog.dismiss();
                try {
                    if (PhotoUtil.hasSdcard()) {
                        // Kept in a field so that onActivityResult request 1 can crop the same
                        // file the camera wrote.
                        imageUri = PhotoUtil.getUriForFile(
                                ImagePagerActivity.this, PhotoUtil.fileUri);
                        PhotoUtil.takePicture(ImagePagerActivity.this, imageUri, 1);
                    } else {
                        ToastUtils.showToast(ImagePagerActivity.this, "未检测到SD卡", 3);
                    }
                } catch (SecurityException e) {
                    // A SecurityException from the camera launch leads to the camera permission
                    // dialog instead of a crash.
                    PermissionUtils.startPermissionDialog(ImagePagerActivity.this,
                            getString(R.string.permission_msg),
                            null, Manifest.permission.CAMERA, 2);
                }
                break;
            case 1:
                if (dialog != null) dialog.dismiss();
                PhotoUtil.openPic(ImagePagerActivity.this, 2);
                break;
        }
    }

    /**
     * 删除发型
     */
    private void deleteHair() {
        // The dialog is shown only if it is not already on screen. Its text is set after show.
        if (spotsDialog != null && !spotsDialog.isShowing()) {
            spotsDialog.show();
            spotsDialog.setDialogText(getString(R.string.del_photo));
        }
        // id points at the page selected last for type 0/4; for other types it keeps its initial
        // value 0.
        CustomerHairstylesBean customerHairstylesBean = list.get(id);
        // With maxlenth 6 the request sends "-1" instead of the activity's order id.
        String requestOrderId = maxlenth == 6 ? "-1" : orderId;
        HairPhotoApi.deleteHairPhoto(this, customerHairstylesBean.getId(), requestOrderId,
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String msg) {
                        if (spotsDialog != null && spotsDialog.isShowing()) {
                            spotsDialog.dismiss();
                        }
                        ToastUtils.showToast(ImagePagerActivity.this, msg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (spotsDialog != null && spotsDialog.isShowing()) {
                            spotsDialog.dismiss();
                        }
                        ToastUtils.showToast(ImagePagerActivity.this, "删除成功", 1);
                        // The broadcast action depends on maxlenth: 6 targets the apply-detail
                        // refresh, any other value targets the main list. hairStyleId carries the
                        // deleted photo's id.
                        sendBroadcast(new Intent(maxlenth == 6 ? "prilarex.plus.refresh.apply.detail.class"
                                : "prilarex.plus.refresh.main.list")
                                .putExtra("hairStyleId", customerHairstylesBean.getId()));
                        // The viewer closes only on success; on failure it stays open with the
                        // photo still listed.
                        ImagePagerActivity.this.finish();
                    }
                });
    }

    /**
     * 初始化页面及翻页监听
     */
    private void initView(Bundle savedInstanceState) {
        // Must run first, because the listener and setLikeOrDisLike below use the views and list
        // it assigns.
        setViewOrData();
        // Fills the labels for page 0 straight away, since the listener has not been registered
        // yet.
        setLikeOrDisLike(0);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPager == null || mPager.getAdapter() == null) {
                    return;
                }
                // The position is 0-based, so page index 2 of 5 gives arguments 3 and 5 to the
                // indicator format.
                String text = getString(R.string.viewpager_indicator, position + 1,
                        mPager.getAdapter().getCount());
                tv_array.setText(text);

                setLikeOrDisLike(position);

                // 处理再次拍照
                if (type == 0 || type == 4) {
                    // Types other than 0 and 4 leave id unchanged, so delete and retake keep
                    // targeting the same item.
                    id = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // 首次显示图片
        int pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

        // 恢复保存的位置
        if (savedInstanceState != null) {
            // A saved position takes priority over the index the caller passed in.
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }

        mPager.setCurrentItem(pagerPosition);
    }

    /**
     * 设置删除和重拍按钮的可见性
     */
    private void setBtnDis(int visibility) {
        // Delete and retake always share the same visibility when set through here.
        tv_delete.setVisibility(visibility);
        tv_retake_photo.setVisibility(visibility);
    }

    /**
     * 处理点赞
     *
     * @param position 当前图片位置
     */
    private void setLikeOrDisLike(int position) {
        // Re-read from the intent on every page change. showDialog uses it to choose camera
        // hand-off (1) or the picker.
        mPageType = getIntent().getIntExtra("pageType", 0);
        // A null or empty list skips all labels and button rules, but the maxlenth 6 check below
        // still runs.
        if (list != null && list.size() > 0) {
            String craftsmanNickname = list.get(position).getCraftsmanNickname();
            // An empty nickname clears the line; otherwise it reads nickname + "上传  " + creation
            // date as yyyy-MM-dd.
            indicator.setText(TextUtils.isEmpty(list.get(position).getCraftsmanNickname()) ? ""
                    : craftsmanNickname + "上传  " + DateUtils.getTextTime(list.get(position).getCreateTime(),
                    "yyyy-MM-dd"));
            // isDel: 1 有标签，其他大于0的值 喜欢
            Integer isDel = list.get(position).getIsDel();
            // A null isDel leaves the badge as it was for the previous page.
            if (isDel != null) {
                // For example, isDel 1 shows the dislike icon with the tag names, isDel 2 shows
                // the like icon with "喜欢", and 0 or below hides the badge.
                if (type == 3 || isDel <= 0) {
                    rl_tag.setVisibility(View.GONE);
                } else {
                    rl_tag.setVisibility(View.VISIBLE);
                    int resId = isDel == 1 ? R.mipmap.icon_dislike_hair : R.mipmap.icon_like_hair;
                    String titleName = isDel == 1 ? list.get(position).getTagNames() : "喜欢";
                    GlideApp.with(this).load(resId).fitCenter().into(iv_tag_icon);
                    tv_tag_name.setText(titleName);
                }
            }

            int serverStatus = getIntent().getIntExtra("serverStatus", 0);
            // Buttons can appear only for type 0 with serverStatus above 1; every other case hides
            // both.
            if (type == 0 && serverStatus > 1) {
                String orderId = list.get(position).getOrderId();
                // A photo counts as the user's own when isDel is positive and its order id equals
                // the activity's order id; for such photos both buttons are hidden.
                boolean isMyHairstyle = isDel != null && isDel > 0 && !TextUtils.isEmpty(orderId)
                        && orderId.equals(this.orderId);
                // serverStatus 100 always allows delete and never retake, whatever the photo's
                // ownership.
                if (serverStatus == 100) {
                    tv_delete.setVisibility(View.VISIBLE);
                    tv_retake_photo.setVisibility(View.GONE);
                } else {
                    setBtnDis(isMyHairstyle ? View.GONE : View.VISIBLE);
                }
            } else {
                setBtnDis(View.GONE);
            }
        }
        // maxlenth 6 forces delete visible after all the rules above, even when the list is empty.
        if (maxlenth == 6) {
            tv_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 图片页适配器
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        private ImagePagerAdapter(FragmentManager fm, List<CustomerHairstylesBean> fileList) {
            super(fm);
            // A null list becomes an empty one, so getCount returns 0 and getItem is never called.
            if (fileList != null) {
                this.fileList = fileList;
            } else {
                this.fileList = new ArrayList<>();
            }
        }

        private List<CustomerHairstylesBean> fileList;

        @Override
        public int getCount() {
            return fileList == null ? 0 : fileList.size();
        }

        /**
         * 返回 POSITION_NONE，数据变化时重建所有页面
         *
         * @param object 每页item的实例
         * @return 页面位置ID
         */
        @Override
        public int getItemPosition(Object object) {
            // Every existing page is treated as gone, so notifyDataSetChanged rebuilds all
            // fragments after an upload replaces the list.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // Reads the outer list, not fileList. Both callers pass that same list in, so the two
            // stay in step with getCount.
            String url = list.get(position).getUrl();
            return ImageDetailFragment.newInstance(url);
        }

        /**
         * 设置数据
         */
        private void setDataChange(List<CustomerHairstylesBean> fileList) {
            if (fileList != null) {
                try {
                    this.fileList = fileList;
                    // An exception while refreshing the pager is turned into an upload-failed
                    // toast instead of a crash.
                    notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtils.showToast(ImagePagerActivity.this, getString(R.string.upload_failed_msg), 3);
                }
            }
        }
    }

    /**
     * 配置变化后重新初始化沉浸式状态栏
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The immersive status bar setup is applied again after a configuration change.
        ImmersionBar.with(this).init();
    }

    private HackyViewPager mPager;
    private ImagePagerAdapter mAdapter;
    private TextView indicator;
    private TextView tv_array;

    /**
     * imageUri is the file the camera writes to; cropImageUri is the crop output that gets
     * uploaded.
     */
    private Uri imageUri, cropImageUri;
    private List<CustomerHairstylesBean> list;

    /**
     * Intent extra "maxlenth": the value 6 changes the delete order id, the broadcast action and
     * forces delete visible.
     */
    private int maxlenth;
    public static final String LIST_TAG = "list_tag";
    public static final String TYPE = "type";
    private static final String STATE_POSITION = "STATE_POSITION";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String ORDER_ID = "order_id";
    private RelativeLayout rl_tag;
    private ImageView iv_tag_icon;
    private TextView tv_tag_name;
    private TextView tv_delete;
    private TextView tv_retake_photo;
    private String orderId;
    private MyOnClickListener onClickListener;
    /**
     * Index into list of the photo that delete, retake and upload act on.
     */
    private int id = 0;
    protected LoadingDialog spotsDialog;
    /**
     * 上传是否已结束，防止重复上传
     */
    private boolean completeUpload = true;
    /**
     * 页面类型，为 1 时重拍跳转到拍照页
     */
    private int mPageType;

    private void setViewOrData() {
        spotsDialog = new LoadingDialog(this, getString(R.string.upload_photo));
        onClickListener = new MyOnClickListener();
        // Null when the extra is absent or unparsable; the adapter then shows no pages.
        list = JSON.parseArray(getIntent().getStringExtra(LIST_TAG), CustomerHairstylesBean.class);
        maxlenth = getIntent().getIntExtra("maxlenth", 0);
        orderId = getIntent().getStringExtra(ORDER_ID);
        type = getIntent().getIntExtra(TYPE, 0);
        rl_tag = (RelativeLayout) findViewById(R.id.rl_tag);
        iv_tag_icon = (ImageView) findViewById(R.id.iv_tag_icon);
        tv_tag_name = (TextView) findViewById(R.id.tv_tag_name);
        mPager = (HackyViewPager) findViewById(R.id.pager);
        tv_array = (TextView) findViewById(R.id.tv_array);
        indicator = (TextView) findViewById(R.id.indicator);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_retake_photo = (TextView) findViewById(R.id.tv_retake_photo);
        mPager.setOnClickListener(onClickListener);
        mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), list);
        mPager.setAdapter(mAdapter);
        // Initial label for the first page, e.g. 1 and 3 for a three-photo list.
        String text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter()
                .getCount());
        tv_array.setText(text);
        indicator.setVisibility(View.VISIBLE);
        tv_delete.setOnClickListener(onClickListener);
        tv_retake_photo.setOnClickListener(onClickListener);
    }

    /**
     * 订单点击拍照：根据当前页面fragment上传发型
     */
    private void uploadPhoto(Uri uri) {
        // Cleared before the request is sent; both callbacks set it back to true.
        completeUpload = false;
        if (spotsDialog != null) {
            spotsDialog.show();
            spotsDialog.setDialogText(getString(R.string.upload_photo));
        }
        CustomerHairstylesBean customerHairstylesBean = list.get(id);
        UploadPartParams photoUploadParams = new UploadPartParams(this, uri);
        // Every upload uses this fixed file name; the photo is identified by the hairstyle id,
        // order id and uid set below.
        photoUploadParams.setmFileName("crop_photo.jpeg");
        photoUploadParams.setHairStyleId(customerHairstylesBean.getId());
        photoUploadParams.setOrderId(orderId);
        photoUploadParams.setUid(customerHairstylesBean.getUid());
        photoUploadParams.setServiceStatus(customerHairstylesBean.getServiceStatus());
        HairPhotoApi.uploadHairPhoto(this, photoUploadParams,
                new ResultCallback<CustomerHairstylesBean>() {

                    @Override
                    public void onFailed(String msg) {
                        completeUpload = true;
                        if (spotsDialog != null && spotsDialog.isShowing()) {
                            spotsDialog.dismiss();
                        }
                        ToastUtils.showToast(ImagePagerActivity.this, msg, 2);
                    }

                    @Override
                    public void onSuccess(CustomerHairstylesBean customerHairstylesBean) {
                        completeUpload = true;
                        if (spotsDialog != null && spotsDialog.isShowing()) {
                            spotsDialog.dismiss();
                        }
                        if (customerHairstylesBean != null) {
                            // The server's list replaces the local one, and setDataChange rebuilds
                            // every page from it.
                            list = customerHairstylesBean.getCustomerHairstyleBriefs();
                            mAdapter.setDataChange(list);
                            // The new list can be shorter than id; in that case the out-of-bounds
                            // error is logged and the label is left as it was.
                            try {
                                String craftsmanNickname = list.get(id).getCraftsmanNickname();
                                indicator.setText(TextUtils.isEmpty
                                        (list.get(id).getCraftsmanNickname()) ? ""
                                        : craftsmanNickname + "上传  " + DateUtils.getTextTime
                                        (list.get(id).getCreateTime(), "yyyy-MM-dd"));
                            } catch (IndexOutOfBoundsException e) {
                                com.orhanobut.logger.Logger.e(e.toString());
                            }
                            RefreshHisModule module = new RefreshHisModule();
                            module.setUid(customerHairstylesBean.getUid());
                            module.setOrderId(customerHairstylesBean.getCurrentOrderId());
                            module.setCustomerHairstyles(customerHairstylesBean.getCustomerHairstyleBriefs());
                            // Posts refresh event code 1 so other screens can update with the new
                            // uid, order id and hairstyle list.
                            EventBus.getDefault().post(new RefreshEvent(1, module));
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            //接收Camera图片并处理，转向裁剪途径
            case 1:
                // Camera result: the captured file is sent to cropping. If imageUri was lost, it
                // is rebuilt from the same file.
                cropImageUri = Uri.fromFile(PhotoUtil.fileCropUri);
                if (imageUri == null) {
                    imageUri = PhotoUtil.getUriForFile(ImagePagerActivity.this, PhotoUtil.fileUri);
                }
                PhotoUtil.cropImageUri(ImagePagerActivity.this, imageUri, cropImageUri,
                        10, 11, CameraUtils.CROP_PRODUCTION_WIDTH,
                        CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                break;
            // 接收Album图片并处理,转向裁剪途径
            case 2:
                if (PhotoUtil.hasSdcard()) {
                    cropImageUri = Uri.fromFile(PhotoUtil.fileCropUri);
                    // Album result: the picked content URI is resolved to a file path and wrapped
                    // again as a shareable URI before cropping.
                    final Uri dataUri = data.getData();
                    String path = PhotoUtil.getPath(ImagePagerActivity.this, dataUri);
                    Uri uri = Uri.parse(path);
                    // If the path cannot be resolved to a usable path, nothing is cropped and no
                    // message is shown.
                    if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                        uri = PhotoUtil.getUriForFile(ImagePagerActivity.this, new File(uri.getPath()));
                        PhotoUtil.cropImageUri(ImagePagerActivity.this, uri, cropImageUri,
                                10, 11, CameraUtils.CROP_PRODUCTION_WIDTH,
                                CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                    }
                } else {
                    ToastUtils.showToast(ImagePagerActivity.this, "设备没有SD卡!", 3);
                }
                break;
            // 处理裁剪过途径
            case 0:
                // Crop result: the crop file is uploaded unless an earlier upload is still
                // running.
                if (cropImageUri == null) {
                    cropImageUri = Uri.fromFile(PhotoUtil.fileCropUri);
                }
                if (completeUpload) {
                    uploadPhoto(cropImageUri);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);
        // Registers this screen with the app's activity manager.
        AppActivityManager.getInstance().addActivity(this);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.image_pager_black);
        // The navigation bar color API exists only from Lollipop on, so older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.image_pager_black));
        }

        // 申请存储权限
        PermissionUtils.verifyStoragePermissions(ImagePagerActivity.this);
        // Runs after setContentView, because initView looks up views by id.
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (onClickListener != null) {
            onClickListener = null;
        }
        // The loading dialog is dismissed here so it is not left attached to a destroyed window.
        if (spotsDialog != null && spotsDialog.isShowing()) {
            spotsDialog.dismiss();
            spotsDialog = null;
        }
        super.onDestroy();
    }

    /**
     * With mPageType 1 it hands the whole list and the current index to the photo-taking screen
     * and closes this one; otherwise it offers camera or album.
     */
    public void showDialog() {
        if (mPageType == 1) {
            try {
                if (!PhotoUtil.hasSdcard()) {
                    ToastUtils.showToast(this, "未检测到SD卡", 3);
                    return;
                }
                // An empty list returns silently, because there is no item to pass an index for.
                if (!StringUtils.listIsNotEmpty(list)) return;
                // 进入匠人拍照
                String orderId = this.orderId;
                String uid = list.get(this.id).getUid();
                String customerHairstyles = JSON.toJSONString(list);
                // The local id shadows the field; it holds the same value and is passed both as
                // the index and to look up the service status.
                int id = this.id;
                TakeCustomerHairActivity.go(ImagePagerActivity.this, orderId, uid,
                        customerHairstyles, id, list.get(id).getServiceStatus());
                finish();
            } catch (SecurityException e) {
                PermissionUtils.startPermissionDialog(this, getString
                        (R.string.permission_msg), null, Manifest.permission.CAMERA, 2);
            }
        } else {
            // Each call builds a new picker, and its selection goes to handlePhotoChoice.
            dialog = new ItemPickerDialog(this, getResources()
                    .getStringArray(R.array.photo_pick_options), position -> handlePhotoChoice(position));
            dialog.showDialog();
        }
    }
}
