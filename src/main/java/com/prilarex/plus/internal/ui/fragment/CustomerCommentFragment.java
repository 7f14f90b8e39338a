/*
 * Shows a paged list of customer comments for one user or store and month, with an optional grid
 * of comment-type tags that filters the list. The factory arguments set pageType, which decides
 * where the user id and month come from, whether tag counts are loaded, and which refresh
 * broadcast is registered in onCreate. initData binds the views, builds the tag grid or summary
 * text, creates the list adapter, and then requests the first page. Paging state (pageNo,
 * loadFinished, currentTag) is shared by the tag clicks, the scroll-to-bottom loader, the refresh
 * broadcast and the analysis submit, and each of them funnels into loadCommentList.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CommentAdapter2;
import com.prilarex.plus.internal.adapter.TagAdapter;
import com.prilarex.plus.internal.network.request.CommentApi;
import com.prilarex.plus.internal.core.bean.CommentBean;
import com.prilarex.plus.internal.core.bean.CommentDataBean;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityCustomerCommentBinding;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CustomerCommentFragment extends BaseFragment<ActivityCustomerCommentBinding> implements TagAdapter.OnItemClickListener {

    private TextView tvReceivedSeveral;
    private RecyclerView rcvTag;
    private RecyclerView rcvCommentContent;
    private TextView tvNoData;
    private LinearLayout linNoData;
    private ImageView ivNoData;

    private int pageType;
    private String choiceDate;
    private String userId;
    private CommentAdapter2 commentAdapter;
    /**
     * Number of the last page requested, where 0 means none yet; loadCommentList increments it
     * before each request, so setting it to 0 makes the next request fetch page 1 and clear the
     * old items.
     */
    private int pageNo = 0;
    /**
     * False while a list request is in flight; it blocks touches on the list and stops the scroll
     * listener from starting a second request.
     */
    private boolean loadFinished = true;
    private TagAdapter tagAdapter;
    private List<LabelsBean> labels;//数据
    private MyLinearLayoutManager layoutManager;
    /**
     * Holds the type id of the selected tag (from LabelsBean ids), and 0 by default; it is passed
     * as the filter to every list request.
     */
    private int currentTag = 0;//当前查看的评论

    @SuppressLint("ClickableViewAccessibility")
    private void initRecyclerView() {
        rcvCommentContent.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(activity);
        rcvCommentContent.setLayoutManager(layoutManager);
        commentAdapter = new CommentAdapter2(getLifecycleActivity());
        rcvCommentContent.setAdapter(commentAdapter);
        commentAdapter.setPageType(pageType);
        rcvCommentContent.addOnScrollListener(scrollListener);
        rcvCommentContent.setOnTouchListener((v, event) -> isTouchBlocked(v, event));
        commentAdapter.setAnalysesInterface((text, bean) -> submitAnalysis(text, bean));
    }

    /**
     * Passes no uid, so initData takes the id from preferences for pageTypes other than 0, 2 and
     * 4; for pageType 2 or 4 the uid would be null.
     */
    public static CustomerCommentFragment newInstance(int pageType) {
        Bundle args = new Bundle();
        CustomerCommentFragment fragment = new CustomerCommentFragment();
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    public static CustomerCommentFragment newInstance(int pageType, String uid) {
        Bundle args = new Bundle();
        CustomerCommentFragment fragment = new CustomerCommentFragment();
        args.putInt("pageType", pageType);
        args.putString("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always uses pageType 2, so no tag grid is shown and the good and bad counts fill the summary
     * text in initData.
     */
    public static CustomerCommentFragment newInstance(String uid, int goodCount, int badCount) {
        Bundle args = new Bundle();
        CustomerCommentFragment fragment = new CustomerCommentFragment();
        args.putInt("pageType", 2);
        args.putString("uid", uid);
        args.putInt("goodCount", goodCount);
        args.putInt("badCount", badCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The id goes under "storeId" rather than "uid", because initData reads "storeId" and "month"
     * only when pageType is 0.
     */
    public static CustomerCommentFragment newInstance(String uid, String month) {
        Bundle args = new Bundle();
        CustomerCommentFragment fragment = new CustomerCommentFragment();
        args.putInt("pageType", 0);
        args.putString("storeId", uid);
        args.putString("month", month);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returning true consumes the touch, so the list cannot be scrolled or tapped until the
     * current page request finishes.
     */
    private boolean isTouchBlocked(View v, MotionEvent event) {
        return !loadFinished;
    }

    /**
     * Replaces the labels field so that onItemClick looks up the same list the tag adapter shows;
     * only the first entry starts selected. Each name gets " {0}" appended and MessageFormat fills
     * in the formatted count, with a null count shown as 0.
     */
    private List<LabelsBean> buildLabels(CommentDataBean.ResultBean result) {
        labels = new ArrayList<>();
        List<CommentDataBean.ResultBean.CommentNumVoListBean> commentNumVoList = result.getCommentNumVoList();
        if (StringUtils.listIsNotEmpty(commentNumVoList)) {
            for (int i = 0; i < commentNumVoList.size(); i++) {
                CommentDataBean.ResultBean.CommentNumVoListBean bean = commentNumVoList.get(i);
                String labelName = bean.getName() + " {0}";
                addLabel(MessageFormat.format(labelName, StringUtils.getNumberFormat(bean.getNum() == null ? 0 : bean.getNum())),
                        bean.getType(), i == 0);
            }
        }
        return labels;
    }

    /**
     * A null date from the broadcast extra is stored as is, and the paging and tag filter are
     * reset so the list reloads from page 1 with tag 0.
     */
    private void refreshByDate(String date) {
        choiceDate = date;
        pageNo = 0;
        currentTag = 0;
        // Only pageTypes 0 and 1 have the tag grid that the key data fills.
        if (pageType <= 1) {
            loadCommentKeyData();
        }
        loadCommentList(currentTag);

    }

    private void loadCommentKeyData() {
        CommentApi.getCommentKeyData(activity, pageType, choiceDate, userId, new ResultCallback<CommentDataBean>() {
            @Override
            public void onFailed(String msg) {
                // Stops when the page is dead, so callbacks that arrive after the screen closes do
                // not touch views.
                if (CommonHelper.checkPageIsDead(activity)) return;
                ToastUtils.showToast(activity, msg, 2);
            }

            @Override
            public void onSuccess(CommentDataBean result) {
                if (CommonHelper.checkPageIsDead(activity)) return;
                if (result == null) return;
                CommentDataBean.ResultBean resultBean = result.getResult();
                if (resultBean == null) return;
                // pageType 0 hides the summary line; otherwise it shows the month's bad-review
                // count and the good-review rate rounded by getDecimal2PointValue.
                if (pageType == 0) {
                    tvReceivedSeveral.setVisibility(View.GONE);
                } else {
                    tvReceivedSeveral.setText(MessageFormat.format("本月差评数:{0}\t\t本月好评度:{1}%", resultBean.getBadReviewMonth(), CommonHelper.getDecimal2PointValue(resultBean.getWellReviewMonth() + "")));
                }
                tagAdapter.setTagDatas(buildLabels(resultBean));
            }
        });
    }

    private void loadCommentList(final int type) {
        try {
            progressDialog.show();
            loadFinished = false;
            // The stored roleType maps to the request role as 1 to 4, 4 or 5 to 2, 6 to 3, and any
            // other value to 1.
            int roleType = PreferencesUtils.getInt("roleType");
            //按角色类型确定请求的角色参数
            int role;
            if (roleType == 1) {
                role = 4;
            } else if (roleType == 4 || roleType == 5) {
                role = 2;
            } else if (roleType == 6) {
                role = 3;
            } else {
                role = 1;
            }
            // pageType 0 is sent as 3, and other pageTypes are sent unchanged; ++pageNo moves to
            // the next page before the call is made.
            CommentApi.getCommentList(activity, userId, choiceDate, pageType == 0 ? 3 : pageType, type, ++pageNo, role, new ResultCallback<CommentBean>() {
                @Override
                public void onFailed(String msg) {
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    loadFinished = true;
                    // Rolls the page counter back so a retry asks for the same page again.
                    pageNo--;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.showToast(activity, msg, 2);
                }

                @Override
                public void onSuccess(CommentBean result) {
                    if (CommonHelper.checkPageIsDead(activity)) return;
                    loadFinished = true;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    List<CommentBean.ResultBean> list = result.getResult();
                    if (null != list) {
                        commentAdapter.setShowFooter(false, true);
                        // On page 1 the old items are dropped. When fewer than 8 arrive, the
                        // footer flags follow whether there are more than 3 (5 items gives true,
                        // true, and 2 items gives false, false). With 8 or more items the flags
                        // stay at false, true from above.
                        if (pageNo == 1) {
                            commentAdapter.items.clear();
                            if (list.size() < 8) {
                                commentAdapter.setShowFooter(list.size() > 3, list.size() > 3);
                            }
                        } else {
                            // An empty later page sets the footer flags to true, true.
                            if (list.size() == 0)
                                commentAdapter.setShowFooter(true, true);
                        }
                        commentAdapter.items.addAll(list);
                        commentAdapter.setItemDatas(commentAdapter.items);
                        // The empty view shows only when page 1 comes back empty; an empty later
                        // page keeps the items already loaded.
                        linNoData.setVisibility(pageNo == 1 && list.size() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        linNoData.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (IllegalArgumentException exception) {
            Logger.e(exception.toString());
        }
    }

    @Override
    protected void initData() {
        // Must run first, because every later step uses the cached view fields.
        bindViews();

        tvNoData.setText(getString(R.string.str_no_comment));
        ImageUtils.setIcon(activity, "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.rectangle_default, ivNoData);
        // For pageType 0 the month comes from the arguments; for every other pageType it is the
        // current month as yyyy-MM.
        if (pageType == 0) {
            if (getArguments() == null) return;
            choiceDate = getArguments().getString("month");
        } else choiceDate = DateUtils.getCurrentTime("yyyy-MM");
        // pageType 2 and 4 read "uid", pageType 0 reads "storeId", and the rest use the stored
        // craftsman id.
        if (pageType == 2) {
            if (getArguments() == null) return;
            userId = getArguments().getString("uid");
        } else if (pageType == 4) {
            if (getArguments() == null) return;
            userId = getArguments().getString("uid");
        } else if (pageType == 0) {
            if (getArguments() == null) return;
            userId = getArguments().getString("storeId");
        } else userId = PreferencesUtils.getString("craftsmanId");
        rcvTag.setVisibility(pageType <= 1 ? View.VISIBLE : View.GONE);
        // Only pageTypes 0 and 1 create tagAdapter, which is why loadCommentKeyData, the code that
        // fills it, is only called under this same condition.
        if (pageType <= 1) {
            MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(activity, 4);
            rcvTag.setLayoutManager(gridLayoutManager);
            tagAdapter = new TagAdapter(activity, true, false);
            tagAdapter.setItemBtnBg(0, R.drawable.round_end_tag_selected);
            tagAdapter.setItemBtnPadding(CommonHelper.dip2px(activity, 9));
            rcvTag.setAdapter(tagAdapter);
            tagAdapter.setOnItemClickListener(this);

            loadCommentKeyData();
        } else {
            if (getArguments() == null) return;
            if (pageType == 4) {
                tvReceivedSeveral.setVisibility(View.GONE);
            }
            // The summary text takes goodCount and badCount from the arguments; both read as 0 if
            // the factory did not put them.
            tvReceivedSeveral.setText(getString(R.string.str_customer_comment_desc,
                    getArguments().getInt("goodCount"), getArguments().getInt("badCount")));
        }
        // The adapter has to exist before the first list request, because the request's success
        // callback writes into commentAdapter.items.
        initRecyclerView();

        loadCommentList(currentTag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here rather than in initData because the broadcast action below depends on it; each
        // factory puts a pageType, so arguments are set.
        pageType = getArguments().getInt("pageType");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(pageType == 0 ? "prilarex.plus.refresh.bad.comment.detail" : "prilarex.plus.refresh.comment.list");
        // Registered against the host activity and paired with the unregister in onDestroy, so the
        // receiver lives as long as the fragment rather than its view.
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemClick(View view, int position, String label) {
        pageNo = 0;
        // Label ids are set by addLabel from the comment type, with null stored as "0", so
        // parseInt gets a number string.
        currentTag = Integer.parseInt(labels.get(position).getId());
        loadCommentList(currentTag);
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions are accepted here, though onCreate registers only one of them, chosen
            // by pageType.
            if (("prilarex.plus.refresh.comment.list".equals(intent.getAction())
                    || "prilarex.plus.refresh.bad.comment.detail".equals(intent.getAction()))) {
                refreshByDate(intent.getStringExtra("choiceDate"));
            }
        }
    };

    /**
     * The id parameter is the comment type from the key data, not a position.
     */
    private void addLabel(String classify, Integer id, boolean isSelect) {
        LabelsBean labelsBean = new LabelsBean();
        labelsBean.setLabelName(classify);
        labelsBean.setIsSelected(isSelect);
        labelsBean.setId(String.valueOf(id == null ? 0 : id));
        labels.add(labelsBean);
    }

    private void bindViews() {
        tvReceivedSeveral = binding.tvReceivedSeveral;
        rcvTag = binding.rcvTag;
        rcvCommentContent = binding.rcvCommentContent;
        tvNoData = binding.includeListNoData.tvNoData;
        linNoData = binding.includeListNoData.linNoData;
        ivNoData = binding.includeListNoData.ivNoData;
    }

    private void submitAnalysis(String text, CommentBean.ResultBean item) {
        int roleType = PreferencesUtils.getInt("roleType");
        // Sends the comment id, a fixed "0", the text, and "1" when roleType is 1 or "0"
        // otherwise.
        CommentApi.saveCommentAnalusis(activity, item.getCommentId(), "0", text, roleType == 1 ? "1" : "0", new ResultCallback<Object>() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showToast(activity, msg);
            }

            @Override
            public void onSuccess(Object result) {
                ToastUtils.showToast(activity, "发送成功");
                // Reloads from page 1 so the new analysis appears.
                pageNo = 0;
                loadCommentList(currentTag);
            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name includes pageType, so each mode is tracked as its own page, for example
        // "CustomerCommentFragment2" for pageType 2.
        MobclickAgent.onPageEnd("CustomerCommentFragment" + pageType);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CustomerCommentFragment" + pageType);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisiblePosition;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Records the last visible position on every scroll, so the idle check below can tell
            // whether the bottom row was reached.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only after scrolling stops with the last adapter row visible, for example
            // position 19 when getItemCount is 20, while the footer is shown and the adapter is
            // not in its no-data state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisiblePosition + 1 == commentAdapter.getItemCount() && commentAdapter.isShowFooter() && !commentAdapter.isNodata()) {
                Logger.e("加载更多 ...");
                // Skipped while a request is still running, so the same page is never requested
                // twice.
                if (loadFinished) loadCommentList(currentTag);
            }
        }
    };
}
