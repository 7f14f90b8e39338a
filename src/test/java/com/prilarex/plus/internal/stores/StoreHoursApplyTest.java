/*
 * Drives the hours application screen as a store manager under Robolectric: the test opens the
 * hours list, starts an application, picks a store and times through dialogs, and commits. Each
 * test then checks the storebiztime record the backend stored and the toast shown, and the first
 * test also checks that the list grew. The backend holds two storebiztime records beforehand, so a
 * new application is the third and is read at index 2.
 */
package com.prilarex.plus.internal.stores;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.StoreAcceptOrAdjustHoursActivity;
import com.prilarex.plus.internal.ui.activity.StoreApplyHoursAdjustActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Applying for new business hours and for a mid-shift. */
@RunWith(RobolectricTestRunner.class)
public class StoreHoursApplyTest extends StoresTestBase {

    @Test
    public void storeManagerAppliesForNewHours() {
        login("storeManager");
        Activity hours = open(StoreAcceptOrAdjustHoursActivity.class, new Intent().putExtra("pageType", 1));
        // Waits until the list has at least one row, so the later check of row 1 runs against a
        // list that had already loaded once.
        RecyclerView applies = list(hours, R.id.rcv_my_store, 1);
        tap(hours.findViewById(R.id.tv_save));
        StoreApplyHoursAdjustActivity apply = next(hours, StoreApplyHoursAdjustActivity.class);
        tap(apply.findViewById(R.id.rl_select_store));
        tapDialog(R.id.btn_confirm);
        // Each of these rows opens a time picker, and tapping tv_select accepts the value the
        // picker already shows.
        int[] rows = {R.id.rl_effect_time, R.id.rl_week_start_time, R.id.rl_week_end_time,
                R.id.rl_holiday_start_time, R.id.rl_holiday_end_time};
        for (int id : rows) {
            tap(apply.findViewById(id));
            tapDialog(R.id.tv_select);
        }
        tap(apply.findViewById(R.id.tv_commit_apply));
        // The submit is asynchronous, so the test polls until the third record appears.
        AppTestSupport.waitFor(() -> backend.records("storebiztime").size() == 3);
        JSONObject applied = backend.records("storebiztime").getJSONObject(2);
        assertEquals(0, applied.getIntValue("applyType"));
        assertEquals("S001", applied.getString("storeId"));
        assertEquals(0, applied.getIntValue("status"));
        waitForToast("申请成功");
        // The check is >= 2 rather than == 2 because the list only needs to have reloaded far
        // enough to show the new application at position 1.
        AppTestSupport.waitFor(() -> applies.getAdapter().getItemCount() >= 2);
        assertEquals("示例门店(人民路店)", text(row(applies, 1), R.id.tv_store_name));
    }

    @Test
    public void midShiftNeedsItsStoreAndItsEndsFollowTheChosenStarts() {
        login("storeManager");
        Activity shifts = open(StoreAcceptOrAdjustHoursActivity.class, new Intent().putExtra("pageType", 2));
        tap(shifts.findViewById(R.id.tv_save));
        StoreApplyHoursAdjustActivity apply = next(shifts, StoreApplyHoursAdjustActivity.class);
        tap(apply.findViewById(R.id.rl_week_start_time));
        // No store, no store hours to bound the picker: it does not open.
        waitForToast("请先选择门店");
        // Committing with no store chosen is refused, and the record count stays at the two held
        // beforehand.
        tap(apply.findViewById(R.id.tv_commit_apply));
        waitForToast("数据未完成");
        assertEquals(2, backend.records("storebiztime").size());

        tap(apply.findViewById(R.id.rl_select_store));
        tapDialog(R.id.btn_confirm);
        tap(apply.findViewById(R.id.rl_week_start_time));
        tapDialog(R.id.tv_select);
        // Choosing the weekday start also fills in the end; the picker's preset start gives 19:30
        // here.
        assertEquals("19:30", text(apply.getWindow().getDecorView(), R.id.tv_week_end_time));
        tap(apply.findViewById(R.id.rl_holiday_start_time));
        tapDialog(R.id.tv_select);
        tap(apply.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("storebiztime").size() == 3);
        JSONObject applied = backend.records("storebiztime").getJSONObject(2);
        assertEquals(1, applied.getIntValue("applyType"));
        // 09:00 and 19:30 come from the accepted weekday pick, and 20:00 follows from the holiday
        // start chosen above.
        assertEquals("09:00", applied.getString("workStartTime"));
        assertEquals("19:30", applied.getString("workEndTime"));
        assertEquals("20:00", applied.getString("weekendEndTime"));
        waitForToast("申请已提交，请等待审核");
    }
}
