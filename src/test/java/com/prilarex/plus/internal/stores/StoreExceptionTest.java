/*
 * Checks a store manager's exception list by ending an open exception from its row and then
 * opening that exception's details. The first record, at index 0, is the one acted on, and its
 * status and restoreTime are read back from the backend. The details page is built by capturing
 * the intent that the row tap started and opening it as a new activity. That verifies both the id
 * extra and what the page shows.
 */
package com.prilarex.plus.internal.stores;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.StoreExceptionActivity;
import com.prilarex.plus.internal.ui.fragment.AddDetailsStoreExceptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Store exceptions. */
@RunWith(RobolectricTestRunner.class)
public class StoreExceptionTest extends StoresTestBase {

    @Test
    public void storeManagerEndsAnExceptionAndOpensAReport() {
        login("storeManager");
        Activity exceptions = open(StoreExceptionActivity.class, new Intent().putExtra("pageType", 0));
        RecyclerView reports = list(exceptions, R.id.rv_content, 1);
        assertEquals("恢复正常", text(row(reports, 0), R.id.order_collection));
        // The row's button ends the exception. The record's status becomes 1, and the same button
        // then shows the recovered label.
        tapRow(reports, 0, R.id.order_collection);
        AppTestSupport.waitFor(() -> backend.records("exception").getJSONObject(0).getIntValue("status") == 1);
        AppTestSupport.waitFor(() -> "已恢复".equals(text(row(reports, 0), R.id.order_collection)));

        tapRow(reports, 0, R.id.order_no);
        // The captured intent must carry the exception id E1. It is then opened by hand, so the
        // details page is built from exactly that intent.
        Intent next = org.robolectric.Shadows.shadowOf(exceptions).getNextStartedActivity();
        assertEquals(AddDetailsStoreExceptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("E1", next.getStringExtra("id"));
        AddDetailsStoreExceptionActivity detail = open(AddDetailsStoreExceptionActivity.class, next);
        // restoreTime is read after the status change, so the time shown on the details page is
        // matched against the stored value.
        String restored = backend.records("exception").getJSONObject(0).getString("restoreTime");
        TextView shown = detail.findViewById(R.id.tv_recover_time);
        AppTestSupport.waitFor(() -> restored.equals(shown.getText().toString())); // the recovery's time
        AppTestSupport.assertOnScreen(shown);
    }
}
