/*
 * Binds a list of task groups, each row titled with its type and holding a three-column grid of
 * task cells run by a nested adapter. A cell shows its not-done count over its total, plus a red
 * marker when a stored per-type counter or its timeout count is positive, but only while the
 * chosen month is the current month. Marked cells are tracked in a shared set so the outer adapter
 * keeps a running total, which is broadcast when a grid finishes binding or a cell is tapped.
 * Tapping a cell clears its stored counter when it has no timeouts and opens a screen picked by
 * data type and role.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.core.bean.TaskManagementBean;
import com.prilarex.plus.internal.ui.activity.AuditNotificationActivity;
import com.prilarex.plus.internal.ui.activity.CommonCityManagerActivity;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.CustomerComplaintActivity;
import com.prilarex.plus.internal.ui.activity.InnSupervisionActivity;
import com.prilarex.plus.internal.ui.activity.MaterialFollowDetailActivity;
import com.prilarex.plus.internal.ui.activity.NegativeCommentTaskActivity;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * 工作任务
 */
public class TaskManagementAdapter extends BaseQuickAdapter<TaskManagementBean.TaskManagementDataBean, BaseViewHolder> {

    /**
     * Month being shown, compared with currentMonth to allow markers and sent as the date extra to
     * most opened screens; null until setMonth is called, so no marker can appear before then.
     */
    private String month;
    /**
     * Number of cells now showing a marker; reset when row 0 binds, changed by the nested adapter
     * and by taps, and sent as the "count" extra of the refresh broadcast.
     */
    private int pendingCount = 0;
    /**
     * Compares by reference rather than equals, so a bean is counted at most once however often it
     * rebinds, and two beans with equal fields still count separately.
     */
    private final Set<Object> countedCells = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Current month as yyyy-MM, recomputed when row 0 binds.
     */
    private String currentMonth;
    /**
     * Read once when the adapter is built, so this instance keeps that role for its whole life.
     */
    private final int roleType = StringUtils.getRoleType();

