/*
 * Exercises the punch screen for a craftsman logged in against a fresh backend: punching out then
 * in, a punch refused far from the store, photo results on a craftsman's punch view, and
 * cancelling a leave or attaching a proof photo from the 申请 tab. setUp runs before each test, so
 * each test starts from the same backend records and login. The helpers punches and activeStatus
 * read the backend after each tap, and the tests compare those values with counts taken before the
 * tap rather than with fixed numbers.
 */
package com.prilarex.plus.internal.attendance;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.adapter.CalendarAdapter;
import com.prilarex.plus.internal.dialog.ClockInSuccessDialog;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.StoreAttendanceActivity;
import com.prilarex.plus.internal.ui.viewutils.calendar.DateBean;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.time.LocalDate;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.AppTestSupport.firstRowOnScreen;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.attendance.Screens.dialog;
import static com.prilarex.plus.internal.attendance.Screens.record;
import static com.prilarex.plus.internal.AppTestSupport.deviceAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Punching out and in from the punch screen (WB 10), and a craftsman's leave rows on its 申请 tab. */
@RunWith(RobolectricTestRunner.class)
public class PunchAndLeaveTest {

    private SalonBackend backend;
    /**
     * The intent returned by login; only punchOutThenInAgain uses it, to open the main screen
     * before punching.
     */
    private Intent main;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        main = AppTestSupport.login(backend, "craftsman");
        // External storage is reported as mounted before any screen opens, and the photo steps in
        // later tests run against this state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The punch screen as the work table's 打卡 (WB 10) opens it. */
    private static PunchCardNewActivity openPunchScreen() {
        // An empty Intent carries no type extra, unlike the craftsman view built with type 1 and a
        // craftsmanId.
        PunchCardNewActivity activity = Robolectric.buildActivity(PunchCardNewActivity.class, new Intent()).setup().get();
        AppTestSupport.settle(800);
        return activity;
    }

    /**
     * Counts punch records of craftsman 10001 with the given type; for example, two type 0 records
     * for 10001 plus one for another craftsman give punches(0) = 2. The tests use type 0 for
     * punching out and type 1 for punching in.
     */
    private int punches(int type) {
        int n = 0;
        for (Object o : backend.records("punch")) {
            com.alibaba.fastjson.JSONObject p = (com.alibaba.fastjson.JSONObject) o;
            // Adds one only when both the craftsman id and the type match; any other record adds
            // zero.
            n += "10001".equals(p.getString("craftsmanId")) && p.getIntValue("type") == type ? 1 : 0;
        }
        return n;
    }

    /**
     * The craftsman record's activeStatus reads 0 after a punch out and 1 after a punch in in the
     * tests below.
     */
    private int activeStatus() {
        return record(backend, "craftsman", "id", "10001").getIntValue("activeStatus");
    }

    /** With the queue open (it reads the status back from the stand-in), a punch out lets the next tap punch in. */
    @Test
    public void punchOutThenInAgain() throws IOException {
        AppTestSupport.openMain(main);
        deviceAt(31.2305, 121.4738); // beside the store S001
        PunchCardNewActivity punch = openPunchScreen();
        TextView button = punch.findViewById(R.id.tv_punch_card_status);
        assertEquals("下班打卡", button.getText().toString());
        RecyclerView today = punch.findViewById(R.id.rcv_punch_record);
        assertEquals(0, today.getAdapter().getItemCount()); // yesterday's punches are not today's
        // Counts are taken before any tap, so the later checks expect exactly one new record of
        // each kind.
        int outs = punches(0);
        int ins = punches(1);

        // The label reads 下班打卡, so this first tap punches out. It asks for confirmation with the
        // shift text, then shows a success dialog that must be dismissed.
        tap(punch.findViewById(R.id.ll_punch_btn));
        SweetAlertDialog next = dialog(SweetAlertDialog.class);
        assertTrue(((TextView) next.findViewById(R.id.content_text1)).getText().toString().contains("早班 10:00-18:00"));
        tap(next.findViewById(R.id.confirm_button));
        tap(dialog(ClockInSuccessDialog.class).findViewById(R.id.button2));
        // The backend record, the craftsman's activeStatus, the saved workStatus preference and
        // the button label must all move to the off-duty state together.
        assertEquals(outs + 1, punches(0));
        assertEquals(0, activeStatus());
        assertEquals(0, PreferencesUtils.getInt("workStatus"));
        assertEquals("上班打卡", button.getText().toString());

        tap(punch.findViewById(R.id.ll_punch_btn));
        // Punching in goes straight to the camera with no confirmation dialog; the success dialog
        // appears once the photo is taken.
        Screens.takePhoto(punch);
        ClockInSuccessDialog done = dialog(ClockInSuccessDialog.class);
        assertEquals("上班打卡成功", ((TextView) done.findViewById(R.id.title)).getText().toString());
        assertEquals(ins + 1, punches(1));
        assertEquals(1, activeStatus());
        assertEquals("下班打卡", button.getText().toString());
        // Today's list fills in later, with the out punch and the in punch.
        AppTestSupport.waitFor(() -> today.getAdapter().getItemCount() == 2);
        firstRowOnScreen(today);

        tap(punch.findViewById(R.id.rl_tab_company_nature)); // 统计: today's panel lists both punches
        View screen = punch.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> Screens.shown(screen, R.id.rv_push_card_history) != null);
        RecyclerView day = Screens.shown(screen, R.id.rv_push_card_history);
        assertEquals(2, day.getAdapter().getItemCount());
        assertTrue(((TextView) firstRowOnScreen(day).findViewById(R.id.tv_content)).getText().toString().contains("下班"));
        assertEquals(null, Screens.shown(screen, R.id.tv_not_scheduled));

