/*
 * Shows a one-month detail view for a single statistic, picked by the position extra: a bar or
 * line chart plus a per-day list. initData reads the intent extras, fills empty store, craftsman
 * and type values from preferences, and shows the progress dialog. prepareQuery then maps the role
 * to a statistic type and calls loadData. On success, renderChart splits the first item's date
 * into year and month, builds chart entries, and picks a chart, a title and an axis ceiling from
 * position. The year, month, unit, maxValue and entry lists are fields that renderChart fills and
 * the two chart-setup methods read, so renderChart must run first.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.DataDetailsAdapter;
import com.prilarex.plus.internal.api.StatisticsApi;
import com.prilarex.plus.internal.core.bean.DataDetailsBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityDataDetailsBinding;
import com.prilarex.plus.internal.ui.viewutils.MarkerViews;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DataDetailsActivity extends BaseSwipeBackActivity<ActivityDataDetailsBinding> {
    private int roleType;
    private String sumDate;
    private String unit;
    /**
     * Largest y value parsed in renderChart; setupBarChart uses it only to decide whether the
     * fixed y ceiling can hold the data.
     */
    private float maxValue;
    private DataDetailsAdapter adapter;
    /**
     * isSingleStoreView holds when roleType is 3 and no isHadTitle extra was passed.
     * isAllCraftsmen holds when, in that view, the craftsman choice is empty or 全部; it is only
     * assigned in that view and selects the larger bar ceilings.
     */
    private boolean isSingleStoreView, isAllCraftsmen;
    private String isHadTitle, choiceCraftsman;
    private String storeId, craftsmanId;
    /**
     * statType is derived in prepareQuery and sent with the query. position selects the statistic,
     * its chart kind, its title and its unit.
     */
    private int statType, craftsmanType, position;

    /**
     * Built together in renderChart from the same parsed points, so both charts get identical x/y
     * data; only one of the two charts is shown.
     */
    private List<BarEntry> barEntries;
    private List<Entry> lineEntries;
    /**
     * Only its size is read, to pick the horizontal stretch of the chart viewport.
     */
    private List<String> xLabels;
    private RecyclerView recyclerView;
    private LineChart lineChart;
    private BarChart barChart;
    private RelativeLayout chartLayout;
    private MyScrollView scrollLayout;
    private ImageView noDataImage;
    private TextView titleText, noDataText;
    private LinearLayout noDataLayout;
    /**
     * Strings taken from the first result's date by splitting on '-'; both chart setups parse them
     * as integers for the x-axis range and labels.
     */
    private String year, month;

    /**
     * Sets up views, reads the launch extras, then starts the query; prepareQuery runs last
     * because it needs roleType, choiceCraftsman and isSingleStoreView already set.
     */
    @Override
    public void initData() {
        super.initData();
        // Must run before any view field is used, since noDataText, recyclerView and the rest are
        // null until bound.
        bindViews();
        noDataText.setText("暂无明细");
        ImageUtils.setIcon(this, "http://images.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                R.drawable.default_empty_image, noDataImage);

        // If there is no intent, every extra keeps its default: 0 for the ints, null for the
        // strings.
        Intent intent = getIntent();
        if (null != intent) {
            roleType = intent.getIntExtra("roleType", 0);
            position = intent.getIntExtra("position", 0);
            sumDate = intent.getStringExtra("sumDate");
            isHadTitle = intent.getStringExtra("isHadTitle");
            storeId = intent.getStringExtra("storeId");
            craftsmanId = intent.getStringExtra("craftsmanId");
            choiceCraftsman = intent.getStringExtra("choiceCraftsman");
            craftsmanType = intent.getIntExtra("craftsmanType", 0);
        }

        // The title is either the store name (empty or 全部 choice), the chosen craftsman name, or
        // the fixed detail title for every other case.
        isSingleStoreView = roleType == 3 && TextUtils.isEmpty(isHadTitle);
        if (isSingleStoreView) {
            String title = TextUtils.isEmpty(choiceCraftsman) || "全部".equals(choiceCraftsman) ? PreferencesUtils.getString("storeName") : choiceCraftsman;
            setTitleAndBack(this, title);
        } else {
            setTitleAndBack(this, "数据明细");
        }
        // Created before the query so the size checks in the chart setups never see null.
        xLabels = new ArrayList<>();

        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new DataDetailsAdapter(R.layout.item_data_details);
        recyclerView.setAdapter(adapter);

        // Empty or missing ids and a zero craftsmanType fall back to the values saved in
        // preferences.
        if (TextUtils.isEmpty(craftsmanId))
            craftsmanId = PreferencesUtils.getString("craftsmanId");
        if (TextUtils.isEmpty(storeId)) storeId = PreferencesUtils.getString("storeId");
        if (craftsmanType == 0) craftsmanType = PreferencesUtils.getInt("craftsmanType");

        // Dismissed in both loadData callbacks, but only while the activity is still alive.
        progressDialog.show();
        prepareQuery();
    }

    /**
     * statType comes from roleType: 3→1, 4→2, 6→3, 5→4, and 1, 2 or 7→0. Any other role leaves
     * statType as it was, which is 0 on the first call. In the single-store view that mapping is
     * overridden: 1 when all craftsmen are chosen, otherwise 0.
     */
    private void prepareQuery() {
        // 按角色类型确定统计类型
        switch (roleType) {
            case 3:
                statType = 1;
                break;
            case 4:
                statType = 2;
                break;
            case 6:
                statType = 3;
                break;
            case 5:
                statType = 4;
                break;
            case 1:
            case 2:
            case 7:
                statType = 0;
                break;
        }

        if (isSingleStoreView) {
            isAllCraftsmen = TextUtils.isEmpty(choiceCraftsman) || "全部".equals(choiceCraftsman);

            statType = TextUtils.isEmpty(choiceCraftsman) || "全部".equals(choiceCraftsman) ? 1 : 0;
        }
        loadData();
    }

    /**
     * Sends ids, types, sumDate and position to StatisticsApi. The final argument is 1 when no
     * isHadTitle extra was given, else 0.
     */
    private void loadData() {
        StatisticsApi.queryOrderNumCancelrates(this, craftsmanId, storeId, statType, craftsmanType, sumDate, position, TextUtils.isEmpty(isHadTitle) ? 1 : 0, new ResultCallback<List<DataDetailsBean.ResultBean>>() {
            @Override
            public void onFailed(String reason) {
                // Both callbacks check isFinishing and isDestroyed first, so a reply that arrives
                // after the screen closes does not touch dismissed views.
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(DataDetailsActivity.this, reason, 2);
                }
            }

            @Override
            public void onSuccess(List<DataDetailsBean.ResultBean> result) {
                if (!isFinishing() && !isDestroyed()) {
                    progressDialog.dismiss();
                    // A null or empty list shows the no-data layout and leaves the scroll layout
                    // as it was.
                    if (StringUtils.listIsNotEmpty(result)) {
                        noDataLayout.setVisibility(View.GONE);
                        scrollLayout.setVisibility(View.VISIBLE);

                        // Only the first item's date sets the month shown on the axes; the other
                        // items supply their own day numbers.
                        String date = result.get(0).getDate();
                        renderChart(date, result);
                    } else
                        noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Copies the binding's views into fields; later code uses only these fields.
     */
    private void bindViews() {
        lineChart = binding.lineChaert;
        barChart = binding.chartCount;
        titleText = binding.tvLineTitle;
        recyclerView = binding.rvContent;
        noDataText = binding.includeListNoData.tvNoData;
        noDataLayout = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        scrollLayout = binding.mscLayout;
        chartLayout = binding.rlChartView;
    }

    /**
     * 设置BarChart
     */
    private void setupBarChart(int axisMax) {
        // Turns off zoom, drag, description and right axis so the bar chart is a fixed,
        // non-interactive monthly view.
        barChart.setDrawGridBackground(false);
        barChart.setDrawBorders(false);
        barChart.setScaleEnabled(false);
        barChart.setDragEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getDescription().setText("");
        barChart.getDescription().setPosition(200, 100);
        barChart.getAxisRight().setEnabled(false);

        //设置Legend
        Legend legend = barChart.getLegend();
        // The legend is turned off, so the styling below has no visible effect while it stays
        // disabled.
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setXEntrySpace(10f);
        legend.setYEntrySpace(10f);
        legend.setFormSize(7f);
        legend.setTextSize(10f);

        //设置XAxis的样式
        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.text_color_hit));
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(ContextCompat.getColor(this, R.color.inc_bg));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12f);
        xAxis.setYOffset(15);
        barChart.setExtraBottomOffset(6f);
        xAxis.setAxisMinimum(0f);
        xAxis.setEnabled(true);
        // The x range runs from 0 to the value DateUtils.getMonthOfDay gives for year and month.
        // Integer.parseInt throws if either is null or not numeric, and renderChart then catches
        // it and hides the chart area.
        xAxis.setAxisMaximum(DateUtils.getMonthOfDay(Integer.parseInt(year), Integer.parseInt(month)));
        // Forcing exactly 5 labels puts them at 0, N/4, N/2, 3N/4 and N. With N = 30 these are 0,
        // 7.5, 15, 22.5 and 30, which truncate to 0, 7, 15, 22 and 30.
        xAxis.setLabelCount(5, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is truncated to an int and mapped to a fixed day label. 0→/01, 7→/08,
                // 14 or 15→/15, and 21 to 23→/22. Anything else, such as 30 for the last label,
                // shows month/N. With N = 31 the labels fall on 0, 7, 15, 23 and 31, so all five
                // still map correctly.
                int idx = (int) value;
                if (idx == 0)
                    return month + "/01";
                else if (idx == 7)
                    return month + "/08";
                else if (idx == 14 || idx == 15)
                    return month + "/15";
                else if (idx == 21 || idx == 22 || idx == 23)
                    return month + "/22";
                else
                    return month + "/" + DateUtils.getMonthOfDay(Integer.parseInt(year), Integer.parseInt(month));
            }
        });
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.text_color_hit));
        xAxis.setGranularity(1f);

        //YAxis的设置
        YAxis yAxis = barChart.getAxisLeft();
        // The fixed ceiling applies only if it can hold the largest value. For example, with
        // axisMax 80 and maxValue 95 no maximum is set and the chart scales itself.
        if (axisMax >= maxValue)
            yAxis.setAxisMaximum(axisMax);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawAxisLine(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawZeroLine(true);
        yAxis.setLabelCount(5, true);
        yAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.text_color_hit));
        yAxis.setTextColor(ContextCompat.getColor(this, R.color.text_color_hit));
        yAxis.setTextSize(12f);
        yAxis.setXOffset(15f);
        yAxis.setGranularity(1f);

        // Stretches only the x direction by label count. Up to 10 labels stays at 1x, 11–15 gives
        // 1.5x, 16–20 gives 2x, and more gives 3x.
        Matrix m = new Matrix();
        if (xLabels.size() <= 10)
            m.postScale(1f, 1f);
        else if (xLabels.size() <= 15)
            m.postScale(1.5f, 1f);
        else if (xLabels.size() <= 20)
            m.postScale(2f, 1f);
        else
            m.postScale(3f, 1f);
        barChart.getViewPortHandler().refresh(m, lineChart, false);
        barChart.animateX(500);

        // Draws with no value text, no border and a transparent highlight, so a tap shows only the
        // marker.
        BarDataSet dataSet = new BarDataSet(barEntries, "");
        dataSet.setValueTextColor(ContextCompat.getColor(this, R.color.text_color_hit));
        dataSet.setColor(ContextCompat.getColor(this, R.color.c_eb5a50));

        List<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        dataSet.setDrawValues(false);
        dataSet.setBarBorderWidth(0f);
        dataSet.setBarBorderColor(ContextCompat.getColor(this, R.color.c_eb5a50));
        dataSet.setHighLightColor(Color.TRANSPARENT);
        BarData dataBar = new BarData(dataSets);
        dataBar.setValueTextSize(10f);
        dataBar.setValueTextColor(ContextCompat.getColor(this, R.color.c_eb5a50));
        barChart.setData(dataBar);
        barChart.invalidate();

        //初始化自定义的MarkerView
        MarkerView marker = new MarkerViews(this, R.layout.layout_chart_marker, titleText.getText().toString(), month);
        // The marker gets the title text and month, so the caller must set titleText before
        // calling this method; the switch in renderChart does so.
        marker.setChartView(barChart);
        barChart.setMarker(marker);
    }

    /**
     * 设置LineChart
     */
    private void setupLineChart() {
        // Uses the same interactive and axis settings as the bar chart. Here the y axis is fixed
        // at 0–100, since every line-chart position shows a percentage unit.
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getDescription().setText("");
        lineChart.getDescription().setPosition(200, 100);
        lineChart.getAxisRight().setEnabled(false);

        //设置Legend
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setXEntrySpace(10f);
        legend.setYEntrySpace(10f);
        legend.setFormSize(7f);
        legend.setTextSize(10f);

        //设置XAxis的样式
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.text_color_hit));
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(ContextCompat.getColor(this, R.color.inc_bg));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12f);
        xAxis.setYOffset(15);
        lineChart.setExtraBottomOffset(6f);
        xAxis.setAxisMinimum(0f);
        xAxis.setEnabled(true);
        xAxis.setAxisMaximum(DateUtils.getMonthOfDay(Integer.parseInt(year), Integer.parseInt(month)));
        xAxis.setLabelCount(5, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int idx = (int) value;
                if (idx == 0)
                    return month + "/01";
                else if (idx == 7)
                    return month + "/08";
                else if (idx == 14 || idx == 15)
                    return month + "/15";
                else if (idx == 21 || idx == 22 || idx == 23)
                    return month + "/22";
                else
                    return month + "/" + DateUtils.getMonthOfDay(Integer.parseInt(year), Integer.parseInt(month));
            }
        });
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.text_color_hit));
        xAxis.setGranularity(1f);

        //YAxis的设置
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setAxisMaximum(100f);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawAxisLine(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawZeroLine(true);
        yAxis.setLabelCount(5, true);
        yAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.text_color_hit));
        yAxis.setTextColor(ContextCompat.getColor(this, R.color.text_color_hit));
        yAxis.setTextSize(12f);
        yAxis.setXOffset(15f);
        yAxis.setGranularity(1f);

        Matrix m = new Matrix();
        if (xLabels.size() <= 10)
            m.postScale(1f, 1f);
        else if (xLabels.size() <= 15)
            m.postScale(1.5f, 1f);
        else if (xLabels.size() <= 20)
            m.postScale(2f, 1f);
        else
            m.postScale(3f, 1f);
        // Applies the same x-only stretch as the bar chart, chosen by the number of labels.
        lineChart.getViewPortHandler().refresh(m, lineChart, false);
        lineChart.animateX(500);

        // Drawn as a smooth horizontal Bezier line with no circles and no value text; only the
        // marker shows each point's value.
        LineDataSet dataSet = new LineDataSet(lineEntries, "");
        dataSet.setColors(new int[]{ContextCompat.getColor(this, R.color.c_eb5a50)});
        dataSet.setValueTextSize(12f);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setCircleRadius(6f);
        dataSet.setLineWidth(2f);
        dataSet.setCircleColor(ContextCompat.getColor(this, R.color.c_eb5a50));
        dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.text_color_hit));
        dataSet.setValueTextColor(ContextCompat.getColor(this, R.color.c_eb5a50));
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
        lineChart.invalidate();

        //初始化自定义的MarkerView
        MarkerView marker = new MarkerViews(this, R.layout.layout_chart_marker, titleText.getText().toString(), month);
        // As with the bar chart, the marker reads titleText, so the title must already be set when
        // this runs.
        marker.setChartView(lineChart);
        lineChart.setMarker(marker);
    }

    /**
     * Builds the chart and the detail list from the query result. Any exception during this is
     * caught and hides only the chart area; the detail list is still filled.
     */
    @SuppressLint("SetTextI18n")
    private void renderChart(String date, List<DataDetailsBean.ResultBean> list) {
        // Clears both charts first so a chart type that is now hidden holds no old data.
        try {
            chartLayout.setVisibility(View.VISIBLE);
            barChart.clear();
            lineChart.clear();
            barChart.invalidate();
            lineChart.invalidate();

            // With an empty date, year and month stay as before and no entries are built. On a
            // first render they are null, so the chart setup throws and the outer catch hides the
            // chart area.
            if (!TextUtils.isEmpty(date)) {
                String[] times = date.split("-");
                if (times.length > 0)
                    year = times[0];
                if (times.length > 1)
                    month = times[1];

                lineEntries = new ArrayList<>();
                barEntries = new ArrayList<>();

                String xLabel;
                Float xValue, yValue;

                // Walks the list from last to first, so entries are added in reverse of the server
                // order.
                for (int i = list.size(); i > 0; i--) {
                    String xRender = list.get(i - 1).getDate();
                    if (TextUtils.isEmpty(xRender))
                        continue;

                    // The last two characters of each date give the x value. For example, "…-07"
                    // gives 7f, which the formatter shows as /08 because x counts from 0. A date
                    // shorter than two characters throws and ends up in the outer catch.
                    xLabel = xRender.substring(xRender.length() - 2);
                    // A failed parse keeps x at 0 and y at 0 instead of dropping the point.
                    xValue = 0f;
                    try {
                        xValue = Float.parseFloat(xLabel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    yValue = 0f;
                    try {
                        String value = list.get(i - 1).getValue();
                        yValue = Float.parseFloat(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    lineEntries.add(new Entry(xValue, yValue));
                    barEntries.add(new BarEntry(xValue, yValue));

                    // Tracks the largest y value in the maxValue field, which setupBarChart
                    // compares against its fixed ceiling.
                    if (maxValue < yValue)
                        maxValue = yValue;
                }
            }

            // These positions are counts or amounts and use bars; every other position uses the
            // line chart. A position with no case below, such as 10 or 11, shows the line chart
            // unconfigured and keeps the previous unit.
            if (position == 0 || position == 1 || position == 2 || position == 3 || position == 5 ||
                    position == 12 || position == 15 || position == 16 || position == 17 ||
                    position == 18 || position == 19) {
                barChart.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);
            } else {
                barChart.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
            }

            switch (position) {
                case 0:
                    //总单量
                    unit = "单";
                    titleText.setText("总单量(单)");
                    // Bar ceilings are three times larger when viewing a whole store (statType 1
                    // with all craftsmen): 240 instead of 80 for counts, 3600 instead of 1200 for
                    // amounts, and 36 instead of 12 for bad reviews.
                    setupBarChart(statType == 1 && isAllCraftsmen ? 240 : 80);
                    break;
                case 1:
                    //总业绩
                    unit = "元";
                    titleText.setText("总业绩(元)");
                    setupBarChart(statType == 1 && isAllCraftsmen ? 3600 : 1200);
                    break;
                case 2:
                    //常规差评数
                    unit = "个";
                    titleText.setText("常规差评数(个)");
                    setupBarChart(statType == 1 && isAllCraftsmen ? 36 : 12);
                    break;
                case 3:
                    //管理差评数
                    unit = "个";
                    titleText.setText("管理差评数(个)");
                    setupBarChart(statType == 1 && isAllCraftsmen ? 36 : 12);
                    break;
                case 4:
                    //好评分享率
                    unit = "%";
                    titleText.setText("好评分享率(%)");
                    setupLineChart();
                    break;
                case 5:
                    //主动好评数
                    unit = "个";
                    titleText.setText("主动好评数(个)");
                    setupBarChart(statType == 1 && isAllCraftsmen ? 240 : 80);
                    break;
                case 6:
                    //新用户占比
                    unit = "%";
                    titleText.setText("新用户占比(%)");
                    setupLineChart();
                    break;
                case 7:
                    //男用户比例
                    unit = "%";
                    titleText.setText("男用户比例(%)");
                    setupLineChart();
                    break;
                case 8:
                    //VIP用户占比
                    unit = "%";
                    titleText.setText("VIP用户占比(%)");
                    setupLineChart();
                    break;
                case 9:
                    //取消率
                    unit = "%";
                    titleText.setText("取消率(%)");
                    setupLineChart();
                    break;
                case 12:
                    //平均服务时长
                    unit = "分钟";
                    titleText.setText("平均服务时长(分钟)");
                    // Average service time keeps the 80 ceiling whatever the view.
                    setupBarChart(80);
                    break;
                case 13:
                    //建档率
                    unit = "%";
                    titleText.setText("建档率(%)");
                    setupLineChart();
                    break;
                case 14:
                    //完整建档率
                    unit = "%";
                    titleText.setText("完整建档率(%)");
                    setupLineChart();
                    break;
                case 15:
                    //剪发异常单
                    unit = "单";
                    titleText.setText("剪发异常单(单)");
                    setupBarChart(statType == 1 && isAllCraftsmen ? 240 : 80);
                    break;
                case 16:
                    //剪发业绩
                    unit = "元";
                    titleText.setText("剪发业绩(元)");
                    setupBarChart(statType == 1 && isAllCraftsmen ? 3600 : 1200);
                    break;
                case 17:
                    //剪发单量
                    unit = "单";
                    titleText.setText("剪发单量(单)");
                    setupBarChart(statType == 1 && isAllCraftsmen ? 240 : 80);
                    break;
                case 18:
                    //染发业绩
                    unit = "元";
                    titleText.setText("染发业绩(元)");
                    setupBarChart(statType == 1 && isAllCraftsmen ? 3600 : 1200);
                    break;
                case 19:
                    //染发单量
                    unit = "单";
                    titleText.setText("染发单量(单)");
                    setupBarChart(statType == 1 && isAllCraftsmen ? 240 : 80);
                    break;
            }
            // The unit goes to the adapter before the data, so the list rows are bound with the
            // right suffix.
            adapter.setUnit(unit);
            adapter.setNewData(list);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the chart hides only the chart area, and the list is
            // still filled with the raw result.
            chartLayout.setVisibility(View.GONE);
            adapter.setUnit(unit);
            adapter.setNewData(list);
        }
    }
}
