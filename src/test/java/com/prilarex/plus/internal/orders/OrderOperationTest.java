package com.prilarex.plus.internal.orders;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.ApplyCancellationsActivity;
import com.prilarex.plus.internal.ui.activity.CheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.ModifyServiceItemActivity;
import com.prilarex.plus.internal.ui.activity.OrderOperationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the classic order's operations: detail, repair, revoke, service items, another craftsman. */
@RunWith(RobolectricTestRunner.class)
public class OrderOperationTest extends OrdersTestBase {

    /** The intent QueuedListAdapter's 订单 entry sends for a queue row. */
    static Intent operations(String orderId, String uid, String queuedId, int status, boolean repair) {
        return new Intent().putExtra("orderStatus", status).putExtra("orderId", orderId).putExtra("uid", uid)
                .putExtra("queuedId", queuedId).putExtra("isSetRepair", repair);
    }

    @Test
    public void detailRepairAndRevoke() {
        login("craftsman");
        Activity menu = open(OrderOperationActivity.class, operations("O003", "C003", "Q003", 2, false));
        click(menu.findViewById(R.id.tv_check_order_detail));
        Activity detail = next(menu, CheckOrderDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.rcv_project);
        AppTestSupport.waitFor(() -> items.getAdapter().getItemCount() == 1);
        assertEquals("剪发", text(row(items, 0), R.id.tv_item_name));
        assertEquals("39", text(row(items, 0), R.id.tv_item_price));

        // 设置返修单: the customer's last paid order O103 becomes the one this order repairs
        click(menu.findViewById(R.id.tv_set_trim_single));
        Activity repair = next(menu, CheckOrderDetailActivity.class);
        click(repair.findViewById(R.id.tv_commit_apply));
        click(dialog(R.id.confirm_button).findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(repair::isFinishing);
        JSONObject order = record("order", "orderId", "O003");
        assertEquals(1, order.getIntValue("isRepair"));
        assertEquals("O103", order.getString("lastOrderId"));

        click(menu.findViewById(R.id.tv_apply_cancellations));
        Activity revoke = next(menu, ApplyCancellationsActivity.class);
        click(revoke.findViewById(R.id.tab_mis_operation));
        ((EditText) revoke.findViewById(R.id.et_reason_msg)).setText("开错单了");
        click(revoke.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(revoke::isFinishing);
        JSONObject applied = record("revoke", "orderId", "O003");
        assertEquals(2, applied.getIntValue("cancelType"));
        assertEquals("开错单了", applied.getString("content"));
    }

    @Test
    public void menuRefusesWhatTheOrderCannotTake() {
        login("craftsman");
        // a waiting customer's order: no repair, no revoke
        Activity waiting = open(OrderOperationActivity.class, operations(null, "C001", "Q001", 0, false));
        click(waiting.findViewById(R.id.tv_set_trim_single));
        assertEquals("订单未结束，不可使用", toast());
        click(waiting.findViewById(R.id.tv_apply_cancellations));
        assertEquals("当前状态暂无活动", toast());
        assertNull(shadowOf(waiting).getNextStartedActivity());
        // an order that already repairs another is not set again
        Activity repaired = open(OrderOperationActivity.class, operations("O003", "C003", "Q003", 2, true));
        click(repaired.findViewById(R.id.tv_set_trim_single));
        assertEquals("当前订单为返修单", toast());
        assertNull(shadowOf(repaired).getNextStartedActivity());
    }

    @Test
    public void changeCraftsmanOnce() {
        login("craftsman");
        Activity menu = open(OrderOperationActivity.class, operations(null, "C002", "Q002", 1, false));
        click(menu.findViewById(R.id.tv_change_barber));
        android.app.Dialog picker = dialog(R.id.rcv_list);
        RecyclerView barbers = picker.findViewById(R.id.rcv_list);
        click(picker.findViewById(R.id.confirm_button)); // nobody picked yet
        assertEquals(0, backend.records("queuedTransfer").size());
        click(row(barbers, 1).findViewById(R.id.item_craftsman_body));
        click(picker.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> backend.records("queuedTransfer").size() == 1);
        assertEquals("10004", record("queuedTransfer", "queuedId", "Q002").getString("craftsmanId"));

        click(menu.findViewById(R.id.tv_change_barber));
        AppTestSupport.waitFor(() -> "已更换过发型师".equals(toast()));
        assertEquals(1, backend.records("queuedTransfer").size());
    }

    @Test
    public void modifyItemsSendsTheChosenPrices() {
        login("craftsman");
        Activity modify = open(ModifyServiceItemActivity.class, new Intent().putExtra("orderId", "O003"));
        RecyclerView left = modify.findViewById(R.id.rcv_left_menu);
        RecyclerView right = modify.findViewById(R.id.rcv_right_menu);
        AppTestSupport.waitFor(() -> left.getAdapter().getItemCount() == 3);
        click(modify.findViewById(R.id.tv_commit_apply));
        assertEquals("请选择服务项目后再提交", toast());

        click(row(right, 0)); // 剪发
        click(row(left, 1)); // 洗护: its two prices
        AppTestSupport.waitFor(() -> right.getAdapter().getItemCount() == 2);
        click(row(right, 1)); // 深层
        assertTrue(text(modify, R.id.tv_total_price), text(modify, R.id.tv_total_price).contains("97"));
        click(modify.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> record("order", "orderId", "O003").containsKey("itemList"));
        com.alibaba.fastjson.JSONArray sent = record("order", "orderId", "O003").getJSONArray("itemList");
        assertEquals(2, sent.size());
        assertEquals("P01", sent.getJSONObject(0).getString("priceId"));
        assertEquals("洗护/深层", sent.getJSONObject(1).getString("name"));
    }
}
