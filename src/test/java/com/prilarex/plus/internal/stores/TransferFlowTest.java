/*
 * Walks a barber transfer through StoreManagerChangeActivity and checks the transfer records the
 * backend keeps. The first test goes from the staff list as a store manager: it sends a transfer,
 * cancels one held beforehand, has an area manager reject the new one, and reads both outcomes on
 * the records tab. The second test opens the screen directly and shows a send held back first when
 * the barber's own store is chosen and then by the transferRule record, which the test edits in
 * place. fill and pickStore hold the form steps both tests share.
 */
package com.prilarex.plus.internal.stores;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.StoreListAdapter;
import com.prilarex.plus.internal.ui.activity.ChangeStoreSearchActivity;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.StoreManagerBarberListActivity;
import com.prilarex.plus.internal.ui.activity.StoreManagerChangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A transfer filled in and sent through the transfer screen. */
@RunWith(RobolectricTestRunner.class)
public class TransferFlowTest extends StoresTestBase {

    @Test
    public void storeManagerTransfersABarberOfHisStore() {
        login("storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 22));
        // Tapping the first store row opens that store's barber list.
        RecyclerView stores = list(tabs, R.id.rcv_rank_list, 1);
        tapRow(stores, 0, View.NO_ID);
        StoreManagerBarberListActivity barbers = next(tabs, StoreManagerBarberListActivity.class);
        RecyclerView staff = list(barbers, R.id.rcv_my_store_barber, 2);
        // Row 1 is a barber with no open transfer, so the button offers a new one.
        assertEquals("调动", text(row(staff, 1), R.id.change_button));
        tapRow(staff, 1, R.id.change_button);

        StoreManagerChangeActivity change = next(barbers, StoreManagerChangeActivity.class);
        RecyclerView options = fill(change, "中山路");
        // Row 3 of the form shows the store found by the keyword search.
        assertEquals("示例门店(中山路店)", text(row(options, 3), R.id.tv_select_store));
        tap(change.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("transfer").size() == 2);
        waitForToast("调动成功");
        // Index 1 is the new transfer, after the one held beforehand at index 0.
        JSONObject transfer = backend.records("transfer").getJSONObject(1);
        assertEquals("10011", transfer.getString("craftsmanId"));
        assertEquals("S004", transfer.getString("applyCallStoreId"));
        assertEquals(14, transfer.getIntValue("reasonStatus"));
        assertEquals(0, transfer.getIntValue("type"));
        assertEquals("门店人手调整", transfer.getString("remark"));
        // After the send, the row switches to a cancel action and its tag shows the pending state.
        AppTestSupport.waitFor(() -> "取消调动".equals(text(row(staff, 1), R.id.change_button)));
        assertEquals("长期调动审批中", text(row(staff, 1), R.id.role_tag_text));
        tapRow(staff, 2, R.id.change_button); // 冯发型师's seeded transfer, cancelled
        // The confirm dialog names the store the barber would return to.
        assertEquals("取消调动后，该发型师会返回到原门店示例门店(人民路店)，确认要取消调动吗？", text(dialogView(R.id.content_text), R.id.content_text));
        tapDialog(R.id.confirm_button);
        // Cancelling the transfer held beforehand sets both its globalStatus and its status to 3.
        AppTestSupport.waitFor(() -> backend.records("transfer").getJSONObject(0).getIntValue("globalStatus") == 3);
        assertEquals(3, backend.records("transfer").getJSONObject(0).getIntValue("status"));

        // Logging in again on the same backend keeps every record written so far.
        AppTestSupport.login(backend, "areaManager"); // who approves it
        RecyclerView pending = list(open(CommonTabListActivity.class, new Intent().putExtra("pageType", 25)), R.id.rcv_examine, 1);
        assertEquals("郑发型师", text(row(pending, 0), R.id.tv_english_name)); // the cancelled one is no longer pending
        assertEquals("示例门店(中山路店)  中山路400号", text(row(pending, 0), R.id.tv_apply_store));
        tapRow(pending, 0, R.id.cancelBtn); // 拒绝, with a reason
        ((EditText) dialogView(R.id.et_input)).setText("人手不足");
        tapDialog(R.id.confirm_button);
        // Rejecting sets the new transfer's status to 1 and its globalStatus to 2.
        AppTestSupport.waitFor(() -> backend.records("transfer").getJSONObject(1).getIntValue("status") == 1);
        assertEquals(2, backend.records("transfer").getJSONObject(1).getIntValue("globalStatus"));
        // The store manager's tab screen opened at the start is reused here, not reopened.
        tap(((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(1).view); // the store manager's 调动记录
        // The pager keeps several pages, and shownPage picks the one on screen, whose list must
        // hold both records.
        RecyclerView records = list(AppTestSupport.shownPage(tabs.findViewById(R.id.viewpager_queued)), R.id.rcv_rank_list, 2);
        // Row 0 is the cancelled transfer and row 1 the rejected one.
        assertEquals("已撤销", text(row(records, 0), R.id.tv_change_status));
        assertEquals("已驳回", text(row(records, 1), R.id.tv_change_status));
    }

    @Test
    public void currentStoreIsRefusedAndTransfersWaitForTheRules() {
        login("storeManager");
        // Opened directly with store S001 and barber 10011, the same pair as in the first test.
        StoreManagerChangeActivity change = open(StoreManagerChangeActivity.class, new Intent().putExtra("storeId", "S001")
                .putExtra("craftsmanId", "10011").putExtra("craftsmanLevel", "高级发型师").putExtra("roleType", 0));
        RecyclerView options = fill(change, "人民路");
        // Searching for the barber's own store leaves the store row showing its placeholder, so no
        // store is chosen.
        assertEquals("选择调入门店", text(row(options, 3), R.id.tv_select_store));
        tap(change.findViewById(R.id.tv_commit_apply));
        // Nothing is expected to happen, so the test lets the looper run for a fixed time and then
        // counts the records.
        AppTestSupport.settle(200);
        assertEquals(1, backend.records("transfer").size());

        // This time the store is searched through the keyboard's search action.
        pickStore(change, options, "中山路", true);
        JSONObject rule = backend.records("transferRule").getJSONObject(0);
        // The rule record is changed in place, and the next send sees the change.
        rule.put("isPass", false);
        tap(change.findViewById(R.id.tv_commit_apply));
        tapDialog(R.id.confirm_button);
        AppTestSupport.settle(200);
        // With isPass false, the send is held back after the confirm dialog, and only one record
        // remains.
        assertEquals(1, backend.records("transfer").size());

        rule.put("isPass", true);
        rule.put("isApproval", true);
        tap(change.findViewById(R.id.tv_commit_apply));
        tapDialog(R.id.confirm_button);
        AppTestSupport.waitFor(() -> backend.records("transfer").size() == 2);
        // The new transfer carries isApproval as set on the rule.
        assertEquals(true, backend.records("transfer").getJSONObject(1).getBooleanValue("isApproval"));
    }

    /** Fills in a long-term transfer (reason 2, an explanation, a date) to the store found by the keyword. */
    private static RecyclerView fill(StoreManagerChangeActivity change, String store) {
        // Waits for all five form rows before filling them.
        RecyclerView options = list(change, R.id.rcv_file_menu, 5);
        RecyclerView reasons = row(options, 1).findViewById(R.id.rcv_tag_list);
        // Reason tag 1 is checked by its text before it is tapped.
        assertEquals("门店调整", text(row(reasons, 1), R.id.tv_tag_select));
        tapRow(reasons, 1, R.id.tv_tag_select);
        assertFalse(row(options, 0).findViewById(R.id.edt_others).isShown()); // no remark under 调动类型
        ((EditText) row(options, 1).findViewById(R.id.edt_others)).setText("门店人手调整");
        // Row 4 opens the date picker, and the picker's preset date is accepted.
        tapRow(options, 4, R.id.tv_select_store);
        tapDialog(R.id.tv_select);
        pickStore(change, options, store, false);
        return options;
    }

    private static void pickStore(StoreManagerChangeActivity change, RecyclerView options, String store, boolean byKeyboard) {
        // Row 3 of the form opens the store search screen.
        tapRow(options, 3, R.id.tv_select_store);
        ChangeStoreSearchActivity search = next(change, ChangeStoreSearchActivity.class);
        EditText input = search.findViewById(R.id.edt_input_msg);
        input.setText(store);
        if (byKeyboard) {
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the soft keyboard's search key
        } else {
            tap(search.findViewById(R.id.tv_search));
        }
        RecyclerView found = list(search, R.id.rcv_number_result, 1);
        assertEquals(1, ((StoreListAdapter) found.getAdapter()).itemList.size()); // a store of two managers, once
        tap(row(found, 0));
        // Lets the chosen store reach the form before the caller reads it.
        AppTestSupport.settle(200);
    }
}
