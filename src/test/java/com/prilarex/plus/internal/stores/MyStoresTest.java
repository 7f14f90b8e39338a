/*
 * Covers store membership from three roles. A barber lists his stores and applies to join another
 * through the search page. A store manager decides pending joins on the tab list opened with
 * pageType 4. An area manager changes his default store on the list opened with pageType 2. Each
 * decision is checked both in the backend's storeBinding or craftsman records and in what the list
 * shows once it reloads. The default-store test also reads storeId and storeName back through
 * PreferencesUtils.
 */
package com.prilarex.plus.internal.stores;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.store.RevokeOrderTest;
import com.prilarex.plus.internal.ui.activity.CommonSearchActivity;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.ui.activity.MyStoreListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My stores, joining a store, the default store and approving joins. */
@RunWith(RobolectricTestRunner.class)
public class MyStoresTest extends StoresTestBase {

    @Test
    public void craftsmanAppliesToJoinAStore() {
        login("craftsman");
        Activity mine = open(MyStoreListActivity.class, new Intent());
        RecyclerView stores = list(mine, R.id.rcv_file_menu, 1);
        assertEquals("示例门店(人民路店)", text(row(stores, 0), R.id.store_name));
        tap(mine.findViewById(R.id.tv_save));

        CommonSearchActivity search = next(mine, CommonSearchActivity.class);
        ((EditText) search.findViewById(R.id.edt_input_msg)).setText("中山路");
        // The search term narrows the results to one store, whose join button is tapped and then
        // confirmed in a dialog.
        tap(search.findViewById(R.id.tv_search));
        RecyclerView found = list(search, R.id.rcv_number_result, 1);
        tapRow(found, 0, R.id.tv_join_store);
        tapDialog(R.id.confirm_button);
        // Six bindings exist beforehand, so the request is the seventh, at index 6. Its status is
        // 0, meaning it still awaits approval.
        AppTestSupport.waitFor(() -> backend.records("storeBinding").size() == 7);
        JSONObject applied = backend.records("storeBinding").getJSONObject(6);
        assertEquals("10001", applied.getString("craftsmanId"));
        assertEquals("S004", applied.getString("storeId"));
        assertEquals(0, applied.getIntValue("status"));
        waitForToast("已申请");
        // The pending store joins the craftsman's own list, which grows from one row to two.
        AppTestSupport.waitFor(() -> stores.getAdapter().getItemCount() == 2);
    }

    @Test
    public void managerApprovesAJoinWithAReason() {
        login("storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 4));
        RecyclerView pending = list(tabs, R.id.rcv_examine, 1);
        assertEquals(1, pending.getAdapter().getItemCount()); // not his own request to join 中山路店
        assertEquals("陈发型师", text(row(pending, 0), R.id.nickname_view));
        // Here reason_view leads to approval. Its dialog's confirm sets the binding's status to 1
        // and stores reasonType as the string "1".
        tapRow(pending, 0, R.id.reason_view);
        tapDialog(R.id.btn_confirm);
        // Approval sets status 1 on binding index 1. managerRejectsAJoin sets status 2 on the same
        // record.
        AppTestSupport.waitFor(() -> backend.records("storeBinding").getJSONObject(1).getIntValue("status") == 1);
        assertEquals("1", backend.records("storeBinding").getJSONObject(1).getString("reasonType"));
        AppTestSupport.waitFor(() -> pending.getAdapter().getItemCount() == 0);
        RecyclerView history = list(RevokeOrderTest.tab(tabs, 1), R.id.rcv_examine, 6); // five decisions, then the list's end
        // Row 5 is the end-of-list row that follows the five decisions.
        assertEquals("没有更多了", text(row(history, 5), R.id.empty_view));
    }

    @Test
    public void managerRejectsAJoin() {
        login("storeManager");
        Activity mine = open(MyStoreListActivity.class, new Intent()); // push 2/3/14 for a store manager
        RecyclerView stores = list(mine, R.id.rcv_file_menu, 2);
        assertEquals("示例门店(人民路店)", text(row(stores, 0), R.id.store_name));
        // The manager's own join request shows in his store list with its review label, yet the
        // pending list below does not offer it to him.
        assertEquals("审核中", text(row(stores, 1), R.id.apply_status_tv));
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 4));
        RecyclerView pending = list(tabs, R.id.rcv_examine, 1);
        // rejected_view opens a dialog, and its confirm button is what sends the rejection.
        tapRow(pending, 0, R.id.rejected_view);
        tapDialog(R.id.confirm_button);
        AppTestSupport.waitFor(() -> backend.records("storeBinding").getJSONObject(1).getIntValue("status") == 2);
        AppTestSupport.waitFor(() -> pending.getAdapter().getItemCount() == 0);
    }

    @Test
    public void areaManagerSwitchesTheDefaultStore() {
        login("areaManager");
        PreferencesUtils.put("workStatus", 0);
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 2));
        RecyclerView stores = list(tabs, R.id.rcv_examine, 2);
        assertEquals("示例门店(中山路店)", text(row(stores, 1), R.id.store_name_view));
        tapRow(stores, 1, R.id.btn_default);
        // Waiting on the stored storeId and then checking storeName confirms that the locally kept
        // current store followed the switch.
        AppTestSupport.waitFor(() -> "S004".equals(PreferencesUtils.getString("storeId")));
        assertEquals("示例门店(中山路店)", PreferencesUtils.getString("storeName"));
        waitForToast("切换成功");
        // The area manager's craftsman record, at index 4, takes the new storeId.
        assertEquals("S004", backend.records("craftsman").getJSONObject(4).getString("storeId"));
        assertEquals(true, row(stores, 1).findViewById(R.id.btn_default).isSelected());
        assertEquals(false, row(stores, 0).findViewById(R.id.btn_default).isSelected());
        assertEquals("设为默认", text(row(stores, 0), R.id.btn_default));
        // The new default's binding at index 3 is set to 1, and the previous default at index 2 is
        // cleared to 0.
        assertEquals(1, backend.records("storeBinding").getJSONObject(3).getIntValue("isDefault"));
        assertEquals(0, backend.records("storeBinding").getJSONObject(2).getIntValue("isDefault"));

        // Reopening the page shows that the default labels come from stored state, not only from
        // the tapped row's local change.
        RecyclerView again = list(open(CommonTabListActivity.class, new Intent().putExtra("pageType", 2)), R.id.rcv_examine, 2);
        assertEquals("默认", text(row(again, 1), R.id.btn_default));
        assertEquals("设为默认", text(row(again, 0), R.id.btn_default));
    }
}
