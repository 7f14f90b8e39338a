/*
 * Runs searches in CommonSearchActivity under a craftsman login, once for a customer's number
 * (listType 2) and once for SMS codes (listType 4). There is no @Before: search() creates the
 * backend and logs in, so each test must call it first, and stop() resets the backend it made. The
 * code test follows the query quota across three searches, from 9 down to 7.
 */
package com.prilarex.plus.internal.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

/** Contact a customer (WB 5, listType 2) and look up SMS codes (WB 19, listType 4). */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    /**
     * Builds the activity with setup(), so it is already created, started and resumed when it is
     * returned.
     */
    private Activity search(int listType) {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        return Robolectric.buildActivity(CommonSearchActivity.class, new Intent().putExtra("listType", listType)).setup().get();
    }

    private static String text(View root, int id) {
        // Assumes the id names a TextView; any other view type fails with a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void customerFoundByNumberIsCalled() {
        Activity search = search(2);
        ((EditText) search.findViewById(R.id.edt_input_msg)).setText("0000001");
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        View row = AppTestSupport.firstRowOnScreen(search.findViewById(R.id.rcv_number_result));
        assertEquals("13900000001", text(row, R.id.tv_craftsman_phone));
        assertEquals(search.getString(R.string.search_result_size, 1), text(search.getWindow().getDecorView(), R.id.tv_total_result));
        AppTestSupport.tap(row.findViewById(R.id.tv_craftsman_phone));
        // Tapping the number starts an ACTION_DIAL intent with a tel: URI. Robolectric records
        // that intent instead of opening a dialer.
        Intent dial = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getData().toString());
    }

    @Test
    public void verifyCodesNeedAWholeNumber() {
        Activity search = search(4);
        View root = search.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> "剩余查询次数：9次".equals(text(root, R.id.tv_code_count)));
        EditText input = search.findViewById(R.id.edt_input_msg);
        // Seven digits are refused with a toast before any query is made, so the quota stays at 9.
        input.setText("1390000");
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入11位手机号码", AppTestSupport.toastText());
        input.setText("13900000001");
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        RecyclerView list = search.findViewById(R.id.rcv_number_result);
        assertEquals("您的验证码为4721，5分钟内有效。", text(AppTestSupport.firstRowOnScreen(list), R.id.tv_content));
        // Each look-up is counted against the craftsman's quota.
        assertEquals("剩余查询次数：8次", text(root, R.id.tv_code_count));
        // The backend's quota record agrees with the screen: 9 − 1 = 8.
        assertEquals(8, backend.records("smsQuota").getJSONObject(0).getIntValue("remainCounts"));

        // A number with no codes is answered as such.
        input.setText("13900000002");
        AppTestSupport.tap(search.findViewById(R.id.tv_search));
        AppTestSupport.waitFor(() -> "没有找到数据".equals(AppTestSupport.toastText()));
        // A search that finds no codes still uses up a query: 8 − 1 = 7.
        assertEquals(7, backend.records("smsQuota").getJSONObject(0).getIntValue("remainCounts"));
    }
}