        tap(punch.findViewById(R.id.iv_check_left)); // last month: the 3rd, a day punched, lists its punches
        ViewPager pager = punch.findViewById(R.id.vp_calendar);
        RecyclerView cells = ((AppointmentPagerAdapter) pager.getAdapter()).getItem(10).getView().findViewById(R.id.rv_calendar);
        // A one-element array lets the lambda store its result. The loop keeps the index of the
        // last selectable cell for day 3 that has a punch list, and -1 means none matched yet.
        int[] third = {-1};
        AppTestSupport.waitFor(() -> {
            CalendarAdapter days = (CalendarAdapter) cells.getAdapter();
            for (int i = 0; i < days.getData().size(); i++) {
                DateBean d = days.getData().get(i);
                third[0] = d.isCanSelect() && d.getDay() == 3 && d.getList() != null ? i : third[0];
            }
            return third[0] >= 0;
        });
        AppTestSupport.settle(300); // the cells are laid out again with the answer
        tap(cells.getLayoutManager().findViewByPosition(third[0]));
        // The panel's date label ending in 月3日 shows that the tapped day has loaded before its
        // rows are counted.
        AppTestSupport.waitFor(() -> ((TextView) ((View) day.getParent()).findViewById(R.id.tv_date)).getText().toString().endsWith("月3日"));
        assertEquals(2, day.getAdapter().getItemCount());
        // The rows must exist and the layout must have finished before the first row is scrolled
        // to and checked for the 10:05 punch.
        AppTestSupport.waitWithClock(() -> day.getChildCount() == 2 && !day.getRootView().isLayoutRequested()); // the panel's rows are laid out
        View punched = AppTestSupport.scrolledTo(day.getChildAt(0));
        AppTestSupport.assertOnScreen(punched);
        assertTrue(((TextView) punched.findViewById(R.id.tv_content)).getText().toString().startsWith("10:05"));

