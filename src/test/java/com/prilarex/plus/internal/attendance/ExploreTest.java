package com.prilarex.plus.internal.attendance;

import android.content.Intent;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.ui.activity.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import stub.backend.SalonBackend;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test public void punch() {
        SalonBackend b = AppTestSupport.backend();
        AppTestSupport.login(b, "craftsman");
        ShadowLog.stream = System.out;
        com.prilarex.plus.internal.utils.PreferencesUtils.put("workStatus", 0);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location loc = new android.location.Location("gps");
        loc.setLatitude(31.2305); loc.setLongitude(121.4738); loc.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation("gps", loc);
        PunchCardNewActivity a = Robolectric.buildActivity(PunchCardNewActivity.class, new Intent().putExtra("type", 0)).setup().get();
        AppTestSupport.settle(1500);
        dump(b);
        a.findViewById(com.prilarex.plus.internal.R.id.ll_punch_btn).performClick();
        AppTestSupport.settle(1500);
        System.out.println("STARTED " + org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult());
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        dump(b);
        try { java.io.File f = com.prilarex.plus.internal.utils.PhotoUtil.fileUri; f.getParentFile().mkdirs();
          android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
          try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) { bm.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, o); } } catch (Exception e) { throw new RuntimeException(e); }
        org.robolectric.shadows.ShadowActivity sa = org.robolectric.Shadows.shadowOf(a);
        Intent cam = sa.getNextStartedActivity();
        System.out.println("CAM " + cam + " TOAST " + toast());
        sa.receiveResult(cam, android.app.Activity.RESULT_OK, null);
        AppTestSupport.settle(2500);
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        System.out.println("PUNCH " + b.records("punch") + " TOAST " + toast());
        dump(b);
        System.out.println("=====DONE");
        dump(b);
    }
    static String toast() { android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast(); return t == null ? null : ((android.widget.TextView) t.getView().findViewById(com.prilarex.plus.internal.R.id.common_toast_text)).getText().toString(); }
    static void dump(SalonBackend b) {
        try {
            java.lang.reflect.Field f = SalonBackend.class.getDeclaredField("server");
            f.setAccessible(true);
            okhttp3.mockwebserver.MockWebServer s = (okhttp3.mockwebserver.MockWebServer) f.get(b);
            okhttp3.mockwebserver.RecordedRequest r;
            while ((r = s.takeRequest(10, java.util.concurrent.TimeUnit.MILLISECONDS)) != null) {
                System.out.println("REQ " + r.getMethod() + " " + r.getPath() + " " + r.getBody().readUtf8());
            }
        } catch (Exception e) { throw new RuntimeException(e); }
    }
}
