/*
 * Drives a U-salon booking's order detail and service editor, asserting what each screen shows and
 * what the backend records. detail taps booking U002's work button and waits for an exact total:
 * ¥268 by default, or the figure a test expects after its changes. chip and addedChip locate tag
 * and service chips among laid-out rows. The tests cover stylist tags as a precondition of
 * settling, the remark cap, beauty plans, adding and deleting a service with its use count, and
 * two activity coupons of which only the second comes off.
 */
package com.prilarex.plus.internal.orders;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.queue.QueueTestBase;
import com.prilarex.plus.internal.ui.activity.ReadMeOperatorActivity;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.USalonEditOrderKeepActivity;
import com.prilarex.plus.internal.ui.activity.USalonStylistTagActivity;
import com.prilarex.plus.internal.ui.activity.UsalonModifyServiceActivity;
import com.prilarex.plus.internal.ui.fragment.USalonOrderListFragment;
import com.prilarex.plus.internal.ui.progress.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The U-salon order detail from a booking row: stylist tags, settlement, remark, beauty plan, service change. */
@RunWith(RobolectricTestRunner.class)
public class USalonOrderTest extends QueueTestBase {

    /** 结算 on the served booking U002: the detail of its order O012 once its craftsmen and total show. */
    private USalonCheckOrderDetailActivity detail(RecyclerView list) {
        return detail(list, "¥268");
    }

    private USalonCheckOrderDetailActivity detail(RecyclerView list, String total) {
        tap(list, "U002", R.id.tv_service_work_button);
        USalonCheckOrderDetailActivity detail = next(main, USalonCheckOrderDetailActivity.class);
        // The total must match exactly, not merely contain the figure, so a stale amount fails the
        // wait.
        AppTestSupport.waitFor(() -> text(detail, R.id.tv_should_pay).equals(total));
        AppTestSupport.firstRowOnScreen(detail.findViewById(R.id.rcv_project_detail));
        assertEquals("结算", text(detail, R.id.tv_commit_apply));
        return detail;
    }

    @Test
    public void settleOnceStylistTagsAreSet() {
        RecyclerView list = openQueue("usalon", USalonOrderListFragment.class);
        Activity detail = detail(list);
        // Settling before any stylist tag is set is refused with a toast, and no screen opens.
        AppTestSupport.tap(detail.findViewById(R.id.tv_commit_apply));
        assertEquals("请先填写发型师标签", AppTestSupport.toastText());

        scrollAndTap(detail.findViewById(R.id.rl_stylist_tag));
        Activity tags = next(detail, USalonStylistTagActivity.class);
        RecyclerView groups = tags.findViewById(R.id.rcv_my_store);
        AppTestSupport.firstRowOnScreen(groups);
        tapText(groups.getChildAt(0).findViewById(R.id.mTagGridRv), "男"); // the tags are read again for his sex
        // Choosing 男 reloads the tags. The clock is advanced and every loading dialog must close
        // before the style chip in the second group is tapped.
        AppTestSupport.settle(200);
        AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        tapText(groups.getChildAt(1).findViewById(R.id.mTagGridRv), "时尚");
        AppTestSupport.tap(tags.findViewById(R.id.tv_save));
        // Saving sets stylistSpot on the order tail. The selections are then read back by
        // position: group 0 label 0 for 男, and group 1 label 1, the one 时尚 selected.
        AppTestSupport.waitFor(() -> record("salonOrderTail", "orderId", "O012").getBooleanValue("stylistSpot"));
        JSONObject sex = record("salonOrderTail", "orderId", "O012").getJSONArray("stylistSpotList").getJSONObject(0);
        assertTrue(sex.getJSONArray("labels").getJSONObject(0).getBooleanValue("isSelected")); // 男 kept
        JSONObject style = record("salonOrderTail", "orderId", "O012").getJSONArray("stylistSpotList").getJSONObject(1);
        assertTrue(style.getJSONArray("labels").getJSONObject(1).getBooleanValue("isSelected"));

        Activity again = detail(list);
        scrollAndTap(again.findViewById(R.id.rl_stylist_tag)); // reopened: the saved tags show chosen
        RecyclerView saved = next(again, USalonStylistTagActivity.class).findViewById(R.id.rcv_my_store);
        AppTestSupport.firstRowOnScreen(saved);
        // The saved choices are applied after the tags load, so the test waits for both chips to
        // show selected before checking 自然 is not.
        AppTestSupport.waitFor(() -> chip(saved, 0, "男").isSelected() && chip(saved, 1, "时尚").isSelected());
        assertTrue(!chip(saved, 1, "自然").isSelected());
        AppTestSupport.tap(again.findViewById(R.id.tv_commit_apply));
        tapIn(R.id.confirm_button); // 本单合计268元，是否确认结算？
        // a first settlement of the customer asks for customer tags; 忽略 settles without them
        AppTestSupport.tap(dialog(R.id.item_recyclerView).findViewById(R.id.tv_submit));
        // After settling, the order carries status 3 and both detail lines, its row turns 待支付, and
        // payStatus stays 0.
        AppTestSupport.waitFor(() -> record("order", "orderId", "O012").getIntValue("status") == 3);
        assertEquals(2, record("order", "orderId", "O012").getJSONArray("detailQueryList").size());
        AppTestSupport.waitFor(() -> "待支付".equals(text(row(list, "U002"), R.id.tv_status)));
        assertEquals(0, record("order", "orderId", "O012").getIntValue("payStatus"));
    }

