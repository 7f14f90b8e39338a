/*
 * Shows one customer's file, identified by the "uid" intent extra. `initData` caches the views,
 * builds the photo grid and then starts three independent requests: file detail (avatar, names,
 * attention notes, hairstyle photos), current order (craftsman, shop, rating, payment) and comment
 * counts. Each callback writes into the view fields, so `bindViews` must run before any request
 * starts. A broadcast reloads only the file detail. The good and bad counts from the comment
 * request are kept in fields and passed on when the comment history screen is opened.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.network.request.CommentApi;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.core.bean.CustomerFileMainBean;
import com.prilarex.plus.internal.core.bean.LastServiceBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityCustomerFilesBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.ExpandableTextView;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * 用户档案
 */
public class CustomerFilesActivity extends BaseSwipeBackActivity<ActivityCustomerFilesBinding> {
    private MyScrollView scrollView;
    private AvatarView customerAvatar;
    private TextView tvNickname,tvName, tvGoodCount, tvBadCount;
    private ExpandableTextView tvHairAttention, tvServiceAttention, tvPermAttention;
    private TextView tvFinalEdit;
    private RecyclerView rcvPhotoList;
    private TextView tvNoPhoto;
    //当前订单
    private AvatarView barberAvatar;
    private TextView tvBarberName,tvShopName,tvServiceDate,tvServiceTypes,tvNoService,tvTag;//tv_tag_bg
    private ImageView ivPrerogative;
    private TextView tvPayForAnother,tvNoRating,tvPayTypes,tvState;
    private ImageView ivState;
    private CustomerHairstylesAdapter2 hairstylesAdapter;
    /**
     * Read from the intent in `initData` before any request; it is null when the extra is absent,
     * and it is reused for every request and every screen opened from here.
     */
    private String uid;  // uid
    /**
     * Both stay 0 until `loadCommentCount` succeeds; `startTargetActivity` forwards them only for
     * page code 13.
     */
    private int goodCount, badCount; //好评数、差评数

