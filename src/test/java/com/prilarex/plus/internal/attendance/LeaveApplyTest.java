package com.prilarex.plus.internal.attendance;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.InputTextDialog;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.EditAttendanceActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardDetailActivity;
import com.prilarex.plus.internal.ui.activity.StoreAttendanceActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.AppTestSupport.toastText;
import static com.prilarex.plus.internal.attendance.Screens.dialog;
import static com.prilarex.plus.internal.attendance.Screens.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A craftsman applies for leave from CTL 6 through its three steps; a store manager approves or refuses on CTL 5. */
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
        tap(apply.findViewById(field));
        Dialog picker = ShadowDialog.getLatestDialog();
        turn(picker.findViewById(R.id.year_pv), years);
        turn(picker.findViewById(R.id.hour_pv), -30);
        turn(picker.findViewById(R.id.hour_pv), hourRows);
        turn(picker.findViewById(R.id.minute_pv), -70);
        tap(picker.findViewById(R.id.tv_select));
    }

    /** 考勤 (WB 6, CTL 6) of the craftsman, from which its 申请 button opens the apply screen. */
    private CommonTabListActivity own;

    /** The apply screen as CTL 6's 申请 opens it, on the type chosen. */
    private EditAttendanceActivity openApply(SalonBackend backend, int typeLayout) {
        AppTestSupport.login(backend, "craftsman");
        own = Robolectric.buildActivity(CommonTabListActivity.class, new Intent().putExtra("pageType", 6)).setup().get();
        AppTestSupport.settle(800);
        tap(own.findViewById(R.id.tv_save)); // 申请
        EditAttendanceActivity apply = Screens.next(own, EditAttendanceActivity.class);
        tap(apply.findViewById(typeLayout));
        return apply;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Half a day of 公务 next year; an empty reason is refused first; the new leave is listed with its title, dates and days. */
    @Test
    public void craftsmanAppliesForHalfADayOfOfficialBusiness() {
        SalonBackend backend = AppTestSupport.backend();
        EditAttendanceActivity apply = openApply(backend, R.id.rl_official_business);
        pick(apply, R.id.rl_start_times, 1, 0);  // next year, 09:00
        pick(apply, R.id.rl_end_times, 1, 4);    // the same day, 13:00
        assertEquals("0.5天", text(apply.getWindow().getDecorView(), R.id.tv_total_times));
        tap(apply.findViewById(R.id.tv_btn_next));
        AppTestSupport.waitFor(() -> "公务".equals(text(apply.getWindow().getDecorView(), R.id.tv_apply_types)));
        tap(apply.findViewById(R.id.tv_commit_btn));
        assertEquals("请输入备注内容", toastText());
        ((EditText) apply.findViewById(R.id.et_reason_msg)).setText("区域会议");
        tap(apply.findViewById(R.id.tv_commit_btn));
        tap(dialog(SweetAlertDialog.class).findViewById(R.id.confirm_button)); // 确认提交吗？
        AppTestSupport.waitFor(apply::isFinishing);

        JSONObject leave = record(backend, "leave", "leaveReason", "区域会议");
        assertEquals("10001", leave.getString("craftsmanId"));
        assertEquals(3, leave.getIntValue("type"));
        assertEquals(4 * 3600_000L, leave.getLongValue("leaveEndDate") - leave.getLongValue("leaveStartDate"));
        assertEquals(0, leave.getIntValue("state"));
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;

        RecyclerView current = Screens.shown(own.getWindow().getDecorView(), R.id.rcv_examine);
        AppTestSupport.waitFor(() -> current.getChildCount() > 1);
        AppTestSupport.firstRowOnScreen(current);
        View row = current.getChildAt(1);
        AppTestSupport.assertOnScreen(row.findViewById(R.id.duration));
        assertEquals("张小剪的公务申请", text(row, R.id.li_attend_name));
        assertTrue(text(row, R.id.startTime).startsWith(year + "-"));
        assertTrue(text(row, R.id.startTime).contains(" 09:00"));
        assertTrue(text(row, R.id.endTime).contains(" 13:00"));
        assertEquals("0.5天", text(row, R.id.duration));
    }

    /** The time step: an end not after the start is refused, 4 hours count half a day, more than the days left can't go on. */
    @Test
    public void theTimeStepCountsLeaveDaysAndHoldsThemToWhatIsLeft() {
        EditAttendanceActivity apply = openApply(AppTestSupport.backend(), R.id.rl_official_business); // 2 days left
        View screen = apply.getWindow().getDecorView();
        pick(apply, R.id.rl_start_times, 0, 0); // today: the picker's years end in 2028
        pick(apply, R.id.rl_end_times, 0, 0);
        assertEquals(apply.getString(R.string.end_time_not_than_start_time), toastText());
        assertEquals(apply.getString(R.string.select), text(screen, R.id.tv_end_time));
        assertFalse(apply.findViewById(R.id.tv_btn_next).isClickable());

        pick(apply, R.id.rl_end_times, 0, 3); // 12:00, three hours
        assertEquals("0.0天", text(screen, R.id.tv_total_times));
        assertEquals(apply.getString(R.string.summary_text), toastText());
        assertFalse(apply.findViewById(R.id.tv_btn_next).isClickable());

        pick(apply, R.id.rl_end_times, 1, 4); // a year on
        assertEquals(apply.getString(R.string.exceeded_remaining_days, "2.0"), toastText());
        assertFalse(apply.findViewById(R.id.tv_btn_next).isClickable());
    }

    /** CTL 5 (考勤审批) as WB 4 opens it, with the pending row of the title on screen. */
    private static View pendingRow(SalonBackend backend, String title) {
        AppTestSupport.login(backend, "storeManager");
        CommonTabListActivity approvals = Robolectric.buildActivity(CommonTabListActivity.class,
                new Intent().putExtra("pageType", 5)).setup().get();
        AppTestSupport.settle(800);
        RecyclerView list = Screens.shown(approvals.getWindow().getDecorView(), R.id.rcv_examine);
        AppTestSupport.firstRowOnScreen(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0); // the user scrolls the row up
            AppTestSupport.settle(100);
            View row = list.getLayoutManager().findViewByPosition(i);
            TextView name = row.findViewById(R.id.li_attend_name);
            if (name != null && title.contentEquals(name.getText())) {
                return row;
            }
        }
        throw new AssertionError("no pending row " + title);
    }

    /** Taps 同意 and confirms; answers the dialog that follows (the booking check's). */
    private static SweetAlertDialog approve(View row) {
        tap(row.findViewById(R.id.revokeButton)); // 同意
        SweetAlertDialog confirm = dialog(SweetAlertDialog.class);
        assertEquals("是否确认同意本单考勤申请？", text(confirm.getWindow().getDecorView(), R.id.content_text));
        tap(confirm.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog() != confirm);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void storeManagerApprovesALeaveOverItsWaitingBooking() {
        SalonBackend backend = AppTestSupport.backend();
        SweetAlertDialog bookings = approve(pendingRow(backend, "郑发型师的病假申请"));
        assertTrue(text(bookings.getWindow().getDecorView(), R.id.content_text).contains("1个预约单将被自动取消"));
        tap(bookings.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> record(backend, "leave", "id", "L4").getIntValue("state") == 1);
        assertEquals(1, record(backend, "leave", "id", "L4").getIntValue("status"));
        assertEquals("已同意", toastText());
        StoreAttendanceActivity day = Robolectric.buildActivity(StoreAttendanceActivity.class, // 门店考勤 (WB 1)
                new Intent().putExtra("dateType", 0).putExtra("status", 0)).setup().get();
        AppTestSupport.settle(600);
        tap(day.findViewById(R.id.linear_attendance_number)); // 总人数: his row shows the leave he is on today
        View his = StoreReportTest.row(Screens.next(day, PunchCardDetailActivity.class).findViewById(R.id.rcv_punch_detail), 1);
        assertEquals("病假", StoreReportTest.text(his, R.id.tv_work_status));
    }

    @Test
    public void storeManagerRefusesALeaveWithAReason() {
        SalonBackend backend = AppTestSupport.backend();
        tap(pendingRow(backend, "郑发型师的事假申请").findViewById(R.id.primaryButton)); // 驳回
        InputTextDialog reason = dialog(InputTextDialog.class);
        assertEquals("请输入驳回原因", text(reason.getWindow().getDecorView(), R.id.text_dialog_title));
        ((EditText) reason.findViewById(R.id.et_input)).setText("人手不足");
        tap(reason.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> record(backend, "leave", "id", "L2").getIntValue("state") == 1);
        assertEquals(2, record(backend, "leave", "id", "L2").getIntValue("status"));
        assertEquals("人手不足", record(backend, "leave", "id", "L2").getString("auditReason"));
        assertEquals("已拒绝", toastText());
    }

    @Test
    public void anOrderInServiceHoldsTheApprovalBack() {
        SalonBackend backend = AppTestSupport.backend();
        SweetAlertDialog blocked = approve(pendingRow(backend, "陈发型师的事假申请"));
        assertTrue(text(blocked.getWindow().getDecorView(), R.id.content_text).contains("服务中的订单"));
        tap(blocked.findViewById(R.id.confirm_button)); // 我知道了
        assertEquals(0, record(backend, "leave", "id", "L5").getIntValue("state"));
    }
}
