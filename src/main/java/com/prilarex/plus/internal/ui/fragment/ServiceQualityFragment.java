/*
 * Shows a craftsman's service-quality feedback for one month: a summary of bad-review count and
 * penalty amount, the running bad and consecutive good review counts, and a paged comment list.
 * initData must run first, because it binds the views, reads the type and id arguments, sets month
 * to the current yyyy-MM and wires the adapter and scroll listener; onFirstVisible then sends the
 * first requests. The list loader, the bottom-of-scroll trigger and two reset paths all share the
 * page counter and the canLoadMore flag. The reset paths are a refresh broadcast with an optional
 * choiceDate and a successful comment analysis; each sets page back to 0 and reloads all three
 * sections.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CommentAdapter;
import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.network.request.CommentApi;
import com.prilarex.plus.internal.core.bean.CommentBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityServiceQualityFeedbackBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * 服务质量反馈
 */
public class ServiceQualityFragment extends BaseFragment<ActivityServiceQualityFeedbackBinding> {

    private TextView noDataText, serviceValueText, totalCashText;
    private RecyclerView qualityListView;
    private RelativeLayout titleLayout, topInfoLayout;
    private LinearLayout noDataLayout;
    private MyScrollView scrollLayout;
    private ImageView noDataImage;
    /**
     * page holds the last requested page number and starts at 0, so the first request asks for
     * page 1. type comes from the arguments; a value of 1 hides the summary section and skips its
     * requests on first show.
     */
    private int page = 0, type;
    /**
     * craftsmanId is the optional argument id; when it is empty, the list request falls back to
     * the stored craftsmanId preference. month is a yyyy-MM string sent by the rank and list
     * requests.
     */
    private String craftsmanId, month;
    private TextView badCountText, goodCountText;
    private RatingBar badRatingBar, goodRatingBar;
    private CommentAdapter adapter;
    /**
     * Set to false while a list request is in flight, so the scroll handler cannot start a second
     * request for the same page. It becomes true again only when the answer for the current page
     * arrives.
     */
    private boolean canLoadMore = true;//处理重复加载问题

    /**
     * Has no arguments, so type stays 0 and craftsmanId stays null: the summary is shown and the
     * list uses the stored craftsmanId.
     */
    public static ServiceQualityFragment newInstance() {
        return new ServiceQualityFragment();
    }

