package com.prilarex.plus.internal.attendance;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.EditAttendanceActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 14: a craftsman applies for leave through its three steps; a store manager approves. */
@RunWith(RobolectricTestRunner.class)
public class LeaveApplyTest {

    /** Drags a picker wheel by whole rows, as a finger does (positive: later values come to the middle). */
    private static void turn(View wheel, int rows) {
        float row = wheel.getHeight() / 7f * 1.6f; // DatePickerView's row spacing
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 0; i < Math.abs(rows); i++) {
            y -= Math.signum(rows) * row;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y, 0));
        AppTestSupport.settle(200); // the wheel settles on the row
    }

    /**
     * Opens a time field's picker (it starts on now), moves the year on by the given number, the
     * hour to the given number of rows after the first (09) and the minute to 00, and picks.
     */
    private static void pick(EditAttendanceActivity apply, int field, int years, int hourRows) {
        AppTestSupport.settle(460); // the app drops a second tap within 450 ms
        apply.findViewById(field).performClick();
        AppTestSupport.settle(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        turn(picker.findViewById(R.id.year_pv), years);
        turn(picker.findViewById(R.id.hour_pv), -30);
        turn(picker.findViewById(R.id.hour_pv), hourRows);
        turn(picker.findViewById(R.id.minute_pv), -70);
        picker.findViewById(R.id.tv_select).performClick();
        AppTestSupport.settle(100);
    }

    private static EditAttendanceActivity openApply(SalonBackend backend, int typeLayout) {
        AppTestSupport.login(backend, "craftsman");
        EditAttendanceActivity apply = Robolectric.buildActivity(EditAttendanceActivity.class, new Intent()).setup().get();
        AppTestSupport.settle(800);
        apply.findViewById(typeLayout).performClick();
        AppTestSupport.settle(300);
        return apply;
    }

    private static String text(EditAttendanceActivity apply, int id) {
        return ((TextView) apply.findViewById(id)).getText().toString();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.common_toast_text)).getText().toString();
    }

    private static JSONObject record(SalonBackend backend, String coll, String field, Object value) {
        JSONObject found = null;
        for (Object o : backend.records(coll)) {
            found = String.valueOf(value).equals(((JSONObject) o).getString(field)) ? (JSONObject) o : found;
        }
        return found;
    }

    @Test
    public void craftsmanAppliesForADayOfSickLeave() {
        SalonBackend backend = AppTestSupport.backend();
        EditAttendanceActivity apply = openApply(backend, R.id.rl_sick_leave);
        pick(apply, R.id.rl_start_times, 1, 0);  // next year, 09:00
        pick(apply, R.id.rl_end_times, 1, 14);   // the same day, 23:00
        assertEquals("1.0天", text(apply, R.id.tv_total_times));
        AppTestSupport.settle(460);
        apply.findViewById(R.id.tv_btn_next).performClick();
        AppTestSupport.waitFor(() -> "病假".equals(text(apply, R.id.tv_apply_types)));
        ((EditText) apply.findViewById(R.id.et_reason_msg)).setText("发烧请假");
        AppTestSupport.settle(460);
        apply.findViewById(R.id.tv_commit_btn).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick(); // 确认提交吗？
        AppTestSupport.waitFor(apply::isFinishing);

        JSONObject leave = record(backend, "leave", "leaveReason", "发烧请假");
        assertNotNull(leave);
        assertEquals("10001", leave.getString("craftsmanId"));
        assertEquals(4, leave.getIntValue("type"));
        assertEquals("病假", leave.getString("typeDesc"));
        assertEquals(1.0, leave.getDoubleValue("totalDays"), 0.001);
        assertEquals(14 * 3600_000L, leave.getLongValue("leaveEndDate") - leave.getLongValue("leaveStartDate"));
        assertEquals(0, leave.getIntValue("state"));
    }

    /** The time step: an end not after the start is refused, 4 hours count half a day, more than the days left can't go on. */
    @Test
    public void theTimeStepCountsLeaveDaysAndHoldsThemToWhatIsLeft() {
        EditAttendanceActivity apply = openApply(AppTestSupport.backend(), R.id.rl_official_business); // 2 days left
        pick(apply, R.id.rl_start_times, 1, 0);
        pick(apply, R.id.rl_end_times, 1, 0);
        assertEquals(apply.getString(R.string.end_time_not_than_start_time), toastText());
        assertEquals(apply.getString(R.string.select), text(apply, R.id.tv_end_time));
        assertFalse(apply.findViewById(R.id.tv_btn_next).isClickable());

        pick(apply, R.id.rl_end_times, 1, 3); // 12:00, three hours
        assertEquals("0.0天", text(apply, R.id.tv_total_times));
        assertEquals(apply.getString(R.string.summary_text), toastText());
        assertFalse(apply.findViewById(R.id.tv_btn_next).isClickable());

        pick(apply, R.id.rl_end_times, 1, 4); // 13:00
        assertEquals("0.5天", text(apply, R.id.tv_total_times));
        assertTrue(apply.findViewById(R.id.tv_btn_next).isClickable());

        pick(apply, R.id.rl_end_times, 2, 4); // a year on
        assertEquals(apply.getString(R.string.exceeded_remaining_days, "2.0"), toastText());
        assertFalse(apply.findViewById(R.id.tv_btn_next).isClickable());
    }

    private static RecyclerView.ViewHolder pendingRow(SalonBackend backend, String title) {
        AppTestSupport.login(backend, "storeManager");
        CommonTabListActivity approvals = Robolectric.buildActivity(CommonTabListActivity.class,
                new Intent().putExtra("pageType", 5)).setup().get();
        AppTestSupport.settle(800);
        RecyclerView list = approvals.findViewById(R.id.rcv_examine);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = StoreReportTest.row(list, i);
            TextView name = row == null ? null : row.itemView.findViewById(R.id.li_attend_name);
            if (name != null && title.contentEquals(name.getText())) {
                return row;
            }
        }
        throw new AssertionError("no pending row " + title);
    }

    private static SweetAlertDialog approve(RecyclerView.ViewHolder row) {
        ShadowDialog.reset();
        row.itemView.findViewById(R.id.revokeButton).performClick(); // 同意
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        AppTestSupport.settle(460);
        confirm.findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog() != confirm);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void storeManagerApprovesALeaveOverItsWaitingBooking() {
        SalonBackend backend = AppTestSupport.backend();
        SweetAlertDialog bookings = approve(pendingRow(backend, "郑发型师的病假申请"));
        assertTrue(((TextView) bookings.findViewById(R.id.content_text)).getText().toString().contains("1个预约单将被自动取消"));
        AppTestSupport.settle(460);
        bookings.findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitFor(() -> record(backend, "leave", "id", "L4").getIntValue("state") == 1);
        assertEquals(1, record(backend, "leave", "id", "L4").getIntValue("status"));
    }

    @Test
    public void anOrderInServiceHoldsTheApprovalBack() {
        SalonBackend backend = AppTestSupport.backend();
        SweetAlertDialog blocked = approve(pendingRow(backend, "陈发型师的事假申请"));
        assertTrue(((TextView) blocked.findViewById(R.id.content_text)).getText().toString().contains("服务中的订单"));
        AppTestSupport.settle(460);
        blocked.findViewById(R.id.confirm_button).performClick(); // 我知道了
        AppTestSupport.settle(500);
        assertEquals(0, record(backend, "leave", "id", "L5").getIntValue("state"));
    }
}
