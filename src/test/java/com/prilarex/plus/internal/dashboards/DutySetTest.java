package com.prilarex.plus.internal.dashboards;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.DutySetOrCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: a store manager sets a craftsman's duties day by day. */
@RunWith(RobolectricTestRunner.class)
public class DutySetTest {

    @Test
    public void managerSetsALateShiftAndItIsWrittenForThatDay() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        DutySetOrCheckActivity activity = Robolectric.buildActivity(DutySetOrCheckActivity.class, new Intent()
                .putExtra("pageType", 0).putExtra("nickName", "张小剪").putExtra("craftsmanId", "10001")
                .putExtra("storeId", "S001").putExtra("storeName", "示例门店(人民路店)").putExtra("storeType", 3))
                .setup().get();
        RecyclerView days = activity.findViewById(R.id.rcv_main_list);
        AppTestSupport.waitFor(() -> days.getAdapter().getItemCount() == 2);
        days.measure(0, 0);
        days.layout(0, 0, 1080, 4000);
        RecyclerView tags = days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.duty_tags);
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 200);
        tags.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tag_duty).performClick();
        AppTestSupport.settle(460);
        activity.findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitFor(() -> backend.records("scheduleSet").size() == 1);
        AppTestSupport.settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(activity.isFinishing());
        JSONObject day = backend.records("scheduleSet").getJSONObject(0);
        assertEquals("2030-01-08", day.getString("setWorkDate"));
        assertEquals(2, day.getIntValue("workType"));
        assertTrue(day.getString("operatorId").length() > 0);
    }
}
