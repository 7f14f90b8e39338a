/*
 * Shows a salary summary: it fetches the latest month's actual, total and average pay, then a
 * per-month bar chart for the current year, and lets the user pick another year for the chart. The
 * three amounts are cached in fields and rendered by refreshSalaryViews, which masks them unless
 * the shared "see_salary" preference is true; tapping the month label flips that preference. A
 * receiver registered in initData re-renders the amounts when the update action is broadcast, and
 * onDestroy unregisters it. The chart is built once with twelve zero-height bars, and each chart
 * load only animates those bars to new heights.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.SalaryApi;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivitySalaryFormBinding;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ImageUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleColumnChartValueFormatter;
import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

public class SalaryFormActivity extends BaseSwipeBackActivity<ActivitySalaryFormBinding> {

    /**
     * Labels for the twelve x-axis positions; its length also sets how many bars initChart
     * creates, and fillChartData reads one JSON entry per bar.
     */
    public static final String[] MONTHS = new String[]{"1", "2", "3", "4", "5", "6", "7",
            "8", "9", "10", "11", "12"};

    private TextView yearSetText, salaryMonthText, salaryCountText,
            totalSalaryText, monthSalaryText;
    private ColumnChartView chartCount;
    private RelativeLayout noDataLayout;
    private TextView noDataText;
    private LinearLayout noDataContainer;
    private ImageView noDataImage;
    private ColumnChartData chartData;

    /**
     * Only averageSalary gets an explicit initializer, but Java gives the other two float fields 0
     * as well, so all three read as zero until loadSalaryMsg fills them.
     */
    private float actualSalary, totalSalary, averageSalary = 0.00f;
    /**
     * Month of the latest salary in the "yyyy-MM" form that DateUtils.getChineseTime is called
     * with; it is forwarded to the detail screen.
     */
    private String actualMonth;

    /**
     * Re-renders the cached amounts when the detail screen closes, so a visibility toggle made
     * there also shows up here; any other action is ignored.
     */
    private final BroadcastReceiver salaryUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("prilarex.plus.update.salary.form".equals(action)) {
                refreshSalaryViews();
            }
        }
    };
    @Override
    public void initData() {
        super.initData();
        initViews();
        super.setTitleAndBack(this, "工资单");
        // Order matters: initViews must run first because loadSalaryMsg and initChart both use the
        // view fields it sets.
        loadSalaryMsg();
        initChart();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("prilarex.plus.update.salary.form");
        registerReceiver(salaryUpdateReceiver, intentFilter);
    }

    private void loadSalaryMsg() {
        // On success the dialog stays up across both requests: it is dismissed here only on the
        // no-data or failure paths, otherwise by the chart callback in loadSalaryChart.
        progressDialog.show();
        // 加载工资单： 工资
        SalaryApi.getSalaryMsg(this, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // The response can arrive after the screen has closed; returning early keeps the
                // callback from touching the views of a finished activity.
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                // A null body means there is no salary yet: the empty-state layout replaces the
                // amounts and no chart request is made.
                if (data != null) {
                    noDataLayout.setVisibility(View.GONE);
                    actualSalary = data.getFloatValue("actualSalary");
                    totalSalary = data.getFloatValue("totalSalary");
                    averageSalary = data.getFloatValue("averageSalary");
                    actualMonth = data.getString("month");
                    salaryMonthText.setText(getString(R.string.salary_time,
                            DateUtils.getChineseTime(actualMonth, "yyyy-MM")));

                    refreshSalaryViews();
                    // The chart always starts on the current year; other years come only from the
                    // year picker.
                    loadSalaryChart(String.valueOf(DateUtils.getCurrentYear()));
                } else {
                    progressDialog.dismiss();
                    // 图片加载
                    ImageUtils.setIcon(SalaryFormActivity.this,
                            "http://assets.example/2021/10/11/11/30dd81fcd09448538b8fb6551fa1307d.jpg",
                            R.drawable.icon_no_data, noDataImage);
                    noDataText.setText(R.string.no_salary_msg);
                    noDataContainer.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                progressDialog.dismiss();
                ToastUtils.showToast(SalaryFormActivity.this, msg, 2);
            }
        });
    }

    private void refreshSalaryViews() {
        // The same preference decides both the eye icon beside the month label and whether each
        // amount is formatted by CommonHelper.getDecimal2PointValue or replaced by six asterisks.
        int drawableRes = PreferencesUtils.getBoolean("see_salary") ? R.mipmap.icon_see_dark : R.mipmap.icon_hidden_dark;
        Drawable closeDrawable = ContextCompat.getDrawable(this, drawableRes);
        salaryMonthText.setCompoundDrawablesWithIntrinsicBounds(null, null, closeDrawable, null);

        salaryCountText.setText(PreferencesUtils.getBoolean("see_salary")
                ? CommonHelper.getDecimal2PointValue(String.valueOf(actualSalary)) : "******");
        totalSalaryText.setText(PreferencesUtils.getBoolean("see_salary")
                ? CommonHelper.getDecimal2PointValue(String.valueOf(totalSalary)) : "******");
        monthSalaryText.setText(PreferencesUtils.getBoolean("see_salary")
                ? CommonHelper.getDecimal2PointValue(String.valueOf(averageSalary)) : "******");
    }

    /**
     * 加载某一年份的工资统计
     */
    private void loadSalaryChart(String year) {
        // Also used for years chosen in the picker; callers show the progress dialog, and this
        // callback dismisses it on both outcomes.
        SalaryApi.getSalaryChart(this, year, new ResultCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                progressDialog.dismiss();
                // The year label changes only on success, so after a failure it still names the
                // year whose bars are on screen; an empty or null array leaves the bars at their
                // previous heights.
                yearSetText.setText(MessageFormat.format("{0}年", year));
                if (data != null && data.size() > 0) {
                    fillChartData(data);
                }
            }
            @Override
            public void onFailed(String msg) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                progressDialog.dismiss();
                ToastUtils.showToast(SalaryFormActivity.this, msg, 2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Repeated fast taps are dropped before any action, so a double tap cannot open the picker
        // or the detail screen twice or flip visibility straight back.
        if (CommonHelper.isButtonFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_year_set:// 选择日期时间
                showYearPicker();
                break;
            case R.id.tv_salary_month:
                toggleSalaryVisibility();
                break;
            case R.id.tv_salary_detail:
                Intent intent = new Intent();
                // The detail screen reads these two extras to show the amount and month before its
                // own request returns.
                intent.putExtra("monthSalary", actualSalary);
                intent.putExtra("actualMonth", actualMonth);
                intent.setClass(this, SalaryNewFormDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void toggleSalaryVisibility() {
        boolean isVisible = PreferencesUtils.getBoolean("see_salary");
        // Storing the flipped flag in preferences makes the choice persist and shares it with the
        // detail screen, which reads the same key.
        PreferencesUtils.put("see_salary", !isVisible);
        refreshSalaryViews();
    }

    /**
     * 填充条形统计图数据
     * @param data 数据源
     */
    private void fillChartData(JSONArray data) {
        int count = 0;
        for (Column column : chartData.getColumns()) {
            for (SubcolumnValue value : column.getValues()) {
                // Bars are visited in month order and each has one subcolumn, so the i-th JSON
                // entry sets the i-th bar; the amount is divided by 1000 to match the y axis in
                // thousands, e.g. 8500 becomes a target of 8.5, between the 8k and 10k lines.
                value.setTarget(data.getJSONObject(count).getFloatValue("actualSalary") / 1000f);
                count++;
            }
        }
        // Only targets were changed above; the animation moves each bar from its current height to
        // its target over 1.2 seconds.
        chartCount.startDataAnimation(1200L);
    }

    private void showYearPicker() {
        String now  = DateUtils.getCurrentTime();
        // Selectable range runs from the start of 2015 up to now, and the chosen value is handed
        // to onYearPicked.
        CustomDatePicker mTimerPicker = new CustomDatePicker(this, this::onYearPicked,
                "2015-01-01 00:00", now);
        mTimerPicker.showOneYear(true);
        mTimerPicker.setIsLoop(false);
        // Only the text before the first space of the current time is passed as the initial
        // selection.
        mTimerPicker.show(now.split(" ")[0]);
    }

    private void onYearPicked(String time) {
        // loadSalaryChart does not show the dialog itself, so it is shown here; the chart
        // callbacks dismiss it.
        progressDialog.show();
        loadSalaryChart(time);
    }


    // region 初始化View、chart
    private void initViews() {
        yearSetText = binding.tvYearSet;
        salaryMonthText = binding.tvSalaryMonth;
        salaryCountText = binding.tvSalaryCount;
        totalSalaryText = binding.tvTotalSalary;
        monthSalaryText = binding.tvMonthSalary;
        chartCount = binding.chartCount;
        noDataLayout = binding.rlNoData;
        // 缺省页面
        noDataText = binding.includeListNoData.tvNoData;
        noDataContainer = binding.includeListNoData.linNoData;
        noDataImage = binding.includeListNoData.ivNoData;
        // 监听
        binding.tvSalaryDetail.setOnClickListener(this);
        // Together with the detail label above, these clicks are routed through onClick by view
        // id.
        yearSetText.setOnClickListener(this);
        salaryMonthText.setOnClickListener(this);
    }

    private void initChart() {
        // 填充数据
        List<Column> columns = new ArrayList<>();
        List<AxisValue> mAxisXValues = new ArrayList<>();

        // Every bar starts at height 0 with a single subcolumn; fillChartData only changes
        // targets, so these columns and chartData must exist before chart data arrives.
        for (int i = 0; i < MONTHS.length; i++) {
            List<SubcolumnValue> values = new ArrayList<>();
            values.add(new SubcolumnValue(0.0f, Color.parseColor("#699AE8")));
            Column column = new Column(values);
            // Value labels appear only on the bar the user selects, using a formatter set to two
            // decimal digits.
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(true);
            column.setFormatter(new SimpleColumnChartValueFormatter(2));
            columns.add(column);
            AxisValue axisX = new AxisValue(i);
            axisX.setLabel(MONTHS[i]);
            for (int j = 0; j < 2; j++)
                mAxisXValues.add(axisX);
        }
        chartData = new ColumnChartData(columns);

        Axis axisY = new Axis().setHasLines(true);
        axisY.setMaxLabelChars(7);
        List<AxisValue> yAxisValues = new ArrayList<>();
        // Y labels run 0, 2k, 4k up to 16k, nine values in steps of 2; bar heights are in
        // thousands, so the 2k label sits at value 2.
        for (int index = 0; index <= 16; index += 2) {
            AxisValue value = new AxisValue(index);
            String intStr = String.valueOf(index);
            value.setLabel(index == 0 ? intStr : intStr + "k");
            yAxisValues.add(value);
        }
        axisY.setValues(yAxisValues);

        Axis axisX = new Axis(mAxisXValues);
        // 设置AxisX的显示线以及文字颜色
        int strokeColor = Color.parseColor("#E0E6ED");
        axisX.setLineColor(strokeColor);
        axisY.setLineColor(strokeColor);
        int txtColor = Color.parseColor("#898989");
        axisX.setTextColor(txtColor);
        axisY.setTextColor(txtColor);

        // Each bar takes 40 percent of its slot width.
        chartData.setFillRatio(0.4f);
        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);

        chartCount.setInteractive(true);
        // Touch stays enabled so a bar can be selected and show its label, while this listener
        // takes no further action and zoom is off.
        chartCount.setOnValueTouchListener(new EmptyValueSelectListener());
        chartCount.setZoomEnabled(false);
        chartCount.setColumnChartData(chartData);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData so the receiver does not outlive the activity.
        if (null != salaryUpdateReceiver) {
            unregisterReceiver(salaryUpdateReceiver);
        }
        super.onDestroy();
    }

    /**
     * Does nothing on selection or deselection; touch handling is left to the chart itself.
     */
    private static class EmptyValueSelectListener implements ColumnChartOnValueSelectListener {
        @Override
        public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {

        }

        @Override
        public void onValueDeselected() {

        }
    }

    @Override
    public void setSysOperate() {
        super.setSysOperate();
        // FLAG_SECURE keeps the salary figures out of screenshots and recent-apps previews.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

}
