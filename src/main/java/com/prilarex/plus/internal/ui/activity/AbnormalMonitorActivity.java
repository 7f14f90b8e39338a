/*
 * Displays a paged table of monitoring rows for a craftsman on a chosen date and monitoring node.
 * The header's optional fourth and fifth columns appear only when the header names them. Start-up
 * loads the node list, picks a default node from the position extra and then requests page 1;
 * scrolling to the end requests later pages. Picking another date or node clears the rows and
 * starts again from page 1. pageIndex counts the pages already requested, and canUpdate stays
 * false while a list request is in flight, so scrolling and new selections do not start another
 * request meanwhile.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.TableDataAdapter;
import com.prilarex.plus.internal.dialog.DatePickerDialog;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.core.bean.StoreReasonBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityAbnormalMonitorBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.ReasonPicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.orhanobut.logger.Logger;

public class AbnormalMonitorActivity extends BaseSwipeBackActivity<ActivityAbnormalMonitorBinding> implements View.OnClickListener {
    private TableDataAdapter adapter;
    /**
     * Holds the selected date as yyyy-MM-dd. It starts as yesterday, and new picks are compared
     * against it to skip reloads.
     */
    private String choiceDate;
    /**
     * The node value sent with each list request; it also serves as an index into reasonArray for
     * the default label.
     */
    private int choiceType;
    private String craftsmanId;
    /**
     * Records whether the current header has a fourth or fifth column; both flags are passed to
     * the adapter so the rows match the header.
     */
    private boolean hasColumn4;
    private boolean hasColumn5;
    private MyLinearLayoutManager layoutManager;
    private LinearLayout linNoData;
    private ImageView ivNoData;
    private RecyclerView recyclerView;
    /**
     * Raw node strings in the form name:value, kept for the picker; null until the node request
     * succeeds.
     */
    private JSONArray reasonArray;
    private TextView tvNoData;
    private TextView tvChoiceTime;
    private TextView tvChoiceType;
    private TextView tvSave;
    private TextView tvShopName;
    private TextView tvTextFour;
    private TextView tvTextOne;
    private TextView tvTextThree;
    private TextView tvTextTwo;
    /**
     * Pages already requested. loadMonitorList increments it before sending, so the first request
     * asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * False while a list request runs; it blocks paging and new selections until a callback resets
     * it.
     */
    private boolean canUpdate = true;
    /**
     * The position extra from the caller, used once to choose the default node.
     */
    private int position;

    private void resetList() {
        // Clearing the rows and setting pageIndex to 0 makes the next request page 1, which also
        // rebinds the header.
        this.adapter.dataArray.clear();
        this.pageIndex = 0;
        loadMonitorList();
    }

    private void openHelp() {
        Intent intent = new Intent(this, WebViewHtmlActivity.class);
        intent.putExtra("notifyType", -4);
        // The help text is fixed HTML passed inline; its style rule keeps the content within the
        // screen width.
        intent.putExtra("contentHtml", "<style>*{max-width:100%!important}body{overflow-x: hidden;}</style><p><strong>发型师缺口</strong>（建议补充人数）</p><p>门店发型师缺口=门店标准人数 - 绑定为主门店的手艺人数</p><p><br></p><p><strong>未上班人数</strong></p><p>未上班人数=已绑定主门店人数 - 已打上班考勤人数</p><p><br></p><p><strong>近7日出勤量</strong></p><p>近7日出勤量=∑（T,T-1,T-2,T-3,T-4,T-5,T-6）门店出勤量；</p><p>门店出勤量=当天门店上班打卡人数；</p><p>近七日出勤量&lt;近7日标准出勤量 则标记为不足 ；</p><p><br></p><p><strong>周末出勤出勤不足</strong></p><p>周六/周日“实出勤人数” &lt; 周六/周日“标准人数” ，标记为出勤不足</p><p><br></p><p><strong>晚高峰出勤不足</strong></p><p>晚高峰各时间段 “实出勤人数” &lt;&nbsp;“标准应接单人数”，标记为出勤不足</p><p><br></p><p><strong>其他人数</strong></p><p>其他人数=未上班人数-轮休培训人数</p><p><br></p><p><br></p>");

        startActivity(intent);
    }

    private void showDatePicker() {
        DatePickerDialog dialog = new DatePickerDialog(this);
        CommonHelper.setWindow(dialog, 5, 0, 5, 0);
        dialog.setConfirmClickListener((DatePickerDialog.OnSingleDateSelectedListener) (picker, date) -> onDateSelected(picker, date)).show();
    }

    // The header row only comes with the first page
    private void bindHeader(JSONObject rows) {
        // The request has already incremented pageIndex, so 1 here means the response to the first
        // page.
        if (this.pageIndex == 1) {
            JSONObject head = rows.getJSONObject("header");
            this.tvShopName.setText(head.getString("column1"));
            this.tvTextOne.setText(head.getString("column2"));
            this.tvTextTwo.setText(head.getString("column3"));
            // An empty or missing column name hides its header cell and clears the matching flag,
            // which setItemList later receives.
            if (!TextUtils.isEmpty(head.getString("column4"))) {
                this.hasColumn4 = true;
                this.tvTextThree.setVisibility(View.VISIBLE);
                this.tvTextThree.setText(head.getString("column4"));
            } else {
                this.hasColumn4 = false;
                this.tvTextThree.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(head.getString("column5"))) {
                this.hasColumn5 = true;
                this.tvTextFour.setVisibility(View.VISIBLE);
                this.tvTextFour.setText(head.getString("column5"));
                // Returning here skips the hide branch below, because the flag and visibility for
                // column5 are already set.
                return;
            }
            this.hasColumn5 = false;
            this.tvTextFour.setVisibility(View.GONE);
        }
    }

    private void loadMonitorList() {
        // The dialog may still be open from an earlier call, so it is shown only when hidden.
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
        // canUpdate is cleared before sending, so scroll and picker events are ignored until a
        // callback sets it back.
        this.canUpdate = false;
        CraftsmanApi4.getMonitorList(this, this.craftsmanId, this.choiceDate, this.choiceType, ++this.pageIndex, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject model) {
                AbnormalMonitorActivity.this.progressDialog.dismiss();
                AbnormalMonitorActivity.this.canUpdate = true;
                // The header is bound before the rows so that hasColumn4 and hasColumn5 match it
                // when setItemList uses them.
                AbnormalMonitorActivity.this.bindHeader(model);
                JSONArray rows = model.getJSONArray("datasets");
                if (rows != null) {
                    AbnormalMonitorActivity.this.adapter.setShowFooter(false, true);
                    // Rows are appended, so later pages extend the table rather than replace it.
                    AbnormalMonitorActivity.this.adapter.dataArray.addAll(rows);
                    // The footer flags depend on page and size. A first page of 12 rows passes
                    // (true, true) and one of 5 rows passes (false, false). A first page of 15 or
                    // more rows keeps the (false, true) set above, and an empty later page passes
                    // (true, true).
                    if (AbnormalMonitorActivity.this.pageIndex == 1) {
                        if (rows.size() < 15) {
                            AbnormalMonitorActivity.this.adapter.setShowFooter(rows.size() > 9, rows.size() > 9);
                        }
                    } else if (rows.size() == 0) {
                        AbnormalMonitorActivity.this.adapter.setShowFooter(true, true);
                    }
                    AbnormalMonitorActivity.this.adapter.setItemList(AbnormalMonitorActivity.this.adapter.dataArray, AbnormalMonitorActivity.this.hasColumn4, AbnormalMonitorActivity.this.hasColumn5);
                    // The no-data panel shows only when page 1 comes back empty; an empty later
                    // page keeps the earlier rows on screen.
                    AbnormalMonitorActivity.this.linNoData.setVisibility(AbnormalMonitorActivity.this.pageIndex == 1 && rows.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // A missing datasets array shows the no-data panel and leaves the rows and
                    // page count as they were.
                    AbnormalMonitorActivity.this.linNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                AbnormalMonitorActivity.this.progressDialog.dismiss();
                // Undoing the increment makes the next attempt ask for the same page again.
                AbnormalMonitorActivity.this.pageIndex--;
                AbnormalMonitorActivity.this.canUpdate = true;
                ToastUtils.showToast(AbnormalMonitorActivity.this, msg, 2);
            }
        });
    }

    private void loadMonitorNodes() {
        this.progressDialog.show();
        CraftsmanApi4.getMonitorNodes(this, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray model) {
                AbnormalMonitorActivity.this.progressDialog.dismiss();
                if (model != null) {
                    // Kept for the type picker. The list load is chained here so that rows are
                    // requested only once a node has been chosen.
                    AbnormalMonitorActivity.this.reasonArray = model;
                    // The default node depends on the position passed to this page
                    AbnormalMonitorActivity.this.choiceType = AbnormalMonitorActivity.this.position < 9 ? 0 : AbnormalMonitorActivity.this.position > 15 ? 3 : 4;
                    // Example: position 12 is neither below 9 nor above 15, so choiceType becomes
                    // 4 and the label is the text before the colon in the fifth node string.
                    AbnormalMonitorActivity.this.tvChoiceType.setText(model.getString(AbnormalMonitorActivity.this.choiceType).split(":")[0]);
                    AbnormalMonitorActivity.this.loadMonitorList();
                }
            }

            @Override
            public void onFailed(String msg) {
                // When node loading fails, the list is never requested.
                AbnormalMonitorActivity.this.progressDialog.dismiss();
                ToastUtils.showToast(AbnormalMonitorActivity.this, msg, 2);
            }
        });
    }

    private void showReasonPicker() {
        List<StoreReasonBean.ResultBean> nodes = new ArrayList<>();
        for (int i = 0; i < this.reasonArray.size(); i++) {
            StoreReasonBean.ResultBean node = new StoreReasonBean.ResultBean();
            // Each entry is split at ':' into a display name and a value; an entry written X:2
            // becomes name X and value 2.
            String[] item = this.reasonArray.getString(i).split(":");
            node.setName(item[0]);
            node.setVal(item[1]);
            nodes.add(node);
        }
        ReasonPicker picker = new ReasonPicker(this, getString(R.string.please_select), nodes, (name, val) -> onReasonSelected(name, val));
        picker.setIsLoop(false);
        picker.show();
    }

    private void initViews() {
        this.tvSave = this.binding.includeTitle.tvSave;
        this.tvChoiceType = this.binding.tvChoiceType;
        this.tvChoiceTime = this.binding.tvChoiceTime;
        this.tvShopName = this.binding.llTitleMenu.tvShopName;
        this.tvTextOne = this.binding.llTitleMenu.tvTextOne;
        this.tvTextTwo = this.binding.llTitleMenu.tvTextTwo;
        this.tvTextThree = this.binding.llTitleMenu.tvTextThree;
        this.tvTextFour = this.binding.llTitleMenu.tvTextFour;
        this.recyclerView = this.binding.rcvDetailInfo;
        this.tvNoData = this.binding.includeListNoData.tvNoData;
        this.linNoData = this.binding.includeListNoData.linNoData;
        this.ivNoData = this.binding.includeListNoData.ivNoData;
        this.tvSave.setOnClickListener(this);
        this.tvChoiceType.setOnClickListener(this);
        this.tvChoiceTime.setOnClickListener(this);
    }

    private void onReasonSelected(String name, String val) {
        // The picked value replaces choiceType. Picks are ignored while a request runs or when the
        // value is unchanged.
        if (!this.canUpdate || this.choiceType == Integer.parseInt(val)) {
            return;
        }
        this.choiceType = Integer.parseInt(val);
        this.tvChoiceType.setText(name);
        resetList();
    }

    private void onDateSelected(DatePickerDialog dialog, String date) {
        String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd", "yyyy-MM-dd");
        // Picking the current date again, or picking while a request is running, does nothing;
        // otherwise the list restarts from page 1.
        if (!this.canUpdate || this.choiceDate.equals(dateStr)) {
            return;
        }
        this.choiceDate = dateStr;
        this.tvChoiceTime.setText(DateUtils.getDayChineseName(date, "yyyy-MM-dd"));
        resetList();
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        String title = getIntent().getStringExtra("title");
        setTitleAndBack(this, TextUtils.isEmpty(title) ? getString(R.string.abnormal_monitor_str) : title);
        String craftsmanId = getIntent().getStringExtra("craftsmanId");
        // An empty or absent craftsman extra falls back to the id stored in preferences.
        this.craftsmanId = TextUtils.isEmpty(craftsmanId) ? PreferencesUtils.getString("craftsmanId") : craftsmanId;
        // This is read before loadMonitorNodes, which uses it to pick the default node.
        this.position = getIntent().getIntExtra("position", 0);
        this.tvNoData.setText(R.string.none_date_abnormal);
        ImageUtils.setIcon(this, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg", R.drawable.icon_no_data, this.ivNoData);
        this.tvSave.setText(getString(R.string.data_explain_str));
        this.tvSave.setVisibility(View.VISIBLE);
        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new MyLinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.adapter = new TableDataAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        // The scroll listener drives paging and relies on the layoutManager set above to find the
        // last visible row.
        this.recyclerView.addOnScrollListener(this.scrollListener);
        // Yesterday's date
        String currentDate = DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm", DateUtils.getTimeString2mill("yyyy-MM-dd HH:mm", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm")) - 86400000L);
        // currentDate is the current time minus 86400000 ms (24 hours) at minute precision; it is
        // cut to yyyy-MM-dd, the form onDateSelected compares against.
        this.choiceDate = DateUtils.formatDate(currentDate, "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        this.tvChoiceTime.setText(DateUtils.getDayChineseName(this.choiceDate, "yyyy-MM-dd"));
        // Node loading comes last and in turn starts the first list request.
        loadMonitorNodes();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rapid repeated taps are dropped before any dialog opens.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_save) {
            openHelp();
        } else if (id == R.id.tv_choice_time) {
            showDatePicker();
        } else if (id == R.id.tv_choice_type) {
            // reasonArray stays null until loadMonitorNodes succeeds, so after a failed node load
            // this tap shows a retry message instead of the picker.
            if (this.reasonArray != null) {
                showReasonPicker();
            } else {
                ToastUtils.showToast(this, getString(R.string.failed_retry_msg));
            }
        }
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll so the idle check can tell whether the last row is on screen.
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The next page loads only when scrolling stops with the last item visible, the
            // footer shown and the adapter not in its no-data state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && this.lastVisiblePosition + 1 == AbnormalMonitorActivity.this.adapter.getItemCount() && AbnormalMonitorActivity.this.adapter.isShowFooter() && !AbnormalMonitorActivity.this.adapter.isNodata()) {
                Logger.e("加载更多 ...");
                // canUpdate stops a second page request while one is still running.
                if (AbnormalMonitorActivity.this.canUpdate) {
                    AbnormalMonitorActivity.this.loadMonitorList();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            this.lastVisiblePosition = AbnormalMonitorActivity.this.layoutManager.findLastVisibleItemPosition();
        }
    };
}
