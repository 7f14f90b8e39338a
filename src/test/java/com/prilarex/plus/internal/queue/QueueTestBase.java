package com.prilarex.plus.internal.queue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/**
 * What the queue and order tests share: the app started as a role up to tab 0's list, rows found by
 * their queue number, the dialogs they open and the screens they start, and the stand-in's records.
 */
public abstract class QueueTestBase {

    protected SalonBackend backend;
    protected MainActivity main;

    @Before
    public void startBackend() {
        backend = AppTestSupport.backend();
    }

    /** Opens MainActivity with the intent the login started; returns tab 0's first list once its first row is on screen. */
    protected RecyclerView openQueue(Intent loggedIn, Class<? extends Fragment> page) {
        main = AppTestSupport.openMain(loggedIn);
        // the start's 通知 prompts are put away as a user does, so that dialog(id) waits for the dialog a tap opens
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof SweetAlertDialog && shown.isShowing()) {
                shown.cancel();
            }
        }
        Fragment list = find(main.getSupportFragmentManager(), page);
        if (list == null) {
            throw new AssertionError("tab 0 shows no " + page.getSimpleName());
        }
        RecyclerView rows = list.getView().findViewById(R.id.rcv_examine);
        AppTestSupport.firstRowOnScreen(rows);
        return rows;
    }

    protected RecyclerView openQueue(String role, Class<? extends Fragment> page) {
        return openQueue(AppTestSupport.login(backend, role), page);
    }

    private static Fragment find(FragmentManager fragments, Class<? extends Fragment> page) {
        for (Fragment f : fragments.getFragments()) {
            if (page.isInstance(f) && f.getArguments().getInt("listType") == 0) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), page);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The row that shows the queue number, scrolled to the top of the list as a user would. */
    protected static View row(RecyclerView list, String queuedNo) {
        View[] found = new View[1];
        AppTestSupport.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                AppTestSupport.settle(20);
                View row = list.getLayoutManager().findViewByPosition(i);
                TextView no = row == null ? null : row.findViewById(R.id.tv_queued_no);
                found[0] = no != null && queuedNo.contentEquals(no.getText()) ? row : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Scrolls the screen's scrolling part until the view shows, as a user does, then taps it. */
    protected static void scrollAndTap(View view) {
        AppTestSupport.tap(AppTestSupport.scrolledTo(view));
    }

    /** Taps the view of that id in the row of the queue number. */
    protected static void tap(RecyclerView list, String queuedNo, int id) {
        AppTestSupport.tap(row(list, queuedNo).findViewById(id));
    }

    /** Taps the text in the list's row that shows it, once one does, where the row takes the tap (the text or a view around it). */
    protected static void tapText(RecyclerView list, String text) {
        AppTestSupport.firstRowOnScreen(list);
        View[] shown = new View[1];
        AppTestSupport.waitFor(() -> {
            for (int i = 0; i < list.getChildCount() && shown[0] == null; i++) {
                shown[0] = find(list.getChildAt(i), text);
                while (shown[0] != null && !shown[0].hasOnClickListeners() && shown[0] != list.getChildAt(i)) {
                    shown[0] = (View) shown[0].getParent();
                }
            }
            return shown[0] != null;
        });
        AppTestSupport.tap(shown[0]);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The showing dialog that holds a view of that id, once it is there. */
    protected static Dialog dialog(int id) {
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

    /** Taps the view of that id in the showing dialog that holds it. */
    protected static void tapIn(int id) {
        AppTestSupport.tap(dialog(id).findViewById(id));
    }

    /** The screen the activity started last, opened with the intent it sent. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent sent = AppTestSupport.nextStarted(from);
        if (!type.getName().equals(sent.getComponent().getClassName())) {
            throw new AssertionError("did not open " + type.getSimpleName() + ": " + sent);
        }
        T screen = Robolectric.buildActivity(type, sent).setup().get();
        AppTestSupport.settle(200);
        return screen;
    }

    protected JSONObject record(String coll, String field, String value) {
        for (Object o : backend.records(coll)) {
            if (value.equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no " + coll + " " + value);
    }
}
