/*
 * Robolectric tests of the time-stock screen. The screen is opened with an integer "type" extra,
 * and 1, 2 and 3 are used here. Each test logs in as a role, which sets the inherited backend
 * field that the base class resets after every test. It then drives the grid by taps and dialogs
 * and checks both the shown text and the backend's "reserve" records. The helpers re-read the
 * backend and the grid on every call, so the polling in waitFor sees changes as they land.
 */
package com.prilarex.plus.internal.stock;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.CraftsmanLabelDialog;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.StockControlActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A craftsman's bookable time slots. */
@RunWith(RobolectricTestRunner.class)
public class TimeStockTest extends StockTestBase {

    /**
     * Scans the "reserve" records afresh on each call and returns the one whose id matches;
     * findFirst().get() throws if no record has that id.
     */
    private JSONObject reserve(String id) {
        return backend.records("reserve").stream().map(r -> (JSONObject) r)
                .filter(r -> id.equals(r.getString("id"))).findFirst().get();
    }

    /** The first day's slots, once the grid has loaded. */
    private static RecyclerView firstDay(Activity stock) {
        // The tests cast each child of ll_content to a RecyclerView holding one day's slots. The
        // wait needs at least two slots in the first day, because the tests read positions 0 and
        // 1.
        LinearLayout days = stock.findViewById(R.id.ll_content);
        AppTestSupport.waitFor(() -> days.getChildCount() > 0
                && ((RecyclerView) days.getChildAt(0)).getAdapter().getItemCount() >= 2);
        // Fetched again on every call, so calling firstDay after a change returns whatever day
        // list is first at that moment.
        RecyclerView day = (RecyclerView) days.getChildAt(0);
        AppTestSupport.firstRowOnScreen(day);
        return day;
    }

    private static String status(RecyclerView day, int position) {
        // row scrolls the slot into view and waits for it to be laid out before its status label
        // is read.
        return ((TextView) row(day, position).findViewById(R.id.tv_status)).getText().toString();
    }

    @Test
    public void craftsmanClosesAndReopensASlotOfHisOwn() {
        loginAs("craftsman");
        // the queue's more menu: 时间库存
        Activity stock = open(StockControlActivity.class, new Intent().putExtra("type", 2));
        RecyclerView day = firstDay(stock);
        // Checks that the name is actually on screen, not just present in the view tree, before
        // its text is compared.
        AppTestSupport.assertOnScreen(stock.findViewById(R.id.tv_name));
        assertEquals("张小剪", ((TextView) stock.findViewById(R.id.tv_name)).getText().toString());
        // Counts distinct setWorkDate values, so several schedule records on one date count once.
        // For example, three records on two dates give 2, and the hint must read "共有 2天 排班".
        long days = backend.records("scheduleSet").stream().map(r -> (JSONObject) r) // his saved duty days at the store
                .filter(r -> "10001".equals(r.getString("craftsmanId")) && "S001".equals(r.getString("storeId"))).map(r -> r.get("setWorkDate")).distinct().count();
        assertEquals("共有 " + days + "天 排班", ((TextView) stock.findViewById(R.id.tv_hint)).getText().toString());
        // Slot 0 must start free, because the next tap expects the close-with-reason dialog rather
        // than the reopen question.
        assertEquals("空闲", status(day, 0));

        tap(row(day, 0));
        // The dialog appears asynchronously, so the test polls for the latest one until it has the
        // right type.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CraftsmanLabelDialog);
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Waits for at least two reason labels inside the dialog's window, because the dialog's
        // views are not in the activity's tree.
        RecyclerView labels = list(reasons.getWindow().getDecorView(), R.id.rv_type, 2);
        tap(labels.getChildAt(0).findViewById(R.id.tv_tag_select)); // 培训
        tap(reasons.findViewById(R.id.confirm_button));
        // Waits on the backend first: status 3 marks the slot closed, and only then is the chosen
        // reason's labelId checked.
        AppTestSupport.waitFor(() -> reserve("R1").getIntValue("status") == 3);
        assertEquals("RL1", reserve("R1").getString("labelId"));
        // firstDay is called inside the lambda so each poll reads the grid as it is redrawn after
        // the change.
        AppTestSupport.waitFor(() -> "休息".equals(status(firstDay(stock), 0)));

        // a closed slot opens again after the question
        tap(row(firstDay(stock), 0));
        // Tapping a closed slot asks a yes/no question instead of offering reasons.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("确定将该时间的库存状态改为空闲？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_text)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        // Confirming sets the record back to status 0, which the grid then shows as free.
        AppTestSupport.waitFor(() -> reserve("R1").getIntValue("status") == 0);
        AppTestSupport.waitFor(() -> "空闲".equals(status(firstDay(stock), 0)));
    }

