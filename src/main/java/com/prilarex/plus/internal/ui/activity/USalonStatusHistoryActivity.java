/*
 * Pages a user's status history from SalonApi.queryStatusHisList, using the uid and pageType from
 * the launching intent, into a FileHistoryAdapter2. A load starts when the screen opens and again
 * when a scroll stops on the last row, with page and canLoadMore shared between the loader and the
 * scroll listener. While a request is open the list consumes touches, so it cannot be scrolled
 * into a second load. Pages are appended as they arrive, and an empty first page shows the no-data
 * layout.
 */
package com.prilarex.plus.internal.ui.activity;

import com.prilarex.plus.internal.R;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.api.SalonApi;
import com.prilarex.plus.internal.adapter.FileHistoryAdapter2;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class USalonStatusHistoryActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {
    private RecyclerView recyclerView;
    private ImageView noDataImage;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private MyLinearLayoutManager layoutManager;
    private FileHistoryAdapter2 adapter;
    /**
     * Last page asked for, starting at 0. The ++page in loadStatusHistory makes the first request
     * page 1, and a failure steps it back.
     */
    private int page;
    /**
     * False from the start of a request until either callback runs, and read by both the scroll
     * listener and the touch listener.
     */
    private boolean canLoadMore = true;
    private String uid;
    /**
     * Read from the intent with 0 as the default and sent with every history request.
     */
    private int pageType;

    //page - loading monitoring
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;//The last position of the list visibility

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads only when the scroll is idle, the last row (lastVisiblePosition + 1 == item
            // count) is visible, the footer is shown and isNodata is false.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && (lastVisiblePosition + 1) == adapter.getItemCount()
                    && adapter.isShowFooter()
                    && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if(canLoadMore){
                    loadStatusHistory();//page - loading to request the interface
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * Request list data
     */
    private void loadStatusHistory(){
        progressDialog.show();
        canLoadMore = false;
        // The request uses uid and pageType as read in initListView.
        SalonApi.queryStatusHisList(this, pageType, uid, ++page, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                canLoadMore = true;
                // Restores the page number, so a later scroll asks for the same page again.
                page--;
                progressDialog.dismiss();
                ToastUtils.showToast(USalonStatusHistoryActivity.this,message, 2);
            }

            @Override
            public void onSuccess(JSONArray data) {
                progressDialog.dismiss();
                canLoadMore = true;
                if (data != null) {
                    adapter.setShowFooter(false, true);
                    // Rows are appended before the page checks, and page 1 does not clear
                    // fileHistory first.
                    adapter.fileHistory.addAll(data);
                    if (page == 1) {
                        // For example, 10 rows on page 1 gives setShowFooter(true, true), and 2
                        // rows gives (false, false). 15 or more keep the (false, true) set above.
                        if (data.size() < 15) {
                            adapter.setShowFooter(data.size() > 3, data.size() > 3);
                        }
                    } else if (data.size() == 0) {
                        //Data already loaded
                        adapter.setShowFooter(true, true);
                    }
                    adapter.setFileHistoryList(adapter.fileHistory);
                    if (page == 1 && data.size() == 0) {//Display empty page
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A null result shows the empty layout on page 1. On a later page it sets the
                    // footer to (true, true) and redraws the list instead.
                    if (page == 1) {
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setShowFooter(true, true);
                        adapter.notifyDataSetChanged();//Refresh
                    }
                }
            }
        });
    }

    private void bindViews(){
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, getString(R.string.history_str));
        // initListView reads uid and pageType and creates the adapter, so it must run before the
        // first load uses them.
        initListView();
        loadStatusHistory();
    }

    /**
     * Initialize the list of views
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListView(){
        uid = getIntent().getStringExtra("uid");
        pageType = getIntent().getIntExtra("pageType", 0);
        //Empty page
        noDataText.setText(R.string.no_edit_his_str);
        ImageUtils.setIcon(this, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_no_data, noDataImage);

        // Passes true to setHasFixedSize before the layout manager and adapter are attached.
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(USalonStatusHistoryActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FileHistoryAdapter2(this);
        recyclerView.setAdapter(adapter);//Set the adapter to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener((v, event) -> onListTouch(v,event));
    }

    // list event setting: touches are consumed while a page is loading
    private boolean onListTouch(View v, MotionEvent event) {
        // Returning true consumes the event while a request is open. Returning false lets the
        // RecyclerView scroll and handle the touch as usual.
        if(!canLoadMore){
            return true;
        }
        return false;
    }

}
