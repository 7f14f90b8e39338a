/*
 * Shows a paged list of company information articles. initData sets up the adapter and requests
 * page 1; each load-more increments pageIndex and requests the next page. Page 1 replaces
 * resultList and later pages are appended to it. A page shorter than 8 items ends load-more, and
 * an empty first result shows the no-data view. Tapping an item that has a URL reports a view to
 * the server, raises the local browse count on success, and opens the article in a web view.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.ArticleAdapter;
import com.prilarex.plus.internal.api.CultureApi;
import com.prilarex.plus.internal.core.bean.CNBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业内部文化：资讯列表
 */
public class EnterpriseConsultationActivity extends BaseSwipeBackActivity<LayoutSingleListBinding> {
    private RecyclerView rcvMyStore;
    private TextView tvNoData;
    private LinearLayout linNoData;
    private ImageView ivNoData;
    private ArticleAdapter adapter;
    /**
     * Backing list for the adapter. It is cleared only when page 1 returns data, so reloading page
     * 1 replaces items instead of duplicating them.
     */
    private List<CNBean.ModuleBean.ResultBean> resultList;
    /**
     * 1-based page to request next; it is incremented before a load-more.
     */
    private int pageIndex = 1;

    /**
     * 资讯列表（分页）
     */
    private void loadInformationList() {
        CultureApi.getInformationListPage(this, pageIndex, new ResultCallback<List<CNBean.ModuleBean.ResultBean>>() {
            @Override
            public void onSuccess(List<CNBean.ModuleBean.ResultBean> response) {
                // Responses that arrive after the screen has started closing are dropped, so the
                // views and dialog are not touched.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                boolean isHasData = StringUtils.listIsNotEmpty(response);
                if (isHasData) {
                    // Page 1 replaces the existing items and later pages append; for example, page
                    // 2 with 8 items brings the list to 16.
                    if (pageIndex == 1) {
                        if (resultList.size() > 0) {
                            resultList.clear();
                        }
                    }
                    resultList.addAll(response);
                    adapter.setNewData(resultList);
                    // A page with fewer than 8 items is treated as the last and stops load-more; a
                    // full page of 8 allows another request.
                    if (response.size() < 8) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // An empty page shows the no-data view only when it is page 1 and nothing is
                    // loaded; load-more ends in either case.
                    linNoData.setVisibility(pageIndex == 1 && resultList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailed(String message) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Marks load-more as failed so the footer can offer a retry of the same page.
                if (pageIndex > 1) pageIndex--;
                adapter.loadMoreFail();
                ToastUtils.showToast(EnterpriseConsultationActivity.this, message, 2);
            }
        });
    }

    private void initView() {
        rcvMyStore = binding.rcvMyStore;
        tvNoData = binding.includeListNoData.tvNoData;
        linNoData = binding.includeListNoData.linNoData;
        ivNoData = binding.includeListNoData.ivNoData;
    }

    /**
     * 点击
     */
    private void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
        // Items without a URL do nothing on tap and are not counted as views.
        if (TextUtils.isEmpty(adapter.getData().get(position).getUrl())) {
            return;
        }
        //快速点击处理
        if (CommonHelper.isButtonFastDoubleClick())
            return;
        // The view is reported before the page opens, and the count is updated asynchronously.
        updateBrowseCount(position);
        startActivity(new Intent(this, CommonWebViewActivity.class)
                .putExtra("type", "consult_details")
                .putExtra("url", StringUtils.getWebUrls(adapter.getData().get(position).getUrl())));
    }

    /**
     * 下一页
     */
    private void loadNextPage() {
        pageIndex++;
        loadInformationList();
    }

    /**
     * 更新浏览次数
     */
    private void updateBrowseCount(final int position) {
        if (adapter != null) {
            CultureApi.updateInformationBrowsecount(this, adapter.getData().get(position).getId(), new ResultCallback<Object>() {
                @Override
                public void onSuccess(Object response) {
                    // On success the count is raised locally instead of reloading the list, so
                    // null becomes 1 and 5 becomes 6; failures are ignored.
                    Integer browseCount = adapter.getData().get(position).getBrowseCount();
                    adapter.getData().get(position).setBrowseCount(browseCount != null ? browseCount + 1 : 1);
                    adapter.notifyItemChanged(position);
                }

                @Override
                public void onFailed(String message) {
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        super.setTitleAndBack(this, getString(R.string.enterprise_consultation));
        tvNoData.setText("暂无咨询内容");
        ImageUtils.setIcon(this, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, ivNoData);
        resultList = new ArrayList<>();
        rcvMyStore.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new ArticleAdapter(R.layout.item_article_layout);
        adapter.setMargins(true);
        rcvMyStore.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(adapter::loadMoreEnd, rcvMyStore);
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onItemClick(clickedAdapter, view, position));
        adapter.setOnLoadMoreListener(() -> loadNextPage(), rcvMyStore);
        // The first page request shows the shared progress dialog, which the callbacks dismiss.
        progressDialog.show();
        loadInformationList();
    }
}
