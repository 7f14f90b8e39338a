package com.prilarex.plus.internal.stores;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** What the stores tests share: the stand-in, screens opened by intent, taps and list rows. */
abstract class StoresTestBase {

    SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    /** Starts the stand-in and logs in as the role. */
    void login(String role) {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, role);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.settle(200);
        return activity;
    }

    /** The next screen the activity started, opened with the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return open(type, intent);
    }

    static RecyclerView list(Activity activity, int id, int rows) {
        return list(activity.getWindow().getDecorView(), id, rows);
    }

    /** The list once it holds at least the given number of rows, laid out. */
    static RecyclerView list(View root, int id, int rows) {
        AppTestSupport.waitFor(() -> {
            RecyclerView l = root.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows;
        });
        RecyclerView l = root.findViewById(id);
        layout(l);
        return l;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    static View row(RecyclerView list, int position) {
        layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A user's tap, after the app's 450 ms guard against double taps. */
    static void tap(View view) {
        AppTestSupport.settle(460);
        view.performClick();
        AppTestSupport.settle(100);
    }

    static void tapRow(RecyclerView list, int position, int id) {
        AppTestSupport.settle(460);
        row(list, position).findViewById(id).performClick();
        AppTestSupport.settle(100);
    }

    /** Taps the view of the newest dialog. */
    static void tapDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(id));
    }
}
