/*
 * Shows a hair check questionnaire for one customer: a form with name and mobile fields, a list of
 * check questions and a grid of photos. It then submits the answers, customer details and photo
 * URLs to the server. initData wires the views and adapters and seeds queueItem from the fragment
 * arguments. onFirstVisible calls loadCustomerFile, which fills in customer info, questions and
 * photos and may lock the page as read-only. QuestionAdapter reports each answer through
 * saveAnswer into answers. Photos come back through unLoadPhotoCamera or unLoadPhotoFile, are
 * uploaded and appended to photoAdapter, and checkAndSubmit validates everything before
 * commitCheck posts it.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.adapter.QuestionAdapter;
import com.prilarex.plus.internal.dialog.ItemPickerDialog;
import com.prilarex.plus.internal.core.bean.CustomerFileNewBean;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.core.bean.QueuedListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.core.net.nethelper.UploadPartParams;
import com.prilarex.plus.internal.network.request.CommentApi;
import com.prilarex.plus.internal.api.HairPhotoApi;
import com.prilarex.plus.internal.databinding.FragmentHairBarberCheckBinding;
import com.prilarex.plus.internal.ui.activity.ScheduleDetailsActivity;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PermissionUtils;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

public class HairBarberCheckFragment extends BaseFragment<FragmentHairBarberCheckBinding> implements View.OnClickListener {
    private RecyclerView checkListView;
    private LinearLayout noDataLayout;
    /**
     * Holds the customer fields used for submission; the text watchers and bindCustomerInfo keep
     * it in step with the two edit boxes.
     */
    private QueuedListBean.ResultBean queueItem;
    /**
     * One JSON object per question, at the same index as in the question list, replaced by
     * saveAnswer when an answer is picked.
     */
    private JSONArray answers;
    private TextView commitButton;
    private QuestionAdapter checkAdapter;
    private CustomerHairstylesAdapter2 photoAdapter;

    /**
     * Read from the "type" argument; 1 makes the form read-only and shows the status header, while
     * 0 is the only value that reacts to the take-photo broadcast.
     */
    private int pageType;
    private String fileId;
    private RecyclerView detailsView;
    private RelativeLayout titleBar;
    private View cornerBackground;
    private TextView titleOne;
    private TextView titleTwo;
    private TextView titleThree;
    private TextView titleFour;
    private TextView uploadTitle;
    private TextView uploadHint;
    private ImageView moreIcon;
    private EditText nameEdit;
    private EditText mobileEdit;
    private RelativeLayout bottomBar;

    /**
     * Server result from loadCustomerFile, null until that call succeeds; the title bar opens its
     * details only once it is set.
     */
    private CustomerFileNewBean.ResultBean fileResult;

    //是否提交
    private boolean submitting = true;
    //上传拍摄的照片并显示
    private Uri photoUri;
    /**
     * Kept so PhotoSourceListener can dismiss the picker after a choice is made.
     */
    private ItemPickerDialog photoDialog;
    //图片完整链接
    private String imageUrls;

    /**
     * 二次确认提交检测
     */
    private void showSubmitConfirm() {
        // Validation runs only after the user confirms, because the confirm listener dismisses the
        // dialog and then calls checkAndSubmit.
        SweetAlertDialog dialog = new SweetAlertDialog(activity)
                .setTitleText(activity.getString(R.string.app_prompt))
                .setContentText(getString(R.string.check_question_commit_tip))
                .setConfirmText(activity.getString(R.string.app_confirm))
                .setCancelText(activity.getString(R.string.app_cancel))
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .setConfirmClickListener(this::onConfirmSubmit);
        dialog.show();
        // Back can cancel the dialog, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Gives the questions to checkAdapter with the possibly locked type, resets answers and loads
     * any saved photos into the grid.
     */
    private void bindQuestions(int type, List<CustomerFileNewBean.ResultBean.QuestionsBean> questions) {
        checkAdapter.setItemDatas(questions, type);
        noDataLayout.setVisibility(View.GONE);
        // Starts with one empty object per question, so the positions given to saveAnswer always
        // have a slot; checkAndSubmit treats an object without "answer" as unanswered.
        answers = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            answers.add(new com.alibaba.fastjson.JSONObject());
        }

        //照片信息
        String images = fileResult.getImages();
        // Saved images come as one comma-separated string, for example "a.jpg,b.jpg", which
        // becomes two grid items.
        if (!TextUtils.isEmpty(images)) {
            setPhotoVisibility(View.VISIBLE);
            List<String> imagaeList = StringUtils.str2List(images, ",");
            if (imagaeList != null && imagaeList.size() > 0) {
                // Any photos already in the adapter are dropped, so a reload shows only the server
                // list.
                if (!photoAdapter.hairstyles.isEmpty()) {
                    photoAdapter.hairstyles.clear();
                }
                for (String url : imagaeList) {
                    CustomerHairstylesBean upBean = new CustomerHairstylesBean();
                    upBean.setUrl(url);
                    photoAdapter.hairstyles.add(upBean);
                }
                photoAdapter.setQueueDetailIcon(photoAdapter.hairstyles);
            }
        } else {
            // With no saved images, the photo section is hidden only when the page is locked (type
            // 1); otherwise it stays visible and empty.
            setPhotoVisibility(type == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows or hides the photo grid together with its title and hint text.
     */
    private void setPhotoVisibility(int visible){
        detailsView.setVisibility(visible);
        uploadTitle.setVisibility(visible);
        uploadHint.setVisibility(visible);
    }

    /**
     * Copies the server nickname and mobile into queueItem and the edit boxes, then sets up the
     * header according to pageType.
     */
    private void bindCustomerInfo(CustomerFileNewBean.ResultBean resultBean) {
        if (resultBean == null) {
            return;
        }
        // Empty server values are skipped, so values already taken from the arguments are not
        // wiped out.
        if (!TextUtils.isEmpty(resultBean.getNickname())) {
            if (queueItem != null) {
                queueItem.setNickname(resultBean.getNickname());
                nameEdit.setText(resultBean.getNickname());
            }
        }
        if (!TextUtils.isEmpty(resultBean.getMobile())) {
            if (queueItem != null) {
                queueItem.setMobile(resultBean.getMobile());
                mobileEdit.setText(resultBean.getMobile());
            }
        }

        // Read-only mode: the edit boxes lose focus, and the header shows a processing status and
        // a timestamp.
        if (pageType == 1) {
            nameEdit.setFocusable(false);
            mobileEdit.setFocusable(false);

            titleBar.setBackgroundResource(R.color.bg_technician_title);
            cornerBackground.setVisibility(View.VISIBLE);
            titleThree.setVisibility(View.VISIBLE);
            titleFour.setVisibility(View.VISIBLE);
            moreIcon.setVisibility(View.VISIBLE);
            int dealState = resultBean.getDealState();

            // For confirmed files, dealState 2, 1, 0 and -1 each pick a fixed status text; any
            // other value leaves titleThree unchanged.
            if (resultBean.getAffirm()) {
                switch (dealState) {
                    case 2:
                        titleThree.setText("已结算");
                        break;
                    case 1:
                        titleThree.setText("已提交医院跟进");
                        break;
                    case 0:
                        titleThree.setText("用户已确认");
                        break;
                    case -1:
                        titleThree.setText("提交医院失败");
                        break;
                    default:
                }
                titleFour.setText(String.format("确认时间：%s", resultBean.getOperateTime()));
            } else {
                // For unconfirmed files, the timestamp line gets the remark on a new line when one
                // exists.
                titleThree.setText("已登记");
                //登记日志的备注
                titleFour.setText(String.format("提交时间：%s%s", resultBean.getOperateTime(),
                        TextUtils.isEmpty(resultBean.getMarkedWords())
                                ? "" : "\n" + resultBean.getMarkedWords()));
            }
        } else {
            // Editable mode shows titleOne, and shows titleTwo only when there is a remark;
            // onClick uses their visibility to ignore taps on the title bar.
            titleOne.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(resultBean.getMarkedWords())) {
                titleTwo.setVisibility(View.VISIBLE);
                titleTwo.setText(resultBean.getMarkedWords());
            }
        }
    }

    /**
     * Shows the progress dialog, uploads the picked image, and on success appends the returned
     * "url" to the photo grid.
     */
    private void uploadPhoto(Uri uri) {
        progressDialog.show();
        UploadPartParams param = new UploadPartParams(uri, getLifecycleActivity());
        param.setmFileName("crop_photo.jpeg");
        param.setBucketNameType(2);
        param.setReturnType(2);
        param.setServiceType(1);
        HairPhotoApi.uploadMyProductionPhoto(activity, param, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, "图片上传失败:"+ errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Each callback returns early if the page is gone, so no views are touched after
                // the host activity dies.
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                CustomerHairstylesBean upBean = new CustomerHairstylesBean();
                upBean.setUrl(response.getString("url"));
                photoAdapter.hairstyles.add(upBean);
                photoAdapter.setQueueDetailIcon(photoAdapter.hairstyles);
            }
        });
    }

    /**
     * Packs the page type, file id and, when resultBean is not null, the customer fields into
     * arguments that initData reads back under the same keys.
     */
    public static HairBarberCheckFragment newInstance(QueuedListBean.ResultBean resultBean, int pageType, String fileId) {
        Bundle arguments = new Bundle();
        HairBarberCheckFragment fragment = new HairBarberCheckFragment();
        arguments.putInt("type", pageType);
        arguments.putString("id", fileId);
        // Without a resultBean, initData still reads these keys for pageType other than 1, and
        // gets null strings and a gender of 0 from the Bundle.
        if (resultBean != null) {
            arguments.putString("mobile", resultBean.getMobile());
            arguments.putString("storeId", resultBean.getStoreId());
            arguments.putString("uid", resultBean.getUid());
            arguments.putString("headImgUrl", resultBean.getSmallPic());
            arguments.putInt("gender", resultBean.getSex());
            arguments.putString("nickname", resultBean.getNickname());
            arguments.putString("orderId", resultBean.getOrderId());
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 检测输入是否完整、提交
     */
    private void checkAndSubmit() {
        // Checks in a fixed order: customer name and mobile, then that every question is answered,
        // then at least one photo, and only then the in-flight guard.
        if (TextUtils.isEmpty(queueItem.getMobile()) || TextUtils.isEmpty(queueItem.getNickname())) {
            ToastUtils.showToast(activity, getString(R.string.inout_cus_info), 3);
            return;
        }

        // Scans every answer slot; one slot without an "answer" value marks the form incomplete.
        boolean isFinish = true;
        if (StringUtils.listIsNotEmpty(answers)) {
            for (int i = 0; i < answers.size(); i++) {
                String answer = answers.getJSONObject(i).getString("answer");
                if (TextUtils.isEmpty(answer)) {
                    isFinish = false;
                }
            }
        }

        // Joins the photo URLs with commas and no trailing comma. For a, b, c: i=0 gives "a,", i=1
        // gives "a,b,", and the last item gives "a,b,c"; a single photo gives just "a".
        imageUrls = "";
        for (int i = 0; i < photoAdapter.hairstyles.size(); i++) {
            if (i == photoAdapter.hairstyles.size() - 1) {
                imageUrls = imageUrls + photoAdapter.hairstyles.get(i).getUrl();
                continue;
            }
            imageUrls = MessageFormat.format("{0}{1},", imageUrls, photoAdapter.hairstyles.get(i).getUrl());
        }

        // An empty imageUrls means the grid is empty. While submitting is false a request is
        // already running, so the tap does nothing.
        if (!isFinish) {
            ToastUtils.showToast(activity, "请选择所有检测项后再提交（标签可上下滑动以选择）");
            return;
        } else if (TextUtils.isEmpty(imageUrls)) {
            ToastUtils.showToast(activity, "最少上传一张照片", 3);
            return;
        } else if (submitting) {
            commitCheck();
        }
    }

    /**
     * 提交检测详情
     */
    private void commitCheck() {
        // Clears submitting before sending, so a second confirm is ignored until either callback
        // sets it back to true.
        progressDialog.show();
        submitting = false;
        JSONObject params = new JSONObject();
        // The answers array goes as it is, one {type, answer} object per question; the technician
        // fields come from stored preferences and the customer fields from queueItem.
        params.put("answers", answers);
        params.put("mobile", queueItem.getMobile());
        params.put("headImgUrl", queueItem.getSmallPic());
        params.put("gender", queueItem.getSex());
        params.put("nickname", queueItem.getNickname());                //客户名称
        params.put("craftsmanId", PreferencesUtils.getString("craftsmanId"));   //技师id
        params.put("orderId", queueItem.getOrderId()); //订单id
        params.put("craftsmanNickname", PreferencesUtils.getString("nickname"));
        params.put("images", imageUrls);    //照片地址
        params.put("storeName", PreferencesUtils.getString("storeName"));
        params.put("storeId", queueItem.getStoreId());
        params.put("uid", queueItem.getUid());
        params.put("craftsmanMobile", PreferencesUtils.getString("username"));  //技师手机号
        params.put("employeeNo", PreferencesUtils.getString("employeeNo"));

        CommentApi.commitHairCheck(activity, params, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                submitting = true;
                ToastUtils.showToast(activity, errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                submitting = true;
                ToastUtils.showToast(activity, "提交成功");
                // On success the activity finishes 500 ms after the toast is shown.
                new Handler().postDelayed(() -> finishPage(), 500);
            }

            private void finishPage() {
                activity.finish();
            }
        });
    }

    /**
     * Fetches the customer file for this pageType and fileId, passing the order id and mobile, or
     * empty strings when queueItem is null.
     */
    private void loadCustomerFile() {
        progressDialog.show();
        CommentApi.getFileLastDetailNew(activity,
                pageType, fileId, PreferencesUtils.getString("craftsmanId"),
                queueItem == null ? "" : queueItem.getOrderId(),
                queueItem == null ? "" : queueItem.getMobile(),
                new ResultCallback<CustomerFileNewBean>() {
                    @Override
                    public void onFailed(String errorMsg) {
                        if (CommonHelper.checkPageIsDead(activity)) return;
                        // The progress dialog is dismissed only if it is still showing, which
                        // keeps this callback from failing on an already dismissed dialog.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.showToast(activity, errorMsg, 2);
                    }

                    @Override
                    public void onSuccess(CustomerFileNewBean response) {
                        if (CommonHelper.checkPageIsDead(activity))
                            return;

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // A null result is treated like a file with no questions: only the no-data
                        // layout is shown.
                        CustomerFileNewBean.ResultBean resultBean = response.getResult();

                        //设置客户资料
                        if (resultBean != null) {
                            fileResult = resultBean;
                            bindCustomerInfo(fileResult);
                            // The effective type starts as pageType but becomes 1 when the file is
                            // confirmed, registered, or has at least 3 registrations. For example,
                            // registerNum 3 locks it even if neither flag is set, disabling the
                            // button, the edit boxes and photo editing.
                            int type = pageType;

                            //资料已确认 或 已登记 或已录入3次，不再修改
                            if (fileResult.getAffirm() || fileResult.getRegistered() || fileResult.getRegisterNum() >= 3) {
                                type = 1;
                                commitButton.setBackgroundResource(R.drawable.bg_btn_blue_radius_gray);
                                commitButton.setClickable(false);
                                nameEdit.setFocusable(false);
                                mobileEdit.setFocusable(false);
                                photoAdapter.setIsEdit(2);
                            }
                            // A registered file keeps its locked button but gets a different
                            // label.
                            if (fileResult.getRegistered()) {
                                commitButton.setText(getString(R.string.directly_adopted));
                            }

                            //显示信息
                            if (binding != null && StringUtils.listIsNotEmpty(resultBean.getQuestions())) {
                                // binding is checked because onDestroyView sets it to null, and
                                // this callback may arrive after the view is gone.
                                binding.rlCusInfo.setVisibility(View.VISIBLE);
                                bottomBar.setVisibility(View.VISIBLE);
                            }
                            List<CustomerFileNewBean.ResultBean.QuestionsBean> questions = fileResult.getQuestions();
                            if (StringUtils.listIsNotEmpty(questions)) {
                                // The locked type, not pageType, reaches the question adapter and
                                // the photo visibility rule.
                                bindQuestions(type, questions);
                            } else {
                                noDataLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    @Override
    protected void onFirstVisible() {
        // The first load happens when the fragment first becomes visible, not when it is created.
        super.onFirstVisible();
        //加载信息
        loadCustomerFile();
    }

    /**
     * Caches the binding views in fields and attaches the text watchers and click listeners that
     * later code depends on.
     */
    private void initViews() {
        checkListView = binding.rcvCheckList;
        noDataLayout = binding.includeListNoData.linNoData;
        TextView tvNoData = binding.includeListNoData.tvNoData;
        ImageView ivNoData = binding.includeListNoData.ivNoData;
        commitButton = binding.above.tvCommitApply;
        titleOne = binding.tvTitle;
        titleTwo = binding.tvTitleTwo;
        titleThree = binding.tvTitleThree;
        titleFour = binding.tvTitleFour;
        uploadTitle = binding.tvUploadPhotoTitle;
        uploadHint = binding.tvUploadPhotoHint;
        detailsView = binding.rcvDetailsInfo;
        titleBar = binding.rlTitle;
        cornerBackground = binding.viewTopCornerBg;
        bottomBar = binding.above.rlBottomBtn;
        moreIcon = binding.ivMore;

        nameEdit = binding.editCusName;
        mobileEdit = binding.editCusMobile;
        // The watchers write every edit straight into queueItem; the constructor argument selects
        // the field, with 1 for mobile and 0 for nickname.
        nameEdit.addTextChangedListener(new InfoTextWatcher(0));
        mobileEdit.addTextChangedListener(new InfoTextWatcher(1));

        binding.itnCallCus.setOnClickListener(this);
        titleBar.setOnClickListener(this);
        commitButton.setOnClickListener(this);

        tvNoData.setText("暂无登记问卷");
        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_empty, ivNoData);
    }

    /**
     * Called by QuestionAdapter's callback; it overwrites the slot at position with the question
     * id under "type" and the chosen answer.
     */
    private void saveAnswer(int position, int questionId, String answer) {
        JSONObject object = new JSONObject();
        object.put("type", questionId);
        object.put("answer", answer);
        answers.set(position, object);
    }

    @Override
    protected void initData() {
        // Views are bound first, because the argument handling below writes into the edit boxes.
        initViews();

        Bundle arguments = getArguments();
        pageType = arguments.getInt("type");
        fileId = arguments.getString("id");

        // queueItem is always created here. For pageType 1 it starts empty and is filled only by
        // bindCustomerInfo from the server result.
        queueItem = new QueuedListBean.ResultBean();
        if (pageType != 1) {
            queueItem.setMobile(arguments.getString("mobile"));
            queueItem.setUid(arguments.getString("uid"));
            queueItem.setStoreId(arguments.getString("storeId"));
            queueItem.setSmallPic(arguments.getString("headImgUrl"));
            queueItem.setSex(arguments.getInt("gender"));
            queueItem.setNickname(arguments.getString("nickname"));
            queueItem.setOrderId(arguments.getString("orderId"));

            nameEdit.setText(queueItem.getNickname());
            mobileEdit.setText(queueItem.getMobile());
        }

        commitButton.setText(R.string.app_confirm);
        commitButton.setBackgroundResource(R.drawable.bg_btn_dark_blue_radius3);

        //检测项信息
        checkListView.setHasFixedSize(true);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        checkListView.setLayoutManager(manager);
        // The adapter gets the original pageType; loadCustomerFile may later pass a locked type
        // through setItemDatas.
        checkAdapter = new QuestionAdapter(activity, pageType, (position, questionId, answer)
                -> saveAnswer(position, questionId, answer));
        checkListView.setAdapter(checkAdapter);

        detailsView.setLayoutManager(new MyGridLayoutManager(activity, 3));
        // Photos are shown in a three-column grid; the adapter's mode and limit arguments depend
        // on whether pageType is 1.
        photoAdapter = new CustomerHairstylesAdapter2(activity,
                pageType == 1 ? 2 : 4, 9);
        detailsView.setAdapter(photoAdapter);
    }

    /**
     * Confirm handler for showSubmitConfirm; it closes the dialog before validation, so any
     * validation toast appears without the dialog over it.
     */
    private void onConfirmSubmit(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        checkAndSubmit();
    }


    /**
     * 输入框的监听
     */
    private class InfoTextWatcher implements TextWatcher {
        /**
         * 1 routes text to the mobile field; any other value routes it to the nickname.
         */
        private final int mode;
        InfoTextWatcher(int mode) {
            this.mode = mode;
        }
        @Override
        public void afterTextChanged(Editable s) {
            if (mode == 1) {
                queueItem.setMobile(s.toString());
            } else {
                queueItem.setNickname(s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped before any action is chosen.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_commit_apply:
                //提交检测信息
                showSubmitConfirm();
                break;
            case R.id.itn_call_cus:
                //给客户致电
                if (TextUtils.isEmpty(queueItem.getMobile())) {
                    // Dialing is attempted only when a mobile is known; failures to start the
                    // dialer show a toast instead of crashing.
                    ToastUtils.showToast(activity, getString(R.string.no_cus_tel_call), true);
                } else {
                    //进入系统拨号界面
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in and needs no call
                        // permission.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                                queueItem.getMobile()));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showToast(activity, activity.getString(R.string.can_not_call), 3);
                    }
                }
                break;
            case R.id.rl_title:
                //详情
                if (fileResult != null) {
                    // Taps are ignored while titleOne or titleTwo is visible, which
                    // bindCustomerInfo sets only for pageType other than 1.
                    if (titleOne.getVisibility() == View.VISIBLE ||
                            titleTwo.getVisibility() == View.VISIBLE)
                        return;
                    startActivity(new Intent(activity, ScheduleDetailsActivity.class)
                            .putExtra("data", fileResult));
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The receiver is registered in onCreate, not with the view, so it outlives view
        // recreation until onDestroy.
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.take.attend.photo");
        filter.addAction("prilarex.plus.commit.accept.store");
        filter.addAction("prilarex.plus.delete.cus.photo");
        // Registered on the activity and paired with the unregister in onDestroy.
        activity.registerReceiver(photoReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so late network callbacks can tell the view is gone.
        binding = null;
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(photoReceiver);
        super.onDestroy();
    }

    /**
     * 拍照的广播
     */
    private final BroadcastReceiver photoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only pageType 0 responds to the take-photo broadcast by opening the source picker.
            if ("prilarex.plus.take.attend.photo".equals(intent.getAction())) {
                if (pageType == 0) {
                    showDialog();
                }
            } else if ("prilarex.plus.delete.cus.photo".equals(intent.getAction())) {
                // The position extra defaults to -1, and out-of-range values are ignored; the grid
                // is refreshed in either case.
                int position = intent.getIntExtra("position", -1);
                if (StringUtils.listIsNotEmpty(photoAdapter.hairstyles)
                        && position >= 0 && position < photoAdapter.hairstyles.size()) {
                    photoAdapter.hairstyles.remove(position);
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    };


    /**
     * 显示对话框
     */
    public void showDialog() {
        // Builds a picker from the photo source string array; PhotoSourceListener handles the
        // chosen index.
        photoDialog = new ItemPickerDialog(getLifecycleActivity(), getResources().getStringArray(R.array.photo_source_select_arrays), new PhotoSourceListener());
        photoDialog.showDialog();
    }

    /**
     * 选择图片来源方式
     */
    private class PhotoSourceListener implements ItemPickerDialog.OnItemPickListener {
        @Override
        public void onItemClick(int which) {
            // Index 0 opens the camera with request code 1, and index 1 opens the gallery with
            // request code 2; other indexes do nothing.
            if (which == 0) {
                //拍照
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                try {
                    // Without external storage no capture is started and a toast is shown.
                    boolean isSdcardExist = PhotoUtil.hasSdcard();
                    if (isSdcardExist) {
                        // The capture target URI is stored in photoUri so unLoadPhotoCamera can
                        // upload the same file later.
                        photoUri = PhotoUtil.getUriForFile(getLifecycleActivity(), PhotoUtil.fileUri);
                        PhotoUtil.takePicture(getLifecycleActivity(), photoUri, 1);
                    } else {
                        ToastUtils.showToast(getLifecycleActivity(), "未检测到SD卡", 3);
                    }
                } catch (SecurityException e) {
                    // A SecurityException from the camera launch leads to a permission prompt for
                    // CAMERA.
                    PermissionUtils.startPermissionDialog(getLifecycleActivity(), getString(R.string.permission_camera),
                            null, Manifest.permission.CAMERA, 2);
                }
            } else if (which == 1) {
                //相册
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                PhotoUtil.openPic(getLifecycleActivity(), 2);
            }
        }
    }

    //接收图片uri
    public void unLoadPhotoCamera(Uri mUriPhoto) {
        // Prefers the URI stored when the camera was launched and uses the passed one only when
        // photoUri is still null.
        if (photoUri == null)
            photoUri = mUriPhoto;
        uploadPhoto(photoUri);
    }

    /**
     * Gallery results are uploaded from the passed URI directly, without touching photoUri.
     */
    public void unLoadPhotoFile(Uri mUriPhoto) {
        //上传选择的照片并显示
        uploadPhoto(mUriPhoto);
    }

}
