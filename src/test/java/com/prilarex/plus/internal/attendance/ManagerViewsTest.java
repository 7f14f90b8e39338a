package com.prilarex.plus.internal.attendance;

import android.content.Intent;
import android.view.View;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionActivity;
import com.prilarex.plus.internal.ui.activity.StoreAttendanceActivity;
import com.prilarex.plus.internal.ui.activity.StoreDutyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.prilarex.plus.internal.AppTestSupport.firstRowOnScreen;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.attendance.StoreReportTest.row;
import static com.prilarex.plus.internal.attendance.StoreReportTest.text;
import static org.junit.Assert.assertEquals;

/** Jobs 15 and 16: an area manager's attendance report and a store's duty week. */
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

    /** WB 25 (门店排班): a store's row opens its duty week with a row a craftsman. */
    @Test
    public void storeManagerOpensTheDutyWeekOfTheStore() {
        AppTestSupport.login(AppTestSupport.backend(), "storeManager");
        PunchCardConditionActivity duty = Robolectric.buildActivity(PunchCardConditionActivity.class,
                new Intent().putExtra("pageType", 5)).setup().get();
        AppTestSupport.settle(800);
        tap(row(duty.findViewById(R.id.rcv_work_room), 1));
        StoreDutyInfoActivity week = Screens.next(duty, StoreDutyInfoActivity.class);
        assertEquals("张小剪", text(firstRowOnScreen(week.findViewById(R.id.rcv_content_list)), R.id.tv_title));
    }
}
