package com.prilarex.plus.internal.quality;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.InnSupervisionActivity;
import com.prilarex.plus.internal.ui.fragment.TaskManagementFragment;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 26: the manager's task centre (MainActivity's tab 0 for managerRole 2). */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest extends QualityTestBase {

    /** The task centre as tab 0 holds it, with the unread counts MainActivity keeps in task_count. */
    AppCompatActivity taskCentre(String counts) {
        login("areaManager");
        PreferencesUtils.put("task_count", counts);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskManagementFragment()).commitNow();
        return host;
    }

    static View cell(RecyclerView groups, int group) {
        return row(row(groups, group).findViewById(R.id.rv_task), 0);
    }

    @Test
    public void openingATaskListMarksItReadAndOpensItForTheMonth() {
        AppCompatActivity host = taskCentre("[1,1,0,0,0,0,0]");
        RecyclerView groups = list(host.getWindow().getDecorView(), R.id.rv_content, 5);
        assertEquals("巡店", text(row(groups, 0), R.id.tv_task_type));
        View visits = cell(groups, 0);
        assertEquals("3", text(visits, R.id.tv_task_num));
        assertEquals(View.VISIBLE, visits.findViewById(R.id.tv_time_out).getVisibility());
        tap(visits);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(InnSupervisionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        assertEquals(DateUtils.formatDate(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm", "yyyy-MM"), next.getStringExtra("date"));
        assertEquals("[0,1,0,0,0,0,0]", PreferencesUtils.getString("task_count"));
        assertEquals(View.GONE, visits.findViewById(R.id.tv_time_out).getVisibility());
    }

    @Test
    public void aListWithOverdueTasksStaysUnread() {
        AppCompatActivity host = taskCentre("[0,1,0,0,0,0,0]");
        RecyclerView groups = list(host.getWindow().getDecorView(), R.id.rv_content, 5);
        View followUps = cell(groups, 1);
        tap(followUps);
        assertEquals("[0,1,0,0,0,0,0]", PreferencesUtils.getString("task_count"));
        assertEquals(View.VISIBLE, followUps.findViewById(R.id.tv_time_out).getVisibility());
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("type", -1));
    }
}
