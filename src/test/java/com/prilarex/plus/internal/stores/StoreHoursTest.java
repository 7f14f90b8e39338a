/*
 * Covers the approval side of hours applications: an area manager approves a pending application,
 * and a store manager cancels a mid-shift from its detail screen. Both tests open the list and tap
 * row 0 into StoreAdjustHoursDetailActivity. After acting there, each test waits for the backend's
 * storebiztime status to change and for the list row's status text to follow.
 */
package com.prilarex.plus.internal.stores;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.StoreAcceptOrAdjustHoursActivity;
import com.prilarex.plus.internal.ui.activity.StoreAdjustHoursDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Business hours and mid-shift applications. */
@RunWith(RobolectricTestRunner.class)
public class StoreHoursTest extends StoresTestBase {

    @Test
    public void areaManagerApprovesNewHours() {
        login("areaManager");
        Activity hours = open(StoreAcceptOrAdjustHoursActivity.class, new Intent().putExtra("pageType", 1));
        RecyclerView applies = list(hours, R.id.rcv_my_store, 1);
        assertEquals(1, applies.getAdapter().getItemCount());
        assertEquals("示例门店(人民路店)", text(row(applies, 0), R.id.tv_store_name));
        tapRow(applies, 0, View.NO_ID);

        StoreAdjustHoursDetailActivity detail = next(hours, StoreAdjustHoursDetailActivity.class);
        // The confirm button's label is set once the detail has loaded, so the test waits for that
        // label before tapping.
        AppTestSupport.waitFor(() -> "通过".equals(text(detail.getWindow().getDecorView(), R.id.confirm_button)));
        tap(detail.findViewById(R.id.confirm_button));
        // Record 0 is the application held beforehand, and approving it sets its status to 1.
        AppTestSupport.waitFor(() -> backend.records("storebiztime").getJSONObject(0).getIntValue("status") == 1);
        waitForToast("审批成功");
        // The detail finishes itself, and waitUntilClosed then drives it through pause, stop and
        // destroy before the list row is read.
        waitUntilClosed(detail);
        AppTestSupport.waitFor(() -> "待后台审核".equals(text(row(applies, 0), R.id.tv_status)));
    }

    @Test
    public void managerCancelsAMidShift() {
        login("storeManager");
        Activity shifts = open(StoreAcceptOrAdjustHoursActivity.class, new Intent().putExtra("pageType", 2));
        RecyclerView applies = list(shifts, R.id.rcv_my_store, 1);
        assertEquals("已生效", text(row(applies, 0), R.id.tv_status));
        tapRow(applies, 0, View.NO_ID);

        StoreAdjustHoursDetailActivity detail = next(shifts, StoreAdjustHoursDetailActivity.class);
        tap(detail.findViewById(R.id.tv_cancel_middle_shift));
        tapDialog(R.id.confirm_button);
        // Record 1 is the mid-shift held beforehand, and cancelling it sets its status to 3.
        AppTestSupport.waitFor(() -> backend.records("storebiztime").getJSONObject(1).getIntValue("status") == 3);
        waitForToast("取消成功");
        AppTestSupport.waitFor(() -> "已取消".equals(text(row(applies, 0), R.id.tv_status)));
    }
}
