/*
 * Tests the no-order request flow against a stub SalonBackend under Robolectric. A craftsman files
 * a request through the screens, then the manager, logged in on the same backend, refuses one
 * request and agrees to another. Each step is checked both on screen and in the backend's stored
 * records. The static helpers open activities, wait for lists, answer confirm dialogs and set the
 * time picker, and the other store tests import them. Each test creates its own backend, and the
 * After method resets it.
 */
package com.prilarex.plus.internal.store;

import static com.prilarex.plus.internal.AppTestSupport.firstRowOnScreen;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.ApplyNoOrderActivity;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.DatePickerView;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** Revoke orders and 'not taking orders' requests. */
@RunWith(RobolectricTestRunner.class)
public class RevokeOrderTest {

    /**
     * Assigned at the start of each test, since stop resets whichever backend the test used.
     */
    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    /**
     * setup() drives the activity through create, start and resume, so its views exist and its
     * first requests are sent before this returns.
     */
    static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list of that id once it holds at least the given number of rows; its first row is on screen. */
    static RecyclerView list(View root, int id, int rows) {
        // Polls until the list exists, is shown and its adapter reports at least rows items; an
        // adapter still loading or a hidden page keeps it waiting.
        AppTestSupport.waitFor(() -> {
            RecyclerView l = root.findViewById(id);
            return l != null && l.isShown() && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows;
        });
        // Looked up again because the lookup inside the lambda is local to it.
        RecyclerView l = root.findViewById(id);
        firstRowOnScreen(l);
        return l;
    }

