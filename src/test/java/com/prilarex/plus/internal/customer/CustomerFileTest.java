package com.prilarex.plus.internal.customer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.FileEditHistoryAdapter;
import com.prilarex.plus.internal.ui.activity.BuildRecordActivity;
import com.prilarex.plus.internal.ui.activity.BuildRecordDetailActivity;
import com.prilarex.plus.internal.ui.activity.CustomerFilesActivity;
import com.prilarex.plus.internal.ui.activity.FileEditCustomerActivity;
import com.prilarex.plus.internal.ui.activity.FileHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the classic customer file, its edit page and history, and the file-building statistics. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFileTest {

    /** A tap as a user makes it: not within the app's 450 ms double-click guard of the last one. */
    static void tap(View view) {
        AppTestSupport.settle(460);
        view.performClick();
    }

    /** The text of the app's last toast (ToastUtils shows it in a view of its own). */
    static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.common_toast_text)).getText().toString();
    }

    @Test
    public void fileShowsRecordsAndEditIsSaved() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // As QueuedListAdapter opens it from a queue row.
        Intent open = new Intent().putExtra("craftsmanId", "10001").putExtra("uid", "C001")
                .putExtra("uProregative", 0L).putExtra("isFlees", false);
        Activity file = Robolectric.buildActivity(CustomerFilesActivity.class, open).setup().get();
        AppTestSupport.settle(1500);
        assertEquals("5", ((TextView) file.findViewById(R.id.tv_good_count)).getText().toString());
        assertEquals("不喜欢聊天", ((TextView) file.findViewById(R.id.tv_service_atten)).getText().toString());

        // 编辑基本信息: type a new hair remark and submit.
        tap(file.findViewById(R.id.tv_edit_info));
        Intent editIntent = shadowOf(file).getNextStartedActivity();
        Activity edit = Robolectric.buildActivity(FileEditCustomerActivity.class, editIntent).setup().get();
        RecyclerView menu = edit.findViewById(R.id.rcv_file_menu);
        AppTestSupport.waitFor(() -> menu.getAdapter().getItemCount() == 5);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 20000);
        EditText hair = menu.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.et_remark);
        hair.setText("发尾干枯");
        tap(edit.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("customerPreference").size() == 2);
        JSONObject saved = backend.records("customerPreference").getJSONObject(1);
        assertEquals("发尾干枯", saved.getString("hair"));
        assertEquals("C001", saved.getString("uid"));
        assertEquals("10001", saved.getString("craftsmanId"));

        // The history lists both versions.
        tap(file.findViewById(R.id.tv_edit_history));
        Activity history = Robolectric.buildActivity(FileHistoryActivity.class,
                shadowOf(file).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.rcv_my_store);
        AppTestSupport.waitWithClock(() -> ((FileEditHistoryAdapter) list.getAdapter()).historyList.size() == 2);
    }

    @Test
    public void managerSeesFilesBuiltPerCraftsman() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        // Mine 档案建设 / WB 18.
        Activity stats = Robolectric.buildActivity(BuildRecordActivity.class, new Intent()).setup().get();
        RecyclerView list = stats.findViewById(R.id.rcv_barber_record);
        // Today's statistics of the manager's store: one craftsman.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent detailIntent = shadowOf(stats).getNextStartedActivity();
        assertEquals("10011", detailIntent.getStringExtra("craftsmanId"));
        Activity detail = Robolectric.buildActivity(BuildRecordDetailActivity.class, detailIntent).setup().get();
        RecyclerView files = detail.findViewById(R.id.rcv_my_store);
        AppTestSupport.waitFor(() -> files.getAdapter().getItemCount() == 1);
    }
}
