/*
 * Shows one customer complaint across three pages (detail, check, decide) in a pager that cannot
 * be swiped, and the status passed in the intent picks the starting page and whether the bottom
 * submit bar shows. A receiver registered in initData and removed in onDestroy handles three local
 * broadcast actions: one opens the photo picker, and the other two store check data or a manager
 * decision in fields. The commit button later reads those fields. Picked or captured photos come
 * back through onActivityResult and are uploaded, and the upload result is broadcast onward. A
 * successful submit broadcasts a list refresh and closes the page.
 */
package com.prilarex.plus.internal.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.api.CraftsmanApi2;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityCusComplaintDetailBinding;
import com.prilarex.plus.internal.ui.fragment.ComplaintDetailFragment;
import com.prilarex.plus.internal.ui.fragment.ComplaintDecideFragment;
import com.prilarex.plus.internal.ui.fragment.CusComplaintDetailFragment;
import com.prilarex.plus.internal.ui.viewutils.NoScrollViewPager;
import com.prilarex.plus.internal.ui.viewutils.ViewPagerAdapter;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 包 路 径： com.prilarex.plus.internal.ui.activity
 * 功能描述:  客诉详情
 */
public class CustomerComplaintDetailActivity extends BaseSwipeBackActivity<ActivityCusComplaintDetailBinding> {
    private ItemPickerDialog listDialog;
    /**
     * Camera output target, set before the camera is launched; it is not saved across activity
     * recreation, so onActivityResult may find it null.
     */
    private Uri photoUri;
    /**
     * Filled only by the decide broadcast; stays 0 and null until one arrives, and submitComplaint
     * sends them as they are.
     */
    private int managerAttitude;
    private String remark, complaintId;
    /**
     * Null until the first check broadcast; submitComplaint treats null as incomplete for a check
     * submission.
     */
    private JSONObject checkData;
    /**
     * Complaint stage from the intent, default 0; read by page choice, tab clicks and submit type
     * but never changed here.
     */
    private int status;
    private NoScrollViewPager viewPager;
    private TextView commitView;
    private TextView checkTab;
    private TextView detailTab;
    private TextView decideTab;
    private RelativeLayout bottomLayout;


