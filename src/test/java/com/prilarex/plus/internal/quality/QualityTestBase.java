package com.prilarex.plus.internal.quality;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;

import org.junit.After;
import com.prilarex.plus.internal.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.backend.SalonBackend;

/** What the quality tests share: a logged-in role, its screens, and taps on list rows. */
abstract class QualityTestBase {

    SalonBackend backend;

    @After
    public void resetRecords() {
        if (backend != null) {
            backend.reset();
        }
    }

    /** Starts the stand-in and logs in as the role. */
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

    /** The list once it holds at least that many rows, laid out as the screen shows it. */
    static RecyclerView list(View root, int id, int rows) {
        AppTestSupport.waitFor(() -> {
            RecyclerView l = root.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows;
        });
        return root.findViewById(id);
    }

    /** The view of a list row, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A user's tap: the app drops a second tap within 450 ms (CommonHelper.isButtonFastDoubleClick). */
    static void tap(View view) {
        AppTestSupport.settle(460);
        view.performClick();
        AppTestSupport.settle(50);
    }

    /** The text of the app's latest toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), R.id.common_toast_text);
    }
}
