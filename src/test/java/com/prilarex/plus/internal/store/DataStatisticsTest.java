package com.prilarex.plus.internal.store;

import static com.prilarex.plus.internal.store.RevokeOrderTest.open;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.TableModel;
import com.prilarex.plus.internal.ui.activity.MyTableActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

/** Job 23: data statistics dashboards. */
@RunWith(RobolectricTestRunner.class)
public class DataStatisticsTest {

    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    static String left(ListView list, int row) {
        return ((TableModel) list.getAdapter().getItem(row)).getLeftName();
    }

    @Test
    public void myDataTableShowsDaysThenMonths() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        Activity table = open(MyTableActivity.class, new Intent().putExtra("pageType", 0));
        ListView rows = table.findViewById(R.id.left_container_listview);
        AppTestSupport.waitFor(() -> rows.getAdapter().getCount() == 2);
        AppTestSupport.waitFor(() -> rows.getChildCount() == 2);
        AppTestSupport.assertOnScreen(rows.getChildAt(0));
        ListView cells = table.findViewById(R.id.right_container_listview);
        AppTestSupport.assertOnScreen(cells.getChildAt(0).findViewById(R.id.tv_table_content_right_item4));
        assertEquals(backend.records("statTable").toJavaList(JSONObject.class).stream()
                .filter(t -> "10001".equals(t.getString("userId"))).findFirst().get().getJSONArray("dataColumn")
                .getJSONObject(1).getString("leftName"), left(rows, 1));
        assertEquals("张小剪", ((TextView) table.findViewById(R.id.tv_nickname)).getText().toString());
        // 月报表
        tap(table.findViewById(R.id.tv_month_choice));
        AppTestSupport.waitFor(() -> "合计".equals(left(rows, 0)));
    }
}
