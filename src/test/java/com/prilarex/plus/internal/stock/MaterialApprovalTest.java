/*
 * Robolectric tests that drive the material-approval screens as a store manager and a city
 * manager, and check each result against the backend's records rather than fixed figures. Each
 * test logs in, opens CommonTabListActivity with a pageType extra (9 for pending approvals, 10 for
 * a store's history, 29 for an area's stores) or PunchCardConditionNewActivity, then taps rows or
 * buttons. It then polls backend.records("matrlApply") with waitFor until the change lands. apply
 * looks up one application, handledOfAll recomputes the handled/total figure an area row must
 * show, and areas opens the city manager's area list that two tests share.
 */
package com.prilarex.plus.internal.stock;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.store.RevokeOrderTest.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.MaterialApplyDetailActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Approving material applications. */
@RunWith(RobolectricTestRunner.class)
public class MaterialApprovalTest extends StockTestBase {

    /**
     * Scans the records in order and returns the first whose applyId equals id, or null when none
     * does; callers chain getIntValue or getString straight onto the result, so they rely on the
     * id being present, and id itself must not be null.
     */
    public static JSONObject apply(JSONArray all, String id) {
        for (int i = 0; i < all.size(); i++) {
            if (id.equals(all.getJSONObject(i).getString("applyId"))) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    /** 已申请/总数 of the area manager's approval stores (manageStore kind 0): their handled and all applications in the records. */
    String handledOfAll() {
        // storeIds are kept as raw objects (get, not getString) so that contains below matches
        // them against each application's storeId with plain equals.
        java.util.List<Object> stores = backend.records("manageStore").stream().map(o -> (JSONObject) o)
                .filter(m -> "10005".equals(m.getString("craftsmanId")) && m.getIntValue("kind") == 0).map(m -> m.get("storeId")).collect(java.util.stream.Collectors.toList());
        java.util.List<JSONObject> applies = backend.records("matrlApply").stream().map(o -> (JSONObject) o)
                .filter(a -> stores.contains(a.get("storeId"))).collect(java.util.stream.Collectors.toList());
        // Any status other than 0 counts as handled, so five applications with statuses 0, 1, 4,
        // 1, 0 give "3/5".
        return applies.stream().filter(a -> a.getIntValue("status") != 0).count() + "/" + applies.size();
    }

    /** The city manager's 物料审批 areas, with their rows. */
    static RecyclerView areas(Activity[] opened) {
        // The array lets the caller reach the activity later, for shadowOf, since the method
        // returns only the list.
        opened[0] = open(PunchCardConditionNewActivity.class, new Intent().putExtra("status", 2)
                .putExtra("title", "物料审批").putExtra("content", "已申请/总数"));
        return list(opened[0].findViewById(android.R.id.content), R.id.rcv_work_room, 2);
    }

    /**
     * Fails with a ClassCastException if the view is not a TextView, and with a
     * NullPointerException if the row lacks the id.
     */
    static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void managerApprovesAndFindsItInTheStoreHistory() {
        loginAs("storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 9));
        RecyclerView pending = list(tabs.findViewById(android.R.id.content), R.id.rcv_examine, 2);
        // the stand-in's first pending application: 郑发型师's 护发素
        assertEquals("示例门店(人民路店)", text(pending.getChildAt(0), R.id.tv_store_name));
        // Approving writes the logged-in manager's id, 10004, as approverId, and waitFor polls
        // until P002's status turns 1.
        tap(row(pending, 0).findViewById(R.id.right_action_button));
        AppTestSupport.waitFor(() -> apply(backend.records("matrlApply"), "P002").getIntValue("status") == 1);
        assertEquals("10004", apply(backend.records("matrlApply"), "P002").getString("approverId"));

        // 审批历史: the managed stores, a store opens its approved applications (CTL 10)
        RecyclerView stores = list(tab(tabs, 1), R.id.rcv_examine, 1);
        // Takes the lexicographically largest first ten characters of S001's applyTime values;
        // get() throws if S001 has no applications.
        String newest = backend.records("matrlApply").stream().map(o -> (JSONObject) o).filter(a -> "S001".equals(a.getString("storeId")))
                .map(a -> a.getString("applyTime").substring(0, 10)).max(String::compareTo).get();
        assertEquals(newest, text(row(stores, 0), R.id.tv_store_time)); // 最新提交日期: the store's newest application
        tap(row(stores, 0));
        // Robolectric only records the intent the tap started, so the test checks its pageType and
        // opens the screen itself.
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(10, next.getIntExtra("pageType", 0));
        Activity store = open(CommonTabListActivity.class, next);
        RecyclerView history = list(store.findViewById(android.R.id.content), R.id.rcv_examine, 2);
        // the approved one, the earlier finished ones, the shipped one; not the one still waiting (and a footer)
        assertEquals(5, history.getAdapter().getItemCount());
        // Switching with login rather than loginAs keeps the approval just made in the records.
        AppTestSupport.login(backend, "cityManager"); // the approval moves its area's 已申请
        // handledOfAll is computed after the approval, so the area row must already count P002 as
        // handled.
        assertEquals(handledOfAll(), text(areas(new Activity[1]).getChildAt(1), R.id.tv_store_time));
    }

    @Test
    public void refusalKeepsTheReasonAndModifyingChangesTheCounts() {
        loginAs("storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 9));
        RecyclerView pending = list(tabs.findViewById(android.R.id.content), R.id.rcv_examine, 3);
        tap(row(pending, 2).findViewById(R.id.right_refuse_button)); // P001, after P002 and P004
        // The refusal opens a dialog whose input becomes the stored remark; status 4 marks the
        // refused application.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_input)).setText("库存充足");
        tap(reason.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> apply(backend.records("matrlApply"), "P001").getIntValue("status") == 4);
        assertEquals("库存充足", apply(backend.records("matrlApply"), "P001").getString("remark"));

        // 详情: the application's counts changed and sent back
        pending = list(tabs.findViewById(android.R.id.content), R.id.rcv_examine, 1);
        tap(row(pending, 0).findViewById(R.id.detail_button));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(MaterialApplyDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = open(MaterialApplyDetailActivity.class, next);
        RecyclerView items = list(detail.findViewById(android.R.id.content), R.id.rcv_material_content, 1);
        // Raises the first item's count; committing then asks again, and waitFor compares with the
        // refusal dialog so the stale one is not tapped.
        tap(row(items, 0).findViewById(R.id.iv_plus));
        tap(detail.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != reason);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        // The changed count reaches the record as the string "4" on P002's first item.
        AppTestSupport.waitFor(() -> "4".equals(apply(backend.records("matrlApply"), "P002")
                .getJSONArray("applyItemVos").getJSONObject(0).getString("applyNum")));
    }

    @Test
    public void theHeaderOverTheScrolledListApprovesTheApplicationAtTheTop() {
        loginAs("storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 9));
        RecyclerView pending = list(tabs.findViewById(android.R.id.content), R.id.rcv_examine, 3);
        View header = tabs.findViewById(R.id.include_matrl_header);
        assertEquals(View.VISIBLE, header.getVisibility()); // shown with the list
        // the user pulls the list up: the header stands in for the application at the top
        pending.scrollBy(0, row(pending, 0).getHeight() / 2);
        AppTestSupport.waitFor(header::isShown);
        String top = apply(backend.records("matrlApply"), "P002").getString("applyTime");
        // The header shows P002's applyTime, proving it mirrors the top row before its agree
        // button is used.
        assertEquals(top, text(header, R.id.tv_attend_times));
        tap(header.findViewById(R.id.tv_agree));
        AppTestSupport.waitFor(() -> apply(backend.records("matrlApply"), "P002").getIntValue("status") == 1);
    }

    @Test
    public void cityManagerFindsAnAreasStoreApprovals() {
        loginAs("cityManager");
        Activity[] areas = new Activity[1];
        RecyclerView rows = areas(areas);
        // The area row's figure must match the records as seeded, before anything is approved.
        assertEquals(handledOfAll(), text(rows.getChildAt(1), R.id.tv_store_time));
        tap(row(rows, 1));
        Intent next = shadowOf(areas[0]).getNextStartedActivity();
        assertEquals(29, next.getIntExtra("pageType", 0));

        Activity stores = open(CommonTabListActivity.class, next);
        // Any store of the area leads, through pageType 10, to that store's history.
        tap(row(list(stores.findViewById(android.R.id.content), R.id.rcv_examine, 1), 0));
        next = shadowOf(stores).getNextStartedActivity();
        assertEquals(10, next.getIntExtra("pageType", 0));
        Activity store = open(CommonTabListActivity.class, next);
        RecyclerView history = list(store.findViewById(android.R.id.content), R.id.rcv_examine, 2);
        assertEquals("已完成", text(history.getChildAt(0), R.id.tv_apply_status));
    }
}
