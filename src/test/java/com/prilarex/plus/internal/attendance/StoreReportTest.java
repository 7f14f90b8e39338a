package com.prilarex.plus.internal.attendance;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.ClockInSuccessDialog;
import com.prilarex.plus.internal.ui.activity.AbnormalAttendanceActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionNewActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardDetailActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.StoreAttendanceActivity;
import com.prilarex.plus.internal.ui.viewutils.photoview.ImagePagerActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import java.io.IOException;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.AppTestSupport.firstRowOnScreen;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.attendance.Screens.dialog;
import static com.prilarex.plus.internal.attendance.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The managers' attendance reports (WB 1), drilled into areas, stores and the craftsmen's punches. */
@RunWith(RobolectricTestRunner.class)
public class StoreReportTest {

    static SalonBackend backend;
    /** Yesterday's month (the day report's 月报) and last month. */
    static final String MONTH = LocalDate.now().minusDays(1).toString().substring(0, 7);
    static final String LAST_MONTH = LocalDate.now().minusMonths(1).toString().substring(0, 7);

    /** The day report as WB 1 opens it, for the seeded account of the role. */
    static StoreAttendanceActivity dayReport(String role) {
        backend = AppTestSupport.backend();
        return dayReportOf(role);
    }

    /** The day report of the role, on the stand-in's records as they stand. */
    static StoreAttendanceActivity dayReportOf(String role) {
        AppTestSupport.login(backend, role);
        StoreAttendanceActivity report = Robolectric.buildActivity(StoreAttendanceActivity.class,
                new Intent().putExtra("dateType", 0).putExtra("status", 0)).setup().get();
        AppTestSupport.settle(600);
        return report;
    }

    /** 月报 after picking a day of last month in the day report (the intent its 月报 sends). */
    static StoreAttendanceActivity lastMonthReport() {
        return Robolectric.buildActivity(StoreAttendanceActivity.class, new Intent().putExtra("dateType", 1)
                .putExtra("status", 1).putExtra("date", LAST_MONTH + "-05")).setup().get();
    }

