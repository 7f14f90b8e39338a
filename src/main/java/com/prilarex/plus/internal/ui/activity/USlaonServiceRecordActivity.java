/*
 * Pages through a customer's service history for the uid passed in the intent. Each JSON page
 * becomes typed service-info beans held in the adapter's list. loadHistory raises pageNumber and
 * clears canLoadMore until its callback returns. The scroll listener asks for the next page when
 * scrolling stops on the footer. A touch listener swallows touches while a request is pending, so
 * the list cannot be scrolled mid-load.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.adapter.FileHistoryAdapter;
import com.prilarex.plus.internal.core.bean.USalonCustomerFileBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import com.orhanobut.logger.Logger;

public class USlaonServiceRecordActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {

    private RecyclerView recyclerView;
    private LinearLayout noDataLayout;
    private ImageView noDataImage;
    private TextView noDataText;
    private FileHistoryAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    private String uid;
    private boolean canLoadMore = true;
    private int pageNumber = 0;

    private void loadHistory() {
        // Cleared for the whole request. Both callbacks set it back to true.
        canLoadMore = false;
        progressDialog.show();
        pageNumber++;
        SalonApi.queryUserServiceHisList(this, pageNumber, uid, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String msg) {
                // Rolls back the page, so the next load retries it rather than skipping it.
                pageNumber--;
                canLoadMore = true;
                progressDialog.dismiss();
                ToastUtils.showToast(USlaonServiceRecordActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONArray result) {
                canLoadMore = true;
                progressDialog.dismiss();
                if (result != null) {
                    adapter.setShowFooter(false, true);
                    if (pageNumber == 1) {
                        adapter.fileHistoryList.clear();
                        // Eight rows is the threshold here. Page 1 with 2 rows gives (false,
                        // false), with 5 rows gives (true, true), and 8 or more keeps (false,
                        // true).
                        if (result.size() < 8) {
                            adapter.setShowFooter(result.size() > 2, result.size() > 2);
                        }
                    } else if (result.size() == 0) {
                        adapter.setShowFooter(true, true);
                    }
                    // Serialises the array back to a JSON string and parses it into typed beans
                    // before appending.
                    adapter.fileHistoryList.addAll(JSON.parseArray(result.toJSONString(), USalonCustomerFileBean.ResultBean.UsalonServiceInfoBean.class));
                    adapter.setFileHistoryList(adapter.fileHistoryList);
                    noDataLayout.setVisibility(pageNumber == 1 && result.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A null first page shows the empty view. A null later page is treated like an
                    // empty one: footer flags set and the list refreshed unchanged.
                    if (pageNumber == 1) {
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setShowFooter(true, true);
                        adapter.setFileHistoryList(adapter.fileHistoryList);
                    }
                }
            }
        });
    }

    private void bindViews() {
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        bindViews();
        uid = getIntent().getStringExtra("uid");
        noDataText.setText(R.string.none_service_record_tips);
        ImageUtils.setIcon(this, "http://cdn.example/images/no_data.jpg", R.drawable.placeholder, noDataImage);
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FileHistoryAdapter(this, uid);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // A touch listener that returns true consumes the event before the RecyclerView sees it.
        recyclerView.setOnTouchListener(this::blockTouchWhileLoading);
    }

    private boolean blockTouchWhileLoading(View view, MotionEvent motionEvent) {
        // Returns true while a request is pending, which blocks touches until canLoadMore is
        // restored.
        return !canLoadMore;
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        private int lastVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only when scrolling settles on the last item, the footer is shown, the
            // adapter is not in its no-data state and no request is pending.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadHistory();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Kept current on every scroll step so the idle check compares against the latest
            // position.
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }
    };

    @Override
    public void initData() {
        super.initData();
        setTitleAndBack(this, getString(R.string.order_record_title));
        // Views and the adapter must exist before the first load, because its callback uses both.
        setupViews();
        loadHistory();
    }
}
