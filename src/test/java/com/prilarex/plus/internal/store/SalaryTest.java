/*
 * Tests the salary screen against the stub backend's salary records. The last salary starts masked
 * and is revealed on a tap. The yearly total and monthly average are recomputed from the backend's
 * own sheets rather than fixed numbers. The year chart's bars are read by month index, and the
 * detail screen is checked for its nested rows and for switching to an earlier month. The expected
 * month, year and chart column all come from Calendar at run time, so the assertions follow the
 * current date.
 */
package com.prilarex.plus.internal.store;

import static com.prilarex.plus.internal.store.RevokeOrderTest.list;
import static com.prilarex.plus.internal.store.RevokeOrderTest.open;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.store.RevokeOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.SalaryFormActivity;
import com.prilarex.plus.internal.ui.activity.SalaryNewFormDetailActivity;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import lecho.lib.hellocharts.view.ColumnChartView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** Salary sheets. */
@RunWith(RobolectricTestRunner.class)
public class SalaryTest {

    /**
     * Assigned at the start of the test; stop resets it afterwards.
     */
    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void lastSalaryShowsMaskedThenOpensMonthDetail() {
        backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "craftsman"));
        // Written before the form opens; the masked ****** reading relies on it.
        PreferencesUtils.put("see_salary", false);
        Activity form = open(SalaryFormActivity.class, AppTestSupport.openMenuEntry(main, "我的工资"));
        TextView count = form.findViewById(R.id.tv_salary_count);
        AppTestSupport.waitFor(() -> count.getText().length() > 0);
        assertEquals("******", count.getText().toString());
        tap(form.findViewById(R.id.tv_salary_month));
        // The tap on the month label reveals the value that was masked.
        assertEquals("8650.5", count.getText().toString());
        // 累计工资 and 月平均: the sheets of the last sheet's year that hold a salary
        String year = backend.records("salaryStat").getJSONObject(0).getString("year");
        java.util.DoubleSummaryStatistics sheets = backend.records("salaryYear").toJavaList(JSONObject.class).stream()
                .filter(r -> year.equals(r.getString("year")) && r.containsKey("actualSalary"))
                .mapToDouble(r -> r.getDoubleValue("actualSalary")).summaryStatistics();
        assertEquals(CommonHelper.getDecimal2PointValue(String.format("%.2f", sheets.getSum())), text(form.findViewById(android.R.id.content), R.id.tv_total_salary));
        // The monthly value is checked to be on screen before its text is compared.
        AppTestSupport.assertOnScreen(form.findViewById(R.id.tv_month_salary));
        assertEquals(CommonHelper.getDecimal2PointValue(String.format("%.2f", sheets.getAverage())), text(form.findViewById(android.R.id.content), R.id.tv_month_salary));
        // the year chart: one bar a month, in thousands
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        ColumnChartView chart = form.findViewById(R.id.chart_count);
        // this month has no sheet yet; the month before, whose sheet the detail shows, has its bar (unless last year's)
        java.util.Calendar month = java.util.Calendar.getInstance();
        // Columns are indexed by Calendar.MONTH, which counts from 0, so in June this reads column
        // 5 and expects it empty.
        assertEquals(0f, chart.getColumnChartData().getColumns().get(month.get(java.util.Calendar.MONTH)).getValues().get(0).getValue(), 0.001f);
        month.add(java.util.Calendar.MONTH, -1);
        // In January the month before is December (index 11) of last year, so the check is
        // skipped.
        if (month.get(java.util.Calendar.MONTH) < 11) {
            // 8.6505 is the 8650.5 salary in thousands.
            assertEquals(8.6505f, chart.getColumnChartData().getColumns().get(month.get(java.util.Calendar.MONTH)).getValues().get(0).getValue(), 0.001f);
        }

        tap(form.findViewById(R.id.tv_salary_detail));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(SalaryNewFormDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = open(SalaryNewFormDetailActivity.class, next);
        // Three rows are needed, and the third is the total row 实发工资.
        RecyclerView rows = list(detail, R.id.rcv_salary_order, 3);
        assertEquals("实发工资", text(rows.getChildAt(2), R.id.txt_item_left));
        // 应发工资's parts and their own parts show under it
        RecyclerView parts = rows.getChildAt(0).findViewById(R.id.my_recycler_view);
        assertEquals("出勤工资", text(AppTestSupport.firstRowOnScreen(parts), R.id.txt_item_left));
        RecyclerView leaves = parts.getChildAt(0).findViewById(R.id.my_recycler_view);
        assertEquals("工资总额(22天)", text(AppTestSupport.firstRowOnScreen(leaves), R.id.txt_item_left));
        assertEquals("8650.5", ((TextView) detail.findViewById(R.id.tv_salary_count)).getText().toString());

        // an earlier month (two back, last year's in January) opens its own detail, as its sheet reads
        month.add(java.util.Calendar.MONTH, -1);
        tap(detail.findViewById(R.id.tv_date));
        AppTestSupport.pickDate(ShadowDialog.getLatestDialog(), String.valueOf(month.get(java.util.Calendar.YEAR)),
                String.format("%02d", month.get(java.util.Calendar.MONTH) + 1));
        // Month is compared as Calendar.MONTH + 1 because sheets store months from 1.
        // findFirst().get() needs a sheet seeded for that month. setScale(2) has no rounding mode,
        // so it throws ArithmeticException if the stored value has more than two decimals.
        String sheet = CommonHelper.getDecimal2PointValue(backend.records("salaryYear").toJavaList(JSONObject.class).stream()
                .filter(r -> r.getIntValue("year") == month.get(java.util.Calendar.YEAR)
                        && r.getIntValue("month") == month.get(java.util.Calendar.MONTH) + 1)
                .findFirst().get().getBigDecimal("actualSalary").setScale(2).toPlainString());
        // Waits because the detail reloads after the new month is picked.
        AppTestSupport.waitFor(() -> sheet.equals(((TextView) detail.findViewById(R.id.tv_salary_count)).getText().toString()));
        // The list is found again after the reload, and the 实发工资 row's right-hand value is
        // normalised the same way as the sheet.
        assertEquals(sheet, CommonHelper.getDecimal2PointValue(text(list(detail, R.id.rcv_salary_order, 3).getChildAt(2), R.id.txt_item_right)));
    }
}