    /**
     * type is stored under "type" and craftsmanId under "id"; initData reads both back under the
     * same keys.
     */
    public static ServiceQualityFragment newInstance(int type, String craftsmanId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", craftsmanId);
        ServiceQualityFragment fragment = new ServiceQualityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 评论列表
     */
    private void loadQualityList() {
        if (!progressDialog.isShowing()) progressDialog.show();
        canLoadMore = false;
        // page is incremented before the call and captured as requestPage, so the callbacks can
        // tell whether a reset happened in between. For example, page 2 is requested, then a
        // refresh sets page to 0 and requests page 1; the late page-2 answer sees 2 != 1 and is
        // ignored.
        final int requestPage = ++page;
        // Sends the argument id when it is present and the stored craftsmanId preference
        // otherwise.
        ServiceQualityApi.getQualityFeedbackList(activity, requestPage, TextUtils.isEmpty(craftsmanId) ?
                PreferencesUtils.getString("craftsmanId") : craftsmanId, month, 1, 2, type,
                new ResultCallback<JSONArray>() {
                    @Override
                    public void onFailed(String msg) {
                        // Once the page is dead the callback returns before touching views, and
                        // canLoadMore stays false, so no further pages are requested. An answer to
                        // a page that a reset has since replaced is dropped.
                        if (CommonHelper.checkPageIsDead(activity) || requestPage != page) {
                            return;
                        }
                        progressDialog.dismiss();
                        // The flag is restored and the page rolled back on failure too, so
                        // scrolling to the bottom again retries the same page.
                        canLoadMore = true;
                        page--;
                        ToastUtils.showToast(activity, msg, 2);
                    }

                    @Override
                    public void onSuccess(JSONArray data) {
                        if (CommonHelper.checkPageIsDead(activity) || requestPage != page) {
                            return;
                        }
                        progressDialog.dismiss();
                        canLoadMore = true;
                        if (data != null) {
                            // The footer is hidden first and is shown again only in the cases
                            // checked below.
                            adapter.setShowFooter(false, true);
                            // The first page clears the list, so a reset replaces the old rows
                            // instead of appending to them. With fewer than 8 rows, setShowFooter
                            // gets true for both arguments only when there are more than 3 rows: 5
                            // rows show the footer, 2 rows keep it hidden.
                            if (page == 1) {
                                adapter.itemList.clear();
                                if (data.size() < 8) {
                                    adapter.setShowFooter(data.size() > 3, data.size() > 3);
                                }
                            } else if (data.size() == 0) {
                                // A later page that comes back empty shows the footer, and the
                                // rows already loaded stay in place.
                                adapter.setShowFooter(true, true);
                            }
                            adapter.itemList.addAll(data);
                            adapter.setItemList(adapter.itemList);
                            // The empty view appears only when the first page is empty; an empty
                            // later page leaves it hidden.
                            noDataLayout.setVisibility((page == 1 && data.size() == 0)
                                    ? View.VISIBLE : View.GONE);
                        } else {
                            // A null answer shows the empty view but keeps the existing rows, and
                            // page stays advanced.
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 本轮累计差评和连续好评次数
     */
    private void loadGoodBad() {
        // Always sends the stored craftsmanId, not the argument id. A failure only shows a toast
        // and leaves the old counts.
        ServiceQualityApi.getGoodBad(activity, PreferencesUtils.getString("craftsmanId"),
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String msg) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        ToastUtils.showToast(activity, msg, 2);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        if (data != null) {
                            // getIntValue yields 0 for a missing key, so a missing count shows 0
                            // and sets the rating bar to 0. Each count is passed straight to its
                            // rating bar as the rating.
                            final int badTotal = data.getIntValue("badTotal");
                            final int goodTotal = data.getIntValue("goodTotal");
                            badCountText.setText(MessageFormat.format("本轮累计差评数：{0}", badTotal));
                            badRatingBar.setRating(badTotal);
                            goodCountText.setText(MessageFormat.format("连续好评数：{0}", goodTotal));
                            goodRatingBar.setRating(goodTotal);
                        }
                    }
                });
    }

    /**
     * 差评数和罚款金额
     */
    private void loadRankInfo() {
        // Sends the current month with the stored craftsmanId. On failure it only dismisses the
        // progress dialog, so the earlier values stay on screen.
        ServiceQualityApi.getRankInfo(activity, month, PreferencesUtils.getString("craftsmanId"),
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onFailed(String msg) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (CommonHelper.checkPageIsDead(activity)) {
                            return;
                        }
                        if (data != null) {
                            final String badCount = data.getString("badReviewsCount");
                            // An empty or missing badReviewsCount shows "--".
                            serviceValueText.setText(!TextUtils.isEmpty(badCount) ? badCount : "--");
                            totalCashText.setText(CommonHelper.getDecimal2PointValue(data.getString("punishAmount")));
                        } else {
                            // A null body resets both summary fields to "--".
                            serviceValueText.setText("--");
                            totalCashText.setText("--");
                        }
                    }
                });
    }

    /**
     * Must run before any other use of the view fields, which is why initData calls it first.
     */
    private void bindViews() {
        titleLayout = binding.includeTitle.includeTitle;
        scrollLayout = binding.scrollLayout;
        serviceValueText = binding.tvServiceValue;
        totalCashText = binding.tvTotalCash;
        qualityListView = binding.rcvQuelityList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        badCountText = binding.tvBadCount;
        badRatingBar = binding.rtBadRating;
        goodCountText = binding.tvGoodCount;
        goodRatingBar = binding.rtGoodRating;
        topInfoLayout = binding.rlTopInfo;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Type 1 has already hidden the summary in initData, so the two summary requests are
        // skipped; the list loads in every case.
        if (type != 1) {
            loadRankInfo();
            loadGoodBad();
        }
        loadQualityList();
    }

    @Override
    public void initData() {
        bindViews();
        titleLayout.setVisibility(View.GONE);
        noDataText.setText("暂无数据");
        final Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            craftsmanId = arguments.getString("id");
            if (type == 1) {
                topInfoLayout.setVisibility(View.GONE);
            }
        }
        // month starts as the current year-month. It is later replaced only by a non-empty
        // choiceDate from the refresh broadcast.
        month = DateUtils.getCurrentTime("yyyy-MM");
        final String noDataUrl = "http://static.example/images/no_data.jpg";
        ImageUtils.setIcon(activity, noDataUrl, R.drawable.placehold, noDataImage);
        qualityListView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list scrolls with the outer scroll view, whose
        // scroll position drives paging through handleScroll.
        qualityListView.setNestedScrollingEnabled(false);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        qualityListView.setLayoutManager(layoutManager);
        adapter = new CommentAdapter(getLifecycleActivity());
        qualityListView.setAdapter(adapter);
        scrollLayout.setOnScrollChangedListener((myScrollView, l, t, oldl, oldt) ->
                handleScroll(myScrollView, l, t, oldl, oldt));

        //评论分析
        adapter.setAnalysesInterface((content, bean) -> submitAnalysis(content, bean));
    }

