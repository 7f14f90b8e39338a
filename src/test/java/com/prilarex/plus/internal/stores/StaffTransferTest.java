package com.prilarex.plus.internal.stores;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.StoreManagerBarberListActivity;
import com.prilarex.plus.internal.ui.activity.StoreManagerChangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 30: store staff management and transfers. */
@RunWith(RobolectricTestRunner.class)
public class StaffTransferTest extends StoresTestBase {

    @Test
    public void areaManagerSetsABarbersRole() {
        login("areaManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 22));
        RecyclerView stores = list(tabs, R.id.rcv_rank_list, 2);
        assertEquals("示例门店(人民路店)", text(row(stores, 0), R.id.item_store_name));
        tap(row(stores, 0));

        StoreManagerBarberListActivity barbers = next(tabs, StoreManagerBarberListActivity.class);
        assertEquals("8", text(barbers.getWindow().getDecorView(), R.id.tv_station_count));
        RecyclerView staff = list(barbers, R.id.rcv_my_store_barber, 2);
        assertEquals("郑发型师", text(row(staff, 1), R.id.name_text));
        tapRow(staff, 1, R.id.action_icon);
        tapDialog(R.id.btn_confirm);
        AppTestSupport.waitFor(() -> backend.records("storeStaff").getJSONObject(1).getIntValue("roleType") == 0);
    }

    @Test
    public void areaManagerApprovesATransfer() {
        login("areaManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 25));
        RecyclerView pending = list(tabs, R.id.rcv_examine, 1);
        assertEquals("冯发型师", text(row(pending, 0), R.id.tv_english_name));
        tapRow(pending, 0, R.id.cancelBtn);
        tapDialog(R.id.confirm_button);
        AppTestSupport.waitFor(() -> backend.records("transfer").getJSONObject(0).getIntValue("status") == 2);
        AppTestSupport.waitFor(() -> pending.getAdapter().getItemCount() == 0);
    }

    @Test
    public void incompleteTransferIsNotSent() {
        login("storeManager");
        Activity change = open(StoreManagerChangeActivity.class, new Intent().putExtra("storeId", "S001")
                .putExtra("craftsmanId", "10011").putExtra("roleType", 0));
        tap(change.findViewById(R.id.tv_commit_apply));
        AppTestSupport.settle(200);
        assertEquals(1, backend.records("transfer").size());
    }
}
