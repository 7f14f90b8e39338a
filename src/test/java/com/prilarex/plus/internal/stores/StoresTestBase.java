package com.prilarex.plus.internal.stores;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import stub.backend.SalonBackend;

/** What the stores tests share: the stand-in, screens opened by intent, and list rows as the screen shows them. */
abstract class StoresTestBase {

    SalonBackend backend;

    @After
    public void stop() {
        SCREENS.clear();
        backend.reset();
    }

    /** Starts the stand-in and logs in as the role. */
    void login(String role) {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, role);
    }

    private static final Map<Activity, ActivityController<?>> SCREENS = new HashMap<>();

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        SCREENS.put(controller.get(), controller);
        AppTestSupport.settle(200);
        return controller.get();
    }

    /** Waits until the screen finishes itself, then ends it as the system does. */
    static void waitUntilClosed(Activity activity) {
        AppTestSupport.waitWithClock(activity::isFinishing);
        SCREENS.remove(activity).pause().stop().destroy();
    }

    /** The next screen the activity started, opened with the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = AppTestSupport.nextStarted(from);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return open(type, intent);
    }

    static RecyclerView list(Activity activity, int id, int rows) {
        return list(activity.getWindow().getDecorView(), id, rows);
    }

    /** The list once it holds at least the given number of rows, its first row on screen. */
    static RecyclerView list(View root, int id, int rows) {
        AppTestSupport.waitFor(() -> {
            RecyclerView l = root.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows;
        });
        RecyclerView l = root.findViewById(id);
        AppTestSupport.firstRowOnScreen(l);
        return l;
    }

    /** The row at the position, scrolled to as a user would. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        View[] shown = new View[1]; // the row as found: the looper's last run may lay the list out again
        AppTestSupport.waitFor(() -> (shown[0] = list.getLayoutManager().findViewByPosition(position)) != null);
        return shown[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the app's last toast reads the text (it comes with the answer, after the stand-in's write). */
    static void waitForToast(String text) {
        AppTestSupport.waitFor(() -> text.equals(AppTestSupport.toastText()));
    }

    static void tapRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        View target = id == View.NO_ID ? row : row.findViewById(id);
        // A row taller than the list: the user scrolls on until the view shows.
        Rect shown = new Rect(0, 0, target.getWidth(), target.getHeight());
        list.offsetDescendantRectToMyCoords(target, shown);
        if (shown.bottom > list.getHeight()) {
            list.scrollBy(0, shown.bottom - list.getHeight());
            AppTestSupport.settle(50);
        }
        AppTestSupport.tap(target);
    }

    /** The newest dialog once it shows the view. */
    static View dialogView(int id) {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Taps the view of the newest dialog. */
    static void tapDialog(int id) {
        AppTestSupport.tap(dialogView(id));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
