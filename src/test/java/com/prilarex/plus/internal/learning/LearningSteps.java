package com.prilarex.plus.internal.learning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;

import org.robolectric.Robolectric;

/** The user's steps the learning tests share: open a screen, wait for a list, tap, follow. */
final class LearningSteps {

    private LearningSteps() {
    }

    static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list once it holds at least the given number of rows, laid out on a phone-sized screen. */
    static RecyclerView list(Activity activity, int id, int rows) {
        AppTestSupport.waitFor(() -> {
            RecyclerView l = activity.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows;
        });
        RecyclerView l = activity.findViewById(id);
        layout(activity.findViewById(android.R.id.content));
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

    /** Taps a view of a list row (the row itself when id is 0). */
    static void tapRow(RecyclerView list, int row, int id) {
        AppTestSupport.settle(460);
        layout(list);
        View item = list.getChildAt(row);
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    /** The screen the activity started last, checked to be of the given type. */
    static Intent next(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next);
        }
        return next;
    }
}
