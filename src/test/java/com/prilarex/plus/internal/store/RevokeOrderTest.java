package com.prilarex.plus.internal.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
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

/** Job 18: revoke orders and 'not taking orders' requests. */
@RunWith(RobolectricTestRunner.class)
public class RevokeOrderTest {

    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first list of the screen once it shows at least the given number of rows. */
    static RecyclerView list(Activity activity, int id, int rows) {
        AppTestSupport.waitFor(() -> {
            RecyclerView l = activity.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows;
        });
        RecyclerView l = activity.findViewById(id);
        layout(activity.findViewById(android.R.id.content));
        layout(l);
        return l;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2400);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A tap after the app's guard against fast double taps (450 ms) has passed. */
    static void tap(View view) {
        AppTestSupport.settle(460);
        view.performClick();
    }

    /** A tap on a view of a list row, with the list laid out again after the wait. */
    static View tapRow(RecyclerView list, int row, int id) {
        AppTestSupport.settle(460);
        layout(list);
        View view = list.getChildAt(row).findViewById(id);
        view.performClick();
        return view;
    }

    /** Taps 确定 on the confirm dialog once it shows. */
    static void confirm() {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
    }

    /** Picks a time on an open picker: the hour wheel set to hour, then 确定. */
    static void pick(String hour) {
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        DatePickerView wheel = picker.findViewById(R.id.hour_pv);
        wheel.setSelected(hour);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        picker.findViewById(R.id.tv_select).performClick();
    }

    @Test
    public void craftsmanAppliesAndManagerApproves() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 17));
        RecyclerView pending = list(tabs, R.id.rcv_examine, 1);
        assertEquals("去银行办事", text(pending.getChildAt(0), R.id.reason));
        tap(tabs.findViewById(R.id.tv_save));
        confirm();
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ApplyNoOrderActivity.class.getName(), next.getComponent().getClassName());

        Activity apply = open(ApplyNoOrderActivity.class, next);
        RecyclerView tags = list(apply, R.id.rcv_reason_type, 3);
        tags.getChildAt(1).findViewById(R.id.tv_tag_select).performClick();
        tap(apply.findViewById(R.id.rl_start_times));
        pick("14");
        tap(apply.findViewById(R.id.rl_end_times));
        pick("15");
        tap(apply.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("refuseOrder").size() == 3);
        JSONObject added = backend.records("refuseOrder").getJSONObject(2);
        assertEquals("14:00", added.getString("leaveTime"));
        assertEquals("15:00", added.getString("backTime"));
        assertEquals(1, added.getIntValue("type"));

        AppTestSupport.login(backend, "storeManager");
        Activity audit = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 18));
        RecyclerView toAudit = list(audit, R.id.rcv_examine, 2);
        tapRow(toAudit, 0, R.id.agree_button);
        confirm();
        AppTestSupport.waitFor(() -> backend.records("refuseOrder").getJSONObject(0).getIntValue("cancelStatus") == 1);
    }

    @Test
    public void backTimeMustBeTenMinutesToTwoHoursAfterLeaving() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        Activity apply = open(ApplyNoOrderActivity.class, new Intent());
        list(apply, R.id.rcv_reason_type, 3);
        TextView back = apply.findViewById(R.id.tv_end_times);
        String unset = back.getText().toString();
        tap(apply.findViewById(R.id.rl_start_times));
        pick("14");
        tap(apply.findViewById(R.id.rl_end_times));
        pick("14");
        assertEquals(unset, back.getText().toString());
        tap(apply.findViewById(R.id.rl_end_times));
        pick("17");
        assertEquals(unset, back.getText().toString());
        tap(apply.findViewById(R.id.rl_end_times));
        pick("16");
        assertEquals("16:00", back.getText().toString());
    }
}
