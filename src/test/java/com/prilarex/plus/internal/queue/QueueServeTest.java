/*
 * Robolectric tests drive the classic store's queue list, OrderListFragment, and the main screen's
 * work-status and operations menus. They log in as the accounts craftsman, storeManager, reserve
 * and areaManager. Each test acts on a queue row by its number, such as A001, and then checks the
 * backend's queued, order, pay, queuedTransfer and other records alongside the screen. Call
 * choices go through callAs, which opens a row's call dialog, picks a choice and confirms it. Some
 * tests first mark an order paid so that nobody is in service and calling is allowed. Others open
 * a second account's queue to see how a change appears to that account.
 */
package com.prilarex.plus.internal.queue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.CheckOutActivity;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.PayQRCodeActivity;
import com.prilarex.plus.internal.ui.activity.SetEatClockActivity;
import com.prilarex.plus.internal.ui.activity.StandbySettlementActivity;
import com.prilarex.plus.internal.ui.fragment.OrderListFragment;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The classic store's queue (tab 0) and the craftsman's own work status. */
@RunWith(RobolectricTestRunner.class)
public class QueueServeTest extends QueueTestBase {

    /**
     * Takes A001 from called, to served for 20 minutes, to settled and then to a QR payment of
     * ¥39. It ends by setting the craftsman to 暂不接单 and sending an unable-to-serve notice.
     */
    @Test
    public void callStartServiceAndSetWorkStatus() {
        backend.markPaid("O003"); // A003 paid and done: nobody is in service
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        // The service count and the days since the last visit come from the customer's history,
        // shown on the row before any action.
        assertEquals("已服务：3次    上次消费：30天前", text(row(list, "A001"), R.id.tv_service_count));

        callAs(list, "A001", "叫号");
        AppTestSupport.waitFor(() -> "叫号中".equals(text(row(list, "A001"), R.id.tv_status)));
        // A plain 叫号 records callCount 1 and exchangeType 0, while a leave choice in another test
        // records exchangeType 1.
        assertEquals(1, record("queued", "queuedId", "Q001").getIntValue("callCount"));
        assertEquals(0, record("queued", "queuedId", "Q001").getIntValue("exchangeType"));

        tap(list, "A001", R.id.tv_confirm_y); // 开始服务 for the chosen duration
        RecyclerView times = dialog(R.id.rv_service_duration).findViewById(R.id.rv_service_duration);
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(times).findViewById(R.id.tv_time)); // 20 minutes
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(() -> "服务中".equals(text(row(list, "A001"), R.id.tv_status)));
        assertEquals("结算", text(row(list, "A001"), R.id.tv_confirm_y));
        // The first duration row gives expectedMinutes 20, and the queued record moves to
        // queuedStatus 2.
        assertEquals(2, record("queued", "queuedId", "Q001").getIntValue("queuedStatus"));
        assertEquals(20, record("queued", "queuedId", "Q001").getIntValue("expectedMinutes"));

        // The order id is read now because the order and pay records are looked up by it after
        // settlement.
        String orderId = record("queued", "queuedId", "Q001").getString("orderId"); // the order of its items
        tap(list, "A001", R.id.tv_confirm_y); // 结算: its bill, settled, then paid by code
        CheckOutActivity checkout = next(main, CheckOutActivity.class);
        // Only "39" is matched, so the check does not depend on how the total is formatted.
        AppTestSupport.waitFor(() -> text(checkout, R.id.tv_should_pay).contains("39"));
        assertEquals("剪发", text(AppTestSupport.firstRowOnScreen(checkout.findViewById(R.id.rcv_project_detail)), R.id.tv_services_name));
        AppTestSupport.firstRowOnScreen(checkout.findViewById(R.id.rcv_bottom_list)); // 结算 takes taps once the offers, read after the total, are in
        AppTestSupport.tap(checkout.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> "待支付".equals(text(row(list, "A001"), R.id.tv_status)));
        // After settlement, the order's first detail line is credited to craftsman 10001, the same
        // id whose activeStatus is checked below.
        assertEquals("10001", record("order", "orderId", orderId).getJSONArray("detailQueryList").getJSONObject(0).getString("craftsmanId"));
        tap(list, "A001", R.id.tv_confirm_y); // 备用结算
        Activity pay = next(main, StandbySettlementActivity.class);
        // The QR button is tapped only after every LoadingDialog has closed, since the amount is
        // read while one is showing.
        AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream() // the amount the code asks for, read under a loading dialog
                .noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        AppTestSupport.tap(pay.findViewById(R.id.tv_pay_qr_code));
        Activity qr = next(pay, PayQRCodeActivity.class);
        AppTestSupport.waitFor(() -> "订单金额：¥39".equals(text(qr, R.id.tv_order_price)));
        AppTestSupport.waitFor(() -> ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable() != null); // its code drawn
        // The pay record stores the amount as the string "39.00" with two decimals, while the QR
        // screen shows ¥39.
        assertEquals("39.00", record("pay", "orderId", orderId).getString("amount"));

