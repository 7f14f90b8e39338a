/*
 * Exercises the health screens as users reach them, against the seeded SalonBackend. Punching in
 * leads to a temperature report, and store managers report temperatures and disinfection through
 * CommonTabListActivity pages. A punch without disinfection is asked for it, and a craftsman
 * renews a health card from UserInfoActivity. Each test logs in as a role, taps real views through
 * AppTestSupport.tap, and checks both the screens and the backend records afterwards. setUp starts
 * or resets the backend and mounts external storage before each test. Record counts are read just
 * before a submit and then waited on until they grow by one.
 */
package com.prilarex.plus.internal.attendance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.BarberSelectDialog;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.DisinfectionReportActivity;
import com.prilarex.plus.internal.ui.activity.EditHealthCardActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.ReportTemperatureActivity;
import com.prilarex.plus.internal.ui.activity.SeeHealthCardActivity;
import com.prilarex.plus.internal.ui.activity.UserInfoActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.AppTestSupport.firstRowOnScreen;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.AppTestSupport.toastText;
import static com.prilarex.plus.internal.attendance.Screens.dialog;
import static com.prilarex.plus.internal.attendance.Screens.next;
import static com.prilarex.plus.internal.attendance.Screens.record;
import static com.prilarex.plus.internal.attendance.StoreReportTest.row;
import static com.prilarex.plus.internal.attendance.StoreReportTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The temperature report that punching in asks for and its list, the disinfection report and the health card. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    /**
     * Set by setUp before every test; the tests read its records and url.
     */
    private SalonBackend backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        // Storage is marked mounted before any screen is built, for the screens that take photos.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Saves workStatus 0 before building the punch screen, gives its first requests 800 ms, then
     * taps punch; the caller deals with whichever dialog the punch raises.
     */
    private static PunchCardNewActivity punchIn() {
        PreferencesUtils.put("workStatus", 0);
        PunchCardNewActivity punch = Robolectric.buildActivity(PunchCardNewActivity.class, new Intent()).setup().get();
        AppTestSupport.settle(800);
        tap(punch.findViewById(R.id.ll_punch_btn));
        return punch;
    }

    /** Punching in with no temperature today leads to the report, which refuses an empty submit and records a typed one. */
    @Test
    public void punchInWithoutTodaysTemperatureLeadsToTheTemperatureReport() throws IOException {
        AppTestSupport.login(backend, "storeManager");
        PunchCardNewActivity punch = punchIn();
        // The store manager has no temperature for today, so the punch raises a SweetAlertDialog
        // whose confirm opens ReportTemperatureActivity.
        tap(dialog(SweetAlertDialog.class).findViewById(R.id.confirm_button));
        ReportTemperatureActivity report = next(punch, ReportTemperatureActivity.class);
        tap(report.findViewById(R.id.tv_commit_apply));
        assertEquals("请选择体温并拍照", toastText());

        chooseTemperatureAndPhoto(report);
        assertEquals("35℃", text(report.getWindow().getDecorView(), R.id.tv_temperature_data));
        // The count is read after choosing and before submitting, so the wait below catches
        // exactly the one new record.
        int before = backend.records("uscTemp").size();
        tap(report.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("uscTemp").size() == before + 1);
        JSONObject added = record(backend, "uscTemp", "craftsmanId", "10004");
        // The backend field is spelt temprerature; the 35℃ choice arrives there as the string
        // 35.0.
        assertEquals("35.0", added.getString("temprerature"));
        assertEquals(2, added.getIntValue("type"));
        // The photo is uploaded along the way: the record's image address lies under the backend's
        // /files/ path.
        assertTrue(added.getString("tempImg").startsWith(backend.url() + "/files/"));

        // 体温上报 (WB 34, CTL 20) lists it under today, after the store's earlier two
        CommonTabListActivity reports = Robolectric.buildActivity(CommonTabListActivity.class, new Intent().putExtra("pageType", 20)).setup().get();
        AppTestSupport.settle(800);
        // The first row is today's group, and its inner data_rv lists that day's reports: three
        // counting the new one, with the manager's own at index 2.
        RecyclerView today = firstRowOnScreen(reports.findViewById(R.id.rcv_rank_list)).findViewById(R.id.data_rv);
        assertEquals(3, today.getAdapter().getItemCount());
        assertEquals("赵店长", text(row(today, 2), R.id.tv_nickname));
    }

    /** Picks the dialog's first temperature (35℃) and takes the photo. */
    private static void chooseTemperatureAndPhoto(ReportTemperatureActivity report) throws IOException {
        tap(report.findViewById(R.id.rl_select_temperature));
        // Confirming without turning the wheel keeps the dialog's first value, which the first
        // test reads as 35℃.
        tap(dialog(AlertDialog.class).findViewById(R.id.tv_confirm));
        tap(report.findViewById(R.id.iv_temp_photo));
        // Screens.takePhoto answers the camera request the photo tap started; settle gives the
        // screen 800 ms to take in the photo.
        Screens.takePhoto(report);
        AppTestSupport.settle(800);
    }

    /** From 体温上报 (CTL 20) a store manager reports for a hairdresser he picks: the record is under the picked one. */
    @Test
    public void storeManagerReportsTheTemperatureOfAPickedHairdresser() throws IOException {
        AppTestSupport.login(backend, "storeManager");
        CommonTabListActivity reports = Robolectric.buildActivity(CommonTabListActivity.class, new Intent().putExtra("pageType", 20)).setup().get();
        AppTestSupport.settle(800);
        // The list page's tv_commit_apply opens a new temperature report, which here carries a
        // barber picker.
        tap(reports.findViewById(R.id.tv_commit_apply));
        ReportTemperatureActivity report = next(reports, ReportTemperatureActivity.class);
        tap(report.findViewById(R.id.rl_select_barber));
        RecyclerView barbers = dialog(BarberSelectDialog.class).findViewById(R.id.rcv_list);
        assertEquals("张小剪", text(row(barbers, 0), R.id.item_craftsman_name));
        // Tapping the row's body selects him, and the latest dialog's confirm button applies the
        // pick, after which the form shows his name.
        tap(row(barbers, 0).findViewById(R.id.item_craftsman_body));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertEquals("张小剪", text(report.getWindow().getDecorView(), R.id.tv_select_barber));

        chooseTemperatureAndPhoto(report);
        int before = backend.records("uscTemp").size();
        tap(report.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("uscTemp").size() == before + 1);
        // The record is taken at the count read before the submit, so it is the appended one
        // whoever it belongs to.
        JSONObject added = backend.records("uscTemp").getJSONObject(before);
        assertEquals("10001", added.getString("craftsmanId"));
        assertEquals("S001", added.getString("storeId"));
    }

    /** 健康卫生上报 (CTL 19), tab 消毒打卡: the report is refused until every area is ticked, then recorded and listed. */
    @Test
    public void storeManagerReportsTheStoresDisinfection() {
        AppTestSupport.login(backend, "storeManager");
        CommonTabListActivity page = Robolectric.buildActivity(CommonTabListActivity.class, new Intent().putExtra("pageType", 19)).setup().get();
        AppTestSupport.settle(800);
        // Tab index 1 is 消毒打卡; shownPage waits for the pager's scroll to settle, so the list read
        // is the one on screen.
        tap(((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).view);
        RecyclerView list = AppTestSupport.shownPage(page.findViewById(R.id.viewpager_queued)).findViewById(R.id.rcv_rank_list);
        firstRowOnScreen(list);
        tap(page.findViewById(R.id.tv_commit_apply));
        DisinfectionReportActivity report = next(page, DisinfectionReportActivity.class);
        tap(report.findViewById(R.id.tv_commit_apply));
        assertEquals("请对门店完整消毒后再上报", toastText());
        // All eight area rows are ticked in turn; the toast above showed that a report with none
        // ticked is refused.
        int[] areas = {R.id.rl_check_0, R.id.rl_check_1, R.id.rl_check_2, R.id.rl_check_3, R.id.rl_check_4, R.id.rl_check_5, R.id.rl_check_6, R.id.rl_check_7};
        for (int area : areas) {
            tap(report.findViewById(area));
        }
        int before = backend.records("uscDisin").size();
        tap(report.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("uscDisin").size() == before + 1);
        // Fetched at the index of the count taken before the submit, so it is the record just
        // appended.
        JSONObject added = (JSONObject) backend.records("uscDisin").get(before);
        assertEquals("S001", added.getString("storeId"));
        assertEquals("10004", added.getString("operatorId"));
        // The list reloads after the submit, and the test expects the new row at index before,
        // after the seeded rows.
        AppTestSupport.waitFor(() -> list.getChildAt(before) != null
                && list.getChildAt(before).findViewById(R.id.item_disinfection_status) != null);
        AppTestSupport.assertOnScreen(list.getChildAt(before));
        assertEquals("已消毒", text(list.getChildAt(before), R.id.item_disinfection_status)); // the new row
        assertEquals("已消毒", text(list.getChildAt(0), R.id.item_disinfection_status)); // the seeded one
    }

    @Test
    public void punchInAfterTheTemperatureButBeforeTheStoresDisinfectionAsksForIt() {
        AppTestSupport.login(backend, "usalon"); // temperature reported today, store S002 not disinfected
        PunchCardNewActivity punch = punchIn();
        SweetAlertDialog ask = dialog(SweetAlertDialog.class);
        AppTestSupport.assertOnScreen(ask.findViewById(R.id.confirm_button));
        // The expected text is read from the app's resources by its numeric id, so the check
        // follows whatever that resource holds.
        assertEquals(punch.getString(2131821336), text(ask.getWindow().getDecorView(), R.id.content_text_punch));
    }

    /** UserInfo shows the card's valid date; the card opens, is edited with a new front photo and saved. */
    @Test
    public void craftsmanRenewsTheHealthCardFromUserInfo() throws IOException {
        AppTestSupport.login(backend, "craftsman");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, new Intent()).setup().get();
        // The seeded card is valid for 200 more days; the label puts that date after 有效期至 in
        // yyyy/MM/dd form.
        Calendar valid = Calendar.getInstance();
        valid.add(Calendar.DAY_OF_MONTH, 200);
        String shown = "有效期至 " + new SimpleDateFormat("yyyy/MM/dd").format(valid.getTime());
        // waitFor rather than settle: the label fills only when the user info request returns.
        AppTestSupport.waitFor(() -> shown.equals(text(info.getWindow().getDecorView(), R.id.tv_health_card)));

        tap(info.findViewById(R.id.tv_health_card));
        SeeHealthCardActivity card = next(info, SeeHealthCardActivity.class);
        tap(card.findViewById(R.id.tv_save)); // 编辑
        EditHealthCardActivity edit = next(card, EditHealthCardActivity.class);
        // Saving with no front photo is refused, with the toast text taken from the app's string
        // resource.
        tap(edit.findViewById(R.id.tv_save));
        assertEquals(edit.getString(R.string.please_select_the_front_of_health_card), toastText());
        tap(edit.findViewById(R.id.rl_top_date)); // the card's date: today
        // The date picker opens on today, so tapping 确定 alone picks today's date, as the check
        // below shows.
        tap(dialog(Dialog.class).findViewById(R.id.tv_select));
        String today = LocalDate.now().toString();
        assertEquals(today.replace('-', '/'), text(edit.getWindow().getDecorView(), R.id.tv_date));
        tap(edit.findViewById(R.id.iv_left_card));
        View camera = firstRowOnScreen(dialog(AlertDialog.class).findViewById(R.id.choice_list));
        // Choosing 拍照 starts the camera; Screens.takePhoto and Screens.crop then answer the camera
        // and the crop that follows it.
        tap(camera.findViewById(R.id.s_layout)); // 拍照
        Screens.takePhoto(edit);
        Screens.crop(edit);
        AppTestSupport.settle(500);
        tap(edit.findViewById(R.id.tv_save));
        // Waits until craftsman 10001's healthPic lies under the backend's url, which shows the
        // upload and the save both reached it.
        AppTestSupport.waitFor(() -> record(backend, "craftsman", "id", "10001").getString("healthPic").startsWith(backend.url()));
        // After the save, validStatus reads 0 and healthStartTime holds today's ISO date, the one
        // picked.
        assertEquals(0, record(backend, "craftsman", "id", "10001").getIntValue("validStatus"));
        assertEquals(today, record(backend, "craftsman", "id", "10001").getString("healthStartTime"));
        AppTestSupport.waitWithClock(edit::isFinishing); // the card view opens 2 s after the save's answer
        SeeHealthCardActivity saved = next(edit, SeeHealthCardActivity.class);
        // The valid-until date is a year after the card's date: the backend keeps it in ISO form,
        // and the screen shows it with slashes.
        String yearOn = LocalDate.now().plusYears(1).toString(); // a year from the card's date
        assertEquals(yearOn, record(backend, "craftsman", "id", "10001").getString("healthValidTime"));
        assertEquals(yearOn.replace('-', '/'), text(saved.getWindow().getDecorView(), R.id.tv_date_dead));
        // The intent that opens the card view carries the saved UpdateHealthModule, whose picture
        // must match the backend's record.
        assertEquals(record(backend, "craftsman", "id", "10001").getString("healthPic"),
                ((com.prilarex.plus.internal.core.bean.UpdateHealthModule) saved.getIntent().getSerializableExtra("health_card")).getHealthPic());
    }
}
