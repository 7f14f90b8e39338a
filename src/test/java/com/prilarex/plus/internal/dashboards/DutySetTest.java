package com.prilarex.plus.internal.dashboards;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.AppointmentPagerAdapter;
import com.prilarex.plus.internal.adapter.CalendarAdapter;
import com.prilarex.plus.internal.ui.activity.DutySetOrCheckActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.StoreDutyInfoActivity;
import com.prilarex.plus.internal.ui.viewutils.calendar.DateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store manager sets a craftsman's duties day by day (as StoreDutyAdapter opens the page). */
@RunWith(RobolectricTestRunner.class)
public class DutySetTest {

    /** On the craftsman's set page, taps the tag of the day and saves. */
    private static DutySetOrCheckActivity setDuty(DutySetOrCheckActivity activity, int day, int tag) {
        tap(dayTags(activity, day).getLayoutManager().findViewByPosition(tag).findViewById(R.id.tv_tag_duty));
        tap(activity.findViewById(R.id.tv_save));
        return activity;
    }

    /** The set page of the craftsman, once it lists his days. */
    private static DutySetOrCheckActivity open(String craftsmanId, int days) {
        return listed(Robolectric.buildActivity(DutySetOrCheckActivity.class, new Intent()
                .putExtra("pageType", 0).putExtra("nickName", "发型师").putExtra("craftsmanId", craftsmanId)
                .putExtra("storeId", "S001").putExtra("storeName", "示例门店(人民路店)").putExtra("storeType", 3))
                .setup().get(), days);
    }

    /** WB 25 (门店排班): the store's row opens its duty week, its first row 张小剪's. */
    private static StoreDutyInfoActivity openTheStoresWeek() {
        PunchCardConditionActivity stores = Robolectric.buildActivity(PunchCardConditionActivity.class,
                new Intent().putExtra("pageType", 5)).setup().get();
        AppTestSupport.settle(800);
        RecyclerView storeList = stores.findViewById(R.id.rcv_work_room);
        AppTestSupport.firstRowOnScreen(storeList);
        tap(storeList.getLayoutManager().findViewByPosition(1));
        StoreDutyInfoActivity week = Robolectric.buildActivity(StoreDutyInfoActivity.class,
                shadowOf(stores).getNextStartedActivity()).setup().get();
        AppTestSupport.settle(600);
        View row = AppTestSupport.firstRowOnScreen(week.findViewById(R.id.rcv_content_list));
        assertEquals("张小剪", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        tap(week.findViewById(R.id.tv_one_title)); // 查看班次: the store's shift times
        Dialog shifts = ShadowDialog.getLatestDialog();
        assertEquals("10:00-22:00", ((TextView) shifts.findViewById(R.id.tv_content)).getText().toString());
        tap(shifts.findViewById(R.id.confirm_button));
        return week;
    }

    /** The shift letter of a day (0 = today) in 张小剪's week row, its days side by side on screen. */
    private static String shift(StoreDutyInfoActivity week, int day) {
        return shift(week, 0, day);
    }

    /** The shift letter of a day in the week row of the craftsman at the position. */
    private static String shift(StoreDutyInfoActivity week, int craftsman, int day) {
        AppTestSupport.firstRowOnScreen(week.findViewById(R.id.rcv_content_list));
        View row = ((RecyclerView) week.findViewById(R.id.rcv_content_list)).getLayoutManager().findViewByPosition(craftsman);
        View cell = ((RecyclerView) row.findViewById(R.id.recycleList)).getLayoutManager().findViewByPosition(day);
        AppTestSupport.assertOnScreen(cell);
        return ((TextView) cell.findViewById(R.id.duty_text)).getText().toString();
    }

    private static DutySetOrCheckActivity listed(DutySetOrCheckActivity activity, int days) {
        RecyclerView list = activity.findViewById(R.id.rcv_main_list);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == days);
        AppTestSupport.firstRowOnScreen(list);
        return activity;
    }

    /** The tags of the day's row, its first one on screen. */
    private static RecyclerView dayTags(DutySetOrCheckActivity activity, int day) {
        RecyclerView list = activity.findViewById(R.id.rcv_main_list);
        RecyclerView tags = list.getLayoutManager().findViewByPosition(day).findViewById(R.id.duty_tags);
        AppTestSupport.firstRowOnScreen(tags);
        return tags;
    }

