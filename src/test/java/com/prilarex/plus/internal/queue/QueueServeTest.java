package com.prilarex.plus.internal.queue;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.fragment.OrderListFragment;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the classic store's queue (tab 0) and the craftsman's own work status. */
@RunWith(RobolectricTestRunner.class)
public class QueueServeTest extends QueueTestBase {

    @Test
    public void callStartServiceAndSetWorkStatus() {
        backend.markPaid("O003"); // A003 paid and done: nobody is in service
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        assertEquals("已服务：3次    上次消费：30天前", text(row(list, "A001"), R.id.tv_service_count));

        tap(list, "A001", R.id.tv_confirm_y); // 叫号, and where the customer goes if absent
        RecyclerView options = dialog(R.id.rc_list).findViewById(R.id.rc_list);
        assertEquals("叫号", text(AppTestSupport.firstRowOnScreen(options), R.id.label_text));
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(options).findViewById(R.id.label_text));
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(() -> "叫号中".equals(text(row(list, "A001"), R.id.tv_status)));
        assertEquals(1, record("queued", "queuedId", "Q001").getIntValue("callCount"));
        assertEquals(0, record("queued", "queuedId", "Q001").getIntValue("exchangeType"));

        tap(list, "A001", R.id.tv_confirm_y); // 开始服务 for the chosen duration
        RecyclerView times = dialog(R.id.rv_service_duration).findViewById(R.id.rv_service_duration);
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(times).findViewById(R.id.tv_time)); // 20 minutes
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(() -> "服务中".equals(text(row(list, "A001"), R.id.tv_status)));
        assertEquals("结算", text(row(list, "A001"), R.id.tv_confirm_y));
        assertEquals(2, record("queued", "queuedId", "Q001").getIntValue("queuedStatus"));
        assertEquals(20, record("queued", "queuedId", "Q001").getIntValue("expectedMinutes"));

        AppTestSupport.tap(main.findViewById(R.id.rl_left_work_status));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(popup.getContentView().findViewById(R.id.recyclerView), "暂不接单");
        AppTestSupport.waitFor(() -> PreferencesUtils.getInt("workStatus") == 6);
        assertEquals(6, record("craftsman", "craftsmanId", "10001").getIntValue("activeStatus"));
        assertEquals("暂不接单", text(main, R.id.tv_work_status));

        AppTestSupport.tap(main.findViewById(R.id.tv_operate_set)); // 排队操作, once the craftsman is checked on duty
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != popup);
        PopupWindow operations = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(operations.getContentView().findViewById(R.id.recyclerView), "无法服务通知");
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(() -> "发送成功".equals(AppTestSupport.toastText()));
        assertTrue(record("queuedMsg", "craftsmanId", "10001").getBooleanValue("overTimeMsg"));
    }

    @Test
    public void aWaitingCustomerChangesCraftsmanOnce() {
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        tap(list, "A001", R.id.tv_action); // 换人服务
        tapText(dialog(R.id.rcv_list).findViewById(R.id.rcv_list), "赵店长");
        tapIn(R.id.confirm_button);
        int rows = list.getAdapter().getItemCount();
        AppTestSupport.waitFor(() -> backend.records("queuedTransfer").size() == 1);
        assertEquals("10004", record("queuedTransfer", "queuedId", "Q001").getString("craftsmanId"));
        assertEquals("10004", record("queued", "queuedId", "Q001").getString("craftsmanId"));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows - 1); // off my queue

        RecyclerView his = openQueue("storeManager", OrderListFragment.class); // in the new craftsman's
        tap(his, "A001", R.id.tv_action);
        AppTestSupport.waitFor(() -> "已更换过发型师".equals(AppTestSupport.toastText()));
        assertEquals(1, backend.records("queuedTransfer").size());
    }

    /** A reservation store (serviceMode 1): a reserved customer starts with no duration to pick, a served one ends. */
    @Test
    public void reservationsStartWithoutADurationAndEnd() {
        RecyclerView list = openQueue("reserve", OrderListFragment.class);
        tap(list, "R001", R.id.tv_confirm_y); // 开始服务
        tapIn(R.id.confirm_button); // 您确定要开始此单服务吗？
        AppTestSupport.waitFor(() -> "结束服务".equals(text(row(list, "R001"), R.id.tv_confirm_y)));
        assertEquals(2, record("queued", "queuedId", "Q101").getIntValue("reserveStatus"));

        tap(list, "R002", R.id.tv_confirm_y); // 结束服务
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(() -> record("order", "orderId", "O102").getIntValue("status") == 3);
        AppTestSupport.waitFor(() -> "查看订单".equals(text(row(list, "R002"), R.id.tv_confirm_y)));
        assertEquals(3, record("queued", "queuedId", "Q102").getIntValue("reserveStatus"));
    }
}
