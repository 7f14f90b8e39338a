/*
 * Shows a ranked list of craftsmen for one store and one query type, with a summary line above the
 * list. newInstance puts the store id, store type, craftsman type and query type into the
 * arguments. initData reads them back, chooses the headers and title row from the store type and
 * role, and sets the starting date. loadRankData runs the first time the fragment becomes visible
 * and again after each date is picked in the picker. Both request callbacks end in showSummary,
 * which reads totals from the first entry of the returned array. Query types 1, 2 and 4 use a day,
 * and the others use a month.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.StatisticsApi;
import com.prilarex.plus.internal.adapter.RankingListAdapter;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.FragmentHistoryLiastRankingBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;

/**
 * @ Description：理发师排名
 */
public class HairstylistRankingFragment extends BaseFragment<FragmentHistoryLiastRankingBinding> implements View.OnClickListener {
    /**
     * Drives the date granularity, column headers, summary wording, adapter layout and analytics
     * page name; the cases handled below are 1, 2, 4, 21, 22 and 44.
     */
    private int queryType;
    private int craftsmanType;
    /**
     * Holds "yyyy-MM-dd" for query types 1, 2 and 4 and "yyyy-MM" for the others, and is sent as
     * the period of every rank request.
     */
    private String selectedTime;
    /**
     * Read from preferences only when the role type is below 2, so for other roles it stays false.
     */
    private boolean isAgency;
    private RecyclerView rankList;
    private TextView noDataText;
    private String storeId;
    private ImageView noDataImage;
    private LinearLayout noDataLayout;
    private RankingListAdapter rankAdapter;