    private static JSONObject dayOf(SalonBackend backend, String craftsmanId, String date) {
        for (Object o : backend.records("scheduleSet")) {
            if (craftsmanId.equals(((JSONObject) o).getString("craftsmanId")) && date.equals(((JSONObject) o).getString("setWorkDate"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The showing dialog whose message holds the text, or null. */
    private static Dialog shown(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView content = dialog.findViewById(R.id.content_text);
            if (dialog.isShowing() && content != null && content.getText().toString().contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Today and the given number of days on, as yyyy-MM-dd. */
    private static String day(int daysOn) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysOn);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void managerSetsALateShiftAndTheWeekShowsIt() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        StoreDutyInfoActivity week = openTheStoresWeek();
        assertEquals("早", shift(week, 0)); // today's 早班, as his set page and punch screen have it
        assertEquals("早", shift(week, 1));
        assertEquals("", shift(week, 6));
        int n = day(1).startsWith(day(0).substring(0, 8)) ? 1 : 0; // tomorrow, or today when tomorrow is next month's
        tap(AppTestSupport.firstRowOnScreen(week.findViewById(R.id.rcv_content_list)).findViewById(R.id.storDutyContainer));
        Intent set = shadowOf(week).getNextStartedActivity();
        assertEquals(DutySetOrCheckActivity.class.getName(), set.getComponent().getClassName());
        DutySetOrCheckActivity activity = setDuty(listed(Robolectric.buildActivity(DutySetOrCheckActivity.class, set).setup().get(), 7), n, 2);
        AppTestSupport.waitFor(() -> shown(day(n)) != null); // the day's 早班 is overwritten by 晚班
        tap(shown(day(n)).findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> dayOf(backend, "10001", day(n)).getIntValue("workType") == 3);
        assertEquals("10004", dayOf(backend, "10001", day(n)).getString("operatorId"));
        AppTestSupport.settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(activity.isFinishing());
        AppTestSupport.waitFor(() -> "晚".equals(shift(week, n))); // the week reloads on the save's broadcast
        RecyclerView tags = dayTags(open("10001", 7), n); // opened again, the day shows the late shift
        assertTrue(tags.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_tag_duty).isSelected());
        assertFalse(tags.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_tag_duty).isSelected());

        AppTestSupport.login(backend, "craftsman"); // 张小剪's punch calendar (WB 10, 统计): the day reads the late shift
        PunchCardNewActivity punch = Robolectric.buildActivity(PunchCardNewActivity.class, new Intent()).setup().get();
        AppTestSupport.settle(800);
        tap(punch.findViewById(R.id.rl_tab_company_nature));
        ViewPager pager = punch.findViewById(R.id.vp_calendar); // on this month's page
        RecyclerView cells = ((AppointmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.rv_calendar);
        int[] cell = {-1};
        AppTestSupport.waitFor(() -> {
            for (int i = 0; i < ((CalendarAdapter) cells.getAdapter()).getData().size(); i++) {
                DateBean d = ((CalendarAdapter) cells.getAdapter()).getData().get(i);
                cell[0] = day(n).equals(d.getFomartTag()) && "晚班".equals(d.getBanci()) ? i : cell[0];
            }
            return cell[0] >= 0;
        });
        AppTestSupport.settle(300); // the cells are laid out again with the answer
        View theDay = cells.getLayoutManager().findViewByPosition(cell[0]);
        if (n == 1) { // a later day's cell names its shift
            AppTestSupport.assertOnScreen(theDay.findViewById(R.id.tv_mArrange));
            assertEquals("晚班", ((TextView) theDay.findViewById(R.id.tv_mArrange)).getText().toString());
        }
        tap(theDay);
        TextView times = punch.findViewById(R.id.rl_bottom).findViewById(R.id.tv_classes);
        AppTestSupport.waitFor(() -> "14:00-22:00".equals(times.getText().toString()));
        AppTestSupport.assertOnScreen(times);

        tap(punch.findViewById(R.id.rl_tab_work)); // 打卡: today's shift, and tomorrow's when he punches out
        TextView today = punch.findViewById(R.id.tv_work_time);
        AppTestSupport.assertOnScreen(today);
        assertEquals(n == 0 ? "今日14:00-22:00" : "今日10:00-18:00", today.getText().toString());
        tap(punch.findViewById(R.id.ll_punch_btn));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.content_text1) != null);
        String back = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_text1)).getText().toString();
        assertTrue(back, back.contains(n == 1 ? "晚班 14:00-22:00" : "早班 10:00-18:00"));
    }

    /**
     * 郑发型师 has no day of the week set: his set page lists the week's days, one takes a shift that the
     * week shows; set again, it asks to overwrite, then warns of the waiting booking, and only then writes.
     */
    @Test
    public void aWeekDayOfACraftsmanWithNoneIsSetThenOverwritten() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        int days = backend.records("scheduleSet").size();
        StoreDutyInfoActivity week = openTheStoresWeek();
        View his = ((RecyclerView) week.findViewById(R.id.rcv_content_list)).getLayoutManager().findViewByPosition(1);
        assertEquals("郑发型师", ((TextView) his.findViewById(R.id.tv_title)).getText().toString());
        tap(his.findViewById(R.id.storDutyContainer));
        setDuty(listed(Robolectric.buildActivity(DutySetOrCheckActivity.class, shadowOf(week).getNextStartedActivity()).setup().get(), 7), 2, 0);
        AppTestSupport.waitFor(() -> dayOf(backend, "10011", day(2)) != null);
        assertEquals(1, dayOf(backend, "10011", day(2)).getIntValue("workType"));
        AppTestSupport.waitWithClock(() -> "早".equals(shift(week, 1, 2))); // the week reloads on the save's broadcast

        setDuty(open("10011", 7), 2, 1);
        AppTestSupport.waitFor(() -> shown(day(2)) != null);
        tap(shown(day(2)).findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> shown("1个预约单") != null);
        Dialog bookings = shown("1个预约单");
        assertEquals(1, dayOf(backend, "10011", day(2)).getIntValue("workType"));
        tap(bookings.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> dayOf(backend, "10011", day(2)).getIntValue("workType") == 2);
        assertEquals(days + 1, backend.records("scheduleSet").size());
    }
}
