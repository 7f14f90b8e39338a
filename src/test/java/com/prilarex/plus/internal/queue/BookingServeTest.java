/*
 * Robolectric tests drive the U-salon store's queue screens by tapping and then check both the
 * screen and the records in the test backend. Each test finds a booking's row by its number, such
 * as U001, taps a control in that row and answers the dialog, popup or activity that follows.
 * Results arrive later, so each test uses waitFor on a screen or record change before it asserts
 * anything. The later tests log in themselves and set the OHQueuedType preference to 0 before they
 * open the queue, which gives the queue-by-number fragment USalonOrderListFragment2. The main
 * activity and backend fields come from QueueTestBase.
 */
package com.prilarex.plus.internal.queue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.ApplyCancellationsActivity;
import com.prilarex.plus.internal.ui.activity.OrderOperationActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.TakeCustomerHairActivity;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.UsalonCurrListActivity;
import com.prilarex.plus.internal.ui.activity.UsalonModifyServiceActivity;
import com.prilarex.plus.internal.ui.fragment.USalonOrderListFragment;
import com.prilarex.plus.internal.ui.fragment.USalonOrderListFragment2;
import com.prilarex.plus.internal.ui.fragment.UsalonQueuedFragment;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The U-salon store's bookings (tab 0), by booking (the default) or by queue number. */
@RunWith(RobolectricTestRunner.class)
public class BookingServeTest extends QueueTestBase {

    /**
     * Follows one waiting booking, U001, through two calls, a service started with a partner and
     * its bill. Later steps depend on the records that earlier steps write.
     */
    @Test
    public void callAndStartServiceWithAPartner() {
        RecyclerView list = openQueue("usalon", USalonOrderListFragment.class);
        tap(list, "U001", R.id.tv_customer_mobile); // 呼叫
        // The count starts at 3 here and reads 2 after one recorded call, so this check fixes the
        // starting point for the later one.
        AppTestSupport.waitFor(() -> "剩余呼叫次数：3".equals(text(dialog(R.id.content_text).getWindow().getDecorView(),
                R.id.content_text))); // shown once the calls left are read
        tapIn(R.id.confirm_button);
        Intent dial = AppTestSupport.nextStarted(main); // the dialer opens once the call is recorded
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialed number comes from the booking's customer, so this ties the dialer to U001 and
        // to no other row.
        assertEquals("tel:13900000001", dial.getDataString());
        // The call is stored under craftsmanCall for the caller uid C001 and names booking B001,
        // while the booking's own callCount reaches 1.
        assertEquals("B001", record("craftsmanCall", "uid", "C001").getString("queuedId"));
        assertEquals(1, record("queuedBook", "id", "B001").getIntValue("callCount"));
        tap(list, "U001", R.id.tv_customer_mobile); // one call fewer left
        Dialog again = dialog(R.id.content_text);
        AppTestSupport.waitFor(() -> "剩余呼叫次数：2".equals(text(again.getWindow().getDecorView(), R.id.content_text)));
        // Back closes the second dialog without confirming it, so this test places no second call.
        again.onBackPressed();

        tap(list, "U001", R.id.tv_service_work_button); // 开始服务 with a partner
        // Rows in the craftsman picker are chosen by their visible name, and 冯发型师 becomes the
        // partner.
        tapText(dialog(R.id.rv_craftsmen).findViewById(R.id.rv_craftsmen), "冯发型师");
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(() -> "服务中".equals(text(row(list, "U001"), R.id.tv_status)));
        // Starting the service moves the booking to status 2. It also adds an orderAssistant row
        // that links the partner to the booking's order O011, and it sets that order to status 2.
        assertEquals(2, record("queuedBook", "id", "B001").getIntValue("status"));
        assertEquals("O011", record("orderAssistant", "craftsmanName", "冯发型师").getString("orderId"));
        assertEquals(2, record("order", "orderId", "O011").getIntValue("status"));

        // The same row button now settles the booking.
        tap(list, "U001", R.id.tv_service_work_button); // 结算: the booking's order and its bill
        USalonCheckOrderDetailActivity bill = next(main, USalonCheckOrderDetailActivity.class);
        assertEquals("O011", bill.getIntent().getStringExtra("orderId"));
        // The total ¥268 is the same figure that the item screen in a later test shows as the
        // estimate.
        AppTestSupport.waitFor(() -> text(bill, R.id.tv_should_pay).equals("¥268"));
    }

