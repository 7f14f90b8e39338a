/*
 * Shows build-record statistics for a chosen time range. initData wires the shared title bar,
 * fills the time options from the build_file_times string array, sets up the list with
 * CraftsmanRecordAdapter and loads range 0. Tapping the time label opens a ListPopup of those
 * options, and picking one sets timeType and reloads. Each load passes the range index to
 * StatisticsApi.getFileRecordCount. On success, it gives the JSON array and that index to the
 * adapter and shows the matching option label.
 */
package com.prilarex.plus.internal.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.api.StatisticsApi;
import com.prilarex.plus.internal.databinding.ActivityBuildRecordBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;
import com.prilarex.plus.internal.adapter.CraftsmanRecordAdapter;
import com.prilarex.plus.internal.dialog.ListPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 建档记录
 */
public class BuildRecordActivity extends BaseSwipeBackActivity<ActivityBuildRecordBinding> {
    private RecyclerView recyclerView;
    private TextView timeSetView;
    private String[] timeOptions;
    private List<String> timeOptionList;
    private ListPopup timeDialog;
    private CraftsmanRecordAdapter adapter;
    /**
     * Range index sent to the server and used to index timeOptions: 0, 1 or 2, as set in
     * onTimeSelected.
     */
    private int timeType = 0;

    private void loadRecords(int dataType) {
        // The dialog stays up until one of the two callbacks dismisses it.
        progressDialog.show();
        StatisticsApi.getFileRecordCount(this, dataType, new ResultCallback<JSONArray>() {
            @Override
            public void onFailed(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(BuildRecordActivity.this, message, 2);
            }

            @Override
            public void onSuccess(JSONArray data) {
                progressDialog.dismiss();
                // dataType indexes the string array, so the array needs an entry for every value
                // onTimeSelected can set.
                timeSetView.setText(timeOptions[dataType]);
                if (data != null) {
                    adapter.setItemList(data, dataType);
                }
            }
        });
    }

    private void bindViews() {
        recyclerView = binding.rcvBarberRecord;
        timeSetView = binding.includeTitle.tvTimeSet;
        timeSetView.setOnClickListener(this);
    }

    /**
     * 选择时间序号对话框
     *
     * @param position 选择对话框点击的position
     * @param name     选择对话框点击的name
     */
    private void onTimeSelected(int position, String name) {
        // The range is chosen by the option name, not its position. A name outside the three cases
        // keeps the previous timeType and reloads it.
        switch (name) {
            case "今日":
                timeType = 0;
                break;
            case "本周":
                timeType = 1;
                break;
            case "本月":
                timeType = 2;
                break;
        }
        loadRecords(timeType);
        timeDialog.dismiss();
    }

    private void initTimeOptions() {
        timeOptionList = new ArrayList<>();
        timeOptions = getResources().getStringArray(R.array.build_file_times);
        // The label starts on the first option, which matches the initial timeType of 0.
        timeSetView.setText(timeOptions[0]);
        Collections.addAll(timeOptionList, timeOptions);
    }

    @Override
    public void initData() {
        super.initData();
        bindViews();
        super.setTitleAndBack(this, getString(R.string.title_activity_build_record));
        timeSetView.setVisibility(View.VISIBLE);
        // Must run before loadRecords, whose success callback reads timeOptions.
        initTimeOptions();
        recyclerView.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CraftsmanRecordAdapter(BuildRecordActivity.this);
        recyclerView.setAdapter(adapter);
        loadRecords(timeType);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_time_set) {
            // A new popup is built on each tap. onTimeSelected later dismisses it through this
            // field.
            timeDialog = new ListPopup(this, timeOptionList);
            timeDialog.setItemClickListener((position, name) -> onTimeSelected(position, name));
            timeDialog.setOff(0, CommonHelper.px2dip(this, 35f));
            timeDialog.show(3, v);
        }
    }
}
