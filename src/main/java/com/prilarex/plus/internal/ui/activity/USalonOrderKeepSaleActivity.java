/*
 * Shows one customer's name and avatar from the launching intent and pages that customer's order
 * list from SalonApi.checkOrderKeepList into a StoreListAdapter3. initData binds the views, sets
 * up the list and asks for page one. The scroll listener asks for each further page when the list
 * stops at its last row. The loader and the listener share page and canLoadMore: a request is only
 * started while canLoadMore is true, and it stays false until the callback returns. A text view
 * opens a web page built from inline HTML.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.R;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.adapter.StoreListAdapter3;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityUsalonKeepOrderSaleBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * USalon-Keep sales
 */
public class USalonOrderKeepSaleActivity extends BaseSwipeBackActivity<ActivityUsalonKeepOrderSaleBinding> {
    private AvatarView avatarView;
    private TextView customerNameText;
    private TextView explainText;
    private RecyclerView serviceListView;
    private TextView noDataText;
    private ImageView noDataImage;
    private LinearLayout noDataLayout;
    /**
     * Shared by the load callback, which fills adapter.items, and by the scroll listener, which
     * reads the item count and footer state.
     */
    private StoreListAdapter3 adapter;
    private MyLinearLayoutManager layoutManager;
    /**
     * Number of the last page asked for; it is raised before each request, so the first request is
     * for page 1.
     */
    private int page = 0;
    /**
     * False while a request is in flight, so the scroll listener cannot start a second one.
     */
    private boolean canLoadMore = true;
    private String uid;
    /**
     * Passed to the adapter with every list update in the success callback.
     */
    private String orderId;

    @Override
    public void initData() {
        super.initData();
        // Must run before the lines below, which use the view fields it assigns.
        bindViews();
        super.setTitleAndBack(this, getString(R.string.keep_order_sale_title));
        // A missing extra leaves orderId or uid null, and that null is passed on to the request
        // and the adapter.
        orderId = getIntent().getStringExtra("orderId");
        uid = getIntent().getStringExtra("uid");
        customerNameText.setText(getIntent().getStringExtra("userName"));
        avatarView.setAvatarUrl(StringUtils.getIconUrls(getIntent().getStringExtra("picUrl")));
        //Empty page
        noDataText.setText(R.string.no_keep_oeder_sale);
        ImageUtils.setIcon(this, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_no_data, noDataImage);

        layoutManager = new MyLinearLayoutManager(USalonOrderKeepSaleActivity.this);
        serviceListView.setLayoutManager(layoutManager);
        adapter = new StoreListAdapter3(USalonOrderKeepSaleActivity.this, -2, progressDialog);
        // A missing extra reads as 0, so it also turns the adapter's status on; any value other
        // than 0 or 2 leaves the adapter's own setting.
        int status = getIntent().getIntExtra("status", 0);
        if(status == 0 || status == 2){
            adapter.setStatus(true);
        }
        serviceListView.setAdapter(adapter);//Set the adapter to RecyclerView
        // The adapter and layout manager are set before the first load, because the callback and
        // the listener both use them.
        serviceListView.addOnScrollListener(scrollListener);
        loadOrderKeepList();
        explainText.setOnClickListener(this::onExplainClick);
    }

    private void onExplainClick(View view) {
        showKeepSaleExplain();
    }