        AppTestSupport.tap(main.findViewById(R.id.rl_left_work_status));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(popup.getContentView().findViewById(R.id.recyclerView), "暂不接单");
        // Choosing 暂不接单 sets the workStatus preference and the craftsman's activeStatus to the
        // same value, 6.
        AppTestSupport.waitFor(() -> PreferencesUtils.getInt("workStatus") == 6);
        assertEquals(6, record("craftsman", "craftsmanId", "10001").getIntValue("activeStatus"));
        assertEquals("暂不接单", text(main, R.id.tv_work_status));

        AppTestSupport.tap(main.findViewById(R.id.tv_operate_set)); // 排队操作, once the craftsman is checked on duty
        // The operations menu appears only after the on-duty check, so the test waits for a popup
        // other than the work-status one before using it.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != popup);
        PopupWindow operations = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(operations.getContentView().findViewById(R.id.recyclerView), "无法服务通知");
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(() -> "发送成功".equals(AppTestSupport.toastText()));
        // The unable-to-serve notice is saved as a queuedMsg record for 10001 with overTimeMsg
        // true.
        assertTrue(record("queuedMsg", "craftsmanId", "10001").getBooleanValue("overTimeMsg"));
    }

    /**
     * A waiting customer can be handed to another craftsman once, and a second try from the new
     * craftsman's queue is refused.
     */
    @Test
    public void aWaitingCustomerChangesCraftsmanOnce() {
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        tap(list, "A001", R.id.tv_action); // 换人服务
        // The row count is taken before the change, so the test can check later that A001 leaves
        // this craftsman's list.
        int rows = list.getAdapter().getItemCount();
        tapText(dialog(R.id.rcv_list).findViewById(R.id.rcv_list), "赵店长");
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(() -> backend.records("queuedTransfer").size() == 1);
        assertEquals("10004", record("queuedTransfer", "queuedId", "Q001").getString("craftsmanId"));
        // Both the transfer record and the queued record now name 10004, which is 赵店长.
        assertEquals("10004", record("queued", "queuedId", "Q001").getString("craftsmanId"));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows - 1); // off my queue

        // The storeManager account sees the transferred customer A001 in its own queue.
        RecyclerView his = openQueue("storeManager", OrderListFragment.class); // in the new craftsman's
        tap(his, "A001", R.id.tv_action);
        // The second change stops at the toast 已更换过发型师, and the count of transfers stays at 1.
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
        // Starting a reservation sets reserveStatus 2 and creates an order whose first item uses
        // priceId P11.
        assertEquals(2, record("queued", "queuedId", "Q101").getIntValue("reserveStatus"));
        String started = record("queued", "queuedId", "Q101").getString("orderId"); // its item priced in its own store's (S004) catalogue
        assertEquals("P11", record("order", "orderId", started).getJSONArray("itemList").getJSONObject(0).getString("priceId"));

        tap(list, "R002", R.id.tv_confirm_y); // 结束服务
        tapIn(R.id.confirm_button);
        // Ending R002 sets its order O102 to status 3 and its queued record to reserveStatus 3,
        // and the row button then reads 查看订单.
        AppTestSupport.waitFor(() -> record("order", "orderId", "O102").getIntValue("status") == 3);
        AppTestSupport.waitFor(() -> "查看订单".equals(text(row(list, "R002"), R.id.tv_confirm_y)));
        assertEquals(3, record("queued", "queuedId", "Q102").getIntValue("reserveStatus"));

        tap(list, "R002", R.id.tv_confirm_y); // 查看订单: the order's head and its item
        CheckOrderDetailActivity detail = next(main, CheckOrderDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.rcv_project);
        assertEquals("剪发", text(AppTestSupport.firstRowOnScreen(items), R.id.tv_item_name));
        // getChildAt(0) is the first row, which firstRowOnScreen has already laid out.
        assertEquals("39", text(items.getChildAt(0), R.id.tv_item_price));
        assertEquals(1, items.getAdapter().getItemCount()); // the store's own 剪发 alone
        assertEquals("流水号：20240000102", text(detail, R.id.tv_order_serial_number));
        assertEquals("支付方式：未支付", text(detail, R.id.tv_pay_types));
        assertEquals("工  作  室：示例门店(中山路店)", text(detail, R.id.tv_barber_shop_name));
    }

    /** The call dialog's leave choices; 一键过号 passes the craftsman's waiting customers (off the current list), no one else's. */
    @Test
    public void leavingCustomersArePassed() {
        backend.markPaid("O003"); // nobody is in service, so 叫号 is open
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        // The choice 顾客暂时离开 records exchangeType 1 but leaves queuedStatus at 0, and the row still
        // reads 排队中.
        callAs(list, "A001", "顾客暂时离开");
        AppTestSupport.waitFor(() -> record("queued", "queuedId", "Q001").getIntValue("exchangeType") == 1);
        assertEquals(0, record("queued", "queuedId", "Q001").getIntValue("queuedStatus"));
        assertEquals("排队中", text(row(list, "A001"), R.id.tv_status));
        int rows = list.getAdapter().getItemCount();

        AppTestSupport.tap(main.findViewById(R.id.tv_operate_set)); // 排队操作
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerView), "一键过号");
        tapIn(R.id.confirm_button); // the first tap counts 5 s down on the button
        // Idling the main looper for 6 seconds lets the 5-second countdown end, so the second tap
        // confirms the pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() < rows); // A001 is off the current list
        assertEquals("过号成功", AppTestSupport.toastText());
        // The pass moves this craftsman's Q001 to queuedStatus 4, while Q005, which is in another
        // queue, stays at 0.
        assertEquals(4, record("queued", "queuedId", "Q001").getIntValue("queuedStatus"));
        assertEquals(0, record("queued", "queuedId", "Q005").getIntValue("queuedStatus"));

        RecyclerView his = openQueue("storeManager", OrderListFragment.class);
        int hisRows = his.getAdapter().getItemCount();
        // For the manager, 顾客已离开 passes Q005 straight to queuedStatus 4, and its row leaves the
        // list.
        callAs(his, "A005", "顾客已离开");
        AppTestSupport.waitFor(() -> his.getAdapter().getItemCount() < hisRows);
        assertEquals(4, record("queued", "queuedId", "Q005").getIntValue("queuedStatus"));
    }

    /** A manager whose default store turns from the queue (S001) to bookings (S004) picks the bookings' date. */
    @Test
    public void aDateIsPickedAfterTheStoreTurnsToBookings() {
        // The area manager starts on the tasks screen, and dfab_btn switches it to the queue.
        main = AppTestSupport.openMain(AppTestSupport.login(backend, "areaManager"));
        AppTestSupport.tap(main.findViewById(R.id.dfab_btn)); // from the tasks to the queue
        PreferencesUtils.put("workStatus", 0); // off work, as a store is switched
        // The store list is built directly as CommonTabListActivity with pageType 2.
        Activity stores = Robolectric.buildActivity(CommonTabListActivity.class, new Intent().putExtra("pageType", 2)).setup().get();
        AppTestSupport.waitFor(() -> stores.findViewById(R.id.rcv_examine) != null);
        RecyclerView list = stores.findViewById(R.id.rcv_examine);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // Laying out the first row makes sure position 1 has a view before findViewByPosition is
        // called on it.
        AppTestSupport.firstRowOnScreen(list);
        AppTestSupport.tap(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.btn_default)); // 中山路店 (S004)
        // Making S004 the default store sets the serviceModel preference to 1, and the title
        // control then shows a date.
        AppTestSupport.waitFor(() -> PreferencesUtils.getInt("serviceModel") == 1);
        AppTestSupport.tap(main.findViewById(R.id.tv_operate_set)); // 今天: the bookings' date
        tapIn(R.id.tv_select);
        // The date picker's first selection is today, and the label is today's Chinese day name in
        // yyyy-MM-dd form.
        assertEquals(DateUtils.getDayChineseName(DateUtils.getCurrentTime("yyyy-MM-dd"), "yyyy-MM-dd"), text(main, R.id.tv_operate_set));
    }

    /**
     * Taps the row's tv_confirm_y, waits for the rc_list dialog, picks the entry whose text
     * matches the choice, and presses the confirm_button of that same dialog.
     */
    private static void callAs(RecyclerView list, String queuedNo, String choice) {
        tap(list, queuedNo, R.id.tv_confirm_y); // 叫号, or where the customer went
        Dialog choices = dialog(R.id.rc_list);
        tapText(choices.findViewById(R.id.rc_list), choice);
        AppTestSupport.tap(choices.findViewById(R.id.confirm_button));
    }

    /** 吃饭设置 from the tips bar: the time picked within the day's window is saved and shown on the queue's title. */
    @Test
    public void eatTimeIsSetFromTheTipsBar() {
        openQueue("craftsman", OrderListFragment.class);
        View setting = main.findViewById(R.id.tv_set_eat_clock);
        AppTestSupport.waitFor(setting::isShown);
        AppTestSupport.tap(setting);
        SetEatClockActivity eat = next(main, SetEatClockActivity.class);
        // The eat-clock screen's title gives the 30-minute meal length.
        assertEquals("30分钟（就餐时间）", text(eat, R.id.tv_title_one));
        AppTestSupport.tap(eat.findViewById(R.id.tv_set_eat_clock));
        tapIn(R.id.tv_select); // the picker opens on the earliest time
        // Start and end are read from the screen, so the checks below hold whichever times the
        // day's window offers.
        String start = text(eat, R.id.tv_start_time);
        String end = text(eat, R.id.tv_end_time);
        AppTestSupport.tap(eat.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> ("就餐打卡成功：" + start + " - " + end).equals(AppTestSupport.toastText()));
        JSONObject saved = record("seteat", "craftsmanId", "10001");
        // The saved startTime and endTime are compared joined together with the shown start and
        // end.
        assertEquals(start + end, saved.getString("startTime") + saved.getString("endTime"));
        // The queue's title then shows the saved range as 就餐时间 start-end.
        AppTestSupport.waitFor(() -> ("就餐时间 " + start + "-" + end).equals(text(main, R.id.tv_show_eat_time)));
    }
}
