package com.prilarex.plus.internal.store;

import static com.prilarex.plus.internal.store.RevokeOrderTest.confirm;
import static com.prilarex.plus.internal.store.RevokeOrderTest.list;
import static com.prilarex.plus.internal.store.RevokeOrderTest.open;
import static com.prilarex.plus.internal.store.RevokeOrderTest.tapRow;
import static com.prilarex.plus.internal.store.RevokeOrderTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

/** Jobs 18, 19 and 22: the revoke approval list, material searches, order history pages. */
@RunWith(RobolectricTestRunner.class)
public class StoreMoreTest {

    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void managerApprovesARevokedOrder() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 3));
        RecyclerView pending = list(tabs, R.id.rcv_examine, 1);
        assertEquals("顾客临时有事", text(pending.getChildAt(0), R.id.reason));
        tapRow(pending, 0, R.id.agree_button);
        confirm();
        AppTestSupport.waitFor(() -> backend.records("revokeOrder").getJSONObject(0).getIntValue("cancelStatus") == 1);
        assertEquals(1, backend.records("revokeOrder").getJSONObject(0).getIntValue("queryType"));
    }
}
