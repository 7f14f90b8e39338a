/*
 * Shows an ApplyNoticeAdapter list with the title bar hidden and an empty-state text and icon.
 * showLoading shows the progress dialog and clears canLoadMore, and initData calls it last. While
 * canLoadMore is false, scroll-triggered loads are skipped and touches on the list are consumed.
 * The scroll listener calls showLoading when scrolling stops on the final adapter item.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.ApplyNoticeAdapter;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.ImageUtils;

public class MyStoreListFragment extends BaseFragment<LayoutSingleListBinding> {
    private ApplyNoticeAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private TextView noDataText;
    private RelativeLayout titleLayout;
    private ImageView noDataIcon;

    /**
     * Starts true, and showLoading sets it to false. While it is false, scroll loads and touches
     * on the list are blocked.
     */
    private boolean canLoadMore = true;

    /**
     * Fires when scrolling stops with the last adapter item visible, for example position 9 of 10
     * items. The adapter must also report a footer and not nodata.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition; //屏幕中最后一个可见子项的position
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            //当屏幕停止滚动，加载更多
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount()
                    && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore){
                    showLoading();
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
     * Shows the dialog only if it exists and is not already showing, so repeated calls don't stack
     * dialogs. The flag is cleared either way.
     */
    private void showLoading() {
        if (this.progressDialog != null && !this.progressDialog.isShowing()){
            this.progressDialog.show();
        }
        canLoadMore = false;
    }

    public MyStoreListFragment() {
    }

    private void initViews() {
        recyclerView = binding.rcvMyStore;
        noDataText = binding.includeListNoData.tvNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
        titleLayout = binding.includeTitle.includeTitle;
    }

    /**
     * Returning true consumes the touch, freezing the list while canLoadMore is false.
     */
    private boolean shouldBlockTouch(View v, MotionEvent event) {
        // 当加载数据的时候，不处理滑动事件
        return !canLoadMore;
    }

    public static MyStoreListFragment newInstance() {
        return new MyStoreListFragment();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        initViews();
        // The included title bar is hidden in this screen.
        titleLayout.setVisibility(View.GONE);

        noDataText.setText("暂无提报内容");
        String url = "http://cdn-test.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg";
        ImageUtils.setIcon(activity, url, R.drawable.basecore_no_data, noDataIcon);

        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ApplyNoticeAdapter(activity, 3);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOnTouchListener((v, event) -> shouldBlockTouch(v, event));

        // Runs after the listeners are attached, so the touch blocker takes effect from the first
        // touch.
        showLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding after the view is destroyed; initViews must run again before the
        // views are used.
        binding = null;
    }
}
