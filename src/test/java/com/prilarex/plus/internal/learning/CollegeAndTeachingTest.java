package com.prilarex.plus.internal.learning;

import static com.prilarex.plus.internal.learning.LearningSteps.list;
import static com.prilarex.plus.internal.learning.LearningSteps.next;
import static com.prilarex.plus.internal.learning.LearningSteps.open;
import static com.prilarex.plus.internal.learning.LearningSteps.tap;
import static com.prilarex.plus.internal.learning.LearningSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AcaClassStudentInfoActivity;
import com.prilarex.plus.internal.ui.activity.AcaHeadModelSendActivity;
import com.prilarex.plus.internal.ui.activity.AcaStudentTrainFileActivity;
import com.prilarex.plus.internal.ui.activity.AcaTrainClassDutyActivity;
import com.prilarex.plus.internal.ui.activity.CourseDetailsActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexCollegeActivity;
import com.prilarex.plus.internal.ui.activity.RichTextEditorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** Jobs 33 and 34: college courses with homework; class duty, student files and head models. */
@RunWith(RobolectricTestRunner.class)
public class CollegeAndTeachingTest {

    private SalonBackend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
    }

    @After
    public void stop() {
        backend.reset();
    }

    private Activity homeworkEditor() {
        Activity college = open(PrilarexCollegeActivity.class, new Intent());
        RecyclerView courses = list(college, R.id.rcv_my_store, 2);
        tapRow(courses, 0, 0);
        Intent details = next(college, CourseDetailsActivity.class);
        assertEquals("CC1", details.getStringExtra("courseId"));
        Activity course = open(CourseDetailsActivity.class, details);
        AppTestSupport.waitFor(() -> "男士渐变推剪".contentEquals(
                ((TextView) course.findViewById(R.id.tv_content_msg)).getText()));
        tap(course.findViewById(R.id.tv_do_homework));
        return open(RichTextEditorActivity.class, next(course, RichTextEditorActivity.class));
    }

    private static void write(Activity editor, String text) {
        android.view.ViewGroup box = (android.view.ViewGroup) ((android.view.ViewGroup) editor
                .findViewById(R.id.richEditor)).getChildAt(0);
        ((EditText) box.getChildAt(0)).setText(text);
        tap(editor.findViewById(R.id.tv_save));
    }

    @Test
    public void courseHomeworkIsHandedIn() {
        Activity editor = homeworkEditor();
        write(editor, "今天学会了渐变推剪的三段衔接");
        AppTestSupport.waitFor(() -> backend.records("collegeCourseTask").size() == 1);
        JSONObject task = backend.records("collegeCourseTask").getJSONObject(0);
        assertEquals("CC1", task.getString("courseId"));
        assertEquals("10001", task.getString("craftsmanId"));
        assertTrue(task.getString("taskContent").contains("今天学会了渐变推剪的三段衔接"));
        AppTestSupport.waitWithClock(editor::isFinishing);
    }

    @Test
    public void homeworkUnderTenCharactersIsNotSent() {
        Activity editor = homeworkEditor();
        write(editor, "  太短了  ");
        AppTestSupport.settle(300);
        assertEquals(0, backend.records("collegeCourseTask").size());
    }

    @Test
    public void teacherOpensAStudentsFileFromTheClass() {
        Activity duty = open(AcaTrainClassDutyActivity.class, new Intent().putExtra("pageType", 0));
        RecyclerView classes = list(duty, R.id.rcv_duty_class_list, 1);
        tapRow(classes, 0, R.id.rl_item_click);
        Intent info = next(duty, AcaClassStudentInfoActivity.class);
        assertEquals("DC1", info.getStringExtra("id"));
        Activity students = open(AcaClassStudentInfoActivity.class, info);
        RecyclerView rows = list(students, R.id.rcv_duty_class_list, 2);
        tapRow(rows, 1, R.id.tv_look_file);
        Intent file = next(students, AcaStudentTrainFileActivity.class);
        assertEquals("S9002", file.getStringExtra("studentId"));
        open(AcaStudentTrainFileActivity.class, file);
    }

    @Test
    public void craftsmanAppliesForAHeadModel() {
        Activity heads = open(AcaHeadModelSendActivity.class, new Intent().putExtra("pageType", 0));
        list(heads, R.id.rcv_my_store, 1);
        tap(heads.findViewById(R.id.btn_apply_train));
        Dialog pick = ShadowDialog.getLatestDialog();
        pick.findViewById(R.id.second_tab).performClick();
        AppTestSupport.settle(460);
        pick.findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitFor(() -> backend.records("headApply").size() == 2);
        JSONObject added = backend.records("headApply").getJSONObject(1);
        assertEquals(1, added.getIntValue("headType"));
        assertEquals(0, added.getIntValue("applyStatus"));
        list(heads, R.id.rcv_my_store, 2);
    }
}
