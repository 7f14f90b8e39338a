/*
 * Robolectric tests of the home shell: each test logs in a seeded role with AppTestSupport.login,
 * opens MainActivity, then drives it with taps, push messages handed straight to
 * PushMessageReceiver, and app broadcasts. Checks are made against the intents the screen starts,
 * the dialogs ShadowDialog reports and the records SalonBackend holds. Two space-separated tables
 * are parsed into id-to-expectation maps that drive the menu and tab-list sweeps. Those sweeps
 * collect faults into a list and assert it is empty, so one run reports every mismatch. setUp
 * clears the notice dialog's static instance before each test.
 */
package com.prilarex.plus.internal.start;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.dialog.NotifyWebViewDialog;
import com.prilarex.plus.internal.dialog.RotatingBannerDialog;
import com.prilarex.plus.internal.ui.activity.LoginActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.NotificationTypeActivity;
import com.prilarex.plus.internal.ui.activity.StoreExceptionActivity;
import com.prilarex.plus.internal.ui.activity.ReportTemperatureActivity;
import com.prilarex.plus.internal.ui.activity.SetEatClockActivity;
import com.prilarex.plus.internal.ui.activity.SettingActivity;
import com.prilarex.plus.internal.ui.receiver.PushMessageReceiver;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.CustomMessage;
import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home shell's pop-ups, notices and logout, the work-table menus and the tab lists. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /** Table A for an area manager (managerRole 2, roleType 4): id=Screen[/pageType] or id=!toast. */
    private static final String AREA_MANAGER_MENU = "1=StoreAttendanceActivity 2=MyTableActivity/1 "
            + "3=CommonTabListActivity/4 4=CommonTabListActivity/5 5=CommonSearchActivity 6=!暂不支持 "
            + "7=SalaryFormActivity 8=HistoryOrderActivity/1 9=CommonTabListActivity/11 10=PunchCardNewActivity "
            + "11=CommonTabListActivity/2 12=CommonTabListActivity/3 13=RankingListActivity 14=PerformanceActivity "
            + "15=MyTableActivity/0 16=PrilarexCollegeActivity 17=NotificationTypeActivity 18=BuildRecordActivity "
            + "19=CommonSearchActivity 20=CommonWebViewActivity 21=CommonTabListActivity/7 22=CommonTabListActivity/8 "
            + "23=CommonTabListActivity/9 24=CommonTabListActivity/16 25=PunchCardConditionActivity/5 "
            + "26=CommonTabListActivity/17 27=CommonTabListActivity/18 28=USalonAidDataAnalyzeActivity "
            + "29=PrilarexParkActivity 30=AbnormalMonitorActivity 31=CustomerComplaintActivity "
            + "32=StoreAcceptOrAdjustHoursActivity/0 33=StoreAcceptOrAdjustHoursActivity/1 34=CommonTabListActivity/20 "
            + "35=AcaTrainClassDutyActivity/0 37=AcaGrowthPathActivity 38=AcaTrainClassDutyActivity/-1 "
            + "39=AcaTeacherCheckMarkActivity 40=AcaHeadModelSendActivity/0 41=PunchCardConditionActivity/8 "
            + "42=CommonTabListActivity/21 43=DataListManagerActivity 44=AcaHeadModelSendActivity/3 "
            + "45=CommonTabListActivity/22 46=CommonTabListActivity/24 47=CommonTabListActivity/23 "
            + "48=CusHairManagerActivity 49=CommonTabListActivity/25 50=StoreAcceptOrAdjustHoursActivity/2 "
            + "51=AcaTrainClassDutyActivity/1 52=CommonTabListActivity/28 53=DataResultsActivity 54=StoreExceptionActivity/0 "
            + "55=StockControlActivity 56=CommonWebViewActivity 57=ExaminationActivity";

    /** Table B: pageType=the fragments CommonTabListActivity hosts, in their order. */
    private static final String TAB_PAGES = "2=StoreListFragment,StoreListFragment "
            + "3=RevokeOrderListFragment,RevokeOrderListFragment 4=StoreExamineListFragment,StoreExamineListFragment "
            + "5=AttendListFragment,AttendListFragment 6=AttendListFragment,AttendListFragment "
            + "7=InventoryVerificationFragment,InventoryVerificationFragment 8=MaterialApplyFragment,MaterialApplyFragment "
            + "9=MaterialApplyFragment,ExamineHistoryFragment 10=MaterialApplyFragment "
            + "11=CustomerCommentFragment,BadCommentFragment 12=CustomerCommentFragment,BadCommentFragment "
            + "13=CustomerCommentFragment 14=CustomerCommentFragment 15=CustomerCommentFragment 16=ExamineHistoryFragment "
            + "17=RevokeOrderListFragment,RevokeOrderListFragment 18=RevokeOrderListFragment,RevokeOrderListFragment "
            + "19=BodyClockFragment,DisinfectionClockFragment 20=BodyClockFragment "
            + "21=DimissionReportFragment,DimissionReportFragment 22=StoreListManagerFragment,BarberChangeRecordFragment "
            + "23=TakePhotoExampleFragment,TakePhotoExampleFragment "
            + "24=CommentListFragment,NegativeCommentFragment2,ServiceRankFragment "
            + "25=TransferRecordFragment,TransferRecordFragment 26=DimissionReportFragment 27=NegativeCommentFragment "
            + "28=ServiceFeedbackFragment 29=ExamineHistoryFragment";

    /** Tab-list pages whose first tab lists seeded rows. */
    private static final List<Integer> PAGES_WITH_ROWS = List.of(2, 4, 7, 9, 16, 18, 19, 20, 21, 22, 25, 28, 29);

    /**
     * Replaced before every test by setUp; the tests and the helpers menusOf and unread read their
     * expected values from its records.
     */
    private SalonBackend backend;

    @Before
    public void setUp() throws ReflectiveOperationException {
        backend = AppTestSupport.backend();
        // The notice dialog is one per process; a late reply to an earlier test's main can build it on
        // that screen after the test ended. Each test starts without it, as a fresh start of the app does.
        Field notice = NotifyWebViewDialog.class.getDeclaredField("instance");
        // Lets the reflective write go through whatever access modifier the field has.
        notice.setAccessible(true);
        // The null target works only because the field is static; on an instance field, set would
        // throw instead.
        notice.set(null, null);
    }

    @Test
    public void everyWorkTableEntryOpensItsScreen() {
        // Maps each menu id to "Screen" or "Screen/pageType" for a started screen, or to "!text"
        // for a toast.
        Map<Integer, String> expected = parse(AREA_MANAGER_MENU);
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "areaManager"));
        AppTestSupport.tap(main.findViewById(R.id.rl_tab_store_operations));
        AppTestSupport.settle(1000);
        // The outer list has one item per menu section, and each section holds its own grid of
        // entries (rv_common_list).
        RecyclerView sections = main.findViewById(R.id.rcv_workable_item);
        List<String> faults = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (int s = 0; s < sections.getAdapter().getItemCount(); s++) {
            sections.scrollToPosition(s); // the user swipes the section up
            // Lets the scroll lay out the section; without it findViewHolderForAdapterPosition can
            // return null and the next line throws.
            AppTestSupport.settle(50);
            RecyclerView grid = sections.findViewHolderForAdapterPosition(s).itemView.findViewById(R.id.rv_common_list);
            // The section's "content" array lists entry ids in the grid's order, so grid cell i is
            // matched to content entry i.
            JSONArray content = menusOf(4, 3).getJSONObject(s).getJSONArray("content");
            for (int i = 0; i < content.size(); i++) {
                int id = content.getJSONObject(i).getIntValue("id");
                seen.add(id);
                // An id that is missing from table A passes a null expectation; tapAndOpen then
                // fails on expect.startsWith and records "crashed: java.lang.NullPointerException"
                // for that id instead of stopping the sweep.
                String fault = tapAndOpen(main, grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_content),
                        expected.get(id));
                if (fault != null) {
                    faults.add(id + ": " + fault);
                }
            }
        }
        // Fails only when a table id never appeared; extra ids on screen show up as crash faults
        // instead.
        assertTrue(seen.containsAll(expected.keySet()));
        // Comparing with an empty list makes a failure print every "id: fault" line at once.
        assertEquals(new ArrayList<String>(), faults);
    }

    @Test
    public void everyTabListPageOpensWithItsFragments() {
        // Runs the login only for the state it leaves behind; the returned intent is not used
        // here.
        AppTestSupport.login(backend, "areaManager");
        Map<Integer, String> expected = parse(TAB_PAGES);
        JSONObject me = backend.account("areaManager");
        List<String> faults = new ArrayList<>();
        // Covers every key of table B, from 2 to 29.
        for (int pageType = 2; pageType <= 29; pageType++) {
            // Each page gets the same full set of extras, so whichever ones a page reads are
            // present.
            Intent intent = new Intent().putExtra("pageType", pageType)
                    .putExtra("craftsmanId", me.getString("craftsmanId")).putExtra("storeId", me.getString("storeId"))
                    .putExtra("storeName", "示例门店").putExtra("store_name", "示例门店").putExtra("uid", "10001")
                    .putExtra("month", "2024-05").putExtra("time", "2024-05").putExtra("title", "标题")
                    .putExtra("roleType", 2).putExtra("type", 0);
            try {
                // setup() takes the activity through create, start and resume, so its fragments
                // are attached before they are listed.
                CommonTabListActivity page = Robolectric.buildActivity(CommonTabListActivity.class, intent).setup().get();
                AppTestSupport.settle(300);
                List<String> hosted = new ArrayList<>();
                // Names are joined in the fragment manager's order; for example, pageType 9 must
                // give exactly "MaterialApplyFragment,ExamineHistoryFragment".
                for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                    hosted.add(f.getClass().getSimpleName());
                }
                if (!String.join(",", hosted).equals(expected.get(pageType))) {
                    faults.add(pageType + ": " + hosted);
                }
                if (PAGES_WITH_ROWS.contains(pageType)) {
                    List<RecyclerView> lists = new ArrayList<>();
                    // Takes the first RecyclerView found depth-first in the first fragment's view;
                    // if there is none, lists.get(0) throws and the page is recorded as crashed.
                    collect(page.getSupportFragmentManager().getFragments().get(0).getView(), RecyclerView.class, lists);
                    AppTestSupport.firstRowOnScreen(lists.get(0));
                }
                // Ends each page before the next pageType builds its own.
                page.finish();
            } catch (Throwable e) {
                faults.add(pageType + ": crashed: " + e);
            }
        }
        assertEquals(new ArrayList<String>(), faults);
    }

    @Test
    public void pushPopUpsOpenTemperatureReportAndEatClock() {
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "craftsman"));
        push("33", "体温上报", "请上报今日体温");
        // The push with operateType 33 is expected to show a SweetAlertDialog as the newest
        // dialog.
        SweetAlertDialog temperature = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(temperature.isShowing());
        AppTestSupport.tap(temperature.findViewById(R.id.confirm_button));
        AppTestSupport.settle(300);
        // Confirming the temperature prompt must start ReportTemperatureActivity from main.
        assertEquals(ReportTemperatureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        push("34", "吃饭提醒", "请设置吃饭时间");
        SweetAlertDialog eat = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // While the eat-clock pop-up is open no other pop-up comes up.
        push("33", "体温上报", "请上报今日体温");
        // The same object stays the newest dialog, so the second 33 push created no new one.
        assertSame(eat, ShadowDialog.getLatestDialog());
        AppTestSupport.tap(eat.findViewById(R.id.confirm_button));
        Intent[] opened = new Intent[1];
        // Polls until main records a started activity, rather than reading right after the tap.
        AppTestSupport.waitFor(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(SetEatClockActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void eatClockPopUpIsNotShownInTraceHairStores() {
        AppTestSupport.openMain(AppTestSupport.login(backend, "usalon"));
        // The usalon account leaves storeIsTHOH set, which is the condition this test depends on.
        assertTrue(PreferencesUtils.getBoolean("storeIsTHOH"));
        // May be null if nothing was shown; assertSame still holds as long as the push adds no
        // dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        push("34", "吃饭提醒", "请设置吃饭时间");
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void unreadNoticePopsUpAndIsMarkedReadOnConfirm() {
        AppTestSupport.openMain(AppTestSupport.login(backend, "storeManager"));
        // Polls because the notice dialog is not necessarily up when openMain returns.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NotifyWebViewDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("门店通知：本周卫生检查安排", ((TextView) notice.findViewById(R.id.text_dialog_title)).getText().toString());
        View confirm = notice.findViewById(R.id.confirm_button);
        AppTestSupport.waitWithClock(() -> confirm.getHeight() > 0); // the dialog is laid out on a later frame
        AppTestSupport.tap(confirm);
        // Passes once the backend holds no notify record for craftsmanId 10004 with readStatus 0;
        // that is, the confirm tap must mark the notice read on the backend.
        AppTestSupport.waitFor(() -> unread("10004") == 0);
    }

    @Test
    public void loggingOutOrLoggingInElsewhereReturnsToLogin() {
        Intent toMain = AppTestSupport.login(backend, "craftsman");
        MainActivity main = AppTestSupport.openMain(toMain);
        // Built with no intent; its exit tap is expected to finish main, which is still open.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppTestSupport.tap(settings.findViewById(R.id.tv_exit_app));
        AppTestSupport.waitFor(main::isFinishing);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is told this was a logout through the "logout" extra.
        assertTrue(login.getBooleanExtra("logout", false));

        // Push 49: the account logged in on another phone; the saved login is dropped.
        MainActivity again = AppTestSupport.openMain(toMain);
        // Only operateType is sent; receive wraps the JSON text as the extra of an otherwise empty
        // CustomMessage.
        JSONObject extra = new JSONObject();
        extra.put("operateType", "49");
        receive(extra);
        AppTestSupport.waitFor(again::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Push 49 must also clear the saved isLogin flag.
        assertTrue(!PreferencesUtils.getBoolean("isLogin"));
    }

    @Test
    public void redDotsFollowBroadcastsAndClearOnTheirTab() {
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "storeManager"));
        // setPackage limits delivery to receivers in this app.
        main.sendBroadcast(new Intent("prilarex.plus.circle.queued").setPackage(main.getPackageName()));
        main.sendBroadcast(new Intent("prilarex.plus.circle.isshow").putExtra("array_index", 1).setPackage(main.getPackageName()));
        AppTestSupport.settle(100);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_red_queue).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_red_manager).getVisibility());
        // Opening the work tab must hide only the queue dot; the manager dot stays visible.
        AppTestSupport.tap(main.findViewById(R.id.rl_tab_work));
        assertEquals(View.GONE, main.findViewById(R.id.tv_red_queue).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_red_manager).getVisibility());
        // A store manager (roleType 1) gets the rotating banner, addressed to him and his store.
        main.sendBroadcast(new Intent("prilarex.plus.refresh.shop_manager_medal").setPackage(main.getPackageName()));
        AppTestSupport.settle(100);
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner instanceof RotatingBannerDialog && banner.isShowing());
        assertEquals("Dear 赵店长：", ((TextView) banner.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void managerMenuBadgesBellAndBannerOpenTheirScreens() {
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "areaManager"));
        AppTestSupport.tap(main.findViewById(R.id.rl_tab_manager));
        AppTestSupport.settle(1000);
        // Tab 1 holds the menu of type 2; the store-exception entry (54) counts the open exceptions.
        View entry = (View) viewWithText(main.getWindow().getDecorView(), "门店异常").getParent();
        // Counts exception records with status 0; for example, three such records mean the badge
        // must read "3".
        int open = 0;
        for (Object o : backend.records("exception")) {
            open += ((JSONObject) o).getIntValue("status") == 0 ? 1 : 0;
        }
        TextView badge = entry.findViewById(R.id.bdv_home_item);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(String.valueOf(open), badge.getText().toString());
        // Scrolls first so the tap lands on an on-screen view.
        scrollIntoView(entry);
        AppTestSupport.tap(entry);
        assertEquals(StoreExceptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.tap(main.findViewById(R.id.rl_tab_store_operations));
        AppTestSupport.settle(1000);
        AppTestSupport.tap(main.findViewById(R.id.itn_check_btn));
        assertEquals(NotificationTypeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The banner on screen shows its picture from the stand-in and opens its page (those of type 1: AD2, AD3, AD9).
        List<ImageView> pages = new ArrayList<>();
        collect(main.findViewById(R.id.viewpager_main), ImageView.class, pages);
        // Picks the banner page with a non-empty visible rect; findFirst().get() throws
        // NoSuchElementException if none is on screen.
        ImageView shown = pages.stream().filter(page -> page.getGlobalVisibleRect(new Rect())).findFirst().get();
        AppTestSupport.waitFor(() -> shown.getDrawable() != null);
        AppTestSupport.tap(shown);
        String url = shadowOf(main).getNextStartedActivity().getStringExtra("url");
        // The started url must be under the backend's /h5/ path and equal the url of some
        // advertConfigure record of type 1.
        assertTrue(url, url.startsWith(backend.url() + "/h5/") && backend.records("advertConfigure").stream()
                .anyMatch(ad -> ((JSONObject) ad).getIntValue("type") == 1 && url.equals(((JSONObject) ad).getString("url"))));
    }

    /**
     * Searches depth-first and returns the first shown TextView whose text matches exactly; null
     * if none, which makes the caller's getParent throw.
     */
    private static View viewWithText(View view, String text) {
        List<TextView> texts = new ArrayList<>();
        collect(view, TextView.class, texts);
        for (TextView t : texts) {
            if (text.contentEquals(t.getText()) && t.isShown()) {
                return t;
            }
        }
        return null;
    }

    /**
     * Counts notify records for this craftsmanId whose readStatus is 0.
     */
    private int unread(String craftsmanId) {
        int n = 0;
        for (Object o : backend.records("notify")) {
            JSONObject notice = (JSONObject) o;
            if (craftsmanId.equals(notice.getString("craftsmanId")) && notice.getIntValue("readStatus") == 0) {
                n++;
            }
        }
        return n;
    }

    /** A custom message of the push service reaching the running app. */
    private static void push(String operateType, String title, String message) {
        // The "time" value rides along in the extra next to operateType.
        JSONObject extra = new JSONObject();
        extra.put("operateType", operateType);
        extra.put("time", "去处理");
        CustomMessage custom = new CustomMessage();
        custom.title = title;
        custom.message = message;
        custom.extra = extra.toJSONString();
        receive(custom);
    }

    /**
     * Sets the ActivityManager's task list so that MainActivity is the top activity, so any task
     * check the receiver makes finds the app in front.
     */
    private static void receive(Object messageOrExtra) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        CustomMessage custom;
        // Takes either a full CustomMessage or a JSON object; for an object, its toString() JSON
        // text becomes the message's only field, extra.
        if (messageOrExtra instanceof CustomMessage) {
            custom = (CustomMessage) messageOrExtra;
        } else {
            custom = new CustomMessage();
            custom.extra = messageOrExtra.toString();
        }
        // Calls onMessage directly; the settle lets any work it posts to the main looper run
        // before the caller checks dialogs or finishing.
        new PushMessageReceiver().onMessage(app, custom);
        AppTestSupport.settle(300);
    }

    private static Fragment shownFragment(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                shown = f;
            }
        }
        return shown;
    }

    /** The stand-in's menu sections of a role type, in their order. */
    private JSONArray menusOf(int roleType, int menuType) {
        // Keeps, in record order, the menus of the given menuType whose roleId array contains
        // roleType.
        JSONArray out = new JSONArray();
        for (Object o : backend.records("menu")) {
            JSONObject m = (JSONObject) o;
            if (m.getIntValue("menuType") == menuType && m.getJSONArray("roleId").contains(roleType)) {
                out.add(m);
            }
        }
        return out;
    }

    /** Scrolls the page that holds the view until the view is on screen, as a user's swipe does. */
    private static void scrollIntoView(View view) {
        // Passing immediate=true asks the view's parents to scroll its whole bounds into view
        // without animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppTestSupport.settle(50);
    }

    /** Taps a menu entry; returns null when the expected screen opened (and started) or toast showed. */
    private static String tapAndOpen(MainActivity main, View entry, String expect) {
        // Clears earlier toasts so the toast check sees only the one from this tap.
        ShadowToast.reset();
        try {
            scrollIntoView(entry);
            AppTestSupport.tap(entry);
            AppTestSupport.settle(100);
            // some entries ask the stand-in first (55 syncs the stock) and open their screen on its reply
            AppTestSupport.waitFor(() -> expect.startsWith("!") ? AppTestSupport.toastText() != null : shadowOf(main).peekNextStartedActivity() != null);
            // Consuming the intent leaves the queue empty for the next entry, even when a toast
            // was expected.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (expect.startsWith("!")) {
                // For "!X", the toast text must equal X exactly.
                return expect.substring(1).equals(AppTestSupport.toastText()) ? null : "no toast " + expect;
            }
            if (next == null) {
                return "opened nothing";
            }
            // "CommonTabListActivity/4" splits into the class name and 4; the name is matched
            // against the end of the qualified class name, after a dot.
            String[] parts = expect.split("/");
            String cls = next.getComponent().getClassName();
            if (!cls.endsWith("." + parts[0])) {
                return "opened " + cls;
            }
            // -99 marks a missing pageType extra, so it can never equal a table value.
            if (parts.length > 1 && next.getIntExtra("pageType", -99) != Integer.parseInt(parts[1])) {
                return "pageType " + next.getIntExtra("pageType", -99);
            }
            // The screen's requests come back while it is open.
            Activity screen = Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), next).setup().get();
            AppTestSupport.settle(360);
            screen.finish();
            return null;
        } catch (Throwable e) {
            return "crashed: " + e;
        }
    }

    /**
     * Adds the view itself before its children, so results come in depth-first, pre-order order.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /**
     * Splits on single spaces and then on "=", so "3=CommonTabListActivity/4" maps 3 to
     * "CommonTabListActivity/4", and comma lists stay whole. A repeated key keeps its last value,
     * and a double space makes an empty entry that parseInt rejects.
     */
    private static Map<Integer, String> parse(String table) {
        Map<Integer, String> map = new HashMap<>();
        for (String entry : table.split(" ")) {
            String[] kv = entry.split("=");
            map.put(Integer.parseInt(kv[0]), kv[1]);
        }
        return map;
    }
}
