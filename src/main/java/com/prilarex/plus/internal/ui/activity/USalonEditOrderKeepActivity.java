/*
 * Lets a user review the beauty plans attached to an order and, when opened with page type 0,
 * change and save them. initData reads orderId and pageType from the launching intent, sets up the
 * plan grid and the coupon list, and requests the plan list. The response fills the plan adapter
 * and seeds beautyPlans and the coupon list from the plans flagged as selected. Picking plans in
 * the grid replaces both through onItemClick. The confirm button sends beautyPlans with order,
 * store and user identifiers, broadcasts a refresh on success and closes the page shortly after.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.adapter.BeautyCouponAdapter;
import com.prilarex.plus.internal.adapter.BeautyPlanAdapter;
import com.prilarex.plus.internal.core.bean.OrderKeepSetInfoModule;
import com.prilarex.plus.internal.core.bean.USalonSetOrderKeepBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityUsalonSetOrderKeepBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PlanSelectListener so planAdapter can report each change of selection back to this
 * activity.
 */
public class USalonEditOrderKeepActivity extends BaseSwipeBackActivity<ActivityUsalonSetOrderKeepBinding> implements BeautyPlanAdapter.PlanSelectListener {

    private RecyclerView orderKeepRecycler, couponRecycler;
    private RelativeLayout bottomBtnLayout;
    private TextView commitButton;

    private BeautyPlanAdapter planAdapter;
    private BeautyCouponAdapter couponAdapter;
    private String orderId;
    /**
     * Guards against double submission: cleared when a commit starts, restored in both callbacks,
     * and checked in onClick before committing.
     */
    private boolean canCommit = true;
    private List<OrderKeepSetInfoModule.BeautyPlansBean> beautyPlans;
    /**
     * 0 shows the confirm bar and makes the page editable; any other value hides the bar. The
     * value is also passed to the plan adapter with the loaded data.
     */
    private int pageType;

