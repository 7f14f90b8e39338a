/*
 * Shows one month's negative-comment figures for a craftsman and role, and opens detail lists when
 * a figure is tapped. Arguments are written by newInstance and read in initData. initData then
 * builds both lists, registers a refresh receiver and starts the first request.
 * loadNegativeComments fills the two counters and both adapters from one result. The receiver
 * re-runs that request for a new month, and onClick passes the current month and roleType on to
 * CommonTabListActivity.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.NegativeCommentAdapter;
import com.prilarex.plus.internal.adapter.NegativeCommentAdapter2;
import com.prilarex.plus.internal.api.service.ServiceQualityApi;
import com.prilarex.plus.internal.core.bean.NegativeCommentBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentNegativeCommentBinding;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class NegativeCommentFragment2 extends BaseFragment<FragmentNegativeCommentBinding> implements View.OnClickListener {
    private TextView negativeCommentNum, negativeCommentPerNum;
    /**
     * month is the request period. It is seeded from arguments (yyyy-MM when none was given) and
     * replaced by each refresh broadcast, so the detail screens opened from onClick always get the
     * month last loaded.
     */
    private String month, craftsmanId;
    private int roleType;
    private RecyclerView dataList, negativeCommentList;
    private NegativeCommentAdapter commentAdapter;
    private NegativeCommentAdapter2 questionAdapter;
    private RelativeLayout contentLayout, questionLayout, questionDataLayout;

    /**
     * Registered in initData and unregistered in onDestroyView, so it only fires while this view
     * exists.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.comment.list".equals(intent.getAction())) {
                // Takes the choiceDate extra as-is, without a default, before reloading.
                NegativeCommentFragment2.this.month = intent.getStringExtra("choiceDate");
                loadNegativeComments();
            }
        }
    };

    /**
     * One request fills the whole screen. A failure, or a null result, hides contentLayout. A
     * success fills the two counters and the two lists, and shows each list's section only when
     * its list has rows.
     */
    private void loadNegativeComments() {
        progressDialog.show();
        ServiceQualityApi.getNegativeComment(activity, craftsmanId, month, roleType,
                new ResultCallback<NegativeCommentBean.ResultBean>() {
                    @Override
                    public void onFailed(String msg) {
                        // The callback can arrive after the host page is gone; returning early
                        // keeps it from touching dead views and the dialog.
                        if (CommonHelper.checkPageIsDead(activity))
                            return;
                        contentLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        ToastUtils.showToast(activity, msg, 2);
                    }

                    @Override
                    public void onSuccess(NegativeCommentBean.ResultBean entity) {
                        if (CommonHelper.checkPageIsDead(activity))
                            return;
                        progressDialog.dismiss();
                        if (entity != null) {
                            contentLayout.setVisibility(View.VISIBLE);
                            List<NegativeCommentBean.ResultBean.DdvListBean> documentList = entity.getDdvList();
                            List<NegativeCommentBean.QdvListBean> questionList = entity.getQdvList();
                            String commentNum = entity.getBadCommentNum();
                            String commentPerNum = entity.getBadCraftsmanNum();
                            // An empty or null count is shown as "0" rather than a blank field.
                            negativeCommentNum.setText(TextUtils.isEmpty(commentNum) ? "0" : commentNum);
                            negativeCommentPerNum.setText(TextUtils.isEmpty(commentPerNum) ? "0" : commentPerNum);
                            // The qdv list goes to commentAdapter (negativeCommentList) and the
                            // ddv list goes to questionAdapter (dataList).
                            commentAdapter.setNewData(questionList);
                            questionAdapter.setNewData(documentList);
                            questionLayout.setVisibility(StringUtils.listIsNotEmpty(questionList) ? View.VISIBLE : View.GONE);
                            questionDataLayout.setVisibility(StringUtils.listIsNotEmpty(documentList) ? View.VISIBLE : View.GONE);
                        } else
                            contentLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The hint labels get the same click listener as the numbers, so tapping either the figure or
     * its caption opens the same list.
     */
    private void initViews() {
        dataList = binding.rvDataList;
        negativeCommentList = binding.rvNegativeCommentList;
        negativeCommentNum = binding.tvNegativeCommentNum;
        TextView negativeCommentNumHint = binding.tvNegativeCommentNumHint;
        negativeCommentPerNum = binding.tvNegativeCommentPerNum;
        TextView negativeCommentPerNumHint = binding.tvNegativeCommentPerNumHint;
        contentLayout = binding.rlLayout;
        questionLayout = binding.rlNegativeCommentQuestion;
        questionDataLayout = binding.rlQuestionData;
        negativeCommentNum.setOnClickListener(this);
        negativeCommentNumHint.setOnClickListener(this);
        negativeCommentPerNum.setOnClickListener(this);
        negativeCommentPerNumHint.setOnClickListener(this);
    }

    public static NegativeCommentFragment2 newInstance(String month, String craftsmanId, int roleType) {
        Bundle bundle = new Bundle();
        NegativeCommentFragment2 fragment = new NegativeCommentFragment2();
        bundle.putString("craftsmanId", craftsmanId);
        // An empty or null month is replaced by the current month formatted as yyyy-MM, so the
        // request always has a period.
        bundle.putString("month", TextUtils.isEmpty(month) ? DateUtils.getCurrentTime("yyyy-MM") : month);
        bundle.putInt("roleType", roleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // initViews must run first because the adapters and listeners below use the bound views.
        initViews();
        Bundle args = getArguments();
        if (args != null) {
            craftsmanId = args.getString("craftsmanId");
            month = args.getString("month");
            roleType = args.getInt("roleType");
        }
        // Both adapters are set before the receiver is registered and the first load starts,
        // because a success callback writes into them.
        negativeCommentList.setLayoutManager(new MyLinearLayoutManager(activity));
        commentAdapter = new NegativeCommentAdapter(R.layout.item_negative_comment_list, 3);
        negativeCommentList.setAdapter(commentAdapter);
        dataList.setLayoutManager(new MyLinearLayoutManager(activity));
        questionAdapter = new NegativeCommentAdapter2(R.layout.item_negative_comment_question, activity);
        dataList.setAdapter(questionAdapter);
        IntentFilter filter = new IntentFilter();
        filter.addAction("prilarex.plus.refresh.comment.list");
        activity.registerReceiver(refreshReceiver, filter);
        loadNegativeComments();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The comment-count figure opens page type 24 with type 2 and the month and roleType
        // extras.
        if (id == R.id.tv_negative_comment_num_hint || id == R.id.tv_negative_comment_num) {
            startActivity(new Intent(activity, CommonTabListActivity.class).
                    putExtra("pageType", 24).putExtra("month", month).putExtra("roleType", roleType).putExtra("type", 2));
        } else if (id == R.id.tv_negative_comment_per_num || id == R.id.tv_negative_comment_per_num_hint) {
            // The per-person figure opens page type 27. Tab index 0 is used for roleType 1 or 2
            // and index 1 for roleType 0. Any other roleType opens nothing.
            if (roleType == 1 || roleType == 2)
                startActivity(new Intent(activity, CommonTabListActivity.class).
                        putExtra("pageType", 27).putExtra("index", 0).putExtra("time", month)
                        .putExtra("mRoleType", roleType));
            else if (roleType == 0)
                startActivity(new Intent(activity, CommonTabListActivity.class).
                        putExtra("pageType", 27).putExtra("index", 1).putExtra("time", month)
                        .putExtra("mRoleType", roleType));
        }
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in initData, so each created view registers and unregisters
        // once.
        activity.unregisterReceiver(refreshReceiver);
        this.binding = null;
        super.onDestroyView();
    }
}
