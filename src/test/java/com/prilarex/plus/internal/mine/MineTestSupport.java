package com.prilarex.plus.internal.mine;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;

import org.robolectric.shadows.ShadowToast;

import stub.backend.SalonBackend;

/** What the mine area's tests share: taps past the double-tap guard, list layout, record look-up. */
final class MineTestSupport {

    private MineTestSupport() {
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
        AppTestSupport.settle(300);
    }

    static void tapRow(RecyclerView list, int row) {
        AppTestSupport.settle(460);
        layout(list);
        list.getChildAt(row).performClick();
        AppTestSupport.settle(300);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text of the app's last toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), R.id.common_toast_text);
    }

    static JSONObject record(SalonBackend backend, String coll, String field, String value) {
        for (Object o : backend.records(coll)) {
            if (value.equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError(value + " not in " + coll);
    }
}
