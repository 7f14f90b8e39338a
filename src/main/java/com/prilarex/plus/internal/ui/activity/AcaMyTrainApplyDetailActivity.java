/*
 * Shows the details of one training course and lets the user apply for it. loadCourseDetail
 * fetches the course by the "id" extra and fills the header texts and a per-day list. The apply
 * button is visible and clickable only when the "isApply" extra is true. It leads to a confirm
 * dialog and then submitApply, which sends the "courseId" extra. The canApply flag blocks a second
 * submission while a request is running and after one has succeeded.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.ProcessRecordAdapter;
import com.prilarex.plus.internal.adapter.TeacherAdapter;
import com.prilarex.plus.internal.api.CraftsmanApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityMyTrainApplyDetailBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyStaggeredGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

public class AcaMyTrainApplyDetailActivity extends BaseSwipeBackActivity<ActivityMyTrainApplyDetailBinding> {

    private TextView titleText, canApplyNumText, cityNameText, classDescText;
    private Button applyButton;
    private RecyclerView trainRecyclerView;
    private CourseDayAdapter dayAdapter;
    /**
     * Set to false when a request starts and back to true only if it fails. After a success, a
     * further confirm shows a "do not submit again" toast instead of sending another request.
     */
    private boolean canApply = true;

    @Override
    public void initData() {
        super.initData();
        bindViews();
        setTitleAndBack(this, getString(R.string.text_order_class_title));

        trainRecyclerView.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        trainRecyclerView.setLayoutManager(layoutManager);
        dayAdapter = new CourseDayAdapter();
        trainRecyclerView.setAdapter(dayAdapter);
        loadCourseDetail();

        boolean isApply = getIntent().getBooleanExtra("isApply", false);
        if (isApply) {
            applyButton.setVisibility(View.VISIBLE);
            applyButton.setOnClickListener(this);
        }
    }

    private void bindViews() {
        titleText = binding.tvTrainTitle;
        canApplyNumText = binding.tvCanApplyNum;
        cityNameText = binding.tvCityName;
        trainRecyclerView = binding.rcvTrainList;
        classDescText = binding.tvClassDesc;
        applyButton = binding.btnApplyTrain;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_apply_train) {
            showConfirmDialog();
        }
    }

    private void showConfirmDialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(this)
                .setTitleText(getString(R.string.text_apply_title))
                .setConfirmText(getString(R.string.text_yes))
                .setCancelText(getString(R.string.text_no))
                .setConfirmClickListener(sDialog -> onApplyConfirmed(sDialog));

        // The dialog is shown only while the activity is still alive, because showing a dialog for
        // a finishing or destroyed activity can throw.
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
            String content = "请确认申请参加本课程培训？";
            dialog.showPunchText(content);
        }
    }

    private void onApplyConfirmed(SweetAlertDialog sDialog) {
        sDialog.dismissWithAnimation();

        if (canApply) {
            submitApply();
        } else {
            ToastUtils.showToast(AcaMyTrainApplyDetailActivity.this, "请勿重复提交", 3);
        }
    }

    private void loadCourseDetail() {
        progressDialog.show();
        String id = getIntent().getStringExtra("id");
        CraftsmanApi.queryApplyCourceDetail(this, id, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaMyTrainApplyDetailActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject course) {
                progressDialog.dismiss();
                if (course != null) {
                    JSONArray dayArray;
                    titleText.setText(course.getString("courseTitle"));
                    canApplyNumText.setText(String.valueOf(course.getIntValue("courseStock")));
                    int areaType = course.getIntValue("areaType");
                    // An areaType of 1 shows one city name, and any other value, including a
                    // missing field read as 0, shows the other.
                    cityNameText.setText(areaType == 1 ? "广州" : "深圳");

                    classDescText.setText(course.getString("courseDesc"));

                    dayArray = course.getJSONArray("tcdqVoList");
                    // Serializes the day array and parses it back as a list of JSONObject, which
                    // is the element type CourseDayAdapter expects.
                    dayAdapter.setNewData(JSON.parseArray(dayArray.toJSONString(), JSONObject.class));
                }
            }
        });
    }

    private void submitApply() {
        canApply = false;
        progressDialog.show();
        String id = getIntent().getStringExtra("courseId");
        CraftsmanApi.applyCourse(this, id, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                canApply = true;
                ToastUtils.showToast(AcaMyTrainApplyDetailActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject result) {
                progressDialog.dismiss();
                ToastUtils.showToast(AcaMyTrainApplyDetailActivity.this, "申请成功", 1);

                // Announces the successful application so that listening screens can refresh. The
                // activity then closes after 1500 ms so the success toast stays visible.
                sendBroadcast(new Intent("prilarex.plus.refresh.apply.class"));
                new Handler().postDelayed(() -> finish(), 1500);
            }
        });
    }

    /**
     * Binds one course day per row. Each row holds two nested lists: the teachers ("tctList") in a
     * single horizontal row and the schedule entries ("tpList") in a vertical list.
     */
    private static class CourseDayAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        CourseDayAdapter() {
            super(R.layout.recycle_course_date_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // The day label comes from the row's layout position, so the first row reads "Day 1".
            // The "courseDate" string is parsed with the yyyy-MM-dd pattern to add the weekday.
            helper.setText(R.id.tv_mrdy, "Day " + (helper.getLayoutPosition() + 1))
                    .setText(R.id.tv_course_date, item.getString("courseDate") + " "
                            + DateUtils.getWeek(item.getString("courseDate"), "yyyy-MM-dd"));

            RecyclerView teacherRecyclerView = helper.getView(R.id.rcv_teacher_list);
            teacherRecyclerView.setHasFixedSize(true);
            // A new layout manager and adapter are created every time a row is bound, so a
            // recycled row always shows the current day's teachers and schedule.
            StaggeredGridLayoutManager layoutManager = new MyStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            teacherRecyclerView.setLayoutManager(layoutManager);
            TeacherAdapter teacherAdapter = new TeacherAdapter(item.getJSONArray("tctList"), 0);
            teacherRecyclerView.setAdapter(teacherAdapter);

            RecyclerView processRecyclerView = helper.getView(R.id.rcv_course_process_list);
            processRecyclerView.setHasFixedSize(true);
            MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
            processRecyclerView.setLayoutManager(linearLayoutManager);
            ProcessRecordAdapter processAdapter = new ProcessRecordAdapter(R.layout.recycle_course_progress_time_item, item.getJSONArray("tpList"));
            processRecyclerView.setAdapter(processAdapter);
        }
    }
}