    @Override
    public void initData() {
        super.initData();
        initViews();
        setTitleAndBack(CustomerComplaintDetailActivity.this, "客诉详情");
        status = getIntent().getIntExtra("status", 0);
        complaintId = getIntent().getStringExtra("complaintId");
        // Keeps all three fragments alive, so switching tabs does not rebuild them or lose their
        // input.
        viewPager.setOffscreenPageLimit(3);
        CusComplaintDetailFragment cusComplaintDetailFragment = CusComplaintDetailFragment.newInstance(complaintId);
        ComplaintDetailFragment complaintDetailFragment = ComplaintDetailFragment.newInstance(complaintId, status);
        ComplaintDecideFragment complaintDecideFragment = ComplaintDecideFragment.newInstance(complaintId, status);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(cusComplaintDetailFragment);
        fragmentList.add(complaintDetailFragment);
        fragmentList.add(complaintDecideFragment);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setNoScroll(true);
        viewPager.setAdapter(viewPagerAdapter);
        // Status 1 opens page 0, 2 opens page 1, 3 opens page 2, and 4 or more opens page 0; any
        // other value below 4, such as 0, falls to page 2.
        viewPager.setCurrentItem(status == 1 ? 0 : (status < 4 ? (status == 2 ? 1 : 2) : 0));
        // Status 2 and 3 also recolour the tabs to match; status 1 keeps the layout's default tab
        // colours.
        if (status == 2) {
            updateTabs(R.color.tab_normal_gray, R.color.text_highlight, R.color.tab_normal_gray, 1);
        }
        if (status == 3) {
            updateTabs(R.color.tab_normal_gray, R.color.tab_normal_gray, R.color.text_highlight, 2);
        }
        bottomLayout.setVisibility(status >= 4 ? View.GONE : View.VISIBLE);
        // At status 1 the first press only moves to the check page (see onClick); other stages
        // submit directly.
        commitView.setText(status == 1 ? "去核实" : "提交");
        commitView.setBackgroundResource(R.drawable.selector_main_little_btn_bg);

        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.take.attend.photo");
        filter.addAction("prilarex.plus.set.cus.complaint.check");
        filter.addAction("prilarex.plus.set.cus.complaint.decide");
        // Not exported, so only broadcasts sent from within this app reach resultReceiver.
        ContextCompat.registerReceiver(this, resultReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void initViews() {
        viewPager = binding.viewpager;
        detailTab = binding.tvSelectDetail;
        checkTab = binding.tvSelectCheck;
        decideTab = binding.tvSelectDecide;
        bottomLayout = binding.rlBottomBtn.rlBottomBtn;
        commitView = binding.rlBottomBtn.tvCommitApply;
        detailTab.setOnClickListener(this);
        checkTab.setOnClickListener(this);
        decideTab.setOnClickListener(this);
        commitView.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode == " + requestCode + "resultCode == " + resultCode);
        // Cancelled or failed pick or capture results are ignored without a message.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            case 1:
                // Rebuilds the URI from PhotoUtil's shared file when the field was lost, so the
                // captured image is still found.
                if (null == photoUri) {
                    photoUri = PhotoUtil.getUriForFile(CustomerComplaintDetailActivity.this, PhotoUtil.fileUri);
                }
                uploadPhoto(photoUri);
                break;
            case 2:
                if (PhotoUtil.hasSdcard()) {
                    // Converts the gallery content URI into a file path and back into a URI
                    // through PhotoUtil before upload; an empty path skips the upload.
                    Uri oldUri = Uri.parse(PhotoUtil.getPath(CustomerComplaintDetailActivity.this, data.getData()));
                    if (oldUri != null && !TextUtils.isEmpty(oldUri.getPath())) {
                        uploadPhoto(PhotoUtil.getUriForFile(this, new File(oldUri.getPath())));
                    }
                } else {
                    ToastUtils.showToast(CustomerComplaintDetailActivity.this, "设备没有SD卡!", 3);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_select_detail) {
            // Only status 1 keeps the bar, relabelled so the next press returns to the check step
            // instead of submitting.
            bottomLayout.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
            if (status == 1) {
                bottomLayout.setVisibility(View.VISIBLE);
                commitView.setText("去核实");
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
            updateTabs(R.color.text_highlight, R.color.tab_normal_gray, R.color.tab_normal_gray, 0);
        } else if (id == R.id.tv_select_check) {
            // Bar shows only while status is below 3, e.g. status 2 shows it and status 3 hides
            // it, so a finished check stage is read-only.
            updateBottomBar(3);
            updateTabs(R.color.tab_normal_gray, R.color.text_highlight, R.color.tab_normal_gray, 1);
        } else if (id == R.id.tv_select_decide) {
            // The decide page stays locked until status reaches 3; the tab and page do not change.
            if (status < 3) {
                ToastUtils.showToast(this, "请等待客服判定后再确认");
                return;
            }
            updateBottomBar(4);
            updateTabs(R.color.tab_normal_gray, R.color.tab_normal_gray, R.color.text_highlight, 2);
        } else if (id == R.id.tv_commit_apply) {
            // Two-step flow at status 1: the first press relabels the button and switches to the
            // check page, and the second submits.
            if (status == 1 && "去核实".contentEquals(commitView.getText())) {
                commitView.setText("提交");
                updateTabs(R.color.tab_normal_gray, R.color.text_highlight, R.color.tab_normal_gray, 1);
            } else {
                // Status 3 submits the manager decision (type 1); every other status submits check
                // data (type 0).
                submitComplaint(status == 3 ? 1 : 0);
            }
        }
    }

    /**
     * Takes colour resource IDs, not colour values; the page switch is without animation.
     */
    private void updateTabs(int detailTabColor, int checkTabColor, int decideTabColor, int index) {
        detailTab.setTextColor(ContextCompat.getColor(this, detailTabColor));
        checkTab.setTextColor(ContextCompat.getColor(this, checkTabColor));
        decideTab.setTextColor(ContextCompat.getColor(this, decideTabColor));
        viewPager.setCurrentItem(index, false);
    }

    /**
     * The parameter shadows the field; the bar shows only when the complaint's stage is below the
     * given threshold.
     */
    private void updateBottomBar(int status) {
        if (this.status < status) {
            bottomLayout.setVisibility(View.VISIBLE);
            commitView.setText("提交");
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    private void submitComplaint(int complaintType) {
        JSONObject params = null;
        // Built fresh each time from the fields the decide broadcast set; only type 0 goes through
        // the completeness check below.
        if (complaintType == 1) {//经理处理
            params = new JSONObject();
            params.put("complaintId", complaintId);
            params.put("createTime", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
            params.put("managerAttitude", managerAttitude);
            params.put("remark", remark);
        } else {
            params = checkData;
        }
        // Rejects check data when any -1 default from the receiver is still present or a remark or
        // idea is empty; customerDealIdea may be empty only when checkVo is set.
        if ((complaintType == 0) && (params == null || params.getIntValue("storeCheck") == -1 || params.getIntValue("customerCheck") == -1
                || params.getIntValue("craftsmanDuty") == -1 || TextUtils.isEmpty(params.getString("storeCheckRemark"))
                || (TextUtils.isEmpty(params.getString("customerDealIdea")) && params.getJSONObject("checkVo") == null)
                || TextUtils.isEmpty(params.getString("customerCheckRemark")) || TextUtils.isEmpty(params.getString("craftsmanDutyRemark"))
                || TextUtils.isEmpty(params.getString("craftsmanDealIdea")))) {
            ToastUtils.showToast(this, "请先完善信息后再提交", 3);
            return;
        }
        progressDialog.show();
        CraftsmanApi2.setCusComplaintCheckOrDecide(CustomerComplaintDetailActivity.this, params, complaintType, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                progressDialog.dismiss();
                // The page closes 1500 ms after success, after the toast and refresh broadcast.
                new Handler().postDelayed(() -> finishPage(), 1500);
                ToastUtils.showToast(CustomerComplaintDetailActivity.this, getString(R.string.commit_success));
                //发广播刷新客诉列表
                sendBroadcast(new Intent("prilarex.plus.refresh.cus.complaint.list"));
            }

            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(CustomerComplaintDetailActivity.this, msg, 2);
            }

            private void finishPage() {
                CustomerComplaintDetailActivity.this.finish();
            }
        });
    }

    /**
     * Stores fragment input in fields for later submission rather than submitting on receipt.
     */
    private final BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.take.attend.photo".equals(action)) {
                showDialog();
            } else if ("prilarex.plus.set.cus.complaint.decide".equals(action)) {
                managerAttitude = intent.getIntExtra("managerAttitude", 0);
                remark = intent.getStringExtra("remark");
            } else if ("prilarex.plus.set.cus.complaint.check".equals(action)) {
                // A new object per broadcast, so keys from an earlier check broadcast do not
                // survive into this one.
                checkData = new JSONObject();
                checkData.put("checkPicIds", intent.getStringExtra("checkPicIds"));
                checkData.put("checkTime", intent.getStringExtra("checkTime"));
                checkData.put("complaintId", complaintId);
                // -1 marks a missing choice, which submitComplaint reads as incomplete.
                checkData.put("storeCheck", intent.getIntExtra("storeCheck", -1));
                checkData.put("storeCheckRemark", intent.getStringExtra("storeCheckRemark"));
                checkData.put("customerCheck", intent.getIntExtra("customerCheck", -1));
                checkData.put("customerCheckRemark", intent.getStringExtra("customerCheckRemark"));
                checkData.put("craftsmanDuty", intent.getIntExtra("craftsmanDuty", -1));
                checkData.put("craftsmanDutyRemark", intent.getStringExtra("craftsmanDutyRemark"));
                checkData.put("customerDealIdea", intent.getStringExtra("customerDealIdea"));
                String checkVo = intent.getStringExtra("checkVo");
                // Parsed only when present; otherwise the key stays absent and getJSONObject
                // returns null in submitComplaint.
                if (!TextUtils.isEmpty(checkVo)) {
                    checkData.put("checkVo", JSON.parseObject(checkVo));
                }
                checkData.put("craftsmanDealIdea", intent.getStringExtra("craftsmanDealIdea"));
            }
        }
    };

