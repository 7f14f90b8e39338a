package com.prilarex.plus.internal.queue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.fragment.USalonOrderListFragment2;
import com.prilarex.plus.internal.ui.fragment.UsalonQueuedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 5: the U-salon store's bookings (tab 0). */
@RunWith(RobolectricTestRunner.class)
public class BookingServeTest extends QueueTestBase {

    private RecyclerView bookingList(Fragment tab) {
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof USalonOrderListFragment2 && page.getArguments().getInt("listType") == 0) {
                RecyclerView list = page.getView().findViewById(R.id.rcv_examine);
                AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 1);
                return list;
            }
        }
        throw new AssertionError("no booking page");
    }

    /** The booking list of the U-salon craftsman; with settled, the serving booking B003 is paid first. */
    private RecyclerView bookings(boolean settled) {
        UsalonQueuedFragment tab = UsalonQueuedFragment.newInstance();
        backend = AppTestSupport.backend();
        if (settled) {
            backend.markPaid("O013");
        }
        host("usalon", tab);
        return bookingList(tab);
    }

    @Test
    public void serveBooking() {
        RecyclerView list = bookings(true);
        // the U-salon craftsman's bookings of today, the waiting one first
        for (int i = 0; i < 3; i++) {
            assertEquals("U00" + (i + 1), ((TextView) row(list, i).findViewById(R.id.tv_queued_no)).getText().toString());
        }

        tap(list, 0, R.id.tv_next_btn); // 叫号 -> how far to move the waiting customer
        RecyclerView options = dialog().findViewById(R.id.rc_list);
        tap(options, 1, R.id.label_text);
        click(dialog().findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> "1".equals(booking("B001").getString("exchangeType")));
    }

    @Test
    public void noCallWhileABookingAwaitsSettlement() {
        RecyclerView list = bookings(false);
        row(list, 2); // U003 served and not yet paid
        tap(list, 0, R.id.tv_next_btn);
        assertNull(dialog().findViewById(R.id.rc_list));
        assertNull(booking("B001").get("exchangeType"));
    }

    private JSONObject booking(String id) {
        for (Object o : backend.records("queuedBook")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no booking " + id);
    }
}
