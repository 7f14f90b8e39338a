package com.prilarex.plus.internal.quality;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;

import org.junit.After;
import org.robolectric.Robolectric;

import stub.backend.SalonBackend;

/** What the quality tests share: a logged-in role, its screens, and the rows a user sees. */
abstract class QualityTestBase {

    SalonBackend backend;

    @After
    public void resetRecords() {
        if (backend != null) {
            backend.reset();
        }
    }

    /** Starts the stand-in and logs in as the role; returns the intent that opens MainActivity. */
    Intent login(String role) {
        if (backend == null) {
            backend = AppTestSupport.backend();
        }
        return AppTestSupport.login(backend, role);
    }

    /** The one record of the collection whose field holds the value. */
    JSONObject record(String coll, String field, String value) {
        JSONArray all = backend.records(coll);
        for (int i = 0; i < all.size(); i++) {
            if (value.equals(all.getJSONObject(i).getString(field))) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.settle(200);
        return activity;
    }

    /** Opens the screen that the activity started last, with the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = AppTestSupport.nextStarted(from);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(type.getSimpleName() + " was not started but " + intent);
        }
        return open(type, intent);
    }

    /** The list once it holds at least that many rows, with its first row on screen. */
    static RecyclerView list(View root, int id, int rows) {
        AppTestSupport.waitFor(() -> {
            RecyclerView l = root.findViewById(id);
            return l != null && l.isShown() && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows
                    && l.getChildCount() > 0 && l.getChildAt(0).getHeight() > 0; // its first row laid out
        });
        RecyclerView list = root.findViewById(id);
        AppTestSupport.firstRowOnScreen(list);
        return list;
    }

    /** The row at the position, scrolled into view as a user would. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTestSupport.waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View row = list.getLayoutManager().findViewByPosition(position);
        AppTestSupport.assertOnScreen(row);
        return row;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
