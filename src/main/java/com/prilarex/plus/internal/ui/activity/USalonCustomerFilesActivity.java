/*
 * Loads one customer's file by the "uid" intent extra through SalonApi.queryCustomerFile, then
 * fills a profile header, three archive note blocks and a current-order card from the result.
 * initData binds the views, starts the first load and registers a receiver. Each refresh broadcast
 * that receiver gets runs the same load again, so showCustomerFile writes over views that already
 * hold an earlier result. Clicks open other screens. Each carries the customer id and, depending
 * on the target, the order id from the launching intent or the loaded one, a stored store type, or
 * a page index. On destroy the receiver is unregistered and a main-list refresh broadcast is sent.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.core.bean.USalonCustomerFileBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityUsalonCustomerFilesBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * Shows one customer's salon file: the profile header, the archived care notes and the current
 * service order. It reloads whenever the "prilarex.plus.refresh.file.detail" broadcast arrives.
 */
public class USalonCustomerFilesActivity extends BaseSwipeBackActivity<ActivityUsalonCustomerFilesBinding> {

    /**
     * View references are cached once by bindViews from the view binding and stay null until it
     * runs.
     */
    private MyScrollView scrollView;
    private AvatarView avatarView;
    private TextView nicknameText;
    private ImageView prerogativeIcon;
    private TextView orderKeepTag, stylistTag, fileTitleText;
    private ExpandableTextView hairAttenText, serviceAttenText, permAttenText;
    private TextView finalEditText, noServiceText;
    private RelativeLayout currOrderLayout;
    private AvatarView barberAvatarView;
    private TextView barberNameText, barberShopNameText, serviceDateText, serviceTypesText, serviceTimeText, orderMarkText, stateText;
    private ImageView stateIcon;

    /**
     * customerId comes from the "uid" extra. customerPicUrl and customerName are filled by
     * showCustomerFile and passed on to the order-keep screen. orderId is the loaded current
     * service order, or null when there is none.
     */
    private String customerId, customerPicUrl, customerName, orderId;

    @Override
    public void initData() {
        super.initData();
        // bindViews must come first, because the next lines, the load callbacks and onClick all
        // use the fields it fills.
        bindViews();
        super.setTitleAndBack(this, getString(R.string.string_staff_back));
        fileTitleText.setText(R.string.string_line_user_file);

        // Read before loadCustomerFile, which queries with it. If the extra is absent, customerId
        // stays null and is passed to the query as is.
        customerId = getIntent().getStringExtra("uid");
        loadCustomerFile();

        //服务记录刷新receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.file.detail");
        // From here on each matching broadcast triggers another load. onDestroy is the only place
        // the receiver is unregistered.
        registerReceiver(refreshReceiver, intentFilter);
    }

    private void bindViews() {
        scrollView = binding.scrollView;
        avatarView = binding.includeUsalonFileHeader.ivCustomerHeader;
        nicknameText = binding.includeUsalonFileHeader.tvCustomerNickname;
        prerogativeIcon = binding.includeUsalonFileHeader.ivPrerogative;
        orderKeepTag = binding.includeUsalonFileHeader.tvOrderKeepTag;
        stylistTag = binding.includeUsalonFileHeader.tvStylistTag;
        fileTitleText = binding.icCustomerMsg.tvFileTitleMsg;

        hairAttenText = binding.icCustomerMsg.tvHairAtten;
        serviceAttenText = binding.icCustomerMsg.tvServiceAtten;
        permAttenText = binding.icCustomerMsg.tvPermAtten;
        finalEditText = binding.icCustomerMsg.tvFinalEdit;
        noServiceText = binding.includeUsalonFileCurrentOrder.tvNoService;

        currOrderLayout = binding.includeUsalonFileCurrentOrder.includeUsalonServiceDetail.rlCurrOrderInfo;
        barberAvatarView = binding.includeUsalonFileCurrentOrder.includeUsalonServiceDetail.ivBarberHeader;
        barberNameText = binding.includeUsalonFileCurrentOrder.includeUsalonServiceDetail.tvBarberName;
        serviceTimeText = binding.includeUsalonFileCurrentOrder.includeUsalonServiceDetail.tvServiceTime;
        barberShopNameText = binding.includeUsalonFileCurrentOrder.includeUsalonServiceDetail.tvBarberShopName;
        serviceDateText = binding.includeUsalonFileCurrentOrder.includeUsalonServiceDetail.tvServiceDate;
        serviceTypesText = binding.includeUsalonFileCurrentOrder.includeUsalonServiceDetail.tvServiceTypes;
        orderMarkText = binding.includeUsalonFileCurrentOrder.includeUsalonServiceDetail.tvOrderMark;
        stateIcon = binding.includeUsalonFileCurrentOrder.includeUsalonServiceDetail.ivState;
        stateText = binding.includeUsalonFileCurrentOrder.includeUsalonServiceDetail.tvState;

        // The activity itself listens to these eight views, and onClick tells them apart by id.
        binding.icCustomerMsg.tvEditInfo.setOnClickListener(this);
        binding.icCustomerMsg.tvEditHistory.setOnClickListener(this);
        binding.includeUsalonFileCurrentOrder.tvCheckOrder.setOnClickListener(this);
        binding.includeUsalonFileHeader.ivIconDia.setOnClickListener(this);
        binding.includeUsalonFileHeader.tvStylistDiagnose.setOnClickListener(this);
        binding.includeUsalonFileCurrentOrder.includeUsalonServiceDetail.rlCurrOrderInfo.setOnClickListener(this);
        orderKeepTag.setOnClickListener(this);
        stylistTag.setOnClickListener(this);
    }

