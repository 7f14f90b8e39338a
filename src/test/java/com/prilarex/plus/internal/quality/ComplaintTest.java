package com.prilarex.plus.internal.quality;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CustomerComplaintActivity;
import com.prilarex.plus.internal.ui.activity.AddPersonTrailActivity;
import com.prilarex.plus.internal.ui.activity.CustomerComplaintDetailActivity;
import com.prilarex.plus.internal.ui.activity.NegativeCommentDetailsActivity;
import com.prilarex.plus.internal.ui.activity.NegativeCommentTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 25: customer complaints and bad-comment follow-up. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest extends QualityTestBase {

    JSONObject complaint(String id) {
        JSONArray all = backend.records("complaint");
        for (int i = 0; i < all.size(); i++) {
            if (id.equals(all.getJSONObject(i).getString("complaintId"))) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void managerConfirmsTheJudgementWithDissent() {
        login("areaManager");
        CustomerComplaintActivity list = open(CustomerComplaintActivity.class, new Intent());
        RecyclerView complaints = list(list.getWindow().getDecorView(), R.id.rcv_my_store, 3);
        assertEquals("待确认", text(row(complaints, 1), R.id.text_status));
        tap(row(complaints, 1));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("status", 0));

        CustomerComplaintDetailActivity detail = open(CustomerComplaintDetailActivity.class, next);
        AppTestSupport.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_right_msg_one).contains("赔付"));
        tap(detail.findViewById(R.id.tv_have_dissent));
        ((EditText) detail.findViewById(R.id.edit_reason)).setText("赔付金额过高");
        tap(detail.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> complaint("CP002").getIntValue("status") == 4);
        JSONObject done = complaint("CP002");
        assertEquals(1, done.getIntValue("managerAttitude"));
        assertEquals("赔付金额过高", done.getString("remark"));
    }

    @Test
    public void aVerificationWithoutTheChecksIsNotSent() {
        login("areaManager");
        CustomerComplaintDetailActivity detail = open(CustomerComplaintDetailActivity.class,
                new Intent().putExtra("status", 1).putExtra("complaintId", "CP001"));
        tap(detail.findViewById(R.id.tv_commit_apply));
        assertEquals("提交", text(detail.getWindow().getDecorView(), R.id.tv_commit_apply));
        tap(detail.findViewById(R.id.tv_commit_apply));
        assertEquals("请先完善信息后再提交", toast());
        AppTestSupport.settle(300);
        assertEquals(1, complaint("CP001").getIntValue("status"));
    }

    @Test
    public void managerFollowsUpACraftsmansBadComments() {
        login("areaManager");
        NegativeCommentTaskActivity task = open(NegativeCommentTaskActivity.class,
                new Intent().putExtra("id", "10005").putExtra("date", SupervisionTest.MONTH));
        RecyclerView pending = list(task.getWindow().getDecorView(), R.id.rcv_my_store, 1);
        assertEquals("郑发型师", text(row(pending, 0), R.id.tv_name));
        tap(row(pending, 0).findViewById(R.id.tv_btn));
        Intent next = shadowOf(task).getNextStartedActivity();
        assertEquals("FU9", next.getStringExtra("lastFollowId"));

        NegativeCommentDetailsActivity details = open(NegativeCommentDetailsActivity.class, next);
        tap(details.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        Intent trail = shadowOf(details).getNextStartedActivity();
        assertEquals(AddPersonTrailActivity.class.getName(), trail.getComponent().getClassName());
        AddPersonTrailActivity write = open(AddPersonTrailActivity.class, trail);
        tap(write.findViewById(R.id.tv_reach_store));
        ((EditText) write.findViewById(R.id.edit_reason)).setText("复盘差评原因");
        tap(write.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("followUp").getJSONObject(3).getIntValue("status") == 2);
        assertEquals(2, backend.records("followUp").getJSONObject(3).getIntValue("followUpType"));
    }
}
