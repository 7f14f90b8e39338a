/*
 * Loads one list of comment follow-up records for the id, date and type given at creation, and
 * shows them in a RecyclerView with an empty-state layout. newInstance packs the arguments into a
 * Bundle, and initData unpacks them and hands type, date and user type to the adapter.
 * onFirstVisible shows the progress dialog and makes the one request, and both callbacks dismiss
 * that dialog. The request carries no page index, and the load-more listener only ends loading, so
 * the list never fetches a second page.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.adapter.NegativeCommentAdapter3;
import com.prilarex.plus.internal.core.bean.NegativeCommentTaskBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.LayoutSingleListBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个页面列表
 */

public class CommentFollowFragment extends BaseFragment<LayoutSingleListBinding> {
    private TextView emptyText;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private RecyclerView recyclerView;
    private List<NegativeCommentTaskBean.ResultBean> commentList;
    private NegativeCommentAdapter3 adapter;
    private int type;
    private String id;
    private String date;
    private int userType;

    /**
     * A non-empty response replaces the whole list rather than appending to it. Fewer than 8 items
     * closes load-more, for example 5 items leads to loadMoreEnd, while 8 or more leads to
     * loadMoreComplete.
     */
    private void loadCommentFollowList() {
        ShieldRequests.getAreamanageCommentfollowList(activity, this.id, this.date, this.type, new ResultCallback<List<NegativeCommentTaskBean.ResultBean>>() {
            @Override
            public void onSuccess(List<NegativeCommentTaskBean.ResultBean> resultBean) {
                // Once the activity is judged dead, the callback stops before touching the dialog
                // or views.
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                if (StringUtils.listIsNotEmpty(resultBean)) {
                    if (commentList.size() > 0) commentList.clear();
                    commentList.addAll(resultBean);
                    adapter.setNewData(commentList);
                    if (resultBean.size() < 8) adapter.loadMoreEnd();
                    else adapter.loadMoreComplete();
                } else {
                    // On a null or empty response the earlier rows stay, and the empty layout
                    // appears only when nothing was loaded before.
                    emptyLayout.setVisibility(commentList.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                progressDialog.dismiss();
                ToastUtils.showToast(activity, msg, 2);
            }

        });
    }

    /**
     * The shared title bar inside the layout is hidden because this list uses no header of its
     * own.
     */
    private void bindViews() {
        RelativeLayout includeTitle = binding.includeTitle.includeTitle;
        recyclerView = binding.rcvMyStore;
        emptyText = binding.includeListNoData.tvNoData;
        emptyLayout = binding.includeListNoData.linNoData;
        emptyImage = binding.includeListNoData.ivNoData;

        includeTitle.setVisibility(View.GONE);
    }

    /**
     * Target of the load-more listener: it sends no request and only closes the footer.
     */
    private void endLoadMore() {
        adapter.loadMoreEnd();
    }

    /**
     * A null commentType is stored as 0. The keys must match the ones read in initData.
     */
    public static CommentFollowFragment newInstance(Integer commentType, String id, String time, int userType) {
        CommentFollowFragment fragment = new CommentFollowFragment();
        Bundle args = new Bundle();
        int type = commentType == null ? 0 : commentType;
        args.putInt("type", type);
        args.putInt("userType", userType);
        args.putString("id", id);
        args.putString("date", time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        progressDialog.show();
        loadCommentFollowList();
    }

    /**
     * bindViews must run first, since the empty-state views and recyclerView are used right after
     * it.
     */
    @Override
    protected void initData() {
        bindViews();
        emptyText.setText(R.string.no_comment_follow_data);
        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.cheese_default, emptyImage);

        commentList = new ArrayList<>();
        Bundle bundle = getArguments();
        // Without arguments, type and userType stay 0 and id and date stay null, and those values
        // are passed to the adapter and the request.
        if (null != bundle) {
            this.type = bundle.getInt("type");
            this.userType = bundle.getInt("userType");
            this.id = bundle.getString("id");
            this.date = bundle.getString("date");
        }
        recyclerView.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new NegativeCommentAdapter3(R.layout.negative_comment3_item);
        recyclerView.setAdapter(adapter);
        adapter.setTypeAndDate(this.type, this.date, this.userType);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::endLoadMore,
                recyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so views are not held after the view is destroyed.
        this.binding = null;
    }
}
