package com.prilarex.plus.internal.orders;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.queue.QueueTestBase;
import com.prilarex.plus.internal.ui.activity.CheckOutActivity;
import com.prilarex.plus.internal.ui.activity.PayCashActivity;
import com.prilarex.plus.internal.ui.activity.PayQRCodeActivity;
import com.prilarex.plus.internal.ui.activity.SelectCouponsActivity;
import com.prilarex.plus.internal.ui.activity.SelectGrouponActivity;
import com.prilarex.plus.internal.ui.activity.StandbySettlementActivity;
import com.prilarex.plus.internal.ui.fragment.OrderListFragment;
import com.prilarex.plus.internal.ui.fragment.USalonOrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: checking out an order from its queue row, with coupons, and taking its payment. */
@RunWith(RobolectricTestRunner.class)
public class CheckOutTest extends QueueTestBase {

    /** 结算 on the serving row A003: the checkout of its order O003 once its item and total show. */
    private CheckOutActivity checkout(RecyclerView list) {
        tap(list, "A003", R.id.tv_confirm_y);
        CheckOutActivity checkout = next(main, CheckOutActivity.class);
        AppTestSupport.waitFor(() -> text(checkout, R.id.tv_should_pay).contains("39"));
        RecyclerView items = checkout.findViewById(R.id.rcv_project_detail);
        assertEquals("剪发", text(AppTestSupport.firstRowOnScreen(items), R.id.tv_services_name));
        return checkout;
    }

    @Test
    public void settleThenTakeThePaymentByCodeOrCash() {
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        int rows = list.getAdapter().getItemCount();
        AppTestSupport.tap(checkout(list).findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> record("order", "orderId", "O003").getIntValue("status") == 3);
        assertEquals("10001", record("order", "orderId", "O003").getJSONArray("detailQueryList")
                .getJSONObject(0).getString("craftsmanId"));
        AppTestSupport.waitFor(() -> "待支付".equals(text(row(list, "A003"), R.id.tv_status)));

        tap(list, "A003", R.id.tv_confirm_y); // 备用结算
        Activity pay = next(main, StandbySettlementActivity.class);
        AppTestSupport.tap(pay.findViewById(R.id.tv_pay_qr_code));
        Activity qr = next(pay, PayQRCodeActivity.class);
        AppTestSupport.waitFor(() -> backend.records("pay").size() == 1);
        assertEquals("订单金额：¥39", text(qr, R.id.tv_order_price));
        // the code waits for the customer: nothing is paid until the provider says so
        assertEquals(0, record("pay", "orderId", "O003").getIntValue("payStatus"));

        AppTestSupport.tap(pay.findViewById(R.id.ll_pay_money)); // the customer paid at the desk
        Activity cash = next(pay, PayCashActivity.class);
        AppTestSupport.waitFor(() -> text(cash, R.id.tv_flow).equals(cash.getString(R.string.payment_exist)));
        AppTestSupport.tap(cash.findViewById(R.id.tv_commit_apply));
        assertEquals("确认已收到现金并提交吗？", text(dialog(R.id.content_text).getWindow().getDecorView(), R.id.content_text));
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(() -> record("order", "orderId", "O003").getIntValue("payStatus") == 1);
        assertEquals(5, record("queued", "queuedId", "Q003").getIntValue("queuedStatus"));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows - 1); // paid: off the queue
    }

    /** The result the picker set, handed back to the checkout as the system does. */
    private static void back(Activity checkout, Activity picker) {
        AppTestSupport.waitWithClock(picker::isFinishing);
        ShadowActivity shadow = shadowOf(picker);
        shadowOf(checkout).receiveResult(picker.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        AppTestSupport.settle(100);
    }

    @Test
    public void couponAndGroupBuyLowerWhatIsOwed() {
        CheckOutActivity checkout = checkout(openQueue("craftsman", OrderListFragment.class));
        tapText(checkout.findViewById(R.id.rcv_bottom_list), "优惠券");
        Activity coupons = next(checkout, SelectCouponsActivity.class);
        tapText(coupons.findViewById(R.id.rcv_coup_list), "剪发立减券");
        back(checkout, coupons);
        assertTrue(text(checkout, R.id.tv_should_pay), text(checkout, R.id.tv_should_pay).contains("19"));

        tapText(checkout.findViewById(R.id.rcv_bottom_list), "团购券");
        Activity groupon = next(checkout, SelectGrouponActivity.class);
        ((EditText) groupon.findViewById(R.id.et_groupon_code)).setText("XB8800");
        AppTestSupport.tap(groupon.findViewById(R.id.tab_gift_card));
        AppTestSupport.tap(groupon.findViewById(R.id.tv_commit_apply));
        tapIn(R.id.confirm_button);
        back(checkout, groupon); // a group-buy code covers the whole order
        assertEquals("0", text(checkout, R.id.tv_should_pay).replaceAll("[^0-9.]", "").replaceAll("\\.0+$", ""));
    }

    @Test
    public void unknownSexIsAskedBeforeSettling() {
        AppTestSupport.login(backend, "craftsman");
        // the intent 结算 sends for a serving row whose customer's sex is not known
        Activity checkout = Robolectric.buildActivity(CheckOutActivity.class, new Intent().putExtra("orderId", "O003")
                .putExtra("queuedNo", "A003").putExtra("uid", "C003").putExtra("isRepair", false).putExtra("sex", 0)
                .putExtra("uProregative", 0L)).setup().get();
        AppTestSupport.waitFor(() -> text(checkout, R.id.tv_should_pay).contains("39"));
        AppTestSupport.tap(checkout.findViewById(R.id.tv_commit_apply));
        tapIn(R.id.lev_one); // 男
        tapIn(R.id.help_flex_confirm);
        AppTestSupport.waitFor(() -> record("order", "orderId", "O003").getIntValue("status") == 3);
        assertEquals(1, record("customer", "uid", "C003").getIntValue("sex"));
    }

    @Test
    public void cashWithoutAPaymentFlowNeedsProof() {
        RecyclerView list = openQueue("usalon", USalonOrderListFragment.class);
        tap(list, "U003", R.id.tv_service_work_button); // 备用结算 of the settled, unpaid booking
        Activity pay = next(main, StandbySettlementActivity.class);
        AppTestSupport.tap(pay.findViewById(R.id.ll_pay_money));
        Activity cash = next(pay, PayCashActivity.class);
        ((EditText) cash.findViewById(R.id.et_reason_msg)).setText("顾客付了现金");
        AppTestSupport.tap(cash.findViewById(R.id.tv_commit_apply));
        assertEquals("请先上传图片", AppTestSupport.toastText());
        assertEquals(0, record("order", "orderId", "O013").getIntValue("payStatus"));
    }
}