    /**
     * 显示颜保计划说明
     */
    private void showKeepSaleExplain() {
        // Opens WebViewHtmlActivity with notifyType -3 and the page markup in the contentHtml
        // extra. The leading style rule caps every element at full width and hides horizontal
        // overflow.
        Intent intent = new Intent(USalonOrderKeepSaleActivity.this, WebViewHtmlActivity.class);
        intent.putExtra("notifyType", -3);
        intent.putExtra("contentHtml", "<style>*{max-width:100%!important}body{overflow-x: hidden;}</style><p><strong>1.\u4ec0\u4e48\u662f\u300c\u989c\u4fdd\u8ba1\u5212&nbsp;LUMEN STUDIO&nbsp;Care+\u300d\uff1f</strong></p><p><br></p><p><strong>\u300c\u989c\u4fdd\u8ba1\u5212&nbsp;LUMEN STUDIO Care+\u300d</strong>\u662f\u4e00\u9879\u5168\u65b9\u4f4d\u53d1\u578b\u552e\u540e\u7ef4\u62a4\uff0c\u7531\u4e13\u4e1a\u70eb\u67d3\u5e08\u6839\u636e\u60a8\u7684\u5b9e\u9645\u7f8e\u53d1\u9879\u76ee\u4e13\u5c5e\u4e3a\u4f60\u5b9a\u5236\uff0c\u5305\u62ec\u9020\u578b\u8fd8\u539f\u3001\u9501\u8272\u7a33\u5b9a/\u5f39\u6027\u7a33\u5b9a/\u67d4\u987a\u7a33\u5b9a\u7b49\u670d\u52a1\uff0c\u6700\u9ad8\u957f\u8fbe&nbsp;70 \u5929\u3002</p><p><br></p><p><strong style='color: rgb(180, 23, 0);'>\u72b6\u6001\u63d0\u5347\uff1a</strong><strong>\u67d3\u70eb\u540e\u4fdd\u6301\u6700\u4f73\u72b6\u6001</strong></p><p><br></p><p><strong>\u6fc0\u6d3b\u300c\u989c\u4fdd\u8ba1\u5212\u300d\uff0c\u4f60\u5c06\u83b7\u5f97\uff1a</strong></p><p>\u2022&nbsp;\u300c\u9020\u578b\u8fd8\u539f\u300d\uff1a\u6d17\u526a\u5439+\u62a4\u7406\uff0c\u91cd\u73b0\u597d\u53d1\u578b</p><p>\u2022&nbsp;\u300c\u9501\u8272\u7ef4\u62a4\u300d\uff1a\u5ef6\u7f13\u8272\u5f69\u6de1\u5316\u8fc7\u7a0b\uff08\u9002\u7528\u4e8e\u67d3\u53d1\u540e\uff09</p><p><span style='color: rgb(180, 23, 0);'>\u2022&nbsp;\u300c\u5377\u5ea6\u7ef4\u62a4\u300d\uff1a\u6839\u636e\u56e0\u65f6\u95f4\u5f15\u8d77\u7684\u5934\u53d1\u5f39\u6027\u677e\u5f1b\uff0c\u8c03\u6574\u7b26\u5408\u5f53\u4e0b\u72b6\u6001\u7684\u53d1\u578b\uff08\u9002\u7528\u4e8e\u70eb\u53d1\u540e\uff09</span></p><p>\u2022&nbsp;\u300c\u67d4\u987a\u7ef4\u62a4\u300d\uff1a\u629a\u5e73\u5e72\u67af\u6bdb\u8e81\uff08\u9002\u7528\u4e8e\u67d3\u70eb\u540e\u635f\u4f24\u53d1\u8d28\uff09</p><p>*\u5177\u4f53\u989c\u4fdd\u670d\u52a1\u5185\u5bb9\u7531\u4e13\u4e1a\u53d1\u578b\u5e08\u6839\u636e\u5b9e\u9645\u7f8e\u53d1\u9879\u76ee\u9879\u91cf\u8eab\u5b9a\u5236</p><p><br></p><p><strong>2.\u300c\u989c\u4fdd\u8ba1\u5212&nbsp;LUMEN STUDIO&nbsp;&nbsp;Care+\u300d\u5982\u4f55\u6fc0\u6d3b\uff1f</strong></p><p><br></p><p>\u5728&nbsp;&nbsp;<strong>LUMEN STUDIO</strong> \u4eab\u53d7\u70eb\u53d1/\u67d3\u53d1\u670d\u52a1\u9879\u76ee\u540e\uff0c\u53d1\u578b\u5e08\u4f1a\u6839\u636e\u4e2a\u4eba\u53d1\u8d28\u72b6\u6001\u7684\u300a\u53d1\u578b\u8bca\u65ad\u4e66\u300b\u7ed3\u679c\uff0c\u4e3a\u4f60\u91cf\u8eab\u5b9a\u5236\u9002\u5408\u672c\u6b21\u670d\u52a1\u540e\u7eed\u7684\u4e13\u5c5e\u7ef4\u62a4\u8ba1\u5212\uff0c\u6700\u9ad8\u957f\u8fbe&nbsp;70 \u5929\u3002</p><p><br></p><p><strong>\u300c\u989c\u4fdd\u8ba1\u5212&nbsp;LUMEN STUDIO&nbsp;Care+\u300d\u5982\u4f55\u9884\u7ea6\uff1a</strong></p><p>a.\u989c\u4fdd\u9879\u76ee\u670d\u52a1\u65f6\u95f4 09:00\uff5e17:00</p><p><span style='color: rgb(180, 23, 0);'>b.\u6240\u6709\u670d\u52a1\u9700\u63d0\u524d\u9884\u7ea6\u53d6\u53f7\uff1a\u3010\u6253\u5f00</span><strong style='color: rgb(180, 23, 0);'>LUMEN STUDIO</strong><span style='color: rgb(180, 23, 0);'>\u516c\u4f17\u53f7\u3011-\u3010\u70b9\u51fb\u8fdb\u5165\u300c\u670d\u52a1\u9884\u7ea6\u300d\u5c0f\u7a0b\u5e8f\u3011-\u3010\u8fdb\u5165\u300c\u989c\u4fdd\u670d\u52a1\u300d\u9875\u9762\u3011-\u3010\u70b9\u51fb\u300c\u7acb\u5373\u9884\u7ea6\u300d\u3011</span></p><p>*\u6bcf\u5355\u53ea\u80fd\u4f7f\u75281\u9879\u989c\u4fdd\u670d\u52a1\uff0c\u5982\u6709\u591a\u4e2a\u9879\u76ee\uff08\u542b\u975e\u989c\u4fdd\u670d\u52a1\uff09\uff0c\u5219\u4e0d\u652f\u6301\u989c\u4fdd\u4f18\u60e0\u4ef7\u683c</p><p><br></p><p><strong>3.\u300c\u989c\u4fdd\u8ba1\u5212&nbsp;LUMEN STUDIO&nbsp;Care+\u300d\u6761\u6b3e\u548c\u6761\u4ef6</strong></p><p>\u2460&nbsp;\u4f7f\u7528\u6743\u9650</p><p>\u6bcf\u4e2a\u4eba\u7684<strong>\u300c\u989c\u4fdd\u8ba1\u5212&nbsp;LUMEN STUDIO&nbsp;Care+\u300d</strong>\uff08\u4e0b\u6587\u7b80\u79f0\u201c\u8ba1\u5212\u201d\uff09\u6839\u636e\u4e2a\u4eba\u5728<strong>&nbsp;LUMEN STUDIO</strong>&nbsp;\u4eab\u53d7\u7684\u670d\u52a1\u9879\u76ee\u3001\u4e2a\u4eba\u53d1\u578b\u53d1\u8d28\u7b49\u56e0\u7d20\u7efc\u5408\u8003\u91cf\u540e\uff0c\u7531\u4e13\u4e1a\u53d1\u578b\u5e08\u91cf\u8eab\u5b9a\u5236\u3002\u6bcf\u4e00\u4efd\u8ba1\u5212\u53ea\u5339\u914d\u4e00\u4f4d\u7528\u6237\uff0c\u56e0\u4e3a\u4e13\u5c5e\uff0c\u6240\u4ee5\u4ec5\u4f9b\u672c\u4eba\u4f7f\u7528\uff0c\u4e0d\u63d0\u4f9b\u8f6c\u8ba9\u3002</p><p>\u2461&nbsp;\u4f7f\u7528\u8303\u56f4</p><p>a.\u8ba1\u5212\u4ec5\u4f5c\u7528\u4e8e<strong>&nbsp;LUMEN STUDIO&nbsp;</strong>\u63d0\u4f9b\u7684\u670d\u52a1\u548c\u4ea7\u54c1\uff08\u5305\u542b\u67d3/\u70eb\u53ca\u76f8\u5173\u4e1a\u52a1\uff09\uff0c\u4f7f\u7528\u5176\u4ed6\u7f8e\u53d1\u670d\u52a1\u63d0\u4f9b\u5546\u7684\u670d\u52a1\u540e\u9020\u6210\u7684\u53d1\u8d28\u53d7\u635f\u3001\u8131\u8272\u7b49\u95ee\u9898\uff0c\u8ba1\u5212\u4e0d\u63d0\u4f9b\u4fdd\u969c\u3002</p><p>b.\u8ba1\u5212\u4ec5\u5bf9\u53d7\u4fdd\u4eba\u5728<strong>&nbsp;LUMEN STUDIO</strong>&nbsp;\u8d2d\u4e70\u7684\u67d3/\u70eb\u53d1\u670d\u52a1\u63d0\u4f9b\u5ef6\u671f\u7ef4\u62a4\uff0c\u7531\u4e8e\u4e2a\u4eba\u53d1\u8d28\u3001\u751f\u6d3b\u4e60\u60ef\u4ee5\u53ca\u65f6\u95f4\u5173\u7cfb\u5bfc\u81f4\u7684\u989c\u8272\u3001\u5377\u66f2\u5ea6\u7b49\u4e0b\u6ed1\uff0c\u672c\u8ba1\u5212\u4ec5\u63d0\u4f9b\u4fdd\u517b\u548c\u7ef4\u62a4\uff0c\u4e0d\u627f\u8bfa\u6700\u7ec8\u6548\u679c\u4e0e\u7b2c\u4e00\u6b21\u70eb/\u67d3\u540e\u4e00\u81f4\u3002</p><p>c.\u672c\u8ba1\u5212\u4e0d\u53ef\u66ff\u4ee3\u5b8c\u6574\u7684\u67d3/\u70eb\u670d\u52a1\uff0c\u4ec5\u4f5c\u4e3a\u540e\u7eed\u4e00\u5b9a\u65f6\u95f4\u5185\u7684\u53d1\u578b\u4fdd\u517b\u7ef4\u62a4\u4f7f\u7528\u3002</p><p>\u2462&nbsp;\u670d\u52a1\u652f\u6301</p><p>a.\u6bcf\u4e00\u4efd\u8ba1\u5212\u4ec5\u9002\u7528\u4e8e\u5bf9\u5e94\u524d\u4e00\u9879\u670d\u52a1\u7684\u989c\u4fdd\u652f\u6301\uff0c\u5982\uff1a\u67d3\u53d1\u540e\u6fc0\u6d3b\u7684\u8ba1\u5212\u5305\u542b\u300c\u9501\u8272\u7a33\u5b9a\u300d\u670d\u52a1\uff0c\u70eb\u53d1\u540e\u6fc0\u6d3b\u7684\u8ba1\u5212\u5305\u542b\u300c\u5f39\u6027\u7a33\u5b9a\u300d\u7b49\uff0c\u6700\u7ec8\u4ee5\u4e13\u4e1a\u53d1\u578b\u5e08\u8bc4\u5b9a\u7ed3\u679c\u4e3a\u51c6\u3002</p><p>b.\u5176\u4e2d\u6240\u6709\u8ba1\u5212\u5747\u53ef\u76f4\u63a5\u83b7\u5f97&nbsp;&nbsp;<strong>LUMEN STUDIO</strong> \u4e13\u4e1a\u70eb\u67d3\u4e13\u5bb6\u63d0\u4f9b\u7684\u54a8\u8be2\u5e2e\u52a9\uff08\u5305\u62ec\u67d3\u70eb\u5efa\u8bae\u3001\u517b\u62a4\u6253\u7406\u5efa\u8bae\u7b49\uff09\u3002</p><p><br></p><p><span style='color: rgb(94, 94, 94);'>*\u5728\u7b26\u5408\u4e2d\u534e\u4eba\u6c11\u5171\u548c\u56fd\u6cd5\u5f8b\u7684\u5927\u63d0\u4e0b\uff0c\u672c\u8ba1\u5212\u6700\u7ec8\u89e3\u91ca\u6743\u5f52&nbsp;</span><strong style='color: rgb(94, 94, 94);'>LUMEN STUDIO</strong><span style='color: rgb(94, 94, 94);'>&nbsp;\u6240\u6709</span></p>");
        startActivity(intent);
    }