    /**
     * 加载评论数量
     */
    private void loadCommentCount() {
        CommentApi.getCommentCount(this, uid, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errMsg) {
                ToastUtils.showToast(CustomerFilesActivity.this, "评论数量获取失败", 3);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null payload leaves the counts at their previous values and leaves the tag
                // view untouched.
                if (data == null) {
                    return;
                }
                // fastjson's `getIntValue` yields 0 for a missing key, so an absent count shows as
                // "0" instead of throwing.
                goodCount = data.getIntValue("wellReview");
                badCount = data.getIntValue("badReview");

                tvGoodCount.setText(String.valueOf(goodCount));
                tvBadCount.setText(String.valueOf(badCount));

                // The tag view is only ever made visible here, never hidden, so without a newest
                // tag it keeps its layout visibility.
                if(data.getJSONObject("newestCommentTag") != null){
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setText(data.getJSONObject("newestCommentTag").getString("tagName"));
                }
            }
        });
    }

    /**
     * 加载当前订单
     */
    private void loadCurrentOrder() {
        CommentApi.getCurrentOrder(this, uid, new ResultCallback<LastServiceBean>() {
            @Override
            public void onFailed(String errMsg) {
                // The response can arrive after the activity is closing, so UI work is skipped
                // then.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                //暂无消费记录
                tvNoService.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(LastServiceBean data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A null result means there is no current order and is shown the same way as a
                // failed request.
                LastServiceBean.ResultBean result = data.getResult();
                if (result != null) {
                    barberAvatar.setAvatarUrl(StringUtils.getIconUrls(result.getCfmFaceUrl()));

                    tvBarberName.setText(getString(R.string.current_craftsman,result.getCfmNickname(),result.getServiceTime()));

                    tvShopName.setText(result.getStoreName());
                    tvServiceDate.setText(result.getCreateTime());
                    tvServiceTypes.setText(result.getItems());
                    //订单评价 按分数/20:1不满意,2不满意,3一般,4满意,5满意
                    if(result.getServiceStar() != null && result.getServiceStar() != 0){
                        tvNoRating.setVisibility(View.INVISIBLE);
                        ivState.setVisibility(View.VISIBLE);
                        tvState.setVisibility(View.VISIBLE);
                        // The right padding and background are set before the switch so the
                        // default branch can undo them for the plain "未评价" style.
                        tvState.setPadding(0,0, CommonHelper.dip2px(CustomerFilesActivity.this,10.0F),0);
                        tvState.setBackgroundResource(R.drawable.bg_service_remark);
                        switch (result.getServiceStar()/ 20){
                            case 1:
                            case 2:
                                tvState.setText("不满意");
                                ivState.setImageResource(R.drawable.photo_bad);
                                break;
                            case 3:
                                tvState.setText("一般");
                                ivState.setImageResource(R.drawable.photo_general);
                                break;
                            case 4:
                            case 5:
                                tvState.setText("满意");
                                ivState.setImageResource(R.drawable.photo_good);
                                break;
                            default:
                                // Unlike the null-or-zero branch, this keeps tvState visible with
                                // text, and only the icon is removed.
                                ivState.setVisibility(View.GONE);
                                tvState.setText("未评价");
                                tvState.setPadding(0, 0, 0, 0);
                                tvState.setBackgroundResource(R.color.bg_service_non_remark);
                                break;
                        }
                    }else{
                        tvNoRating.setVisibility(View.VISIBLE);
                        ivState.setVisibility(View.GONE);
                        tvState.setVisibility(View.GONE);
                    }

                    //代付
                    Boolean substitute = result.getSubstitute();
                    // A null flag leaves both payment views as the layout set them.
                    // `MessageFormat` turns each doubled quote into one literal quote, so true
                    // renders `<font color='#FF4E58'>用户已支付</font>`.
                    if(substitute != null){
                        tvPayForAnother.setVisibility(View.VISIBLE);
                        tvPayTypes.setText(Html.fromHtml(MessageFormat.format("<font color=''#FF4E58''>{0}</font>",substitute?"用户已支付":"用户未支付")));
                    }
                } else {
                    tvNoService.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 加载档案信息
     */
    private void loadFileDetail() {
        // The dialog is shown again on every broadcast refresh; each callback dismisses it only
        // after the finishing check passes.
        progressDialog.show();
        CommentApi.getFileDetail(this, uid, new ResultCallback<CustomerFileMainBean>() {
            @Override
            public void onFailed(String errMsg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.showToast(CustomerFilesActivity.this, errMsg, 2);
            }

            @Override
            public void onSuccess(CustomerFileMainBean data) {
                if (isFinishing() || isDestroyed() ){
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The scroll content becomes visible only after a successful detail load.
                scrollView.setVisibility(View.VISIBLE);

                CustomerFileMainBean.ResultBean result = data.getResult();
                customerAvatar.setAvatarUrl(StringUtils.getIconUrls(result.getHeadImgUrl()));
                // An empty nickname is written as an empty string; otherwise it passes through
                // `userNameReplace` with limit 10.
                tvNickname.setText(TextUtils.isEmpty(result.getNickname())?"":StringUtils.userNameReplace(result.getNickname(),10));
                if(TextUtils.isEmpty(result.getFirstName())){
                    tvName.setVisibility(View.GONE);
                }else{
                    tvName.setVisibility(View.VISIBLE);
                    // A null sex is passed as 0. The name and the `getCusSex` text are
                    // concatenated before being formatted into `customer_name`.
                    tvName.setText(getString(R.string.customer_name, result.getFirstName() + StringUtils.getCusSex(result.getSex() == null ? 0 : result.getSex())));
                }
                // All three notes share one rule: empty shows placeholder text in the neutral
                // color, non-empty shows the content in the remark color.
                bindAttention(result.getHair(),tvHairAttention);
                bindAttention(result.getService(),tvServiceAttention);
                bindAttention(result.getPerm(),tvPermAttention);

                //最终编辑
                if(TextUtils.isEmpty(result.getCraftsmanNickname())){
                    tvFinalEdit.setVisibility(View.GONE);
                }else{
                    tvFinalEdit.setVisibility(View.VISIBLE);
                    tvFinalEdit.setText(getString(R.string.hairdresser_name, result.getCraftsmanNickname()));
                }

                // 发型
                if (result.getCustomerHairstyles() != null && result.getCustomerHairstyles().size() > 0) {
                    tvNoPhoto.setVisibility(View.GONE);
                    rcvPhotoList.setVisibility(View.VISIBLE);
                    hairstylesAdapter.setQueueDetailIcon(result.getCustomerHairstyles());
                } else {
                    rcvPhotoList.setVisibility(View.GONE);
                    tvNoPhoto.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Caches views from the included sections of the binding. It registers this activity as the
     * click listener for six views, which `onClick` routes by id.
     */
    private void bindViews() {
        scrollView = binding.scrollView;
        customerAvatar = binding.icTop.ivCustomerHeader;
        tvNickname = binding.icTop.tvCustomerNickname;
        tvName = binding.icTop.tvCustomerName;
        tvGoodCount = binding.icTop.tvGoodCount;//好评数
        tvBadCount = binding.icTop.tvBadCount;//差评数
        MyAppCompatTextView tvFreeWithoutPay = binding.icTop.tvFreeWithoutPay; // 免单数

        tvHairAttention = binding.icCustomerMsg.tvHairAtten; // 发质注意
        tvServiceAttention = binding.icCustomerMsg.tvServiceAtten; // 服务注意
        tvPermAttention = binding.icCustomerMsg.tvPermAtten; // 烫发注意
        tvFinalEdit = binding.icCustomerMsg.tvFinalEdit; // 最终编辑

        rcvPhotoList = binding.icStaylist.rcvPhotoList; // 发型列表
        tvNoPhoto = binding.icStaylist.tvNoPhoto; // 暂无照片

        barberAvatar = binding.includeFileCurrent.ivBarberHeader; // 当前发型师
        tvBarberName = binding.includeFileCurrent.tvBarberName;
        ivState = binding.includeFileCurrent.ivState;
        tvState = binding.includeFileCurrent.tvState;
        tvShopName = binding.includeFileCurrent.tvBarberShopName;
        tvServiceDate = binding.includeFileCurrent.tvServiceDate;
        tvServiceTypes = binding.includeFileCurrent.tvServiceTypes;
        tvNoService = binding.includeFileCurrent.tvNoService;
        // The tag view comes from the top section even though it is listed with the order views;
        // its id `tv_tag_bg` is what `onClick` matches.
        tvTag = binding.icTop.tvTagBg;
        tvNoRating = binding.includeFileCurrent.tvNoRating;
        ivPrerogative = binding.icTop.ivPrerogative;
        tvPayForAnother = binding.includeFileCurrent.tvPayForAnother;
        tvPayTypes = binding.includeFileCurrent.tvPayTypes;
        binding.icCustomerMsg.tvEditInfo.setOnClickListener(this); // 编辑基本信息
        binding.icCustomerMsg.tvEditHistory.setOnClickListener(this);//历史档案;
        tvTag.setOnClickListener(this);//标签
        binding.includeFileCurrent.tvCheckOrder.setOnClickListener(this); // 查看订单详情
        binding.icTop.historyComment.setOnClickListener(this); // 历史评论
        binding.icStaylist.tvCheckMore.setOnClickListener(this); // 参考照片
    }

    /**
     * 初始化recycleview
     */
    private void initRecyclerView() {
        // The grid has three columns, and its adapter is created before `loadFileDetail` so the
        // success callback always has one to fill.
        rcvPhotoList.setVisibility(View.VISIBLE);
        rcvPhotoList.setHasFixedSize(true);
        rcvPhotoList.setLayoutManager(new MyGridLayoutManager(this,3));
        hairstylesAdapter = new CustomerHairstylesAdapter2(CustomerFilesActivity.this,2);
        rcvPhotoList.setAdapter(hairstylesAdapter);
    }

    /**
     * Empty or null content gets the `no_reference_content` string. Otherwise the text is laid out
     * for a width of 37/50 of `getWidthAndHeight(this)[0]`; with 1080 that is 1080*37=39960, and
     * integer division by 50 gives 799. Multiplying first avoids losing precision.
     */
    private void bindAttention(String content,ExpandableTextView textView){
        if(TextUtils.isEmpty(content)){
            textView.setTextColor(ContextCompat.getColor(this,R.color.text_333333));
            textView.setText(getString(R.string.no_reference_content));
        }else {
            textView.setTextColor(ContextCompat.getColor(this,R.color.service_remark));
            textView.updateForRecyclerView(content, CommonHelper.getWidthAndHeight(this)[0]*37/50);
        }
    }

    @Override
    public void initData() {
        // The order matters: views are bound before anything reads them, and uid is read before
        // the three loads use it.
        super.initData();
        bindViews();
        super.setTitleAndBack(this, getString(R.string.ReferenceFile));
        uid = getIntent().getStringExtra("uid");
        initRecyclerView();
        loadFileDetail();
        loadCurrentOrder();
        loadCommentCount();

        //监听档案刷新广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.file.detail");
        registerReceiver(this.refreshReceiver, intentFilter);
        // A missing extra yields 0; the value is boxed and handed to `ImageUtils` together with
        // the privilege icon view.
        Long proregative = getIntent().getLongExtra("uProregative",0L);
        ImageUtils.setUProregative(this,ivPrerogative,proregative);
    }

    /**
     * Created with the activity, so it exists before `initData` registers it. It reloads only the
     * file detail; order and comment counts keep their first results.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again because a receiver can be called for any action its
            // filter allows.
            if ("prilarex.plus.refresh.file.detail".equals(intent.getAction())) {
                ToastUtils.showToast(CustomerFilesActivity.this,getString(R.string.refresh_pay_info),1);
                loadFileDetail();
            }
        }
    };

    /**
     * pageType defaults to 2. Only page code 13 overrides it, adding the counts too; every other
     * code, including the 0 used by most clicks, is ignored.
     */
    private void startTargetActivity(String uid ,int pageCode , Class targetClass){
        Intent intent = new Intent();
        intent.putExtra("uid", uid);
        intent.putExtra("pageType", 2);
        // For example, the history-comment click passes 13, so that screen gets pageType 13 plus
        // goodCount and badCount.
        if (pageCode == 13) {
            intent.putExtra("pageType", pageCode);
            intent.putExtra("goodCount", goodCount);
            intent.putExtra("badCount", badCount);
        }
        intent.setClass(CustomerFilesActivity.this, targetClass);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base handler runs first; a rapid second tap then returns here before any screen is
        // opened.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        // Ids are compared in an if-chain rather than a switch; the six ids match the six
        // listeners registered in `bindViews`.
        if (id == R.id.tv_edit_info) { // 编辑基础信息
            startTargetActivity(uid,0,FileEditCustomerActivity.class);
        } else if (id == R.id.tv_edit_history) {//编辑历史
            startTargetActivity(uid,0,FileHistoryActivity.class);
        }else if (id == R.id.tv_check_more) {// 参考照片
            startTargetActivity(uid,0,ReferencePhotoHistoryActivity.class);
        }else if (id == R.id.history_comment) { // 历史评论
            startTargetActivity(uid,13,CommonTabListActivity.class);
        }else if (id == R.id.tv_check_order) {//查看订单详情
            startTargetActivity(uid,0,HistoryOrderActivity.class);
        }else if(id == R.id.tv_tag_bg){//标签
            startTargetActivity(uid,0,TagDetailActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before `super.onDestroy` pairs with the registration in `initData`, so the
        // receiver does not outlive the activity.
        if (this.refreshReceiver != null) {
            unregisterReceiver(this.refreshReceiver);
        }
        super.onDestroy();
    }
}
