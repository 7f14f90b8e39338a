/*
 * Drives the app's dashboard screens under Robolectric against a SalonBackend stub and checks the
 * figures they show. Each test logs in as one role before building its first activity. It then
 * waits for a list to fill and compares the shown texts with numbers recounted from the backend's
 * records by gaps, staff and achievements. Screens are chained by taking the Intent a tap started
 * from shadowOf(activity).getNextStartedActivity() and building the next activity with it. The
 * helpers list, row and text wrap the recurring wait, scroll and read sequence.
 */
package com.prilarex.plus.internal.dashboards;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AbnormalMonitorActivity;
import com.prilarex.plus.internal.ui.activity.CommonCityManagerActivity;
import com.prilarex.plus.internal.ui.activity.DataAttendBarberDetailActivity;
import com.prilarex.plus.internal.ui.activity.DataAttendInfoDetailActivity;
import com.prilarex.plus.internal.ui.activity.DataDetailsActivity;
import com.prilarex.plus.internal.ui.activity.DataManagerDetailActivity;
import com.prilarex.plus.internal.ui.activity.DataResultsActivity;
import com.prilarex.plus.internal.ui.activity.DataListManagerActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.MyTableActivity;
import com.prilarex.plus.internal.ui.activity.RankingListActivity;
import com.prilarex.plus.internal.ui.activity.TodayDataActivity;
import com.prilarex.plus.internal.ui.activity.USalonAidDataAnalyzeActivity;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The data report, today's stores and the U-salon order-type analysis. */
@RunWith(RobolectricTestRunner.class)
public class DashboardsTest {

