/*
 * Robolectric tests of the stock-count flow: the store manager's latest-stock list
 * (CommonTabListActivity pageType 7), counting in CountingMaterialActivity, confirming in
 * ConfirmCountingActivity, and the area and city views (pageType 16, PunchCardConditionNewActivity
 * status 1). commit is shared by two tests: it raises the second item by one, goes through the
 * confirmation and waits until backend.records("stockCheck") holds three entries. So every caller
 * relies on the records holding two counts beforehand, and reads the new count at index 2. Results
 * are polled with waitFor because the screens update asynchronously.
 */
package com.prilarex.plus.internal.stock;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.store.RevokeOrderTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.ConfirmCountingActivity;
import com.prilarex.plus.internal.ui.activity.CountingMaterialActivity;
import com.prilarex.plus.internal.ui.activity.InventoryDetailActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardConditionNewActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Counting a store's stock. */
@RunWith(RobolectricTestRunner.class)
public class StockCountTest extends StockTestBase {

    @Test
    public void managerCountsTheStock() {
        loginAs("storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 7));
        RecyclerView latest = list(tabs.findViewById(android.R.id.content), R.id.rcv_examine, 3);
        // Before counting, the first latest-stock row shows "3"; after the commit the same row
        // must show "4".
        assertEquals("3", ((TextView) latest.getChildAt(0).findViewById(R.id.tv_material_count)).getText().toString());
        assertNull(latest.getChildAt(0).findViewById(R.id.text_no_more)); // 没有更多了 is the list's, not a row's
        TextView hint = tabs.findViewById(R.id.tv_total_count);
        // The hint is filled in asynchronously, so the test waits for any text before comparing
        // it.
        AppTestSupport.waitFor(() -> hint.getText().length() > 0);
        assertEquals("本月尚未盘点，请于月底前完成", hint.getText().toString());
        // tv_save only records an intent; the test checks its target and opens the counting screen
        // itself.
        tap(tabs.findViewById(R.id.tv_save));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(CountingMaterialActivity.class.getName(), next.getComponent().getClassName());

        Activity counting = open(CountingMaterialActivity.class, next);
        RecyclerView materials = list(counting.findViewById(android.R.id.content), R.id.rec_right_menun, 5);
        // each item starts at the store's latest stock: 护发素 1
        assertEquals("1", ((TextView) row(materials, 2).findViewById(R.id.et_stock)).getText().toString());
        Dialog ask = commit(counting, materials);
        // Index 2 is the count commit just added; status 1 marks a committed count, as opposed to
        // the draft's 0 in leavingTheCountKeepsADraft.
        JSONObject added = backend.records("stockCheck").getJSONObject(2);
        assertEquals(1, added.getIntValue("status"));
        assertEquals("10004", added.getString("craftsmanId"));
        assertEquals("洗发水", added.getJSONArray("matrls").getJSONObject(0).getString("matrlName"));
        // Stock is stored as a string, hence getString and "4" rather than an int.
        assertEquals("4", added.getJSONArray("matrls").getJSONObject(0).getString("stock"));
        // 最新库存 takes the count once the user goes back from the result, and the store is counted this month
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing()); // the result, not the loading dialog of the commit
        // Going back from the result dialog is what updates the first stock record and the
        // still-open list behind it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button));
        assertEquals("4", backend.records("stock").getJSONObject(0).getString("stock"));
        AppTestSupport.waitFor(() -> "4".equals(((TextView) latest.getChildAt(0).findViewById(R.id.tv_material_count)).getText().toString()));
        // A freshly opened pageType 7 screen must report the month as counted.
        TextView again = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 7)).findViewById(R.id.tv_total_count);
        AppTestSupport.waitFor(() -> "本月已完成盘点".equals(again.getText().toString()));
        // 盘点记录 lists the new count after the manager's earlier one
        RecyclerView history = list(tab(tabs, 1), R.id.rcv_examine, 2);
        assertEquals("盘点单号：" + added.getString("checkNo"),
                ((TextView) row(history, 1).findViewById(R.id.tv_title_name)).getText().toString());
        assertTrue(row(history, 1).findViewById(R.id.tv_re_inventory).isShown()); // 重新盘点 only where it may be recounted
        assertFalse(row(history, 0).findViewById(R.id.tv_re_inventory).isShown());
    }

    /** Counts one more of the second item, goes on to the confirmation and commits the count. */
    private Dialog commit(Activity counting, RecyclerView materials) {
        // Row 1 is the second item; its add button raises that item's count by one.
        tap(row(materials, 1).findViewById(R.id.iv_add));
        tap(counting.findViewById(R.id.tv_go_comfirm));
        Intent next = shadowOf(counting).getNextStartedActivity();
        assertEquals(ConfirmCountingActivity.class.getName(), next.getComponent().getClassName());
        Activity confirm = open(ConfirmCountingActivity.class, next);
        tap(confirm.findViewById(R.id.tv_commit_apply));
        // The confirm dialog is returned so callers can tell the later result dialog apart from
        // it.
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(ask.findViewById(R.id.confirm_button));
        // The commit is done once a third stockCheck record exists.
        AppTestSupport.waitFor(() -> backend.records("stockCheck").size() == 3);
        return ask;
    }

    /** Backing out of the confirmation while the count is being committed: no result is shown over the closed screen. */
    @Test
    public void leavingWhileTheCountCommitsShowsNoResult() {
        loginAs("storeManager");
        // The counting screen is opened directly, without going through the list.
        Activity counting = open(CountingMaterialActivity.class, new Intent().putExtra("pageType", 0));
        tap(row(list(counting.findViewById(android.R.id.content), R.id.rec_right_menun, 5), 1).findViewById(R.id.iv_add));
        tap(counting.findViewById(R.id.tv_go_comfirm));
        Activity confirm = open(ConfirmCountingActivity.class, shadowOf(counting).getNextStartedActivity());
        tap(confirm.findViewById(R.id.tv_commit_apply));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(460)); // past the double-tap guard, as tap() waits
        // performClick, unlike tap, does not wait, so the back presses below happen before the
        // commit's reply arrives.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        ShadowDialog.getLatestDialog().onBackPressed(); // back closes the loading dialog, then the screen, before the reply
        confirm.onBackPressed();
        // The count is still recorded even though the screens were closed.
        AppTestSupport.waitFor(() -> backend.records("stockCheck").size() == 3);
        // Lets late callbacks run before checking that no result dialog is showing.
        AppTestSupport.settle(500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingTheCountKeepsADraft() {
        loginAs("storeManager");
        Activity counting = open(CountingMaterialActivity.class, new Intent().putExtra("pageType", 0));
        // Waits for the five materials to load, so leaving happens on a loaded count.
        list(counting.findViewById(android.R.id.content), R.id.rec_right_menun, 5);
        tap(counting.findViewById(R.id.tv_back));
        // Confirming on leaving saves a draft, stored with status 0, and closes the counting
        // screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> backend.records("stockCheck").size() == 3);
        assertEquals(0, backend.records("stockCheck").getJSONObject(2).getIntValue("status"));
        assertEquals(true, counting.isFinishing());
    }

    @Test
    public void cityManagerReadsAStoreCountOfAnArea() {
        loginAs("cityManager");
        Activity areas = open(PunchCardConditionNewActivity.class, new Intent().putExtra("status", 1)
                .putExtra("title", "门店库存").putExtra("content", "已盘点/总数"));
        RecyclerView rows = list(areas.findViewById(android.R.id.content), R.id.rcv_work_room, 2);
        assertEquals("0/2", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_store_time)).getText().toString());
        tap(row(rows, 1));
        Intent next = shadowOf(areas).getNextStartedActivity();
        // pageType 16 lists the area's stores with a monthly counted tally.
        assertEquals(16, next.getIntExtra("pageType", 0));

        Activity stores = open(CommonTabListActivity.class, next);
        RecyclerView list = list(stores.findViewById(android.R.id.content), R.id.rcv_examine, 2);
        TextView tip = stores.findViewById(R.id.tv_total_count);
        AppTestSupport.waitFor(() -> "本月已盘点0家，共2家".equals(tip.getText().toString()));
        assertEquals("未盘点", ((TextView) row(list, 1).findViewById(R.id.tv_store_time)).getText().toString());
        tap(row(list, 0));
        next = shadowOf(stores).getNextStartedActivity();
        assertEquals(InventoryDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = open(InventoryDetailActivity.class, next);
        // The detail title may name either the area manager or the store manager, so either label
        // is accepted.
        AppTestSupport.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_title_three)).getText().toString().contains("区经理")
                || ((TextView) detail.findViewById(R.id.tv_title_three)).getText().toString().contains("店长"));
        list(detail.findViewById(android.R.id.content), R.id.rcv_examine, 1);

        // once the area manager has counted 中山路店, his stores and the city manager's area row show it counted this month
        loginAs("areaManager");
        Activity counting = open(CountingMaterialActivity.class, new Intent().putExtra("pageType", 0)
                .putExtra("storeId", "S004").putExtra("storeName", "示例门店(中山路店)"));
        commit(counting, list(counting.findViewById(android.R.id.content), R.id.rec_right_menun, 5));
        Activity mine = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 16));
        TextView counted = mine.findViewById(R.id.tv_total_count);
        AppTestSupport.waitFor(() -> "本月已盘点1家，共2家".equals(counted.getText().toString()));
        RecyclerView again = list(mine.findViewById(android.R.id.content), R.id.rcv_examine, 2);
        // The counted store's row shows the new count's checkDate, cut to its first ten
        // characters.
        assertEquals(backend.records("stockCheck").getJSONObject(2).getString("checkDate").substring(0, 10),
                ((TextView) row(again, 1).findViewById(R.id.tv_store_time)).getText().toString());
        AppTestSupport.login(backend, "cityManager"); // the same records (loginAs reseeds them)
        areas = open(PunchCardConditionNewActivity.class, new Intent().putExtra("status", 1));
        rows = list(areas.findViewById(android.R.id.content), R.id.rcv_work_room, 2);
        // The city manager's area row now counts one of its two stores.
        assertEquals("1/2", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_store_time)).getText().toString());
    }
}
