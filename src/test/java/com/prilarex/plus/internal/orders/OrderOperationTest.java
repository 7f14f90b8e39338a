/*
 * Exercises the order menu reached from a classic queue row, and the service-item editor, checking
 * screens, toasts and the backend records they change. operations opens the row's 更多 popup and
 * picks 订单. The tests drive detail, repair and revoke from that menu and check that a waiting
 * customer's order refuses them. They also trace how item changes move the total and reach the
 * order record, the checkout and the confirmation dialog before settling.
 */
package com.prilarex.plus.internal.orders;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.queue.QueueTestBase;
import com.prilarex.plus.internal.ui.activity.ApplyCancellationsActivity;
import com.prilarex.plus.internal.ui.activity.CheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.CheckOutActivity;
import com.prilarex.plus.internal.ui.activity.ModifyServiceItemActivity;
import com.prilarex.plus.internal.ui.activity.OrderOperationActivity;
import com.prilarex.plus.internal.ui.fragment.OrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A classic order's operations from its queue row: detail, repair, revoke, service items. */
@RunWith(RobolectricTestRunner.class)
public class OrderOperationTest extends QueueTestBase {

    /** The row's 更多 > 订单: the order menu of that queue row. */
    private OrderOperationActivity operations(RecyclerView list, String queuedNo) {
        tap(list, queuedNo, R.id.tv_change_pro);
        // The popup is not an activity, so it is found as the application's latest popup window,
        // and 订单 is tapped inside its recyclerView.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(menu.getContentView().findViewById(R.id.recyclerView), "订单");
        return next(main, OrderOperationActivity.class);
    }