    private void uploadPhoto(Uri uri) {
        // 上传图片
        progressDialog.show();
        UploadPartParams params = new UploadPartParams(uri, this);
        params.setmFileName("crop_photo.jpeg");
        params.setBucketNameType(2);
        params.setReturnType(2);
        params.setServiceType(1);
        HairPhotoApi.uploadMyProductionPhoto(this, params, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject data) {
                // The callback can arrive after the screen closes; it then skips touching the
                // dialog or sending results.
                if (isFinishing() || isDestroyed()) return;
                progressDialog.dismiss();
                if (data != null) {
                    // Passes the uploaded photo's url, id and createTime on by broadcast instead
                    // of updating a view here.
                    Intent intent = new Intent("prilarex.plus.refresh.cus.complaint.photo");
                    intent.putExtra("url", data.getString("url"));
                    intent.putExtra("id", data.getString("id"));
                    intent.putExtra("createTime", data.getString("createTime"));
                    sendBroadcast(intent);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (isFinishing() || isDestroyed()) return;
                progressDialog.dismiss();
                ToastUtils.showToast(CustomerComplaintDetailActivity.this, "图片上传失败:" + errMsg, 2);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (resultReceiver != null) {
            // Pairs with the registration in initData and runs before the superclass teardown.
            unregisterReceiver(resultReceiver);
        }
        super.onDestroy();
    }

    public void showDialog() {
        // A new dialog on each request; it is kept in listDialog so the listener can dismiss it.
        listDialog = new ItemPickerDialog(this, getResources().getStringArray(R.array.photo_pick_options), new PhotoPickListener());
        listDialog.showDialog();
    }

    private class PhotoPickListener implements ItemPickerDialog.OnItemPickListener {

        @Override
        public void onItemClick(int position) {
            switch (position) {
                // Camera uses request code 1 and gallery uses 2, matching the cases in
                // onActivityResult.
                case 0:
                    if (null != listDialog) listDialog.dismiss();
                    try {
                        if (PhotoUtil.hasSdcard()) {
                            // Stores the target URI before launching so case 1 of onActivityResult
                            // uploads the same file.
                            photoUri = PhotoUtil.getUriForFile(CustomerComplaintDetailActivity.this, PhotoUtil.fileUri);
                            PhotoUtil.takePicture(CustomerComplaintDetailActivity.this, photoUri, 1);
                        } else {
                            ToastUtils.showToast(CustomerComplaintDetailActivity.this, "未检测到SD卡", 3);
                        }
                    } catch (SecurityException e) {
                        // A SecurityException from the camera launch is treated as a missing
                        // CAMERA permission and opens the permission prompt instead.
                        PermissionUtils.startPermissionDialog(CustomerComplaintDetailActivity.this, getString(R.string.permission_msg), null, Manifest.permission.CAMERA, 2);
                    }
                    break;
                case 1:
                    if (null != listDialog) listDialog.dismiss();
                    // 打开系统图库
                    PhotoUtil.openPic(CustomerComplaintDetailActivity.this, 2);
                    break;
            }
        }
    }
}
