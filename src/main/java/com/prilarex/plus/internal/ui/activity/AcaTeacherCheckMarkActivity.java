/*
 * Shows the evaluations received in one month: a comment count, an average score and a list of
 * student evaluations. selectedMonth starts at the current month in yyyy-MM form. Tapping the time
 * label opens a date picker whose choice goes through setMonth, which stores the month, updates
 * the label and reloads. loadCommentList calls CraftsmanApi.teacherQueryCommentList and fills both
 * the header and ScoreCommentAdapter. Tapping a row opens AcaStudentGiveMarkActivity in pageType 2
 * with that row's JSON.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.databinding.ActivityTeacherCheckMarksBinding;
import com.prilarex.plus.internal.ui.viewutils.AvatarView;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyTextView;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;

/**
 * 文 件 名: AcaTeacherCheckMarkActivity
 * 功    能: 查看老师评分
 */
public class AcaTeacherCheckMarkActivity extends BaseSwipeBackActivity<ActivityTeacherCheckMarksBinding> {

    private RecyclerView scoreList;
    private TextView timeSetText;
    private MyTextView commentCountText;
    private MyTextView scoreValueText;
    /**
     * Inner adapter, so its rows can start activities through this activity.
     */
    private ScoreCommentAdapter adapter;
    private RelativeLayout noDataRelativeLayout;
    private TextView noDataText;
    private LinearLayout noDataLinearLayout;
    private ImageView noDataImage;

    /**
     * The month sent with every request, in yyyy-MM form; set in initData and by setMonth.
     */
    private String selectedMonth;

    /**
     * 绑定视图组件
     */
    private void bindViews() {
        timeSetText = binding.tvTimeSet;
        commentCountText = binding.tvCommentCount;
        scoreValueText = binding.tvScoreMarkValue;
        scoreList = binding.rcvScoreInfoList;
        noDataRelativeLayout = binding.rlNoData;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLinearLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        timeSetText.setOnClickListener(this);
        // The back button from the base class is routed here too; onClick hands every view to
        // super.onClick first.
        backButton.setOnClickListener(this);
    }

    /**
     * 设置状态栏和导航栏颜色
     */
    private void initStatusBar() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.status_bar_color);
        // Setting the navigation bar colour needs API 21 (Lollipop) or later, so older devices
        // keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.status_bar_color));
        }
    }

    /**
     * 设置月份
     */
    private void setMonth(String month) {
        // Stored before loadCommentList because the request reads this field.
        selectedMonth = month;
        timeSetText.setText(DateUtils.getYMTime(month, "yyyy-MM"));
        loadCommentList();
    }

    private void loadCommentList() {
        progressDialog.show();
        CraftsmanApi.teacherQueryCommentList(this, selectedMonth, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String errorMsg) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaTeacherCheckMarkActivity.this, errorMsg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                // A null result leaves the header numbers and the list as they were.
                if (result != null) {
                    commentCountText.setText(String.valueOf(result.getIntValue("commentNumber")));
                    // Read with getIntValue, so the average is shown as a whole number.
                    scoreValueText.setText(String.valueOf(result.getIntValue("scoreAvg")));
                    // A missing or empty "list" shows both no-data layouts and leaves the
                    // adapter's rows unchanged.
                    JSONArray jsonArray = result.getJSONArray("list");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        noDataLinearLayout.setVisibility(View.GONE);
                        noDataRelativeLayout.setVisibility(View.GONE);
                        // Re-parsing turns each element into a JSONObject, the item type of
                        // BaseQuickAdapter; setNewData replaces all rows.
                        adapter.setNewData(JSON.parseArray(jsonArray.toJSONString(), JSONObject.class));
                    } else {
                        noDataLinearLayout.setVisibility(View.VISIBLE);
                        noDataRelativeLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker() {
        String nowTime = DateUtils.getCurrentTime();
        // The picker range runs from the fixed start time to now, and each selection goes to
        // setMonth, which reloads the data.
        CustomDatePicker customDatePicker = new CustomDatePicker(this,  selected ->setMonth(selected),
                "2015-01-01 00:00", nowTime);
        customDatePicker.showDayHMTime(false);
        customDatePicker.setIsLoop(false);
        // The picker opens on today: it takes the part of the current time before the first space.
        customDatePicker.show(nowTime.split(" ")[0]);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        initStatusBar();

        ImageUtils.setIcon(this, "http://static.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.mipmap.ic_no_data, noDataImage);
        noDataText.setText("暂无评价数据");

        // Initial month, also shown unformatted on the label until setMonth reformats it.
        selectedMonth = DateUtils.getCurrentTime("yyyy-MM");
        timeSetText.setText(DateUtils.getCurrentTime("yyyy-MM"));
        scoreList.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        scoreList.setLayoutManager(layoutManager);

        adapter = new ScoreCommentAdapter();
        scoreList.setAdapter(adapter);
        loadCommentList();
    }

    /**
     * Binds each evaluation JSONObject to an item_teacher_score row.
     */
    private class ScoreCommentAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        ScoreCommentAdapter() {
            super(R.layout.item_teacher_score);
        }

        /**
         * Sends the whole row as a JSON string with pageType 2; AcaStudentGiveMarkActivity reads
         * its header and trainCommentId from it.
         */
        private void openStudentGiveMark(JSONObject jsonObj, View view) {
            Intent intent = new Intent();
            intent.putExtra("pageType", 2);
            intent.putExtra("jsonObj", jsonObj.toJSONString());
            intent.setClass(mContext, AcaStudentGiveMarkActivity.class);
            startActivity(intent);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // Same anonymity rule as the detail page: only isHide equal to 1 hides the name and
            // avatar.
            boolean isHide = item.getIntValue("isHide") == 1;
            // Score text adds a unit suffix, so totalScore 90 is shown as "90分".
            helper.setText(R.id.tv_class_name, MessageFormat.format("{0} · 第{1}期",
                            item.getString("trainNameStr"), item.getString("termDate")))
                    .setText(R.id.tv_student_name, isHide ? "匿名学员" : item.getString("studentName"))
                    .setText(R.id.tv_score_value, item.getIntValue("totalScore") + "分")
                    .setText(R.id.tv_date, item.getString("createTime"));
            AvatarView avatarView = helper.getView(R.id.av_head_icon);
            if (isHide) {
                avatarView.setAvatarUrl(R.mipmap.ic_leave_head);
            } else {
                avatarView.setAvatarUrl(item.getString("studentHead"));
            }

            // The listener is set again on every bind, so a recycled row always opens the item it
            // currently shows.
            helper.getView(R.id.cl_score_content).setOnClickListener(v -> openStudentGiveMark(item, v));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the time label is handled here; other views, including the back button, get only
        // the super.onClick call.
        if (v.getId() == R.id.tv_time_set) {
            showDatePicker();
        }
    }
}
