/*
 * Drives the college screens of a logged-in craftsman under Robolectric, tapping views as a user
 * would and checking both what each screen shows and the records the backend stores. Screens are
 * chained: a tap makes the current activity start the next one, LearningSteps.next checks and
 * takes that intent, and LearningSteps.open builds the activity from it, so a test walks from
 * screen to screen by itself. Each test gets its backend in start() and resets it in stop(). The
 * static text and record helpers at the end are also used by the exam and park tests.
 */
package com.prilarex.plus.internal.learning;

import static com.prilarex.plus.internal.learning.LearningSteps.list;
import static com.prilarex.plus.internal.learning.LearningSteps.next;
import static com.prilarex.plus.internal.learning.LearningSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AcaCommentTeacherListActivity;
import com.prilarex.plus.internal.ui.activity.AcaGrowthPathActivity;
import com.prilarex.plus.internal.ui.activity.AcaMyTrainApplyDetailActivity;
import com.prilarex.plus.internal.ui.activity.AcaMyTrainClassActivity;
import com.prilarex.plus.internal.ui.activity.AcaStudentGiveMarkActivity;
import com.prilarex.plus.internal.ui.activity.AcaTrainClassInfoActivity;
import com.prilarex.plus.internal.ui.activity.CourseDetailsActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexCollegeActivity;
import com.prilarex.plus.internal.ui.activity.RichTextEditorActivity;
import com.prilarex.plus.internal.ui.activity.WebViewHtmlActivity;
import com.prilarex.plus.internal.mine.MineTabTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** College courses with homework, my training classes, rating a teacher, applying for a course, growth path. */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {

    /**
     * Set before every test and reset after it. Tests count stored records, such as waiting for
     * courseApply to hold exactly one, so they depend on that reset.
     */
    private SalonBackend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.reset();
    }

    /** The college screen, reached from the Mine tab's 优剪教育. */
    private Activity college() {
        // Logs in as the craftsman before opening main, so the college screen loads that user's
        // courses.
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "craftsman"));
        MineTabTest.openMine(main);
        AppTestSupport.tap(MineTabTest.row(main, "优剪教育"));
        // next fails with an AssertionError unless the last screen started from main is
        // PrilarexCollegeActivity, so a tap that opens a different screen stops the test here.
        return open(PrilarexCollegeActivity.class, next(main, PrilarexCollegeActivity.class));
    }

    @Test
    public void craftsmanHandsInHomeworkAndReadsItBack() {
        Activity college = college();
        // Waits for the course list to hold at least two rows and lays them out before tapping the
        // first, which must carry courseId CC1.
        AppTestSupport.tap(list(college, R.id.rcv_my_store, 2).getChildAt(0));
        Intent details = next(college, CourseDetailsActivity.class);
        assertEquals("CC1", details.getStringExtra("courseId"));
        Activity course = open(CourseDetailsActivity.class, details);
        TextView homework = course.findViewById(R.id.tv_do_homework);
        // The homework button's label comes from the course once it has loaded, so the test waits
        // for the not-yet-handed-in label before tapping it.
        AppTestSupport.waitFor(() -> "做作业".contentEquals(homework.getText()));
        AppTestSupport.tap(homework);
        Activity editor = open(RichTextEditorActivity.class, next(course, RichTextEditorActivity.class));
        // The rich editor nests its input field: its first child's first child is the EditText
        // that takes the typed answer.
        EditText box = (EditText) ((ViewGroup) ((ViewGroup) editor.findViewById(R.id.richEditor)).getChildAt(0)).getChildAt(0);
        box.setText("太短了");
        AppTestSupport.tap(editor.findViewById(R.id.tv_save));
        // The first answer is 3 characters, below the 10-character minimum in the toast, so saving
        // only shows the toast and the editor stays open.
        assertEquals("想法不能低于10个字", AppTestSupport.toastText());
        box.setText("今天学会了渐变推剪的三段衔接");
        AppTestSupport.tap(editor.findViewById(R.id.tv_save));
        // The 14-character answer passes the check; the editor finishing is the sign that the save
        // went through.
        AppTestSupport.waitWithClock(editor::isFinishing);
        JSONObject task = backend.records("collegeCourseTask").getJSONObject(0);
        assertEquals("10001", task.getString("craftsmanId"));
        // contains, not equals, because the stored taskContent may wrap the typed text, for
        // example in markup.
        assertTrue(task.getString("taskContent").contains("今天学会了渐变推剪的三段衔接"));

        // the course reloads as handed in; its homework opens as a page
        AppTestSupport.waitFor(() -> "查看作业".contentEquals(homework.getText()));
        AppTestSupport.tap(homework);
        // Once handed in, the same button opens a web page whose contentHtml extra carries the
        // saved answer.
        Intent page = next(course, WebViewHtmlActivity.class);
        assertTrue(page.getStringExtra("contentHtml").contains("今天学会了渐变推剪的三段衔接"));
        open(WebViewHtmlActivity.class, page);
    }

    @Test
    public void craftsmanFollowsAClassAndRatesItsTeacher() {
        Activity college = college();
        // The college screen's tv_save view is the 我的学习 entry, not a save action.
        AppTestSupport.tap(college.findViewById(R.id.tv_save)); // 我的学习
        Activity mine = open(AcaMyTrainClassActivity.class, next(college, AcaMyTrainClassActivity.class));
        // Waits for the class list to hold at least one row; that row is expected to show the
        // in-training status.
        View row = list(mine, R.id.rcv_my_store, 1).getChildAt(0);
        assertEquals("培训中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        AppTestSupport.tap(row.findViewById(R.id.rl_body_container));
        Activity info = open(AcaTrainClassInfoActivity.class, next(mine, AcaTrainClassInfoActivity.class));
        View day = list(info, R.id.rcv_class_detail_list, 1).getChildAt(0);
        // The first day of the class detail carries the teacher's comment on the craftsman.
        assertEquals("基本功扎实", ((TextView) day.findViewById(R.id.tv_teacher_comment)).getText().toString());
        assertEquals("评价讲师", text(info, R.id.btn_evaluate_teacher));
        AppTestSupport.tap(info.findViewById(R.id.btn_evaluate_teacher));
        Activity teachers = open(AcaCommentTeacherListActivity.class, next(info, AcaCommentTeacherListActivity.class));
        RecyclerView teacherRows = list(teachers, R.id.rcv_teacher_list, 1);
        AppTestSupport.tap(teacherRows.getChildAt(0).findViewById(R.id.btn_course_comment));
        Activity sheet = open(AcaStudentGiveMarkActivity.class, next(teachers, AcaStudentGiveMarkActivity.class));
        // Three rows are waited for: two scored questions and, in the third, the submit button
        // tapped below.
        RecyclerView questions = list(sheet, R.id.rcv_score_info_list, 3);
        // Taps the first label of each of the first two questions; at 2 points each, the expected
        // total is 2 + 2 = 4.
        for (int q = 0; q < 2; q++) {
            RecyclerView labels = questions.getChildAt(q).findViewById(R.id.rv_label_course_answer);
            AppTestSupport.tap(AppTestSupport.firstRowOnScreen(labels).findViewById(R.id.tv_label_course)); // 2 points each
        }
        AppTestSupport.tap(questions.getChildAt(2).findViewById(R.id.tv_sure_course));
        // The wait is for the third trainCommentDetail record, so the one just written is read at
        // index 2.
        AppTestSupport.waitFor(() -> backend.records("trainCommentDetail").size() == 3);
        JSONObject comment = backend.records("trainCommentDetail").getJSONObject(2);
        assertEquals(4, comment.getIntValue("totalScore"));
        // acceptCommentId ties the new comment to the teacher of the list's first row.
        assertEquals("10011", comment.getString("acceptCommentId"));
        assertEquals(2, backend.records("teacherEvaluation").getJSONObject(0).getIntValue("type"));
        // the teacher list reloads: the teacher is rated
        AppTestSupport.waitWithClock(() -> "查看".equals(text(teacherRows.getChildAt(0), R.id.btn_course_comment)));
        AppTestSupport.tap(teacherRows.getChildAt(0).findViewById(R.id.btn_course_comment)); // the comment just given
        Activity given = open(AcaStudentGiveMarkActivity.class, next(teachers, AcaStudentGiveMarkActivity.class));
        // The sheet opened for the rated teacher shows the score picked for its first question, 2
        // points.
        assertEquals("2分", text(list(given, R.id.rcv_score_info_list, 2).getChildAt(0), R.id.tv_score_course));
    }

    @Test
    public void craftsmanAppliesForAnAdvancedCourse() {
        AppTestSupport.login(backend, "craftsman");
        // Opens the class list directly with pageType 0, skipping the Mine tab, after logging in.
        Activity mine = open(AcaMyTrainClassActivity.class, new Intent().putExtra("pageType", 0));
        // Waits for the list to load before tapping, so the apply button acts on a filled screen.
        list(mine, R.id.rcv_my_store, 1);
        AppTestSupport.tap(mine.findViewById(R.id.btn_apply_train));
        Intent applicable = next(mine, AcaMyTrainClassActivity.class);
        // The apply button starts the same activity with pageType 1, the courses open to apply
        // for. The default of 0 in getIntExtra makes a missing extra fail this check.
        assertEquals(1, applicable.getIntExtra("pageType", 0));
        Activity courses = open(AcaMyTrainClassActivity.class, applicable);
        View row = list(courses, R.id.rcv_my_store, 1).getChildAt(0);
        // The row shows 5 places left; after the application the stored courseStock drops by one,
        // to 4.
        assertEquals("可申请名额：5人", ((TextView) row.findViewById(R.id.tv_stock)).getText().toString());
        AppTestSupport.tap(row.findViewById(R.id.btn_apply));
        Activity detail = open(AcaMyTrainApplyDetailActivity.class, next(courses, AcaMyTrainApplyDetailActivity.class));
        // The detail screen fills in after its own load, so the title is waited for before the
        // apply button is tapped.
        AppTestSupport.waitFor(() -> "进阶剪发第3期".contentEquals(((TextView) detail.findViewById(R.id.tv_train_title)).getText()));
        AppTestSupport.tap(detail.findViewById(R.id.btn_apply_train));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button)); // 请确认申请参加本课程培训？
        AppTestSupport.waitFor(() -> backend.records("courseApply").size() == 1);
        // The application is stored against course CO2, the course of the row tapped.
        assertEquals("CO2", backend.records("courseApply").getJSONObject(0).getString("courseId"));
        JSONObject course = backend.records("applyCourse").getJSONObject(0);
        assertEquals(4, course.getIntValue("courseStock"));
        // the list reloads: the course now waits for approval
        AppTestSupport.waitFor(() -> "待审核".contentEquals(((TextView) courses.findViewById(R.id.rcv_my_store)
                .findViewById(R.id.tv_status)).getText()));
    }

    @Test
    public void growthPathShowsTheNodesOfTheChosenLine() {
        // Opens the growth path from the Mine tab's 成长路径 row.
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "craftsman"));
        MineTabTest.openMine(main);
        AppTestSupport.tap(MineTabTest.row(main, "成长路径"));
        Activity path = open(AcaGrowthPathActivity.class, next(main, AcaGrowthPathActivity.class));
        // Three path lines and three nodes of the current line must be laid out before their rows
        // are read.
        RecyclerView types = list(path, R.id.rv_growth_path, 3);
        RecyclerView nodes = list(path, R.id.rv_path_detail_node, 3);
        assertEquals("资深发型师", text(nodes.getChildAt(2), R.id.tv_node));
        // The third node is still to be reached, so its waiting-state icon is visible.
        assertEquals(View.VISIBLE, nodes.getChildAt(2).findViewById(R.id.iv_state_wait).getVisibility());
        assertFalse(types.getChildAt(2).findViewById(R.id.iv_title).isClickable()); // a line not open yet can't be chosen
        AppTestSupport.tap(types.getChildAt(1).findViewById(R.id.iv_title));
        // Checked right after the tap, with no wait: choosing the second line swaps the node list
        // to its single node at once.
        assertEquals(1, nodes.getAdapter().getItemCount());
        // The node's text is waited for, since it is laid out after the adapter change.
        AppTestSupport.waitFor(() -> "店长".equals(text(nodes.getChildAt(0), R.id.tv_node)));
        RecyclerView trains = list(path, R.id.rv_path_list, 1);
        assertEquals("新人岗前培训", text(trains.getChildAt(0), R.id.tv_train_title));
        RecyclerView records = trains.getChildAt(0).findViewById(R.id.rv_record);
        // Lays out the nested record list of the first training so its second row can be read.
        AppTestSupport.firstRowOnScreen(records);
        assertEquals("成绩优秀", text(records.getChildAt(1), R.id.tv_more));
    }

    /**
     * Reads a TextView's text from an activity; used by the exam and park tests as well.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The same read for a view inside a list row or a dialog's decor view.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first record whose field equals value, scanning in order. A record without that
     * field never matches, and no match at all fails the test with an AssertionError.
     */
    static JSONObject record(JSONArray records, String field, String value) {
        for (int i = 0; i < records.size(); i++) {
            if (value.equals(records.getJSONObject(i).getString(field))) {
                return records.getJSONObject(i);
            }
        }
        throw new AssertionError("no record " + value);
    }
}
