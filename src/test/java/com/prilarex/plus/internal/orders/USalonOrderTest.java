package com.prilarex.plus.internal.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.USalonCheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.USalonStylistTagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 8: the U-salon order detail: services, stylist tags, remark and settlement. */
@RunWith(RobolectricTestRunner.class)
public class USalonOrderTest extends OrdersTestBase {

    /** The intent QueuedBookAdapter2's 结算 sends for the serving booking B002. */
    static Intent settlement() {
        return new Intent().putExtra("isRepair", false).putExtra("orderId", "O012").putExtra("uid", "C002")
                .putExtra("pageType", 0).putExtra("serviceStaus", 1).putExtra("isRechargeMember", 0);
    }

    private Activity detail() {
        Activity detail = open(USalonCheckOrderDetailActivity.class, settlement());
        RecyclerView staff = detail.findViewById(R.id.rcv_project_detail);
        AppTestSupport.waitFor(() -> staff.getAdapter().getItemCount() == 2 && text(detail, R.id.tv_should_pay).equals("¥268"));
        return detail;
    }

    @Test
    public void settleOnceStylistTagsAreSet() {
        login("usalon");
        Activity detail = detail();
        click(detail.findViewById(R.id.tv_commit_apply));
        assertEquals("请先填写发型师标签", toast());

        click(detail.findViewById(R.id.rl_stylist_tag));
        Activity tags = next(detail, USalonStylistTagActivity.class);
        RecyclerView groups = tags.findViewById(R.id.rcv_my_store);
        AppTestSupport.waitFor(() -> groups.getAdapter().getItemCount() == 3);
        RecyclerView styles = row(groups, 1).findViewById(R.id.mTagGridRv);
        click(row(styles, 1).findViewById(R.id.tv_tag_select)); // 时尚
        click(tags.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(() -> record("salonOrderTail", "orderId", "O012").getBooleanValue("stylistSpot"));
        JSONObject style = record("salonOrderTail", "orderId", "O012").getJSONArray("stylistSpotList").getJSONObject(1);
        assertEquals(true, style.getJSONArray("labels").getJSONObject(1).getBooleanValue("isSelected"));

        Activity again = detail();
        click(again.findViewById(R.id.tv_commit_apply));
        click(dialog(R.id.confirm_button).findViewById(R.id.confirm_button)); // 本单合计268元，是否确认结算？
        // a first settlement of the customer asks for customer tags; 忽略 settles without them
        click(dialog(R.id.item_recyclerView).findViewById(R.id.tv_submit));
        AppTestSupport.waitFor(() -> record("order", "orderId", "O012").getIntValue("status") == 3);
        assertEquals(2, record("order", "orderId", "O012").getJSONArray("detailQueryList").size());
        assertEquals(0, record("order", "orderId", "O012").getIntValue("payStatus"));
    }

    @Test
    public void remarkIsSavedOnTheSettlementPage() {
        login("usalon");
        Activity detail = detail();
        click(detail.findViewById(R.id.rl_order_mark));
        Dialog input = dialog(R.id.et_input);
        ((EditText) input.findViewById(R.id.et_input)).setText("下次预约周末");
        click(input.findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> record("salonOrderTail", "orderId", "O012").getBooleanValue("orderRemark"));
        assertEquals("下次预约周末", record("salonOrderTail", "orderId", "O012").getString("remark"));
    }
}
