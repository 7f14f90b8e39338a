package com.prilarex.plus.internal.stores;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.StoreAcceptOpenApplyActivity;
import com.prilarex.plus.internal.ui.activity.StoreAcceptOpenDetailActivity;
import com.prilarex.plus.internal.ui.activity.StoreAcceptOrAdjustHoursActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 32: opening acceptance. */
@RunWith(RobolectricTestRunner.class)
public class StoreOpenCheckTest extends StoresTestBase {

    @Test
    public void storeManagerMendsARefusedCheckAndResubmits() {
        login("storeManager");
        Activity checks = open(StoreAcceptOrAdjustHoursActivity.class, new Intent().putExtra("pageType", 0));
        RecyclerView list = list(checks, R.id.rcv_my_store, 1);
        assertEquals("审核不通过", text(row(list, 0), R.id.tv_status));
        tap(row(list, 0));

        StoreAcceptOpenDetailActivity detail = next(checks, StoreAcceptOpenDetailActivity.class);
        AppTestSupport.waitFor(() -> "编辑".equals(text(detail.getWindow().getDecorView(), R.id.confirm_button)));
        tap(detail.findViewById(R.id.confirm_button));

        StoreAcceptOpenApplyActivity apply = next(detail, StoreAcceptOpenApplyActivity.class);
        RecyclerView sections = list(apply, R.id.rcv_menu_list, 2);
        RecyclerView items = row(sections, 0).findViewById(R.id.pic_recycler_view);
        tapRow(items, 0, R.id.tv_accept);
        tapRow(sections, 1, R.id.tv_commit);
        AppTestSupport.waitFor(() -> backend.records("storeOpenCheck").getJSONObject(0).getIntValue("status") == 0);
        JSONObject check = backend.records("storeOpenCheck").getJSONObject(0);
        assertEquals(1, backend.records("storeOpenCheck").size());
        assertEquals(1, check.getJSONArray("cfList").getJSONObject(0).getJSONArray("itemList").getJSONObject(0).getIntValue("isTrue"));
    }
}
