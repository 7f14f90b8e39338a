package com.prilarex.plus.internal.store;

import static com.prilarex.plus.internal.store.RevokeOrderTest.list;
import static com.prilarex.plus.internal.store.RevokeOrderTest.open;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.store.RevokeOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.OrderHistoryAdapter;
import com.prilarex.plus.internal.core.bean.OrederResultBean;
import com.prilarex.plus.internal.ui.activity.CheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.HistoryOrderActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.PerformanceActivity;
import com.prilarex.plus.internal.ui.activity.RankingListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stub.backend.SalonBackend;

/** My performance, order history and rankings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowOuterContextReceivers.class)
public class PerformanceTest {

    private SalonBackend backend;
    private MainActivity main;

    @After
    public void stop() {
        backend.reset();
    }

    /** The craftsman's achievement records that pass the filter. */
    private List<JSONObject> achievements(String craftsmanId, Predicate<JSONObject> filter) {
        return backend.records("achievement").stream().map(a -> (JSONObject) a)
                .filter(a -> craftsmanId.equals(a.getString("craftsmanId")) && filter.test(a)).collect(Collectors.toList());
    }

    /** The craftsman's reconciled 剪发 records of the month, which his performance page lists. */
    private List<JSONObject> reconciled(String craftsmanId) {
        return monthsRecords(craftsmanId, 0);
    }

    /** The craftsman's 剪发 records of the month with that checkStatus (1: 未对账). */
    private List<JSONObject> monthsRecords(String craftsmanId, int checkStatus) {
        String month = LocalDate.now().toString().substring(0, 7);
        return achievements(craftsmanId, a -> a.getIntValue("type") == 0 && a.getIntValue("checkStatus") == checkStatus && a.getString("sumDate").startsWith(month));
    }

    /** Their commissions' total, as the page writes it. */
    private static String total(List<JSONObject> records) {
        return records.stream().map(a -> a.getBigDecimal("craftsmanCommission")).reduce(BigDecimal.ZERO, BigDecimal::add).stripTrailingZeros().toPlainString();
    }

    /** The total of the achievements that are (or are not) overtime, as the total bar writes it. */
    private static String overTime(List<JSONObject> achieved, boolean over) {
        return achieved.stream().filter(a -> (a.getIntValue("isOverTime") == 1) == over).map(a -> a.getBigDecimal("totalAmount"))
                .reduce(BigDecimal.ZERO, BigDecimal::add).stripTrailingZeros().toPlainString();
    }

    /** 张小剪's paid orders of the month (of a group type, 0: all), as 历史订单 lists them. */
    private List<String> paidOrders(int groupType) {
        String month = LocalDate.now().toString().substring(0, 7);
        return backend.records("order").stream().map(o -> (JSONObject) o).filter(o -> "10001".equals(o.getString("craftsmanId")) && o.getIntValue("status") == 5
                && o.getIntValue("payStatus") == 1 && o.getString("createTime").startsWith(month) && (groupType == 0 || o.getIntValue("groupType") == groupType))
                .map(o -> o.getString("orderId")).collect(Collectors.toList());
    }

    /** The account's performance page (WB 14) once its month total reads the commissions of its reconciled records. */
    private Activity performance(String role, String craftsmanId) {
        backend = AppTestSupport.backend();
        main = AppTestSupport.openMain(AppTestSupport.login(backend, role));
        String total = total(reconciled(craftsmanId));
        Activity performance = open(PerformanceActivity.class, AppTestSupport.openMenuEntry(main, "业绩"));
        TextView money = performance.findViewById(R.id.tv_total_money);
        AppTestSupport.waitFor(() -> money.getText().toString().contains(total));
        return performance;
    }

    @Test
    public void performanceHistoryAndRankingShowTheMonthsRecords() {
        Activity performance = performance("craftsman", "10001");
        RecyclerView achievements = list(performance, R.id.rcv_today_analysis, 2);
        assertEquals(reconciled("10001").size(), achievements.getAdapter().getItemCount());
        assertFalse(performance.findViewById(R.id.include_list_no_data).isShown());
        TextView total = performance.findViewById(R.id.tv_total_money);
        // 未对账 lists the orders still to be checked, a payment's among them
        int written = achievements("10001", a -> true).size();
        backend.markPaid("O003");
        assertEquals(written + 1, achievements("10001", a -> true).size()); // O003's record, 未对账 (of O003's month)
        List<JSONObject> open = monthsRecords("10001", 1);
        tap(performance.findViewById(R.id.tv_no_account_checking));
        AppTestSupport.waitFor(() -> achievements.getAdapter().getItemCount() == open.size());
        TextView unchecked = performance.findViewById(R.id.tv_no_account_checking); // shows as the chosen one
        assertTrue(unchecked.getCurrentTextColor() != ((TextView) performance.findViewById(R.id.tv_account_checking)).getCurrentTextColor());
        AppTestSupport.waitFor(() -> total.getText().toString().contains(total(open)));

        // 历史订单 lists his paid orders of the month, O003 paid above too
        Activity history = StoreMoreTest.openOuter(HistoryOrderActivity.class, AppTestSupport.openMenuEntry(main, "历史订单")); // its receivers get it, as on Android
        List<String> paid = paidOrders(0);
        RecyclerView orders = list(history, R.id.rcv_rank_list, paid.size());
        assertEquals(paid, ((OrderHistoryAdapter) orders.getAdapter()).items.stream().map(OrederResultBean::getOrderId).collect(Collectors.toList()));
        BigDecimal sum = backend.records("order").stream().map(o -> (JSONObject) o).filter(o -> paid.contains(o.getString("orderId"))).map(o -> o.getBigDecimal("totalAmount")).reduce(BigDecimal.ZERO, BigDecimal::add);
        AppTestSupport.waitFor(() -> ("¥" + sum.stripTrailingZeros().toPlainString()).equals(((TextView) history.findViewById(R.id.tv_total_money)).getText().toString())); // the month's total bar
        List<JSONObject> achieved = achievements("10001", a -> paid.contains(a.getString("orderId"))); // its second line: their achievements, not overtime and overtime
        assertEquals("合计：" + overTime(achieved, false) + " " + overTime(achieved, true), ((TextView) history.findViewById(R.id.tv_item_money)).getText().toString());
        AppTestSupport.assertOnScreen(orders.getChildAt(1)); // each row as high as its order
        assertFalse(orders.getChildAt(0).findViewById(R.id.btn_confirm).isShown()); // 待确认 only on product pickups
        TabLayout tabs = history.findViewById(R.id.tab_layout);
        AppTestSupport.waitFor(() -> String.valueOf(tabs.getTabAt(1).getText()).endsWith("\n" + paidOrders(1).size()));
        assertTrue(String.valueOf(tabs.getTabAt(2).getText()).endsWith("\n" + paidOrders(2).size()));
        String over = achieved.stream().filter(a -> a.getIntValue("isOverTime") == 1).findFirst().get().getString("orderId"); // H3
        assertTrue(RevokeOrderTest.row(orders, paid.indexOf(over)).findViewById(R.id.iv_thumb).isShown()); // its row's overtime mark
        assertFalse(RevokeOrderTest.row(orders, paid.indexOf("H1")).findViewById(R.id.iv_thumb).isShown());
        // a row opens the order's detail
        tap(RevokeOrderTest.row(orders, paid.indexOf("H1")));
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(CheckOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = open(CheckOrderDetailActivity.class, next);
        assertEquals("精剪", text(list(detail, R.id.rcv_project, 1).getChildAt(0), R.id.tv_item_name));
        // 业绩: H1's reconciled commission; H2 is not reconciled yet
        assertEquals("业绩：20.4", text(detail.findViewById(android.R.id.content), R.id.tv_performance));
        tap(RevokeOrderTest.row(orders, paid.indexOf("H2")));
        Activity unreconciled = open(CheckOrderDetailActivity.class, shadowOf(history).getNextStartedActivity());
        AppTestSupport.waitFor(() -> "业绩：未对账".equals(text(unreconciled.findViewById(android.R.id.content), R.id.tv_performance)));
        // 团购单 (H2), then the month before (no 团购 order of his; H4 is 非团购): 暂无团购订单 and no row of another month
        tap(tabs.getTabAt(1).view);
        View groupBuys = AppTestSupport.shownPage(history.findViewById(R.id.viewpager_queued));
        RecyclerView groupBuyOrders = groupBuys.findViewById(R.id.rcv_rank_list);
        AppTestSupport.waitFor(() -> groupBuyOrders.getChildCount() == paidOrders(1).size());
        java.time.YearMonth before = java.time.YearMonth.now().minusMonths(1);
        tap(history.findViewById(R.id.tv_time_set));
        AppTestSupport.pickDate(ShadowDialog.getLatestDialog(), String.valueOf(before.getYear()), String.format("%02d", before.getMonthValue()));
        View noData = groupBuys.findViewById(R.id.include_list_no_data);
        AppTestSupport.waitFor(() -> noData.isShown() && noData.getHeight() > 0); // laid out
        assertEquals(0, groupBuyOrders.getChildCount());

        Activity ranking = open(RankingListActivity.class, AppTestSupport.openMenuEntry(main, "排行榜"));
        RecyclerView rank = list(ranking, R.id.rcv_rank_list, 2);
        assertEquals("张小剪", text(rank.getChildAt(0), R.id.tv_nickname));
        String today = LocalDate.now().toString(); // his achievement records of today: H1-H3 and O004
        assertEquals(String.valueOf(achievements("10001", a -> a.getJSONArray("statDate").contains(today)).size()), text(rank.getChildAt(0), R.id.tv_rebate));
        // a store's ranking from the day's data counts every kind of craftsman (-1)
        Activity store = open(RankingListActivity.class, new Intent().putExtra("storeId", "S001").putExtra("craftsmanType", -1));
        assertEquals("张小剪", text(list(store, R.id.rcv_rank_list, 2).getChildAt(0), R.id.tv_nickname));
    }

    /** A first-level stylist of an orange (THOH) store: 业绩明细 and 订单业绩, each its own records. */
    @Test
    public void aFirstLevelStylistOfATHOHStoreSwitchesToOrderPerformance() {
        Activity performance = performance("orangeFirst", "10015");
        RecyclerView rows = list(performance, R.id.rcv_today_analysis, 2);
        assertEquals("精剪", text(rows.getChildAt(0), R.id.tv_service_items));
        AppTestSupport.assertOnScreen(rows.getChildAt(1)); // each row as high as its order
        tap(performance.findViewById(R.id.tv_right_btn)); // 订单业绩
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("染发", text(AppTestSupport.firstRowOnScreen(rows), R.id.tv_service_items));
        TextView total = performance.findViewById(R.id.tv_total_money);
        AppTestSupport.waitFor(() -> total.getText().toString().contains("59.4"));
        // his store's ranking counts his orders of today: H21 and H23
        Activity ranking = open(RankingListActivity.class, AppTestSupport.openMenuEntry(main, "排行榜"));
        RecyclerView rank = list(ranking, R.id.rcv_rank_list, 1);
        assertEquals("韩橙发", text(rank.getChildAt(0), R.id.tv_nickname));
        assertEquals("今日总单量(汇总)：2单", text(ranking.findViewById(android.R.id.content), R.id.tv_hint));
    }
}
