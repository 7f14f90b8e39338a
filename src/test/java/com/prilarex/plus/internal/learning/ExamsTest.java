/*
 * Tests the exam flow for a logged-in craftsman: answering an exam, having it graded, reviewing
 * it, and viewing an ended exam's score and ranking. start() builds the exam list with type 0
 * through an ActivityController and keeps the controller, so a test can take the list through stop
 * and restart to make it reload. exam() opens the exam behind a list row, and question() digs a
 * question out of a section's nested list. The type extra passed to each opened exam tells the
 * tests what mode it is in: 1 to answer, 2 for an ended exam, 3 to review.
 */
package com.prilarex.plus.internal.learning;

import static com.prilarex.plus.internal.learning.CollegeTest.record;
import static com.prilarex.plus.internal.learning.CollegeTest.text;
import static com.prilarex.plus.internal.learning.LearningSteps.list;
import static com.prilarex.plus.internal.learning.LearningSteps.next;
import static com.prilarex.plus.internal.learning.LearningSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.ExaminationActivity;
import com.prilarex.plus.internal.ui.activity.RankingListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.backend.SalonBackend;

/** Exams answered, graded by the stand-in, reviewed; an ended exam's score and ranking. */
@RunWith(RobolectricTestRunner.class)
public class ExamsTest {

    /**
     * Reset after every test, so the answers and grades written here do not carry over.
     */
    private SalonBackend backend;
    /**
     * The controller, not just the activity, is kept so that the list can be paused, stopped and
     * restarted later. The field shares its name with the list method; Java tells them apart
     * because the method is called with arguments.
     */
    private ActivityController<ExaminationActivity> list;
    private Activity exams;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // setup creates, starts and resumes the list screen in type 0, the list mode.
        list = Robolectric.buildActivity(ExaminationActivity.class, new Intent().putExtra("type", 0)).setup(); // WB 57
        exams = list.get();
    }

    @After
    public void stop() {
        backend.reset();
    }

    /** The exam of the list's row, opened as the row's button opens it. */
    private Activity exam(int row) {
        // Waits for two exam rows; row 0 is the exam to answer and row 1 the ended one.
        RecyclerView list = list(exams, R.id.recyclerView, 2);
        AppTestSupport.tap(list.getChildAt(row).findViewById(R.id.card_go_exam));
        return open(ExaminationActivity.class, next(exams, ExaminationActivity.class));
    }

    /** The question of a section, on screen. */
    private static View question(Activity exam, int section, int index) {
        // Waits for section + 1 sections, so the section asked for exists before it is read; for
        // section 1 that means two.
        RecyclerView sections = list(exam, R.id.recyclerView, section + 1);
        RecyclerView questions = sections.getChildAt(section).findViewById(R.id.answer_list);
        // Lays out the section's inner question list before a child is taken by index.
        AppTestSupport.firstRowOnScreen(questions);
        return questions.getChildAt(index);
    }

    @Test
    public void craftsmanAnswersAnExamWhichIsGraded() {
        Activity exam = exam(0);
        // Opening the first row for an exam not yet taken passes type 1, answering.
        assertEquals(1, exam.getIntent().getIntExtra("type", 0));
        AppTestSupport.tap(exam.findViewById(R.id.btn_submit)); // nothing answered: nothing is sent
        // Submitting with nothing answered only shows a toast naming the first unanswered
        // question; no examAnswer record is written.
        assertTrue(AppTestSupport.toastText().startsWith("单选题  第1题  未答题"));
        RecyclerView options = question(exam, 0, 0).findViewById(R.id.rv_option_list);
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(options)); // 后颈, the right one
        EditText answer = question(exam, 1, 0).findViewById(R.id.edt_test_answer);
        // The text question is checked to be on screen before typing, so the text goes to a field
        // the user could reach.
        AppTestSupport.assertOnScreen(answer);
        answer.setText("您好，欢迎光临");
        AppTestSupport.tap(exam.findViewById(R.id.btn_submit));
        AppTestSupport.waitFor(exam::isFinishing);
        JSONObject sent = backend.records("examAnswer").getJSONObject(0);
        // The chosen option is sent as its id, O1.
        assertEquals("O1", sent.getJSONArray("qadList").getJSONObject(0).getString("answer"));
        JSONObject graded = record(backend.records("craftsmanExam"), "id", "EX1");
        // Grading stores a score of 50 and status 1 on the craftsman's exam EX1.
        assertEquals("50", graded.getString("score"));
        assertEquals(1, graded.getIntValue("status"));

        // back on the list (which reloads as it starts again) the exam can be looked at
        list.pause().stop().restart().start().resume();
        AppTestSupport.waitFor(() -> "去查看".equals(text(((RecyclerView) exams.findViewById(R.id.recyclerView)).getChildAt(0), R.id.go_do_exam)));
        Activity review = exam(0);
        // After grading, the same row opens the exam in type 3, review.
        assertEquals(3, review.getIntent().getIntExtra("type", 0));
        RecyclerView chosen = question(review, 0, 0).findViewById(R.id.rv_option_list);
        ImageView picked = AppTestSupport.firstRowOnScreen(chosen).findViewById(R.id.iv_status);
        // The picked option's icon is built from the chosen-mark resource, compared here by its
        // id.
        assertEquals(2131231373, shadowOf(picked.getDrawable()).getCreatedFromResId()); // the chosen mark
        assertEquals("您好，欢迎光临", text(question(review, 1, 0), R.id.edt_test_answer));
    }

    @Test
    public void endedExamShowsScoreRankAndRanking() {
        Activity exam = exam(1);
        // The second row is an ended exam, opened in type 2.
        assertEquals(2, exam.getIntent().getIntExtra("type", 0));
        // The score is filled in after loading, so it is waited for.
        AppTestSupport.waitFor(() -> "92".equals(text(exam, R.id.tv_fraction)));
        assertEquals("排名：2", text(exam, R.id.tv_rank));
        AppTestSupport.tap(exam.findViewById(R.id.card_look));
        Intent ranking = next(exam, RankingListActivity.class);
        // The ranking screen is told which exam to rank, EX2.
        assertEquals("EX2", ranking.getStringExtra("examId"));
        Activity ranks = open(RankingListActivity.class, ranking);
        RecyclerView rows = list(ranks, R.id.rcv_rank_list, 2);
        assertEquals("张小剪", text(rows.getChildAt(1), R.id.tv_barber_name));
    }
}
