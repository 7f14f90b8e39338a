/*
 * Shows one month's salary slip: the avatar, nickname and employee number from preferences, a
 * total that is either shown or masked, and salary rows from SalaryApi.getSalaryDetail. initData
 * sets up the views and calls loadSalaryDetail with the month from the intent. The month picker
 * calls the same method for any month chosen later. The shared see_salary preference decides
 * whether the total appears as salaryAmount or as asterisks, and tapping the month label flips it.
 * SalaryScrollListener keeps the top bar showing the current section's first row, and pushes the
 * bar up as the next section's header row reaches it.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalaryApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.ui.adapter.SalaryOrderAdapter;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.X20TopDecoration;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

/**
 * 工资单详情
 */
public class SalaryFormDetailActivity extends BaseSwipeBackActivity {

    @BindView(R.id.iv_barber_header)
    AvatarView mIvBarberHeader;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.tv_time_set)
    TextView mTvTimeSet;
    @BindView(R.id.tv_salary_count)
    TextView mTvSalaryCount;
    @BindView(R.id.tv_salary_month)
    TextView mTvSalaryMonth;
    @BindView(R.id.tv_left_item)
    TextView mTvLeftItem;
    @BindView(R.id.tv_right_count)
    TextView mTvRightCount;
    @BindView(R.id.rcv_salary_order)
    RecyclerView mRcvSalaryOrder;
    @BindView(R.id.warning_msg)
    TextView mWarningMsg;
    @BindView(R.id.rl_top_bar)
    RelativeLayout mRlTopBar;
    /**
     * Adapter position of the first visible row, as last seen by SalaryScrollListener. It starts
     * at 0, which matches the header bar being filled from element 0 on load.
     */
    private int currentPosition = 0;
    private SalaryOrderAdapter adapter;
    private int topBarHeight;
    private MyLinearLayoutManager layoutManager;
    /**
     * The last non-empty array shown. It is null before the first successful load. A later empty
     * load clears it rather than replacing it, so the scroll listener then sees size 0 and returns
     * early.
     */
    private JSONArray salaryList;
    /**
     * Total pay text shown when see_salary is true. It starts as the intent's monthSalary, then
     * becomes the last row's rightCount from the server, or "0" for an empty result.
     */
    private String salaryAmount;
    /**
     * Created and added on the first non-empty result; later loads only hand it the new array, so
     * reloads never stack a second decoration.
     */
    private X20TopDecoration itemDecoration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_detail;
    }

    @Override
    public void initData() {
        super.initData();
        super.initTitle(this, "工资单详情");
        mTvTimeSet.setVisibility(View.VISIBLE);
        String curTime = DateUtils.getCurrentTime();
        mTvTimeSet.setText(DateUtils.getChineseTime(curTime, "yyyy-MM-dd HH:mm"));
        mIvBarberHeader.setAvatarUrl(StringUtils.getIconUrls(PreferencesUtils.getString("smallPic")));
        mTvNickname.setText(PreferencesUtils.getString("nickname"));
        mTvEmployee.setText(String.format("工号:%s", PreferencesUtils.getString("employeeNo")));
        // The float extra defaults to 0f when absent. Its string form, e.g. "3500.5" for 3500.5f,
        // goes through CommonHelper.getDecimal2PointValue and is shown until the server reply
        // replaces it.
        salaryAmount = CommonHelper.getDecimal2PointValue(String.valueOf(getIntent().getFloatExtra("monthSalary", 0f)));
        String actualMonth = getIntent().getStringExtra("actualMonth");
        mTvSalaryMonth.setText(getString(R.string.salary_time, DateUtils.getChineseTime(actualMonth, "yyyy-MM")));
        mTvSalaryCount.setText(PreferencesUtils.getBoolean("see_salary") ? salaryAmount : "******");
        refreshVisibilityIcon();
        mRcvSalaryOrder.setHasFixedSize(true);
        layoutManager = new MyLinearLayoutManager(this);
        mRcvSalaryOrder.setLayoutManager(layoutManager);
        adapter = new SalaryOrderAdapter(this);
        mRcvSalaryOrder.setAdapter(adapter);
        mRcvSalaryOrder.addOnScrollListener(new SalaryScrollListener());
        loadSalaryDetail(actualMonth);
    }

    /**
     * Fetches the rows for month, which comes from the intent or from the picker, then rebuilds
     * the list, the pinned header and the total. The progress dialog is dismissed on both success
     * and failure.
     */
    private void loadSalaryDetail(String month) {
        progressDialog.show();
        SalaryApi.getSalaryDetail(this, month, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String msgTip) {
                progressDialog.dismiss();
                ToastUtils.showToast(SalaryFormDetailActivity.this, msgTip, 2);
            }

            @Override
            public void onSuccess(JSONArray arr) {
                progressDialog.dismiss();
                mTvTimeSet.setText(DateUtils.getChineseTime(month, "yyyy-MM"));
                mTvSalaryMonth.setText(getString(R.string.salary_time, DateUtils.getChineseTime(month, "yyyy-MM")));
                // Empties the previous array and pushes it to the adapter, so old rows disappear
                // even when the new result is empty.
                if (salaryList != null && salaryList.size() > 0) {
                    salaryList.clear();
                    adapter.setItemList(salaryList);
                }
                if (arr != null && arr.size() > 0) {
                    if (itemDecoration == null) {
                        itemDecoration = new X20TopDecoration(CommonHelper.dip2px(SalaryFormDetailActivity.this, 12), arr);
                        mRcvSalaryOrder.addItemDecoration(itemDecoration);
                    } else {
                        itemDecoration.setList(arr);
                    }
                    mWarningMsg.setVisibility(View.GONE);
                    mRlTopBar.setVisibility(View.VISIBLE);
                    salaryList = arr;
                    adapter.setItemList(arr);
                    // The last row carries the net pay. If reading it throws, a toast is shown and
                    // salaryAmount keeps its previous value.
                    try {
                        salaryAmount = arr.getJSONObject(arr.size() - 1).getString("rightCount");//实发工资
                    } catch (Exception e) {
                        ToastUtils.showToast(SalaryFormDetailActivity.this, "获取实发工资失败，请重新获取", 3);
                    }
                    // Element 0 fills the header bar, matching the fallback in the scroll listener
                    // while the first section is on top.
                    String rightCount = arr.getJSONObject(0).getString("rightCount");
                    mTvLeftItem.setText(arr.getJSONObject(0).getString("leftItem"));
                    mTvRightCount.setText(rightCount);
                } else {
                    salaryAmount = "0";//没任何数据说明工资为"0"
                    mRlTopBar.setVisibility(View.GONE);
                    mWarningMsg.setVisibility(View.VISIBLE);
                }
                // While the total is hidden the asterisks stay in place; the new salaryAmount
                // appears only after the user toggles visibility.
                if (PreferencesUtils.getBoolean("see_salary")) {
                    mTvSalaryCount.setText(salaryAmount);
                }
            }
        });
    }

    @OnClick({R.id.tv_time_set, R.id.tv_salary_month})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_time_set:
                showMonthPicker();
                break;
            case R.id.tv_salary_month:
                toggleSalaryVisibility();
                break;
        }
    }

    /**
     * The preference is written first because refreshVisibilityIcon and the text update both read
     * it back rather than using a local value.
     */
    private void toggleSalaryVisibility() {
        PreferencesUtils.put("see_salary", !PreferencesUtils.getBoolean("see_salary"));
        refreshVisibilityIcon();
        mTvSalaryCount.setText(PreferencesUtils.getBoolean("see_salary") ? salaryAmount : "******");
    }

    private void refreshVisibilityIcon() {
        Drawable rightDrawable;
        rightDrawable = getResources().getDrawable(PreferencesUtils.getBoolean("see_salary") ?
                R.mipmap.icon_see_dark : R.mipmap.icon_hidden_dark);
        mTvSalaryMonth.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
    }

    /**
     * Offers dates from "2015-01-01 00:00" up to the current time. The chosen value is passed
     * straight to loadSalaryDetail through the method reference.
     */
    private void showMonthPicker() {
        String curTime = DateUtils.getCurrentTime();
        CustomDatePicker datePicker = new CustomDatePicker(this, this::loadSalaryDetail,
                "2015-01-01 00:00", curTime);
        datePicker.showDayHMTime(false);
        datePicker.setIsLoop(false);
        // The initial selection is the part of the current time before its first space, that is,
        // the date without the clock time.
        datePicker.show(curTime.split(" ")[0]);
    }

    /**
     * Drives the pinned top bar. It tracks which row is first visible, and when the row below that
     * one is a "扣款总额" row, it slides the bar up by the overlap so the row appears to push the
     * header away.
     */
    private class SalaryScrollListener extends RecyclerView.OnScrollListener {
        private int stickyPosition;
        private TextView stickyLeftItem;
        private View stickyHeaderView;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // topBarHeight is read only here, so it stays 0 until the first scroll-state change.
            topBarHeight = mRlTopBar.getHeight();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (salaryList == null || salaryList.size() == 0) {
                return;
            }
            if (stickyLeftItem != null && "扣款总额".equals(stickyLeftItem.getText().toString())) {
                stickyPosition = currentPosition + 1;//距离顶部的item 的position
                View stickyView = layoutManager.findViewByPosition(stickyPosition);//stickyView 为需要被推动的View
                if (stickyView != null) {
                    int top = stickyView.getTop(); //item离顶部的距离
                    // Example: with topBarHeight 120 and the row's top at 80, the bar moves to Y
                    // -40. Once the row's top is below 120, the bar returns to 0.
                    if (top <= topBarHeight) {
                        mRlTopBar.setY(-(topBarHeight - top));
                    } else {
                        mRlTopBar.setY(0);
                    }
                }
            }
            // The header content changes only when the first visible position changes. At that
            // point the bar resets to Y 0, and stickyLeftItem is read again from the row below the
            // new first row.
            if (currentPosition != layoutManager.findFirstVisibleItemPosition()) {
                currentPosition = layoutManager.findFirstVisibleItemPosition();
                stickyHeaderView = layoutManager.findViewByPosition(currentPosition + 1);
                stickyLeftItem = stickyHeaderView != null ? (TextView) stickyHeaderView.findViewById(R.id.tv_left_item) : null;
                mRlTopBar.setY(0);
                JSONObject rightObj;
                // Once scrolled to or past stickyPosition the header shows that row; otherwise it
                // falls back to element 0.
                if (currentPosition >= stickyPosition) {
                    Logger.e("titlePosition-------" + stickyPosition);
                    rightObj = salaryList.getJSONObject(stickyPosition);
                } else {
                    Logger.e("hahhahahahahhaha");
                    rightObj = salaryList.getJSONObject(0);
                }
                mTvLeftItem.setText(rightObj.getString("leftItem"));
                mTvRightCount.setText(rightObj.getString("rightCount"));
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Sent before super.onDestroy on every close, whether or not any load succeeded.
        sendBroadcast(new Intent("prilarex.plus.update.salary.form"));
        super.onDestroy();
    }

    @Override
    public void setSysOperate() {
        super.setSysOperate();
        // FLAG_SECURE keeps the pay figures out of screenshots and screen recordings.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }
}
