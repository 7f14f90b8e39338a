package com.prilarex.plus.internal.learning;

import static com.prilarex.plus.internal.learning.LearningSteps.list;
import static com.prilarex.plus.internal.learning.LearningSteps.next;
import static com.prilarex.plus.internal.learning.LearningSteps.open;
import static com.prilarex.plus.internal.learning.LearningSteps.tap;
import static com.prilarex.plus.internal.learning.LearningSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.SendToUserDialog;
import com.prilarex.plus.internal.dialog.ServiceApplyDialog;
import com.prilarex.plus.internal.ui.activity.AcaGrowthPathActivity;
import com.prilarex.plus.internal.ui.activity.AcaHeadModelSendActivity;
import com.prilarex.plus.internal.ui.activity.AcaStudentGiveMarkActivity;
import com.prilarex.plus.internal.ui.activity.AcaTeacherCheckMarkActivity;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.activity.EnterpriseConsultationActivity;
import com.prilarex.plus.internal.ui.activity.MedalShareActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexParkActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexParkMoveTicket;
import com.prilarex.plus.internal.ui.activity.PrilarexWelfareTicketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** Jobs 33, 34, 36 and 38: news and the share QR, welfare coupons and the park ranking, growth path, marks. */
@RunWith(RobolectricTestRunner.class)
public class LearningMoreTest {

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

    private static JSONObject byId(com.alibaba.fastjson.JSONArray records, String id) {
        for (int i = 0; i < records.size(); i++) {
            if (id.equals(records.getJSONObject(i).getString("id"))) {
                return records.getJSONObject(i);
            }
        }
        throw new AssertionError("no record " + id);
    }

    @Test
    public void newsArticleOpensAndCountsAView() {
        Activity news = open(EnterpriseConsultationActivity.class, new Intent());
        RecyclerView rows = list(news, R.id.rcv_my_store, 5);
        tapRow(rows, 0, 0); // no link: the tap is ignored
        assertEquals(null, org.robolectric.Shadows.shadowOf(news).getNextStartedActivity());
        tapRow(rows, 4, 0);
        Intent web = next(news, CommonWebViewActivity.class);
        assertEquals("http://articles.example/s?id=IF5", web.getStringExtra("url"));
        AppTestSupport.waitFor(() -> byId(backend.records("information"), "IF5").getIntValue("browseCount") == 6);
        AppTestSupport.waitFor(() -> text(rows, 4, R.id.desc_text).startsWith("6\t"));
    }

    private static String text(RecyclerView list, int row, int id) {
        LearningSteps.layout(list);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void medalPosterCarriesTheShareQrCode() {
        Activity share = open(MedalShareActivity.class, new Intent());
        AppTestSupport.waitFor(() -> ((ImageView) share.findViewById(R.id.iv_qr_code)).getDrawable() != null);
    }

    @Test
    public void welfareCouponIsSentToAQueuedCustomer() {
        Activity tickets = open(PrilarexWelfareTicketActivity.class, new Intent());
        RecyclerView rows = list(tickets, R.id.rcv_ticket_list, 2);
        assertEquals("本月剩2张", text(rows, 0, R.id.tv_use_not_stats));
        tapRow(rows, 0, R.id.tv_ticket_send_out);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SendToUserDialog);
        Dialog pick = ShadowDialog.getLatestDialog();
        pick.findViewById(R.id.confirm_button).performClick(); // nobody chosen yet: nothing is sent
        RecyclerView users = pick.findViewById(R.id.item_recyclerView);
        LearningSteps.layout(users);
        tapRow(users, 2, 0); // A003, the first queued customer with an order
        AppTestSupport.settle(460);
        pick.findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitFor(() -> backend.records("welfareSend").size() == 1);
        JSONObject sent = backend.records("welfareSend").getJSONObject(0);
        assertEquals("O003", sent.getString("orderId"));
        assertEquals(1, sent.getIntValue("type"));
        assertEquals("10001", sent.getString("craftsmanId"));
    }