    @Test
    public void theReservationStoresCraftsmanSeesHisDays() {
        // The reserve role sees its own two days, with slot 1 of the first day booked.
        loginAs("reserve");
        Activity stock = open(StockControlActivity.class, new Intent().putExtra("type", 2));
        RecyclerView day = firstDay(stock);
        assertEquals("孙预约", ((TextView) stock.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, ((LinearLayout) stock.findViewById(R.id.ll_content)).getChildCount());
        assertEquals("已预约", status(day, 1));
        // WB 55: his store's day
        Activity store = open(StockControlActivity.class, new Intent().putExtra("type", 1));
        // With type 1 the same screen shows the store's grid, and here that grid has a single day.
        assertEquals("空闲", status(firstDay(store), 0));
        assertEquals(1, ((LinearLayout) store.findViewById(R.id.ll_content)).getChildCount());
    }

    /** 排班人数 | 工位数 | 可预约库存 as the header shows them. */
    private static String header(Activity store) {
        // Joins the three header texts with " | ", so a header of 2, 4 and 1 reads "2 | 4 | 1".
        return String.join(" | ", ((TextView) store.findViewById(R.id.tv_day_scheduling)).getText(),
                ((TextView) store.findViewById(R.id.tv_station)).getText(), ((TextView) store.findViewById(R.id.tv_subscribe_stock)).getText());
    }

    @Test
    public void managerPicksAnotherDayAndGetsThatDaysGrid() {
        // Assigned directly rather than through loginAs, because openMain needs login's return
        // value. stop() still resets this backend.
        backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "storeManager"));
        // WB 55 syncs the store's bookings before its grid opens: a second opening finds the same free slots
        firstDay(open(StockControlActivity.class, AppTestSupport.openMenuEntry(main, "门店库存")));
        // The second opening is the one checked; the comment above says the first opening lets
        // bookings sync.
        Activity store = open(StockControlActivity.class, AppTestSupport.openMenuEntry(main, "门店库存"));
        assertEquals("空闲", status(firstDay(store), 0));
        AppTestSupport.assertOnScreen(store.findViewById(R.id.tv_subscribe_stock));
        assertEquals("2 | 4 | 1", header(store)); // two craftsmen today, one slot free
        tap(store.findViewById(R.id.tv_time));
        // Tomorrow's date comes from the device clock. Calendar.MONTH is zero-based, hence the +1;
        // on March 5 the strings passed are "03" and "05".
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        AppTestSupport.pickDate(ShadowDialog.getLatestDialog(), String.valueOf(tomorrow.get(java.util.Calendar.YEAR)),
                String.format("%02d", tomorrow.get(java.util.Calendar.MONTH) + 1),
                String.format("%02d", tomorrow.get(java.util.Calendar.DAY_OF_MONTH)));
        // tomorrow only 张小剪 works, his first slot closed
        AppTestSupport.waitFor(() -> ((LinearLayout) store.findViewById(R.id.ll_content)).getChildCount() == 1);
        assertEquals("休息", status(firstDay(store), 0));
        // Only one person is scheduled that day, so the first number drops from 2 to 1.
        assertEquals("1 | 4 | 1", header(store));
        // closing his free slot leaves nothing to book that day
        tap(row(firstDay(store), 1));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CraftsmanLabelDialog);
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Picks the second reason (index 1) this time.
        tap(list(reasons.getWindow().getDecorView(), R.id.rv_type, 2).getChildAt(1).findViewById(R.id.tv_tag_select));
        tap(reasons.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> reserve("R9").getIntValue("status") == 3);
        // Closing the day's only free slot takes the bookable count from 1 to 0.
        AppTestSupport.waitFor(() -> "1 | 4 | 0".equals(header(store)));
    }

    @Test
    public void managerOpensTheFirstCraftsmansStockWhereABookedSlotStaysBooked() {
        loginAs("storeManager");
        Activity store = open(StockControlActivity.class, new Intent().putExtra("type", 1));
        firstDay(store);
        tap(store.findViewById(R.id.tv_query_craftsman));
        // Under Robolectric a started activity is only recorded, so the test reads the intent and
        // opens the next screen itself.
        Intent next = shadowOf(store).getNextStartedActivity();
        // The query button opens the same screen with type 3 for one craftsman, passing that
        // craftsman's id.
        assertEquals(3, next.getIntExtra("type", 0));
        assertEquals("10001", next.getStringExtra("craftsmanId"));

        Activity stock = open(StockControlActivity.class, next);
        RecyclerView day = firstDay(stock);
        assertEquals("已预约", status(day, 1));
        tap(row(day, 1));
        // A booked slot answers with a toast and no dialog.
        assertEquals("时间已预约", AppTestSupport.toastText());
        // The R2 record keeps status 2, so the tap changed nothing in the backend.
        assertEquals(2, reserve("R2").getIntValue("status"));
    }
}
