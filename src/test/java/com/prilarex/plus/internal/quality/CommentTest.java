package com.prilarex.plus.internal.quality;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.ServiceMapInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: customer comments and service quality. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends QualityTestBase {

    @Test
    public void craftsmanOpensHisServiceMapFromMine() {
        MainActivity main = AppTestSupport.openMain(login("craftsman"));
        AppTestSupport.tap(main.findViewById(R.id.rl_tab_mine));
        AppTestSupport.tap(main.findViewById(R.id.iv_service_map));
        ServiceMapInfoActivity map = next(main, ServiceMapInfoActivity.class);
        AppTestSupport.waitFor(() -> "服务之光".equals(text(map.getWindow().getDecorView(), R.id.tv_top_title)));
        RecyclerView fires = list(map.getWindow().getDecorView(), R.id.rcv_service_map, 1);
        assertEquals("好评", text(row(fires, 0), R.id.tv_tip_msg));
        assertEquals("5", text(row(fires, 0), R.id.tv_off_count));
        assertEquals("本月已连续好评5次", text(map.getWindow().getDecorView(), R.id.tv_status_info));
    }
}
