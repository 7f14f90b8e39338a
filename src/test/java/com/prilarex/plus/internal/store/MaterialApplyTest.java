/*
 * Robolectric tests of material applications. A craftsman picks amounts on a counting screen,
 * edits them in a cart dialog, and confirms them through an address dialog. That last step appends
 * one record to the backend's "matrlApply" list, which a store manager then approves. A second
 * test receives a shipped application item by item, and a third shows that an empty recipient
 * blocks sending. Screens are opened from the intents each step records, using the static helpers
 * of the other store tests.
 */
package com.prilarex.plus.internal.store;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.store.RevokeOrderTest.list;
import static com.prilarex.plus.internal.store.RevokeOrderTest.open;
import static com.prilarex.plus.internal.store.RevokeOrderTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.stock.MaterialApprovalTest;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.ConfirmCountingActivity;
import com.prilarex.plus.internal.ui.activity.CountingMaterialActivity;
import com.prilarex.plus.internal.ui.activity.MaterialApplyDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.SalonBackend;

/** Material application and stock counting. */
@RunWith(RobolectricTestRunner.class)
public class MaterialApplyTest {

    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void craftsmanBuildsACartAndApplies() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // The count is taken before anything is sent, so the new application is expected at index
        // seeded, at the end of the list.
        int seeded = backend.records("matrlApply").size();
        // pageType 8 is the craftsman's application list; its save button leads to the picker with
        // pageType 1.
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 8));
        list(tabs, R.id.rcv_examine, 1);
        tap(tabs.findViewById(R.id.tv_save));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(CountingMaterialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pageType", 0));

        Activity counting = open(CountingMaterialActivity.class, next);
        // Waits for at least five rows, because rows 0 to 2 are used and row 0 is a category
        // header.
        RecyclerView materials = list(counting, R.id.rec_right_menun, 5);
        // row 1 is 洗发水 under the 洗护用品 header: two taps on +
        View shampoo = row(materials, 1);
        tap(shampoo.findViewById(R.id.iv_add));
        tap(shampoo.findViewById(R.id.iv_add));
        // Two taps on + from an empty amount give "2".
        assertEquals("2", ((EditText) shampoo.findViewById(R.id.et_stock)).getText().toString());
        // a 0 typed in front of the 2 is dropped, the 2 stays
        ((EditText) shampoo.findViewById(R.id.et_stock)).getText().insert(0, "0");
        assertEquals("2", ((EditText) shampoo.findViewById(R.id.et_stock)).getText().toString());
        // One tap on the next material puts a second entry in the cart.
        tap(row(materials, 2).findViewById(R.id.iv_add));
        // the cart lists both: a 0 typed as the second one's amount takes it out, without an error
        tap(counting.findViewById(R.id.iv_shop_car));
        Dialog cart = ShadowDialog.getLatestDialog();
        // The cart dialog's list lives in the dialog window, so it is searched from that window's
        // decor view.
        RecyclerView chosenList = list(cart.getWindow().getDecorView(), R.id.recycler_content, 2);
        ((EditText) row(chosenList, 1).findViewById(R.id.et_num)).setText("0");
        // Typing 0 as an amount takes the entry out of the cart, leaving one entry.
        AppTestSupport.waitFor(() -> chosenList.getAdapter().getItemCount() == 1);
        assertNotEquals("数据异常，请关闭弹窗后重试", AppTestSupport.toastText());
        // one more + on 洗发水; a 0 typed in front of its 3 is dropped and the row stays; then confirm
        View chosen = row(chosenList, 0);
        tap(chosen.findViewById(R.id.add_btn));
        // One more + on the remaining entry raises its amount from 2 to 3.
        assertEquals("3", ((EditText) chosen.findViewById(R.id.et_num)).getText().toString());
        ((EditText) chosen.findViewById(R.id.et_num)).getText().insert(0, "0");
        assertEquals("3", ((EditText) chosen.findViewById(R.id.et_num)).getText().toString());
        assertEquals(1, chosenList.getAdapter().getItemCount());
        // Confirming the cart starts the confirmation screen and passes the chosen materials in
        // the intent.
        tap(cart.findViewById(R.id.tv_confirm));
        next = shadowOf(counting).getNextStartedActivity();
        assertEquals(ConfirmCountingActivity.class.getName(), next.getComponent().getClassName());

        Activity confirm = open(ConfirmCountingActivity.class, next);
        // Gives the confirmation screen 300 ms to load before its commit button is tapped.
        AppTestSupport.settle(300);
        tap(confirm.findViewById(R.id.tv_commit_apply));
        Dialog address = ShadowDialog.getLatestDialog();
        // The address dialog is confirmed with the recipient it already shows.
        tap(address.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> backend.records("matrlApply").size() == seeded + 1);
        // Index seeded is the record appended by this submission.
        JSONObject added = backend.records("matrlApply").getJSONObject(seeded);
        assertEquals("赵店长", added.getString("recipient"));
        assertEquals("洗发水", added.getJSONArray("applyItemVos").getJSONObject(0).getString("matrlName"));
        // The amount is compared as a float, with a small tolerance.
        assertEquals(3f, added.getJSONArray("applyItemVos").getJSONObject(0).getFloatValue("applyNum"), 0.001f);
        assertEquals("示例门店(人民路店)", added.getString("storeName"));
        // The first approval node names the applicant and the second names the recipient.
        assertEquals("张小剪", added.getJSONArray("nodes").getJSONObject(0).getString("content"));
        assertEquals("赵店长", added.getJSONArray("nodes").getJSONObject(1).getString("content"));
        // 当前申请 shows it beside the earlier two (and the list's footer); its detail reads its 申请单号
        RecyclerView current = list(tabs, R.id.rcv_examine, 4);
        // Row 2 is the new application, after the two seeded ones; its title opens the detail.
        tap(row(current, 2).findViewById(R.id.title_layout));
        Activity detail = open(MaterialApplyDetailActivity.class, shadowOf(tabs).getNextStartedActivity());
        // The detail's title is "申请单号：SQ" followed by the record's applyId.
        AppTestSupport.waitFor(() -> RevokeOrderTest.text(detail.getWindow().getDecorView(), R.id.tv_title_three)
                .equals("申请单号：SQ" + added.getString("applyId")));

        // the store manager finds it among the four waiting and approves it
        AppTestSupport.login(backend, "storeManager");
        // pageType 9 is the manager's approval list, which holds four waiting applications.
        Activity approval = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 9));
        RecyclerView pending = list(approval, R.id.rcv_examine, 4);
        // The total line is checked only once it is shown.
        AppTestSupport.waitFor(() -> approval.findViewById(R.id.tv_total_count).isShown());
        assertEquals("待审批4单，请于每月25日前完成审批", RevokeOrderTest.text(approval.getWindow().getDecorView(), R.id.tv_total_count));
        int at = 0;
        // The new application's place in the approval list is not fixed, so its row is found by
        // matching applyTime.
        while (!added.getString("applyTime").equals(RevokeOrderTest.text(row(pending, at), R.id.tv_apply_time))) {
            at++;
        }
        assertEquals("换货申请", RevokeOrderTest.text(row(pending, at), R.id.tv_title));
        tap(row(pending, at).findViewById(R.id.right_action_button));
        // Approval sets the record's status to 1.
        AppTestSupport.waitFor(() -> backend.records("matrlApply").getJSONObject(seeded).getIntValue("status") == 1);
        AppTestSupport.waitFor(() -> "操作成功".equals(AppTestSupport.toastText())); // the answer comes after the record moves
    }

    @Test
    public void craftsmanReceivesAShippedApplicationItemByItem() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 8));
        // 当前申请: P005 (shipped, 收货中) after P001
        View shipped = row(list(tabs, R.id.rcv_examine, 2), 1);
        // The expected time comes from the P005 record, so the row check does not depend on a
        // fixed date.
        String time = MaterialApprovalTest.apply(backend.records("matrlApply"), "P005").getString("applyTime");
        assertEquals(time, RevokeOrderTest.text(shipped, R.id.tv_apply_time));
        tap(shipped.findViewById(R.id.right_action_button));
        Activity detail = open(MaterialApplyDetailActivity.class, shadowOf(tabs).getNextStartedActivity());
        RecyclerView items = list(detail, R.id.rcv_material_content, 2);
        for (int i = 0; i < 2; i++) {
            // A copy of i that the lambdas can capture, because they need an effectively final
            // variable.
            int item = i;
            // Each item's confirm button is awaited before it is tapped, because it appears only
            // once the list is bound.
            AppTestSupport.waitFor(() -> row(items, item).findViewById(R.id.tv_btn_confirm).isShown());
            tap(row(items, item).findViewById(R.id.tv_btn_confirm));
            Dialog dialog = ShadowDialog.getLatestDialog();
            AppTestSupport.assertOnScreen(dialog.findViewById(R.id.text_tip));
            tap(dialog.findViewById(R.id.confirm_button));
            // Receiving an item sets its matrlStatus to 3.
            AppTestSupport.waitFor(() -> MaterialApprovalTest.apply(backend.records("matrlApply"), "P005")
                    .getJSONArray("applyItemVos").getJSONObject(item).getIntValue("matrlStatus") == 3);
            // The assertion ties the record's finished field to the item's index: 0 after the
            // first item is received, 1 after the second.
            assertEquals(item, MaterialApprovalTest.apply(backend.records("matrlApply"), "P005").getIntValue("finished"));
        }
        // every item received: 申请历史 lists it as 已完成, after P000
        View done = row(list(RevokeOrderTest.tab(tabs, 1), R.id.rcv_examine, 2), 1);
        // The history tab (index 1) now lists P005 as the second row, matched by the same
        // applyTime.
        assertEquals(time, RevokeOrderTest.text(done, R.id.tv_apply_time));
        assertEquals("已完成", RevokeOrderTest.text(done, R.id.tv_status));
    }

    @Test
    public void applicationWithoutRecipientIsNotSent() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        int seeded = backend.records("matrlApply").size();
        // The cart is built by hand and passed as the "material_list" extra, so the confirmation
        // screen opens without the picker.
        java.util.ArrayList<MatrlAndTypesBean> cart = new java.util.ArrayList<>();
        MatrlAndTypesBean soap = new MatrlAndTypesBean();
        soap.setMatrlId("M1");
        soap.setMatrlName("洗发水");
        soap.setApplyNum("1");
        cart.add(soap);
        Activity confirm = open(ConfirmCountingActivity.class, new Intent().putExtra("material_list", cart)
                .putExtra("pageType", 1).putExtra("storeId", "S001"));
        AppTestSupport.settle(300);
        tap(confirm.findViewById(R.id.tv_commit_apply));
        Dialog address = ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.et_name)).setText("");
        // The recipient's name is cleared before confirming.
        tap(address.findViewById(R.id.confirm_button));
        AppTestSupport.settle(300);
        // Nothing is appended to the applications, and the dialog stays open.
        assertEquals(seeded, backend.records("matrlApply").size());
        assertEquals(true, address.isShowing());
    }
}
