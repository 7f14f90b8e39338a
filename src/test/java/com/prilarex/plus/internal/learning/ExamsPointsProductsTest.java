package com.prilarex.plus.internal.learning;

import static com.prilarex.plus.internal.learning.LearningSteps.layout;
import static com.prilarex.plus.internal.learning.LearningSteps.list;
import static com.prilarex.plus.internal.learning.LearningSteps.next;
import static com.prilarex.plus.internal.learning.LearningSteps.open;
import static com.prilarex.plus.internal.learning.LearningSteps.tap;
import static com.prilarex.plus.internal.learning.LearningSteps.tapRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.ExaminationActivity;
import com.prilarex.plus.internal.ui.activity.HairProductsActivity;
import com.prilarex.plus.internal.ui.activity.HistoryOrderActivity;
import com.prilarex.plus.internal.ui.activity.IntegralTreasureActivity;
import com.prilarex.plus.internal.ui.activity.PaySettingActivity;
import com.prilarex.plus.internal.ui.activity.RankingListActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** Jobs 35, 38 and 42: exams, the points shop and selling hair products. */
@RunWith(RobolectricTestRunner.class)
public class ExamsPointsProductsTest {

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

    /** The exam of the list's row, opened as the row's card opens it. */
    private Activity exam(int row) {
        Activity exams = open(ExaminationActivity.class, new Intent().putExtra("type", 0));
        RecyclerView list = list(exams, R.id.recyclerView, 2);
        tapRow(list, row, R.id.card_go_exam);
        return open(ExaminationActivity.class, next(exams, ExaminationActivity.class));
    }

    /** The view of a question: section, then question within it. */
    private static View question(Activity exam, int section, int index) {
        RecyclerView sections = list(exam, R.id.recyclerView, section + 1);
        layout(sections);
        RecyclerView questions = sections.getChildAt(section).findViewById(R.id.answer_list);
        layout(questions);
        return questions.getChildAt(index);
    }

    @Test
    public void craftsmanAnswersAndSubmitsAnExam() {
        Activity exam = exam(0);
        assertEquals(1, exam.getIntent().getIntExtra("type", 0));
        RecyclerView options = question(exam, 0, 0).findViewById(R.id.rv_option_list);
        layout(options);
        options.getChildAt(1).performClick();
        ((EditText) question(exam, 1, 0).findViewById(R.id.edt_test_answer)).setText("您好，欢迎光临");
        tap(exam.findViewById(R.id.btn_submit));
        AppTestSupport.waitFor(() -> backend.records("examAnswer").size() == 1);
        JSONObject sent = backend.records("examAnswer").getJSONObject(0);
        assertEquals("EX1", sent.getString("examId"));
        JSONArray answers = sent.getJSONArray("qadList");
        assertEquals("O2", answers.getJSONObject(0).getString("answer"));
        assertEquals("您好，欢迎光临", answers.getJSONObject(1).getString("answer"));
        AppTestSupport.waitFor(exam::isFinishing);
    }

    @Test
    public void examWithAnUnansweredQuestionIsNotSent() {
        Activity exam = exam(0);
        question(exam, 1, 0);
        tap(exam.findViewById(R.id.btn_submit));
        AppTestSupport.settle(300);
        assertEquals(0, backend.records("examAnswer").size());
    }

    @Test
    public void endedExamShowsScoreRankAndRanking() {
        Activity exam = exam(1);
        assertEquals(2, exam.getIntent().getIntExtra("type", 0));
        AppTestSupport.waitFor(() -> "92".contentEquals(((TextView) exam.findViewById(R.id.tv_fraction)).getText()));
        assertEquals("排名：2", ((TextView) exam.findViewById(R.id.tv_rank)).getText().toString());
        tap(exam.findViewById(R.id.card_look));
        Intent ranking = next(exam, RankingListActivity.class);
        assertEquals("EX2", ranking.getStringExtra("examId"));
        open(RankingListActivity.class, ranking);
    }

    /** The goods list of the points shop's first category, once it holds both goods. */
    private static RecyclerView goods() {
        Activity shop = open(IntegralTreasureActivity.class, new Intent());
        return list(shop, R.id.rcv_my_store, 2);
    }

    @Test
    public void craftsmanRedeemsGoodsWithPoints() {
        tapRow(goods(), 0, R.id.adapter_iguid_butt);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitFor(() -> backend.records("redemptionRecord").size() == 1);
        JSONObject record = backend.records("redemptionRecord").getJSONObject(0);
        assertEquals("IG1", record.getString("goodsId"));
        assertEquals("10001", record.getString("craftsmanId"));
    }

    @Test
    public void goodsDearerThanTheBalanceAreNotRedeemed() {
        tapRow(goods(), 1, R.id.adapter_iguid_butt);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title_text);
        assertEquals("不可兑换提醒", title.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        AppTestSupport.settle(300);
        assertEquals(0, backend.records("redemptionRecord").size());
    }

    @Test
    public void craftsmanShowsAProductsPayCode() {
        Activity products = open(HairProductsActivity.class, new Intent());
        RecyclerView rows = list(products, R.id.rcv_my_store, 2);
        tapRow(rows, 0, 0);
        Intent pay = next(products, PaySettingActivity.class);
        assertEquals("HG1", pay.getStringExtra("goodsId"));
        assertEquals(12, pay.getIntExtra("stock", 0));
        Activity code = open(PaySettingActivity.class, pay);
        ImageView qr = code.findViewById(R.id.iv_qr_code);
        AppTestSupport.waitFor(() -> qr.getDrawable() != null);
        tap(code.findViewById(R.id.tv_bind_order_btn));
        assertEquals(4, next(code, HistoryOrderActivity.class).getIntExtra("pageType", 0));
    }
}
