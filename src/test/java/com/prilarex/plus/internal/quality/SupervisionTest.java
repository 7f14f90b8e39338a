/*
 * Drives the supervision screens under Robolectric as a logged-in area or store manager, tapping
 * through them as a user would and checking both what the screens show and what the backend's
 * collections hold afterwards. Each test logs in through the base class, opens a screen with an
 * explicit intent (tasks builds the one for InnSupervisionActivity) and follows each started
 * activity with next, which fails unless the expected screen was the last one started. Screens
 * load asynchronously, so every check on a list size, a label or a record is polled with waitFor
 * before it is asserted. The base class calls reset on the backend after each test, and the record
 * ids used here (SV1, FU1, MS1) are among the records the backend starts with.
 */
package com.prilarex.plus.internal.quality;

import static com.prilarex.plus.internal.AppTestSupport.shownPage;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.AppTestSupport.toastText;
import static com.prilarex.plus.internal.AppTestSupport.deviceAt;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AddPersonTrailActivity;
import com.prilarex.plus.internal.ui.activity.CreateAndEditTaskActivity;
import com.prilarex.plus.internal.ui.activity.InnSupervisionActivity;
import com.prilarex.plus.internal.ui.activity.MaterialFollowDetailActivity;
import com.prilarex.plus.internal.ui.activity.MaterialManagementStrategyActivity;
import com.prilarex.plus.internal.ui.activity.MyTableActivity;
import com.prilarex.plus.internal.ui.activity.QueryAndTrailActivity;
import com.prilarex.plus.internal.ui.activity.QueryStoreDataActivity;
import com.prilarex.plus.internal.ui.activity.TrailHistoryActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Store visits, staff follow-up and management plans (InnSupervisionActivity as the task centre opens it). */
@RunWith(RobolectricTestRunner.class)
public class SupervisionTest extends QualityTestBase {

    /**
     * Evaluated once, when the class loads. It is passed as the date or monthDate extra and reused
     * by TaskCentreTest to check the intent a task-centre cell sends, so both classes agree on the
     * month even if a run crosses a month boundary.
     */
    static final String MONTH = DateUtils.getCurrentTime("yyyy-MM");

    /** The list of the task centre's cell: type 0 visits, 1 follow-ups, 2 materials. */
    static InnSupervisionActivity tasks(int type) {
        // Opens the list directly with the same two extras that a tap on a task-centre cell sends;
        // TaskCentreTest checks type and date on that intent.
        return open(InnSupervisionActivity.class, new Intent().putExtra("type", type).putExtra("date", MONTH));
    }

    static RecyclerView shownList(InnSupervisionActivity tasks, int rows) {
        // The activity pages its tabs in vp_layout; shownPage picks the visible page, and list
        // waits until that page's rv_content holds at least rows items with its first row laid
        // out. Because rows is only a minimum, callers check exact counts through rows().
        return list(shownPage(tasks.findViewById(R.id.vp_layout)), R.id.rv_content, rows);
    }

    /** The records the list shows (its adapter also counts the load-more footer). */
    static int rows(RecyclerView list) {
        // Exact counts such as the pending visits dropping from 3 to 2 are checked with this. The
        // cast throws ClassCastException if the list's adapter is not a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static void confirm() {
        // Submits that ask for confirmation show a SweetAlertDialog; this waits until the latest
        // dialog is one and is showing, then taps its confirm button.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
    }

