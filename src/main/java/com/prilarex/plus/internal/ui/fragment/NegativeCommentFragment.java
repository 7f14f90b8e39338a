/*
 * Shows a paged list of negative-review rows for one month, either per stylist (tab 0) or per area
 * manager (other tabs), and opens a detail list when a row is tapped. newInstance packs tab index,
 * role type and month into the arguments, and initData reads them, builds the adapter and requests
 * page 1. Later pages come from the adapter's load-more callback, which raises pageNumber before
 * loadComments runs. The callbacks append to the shared comments list, or roll the page back on
 * failure.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.NegativeCommentAdapter;
import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.core.bean.NegativeCommentBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentNegativeCommentCommonBinding;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 差评表 /发型师、主管
 */

public class NegativeCommentFragment extends BaseFragment<FragmentNegativeCommentCommonBinding> {
    private RecyclerView recyclerView;
    private NegativeCommentAdapter adapter;
    /**
     * Rows from every page loaded so far; this is the list handed to the adapter, and a successful
     * page 1 clears it before adding new rows.
     */
    private List<NegativeCommentBean.QdvListBean> comments;
    /**
     * One-based page requested by loadComments; loadNextPage raises it and a failed later page
     * lowers it again.
     */
    private int pageNumber = 1;
    /** 0:发型师 1：区域主管 */
    private int tabIndex = 0;
    private TextView titleText, countText, emptyText;
    private RelativeLayout rootLayout;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    /**
     * Month string sent with every request and passed on to the detail screen; newInstance fills
     * in the current month in yyyy-MM form when none is given.
     */
    private String month;
    /**
     * 角色类型
     */
    private int craftsmanRoleType;



    /**
     * Requests page pageNumber for the stored craftsman id, month and role type, and shows the
     * progress dialog until a callback dismisses it.
     */
    private void loadComments(){
        progressDialog.show();
        ServiceQualityApi.getBadCommentList(activity, PreferencesUtils.getString("craftsmanId"),
                month, craftsmanRoleType,pageNumber, new ResultCallback<List<NegativeCommentBean.QdvListBean>>() {
                    @Override
                    public void onSuccess(List<NegativeCommentBean.QdvListBean> datas) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        progressDialog.dismiss();
                        // A full page holds 15 rows. For example, 12 rows ends load-more, while 15
                        // rows marks this load complete so scrolling can fetch the next page.
                        if (StringUtils.listIsNotEmpty(datas)){
                            if (pageNumber == 1 && comments.size() > 0) {
                                comments.clear();
                            }
                            comments.addAll(datas);
                            adapter.setNewData(comments);
                            if (datas.size() < 15) {
                                adapter.loadMoreEnd();
                            }else {
                                adapter.loadMoreComplete();
                            }
                        }else{
                            // An empty response stops further load-more requests, whichever page
                            // this was.
                            emptyLayout.setVisibility(pageNumber == 1 && comments.size() == 0 ? View.VISIBLE : View.GONE);
                            adapter.loadMoreEnd();
                        }
                        // Final visibility follows only the accumulated list: any rows show the
                        // list area and hide the empty view, and no rows do the reverse.
                        rootLayout.setVisibility(StringUtils.listIsNotEmpty(comments) ? View.VISIBLE : View.GONE);
                        emptyLayout.setVisibility(StringUtils.listIsNotEmpty(comments) ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailed(String message) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        // A failed later page steps pageNumber back and lets load-more retry it;
                        // a failed first page hides the list area.
                        if (pageNumber > 1) {
                            pageNumber--;
                            adapter.loadMoreFail();
                        } else {
                            rootLayout.setVisibility(View.GONE);
                        }
                        progressDialog.dismiss();
                        ToastUtils.showToast(activity, message, 2);
                    }

                });
    }

    private void bindViews(){
        recyclerView = binding.rvNegativeCommentList;
        titleText = binding.tvHeadTitle;
        rootLayout = binding.rlLayout;
        countText = binding.tvHeadCount;
        emptyText =binding.includeListNoData.tvNoData;
        emptyImage =binding.includeListNoData.ivNoData;
        emptyLayout =binding.includeListNoData.linNoData;
    }
    @Override
    protected void initData() {
        bindViews();
        // Without arguments the fields keep tab 0, role type 0 and a null month.
        if (getArguments() != null){
            tabIndex = getArguments().getInt("index",0);
            craftsmanRoleType = getArguments().getInt("mRoleType",0);
            month = getArguments().getString("time");
        }
        ImageUtils.setIcon(activity,"http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",R.mipmap.default_headimg,emptyImage);
        emptyText.setText("暂无差评数据");
        comments = new ArrayList<>();
        titleText.setText(tabIndex ==  0 ? "发型师" : "管理区域");
        countText.setText(tabIndex ==  0 ? "门店" : "差评发型师数");
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        // Tab 0 builds the adapter with mode 2 and every other tab with mode 1; the same tab test
        // picks the header captions above.
        adapter = new NegativeCommentAdapter(R.layout.item_negative_comment,tabIndex ==  0 ? 2:1);
        recyclerView.setAdapter(adapter);
        loadComments();
        adapter.setOnItemClickListener((adapter,view,position) ->
                onItemClick(adapter,view,position));
        adapter.setOnLoadMoreListener(() ->
                loadNextPage(), recyclerView);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        // Rapid repeated taps are ignored, so only one detail screen opens.
        if(CommonHelper.isButtonFastDoubleClick()){
            return;
        }
        // The tapped row supplies the id: its craftsman id on tab 0 and its area manager id
        // otherwise, with roleType 1 or 2 to match. The month carries over so the detail list
        // covers the same period.
        startActivity(new Intent(activity, CommonTabListActivity.class)
                .putExtra("pageType",24)
                .putExtra("month",this.month)
                .putExtra("roleType",this.tabIndex == 0 ? 1 : 2)
                .putExtra("isHadType","isHadType")
                .putExtra("craftsmanId",this.tabIndex == 0 ? this.adapter.getData().get(position).getCraftsmanId() :
                        this.adapter.getData().get(position).getAreaManagerId())
                .putExtra("type",2));
    }

    private void loadNextPage(){
        pageNumber++;
        loadComments();
    }

    /**
     * A null or empty month is replaced by the current month formatted as yyyy-MM, so the
     * arguments always hold a month string.
     */
    public static NegativeCommentFragment newInstance(int index,String month,int roleType)
    {
        Bundle bundle = new Bundle();
        NegativeCommentFragment tabFragment = new NegativeCommentFragment();
        bundle.putInt("index", index);
        bundle.putInt("mRoleType", roleType);
        bundle.putString("time",TextUtils.isEmpty(month) ? DateUtils.getCurrentTime("yyyy-MM") : month);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }
}
