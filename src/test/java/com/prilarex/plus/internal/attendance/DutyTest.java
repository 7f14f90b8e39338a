/*
 * Drives the attendance screens through their activities against the seeded SalonBackend, and each
 * login switches the account the next screen is built for. The first test chains three roles. The
 * store manager's duty page (PunchCardConditionActivity, pageType 5) first shows no pending
 * report. The noDuty account then punches in, is told it has no shift and sends the unscheduled
 * report. The store manager sees it pending, picks a shift and a reason and submits, and the
 * backend record, the report list and the store's week all then show the late shift. The second
 * test reads today's shift on the punch screen's statistics tab.
 */
package com.prilarex.plus.internal.attendance;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.DutyFixReportActivity;
import com.prilarex.plus.internal.ui.activity.DutyNotReportedActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.StoreDutyInfoActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.LocalDate;
import java.util.Calendar;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.AppTestSupport.firstRowOnScreen;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.attendance.Screens.dialog;
import static com.prilarex.plus.internal.attendance.Screens.next;
import static com.prilarex.plus.internal.attendance.Screens.record;
import static com.prilarex.plus.internal.attendance.StoreReportTest.row;
import static com.prilarex.plus.internal.attendance.StoreReportTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store duty page (WB 25), its missing-duty reports and filling one in; a craftsman's duty calendar. */
@RunWith(RobolectricTestRunner.class)
public class DutyTest {

    /**
     * Logs in as the store manager before the activity is built, so the page loads for that
     * account; settle gives its requests 800 ms to come back.
     */
    private static PunchCardConditionActivity storeDutyPage(SalonBackend backend) {
        AppTestSupport.login(backend, "storeManager");
        PunchCardConditionActivity duty = Robolectric.buildActivity(PunchCardConditionActivity.class,
                new Intent().putExtra("pageType", 5)).setup().get();
        AppTestSupport.settle(800);
        return duty;
    }

    /** 郑发型师's report in the list of reports: the user scrolls it (after 张小剪's of yesterday) up. */
    private static View hisReport(DutyNotReportedActivity reports) {
        // firstRowOnScreen waits for the list to fill; scrollToPositionWithOffset(1, 0) then puts
        // the second row at the top, and settle lets the scroll finish before row reads it.
        RecyclerView list = reports.findViewById(R.id.rcv_duty_list);
        firstRowOnScreen(list);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        AppTestSupport.settle(300);
        return row(list, 1);
    }

    /** 郑发型师, with no duty today, punches in and reports it (未排班上报); the store manager fills it in. */
    @Test
    public void storeManagerFillsInAMissingDuty() {
        SalonBackend backend = AppTestSupport.backend();
        // Read before any report exists: the label carries no pending count here, unlike the 处理中1条
        // waited for later.
        assertEquals("未排班上报记录", text(storeDutyPage(backend).getWindow().getDecorView(), R.id.tv_duty_report)); // none pending

        AppTestSupport.login(backend, "noDuty");
        // workStatus is saved as 0 before the punch screen is built, as HealthTest's punchIn also
        // does, so the screen starts from that state.
        PreferencesUtils.put("workStatus", 0);
        AppTestSupport.deviceAt(31.2305, 121.4738); // beside the store S001
        // Marks external storage as mounted before the punch screen opens, as HealthTest's setUp
        // does for the screens that take photos.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PunchCardNewActivity punch = Robolectric.buildActivity(PunchCardNewActivity.class, new Intent()).setup().get();
        AppTestSupport.settle(800);
        tap(punch.findViewById(R.id.ll_punch_btn));
        SweetAlertDialog none = dialog(SweetAlertDialog.class);
        assertTrue(text(none.getWindow().getDecorView(), R.id.content_text1).contains("暂无排班，请在上班前联系店长赵店长补充排班"));
        assertEquals("未排班上报", text(none.getWindow().getDecorView(), R.id.cancel_button)); // as the text names it
        // The report is sent through the dialog's cancel button; success is seen as the 上报成功
        // toast, which toastText reads from the app's own toast view.
        tap(none.findViewById(R.id.cancel_button));
        AppTestSupport.waitFor(() -> "上报成功".equals(AppTestSupport.toastText()));
        assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(punch).getNextStartedActivity().getAction()); // the camera the report opens, left unanswered

        // Calling storeDutyPage again logs the store manager back in after the noDuty session, and
        // builds a fresh duty page.
        PunchCardConditionActivity duty = storeDutyPage(backend);
        AppTestSupport.waitFor(() -> text(duty.getWindow().getDecorView(), R.id.tv_duty_report).contains("处理中1条"));
        assertEquals("示例门店(人民路店)", text(row(duty.findViewById(R.id.rcv_work_room), 1), R.id.tv_select_left));