    private void commitOrderKeepEdit() {
        // Cleared before the request goes out so further taps on confirm are ignored until a
        // callback answers.
        canCommit = false;
        progressDialog.show();
        SalonApi.commitOrderKeepEdit(this, buildOrderKeepInfo(), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // The response can arrive after the page has started closing; returning early
                // avoids touching the dialog or showing a toast on a dead activity.
                if (isDestroyed() || isFinishing()) return;
                canCommit = true;
                progressDialog.dismiss();
                ToastUtils.showToast(USalonEditOrderKeepActivity.this, getString(R.string.save_success_str), 1);
                // Any screen registered for this action string can reload the order detail after
                // the save.
                sendBroadcast(new Intent("prilarex.plus.usalon.refresh.order.detail"));
                // The 500 ms delay keeps the page up briefly so the success toast appears before
                // the activity finishes.
                new Handler().postDelayed(this::finishActivity, 500);
            }

            // Inside the anonymous callback, this refers to the callback, so the outer activity is
            // named explicitly to finish it.
            private void finishActivity() {
                USalonEditOrderKeepActivity.this.finish();
            }

            @Override
            public void onFailed(String message) {
                if (isDestroyed() || isFinishing()) return;
                // On failure the page stays open and canCommit is restored so the user can retry.
                canCommit = true;
                progressDialog.dismiss();
                ToastUtils.showToast(USalonEditOrderKeepActivity.this, message, 2);
            }
        });
    }

    /**
     * beautyPlans starts as the loaded plans the server marks as selected and is replaced by
     * onItemClick, so committing before any plan is picked keeps the plans as loaded.
     */
    private OrderKeepSetInfoModule buildOrderKeepInfo() {
        OrderKeepSetInfoModule infoModule = new OrderKeepSetInfoModule();
        infoModule.setOrderId(orderId);
        // The app field comes from the stored int under storeDateType, the store id from
        // preferences, and uid from the launching intent.
        infoModule.setApp(PreferencesUtils.getInt("storeDateType"));
        infoModule.setStoreId(PreferencesUtils.getString("storeId"));
        infoModule.setUid(getIntent().getStringExtra("uid"));
        infoModule.setBeautyPlans(beautyPlans);
        return infoModule;
    }

    private void loadOrderKeepSetList() {
        progressDialog.show();
        SalonApi.queryOrderKeepSetList(this, orderId, new ResultCallback<USalonSetOrderKeepBean>() {
            @Override
            public void onSuccess(USalonSetOrderKeepBean bean) {
                progressDialog.dismiss();
                // A null or empty result only shows a toast; the adapters are left unchanged and
                // beautyPlans keeps the empty list from initData.
                if (bean.getResult() == null || bean.getResult().size() <= 0) {
                    ToastUtils.showToast(USalonEditOrderKeepActivity.this, getString(R.string.order_keep_no_plan));
                } else {
                    planAdapter.setTagDatas(bean.getResult(), pageType);
                    // Rebuilt on each successful load. For example, three plans with the first and
                    // third selected give two entries here, and coupons holds the first plan's
                    // coupons followed by the third's.
                    beautyPlans = new ArrayList<>();
                    List<OrderKeepSetInfoModule.BeautyPlansBean.BeautyPlanCouponsBean> coupons = new ArrayList<>();
                    for (OrderKeepSetInfoModule.BeautyPlansBean planBean : bean.getResult()) {
                        if (planBean.isIsSelect()) {
                            beautyPlans.add(planBean);
                            coupons.addAll(planBean.getBeautyPlanCoupons());
                        }
                    }
                    // The coupon list shows only the coupons belonging to selected plans.
                    couponAdapter.setNewData(coupons);
                }
            }

            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(USalonEditOrderKeepActivity.this, message, 2);
            }
        });
    }

    private void bindViews() {
        orderKeepRecycler = binding.rcvOrderKeep;
        couponRecycler = binding.rcvCouponList;
        bottomBtnLayout = binding.icBottomBtn.rlBottomBtn;
        commitButton = binding.icBottomBtn.tvCommitApply;
        // The activity is the click listener for both views, and onClick dispatches on the view
        // id.
        commitButton.setOnClickListener(this);
        binding.tvCouponTitle.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();

        bindViews();

        setTitleAndBack(this, getString(R.string.usalon_keep_order_page_title));
        // orderId is used both to query the plan list and in the commit payload.
        orderId = getIntent().getStringExtra("orderId");
        pageType = getIntent().getIntExtra("pageType", 0);
        // Starting with an empty list means a commit before any plan data arrives sends an empty
        // list, not null.
        beautyPlans = new ArrayList<>();
        if(pageType == 0) {
            bottomBtnLayout.setVisibility(View.VISIBLE);
            commitButton.setText(getString(R.string.confirm));
            commitButton.setBackgroundResource(R.drawable.selector_main_little_btn_bg);
        } else {
            bottomBtnLayout.setVisibility(View.GONE);
        }
        orderKeepRecycler.setHasFixedSize(true);
        // Plans are laid out in two columns.
        orderKeepRecycler.setLayoutManager(new MyGridLayoutManager(this, 2));
        planAdapter = new BeautyPlanAdapter(this, false, true);
        orderKeepRecycler.setAdapter(planAdapter);
        // Selections in the grid arrive in onItemClick.
        planAdapter.setOnItemClickListener(this);

        loadOrderKeepSetList();

        couponRecycler.setLayoutManager(new MyLinearLayoutManager(this));
        couponAdapter = new BeautyCouponAdapter();
        // Inflating with a null root drops the layout's own root layout parameters, so full-width
        // parameters are set explicitly on the next line.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_order_keep_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added as a footer, so this view stays below whatever coupons are shown.
        couponAdapter.addFooterView(emptyView);
        couponRecycler.setAdapter(couponAdapter);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this switch only reacts to the two ids bound in
        // bindViews.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_commit_apply:
                // A tap while a commit is still in flight does nothing.
                if (canCommit) {
                    commitOrderKeepEdit();
                }
                break;
            case R.id.tv_coupon_title:
                openServiceDescription();
                break;
        }
    }

    private void openServiceDescription() {
        Intent intent = new Intent(USalonEditOrderKeepActivity.this, WebViewHtmlActivity.class);
        // WebViewHtmlActivity reads both extras; the HTML is passed inline, not loaded from a URL.
        intent.putExtra("notifyType", -3);
        // The leading style rule caps every element at full width and hides horizontal overflow,
        // so the page fits the web view without sideways scrolling.
        intent.putExtra("contentHtml", "<style>*{max-width:100%!important}body{overflow-x: hidden;}</style><p><strong>1.什么是「颜保计划&nbsp;LUMEN STUDIO&nbsp;Care+」？</strong></p><p><br></p><p><strong>「颜保计划&nbsp;LUMEN STUDIO Care+」</strong>是一项全方位发型售后维护，由专业烫染师根据您的实际美发项目专属为你定制，包括造型还原、锁色稳定/弹性稳定/柔顺稳定等服务，最高长达&nbsp;70 天。</p><p><br></p><p><strong style='color: rgb(180, 23, 0);'>状态提升：</strong><strong>染烫后保持最佳状态</strong></p><p><br></p><p><strong>激活「颜保计划」，你将获得：</strong></p><p>•&nbsp;「造型还原」：洗剪吹+护理，重现好发型</p><p>•&nbsp;「锁色维护」：延缓色彩淡化过程（适用于染发后）</p><p><span style='color: rgb(180, 23, 0);'>•&nbsp;「卷度维护」：根据因时间引起的头发弹性松弛，调整符合当下状态的发型（适用于烫发后）</span></p><p>•&nbsp;「柔顺维护」：抚平干枯毛躁（适用于染烫后损伤发质）</p><p>*具体颜保服务内容由专业发型师根据实际美发项目项量身定制</p><p><br></p><p><strong>2.「颜保计划&nbsp;LUMEN STUDIO&nbsp;&nbsp;Care+」如何激活？</strong></p><p><br></p><p>在&nbsp;&nbsp;<strong>LUMEN STUDIO</strong> 享受烫发/染发服务项目后，发型师会根据个人发质状态的《发型诊断书》结果，为你量身定制适合本次服务后续的专属维护计划，最高长达&nbsp;70 天。</p><p><br></p><p><strong>「颜保计划&nbsp;LUMEN STUDIO&nbsp;Care+」如何预约：</strong></p><p>a.颜保项目服务时间 09:00～17:00</p><p><span style='color: rgb(180, 23, 0);'>b.所有服务需提前预约取号：【打开</span><strong style='color: rgb(180, 23, 0);'>LUMEN STUDIO</strong><span style='color: rgb(180, 23, 0);'>公众号】-【点击进入「服务预约」小程序】-【进入「颜保服务」页面】-【点击「立即预约」】</span></p><p>*每单只能使用1项颜保服务，如有多个项目（含非颜保服务），则不支持颜保优惠价格</p><p><br></p><p><strong>3.「颜保计划&nbsp;LUMEN STUDIO&nbsp;Care+」条款和条件</strong></p><p>①&nbsp;使用权限</p><p>每个人的<strong>「颜保计划&nbsp;LUMEN STUDIO&nbsp;Care+」</strong>（下文简称“计划”）根据个人在<strong>&nbsp;LUMEN STUDIO</strong>&nbsp;享受的服务项目、个人发型发质等因素综合考量后，由专业发型师量身定制。每一份计划只匹配一位用户，因为专属，所以仅供本人使用，不提供转让。</p><p>②&nbsp;使用范围</p><p>a.计划仅作用于<strong>&nbsp;LUMEN STUDIO&nbsp;</strong>提供的服务和产品（包含染/烫及相关业务），使用其他美发服务提供商的服务后造成的发质受损、脱色等问题，计划不提供保障。</p><p>b.计划仅对受保人在<strong>&nbsp;LUMEN STUDIO</strong>&nbsp;购买的染/烫发服务提供延期维护，由于个人发质、生活习惯以及时间关系导致的颜色、卷曲度等下滑，本计划仅提供保养和维护，不承诺最终效果与第一次烫/染后一致。</p><p>c.本计划不可替代完整的染/烫服务，仅作为后续一定时间内的发型保养维护使用。</p><p>③&nbsp;服务支持</p><p>a.每一份计划仅适用于对应前一项服务的颜保支持，如：染发后激活的计划包含「锁色稳定」服务，烫发后激活的计划包含「弹性稳定」等，最终以专业发型师评定结果为准。</p><p>b.其中所有计划均可直接获得&nbsp;&nbsp;<strong>LUMEN STUDIO</strong> 专业烫染专家提供的咨询帮助（包括染烫建议、养护打理建议等）。</p><p><br></p><p><span style='color: rgb(94, 94, 94);'>*在符合中华人民共和国法律的大提下，本计划最终解释权归&nbsp;</span><strong style='color: rgb(94, 94, 94);'>LUMEN STUDIO</strong><span style='color: rgb(94, 94, 94);'>&nbsp;所有</span></p>");
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int pos, List<OrderKeepSetInfoModule.BeautyPlansBean.BeautyPlanCouponsBean> coupons, List<OrderKeepSetInfoModule.BeautyPlansBean> plans) {
        // After this, the next commit sends whatever plan list the adapter reported last,
        // replacing the list built during loading.
        beautyPlans = plans;
        // The coupon list is redrawn from the coupons the adapter reports for the current
        // selection.
        couponAdapter.setNewData(coupons);
    }

}
