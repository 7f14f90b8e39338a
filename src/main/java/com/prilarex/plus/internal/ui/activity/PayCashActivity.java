/*
 * Collects proof for a cash payment on an order and submits it. On start, and again on each
 * inquire tap, it asks the server for a payment record for the order. If one exists, the photo and
 * reason fields are hidden and the commit button goes straight to a confirmation dialog. If none
 * exists, the user must upload at least one image and write a reason of five or more characters
 * first. Images are picked through a broadcast, then compressed and uploaded one by one, and the
 * returned URLs collect in hairstyleList; confirming sends them comma-joined with the reason,
 * order id and isFlees flag, then broadcasts close and refresh and finishes.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.api.CheckoutApi;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.PayFlowBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.databinding.ActivityPayCashBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.photoview.ImagePagerActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImagePickerUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 现金支付
 */
public class PayCashActivity extends BaseSwipeBackActivity<ActivityPayCashBinding> {
    private TextView orderPriceView;
    private TextView writeReasonView;
    private EditText reasonEditText;
    private TextView commitButton;
    /**
     * isFlees comes from the launch intent and is passed through to getCashPay; canSubmit is false
     * from the start of submitCashPay until its callback runs, so repeated confirms do not send
     * twice.
     */
    private boolean isFlees, canSubmit = true;
    private String orderId = "";
    /**
     * Empty means no payment record was found; refreshViews and onClick branch on this value.
     */
    private String payFlowId;
    /**
     * Successful uploads in the current batch, compared with selectedImages' size to know when to
     * close the progress dialog.
     */
    private int uploadedCount;
    private CustomerHairstylesAdapter2 imageAdapter;
    /**
     * URLs of uploaded images, in the order their uploads finished; these are what submitCashPay
     * sends, and they are cleared when a payment record is found.
     */
    private final List<CustomerHairstylesBean> hairstyleList = new ArrayList<>();
    /**
     * The latest picker result; only its size is used, as the batch total for uploadedCount.
     */
    private ArrayList<ImageItem> selectedImages;
    /**
     * Registered non-exported in initData and unregistered in onDestroy; one action opens the
     * picker, the other removes an image from the adapter.
     */
    private final BroadcastReceiver photoReceiver = new BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.take.attend.photo".equals(intent.getAction()))      //取景
                pickImages();
            else if ("prilarex.plus.delete.cus.photo".equals(intent.getAction())) { //删除
                // The -1 default fails the range check below, so a broadcast without a position
                // changes nothing.
                int position = intent.getIntExtra("position", -1);
                if (imageAdapter != null && StringUtils.listIsNotEmpty(imageAdapter.hairstyles)
                        && position >= 0 && position < imageAdapter.hairstyles.size()) {
                    // Removes from the adapter's own list; once it is empty, the example image and
                    // its label are shown again.
                    imageAdapter.hairstyles.remove(position);
                    imageAdapter.notifyDataSetChanged();
                    binding.ivExample.setVisibility(imageAdapter.hairstyles.size() > 0 ? View.GONE : View.VISIBLE);
                    binding.tvExample.setVisibility(imageAdapter.hairstyles.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        // Views must be bound before the title, price and button setup below touch them.
        bindViews();
        super.setTitleAndBack(this, "现金支付");
        isFlees = getIntent().getBooleanExtra("isFlees", false);
        orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("expectedPayAmount")))
            orderPriceView.setText(getString(R.string.eva_order_price, getIntent().getStringExtra("expectedPayAmount")));
        commitButton.setBackgroundResource(R.drawable.bg_ff8f13_round4);
        writeReasonView.setText(Html.fromHtml("请描述原因" + "<font color='#EB5945'>*</font>"));
        binding.tvInquireHint.setText(Html.fromHtml("查询支付流水" + "<font color='#EB5945'>*</font>"));
        binding.tvUploadPhoto.setText(Html.fromHtml("上传图片" + "<font color='#EB5945'>*</font>"));
        commitButton.setText(R.string.bt_yes_tip);
        commitButton.setOnClickListener(this);
        // The response reaches refreshViews, which is where the image adapter is created when no
        // record exists; pickImages relies on that adapter.
        loadPayFlow();
        binding.tvInquire.setOnClickListener(this::onInquireClick);
        binding.ivExample.setOnClickListener(this::showPaymentExample);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.take.attend.photo");
        filter.addAction("prilarex.plus.delete.cus.photo");
        ContextCompat.registerReceiver(this, photoReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 上传图片
     */
    private void pickImages() {
        // The picker limit is 4 minus the adapter's current item count, e.g. 1 item leaves room
        // for 3.
        new ImagePickerUtils().setIntMaxCount(4 - imageAdapter.getItemCount())
                .setWhich(0)
                .selectImgOrVideo(PayCashActivity.this, this::onImagesPicked);
    }

    private void onImagesPicked(ArrayList<ImageItem> imageItems) {
        selectedImages = imageItems;
        // Any picked image hides the example image and its label.
        binding.ivExample.setVisibility(imageItems.size() > 0 ? View.GONE : View.VISIBLE);
        binding.tvExample.setVisibility(imageItems.size() > 0 ? View.GONE : View.VISIBLE);
        if (StringUtils.listIsNotEmpty(imageItems)) {
            // The counter resets for each batch, and the dialog is not cancellable until the last
            // upload succeeds or any step fails.
            uploadedCount = 0;
            progressDialog.show();
            progressDialog.setDialogText("加载中...");
            progressDialog.setCancelable(false);
            // The loop runs on a new thread; each uploadImage call starts its own
            // compress-and-upload chain.
            new Thread(() -> uploadAllImages(imageItems)).start();
        }
    }

    /**
     * Compresses the image at the Uri, uploads it with a fixed file name and fixed type settings,
     * and on success appends the returned URL and hands the list to the adapter.
     */
    private void uploadImage(Uri uri) {
        new UploadPartParams(PayCashActivity.this, uri, new UploadPartParams.FileCompressCallback() {
            @Override
            public void onError(Throwable throwable) {
                // Skips all UI work once the page is gone; the same guard opens the other
                // callbacks.
                if (CommonHelper.checkPageIsDead(PayCashActivity.this)) return;
                if (null != progressDialog) {
                    progressDialog.setCancelable(true);
                    progressDialog.dismiss();
                }
                ToastUtils.showToast(PayCashActivity.this, throwable.toString(), 2);
            }

            @Override
            public void onSuccess(File file, UploadPartParams uploadPartParams) {
                uploadPartParams.setmFileName("crop_photo.jpeg");
                uploadPartParams.setBucketNameType(2);
                uploadPartParams.setReturnType(1);
                uploadPartParams.setServiceType(1);
                uploadPartParams.setPart(CommonHelper.getUpImageUtils(file));
                HairPhotoApi.uploadImgFile(PayCashActivity.this, uploadPartParams, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String errMsg) {
                        if (CommonHelper.checkPageIsDead(PayCashActivity.this)) return;
                        if (null != progressDialog) {
                            progressDialog.setCancelable(true);
                            progressDialog.dismiss();
                        }
                        ToastUtils.showToast(PayCashActivity.this, errMsg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        if (CommonHelper.checkPageIsDead(PayCashActivity.this)) return;
                        // With no URL in the reply, the dialog closes and the counter is not
                        // raised, so that image is not added.
                        if (null == result || TextUtils.isEmpty(result.getString("url"))) {
                            if (null != progressDialog) {
                                progressDialog.setCancelable(true);
                                progressDialog.dismiss();
                            }
                            return;
                        }
                        uploadedCount++;
                        // With 3 images picked, only the third success closes the dialog; if one
                        // fails, the dialog closes early, but later successes still add their
                        // URLs.
                        if (selectedImages.size() == uploadedCount) {
                            if (null != progressDialog) {
                                progressDialog.setCancelable(true);
                                progressDialog.dismiss();
                            }
                        }
                        if (imageAdapter != null) {
                            CustomerHairstylesBean customerHairstylesBean = new CustomerHairstylesBean();
                            customerHairstylesBean.setUrl(result.getString("url"));
                            hairstyleList.add(customerHairstylesBean);
                            // The adapter gets the whole list each time, not just the new item.
                            imageAdapter.setQueueDetailIcon(hairstyleList);
                        }
                    }
                });
            }
        });
    }

    private void onInquireClick(View view) {
        loadPayFlow();
    }

    /**
     * 提交信息
     */
    private void submitCashPay() {
        canSubmit = false;
        progressDialog.show();
        // Joins the URLs with commas, e.g. u1 and u2 give "u1,u2"; with no images the builder
        // stays null and an empty string is sent.
        StringBuilder imgBuilder = null;
        if (StringUtils.listIsNotEmpty(hairstyleList)) {
            for (int i = 0; i < hairstyleList.size(); i++) {
                if (i == 0)
                    imgBuilder = new StringBuilder(hairstyleList.get(i).getUrl());
                else {
                    imgBuilder.append(",");
                    imgBuilder.append(hairstyleList.get(i).getUrl());
                }
            }
        }
        // The reason text is read at send time; when a payment record exists, refreshViews has
        // already cleared it, so an empty reason is sent.
        CheckoutApi.getCashPay(PayCashActivity.this, reasonEditText.getText().toString(),
                orderId, isFlees, imgBuilder == null ? "" : imgBuilder.toString(),
                new ResultCallback<Object>() {
                    @Override
                    public void onFailed(String errMsg) {
                        canSubmit = true;
                        progressDialog.dismiss();
                        ToastUtils.showToast(PayCashActivity.this, errMsg, 2);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        canSubmit = true;
                        progressDialog.dismiss();
                        ToastUtils.showToast(PayCashActivity.this, getString(R.string.p_addService), 1);
                        // Tells other screens to close and refresh before this one finishes.
                        sendBroadcast(new Intent("prilarex.plus.close.stand.activity"));
                        sendBroadcast(new Intent("prilarex.plus.refresh.manager.operation"));
                        finish();
                    }
                });
    }

    /**
     * 获取支付流水
     */
    private void loadPayFlow() {
        // Runs at start and on each inquire tap, so a record made after the screen opened can
        // still be found.
        progressDialog.show();
        CheckoutApi.getPayFlow(PayCashActivity.this, orderId, new ResultCallback<PayFlowBean>() {
            @Override
            public void onFailed(String errMsg) {
                if (CommonHelper.checkPageIsDead(PayCashActivity.this)) return;
                progressDialog.dismiss();
                payFlowId = "";
                refreshViews();
                ToastUtils.showToast(PayCashActivity.this, errMsg, 2);
            }

            @Override
            public void onSuccess(PayFlowBean payFlowBean) {
                if (CommonHelper.checkPageIsDead(PayCashActivity.this)) return;
                progressDialog.dismiss();
                // A null bean, null result or empty id all count as no record.
                payFlowId = payFlowBean == null || payFlowBean.getResult() == null || TextUtils.isEmpty(payFlowBean.getResult().getId()) ? "" : payFlowBean.getResult().getId();
                refreshViews();
            }
        });
    }

    /**
     * 控件
     */
    private void bindViews() {
        orderPriceView = binding.tvOrderPrice;
        writeReasonView = binding.tvWriteReason;
        reasonEditText = binding.etReasonMsg;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;
    }

    /**
     * 刷新界面
     */
    private void refreshViews() {
        // The proof views (upload label, reason, divider, image grid and example) and the
        // no-result area are shown only without a record; the commit button is marked selected
        // only when a record exists.
        binding.tvUploadPhoto.setVisibility(TextUtils.isEmpty(payFlowId) ?
                View.VISIBLE : View.GONE);
        binding.tvWriteReason.setVisibility(TextUtils.isEmpty(payFlowId) ?
                View.VISIBLE : View.GONE);
        binding.etReasonMsg.setVisibility(TextUtils.isEmpty(payFlowId) ?
                View.VISIBLE : View.GONE);
        binding.viewThree.setVisibility(TextUtils.isEmpty(payFlowId) ?
                View.VISIBLE : View.GONE);
        binding.rvImg.setVisibility(TextUtils.isEmpty(payFlowId) ?
                View.VISIBLE : View.GONE);
        binding.ivExample.setVisibility(TextUtils.isEmpty(payFlowId) ?
                View.VISIBLE : View.GONE);
        binding.llNoResult.setVisibility(!TextUtils.isEmpty(payFlowId) ?
                View.GONE : View.VISIBLE);
        binding.includeBottomBigBtn.tvCommitApply.setSelected(!TextUtils.isEmpty(payFlowId));
        if (TextUtils.isEmpty(payFlowId)) { //支付流水不存在
            binding.tvFlow.setText(getString(R.string.payment_not_exist));
            // The grid adapter is built once, on the first no-record refresh, with 3 columns.
            if (imageAdapter == null) {
                binding.rvImg.setLayoutManager(new MyGridLayoutManager(this, 3));
                imageAdapter = new CustomerHairstylesAdapter2(this, 4 , 3);
                binding.rvImg.setAdapter(imageAdapter);
            }
        } else {               //支付流水存在
            // Clearing the reason and URLs keeps earlier proof out of a submission that now relies
            // on the found record.
            reasonEditText.setText("");
            binding.tvFlow.setText(getString(R.string.payment_exist));
            if (StringUtils.listIsNotEmpty(hairstyleList))
                hairstyleList.clear();
        }
    }

    /**
     * 显示dialog
     */
    private void showDialog() {
        // Cancel only dismisses; confirm goes to onConfirmSubmit, which checks canSubmit.
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.p_addService))
                .setContentText(getString(R.string.p_serviceSubmit))
                .setConfirmText(getString(R.string.bt_confirm))
                .setCancelText(getString(R.string.bt_cancel))
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(this::onConfirmSubmit)
                .show();
    }

    /**
     * 展示支付示例图片
     */
    private void showPaymentExample(View view) {
        List<CustomerHairstylesBean> list = new ArrayList<>();
        CustomerHairstylesBean bean = new CustomerHairstylesBean();
        // Opens the image pager on a one-item list that holds the example payment image, passed as
        // JSON.
        bean.setUrl(StringUtils.getIconUrls("http://cdn.example/app-skin/prod/static/tinified/payment_example.jpg"));
        list.add(bean);
        Intent intent = new Intent(PayCashActivity.this, ImagePagerActivity.class);
        intent.putExtra("list_tag", JSON.toJSON(list).toString());
        intent.putExtra("image_index", 1);
        intent.putExtra("type", 0);
        intent.putExtra("order_id", orderId);
        intent.putExtra("maxlenth", 1);
        intent.putExtra("pageType", 0);
        startActivity(intent);
    }

    /**
     * Called off the main thread from onImagesPicked.
     */
    private void uploadAllImages(ArrayList<ImageItem> imageItems) {
        for (int i = 0; i < imageItems.size(); i++)
            uploadImage(imageItems.get(i).getUri());
    }

    private void onConfirmSubmit(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        // A tap that arrives while a submission is in flight only closes the dialog.
        if (canSubmit) submitCashPay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData.
        unregisterReceiver(photoReceiver);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Checks run in order: a found record goes straight to the dialog; otherwise images are
        // needed, then a non-empty reason, then at least 5 characters, so a 4-character reason
        // gets the too-short toast.
        if (v.getId() == R.id.tv_commit_apply) {
            if (!TextUtils.isEmpty(payFlowId)) {
                showDialog();
                return;
            }
            if (!StringUtils.listIsNotEmpty(hairstyleList)) {
                ToastUtils.showToast(PayCashActivity.this, "请先上传图片", 3);
                return;
            }
            if (TextUtils.isEmpty(reasonEditText.getText())) {
                ToastUtils.showToast(PayCashActivity.this, getString(R.string.second_tip), 3);
                return;
            }
            if (reasonEditText.getText().length() < 5) {
                ToastUtils.showToast(PayCashActivity.this, getString(R.string.not_less_five), 3);
                return;
            }
            showDialog();
        }
    }
}
