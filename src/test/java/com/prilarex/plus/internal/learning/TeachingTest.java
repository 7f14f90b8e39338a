/*
 * Exercises the college's teaching screens under the areaManager and craftsman roles, against a
 * SalonBackend that is created before each test and reset after it. A test either opens an
 * activity directly with a pageType extra or follows the intent the previous screen started. It
 * acts on dialogs through ShadowDialog's latest dialog, then checks both the backend's records,
 * found by key with record(), and the text the screens bind again. Two flows are shared:
 * studentFile() reaches the first student's file, and applyForAWomansHeadModel() adds a second
 * head model application; both expect the caller to have logged in already. type() and shownList()
 * hold the typing and paging steps.
 */
package com.prilarex.plus.internal.learning;

import static com.prilarex.plus.internal.learning.CollegeTest.record;
import static com.prilarex.plus.internal.learning.CollegeTest.text;
import static com.prilarex.plus.internal.learning.LearningSteps.list;
import static com.prilarex.plus.internal.learning.LearningSteps.next;
import static com.prilarex.plus.internal.learning.LearningSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.ServiceApplyDialog;
import com.prilarex.plus.internal.ui.activity.AcaClassStudentInfoActivity;
import com.prilarex.plus.internal.ui.activity.AcaHeadModelSendActivity;
import com.prilarex.plus.internal.ui.activity.AcaStudentGiveMarkActivity;
import com.prilarex.plus.internal.ui.activity.AcaStudentTrainFileActivity;
import com.prilarex.plus.internal.ui.activity.AcaTeacherCheckMarkActivity;
import com.prilarex.plus.internal.ui.activity.AcaTrainClassDutyActivity;
import com.prilarex.plus.internal.ui.activity.InterviewDetailsActivity;
import com.prilarex.plus.internal.ui.activity.InterviewTableActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** Class schedules, a student's file (exceptions, assessments, interviews), marks, head models and work clothes. */
@RunWith(RobolectricTestRunner.class)
public class TeachingTest {

