package com.prilarex.plus.internal.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CheckOutActivity;
import com.prilarex.plus.internal.ui.activity.PayCashActivity;
import com.prilarex.plus.internal.ui.activity.PayQRCodeActivity;
import com.prilarex.plus.internal.ui.activity.StandbySettlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: checking out a classic order and taking its payment. */
@RunWith(RobolectricTestRunner.class)
public class CheckOutTest extends OrdersTestBase {

    /** The intent QueuedListAdapter's 结算 sends for the serving row A003. */
    static Intent checkout(int sex) {
        return new Intent().putExtra("orderId", "O003").putExtra("queuedNo", "A003").putExtra("uid", "C003")
                .putExtra("isRepair", false).putExtra("sex", sex).putExtra("uProregative", 0L);
    }

    /** The intent the 备用结算 row button sends. */
    static Intent standby() {
        return new Intent().putExtra("orderId", "O003").putExtra("queuedId", "Q003").putExtra("app", 0);
    }

    private Activity settle(Intent intent) {
        Activity checkout = open(CheckOutActivity.class, intent);
        RecyclerView items = checkout.findViewById(R.id.rcv_project_detail);
        AppTestSupport.waitFor(() -> items.getChildCount() == 1 && text(checkout, R.id.tv_should_pay).contains("39"));
        assertEquals("剪发", text(row(items, 0), R.id.tv_services_name));
        click(checkout.findViewById(R.id.tv_commit_apply));
        return checkout;
    }

    @Test
    public void settleAndShowThePayCode() {
        login("craftsman");
        Activity checkout = settle(checkout(2));
        AppTestSupport.waitFor(() -> record("order", "orderId", "O003").getIntValue("status") == 3);
        JSONObject detail = record("order", "orderId", "O003").getJSONArray("detailQueryList").getJSONObject(0);
        assertEquals("D003-1", detail.getString("subDetailId"));
        assertEquals("10001", detail.getString("craftsmanId"));
        later(1500); // the success toast shows before the screen closes
        assertTrue(checkout.isFinishing());

        Activity pay = open(StandbySettlementActivity.class, standby());
        click(pay.findViewById(R.id.tv_pay_qr_code));
        Activity qr = next(pay, PayQRCodeActivity.class);
        AppTestSupport.waitFor(() -> backend.records("pay").size() == 1);
        assertEquals("订单金额：¥39", text(qr, R.id.tv_order_price));
        // the code waits for the customer: nothing is paid until the provider says so
        assertEquals(0, record("pay", "orderId", "O003").getIntValue("payStatus"));
        assertEquals(0, record("order", "orderId", "O003").getIntValue("payStatus"));
    }

    @Test
    public void unknownSexIsAskedBeforeSettling() {
        login("craftsman");
        settle(checkout(0));
        Dialog picker = dialog(R.id.help_flex_confirm);
        assertEquals(2, record("order", "orderId", "O003").getIntValue("status"));
        click(picker.findViewById(R.id.lev_one));
        click(picker.findViewById(R.id.help_flex_confirm));
        AppTestSupport.waitFor(() -> record("order", "orderId", "O003").getIntValue("status") == 3
                && record("customer", "uid", "C003").getIntValue("sex") == 1);
    }

    @Test
    public void cashTakesAPaymentFlowOrProof() {
        login("craftsman");
        // no payment flow found for O013: proof photos and a reason are needed
        Activity other = open(PayCashActivity.class, new Intent().putExtra("orderId", "O013"));
        ((EditText) other.findViewById(R.id.et_reason_msg)).setText("顾客付了现金");
        click(other.findViewById(R.id.tv_commit_apply));
        assertEquals("请先上传图片", toast());

        Activity pay = open(StandbySettlementActivity.class, standby());
        click(pay.findViewById(R.id.ll_pay_money));
        Activity cash = next(pay, PayCashActivity.class);
        AppTestSupport.waitFor(() -> text(cash, R.id.tv_flow).equals(cash.getString(R.string.payment_exist)));
        click(cash.findViewById(R.id.tv_commit_apply));
        click(dialog(R.id.confirm_button).findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> record("order", "orderId", "O003").getIntValue("payStatus") == 1);
        assertEquals(5, record("order", "orderId", "O003").getIntValue("status"));
        assertTrue(backend.records("pay").toString().contains("cashPay"));
        assertEquals(0, record("order", "orderId", "O013").getIntValue("payStatus"));
    }
}
