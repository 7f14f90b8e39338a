/*
 * Tests the points park for a logged-in craftsman: the rank badges, the monthly welfare coupons
 * sent to a customer or transferred to another craftsman, and the points shop. Screens are opened
 * directly from intents or reached by tapping, and each step is checked both on screen and in the
 * backend's records. coupons() is the shared path from the park to the coupon list; it first
 * checks the park's two rank values. Dialogs are found through ShadowDialog.getLatestDialog, so
 * the tests wait until the newest dialog is of the expected class before tapping it.
 */
package com.prilarex.plus.internal.learning;

import static com.prilarex.plus.internal.learning.CollegeTest.record;
import static com.prilarex.plus.internal.learning.CollegeTest.text;
import static com.prilarex.plus.internal.learning.LearningSteps.list;
import static com.prilarex.plus.internal.learning.LearningSteps.next;
import static com.prilarex.plus.internal.learning.LearningSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.SendToUserDialog;
import com.prilarex.plus.internal.ui.activity.IntegralDetailsOrHistoryActivity;
import com.prilarex.plus.internal.ui.activity.IntegralTreasureActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexParkActivity;
import com.prilarex.plus.internal.ui.activity.PrilarexParkMoveTicket;
import com.prilarex.plus.internal.ui.activity.PrilarexWelfareTicketActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** The points park, welfare coupons sent and transferred, the points shop. */
@RunWith(RobolectricTestRunner.class)
public class ParkTest {

