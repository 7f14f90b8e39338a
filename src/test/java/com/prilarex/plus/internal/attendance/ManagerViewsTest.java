package com.prilarex.plus.internal.attendance;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.StoreAttendanceActivity;
import com.prilarex.plus.internal.ui.activity.StoreDutyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;

/** Jobs 15 and 16: a manager's attendance report and a store's duty week. */
@RunWith(RobolectricTestRunner.class)
public class ManagerViewsTest {

    @Test
    public void areaManagerSeesTheDailyAttendanceReport() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "areaManager");
        StoreAttendanceActivity activity = Robolectric.buildActivity(StoreAttendanceActivity.class,
                new Intent().putExtra("dateType", 0).putExtra("status", 0)).setup().get();
        AppTestSupport.waitFor(() -> "10".equals(((TextView) activity.findViewById(R.id.tv_work_num)).getText().toString()));
        assertEquals("12", ((TextView) activity.findViewById(R.id.tv_should_work_num)).getText().toString());
    }

    @Test
    public void storeManagerSeesTheDutyWeekOfTheStore() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        StoreDutyInfoActivity activity = Robolectric.buildActivity(StoreDutyInfoActivity.class,
                new Intent().putExtra("storeId", "S001").putExtra("store_name", "示例门店(人民路店)").putExtra("storeType", 3))
                .setup().get();
        AppTestSupport.settle(1000);
        RecyclerView list = activity.findViewById(R.id.rcv_content_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("张小剪", name.getText().toString());
    }
}