    /** A visit from inside the store closes the task; the list, its count and the task centre's cell follow. */
    @Test
    public void areaManagerVisitsAStoreFromInside() {
        // The start intent is kept so MainActivity can be reopened at the end and its task-centre
        // cell read after the visit.
        Intent started = login("areaManager");
        // A position the visit screen accepts as inside the store; the next test uses a distant
        // one and gets the opposite label.
        deviceAt(31.2305, 121.4738);
        InnSupervisionActivity tasks = tasks(0);
        RecyclerView pending = shownList(tasks, 3);
        assertEquals("待巡店(3)", text(tasks.findViewById(R.id.tab_layout), R.id.tv_title));
        View first = row(pending, 0);
        assertEquals("示例门店(人民路店)", text(first, R.id.innNameTv));
        // The row's primary button starts QueryAndTrailActivity for this visit.
        tap(first.findViewById(R.id.primaryBtn));
        QueryAndTrailActivity visit = next(tasks, QueryAndTrailActivity.class);
        View root = visit.getWindow().getDecorView();
        // The range check finishes after the screen opens, so the label is polled rather than read
        // at once.
        AppTestSupport.waitFor(() -> "在门店范围内".equals(text(root, R.id.tv_select_address)));
        assertEquals("郑发型师", text(AppTestSupport.firstRowOnScreen(visit.findViewById(R.id.rv_list)), R.id.tv_name)); // FU1, the store's follow-up
        // From the visit, the first follow-up row's history link opens QueryStoreDataActivity, and
        // that screen's first person row opens MyTableActivity with pageType 2.
        tap(AppTestSupport.firstRowOnScreen(visit.findViewById(R.id.rv_list)).findViewById(R.id.ll_history_data));
        QueryStoreDataActivity data = next(visit, QueryStoreDataActivity.class);
        tap(AppTestSupport.firstRowOnScreen(data.findViewById(R.id.rv_person_data)).findViewById(R.id.tv_craftsman_more)); // 查看更多
        assertEquals(2, next(data, MyTableActivity.class).getIntent().getIntExtra("pageType", 0));
        // Submitting asks for confirmation; once confirmed, SV1 gets status 1 and reportStatus 0
        // because the visit was made in range.
        tap(visit.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        confirm();
        AppTestSupport.waitFor(() -> record("supervise", "id", "SV1").getIntValue("status") == 1);
        assertEquals(0, record("supervise", "id", "SV1").getIntValue("reportStatus"));
        // The pending list and its tab title update without reopening the activity: 3 rows become
        // 2 and the title becomes 待巡店(2).
        AppTestSupport.waitFor(() -> rows(pending) == 2);
        AppTestSupport.waitFor(() -> "待巡店(2)".equals(text(tasks.findViewById(R.id.tab_layout), R.id.tv_title)));
        // After the visit, the cell shows 2 open of a total that stays at 4, so the closed visit
        // still counts towards the total.
        View cell = TaskCentreTest.cell(TaskCentreTest.groups(AppTestSupport.openMain(started)), 0);
        assertEquals("2", text(cell, R.id.tv_task_num));
        assertEquals("/4", text(cell, R.id.tv_task_sum_value));
    }

    /** Away from the store the visit can only be reported (报备巡店). */
    @Test
    public void aVisitFromOutsideTheStoreIsReported() {
        login("areaManager");
        deviceAt(39.9042, 116.4074);
        // Opened directly with the extras the visit screen needs, including the SV1 id and the
        // store; no task list is involved.
        QueryAndTrailActivity visit = open(QueryAndTrailActivity.class, new Intent().putExtra("type", 1).putExtra("id", "SV1")
                .putExtra("storeName", "示例门店(人民路店)").putExtra("storeId", "S001").putExtra("date", MONTH).putExtra("isShowAddData", true));
        // Out of range, a SweetAlertDialog appears on its own and the address line first reads
        // 不在门店范围内.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("不在门店范围内", text(visit.getWindow().getDecorView(), R.id.tv_select_address));
        // Cancelling that dialog, rather than confirming it, switches the address line to the 报备巡店
        // option.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button));
        assertEquals("报备巡店", text(visit.getWindow().getDecorView(), R.id.tv_select_address));
        tap(visit.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        confirm();
        AppTestSupport.waitFor(() -> record("supervise", "id", "SV1").getIntValue("status") == 1);
        // reportStatus 1 is what distinguishes this reported visit from the in-store one, where it
        // stays 0; status is 1 in both cases.
        assertEquals(1, record("supervise", "id", "SV1").getIntValue("reportStatus"));
    }

    /**
     * Creates a visit task, checks the new supervise record, then finds it as the fourth row of
     * the reopened list and opens its visit.
     */
    @Test
    public void areaManagerCreatesAVisitTaskForAStore() {
        login("areaManager");
        InnSupervisionActivity tasks = tasks(0);
        shownList(tasks, 3);
        tap(tasks.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        CreateAndEditTaskActivity create = next(tasks, CreateAndEditTaskActivity.class);
        // Submitting without a store still shows the confirmation first; the store check runs only
        // after confirm and answers with a toast.
        tap(create.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        confirm();
        assertEquals("请先选择门店", toastText());
        tap(create.findViewById(R.id.tv_select_content));
        // Waits for the store picker dialog, identified by its btn_confirm; confirming without
        // choosing keeps the picker's default store, which the next assert expects to be this
        // manager's store.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("示例门店(人民路店)", text(create.getWindow().getDecorView(), R.id.tv_select_content));
        ((EditText) create.findViewById(R.id.edit_reason)).setText("检查新人带教");
        tap(create.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        confirm();
        // Waits for six supervise records and reads index 5, which assumes the new task is
        // appended after the five the backend starts with.
        AppTestSupport.waitFor(() -> backend.records("supervise").size() == 6);
        JSONObject added = backend.records("supervise").getJSONObject(5);
        assertEquals("S001", added.getString("storeId"));
        // 10005 is the logged-in area manager; TaskCentreTest uses the same id for his managed
        // stores.
        assertEquals("10005", added.getString("managerId"));
        assertEquals("检查新人带教", added.getString("createTaskRemark"));
        InnSupervisionActivity again = tasks(0);
        // The reopened list now has four rows, and the new task is the last one, at position 3.
        View task = row(shownList(again, 4), 3);
        // The row prefixes the task remark with 巡店任务：, and its update time is the record's
        // updateTime string unchanged.
        assertEquals("巡店任务：检查新人带教", text(task, R.id.innTaskTv));
        assertEquals(added.getString("updateTime"), text(task, R.id.updateTimeTv));
        tap(task.findViewById(R.id.primaryBtn));
        QueryAndTrailActivity visit = next(again, QueryAndTrailActivity.class);
        // The new task's visit screen loads the store's three staff follow-ups, the same ones the
        // first visit shows.
        AppTestSupport.waitFor(() -> rows(visit.findViewById(R.id.rv_list)) == 3); // the store's staff follow-ups
        assertEquals("郑发型师", text(AppTestSupport.firstRowOnScreen(visit.findViewById(R.id.rv_list)), R.id.tv_name));
    }

    /**
     * Narrows the follow-up list by a label and by a keyword, completes one follow-up from the
     * store, reads it back from the history and assigns a new follow-up task for the same person.
     */
    @Test
    public void areaManagerFollowsUpAStaffMemberInTheStore() {
        login("areaManager");
        InnSupervisionActivity tasks = tasks(1);
        RecyclerView pending = shownList(tasks, 2);
        assertEquals("待跟进(2)", text(tasks.findViewById(R.id.tab_layout), R.id.tv_title));
        // With no filter applied, tv_filtrate_set opens the filter dialog; the following taps show
        // that with a filter applied it clears the filter instead.
        tap(tasks.findViewById(R.id.tv_filtrate_set)); // the label filter: picking 低产能 narrows the list
        Dialog filter = ShadowDialog.getLatestDialog();
        assertEquals("取消", text(filter.getWindow().getDecorView(), R.id.cancel_button));
        // The dialog lists label groups; the first, 人员标签, holds a nested label list whose second
        // entry is 低产能.
        RecyclerView groups = list(filter.getWindow().getDecorView(), R.id.rv_group_list, 2);
        assertEquals("人员标签", text(row(groups, 0), R.id.tv_title));
        View lowOutput = row(list(row(groups, 0), R.id.rv_label_list, 2), 1);
        assertEquals("低产能", text(lowOutput, R.id.tv_tag_select));
        tap(lowOutput.findViewById(R.id.tv_tag_select));
        tap(filter.findViewById(R.id.confirm_button));
        // Waits for the dialog to close and for exactly one row; the tab title follows the
        // filtered count.
        AppTestSupport.waitFor(() -> !filter.isShowing() && rows(pending) == 1);
        assertEquals("张小剪(指派跟进)", text(row(pending, 0), R.id.innNameTv));
        AppTestSupport.waitFor(() -> "待跟进(1)".equals(text(tasks.findViewById(R.id.tab_layout), R.id.tv_title)));
        tap(tasks.findViewById(R.id.tv_filtrate_set)); // 重置: every record again
        AppTestSupport.waitFor(() -> rows(pending) == 2);
        tap(tasks.findViewById(R.id.tv_filtrate_set)); // the keyword 郑 keeps his row only
        Dialog keyword = ShadowDialog.getLatestDialog();
        ((EditText) keyword.findViewById(R.id.et_search)).setText("郑");
        tap(keyword.findViewById(R.id.confirm_button));
        // The keyword filter narrows both the rows and the tab title's count together.
        AppTestSupport.waitFor(() -> rows(pending) == 1 && "待跟进(1)".equals(text(tasks.findViewById(R.id.tab_layout), R.id.tv_title)));
        assertEquals("郑发型师(新人)", text(row(pending, 0), R.id.innNameTv));
        // This tap clears the keyword filter, restoring both rows before the first one is followed
        // up.
        tap(tasks.findViewById(R.id.tv_filtrate_set));
        AppTestSupport.waitFor(() -> rows(pending) == 2);
        View first = row(pending, 0);
        assertEquals("郑发型师(新人)", text(first, R.id.innNameTv));
        assertEquals("去跟进", text(first, R.id.followUpBtn));
        // The row's 去跟进 button starts AddPersonTrailActivity for FU1.
        tap(first.findViewById(R.id.followUpBtn));
        AddPersonTrailActivity trail = next(tasks, AddPersonTrailActivity.class);
        // Choosing tv_reach_store and entering content lets the submit go through without the call
        // record that the phone option requires.
        tap(trail.findViewById(R.id.tv_reach_store));
        ((EditText) trail.findViewById(R.id.edit_reason)).setText("到店沟通了本月目标");
        tap(trail.findViewById(R.id.tv_commit_apply));
        // Done follow-ups get status 2; FU1 starts at 1, as the next test shows when nothing is
        // submitted.
        AppTestSupport.waitFor(() -> record("followUp", "id", "FU1").getIntValue("status") == 2);
        JSONObject done = record("followUp", "id", "FU1");
        assertEquals("到店沟通了本月目标", done.getString("content"));
        // Type 1 goes with the tv_reach_store choice made here, and the history row below reads
        // 到店.
        assertEquals(1, done.getIntValue("type"));
        // A successful submit moves straight on to the person's TrailHistoryActivity.
        TrailHistoryActivity history = next(trail, TrailHistoryActivity.class);
        View last = row(list(history.getWindow().getDecorView(), R.id.rv_list, 1), 0);
        assertEquals("到店", text(last, R.id.tv_state));
        // Meanwhile the pending list behind it drops from 2 rows to 1.
        AppTestSupport.waitFor(() -> rows(pending) == 1);
        tap(last.findViewById(R.id.tv_query)); // the follow-up read back, then a new task for the same person
        // tv_query reopens AddPersonTrailActivity showing the saved content; on that screen the
        // same commit button leads to CreateAndEditTaskActivity, already filled in with the
        // person's name.
        AddPersonTrailActivity read = next(history, AddPersonTrailActivity.class);
        AppTestSupport.waitFor(() -> "到店沟通了本月目标".equals(text(read.getWindow().getDecorView(), R.id.edit_reason)));
        tap(read.findViewById(R.id.tv_commit_apply));
        CreateAndEditTaskActivity create = next(read, CreateAndEditTaskActivity.class);
        assertEquals("郑发型师", text(create.getWindow().getDecorView(), R.id.tv_select_content));
        ((EditText) create.findViewById(R.id.edit_reason)).setText("月底前再跟一次");
        tap(create.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        confirm();
        // The new record's id is not known, so it is found by its remark and polled until it
        // exists.
        AppTestSupport.waitFor(() -> record("followUp", "createTaskRemark", "月底前再跟一次") != null);
        JSONObject task = record("followUp", "createTaskRemark", "月底前再跟一次");
        assertEquals("10005", task.getString("managerId"));
        // 10011 is the followed-up staff member; the next test passes the same userId with FU1.
        assertEquals("10011", task.getString("userId"));
        assertEquals("示例门店(人民路店)", task.getString("storeName"));
        AppTestSupport.waitFor(() -> rows(pending) == 2);
        // The assigned task is appended as the second row; its name gets the 指派跟进 suffix and its
        // task line the 人员跟进任务： prefix.
        View added = row(pending, 1);
        assertEquals("郑发型师(指派跟进)", text(added, R.id.innNameTv));
        assertEquals("人员跟进任务：月底前再跟一次", text(added, R.id.innTaskTv));
    }

    @Test
    public void aFollowUpNeedsItsCallRecordAndContent() {
        login("areaManager");
        AddPersonTrailActivity trail = open(AddPersonTrailActivity.class, new Intent().putExtra("type", 1)
                .putExtra("followUpType", 0).putExtra("id", "FU1").putExtra("userId", "10011").putExtra("date", MONTH));
        // With the phone option chosen, content alone is not enough: the missing call record is
        // rejected first.
        tap(trail.findViewById(R.id.tv_mobile_phone));
        ((EditText) trail.findViewById(R.id.edit_reason)).setText("电话沟通");
        tap(trail.findViewById(R.id.tv_commit_apply));
        assertEquals("通话记录不能为空", toastText());
        tap(trail.findViewById(R.id.tv_reach_store));
        ((EditText) trail.findViewById(R.id.edit_reason)).setText(" ");
        tap(trail.findViewById(R.id.tv_commit_apply));
        assertEquals("跟进内容不能为空", toastText());
        // Gives any request a short while to land before checking that FU1 kept status 1, so
        // neither rejected submit was sent.
        AppTestSupport.settle(200);
        assertEquals(1, record("followUp", "id", "FU1").getIntValue("status"));
    }

    /** A store's material use out of line: the area manager's list (cell 7) and its detail. */
    @Test
    public void areaManagerOpensAStoresMaterialAbnormality() {
        login("areaManager");
        InnSupervisionActivity tasks = tasks(2);
        // Type 2 is the material list; its first row's primary button reads 去跟进 and opens the
        // material detail.
        View first = row(shownList(tasks, 1), 0);
        assertEquals("去跟进", text(first, R.id.primaryBtn));
        tap(first.findViewById(R.id.primaryBtn));
        MaterialFollowDetailActivity detail = next(tasks, MaterialFollowDetailActivity.class);
        RecyclerView materials = list(detail.getWindow().getDecorView(), R.id.recyclerView, 1);
        // list can return while only the empty view counts as an item, so the number of data rows
        // is polled as well.
        AppTestSupport.waitFor(() -> rows(materials) > 0); // the empty view shows until the reply
        assertEquals("洗发水", text(row(materials, 0), R.id.material_name));
        // For the area manager the bottom button reads 制定策略; the store manager's tests see 异常分析 or
        // 查看分析 on the same screen.
        assertEquals("制定策略", text(detail.getWindow().getDecorView(), R.id.btn_end));
    }

    /** 制定策略 for a store whose reply holds no manager analysis: the caller then sends none, and the screen still opens. */
    @Test
    public void areaManagerOpensANewStrategyWithoutAnAnalysis() {
        login("areaManager");
        // mType 2 with status 0 opens the strategy screen as a new strategy.
        MaterialManagementStrategyActivity strategy = open(MaterialManagementStrategyActivity.class, new Intent()
                .putExtra("mType", 2).putExtra("status", 0).putExtra("storeId", "S001").putExtra("date", MONTH));
        // There is nothing to poll for, so a fixed settle lets the craftsmen request return before
        // the title is read; the check is that the screen got this far.
        AppTestSupport.settle(500); // the store's craftsmen come back
        assertEquals("新增物料管理策略", text(strategy.getWindow().getDecorView(), R.id.tv_title));
    }

    /** Task item 7 of a store manager: his analysis of the store's material use, then read back as 查看分析. */
    @Test
    public void storeManagerWritesTheMaterialAnalysis() {
        login("storeManager");
        // One intent serves both openings of the detail, so the second one shows the same store
        // and month after the analysis is saved.
        Intent fromTasks = new Intent().putExtra("monthDate", MONTH).putExtra("storeId", "S001")
                .putExtra("storeName", "示例门店(人民路店)").putExtra("roleType", 1).putExtra("userId", "10004");
        MaterialFollowDetailActivity detail = open(MaterialFollowDetailActivity.class, fromTasks);
        // The label is polled because it depends on the store's reply; without a saved analysis it
        // reads 异常分析.
        AppTestSupport.waitFor(() -> "异常分析".equals(text(detail.getWindow().getDecorView(), R.id.btn_end)));
        tap(detail.findViewById(R.id.btn_end));
        MaterialManagementStrategyActivity analysis = next(detail, MaterialManagementStrategyActivity.class);
        ((EditText) analysis.findViewById(R.id.edit_reason)).setText("洗发水用量偏高，已培训按量取用");
        tap(analysis.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        // A successful submit finishes the analysis screen, so isFinishing marks the save as done
        // before MS1 is read.
        AppTestSupport.waitFor(analysis::isFinishing);
        assertEquals("洗发水用量偏高，已培训按量取用", record("materialAnalysis", "id", "MS1").getString("shopownerAnalysis"));
        MaterialFollowDetailActivity again = open(MaterialFollowDetailActivity.class, fromTasks);
        // Once shopownerAnalysis is saved, the same button reads 查看分析.
        AppTestSupport.waitFor(() -> "查看分析".equals(text(again.getWindow().getDecorView(), R.id.btn_end)));
    }

    /** 异常分析 for a store whose reply holds no analysis of his: the caller then sends none, and his analysis still goes to the backend. */
    @Test
    public void storeManagerSendsAnAnalysisWithoutARecord() {
        login("storeManager");
        // mType 1 opens the screen in analysis mode, without the record that the detail screen
        // would otherwise supply.
        MaterialManagementStrategyActivity analysis = open(MaterialManagementStrategyActivity.class, new Intent()
                .putExtra("mType", 1).putExtra("status", 0).putExtra("storeId", "S001").putExtra("date", MONTH));
        ((EditText) analysis.findViewById(R.id.edit_reason)).setText("洗发水用量偏高");
        tap(analysis.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        // The backend's error answer comes back as a toast, showing that the screen survives the
        // submit.
        AppTestSupport.waitFor(() -> "记录不存在".equals(toastText())); // the stand-in's answer, not a crash
    }
}