    static RecyclerView list(Activity activity, int id, int rows) {
        return list(activity.getWindow().getDecorView(), id, rows);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The shown row of the list at that position, scrolled to. */
    static View row(RecyclerView list, int position) {
        // Scrolls first because findViewHolderForAdapterPosition finds only holders that are laid
        // out; the 50 ms settle lets the layout bind the row.
        list.scrollToPosition(position);
        AppTestSupport.settle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a tab of the screen's tab bar and returns the page it shows. */
    public static View tab(Activity activity, int index) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tap(tabs.getTabAt(index).view);
        // Only screens whose pager has the viewpager_queued id can use this; other screens tap
        // their tabs directly.
        return AppTestSupport.shownPage(activity.findViewById(R.id.viewpager_queued));
    }

    /** Taps 确定 on the confirm dialog once it shows and returns the dialog. */
    static Dialog confirm() {
        // Waits for both the type and isShowing, so an earlier dialog that is still the latest, or
        // one created but not yet shown, is not tapped.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.confirm_button));
        return dialog;
    }

    /** Picks a time on an open picker: the hour wheel set to hour, then 确定. */
    static void pick(String hour) {
        Dialog picker = ShadowDialog.getLatestDialog();
        DatePickerView wheel = picker.findViewById(R.id.hour_pv);
        wheel.setSelected(hour);
        // Sends the release that a finger lifting off the wheel would send, after setSelected and
        // before 确定 is tapped.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        tap(picker.findViewById(R.id.tv_select));
    }

    @Test
    public void craftsmanAppliesAndManagerDecides() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // With pageType 17 the first row is expected to be the seeded request whose reason is
        // 去银行办事.
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 17));
        RecyclerView pending = list(tabs, R.id.rcv_examine, 1);
        assertEquals("去银行办事", text(pending.getChildAt(0), R.id.reason));
        tap(tabs.findViewById(R.id.tv_save));
        Dialog ask = confirm();
        // The returned dialog is read after its confirm button was tapped, so this checks the
        // label it showed.
        assertEquals("申请店长审批", text(ask.getWindow().getDecorView(), R.id.confirm_button));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        // The apply screen is then opened with this same intent, so any extras the tab screen put
        // in reach it.
        assertEquals(ApplyNoOrderActivity.class.getName(), next.getComponent().getClassName());

        Activity apply = open(ApplyNoOrderActivity.class, next);
        // Waits for all six reason types before tapping row 1; the manager later sees that choice
        // as 培训学习, stored as type 1.
        RecyclerView types = list(apply, R.id.rcv_reason_type, 6);
        tap(types.getChildAt(1).findViewById(R.id.tv_tag_select));
        tap(apply.findViewById(R.id.rl_start_times));
        pick("14");
        tap(apply.findViewById(R.id.rl_end_times));
        pick("15");
        ((EditText) apply.findViewById(R.id.edit_no_order)).setText("门店培训");
        tap(apply.findViewById(R.id.tv_commit_apply));
        // The backend holds two request records before the commit, so the new one is at index 2
        // once the size is 3.
        AppTestSupport.waitFor(() -> backend.records("refuseOrder").size() == 3);
        JSONObject added = backend.records("refuseOrder").getJSONObject(2);
        assertEquals("14:00", added.getString("leaveTime"));
        assertEquals("15:00", added.getString("backTime"));
        assertEquals(1, added.getIntValue("type"));
        assertEquals("门店培训", added.getString("reason"));
        assertEquals("示例门店(人民路店)", added.getString("storeName"));
        // The toast quotes the start time from pick("14").
        AppTestSupport.waitFor(() -> String.valueOf(AppTestSupport.toastText()).startsWith("成功提交，14:00后"));

        // the store manager refuses the new request and agrees to the older one
        AppTestSupport.login(backend, "storeManager");
        Activity audit = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 18));
        // The manager's list needs two rows, and row 1 is the new request, told apart by its type
        // and store name.
        RecyclerView toAudit = list(audit, R.id.rcv_examine, 2);
        View request = row(toAudit, 1);
        assertEquals("类\t      型：培训学习", text(request, R.id.type_text));
        assertEquals("示例门店(人民路店)", text(request, R.id.store_name));
        tap(request.findViewById(R.id.refuse_button));
        confirm();
        // Refusing is expected to set cancelStatus 2 on the new record at index 2.
        AppTestSupport.waitFor(() -> backend.records("refuseOrder").getJSONObject(2).getIntValue("cancelStatus") == 2);
        AppTestSupport.waitFor(() -> "已拒绝".equals(AppTestSupport.toastText())); // the answer comes after the record moves
        // The list is fetched again with one row because the refused request has left it, so its
        // first row is now the older request at index 0.
        tap(firstRowOnScreen(list(audit, R.id.rcv_examine, 1)).findViewById(R.id.agree_button));
        confirm();
        AppTestSupport.waitFor(() -> backend.records("refuseOrder").getJSONObject(0).getIntValue("cancelStatus") == 1);
        // Agreeing sets cancelStatus 1 on record 0, and the test expects the auditor id 10004 to
        // be written with it.
        assertEquals("10004", backend.records("refuseOrder").getJSONObject(0).getString("auditorId"));

        // 审批历史 shows both decisions
        RecyclerView history = list(tab(audit, 1), R.id.rcv_examine, 3);
        AppTestSupport.waitFor(() -> history.getAdapter().getItemCount() >= 3);
        // Row 0 holds the newest decision (the agreement) and row 2 the refusal; row 1 is not
        // checked.
        assertEquals("已同意", text(row(history, 0), R.id.cancel_status));
        assertEquals("已拒绝", text(row(history, 2), R.id.cancel_status));
    }

    @Test
    public void backTimeMustBeTenMinutesToTwoHoursAfterLeaving() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // Opened with no extras; waiting for the six reason types means the screen has loaded
        // before any tap.
        Activity apply = open(ApplyNoOrderActivity.class, new Intent());
        list(apply, R.id.rcv_reason_type, 6);
        TextView back = apply.findViewById(R.id.tv_end_times);
        // The empty label is kept so the failing picks below can be shown to leave it unchanged.
        String unset = back.getText().toString();
        // Tapping the return time before any leave time is set only raises a toast.
        tap(apply.findViewById(R.id.rl_end_times));
        assertEquals("请先选择离店时间", AppTestSupport.toastText());
        tap(apply.findViewById(R.id.rl_start_times));
        pick("14");
        tap(apply.findViewById(R.id.rl_end_times));
        // 14:00 to 14:00 is 0 minutes, below the 10-minute minimum, so the label stays unset.
        pick("14");
        assertEquals("暂不接单时长不能少于10分钟", AppTestSupport.toastText());
        assertEquals(unset, back.getText().toString());
        tap(apply.findViewById(R.id.rl_end_times));
        // 14:00 to 17:00 is 180 minutes, above the 120-minute maximum.
        pick("17");
        assertEquals("暂不接单时长不能超过2小时", AppTestSupport.toastText());
        assertEquals(unset, back.getText().toString());
        tap(apply.findViewById(R.id.rl_end_times));
        // 14:00 to 16:00 is exactly 120 minutes and is accepted, so the two-hour bound is
        // inclusive.
        pick("16");
        assertEquals("16:00", back.getText().toString());
    }
}