    public TaskManagementAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, TaskManagementBean.TaskManagementDataBean item) {
        // Binding row 0 starts a fresh pass, so cells rebinding in this pass are counted anew
        // instead of on top of the last pass.
        if (helper.getLayoutPosition() == 0) {
            pendingCount = 0;
            countedCells.clear();
            currentMonth = DateUtils.formatDate(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm", "yyyy-MM");
        }
        helper.setText(R.id.tv_task_type, item.getTypeValue());
        RecyclerView recyclerView = helper.getView(R.id.rv_task);
        recyclerView.setFocusableInTouchMode(false);
        // A new layout manager and nested adapter are made on every bind, so a recycled row never
        // keeps the previous group's cells or listener.
        recyclerView.setLayoutManager(new MyGridLayoutManager(mContext, 3));
        TaskItemAdapter taskItemAdapter = new TaskItemAdapter(R.layout.item_task_management);
        recyclerView.setAdapter(taskItemAdapter);
        taskItemAdapter.setNewData(item.getList());
        taskItemAdapter.setOnItemClickListener((adapter, view, position) -> onTaskItemClick(taskItemAdapter, recyclerView, adapter, view, position));
    }

    private void onTaskItemClick(TaskItemAdapter taskItemAdapter, RecyclerView recyclerView, BaseQuickAdapter adapter, View view, int position) {
        // A missing data type counts as 0, which both picks the counter slot and routes to case 0.
        int index = (taskItemAdapter.getData().get(position).getDataType() == null ? 0 : taskItemAdapter.getData().get(position).getDataType());
        String result = PreferencesUtils.getString("task_count");
        int timeOutNum = taskItemAdapter.getData().get(position).getTimeOutNum() == null ? 0 : taskItemAdapter.getData().get(position).getTimeOutNum();
        // A cell with timeouts keeps its stored counter, since timeOutNum alone keeps it marked on
        // the next bind.
        if (!TextUtils.isEmpty(result) && timeOutNum == 0) {
            JSONArray array = JSON.parseArray(result);
            if (StringUtils.listIsNotEmpty(array) && array.size() > index) {
                // Example: stored "[2,0,1]" and data type 2 becomes "[2,0,0]", so the next bind
                // finds no positive count for that type.
                array.set(index, 0);
                PreferencesUtils.put("task_count", JSON.toJSONString(array));
                // Only a cell counted with a dot lowers the total, which never goes below zero.
                if(countedCells.remove(taskItemAdapter.getData().get(position)) && pendingCount > 0) {
                    --pendingCount;
                }
                mContext.sendBroadcast(new Intent("prilarex.plus.refresh.task_management_page_count").putExtra("count", pendingCount));
            }
        }
        // The view is null when the cell is not laid out, in which case only the stored counter
        // changes.
        TextView tvTimeOut = (TextView) taskItemAdapter.getViewByPosition(recyclerView, position, R.id.tv_time_out);
        if (tvTimeOut != null) {
            if (timeOutNum == 0) {
                tvTimeOut.setVisibility(View.GONE);
            }
        }
        // For most types role 2 gets its own screen and other roles get CommonCityManagerActivity
        // with a fixed pageType; an unknown type opens nothing.
        switch (index) {
            case 0:
                if (roleType == 2) {
                    mContext.startActivity(new Intent(mContext, InnSupervisionActivity.class).putExtra("type", 0).putExtra("date", month));
                } else {
                    mContext.startActivity(new Intent(mContext, CommonCityManagerActivity.class).putExtra("pageType", 5).putExtra("date", month));
                }
                break;
            case 1:
                if (roleType == 2) {
                    mContext.startActivity(new Intent(mContext, InnSupervisionActivity.class).putExtra("type", 1).putExtra("date", month));
                } else {
                    mContext.startActivity(new Intent(mContext, CommonCityManagerActivity.class).putExtra("pageType", 4).putExtra("date", month));
                }
                break;
            case 2://会议通知
                // The month gets "-01" appended, so a yyyy-MM month becomes the first day of that
                // month in the page address.
                mContext.startActivity(new Intent(mContext, CommonWebViewActivity.class).putExtra("type", "title_meeting").putExtra("url",
                        ApiConfig.wxUrl + "/html5/root/common/page/app_web/app_meeting.html?craftsmanId=" + PreferencesUtils.getString("craftsmanId") + "&roleId=" + roleType + "&date=" + month + "-01"));
                break;
            case 3://审批通知
                if (roleType == 2) {
                    mContext.startActivity(new Intent(mContext, AuditNotificationActivity.class).putExtra("type", 1).putExtra("date", month));
                } else if (roleType == 4) {
                    mContext.startActivity(new Intent(mContext, AuditNotificationActivity.class).putExtra("type", 0).putExtra("date", month));
                } else {
                    mContext.startActivity(new Intent(mContext, CommonCityManagerActivity.class).putExtra("pageType", 6).putExtra("date", month));
                }
                break;
            case 4://客户投诉处理任务
                if (roleType == 2) {
                    mContext.startActivity(new Intent(mContext, CustomerComplaintActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, CommonCityManagerActivity.class).putExtra("pageType", 3).putExtra("date", month));
                }
                break;
            case 5:
                if (roleType == 2) {
                    mContext.startActivity(new Intent(mContext, NegativeCommentTaskActivity.class).putExtra("id", PreferencesUtils.getString("craftsmanId")).putExtra("date", month));
                } else {
                    mContext.startActivity(new Intent(mContext, CommonCityManagerActivity.class).putExtra("pageType", 7).putExtra("date", month));
                }
                break;
            case 6:
                mContext.startActivity(new Intent(mContext, AuditNotificationActivity.class).putExtra("type", 2).putExtra("date", month));
                break;
            // Only roles 1, 2 and 4 open a screen here; any other role gets nothing from this tap.
            case 7:
                if (roleType == 1) {
                    mContext.startActivity(new Intent(mContext, MaterialFollowDetailActivity.class).putExtra("monthDate", month).putExtra("storeId", PreferencesUtils.getString("storeId"))
                            .putExtra("storeName", PreferencesUtils.getString("storeName")).putExtra("roleType", 1)
                            .putExtra("userId", PreferencesUtils.getString("craftsmanId")));
                } else if (roleType == 2) {
                    mContext.startActivity(new Intent(mContext, InnSupervisionActivity.class).putExtra("type", 2).putExtra("date", month));
                } else if (roleType == 4) {
                    mContext.startActivity(new Intent(mContext, CommonCityManagerActivity.class).putExtra("pageType", 8).putExtra("date", month));
                }
                break;
            case 8:
                if (roleType == 2) {
                    mContext.startActivity(new Intent(mContext, InnSupervisionActivity.class).putExtra("type", 3).putExtra("date", month).putExtra("craftsmanId", PreferencesUtils.getString("craftsmanId")));
                } else {
                    mContext.startActivity(new Intent(mContext, CommonCityManagerActivity.class).putExtra("pageType", 9).putExtra("date", month));
                }
                break;
            default:
        }
    }

    /**
     * As an inner class it reads and changes the outer month, currentMonth, countedCells and
     * pendingCount, so marker state is shared across all rows.
     */
    public class TaskItemAdapter extends BaseQuickAdapter<TaskManagementBean.TaskManagementDataBean.ListBean, BaseViewHolder> {

        public TaskItemAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskManagementBean.TaskManagementDataBean.ListBean item) {
            TextView tvRedAlert = helper.getView(R.id.tv_time_out);
            // Missing values show as an empty name and zeros, e.g. "0" over "/0", instead of
            // failing.
            String dateValue = TextUtils.isEmpty(item.getDateValue()) ? "" : item.getDateValue();
            int taskSum = item.getTaskSum() == null ? 0 : item.getTaskSum();
            int notDoneNum = item.getNoTaskCount() == null ? 0 : item.getNoTaskCount();
            helper.setText(R.id.tv_item_name, dateValue).setText(R.id.tv_task_num, String.valueOf(notDoneNum))
                    .setText(R.id.tv_task_sum_value, MessageFormat.format("/{0}", taskSum));
            int timeOutNum = item.getTimeOutNum() == null ? 0 : item.getTimeOutNum();
            int index = item.getDataType() == null ? 0 : item.getDataType();
            String result = PreferencesUtils.getString("task_count");
            // A marker needs a stored counter list or a timeout, and the outer month must match
            // the current month; any other month hides the marker and uncounts the cell.
            if ((!TextUtils.isEmpty(result) || timeOutNum > 0) && !TextUtils.isEmpty(currentMonth) && currentMonth.equals(month)) {
                Integer count = null;
                if (!TextUtils.isEmpty(result)) {
                    JSONArray array = JSON.parseArray(result);
                    if (StringUtils.listIsNotEmpty(array) && array.size() > index) {
                        // The data type indexes the stored list; a list no longer than the index
                        // leaves count null, so only timeouts can mark the cell.
                        count = (Integer) array.get(index);
                    }
                }
                // Example: stored "[0,3]", data type 1 and no timeouts gives count 3, so the cell
                // is marked and counted once; data type 0 gives 0, which hides the marker and
                // uncounts the cell if it was counted.
                if ((count != null && count > 0) || (timeOutNum > 0)) {
                    if (countedCells.add(item)) {
                        ++pendingCount;
                    }
                    tvRedAlert.setVisibility(View.VISIBLE);
                } else {
                    if (countedCells.remove(item)) {
                        --pendingCount;
                    }
                    tvRedAlert.setVisibility(View.GONE);
                }
            } else {
                if (countedCells.remove(item)) {
                    --pendingCount;
                }
                tvRedAlert.setVisibility(View.GONE);
            }
            // mData here is this grid's own list, so each grid broadcasts once per pass; the last
            // broadcast carries the total over every grid bound so far.
            if (helper.getLayoutPosition() == mData.size() - 1) {
                mContext.sendBroadcast(new Intent("prilarex.plus.refresh.task_management_page_count").putExtra("count", pendingCount));
            }
        }
    }

    /**
     * Rebinding every row restarts counting from row 0 and recomputes each marker against the new
     * month.
     */
    public void setMonth(String month) {
        this.month = month;
        notifyDataSetChanged();
    }
}
