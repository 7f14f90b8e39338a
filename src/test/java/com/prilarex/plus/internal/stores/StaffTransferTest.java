/*
 * Exercises staff pages reached from the tab list. With pageType 22, an area manager opens a
 * store's barbers and changes one barber's role, and a store manager reads transfer records on the
 * second tab. With pageType 25, an area manager agrees to a pending transfer. A region manager
 * opens an area's stores through CommonCityManagerActivity with pageType -3. Results are read back
 * from the backend's storeStaff and transfer records as well as from the rows on screen.
 */
package com.prilarex.plus.internal.stores;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonCityManagerActivity;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.StoreManagerBarberListActivity;
import com.prilarex.plus.internal.ui.activity.StoreManagerChangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Store staff management and transfers. */
@RunWith(RobolectricTestRunner.class)
public class StaffTransferTest extends StoresTestBase {

    @Test
    public void areaManagerSetsABarbersRole() {
        login("areaManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 22));
        RecyclerView stores = list(tabs, R.id.rcv_rank_list, 2);
        assertEquals("示例门店(人民路店)", text(row(stores, 0), R.id.item_store_name));
        // Tapping the store row as a whole opens that store's barber list.
        tapRow(stores, 0, View.NO_ID);

        StoreManagerBarberListActivity barbers = next(tabs, StoreManagerBarberListActivity.class);
        // The station count is read from the page header through the decor view, not from a list
        // row.
        assertEquals("8", text(barbers.getWindow().getDecorView(), R.id.tv_station_count));
        RecyclerView staff = list(barbers, R.id.rcv_my_store_barber, 2);
        assertEquals("郑发型师", text(row(staff, 1), R.id.name_text));
        // The action icon opens a role dialog. Confirming it stores roleType 0 on staff record 1.
        tapRow(staff, 1, R.id.action_icon);
        tapDialog(R.id.btn_confirm);
        AppTestSupport.waitFor(() -> backend.records("storeStaff").getJSONObject(1).getIntValue("roleType") == 0);
        waitForToast("设置成功");
    }

    @Test
    public void regionManagerOpensTheStoresOfAnArea() {
        login("regionManager");
        Activity areas = open(CommonCityManagerActivity.class, new Intent().putExtra("pageType", -3));
        RecyclerView rows = list(areas, R.id.rv_list, 1);
        assertEquals("上海市（孙城市经理）", text(row(rows, 0), R.id.tv_manager_name));
        tapRow(rows, 0, View.NO_ID);

        CommonTabListActivity tabs = next(areas, CommonTabListActivity.class);
        RecyclerView stores = list(tabs, R.id.rcv_rank_list, 2);
        // Exactly two stores are listed for the chosen area.
        assertEquals(2, stores.getAdapter().getItemCount());
        assertEquals("示例门店(中山路店)", text(row(stores, 0), R.id.item_store_name));
    }

    @Test
    public void areaManagerApprovesATransfer() {
        login("areaManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 25));
        RecyclerView pending = list(tabs, R.id.rcv_examine, 1);
        assertEquals("冯发型师", text(row(pending, 0), R.id.tv_english_name));
        assertEquals("同意", text(row(pending, 0), R.id.okBtn));
        tapRow(pending, 0, R.id.okBtn);
        // The confirmation text is checked before the dialog is confirmed.
        assertEquals("确定同意该发型师的调动申请吗？", text(dialogView(R.id.content_text), R.id.content_text));
        tapDialog(R.id.confirm_button);
        // Agreeing sets the transfer's status to 2. The checks below add globalStatus 1 and status
        // 2 on the moved barber's staff record, index 2.
        AppTestSupport.waitFor(() -> backend.records("transfer").getJSONObject(0).getIntValue("status") == 2);
        waitForToast("已同意");
        AppTestSupport.waitFor(() -> pending.getAdapter().getItemCount() == 0);
        assertEquals(2, backend.records("storeStaff").getJSONObject(2).getIntValue("status")); // 长期调动…生效
        assertEquals(1, backend.records("transfer").getJSONObject(0).getIntValue("globalStatus"));
        AppTestSupport.login(backend, "storeManager"); // who asked for it, in his 调动记录
        Activity staff = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 22));
        // Tab 1 of the staff page holds the transfer records. shownPage takes the page the pager
        // currently displays.
        tap(((TabLayout) staff.findViewById(R.id.tab_layout)).getTabAt(1).view);
        RecyclerView records = list(AppTestSupport.shownPage(staff.findViewById(R.id.viewpager_queued)), R.id.rcv_rank_list, 1);
        assertEquals("已通过", text(row(records, 0), R.id.tv_change_status));
    }

    @Test
    public void incompleteTransferIsNotSent() {
        login("storeManager");
        // The form is opened directly with the store, barber and role extras it needs, skipping
        // the barber list.
        Activity change = open(StoreManagerChangeActivity.class, new Intent().putExtra("storeId", "S001")
                .putExtra("craftsmanId", "10011").putExtra("roleType", 0));
        // Waiting for the five form rows ensures the form is built before commit is tapped.
        list(change, R.id.rcv_file_menu, 5);
        tap(change.findViewById(R.id.tv_commit_apply));
        // The toast is read at once, and the transfer count stays at the 1 record that was already
        // there, so nothing was sent.
        assertEquals("请完善信息后再提交", AppTestSupport.toastText());
        assertEquals(1, backend.records("transfer").size());
    }
}
