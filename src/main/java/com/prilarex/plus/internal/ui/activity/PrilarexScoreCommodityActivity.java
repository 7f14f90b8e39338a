/*
 * Shows the barber's profile header, a point balance and a paged list of commodities that can be
 * exchanged for points. initData fills the name, store and avatar from preferences, wires the list
 * and scroll listener, and then calls loadScoreUse. The first commodity page is requested only
 * from that call's onSuccess, which passes the available total on to the adapter. Later pages are
 * requested by the scroll listener when the list comes to rest on its last item. pageIndex and
 * canLoadMore are shared between the listener and the request callbacks, which restore them.
 */
package com.prilarex.plus.internal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.MarketApi;
import com.prilarex.plus.internal.adapter.ExchangeListAdapter2;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityIntegralTreasureBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * @描述 ：U值商品列表
 */
public class PrilarexScoreCommodityActivity extends BaseSwipeBackActivity<ActivityIntegralTreasureBinding> {

    /**
     * Pre-incremented by each request, so the first call asks for page 1. A failed request
     * decrements it, so the next attempt asks for the same page again.
     */
    private int pageIndex = 0; //列表当前页码
    private ImageView barberHeader; //理发师头像
    private TextView barberName; //理发师昵称
    private TextView shopName; //门店名称
    private TextView scoreText; //积分统计文本
    private RecyclerView commodityList; //商品列表
    private TextView noDataText;//无数据文本提示
    private LinearLayout noDataLayout;//无数据视图
    private ImageView noDataImage; //无数据图标
    private ExchangeListAdapter2 adapter; //列表适配器
    private MyLinearLayoutManager layoutManager; //自定义的线性布局管理器
    /**
     * Kept false while a page request is in flight, so that scroll events during the request
     * cannot start a second one.
     */
    private boolean canLoadMore = true; //标记是否可继续往下滚动加载
    /**
     * Taken from "totalPoints" of the first score record. It stays 0 when the score response is
     * null or empty, and that 0 is then what loadCommodities receives.
     */
    private int totalScore = 0; //总有效积分

    @Override
    public void initData() {
        super.initData();
        bindViews(); //绑定视图控件
        setTitleAndBack(this, getString(R.string.commodity_exchange_str));
        noDataText.setText(getString(R.string.no_prilarex_gift_tips));
        ImageUtils.setIcon(this, "http://static-bucket.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.mipmap.prilarex_nodata_list, noDataImage);
        barberName.setText(PreferencesUtils.getString("nickname"));
        shopName.setText(PreferencesUtils.getString("storeName"));
        GlideApp.with(this)
                .load(StringUtils.getIconUrls(PreferencesUtils.getString("smallPic")))
                .placeholder(R.mipmap.prilarex_user_default_icon)
                .error(R.mipmap.prilarex_user_default_icon)
                .fitCenter()
                .into(barberHeader);
        //商品列表初始化
        commodityList.setHasFixedSize(true); //使RecyclerView保持固定的大小
        layoutManager = new MyLinearLayoutManager(this);
        commodityList.setLayoutManager(layoutManager);
        adapter = new ExchangeListAdapter2(this, progressDialog);
        commodityList.setAdapter(adapter);
        commodityList.addOnScrollListener(scrollListener);
        loadScoreUse(); //查询积分使用
    }

    /**
     * 绑定视图控件
     */
    private void bindViews() {
        barberHeader = binding.ivBarberHeader;
        barberName = binding.tvBarberName;
        shopName = binding.tvBarberShopName;
        scoreText = binding.tvScoreUse;
        commodityList = binding.rcvTicketList;

        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    /**
     * 查询商品列表
     * @param totalPoints 可用积分
     */
    private void loadCommodities(int totalPoints) {
        canLoadMore = false;
        progressDialog.show();
        MarketApi.queryCommodityList(this, ++pageIndex, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String description) {
                // Responses can arrive after the screen has closed. The early return avoids
                // touching views and the dialog; on this path canLoadMore stays false and
                // pageIndex is not rolled back.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                canLoadMore = true;
                // Undoes the pre-increment from the request, so the failed page number is reused.
                pageIndex--;
                progressDialog.dismiss();
                ToastUtils.showToast(PrilarexScoreCommodityActivity.this, description, 2);
            }

            @Override
            public void onSuccess(JSONArray response) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                canLoadMore = true;
                progressDialog.dismiss();

                if (null != response) {
                    // The footer flags are reset on every successful page, and the page-size
                    // checks below may then override them.
                    adapter.setShowFooter(false, true);
                    if (pageIndex == 1) {
                        adapter.itemList.clear();
                        // The first page replaces any old items. If it is short, the footer flags
                        // depend on its size: 10 items gives setShowFooter(true, true), while 3
                        // items gives (false, false).
                        if (response.size() < 15) {
                            adapter.setShowFooter(response.size() > 4, response.size() > 4);
                        }
                    } else {
                        // A later page that comes back empty sets both footer flags to true. Its
                        // zero items are still appended below.
                        if (response.size() == 0)
                            adapter.setShowFooter(true, true);
                    }
                    adapter.itemList.addAll(response);
                    // Items are appended to the adapter's own list and handed back to it together
                    // with the available points.
                    adapter.setItemList(adapter.itemList, totalPoints);
                    // The empty view appears only when page 1 is empty. An empty later page leaves
                    // the earlier items visible.
                    noDataLayout.setVisibility(pageIndex == 1 && response.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A null response shows the no-data view even if earlier pages are already
                    // listed.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 列表滚动监听
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Refreshed from the layout manager on every scroll, so the idle check below sees the
        // final position.
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Fires only when scrolling stops with the last adapter position visible. For example,
            // with getItemCount() of 20, the last visible index must be 19.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                // Loading more also needs the footer to be shown, the adapter not reporting no
                // data, and no request already in flight.
                if (adapter.isShowFooter() && !adapter.isNodata()) {
                    Logger.e("加载更多 ...");
                    if (canLoadMore) {
                        loadCommodities(totalScore);
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * 查询积分使用情况
     */
    private void loadScoreUse() {
        progressDialog.show();
        MarketApi.queryScoreUseList(this, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String description) {
                progressDialog.dismiss();
                ToastUtils.showToast(PrilarexScoreCommodityActivity.this, description);
            }

            @Override
            public void onSuccess(JSONArray response) {
                // The commodity request is made only from this success path. It goes out even if
                // the response is empty, in which case it carries totalScore as it stands.
                progressDialog.dismiss();
                // Only the first record of the array is read.
                if (null != response && response.size() > 0) {
                    JSONObject resObj = response.getJSONObject(0);
                    totalScore = resObj.getIntValue("totalPoints");
                    // MessageFormat formats the integers using the default locale, so with comma
                    // grouping a total of 1234 appears as "1,234".
                    scoreText.setText(MessageFormat.format("可用{0}UB | 兑换中{1}UB | 已使用{2}UB",
                            totalScore, resObj.getIntValue("redemptionPoints"), resObj.getIntValue("usedPoints")));
                }
                //加载商品列表
                loadCommodities(totalScore);
            }
        });
    }
}
