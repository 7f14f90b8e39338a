/*
 * Loads a paged list of integral records from CultureApi into an IntegralRecordAdapter that
 * handles load-more. initData wires the views, reads the "type" argument and registers
 * loadNextPage as the adapter's load-more callback; onFirstVisible shows the dialog and loads page
 * 1. Each response is appended to integralList, a failed page is rolled back, and a page with
 * fewer than 8 rows ends paging. The type argument decides which record-type codes are sent with
 * every request.
 */
package com.prilarex.plus.internal.ui.fragment;

import com.prilarex.plus.internal.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.adapter.IntegralRecordAdapter;
import com.prilarex.plus.internal.api.CultureApi;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralHistoryFragment extends BaseFragment<LayoutSingleListBinding> {
    private RecyclerView recyclerView;
    private TextView tvNoData;
    private LinearLayout noDataLayout;
    private ImageView ivNoData;
    /**
     * page is 1-based and always holds the page just requested; type comes from the "type"
     * argument.
     */
    private int page = 1, type;
    /**
     * Holds every page loaded so far; the whole list is handed to setNewData after each successful
     * page.
     */
    private List<CNBean.IntegralBean.IntegralListBean> integralList;
    /**
     * Built on the first request and reused for the pages that follow.
     */
    private List<Integer> typeList;
    private IntegralRecordAdapter adapter;

    private void loadFunlandHistory() {
        // 根据页面类型确定要查询的记录类型
        if (!StringUtils.listIsNotEmpty(typeList)) {
            typeList = new ArrayList<>();
            if (type == 1) {
                typeList.add(0);
            } else if (type == 2) {
                typeList.add(2);
                typeList.add(3);
            }
        }
        CultureApi.getFunlandHistoryList(this.activity, page, typeList, new ResultCallback<List<CNBean.IntegralBean.IntegralListBean>>() {
            @Override
            public void onFailed(String message) {
                // Skips all UI work when CommonHelper reports the activity as dead, so views that
                // are gone are never touched.
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                // Undoes the increment from loadNextPage, so a failed page 3 sets page back to 2
                // and the next load-more asks for page 3 again; a failure on page 1 leaves page at
                // 1.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
                ToastUtils.showToast(activity, message, 2);
            }

            @Override
            public void onSuccess(List<CNBean.IntegralBean.IntegralListBean> list) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                if (StringUtils.listIsNotEmpty(list)) {
                    // Page 1 replaces whatever is already loaded instead of appending to it.
                    if (page == 1 && integralList.size() > 0) {
                        integralList.clear();
                    }
                    integralList.addAll(list);
                    adapter.setNewData(integralList);
                    // A short page counts as the last one: 5 rows calls loadMoreEnd, while 8 rows
                    // calls loadMoreComplete so the adapter may ask for another page.
                    if (list.size() < 8) {
                        adapter.loadMoreEnd();
                    } else
                        adapter.loadMoreComplete();
                } else {
                    // The no-data layout is shown only when page 1 comes back empty with nothing
                    // loaded; an empty later page hides it and ends load-more, and page is not
                    // decremented.
                    noDataLayout.setVisibility(page == 1 && integralList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    private void initViews() {
        RelativeLayout titleLayout = binding.includeTitle.includeTitle;
        recyclerView = binding.rcvMyStore;
        tvNoData = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        ivNoData = binding.includeListNoData.ivNoData;
        // The included title bar is hidden.
        titleLayout.setVisibility(View.GONE);
    }

    private void loadNextPage() {
        // The page number is raised before the request; onFailed lowers it again.
        page++;
        loadFunlandHistory();
    }

    public static IntegralHistoryFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        IntegralHistoryFragment fragment = new IntegralHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // progressDialog already exists here, because onCreateView creates it before checkLazyLoad
        // can call this hook.
        progressDialog.show();
        loadFunlandHistory();
    }

    @Override
    protected void initData() {
        initViews();
        tvNoData.setText("暂无记录");
        // Requires the "type" argument that newInstance puts into the Bundle.
        type = getArguments().getInt("type");
        String ivNoDataUrl = "http://images.example/no_data.jpg";
        ImageUtils.setIcon(activity, ivNoDataUrl, R.drawable.icon_no_data, ivNoData);

        integralList = new ArrayList<>();
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new IntegralRecordAdapter(R.layout.item_integral_record_list);
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // The adapter calls loadNextPage when the list reaches its load-more trigger.
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set after super.onDestroyView, so the base cleanup still runs while the binding is
        // there.
        binding = null;
    }
}