    /**
     * The bottom is reached when the offset t equals the child height minus the visible height.
     * For example, content 3000 px tall in a 1200 px view reaches the bottom at t = 1800. Because
     * canLoadMore must also be true, repeated scroll events at the bottom cannot start another
     * request while a page is loading.
     */
    private void handleScroll(MyScrollView myScrollView, int l, int t, int oldl, int oldt) {
        // 判断是否滚动到底部
        if (t == myScrollView.getChildAt(0).getMeasuredHeight() - myScrollView.getMeasuredHeight()
                && canLoadMore) {
            loadQualityList();
        }
    }

    /**
     * 提交评论分析
     * @param content 提交的评论解析
     * @param bean 实体
     */
    private void submitAnalysis(String content, CommentBean.ResultBean bean) {
        // A roleType of 1 sends "1" as the account-type argument; any other value, including a
        // missing one, sends "0".
        final int accountType = PreferencesUtils.getInt("roleType");
        CommentApi.saveCommentAnalusis(activity, bean.getCommentId(), "1", content,
                accountType == 1 ? "1" : "0", new ResultCallback<Object>() {
                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.showToast(activity, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showToast(activity, "发送成功");
                        // After a successful submission all three sections reload, and page is
                        // reset to 0 so the list asks for page 1 and clears its rows. The summary
                        // requests run here even when type is 1.
                        page = 0;
                        loadRankInfo();
                        loadGoodBad();
                        loadQualityList();
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.refresh.server.manager");
        // The receiver is registered on the host activity here and unregistered from the same
        // activity in onDestroy, so the two calls must stay paired.
        activity.registerReceiver(refreshReceiver, intentFilter);
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if ("prilarex.plus.refresh.server.manager".equals(intent.getAction())) {
                // An empty or missing choiceDate keeps the current month.
                if (!TextUtils.isEmpty(intent.getStringExtra("choiceDate"))) {
                    month = intent.getStringExtra("choiceDate");
                }
                // Resetting page to 0 makes the next list request ask for page 1. It also makes
                // any answer still in flight for an older page fail the requestPage check.
                page = 0;
                loadRankInfo();
                loadGoodBad();
                loadQualityList();
            }
        }
    };

    @Override
    public void onDestroy() {
        activity.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only binding is cleared when the view goes away; the receiver stays registered until
        // onDestroy.
        binding = null;
    }

}
