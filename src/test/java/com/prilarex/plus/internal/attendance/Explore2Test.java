package com.prilarex.plus.internal.attendance;

import android.app.Activity;
import android.content.Intent;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.ui.activity.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stub.backend.SalonBackend;

@RunWith(RobolectricTestRunner.class)
public class Explore2Test {
    void run(String role, Class<? extends Activity> c, Intent i) {
        SalonBackend b = AppTestSupport.backend();
        AppTestSupport.login(b, role);
        ExploreTest.dump(b);
        System.out.println("==== " + c.getSimpleName() + " as " + role);
        try {
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            AppTestSupport.settle(1500);
            System.out.println("OK " + c.getSimpleName() + " TOAST " + ExploreTest.toast() + " DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        } catch (Throwable t) {
            System.out.println("FAIL " + c.getSimpleName() + " " + t);
            for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith("com.prilarex")) System.out.println("   at " + e);
            Throwable cause = t.getCause(); if (cause != null) { System.out.println("  CAUSE " + cause); for (StackTraceElement e : cause.getStackTrace()) if (e.getClassName().startsWith("com.prilarex")) System.out.println("   at " + e); }
        }
        ExploreTest.dump(b);
    }
    @Test public void j14a() { run("craftsman", EditAttendanceActivity.class, new Intent()); }
    @Test public void j14b() { run("storeManager", CommonTabListActivity.class, new Intent().putExtra("pageType", 5)); }
    @Test public void j14c() { run("craftsman", CommonTabListActivity.class, new Intent().putExtra("pageType", 6)); }
    @Test public void j15a() { run("areaManager", StoreAttendanceActivity.class, new Intent().putExtra("dateType", 0).putExtra("status", 0)); }
    @Test public void j15b() { run("storeManager", PunchCardDetailActivity.class, new Intent().putExtra("storeId", "S001").putExtra("store_name", "示例门店(人民路店)")); }
    @Test public void j16a() { run("areaManager", PunchCardConditionActivity.class, new Intent().putExtra("pageType", 5)); }
    @Test public void j16b() { run("storeManager", StoreDutyInfoActivity.class, new Intent().putExtra("storeId", "S001").putExtra("store_name", "示例门店(人民路店)").putExtra("storeType", 3)); }
    @Test public void j16c() { run("craftsman", DutyNotReportedActivity.class, new Intent()); }
    @Test public void j17a() { run("craftsman", CommonTabListActivity.class, new Intent().putExtra("pageType", 20)); }
    @Test public void j17b() { run("storeManager", CommonTabListActivity.class, new Intent().putExtra("pageType", 19)); }
    @Test public void j17c() { run("craftsman", ReportTemperatureActivity.class, new Intent()); }
    @Test public void j17d() { run("craftsman", EditHealthCardActivity.class, new Intent()); }
    @Test public void j20() { run("storeManager", StockControlActivity.class, new Intent().putExtra("type", 1)); }
}
