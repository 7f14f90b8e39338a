/*
 * Searches material-apply records by the typed keyword and lists them page by page in a
 * RecyclerView with a running total. The search button, the keyboard search action and a refresh
 * broadcast all go through onRefresh. onRefresh zeroes page and resultCount, and then
 * searchMaterials asks MaterialApi for the next page. When scrolling comes to rest on the last
 * row, the scroll listener asks for a further page. isIdle is false while a request is out; it
 * blocks list touches and keeps the scroll listener from sending a second request. The receiver
 * registered in initData is unregistered in onDestroy.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.MaterialApplyAdapter;
import com.prilarex.plus.internal.api.MaterialApi;
import com.prilarex.plus.internal.core.bean.MaterialApplyBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivitySearchMatrlExamineBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.X20LineDecoration;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

// 物料领用的搜索界面
public class SearchMatrlExamineActivity extends BaseSwipeBackActivity<ActivitySearchMatrlExamineBinding> {

    private EditText searchInput;
    private RecyclerView resultList;
    private TextView totalResult;
    /**
     * Number of the last page requested. A refresh sets it to 0, so the pre-increment in
     * searchMaterials sends page 1 first.
     */
    private int page;
    /**
     * Sum of the row counts received since the last refresh, shown as the total.
     */
    private int resultCount = 0;
    private MyLinearLayoutManager layoutManager;
    private MaterialApplyAdapter adapter;
    /**
     * False from the moment a request is sent until either callback runs.
     */
    private boolean isIdle = true;

    private void initViews() {
        searchInput = binding.edtInputMsg;
        resultList = binding.rcvSearchResult;
        totalResult = binding.tvTotalResult;

        binding.tvSearch.setOnClickListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        initViews();
        super.setTitleAndBack(this, getString(R.string.title_search_record));
        searchInput.setHint(R.string.material_apply_serach_tip);
        resultList.setHasFixedSize(true);
        // Kept as a field because the scroll listener reads findLastVisibleItemPosition from it.
        layoutManager = new MyLinearLayoutManager(this);
        resultList.setLayoutManager(layoutManager);
        resultList.addItemDecoration(new X20LineDecoration(CommonHelper.dip2px(this, 10.0F), false, false));
        // The adapter's applyList is the backing list that searchMaterials clears on page 1 and
        // appends to on later pages.
        adapter = new MaterialApplyAdapter(this, 0, 1, progressDialog);
        resultList.setAdapter(adapter);

        resultList.addOnScrollListener(scrollListener);
        // Returning true consumes the touch, so the list cannot be scrolled or tapped while a
        // request is running.
        resultList.setOnTouchListener((v, event) -> {
            return shouldBlockTouch(v, event);
        });

        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });

        // When this action is broadcast, the current keyword is searched again from page 1.
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.material.list");
        registerReceiver(refreshReceiver, filter);
    }

    // 请求进行中时屏蔽列表触摸
    private boolean shouldBlockTouch(View v, MotionEvent event) {
        return !isIdle;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_search) {
            onRefresh();
        }
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.material.list".equals(intent.getAction())) {
                onRefresh();
            }
        }
    };

    /**
     * With page at 0, the next request asks for page 1, so onSuccess replaces the shown rows
     * instead of appending to them.
     */
    private void onRefresh() {
        page = 0;
        resultCount = 0;
        searchMaterials();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // IME_ACTION_UNSPECIFIED has the same value as IME_NULL, the id an Enter key event arrives
        // with, so hardware Enter can also search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            // The search action starts a search on its own; with a key event only its key-down
            // does. Returning true keeps the editor from also applying its default handling.
            if (event == null ? actionId == EditorInfo.IME_ACTION_SEARCH : event.getAction() == KeyEvent.ACTION_DOWN) {
                onRefresh();
                return true;
            }
        }
        return false;
    }

    private void searchMaterials() {
        // An empty keyword stops here with a toast before isIdle or page is touched, so nothing
        // has to be undone.
        if (TextUtils.isEmpty(searchInput.getText())) {
            ToastUtils.showToast(this, getString(R.string.input_cannot_empty_tip), 3);
            return;
        }
        isIdle = false;
        progressDialog.show();
        // page is raised before the request is sent, and onFailed lowers it again.
        MaterialApi.getMaterialApplyList(this, 2, -1, ++page, searchInput.getText().toString(), new ResultCallback<MaterialApplyBean>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                // Undoes the pre-increment so the next attempt asks for the same page; for
                // example, a failed page 3 leaves page at 2, and the next scroll sends 3 again.
                page--;
                isIdle = true;
                ToastUtils.showToast(SearchMatrlExamineActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(MaterialApplyBean infos) {
                progressDialog.dismiss();
                isIdle = true;
                if (infos != null && infos.getResult() != null && infos.getResult().size() > 0) {
                    List<MaterialApplyBean.ResultBean> result = infos.getResult();
                    // Hides the footer first; the branches below turn it back on when fewer than 8
                    // rows arrive, which is treated as the last page.
                    adapter.setShowFooter(false, true);
                    if (page == 1) {
                        adapter.applyList.clear();
                        if (result.size() < 8) {
                            // On a short first page, the footer shows only when more than one row
                            // arrived: 5 rows give setShowFooter(true, true), and 1 row gives
                            // (false, false).
                            adapter.setShowFooter(result.size() > 1, result.size() > 1);
                        }
                    } else {
                        if (result.size() < 8) {
                            adapter.setShowFooter(true, true);
                        }
                    }
                    adapter.applyList.addAll(result);
                    // The same applyList is handed back after the append so that the adapter
                    // redraws with the combined rows.
                    adapter.setItemList(adapter.applyList);
                    // For example, 8 rows on page 1 and 3 on page 2 make resultCount 11.
                    resultCount = resultCount + result.size();
                } else {
                    // A null or empty response clears the shown rows on page 1. On a later page
                    // the shown rows stay and the end of data is flagged.
                    if (page == 1) {
                        adapter.applyList.clear();
                    } else {
                        adapter.setShowFooter(true, true);
                    }
                    adapter.setItemList(adapter.applyList);
                }
                // Runs after both branches, so an empty first page after a refresh shows a total
                // of 0.
                totalResult.setText(getString(R.string.total_result_tip, resultCount));
            }
        });
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // Updated on every scroll, so it holds the last visible position when scrolling stops.
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Paging is considered only when scrolling rests on the final adapter item, for
            // example position 9 when getItemCount is 10.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == adapter.getItemCount()) {
                if (adapter.isShowFooter()) {
                    // When the adapter reports isNodata, no further page is requested.
                    if (adapter.isNodata() != false) {
                        return;
                    }
                    com.orhanobut.logger.Logger.e("加载更多 ...");
                    // Without this guard, a scroll during a pending request would send another
                    // request and raise page twice.
                    if (isIdle) {
                        searchMaterials();
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            // Pairs the registerReceiver call in initData, so the receiver does not stay
            // registered after the activity is destroyed.
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

}
