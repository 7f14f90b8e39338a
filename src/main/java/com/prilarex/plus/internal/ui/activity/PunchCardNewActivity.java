/*
 * Runs a tabbed attendance screen whose pages depend on the "type" intent extra, and attaches a
 * taken or picked photo to an attendance process. initData reads the extras, builds the fragment
 * array, shows the first page and registers a receiver. Tab clicks go through selectTab, which
 * shows a fragment and then updates the toolbar. A "take attend photos" broadcast stores a process
 * id and opens a camera or gallery picker. The picture is then cropped, uploaded by uploadPhoto,
 * and its returned url is bound by bindAttendPhoto, which broadcasts a refresh; fragments,
 * currentTab and processInstanceId carry state between these steps.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityPunchCardNewBinding;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.ui.fragment.ApplicationFragment;
import com.prilarex.plus.internal.ui.fragment.PunchCardFragment;
import com.prilarex.plus.internal.ui.fragment.PunchCardStatisticsFragment;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.io.File;

@SuppressLint("NonConstantResourceId")
public class PunchCardNewActivity extends BaseSwipeBackActivity<ActivityPunchCardNewBinding> {

    /**
     * Bottom tab bar, visible only when attendType is 0, so only that type lets the user switch
     * tabs.
     */
    private LinearLayout bottomButton;
    /**
     * Filled lazily by getFragment. A null slot means the page has not been added yet, so
     * showFragment adds it instead of showing it. The length is 3 for types 0 and 3 and 1 for
     * types 1 and 2.
     */
    private Fragment[] fragments;
    /**
     * Index of the visible page, which updateTabIcons highlights and onActivityResult uses to
     * route results; it starts at 0 before any fragment exists.
     */
    private int currentTab = 0;
    /**
     * From the "type" extra (default 0); it decides the fragment set, the first page, and whether
     * the tab bar and month-report action show.
     */
    private int attendType;
    private String userName;


    /**
     * Reuses a shared tab layout: two tabs are hidden and the remaining three are relabelled as
     * punch, statistics and application, with their clicks routed back to onClick.
     */
    private void initTabMenu() {
        bottomButton = binding.includeTabMenu.llBottomBtn;
        bottomButton.setBackgroundResource(R.color.sign_in_bg);
        RelativeLayout rlTabWork = binding.includeTabMenu.rlTabWork;
        RelativeLayout rlTabMine = binding.includeTabMenu.rlTabMine;
        RelativeLayout rlTabCompanyNature = binding.includeTabMenu.rlTabCompanyNature;
        binding.includeTabMenu.rlTabManager.setVisibility(View.GONE);
        binding.includeTabMenu.rlTabStoreOperations.setVisibility(View.GONE);
        binding.includeTabMenu.tvWork.setText("打卡");
        binding.includeTabMenu.tvCompanyNature.setText("统计");
        binding.includeTabMenu.tvMine.setText("申请");
        rlTabWork.setOnClickListener(this);
        rlTabMine.setOnClickListener(this);
        rlTabCompanyNature.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        finish();
    }


    private void onMonthReportClick(View view) {
        startActivity(new Intent(this, StoreAttendanceActivity.class)
                .putExtra("dateType", 1)
                .putExtra("status", 2)
                .putExtra("roleType", 0)
                .putExtra("craftsmanId", craftsmanId)
        );
    }

    private void onApplyClick(View view) {
        startActivity(new Intent(this, EditAttendanceActivity.class));
    }

    /**
     * Adds the page the first time (getFragment creates and stores it) and shows it afterwards,
     * hiding the previous page in the same transaction. Example: type 3 starts with
     * showFragment(1) while currentTab is 0 and fragments[0] is null, so nothing is hidden and
     * only the statistics page is added.
     */
    private void showFragment(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragments[position] == null) {
            ft.add(R.id.change, getFragment(position));
        } else {
            ft.show(fragments[position]);
        }
        if (currentTab != position && fragments[currentTab] != null) {
            ft.hide(fragments[currentTab]);
        }
        // Transactions go on the back stack, but onKeyDown finishes the activity on back, so the
        // back key never pops them.
        ft.addToBackStack(null);
        // Lets a tab switch commit even after state has been saved; that change may then be lost
        // if the activity is restored.
        ft.commitAllowingStateLoss();
        // Updated only after the hide above, which needs the old index.
        currentTab = position;
        updateTabIcons();
    }

    /**
     * Highlights the icon and label matching currentTab (0 left, 1 middle, 2 right) and greys the
     * other two, so it must run after currentTab is set.
     */
    private void updateTabIcons() {
        binding.includeTabMenu.ivWork.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        binding.includeTabMenu.ivCompanyNature.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        binding.includeTabMenu.ivMine.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        binding.includeTabMenu.ivWork.setImageResource(currentTab == 0 ? R.drawable.sign_on_left_light : R.drawable.sign_on_left_gray);
        binding.includeTabMenu.ivCompanyNature.setImageResource(currentTab == 1 ? R.drawable.sign_on_icon_light : R.drawable.sign_on_icon_gray);
        binding.includeTabMenu.ivMine.setImageResource(currentTab == 2 ? R.drawable.sign_on_right_light : R.drawable.sign_on_right_gray);

        binding.includeTabMenu.tvWork.setTextColor(ContextCompat.getColor(this, currentTab == 0 ? R.color.colorWhite80 : R.color.sign_word));
        binding.includeTabMenu.tvCompanyNature.setTextColor(ContextCompat.getColor(this, currentTab == 1 ? R.color.colorWhite80 : R.color.sign_word));
        binding.includeTabMenu.tvMine.setTextColor(ContextCompat.getColor(this, currentTab == 2 ? R.color.colorWhite80 : R.color.sign_word));
    }

    /**
     * Sets the toolbar title and right-hand action for a page. Position 0 also calls into
     * fragments[0], so that page must already exist, which is why callers run showFragment first.
     */
    private void updateTitle(int position) {
        if (position == 0) {
            binding.tvTitle.setText("上下班打卡");
            binding.tvRightTitle.setVisibility(View.GONE);
            ((PunchCardFragment) fragments[0]).setRefreshPageHint();
        } else if (position == 1) {
            // For type 2 the month-report action is hidden and the title uses the passed name,
            // falling back to a generic records title when the name is empty.
            binding.tvRightTitle.setVisibility(attendType == 2 ? View.GONE : View.VISIBLE);
            binding.tvRightTitle.setText("月报");
            binding.tvTitle.setText(attendType == 2 ? (TextUtils.isEmpty(userName) ? "考勤记录" : (userName + "的考勤记录")) : "统计");
            // The listener is replaced on each call, so the right-hand text opens the action of
            // the page titled last.
            binding.tvRightTitle.setOnClickListener(this::onMonthReportClick);
        } else if (position == 2) {
            binding.tvTitle.setText("考勤");
            binding.tvRightTitle.setText("申请");
            binding.tvRightTitle.setVisibility(View.VISIBLE);
            binding.tvRightTitle.setOnClickListener(this::onApplyClick);
        }
    }

    private void selectTab(int newTab) {
        showFragment(newTab);
        updateTitle(newTab);
    }

    private String processInstanceId;
    private ItemPickerDialog pickerDialog;
    private Uri cropUri;
    private Uri photoUri;

    /**
     * Last step of the photo chain: sends the uploaded url with processInstanceId to the server,
     * and both callbacks dismiss the progress dialog shown here.
     */
    private void bindAttendPhoto(String photoUrl) {
        // Stops when CommonHelper.checkPageIsDead reports true; the callbacks repeat this check
        // because they may arrive after the screen is gone.
        if(CommonHelper.checkPageIsDead(this)) return;
        if (progressDialog != null) {
            progressDialog.show();
        }
        AttendanceRequests.addAttendPhoto(this, processInstanceId, photoUrl, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                if(CommonHelper.checkPageIsDead(PunchCardNewActivity.this)) return;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.showToast(PunchCardNewActivity.this, "图片绑定失败:" + errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject res) {
                if(CommonHelper.checkPageIsDead(PunchCardNewActivity.this)) return;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Success shows no toast; listeners for this action are told to reload attendance
                // data.
                sendBroadcast(new Intent("prilarex.plus.refresh.atted"));
            }
        });
    }

    /**
     * Start of the photo chain: the sender passes the process id in "procInstId", and the picker
     * dialog opens on this screen.
     */
    private final BroadcastReceiver attendPhotoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.take.attend.photos".equals(intent.getAction())) {
                processInstanceId = intent.getStringExtra("procInstId");
                showDialog();
            }

        }
    };

    @Override
    public void initData() {
        super.initData();
        initTabMenu();
        StatusBarUtils.setMainColor(this, true);
        // The extras are read before the tab bar visibility and the fragment array, which both
        // depend on them.
        attendType = getIntent().getIntExtra("type", 0);
        userName = getIntent().getStringExtra("name");
        craftsmanId = getIntent().getStringExtra("craftsmanId");
        managerId = getIntent().getStringExtra("managerId");

        // Example: type 0 shows the tab bar, makes three slots and opens the punch page. Types 1
        // and 2 make one slot holding a statistics page at index 0 but title it as page 1. Type 3
        // makes three slots and opens statistics with the tab bar hidden.
        bottomButton.setVisibility(attendType == 0 ? View.VISIBLE : View.GONE);
        if (attendType == 0) {
            fragments = new Fragment[3];
            // attendType is 0 in this branch, so both ternaries pick 0.
            showFragment(attendType == 0 ? 0 : 1);
            updateTitle(attendType == 0 ? 0 : 1);
        } else if (attendType == 1 || attendType == 2) {
            fragments = new Fragment[1];
            showFragment(0);
            updateTitle(1);
        } else if (attendType == 3) {
            fragments = new Fragment[3];
            // attendType is 3 in this branch, so both ternaries pick 1.
            showFragment(attendType == 0 ? 0 : 1);
            updateTitle(attendType == 0 ? 0 : 1);
        }

        IntentFilter attendPhotoFilter = new IntentFilter();
        attendPhotoFilter.addAction("prilarex.plus.take.attend.photos");
        // Paired with the unregister in onDestroy.
        registerReceiver(attendPhotoReceiver, attendPhotoFilter);
    }

    @Override
    protected void onDestroy() {
        // A screen that is gone must not open the photo picker for a later broadcast.
        unregisterReceiver(attendPhotoReceiver);
        super.onDestroy();
    }


    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.orhanobut.logger.Logger.e("requestCode==" + requestCode);
        // Only RESULT_OK does any work; cancelled results and any other code fall through.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                // On the punch tab the result is forwarded to PunchCardFragment (types 1 and 2
                // hold a statistics page there instead); the photo chain below runs only while
                // tab 2 is current.
                if (currentTab == 0) {
                    if(fragments!= null && fragments[0] instanceof PunchCardFragment) {
                        ((PunchCardFragment) fragments[0]).onActivityResult(requestCode, resultCode, data);
                    }
                } else if (currentTab == 2) {
                    switch (requestCode) {
                        // Camera result, requested with code 1 from the picker; the full photo
                        // goes to the crop step, whose result returns under request code 0.
                        case 1://拍照
                            cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                            // Rebuilt from the fixed camera file when this instance never launched
                            // the camera itself.
                            if (null == photoUri) {
                                photoUri = PhotoUtil.getUriForFile(this, PhotoUtil.fileUri);
                            }
                            PhotoUtil.cropImageUri(this, photoUri, cropUri, 10, 11,
                                    CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                            break;
                        case 2://相册
                            if (PhotoUtil.hasSdcard()) {
                                cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                                // Without result data the chain stops here, with no crop and no
                                // message.
                                if (data == null) return;
                                // Turns the picked content uri into a file path, then wraps that
                                // file again through PhotoUtil.getUriForFile for the cropper; an
                                // empty path skips cropping silently.
                                Uri uri = Uri.parse(PhotoUtil.getPath(this, data.getData()));
                                if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                                    PhotoUtil.cropImageUri(this, PhotoUtil.getUriForFile(this, new File(uri.getPath())), cropUri, 10, 11,
                                            CameraUtils.CROP_PRODUCTION_WIDTH, CameraUtils.CROP_PRODUCTION_HEIGHT, 0);
                                }
                            } else {
                                ToastUtils.showToast(this, "设备没有SD卡!", 3);
                            }
                            break;
                        // Crop result: uploads the cropped file, falling back to the fixed crop
                        // file when cropUri was not set in this instance.
                        case 0://裁剪
                            if (cropUri == null) {
                                cropUri = Uri.fromFile(PhotoUtil.fileCropUri);
                            }
                            uploadPhoto(cropUri);
                            break;

                    }
                }

                break;
            }
            case Activity.RESULT_CANCELED:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first; the three tab ids then map to pages 0, 1 and 2, and other ids
        // are left to the base class.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.rl_tab_work) {
            selectTab(0);
        } else if (id == R.id.rl_tab_company_nature) {
            selectTab(1);
        } else if (id == R.id.rl_tab_mine) {
            selectTab(2);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent evt) {
        // Back closes the whole screen instead of popping the fragment back stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, evt);
    }

    private String craftsmanId;
    private String managerId;

    /**
     * Creates the page for a slot and stores it in fragments, so later showFragment calls reuse
     * it. Types 0 and 3 get punch, statistics and application pages by position. Any other type
     * gets a statistics page built with the type, craftsmanId and managerId.
     */
    public Fragment getFragment(int position) {
        if (attendType == 0 || attendType == 3) {
            switch (position) {
                case 0:
                    fragments[position] = new PunchCardFragment();
                    break;
                case 1:
                    fragments[position] = PunchCardStatisticsFragment.newInstance();
                    break;
                case 2:
                    fragments[position] = new ApplicationFragment();
                    break;
            }
        } else {
            fragments[position] = PunchCardStatisticsFragment.newInstance(attendType, craftsmanId, managerId);
        }
        return fragments[position];
    }

    /**
     * Public equivalent of selectTab, in the same order: fragment first, then title.
     */
    public void setToPage(int position) {
        showFragment(position);
        updateTitle(position);
    }

    /**
     * Builds a fresh picker each time from R.array.palette_options and keeps it in pickerDialog so
     * the click listener can dismiss it.
     */
    public void showDialog() {
        pickerDialog = new ItemPickerDialog(this, getResources().getStringArray(R.array.palette_options), new PickerItemClickListener());
        pickerDialog.showDialog();
    }

    private class PickerItemClickListener implements ItemPickerDialog.OnItemPickListener {
        /**
         * Option 0 launches the camera with request code 1 and option 1 the gallery with code 2;
         * these codes pick the branch in onActivityResult, and both options dismiss the picker
         * first.
         */
        @Override
        public void onItemClick(int position) {
            switch (position) {
                case 0://拍照
                    if (pickerDialog != null) {
                        pickerDialog.dismiss();
                    }
                    try {
                        if (PhotoUtil.hasSdcard()) {
                            photoUri = PhotoUtil.getUriForFile(PunchCardNewActivity.this, PhotoUtil.fileUri);
                            PhotoUtil.takePicture(PunchCardNewActivity.this, photoUri, 1);
                        } else {
                            ToastUtils.showToast(PunchCardNewActivity.this, "未检测到SD卡", 3);
                        }
                    } catch (SecurityException e) {
                        // A SecurityException from launching the camera opens a camera permission
                        // prompt instead.
                        PermissionUtils.startPermissionDialog(PunchCardNewActivity.this, getString(R.string.prompt_address_authorization), null, Manifest.permission.CAMERA, 2);
                    }
                    break;
                case 1://打开本地相册
                    if (pickerDialog != null) {
                        pickerDialog.dismiss();
                    }
                    PhotoUtil.openPic(PunchCardNewActivity.this, 2);
                    break;
            }
        }
    }


    //上传生产拍照图片
    private void uploadPhoto(Uri tempUri) {
        // Step after cropping: uploads the file as "crop_photo.jpeg" and passes the returned "url"
        // to bindAttendPhoto, which shows the progress dialog again.
        if(CommonHelper.checkPageIsDead(this)) return;
        if (progressDialog != null) {
            progressDialog.show();
        }
        // 上传图片
        UploadPartParams params = new UploadPartParams(this, tempUri);
        params.setmFileName("crop_photo.jpeg");
        params.setBucketNameType(2);
        params.setReturnType(2);
        HairPhotoApi.uploadMyProductionPhoto(this, params, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                if(CommonHelper.checkPageIsDead(PunchCardNewActivity.this)) return;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.showToast(PunchCardNewActivity.this, "图片上传失败:" + errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject res) {
                if(CommonHelper.checkPageIsDead(PunchCardNewActivity.this)) return;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A null response only dismisses the dialog, and the chain ends silently.
                if (res != null) {
                    String url = res.getString("url");
                    bindAttendPhoto(url);
                }
            }
        });
    }

}
