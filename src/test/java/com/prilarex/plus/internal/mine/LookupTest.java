package com.prilarex.plus.internal.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

/** Job 43: contact a customer (WB 5, listType 2) and look up SMS codes (WB 19, listType 4). */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void customerFoundByNumberIsCalled() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        Activity search = Robolectric.buildActivity(CommonSearchActivity.class,
                new Intent().putExtra("listType", 2)).setup().get();
        ((EditText) search.findViewById(R.id.edt_input_msg)).setText("0000001");
        MineTestSupport.tap(search.findViewById(R.id.tv_search));
        RecyclerView list = search.findViewById(R.id.rcv_number_result);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() >= 1);
        MineTestSupport.layout(list);
        assertEquals("13900000001", MineTestSupport.text(list.getChildAt(0), R.id.tv_craftsman_phone));
        assertEquals(search.getString(R.string.search_result_size, 1),
                ((TextView) search.findViewById(R.id.tv_total_result)).getText().toString());
        MineTestSupport.tap(list.getChildAt(0).findViewById(R.id.tv_craftsman_call));
        Intent dial = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getData().toString());
    }

    @Test
    public void verifyCodesNeedAWholeNumber() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        Activity search = Robolectric.buildActivity(CommonSearchActivity.class,
                new Intent().putExtra("listType", 4)).setup().get();
        TextView count = search.findViewById(R.id.tv_code_count);
        AppTestSupport.waitFor(() -> count.getText().toString().contains("9"));
        EditText input = search.findViewById(R.id.edt_input_msg);
        input.setText("1390000");
        MineTestSupport.tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入11位手机号码", MineTestSupport.toast());
        input.setText("13900000001");
        MineTestSupport.tap(search.findViewById(R.id.tv_search));
        RecyclerView list = search.findViewById(R.id.rcv_number_result);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        MineTestSupport.layout(list);
        assertEquals("您的验证码为4721，5分钟内有效。", MineTestSupport.text(list.getChildAt(0), R.id.tv_content));
    }
}
