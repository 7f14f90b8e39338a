package com.prilarex.plus.internal.quality;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AddPersonTrailActivity;
import com.prilarex.plus.internal.ui.activity.InnSupervisionActivity;
import com.prilarex.plus.internal.ui.activity.TrailHistoryActivity;
import com.prilarex.plus.internal.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 27: store visits, staff follow-up and management plans. */
@RunWith(RobolectricTestRunner.class)
public class SupervisionTest extends QualityTestBase {

    static final String MONTH = DateUtils.getCurrentTime("yyyy-MM");

    @Test
    public void areaManagerFollowsUpAStaffMemberInTheStore() {
        login("areaManager");
        InnSupervisionActivity tasks = open(InnSupervisionActivity.class,
                new Intent().putExtra("type", 1).putExtra("date", MONTH));
        View root = tasks.getWindow().getDecorView();
        RecyclerView pending = list(root, R.id.rv_content, 2);
        View first = row(pending, 0);
        assertEquals("郑发型师(新人)", text(first, R.id.innNameTv));
        assertEquals("去跟进", text(first, R.id.followUpBtn));
        tap(first.findViewById(R.id.followUpBtn));
        Intent next = shadowOf(tasks).getNextStartedActivity();
        assertEquals(AddPersonTrailActivity.class.getName(), next.getComponent().getClassName());

        AddPersonTrailActivity trail = open(AddPersonTrailActivity.class, next);
        tap(trail.findViewById(R.id.tv_reach_store));
        ((EditText) trail.findViewById(R.id.edit_reason)).setText("到店沟通了本月目标");
        tap(trail.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("followUp").getJSONObject(0).getIntValue("status") == 2);
        JSONObject done = backend.records("followUp").getJSONObject(0);
        assertEquals("到店沟通了本月目标", done.getString("content"));
        assertEquals(1, done.getIntValue("type"));
        assertEquals(TrailHistoryActivity.class.getName(), shadowOf(trail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFollowUpNeedsItsCallRecordAndContent() {
        login("areaManager");
        AddPersonTrailActivity trail = open(AddPersonTrailActivity.class, new Intent().putExtra("type", 1)
                .putExtra("followUpType", 0).putExtra("id", "FU1").putExtra("userId", "10011").putExtra("date", MONTH));
        tap(trail.findViewById(R.id.tv_mobile_phone));
        ((EditText) trail.findViewById(R.id.edit_reason)).setText("电话沟通");
        tap(trail.findViewById(R.id.tv_commit_apply));
        assertEquals("通话记录不能为空", toastText());
        tap(trail.findViewById(R.id.tv_reach_store));
        ((EditText) trail.findViewById(R.id.edit_reason)).setText(" ");
        tap(trail.findViewById(R.id.tv_commit_apply));
        assertEquals("跟进内容不能为空", toastText());
        AppTestSupport.settle(200);
        assertEquals(1, backend.records("followUp").getJSONObject(0).getIntValue("status"));
    }
}
