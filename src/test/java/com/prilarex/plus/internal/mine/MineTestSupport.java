package com.prilarex.plus.internal.mine;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import stub.backend.SalonBackend;

/** What the mine area's tests share: a view's text and a record of the stand-in. */
final class MineTestSupport {

    private MineTestSupport() {
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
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