    private SalonBackend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.reset();
    }

    /** The student file of the first student of the first class of the college's schedule (WB 51). */
    private Activity studentFile() {
        Activity duty = open(AcaTrainClassDutyActivity.class, new Intent().putExtra("pageType", 1));
        AppTestSupport.tap(list(duty, R.id.rcv_duty_class_list, 1).getChildAt(0).findViewById(R.id.rl_item_click));
        Activity students = open(AcaClassStudentInfoActivity.class, next(duty, AcaClassStudentInfoActivity.class));
        AppTestSupport.tap(list(students, R.id.rcv_duty_class_list, 2).getChildAt(0).findViewById(R.id.tv_look_file));
        Intent file = next(students, AcaStudentTrainFileActivity.class);
        assertEquals("S9001", file.getStringExtra("studentId"));
        return open(AcaStudentTrainFileActivity.class, file);
    }

    @Test
    public void tutorMarksAnExceptionAndAssessesATrainingDay() {
        AppTestSupport.login(backend, "areaManager");
        Activity file = studentFile();
        // The file's data loads asynchronously; later steps wait on the student's name before they
        // go on.
        AppTestSupport.waitFor(() -> "林小雨".equals(text(file, R.id.tv_student_name)));
        ViewPager pager = file.findViewById(R.id.viewpager_queued);
        LearningSteps.showPage(file.findViewById(R.id.tab_layout), pager, 1); // 岗前培训
        // The pager keeps several pages as children, and shownList picks the one whose list is
        // actually visible.
        RecyclerView trainings = shownList(pager, R.id.rcv_rank_list);
        View training = AppTestSupport.firstRowOnScreen(trainings);

        AppTestSupport.tap(training.findViewById(R.id.btn_exception));
        Dialog reason = ShadowDialog.getLatestDialog();
        RecyclerView reasons = reason.findViewById(R.id.rv_reason);
        // Called only to wait until the reason rows are laid out; the row it returns is not used,
        // because the choice is the fifth row (index 4).
        AppTestSupport.firstRowOnScreen(reasons);
        AppTestSupport.tap(reasons.getChildAt(4).findViewById(R.id.rl_type)); // 其他原因: a reason of one's own
        ((EditText) reason.findViewById(R.id.et_reason)).setText("连续两天迟到");
        AppTestSupport.tap(reason.findViewById(R.id.confirm_button));
        // The TR1 record gains a non-empty abnormalTime once the exception is saved, which tells
        // the test when to read the reason.
        AppTestSupport.waitFor(() -> !record(backend.records("studentTraining"), "trainId", "TR1").getString("abnormalTime").isEmpty());
        // The stored reason is the chosen reason's label, a full-width comma, then the typed text.
        assertEquals("其他原因，连续两天迟到", record(backend.records("studentTraining"), "trainId", "TR1").getString("abnormalReason"));
        AppTestSupport.waitFor(() -> "其他原因，连续两天迟到".equals(text(trainings.getChildAt(0), R.id.tv_abnormal_reason)));

        RecyclerView days = trainings.getChildAt(0).findViewById(R.id.rcv_train_info_list);
        // Each training row holds its own nested list of days, and the assess button is on the
        // first day.
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(days).findViewById(R.id.iv_assess_button));
        Dialog audit = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(audit.findViewById(R.id.tv_pass));
        ((EditText) audit.findViewById(R.id.et_reason)).setText("流程熟练");
        ((EditText) audit.findViewById(R.id.et_opinion)).setText("继续保持");
        AppTestSupport.tap(audit.findViewById(R.id.confirm_button));
        // The TD1 record gets a "result" key only when the assessment is saved, so waiting on that
        // key orders the reads that follow.
        AppTestSupport.waitFor(() -> record(backend.records("trainDetail"), "detailId", "TD1").containsKey("result"));
        JSONObject day = record(backend.records("trainDetail"), "detailId", "TD1");
        // Choosing tv_pass is stored as result 0, and the et_reason text is what lands in
        // "comment"; the opinion text is not asserted.
        assertEquals(0, day.getIntValue("result"));
        assertEquals("流程熟练", day.getString("comment"));
        // The nested list is looked up again inside the lambda on every poll, so a row that is
        // rebound after the save is still followed.
        AppTestSupport.waitFor(() -> "通过".equals(text(((RecyclerView) trainings.getChildAt(0)
                .findViewById(R.id.rcv_train_info_list)).getChildAt(0), R.id.tv_analyse_result)));
    }

    @Test
    public void areaManagerFillsTheInterviewTable() {
        AppTestSupport.login(backend, "areaManager");
        Activity file = studentFile();
        AppTestSupport.tap(file.findViewById(R.id.tv_query_interview_details));
        Activity details = open(InterviewDetailsActivity.class, next(file, InterviewDetailsActivity.class));
        AppTestSupport.waitFor(() -> "面试官：钱区经理".equals(text(details, R.id.tv_interview_name)));
        // Called only to wait until at least one interview question is listed; the list itself is
        // not used.
        list(details, R.id.rv_interview_question, 1);

        // The tap goes back to the file activity, which is still alive under the details screen,
        // to open the editable interview table.
        AppTestSupport.tap(file.findViewById(R.id.tv_interview_tab));
        Activity table = open(InterviewTableActivity.class, next(file, InterviewTableActivity.class));
        RecyclerView questions = list(table, R.id.rv_interview_table, 2);
        type(questions.getChildAt(0).findViewById(R.id.answer_ed), "烫染");
        EditText second = questions.getChildAt(1).findViewById(R.id.answer_ed);
        // Four characters repeated 50 times, so 4 × 50 = 200, which exactly fills the answer's
        // limit.
        String full = "多学多练".repeat(50); // the 200 characters an answer holds
        type(second, full);
        second.append("！"); // one more is refused
        AppTestSupport.tap(table.findViewById(R.id.tv_commit_apply));
        // Submitting closes the table, and waitWithClock goes on until the activity is finishing
        // before the saved record is read.
        AppTestSupport.waitWithClock(table::isFinishing);
        JSONObject saved = record(backend.records("interview"), "id", "IV2");
        assertEquals("烫染", saved.getJSONArray("questionList").getJSONObject(0).getString("answer"));
        // Equal to full, not full plus "！", which shows that the 201st character was dropped.
        assertEquals(full, saved.getJSONArray("questionList").getJSONObject(1).getString("answer"));
        assertEquals("10005", saved.getString("interviewerId"));
    }

    @Test
    public void teacherReadsAStudentsMarksOfTheMonth() {
        AppTestSupport.login(backend, "craftsman");
        Activity marks = open(AcaTeacherCheckMarkActivity.class, new Intent());
        RecyclerView rows = list(marks, R.id.rcv_score_info_list, 2);
        assertEquals("9", text(marks, R.id.tv_score_mark_value));
        assertEquals("匿名学员", text(rows.getChildAt(1), R.id.tv_student_name));
        AppTestSupport.tap(rows.getChildAt(1).findViewById(R.id.cl_score_content));
        Intent sheet = next(marks, AcaStudentGiveMarkActivity.class);
        assertEquals(2, sheet.getIntExtra("pageType", 0));
        Activity read = open(AcaStudentGiveMarkActivity.class, sheet);
        RecyclerView answers = list(read, R.id.rcv_score_info_list, 2);
        assertEquals("4分", text(answers.getChildAt(1), R.id.tv_score_course));
    }

    @Test
    public void craftsmanAppliesForWorkClothesAndSeesThem() {
        AppTestSupport.login(backend, "craftsman");
        Activity clothes = open(AcaHeadModelSendActivity.class, new Intent().putExtra("pageType", 3));
        assertEquals("2件", text(list(clothes, R.id.rcv_my_store, 1).getChildAt(0), R.id.tv_count));
        AppTestSupport.tap(clothes.findViewById(R.id.btn_apply_train));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ServiceApplyDialog);
        Dialog pick = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(pick.findViewById(R.id.confirm_button)); // nothing chosen: nothing is sent
        RecyclerView kinds = pick.findViewById(R.id.rc_list);
        View first = AppTestSupport.firstRowOnScreen(kinds);
        for (int i = 0; i < 3; i++) {
            AppTestSupport.tap(first.findViewById(R.id.img_add_count)); // at most 2 of a kind
        }
        View apron = kinds.getChildAt(1);
        assertEquals("最多1件", text(apron, R.id.tv_sku_order_count));
        AppTestSupport.tap(apron.findViewById(R.id.img_add_count));
        AppTestSupport.tap(apron.findViewById(R.id.img_add_count)); // each kind stops at its own limit
        assertEquals("1", text(apron, R.id.tv_apply_count));
        // The apron goes back to zero, so only the first kind is sent when the dialog is
        // confirmed.
        AppTestSupport.tap(apron.findViewById(R.id.img_deduction_count)); // no apron after all
        AppTestSupport.tap(pick.findViewById(R.id.confirm_button));
        // The records start with the one application already listed, so a size of 2 means the
        // empty confirm above sent nothing and this confirm added one.
        AppTestSupport.waitFor(() -> backend.records("trainClothing").size() == 2);
        JSONObject applied = backend.records("trainClothing").getJSONObject(1);
        assertEquals("10001", applied.getString("craftsmanId"));
        assertEquals(2, applied.getIntValue("applyNum"));
        // the list reloads with the new application, named after its kind
        RecyclerView rows = list(clothes, R.id.rcv_my_store, 2);
        AppTestSupport.waitFor(() -> rows.getChildCount() > 1 && "工衣上衣".equals(text(rows.getChildAt(1), R.id.tv_clothe)));
        AppTestSupport.tap(rows.getChildAt(1).findViewById(R.id.btn_grant)); // 取消
        // Cancelling keeps the record but sets applyStatus to 2.
        AppTestSupport.waitFor(() -> backend.records("trainClothing").getJSONObject(1).getIntValue("applyStatus") == 2);
    }

    @Test
    public void craftsmanAppliesForAHeadModelThatATeacherGrants() {
        AppTestSupport.login(backend, "craftsman");
        Activity heads = applyForAWomansHeadModel();
        JSONObject added = backend.records("headApply").getJSONObject(1);
        assertEquals(1, added.getIntValue("headType"));
        assertEquals(0, added.getIntValue("applyStatus"));
        RecyclerView mine = list(heads, R.id.rcv_my_store, 2); // each row reads its application time
        // Each row shows its application's createTime, so the new row is matched against the time
        // the backend stored, not a fixed value.
        AppTestSupport.waitFor(() -> mine.getChildCount() > 1
                && added.getString("createTime").equals(text(mine.getChildAt(1), R.id.tv_status_and_name)));
        // The earlier application keeps the first row and its own time.
        assertEquals("2026-11-20 09:30:00", text(mine.getChildAt(0), R.id.tv_status_and_name));

        Activity grants = open(AcaHeadModelSendActivity.class, new Intent().putExtra("pageType", 1));
        View waiting = list(grants, R.id.rcv_my_store, 1).getChildAt(0);
        assertEquals("女头模", text(waiting, R.id.tv_head_type));
        AppTestSupport.tap(waiting.findViewById(R.id.btn_grant));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> backend.records("headApply").getJSONObject(1).getIntValue("applyStatus") == 1);
    }

    @Test
    public void craftsmanCancelsAWaitingHeadModel() {
        AppTestSupport.login(backend, "craftsman");
        RecyclerView mine = list(applyForAWomansHeadModel(), R.id.rcv_my_store, 2);
        AppTestSupport.tap(mine.getChildAt(1).findViewById(R.id.btn_grant)); // 取消 on the 待领取 row
        AppTestSupport.waitFor(() -> mine.getAdapter().getItemCount() == 1 && mine.getChildCount() == 1);
        assertEquals("2026-11-20 09:30:00", text(mine.getChildAt(0), R.id.tv_status_and_name)); // HA1 stays
        assertEquals(2, backend.records("headApply").getJSONObject(1).getIntValue("applyStatus"));
    }

    /** The craftsman's 领取记录 > 领头模 > 女头模: his application is recorded (after HA1). */
    private Activity applyForAWomansHeadModel() {
        // pageType 0 is the craftsman's own list, and the wait for one row makes sure the earlier
        // application has loaded before the dialog opens.
        Activity heads = open(AcaHeadModelSendActivity.class, new Intent().putExtra("pageType", 0));
        list(heads, R.id.rcv_my_store, 1);
        AppTestSupport.tap(heads.findViewById(R.id.btn_apply_train));
        Dialog pick = ShadowDialog.getLatestDialog();
        // The dialog's second tab is the woman's head model, which the callers check as headType
        // 1.
        AppTestSupport.tap(pick.findViewById(R.id.second_tab));
        AppTestSupport.tap(pick.findViewById(R.id.confirm_button));
        // The record count rising from 1 to 2 is the sign that the application was stored.
        AppTestSupport.waitFor(() -> backend.records("headApply").size() == 2);
        return heads;
    }

    /** WB 41 发型师档案: a store's barber row opens the barber's file; 门店暂无手艺人 stays away while there are rows. */
    @Test
    public void barberRowOfTheStoreOpensTheBarbersFile() {
        AppTestSupport.login(backend, "areaManager");
        // pageType 8 lists the area's stores. The first store's barbers open a student file with
        // the barber's name and id as extras.
        Activity stores = open(PunchCardConditionActivity.class, new Intent().putExtra("pageType", 8));
        AppTestSupport.tap(list(stores, R.id.rcv_work_room, 1).getChildAt(0));
        Activity barbers = open(PunchCardDetailActivity.class, next(stores, PunchCardDetailActivity.class));
        View barber = list(barbers, R.id.rcv_punch_detail, 2).getChildAt(0);
        // The no-data view stays hidden as long as the barber list has rows.
        assertFalse(barbers.findViewById(R.id.include_list_no_data).isShown());
        assertEquals("张小剪", text(barber, R.id.tv_barber_name));
        AppTestSupport.tap(barber);
        Intent opened = next(barbers, AcaStudentTrainFileActivity.class);
        assertEquals("张小剪", opened.getStringExtra("studentName"));
        assertEquals("10001", opened.getStringExtra("studentId"));
        // His file shows him (面试) and his training (岗前培训).
        Activity file = open(AcaStudentTrainFileActivity.class, opened);
        AppTestSupport.waitFor(() -> "张小剪".equals(text(file, R.id.tv_student_name)));
        // 面试详情: his interview's score, the grade that fits it and the answer's score.
        AppTestSupport.tap(file.findViewById(R.id.tv_query_interview_details));
        Activity interview = open(InterviewDetailsActivity.class, next(file, InterviewDetailsActivity.class));
        // The interview score and its grade label come from the barber's own interview, loaded
        // after the details screen opens.
        AppTestSupport.waitFor(() -> "评分:80".equals(text(interview, R.id.tv_interview_grade)));
        assertEquals("符合要求", text(interview, R.id.tv_interview_all_gradle));
        assertEquals("8分", text(list(interview, R.id.rv_interview_question, 1).getChildAt(0), R.id.tv_answer_score));
        ViewPager pager = file.findViewById(R.id.viewpager_queued);
        LearningSteps.showPage(file.findViewById(R.id.tab_layout), pager, 1); // 岗前培训
        View training = AppTestSupport.firstRowOnScreen(shownList(pager, R.id.rcv_rank_list));
        JSONObject record = record(backend.records("studentTraining"), "studentId", "10001");
        // The date is compared with the backend's own trainDate for this barber, so the test does
        // not depend on a fixed date.
        assertEquals(record.getString("trainDate"), text(training, R.id.tv_train_date));
        // Waits until the training's nested list of days shows at least one row.
        AppTestSupport.firstRowOnScreen(training.findViewById(R.id.rcv_train_info_list));
    }

    /** Types into a field as a user does: the touched field takes the focus, then the text. */
    private static void type(EditText field, String text) {
        // Fails for a field that is scrolled off screen, so the caller must type only into rows
        // that are laid out and visible.
        AppTestSupport.assertOnScreen(field);
        field.requestFocus();
        field.setText(text);
    }

    /** The list of the pager's page that is on screen. */
    private static RecyclerView shownList(ViewPager pager, int id) {
        // A one-slot array, because the lambda cannot assign a local variable.
        RecyclerView[] found = new RecyclerView[1];
        AppTestSupport.waitFor(() -> {
            // Checks every child page and keeps the last one whose list is at least partly visible
            // and has rows. A value found on an earlier poll is kept, so the wait ends as soon as
            // any poll finds a list.
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView l = pager.getChildAt(i).findViewById(id);
                found[0] = l != null && l.getGlobalVisibleRect(new android.graphics.Rect()) && l.getChildCount() > 0 ? l : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }
}
