/*
 * Shows a table of daily management statistics for one craftsman, one row per title from a
 * string-array resource, with the day chosen in the title bar. The rows live in statItems, a
 * JSONArray whose objects hold "index0" (title), "index1" (value) and "index2" (button text).
 * initData builds those rows and calls requestData. requestData fills "index1" from the API
 * response, or blanks it, then hands the adapter a fresh copy. The shared idle flag blocks date
 * changes while a request is pending. Each row's button opens a detail screen chosen by row
 * position, and the explain link opens an HTML rule page.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.dialog.DatePickerDialog;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityDataListManagerBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.List;

public class DataListManagerActivity extends BaseSwipeBackActivity<ActivityDataListManagerBinding> {

    /**
     * Set in bindViews, which initData calls first, so none of these view fields may be used
     * before that call.
     */
    private TextView timeSetText;
    private LinearLayout menuLayout;
    private TextView indicatorText, dataText, operationText;
    /**
     * Sent with every API request and every detail intent; taken from the "craftsmanId" extra, or
     * from stored preferences when the extra is empty.
     */
    private String craftsmanId;
    /**
     * Day in yyyy-MM-dd form, used as the query date and passed to detail screens as "selectDate".
     */
    private String selectedDate;
    /**
     * False from the moment requestData starts until either callback runs; while false, date picks
     * are ignored.
     */
    private boolean idle = true;
    private RecyclerView detailList;
    private StatAdapter listAdapter;
    /**
     * Master copy of the rows; the adapter only ever receives re-parsed copies of it.
     */
    private JSONArray statItems;

    @Override
    public void initData() {
        super.initData();
        bindViews();
        String title = getIntent().getStringExtra("title");
        setTitleAndBack(DataListManagerActivity.this, TextUtils.isEmpty(title) ? "数据报表" : title);
        String extraCraftsmanId = getIntent().getStringExtra("craftsmanId");
        // TextUtils.isEmpty treats null and "" alike, so both a missing and an empty extra fall
        // back to the stored id.
        craftsmanId = TextUtils.isEmpty(extraCraftsmanId)?  PreferencesUtils.getString("craftsmanId") : extraCraftsmanId;
        String[] statItemTitles = getResources().getStringArray(R.array.data_stat_item_titles);
        detailList.setHasFixedSize(true);
        detailList.setLayoutManager(new MyLinearLayoutManager(this));
        listAdapter = new StatAdapter();
        detailList.setAdapter(listAdapter);

        // default to the same time one day earlier
        selectedDate = DateUtils.formatDate(DateUtils.getmill2TimeString("yyyy-MM-dd HH:mm",
                DateUtils.getTimeString2mill("yyyy-MM-dd HH:mm", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"))
                        - 86400000L), "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        timeSetText.setVisibility(View.VISIBLE);
        // The title bar shows a day name for selectedDate rather than the raw yyyy-MM-dd text.
        timeSetText.setText(DateUtils.getDayChineseName(selectedDate, "yyyy-MM-dd"));

        // Header labels for the three list columns: title, value and detail button.
        indicatorText.setText("指标");
        dataText.setText("数据");
        operationText.setText("操作");
        operationText.setTextColor(ContextCompat.getColor(this, R.color.text_dark_333));

        statItems = new JSONArray();
        // Row i gets the i-th resource title; "index1" stays unset until a response arrives, and
        // the adapter shows "--" for it.
        for (String statItemTitle : statItemTitles) {
            JSONObject statItem = new JSONObject();
            statItem.put("index0", statItemTitle);
            statItem.put("index2", "详情");
            statItems.add(statItem);
        }
        // The first fetch runs only after the rows exist, because both callbacks write into
        // statItems.
        requestData();
    }

    /**
     * Blanks every value to "", which the adapter renders as "--"; titles and button text are left
     * unchanged.
     */
    private void clearCounts() {
        for (int i = 0; i < statItems.size(); i++) {
            JSONObject statItem = statItems.getJSONObject(i);
            statItem.put("index1", "");
        }
    }

    private void requestData() {
        // Marks a request as in flight so showDatePicker drops new picks until a callback resets
        // the flag.
        idle = false;
        progressDialog.show();
        CraftsmanApi4.getManagerDataList(this, selectedDate, craftsmanId, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject bodyJson) {
                idle = true;
                progressDialog.dismiss();
                menuLayout.setVisibility(View.VISIBLE);
                // A null body means success without data, so the values are cleared instead of
                // kept from the previous date.
                if (bodyJson != null) {
                    // Each response field maps to a fixed row index, 0 through 17, so the title
                    // resource must list at least 18 entries in the same order as these fields.
                    statItems.getJSONObject(0).put("index1", bodyJson.getString("storeTotal"));
                    statItems.getJSONObject(1).put("index1", bodyJson.getString("twoStore"));
                    statItems.getJSONObject(2).put("index1", bodyJson.getString("vacancyStore"));
                    statItems.getJSONObject(3).put("index1", bodyJson.getString("toBeOpened"));
                    statItems.getJSONObject(4).put("index1", bodyJson.getString("elementaryManager"));
                    statItems.getJSONObject(5).put("index1", bodyJson.getString("officialManager"));
                    statItems.getJSONObject(6).put("index1", bodyJson.getString("elementaryEliminate"));
                    statItems.getJSONObject(7).put("index1", bodyJson.getString("reservePersonnel"));
                    statItems.getJSONObject(8).put("index1", bodyJson.getString("hairstylistNotch"));
                    statItems.getJSONObject(9).put("index1", bodyJson.getString("entrySum"));
                    statItems.getJSONObject(10).put("index1", bodyJson.getString("quitSum"));
                    statItems.getJSONObject(11).put("index1", bodyJson.getString("performanceDecline"));
                    statItems.getJSONObject(12).put("index1", bodyJson.getString("continueToDecline"));
                    statItems.getJSONObject(13).put("index1", bodyJson.getString("addDecline"));

                    statItems.getJSONObject(14).put("index1", bodyJson.getString("eveningPeakEligibility"));
                    statItems.getJSONObject(15).put("index1", bodyJson.getString("eveningPeakNoEligibility"));
                    statItems.getJSONObject(16).put("index1", bodyJson.getString("weekendEligibility"));
                    statItems.getJSONObject(17).put("index1", bodyJson.getString("weekendNoEligibility"));

                } else {
                    clearCounts();
                }
                // The round trip through a JSON string gives the adapter new objects, so later
                // writes to statItems do not change rows it already holds.
                List<JSONObject> jsonObjects = JSON.parseArray(statItems.toJSONString(), JSONObject.class);
                listAdapter.setNewData(jsonObjects);

            }

            @Override
            public void onFailed(String msg) {
                idle = true;
                progressDialog.dismiss();
                if (statItems != null) {
                    clearCounts();
                    menuLayout.setVisibility(View.VISIBLE);
                    List<JSONObject> jsonObjects = JSON.parseArray(statItems.toJSONString(), JSONObject.class);
                    listAdapter.setNewData(jsonObjects);
                }
                ToastUtils.showToast(DataListManagerActivity.this, msg, 2);
            }
        });
    }

    private void bindViews() {
        timeSetText = binding.includeTitle.tvTimeSet;
        menuLayout = binding.llTitleMenu.llLayout;
        indicatorText = binding.llTitleMenu.tvFontOne;
        dataText = binding.llTitleMenu.tvFontTwo;
        operationText = binding.llTitleMenu.tvFontThree;
        detailList = binding.rcvDetailInfo;

        // The activity itself is the listener; clicks arrive in onClick below.
        timeSetText.setOnClickListener(this);
        binding.tvDataExplain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the date label and the explain link are handled here; other ids fall through to the
        // superclass handler.
        switch (v.getId()) {
            case R.id.tv_time_set:
                showDatePicker();
                break;
            case R.id.tv_data_explain:
                openExplainPage();
                break;
        }
    }

    private void openExplainPage() {
        // The leading style caps element widths and hides horizontal overflow so the text wraps
        // inside the web view. A literal "<" inside the text is written as &lt; so it is not read
        // as a tag.
        String content = "<style>*{max-width:100%!important}body{overflow-x: hidden;}</style>" +
                "<p>门店总数：管理区域内状态为“正常营业”的门店数量（包括示例店、示例pro店、精剪店、示例空间（虚拟）、中庭、）；</p><p><br></p>" +
                "<p>两人门店：管理区域内绑定为主门店（当前门店）的发型师数量为2的门店(不含离职人员)；</p><p><br></p>" +
                "<p>缺店长门店：管理区域内当前门店店长权限为临时代管人的门店以及待开业门店；</p><p><br></p>" +
                "<p>待开业门店：管理区域内状态为“即将开业”和“升级中”的门店；</p><p><br></p>" +
                "<p>储备店长数：管理区域内职位为“储备店长(考核)”和储备店长(带店)”的手艺人数量；</p><p><br></p>" +
                "<p>初级店长数：管理区域内职位为“初级店长”的手艺人数量；</p><p><br></p>" +
                "<p>正式店长数：管理区域内职位为“店长”的手艺人数量（不含区域经理）；</p><p><br></p>" +
                "<p>初级淘汰人数：管理区域内职位由“初级店长”变更为“员工”的手艺人总人数；</p><p><br></p>" +
                "<p>储备发型师数：管理区域内标记为“储备发型师”的手艺人总人数；</p><p><br></p>" +
                "<p>发型师缺口：管理区域内人员缺口数量（门店主门店人数-标准人数）；</p><p><br></p>" +
                "<p>入职人数：管理区域内入职的人数（发型师首次绑定正式门店的时间为入职时间）；</p><p><br></p>" +
                "<p>离职人数：管理区域内离职的人数（区域经理离职上报的填写的离职时间）；</p><p><br></p>" +
                "<p>业绩下滑门店数：上月业绩&lt;上上月业绩的门店数；</p><p><br></p>" +
                "<p>业绩持续下滑门店数：上月业绩&lt;上上月业绩且本月1号到昨天业绩&lt;上月同时间段业绩的门店数；</p><p><br></p>" +
                "<p>新增业绩下滑门店数：上月业绩&gt;上上月业绩且本月1号到昨天业绩&lt;上月同时间段业绩的门店数；</p><p><br></p>" +
                "<p>晚高峰出勤达标率：区域内所有门店每日晚高峰实际出勤量/标准出勤量求平均；</p><p><br></p>" +
                "<p>晚高峰出勤不达门店数：标记为出勤不足的门店数量（标记过就算），门店晚高峰实际出勤人数&lt;标准出勤量，标记为不足（去重）；</p><p><br></p>" +
                "<p>周末出勤达标率：区域内所有门店周末实际出勤量/标准出勤量求平均；</p><p><br></p>" +
                "<p>周末出勤不达标门店数：标记为出勤不足的门店数量（标记过就算），门店周末实际出勤人数&lt;标准出勤量则标记为不足(去重)；</p><p><br></p>" +
                "<p><br></p>";
        // The page is built locally and passed whole as the "contentHtml" extra; nothing is
        // fetched for it.
        Intent RuleExplain = new Intent(this, WebViewHtmlActivity.class);
        RuleExplain.putExtra("notifyType", -4);
        RuleExplain.putExtra("contentHtml", content);
        startActivity(RuleExplain);
    }

    private void showDatePicker() {
        DatePickerDialog singleDatePicker = new DatePickerDialog(this);
        // The dialog window is adjusted before show() is called.
        CommonHelper.setWindow(singleDatePicker, 5, 0, 5, 0);
        singleDatePicker.setConfirmClickListener((DatePickerDialog.OnSingleDateSelectedListener) (datePickerDialog, text) -> {
            String timeFormat = "yyyy-MM-dd";
            // Re-formatting with the same pattern normalises the picked text, so the string
            // comparison below matches selectedDate's form.
            String newText = DateUtils.formatDate(text, timeFormat, timeFormat);
            // A pick made while a request is still running is dropped, and picking the current day
            // again sends no new request.
            if (idle) {
                if (!selectedDate.equals(newText)) {
                    selectedDate = newText;
                    timeSetText.setText(DateUtils.getDayChineseName(text, timeFormat));
                    requestData();
                }
            }
        }).show();
    }

    /**
     * Binds each row object to item_data_stat_list, showing the title, a value or "--", and a
     * button that opens the detail screen for that row's position.
     */
    private class StatAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        private StatAdapter() {
            super(R.layout.item_data_stat_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject item) {
            // The position is captured at bind time and used both for the colour rule and in the
            // click lambda.
            final int pos = holder.getLayoutPosition();
            holder.setText(R.id.tv_list_item_title, item.getString("index0"));
            TextView statCount = holder.getView(R.id.tv_stat_count_info);
            TextView detailBtn = holder.getView(R.id.tv_stat_count_btn);
            String indexValue = item.getString("index1");

            if (!TextUtils.isEmpty(indexValue)) {
                statCount.setText(indexValue);
                // Only row 8, the hairstylistNotch value, is colour-checked: "-3" turns
                // highlighted, while "2" or "0" stay dark grey. The value must parse as an
                // integer.
                int indexColor = (pos == 8 && Integer.parseInt(indexValue) < 0) ? R.color.text_highlight : R.color.text_dark_333;
                statCount.setTextColor(ContextCompat.getColor(mContext, indexColor));
            } else {
                statCount.setText("--");
            }
            detailBtn.setText(item.getString("index2"));
            detailBtn.setOnClickListener((v) -> {
                onItemDetailClick(pos, v);
            });
        }

        private void onItemDetailClick(int pos, View v) {
            // Rows 1–7 and 9–13 share one detail screen keyed by "position"; row 0 matches none of
            // the branches in this chain.
            if ((pos > 0 && pos < 8) || (pos > 8 && pos < 14)) {  //详情
                startDetailActivity(DataManagerDetailActivity.class, "position", pos);
            } else if (pos == 8){
                startDetailActivity(AbnormalMonitorActivity.class, "position", pos);
            } else if (pos > 13) {
                // Rows 14–17 map to attendance types 1–4; for example, row 16 sends type 3.
                startDetailActivity(DataAttendBarberDetailActivity.class, "type", pos - 13);
            }

            // Row 0, the store total, opens the table screen with pageType 1 instead of a
            // position-based detail screen.
            if (pos == 0) {
                startDetailActivity(MyTableActivity.class, "pageType", 1);
            }
        }

        /**
         * Every detail screen receives the same craftsmanId and selectedDate, plus one int extra
         * under the given key.
         */
        private void startDetailActivity(Class<?> cls, String extraKey, int extraValue) {
            Intent intent = new Intent();
            intent.setClass(mContext, cls);
            intent.putExtra("craftsmanId", craftsmanId);
            intent.putExtra("selectDate", selectedDate);
            intent.putExtra(extraKey, extraValue);
            mContext.startActivity(intent);
        }
    }


}