    /** The list once it holds that many rows, its first row on screen. */
    private static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // Polls until the adapter exists and holds at least rows items, so reads never hit a list
        // that has not been filled yet; the null check comes first because the adapter may still
        // be unset.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        // Callers get the list with its first row laid out, so small positions can be read without
        // scrolling back.
        AppTestSupport.firstRowOnScreen(list);
        return list;
    }

    /** The shown row of the list at that position, scrolled to. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The short settle lets the scroll lay out the row. findViewHolderForAdapterPosition
        // returns null for a position that is not laid out, and the .itemView below would then
        // throw.
        AppTestSupport.settle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads a row's TextView by scrolling to it through row. The id must name a TextView in that
     * row's layout, or the cast fails.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The manager's open stores in the records, each its stylists (managerRole 0, 1) less its stations. */
    private static java.util.List<Long> gaps(SalonBackend backend, String managerId) {
        // Keeps only open stores (openStatus 1) of the given managerId, in record order, and maps
        // each to its in-service stylists minus its "station" value. For example, 3 stylists
        // against station 5 gives -2. The list's size is the open-store count and its sum the
        // total gap; the first element is read as the monitor's first row further down.
        return backend.records("managedStore").stream().map(o -> (com.alibaba.fastjson.JSONObject) o)
                .filter(s -> managerId.equals(s.getString("managerId")) && s.getIntValue("openStatus") == 1)
                .map(s -> staff(backend, s, java.util.List.of(0, 1)) - s.getIntValue("station"))
                .collect(java.util.stream.Collectors.toList());
    }

    /** The store's craftsmen in service of those roles (0, 1: its stylists; 1: its store managers). */
    private static long staff(SalonBackend backend, com.alibaba.fastjson.JSONObject store, java.util.List<Integer> roles) {
        // Counts craftsman records with status 1, the same storeId as the store and a managerRole
        // in roles. The store must carry a storeId, since it is the receiver of equals.
        return backend.records("craftsman").toJavaList(com.alibaba.fastjson.JSONObject.class).stream().filter(c -> c.getIntValue("status") == 1
                && store.getString("storeId").equals(c.getString("storeId")) && roles.contains(c.getIntValue("managerRole"))).count();
    }

    /**
     * Area manager's own report: store count and stylist gap are recounted, and the gap's button
     * must open the abnormal monitor for that manager.
     */
    @Test
    public void areaManagerReadsYesterdaysReportAndOpensTheStylistGap() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "areaManager");
        // With no extras the report shows the logged-in manager's own figures, which the
        // assertions below compare with manager "10005".
        DataListManagerActivity activity = Robolectric.buildActivity(DataListManagerActivity.class).setup().get();
        RecyclerView rows = list(activity, R.id.rcv_detail_info, 18);
        assertEquals("门店总数", text(rows, 0, R.id.tv_list_item_title));
        // Row 0's figure is the number of open stores, i.e. how many gaps there are.
        assertEquals(String.valueOf(gaps(backend, "10005").size()), text(rows, 0, R.id.tv_stat_count_info));
        // Row 8 shows the summed gap, negative values included.
        assertEquals(String.valueOf(gaps(backend, "10005").stream().mapToLong(g -> g).sum()), text(rows, 8, R.id.tv_stat_count_info));
        AppTestSupport.tap(row(rows, 8).findViewById(R.id.tv_stat_count_btn));
        // The tap does not start the activity itself; the shadow records the Intent so its target
        // and extras can be checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AbnormalMonitorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10005", next.getStringExtra("craftsmanId"));
    }

    /** The region manager's drill to a city manager's report: any manager's figures are counted from his records. */
    @Test
    public void regionManagerOpensACityManagersCountedReport() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "regionManager");
        // pageType -1 makes the list show managers under the logged-in one, each row naming a
        // place with its manager.
        Activity cities = Robolectric.buildActivity(CommonCityManagerActivity.class, new Intent().putExtra("pageType", -1)).setup().get();
        RecyclerView managers = list(cities, R.id.rv_list, 1);
        assertEquals("上海市（孙城市经理）", text(managers, 0, R.id.tv_manager_name));
        AppTestSupport.tap(row(managers, 0));
        // Building the report from the recorded Intent carries over whatever manager extras the
        // list put in, so its figures belong to manager "10006".
        DataListManagerActivity report = Robolectric.buildActivity(DataListManagerActivity.class, shadowOf(cities).getNextStartedActivity()).setup().get();
        RecyclerView rows = list(report, R.id.rcv_detail_info, 18);
        assertEquals("孙城市经理", ((TextView) report.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(String.valueOf(gaps(backend, "10006").size()), text(rows, 0, R.id.tv_stat_count_info));
        assertEquals(String.valueOf(gaps(backend, "10006").stream().mapToLong(g -> g).sum()), text(rows, 8, R.id.tv_stat_count_info));
        // 两人门店: the rows of its 详情 so marked
        AppTestSupport.tap(row(rows, 1).findViewById(R.id.tv_stat_count_btn));
        // Row 1's button opens the store detail, whose third column marks each store's kind.
        Activity detail = Robolectric.buildActivity(DataManagerDetailActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        RecyclerView shown = list(detail, R.id.rcv_detail_info, 1);
        // text() scrolls to each index in turn, so every row is read, not just those already on
        // screen.
        long two = java.util.stream.IntStream.range(0, shown.getAdapter().getItemCount()).filter(i -> text(shown, i, R.id.extraTv).equals("两人门店")).count();
        assertEquals(String.valueOf(two), text(rows, 1, R.id.tv_stat_count_info));
    }

    /**
     * Area manager picks the second store of today's list and checks its ranking tabs.
     */
    @Test
    public void managerPicksAStoreOfTodayAndSeesItsRanking() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "areaManager");
        TodayDataActivity activity = Robolectric.buildActivity(TodayDataActivity.class).setup().get();
        RecyclerView stores = list(activity, R.id.rcv_number_result, 2);
        assertEquals("示例门店(中山路店)", text(stores, 1, R.id.tv_store_name));
        AppTestSupport.tap(row(stores, 1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RankingListActivity.class.getName(), next.getComponent().getClassName());
        // The row at position 1 must hand over store "S004"; the ranking below is built from this
        // same Intent.
        assertEquals("S004", next.getStringExtra("storeId"));
        // 今日剪发业绩 and 本月剪发业绩: the store's stylists, the summary their total (no achievement records: 0)
        Activity ranking = Robolectric.buildActivity(RankingListActivity.class, next).setup().get();
        // Tab titles live in custom views, so the label is read from the tab's custom view rather
        // than from the tab's text.
        TextView label = ((TabLayout) ranking.findViewById(R.id.tab_layout)).getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        AppTestSupport.assertOnScreen(label); // the tab's title on its pill
        assertEquals("今日总单量", label.getText().toString());
        // Tabs 1 and 3 are visited; the hint check below tells them apart, tab 1 reading the day
        // and tab 3 the month.
        for (int tab : new int[] {1, 3}) {
            AppTestSupport.tap(((TabLayout) ranking.findViewById(R.id.tab_layout)).getTabAt(tab).view);
            // shownPage returns the pager's current page, because each tab has its own rank list
            // and hint.
            View page = AppTestSupport.shownPage(ranking.findViewById(R.id.vp_layout));
            RecyclerView rank = page.findViewById(R.id.rcv_rank_list);
            // Exactly two rows are expected, the store's stylists. The wait is on the count
            // because the page loads after the tab is tapped.
            AppTestSupport.waitFor(() -> rank.getAdapter().getItemCount() == 2);
            AppTestSupport.firstRowOnScreen(rank);
            assertEquals("陈发型师", text(rank, 0, R.id.tv_nickname));
            // With no achievement records both the row and the summary read zero.
            assertEquals("¥ 0", text(rank, 0, R.id.tv_rebate));
            assertEquals(tab == 1 ? "今日剪发业绩(汇总)：¥0 (已对账)" : "本月剪发业绩(汇总)：¥0 (已对账)",
                    ((TextView) page.findViewById(R.id.tv_hint)).getText().toString());
        }
    }

    /** 今日数据: a search that finds no store leaves none of the stores listed before. */
    @Test
    public void aSearchFindingNoStoreListsNone() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "areaManager");
        TodayDataActivity activity = Robolectric.buildActivity(TodayDataActivity.class).setup().get();
        // The wait for two rows ensures the cleared list really replaced earlier content.
        RecyclerView stores = list(activity, R.id.rcv_number_result, 2);
        ((EditText) activity.findViewById(R.id.edt_input_msg)).setText("没有这家店");
        AppTestSupport.tap(activity.findViewById(R.id.tv_search));
        // Waiting until no LoadingDialog is showing marks the search as finished. Otherwise an
        // empty list could be mistaken for the list mid-reload.
        AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        // The adapter's data list is checked directly, not the visible rows, so rows still on
        // screen do not count.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) stores.getAdapter()).getData().size());
    }

    /** 单量类型分析 (WB 28) of an area manager: his stores' achievements of today and the month, 剪发 (type 0), 染烫 (1) and both. */
    @Test
    public void areaManagerSeesOrderTypesOfTodayAndTheMonth() {
        SalonBackend backend = AppTestSupport.backend();
        // The analysis screen is reached through the main menu entry's Intent, as a user would
        // open it.
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "areaManager"));
        Activity activity = Robolectric.buildActivity(USalonAidDataAnalyzeActivity.class, AppTestSupport.openMenuEntry(main, "单量类型分析")).setup().get();
        RecyclerView rows = list(activity, R.id.rcv_my_list, 4);
        assertEquals("染烫", text(rows, 2, R.id.tv_aid_stat_type));
        // ISO date of the test machine's clock; both the backend's timestamps and this prefix must
        // use that form.
        String today = java.time.LocalDate.now().toString();
        // Today's row compares achievements whose createTime starts with today's date, type 0
        // only.
        assertEquals(achievements(backend, "10005", "createTime", today, 0), text(rows, 1, R.id.tv_aid_today_stat));
        // substring(0, 7) keeps the year and month, so sumDate values from any day of the month
        // match; type 1 only.
        assertEquals(achievements(backend, "10005", "sumDate", today.substring(0, 7), 1), text(rows, 2, R.id.tv_aid_month_stat));
    }

    /** The number of achievements of those types in the manager's stores whose field starts with the date. */
    private static String achievements(SalonBackend backend, String managerId, String field, String date, int... types) {
        // The set holds the stores of the manager, as AppTestSupport resolves them.
        java.util.Set<String> stores = AppTestSupport.managedStores(backend, managerId);
        // Every counted achievement needs the named field, since startsWith is called on it. types
        // is a varargs list, so passing 0, 1 counts both kinds. The count is returned as a String
        // to match the shown text directly.
        return String.valueOf(backend.records("achievement").stream().map(a -> (com.alibaba.fastjson.JSONObject) a).filter(a -> stores.contains(a.get("storeId"))
                && a.getString(field).startsWith(date) && java.util.Arrays.stream(types).anyMatch(t -> t == a.getIntValue("type"))).count());
    }

    /**
     * City manager drills from an area to its report and store table, then checks the resignation
     * list's counts.
     */
    @Test
    public void cityManagerOpensAnAreasReportAndResignationsFromTheAreaLists() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "cityManager");
        // 数据报表 (WB 43, managerRole > 2)
        Activity areas = Robolectric.buildActivity(CommonCityManagerActivity.class,
                new Intent().putExtra("pageType", -1)).setup().get();
        RecyclerView rows = list(areas, R.id.rv_list, 1);
        assertEquals("黄浦区（钱区经理）", text(rows, 0, R.id.tv_manager_name));
        AppTestSupport.tap(row(rows, 0));
        Intent next = shadowOf(areas).getNextStartedActivity();
        assertEquals(DataListManagerActivity.class.getName(), next.getComponent().getClassName());
        Activity report = Robolectric.buildActivity(DataListManagerActivity.class, next).setup().get();
        RecyclerView figures = list(report, R.id.rcv_detail_info, 18);
        // The drilled report shows the area manager "10005"'s figures, not the city manager's own.
        assertEquals(String.valueOf(gaps(backend, "10005").size()), text(figures, 0, R.id.tv_stat_count_info));
        assertEquals("钱区经理", ((TextView) report.findViewById(R.id.tv_title)).getText().toString());
        // 门店总数's 详情: that area manager's table, 合计 then a row a store of his
        AppTestSupport.tap(row(figures, 0).findViewById(R.id.tv_stat_count_btn));
        Activity table = Robolectric.buildActivity(MyTableActivity.class, shadowOf(report).getNextStartedActivity()).setup().get();
        android.widget.ListView stores = table.findViewById(R.id.left_container_listview);
        // Unlike gaps, this takes every store of the manager whatever its openStatus, in record
        // order.
        java.util.List<String> names = backend.records("managedStore").toJavaList(com.alibaba.fastjson.JSONObject.class).stream()
                .filter(s -> "10005".equals(s.getString("managerId"))).map(s -> s.getString("storeName")).collect(java.util.stream.Collectors.toList());
        // The table's first left cell is a total row, so the expected list gets it at index 0.
        names.add(0, "合计");
        // Waits for an exact count, so any extra or missing store fails here before the per-row
        // check.
        AppTestSupport.waitFor(() -> stores.getAdapter() != null && stores.getAdapter().getCount() == names.size());
        for (int i = 0; i < names.size(); i++) {
            // Items are TableModel objects; the left name is the store column.
            assertEquals(names.get(i), ((com.prilarex.plus.internal.core.bean.TableModel) stores.getAdapter().getItem(i)).getLeftName());
        }

        // 离职上报 (WB 42): the month's resignations by area
        Activity resignations = Robolectric.buildActivity(CommonCityManagerActivity.class,
                new Intent().putExtra("pageType", 1)).setup().get();
        // pageType 1 turns the same list activity into the resignation counts per area.
        RecyclerView counts = list(resignations, R.id.rv_list, 1);
        assertEquals("1", text(counts, 0, R.id.tv_rate_value));
        AppTestSupport.tap(row(counts, 0));
        next = shadowOf(resignations).getNextStartedActivity();
        // The row's tap passes pageType 26 and the area manager's id on to the next screen.
        assertEquals(26, next.getIntExtra("pageType", 0));
        assertEquals("10005", next.getStringExtra("craftsmanId"));
    }

    @Test
    public void areaManagerDrillsDownTheReport() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "areaManager");
        DataListManagerActivity report = Robolectric.buildActivity(DataListManagerActivity.class).setup().get();
        // At least 18 rows are needed because positions up to 17 are read below.
        RecyclerView rows = list(report, R.id.rcv_detail_info, 18);

        // each figure is the number of its 详情's rows (a rate: their 实际 over their 标准出勤); 两人/缺店长/待开业门店 share one list
        for (int pos : new int[] {1, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17}) {
            AppTestSupport.tap(row(rows, pos).findViewById(R.id.tv_stat_count_btn));
            Intent opened = shadowOf(report).getNextStartedActivity();
            // Positions 14 to 17 open the attendance detail activity, the rest the manager detail.
            // The cast satisfies buildActivity's generic bound.
            Activity detail = Robolectric.buildActivity((Class<? extends Activity>) (pos > 13 ? DataAttendBarberDetailActivity.class : DataManagerDetailActivity.class), opened).setup().get();
            RecyclerView shown = detail.findViewById(R.id.rcv_detail_info);
            // Also ends when the no-data view shows, so a detail with no rows does not hang the
            // wait.
            AppTestSupport.waitFor(() -> shown.getAdapter().getItemCount() > 0 || detail.findViewById(R.id.include_list_no_data).getVisibility() == View.VISIBLE);
            java.util.List<String> cells = new java.util.ArrayList<>();
            int standard = 0, actual = 0;
            for (int i = 0; i < shown.getAdapter().getItemCount(); i++) {
                // Each row becomes "name|extra" so the position 1 case can compare name and kind
                // in one list.
                cells.add(text(shown, i, R.id.nameTv) + "|" + text(shown, i, R.id.extraTv));
                // Only attendance rows carry numeric value and extra cells; parseInt fails if they
                // hold anything else.
                standard += pos > 13 ? Integer.parseInt(text(shown, i, R.id.valueTv)) : 0;
                actual += pos > 13 ? Integer.parseInt(text(shown, i, R.id.extraTv)) : 0;
            }
            // Positions 14 and 16 are rates: actual 7 over standard 8 gives 87.5, rounded to
            // "88%". Every other figure is the row count.
            String counted = pos == 14 || pos == 16 ? Math.round(actual * 100.0 / standard) + "%" : String.valueOf(cells.size());
            if (pos == 1) { // his stores by getDataReport's rules, their kind in the third column
                java.util.List<String> kinds = new java.util.ArrayList<>();
                for (com.alibaba.fastjson.JSONObject store : backend.records("managedStore").toJavaList(com.alibaba.fastjson.JSONObject.class)) {
                    String name = store.getString("storeName") + "|";
                    boolean open = "10005".equals(store.getString("managerId")) && store.getIntValue("openStatus") == 1;
                    // An open store can be listed twice, once here and once as lacking a manager,
                    // and the detail must list it the same way.
                    if (open && staff(backend, store, java.util.List.of(0, 1)) == 2) kinds.add(name + "两人门店");
                    if (open && staff(backend, store, java.util.List.of(1)) == 0) kinds.add(name + "缺店长门店");
                    // Store kinds are added per store in record order, so the detail's rows must
                    // follow that order too.
                    if ("10005".equals(store.getString("managerId")) && store.getIntValue("openStatus") == 0) kinds.add(name + "待开业门店");
                }
                assertEquals(kinds, cells);
                // Report rows 1 to 3 count these kinds. Cells with two "两人门店", one "缺店长门店" and one
                // "待开业门店" read 2, 2 and 1.
                java.util.List<java.util.List<String>> counts = java.util.List.of(java.util.List.of("两人门店"),
                        java.util.List.of("缺店长门店", "待开业门店"), java.util.List.of("待开业门店")); // 缺店长门店 counts the 待开业 ones too
                for (int kind = 1; kind <= 3; kind++) {
                    java.util.List<String> of = counts.get(kind - 1);
                    // split takes the text after the bar, the kind.
                    assertEquals(text(rows, kind, R.id.tv_stat_count_info), String.valueOf(cells.stream().filter(c -> of.contains(c.split("\\|")[1])).count()));
                }
                // Skips the generic check, since row 1's figure is not this detail's row count.
                continue;
            }
            assertEquals(text(rows, pos, R.id.tv_stat_count_info), counted);
            // Position 15's first row opens a day view; the chosen date comes from the report's
            // Intent opened above.
            if (pos == 15) { // 明细 of the first store: its craftsmen who punched on the day, and those who did not
                AppTestSupport.tap(row(shown, 0).findViewById(R.id.toDetailTv));
                Intent days = shadowOf(detail).getNextStartedActivity();
                RecyclerView day = list(Robolectric.buildActivity(DataAttendInfoDetailActivity.class, days).setup().get(), R.id.rcv_detail_info, 1);
                long[] punched = {0, 0};
                // Index 0 counts stylists (managerRole 0) of that store with a punch on
                // selectDate, index 1 those without. An array is used because the lambda can only
                // update a captured array, not a local.
                backend.records("craftsman").toJavaList(com.alibaba.fastjson.JSONObject.class).stream()
                        .filter(c -> c.getIntValue("managerRole") == 0 && days.getStringExtra("storeId").equals(c.getString("storeId")))
                        .forEach(c -> punched[backend.records("punch").toJavaList(com.alibaba.fastjson.JSONObject.class).stream().anyMatch(p -> c.getString("craftsmanId")
                                .equals(p.getString("craftsmanId")) && opened.getStringExtra("selectDate").equals(p.getString("day"))) ? 0 : 1]++);
                assertEquals(punched[0] + "|" + punched[1], text(day, 0, R.id.valueTv) + "|" + text(day, 0, R.id.extraTv));
            }
        }

        // 发型师缺口: the abnormal monitor's rows for the day
        AppTestSupport.tap(row(rows, 8).findViewById(R.id.tv_stat_count_btn));
        // Row 8's button opens the monitor.
        Activity monitor = Robolectric.buildActivity(AbnormalMonitorActivity.class,
                shadowOf(report).getNextStartedActivity()).setup().get();
        RecyclerView gaps = list(monitor, R.id.rcv_detail_info, 2);
        // The local RecyclerView named gaps does not hide the method, since Java keeps variable
        // and method names apart.
        assertEquals(String.valueOf(gaps(backend, "10005").get(0)), text(gaps, 0, R.id.tv_text_two));
        assertEquals("发型师缺口", ((TextView) monitor.findViewById(R.id.tv_choice_type)).getText().toString());
    }

    @Test
    public void cityManagerReadsTodaysStoresOrderTypesAndTheMonthsFigures() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "cityManager");
        // Marking the order paid before any screen is built lets both the ranking's order count
        // and the month analysis include it.
        backend.markPaid("O003"); // 张小剪's open order: its achievement reaches the ranking's count
        TodayDataActivity today = Robolectric.buildActivity(TodayDataActivity.class).setup().get();
        RecyclerView stores = list(today, R.id.rcv_number_result, 2);
        assertEquals("示例门店(中山路店)", text(stores, 0, R.id.tv_store_name));
        // 人民路店's 今日总单量 counts its paid orders of today, as its 今日单量 tile does
        assertEquals("示例门店(人民路店)", text(stores, 1, R.id.tv_store_name));
        AppTestSupport.tap(row(stores, 1));
        // Row 1 was tapped; the hint below is compared with store "S001"'s paid orders.
        Activity ranking = Robolectric.buildActivity(RankingListActivity.class, shadowOf(today).getNextStartedActivity()).setup().get();
        View page = AppTestSupport.shownPage(ranking.findViewById(R.id.vp_layout));
        AppTestSupport.waitFor(() -> ((RecyclerView) page.findViewById(R.id.rcv_rank_list)).getAdapter().getItemCount() > 0);
        // Counts orders with payStatus 1 for store "S001" created today.
        long paid = backend.records("order").stream().map(o -> (com.alibaba.fastjson.JSONObject) o).filter(o -> o.getIntValue("payStatus") == 1
                && "S001".equals(o.getString("storeId")) && o.getString("createTime").startsWith(java.time.LocalDate.now().toString())).count();
        assertEquals("今日总单量(汇总)：" + paid + "单", ((TextView) page.findViewById(R.id.tv_hint)).getText().toString());
        // 单量类型分析 (WB 28)
        USalonAidDataAnalyzeActivity types = Robolectric.buildActivity(USalonAidDataAnalyzeActivity.class).setup().get();
        // Row 3 sums both types over the month for manager "10006", which includes O003's
        // achievement.
        assertEquals(achievements(backend, "10006", "sumDate", java.time.LocalDate.now().toString().substring(0, 7), 0, 1),
                text(list(types, R.id.rcv_my_list, 4), 3, R.id.tv_aid_month_stat)); // with O003's, paid above
        // 门店数据 (WB 53)
        DataResultsActivity results = Robolectric.buildActivity(DataResultsActivity.class,
                new Intent().putExtra("index", 0).putExtra("type", 1)).setup().get();
        RecyclerView figures = list(results, R.id.rv_content_one, 2);
        // The second grid must hold exactly four figures once loaded.
        assertEquals(4, list(results, R.id.rv_content_two, 4).getAdapter().getItemCount());
        // 营业额 drills into 总业绩: the days of the city's two stores, which add up to it
        AppTestSupport.tap(row(figures, 0));
        Activity days = Robolectric.buildActivity(DataDetailsActivity.class, shadowOf(results).getNextStartedActivity()).setup().get();
        RecyclerView rows = list(days, R.id.rv_content, 1);
        assertEquals("总业绩(元)", ((TextView) days.findViewById(R.id.tv_line_title)).getText().toString());
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Values are shown with a trailing "元", removed before parsing.
            sum = sum.add(new BigDecimal(text(rows, i, R.id.tv_value).replace("元", "")));
        }
        // compareTo ignores scale, so "10.0" and "10.00" still match where BigDecimal.equals would
        // fail.
        assertEquals(0, sum.compareTo(new BigDecimal(text(figures, 0, R.id.tv_day_num_hint))));
    }
}
