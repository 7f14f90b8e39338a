/*
 * Lets the user pick a coupon for an order, or pick none, and returns the choice to the caller as
 * an activity result. Coupons load page by page through loadCoupons, first from initData and then
 * from the scroll listener when the list comes to rest on its last item. pageIndex and canLoadMore
 * are shared between these two callers, so only one page request runs at a time and a failed page
 * is asked for again. With the isNoCheck extra the screen becomes a two-tab browser, where the
 * second tab shows deduction records from loadDeductionList instead of coupons. A chosen coupon
 * comes back through selectDiscounts with RESULT_FIRST_USER, while choosing none finishes with
 * RESULT_OK and no data.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CouponListAdapter;
import com.prilarex.plus.internal.api.CouponApi;
import com.prilarex.plus.internal.callback.DiscountSelectListener;
import com.prilarex.plus.internal.core.bean.CouponsBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivitySelectCouponsBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.SpaceItemDecoration;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

public class SelectCouponsActivity extends BaseSwipeBackActivity<ActivitySelectCouponsBinding> implements DiscountSelectListener {
    private TextView noUseText;
    private RecyclerView couponsList;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private CouponListAdapter couponsAdapter;
    private DeductionAdapter deductionAdapter;
    private MyLinearLayoutManager layoutManager;

    /**
     * Number of the last coupon page requested. It starts at 0 and is pre-incremented on each
     * request, so the first call asks for page 1, and setting it back to 0 makes the next call
     * reload from the start.
     */
    private int pageIndex = 0;
    /**
     * False while a coupon page request is in flight, so the scroll listener cannot start a second
     * one.
     */
    private boolean canLoadMore = true;
    private String orderId, customerId;
    private RelativeLayout tabTitleLayout;
    private TextView leftTitleText, rightTitleText;
    private View leftLine, rightLine;
    private RecyclerView deductionList;

    /**
     * Fetches the deduction records for customerId and shows them in the second tab, or shows the
     * empty-state layout when the server returns nothing. The array is serialized and parsed back
     * into a list of JSONObject because that is the item type DeductionAdapter binds. Only
     * reachable in isNoCheck mode, since deductionAdapter is created only there.
     */
    private void loadDeductionList() {
        progressDialog.show();
        CouponApi.queryDeductionList(this, customerId, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray result) {
                progressDialog.dismiss();
                // The empty-state view is shared with the coupon tab, so its text is reset on each
                // load to match the tab being shown.
                noDataText.setText(R.string.no_deduct);

                if (result != null && result.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                    deductionAdapter.setNewData(JSON.parseArray(result.toJSONString(), JSONObject.class));
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String failInfo) {
                progressDialog.dismiss();
                ToastUtils.showToast(SelectCouponsActivity.this, failInfo, 2);
            }
        });
    }

    private void loadCoupons() {
        progressDialog.show();
        // Cleared before the request and restored in both callbacks. pageIndex is bumped in the
        // same call, so the page number is fixed before the response arrives.
        canLoadMore = false;
        CouponApi.getCouponsList(this, ++pageIndex, orderId, customerId, new ResultCallback<CouponsBean>() {
            @Override
            public void onSuccess(CouponsBean result) {
                progressDialog.dismiss();
                canLoadMore = true;

                List<CouponsBean.ResultBean> coupsList = result.getResult();
                noDataText.setText(R.string.no_usable_coups);
                if (coupsList != null) {
                    // Default footer state for every non-null response; the page-1 and empty-page
                    // branches below may override it.
                    couponsAdapter.setShowFooter(false, true);
                    if(pageIndex == 1) {
                        // The label carries the count of the first page, or an empty slot when
                        // that count is zero.
                        leftTitleText.setText(MessageFormat.format("卡券（{0}张）", coupsList.size() > 0 ? coupsList.size() : ""));

                        // Page 1 replaces the list instead of appending to it, which is how a
                        // switch back to the coupon tab starts over.
                        couponsAdapter.couponList.clear();
                        // Only a first page of 3 to 199 coupons shows the footer that lets the
                        // scroll listener load more: 2 coupons give setShowFooter(false, false),
                        // 50 give (true, true), and 200 or more keep the default (false, true).
                        if(coupsList.size() < 200)
                            couponsAdapter.setShowFooter(coupsList.size() > 2, coupsList.size() > 2);
                        // Shown only when the first page comes back empty; the pageIndex == 1 test
                        // is already implied by the enclosing branch.
                        noDataLayout.setVisibility(pageIndex == 1 && coupsList.size() == 0 ? View.VISIBLE : View.GONE);
                    } else if(coupsList.size() == 0)
                        couponsAdapter.setShowFooter(true, true);
                    // Appends the page to the adapter's own list and hands that list back, so the
                    // adapter redraws with every page loaded so far.
                    couponsAdapter.couponList.addAll(coupsList);
                    couponsAdapter.setItemList(couponsAdapter.couponList);
                } else noDataLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(String failInfo) {
                progressDialog.dismiss();
                canLoadMore = true;
                // Undoes the pre-increment so the next attempt asks for the same page again.
                pageIndex--;
                ToastUtils.showToast(SelectCouponsActivity.this, failInfo, 2);
            }
        });
    }

    /**
     * Caches the binding's views in fields; the three clickable views route their taps to onClick
     * below.
     */
    private void bindViews() {
        noUseText = binding.tvNoUse;
        couponsList = binding.rcvCoupList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        tabTitleLayout = binding.rlTabTitle;
        leftTitleText = binding.tvLeftTitle;
        leftLine = binding.viewLine1;
        rightTitleText = binding.tvRightTitle;
        rightLine = binding.viewLine2;
        deductionList = binding.rcvDeductionList;

        noUseText.setOnClickListener(this);
        leftTitleText.setOnClickListener(this);
        rightTitleText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        // Loads the empty-state image, passing a local drawable alongside the remote one.
        ImageUtils.setIcon(this, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.ic_round_icon, noDataImage);

        orderId = getIntent().getStringExtra("orderId");
        customerId = getIntent().getStringExtra("customerId");
        // isNoCheck switches to browse mode: the tabs are shown, the no-coupon option is hidden
        // and the deduction list is set up. deductionAdapter exists only after this branch runs.
        boolean isNoCheck = getIntent().getBooleanExtra("isNoCheck",false);
        if(isNoCheck) {
            super.setTitleAndBack(this, "我的卡券");
            noUseText.setVisibility(View.GONE);
            tabTitleLayout.setVisibility(View.VISIBLE);

            deductionList.setLayoutManager(new MyLinearLayoutManager(this));
            deductionList.addItemDecoration(new SpaceItemDecoration(CommonHelper.dip2px(this, 15), false));
            deductionAdapter = new DeductionAdapter();
            deductionList.setAdapter(deductionAdapter);
        } else super.setTitleAndBack(this, "选择优惠券");
        // couponsId is the caller's current choice. It is passed to the adapter, and the value
        // "no_choice" marks the no-coupon option as already selected.
        String id = getIntent().getStringExtra("couponsId");
        if ("no_choice".equals(id))
            noUseText.setSelected(true);
        layoutManager = new MyLinearLayoutManager(this);
        couponsList.setLayoutManager(layoutManager);
        couponsList.addItemDecoration(new SpaceItemDecoration(CommonHelper.dip2px(this, 15), false));

        couponsAdapter = new CouponListAdapter(this, id, isNoCheck);
        couponsList.setAdapter(couponsAdapter);
        couponsAdapter.setUseVip(getIntent().getBooleanExtra("selectVip", false));
        couponsAdapter.setUseMeberCard(getIntent().getBooleanExtra("isHaveMemberCard", false), getIntent().getBooleanExtra("selectMeberCard", false));

        couponsList.addOnScrollListener(scrollListener);
        // canLoadMore still holds its initial true here, so this always starts loading the first
        // page.
        if (canLoadMore) loadCoupons();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_no_use:
                // Toggling also clears any coupon checked in the adapter. Selecting returns
                // RESULT_OK with no data after a 400 ms delay; deselecting only clears the toggle
                // and stays on the screen.
                noUseText.setSelected(!noUseText.isSelected());
                couponsAdapter.reSetCheck();
                if (noUseText.isSelected())
                    new Handler().postDelayed(SelectCouponsActivity.this::finishWithResult, 400);
                break;

            case R.id.tv_left_title:
                // Tapping the tab that is already active, whose underline is visible, does
                // nothing.
                if(leftLine.getVisibility() == View.VISIBLE) return;
                // Resets paging so loadCoupons requests page 1 and replaces the list.
                pageIndex = 0;
                switchTab(View.VISIBLE, View.GONE, R.color.color_FF4424, R.color.common_black);
                loadCoupons();
                break;
            case R.id.tv_right_title:
                if(rightLine.getVisibility() == View.VISIBLE) return;
                // The coupon list keeps its data and paging while hidden; switching back reloads
                // it from page 1.
                switchTab(View.GONE, View.VISIBLE, R.color.common_black, R.color.color_FF4424);
                loadDeductionList();
                break;
        }
    }

    /**
     * Shows one list and its underline and hides the other. The first visibility and colour apply
     * to the coupon tab, the second to the deduction tab.
     */
    private void switchTab(int couponVisible, int deductVisible, int leftColor, int rightColor) {
        couponsList.setVisibility(couponVisible);
        leftLine.setVisibility(couponVisible);
        leftTitleText.setTextColor(ContextCompat.getColor(this, leftColor));
        deductionList.setVisibility(deductVisible);
        rightLine.setVisibility(deductVisible);
        rightTitleText.setTextColor(ContextCompat.getColor(this, rightColor));
    }

    /**
     * RESULT_OK with a null intent is what the caller receives when no coupon was chosen.
     */
    private void finishWithResult() {
        setResult(RESULT_OK, null);
        finish();
    }

    @Override
    public void selectDiscounts(String id, float money, int type, Integer couponType, Float purchaseAmount, String infoJson) {
        if (noUseText.isSelected())
            noUseText.setSelected(false);
        Intent intent = new Intent();
        intent.putExtra("couponsId", id);
        intent.putExtra("couponsMoney", money);
        intent.putExtra("type", type);
        intent.putExtra("couponType", couponType);
        intent.putExtra("purchaseAmount", purchaseAmount);
        intent.putExtra("infoJson", infoJson);
        setResult(RESULT_FIRST_USER, intent);
        new Handler().postDelayed(SelectCouponsActivity.this::finish, 400);
    }

    /**
     * Requests the next page when scrolling stops with the last adapter item visible, the adapter
     * reports its footer shown and not in the no-data state, and no request is running. For
     * example, with 21 items the last visible position must be 20 when the state turns idle.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == couponsAdapter.getItemCount()) {
                if (couponsAdapter.isShowFooter() && !couponsAdapter.isNodata()) {
                    Logger.e("加载更多 ...");
                    if (canLoadMore) loadCoupons();
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Kept up to date on every scroll event so the idle check above can compare it with
            // the item count.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * Binds one deduction record to the coupon item layout, filling count, unit and name and
     * hiding that layout's value, reduction and month-time views.
     */
    private static class DeductionAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        DeductionAdapter() {
            super(R.layout.item_coupons_used_info);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            helper.setText(R.id.tv_number, item.getString("count"))
                    .setText(R.id.tv_unit, item.getString("unit"))
                    .setText(R.id.tv_coups_name, item.getString("name"));
            helper.getView(R.id.tv_unit).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_value).setVisibility(View.GONE);
            helper.getView(R.id.linear_reduce).setVisibility(View.GONE);
            helper.getView(R.id.constrain_month_time).setVisibility(View.GONE);
        }
    }

}
