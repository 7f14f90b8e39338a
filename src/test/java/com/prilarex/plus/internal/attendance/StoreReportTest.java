package com.prilarex.plus.internal.attendance;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AbnormalAttendanceActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionNewActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardDetailActivity;
import com.prilarex.plus.internal.ui.activity.StoreAttendanceActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.prilarex.plus.internal.AppTestSupport.firstRowOnScreen;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.attendance.Screens.next;
import static org.junit.Assert.assertEquals;

/** Job 15: the managers' attendance reports (WB 1), drilled into areas, stores and the craftsmen's punches. */
@RunWith(RobolectricTestRunner.class)
public class StoreReportTest {

    /** The day report as WB 1 opens it, for the seeded account of the role. */
    static StoreAttendanceActivity dayReport(String role) {
        AppTestSupport.login(AppTestSupport.backend(), role);
        StoreAttendanceActivity report = Robolectric.buildActivity(StoreAttendanceActivity.class,
                new Intent().putExtra("dateType", 0).putExtra("status", 0)).setup().get();
        AppTestSupport.settle(600);
        return report;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's row at the position, once it is laid out on screen. */
    static View row(RecyclerView list, int position) {
        firstRowOnScreen(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        AppTestSupport.assertOnScreen(row);
        return row;
    }

    @Test
    public void storeManagerReadsTheDayAndMonthReportsAndTheStorePunches() {
        StoreAttendanceActivity day = dayReport("storeManager");
        AppTestSupport.waitFor(() -> "1".equals(text(day.getWindow().getDecorView(), R.id.tv_work_num)));
        AppTestSupport.assertOnScreen(day.findViewById(R.id.tv_work_num));
        assertEquals("2", text(day.getWindow().getDecorView(), R.id.tv_should_work_num));
        View late = firstRowOnScreen(day.findViewById(R.id.recyclerView_attendance_statistics));
        assertEquals("迟到", text(late, R.id.indexNameTv));

        tap(day.findViewById(R.id.tv_right_title)); // 月报
        StoreAttendanceActivity month = next(day, StoreAttendanceActivity.class);
        RecyclerView stats = month.findViewById(R.id.recyclerView_attendance_statistics);
        AppTestSupport.waitFor(() -> stats.getChildCount() > 0 && "2".equals(text(stats.getChildAt(0), R.id.indexCountTv)));
        firstRowOnScreen(stats);
        assertEquals("2", text(firstRowOnScreen(month.findViewById(R.id.recyclerView_holiday_statistics)), R.id.tv_num));
        month.onBackPressed();
        // 月报 after picking a day 40 days back (the intent the day report's 月报 sends): that month's numbers
        StoreAttendanceActivity earlier = Robolectric.buildActivity(StoreAttendanceActivity.class, new Intent().putExtra("dateType", 1)
                .putExtra("status", 1).putExtra("date", LocalDate.now().minusDays(40).toString())).setup().get();
        RecyclerView earlierStats = earlier.findViewById(R.id.recyclerView_attendance_statistics);
        AppTestSupport.waitFor(() -> earlierStats.getChildCount() > 0 && "4".equals(text(earlierStats.getChildAt(0), R.id.indexCountTv)));
        assertEquals("3", text(firstRowOnScreen(earlier.findViewById(R.id.recyclerView_holiday_statistics)), R.id.tv_num));

        tap(day.findViewById(R.id.linear_attendance_number));
        PunchCardDetailActivity detail = next(day, PunchCardDetailActivity.class);
        assertEquals(detail.getString(R.string.group_punch_count_format, 1, 2), text(detail.getWindow().getDecorView(), R.id.tv_punch_detail_count));
        RecyclerView punches = detail.findViewById(R.id.rcv_punch_detail);
        assertEquals("病假", text(row(punches, 1), R.id.tv_work_status));
    }

    @Test
    public void cityManagerDrillsFromAreaToStoreToCraftsman() {
        StoreAttendanceActivity report = dayReport("cityManager");
        tap(firstRowOnScreen(report.findViewById(R.id.recyclerView_attendance_statistics))); // 迟到
        PunchCardConditionNewActivity areas = next(report, PunchCardConditionNewActivity.class);
        tap(row(areas.findViewById(R.id.rcv_work_room), 1));
        PunchCardConditionNewActivity stores = next(areas, PunchCardConditionNewActivity.class);
        View store = row(stores.findViewById(R.id.rcv_work_room), 1);
        assertEquals("示例门店(人民路店)", text(store, R.id.tv_store_name));
        assertEquals(null, store.findViewById(R.id.text_no_more)); // no list words in a row
        tap(store);
        AbnormalAttendanceActivity craftsmen = next(stores, AbnormalAttendanceActivity.class);
        assertEquals("迟到12分钟", text(firstRowOnScreen(craftsmen.findViewById(R.id.recyclerView)), R.id.tv_pass_time));
    }

    /** The month report of a city manager drills into its 迟到 down to the craftsmen; a month without records reads 0. */
    @Test
    public void cityManagerDrillsIntoTheMonthAndAnEmptyMonthReadsZeros() {
        StoreAttendanceActivity day = dayReport("cityManager");
        tap(day.findViewById(R.id.tv_right_title)); // 月报
        StoreAttendanceActivity month = next(day, StoreAttendanceActivity.class);
        RecyclerView stats = month.findViewById(R.id.recyclerView_attendance_statistics);
        AppTestSupport.waitFor(() -> stats.getChildCount() > 0 && "20".equals(text(stats.getChildAt(0), R.id.indexCountTv)));
        tap(firstRowOnScreen(stats)); // 迟到
        PunchCardConditionNewActivity areas = next(month, PunchCardConditionNewActivity.class);
        tap(row(areas.findViewById(R.id.rcv_work_room), 1));
        PunchCardConditionNewActivity stores = next(areas, PunchCardConditionNewActivity.class);
        tap(row(stores.findViewById(R.id.rcv_work_room), 1));
        AbnormalAttendanceActivity craftsmen = next(stores, AbnormalAttendanceActivity.class);
        assertEquals("3天", text(firstRowOnScreen(craftsmen.findViewById(R.id.recyclerView)), R.id.tv_pass_time));

        RecyclerView months = month.findViewById(R.id.recyclerView_date);
        tap(row(months, LocalDate.now().minusDays(1).getMonthValue() - 2)); // the month before
        AppTestSupport.waitFor(() -> "0".equals(text(stats.getChildAt(0), R.id.indexCountTv)));
        AppTestSupport.assertOnScreen(stats.getChildAt(0));
    }

    /** 总人数 of a city manager: 全部门店 lists the areas, an area its stores' punch counts, a store its craftsmen. */
    @Test
    public void cityManagerOpensAllStoresByArea() {
        StoreAttendanceActivity report = dayReport("cityManager");
        tap(report.findViewById(R.id.linear_all_number));
        PunchCardConditionNewActivity areas = next(report, PunchCardConditionNewActivity.class);
        assertEquals("全部门店", text(areas.getWindow().getDecorView(), R.id.tv_today_not_duty));
        View area = row(areas.findViewById(R.id.rcv_work_room), 1);
        assertEquals("钱区经理", text(area, R.id.tv_store_name));
        tap(area);
        PunchCardConditionNewActivity stores = next(areas, PunchCardConditionNewActivity.class);
        View store = row(stores.findViewById(R.id.rcv_work_room), 1);
        assertEquals("示例门店(人民路店)", text(store, R.id.tv_store_name));
        assertEquals("1/2", text(store, R.id.tv_store_time));
        tap(store);
        PunchCardDetailActivity detail = next(stores, PunchCardDetailActivity.class);
        firstRowOnScreen(detail.findViewById(R.id.rcv_punch_detail));
    }

    /** The search of an area manager's store list refuses an empty name and finds a store by part of it. */
    @Test
    public void storeSearchNeedsAName() {
        StoreAttendanceActivity report = dayReport("areaManager");
        tap(report.findViewById(R.id.linear_all_number));
        PunchCardConditionNewActivity stores = next(report, PunchCardConditionNewActivity.class);
        assertEquals("示例门店(中山路店)", text(row(stores.findViewById(R.id.rcv_work_room), 2), R.id.tv_store_name));
        tap(stores.findViewById(R.id.iv_search));
        PunchCardConditionNewActivity search = next(stores, PunchCardConditionNewActivity.class);
        tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入门店或区域名称", AppTestSupport.toastText());
        ((EditText) search.findViewById(R.id.edt_input_msg)).setText("中山");
        tap(search.findViewById(R.id.tv_search));
        View found = firstRowOnScreen(search.findViewById(R.id.rcv_work_room));
        assertEquals("示例门店(中山路店)", text(found, R.id.tv_store_name));
    }
}