    private void loadOrderKeepList(){
        progressDialog.show();
        // Cleared before the request starts and set again in both callbacks, so exactly one page
        // request is open at a time.
        canLoadMore = false;
        SalonApi.checkOrderKeepList(this, uid, ++page, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                // Undoes the ++page above, so the next scroll retries the same page rather than
                // skipping it.
                page--;
                canLoadMore = true;
                ToastUtils.showToast(USalonOrderKeepSaleActivity.this, message, 2);
            }
            @Override
            public void onSuccess(JSONArray data) {
                progressDialog.dismiss();
                canLoadMore = true;
                if (data != null) {
                    // Resets the footer to (false, true) first, and the branches below may
                    // override it.
                    adapter.setShowFooter(false, true);
                    if (page == 1) {
                        // Rows already in the list are dropped on page 1, so a reload of the first
                        // page replaces the list rather than adding to it.
                        adapter.items.clear();
                        // For example, 20 rows gives setShowFooter(true, true), and 3 rows gives
                        // (false, false). 100 or more rows keeps the (false, true) set above.
                        if (data.size() < 100) {
                            adapter.setShowFooter(data.size() > 5, data.size() > 5);
                        }
                    } else if (data.size() == 0) {
                        // An empty later page sets (true, true), and the scroll listener checks
                        // this through isShowFooter and isNodata.
                        adapter.setShowFooter(true, true);
                    }
                    adapter.items.addAll(data);
                    // Hands the whole accumulated list to the adapter, with 2 and the order id,
                    // after each page.
                    adapter.setItemList(adapter.items, 2, orderId);
                    // The empty layout shows only when the first page has no rows. Any page that
                    // returns rows hides it again.
                    noDataLayout.setVisibility(page == 1 && data.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A null page shows the empty layout on any page, and the rows already loaded
                    // stay in the adapter.
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //page-loading monitor
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Refreshed on every onScrolled call, so it holds the last visible row at the moment
        // scrolling stops.
        private int lastVisiblePosition;//The last position of the list visibility
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The last row counts as reached when lastVisiblePosition + 1 equals the item count.
            // With 10 items, the last visible index must be 9.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && (lastVisiblePosition + 1) == adapter.getItemCount()
                    && adapter.isShowFooter()
                    && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                // While a request is still open the scroll is ignored. Later scrolling to the end
                // triggers the load again.
                if(canLoadMore){
                    loadOrderKeepList();//page - loading to request the interface
                }
            }
        }
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    private void bindViews(){
        // Maps binding fields to the names used in this class. The empty-page views come from the
        // included no-data layout.
        avatarView = binding.ivCusHeader;
        customerNameText = binding.tvCusName;
        explainText = binding.tvExplain;
        serviceListView = binding.rcvServiceList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }
}
