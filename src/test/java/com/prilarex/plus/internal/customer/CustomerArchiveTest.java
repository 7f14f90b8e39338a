package com.prilarex.plus.internal.customer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.USalonCustomerFilesActivity;
import com.prilarex.plus.internal.ui.activity.USalonStausInstitutionActivity;
import com.prilarex.plus.internal.ui.activity.USlaonServiceRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the THOH customer archive, its condition records and service records. */
@RunWith(RobolectricTestRunner.class)
public class CustomerArchiveTest {

    @Test
    public void archiveShowsRecordsAndConditionIsSaved() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "usalon");
        // As QueuedBookAdapter2 opens it from a booking row.
        Intent open = new Intent().putExtra("uid", "C002").putExtra("orderId", "O012").putExtra("status", 1);
        Activity file = Robolectric.buildActivity(USalonCustomerFilesActivity.class, open).setup().get();
        AppTestSupport.settle(1500);
        assertEquals("黄先生", ((TextView) file.findViewById(R.id.tv_customer_nickname)).getText().toString());
        assertEquals("发量偏少", ((TextView) file.findViewById(R.id.tv_hair_atten)).getText().toString());

        // Service records list the customer's former orders.
        tap(file.findViewById(R.id.tv_check_order));
        Activity records = Robolectric.buildActivity(USlaonServiceRecordActivity.class,
                shadowOf(file).getNextStartedActivity()).setup().get();
        RecyclerView recordList = records.findViewById(R.id.rcv_my_store);
        AppTestSupport.waitFor(() -> recordList.getAdapter().getItemCount() >= 2);

        // The stylist tag opens the condition records; the first page takes a new hair state.
        tap(file.findViewById(R.id.tv_stylist_tag));
        Intent next = shadowOf(file).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("gotoPage", -1));
        FragmentActivity status = Robolectric.buildActivity(USalonStausInstitutionActivity.class, next).setup().get();
        ((TabLayout) status.findViewById(R.id.tab_layout)).getTabAt(0).select();
        AppTestSupport.settle(300);
        RecyclerView rows = pageList(status, 0);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etTagName)).setText("干枯");
        tap(status.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("customerLive").size() == 3);
        JSONObject saved = backend.records("customerLive").getJSONObject(2);
        assertEquals("C002", saved.getString("uid"));
        assertEquals("干枯", saved.getJSONArray("yanValueInstituteList").getJSONObject(0).getString("realValue"));
    }

    static RecyclerView pageList(FragmentActivity activity, int listType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("listType", -1) == listType && f.getView() != null) {
                return f.getView().findViewById(R.id.rcv_rank_list);
            }
        }
        throw new AssertionError("page " + listType + " not shown");
    }
}
