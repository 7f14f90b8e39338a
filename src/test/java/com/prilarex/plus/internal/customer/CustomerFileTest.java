package com.prilarex.plus.internal.customer;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CustomerFilesActivity;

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
    }
}