    /** The number of the stand-in's day sheets counted under the unit (craftsman, store, manager) in the period (day or month), of the type (null: all). */
    static String sheets(SalonBackend backend, String unit, String period, Integer type) {
        int n = 0;
        for (Object o : backend.records("craftsmanAttendance")) {
            JSONObject r = (JSONObject) o;
            n += r.getJSONArray("units").contains(unit) && r.getJSONArray("period").contains(period)
                    && (type == null || type == r.getIntValue("type")) ? 1 : 0;
        }
        return String.valueOf(n);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's row at the position, once it is laid out on screen. */
    static View row(RecyclerView list, int position) {
        firstRowOnScreen(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        AppTestSupport.assertOnScreen(row);
        return row;
    }

    /** 张小剪 punches out beside the store (下班打卡 on the punch screen, WB 10), then in again with a photo. */
    static void craftsmanPunchesOutAndIn() throws IOException {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        AppTestSupport.deviceAt(31.2305, 121.4738);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PunchCardNewActivity punch = Robolectric.buildActivity(PunchCardNewActivity.class, new Intent()).setup().get();
        AppTestSupport.settle(800);
        tap(punch.findViewById(R.id.ll_punch_btn));
        tap(dialog(SweetAlertDialog.class).findViewById(R.id.confirm_button));
        ClockInSuccessDialog out = dialog(ClockInSuccessDialog.class);
        tap(out.findViewById(R.id.button2));
        tap(punch.findViewById(R.id.ll_punch_btn)); // 上班打卡
        Screens.takePhoto(punch);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != out);
        tap(dialog(ClockInSuccessDialog.class).findViewById(R.id.button2));
    }

    @Test
    public void storeManagerReadsTheDayAndMonthReportsAndTheStorePunches() throws IOException {
        craftsmanPunchesOutAndIn();
        StoreAttendanceActivity day = dayReportOf("storeManager");
        AppTestSupport.waitFor(() -> "1".equals(text(day.getWindow().getDecorView(), R.id.tv_work_num)));
        AppTestSupport.assertOnScreen(day.findViewById(R.id.tv_work_num));
        assertEquals("2", text(day.getWindow().getDecorView(), R.id.tv_should_work_num));
        View late = firstRowOnScreen(day.findViewById(R.id.recyclerView_attendance_statistics));
        assertEquals("迟到", text(late, R.id.indexNameTv));
        View sick = firstRowOnScreen(day.findViewById(R.id.recyclerView_holiday_statistics));
        assertEquals("1", text(sick, R.id.tv_num));
        tap(sick); // 病假: the craftsman on sick leave that day
        View onLeave = firstRowOnScreen(next(day, AbnormalAttendanceActivity.class).findViewById(R.id.recyclerView));
        assertEquals("郑发型师", text(onLeave, R.id.tv_craftsman_name));
        assertEquals("病假", text(onLeave, R.id.tv_pass_time));

        tap(day.findViewById(R.id.tv_right_title)); // 月报
        StoreAttendanceActivity month = next(day, StoreAttendanceActivity.class);
        RecyclerView stats = month.findViewById(R.id.recyclerView_attendance_statistics);
        AppTestSupport.waitFor(() -> stats.getChildCount() > 0 && sheets(backend, "10004", MONTH, 1).equals(text(stats.getChildAt(0), R.id.indexCountTv)));
        firstRowOnScreen(stats);
        assertEquals(sheets(backend, "10004", MONTH, 4), text(firstRowOnScreen(month.findViewById(R.id.recyclerView_holiday_statistics)), R.id.tv_num));
        month.onBackPressed();
        StoreAttendanceActivity earlier = lastMonthReport(); // that month's numbers
        RecyclerView earlierStats = earlier.findViewById(R.id.recyclerView_attendance_statistics);
        String earlierLate = sheets(backend, "10004", LAST_MONTH, 1);
        AppTestSupport.waitFor(() -> earlierStats.getChildCount() > 0 && earlierLate.equals(text(earlierStats.getChildAt(0), R.id.indexCountTv)));
        assertEquals(sheets(backend, "10004", LAST_MONTH, 4), text(firstRowOnScreen(earlier.findViewById(R.id.recyclerView_holiday_statistics)), R.id.tv_num));

        tap(day.findViewById(R.id.linear_attendance_number));
        PunchCardDetailActivity detail = next(day, PunchCardDetailActivity.class);
        assertEquals(detail.getString(R.string.group_punch_count_format, 1, 2), text(detail.getWindow().getDecorView(), R.id.tv_punch_detail_count));
        RecyclerView punches = detail.findViewById(R.id.rcv_punch_detail);
        View punched = row(punches, 0); // 张小剪 with today's punch-out and photo punch-in
        assertEquals("可接单", text(punched, R.id.tv_work_status));
        String out = Screens.record(backend, "punch", "type", 0).getString("time").substring(11, 16);
        RecyclerView records = punched.findViewById(R.id.rcv_detail_node);
        assertEquals(out + "  下班", text(firstRowOnScreen(records), R.id.tv_date_time));
        String in = Screens.record(backend, "punch", "type", 1).getString("time").substring(11, 16);
        assertEquals(in + "  上班", text(row(records, 1), R.id.tv_date_time)); // the second punch laid out too
        ImageView photo = punched.findViewById(R.id.iv_record_photo); // the punch-in's photo, from the stand-in
        AppTestSupport.waitFor(() -> photo.getDrawable() != null && shadowOf(photo.getDrawable()).getCreatedFromResId() != R.mipmap.head_defaut);
        tap(photo);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        String pic = Screens.record(backend, "punch", "type", 1).getJSONArray("pic").getString(0);
        assertEquals(pic, JSONArray.parseArray(viewer.getStringExtra("list_tag")).getJSONObject(0).getString("url"));
        assertEquals("暂无打卡记录", text(row(punches, 1), R.id.tv_work_status)); // 郑发型师, no punch today
    }

    /** A craftsman who only punched out has no photo: the placeholder of his row opens no viewer. */
    @Test
    public void aRowWithoutPhotosOpensNoViewer() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        AppTestSupport.deviceAt(31.2305, 121.4738);
        PunchCardNewActivity punch = Robolectric.buildActivity(PunchCardNewActivity.class, new Intent()).setup().get();
        AppTestSupport.settle(800);
        tap(punch.findViewById(R.id.ll_punch_btn)); // 下班打卡
        tap(dialog(SweetAlertDialog.class).findViewById(R.id.confirm_button));
        dialog(ClockInSuccessDialog.class);
        StoreAttendanceActivity day = dayReportOf("storeManager");
        AppTestSupport.waitFor(() -> "1".equals(text(day.getWindow().getDecorView(), R.id.tv_work_num)));
        tap(day.findViewById(R.id.linear_attendance_number));
        PunchCardDetailActivity detail = next(day, PunchCardDetailActivity.class);
        tap(row(detail.findViewById(R.id.rcv_punch_detail), 0).findViewById(R.id.iv_record_photo));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** 旷工 of a city manager's day: its area and store rows count the same absence, down to the craftsman. */
    @Test
    public void cityManagerDrillsFromAreaToStoreToCraftsman() {
        StoreAttendanceActivity report = dayReport("cityManager");
        RecyclerView stats = report.findViewById(R.id.recyclerView_attendance_statistics);
        AppTestSupport.waitFor(() -> stats.getChildCount() > 2 && "1".equals(text(stats.getChildAt(2), R.id.indexCountTv)));
        tap(row(stats, 2)); // 旷工
        PunchCardConditionNewActivity areas = next(report, PunchCardConditionNewActivity.class);
        assertEquals("1", text(row(areas.findViewById(R.id.rcv_work_room), 0), R.id.tv_store_time)); // 合计
        tap(row(areas.findViewById(R.id.rcv_work_room), 1));
        PunchCardConditionNewActivity stores = next(areas, PunchCardConditionNewActivity.class);
        View store = row(stores.findViewById(R.id.rcv_work_room), 2);
        assertEquals("示例门店(中山路店)", text(store, R.id.tv_store_name));
        assertEquals("1", text(store, R.id.tv_store_time));
        assertEquals(null, store.findViewById(R.id.text_no_more)); // no list words in a row
        tap(store);
        AbnormalAttendanceActivity craftsmen = next(stores, AbnormalAttendanceActivity.class);
        View absent = firstRowOnScreen(craftsmen.findViewById(R.id.recyclerView));
        assertEquals("陈发型师", text(absent, R.id.tv_craftsman_name));
        assertEquals("旷工", text(absent, R.id.tv_pass_time));
    }

    /** The month report of a city manager: its 迟到, the drill's 合计 and area row count the same records, a craftsman once; the month before reads its own. */
    @Test
    public void cityManagerDrillsIntoTheMonthAndTheMonthBefore() {
        StoreAttendanceActivity day = dayReport("cityManager");
        tap(day.findViewById(R.id.tv_right_title)); // 月报
        StoreAttendanceActivity month = next(day, StoreAttendanceActivity.class);
        RecyclerView stats = month.findViewById(R.id.recyclerView_attendance_statistics);
        String late = sheets(backend, "10006", MONTH, 1);
        AppTestSupport.waitFor(() -> stats.getChildCount() > 0 && late.equals(text(stats.getChildAt(0), R.id.indexCountTv)));
        tap(firstRowOnScreen(stats)); // 迟到
        PunchCardConditionNewActivity areas = next(month, PunchCardConditionNewActivity.class);
        assertEquals(late, text(row(areas.findViewById(R.id.rcv_work_room), 0), R.id.tv_store_time)); // 合计
        assertEquals(late, text(row(areas.findViewById(R.id.rcv_work_room), 1), R.id.tv_store_time)); // 黄浦区域
        tap(row(areas.findViewById(R.id.rcv_work_room), 1));
        PunchCardConditionNewActivity stores = next(areas, PunchCardConditionNewActivity.class);
        tap(row(stores.findViewById(R.id.rcv_work_room), 1));
        RecyclerView craftsmen = next(stores, AbnormalAttendanceActivity.class).findViewById(R.id.recyclerView);
        assertEquals(sheets(backend, "10001", MONTH, 1) + "天", text(firstRowOnScreen(craftsmen), R.id.tv_pass_time));
        assertEquals(1, craftsmen.getAdapter().getItemCount());

        LocalDate before = LocalDate.now().minusDays(1).minusMonths(1);
        RecyclerView shown = monthBefore(day, month, before);
        String count = sheets(backend, "10006", before.toString().substring(0, 7), 1);
        AppTestSupport.waitFor(() -> shown.getChildCount() > 0 && count.equals(text(shown.getChildAt(0), R.id.indexCountTv)));
        AppTestSupport.assertOnScreen(shown.getChildAt(0));
    }

    /** The month before's statistics: its month on the month report's strip; in January (the strip holds one year) a day of December picked on the day report, then 月报. */
    private static RecyclerView monthBefore(StoreAttendanceActivity day, StoreAttendanceActivity month, LocalDate before) {
        if (before.getMonthValue() != 12) {
            RecyclerView strip = month.findViewById(R.id.recyclerView_date);
            strip.scrollToPosition(before.getMonthValue() - 1); // the strip opens at the shown month; swiped back to the one before
            AppTestSupport.waitFor(() -> strip.getLayoutManager().findViewByPosition(before.getMonthValue() - 1) != null);
            tap(row(strip, before.getMonthValue() - 1));
            return month.findViewById(R.id.recyclerView_attendance_statistics);
        }
        tap(day.findViewById(R.id.tv_date));
        AppTestSupport.pickDate(ShadowDialog.getLatestDialog(), String.valueOf(before.getYear()), "12", "01");
        tap(day.findViewById(R.id.tv_right_title)); // 月报
        return next(day, StoreAttendanceActivity.class).findViewById(R.id.recyclerView_attendance_statistics);
    }

    /** 总人数 of a city manager: 全部门店 lists the areas (合计 as the head's 出勤/总人数), an area its stores' punch counts, a store its craftsmen. */
    @Test
    public void cityManagerOpensAllStoresByArea() {
        StoreAttendanceActivity report = dayReport("cityManager");
        AppTestSupport.waitFor(() -> "3".equals(text(report.getWindow().getDecorView(), R.id.tv_should_work_num)));
        assertEquals("1", text(report.getWindow().getDecorView(), R.id.tv_work_num));
        tap(report.findViewById(R.id.linear_all_number));
        PunchCardConditionNewActivity areas = next(report, PunchCardConditionNewActivity.class);
        assertEquals("全部门店", text(areas.getWindow().getDecorView(), R.id.tv_today_not_duty));
        assertEquals("1/3", text(row(areas.findViewById(R.id.rcv_work_room), 0), R.id.tv_store_time));
        View area = row(areas.findViewById(R.id.rcv_work_room), 1);
        assertEquals("钱区经理", text(area, R.id.tv_store_name));
        tap(area);
        PunchCardConditionNewActivity stores = next(areas, PunchCardConditionNewActivity.class);
        View store = row(stores.findViewById(R.id.rcv_work_room), 1);
        assertEquals("示例门店(人民路店)", text(store, R.id.tv_store_name));
        assertEquals("1/2", text(store, R.id.tv_store_time));
        tap(store);
        PunchCardDetailActivity detail = next(stores, PunchCardDetailActivity.class);
        firstRowOnScreen(detail.findViewById(R.id.rcv_punch_detail));
    }

    /** The search of an area manager's store list refuses an empty name and finds a store by part of it. */
    @Test
    public void storeSearchNeedsAName() {
        StoreAttendanceActivity report = dayReport("areaManager");
        tap(report.findViewById(R.id.linear_all_number));
        PunchCardConditionNewActivity stores = next(report, PunchCardConditionNewActivity.class);
        assertEquals("示例门店(中山路店)", text(row(stores.findViewById(R.id.rcv_work_room), 2), R.id.tv_store_name));
        tap(stores.findViewById(R.id.iv_search));
        PunchCardConditionNewActivity search = next(stores, PunchCardConditionNewActivity.class);
        tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入门店或区域名称", AppTestSupport.toastText());
        ((EditText) search.findViewById(R.id.edt_input_msg)).setText("中山");
        tap(search.findViewById(R.id.tv_search));
        View found = firstRowOnScreen(search.findViewById(R.id.rcv_work_room));
        assertEquals("示例门店(中山路店)", text(found, R.id.tv_store_name));
    }
}
