/*
 * Shows a paged list of a file's edit history, identified by the "uid" intent extra, in a
 * RecyclerView. initData binds the views, sets the title, configures the list and requests the
 * first page. Each later page is requested when a scroll comes to rest on the last item while the
 * adapter's footer is showing. The canLoadMore flag is shared by the loader, the scroll listener
 * and the touch listener. It is false while a request is in flight, which stops a second request
 * and swallows touches on the list.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.network.request.CommentApi;
import com.prilarex.plus.internal.adapter.FileEditHistoryAdapter;
import com.prilarex.plus.internal.core.bean.FileEditHistoryBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

import com.orhanobut.logger.Logger;

public class FileHistoryActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {
    private RecyclerView recyclerView;
    private TextView noDataText;
    private ImageView noDataImage;
    private LinearLayout noDataLayout;
    /**
     * False only between sending a request and its callback returning, which keeps page loads from
     * overlapping.
     */
    private boolean canLoadMore = true;
    private FileEditHistoryAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    /**
     * Number of the last page requested; starts at 0 and is incremented before each request.
     */
    private int pageNum;
    /**
     * Read from the "app" intent extra in initViews and passed both to the adapter and to every
     * request.
     */
    private int appType = 0;

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(FileHistoryActivity.this, getString(R.string.label_file_history));
        // initViews must run before loadFileHistory because it creates the adapter the callback
        // fills and reads the appType the request sends.
        initViews();
        loadFileHistory();
    }

    private void loadFileHistory() {
        progressDialog.show();
        canLoadMore = false;
        String uid = getIntent().getStringExtra("uid");
        // pageNum advances before the request, so the first call asks for page 1. onFailed rolls
        // it back, so the next load asks for the failed page again.
        CommentApi.getFileHistoryList(this, uid, ++pageNum, appType, new ResultCallback<FileEditHistoryBean>() {
            @Override
            public void onSuccess(FileEditHistoryBean historyBean) {
                FileHistoryActivity.this.progressDialog.dismiss();
                FileHistoryActivity.this.canLoadMore = true;
                List<FileEditHistoryBean.ResultBean> historyList = historyBean.getResult();
                // A null result shows the empty state and leaves the list unchanged; pageNum keeps
                // its advanced value, so the next load asks for the following page.
                if (historyList == null) {
                    FileHistoryActivity.this.noDataLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Resets the footer to (false, true) before the page-size rules below may replace
                // it.
                FileHistoryActivity.this.adapter.setShowFooter(false, true);
                FileHistoryActivity.this.adapter.historyList.addAll(historyList);
                if (pageNum == 1) {
                    // A short first page sets the footer from its size: 5 items gives (true, true)
                    // and 2 items gives (false, false); 8 or more keeps the reset value.
                    if (historyList.size() < 8)
                        FileHistoryActivity.this.adapter.setShowFooter(historyList.size() > 3, historyList.size() > 3);
                } else {
                    if (historyList.size() == 0) {
                        FileHistoryActivity.this.adapter.setShowFooter(true, true);
                    }
                }
                // The adapter receives its own accumulated list, so each page is appended to what
                // earlier pages loaded.
                FileHistoryActivity.this.adapter.setFileHistoryList(FileHistoryActivity.this.adapter.historyList);
                // The empty-state layout appears only when the first page comes back empty; any
                // other non-null result hides it.
                FileHistoryActivity.this.noDataLayout.setVisibility(pageNum == 1 && historyList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(String msg) {
                FileHistoryActivity.this.canLoadMore = true;
                FileHistoryActivity.this.pageNum--;
                FileHistoryActivity.this.progressDialog.dismiss();
                ToastUtils.showToast(FileHistoryActivity.this, msg, 2);
            }
        });
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll so that onScrollStateChanged knows where scrolling stopped.
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The next page loads only when the list has come to rest with its last item visible,
            // the footer is showing and the adapter is not in its no-data state. canLoadMore then
            // drops the trigger while a page is already loading.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()
                    && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadFileHistory();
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
        //View
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        noDataText.setText(R.string.label_no_data2);
        ImageUtils.setIcon(this, "http://cdn.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.ic_default_logo, noDataImage);
        appType = getIntent().getIntExtra("app", 0);
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        //initAdapter
        adapter = new FileEditHistoryAdapter(this, appType);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        // Touches are swallowed while a page is loading
        recyclerView.setOnTouchListener((v, event) -> {
            return shouldBlockTouch(v, event);
        });
    }

    /**
     * Returning true consumes the touch, so the list ignores gestures while canLoadMore is false,
     * that is, while a request is pending.
     */
    private boolean shouldBlockTouch(View view, MotionEvent event) {
        if (!canLoadMore) {
            return true;
        }
        return false;
    }
}