    /**
     * U002 is already being served, so a partner can be added to it directly from its row. Its
     * more menu then leads to the hair-photo screen for the current service stage.
     */
    @Test
    public void aServedBookingTakesAPartnerAndStagePhotos() {
        // External storage is reported as mounted for the photo flow that comes later in this
        // test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage
        RecyclerView list = openQueue("usalon", USalonOrderListFragment.class);
        tap(list, "U002", R.id.tv_partner);
        tapText(dialog(R.id.rv_craftsmen).findViewById(R.id.rv_craftsmen), "冯发型师");
        tapIn(R.id.confirm_button);
        // Waiting for exactly one orderAssistant record shows the backend starts this test with
        // none, so the record that follows is the new one.
        AppTestSupport.waitFor(() -> backend.records("orderAssistant").size() == 1);
        // 10012 is the id of 冯发型师, the same id the craftsman-change test checks.
        assertEquals("O012", record("orderAssistant", "craftsmanId", "10012").getString("orderId"));

        tap(list, "U002", R.id.tv_more_button);
        // The more button shows a PopupWindow rather than a dialog, so the application shadow's
        // latest popup is the way to reach it.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(menu.getContentView().findViewById(R.id.recyclerView), "拍摄参考照片");
        // The stage is chosen by its label "服务中(0/3)", and the photo screen then receives
        // serviceStatus 2, which matches the served booking.
        tapText(dialog(R.id.choice_list).findViewById(R.id.choice_list), "服务中(0/3)");
        Intent shoot = next(main, TakeCustomerHairActivity.class).getIntent();
        assertEquals("O012", shoot.getStringExtra("orderId"));
        assertEquals(2, shoot.getIntExtra("serviceStatus", 0));
    }

