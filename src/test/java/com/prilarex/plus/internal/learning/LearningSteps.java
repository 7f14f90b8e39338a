package com.prilarex.plus.internal.learning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;

import org.robolectric.Robolectric;

/** The user's steps the learning, mine and recruitment tests share: open a screen, wait for a list, change tabs, follow. */
public final class LearningSteps {

    private LearningSteps() {
    }

    public static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list once it holds at least the given number of rows and has laid them out (its first row on screen). */
    public static RecyclerView list(Activity activity, int id, int rows) {
        AppTestSupport.waitFor(() -> {
            RecyclerView l = activity.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows
                    && !l.hasPendingAdapterUpdates() && !l.isLayoutRequested();
        });
        RecyclerView l = activity.findViewById(id);
        AppTestSupport.firstRowOnScreen(l);
        return l;
    }

    /**
     * Taps the tab and lets the pager scroll to its page: the pager's scroll moves on frames, which are
     * drawn here as the looper's clock moves.
     */
    public static void showPage(TabLayout tabs, ViewPager pager, int index) {
        AppTestSupport.tap(tabs.getTabAt(index).view);
        AppTestSupport.shownPage(pager);
    }

    /** The screen the activity started last, checked to be of the given type. */
    public static Intent next(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next);
        }
        return next;
    }
}
