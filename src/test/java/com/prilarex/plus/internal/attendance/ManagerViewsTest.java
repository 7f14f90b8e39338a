/*
 * Drives an area manager's attendance report screens and checks each count they show against the
 * records held by the shared test backend. The first test reads the day report once it has loaded.
 * The second test calls dayReport before lastMonthReport, then reads StoreReportTest.backend for
 * the expected figures. It goes from last month's statistics to a per-store breakdown and then to
 * one store's craftsmen, comparing every level with StoreReportTest.sheets for the same month and
 * kind 1.
 */
package com.prilarex.plus.internal.attendance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AbnormalAttendanceActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionNewActivity;
import com.prilarex.plus.internal.ui.activity.StoreAttendanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.prilarex.plus.internal.AppTestSupport.firstRowOnScreen;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.attendance.Screens.next;
import static com.prilarex.plus.internal.attendance.StoreReportTest.LAST_MONTH;
import static com.prilarex.plus.internal.attendance.StoreReportTest.row;
import static com.prilarex.plus.internal.attendance.StoreReportTest.sheets;
import static com.prilarex.plus.internal.attendance.StoreReportTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** An area manager's attendance report. */
@RunWith(RobolectricTestRunner.class)
public class ManagerViewsTest {

    @Test
    public void areaManagerSeesTheDailyAttendanceReport() {
        StoreAttendanceActivity report = StoreReportTest.dayReport("areaManager");
        View screen = report.getWindow().getDecorView();
        // The report fills in after it loads, so the test waits for the worked count before
        // reading the expected count beside it.
        AppTestSupport.waitFor(() -> "1".equals(text(screen, R.id.tv_work_num)));
        AppTestSupport.assertOnScreen(report.findViewById(R.id.tv_should_work_num));
        assertEquals("3", text(screen, R.id.tv_should_work_num));
        firstRowOnScreen(report.findViewById(R.id.recyclerView_holiday_statistics));
    }

    /** Last month's 迟到 of an area manager, its stores and a store's craftsmen count that month's records, a craftsman once. */
    @Test
    public void areaManagersLastMonthDrillsToTheCraftsmen() {
        StoreReportTest.dayReport("areaManager");
        StoreAttendanceActivity month = StoreReportTest.lastMonthReport();
        RecyclerView stats = month.findViewById(R.id.recyclerView_attendance_statistics);
        // The expected 迟到 total for id 10005 comes from the backend's sheets for last month with
        // kind 1, so the test holds no hard-coded count.
        String late = sheets(StoreReportTest.backend, "10005", LAST_MONTH, 1);
        AppTestSupport.waitFor(() -> stats.getChildCount() > 0 && late.equals(text(stats.getChildAt(0), R.id.indexCountTv)));
        // A nonzero total means the match above compared real records, not two empty counts.
        assertNotEquals("0", late);
        tap(firstRowOnScreen(stats)); // 迟到
        PunchCardConditionNewActivity stores = next(month, PunchCardConditionNewActivity.class);
        RecyclerView rows = stores.findViewById(R.id.rcv_work_room);
        // Row 0 is the 合计 line and must equal the whole total; row 1 is store S001, checked
        // against that store's own sheets.
        assertEquals(late, text(row(rows, 0), R.id.tv_store_time)); // 合计
        View store = row(rows, 1);
        assertEquals(sheets(StoreReportTest.backend, "S001", LAST_MONTH, 1), text(store, R.id.tv_store_time));
        tap(store);
        RecyclerView craftsmen = next(stores, AbnormalAttendanceActivity.class).findViewById(R.id.recyclerView);
        assertEquals(sheets(StoreReportTest.backend, "10001", LAST_MONTH, 1) + "天", text(firstRowOnScreen(craftsmen), R.id.tv_pass_time));
        // Exactly one craftsman row is listed, so craftsman 10001 is counted once, with its count
        // shown with a 天 suffix.
        assertEquals(1, craftsmen.getAdapter().getItemCount());
    }
}
