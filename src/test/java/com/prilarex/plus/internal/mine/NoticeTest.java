/*
 * Checks the notice screens: the tabbed lists of NotificationTypeActivity, the button a notice's
 * WebViewHtmlActivity page shows for each notifyType, and how JPush broadcasts open notices
 * depending on the running task. Each test creates its own backend and logs in before building any
 * screen; the @After hook resets that backend. The page helper builds a notice page from the same
 * extras a list tap would send, shownList finds the visible list inside the view pager, and row
 * finds a laid-out row by its title.
 */
package com.prilarex.plus.internal.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;



import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.learning.LearningSteps;
import com.prilarex.plus.internal.ui.activity.AuditDetailsActivity;
import com.prilarex.plus.internal.ui.activity.ExaminationActivity;
import com.prilarex.plus.internal.ui.activity.NotificationTypeActivity;
import com.prilarex.plus.internal.ui.activity.SalaryNewFormDetailActivity;
import com.prilarex.plus.internal.ui.activity.WebViewHtmlActivity;
import com.prilarex.plus.internal.utils.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import stub.backend.SalonBackend;

/** Notices (bell / WB 17 / push 11, 12) and the buttons of a notice's page. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /**
     * Assigned by each test so that stop can reset it.
     */
    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void storeNoticeOpensItsPageAndIsRead() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        Activity notices = Robolectric.buildActivity(NotificationTypeActivity.class, new Intent()).setup().get();
        // The first page lists events only.
        RecyclerView events = shownList(notices); // 活动通知 holds the events only
        AppTestSupport.firstRowOnScreen(events);
        row(events, "春季烫染活动");
        // Exactly one event is in the list.
        assertEquals(1, events.getAdapter().getItemCount());
        // Switches the pager to its second page, the store notices.
        LearningSteps.showPage(notices.findViewById(R.id.tab_layout), notices.findViewById(R.id.viewpager_queued), 1); // 门店通知
        RecyclerView list = shownList(notices);
        AppTestSupport.firstRowOnScreen(list);
        row(list, "门店通知：本周卫生检查安排");
        View salary = row(list, "工资条已发放");
        // The salary notice starts out unread.
        assertEquals(View.VISIBLE, salary.findViewById(R.id.unread_icon).getVisibility());
        AppTestSupport.tap(salary);
        AppTestSupport.waitFor(() -> shadowOf(notices).peekNextStartedActivity() != null); // the page opens once the notice's detail is in
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebViewHtmlActivity.class.getName(), next.getComponent().getClassName());
        // Opening it marks notice N20001 read in the backend and hides its unread icon on the row.
        assertEquals(1, MineTestSupport.record(backend, "notify", "storeNotifyId", "N20001").getIntValue("checkread"));
        assertEquals(View.GONE, salary.findViewById(R.id.unread_icon).getVisibility());

        Activity page = Robolectric.buildActivity(WebViewHtmlActivity.class, next).setup().get();
        assertEquals("工资条已发放", ((TextView) page.findViewById(R.id.tv_title_content)).getText().toString());
        assertEquals("工资通知", ((TextView) page.findViewById(R.id.tv_content_type)).getText().toString());
        // The salary notice page's button leads to the salary sheet.
        AppTestSupport.tap(page.findViewById(R.id.tv_salary_click));
        Intent salarySheet = shadowOf(page).getNextStartedActivity();
        assertEquals(SalaryNewFormDetailActivity.class.getName(), salarySheet.getComponent().getClassName());
        // The expected month is the previous one, zero-padded below 10: if the current month is 6,
        // month is 5 and the extra must read year + "-05"; for 11 it is "-10".
        int month = DateUtils.getCurrentMonth() - 1;
        assertEquals(DateUtils.getCurrentYear() + (month < 10 ? "-0" : "-") + month, salarySheet.getStringExtra("actualMonth"));

        // an exam notice opens the exam list instead of a page
        AppTestSupport.tap(row(list, "月度技能考试"));
        AppTestSupport.waitFor(() -> shadowOf(notices).peekNextStartedActivity() != null);
        Intent exam = shadowOf(notices).getNextStartedActivity();
        assertEquals(ExaminationActivity.class.getName(), exam.getComponent().getClassName());
        // type 0 is expected; the default -1 makes a missing extra fail.
        assertEquals(0, exam.getIntExtra("type", -1));
    }

    @Test
    public void pageButtonFollowsNotifyType() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        // notifyType 14 makes the button open audit details, passing the remarks as auditFollowId.
        Activity audit = page(14, "F300");
        AppTestSupport.tap(audit.findViewById(R.id.tv_salary_click));
        Intent next = shadowOf(audit).getNextStartedActivity();
        assertEquals(AuditDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("F300", next.getStringExtra("auditFollowId"));

        // a store manager's meeting page carries role 1 (storeRoleType 1) and the notice's date
        Activity meeting = page(16, "2024-05-20");
        AppTestSupport.tap(meeting.findViewById(R.id.tv_salary_click));
        String url = shadowOf(meeting).getNextStartedActivity().getStringExtra("url");
        // The meeting URL carries the store manager's craftsmanId 10004, roleId 1 and the date
        // taken from the remarks.
        assertEquals(backend.url() + "/html5/root/common/page/prilarex_web/prilarex_meeting.html?craftsmanId=10004"
                + "&roleId=1&date=2024-05-20", url);

        // a plain store notice has no button
        assertEquals(View.GONE, page(1, "").findViewById(R.id.tv_salary_click).getVisibility());
    }

    /**
     * Opening a push starts the splash screen while no task of the app runs, and the notice list
     * once one does.
     */
    @Test
    public void pushOpensNoticesOnlyWhileTheAppRuns() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"operateType\":\"12\"}");
        // With no running task set, opening the push starts SplashActivity; the class is named as
        // a string.
        app.sendBroadcast(push);
        AppTestSupport.settle(50);
        assertEquals("com.prilarex.plus.internal.ui.activity.SplashActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A fake task list puts NotificationTypeActivity on top, so the app counts as running.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, NotificationTypeActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        app.sendBroadcast(push);
        AppTestSupport.settle(50);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationTypeActivity.class.getName(), opened.getComponent().getClassName());
        // The notice list opens on pageType 0.
        assertEquals(0, opened.getIntExtra("pageType", -1));

        // an arriving notice with a name asks the home screen for its notice dialog
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"operateType\":\"11\",\"notifyName\":\"新通知\"}"));
        AppTestSupport.settle(50);
        // Keeps the last broadcast sent with the notify action, so a later one replaces an earlier
        // one.
        Intent dialog = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            dialog = "prilarex.plus.store.notify".equals(sent.getAction()) ? sent : dialog;
        }
        assertEquals("新通知", JSONObject.parseObject(dialog.getStringExtra("json")).getString("notifyName"));
        // A received push starts no screen; it only broadcasts.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The page NotifyAdapter opens for a notice of the type, with its remarks. */
    private static Activity page(int notifyType, String remarks) {
        // Only notifyType and remarks vary; title, time, editor and content are fixed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewHtmlActivity.class)
                .putExtra("title", "通知").putExtra("time", "2024-05-19 10:00").putExtra("editor", "运营部")
                .putExtra("notifyType", notifyType).putExtra("contentHtml", "<p>内容</p>").putExtra("remarks", remarks);
        return Robolectric.buildActivity(WebViewHtmlActivity.class, intent).setup().get();
    }

    /** The list of the notice page that is on screen. */
    private static RecyclerView shownList(Activity notices) {
        // The pager's children hold all built pages, so the one whose list has a visible area and
        // at least one row is chosen; if several qualify, the last one wins.
        ViewPager pager = notices.findViewById(R.id.viewpager_queued);
        RecyclerView[] found = new RecyclerView[1];
        AppTestSupport.waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView l = pager.getChildAt(i).findViewById(R.id.rcv_my_store);
                found[0] = l.getGlobalVisibleRect(new Rect()) && l.getChildCount() > 0 ? l : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The row of the list that shows the notice's title, on screen. */
    private static View row(RecyclerView list, String title) {
        // Only rows currently laid out are searched; a title that is scrolled off or missing fails
        // the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(MineTestSupport.text(list.getChildAt(i), R.id.title_view))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no notice " + title);
    }
}
