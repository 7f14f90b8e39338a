package com.prilarex.plus.internal.stock;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.DataAnalyseAdapter;
import com.prilarex.plus.internal.adapter.DataDetailsAdapter;
import com.prilarex.plus.internal.core.bean.DataAnalyselistBean;
import com.prilarex.plus.internal.core.bean.DataDetailsBean;
import com.prilarex.plus.internal.ui.activity.DataDetailsActivity;
import com.prilarex.plus.internal.ui.activity.DataResultsActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.MyTableActivity;
import com.prilarex.plus.internal.core.bean.TableModel;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data dashboards. */
@RunWith(RobolectricTestRunner.class)
public class DataDashboardTest extends StockTestBase {

    @Test
    public void storeManagerReadsTheOperationsTab() {
        MainActivity main = managerTab("storeManager");
        RecyclerView grid = main.findViewById(R.id.rv_mo_child);
        AppTestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 2);
        // the figures stand below the menus: the user scrolls down to them
        grid.requestRectangleOnScreen(new Rect(0, 0, grid.getWidth(), grid.getHeight()), true);
        AppTestSupport.firstRowOnScreen(grid);
        TextView title = main.findViewById(R.id.tv_title_child);
        assertEquals("数据业绩", title.getText().toString());
        // 人均单量, 人均业绩: the store's paid orders and achievements of the month over its craftsmen (managerRole 0, 1)
        String month = java.time.LocalDate.now().toString().substring(0, 7);
        java.math.BigDecimal craftsmen = java.math.BigDecimal.valueOf(backend.records("craftsman").stream().map(c -> (com.alibaba.fastjson.JSONObject) c)
                .filter(c -> "S001".equals(c.getString("storeId")) && c.getIntValue("managerRole") < 2).count());
        assertEquals(java.math.BigDecimal.valueOf(storesRecords("order", "createTime", month).size()).divide(craftsmen, 2, java.math.RoundingMode.HALF_UP).toPlainString(),
                MaterialApprovalTest.text(row(grid, 0), R.id.tv_day_num));
        assertEquals(amount(storesAchievementsOfTheMonth(a -> true)).divide(craftsmen, 2, java.math.RoundingMode.HALF_UP).toPlainString(),
                MaterialApprovalTest.text(row(grid, 1), R.id.tv_day_num));
        // 数据业绩: the month's figures, the last four in the lower grid
        tap(title);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DataResultsActivity.class.getName(), next.getComponent().getClassName());
        Activity results = open(DataResultsActivity.class, next);
        RecyclerView lower = list(results.findViewById(android.R.id.content), R.id.rv_content_two, 4);
        assertEquals(4, lower.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) results.findViewById(R.id.rv_content_one)).getAdapter().getItemCount());
        // 剪发单量: the store's 剪发 (type 0) achievement records of the month, which its days add up to
        java.util.List<com.alibaba.fastjson.JSONObject> cutRecords = storesAchievementsOfTheMonth(a -> a.getIntValue("type") == 0);
        long cuts = cutRecords.size();
        assertEquals(String.valueOf(cuts), ((TextView) row(lower, 0).findViewById(R.id.tv_day_num_hint)).getText().toString());
        daysAddUpTo(new Intent().putExtra("sumDate", month).putExtra("position", 17), "剪发单量(单)", String.valueOf(cuts));
        // 回头率 and 好评率: the store's returning paying customers of the month, its good comments (star 1) of the month's
        assertEquals("回头率", MaterialApprovalTest.text(row(lower, 2), R.id.tv_day_num));
        assertEquals(backRate(java.util.Set.of("S001")), MaterialApprovalTest.text(row(lower, 2), R.id.tv_day_num_hint));
        java.util.List<com.alibaba.fastjson.JSONObject> comments = storesRecords("comment", "createTime", month);
        assertEquals(percent(comments.stream().filter(c -> c.getIntValue("star") == 1).count(), comments.size()), MaterialApprovalTest.text(row(lower, 3), R.id.tv_day_num_hint));
        // 业绩: the store's achievements of the month and their sums
        tap(((TabLayout) results.findViewById(R.id.tb_layout_service)).getTabAt(1).view);
        RecyclerView achievements = list(AppTestSupport.shownPage(results.findViewById(R.id.viewpager_content)), R.id.rcv_examine, 3);
        String sum = amount(cutRecords).stripTrailingZeros().toPlainString();
        AppTestSupport.waitFor(() -> ("总业绩：¥" + sum).equals(((TextView) results.findViewById(R.id.tv_data_reasult_two)).getText().toString()));
        assertEquals("未对账单量：1", ((TextView) results.findViewById(R.id.tv_data_reasult_three)).getText().toString());
        // the reconciled H1 shows its 提成 and no 未对账 badge; H2 is the one left 未对账
        View h1 = row(achievements, 0);
        assertEquals(View.GONE, h1.findViewById(R.id.split_status).getVisibility());
        String amounts = ((TextView) h1.findViewById(R.id.txt_salary)).getText().toString();
        assertTrue(amounts, amounts.startsWith("原价：¥ 68") && amounts.endsWith("提成：¥ 20.4"));
        assertEquals(View.VISIBLE, row(achievements, 2).findViewById(R.id.split_status).getVisibility());
        // 未对账 in the order filter lists the store's unreconciled records alone, the head counted from them
        int open = picksOrders(results, achievements, 2, "未对账", a -> a.getIntValue("checkStatus") == 1);
        assertEquals("未对账单量：" + open, ((TextView) results.findViewById(R.id.tv_data_reasult_three)).getText().toString());
        assertEquals(View.VISIBLE, row(achievements, 0).findViewById(R.id.split_status).getVisibility());
        // 团购单 lists the store's group-buy achievements (achievementType 1), tagged 团购单
        picksOrders(results, achievements, 3, "团购单", a -> a.getIntValue("achievementType") == 1);
        TextView tag = row(achievements, 0).findViewById(R.id.txt_achievements_type);
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals("团购单", tag.getText().toString());

        // 数据's month pick: the month before (last year's December in January) shows that month's own counts
        tap(((TabLayout) results.findViewById(R.id.tb_layout_service)).getTabAt(0).view);
        RecyclerView upper = results.findViewById(R.id.rv_content_one);
        AppTestSupport.waitFor(() -> upper.getAdapter().getItemCount() == 2);
        java.time.YearMonth before = java.time.YearMonth.now().minusMonths(1);
        tap(results.findViewById(R.id.tv_time));
        AppTestSupport.pickDate(org.robolectric.shadows.ShadowDialog.getLatestDialog(), String.valueOf(before.getYear()), String.format("%02d", before.getMonthValue()));
        java.util.List<com.alibaba.fastjson.JSONObject> paid = storesRecords("order", "createTime", before.toString());
        AppTestSupport.waitFor(() -> upper.getAdapter().getItemCount() == 2);
        assertEquals(amount(paid).toPlainString(), MaterialApprovalTest.text(row(upper, 0), R.id.tv_day_num_hint));
        assertEquals(String.valueOf(paid.size()), MaterialApprovalTest.text(row(upper, 1), R.id.tv_day_num_hint));
        assertEquals(String.valueOf(storesRecords("achievement", "sumDate", before.toString()).stream().filter(a -> a.getIntValue("type") == 0).count()),
                MaterialApprovalTest.text(row(lower, 0), R.id.tv_day_num_hint));

        // 门店数据's 门店单量 opens the days of its own figure, which add up to it
        tap(main.findViewById(R.id.ll_tab_two));
        drillsIntoItsDays(main, row(grid, 0));
    }

    /** The order filter's option at index (label) lists S001's achievements of the month passing filter, 总单量 counted from them; answers their number. */
    private int picksOrders(Activity results, RecyclerView achievements, int index, String label, java.util.function.Predicate<com.alibaba.fastjson.JSONObject> filter) {
        tap(results.findViewById(R.id.ll_choice_order));
        View option = row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView), index);
        assertEquals(label, ((TextView) option.findViewById(R.id.tv_title)).getText().toString());
        tap(option);
        java.util.List<String> ids = storesAchievementsOfTheMonth(filter).stream().map(a -> a.getString("orderId")).collect(java.util.stream.Collectors.toList());
        DataAnalyseAdapter listed = (DataAnalyseAdapter) achievements.getAdapter();
        AppTestSupport.waitFor(() -> ((TextView) results.findViewById(R.id.tv_data_reasult)).getText().toString().startsWith("总单量：" + ids.size() + "\n")
                && listed.getData().size() == ids.size());
        assertEquals(ids, listed.getData().stream().map(DataAnalyselistBean.ResultBean::getOrderId).collect(java.util.stream.Collectors.toList()));
        return ids.size();
    }

    /** S001's achievement records of this month (sumDate) that pass the filter. */
    private java.util.List<com.alibaba.fastjson.JSONObject> storesAchievementsOfTheMonth(java.util.function.Predicate<com.alibaba.fastjson.JSONObject> filter) {
        return storesRecords("achievement", "sumDate", java.time.LocalDate.now().toString().substring(0, 7)).stream().filter(filter)
                .collect(java.util.stream.Collectors.toList());
    }

    /** S001's records of coll (orders: the paid ones) whose field starts with the month. */
    private java.util.List<com.alibaba.fastjson.JSONObject> storesRecords(String coll, String field, String month) {
        return backend.records(coll).stream().map(a -> (com.alibaba.fastjson.JSONObject) a).filter(a -> "S001".equals(a.getString("storeId"))
                && String.valueOf(a.get(field)).startsWith(month) && (!a.containsKey("payStatus") || a.getIntValue("payStatus") == 1))
                .collect(java.util.stream.Collectors.toList());
    }

    /** The paid orders of the stores made on the day or in the month (createTime's start). */
    private long paidOrders(java.util.Set<String> stores, String period) {
        return backend.records("order").stream().map(o -> (com.alibaba.fastjson.JSONObject) o).filter(o -> o.getIntValue("payStatus") == 1
                && stores.contains(o.getString("storeId")) && String.valueOf(o.get("createTime")).startsWith(period)).count();
    }

    /** 回头率 of the stores this month: their paying customers who paid there before the month, over them (a customer a store). */
    private String backRate(java.util.Set<String> stores) {
        String month = java.time.LocalDate.now().toString().substring(0, 7);
        java.util.List<com.alibaba.fastjson.JSONObject> paid = backend.records("order").stream().map(o -> (com.alibaba.fastjson.JSONObject) o)
                .filter(o -> o.getIntValue("payStatus") == 1 && stores.contains(o.getString("storeId"))).collect(java.util.stream.Collectors.toList());
        java.util.Set<String> payers = new java.util.HashSet<>();
        java.util.Set<String> backs = new java.util.HashSet<>();
        for (com.alibaba.fastjson.JSONObject o : paid) {
            String key = o.getString("storeId") + "/" + o.getString("uid");
            if (o.getString("createTime").startsWith(month) && payers.add(key) && paid.stream().anyMatch(e -> key.equals(e.getString("storeId") + "/" + e.getString("uid"))
                    && e.getString("createTime").compareTo(month) < 0)) {
                backs.add(key);
            }
        }
        return percent(backs.size(), payers.size());
    }

    private static String percent(long part, long whole) {
        return (whole == 0 ? 0 : Math.round(100.0 * part / whole)) + "%";
    }

    /** The records' total of totalAmount. */
    private static java.math.BigDecimal amount(java.util.List<com.alibaba.fastjson.JSONObject> records) {
        return records.stream().map(a -> a.getBigDecimal("totalAmount")).reduce(java.math.BigDecimal.ZERO, java.math.BigDecimal::add);
    }

    private MainActivity managerTab(String role) {
        backend = AppTestSupport.backend();
        return tab(role);
    }

    /** The role's 管理 tab on this test's backend, once its page has come (a step after the tap). */
    private MainActivity tab(String role) {
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, role));
        tap(main.findViewById(R.id.rl_tab_manager));
        AppTestSupport.waitFor(() -> main.findViewById(R.id.rv_mo_child) != null);
        return main;
    }

    /** The figure's tile opens 总单量's days of the month, which add up to it; answers their list. */
    private static RecyclerView drillsIntoItsDays(MainActivity main, View tile) {
        String figure = ((TextView) tile.findViewById(R.id.tv_day_num)).getText().toString();
        tap(tile);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DataDetailsActivity.class.getName(), next.getComponent().getClassName());
        return daysAddUpTo(next, "总单量(单)", figure);
    }

    /** A drill day's count of orders, as its value reads without its unit. */
    private static String orders(View day) {
        return ((TextView) day.findViewById(R.id.tv_value)).getText().toString().replaceAll("[^0-9.]", "").replaceAll("\\.0+$", "");
    }

    /** DataDetailsActivity opened with next lists days under that title, which add up to figure; answers their list. */
    private static RecyclerView daysAddUpTo(Intent next, String title, String figure) {
        Activity details = open(DataDetailsActivity.class, next);
        RecyclerView days = list(details.findViewById(android.R.id.content), R.id.rv_content, 1);
        assertEquals(title, ((TextView) details.findViewById(R.id.tv_line_title)).getText().toString());
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (DataDetailsBean.ResultBean day : ((DataDetailsAdapter) days.getAdapter()).getData()) {
            sum = sum.add(new java.math.BigDecimal(day.getValue()));
        }
        assertEquals(sum.toPlainString(), figure);
        return days;
    }

    /** 数据报表 of an area manager: today's figures count his stores' paid orders, as 当日数据 does; 本月单量 its days. */
    @Test
    public void areaManagersReportCountsHisStoresRecords() {
        MainActivity main = managerTab("areaManager");
        RecyclerView today = main.findViewById(R.id.rv_om_generalize);
        AppTestSupport.waitFor(() -> today.getAdapter() != null && today.getAdapter().getItemCount() == 2);
        RecyclerView grid = main.findViewById(R.id.rv_mo_child);
        grid.requestRectangleOnScreen(new Rect(0, 0, grid.getWidth(), grid.getHeight()), true);
        tap(main.findViewById(R.id.ll_tab_two));
        assertEquals("数据报表", ((TextView) main.findViewById(R.id.tv_title_child)).getText().toString());
        AppTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        java.util.Set<String> stores = AppTestSupport.managedStores(backend, "10005");
        long paid = paidOrders(stores, java.time.LocalDate.now().toString());
        assertEquals("今日单量", ((TextView) row(grid, 0).findViewById(R.id.tv_day_num_hint)).getText().toString());
        assertEquals(String.valueOf(paid), ((TextView) row(grid, 0).findViewById(R.id.tv_day_num)).getText().toString());
        assertEquals(((TextView) row(today, 0).findViewById(R.id.tv_day_num)).getText().toString(),
                ((TextView) row(grid, 0).findViewById(R.id.tv_day_num)).getText().toString());
        assertEquals(backRate(stores), ((TextView) row(grid, 3).findViewById(R.id.tv_day_num)).getText().toString()); // 本月回头率, as on 数据
        // 本月单量's days end with today's, which holds today's paid orders
        RecyclerView days = drillsIntoItsDays(main, row(grid, 2));
        View last = row(days, days.getAdapter().getItemCount() - 1);
        assertEquals(java.time.LocalDate.now().toString().replace("-", "/"), ((TextView) last.findViewById(R.id.tv_data)).getText().toString());
        assertEquals(String.valueOf(paid), orders(last));
    }

    @Test
    public void aMonthRowOpensThatMonthsDays() {
        loginAs("storeManager");
        Activity table = open(MyTableActivity.class, new Intent().putExtra("pageType", 0));
        ListView rows = table.findViewById(R.id.left_container_listview);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        tap(table.findViewById(R.id.tv_month_choice));
        // 合计, then a row a month of the store's paid orders; the first opens its days
        java.util.List<String> months = storesRecords("order", "createTime", "").stream().map(o -> o.getString("createTime").substring(0, 7))
                .distinct().sorted().collect(java.util.stream.Collectors.toList());
        AppTestSupport.waitFor(() -> rows.getAdapter().getCount() == months.size() + 1
                && ((TableModel) rows.getAdapter().getItem(1)).getLeftName().matches("\\d{4}-\\d{2}")); // the day rows stand until the months come
        assertEquals(months.get(0), ((TableModel) rows.getAdapter().getItem(1)).getLeftName());
        // a ListView row answers a tap through the list's item click
        View month = rows.getChildAt(1);
        AppTestSupport.assertOnScreen(month);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(460)); // past the click guard
        rows.performItemClick(month, 1, 1);
        AppTestSupport.waitFor(() -> ((TableModel) rows.getAdapter().getItem(0)).getLeftName().startsWith(months.get(0) + "-"));
        java.util.List<String> days = storesRecords("order", "createTime", months.get(0)).stream().map(o -> o.getString("createTime").substring(0, 10))
                .sorted().collect(java.util.stream.Collectors.toList());
        assertEquals(new java.util.HashSet<>(days).size(), rows.getAdapter().getCount());
        AppTestSupport.waitFor(() -> ((ListView) table.findViewById(R.id.right_container_listview)).getChildCount() > 0);
        assertEquals(String.valueOf(days.stream().filter(days.get(0)::equals).count()), // the first day's 订单量
                MaterialApprovalTest.text(((ListView) table.findViewById(R.id.right_container_listview)).getChildAt(0), R.id.tv_table_content_right_item8));
    }

    @Test
    public void areaAndCityManagersReadTheirTablesUnderHeadsThatFollowTheCells() {
        backend = AppTestSupport.backend();
        for (String role : new String[] {"areaManager", "cityManager"}) {
            MainActivity main = tab(role);
            RecyclerView grid = main.findViewById(R.id.rv_mo_child);
            AppTestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
            Activity table = open(MyTableActivity.class, new Intent().putExtra("pageType", 1));
            ListView rows = table.findViewById(R.id.left_container_listview);
            AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
            assertEquals("合计", ((TableModel) rows.getAdapter().getItem(0)).getLeftName());
            if ("areaManager".equals(role)) { // 人民路店 (row 1)'s 订单量 and 业绩: its paid orders of the month asked, the one before this
                java.util.List<com.alibaba.fastjson.JSONObject> paid = storesRecords("order", "createTime", java.time.YearMonth.now().minusMonths(1).toString());
                assertEquals("示例门店(人民路店)", ((TableModel) rows.getAdapter().getItem(1)).getLeftName());
                AppTestSupport.waitFor(() -> ((ListView) table.findViewById(R.id.right_container_listview)).getChildCount() > 1);
                View store = ((ListView) table.findViewById(R.id.right_container_listview)).getChildAt(1);
                assertEquals(String.valueOf(paid.size()), MaterialApprovalTest.text(store, R.id.tv_table_content_right_item8));
                assertEquals(new java.text.DecimalFormat(",###,##0").format(amount(paid)), MaterialApprovalTest.text(store, R.id.tv_table_content_right_item4));
            }
            // one head a shown cell, the first over the first
            AppTestSupport.waitFor(() -> ((ListView) table.findViewById(R.id.right_container_listview)).getChildCount() > 0);
            android.view.ViewGroup cells = (android.view.ViewGroup) ((ListView) table.findViewById(R.id.right_container_listview)).getChildAt(0);
            int shown = 0;
            View lastCell = null;
            for (int i = 0; i < cells.getChildCount(); i++) {
                shown += cells.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
                lastCell = cells.getChildAt(i).getVisibility() == View.VISIBLE ? cells.getChildAt(i) : lastCell;
            }
            RecyclerView heads = table.findViewById(R.id.rcv_right_title);
            assertEquals(shown, heads.getAdapter().getItemCount());
            AppTestSupport.firstRowOnScreen(heads);
            assertEquals(cells.findViewById(R.id.tv_table_content_right_item0).getVisibility() == View.VISIBLE ? "回头率" : "业绩",
                    ((TextView) heads.getChildAt(0).findViewById(R.id.sort_name_text)).getText().toString());
            // swiped to the last column, the last head stands over its cell
            table.findViewById(R.id.content_horsv).scrollTo(100000, 0);
            AppTestSupport.settle(50);
            View lastHead = heads.getLayoutManager().findViewByPosition(shown - 1);
            AppTestSupport.assertOnScreen(lastHead);
            int[] head = new int[2];
            int[] cell = new int[2];
            lastHead.getLocationOnScreen(head);
            lastCell.getLocationOnScreen(cell);
            assertEquals(cell[0], head[0]);

            // WB 53: the month's figures
            Activity results = open(DataResultsActivity.class, new Intent().putExtra("index", 0).putExtra("type", 1));
            // 回头率 reads the same there as on 门店数据's tile, counted from the records of the manager's stores (the city manager's after a payment)
            java.util.Set<String> stores = AppTestSupport.managedStores(backend, backend.account(role).getString("craftsmanId"));
            assertEquals(backRate(stores), MaterialApprovalTest.text(row(grid, 1), R.id.tv_day_num));
            assertEquals(MaterialApprovalTest.text(row(grid, 1), R.id.tv_day_num),
                    MaterialApprovalTest.text(row(list(results.findViewById(android.R.id.content), R.id.rv_content_two, 4), 2), R.id.tv_day_num_hint));
            backend.markPaid("O102"); // 黄先生 (C002) pays at 中山路店: one more paying customer of the month
            if ("cityManager".equals(role)) { // 数据报表: the card is drawn the grid's new height, its second row's value on it
                tap(main.findViewById(R.id.ll_tab_two));
                android.widget.ImageView card = main.findViewById(R.id.iv_module_bg);
                int[] at = new int[2];
                AppTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4 && card.getDrawable() != null);
                AppTestSupport.waitFor(() -> {
                    android.graphics.RectF drawn = new android.graphics.RectF(card.getDrawable().getBounds());
                    card.getImageMatrix().mapRect(drawn);
                    View value = row(grid, 3).findViewById(R.id.tv_day_num);
                    value.getLocationInWindow(at);
                    int valueTop = at[1];
                    card.getLocationInWindow(at);
                    return valueTop >= at[1] + drawn.top && valueTop + value.getHeight() <= at[1] + drawn.bottom;
                });
            }
        }
        // the region manager's 门店数据: 合计, then a row a city of his (cityManagerArea), its 订单量 its city manager's stores' paid orders of the month asked
        MainActivity region = tab("regionManager");
        java.util.List<com.alibaba.fastjson.JSONObject> cities = backend.records("cityManagerArea").toJavaList(com.alibaba.fastjson.JSONObject.class).stream()
                .filter(c -> "10007".equals(c.getString("userId"))).collect(java.util.stream.Collectors.toList());
        // his tiles, 本月: 门店单量 and 回头率 count his cities' stores (their city managers'), as his table does
        java.util.Set<String> regionStores = new java.util.HashSet<>();
        cities.forEach(c -> regionStores.addAll(AppTestSupport.managedStores(backend, c.getString("craftsmanId"))));
        long monthPaid = paidOrders(regionStores, java.time.YearMonth.now().toString());
        RecyclerView tiles = region.findViewById(R.id.rv_mo_child);
        AppTestSupport.waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 2);
        assertTrue(monthPaid > 0);
        assertEquals("门店单量", MaterialApprovalTest.text(row(tiles, 0), R.id.tv_day_num_hint));
        assertEquals(String.valueOf(monthPaid), MaterialApprovalTest.text(row(tiles, 0), R.id.tv_day_num));
        assertEquals(backRate(regionStores), MaterialApprovalTest.text(row(tiles, 1), R.id.tv_day_num));
        // 门店单量's drill: the days of those stores' paid orders, which add up to it, the first day its own
        RecyclerView days = drillsIntoItsDays(region, row(tiles, 0));
        assertEquals(String.valueOf(paidOrders(regionStores, MaterialApprovalTest.text(row(days, 0), R.id.tv_data).replace("/", "-"))),
                orders(row(days, 0)));
        tap(region.findViewById(R.id.tv_title_child));
        Activity table = open(MyTableActivity.class, shadowOf(region).getNextStartedActivity());
        ListView rows = table.findViewById(R.id.left_container_listview);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == cities.size() + 1);
        AppTestSupport.waitFor(() -> ((ListView) table.findViewById(R.id.right_container_listview)).getChildCount() == cities.size() + 1);
        long all = 0;
        for (int i = 0; i < cities.size(); i++) {
            java.util.Set<String> stores = AppTestSupport.managedStores(backend, cities.get(i).getString("craftsmanId"));
            long paid = paidOrders(stores, java.time.YearMonth.now().minusMonths(1).toString());
            all += paid;
            assertEquals(cities.get(i).getString("areaName"), ((TableModel) rows.getAdapter().getItem(i + 1)).getLeftName());
            assertEquals(String.valueOf(paid), MaterialApprovalTest.text(((ListView) table.findViewById(R.id.right_container_listview)).getChildAt(i + 1), R.id.tv_table_content_right_item8));
        }
        assertEquals(String.valueOf(all), MaterialApprovalTest.text(((ListView) table.findViewById(R.id.right_container_listview)).getChildAt(0), R.id.tv_table_content_right_item8));
    }
}