    @Test
    public void welfareCouponIsTransferredToACraftsman() {
        Activity tickets = open(PrilarexWelfareTicketActivity.class, new Intent());
        RecyclerView rows = list(tickets, R.id.rcv_ticket_list, 2);
        assertEquals(android.view.View.GONE, rows.getChildAt(0).findViewById(R.id.tv_ticket_transfer_use).getVisibility());
        assertEquals(android.view.View.GONE, rows.getChildAt(1).findViewById(R.id.tv_ticket_send_out).getVisibility());
        tapRow(rows, 1, R.id.tv_ticket_transfer_use);
        Intent move = next(tickets, PrilarexParkMoveTicket.class);
        assertEquals(2, move.getIntExtra("type", -1));
        Activity to = open(PrilarexParkMoveTicket.class, move);
        RecyclerView craftsmen = list(to, R.id.rcv_craftsman_list, 1);
        tapRow(craftsmen, 0, R.id.tv_select_txt);
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.et_input)).setText("本月用不完");
        tap(note.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> backend.records("welfareTransfer").size() == 1);
        JSONObject moved = backend.records("welfareTransfer").getJSONObject(0);
        assertEquals("10004", moved.getString("newCraftsmanId"));
        assertEquals("本月用不完", moved.getString("reason"));
        assertEquals(2, moved.getIntValue("type"));
    }

    @Test
    public void parkShowsThePointsRanking() {
        Activity park = open(PrilarexParkActivity.class, new Intent());
        AppTestSupport.waitFor(() -> "第7名".contentEquals(((TextView) park.findViewById(R.id.tv_score_value)).getText()));
        assertEquals("第12名", ((TextView) park.findViewById(R.id.tv_money_value)).getText().toString());
    }
    @Test
    public void growthPathShowsTheNodesOfTheChosenLine() {
        Activity path = open(AcaGrowthPathActivity.class, new Intent());
        RecyclerView types = list(path, R.id.rv_growth_path, 3);
        RecyclerView nodes = list(path, R.id.rv_path_detail_node, 3);
        assertEquals("资深发型师", text(nodes, 2, R.id.tv_node));
        assertEquals(android.view.View.VISIBLE, nodes.getChildAt(2).findViewById(R.id.iv_state_wait).getVisibility());
        tapRow(types, 2, R.id.iv_title); // a line not open yet keeps the nodes shown
        assertEquals(3, nodes.getAdapter().getItemCount());
        tapRow(types, 1, R.id.iv_title);
        assertEquals(1, nodes.getAdapter().getItemCount());
        assertEquals("店长", text(nodes, 0, R.id.tv_node));
        RecyclerView trains = list(path, R.id.rv_path_list, 1);
        assertEquals("新人岗前培训", text(trains, 0, R.id.tv_train_title));
        RecyclerView records = trains.getChildAt(0).findViewById(R.id.rv_record);
        assertEquals("成绩优秀", text(records, 1, R.id.tv_more));
    }
    @Test
    public void teacherReadsAStudentsMarksOfTheMonth() {
        Activity marks = open(AcaTeacherCheckMarkActivity.class, new Intent());
        RecyclerView rows = list(marks, R.id.rcv_score_info_list, 2);
        assertEquals("9", ((TextView) marks.findViewById(R.id.tv_score_mark_value)).getText().toString());
        assertEquals("匿名学员", text(rows, 1, R.id.tv_student_name));
        tapRow(rows, 1, R.id.cl_score_content);
        Intent sheet = next(marks, AcaStudentGiveMarkActivity.class);
        assertEquals(2, sheet.getIntExtra("pageType", 0));
        Activity read = open(AcaStudentGiveMarkActivity.class, sheet);
        RecyclerView answers = list(read, R.id.rcv_score_info_list, 2);
        assertEquals("4分", text(answers, 1, R.id.tv_score_course));
    }

    @Test
    public void craftsmanAppliesForWorkClothes() {
        Activity clothes = open(AcaHeadModelSendActivity.class, new Intent().putExtra("pageType", 3));
        RecyclerView rows = list(clothes, R.id.rcv_my_store, 1);
        assertEquals("2件", text(rows, 0, R.id.tv_count));
        tap(clothes.findViewById(R.id.btn_apply_train));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ServiceApplyDialog);
        Dialog pick = ShadowDialog.getLatestDialog();
        tap(pick.findViewById(R.id.confirm_button)); // nothing chosen: nothing is sent
        RecyclerView kinds = pick.findViewById(R.id.rc_list);
        for (int i = 0; i < 3; i++) {
            tapRow(kinds, 0, R.id.img_add_count); // at most 2 of a kind
        }
        tapRow(kinds, 1, R.id.img_add_count);
        tapRow(kinds, 1, R.id.img_deduction_count);
        tap(pick.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> backend.records("clothApply").size() == 1);
        JSONObject applied = backend.records("clothApply").getJSONObject(0);
        assertEquals("10001", applied.getString("craftsmanId"));
        assertEquals("[{\"applyNum\":2,\"type\":1}]", applied.getJSONArray("list").toJSONString());
    }
}
