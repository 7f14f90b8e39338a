package com.prilarex.plus.internal.orders;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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

/** Job 7: checking out a classic order and taking its payment. */
@RunWith(RobolectricTestRunner.class)
public class CheckOutTest extends OrdersTestBase {

    /** The intent QueuedListAdapter's 结算 sends for the serving row A003. */
    static Intent checkout(int sex) {
        return new Intent().putExtra("orderId", "O003").putExtra("queuedNo", "A003").putExtra("uid", "C003")
                .putExtra("isRepair", false).putExtra("sex", sex).putExtra("uProregative", 0L);
    }

    @Test
    public void settleAndPay() {
        login("craftsman");
        Activity checkout = open(CheckOutActivity.class, checkout(2));
        AppTestSupport.settle(800);
        RecyclerView items = checkout.findViewById(R.id.rcv_project_detail);
        android.view.ViewGroup ll = (android.view.ViewGroup) checkout.findViewById(R.id.include_title).getParent();
        for (int i = 0; i < ll.getChildCount(); i++) System.out.println("CH " + ll.getChildAt(i) + " " + ll.getChildAt(i).getHeight());
        System.out.println("ITEMS " + items.getHeight() + "/" + items.getChildCount() + "/" + checkout.findViewById(R.id.include_confirm_checkout).getHeight() + " " + checkout.getWindow().getDecorView().getHeight() + " " + items.getAdapter().getItemCount() + " pay " + text(checkout, R.id.tv_should_pay));
        click(checkout.findViewById(R.id.tv_commit_apply));
        AppTestSupport.settle(2000);
        System.out.println("ORDER " + record("order", "orderId", "O003") + " fin " + checkout.isFinishing());

        Activity standby = open(StandbySettlementActivity.class, new Intent().putExtra("orderId", "O003").putExtra("queuedId", "Q003").putExtra("app", 0));
        AppTestSupport.settle(500);
        click(standby.findViewById(R.id.tv_pay_qr_code));
        Activity qr = next(standby, PayQRCodeActivity.class);
        AppTestSupport.settle(500);
        System.out.println("PAY " + backend.records("pay") + " price " + text(qr, R.id.tv_order_price));
        click(standby.findViewById(R.id.ll_pay_money));
        Activity cash = next(standby, PayCashActivity.class);
        AppTestSupport.settle(500);
        click(cash.findViewById(R.id.tv_commit_apply));
        System.out.println("TOAST " + toast());
    }
}
