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
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.DimissionApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 31: resignation reporting. */
@RunWith(RobolectricTestRunner.class)
public class DimissionReportTest extends StoresTestBase {

    @Test
    public void storeManagerReportsALeavingBarber() {
        login("storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 21));
        RecyclerView current = list(tabs, R.id.rcv_examine, 1);
        assertEquals("郑发型师", text(row(current, 0), R.id.tv_barber_name));
        tap(tabs.findViewById(R.id.tv_save));

        DimissionApplyActivity apply = next(tabs, DimissionApplyActivity.class);
        tap(apply.findViewById(R.id.rl_select_barber));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list) != null);
        RecyclerView barbers = list(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rcv_list, 2);
        tapRow(barbers, 1, R.id.item_craftsman_body);
        tapDialog(R.id.confirm_button);
        tap(apply.findViewById(R.id.rl_select_type));
        tapDialog(R.id.btn_confirm);
        tap(apply.findViewById(R.id.rl_select_reson_type));
        tapDialog(R.id.btn_confirm);
        ((EditText) apply.findViewById(R.id.edit_reason)).setText("家里有事");
        tap(apply.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("dimissionReport").size() == 2);
        JSONObject report = backend.records("dimissionReport").getJSONObject(1);
        assertEquals("S001", report.getString("storeId"));
        assertEquals("10004", report.getString("reporterId"));
        assertEquals(1, report.getIntValue("reasonType"));
        assertEquals(1, report.getIntValue("role"));
    }

    @Test
    public void areaManagerApprovesAndRejectsReports() {
        login("areaManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 21));
        RecyclerView current = list(tabs, R.id.rcv_examine, 1);
        tapRow(current, 0, R.id.tv_agree);
        tapDialog(R.id.confirm_button);
        AppTestSupport.waitFor(() -> backend.records("dimissionReport").getJSONObject(0).getIntValue("apprlStatus") == 1);
        assertEquals("10005", backend.records("dimissionReport").getJSONObject(0).getString("approvalId"));

        backend.records("dimissionReport").getJSONObject(0).put("apprlStatus", 2);
        tabs.sendBroadcast(new Intent("prilarex.plus.refresh.dimission.page"));
        AppTestSupport.settle(300);
        tapRow(current, 0, R.id.tv_disagree);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("人手不足");
        tapDialog(R.id.confirm_button);
        AppTestSupport.waitFor(() -> backend.records("dimissionReport").getJSONObject(0).getIntValue("apprlStatus") == 0);
        assertEquals("人手不足", backend.records("dimissionReport").getJSONObject(0).getString("remark"));
    }
}