    /**
     * Reset after every test. The coupon counts and redemption records checked below depend on
     * each test starting from the same data.
     */
    private SalonBackend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        // Every test runs as craftsman 10001, except where the transfer test logs in again as the
        // receiver.
        AppTestSupport.login(backend, "craftsman");
    }

    @After
    public void stop() {
        backend.reset();
    }

    /** The welfare coupons, reached from the park's first menu entry (WB 29). */
    private Activity coupons() {
        Activity park = open(PrilarexParkActivity.class, new Intent());
        // The park's ranks arrive after loading; waiting for one before reading the other keeps
        // the second check from racing the load.
        AppTestSupport.waitFor(() -> "第7名".equals(text(park, R.id.tv_score_value)));
        assertEquals("第12名", text(park, R.id.tv_money_value));
        RecyclerView menu = park.findViewById(R.id.rcv_park_menus);
        // The park's first menu entry leads to the welfare coupons.
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(menu).findViewById(R.id.linItem));
        return open(PrilarexWelfareTicketActivity.class, next(park, PrilarexWelfareTicketActivity.class));
    }

    @Test
    public void aRisingRankShowsWhiteOnItsBadge() {
        Activity park = open(PrilarexParkActivity.class, new Intent());
        AppTestSupport.waitFor(() -> "第7名".equals(text(park, R.id.tv_score_value)));
        TextView rank = park.findViewById(R.id.tv_score_value);
        // A rising rank is drawn in white on a gradient badge.
        assertEquals(Color.WHITE, rank.getCurrentTextColor());
        assertTrue(rank.getBackground() instanceof GradientDrawable);
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right-hand
        // drawable, which is absent here.
        assertNull(rank.getCompoundDrawables()[2]);
    }

    @Test
    public void welfareCouponIsSentToAQueuedCustomer() {
        Activity tickets = coupons();
        RecyclerView rows = list(tickets, R.id.rcv_ticket_list, 2);
        // The first coupon has 2 left this month; one successful send brings it to 1.
        assertEquals("本月剩2张", text(rows.getChildAt(0), R.id.tv_use_not_stats));
        AppTestSupport.tap(rows.getChildAt(0).findViewById(R.id.tv_ticket_send_out));
        // The send button opens the customer picker asynchronously, so the test waits until the
        // newest dialog is the picker.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SendToUserDialog);
        Dialog pick = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(pick.findViewById(R.id.confirm_button)); // nobody chosen yet: nothing is sent
        RecyclerView users = pick.findViewById(R.id.item_recyclerView);
        AppTestSupport.firstRowOnScreen(users);
        AppTestSupport.tap(users.getChildAt(2)); // A003, the first queued customer with an order
        AppTestSupport.tap(pick.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> backend.records("welfareSend").size() == 1);
        JSONObject sent = backend.records("welfareSend").getJSONObject(0);
        // The coupon is sent against the chosen customer's order, O003.
        assertEquals("O003", sent.getString("orderId"));
        // The stored count of coupon WC1 drops to 1 after the send.
        assertEquals(1, record(backend.records("welfareCoupon"), "id", "WC1").getIntValue("count"));
        // The success notice is another dialog; it must be confirmed before the list reloads.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button)); // 赠送成功
        AppTestSupport.waitFor(() -> "本月剩1张".equals(text(rows.getChildAt(0), R.id.tv_use_not_stats)));
    }

    @Test
    public void welfareCouponIsTransferredToACraftsman() {
        Activity tickets = coupons();
        RecyclerView rows = list(tickets, R.id.rcv_ticket_list, 2);
        // Each coupon row offers only one action: the first can only be sent and the second only
        // transferred, so the other button is gone.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_ticket_transfer_use).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tv_ticket_send_out).getVisibility());
        AppTestSupport.tap(rows.getChildAt(1).findViewById(R.id.tv_ticket_transfer_use));
        Intent move = next(tickets, PrilarexParkMoveTicket.class);
        Activity to = open(PrilarexParkMoveTicket.class, move);
        RecyclerView craftsmen = list(to, R.id.rcv_craftsman_list, 1);
        AppTestSupport.tap(craftsmen.getChildAt(0).findViewById(R.id.tv_select_txt));
        // Choosing a craftsman opens a dialog for the reason of the transfer.
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.et_input)).setText("本月用不完");
        AppTestSupport.tap(note.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> backend.records("welfareTransfer").size() == 1);
        JSONObject moved = backend.records("welfareTransfer").getJSONObject(0);
        // The transfer record names the receiver, 10004, and keeps the typed reason.
        assertEquals("10004", moved.getString("newCraftsmanId"));
        assertEquals("本月用不完", moved.getString("reason"));
        // Coupon WC2 has none left for the giver after the transfer.
        assertEquals(0, record(backend.records("welfareCoupon"), "id", "WC2").getIntValue("count"));
        // Logging in as the store manager, craftsman 10004, shows the coupon from the receiver's
        // side.
        AppTestSupport.login(backend, "storeManager"); // the receiver (10004) now holds one
        View got = list(open(PrilarexWelfareTicketActivity.class, new Intent()), R.id.rcv_ticket_list, 1).getChildAt(0);
        assertEquals("洗护体验券", text(got, R.id.tv_ticket_name));
        assertEquals("本月剩1张", text(got, R.id.tv_use_not_stats));
    }

    @Test
    public void craftsmanRedeemsGoodsWithPointsUnlessTheyCostMore() {
        Activity shop = open(IntegralTreasureActivity.class, new Intent()); // culture tab module 4
        RecyclerView goods = list(shop, R.id.rcv_my_store, 2);
        // Waits for two goods and three point cards; card 0 holds the balance and card 1 the
        // points being redeemed.
        RecyclerView cards = list(shop, R.id.rv_mine_recruit, 3);
        AppTestSupport.waitFor(() -> "1200".equals(text(cards.getChildAt(0), R.id.tv_day_num_hint)));
        assertEquals("小规则", text(shop, R.id.tv_save));
        AppTestSupport.tap(shop.findViewById(R.id.tv_save)); // the shop's rules
        Dialog rules = ShadowDialog.getLatestDialog();
        // The rules dialog is read through its decor view, since text takes a view.
        assertEquals("积分宝库介绍", text(rules.getWindow().getDecorView(), R.id.tv_title));
        AppTestSupport.tap(rules.findViewById(R.id.cancel_button));
        // The rules dialog must be gone before a goods button is tapped, or getLatestDialog could
        // still return it.
        AppTestSupport.waitFor(() -> !rules.isShowing());
        AppTestSupport.tap(goods.getChildAt(1).findViewById(R.id.adapter_iguid_butt));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        // The second goods cost more than the balance, so the dialog warns that they can't be
        // redeemed.
        assertEquals("不可兑换提醒", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_text)).getText().toString());
        assertEquals("暂不兑换", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button)).getText().toString());
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        // Its only button means "not now", so tapping it stores no redemption.
        assertEquals(0, backend.records("redemptionRecord").size());

        AppTestSupport.tap(goods.getChildAt(0).findViewById(R.id.adapter_iguid_butt));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> backend.records("redemptionRecord").size() == 1);
        // With a balance of 1200, the first goods can be redeemed; confirming stores a record for
        // goods IG1.
        JSONObject record = backend.records("redemptionRecord").getJSONObject(0);
        assertEquals("IG1", record.getString("goodsId"));
        assertEquals("10001", record.getString("craftsmanId"));
        // the goods' points move from the balance to 兑换中
        AppTestSupport.waitFor(() -> "400".equals(text(cards.getChildAt(0), R.id.tv_day_num_hint)));
        // The balance falls from 1200 to 400, the 800 UB price shown in the history, and the card
        // of points being redeemed reads 1100.
        assertEquals("1100", text(cards.getChildAt(1), R.id.tv_day_num_hint));

        AppTestSupport.tap(shop.findViewById(R.id.tv_integral_more)); // 兑换记录: applied
        View applied = list(open(IntegralDetailsOrHistoryActivity.class, next(shop, IntegralDetailsOrHistoryActivity.class)),
                R.id.rcv_my_store, 1).getChildAt(0);
        assertEquals("电推剪", text(applied, R.id.tv_goods_name));
        assertEquals("800UB/件", text(applied, R.id.tv_goods_count));
        // The history row shows the redemption time the backend stored.
        assertEquals("兑换时间：" + record.getString("applicationTime"), text(applied, R.id.tv_goods_time));

        AppTestSupport.tap(shop.findViewById(R.id.tv_award_more)); // 积分明细: earned
        RecyclerView points = list(open(IntegralDetailsOrHistoryActivity.class, next(shop, IntegralDetailsOrHistoryActivity.class)),
                R.id.rcv_my_store, 2);
        View earned = points.getChildAt(0);
        // The second row must also be on screen, which fails if a row is drawn taller than its
        // entry.
        AppTestSupport.assertOnScreen(points.getChildAt(1)); // each row as high as its entry
        assertEquals("月度服务之星", text(earned, R.id.txt_card_money));
        // The earned amount is a plus sign, one or more spaces, then 500UB.
        assertTrue(text(earned, R.id.txt_service_count).matches("\\+ +500UB"));
    }
}