    @Test
    public void detailRepairAndRevoke() {
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        Activity menu = operations(list, "A003");
        // The detail, repair and revoke screens are all started from this one menu activity, which
        // stays open for the whole test.
        AppTestSupport.tap(menu.findViewById(R.id.tv_check_order_detail));
        Activity detail = next(menu, CheckOrderDetailActivity.class);
        View item = AppTestSupport.firstRowOnScreen(detail.findViewById(R.id.rcv_project));
        assertEquals("剪发", text(item, R.id.tv_item_name));
        assertEquals("39", text(item, R.id.tv_item_price));

        // 设置返修单: the customer's last paid order O103 becomes the one this order repairs
        AppTestSupport.tap(menu.findViewById(R.id.tv_set_trim_single));
        // The repair screen is also a CheckOrderDetailActivity, now carrying a commit button.
        Activity repair = next(menu, CheckOrderDetailActivity.class);
        AppTestSupport.tap(repair.findViewById(R.id.tv_commit_apply));
        tapIn(R.id.confirm_button); // 确定将本单设为返修单吗？
        // The repair screen finishing marks the repair as saved. The order then has isRepair 1 and
        // lastOrderId O103, and its row shows the 返修 mark.
        AppTestSupport.waitFor(repair::isFinishing);
        assertEquals(1, record("order", "orderId", "O003").getIntValue("isRepair"));
        assertEquals("O103", record("order", "orderId", "O003").getString("lastOrderId"));
        AppTestSupport.waitFor(() -> row(list, "A003").findViewById(R.id.tv_is_repair).isShown()); // 返修
        // A fresh menu on the now-repaired order refuses a second repair with a toast.
        AppTestSupport.tap(operations(list, "A003").findViewById(R.id.tv_set_trim_single));
        assertEquals("当前订单为返修单", AppTestSupport.toastText());

        // Revoke is started from the first menu, which is still open.
        AppTestSupport.tap(menu.findViewById(R.id.tv_apply_cancellations)); // 申请撤单
        Activity revoke = next(menu, ApplyCancellationsActivity.class);
        // The tab tapped here is what yields cancelType 2 in the stored revoke record.
        AppTestSupport.tap(revoke.findViewById(R.id.tab_mis_operation));
        EditText reason = revoke.findViewById(R.id.et_reason_msg);
        // Twelve repeats of a four-character phrase plus two characters make exactly 48 + 2 = 50.
        String fifty = "客人改约".repeat(12) + "离开"; // the 50 characters a reason holds
        reason.setText(fifty + "了"); // pasted past them: only the tail goes
        assertEquals(fifty, reason.getText().toString());
        reason.setText("开错单了");
        AppTestSupport.tap(revoke.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(revoke::isFinishing);
        // The screen finishing marks the revoke as sent. The stored record carries the short
        // reason typed last, not the capped one.
        JSONObject applied = record("revoke", "orderId", "O003");
        assertEquals(2, applied.getIntValue("cancelType"));
        assertEquals("开错单了", applied.getString("content"));
    }

    @Test
    public void aWaitingCustomersOrderTakesNoRepairOrRevoke() {
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        // A001's order refuses both repair and revoke, each with its own toast, and the menu
        // starts no activity.
        Activity waiting = operations(list, "A001");
        AppTestSupport.tap(waiting.findViewById(R.id.tv_set_trim_single));
        assertEquals("订单未结束，不可使用", AppTestSupport.toastText());
        AppTestSupport.tap(waiting.findViewById(R.id.tv_apply_cancellations));
        assertEquals("当前状态暂无活动", AppTestSupport.toastText());
        assertNull(shadowOf(waiting).getNextStartedActivity());
    }

    @Test
    public void modifyItemsStartsFromTheOrdersItems() {
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        tap(list, "A003", R.id.tv_detail); // 修改项目
        Activity modify = next(main, ModifyServiceItemActivity.class);
        RecyclerView left = modify.findViewById(R.id.rcv_left_menu);
        RecyclerView right = modify.findViewById(R.id.rcv_right_menu);
        RecyclerView chosen = modify.findViewById(R.id.rcv_project);
        // the order's 剪发 is marked and counted
        assertEquals("剪发", text(AppTestSupport.firstRowOnScreen(chosen), R.id.tv_item_name));
        assertTrue(text(modify, R.id.tv_total_price), text(modify, R.id.tv_total_price).contains("39"));

        // 深层 adds 58, so 39 + 58 = 97. Tapping 剪发's ¥39 price then takes it off, leaving 97 - 39 =
        // 58.
        tapText(left, "洗护"); // its two prices
        tapText(right, "深层");
        assertTrue(text(modify, R.id.tv_total_price), text(modify, R.id.tv_total_price).contains("97"));
        tapText(left, "剪发"); // the order's 剪发 taken off
        tapText(right, "¥39");
        assertTrue(text(modify, R.id.tv_total_price), text(modify, R.id.tv_total_price).contains("58"));
        AppTestSupport.tap(modify.findViewById(R.id.tv_commit_apply));
        // The edit is saved asynchronously, so the wait is on the order record gaining itemList.
        AppTestSupport.waitFor(() -> record("order", "orderId", "O003").containsKey("itemList"));
        JSONArray sent = record("order", "orderId", "O003").getJSONArray("itemList");
        // Only the new item is sent, carrying the craftsman, sub-detail id and undiscounted price
        // the settlement needs.
        assertEquals(1, sent.size());
        assertEquals("洗护/深层", sent.getJSONObject(0).getString("name"));
        assertEquals("10001", sent.getJSONObject(0).getString("craftsmanId")); // what the settlement sends per item
        assertEquals("O003-P03", sent.getJSONObject(0).getString("subDetailId"));
        assertEquals(58, sent.getJSONObject(0).getIntValue("originPrice")); // its price before discounts
        assertEquals("58.00", record("order", "orderId", "O003").getString("totalAmount"));
        AppTestSupport.waitFor(() -> "洗护/深层".equals(text(row(list, "A003"), R.id.tv_pro_name)));

        tap(list, "A003", R.id.tv_confirm_y); // 结算: nothing saved on the new item
        Activity checkout = next(main, CheckOutActivity.class);
        AppTestSupport.waitFor(() -> text(checkout, R.id.tv_should_pay).contains("58"));
        // With no discount on the new item, the saving reads ¥0.
        assertEquals("已省 ¥0", text(checkout, R.id.tv_thrift_money));

        tap(list, "A003", R.id.tv_detail); // 剪发 added back: two services
        Activity again = next(main, ModifyServiceItemActivity.class);
        tapText(again.findViewById(R.id.rcv_left_menu), "剪发");
        tapText(again.findViewById(R.id.rcv_right_menu), "¥39");
        AppTestSupport.tap(again.findViewById(R.id.tv_commit_apply));
        // Two services show in the row joined by a comma, which is what makes 结算 ask for
        // confirmation.
        AppTestSupport.waitFor(() -> text(row(list, "A003"), R.id.tv_pro_name).contains(","));
        tap(list, "A003", R.id.tv_confirm_y); // 结算 asks to confirm them: its text once, the markup rendered
        // The message sits in content_text_punch while content_text is hidden, so the text appears
        // only once.
        View shown = dialog(R.id.content_text_punch).getWindow().getDecorView();
        assertEquals("已选择服务“剪发,洗护/深层”，请确认服务是否正确再结算哟~", text(shown, R.id.content_text_punch));
        assertEquals(View.GONE, shown.findViewById(R.id.content_text).getVisibility());
    }

    /** Two services: the confirmation's 结算 opens the order's checkout. */
    @Test
    public void twoServicesAreConfirmedThenSettled() {
        RecyclerView list = openQueue("craftsman", OrderListFragment.class);
        tap(list, "A003", R.id.tv_detail); // 修改项目: 洗护 beside the order's 剪发
        Activity modify = next(main, ModifyServiceItemActivity.class);
        tapText(modify.findViewById(R.id.rcv_left_menu), "洗护");
        tapText(modify.findViewById(R.id.rcv_right_menu), "深层");
        AppTestSupport.tap(modify.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> text(row(list, "A003"), R.id.tv_pro_name).contains(","));
        tap(list, "A003", R.id.tv_confirm_y); // 结算 asks to confirm them
        // In this dialog, cancel_button is the one labelled 结算. Tapping it opens the checkout with
        // orderId O003 in its intent.
        assertEquals("结算", text(dialog(R.id.cancel_button).getWindow().getDecorView(), R.id.cancel_button));
        tapIn(R.id.cancel_button);
        CheckOutActivity checkout = next(main, CheckOutActivity.class);
        assertEquals("O003", checkout.getIntent().getStringExtra("orderId"));
    }
}
