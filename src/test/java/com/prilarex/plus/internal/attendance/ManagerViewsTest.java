package com.prilarex.plus.internal.attendance;

import android.view.View;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.StoreAttendanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.prilarex.plus.internal.AppTestSupport.firstRowOnScreen;
import static com.prilarex.plus.internal.attendance.StoreReportTest.text;
import static org.junit.Assert.assertEquals;

/** Job 15: an area manager's attendance report. */
@RunWith(RobolectricTestRunner.class)
public class ManagerViewsTest {

    @Test
    public void areaManagerSeesTheDailyAttendanceReport() {
        StoreAttendanceActivity report = StoreReportTest.dayReport("areaManager");
        View screen = report.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> "10".equals(text(screen, R.id.tv_work_num)));
        AppTestSupport.assertOnScreen(report.findViewById(R.id.tv_should_work_num));
        assertEquals("12", text(screen, R.id.tv_should_work_num));
        firstRowOnScreen(report.findViewById(R.id.recyclerView_holiday_statistics));
    }
}
