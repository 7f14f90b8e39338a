/*
 * Robolectric tests that log in as the area manager and work through the complaint screens and the
 * bad-comment follow-up task. After each submission they read the backend's "complaint",
 * "followUp" and "commentFollow" records to see what was stored. A verification with the full
 * check form and a photo takes complaint CP001 from status 1 to 2, and a confirmation with dissent
 * takes CP002 to 4. On the detail screen, the bottom button is tapped once to open the form and
 * again to submit it, and pick opens spinners by touch events because a click does not open them.
 */
package com.prilarex.plus.internal.quality;

import static com.prilarex.plus.internal.AppTestSupport.menuEntry;
import static com.prilarex.plus.internal.AppTestSupport.shownPage;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AddPersonTrailActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.CustomerComplaintActivity;
import com.prilarex.plus.internal.ui.activity.CustomerComplaintDetailActivity;
import com.prilarex.plus.internal.ui.activity.NegativeCommentDetailsActivity;
import com.prilarex.plus.internal.ui.activity.NegativeCommentTaskActivity;
import com.prilarex.plus.internal.ui.activity.TrailHistoryActivity;
import com.prilarex.plus.internal.utils.PhotoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Customer complaints and bad-comment follow-up. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest extends QualityTestBase {

    /** A user's tap on a spinner (it opens on the touch, not on a click), then on one of its items. */
    static void pick(MaterialSpinner spinner, int index) {
        // The spinner must be on screen; a down and an up 50 ms apart at (5,5) inside it make the
        // tap that opens its popup.
        AppTestSupport.assertOnScreen(spinner);
        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Waits for the popup to show, clicks the item at index on its list view with no child
        // view, then settles 50 ms so the selection takes effect.
        AppTestSupport.waitFor(() -> spinner.getPopupWindow().isShowing());
        spinner.getListView().performItemClick(null, index, index);
        AppTestSupport.settle(50);
    }

    /** WB 31 of the area manager's management tab, whose badge counts the complaints waiting for him. */
    @Test
    public void managerVerifiesAComplaintWithAPhoto() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage, where the camera saves
        MainActivity main = AppTestSupport.openMain(login("areaManager"));
        tap(main.findViewById(R.id.rl_tab_manager));
        View decor = main.getWindow().getDecorView();
        // The badge must read "2" for the complaints waiting for him; the entry is polled because
        // the menu fills in after the tab tap.
        AppTestSupport.waitFor(() -> menuEntry(decor, "客诉") != null && "2".equals(text(menuEntry(decor, "客诉"), R.id.bdv_home_item)));
        assertEquals(View.VISIBLE, menuEntry(decor, "客诉").findViewById(R.id.bdv_home_item).getVisibility());
        View entry = menuEntry(decor, "客诉");
        // Scrolls the entry into view and lets the layout settle before the tap.
        AppTestSupport.scrolledTo(entry);
        AppTestSupport.settle(50);
        tap(entry);
        CustomerComplaintActivity list = next(main, CustomerComplaintActivity.class);
        RecyclerView complaints = list(list.getWindow().getDecorView(), R.id.rcv_my_store, 3);
        assertEquals("待核实", text(row(complaints, 0), R.id.text_status));
        tap(row(complaints, 0));
        CustomerComplaintDetailActivity detail = next(list, CustomerComplaintDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        // The first tap on the bottom button opens the check form, whose button then reads "提交".
        tap(detail.findViewById(R.id.tv_commit_apply));
        assertEquals("提交", text(root, R.id.tv_commit_apply));

        // The form has six rows: three yes/no checks with notes, a result spinner, a note and a
        // photo row.
        RecyclerView checks = list(root, R.id.rcv_rank_list, 6);
        String[] notes = {"已到店核实", "已电话联系顾客", "沟通不足"};
        for (int i = 0; i < 3; i++) {
            View check = row(checks, i);
            // The first two checks are answered yes and the third no.
            tap(check.findViewById(i == 2 ? R.id.txt_no : R.id.txt_yes));
            ((EditText) check.findViewById(R.id.edt_check_content)).setText(notes[i]);
        }
        View refund = row(checks, 3);
        // Item 1 of the spinner shows the amount field, and its stored check type name must be
        // "退款".
        pick(refund.findViewById(R.id.spinner), 1);
        assertEquals(View.VISIBLE, refund.findViewById(R.id.money_ll).getVisibility());
        EditText money = refund.findViewById(R.id.edt_check_money);
        money.setText("."); // the amount begun with its decimal point, then typed again
        money.setText("30");
        ((EditText) row(checks, 4).findViewById(R.id.edt_check_content)).setText("加强沟通培训");

        // Tapping the photo cell opens a source dialog, and its first choice must start the camera
        // intent.
        RecyclerView photos = row(checks, 5).findViewById(R.id.ry_hair_his);
        tap(AppTestSupport.firstRowOnScreen(photos).findViewById(R.id.photo_view));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.choice_list);
        tap(AppTestSupport.firstRowOnScreen(sources).findViewById(R.id.s_layout));
        Intent camera = shadowOf(detail).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // Writes a 40 by 40 JPEG to the file PhotoUtil holds for the camera's output, then returns
        // RESULT_OK as the camera would.
        File photo = PhotoUtil.fileUri;
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        // Waits until the form still has its six rows and the photo row holds two items.
        AppTestSupport.waitFor(() -> checks.getAdapter().getItemCount() == 6 && row(checks, 5) != null
                && ((RecyclerView) row(checks, 5).findViewById(R.id.ry_hair_his)).getAdapter().getItemCount() == 2);

        // The second tap on the button submits the form.
        tap(detail.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> record("complaint", "complaintId", "CP001").getIntValue("status") == 2);
        JSONObject done = record("complaint", "complaintId", "CP001");
        assertEquals("已到店核实", done.getString("storeCheckRemark"));
        // The amount must be stored as 30, the text that replaced the lone point, and checkPicIds
        // must not be empty.
        assertEquals(0, done.getIntValue("craftsmanDuty"));
        assertEquals("退款", done.getJSONObject("checkVo").getString("customerCheckTypeName"));
        assertEquals(30, done.getJSONObject("checkVo").getIntValue("customerCheckMoney"));
        assertTrue(done.getString("checkPicIds").length() > 0);
        // The list row and the menu badge both update: the new status, and one fewer complaint
        // waiting.
        AppTestSupport.waitFor(() -> "待判定".equals(text(row(complaints, 0), R.id.text_status)));
        AppTestSupport.waitFor(() -> "1".equals(text(menuEntry(decor, "客诉"), R.id.bdv_home_item)));
    }

    /**
     * Complaint CP002 in row 1 awaits the manager's confirmation; the detail is polled until its
     * judgement text mentions "赔付" before he dissents.
     */
    @Test
    public void managerConfirmsTheJudgementWithDissent() {
        login("areaManager");
        CustomerComplaintActivity list = open(CustomerComplaintActivity.class, new Intent());
        RecyclerView complaints = list(list.getWindow().getDecorView(), R.id.rcv_my_store, 3);
        assertEquals("待确认", text(row(complaints, 1), R.id.text_status));
        tap(row(complaints, 1));
        CustomerComplaintDetailActivity detail = next(list, CustomerComplaintDetailActivity.class);
        AppTestSupport.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_right_msg_one).contains("赔付"));
        tap(detail.findViewById(R.id.tv_have_dissent));
        ((EditText) detail.findViewById(R.id.edit_reason)).setText("赔付金额过高");
        tap(detail.findViewById(R.id.tv_commit_apply));
        // Status 4 with managerAttitude 1 records a confirmation with dissent, with the typed
        // reason stored as remark; the row then reads "已确认".
        AppTestSupport.waitFor(() -> record("complaint", "complaintId", "CP002").getIntValue("status") == 4);
        JSONObject done = record("complaint", "complaintId", "CP002");
        assertEquals(1, done.getIntValue("managerAttitude"));
        assertEquals("赔付金额过高", done.getString("remark"));
        AppTestSupport.waitFor(() -> "已确认".equals(text(row(complaints, 1), R.id.text_status)));
    }

    /**
     * The reason is replaced by a shorter text before sending, and the stored remark must be the
     * last text, not the first.
     */
    @Test
    public void aDissentReasonCutToOneWordIsTheOneSent() {
        login("areaManager");
        CustomerComplaintActivity list = open(CustomerComplaintActivity.class, new Intent());
        RecyclerView complaints = list(list.getWindow().getDecorView(), R.id.rcv_my_store, 3);
        tap(row(complaints, 1));
        CustomerComplaintDetailActivity detail = next(list, CustomerComplaintDetailActivity.class);
        AppTestSupport.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_right_msg_one).contains("赔付"));
        tap(detail.findViewById(R.id.tv_have_dissent));
        EditText reason = detail.findViewById(R.id.edit_reason);
        reason.setText("赔付金额过高");
        reason.setText("高"); // the manager shortens his reason before sending it
        tap(detail.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> record("complaint", "complaintId", "CP002").getIntValue("status") == 4);
        assertEquals("高", record("complaint", "complaintId", "CP002").getString("remark"));
    }

    /**
     * Opened directly with status 1 for CP001, the first tap opens the empty form and the second
     * tries to submit it.
     */
    @Test
    public void aVerificationWithoutTheChecksIsNotSent() {
        login("areaManager");
        CustomerComplaintDetailActivity detail = open(CustomerComplaintDetailActivity.class,
                new Intent().putExtra("status", 1).putExtra("complaintId", "CP001"));
        tap(detail.findViewById(R.id.tv_commit_apply));
        tap(detail.findViewById(R.id.tv_commit_apply));
        // A toast refuses the submission.
        assertEquals("请先完善信息后再提交", toastText());
        // Waits 300 ms, so a late request would have time to change the record; the status must
        // still be 1.
        AppTestSupport.settle(300);
        assertEquals(1, record("complaint", "complaintId", "CP001").getIntValue("status"));
    }

    /** Task item 5: the area manager's bad-comment follow-ups of the month. */
    @Test
    public void managerFollowsUpACraftsmansBadComments() {
        login("areaManager");
        // The task screen takes the manager's id and the month as extras.
        Intent fromTasks = new Intent().putExtra("id", "10005").putExtra("date", SupervisionTest.MONTH);
        NegativeCommentTaskActivity task = open(NegativeCommentTaskActivity.class, fromTasks);
        // One follow-up row is pending, for "郑发型师".
        RecyclerView pending = list(task.getWindow().getDecorView(), R.id.rcv_my_store, 1);
        assertEquals("郑发型师", text(row(pending, 0), R.id.tv_name));
        tap(row(pending, 0).findViewById(R.id.tv_btn));
        NegativeCommentDetailsActivity details = next(task, NegativeCommentDetailsActivity.class);
        tap(details.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply));
        AddPersonTrailActivity write = next(details, AddPersonTrailActivity.class);
        // The follow-up is marked as a store visit and given a reason.
        tap(write.findViewById(R.id.tv_reach_store));
        ((EditText) write.findViewById(R.id.edit_reason)).setText("复盘差评原因");
        tap(write.findViewById(R.id.tv_commit_apply));
        // Submitting must complete followUp FU9 with type 2 and mark commentFollow CF1 as followed
        // once.
        AppTestSupport.waitFor(() -> record("followUp", "id", "FU9").getIntValue("status") == 2);
        assertEquals(2, record("followUp", "id", "FU9").getIntValue("followUpType"));
        assertEquals(1, record("commentFollow", "id", "CF1").getIntValue("status"));
        assertEquals(1, record("commentFollow", "id", "CF1").getIntValue("followNum"));

        // After the submit, the trail history opens, and its single entry reads "到店".
        TrailHistoryActivity history = next(write, TrailHistoryActivity.class);
        assertFalse(history.findViewById(R.id.include_bottom_big_btn).isShown()); // 提交申请 is the plans' (type 2)
        RecyclerView trails = list(history.getWindow().getDecorView(), R.id.rv_list, 1);
        assertEquals("到店", text(row(trails, 0), R.id.tv_state));

        // Reopened, the task shows no pending rows on its first tab, while tab 1 lists two
        // followed rows, the first for this craftsman.
        NegativeCommentTaskActivity again = open(NegativeCommentTaskActivity.class, fromTasks);
        View root = again.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> root.findViewById(R.id.tv_no_data).isShown());
        TabLayout tabs = root.findViewById(R.id.tb_layout_service);
        assertEquals(null, tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_commit_apply)); // a tab is its title
        tap(tabs.getTabAt(1).view);
        RecyclerView followed = list(shownPage(root.findViewById(R.id.vp_layout)), R.id.rcv_my_store, 2);
        assertEquals("郑发型师", text(row(followed, 0), R.id.tv_name));
    }
}
