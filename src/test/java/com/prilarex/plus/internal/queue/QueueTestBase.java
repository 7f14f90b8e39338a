package com.prilarex.plus.internal.queue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** What the queue tests share: a logged-in host for tab 0's fragment and taps on list rows. */
abstract class QueueTestBase {

    SalonBackend backend;

    /** Logs in as the role and hosts the fragment as MainActivity's tab 0 holds it. */
    AppCompatActivity host(String role, Fragment tab) {
        if (backend == null) { // a test may start the stand-in and change records first
            backend = AppTestSupport.backend();
        }
        AppTestSupport.login(backend, role);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppTestSupport.settle(300);
        return activity;
    }

    /** The view of a list row, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A user's tap: the app drops a second tap within 450 ms (CommonHelper.isButtonFastDoubleClick). */
    static void click(View view) {
        AppTestSupport.settle(460);
        view.performClick();
        AppTestSupport.settle(50);
    }

    /** Taps the child of the row with that id. */
    static void tap(RecyclerView list, int position, int id) {
        AppTestSupport.settle(460);
        row(list, position).findViewById(id).performClick();
        AppTestSupport.settle(50);
    }

    /** Taps the row whose text view shows the text. */
    static void tapText(RecyclerView list, String text) {
        AppTestSupport.settle(460);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            View found = find(row, text);
            if (found != null) {
                (found.hasOnClickListeners() ? found : row).performClick();
                AppTestSupport.settle(50);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
