package com.prilarex.plus.internal.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

import static org.robolectric.Shadows.shadowOf;

/** What the order tests share: a logged-in role, screens opened with their callers' intents, taps. */
abstract class OrdersTestBase {

    SalonBackend backend;

    @After
    public void stop() {
        if (backend != null) {
            backend.reset();
        }
    }

    void login(String role) {
        if (backend == null) {
            backend = AppTestSupport.backend();
        }
        AppTestSupport.login(backend, role);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.settle(200);
        return activity;
    }

    /** The screen the activity started last, opened with the intent it sent. */
    static Activity next(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("did not open " + type.getSimpleName() + ": " + intent);
        }
        return open(type, intent);
    }

    /** A user's tap: the app drops a second tap within 450 ms (CommonHelper.isButtonFastDoubleClick). */
    static void click(View view) {
        // Past the app's 450 ms double-click guard on both the wall clock and the looper's clock.
        AppTestSupport.settle(460);
        later(460);
        view.performClick();
        AppTestSupport.settle(50);
    }

    /** Lets the looper clock run on, for what the app posts with a delay. */
    static void later(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    static String text(Object root, int id) {
        if (root instanceof Activity) {
            return ((TextView) ((Activity) root).findViewById(id)).getText().toString();
        }
        return ((TextView) ((View) root).findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The text of the app's last toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), R.id.common_toast_text);
    }

    /** The showing dialog that holds a view of that id, once it is there. */
    static Dialog dialog(int id) {
        Dialog[] found = new Dialog[1];
        AppTestSupport.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    JSONObject record(String coll, String field, String value) {
        for (Object o : backend.records(coll)) {
            if (value.equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no " + coll + " " + value);
    }
}