    /** A waiting booking: 修改服务项目/用量 lists its order's items; 订单管理 gives it to another craftsman of the store. */
    @Test
    public void aWaitingBookingListsItsItemsAndChangesCraftsman() {
        RecyclerView list = openQueue("usalon", USalonOrderListFragment.class);
        tap(list, "U001", R.id.tv_edit_work_item);
        UsalonModifyServiceActivity items = next(main, UsalonModifyServiceActivity.class);
        // The estimate appears only after the order's items are read, so the test waits for the
        // text rather than reading it at once.
        AppTestSupport.waitFor(() -> "预计费用 ¥268".equals(text(items, R.id.tv_total_price)));
        RecyclerView rows = items.findViewById(R.id.rcv_my_store);
        // findViewHolderForAdapterPosition returns null until that row is laid out, so the test
        // waits for row 1 before it casts it.
        AppTestSupport.waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        View add = ((BaseViewHolder) rows.findViewHolderForAdapterPosition(1)).getView(R.id.add_tv);
        AppTestSupport.assertOnScreen(add); // the 服务项目 row's add button
        assertEquals("添加", ((TextView) add).getText().toString());

        tap(list, "U001", R.id.tv_more_button);
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerView), "订单管理");
        // The change-craftsman control may lie below the visible part of the order screen, so it
        // is scrolled into view before the tap.
        scrollAndTap(next(main, OrderOperationActivity.class).findViewById(R.id.tv_change_barber));
        tapText(dialog(R.id.rcv_list).findViewById(R.id.rcv_list), "冯发型师");
        tapIn(R.id.confirm_button);
        // The change rewrites craftsmanId on booking B001 to 10012 and adds a queuedTransfer
        // record that points back to it.
        AppTestSupport.waitFor(() -> "10012".equals(record("queuedBook", "id", "B001").getString("craftsmanId")));
        assertEquals("B001", record("queuedTransfer", "craftsmanId", "10012").getString("queuedId"));
    }

    /** The queue tip lists who is served and waiting; a customer's cell goes back to that booking's row. */
    @Test
    public void aCellOfTheQueueTipScrollsToItsBooking() {
        RecyclerView list = openQueue("usalon", USalonOrderListFragment.class);
        // The tip sits outside the list, so it is found from the root view of the list's parent.
        View tip = ((View) list.getParent()).getRootView().findViewById(R.id.tv_queued_tips);
        // The tip only becomes visible after the queue loads.
        AppTestSupport.waitFor(() -> tip.getVisibility() == View.VISIBLE);
        AppTestSupport.tap(tip);
        UsalonCurrListActivity queued = next(main, UsalonCurrListActivity.class);
        // Each row of the queued screen holds its own nested list of cells, and the test taps the
        // first cell of the first row.
        RecyclerView cells = AppTestSupport.firstRowOnScreen(queued.findViewById(R.id.rcv_my_store)).findViewById(R.id.rcv_queued_barbers);
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(cells).findViewById(R.id.tv_arrived));
        // The cell sends the prilarex.plus.scroll.to.item broadcast and finishes its activity, so
        // the queue underneath can scroll to that booking.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> "prilarex.plus.scroll.to.item".equals(sent.getAction())));
        assertTrue(queued.isFinishing());
    }

    /** The store that queues by number (OHQueuedType 0): a waiting customer is called, then served for a duration. */
    @Test
    public void byNumberACallComesBeforeTheService() {
        // With O012 paid, no booking is waiting for settlement, so the call below is allowed.
        backend.markPaid("O012"); // nobody awaits settlement
        Intent start = AppTestSupport.login(backend, "usalon");
        // The preference is set after login and before the queue opens, so the by-number fragment
        // is the one shown.
        PreferencesUtils.put("OHQueuedType", 0);
        RecyclerView list = openQueue(start, USalonOrderListFragment2.class);
        tap(list, "U001", R.id.tv_next_btn); // 叫号
        // The first row of the call dialog's choice list is taken as the plain call.
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(dialog(R.id.rc_list).findViewById(R.id.rc_list))
                .findViewById(R.id.label_text));
        tapIn(R.id.confirm_button);
        // After the call, the row's button offers 开始服务 and the booking moves to status 1.
        AppTestSupport.waitFor(() -> "开始服务".equals(text(row(list, "U001"), R.id.tv_next_btn)));
        assertEquals(1, record("queuedBook", "id", "B001").getIntValue("status"));
        tap(list, "U001", R.id.tv_mobile); // a call by number is no phone call: the calls left stay
        Dialog call = dialog(R.id.content_text);
        AppTestSupport.waitFor(() -> "剩余呼叫次数：3".equals(text(call.getWindow().getDecorView(), R.id.content_text)));
        call.onBackPressed();

        tap(list, "U001", R.id.tv_next_btn); // with no partner (the picker starts so), for 25 minutes
        // Confirming the partner picker with nothing chosen moves on to the duration dialog, whose
        // first row is 25 minutes.
        tapIn(R.id.confirm_button);
        RecyclerView times = dialog(R.id.rv_service_duration).findViewById(R.id.rv_service_duration);
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(times).findViewById(R.id.tv_time));
        tapIn(R.id.confirm_button);
        // The service start is confirmed by status 2 together with expectedMinutes 25.
        AppTestSupport.waitFor(() -> record("queuedBook", "id", "B001").getIntValue("status") == 2);
        assertEquals(25, record("queuedBook", "id", "B001").getIntValue("expectedMinutes"));
    }

    /**
     * In the by-number queue, U002 is still awaiting settlement, which blocks any call on U001.
     * Passing U001 from its order screen leads instead to the cancellation request.
     */
    @Test
    public void byNumberNoCallWhileABookingIsServed() {
        Intent start = AppTestSupport.login(backend, "usalon");
        PreferencesUtils.put("OHQueuedType", 0);
        RecyclerView list = openQueue(start, USalonOrderListFragment2.class);
        row(list, "U002"); // served: settlement is due first
        row(list, "U003"); // on standby, shown after it: U002's settlement is still due
        tap(list, "U001", R.id.tv_next_btn);
        // The toast 请勿重复结算 blocks the call, and exchangeType on B001 stays absent, showing that
        // nothing was recorded.
        assertEquals("请勿重复结算", AppTestSupport.toastText());
        assertNull(record("queuedBook", "id", "B001").get("exchangeType"));

        tap(list, "U001", R.id.tv_order_detail_btn); // 订单管理 > 过号 of the waiting booking
        OrderOperationActivity order = next(main, OrderOperationActivity.class);
        AppTestSupport.tap(order.findViewById(R.id.tv_pass_queued));
        // The confirm button of the pass dialog reads 确定过号.
        assertEquals("确定过号", text(dialog(R.id.confirm_button).getWindow().getDecorView(), R.id.confirm_button));
        tapIn(R.id.confirm_button);
        // Confirming the pass opens ApplyCancellationsActivity for booking B001 from the order
        // screen.
        assertEquals("B001", next(order, ApplyCancellationsActivity.class).getIntent().getStringExtra("queuedId"));
    }

    /** The title bar's more button of the queue by number opens its menu; the first entry opens the punch screen. */
    @Test
    public void byNumberTheMoreButtonOpensItsMenu() {
        Intent start = AppTestSupport.login(backend, "usalon");
        PreferencesUtils.put("OHQueuedType", 0);
        openQueue(start, USalonOrderListFragment2.class);
        // The more button ivn_opera_queued belongs to the view of UsalonQueuedFragment, not to the
        // list fragment, so that fragment is found among the main activity's fragments.
        View page = main.getSupportFragmentManager().getFragments().stream()
                .filter(UsalonQueuedFragment.class::isInstance).findFirst().get().getView();
        AppTestSupport.tap(page.findViewById(R.id.ivn_opera_queued));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(menu.getContentView().findViewById(R.id.recyclerView)));
        // The first menu entry starts PunchCardNewActivity, which is read from the main activity's
        // next started intent.
        assertEquals(PunchCardNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