    /** The chip of that text in the tag group of that row. */
    private static View chip(RecyclerView groups, int row, String text) {
        // Only the grid's attached children are searched. A chip scrolled out of view is not
        // found, and the AssertionError names the missing text.
        RecyclerView grid = groups.getChildAt(row).findViewById(R.id.mTagGridRv);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text.equals(text(grid.getChildAt(i), R.id.tv_tag_select))) {
                return grid.getChildAt(i).findViewById(R.id.tv_tag_select);
            }
        }
        throw new AssertionError("no chip " + text);
    }

    @Test
    public void remarkBeautyPlanAndGuide() {
        Activity detail = detail(openQueue("usalon", USalonOrderListFragment.class));
        scrollAndTap(detail.findViewById(R.id.rl_order_mark));
        Dialog input = dialog(R.id.et_input);
        ((EditText) input.findViewById(R.id.et_input)).setText("下次预约周末");
        AppTestSupport.tap(input.findViewById(R.id.confirm_button));
        // Confirming the dialog sets orderRemark on the order tail and stores the text as remark.
        AppTestSupport.waitFor(() -> record("salonOrderTail", "orderId", "O012").getBooleanValue("orderRemark"));
        assertEquals("下次预约周末", record("salonOrderTail", "orderId", "O012").getString("remark"));
        // reopened, the remark is counted; typed on past the 50-character cap, the excess typing is refused
        AppTestSupport.waitFor(() -> detail.getString(R.string.already_write_simple).equals(text(detail, R.id.tv_order_mark_show_msg)));
        scrollAndTap(detail.findViewById(R.id.rl_order_mark));
        Dialog again = dialog(R.id.et_input);
        // 6/50 counts the six characters of 下次预约周末.
        assertEquals("6/50", text(again.getWindow().getDecorView(), R.id.tv_text_count));
        ((EditText) again.findViewById(R.id.et_input)).getText().append("，周六上午十点到店，先剪短再做护理，染发沿用上次的七号棕色，请提前一天电话确认到店时间和车位");
        AppTestSupport.tap(again.findViewById(R.id.confirm_button));
        // The kept remark is exactly the first 50 characters: the 6 already there plus 44 of the
        // 46 appended, so the final two characters are dropped.
        String kept = "下次预约周末，周六上午十点到店，先剪短再做护理，染发沿用上次的七号棕色，请提前一天电话确认到店时间和";
        AppTestSupport.waitFor(() -> kept.equals(record("salonOrderTail", "orderId", "O012").getString("remark")));

        scrollAndTap(detail.findViewById(R.id.rl_order_keep));
        Activity plan = next(detail, USalonEditOrderKeepActivity.class);
        // Choosing 卷度维护计划 lists its 卷度护理券 coupon. Submitting stores the plan's activityId BP2 and
        // sets beautyPlan.
        tapText(plan.findViewById(R.id.rcv_order_keep), "卷度维护计划");
        assertEquals("卷度护理券", text(AppTestSupport.firstRowOnScreen(plan.findViewById(R.id.rcv_coupon_list)),
                R.id.tv_coupon_value));
        AppTestSupport.tap(plan.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> record("salonOrderTail", "orderId", "O012").getBooleanValue("beautyPlan"));
        assertEquals("BP2", record("salonOrderTail", "orderId", "O012").getJSONArray("beautyPlans")
                .getJSONObject(0).getString("activityId"));

        scrollAndTap(detail.findViewById(R.id.tv_operator));
        next(detail, ReadMeOperatorActivity.class);
    }

    @Test
    public void aServiceIsAddedWithItsUseCount() {
        RecyclerView list = openQueue("usalon", USalonOrderListFragment.class);
        tap(list, "U002", R.id.tv_edit_work_item); // 修改服务项目/用量
        Activity modify = next(main, UsalonModifyServiceActivity.class);
        // The editor opens on the order's own total, 268, before any change.
        AppTestSupport.waitFor(() -> text(modify, R.id.tv_total_price).equals("预计费用 ¥268"));
        RecyclerView rows = modify.findViewById(R.id.rcv_my_store);
        AppTestSupport.firstRowOnScreen(rows); // the hair length comes with the order's base info, read beside the items
        // The hair length comes with the order's base info, so the test waits for it. It appears
        // as 长发 on the first row, and the added service stores hairLength 2.
        AppTestSupport.waitFor(() -> "长发".equals(text(rows.getChildAt(0), R.id.hair_length_tv)));
        AppTestSupport.tap(modify.findViewById(R.id.tv_added_project));
        tapIn(R.id.select_confirm);
        AppTestSupport.waitFor(() -> "添加成功".equals(AppTestSupport.toastText()));
        AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream() // the items read again
                .noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        // The added service is stored under a new id distinct from its itemId SI01. Deleting it
        // later uses that new id.
        JSONObject added = record("salonModifyItem", "itemId", "SI01"); // the service, under an id of its own
        assertTrue(added.getString("id"), !"SI01".equals(added.getString("id")));
        assertEquals("O012", added.getString("orderId"));
        assertEquals(1, added.getIntValue("useCounts"));
        assertEquals(2, added.getIntValue("hairLength"));
        View chip = addedChip(rows); // listed with the order's items
        // The added 头皮护理 costs 98: 268 + 98 = 366. The same figure reaches the bill's subtotal,
        // the booking row's names and the order's totalAmount.
        assertEquals("预计费用 ¥366", text(modify, R.id.tv_total_price));
        JSONObject items = record("salonOrderItems", "orderId", "O012"); // the order's bill and the booking row take it
        // The new service is the third entry of the order's items, after the two it already had.
        assertEquals(added.getString("id"), items.getJSONArray("orderItemVos").getJSONObject(2).getString("id"));
        assertEquals("[\"洗剪吹\",\"染发\",\"头皮护理\"]", record("queuedBook", "orderId", "O012").getString("itemNameList"));
        assertEquals("366.00", record("order", "orderId", "O012").getString("totalAmount"));
        // Reopening the detail with ¥366 expected shows the bill took the added service, and the
        // footer's subtotal agrees.
        RecyclerView bill = detail(list, "¥366").findViewById(R.id.rcv_order_bill);
        assertEquals("小计：¥366", text(((BaseQuickAdapter<?, ?>) bill.getAdapter()).getFooterLayout(), R.id.tv_total_price));
        AppTestSupport.waitFor(() -> bill.getChildAt(0).findViewById(R.id.service_name_tv) != null); // the lines come a frame after the total
        View line = AppTestSupport.scrolledTo(bill.getChildAt(0)); // a bill line is as high as its words
        AppTestSupport.assertOnScreen(line);
        // Equal heights mean the bill line wraps its service name and adds no extra space.
        assertEquals(line.findViewById(R.id.service_name_tv).getHeight(), line.getHeight());
        View dye = AppTestSupport.scrolledTo(bill.getChildAt(1)); // 染发 is charged by what it uses: its arrow lists them
        // Tapping 染发's price opens its consumables list. The second consumable is scrolled onto
        // the screen before its name, amount and price are read.
        AppTestSupport.tap(dye.findViewById(R.id.price_tv));
        RecyclerView used = dye.findViewById(R.id.consumables);
        assertEquals("染膏", text(AppTestSupport.firstRowOnScreen(used), R.id.consumables_name_tv));
        View second = AppTestSupport.scrolledTo(used.getChildAt(1));
        AppTestSupport.assertOnScreen(second);
        assertEquals("双氧奶 80ml ¥80", text(second, R.id.consumables_name_tv) + " " + text(second, R.id.phr_tv)
                + " " + text(second, R.id.amount_tv));

        AppTestSupport.tap(chip.findViewById(R.id.iv_delete)); // deleted again by its id
        tapIn(R.id.confirm_button);
        // Deleting returns the total to 268, removes the record with that id, and brings the
        // subtotal and row names back to two services.
        AppTestSupport.waitFor(() -> text(modify, R.id.tv_total_price).equals("预计费用 ¥268"));
        assertTrue(backend.records("salonModifyItem").stream().noneMatch(r -> added.get("id").equals(((JSONObject) r).get("id"))));
        assertEquals("268.00", record("salonOrderItems", "orderId", "O012").getString("subTotal"));
        assertEquals(2, record("queuedBook", "orderId", "O012").getJSONArray("itemNameList").size());
    }

    /** The 头皮护理 chip among the order's services, once it shows. */
    private static View addedChip(RecyclerView rows) {
        // A one-element array carries the found chip out of the lambda, which can only capture
        // effectively final locals. The loop stops at the first match in the second row's options.
        View[] chip = new View[1];
        AppTestSupport.waitFor(() -> {
            RecyclerView items = rows.getChildAt(1).findViewById(R.id.option_rv);
            for (int i = 0; i < items.getChildCount() && chip[0] == null; i++) {
                // A match needs the chip's text to start with the name, the 长发 length and the 98
                // estimate, not just the name.
                chip[0] = text(items.getChildAt(i), R.id.tv_app_type).startsWith("头皮护理\n长发 预计¥98") ? items.getChildAt(i) : null;
            }
            return chip[0] != null;
        });
        return chip[0];
    }

    /** H001's order O014 offers two activity coupons, 首单立减 ¥20 then ¥30: the list takes one, then the other, which alone comes off. */
    @Test
    public void aSecondActivityCouponReplacesTheFirst() {
        RecyclerView list = openQueue("orange", USalonOrderListFragment.class);
        tap(list, "H001", R.id.tv_service_work_button); // 开始服务, with no partner
        // H001 has to be started before its button offers 结算, so the test waits for the row to
        // read 服务中.
        tapIn(R.id.confirm_button);
        AppTestSupport.waitFor(() -> "服务中".equals(text(row(list, "H001"), R.id.tv_status)));
        tap(list, "H001", R.id.tv_service_work_button); // 结算
        Activity detail = next(main, USalonCheckOrderDetailActivity.class);
        RecyclerView offers = detail.findViewById(R.id.rcv_bottom_list);
        // The offers load after the screen opens. The wait needs both rows present with the second
        // showing ¥30 before the first and the total are read.
        AppTestSupport.waitFor(() -> offers.getChildCount() == 2 && "优惠 ¥30".equals(text(offers.getChildAt(1), R.id.tv_money)));
        assertEquals("优惠 ¥20", text(offers.getChildAt(0), R.id.tv_money));
        assertEquals("¥238", text(detail, R.id.tv_should_pay)); // 268 less the ¥30 only
    }
}