    //查档案
    private void loadCustomerFile() {
        // The dialog shown here is dismissed in both callbacks, so each load closes it whether it
        // fails or succeeds.
        progressDialog.show();
        SalonApi.queryCustomerFile(this, customerId, new ResultCallback<USalonCustomerFileBean>() {
            @Override
            public void onFailed(String errMsg) {
                // A result can arrive after the activity is finishing or destroyed. Returning
                // early keeps the callback from touching the dialog, toasts or views at that
                // point.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (null != progressDialog && progressDialog.isShowing())
                    progressDialog.dismiss();
                ToastUtils.showToast(USalonCustomerFilesActivity.this, errMsg, 2);
            }

            @Override
            public void onSuccess(USalonCustomerFileBean response) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (null != progressDialog && progressDialog.isShowing())
                    progressDialog.dismiss();
                // With a null result only a toast is shown and the views keep what they held. So a
                // refresh that finds no file leaves the previous file on screen, and the scroll
                // view is only made visible on this success path.
                if (null != response.getResult()) {
                    scrollView.setVisibility(View.VISIBLE);
                    USalonCustomerFileBean.ResultBean result = response.getResult();
                    //顾客信息
                    USalonCustomerFileBean.ResultBean.UsalonCustomerInfoBean customerInfo = result.getUsalonCustomerInfo();
                    //存档信息
                    USalonCustomerFileBean.ResultBean.UsalonArchiveInfoBean archiveInfo = result.getUsalonArchiveInfo();
                    //当前服务信息
                    USalonCustomerFileBean.ResultBean.UsalonServiceInfoBean serviceInfo = result.getUsalonServiceInfo();
                    // showCustomerFile calls methods on all three parts without checks, so each
                    // must be non-null whenever result is.
                    showCustomerFile(customerInfo, archiveInfo, serviceInfo);
                } else {
                    ToastUtils.showToast(USalonCustomerFilesActivity.this, getString(R.string.string_user_file_not_exist),
                            3);
                }
            }
        });
    }

    //展示档案
    private void showCustomerFile(USalonCustomerFileBean.ResultBean.UsalonCustomerInfoBean customerInfo,
                                  USalonCustomerFileBean.ResultBean.UsalonArchiveInfoBean archiveInfo,
                                  USalonCustomerFileBean.ResultBean.UsalonServiceInfoBean serviceInfo) {
        //顾客信息
        customerPicUrl = customerInfo.getCustomerUrl();
        avatarView.setAvatarUrl(StringUtils.getIconUrls(customerPicUrl));
        // A null or empty name becomes "", which is also what the order-keep screen later receives
        // as "userName".
        customerName = TextUtils.isEmpty(customerInfo.getCustomerName()) ? "" : customerInfo.getCustomerName();
        nicknameText.setText(customerName);

        //特权标识
        ImageUtils.setUProregative(this, prerogativeIcon, customerInfo.getMemberFlagOh());
        //颜保订单
        if (customerInfo.getBeautyPlanNum() > 0) {
            // MessageFormat formats the count with the default locale's number format, so 3 gives
            // "3" and 1200 gives "1,200" in an English locale.
            orderKeepTag.setText(MessageFormat.format("{0}个颜保计划", customerInfo.getBeautyPlanNum()));
            orderKeepTag.setVisibility(View.VISIBLE);
        } else {
            orderKeepTag.setVisibility(View.GONE);
        }
        //理发师诊断
        if (TextUtils.isEmpty(customerInfo.getVitality())) {
            stylistTag.setVisibility(View.GONE);
        } else {
            stylistTag.setText(customerInfo.getVitality());
            stylistTag.setVisibility(View.VISIBLE);
        }
        //存档信息
        bindExpandableText(archiveInfo.getHair(), hairAttenText);
        bindExpandableText(archiveInfo.getService(), serviceAttenText);
        bindExpandableText(archiveInfo.getPerm(), permAttenText);
        //最后修改
        if (TextUtils.isEmpty(archiveInfo.getLastCraftsmanName())) {
            finalEditText.setVisibility(View.GONE);
        } else {
            finalEditText.setText(getString(R.string.string_final_edit, archiveInfo.getLastCraftsmanName()));
            finalEditText.setVisibility(View.VISIBLE);
        }
        //当前服务
        if (serviceInfo.getOrderId() == null || TextUtils.isEmpty(serviceInfo.getOrderId())) {
            // With no current order, orderId is cleared so a value from an earlier load is not
            // kept. The order card is hidden, which also keeps its click from reaching
            // openCheckOrderDetail.
            noServiceText.setVisibility(View.VISIBLE);
            orderId = null;
            currOrderLayout.setVisibility(View.GONE);
        } else {
            orderId = serviceInfo.getOrderId();
            noServiceText.setVisibility(View.GONE);
            currOrderLayout.setVisibility(View.VISIBLE);
            barberAvatarView.setAvatarUrl(StringUtils.getIconUrls(serviceInfo.getPicUrl()));
            barberNameText.setText(serviceInfo.getNickName());
            // Only a non-empty service time updates this text. Otherwise it keeps its layout text
            // or the text from an earlier load.
            if (!TextUtils.isEmpty(serviceInfo.getServiceTime())) {
                serviceTimeText.setText(MessageFormat.format("服务时长{0}", serviceInfo.getServiceTime()));
            }
            barberShopNameText.setText(StringUtils.userNameReplace(serviceInfo.getStoreName(), 10));
            serviceDateText.setText(DateUtils.getTextTime(serviceInfo.getPayTime(), "yyyy/MM/dd"));
            serviceTypesText.setText(serviceInfo.getItems());
            orderMarkText.setText(TextUtils.isEmpty(serviceInfo.getRemark()) ? "暂无备注" : serviceInfo.getRemark());
            //服务状态
            serviceInfo.setLevel(serviceInfo.getLevel() == null ? 0 : serviceInfo.getLevel());
            stateText.setVisibility(View.VISIBLE);
            stateIcon.setVisibility(View.VISIBLE);
            // Padding and background are set to the rated style before the switch because the
            // default branch overrides them. Without this, a reload after an unrated order would
            // keep zero padding and a white background on a rated one.
            stateText.setPadding(0, 0, CommonHelper.dip2px(this, 10), 0);
            stateText.setBackgroundResource(R.drawable.bg_user_order_curr_state_style);
            // The level was set to 0 just above when null, so unboxing here cannot throw. Levels
            // 1–2, 3 and 4–5 pick three ratings with icons; anything else, including 0, shows the
            // unrated text with the icon hidden.
            switch (serviceInfo.getLevel()) {
                case 1:
                case 2:
                    stateText.setText("不满意");
                    stateIcon.setImageResource(R.mipmap.ic_img_not_satisfied);
                    break;
                case 3:
                    stateText.setText("一般");
                    stateIcon.setImageResource(R.mipmap.ic_img_average);
                    break;
                case 4:
                case 5:
                    stateText.setText("满意");
                    stateIcon.setImageResource(R.mipmap.ic_img_satisfied);
                    break;
                default:
                    stateIcon.setVisibility(View.GONE);
                    stateText.setText("未评价");
                    stateText.setPadding(0, 0, 0, 0);
                    stateText.setBackgroundResource(R.color.white);
                    break;
            }
        }
    }

    //绑定信息
    private void bindExpandableText(String expandableContent, ExpandableTextView expandableTextView) {
        // Null or empty content shows the placeholder in gray. Other content goes to
        // updateForRecyclerView with a width of 37/50 of the first value from
        // CommonHelper.getWidthAndHeight. That width uses integer math with the multiplication
        // first, so 1080 gives 39960 / 50 = 799.
        if (TextUtils.isEmpty(expandableContent)) {
            expandableTextView.setTextColor(ContextCompat.getColor(this, R.color.gray_title));
            expandableTextView.setText(getString(R.string.string_no_atten));
        } else {
            expandableTextView.setTextColor(ContextCompat.getColor(this, R.color.non_gray_title));
            expandableTextView.updateForRecyclerView(expandableContent,
                    CommonHelper.getWidthAndHeight(this)[0] * 37 / 50);
        }
    }

    //带档案 ID 跳转页面，fileType 为 1 时附带门店类型
    private void startActivityWithUid(String uid, int fileType, Class<?> activity) {
        // Only fileType 1 adds the stored "storeDateType" preference as the "app" extra. The edit
        // and history screens are opened with 1, the service record screen with 0.
        Intent intent = new Intent();
        intent.putExtra("uid", uid);
        if (fileType == 1) {
            intent.putExtra("app", PreferencesUtils.getInt("storeDateType"));
        }
        intent.setClass(this,  activity);
        startActivity(intent);
    }

    //跳转美业页面
    private void openInstitutionPage(int gotoPage) {
        // gotoPage is 1 from the stylist tag and 2 from the diagnose icon or text. The order id
        // sent is the one from this activity's launching intent, not the loaded orderId field.
        Intent intent = new Intent(this, USalonStausInstitutionActivity.class);
        intent.putExtra("gotoPage", gotoPage);
        //档案 ID
        intent.putExtra("uid", customerId);
        //订单 ID
        intent.putExtra("orderId", getIntent().getStringExtra("orderId"));

        startActivity(intent);
    }

    //跳转核单详情
    private void openCheckOrderDetail() {
        Intent intent = new Intent();
        // Sends the orderId field from the latest load along with the fixed pageType and
        // serviceStaus values.
        intent.putExtra("orderId", orderId);
        intent.putExtra("uid", customerId);
        intent.putExtra("pageType", 1);
        intent.putExtra("serviceStaus", 5);
        intent.setClass(this, USalonCheckOrderDetailActivity.class);
        startActivity(intent);
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            // On a match, a success toast is shown and the file is reloaded, replacing the
            // previous result on screen.
            if ("prilarex.plus.refresh.file.detail".equals(intentAction)) {
                ToastUtils.showToast(USalonCustomerFilesActivity.this, getString(R.string.string_success_operation), 1);
                loadCustomerFile();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // super.onClick runs before the double-click guard, so the base class sees every click,
        // even ones dropped here.
        super.onClick(v);
        if (CommonHelper.isButtonFastDoubleClick()) return;
        int id = v.getId();
        //管理订单
        if (id == R.id.tv_order_keep_tag) {
            // The picture and name come from the latest load. orderId and status are copied from
            // the launching intent, with status defaulting to 0.
            Intent intent = new Intent();
            intent.putExtra("uid", customerId);
            intent.putExtra("picUrl", customerPicUrl);
            intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
            intent.putExtra("userName", customerName);
            intent.putExtra("status", getIntent().getIntExtra("status", 0));
            intent.setClass(this, USalonOrderKeepSaleActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_stylist_tag) {
            //跳转美业
            openInstitutionPage(1);
        } else if (id == R.id.tv_edit_info) {
            //编辑档案
            startActivityWithUid(customerId, 1, FileEditCustomerActivity.class);
        } else if (id == R.id.tv_edit_history) {
            //编辑历史
            startActivityWithUid(customerId, 1, FileHistoryActivity.class);
        } else if (id == R.id.tv_check_order) {
            //服务记录
            startActivityWithUid(customerId, 0, USlaonServiceRecordActivity.class);
        } else if (id == R.id.iv_icon_dia || id == R.id.tv_stylist_diagnose) {
            //跳转美业
            openInstitutionPage(2);
        } else if (id == R.id.rl_curr_order_info) {
            openCheckOrderDetail();
        }
    }

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            // Unregistered before super.onDestroy, pairing the single register call in initData.
            unregisterReceiver(refreshReceiver);
        }
        // Each time this activity is destroyed, receivers of the main-list refresh action are told
        // to reload.
        sendBroadcast(new Intent("prilarex.plus.refresh.main.list"));
        super.onDestroy();
    }

}
