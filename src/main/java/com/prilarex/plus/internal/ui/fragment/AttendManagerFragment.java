/*
 * Shows one page-by-page list of attendance records in a pull-to-refresh RecyclerView, set up by a
 * list type and an attendance type that newInstance passes in. First display, a pull or a matching
 * broadcast resets the page and calls loadAttendList, and scrolling to the end asks for the next
 * page. The loading flag is shared by refresh, scroll and touch handling so that only one request
 * runs at a time. The request callback fills the adapter, the empty view, the bottom button and,
 * for one type pair, the host's title count.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.AttendanceRequests;
import com.prilarex.plus.internal.core.bean.AttendListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.activity.EditAttendanceActivity;
import com.prilarex.plus.internal.ui.adapter.AttendanceAdapter;
import com.prilarex.plus.internal.ui.interfaces.OrderTabHost;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AttendManagerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcv_examine)
    RecyclerView mRcvExamine;
    @BindView(R.id.lin_no_data)
    LinearLayout mLinNoData;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.iv_no_data)
    ImageView mIvNoData;
    @BindView(R.id.tv_bottom_btn)
    TextView mTvBottomBtn;

    /**
     * Built in initData with both types and the progress dialog; its dataList holds every page
     * loaded since the last refresh.
     */
    private AttendanceAdapter adapter;
    private int listType;
    private int attendType;
    /**
     * page is the page being or last fetched, starting at 1 once a request starts; totalCount sums
     * rows across pages and is only reported for attendType 1 with listType 0.
     */
    private int page, totalCount = 0;
    private MyLinearLayoutManager layoutManager;
    /**
     * True while no request is in flight: loadAttendList sets it false, both callbacks set it
     * back, and refresh, load-more and touch handling all check it first.
     */
    private boolean loading = true;//是否加载成功（防止重复加载）

    /**
     * attendType 1 has its own pair of messages and every other value shares the second pair;
     * within each pair, listType 0 takes the first string.
     */
    private int getEmptyStringRes(int listType, int attendType) {
        switch (attendType) {
            case 1:
                return listType == 0 ? R.string.no_record_onme : R.string.no_record_examine_his;
            default:
                return listType == 0 ? R.string.no_attend : R.string.no_attend_his;
        }
    }

    private void openEditAttendance(View view) {
        // Ignores a second tap that comes too soon, so one press opens only one editor screen.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        startActivity(new Intent(activity, EditAttendanceActivity.class));
    }

    /**
     * initData reads both values from this bundle, so creating the fragment any other way leaves
     * getArguments null there.
     */
    public static AttendManagerFragment newInstance(int listType, int attendType) {
        Bundle bundle = new Bundle();
        AttendManagerFragment fragment = new AttendManagerFragment();
        bundle.putInt("listType", listType);
        bundle.putInt("attendType", attendType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fresh_rcv_tab_list;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        onRefresh();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        listType = getArguments().getInt("listType");
        attendType = getArguments().getInt("attendType");
        mTvNoData.setText(getString(getEmptyStringRes(listType, attendType)));
        //图片加载
        ImageUtils.setIcon(activity, "http://assets.example/app-skin/prod/static/empty_bg.png", R.mipmap.icon_no_data, mIvNoData);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark, R.color.press_colorPrimary);
        mRcvExamine.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        mRcvExamine.setLayoutManager(layoutManager);
        adapter = new AttendanceAdapter(activity, listType, attendType, progressDialog);
        mRcvExamine.setAdapter(adapter);
        mRcvExamine.addOnScrollListener(scrollListener);
        // While a request is in flight, returning true consumes every touch, so the list can't be
        // scrolled into another load-more; otherwise touches pass on.
        mRcvExamine.setOnTouchListener((v, event) -> {
            if (!loading) {//返回，不再处理后续触摸
                return true;
            }
            return false;
        });
        mTvBottomBtn.setOnClickListener(this::openEditAttendance);
    }

    /**
     * Any broadcast with the refresh action reloads from page 1, so other screens can signal that
     * records changed.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "prilarex.plus.refresh.atted":
                    onRefresh();
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.atted");
        // Registered on the host activity here and unregistered in onDestroy; the two must stay
        // paired, or the receiver leaks or unregisterReceiver throws.
        activity.registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        if (null != refreshReceiver) {
            activity.unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Written on every scroll by onScrolled and read when scrolling stops.
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Asks for the next page only when scrolling settles with the last position visible
            // (for example position 10 with 11 items) and the adapter reports a footer and not the
            // no-data state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                if (adapter.isShowFooter() && !adapter.isNodata()) {
                    Logger.e("加载更多 ...");
                    if (loading) {
                        loadAttendList();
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

    @Override
    public void onRefresh() {//刷新
        // Skipped while a request runs; otherwise page is reset to 0 so that loadAttendList's
        // pre-increment requests page 1.
        if (loading) {
            showProgress();
            page = 0;
            loadAttendList();
        }
    }

    /**
     * 加载考核列表
     */
    private void loadAttendList() {
        // Cleared before the call and restored in both callbacks; page is incremented before the
        // request, so it holds the page being fetched.
        loading = false;
        AttendanceRequests.getAttendList(activity, attendType, listType, ++page, new ResultCallback<AttendListBean>() {
            @Override
            public void onSuccess(AttendListBean result) {
                hideProgress();
                loading = true;
                if (null != result) {
                    List<AttendListBean.ResultBean> attendActList = result.getResult();
                    // Default footer state, which is overridden below for a short first page or an
                    // empty later page.
                    adapter.setShowFooter(false, true);
                    if (page == 1) {//初始化 或 刷新。清空原数据
                        totalCount = 0;
                        adapter.dataList.clear();
                        // A first page with fewer than 8 rows means no more pages: 5 rows give the
                        // footer call (true, true), and 0 or 1 row give (false, false).
                        if (attendActList.size() < 8) {//数量小于瀑布流加载数量，说明没有更多数据
                            adapter.setShowFooter(attendActList.size() > 1, attendActList.size() > 1);
                        }
                    } else {
                        // An empty later page turns the footer back on with (true, true).
                        if (attendActList.size() == 0) {
                            adapter.setShowFooter(true, true);
                        }
                    }
                    adapter.dataList.addAll(attendActList);
                    adapter.setItemList(adapter.dataList);
                    // Only this type pair updates a count, and it needs the host activity to
                    // implement OrderTabHost or the cast throws; pages of 10 and 4 rows report 14.
                    if (attendType == 1 && listType == 0) {
                        totalCount += attendActList.size();
                        ((OrderTabHost) activity).setTitleCount(totalCount);
                    }
                    // The empty view shows only when page 1 comes back empty, so an empty later
                    // page keeps the loaded rows visible.
                    mLinNoData.setVisibility(page == 1 && attendActList.size() == 0 ? View.VISIBLE : View.GONE);
                    //首页无数据时显示底部按钮
                    mTvBottomBtn.setVisibility(listType == 0 && attendType == 0 && page == 1 && attendActList.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A null result shows the empty view and leaves the adapter's data as it was.
                    mLinNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                hideProgress();
                loading = true;
                // Undoes the pre-increment so the next attempt asks for the same page: a failed
                // page 3 leaves page at 2, and a failed refresh leaves it at 0.
                page--;
                ToastUtils.showToast(activity, errMsg, 2);
            }
        });
    }

    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name combines both types so each tab's usage is recorded separately; onPause
        // ends the same name.
        MobclickAgent.onPageStart("AttendManagerFragment_page_" + attendType + "_list_" + listType);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AttendManagerFragment_page_" + attendType + "_list_" + listType);
    }
}
