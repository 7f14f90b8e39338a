/*
 * Checks the managers' task centre in MainActivity and the performance screens it leads to,
 * recomputing most expected figures from backend records instead of fixing them. taskCentre logs
 * in, writes task_count and opens MainActivity, keeping it in main so a test can read which
 * activity a tap started; groups, centre and cell locate the shown TaskManagementFragment's group
 * list and a group's first cell. ofTheMonth, paid, target, completion, ahead and progress derive
 * the current month's figures from the order, storeManageDetail and store collections, so the
 * assertions follow the calendar. assertRanked and place compare those figures with the ranking
 * screens.
 */
package com.prilarex.plus.internal.quality;

import static com.prilarex.plus.internal.AppTestSupport.shownPage;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AuditNotificationActivity;
import com.prilarex.plus.internal.ui.activity.CityPersonnelIncreaseActivity;
import com.prilarex.plus.internal.ui.activity.CommonCityManagerActivity;
import com.prilarex.plus.internal.ui.activity.CreateManagementPlanActivity;
import com.prilarex.plus.internal.ui.activity.DataManagerDetailActivity;
import com.prilarex.plus.internal.ui.activity.DataResultsActivity;
import com.prilarex.plus.internal.ui.activity.InnSupervisionActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.MaterialFollowDetailActivity;
import com.prilarex.plus.internal.ui.activity.PerformanceManagementActivity;
import com.prilarex.plus.internal.ui.activity.PerformanceManagementCityListActivity;
import com.prilarex.plus.internal.ui.activity.TrailHistoryActivity;
import com.prilarex.plus.internal.ui.fragment.TaskManagementFragment;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The manager's task centre (MainActivity's tab 0 for managerRole 2 and 4) and performance management. */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest extends QualityTestBase {

    /**
     * Set by taskCentre or by a test directly; shadowOf(main) reports the activity a tap on the
     * task centre started.
     */
    MainActivity main;

    /** Tab 0 of MainActivity as the role sees it after logging in. */
    RecyclerView taskCentre(String role) {
        // Seven zero counts, one per list as the area and city manager tests index them, so no
        // list starts with a dot.
        return taskCentre(role, "[0,0,0,0,0,0,0]");
    }

    /** The same with the unread counts that the task pushes leave in task_count after the login. */
    RecyclerView taskCentre(String role, String counts) {
        Intent started = login(role);
        // Written between login and openMain, so these counts are in place when MainActivity first
        // builds the task centre.
        PreferencesUtils.put("task_count", counts);
        main = AppTestSupport.openMain(started);
        return groups(main);
    }

    /** The task groups of MainActivity's task centre. */
    static RecyclerView groups(MainActivity main) {
        // The fragment's view exists only after MainActivity has attached it, so centre is polled
        // until it stops returning null.
        AppTestSupport.waitFor(() -> centre(main) != null);
        // Every role's task centre checked here has at least two groups.
        return list(centre(main), R.id.rv_content, 2);
    }

    static View centre(MainActivity main) {
        // Only a TaskManagementFragment whose view is shown counts, which skips the fragments of
        // MainActivity's other tabs.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskManagementFragment && f.getView() != null && f.getView().isShown()) {
                return f.getView();
            }
        }
        return null;
    }

    /** The first cell of a task group. */
    static View cell(RecyclerView groups, int group) {
        // row scrolls the group into view first; each group holds its cells in a nested rv_task
        // list.
        return AppTestSupport.firstRowOnScreen(row(groups, group).findViewById(R.id.rv_task));
    }

    /** The number of this month's records of coll (their field's month) in the manager's stores (managedStore) that pass the filter. */
    String ofTheMonth(String managerId, String coll, String field, java.util.function.Predicate<JSONObject> filter) {
        // Only records whose storeId is among the manager's stores are counted.
        java.util.Set<String> stores = AppTestSupport.managedStores(backend, managerId);
        // The field's text must start with the current yyyy-MM; a missing field becomes "null" and
        // never matches. The count is returned as a String so it can be compared with a TextView's
        // text directly.
        return String.valueOf(backend.records(coll).stream().map(o -> (JSONObject) o).filter(o -> stores.contains(o.get("storeId"))
                && String.valueOf(o.get(field)).startsWith(java.time.YearMonth.now().toString()) && filter.test(o)).count());
    }

    /** A store's paid orders of the month (累计单量). */
    long paid(String storeId) {
        // fastjson's getIntValue gives 0 for a missing payStatus, so a record without it counts as
        // unpaid.
        return backend.records("order").stream().map(o -> (JSONObject) o).filter(o -> storeId.equals(o.getString("storeId")) && o.getIntValue("payStatus") == 1
                && o.getString("createTime").startsWith(java.time.YearMonth.now().toString())).count();
    }

    /** A store's target of the month (plan data: its storeManageDetail row). */
    BigDecimal target(String storeId) {
        // get() throws NoSuchElementException for a store without a storeManageDetail row, so this
        // serves only stores that have a target.
        return backend.records("storeManageDetail").stream().map(o -> (JSONObject) o).filter(o -> storeId.equals(o.getString("storeId")))
                .findFirst().get().getBigDecimal("targetNumber");
    }

    /** A store's completion: its 累计单量 over its target, to the hundredth of a percent. */
    BigDecimal completion(String storeId) {
        // Four decimal places with HALF_UP: 8 paid of a 300 target gives 0.026666…, kept as
        // 0.0267. A zero target throws ArithmeticException.
        return BigDecimal.valueOf(paid(storeId)).divide(target(storeId), 4, RoundingMode.HALF_UP);
    }

    /** A rate as the app shows it: a percent with two decimals at most (0.0267: 2.67%). */
    static String percent(BigDecimal rate) {
        // The float product can come out as 2.6699998 rather than 2.67, so it goes through the
        // app's own two-decimal helper, which yields the same string the rows show.
        return CommonHelper.getDecimal2PointValue(String.valueOf(rate.floatValue() * 100)) + "%";
    }

    String storeName(String storeId) {
        // Throws NoSuchElementException for an id with no store record.
        return backend.records("store").stream().map(o -> (JSONObject) o).filter(o -> storeId.equals(o.getString("storeId"))).findFirst().get().getString("storeName");
    }

    /** A store ranking's rows: the stores by their completion, greatest first, each its rate as a percent. */
    void assertRanked(RecyclerView rows, String... storeIds) {
        // Stream sorting on an ordered stream is stable, so stores with equal completion keep the
        // order they were passed in.
        java.util.List<String> ranked = java.util.Arrays.stream(storeIds).sorted(java.util.Comparator.comparing(this::completion).reversed())
                .collect(java.util.stream.Collectors.toList());
        for (int i = 0; i < ranked.size(); i++) {
            String id = ranked.get(i);
            assertEquals(storeName(id), text(row(rows, i), R.id.tv_manager_name));
            assertEquals(percent(completion(id)), text(row(rows, i), R.id.tv_rate_value));
        }
    }

    /** A store's place in a shown ranking: its row's position, counted from 1. */
    static int place(RecyclerView rows, String storeName) {
        // The loop has no end condition: it relies on the name being in the list and keeps asking
        // row for later positions until it finds it.
        for (int i = 0; ; i++) {
            if (storeName.equals(text(row(rows, i), R.id.tv_manager_name))) {
                return i + 1;
            }
        }
    }

    /** A store's 进度: its 累计单量 less the target's share of the month's days gone (below 0: 不达标). */
    int ahead(String storeId) {
        int all = java.time.YearMonth.now().lengthOfMonth();
        // paid × days − target × today, over days, rounded to whole orders: a 300 target on day 10
        // of a 30-day month with 8 paid gives (240 − 3000) / 30 = −92.
        return BigDecimal.valueOf(paid(storeId) * all).subtract(target(storeId).multiply(BigDecimal.valueOf(java.time.LocalDate.now().getDayOfMonth())))
                .divide(BigDecimal.valueOf(all), 0, RoundingMode.HALF_UP).intValue();
    }

    /** A store's progress as its row reads it. */
    String progress(String storeId) {
        int ahead = ahead(storeId);
        // −92 reads 落后进度92单; only a positive lead gets 超, so 0 reads 落后进度0单.
        return (ahead > 0 ? "超" : "落后") + "进度" + Math.abs(ahead) + "单";
    }

    /** The performance footer, below the task groups. */
    static View footer(RecyclerView groups) {
        // The footer is the adapter's last item; it is scrolled to, then polled until shown.
        View footer = row(groups, groups.getAdapter().getItemCount() - 1);
        AppTestSupport.waitFor(footer::isShown);
        return footer;
    }

    @Test
    public void openingATaskListMarksItReadAndOpensItForTheMonth() {
        // The first two lists start unread; the visits cell shows its dot (tv_time_out) before the
        // tap.
        RecyclerView groups = taskCentre("areaManager", "[1,1,0,0,0,0,0]");
        assertEquals("巡店", text(row(groups, 0), R.id.tv_task_type));
        View visits = cell(groups, 0);
        assertEquals("3", text(visits, R.id.tv_task_num)); // his supervise records of the month: 3 open of 4
        assertEquals("/4", text(visits, R.id.tv_task_sum_value));
        assertEquals(View.VISIBLE, visits.findViewById(R.id.tv_time_out).getVisibility());
        tap(visits);
        // The started intent carries the same type and date that SupervisionTest.tasks sends.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InnSupervisionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        assertEquals(SupervisionTest.MONTH, next.getStringExtra("date"));
        // Opening the visits list clears only its own entry, and its dot disappears with it.
        assertEquals("[0,1,0,0,0,0,0]", PreferencesUtils.getString("task_count"));
        assertEquals(View.GONE, visits.findViewById(R.id.tv_time_out).getVisibility());
    }

    /** 稽核 counts the audits its list shows, and moves when one of them is followed up. */
    @Test
    public void auditCellCountsItsListAndMovesWhenOneIsFollowedUp() {
        // No task_count is written here, so the task centre starts from whatever login leaves
        // behind.
        Intent started = login("areaManager");
        main = AppTestSupport.openMain(started);
        RecyclerView groups = groups(main);
        assertEquals("稽核", text(row(groups, 2), R.id.tv_task_type));
        assertEquals("2", text(cell(groups, 2), R.id.tv_task_num));
        // For the area manager the audit group is the third group; the city manager's is the
        // second.
        assertEquals("/3", text(cell(groups, 2), R.id.tv_task_sum_value)); // as its tabs 待跟进(2), 已跟进(1)
        tap(cell(groups, 2));
        AuditNotificationActivity audits = next(main, AuditNotificationActivity.class);
        RecyclerView open = list(shownPage(audits.findViewById(R.id.vp_layout)), R.id.rcv_my_store, 2);
        AppTestSupport.waitFor(() -> "待跟进(2)".equals(text(audits.findViewById(R.id.tab_layout), R.id.tv_content))); // his of the month, as the list (not last month's AU4)
        // AuditTest.openHandling opens the handling dialog for the first open audit, which is AU1.
        AuditTest.openHandling(audits, row(open, 0));
        Dialog handling = ShadowDialog.getLatestDialog();
        ((EditText) handling.findViewById(R.id.edit_reason)).setText("已整改");
        tap(handling.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> record("audit", "id", "AU1").getIntValue("status") == 1);
        // MainActivity is reopened to read fresh counts: one audit remains open and the total
        // stays at 3.
        View moved = cell(groups(AppTestSupport.openMain(started)), 2);
        assertEquals("1", text(moved, R.id.tv_task_num));
        assertEquals("/3", text(moved, R.id.tv_task_sum_value));
    }

    @Test
    public void aListWithOverdueTasksStaysUnread() {
        RecyclerView groups = taskCentre("areaManager", "[0,1,0,0,0,0,0]");
        View followUps = cell(groups, 1);
        tap(followUps);
        // Unlike the visits list, tapping this one leaves both its task_count entry and its dot as
        // they were, although it still starts the type 1 list.
        assertEquals("[0,1,0,0,0,0,0]", PreferencesUtils.getString("task_count"));
        assertEquals(View.VISIBLE, followUps.findViewById(R.id.tv_time_out).getVisibility());
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
    }

    /** The store manager's task tab counts the lists with a dot: opening one without a dot leaves the count. */
    @Test
    public void openingATaskListWithoutADotKeepsTheTabsCount() {
        Intent started = login("storeManager");
        // The store manager's array has nine entries rather than seven.
        PreferencesUtils.put("task_count", "[0,0,0,0,0,0,1,0,0]"); // an unread 稽核整改 (its dataType 6)
        main = AppTestSupport.openMain(started);
        TabLayout tabs = main.findViewById(R.id.new_tab_layout);
        AppTestSupport.waitFor(() -> tabs.getTabCount() == 4);
        // The task page is the fourth tab; its badge counts the lists that carry a dot.
        tap(tabs.getTabAt(3).view);
        RecyclerView groups = list(shownPage(main.findViewById(R.id.viewpager_queued)), R.id.rv_content, 3);
        TextView badge = tabs.getTabAt(3).getCustomView().findViewById(R.id.tv_count);
        AppTestSupport.waitFor(() -> badge.isShown() && "1".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, cell(groups, 0).findViewById(R.id.tv_time_out).getVisibility());
        View materials = cell(groups, 1);
        assertEquals("物料跟进", text(materials, R.id.tv_item_name));
        assertEquals(View.GONE, materials.findViewById(R.id.tv_time_out).getVisibility());
        // Opening a list without a dot starts MaterialFollowDetailActivity and leaves the unread
        // count untouched.
        tap(materials);
        assertEquals(MaterialFollowDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(badge.isShown()); // 稽核整改 is still unread
        assertEquals("1", badge.getText().toString());
    }

    /** 业绩管理 of the area manager: a store behind its target gets a management plan. */
    @Test
    public void areaManagerMakesAPlanForAStoreBehindItsTarget() {
        // The backend is created before login, and login builds one only when none exists, so the
        // paid order is in place before the task centre loads.
        backend = AppTestSupport.backend();
        backend.markPaid("O003"); // a paid order of the month: 累计单量 counts it
        RecyclerView groups = taskCentre("areaManager");
        View footer = footer(groups);
        assertEquals("门店达标率80%，加油哦！", text(footer, R.id.tip));
        String paid = ofTheMonth("10005", "order", "createTime", o -> o.getIntValue("payStatus") == 1);
        assertEquals(paid, text(footer, R.id.tv_cumulative_number));
        // The footer's rate is 累计单量 over the area's target held in SM1's areaStoreOrderData.
        BigDecimal target = record("statStoreManage", "id", "SM1").getJSONObject("areaStoreOrderData").getBigDecimal("targetNumber");
        String rate = percent(new BigDecimal(paid).divide(target, 4, RoundingMode.HALF_UP)); // 8 of 300: 2.67%
        // The progress figure arrives after the footer first shows, so it is polled.
        AppTestSupport.waitFor(() -> rate.equals(text(footer, R.id.tv_progress)));
        tap(footer.findViewById(R.id.tv_rank)); // 业绩排名: the areas of his city
        // Each ranking link opens PerformanceManagementCityListActivity, and the footer's rank
        // text equals the area's place in that list.
        RecyclerView areas = list(next(main, PerformanceManagementCityListActivity.class).getWindow().getDecorView(), R.id.rv_list, 1);
        assertEquals("排名第" + place(areas, "钱区经理"), text(footer, R.id.tv_rank)); // his area's place there
        tap(footer.findViewById(R.id.tv_personnel_increase_rank_pm_mainpage)); // 人员净增排名: the areas by their 净增
        RecyclerView byIncrease = list(next(main, PerformanceManagementCityListActivity.class).getWindow().getDecorView(), R.id.rv_list, 1);
        assertEquals("排名第" + place(byIncrease, "钱区经理"), text(footer, R.id.tv_personnel_increase_rank_pm_mainpage));
        View figures = footer.findViewById(R.id.rv_content_pm);
        // The figures list sits low in the footer, so it is scrolled into view before its rows are
        // read.
        AppTestSupport.scrolledTo(figures);
        assertEquals(ofTheMonth("10005", "dimissionReport", "dimissionDate", o -> o.getIntValue("apprlStatus") == 1),
                text(row(list(footer, R.id.rv_content_pm, 5), 1), R.id.right_txt)); // 离职: the approved resignations
        View assigned = row(list(footer, R.id.rv_content_pm, 5), 3);
        assertEquals("人工分配", text(assigned, R.id.left_txt));
        tap(assigned);
        DataManagerDetailActivity assignments = next(main, DataManagerDetailActivity.class);
        RecyclerView assignedRows = list(assignments.getWindow().getDecorView(), R.id.rcv_detail_info, 1);
        assertEquals("人工分配", text(row(assignedRows, 0), R.id.extraTv));
        // The footer figure equals the number of rows the detail screen lists.
        assertEquals(String.valueOf(assignedRows.getAdapter().getItemCount()), text(assigned, R.id.right_txt)); // the figure: its rows
        assertEquals("人工分配", text(assignments.getWindow().getDecorView(), R.id.tv_title));
        tap(footer.findViewById(R.id.rl_bottom));
        // rl_bottom opens the store list; its first tab shows the stores behind their target.
        PerformanceManagementActivity stores = next(main, PerformanceManagementActivity.class);
        RecyclerView behind = list(shownPage(stores.findViewById(R.id.vp_layout)), R.id.rcv_my_store, 1);
        assertEquals("示例门店(人民路店)", text(row(behind, 0), R.id.tv_name));
        assertEquals("制定管理方案", text(row(behind, 0), R.id.tv_plan));
        assertEquals(progress("S001"), text(row(behind, 0), R.id.tv_rank_name)); // O003 paid counts
        java.util.Set<String> his = AppTestSupport.managedStores(backend, "10005"); // his stores alone (not 淮海路店), split by their counted 进度
        // A store is behind when its ahead figure is below 0; stores at exactly 0 count as 达标.
        java.util.List<String> late = his.stream().filter(id -> ahead(id) < 0).map(this::storeName).collect(java.util.stream.Collectors.toList());
        TabLayout tabs = stores.findViewById(R.id.tab_layout);
        AppTestSupport.waitFor(() -> ("不达标(" + late.size() + ")").equals(text(tabs.getTabAt(0).getCustomView(), R.id.tv_tab)));
        assertEquals("达标(" + (his.size() - late.size()) + ")", text(tabs.getTabAt(1).getCustomView(), R.id.tv_tab));
        assertEquals(late.size(), SupervisionTest.rows(behind));
        // Every row must be one of the late stores; their order is not checked.
        for (int i = 0; i < late.size(); i++) {
            assertTrue(late.contains(text(row(behind, i), R.id.tv_name)));
        }
        // tv_save opens the ranking of all his stores by completion.
        tap(stores.findViewById(R.id.tv_save)); // 门店排名: every store of his
        PerformanceManagementCityListActivity rank = next(stores, PerformanceManagementCityListActivity.class);
        RecyclerView ranked = list(rank.getWindow().getDecorView(), R.id.rv_list, 2);
        assertRanked(ranked, "S001", "S004");
        tap(row(behind, 0).findViewById(R.id.tv_plan));
        TrailHistoryActivity plans = next(stores, TrailHistoryActivity.class);
        tap(plans.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        CreateManagementPlanActivity plan = next(plans, CreateManagementPlanActivity.class);
        AppTestSupport.waitFor(() -> "示例门店(人民路店)".equals(text(plan.getWindow().getDecorView(), R.id.tv_store_name)));
        // The plan screen's ranking is the store's place in the ranking just opened.
        assertEquals("门店排名：" + place(ranked, "示例门店(人民路店)"), text(plan.getWindow().getDecorView(), R.id.tv_store_ranking)); // its row's rank: its place there
        RecyclerView people = plan.findViewById(R.id.rv_select_person);
        AppTestSupport.waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 3); // the store's staff
        // All three staff start chosen; tapping the first one's check removes it, leaving two ids.
        tap(AppTestSupport.firstRowOnScreen(people).findViewById(R.id.barber_checked_view)); // all start chosen: the first leaves
        ((EditText) plan.findViewById(R.id.edit_reason)).setText("新人较多，加强带教");
        tap(plan.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(plan::isFinishing);
        // The new plan is read at index 1, which assumes it is appended after one existing
        // storeProgramme record.
        JSONObject added = backend.records("storeProgramme").getJSONObject(1);
        assertEquals("S001", added.getString("storeId"));
        assertEquals("新人较多，加强带教", added.getString("dataAnalysis"));
        // An area manager's plan for a store gets type 1; a store manager's own plan gets type 0.
        assertEquals(1, added.getIntValue("type"));
        assertTrue(added.getString("followUpIds").contains("10011"));
        // followUpIds is comma-separated, with one id for each staff member still chosen.
        assertEquals(people.getAdapter().getItemCount() - 1, added.getString("followUpIds").split(",").length);
        // The plan list behind the create screen shows the new plan without being reopened.
        RecyclerView made = list(shownPage(plans.findViewById(R.id.vp_layout)), R.id.rv_list, 1);
        assertEquals("门店管理方案", text(row(made, 0), R.id.tv_type));
    }

    /** 业绩管理 of the city manager: its areas, an area's stores, and the net increase of staff. */
    @Test
    public void cityManagerSeesItsAreasAndTheirStores() {
        RecyclerView groups = taskCentre("cityManager");
        // For the city manager the audit group sits at index 1, after visits.
        assertEquals("稽核", text(row(groups, 1), R.id.tv_task_type));
        assertEquals("2", text(cell(groups, 1), R.id.tv_task_num)); // AU1, AU2 open of its three
        assertEquals("3", text(cell(groups, 0), R.id.tv_task_num)); // his area's open visits, as its row below
        assertEquals("/4", text(cell(groups, 0), R.id.tv_task_sum_value));
        tap(cell(groups, 0));
        // Tapping the visits cell opens the list of areas rather than InnSupervisionActivity; each
        // area's row shows its open count.
        CommonCityManagerActivity visitAreas = next(main, CommonCityManagerActivity.class);
        View area = row(list(visitAreas.getWindow().getDecorView(), R.id.rv_list, 1), 0);
        assertEquals("黄浦区（钱区经理）", text(area, R.id.tv_manager_name));
        assertEquals("3", text(area, R.id.tv_rate_value));
        tap(area);
        // Tapping an area opens that area's visit list, whose three rows match the count.
        InnSupervisionActivity visits = next(visitAreas, InnSupervisionActivity.class);
        assertEquals(3, SupervisionTest.rows(SupervisionTest.shownList(visits, 3)));
        View footer = footer(groups);
        assertEquals("区域达标率60%，门店达标率50%，加油哦！", text(footer, R.id.tip));
        tap(footer.findViewById(R.id.tv_personnel_increase_pm_mainpage));
        CityPersonnelIncreaseActivity increase = next(main, CityPersonnelIncreaseActivity.class);
        RecyclerView areasIncrease = list(increase.getWindow().getDecorView(), R.id.recyclerView, 1);
        assertEquals("钱区经理", text(row(areasIncrease, 0), R.id.tv_craftman_name));
        // The predicate accepts every craftsman, so only the entryDate month and the area
        // manager's stores decide the count.
        assertEquals(ofTheMonth("10005", "craftsman", "entryDate", c -> true), text(row(areasIncrease, 0), R.id.right_txt)); // 入职
        // The toolbar's first child is taken to be its navigation button; tapping it finishes the
        // activity.
        tap(((Toolbar) increase.findViewById(R.id.toolBar)).getChildAt(0)); // its back arrow
        assertTrue(increase.isFinishing());

        tap(footer.findViewById(R.id.tv_performance_management));
        PerformanceManagementActivity areas = next(main, PerformanceManagementActivity.class);
        RecyclerView behind = list(shownPage(areas.findViewById(R.id.vp_layout)), R.id.rcv_my_store, 1);
        assertEquals("钱区经理", text(row(behind, 0), R.id.tv_name));
        // An area's tv_performance opens the same activity again, this time listing that area's
        // stores.
        tap(row(behind, 0).findViewById(R.id.tv_performance));
        PerformanceManagementActivity stores = next(areas, PerformanceManagementActivity.class);
        RecyclerView areaStores = list(shownPage(stores.findViewById(R.id.vp_layout)), R.id.rcv_my_store, 1);
        assertEquals("示例门店(人民路店)", text(row(areaStores, 0), R.id.tv_name));
        // For a store that already has a plan the row offers 查看管理方案.
        assertEquals("查看管理方案", text(row(areaStores, 0), R.id.tv_plan));
    }

    /** The store manager's 任务 page among the queue's tabs: 同市排名, 业绩目标 and a plan of his own. */
    @Test
    public void storeManagerRanksHisStoreAndPlansItsManagement() {
        backend = AppTestSupport.backend();
        // Written before login, for the same reason as O003 in the area manager's test.
        backend.markPaid("O012"); // 淮海路店's first paid order of the month: 1 of 20 puts it ahead of 人民路店
        main = AppTestSupport.openMain(login("storeManager"));
        TabLayout tabs = main.findViewById(R.id.new_tab_layout);
        AppTestSupport.waitFor(() -> tabs.getTabCount() == 4);
        tap(tabs.getTabAt(3).view);
        View page = shownPage(main.findViewById(R.id.viewpager_queued));
        // The store manager's task page has at least three groups, with 物料跟进 as the second.
        RecyclerView groups = list(page, R.id.rv_content, 3);
        assertEquals("物料跟进", text(row(groups, 1), R.id.tv_task_type));
        View footer = footer(groups);
        String paid = ofTheMonth("10004", "order", "createTime", o -> o.getIntValue("payStatus") == 1);
        AppTestSupport.waitFor(() -> paid.equals(text(footer, R.id.tv_cumulative_number)));

        tap(footer.findViewById(R.id.tv_view_city_list));
        PerformanceManagementCityListActivity rank = next(main, PerformanceManagementCityListActivity.class);
        RecyclerView ranked = list(rank.getWindow().getDecorView(), R.id.rv_list, 2);
        // Only the three stores of his city that have a target are ranked.
        assertRanked(ranked, "S001", "S002", "S004"); // the stores of his city with a target
        assertEquals("门店排名第2名", text(footer, R.id.tv_rank)); // his store's place there, after 淮海路店

        tap(footer.findViewById(R.id.tv_data_results));
        Intent targets = shadowOf(main).getNextStartedActivity();
        assertEquals(DataResultsActivity.class.getName(), targets.getComponent().getClassName());
        // roleType 3 is the value the store manager's footer sends to DataResultsActivity.
        assertEquals(3, targets.getIntExtra("roleType", 0));

        tap(footer.findViewById(R.id.tv_plan_manager));
        TrailHistoryActivity plans = next(main, TrailHistoryActivity.class);
        tap(plans.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        CreateManagementPlanActivity plan = next(plans, CreateManagementPlanActivity.class);
        assertEquals("提交", text(plan.findViewById(R.id.include_bottom_big_btn), R.id.tv_commit_apply));
        tap(plan.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        // Submitting with an empty analysis is rejected with a toast and the screen stays open.
        assertEquals("门店情况数据分析不能为空", AppTestSupport.toastText());
        ((EditText) plan.findViewById(R.id.edit_reason)).setText("午市人手不足");
        tap(plan.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(plan::isFinishing);
        JSONObject added = backend.records("storeProgramme").getJSONObject(1);
        // The store manager's own plan has type 0, and operationId is his id, 10004, the one his
        // store counts are taken for.
        assertEquals(0, added.getIntValue("type"));
        assertEquals("10004", added.getString("operationId"));
        RecyclerView made = list(shownPage(plans.findViewById(R.id.vp_layout)), R.id.rv_list, 1);
        assertEquals("门店管理方案", text(row(made, 0), R.id.tv_type));
    }
}
