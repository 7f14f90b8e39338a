package com.prilarex.plus.internal.attendance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AbnormalAttendanceActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionNewActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardDetailActivity;
import com.prilarex.plus.internal.ui.activity.StoreAttendanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: a manager drills from the attendance report into stores and the craftsmen's punches. */
@RunWith(RobolectricTestRunner.class)
public class StoreReportTest {

    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        AppTestSupport.settle(600);
        return activity;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void storeManagerOpensTheStorePunchDetail() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        StoreAttendanceActivity report = Robolectric.buildActivity(StoreAttendanceActivity.class,
                new Intent().putExtra("dateType", 0).putExtra("status", 0)).setup().get();
        AppTestSupport.settle(600);
        report.findViewById(R.id.linear_attendance_number).performClick();
        PunchCardDetailActivity detail = open(report, PunchCardDetailActivity.class);
        assertEquals(detail.getString(R.string.group_punch_count_format, 1, 2), ((TextView) detail.findViewById(R.id.tv_punch_detail_count)).getText().toString());
        RecyclerView list = detail.findViewById(R.id.rcv_punch_detail);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("病假", ((TextView) row(list, 1).itemView.findViewById(R.id.tv_work_status)).getText().toString());
    }

    @Test
    public void cityManagerDrillsFromAreaToStoreToCraftsman() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "cityManager");
        StoreAttendanceActivity report = Robolectric.buildActivity(StoreAttendanceActivity.class,
                new Intent().putExtra("dateType", 0).putExtra("status", 0)).setup().get();
        AppTestSupport.settle(600);
        RecyclerView stats = report.findViewById(R.id.recyclerView_attendance_statistics);
        row(stats, 0).itemView.performClick(); // 迟到
        PunchCardConditionNewActivity areas = open(report, PunchCardConditionNewActivity.class);
        RecyclerView list = areas.findViewById(R.id.rcv_work_room);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 1).itemView.performClick();
        PunchCardConditionNewActivity stores = open(areas, PunchCardConditionNewActivity.class);
        list = stores.findViewById(R.id.rcv_work_room);
        assertEquals("示例门店(人民路店)", ((TextView) row(list, 1).itemView.findViewById(R.id.tv_store_name)).getText().toString());
        row(list, 1).itemView.performClick();
        AbnormalAttendanceActivity craftsmen = open(stores, AbnormalAttendanceActivity.class);
        list = craftsmen.findViewById(R.id.recyclerView);
        assertEquals("迟到12分钟", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_pass_time)).getText().toString());
    }
}