    /**
     * The argument keys set here must match the ones initData reads back.
     */
    public static HairstylistRankingFragment newInstance(String storeId, int storeType, int craftsmanType, int queryType) {
        final Bundle args = new Bundle();
        final HairstylistRankingFragment fragment = new HairstylistRankingFragment();
        args.putString("storeId", storeId);
        args.putInt("storeType", storeType);
        args.putInt("craftsmanType", craftsmanType);
        args.putInt("queryType", queryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Loads only on first visibility; later reloads come only from onDateSelected.
        loadRankData();
    }

    @Override
    public void initData() {
        bindViews();
        // Views are bound before this check, so they exist even when no arguments were passed.
        if (getArguments() == null) return;
        storeId = getArguments().getString("storeId");
        int storeType = getArguments().getInt("storeType");
        queryType = getArguments().getInt("queryType");
        craftsmanType = getArguments().getInt("craftsmanType");

        //数据为空默认显示
        noDataText.setText("暂无排名");
        ImageUtils.setIcon(activity, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.icon_empty_content, noDataImage);
        noDataLayout.setBackgroundResource(R.color.white);

        // The list container stays hidden until a response arrives; both callbacks make it
        // visible.
        binding.rlRcvBg.setVisibility(View.GONE);
        final int roleType = StringUtils.getRoleType();
        if (roleType < 2) {
            isAgency = PreferencesUtils.getBoolean("isAgency");
        }
        // True only when the store type is 4, 5 or 7, the role is 0, 1, 2 or 4 or the user is an
        // agency, and the query counts orders (1 or 21). Example: store type 5, role 2 and query
        // 21 give true; role 3 without agency gives false.
        boolean needHideHd = false;
        if ((storeType == 4 || storeType == 5 || storeType == 7)
                && (roleType == 0 || roleType == 1 || roleType == 2 || roleType == 4 || isAgency)) {
            if (queryType == 1 || queryType == 21) {
                needHideHd = true;
            }
        }
        // The single count header and the three-column breakdown are shown as alternatives, never
        // together.
        binding.tvPerformanceCount.setVisibility(needHideHd ? View.GONE : View.VISIBLE);
        binding.tvAllNum.setVisibility(needHideHd ? View.VISIBLE : View.GONE);
        binding.tvHaircutNum.setVisibility(needHideHd ? View.VISIBLE : View.GONE);
        binding.tvHairdyeNum.setVisibility(needHideHd ? View.VISIBLE : View.GONE);
        // Order-count queries (1 and 21) label the column "单量"; every other query labels it "业绩".
        binding.tvPerformanceCount.setText(queryType == 1 ||
                queryType == 21 ? "单量" : "业绩");
        /*如果不满足展示的条件*/
        if (roleType == 1 || roleType == 2 || roleType == 4 || isAgency) {
            binding.rlTitleChild.setVisibility(View.VISIBLE);
        } else {
            binding.rlTitleChild.setVisibility(View.GONE);
            //修改列表相关的margin
            int lrMargins = CommonHelper.dip2px(activity, 10.0F);
            CommonHelper.setMargins(binding.llListTitle, lrMargins, lrMargins, lrMargins, 0);
        }

        binding.tvTimeSet.setOnClickListener(this);
        // This is the same day/month split that showDatePicker uses, so the initial value and the
        // picked values have the same format.
        if (queryType == 1 || queryType == 2 || queryType == 4) {
            selectedTime = DateUtils.formatDate(DateUtils.getCurrentTime(),
                    "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        } else {
            selectedTime = DateUtils.formatDate(DateUtils.getCurrentTime(),
                    "yyyy-MM-dd HH:mm", "yyyy-MM");
        }
        /*选择展示时间*/
        binding.tvTimeSet.setText(selectedTime);

        rankList.setHasFixedSize(true);
        MyLinearLayoutManager rankLayoutManager = new MyLinearLayoutManager(activity);
        rankList.setLayoutManager(rankLayoutManager);
        // The adapter gets the same query type, role, agency flag and store type that decided the
        // headers above, so its rows line up with them.
        rankAdapter = new RankingListAdapter(activity, queryType, roleType, isAgency, storeType);
        rankList.setAdapter(rankAdapter);
        CommonHelper.setMargins(rankList, CommonHelper.dip2px(activity, 10.0F), 0,
                CommonHelper.dip2px(activity, 10.0F), 0);
        rankList.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
    }

    private void bindViews() {
        rankList = binding.rcvRankList;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
    }

    /**
     * 加载榜单
     */
    private void loadRankData() {
        // Skips the request when the hosting activity is finishing or gone.
        if (CommonHelper.checkPageIsDead(activity)) return;
        progressDialog.show();
        StatisticsApi.getAnalysisRank(activity, storeId,
                craftsmanType, queryType, selectedTime, new ResultCallback<JSONArray>() {
                    @Override
                    public void onFailed(String msg) {
                        if (CommonHelper.checkPageIsDead(activity)) return;
                        progressDialog.dismiss();
                        // binding is set to null in onDestroyView, so a response that arrives
                        // after the view is destroyed stops here.
                        if (binding == null) return;
                        binding.rlRcvBg.setVisibility(View.VISIBLE);
                        ToastUtils.showToast(activity, msg, 2);
                        noDataLayout.setVisibility(View.VISIBLE);
                        // Passing null makes the summary show zeros instead of stale totals.
                        showSummary(null);
                        noDataText.setText("获取失败，请关闭后重试");
                    }

                    @Override
                    public void onSuccess(JSONArray data) {
                        if (CommonHelper.checkPageIsDead(activity)) return;
                        progressDialog.dismiss();
                        if (binding == null) return;
                        binding.rlRcvBg.setVisibility(View.VISIBLE);
                        JSONObject header = null;
                        // On a non-empty result the list is filled and its first entry supplies
                        // the totals; on an empty result only the no-data layout is shown and the
                        // summary falls back to zeros.
                        if (StringUtils.listIsNotEmpty(data)) {
                            noDataLayout.setVisibility(View.GONE);
                            rankAdapter.setItemList(data);
                            header = data.getJSONObject(0);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                        showSummary(header);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_time_set) {
            showDatePicker();
        }
    }

    /**
     * 时间选择器
     */
    private void showDatePicker() {
        String now = DateUtils.getCurrentTime();
        // One year back in milliseconds: 1000 × 60 × 60 × 24 × 365 = 31,536,000,000. The long
        // literals keep the product from overflowing int.
        long lastYear = DateUtils.getCurrTimeStemp() - (1000L * 60L * 60L * 24L * 365L);
        String yearAgo = DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm", lastYear);

        CustomDatePicker datePicker = new CustomDatePicker(activity, this::onDateSelected,
                yearAgo, now);
        // Query types 1, 2 and 4 open the picker without a time part; the other types open it in
        // its other mode. This matches the format chosen for selectedTime.
        if (queryType == 1 || queryType == 2 || queryType == 4) {
            datePicker.showSpecificTime(false);
        } else {
            datePicker.showDayHMTime(false);
        }
        datePicker.setIsLoop(false);
        // Preselects the date part of the current time, the text before the space in "yyyy-MM-dd
        // HH:mm".
        datePicker.show(DateUtils.getCurrentTime().split(" ")[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * 选择了日期回调
     */
    private void onDateSelected(String selectedDate) {
        // The picked string is sent unchanged as the period of the next request.
        selectedTime = selectedDate;
        binding.tvTimeSet.setText(selectedDate);
        loadRankData();
    }

    /**
     * 展示汇总信息
     */
    private void showSummary(JSONObject header) {
        // A missing header or an empty field falls back to "0", both for the order count and for
        // the amount.
        String receiptsCount = header != null
                && !TextUtils.isEmpty(header.getString("totalOrderCount"))
                ? header.getString("totalOrderCount") : "0";
        String countPrice = header != null
                && !TextUtils.isEmpty(header.getString("totalPayAmount"))
                ? header.getString("totalPayAmount") : "0";
        // Only the amount is reformatted with two decimals; the order count is shown as received.
        String amount = CommonHelper.getDecimal2PointValue(countPrice);
        /*业绩（汇总）*/
        switch (queryType) {
            case 1:
                //今日总单量(汇总)
                binding.tvHint.setText(MessageFormat.format("今日总单量(汇总)：{0}单", receiptsCount));
                break;
            case 2:
                //今日剪发业绩(汇总)
                binding.tvHint.setText(MessageFormat.format("今日剪发业绩(汇总)：¥{0} (已对账)", amount));
                break;
            case 21:
                //本月总单量(汇总)
                binding.tvHint.setText(MessageFormat.format("本月总单量(汇总)：{0}单", receiptsCount));
                break;
            case 22:
                //本月剪发业绩(汇总)
                binding.tvHint.setText(MessageFormat.format("本月剪发业绩(汇总)：¥{0} (已对账)", amount));
                break;
            case 4:
                //今日染发业绩(汇总)
                binding.tvHint.setText(MessageFormat.format("今日染发业绩(汇总)：¥{0} (已对账)", amount));
                break;
            case 44:
                //本月染发业绩(汇总)
                binding.tvHint.setText(MessageFormat.format("本月染发业绩(汇总)：¥{0} (已对账)", amount));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name includes the query type, so each ranking tab is tracked separately; for
        // example, query 21 is logged as "HairstylistRankingFragment21". onResume starts the same
        // name.
        MobclickAgent.onPageEnd("HairstylistRankingFragment" + queryType);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HairstylistRankingFragment" + queryType);
    }
}
