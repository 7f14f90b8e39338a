package com.prilarex.plus.internal.orders;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CheckOutActivity;
import com.prilarex.plus.internal.ui.activity.SelectCouponsActivity;
import com.prilarex.plus.internal.ui.activity.SelectGrouponActivity;
import com.prilarex.plus.internal.ui.activity.UsalonModifyServiceActivity;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.USalonEditOrderKeepActivity;
import com.prilarex.plus.internal.ui.activity.ReadMeOperatorActivity;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7, coupon and group-buy choice at checkout; job 8, the U-salon service change, beauty plan and guide. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutExtrasTest extends OrdersTestBase {

    private Activity checkout() {
        Activity checkout = open(CheckOutActivity.class, new Intent().putExtra("orderId", "O203").putExtra("queuedNo", "A003")
                .putExtra("uid", "C003").putExtra("isRepair", false).putExtra("sex", 2).putExtra("uProregative", 0L));
        RecyclerView offers = checkout.findViewById(R.id.rcv_bottom_list);
        AppTestSupport.waitFor(() -> offers.getAdapter().getItemCount() == 2 && text(checkout, R.id.tv_should_pay).contains("88"));
        return checkout;
    }

    /** The result the picker set, handed back to the checkout as the system does. */
    private static void back(Activity checkout, Activity picker) {
        later(500);
        assertTrue(picker.isFinishing());
        ShadowActivity shadow = shadowOf(picker);
        shadowOf(checkout).receiveResult(picker.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        AppTestSupport.settle(100);
    }

    @Test
    public void couponAndGroupBuyLowerWhatIsOwed() {
        login("craftsman");
        Activity checkout = checkout();
        RecyclerView offers = checkout.findViewById(R.id.rcv_bottom_list);
        click(row(offers, 0));
        Activity coupons = next(checkout, SelectCouponsActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rcv_coup_list);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("剪发立减券", text(row(list, 0), R.id.coupon_name));
        click(row(list, 0));
        assertEquals("G203", shadowOf(coupons).getResultIntent().getStringExtra("couponsId"));
        back(checkout, coupons);
        assertTrue(text(checkout, R.id.tv_should_pay), text(checkout, R.id.tv_should_pay).contains("68"));

        click(row(offers, 1));
        Activity groupon = next(checkout, SelectGrouponActivity.class);
        ((EditText) groupon.findViewById(R.id.et_groupon_code)).setText("XB8800");
        click(groupon.findViewById(R.id.tab_gift_card));
        click(groupon.findViewById(R.id.tv_commit_apply));
        click(dialog(R.id.confirm_button).findViewById(R.id.confirm_button));
        assertEquals("XB8800", shadowOf(groupon).getResultIntent().getStringExtra("groupCouponCode"));
        assertEquals(4, shadowOf(groupon).getResultIntent().getIntExtra("groupType", -1));
        back(checkout, groupon); // a group-buy code covers the whole order
        assertEquals("0", text(checkout, R.id.tv_should_pay).replaceAll("[^0-9.]", "").replaceAll("\\.0+$", ""));
    }

    @Test
    public void addAServiceWithItsUseCount() {
        login("usalon");
        // the intent QueuedBookAdapter2's 修改服务项目/用量 sends for booking B002
        Activity modify = open(UsalonModifyServiceActivity.class, new Intent().putExtra("orderId", "O012")
                .putExtra("uid", "C002").putExtra("status", 1));
        RecyclerView rows = modify.findViewById(R.id.rcv_my_store);
        AppTestSupport.waitFor(() -> text(modify, R.id.tv_total_price).equals("预计费用 ¥268"));
        assertEquals("长发", text(row(rows, 0), R.id.hair_length_tv));
        click(modify.findViewById(R.id.tv_added_project));
        click(dialog(R.id.select_confirm).findViewById(R.id.select_confirm));
        AppTestSupport.waitFor(() -> backend.records("salonAddedService").size() == 1);
        JSONObject added = (JSONObject) backend.records("salonAddedService").get(0);
        assertEquals("SI01", added.getString("id"));
        assertEquals(1, added.getIntValue("useCounts"));
        assertEquals(2, added.getIntValue("hairLength"));
    }

    @Test
    public void beautyPlanIsKeptAndTheGuideOpens() {
        login("usalon");
        Activity detail = open(USalonCheckOrderDetailActivity.class, USalonOrderTest.settlement());
        click(detail.findViewById(R.id.tv_operator));
        next(detail, ReadMeOperatorActivity.class);

        click(detail.findViewById(R.id.rl_order_keep));
        Activity plan = next(detail, USalonEditOrderKeepActivity.class);
        RecyclerView plans = plan.findViewById(R.id.rcv_order_keep);
        AppTestSupport.waitFor(() -> plans.getAdapter().getItemCount() == 2);
        assertEquals("卷度维护计划", text(row(plans, 1), R.id.tv_tag_type));
        click(row(plans, 1).findViewById(R.id.tv_tag_type));
        RecyclerView coupons = plan.findViewById(R.id.rcv_coupon_list);
        assertEquals("卷度护理券", text(row(coupons, 0), R.id.tv_coupon_value));
        click(plan.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> record("salonOrderTail", "orderId", "O012").getBooleanValue("beautyPlan"));
        JSONObject kept = record("salonOrderTail", "orderId", "O012").getJSONArray("beautyPlans").getJSONObject(0);
        assertEquals("BP2", kept.getString("activityId"));
    }
}
