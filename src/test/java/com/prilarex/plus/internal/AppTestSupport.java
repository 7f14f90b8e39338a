package com.prilarex.plus.internal;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.config.ApiConfig;
import com.prilarex.plus.internal.ui.activity.LoginActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.DatePickerView;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.backend.SalonBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend stand-in started on 127.0.0.1 with its seed records, the app
 * pointed at it through its own server settings (as LoginActivity's address field saves them), a
 * login through LoginActivity as a user does it, and a wait for the app's background requests.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts (or resets) the stand-in and saves the IP, WX and SHOP settings pointing at it. */
    public static SalonBackend backend() {
        SalonBackend backend = SalonBackend.start();
        String url = backend.url();
        PreferencesUtils.put("IP", url);
        PreferencesUtils.put("WX", url);
        PreferencesUtils.put("SHOP", url);
        // ApiConfig reads the settings once, when it loads; LoginActivity's switchServer copies
        // them over in the same way after saving a new address.
        ApiConfig.apiUrl = PreferencesUtils.getString("IP");
        ApiConfig.wxUrl = PreferencesUtils.getString("WX");
        ApiConfig.shopUrl = PreferencesUtils.getString("SHOP");
        return backend;
    }

    /** Runs what is due on the main looper; with the Choreographer paused, frames need the clock to move. */
    private static void step() {
        if (ShadowChoreographer.isPaused()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Like waitFor, with the looper's clock moving 10 ms a step, for what a screen posts with a delay. */
    public static void waitWithClock(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    /** The intent of the screen the activity starts next, once it is started (a screen may open after a reply). */
    public static Intent nextStarted(Activity from) {
        Intent[] sent = new Intent[1];
        waitFor(() -> (sent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return sent[0];
    }

    /** Runs the main looper until the condition holds, letting the app's requests come back. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            step();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for the given time, so that requests fired by a screen come back. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens MainActivity with the intent LoginActivity started. Its float button pulses forever
     * (two view animations restarting each other); the Choreographer is paused so that frames
     * follow the looper's clock, which waitFor and settle then advance, instead of running without end.
     */
    public static MainActivity openMain(Intent intent) {
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle(500);
        return main;
    }

    /**
     * Logs in with the seeded account of the role (e.g. "craftsman", "usalon", "storeManager",
     * "areaManager", "cityManager", "auditor") by typing it into LoginActivity and tapping log in,
     * and returns the intent LoginActivity starts (MainActivity) once the settings are saved.
     */
    public static Intent login(SalonBackend backend, String role) {
        JSONObject account = backend.account(role);
        PreferencesUtils.put("isLogin", false);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("logout", true)).setup();
        Activity login = controller.get();
        ((EditText) login.findViewById(R.id.edt_username)).setText(account.getString("mobile"));
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(account.getString("password"));
        tap(login.findViewById(R.id.tv_login));
        final Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next != null) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /**
     * A user's tap: fails unless the view is shown, laid out with a size and inside its window, enabled and
     * clickable (where a finger does nothing), then clicks it, past the app's 450 ms double-click guard (CommonHelper.isButtonFastDoubleClick), which reads
     * the looper's clock here (robolectric.properties).
     */
    public static void tap(View view) {
        settle(460);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(460));
        assertOnScreen(view);
        if (!view.isEnabled() || !view.isClickable()) {
            throw new AssertionError(view + " can't be tapped (enabled " + view.isEnabled() + ")");
        }
        view.performClick();
        settle(50);
    }

    /** Scrolls the screen's scrolling part until the view shows, as a user does; answers the view. */
    public static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }

    /**
     * Taps the work table's first menu entry of that name (its sections in order, each swiped up to) once the
     * menu has loaded, and answers the intent it starts (after the entry's own request, where it makes one).
     */
    public static Intent openMenuEntry(MainActivity main, String name) {
        tap(main.findViewById(R.id.rl_tab_store_operations));
        waitFor(() -> main.findViewById(R.id.rcv_workable_item) != null); // the tab's page comes a step after the tap
        RecyclerView sections = main.findViewById(R.id.rcv_workable_item);
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        settle(500); // the menu binds again as the tab's other answers come
        for (int s = 0; s < sections.getAdapter().getItemCount(); s++) {
            sections.scrollToPosition(s);
            int section = s;
            waitFor(() -> sections.findViewHolderForAdapterPosition(section) != null); // laid out
            RecyclerView grid = sections.findViewHolderForAdapterPosition(s).itemView.findViewById(R.id.rv_common_list);
            for (int i = 0; i < grid.getChildCount(); i++) {
                View entry = grid.getChildAt(i).findViewById(R.id.item_content);
                if (name.contentEquals(((TextView) entry.findViewById(R.id.menu_item)).getText())) {
                    scrolledTo(entry);
                    tap(entry);
                    Intent[] started = new Intent[1];
                    waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
                    return started[0];
                }
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /** The shown entry of the menu named so (its badge and tap area), on whichever tab shows it. */
    public static View menuEntry(View root, String name) {
        if (root.getId() == R.id.item_content && root.isShown() && name.contentEquals(((TextView) root.findViewById(R.id.menu_item)).getText())) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = menuEntry(((android.view.ViewGroup) root).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Turns the date picker's wheels (year, month, day, in that order) to the values and taps its 确定. */
    public static void pickDate(Dialog picker, String... values) {
        int[] wheels = {R.id.year_pv, R.id.month_pv, R.id.day_pv};
        for (int i = 0; i < values.length; i++) {
            DatePickerView wheel = picker.findViewById(wheels[i]);
            wheel.setSelected(values[i]);
            wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        tap(picker.findViewById(R.id.tv_select));
    }

    /** Fails unless a user can see the view: shown, laid out with a size, and (partly) inside its window. */
    public static void assertOnScreen(View view) {
        String name = view.toString();
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(name + " is laid out " + view.getWidth() + "x" + view.getHeight());
        }
        Rect seen = new Rect();
        View root = view.getRootView();
        if (!view.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError(name + " is outside its window");
        }
    }

    /** Waits for the list's first row and fails unless it is laid out on screen. */
    public static View firstRowOnScreen(RecyclerView list) {
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertOnScreen(row);
        return row;
    }

    /** The text of the app's last toast (ToastUtils shows it in a view of its own), or null. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.common_toast_text)).getText().toString();
    }

    /** Puts the device (its last known GPS location, with the location permissions granted) at the given place. */
    public static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * The page the pager shows once it has scrolled to its current item and laid a page out there: the scroll
     * moves on frames, which are drawn here as the looper's clock moves.
     */
    public static View shownPage(ViewPager pager) {
        View[] shown = new View[1];
        waitWithClock(() -> {
            pager.computeScroll();
            for (int i = 0; i < pager.getChildCount() && pager.getScrollX() == pager.getCurrentItem() * pager.getWidth(); i++) {
                View page = pager.getChildAt(i);
                shown[0] = page.getWidth() > 0 && page.getLeft() == pager.getScrollX() ? page : shown[0];
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** The stores the manager runs, as the stand-in's managedStore records name them. */
    public static java.util.Set<String> managedStores(SalonBackend backend, String managerId) {
        return backend.records("managedStore").stream().map(o -> (JSONObject) o).filter(m -> managerId.equals(m.getString("managerId")))
                .map(m -> m.getString("storeId")).collect(java.util.stream.Collectors.toSet());
    }
}
