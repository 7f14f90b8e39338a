package com.prilarex.plus.internal.stock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;

import org.junit.After;
import org.robolectric.Robolectric;

import stub.backend.SalonBackend;

/** What the stock area's tests share: the stand-in, a screen opened with its caller's intent, its lists. */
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

    /** The list once it holds at least the given number of rows, its first row on screen. */
    static RecyclerView list(View root, int id, int rows) {
        AppTestSupport.waitFor(() -> {
            RecyclerView l = root.findViewById(id);
            return l != null && l.isShown() && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows;
        });
        RecyclerView l = root.findViewById(id);
        AppTestSupport.firstRowOnScreen(l);
        return l;
    }

    /** The shown row of the list at that position, scrolled to. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null); // laid out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
