package com.prilarex.plus.internal.attendance;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.DutyFixReportActivity;
import com.prilarex.plus.internal.ui.activity.DutyNotReportedActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.attendance.StoreReportTest.open;
import static com.prilarex.plus.internal.attendance.StoreReportTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 16: the store duty page, its missing-duty reports and filling one in. */
@RunWith(RobolectricTestRunner.class)
public class DutyTest {

    private static JSONObject record(SalonBackend backend, String coll, String id) {
        for (Object o : backend.records(coll)) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    @Test
    public void storeManagerFillsInAMissingDuty() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        PunchCardConditionActivity duty = Robolectric.buildActivity(PunchCardConditionActivity.class,
                new Intent().putExtra("pageType", 5)).setup().get();
        AppTestSupport.settle(800);
        assertTrue(((TextView) duty.findViewById(R.id.tv_duty_report)).getText().toString().contains("处理中1条"));
        RecyclerView stores = duty.findViewById(R.id.rcv_work_room);
        assertEquals("示例门店(人民路店)", ((TextView) row(stores, 1).itemView.findViewById(R.id.tv_select_left)).getText().toString());

        duty.findViewById(R.id.rl_duty_report).performClick();
        DutyNotReportedActivity reports = open(duty, DutyNotReportedActivity.class);
        RecyclerView list = reports.findViewById(R.id.rcv_duty_list);
        assertEquals("郑发型师", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_nickname)).getText().toString());
        row(list, 0).itemView.findViewById(R.id.tv_report).performClick();

        DutyFixReportActivity fix = open(reports, DutyFixReportActivity.class);
        RecyclerView shifts = fix.findViewById(R.id.rcv_duty_type);
        row(shifts, 1).itemView.findViewById(R.id.tv_tag_select).performClick(); // 早班
        AppTestSupport.settle(500);
        RecyclerView reasons = fix.findViewById(R.id.rcv_reason_type);
        row(reasons, 2).itemView.findViewById(R.id.tv_tag_select).performClick();
        AppTestSupport.settle(500);
        fix.findViewById(R.id.tv_commit_apply).performClick();
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.content_text)).getText().toString().contains("早班"));
        confirm.findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitFor(() -> record(backend, "dutyFix", "DF1").getIntValue("status") == 1);
        assertEquals(1, record(backend, "dutyFix", "DF1").getIntValue("workType"));
        assertEquals(2, record(backend, "dutyFix", "DF1").getIntValue("compSetWorkReasonType"));
    }
}