        tap(punch.findViewById(R.id.tv_right_title)); // 月报: last month's report, a day for each day punched
        StoreAttendanceActivity month = Screens.next(punch, StoreAttendanceActivity.class);
        // Passing null instead of a kind counts all days punched last month, which the report
        // shows with a 天 suffix.
        String days = StoreReportTest.sheets(backend, "10001", StoreReportTest.LAST_MONTH, null) + "天";
        AppTestSupport.waitFor(() -> days.equals(((TextView) month.findViewById(R.id.tv_work_num)).getText().toString()));
        AppTestSupport.assertOnScreen(month.findViewById(R.id.tv_work_num));
        RecyclerView months = month.findViewById(R.id.recyclerView_date);
        // The month strip's position is the month value minus one: in March, last month is
        // February, value 2, position 1; in January, it is December, value 12, position 11.
        View selected = months.getLayoutManager().findViewByPosition(LocalDate.now().minusMonths(1).getMonthValue() - 1);
        AppTestSupport.assertOnScreen(selected.findViewById(R.id.rl_root));
        assertTrue(months.getChildCount() > 3); // the strip shows several months at once
    }

    @Test
    public void punchInFarFromTheStoreAsksForAReportFirst() {
        // workStatus 0 makes the button punch in, which is the action that checks the device's
        // location.
        PreferencesUtils.put("workStatus", 0);
        deviceAt(39.9042, 116.4074); // another city
        PunchCardNewActivity activity = openPunchScreen();
        int ins = punches(1);

        tap(activity.findViewById(R.id.ll_punch_btn));
        SweetAlertDialog ask = dialog(SweetAlertDialog.class);
        AppTestSupport.assertOnScreen(ask.findViewById(R.id.confirm_button));
        assertTrue(((TextView) ask.findViewById(R.id.content_text)).getText().toString().contains("不在主门店"));
        // The far location stops the punch at the question dialog, so no in punch is stored and
        // activeStatus stays at 1.
        assertEquals(ins, punches(1));
        assertEquals(1, activeStatus());
    }

    /** A craftsman's punches as a leave row's 打卡 opens them (type 1) stay open when the leave list's photo comes back. */
    @Test
    public void punchViewOfACraftsmanTakesAPhotoResult() throws IOException {
        PunchCardNewActivity view = Robolectric.buildActivity(PunchCardNewActivity.class,
                new Intent().putExtra("type", 1).putExtra("craftsmanId", "10001")).setup().get();
        AppTestSupport.settle(800);
        // The broadcast carries procInstId P1, as a leave row's 上传证明 sends it, and opens the
        // choice dialog on this view.
        view.sendBroadcast(new Intent("prilarex.plus.take.attend.photos").putExtra("procInstId", "P1")); // a leave row's 上传证明
        RecyclerView choices = dialog(AlertDialog.class).findViewById(R.id.choice_list);
        tap(AppTestSupport.firstRowOnScreen(choices).findViewById(R.id.s_layout)); // 拍照
        Screens.takePhoto(view);
        assertFalse(view.isFinishing());
    }

    private static RecyclerView leaveTab(PunchCardNewActivity activity) {
        tap(activity.findViewById(R.id.rl_tab_mine)); // 申请
        // A one-element array lets the wait lambda hand the list back once the 申请 tab shows it.
        RecyclerView[] list = new RecyclerView[1];
        AppTestSupport.waitFor(() -> (list[0] = Screens.shown(activity.getWindow().getDecorView(), R.id.rcv_examine)) != null);
        return list[0];
    }

    @Test
    public void cancellingAPendingLeaveMovesItToHistory() {
        RecyclerView current = leaveTab(openPunchScreen());
        View row = AppTestSupport.firstRowOnScreen(current);
        assertEquals("张小剪的病假申请", ((TextView) row.findViewById(R.id.li_attend_name)).getText().toString());

        tap(row.findViewById(R.id.primaryButton)); // 取消申请
        tap(dialog(SweetAlertDialog.class).findViewById(R.id.confirm_button));
        // Cancelling sets the leave's state to 1 and its status to 3. The toast is awaited only
        // after that change, because the answer comes after the record moves.
        AppTestSupport.waitFor(() -> record(backend, "leave", "id", "L1").getIntValue("state") == 1);
        assertEquals(3, record(backend, "leave", "id", "L1").getIntValue("status"));
        AppTestSupport.waitFor(() -> "取消成功".equals(AppTestSupport.toastText())); // the answer comes after the record moves
    }

    /** Once a setting change re-creates the punch screen, 上传证明 asks for the photo on the new screen alone. */
    @Test
    public void proofPhotoAfterTheScreenIsRecreated() {
        // The controller is kept so the screen can be re-created; after recreate, get() returns
        // the new activity, which the test then works on.
        ActivityController<PunchCardNewActivity> screen = Robolectric.buildActivity(PunchCardNewActivity.class, new Intent()).setup();
        AppTestSupport.settle(800);
        screen.recreate();
        AppTestSupport.settle(800);
        tap(AppTestSupport.firstRowOnScreen(leaveTab(screen.get())).findViewById(R.id.proofButton));
        tap(dialog(SweetAlertDialog.class).findViewById(R.id.confirm_button));
        dialog(AlertDialog.class);
        // Exactly one AlertDialog is showing, so only the re-created screen asked for the photo.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing()).count());
    }

    /** 上传证明 on a pending leave: the photo is taken, cropped, uploaded and bound to the leave, whose row shows it. */
    @Test
    public void proofPhotoOfAPendingLeave() throws IOException {
        PunchCardNewActivity activity = openPunchScreen();
        RecyclerView current = leaveTab(activity);
        View row = AppTestSupport.firstRowOnScreen(current);
        tap(row.findViewById(R.id.proofButton));
        assertEquals("去拍照", ((TextView) dialog(SweetAlertDialog.class).findViewById(R.id.confirm_button)).getText().toString());
        tap(dialog(SweetAlertDialog.class).findViewById(R.id.confirm_button));
        AlertDialog picker = dialog(AlertDialog.class);
        RecyclerView choices = picker.findViewById(R.id.choice_list);
        tap(AppTestSupport.firstRowOnScreen(choices).findViewById(R.id.s_layout)); // 拍照
        Screens.takePhoto(activity);
        // The crop step follows the photo; the upload and the binding to L1 happen only after both
        // have finished.
        Screens.crop(activity);
        AppTestSupport.waitFor(() -> record(backend, "leave", "id", "L1").getString("prove") != null);
        // The stored proof is a URL under the backend's /files/ path, so the image was uploaded
        // before it was bound to the leave.
        assertTrue(record(backend, "leave", "id", "L1").getString("prove").startsWith(backend.url() + "/files/"));
        AppTestSupport.waitFor(() -> current.getChildCount() > 0
                && current.getChildAt(0).findViewById(R.id.proofImage).isShown());
        AppTestSupport.assertOnScreen(current.getChildAt(0).findViewById(R.id.proofImage));
    }
}
