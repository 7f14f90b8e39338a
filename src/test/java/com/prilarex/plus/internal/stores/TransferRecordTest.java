/*
 * Checks the transfer records tab of the store staff page. After tapping the second tab, the test
 * finds the ViewPager child whose list uses TransferRecordAdapter. It then draws frames until the
 * pager has slid to that page, and reads the first record's barber, reason and status.
 */
package com.prilarex.plus.internal.stores;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.TransferRecordAdapter;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transfer records tab of the store staff page. */
@RunWith(RobolectricTestRunner.class)
public class TransferRecordTest extends StoresTestBase {

    @Test
    public void storeManagerSeesTheTransfersHeAskedFor() {
        login("storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 22));
        tap(((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(1).view);
        ViewPager pager = tabs.findViewById(R.id.viewpager_queued);
        // The current item changes at once, but the scroll to that page lags behind.
        assertEquals(1, pager.getCurrentItem());
        View[] page = new View[1];
        // Pages are matched by their list's adapter type, not by child index, because a
        // ViewPager's child order need not follow its page order.
        AppTestSupport.waitFor(() -> { // the page whose list holds transfer records
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView l = pager.getChildAt(i).findViewById(R.id.rcv_rank_list);
                if (l.getAdapter() instanceof TransferRecordAdapter) {
                    page[0] = pager.getChildAt(i);
                }
            }
            return page[0] != null;
        });
        // The pager slides to the page as frames are drawn (its scroller moves in computeScroll).
        Canvas frame = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        // Each pass draws the window into the 720 by 1280 bitmap, and the loop ends once the
        // pager's scroll reaches the page's left edge.
        AppTestSupport.waitWithClock(() -> {
            tabs.getWindow().getDecorView().draw(frame);
            return pager.getScrollX() == page[0].getLeft();
        });
        // The page's list is read only once the page is in place.
        RecyclerView records = list(page[0], R.id.rcv_rank_list, 1);
        assertEquals("冯发型师", text(row(records, 0), R.id.tv_barber_name));
        assertEquals("长期调动", text(row(records, 0), R.id.tv_change_reason));
        assertEquals("待审核", text(row(records, 0), R.id.tv_change_status));
    }
}
