package com.prilarex.plus.internal.attendance;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.ClockInSuccessDialog;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13 and 14: punching in and out from the punch screen, and the leave applications on its 申请 tab. */
@RunWith(RobolectricTestRunner.class)
public class PunchAndLeaveTest {

    private SalonBackend backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The device's last known position, as the location stand-in reads it, with the permission granted. */
    private static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static PunchCardNewActivity openPunchScreen() {
        PunchCardNewActivity activity = Robolectric.buildActivity(PunchCardNewActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        AppTestSupport.settle(800);
        return activity;
    }

    private int punches(int type) {
        int n = 0;
        for (Object o : backend.records("punch")) {
            JSONObject p = (JSONObject) o;
            n += "10001".equals(p.getString("craftsmanId")) && p.getIntValue("type") == type ? 1 : 0;
        }
        return n;
    }

    @Test
    public void punchInInsideTheStoreTakesAPhotoAndRecordsThePunch() throws IOException {
        PreferencesUtils.put("workStatus", 0); // resting: the button punches in
        deviceAt(31.2305, 121.4738); // beside the store S001
        PunchCardNewActivity activity = openPunchScreen();
        assertEquals("上班打卡", ((TextView) activity.findViewById(R.id.tv_punch_card_status)).getText().toString());
        int before = punches(1);

        activity.findViewById(R.id.ll_punch_btn).performClick();
        Intent camera = null;
        for (int i = 0; i < 100 && camera == null; i++) {
            AppTestSupport.settle(20);
            camera = shadowOf(activity).getNextStartedActivity();
            if (camera != null && !"android.media.action.IMAGE_CAPTURE".equals(camera.getAction())) {
                camera = null;
            }
        }
        assertNotNull("the camera opens for the punch photo", camera);
        File photo = PhotoUtil.fileUri;
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ClockInSuccessDialog);

        assertEquals(before + 1, punches(1));
        assertEquals(1, PreferencesUtils.getInt("workStatus"));
        assertEquals("上班打卡成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        assertEquals("下班打卡", ((TextView) activity.findViewById(R.id.tv_punch_card_status)).getText().toString());
    }

    @Test
    public void punchInFarFromTheStoreAsksForAReportFirst() {
        PreferencesUtils.put("workStatus", 0);
        deviceAt(39.9042, 116.4074); // another city
        PunchCardNewActivity activity = openPunchScreen();
        int before = punches(1);

        activity.findViewById(R.id.ll_punch_btn).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.content_text);
        assertTrue(text.getText().toString().contains("不在主门店"));
        assertEquals(before, punches(1));
        assertEquals(0, PreferencesUtils.getInt("workStatus"));
    }

    @Test
    public void punchOutShowsTheNextShiftAndRecordsThePunch() {
        PreferencesUtils.put("workStatus", 1); // at work: the button punches out
        PunchCardNewActivity activity = openPunchScreen();
        int before = punches(0);

        activity.findViewById(R.id.ll_punch_btn).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog next = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) next.findViewById(R.id.content_text1)).getText().toString().contains("早班 10:00-18:00"));
        next.findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ClockInSuccessDialog);

        assertEquals(before + 1, punches(0));
        assertEquals(0, PreferencesUtils.getInt("workStatus"));
    }

    @Test
    public void cancellingAPendingLeaveMovesItToHistory() {
        PunchCardNewActivity activity = openPunchScreen();
        activity.findViewById(R.id.rl_tab_mine).performClick(); // 申请
        AppTestSupport.settle(800);
        ShadowDialog.reset();
        RecyclerView current = firstShownList(activity.getWindow().getDecorView(), R.id.rcv_examine);
        assertNotNull(current);
        current.measure(0, 0);
        current.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder row = current.findViewHolderForAdapterPosition(0);
        assertEquals("张小剪的病假申请", ((TextView) row.itemView.findViewById(R.id.li_attend_name)).getText().toString());

        row.itemView.findViewById(R.id.primaryButton).performClick(); // 取消申请
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        AppTestSupport.settle(500); // the app ignores a second tap within 450 ms
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitFor(() -> leave("L1").getIntValue("state") == 1);
        assertEquals(3, leave("L1").getIntValue("status"));
    }

    private JSONObject leave(String id) {
        JSONArray all = backend.records("leave");
        for (Object o : all) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static RecyclerView firstShownList(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstShownList(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