        tap(duty.findViewById(R.id.rl_duty_report));
        DutyNotReportedActivity reports = next(duty, DutyNotReportedActivity.class);
        View report = hisReport(reports);
        assertEquals("郑发型师", text(report, R.id.tv_nickname));
        assertEquals("示例门店(人民路店)", text(report, R.id.tv_store_name));
        // The remark begins with the report date in slash form: LocalDate's ISO yyyy-MM-dd with
        // each dash swapped gives yyyy/MM/dd.
        String reported = LocalDate.now().toString().replace('-', '/'); // 今天, reported now
        assertTrue(text(row(report.findViewById(R.id.rv_work_list), 0), R.id.remark_txt).startsWith(reported));
        tap(report.findViewById(R.id.tv_report));

        DutyFixReportActivity fix = next(reports, DutyFixReportActivity.class);
        // Row 2 of the duty types is the late shift; the confirm dialog's text and the record's
        // workType are checked against this choice below.
        tap(row(fix.findViewById(R.id.rcv_duty_type), 2).findViewById(R.id.tv_tag_select)); // 晚班
        // The latest dialog is compared by identity before and after the tap, which shows that
        // submitting with no reason opens no new dialog.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(fix.findViewById(R.id.tv_commit_apply)); // no reason yet: submit asks nothing
        assertTrue(before == org.robolectric.shadows.ShadowDialog.getLatestDialog());
        tap(row(fix.findViewById(R.id.rcv_reason_type), 2).findViewById(R.id.tv_tag_select));
        tap(fix.findViewById(R.id.tv_commit_apply));
        SweetAlertDialog confirm = dialog(SweetAlertDialog.class);
        assertTrue(text(confirm.getWindow().getDecorView(), R.id.content_text).contains("晚班"));
        tap(confirm.findViewById(R.id.confirm_button));
        // Polls the backend's dutyFix record for craftsman 10011 until its status reads 1, which
        // shows the submit reached the backend.
        AppTestSupport.waitFor(() -> record(backend, "dutyFix", "craftsmanId", "10011").getIntValue("status") == 1);
        JSONObject fixed = record(backend, "dutyFix", "craftsmanId", "10011");
        assertEquals(3, fixed.getIntValue("workType"));
        assertEquals("身体原因", fixed.getString("compSetWorkReasonType")); // the third of the reasons listed

        tap(duty.findViewById(R.id.rl_duty_report)); // the reports again: the fixed one with its shift and reason
        // The report list is opened afresh from the same duty page, and hisReport scrolls to the
        // same second row to read the fixed report.
        View done = hisReport(next(duty, DutyNotReportedActivity.class));
        assertTrue(text(done, R.id.tv_supplement_reason).startsWith("已补班次：晚班 14:00-22:00\n补排班原因：身体原因\n"));
        assertTrue(text(done, R.id.tv_supplement_reason).endsWith("\n补排班说明：")); // none was written

        tap(row(duty.findViewById(R.id.rcv_work_room), 1)); // the store's week: his today is the late shift
        View his = row(next(duty, StoreDutyInfoActivity.class).findViewById(R.id.rcv_content_list), 1);
        assertEquals("郑发型师", text(his, R.id.tv_title));
        // Position 0 of his day list is today; it is checked to be on screen before its text is
        // read.
        View today = ((RecyclerView) his.findViewById(R.id.recycleList)).getLayoutManager().findViewByPosition(0);
        AppTestSupport.assertOnScreen(today);
        assertEquals("晚", text(today, R.id.duty_text));
    }

    /** The 统计 tab of the punch screen asks for this month's duty days: today is selected with its shift. */
    @Test
    public void craftsmanSeesTodaysShiftInTheMonthCalendar() {
        // Starts the backend and logs in as the craftsman in one step; the seeded duty for today
        // is the one the calendar shows.
        AppTestSupport.login(AppTestSupport.backend(), "craftsman");
        PunchCardNewActivity punch = Robolectric.buildActivity(PunchCardNewActivity.class, new Intent()).setup().get();
        AppTestSupport.settle(800);
        tap(punch.findViewById(R.id.rl_tab_company_nature)); // 统计
        View screen = punch.getWindow().getDecorView();
        // Waits for the shift hours rather than for a fixed time, because the tab fills them only
        // when its request answers.
        AppTestSupport.waitFor(() -> "10:00-18:00".equals(text(screen, R.id.tv_classes))); // 早班, as the week and set page have it
        AppTestSupport.assertOnScreen(punch.findViewById(R.id.tv_classes));
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives the label's month; the third day of the
        // fifth month reads 5月3日.
        assertEquals((today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日", text(screen, R.id.tv_date));
        // The calendar list found by Screens.shown must have its first cell laid out and visible.
        firstRowOnScreen(Screens.shown(screen, R.id.rv_calendar));
    }
}
