/*
 * Lists one craftsman's build-file detail records, page by page, for a chosen time range. initData
 * reads craftsmanId and timeType from the intent, sets up the list with its scroll and touch
 * listeners, and loads the first page. loadDetails and the listeners share pageNum and
 * canLoadMore: a request clears canLoadMore, its callback sets it again, and touches on the list
 * are consumed while it is clear. Letting a scroll settle on the last adapter position loads the
 * next page. Picking a new range in the time popup resets pageNum to 0, so the list starts over.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.BuildFileModule;
import com.prilarex.plus.internal.core.bean.FileBuildDetailBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.api.StatisticsApi;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.FileBuildAdapter;
import com.prilarex.plus.internal.dialog.ListPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BuildRecordDetailActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {
    private RecyclerView recyclerView;
    private TextView timeSetView;
    private TextView noDataText;
    private LinearLayout noDataLayout;
    private ImageView noDataIcon;
    private String[] timeOptions;
    private List<String> timeOptionList;
    private ListPopup timeDialog;
    private FileBuildAdapter adapter;
    private MyLinearLayoutManager layoutManager;
    /**
     * Sent with every request. It is null when the intent carries no such extra.
     */
    private String craftsmanId;
    private int timeType = 0;
    /**
     * False from the start of a request until its callback runs. This keeps the scroll listener
     * from starting a second load meanwhile.
     */
    private boolean canLoadMore = true;
    /**
     * Number of the last page requested. 0 means the next load fetches page 1 and replaces the
     * list.
     */
    private int pageNum = 0;

    private void loadDetails(int dataType) {
        progressDialog.show();
        canLoadMore = false;
        BuildFileModule module = new BuildFileModule();
        module.setCraftsmanId(craftsmanId);
        // Advanced before the call and rolled back on failure, so the next load asks for the
        // same page again.
        module.setPageNum(++pageNum);
        module.setDateType(dataType);
        StatisticsApi.getFileRecordDetail(this, module, new ResultCallback<FileBuildDetailBean>() {
            @Override
            public void onFailed(String message) {
                // Callbacks that arrive after the screen starts closing are ignored, so no dialog
                // or view is touched then.
                if (!isFinishing() && !isDestroyed()) {
                    pageNum--;
                    canLoadMore = true;
                    progressDialog.dismiss();
                    ToastUtils.showToast(BuildRecordDetailActivity.this, message, 2);
                }
            }

            @Override
            public void onSuccess(FileBuildDetailBean data) {
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    canLoadMore = true;
                    timeSetView.setText(timeOptions[dataType]);
                    List<FileBuildDetailBean.ResultBean> list = data.getResult();
                    if (list != null) {
                        // The footer shows by default to allow more loads. On page 1 a list under 8 items shows it
                        // only when there are more than 3 (5 shows it, 3 hides it). A later page
                        // with 0 items shows it as the end marker.
                        adapter.setShowFooter(false, true);
                        if (pageNum == 1) {
                            // Page 1 replaces what was shown, for example after a range change.
                            // Later pages append to it.
                            adapter.items.clear();
                            if (list.size() < 8) {
                                adapter.setShowFooter(list.size() > 3, list.size() > 3);
                            }
                        } else if (list.size() == 0) {    //分页无数据显示footer
                            adapter.setShowFooter(true, true);
                        }
                        adapter.items.addAll(list);
                        adapter.setItemList(adapter.items);
                        // The empty view appears only for an empty first page. An empty later page
                        // keeps the rows already shown.
                        noDataLayout.setVisibility(pageNum == 1 && list.size() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        // A missing result list also shows the empty view, whatever the page.
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    private void bindViews() {
        recyclerView = binding.rcvMyStore;
        timeSetView = binding.includeTitle.tvTimeSet;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataIcon = binding.includeListNoData.ivNoData;
        timeSetView.setOnClickListener(this);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated by onScrolled and read when scrolling stops.
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads only when the last visible position is the adapter's final one, the footer
            // flag is on and the adapter is not in its no-data state. For example, with
            // getItemCount() of 11, position 10 must be visible when the scroll settles.
            // canLoadMore then blocks a repeat while a request is pending.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount() && adapter.isShowFooter() && !adapter.isNodata()) {
                Logger.e("加载更多 ...");
                if (canLoadMore) {
                    loadDetails(timeType);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        }
    };

    private boolean onListTouch(View v, MotionEvent e) {
        // Returning true consumes the touch, so the list can't be dragged while a page is loading.
        return !canLoadMore;
    }

    private void onTimeSelected(int position, String name) {
        // As in the record list, the option name picks the range. An unknown name keeps the
        // current range.
        switch (name) {
            case "今日":
                timeType = 0;
                break;
            case "本周":
                timeType = 1;
                break;
            case "本月":
                timeType = 2;
                break;
        }
        // Reset so the next load asks for page 1 and clears the previous range's rows.
        pageNum = 0;
        loadDetails(timeType);
        timeDialog.dismiss();
    }

    private void initTimeOptions() {
        timeOptionList = new ArrayList<>();
        timeOptions = getResources().getStringArray(R.array.build_file_times);
        timeSetView.setText(timeOptions[timeType]);
        Collections.addAll(timeOptionList, timeOptions);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        bindViews();
        super.setTitleAndBack(this, getString(R.string.title_store_record));
        noDataText.setText(R.string.msg_no_card_transfer_record);
        ImageUtils.setIcon(this,
                "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.no_result_yet, noDataIcon);
        timeSetView.setVisibility(View.VISIBLE);
        craftsmanId = getIntent().getStringExtra("craftsmanId");
        // The range passed in by the caller, or 0 when absent. It is used for the first load and
        // for the label.
        timeType = getIntent().getIntExtra("timeType", 0);
        recyclerView.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FileBuildAdapter(BuildRecordDetailActivity.this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        // Installs onListTouch, which blocks touches on the list during a load.
        recyclerView.setOnTouchListener((v, e) -> onListTouch(v, e));
        loadDetails(timeType);
        // Labels the time button with the option at timeType, so a range passed in the intent
        // shows correctly.
        initTimeOptions();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_time_set) {
            // A fresh popup is built on each tap. onTimeSelected dismisses it through timeDialog.
            timeDialog = new ListPopup(this, timeOptionList);
            timeDialog.setItemClickListener((position, name) -> onTimeSelected(position, name));
            timeDialog.setOff(0, CommonHelper.px2dip(this, 35f));
            timeDialog.show(3, v);
        }
    }
}
