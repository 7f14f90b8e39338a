package com.prilarex.plus.internal.stock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;

import org.junit.After;
import org.robolectric.Robolectric;

import stub.backend.SalonBackend;

/** What the stock area's tests share: the stand-in, a screen opened with its caller's intent, taps and lists. */
abstract class StockTestBase {

    SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    void loginAs(String role) {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, role);
    }

    static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list once it holds at least the given number of rows, laid out. */
    static RecyclerView list(View root, int id, int rows) {
        AppTestSupport.waitFor(() -> {
            RecyclerView l = root.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows;
        });
        RecyclerView l = root.findViewById(id);
        layout(root.getRootView());
        layout(l);
        return l;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2400);
    }

    /** A tap after the app's guard against fast double taps (450 ms) has passed. */
    static void tap(View view) {
        AppTestSupport.settle(460);
        view.performClick();
    }

    /** A tap on a view of a list row (id 0: the row itself). */
    static View tapRow(RecyclerView list, int row, int id) {
        AppTestSupport.settle(460);
        layout(list);
        View view = id == 0 ? list.getChildAt(row) : list.getChildAt(row).findViewById(id);
        view.performClick();
        return view;
    }
}
