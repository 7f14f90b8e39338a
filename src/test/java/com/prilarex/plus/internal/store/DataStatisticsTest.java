/*
 * A Robolectric test of a craftsman's data table, reached through the main screen's menu. The
 * expected rows come straight from the backend's order records: this month's paid orders of one
 * craftsman at one store, grouped by date. The backend is created inside the test and reset after
 * it.
 */
package com.prilarex.plus.internal.store;

import static com.prilarex.plus.internal.store.RevokeOrderTest.open;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.TableModel;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.MyTableActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

/** Data statistics dashboards. */
@RunWith(RobolectricTestRunner.class)
public class DataStatisticsTest {

    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    static String left(ListView list, int row) {
        // Reads the left-hand label from the adapter's item, not from a view, so it works for rows
        // that are not laid out.
        return ((TableModel) list.getAdapter().getItem(row)).getLeftName();
    }

    @Test
    public void myDataTableShowsDaysThenMonths() {
        backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "craftsman"));
        tap(main.findViewById(R.id.rl_tab_manager)); // his tab 1: the section 我的数据, its entry 我的数据 (menu id 15)
        AppTestSupport.waitFor(() -> AppTestSupport.menuEntry(main.getWindow().getDecorView(), "我的数据") != null);
        AppTestSupport.settle(500); // the menu binds again as the tab's other answers come
        tap(AppTestSupport.scrolledTo(AppTestSupport.menuEntry(main.getWindow().getDecorView(), "我的数据")));
        Activity table = open(MyTableActivity.class, shadowOf(main).getNextStartedActivity());
        ListView rows = table.findViewById(R.id.left_container_listview);
        // a row a day of the month with his paid orders at his store, its 订单量 their number
        java.util.List<String> days = backend.records("order").toJavaList(JSONObject.class).stream().filter(o -> o.getIntValue("payStatus") == 1
                && "10001".equals(o.getString("craftsmanId")) && "S001".equals(o.getString("storeId")) && o.getString("createTime").startsWith(java.time.YearMonth.now().toString()))
                .map(o -> o.getString("createTime").substring(0, 10)).sorted().collect(java.util.stream.Collectors.toList());
        // One row per distinct date. For example, if the dates are [d1, d1, d2], the table must
        // show 2 rows.
        AppTestSupport.waitFor(() -> rows.getAdapter().getCount() == new java.util.HashSet<>(days).size());
        // Waits until every row is laid out as a child, so getChildAt below finds them.
        AppTestSupport.waitFor(() -> rows.getChildCount() == rows.getAdapter().getCount());
        AppTestSupport.assertOnScreen(rows.getChildAt(0));
        ListView cells = table.findViewById(R.id.right_container_listview);
        AppTestSupport.assertOnScreen(cells.getChildAt(0).findViewById(R.id.tv_table_content_right_item4));
        // days is sorted, so its first entry must be the table's first row.
        assertEquals(days.get(0), left(rows, 0));
        // Counts the orders on the first date; with [d1, d1, d2] the eighth cell of the first row
        // must read "2".
        assertEquals(String.valueOf(days.stream().filter(days.get(0)::equals).count()),
                ((TextView) cells.getChildAt(0).findViewById(R.id.tv_table_content_right_item8)).getText().toString());
        assertEquals("张小剪", ((TextView) table.findViewById(R.id.tv_nickname)).getText().toString());
        // 月报表
        tap(table.findViewById(R.id.tv_month_choice));
        // Switching to the monthly view makes the first row a total row.
        AppTestSupport.waitFor(() -> "合计".equals(left(rows, 0)));
    }
}
