/*
 * Drives the resignation-report screens under Robolectric by logging in as a role, opening an
 * activity with intent extras, and tapping views and dialog buttons. It then checks both the
 * rendered rows and the records the in-memory backend keeps under "dimissionReport". Indexes and
 * counts in those backend checks cover the records already present plus any the test sent, so a
 * report added after two others is read at index 2. The two private helpers share one path:
 * opening the current-reports list with pageType 21, then approving its first row as the area
 * manager. approveFirstReport returns that list so callers can watch it empty.
 */
package com.prilarex.plus.internal.stores;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.store.RevokeOrderTest;
import com.prilarex.plus.internal.ui.activity.ApplySubmissionActivity;
import com.prilarex.plus.internal.ui.activity.CommonCityManagerActivity;
import com.prilarex.plus.internal.ui.activity.CommonSearchActivity;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.DimissionApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Resignation reporting. */
@RunWith(RobolectricTestRunner.class)
public class DimissionReportTest extends StoresTestBase {

    @Test
    public void storeManagerReportsALeavingBarber() {
        login("storeManager");
        // pageType 21 opens the same tabbed list that currentReports uses. Only its first row is
        // read before a new report is added.
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 21));
        RecyclerView current = list(tabs, R.id.rcv_examine, 1);
        assertEquals("郑发型师", text(row(current, 0), R.id.tv_barber_name));
        // On this page tv_save leads to the apply form, which next expects as the following
        // started activity.
        tap(tabs.findViewById(R.id.tv_save));

        DimissionApplyActivity apply = next(tabs, DimissionApplyActivity.class);
        tap(apply.findViewById(R.id.rl_select_barber));
        // The barber picker is a dialog whose list arrives later, so the test waits until the
        // latest dialog holds it before reading rows from its decor view.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list) != null);
        RecyclerView barbers = list(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rcv_list, 2);
        assertEquals("张小剪", text(row(barbers, 0), R.id.item_craftsman_name));
        assertEquals(View.GONE, dialogView(R.id.tv_cancel).getVisibility()); // no second 取消 (清空 is the label picker's)
        // Tapping the row body marks the barber, and the dialog's confirm button carries the
        // choice back to the form.
        tapRow(barbers, 0, R.id.item_craftsman_body);
        tapDialog(R.id.confirm_button);
        // The type and reason pickers are confirmed without any other tap, so the report carries
        // their preselected entries, seen below as reasonType 1 and role 1.
        tap(apply.findViewById(R.id.rl_select_type));
        tapDialog(R.id.btn_confirm);
        tap(apply.findViewById(R.id.rl_select_reson_type));
        tapDialog(R.id.btn_confirm);
        ((EditText) apply.findViewById(R.id.edit_reason)).setText("家里有事");
        tap(apply.findViewById(R.id.tv_commit_apply));
        // Two reports exist before this one. Reaching a size of 3 therefore means the new report
        // was stored, and it is read from index 2.
        AppTestSupport.waitFor(() -> backend.records("dimissionReport").size() == 3);
        JSONObject report = backend.records("dimissionReport").getJSONObject(2);
        assertEquals("10001", report.getString("craftsmanId"));
        assertEquals("S001", report.getString("storeId"));
        assertEquals("10004", report.getString("reporterId"));
        assertEquals(1, report.getIntValue("reasonType"));
        assertEquals(1, report.getIntValue("role"));
        // The stored report already holds its approval flow. Its first node is the area manager's
        // step, and the same node text is checked again in the list row further down.
        assertEquals("区域经理审批", report.getJSONArray("approvalReportVoList").getJSONObject(0).getString("nodeName"));
        assertTrue(report.getJSONArray("managers").contains("10004"));
        // LocalDate.toString gives yyyy-MM-dd, so its first seven characters are the year and
        // month that the report's month field must equal.
        String today = LocalDate.now().toString();
        assertEquals(today.substring(0, 7), report.getString("month"));
        waitForToast("上报成功，请耐心等待审批结果");
        tap(apply.findViewById(R.id.tv_commit_apply)); // again before the page closes: nothing more is sent
        waitUntilClosed(apply);
        // Closing the apply page reloads the current list. Waiting for the count keeps the row
        // reads below from running ahead of that reload.
        AppTestSupport.waitFor(() -> current.getAdapter().getItemCount() == 3); // two reports and the list's end
        // The count is still 3 after the second commit tap, which shows the repeat stored no
        // duplicate report.
        assertEquals(3, backend.records("dimissionReport").size());
        // The new report is row 1, after the earlier report at row 0. Its date line shows today's
        // yyyy-MM-dd after the label.
        assertEquals("张小剪", text(row(current, 1), R.id.tv_barber_name));
        View mine = row(current, 1);
        AppTestSupport.assertOnScreen(mine.findViewById(R.id.tv_dimission_time));
        assertEquals("离职时间：" + today, text(mine, R.id.tv_dimission_time));
        // Each report row has its own nested node list. The new report starts at the area
        // manager's step, while the earlier one starts at the store manager's.
        assertEquals("区域经理审批", text(row(mine.findViewById(R.id.rcv_dimission_node_list), 0), R.id.tv_node_msg));
        assertEquals("店长审批", text(row(row(current, 0).findViewById(R.id.rcv_dimission_node_list), 0), R.id.tv_node_msg));
        assertEquals("没有更多了", text(row(current, 2), R.id.more_data_msg)); // as the transfer records' end (not 暂无通知)
    }

    @Test
    public void areaManagerPicksTheStoreOfAnApplication() {
        login("areaManager");
        // Opened with type 2. Here the store is chosen through the search page before any barber
        // can be picked.
        ApplySubmissionActivity apply = open(ApplySubmissionActivity.class, new Intent().putExtra("type", 2));
        tap(apply.findViewById(R.id.rl_select_shop));
        CommonSearchActivity search = next(apply, CommonSearchActivity.class);
        tap(search.findViewById(R.id.tv_search));
        // The first search result is picked, and the form shows that store's name once the choice
        // comes back.
        tapRow(list(search, R.id.rcv_number_result, 1), 0, View.NO_ID);
        AppTestSupport.waitFor(() -> "示例门店(人民路店)".equals(text(apply.getWindow().getDecorView(), R.id.tv_select_shop)));
        tap(apply.findViewById(R.id.rl_select_barber)); // the picked store's barbers, asked for by its id
        // The picker dialog's list is found through the root view of its own list view rather than
        // through ShadowDialog.
        RecyclerView barbers = list(dialogView(R.id.rcv_list).getRootView(), R.id.rcv_list, 1);
        assertEquals("张小剪", text(row(barbers, 0), R.id.item_craftsman_name));
    }

    @Test
    public void areaManagerApprovesAReport() {
        // The first current report is left approved, and the area manager's current list is
        // returned for the checks below.
        RecyclerView current = approveFirstReport();
        // The backend records the approver's id on the decided report as approvalId.
        assertEquals("10005", backend.records("dimissionReport").getJSONObject(0).getString("approvalId"));
        waitForToast("已通过");
        AppTestSupport.waitFor(() -> current.getAdapter().getItemCount() == 0);
        AppTestSupport.login(backend, "storeManager"); // his store's barber picker no longer offers the one who left
        // Opened with an empty intent, the apply page still loads the barbers for the logged-in
        // manager's store.
        DimissionApplyActivity apply = open(DimissionApplyActivity.class, new Intent());
        tap(apply.findViewById(R.id.rl_select_barber));
        RecyclerView barbers = list(dialogView(R.id.rcv_list).getRootView(), R.id.rcv_list, 1);
        // Every row is checked, not just the first, so the leaver must be absent from the whole
        // picker.
        for (int i = 0; i < barbers.getAdapter().getItemCount(); i++) {
            assertNotEquals("郑发型师", text(row(barbers, i), R.id.item_craftsman_name));
        }
    }

    @Test
    public void areaManagerRejectsAReportWithAReason() {
        login("areaManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 21));
        RecyclerView current = list(tabs, R.id.rcv_examine, 1);
        // tv_disagree opens a dialog with a reason field. The text typed there is what the backend
        // stores as remark.
        tapRow(current, 0, R.id.tv_disagree);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("门店缺人，请再考虑");
        tapDialog(R.id.confirm_button);
        // A rejection is stored as apprlStatus 0 on the first report, while approveFirstReport
        // waits for 1 on the same record.
        AppTestSupport.waitFor(() -> backend.records("dimissionReport").getJSONObject(0).getIntValue("apprlStatus") == 0);
        assertEquals("门店缺人，请再考虑", backend.records("dimissionReport").getJSONObject(0).getString("remark"));
        waitForToast("已拒绝");
        AppTestSupport.waitFor(() -> current.getAdapter().getItemCount() == 0);
        // Once decided, the report leaves the current tab. Tab index 1 lists decided reports, and
        // this one is its first row.
        RecyclerView history = list(RevokeOrderTest.tab(tabs, 1), R.id.rcv_examine, 1);
        RecyclerView flow = row(history, 0).findViewById(R.id.rcv_dimission_node_list);
        View rejected = row(flow, 0); // the decided node: 不通过 and its reason, then the decision's time
        // Three views of one node are joined with " | ", so a single assertion covers the step
        // name, the decision and the reason.
        assertEquals("店长审批 | 不通过 | 门店缺人，请再考虑", text(rejected, R.id.tv_node_msg) + " | "
                + text(rejected, R.id.tv_node_times) + " | " + text(rejected, R.id.tv_reason_msg));
        AppTestSupport.assertOnScreen(rejected.findViewById(R.id.tv_reason_msg));
        String decided = backend.records("dimissionReport").getJSONObject(0).getString("approvalTime");
        // approvalTime must be a full yyyy-MM-dd HH:mm:ss stamp. The node row after the decided
        // one must show exactly that string, and it must be on screen.
        assertTrue(decided.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        View decidedAt = row(flow, 1).findViewById(R.id.tv_node_times);
        assertEquals(decided, ((TextView) decidedAt).getText().toString());
        AppTestSupport.assertOnScreen(decidedAt);
    }

    @Test
    public void cityManagerReadsTheResignationsOfAnArea() {
        approveFirstReport(); // the area's second decided report of the month
        AppTestSupport.login(backend, "cityManager");
        Activity areas = open(CommonCityManagerActivity.class, new Intent().putExtra("pageType", 1));
        RecyclerView rows = list(areas, R.id.rv_list, 1);
        assertEquals("黄浦区（钱区经理）", text(row(rows, 0), R.id.tv_manager_name));
        // After that approval the area row counts 2. That matches the two rows the history list
        // below is opened with.
        assertEquals("2", text(row(rows, 0), R.id.tv_rate_value));
        tapRow(rows, 0, View.NO_ID);

        CommonTabListActivity history = next(areas, CommonTabListActivity.class);
        RecyclerView reports = list(history, R.id.rcv_examine, 2);
        assertEquals("郑发型师", text(row(reports, 0), R.id.tv_barber_name)); // the two the row counts
        assertEquals("陈发型师", text(row(reports, 1), R.id.tv_barber_name));
        // The second row comes from another store, so the history covers the whole area, not a
        // single store.
        assertEquals("工  作  室：示例门店(中山路店)", text(row(reports, 1), R.id.tv_shop_name));
    }

    /** The resignation page (WB 42 for managers up to the area manager) and its list of current reports. */
    private RecyclerView currentReports(String role) {
        login(role);
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 21));
        // Tests that start from the current reports share this path: log in with the given role,
        // open pageType 21, and take its examine list.
        return list(tabs, R.id.rcv_examine, 1);
    }

    /** The area manager approves his first current report (D1); answers his list of current reports. */
    private RecyclerView approveFirstReport() {
        RecyclerView current = currentReports("areaManager");
        tapRow(current, 0, R.id.tv_agree);
        tapDialog(R.id.confirm_button);
        // The helper returns only once record 0 shows apprlStatus 1, so callers never act before
        // the backend holds the decision.
        AppTestSupport.waitFor(() -> backend.records("dimissionReport").getJSONObject(0).getIntValue("apprlStatus") == 1);
        return current;
    }
}
