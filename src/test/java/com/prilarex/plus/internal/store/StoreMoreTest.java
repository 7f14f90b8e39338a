/*
 * Tests the store manager's and craftsman's secondary screens against the stub backend. These
 * include the revoke approval list, the hair product order pages, the monthly ranking, material
 * application approval and the three material searches. Each test logs in, opens a screen, acts
 * through taps and confirm dialogs, and checks the backend's records or the intent the screen
 * starts. The class runs with ShadowOuterContextReceivers, and openOuter sets the outer context
 * that shadow reads for screens whose receivers need the Activity. Each test creates its own
 * backend, and the After method resets it.
 */
package com.prilarex.plus.internal.store;

import static com.prilarex.plus.internal.AppTestSupport.firstRowOnScreen;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.store.RevokeOrderTest.confirm;
import static com.prilarex.plus.internal.store.RevokeOrderTest.list;
import static com.prilarex.plus.internal.store.RevokeOrderTest.open;
import static com.prilarex.plus.internal.AppTestSupport.shownPage;
import static com.prilarex.plus.internal.store.RevokeOrderTest.row;
import static com.prilarex.plus.internal.store.RevokeOrderTest.tab;
import static com.prilarex.plus.internal.store.RevokeOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.MatrlAndTypesBean;
import com.prilarex.plus.internal.adapter.OrderHistoryAdapter;
import com.prilarex.plus.internal.core.bean.OrederResultBean;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.ConfirmCountingActivity;
import com.prilarex.plus.internal.ui.activity.CountingMaterialActivity;
import com.prilarex.plus.internal.ui.activity.HistoryOrderActivity;
import com.prilarex.plus.internal.ui.activity.RankingListActivity;
import com.prilarex.plus.internal.ui.activity.SearchCountingApplyActivity;
import com.prilarex.plus.internal.ui.activity.SearchMatrlDetailActivity;
import com.prilarex.plus.internal.ui.activity.SearchMatrlExamineActivity;
import com.prilarex.plus.internal.ui.activity.SearchStoreApplyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import stub.backend.SalonBackend;

/** The revoke approval list, material searches, order history pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowOuterContextReceivers.class)
public class StoreMoreTest {

    /**
     * Assigned at the start of each test; stop resets it afterwards.
     */
    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void managerApprovesARevokedOrder() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        // With pageType 3 the first row is expected to be the seeded revoke request with reason
        // 顾客临时有事.
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 3));
        RecyclerView pending = list(tabs, R.id.rcv_examine, 1);
        assertEquals("顾客临时有事", text(pending.getChildAt(0), R.id.reason));
        assertEquals("撤单类型：退单", text(pending.getChildAt(0), R.id.type_text));
        tap(pending.getChildAt(0).findViewById(R.id.agree_button));
        confirm();
        // Agreeing is expected to set cancelStatus 1 on the first revoke record and to send
        // queryType 1 with it.
        AppTestSupport.waitFor(() -> backend.records("revokeOrder").getJSONObject(0).getIntValue("cancelStatus") == 1);
        assertEquals(1, backend.records("revokeOrder").getJSONObject(0).getIntValue("queryType"));
        AppTestSupport.waitFor(() -> "已同意".equals(AppTestSupport.toastText())); // the answer comes after the record moves
        // 审批历史: the approved order beside the earlier refused one
        RecyclerView history = list(tab(tabs, 1), R.id.rcv_examine, 2);
        assertEquals("已同意", text(row(history, 0), R.id.cancel_status));
        assertEquals("已拒绝", text(row(history, 1), R.id.cancel_status));
    }

    /** Launches a screen whose receivers get the Activity in onReceive, as on Android. */
    static Activity openOuter(Class<? extends Activity> type, Intent intent) {
        // The outer context is set on the base context before setup(), so receivers registered
        // during onCreate already see the Activity when the shadow reads getOuterContext.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
        ReflectionHelpers.callInstanceMethod(c.get().getBaseContext(), "setOuterContext", from(Context.class, c.get()));
        return c.setup().get();
    }

    @Test
    public void hairProductOrdersAreConfirmedAndAnOrderIsBound() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // pageType 3 on this screen lists hair product orders. The commission label is waited on
        // separately because it may fill after the list.
        Activity products = openOuter(HistoryOrderActivity.class, new Intent().putExtra("pageType", 3));
        RecyclerView orders = list(products, R.id.rcv_rank_list, 2);
        assertEquals("控油洗发水", text(orders.getChildAt(0), R.id.tv_goods_name));
        TextView commission = products.findViewById(R.id.tv_comissin_money);
        AppTestSupport.waitFor(() -> commission.getText().toString().equals("提成：14.6元"));
        // the pickup order awaiting confirmation: 待确认, then the fragment's question
        TextView pickup = orders.getChildAt(0).findViewById(R.id.btn_confirm);
        // The first order's button reads 待确认 before the tap.
        assertEquals("待确认", pickup.getText().toString());
        tap(pickup);
        confirm();
        // Confirming is expected to move the first hair product order to status 4.
        AppTestSupport.waitFor(() -> backend.records("hairProductOrder").getJSONObject(0).getIntValue("status") == 4);

        // pageType 4 shows past orders to bind. Tapping the first row and confirming sends the
        // bind broadcast.
        Activity bind = openOuter(HistoryOrderActivity.class, new Intent().putExtra("pageType", 4));
        RecyclerView history = list(bind, R.id.rcv_rank_list, 3);
        tap(firstRowOnScreen(history));
        confirm();
        AppTestSupport.settle(10);
        // The bind broadcast is found by its action among every broadcast the application sent,
        // and its data extra must carry the same order id as the adapter's first item.
        Intent bound = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "prilarex.plus.bind.order".equals(i.getAction())).findFirst().orElse(null);
        assertEquals(((OrderHistoryAdapter) history.getAdapter()).items.get(0).getOrderId(), ((OrederResultBean) bound.getSerializableExtra("data")).getOrderId());
        // Advances the main looper 600 ms, so a delayed finish can run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void managerReadsTheMonthlyRanking() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        // This screen's pager uses vp_layout rather than the id tab expects, so its third tab is
        // tapped directly.
        Activity ranking = open(RankingListActivity.class, new Intent());
        TabLayout tabs = ranking.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        tap(tabs.getTabAt(2).view);
        RecyclerView month = list(shownPage(ranking.findViewById(R.id.vp_layout)), R.id.rcv_rank_list, 2);
        // 本月总单量: each stylist's achievement records of the month (张小剪 H1-H3 and O004, 郑发型师 none)
        String thisMonth = java.time.LocalDate.now().toString().substring(0, 7);
        // Counts the records of craftsman 10001 whose statDate list holds this month; the first
        // row's total must equal that count.
        long his = backend.records("achievement").stream().map(a -> (JSONObject) a).filter(a -> "10001".equals(a.getString("craftsmanId"))
                && a.getJSONArray("statDate").contains(thisMonth)).count();
        assertEquals("张小剪", text(month.getChildAt(0), R.id.tv_nickname));
        assertEquals(String.valueOf(his), text(month.getChildAt(0), R.id.tv_rebate));
        // Row 2 is reached through row, which scrolls it into view; the stylist there is expected
        // to have 0.
        assertEquals("郑发型师", text(row(month, 2), R.id.tv_nickname));
        assertEquals("0", text(row(month, 2), R.id.tv_rebate));
    }

    @Test
    public void managerApprovesAllPendingApplicationsAtOnce() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 9));
        list(tabs, R.id.rcv_examine, 1);
        // The approve-all icon asks first, so confirm must answer before any record changes.
        tap(tabs.findViewById(R.id.iv_approve_all));
        confirm();
        // Waits until no application remains at status 0. The seeded application P002 is then
        // expected at status 4 with approver 10004.
        AppTestSupport.waitFor(() -> backend.records("matrlApply").stream()
                .noneMatch(r -> ((JSONObject) r).getIntValue("status") == 0));
        JSONObject approved = backend.records("matrlApply").stream().map(r -> (JSONObject) r)
                .filter(r -> "P002".equals(r.getString("applyId"))).findFirst().get();
        assertEquals(4, approved.getIntValue("status"));
        assertEquals("10004", approved.getString("approverId"));

        // the emptied list hides its header; a craftsman's new application brings it back on a pull
        View header = tabs.findViewById(R.id.include_matrl_header);
        // With nothing pending, the header is hidden and the no-data view is shown instead.
        AppTestSupport.waitFor(() -> !header.isShown() && tabs.findViewById(R.id.include_list_no_data).isShown());
        // The new application will be stored at this index, right after the seeded ones.
        int seeded = backend.records("matrlApply").size();
        String application = "{\"storeId\":\"S001\",\"craftsmanId\":\"10011\",\"mobile\":\"13800000000\",\"recipient\":\"赵店长\","
                + "\"receiveAddr\":\"人民路\",\"matrls\":[{\"matrlId\":\"M3\",\"matrlName\":\"护发素\",\"applyNum\":1}]}";
        // Posts the application straight to the backend over HTTP, outside the app, so the open
        // list only learns of it on a refresh.
        try (okhttp3.Response sent = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.url() + "/mgt/pur/apply/commitMatrlApply")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), application)).build()).execute()) {
            assertTrue(sent.isSuccessful());
        } catch (java.io.IOException e) {
            // Rethrown as an AssertionError so a failed request fails the test without the method
            // declaring IOException.
            throw new AssertionError(e);
        }
        SwipeRefreshLayout pull = tabs.findViewById(R.id.swipe_refresh_widget);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        AppTestSupport.waitFor(header::isShown);
        // The reappearing header must show the new application's applyTime.
        assertEquals(backend.records("matrlApply").getJSONObject(seeded).getString("applyTime"), text(header, R.id.tv_attend_times));
    }

    @Test
    public void approverSearchesPendingApplicationsByStore() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 9));
        list(tabs, R.id.rcv_examine, 1);
        tap(tabs.findViewById(R.id.iv_search));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(SearchMatrlExamineActivity.class.getName(), next.getComponent().getClassName());

        Activity search = open(SearchMatrlExamineActivity.class, next);
        ((EditText) search.findViewById(R.id.edt_input_msg)).setText("示例门店(人民路店)");
        tap(search.findViewById(R.id.tv_search));
        list(search, R.id.rcv_search_result, 2);
        // Counts status-0 applications across all records, whatever their store. For three
        // pending, the label must read 共 3 条记录.
        long pending = backend.records("matrlApply").stream()
                .filter(r -> ((JSONObject) r).getIntValue("status") == 0).count();
        TextView total = search.findViewById(R.id.tv_total_result);
        AppTestSupport.waitFor(() -> total.getText().toString().equals("共 " + pending + " 条记录"));
    }

    @Test
    public void craftsmanAddsASearchedMaterialToTheCart() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // Waits for five entries in the right-hand material list so the screen has loaded before
        // the search icon is tapped.
        Activity counting = open(CountingMaterialActivity.class, new Intent().putExtra("pageType", 1));
        list(counting, R.id.rec_right_menun, 5);
        tap(counting.findViewById(R.id.tv_search_inventory));
        Intent next = shadowOf(counting).getNextStartedActivity();
        assertEquals(SearchCountingApplyActivity.class.getName(), next.getComponent().getClassName());

        Activity search = open(SearchCountingApplyActivity.class, next);
        ((EditText) search.findViewById(R.id.edt_input_msg)).setText("护发");
        tap(search.findViewById(R.id.tv_search));
        RecyclerView found = list(search, R.id.rcv_search_result, 1);
        // The term 护发 must match exactly one material.
        assertEquals(1, found.getAdapter().getItemCount());
        tap(found.getChildAt(0).findViewById(R.id.iv_plus_item));
        tap(search.findViewById(R.id.tv_go_comfirm));
        next = shadowOf(search).getNextStartedActivity();
        assertEquals(ConfirmCountingActivity.class.getName(), next.getComponent().getClassName());
        // The cart travels to the confirm screen as a serializable list in material_list, holding
        // the one item tapped once, with applyNum 1.
        List<?> cart = (List<?>) next.getSerializableExtra("material_list");
        assertEquals(1, cart.size());
        assertEquals("护发素", ((MatrlAndTypesBean) cart.get(0)).getMatrlName());
        assertEquals(1f, Float.parseFloat(((MatrlAndTypesBean) cart.get(0)).getApplyNum()), 0.001f);
    }

    @Test
    public void approverFindsAStoresApprovalHistory() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 9));
        list(tabs, R.id.rcv_examine, 1);
        // The search icon is tapped after switching to tab 1, where it is expected to open the
        // store search rather than the application search.
        tab(tabs, 1);
        tap(tabs.findViewById(R.id.iv_search));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(SearchStoreApplyActivity.class.getName(), next.getComponent().getClassName());

        Activity search = open(SearchStoreApplyActivity.class, next);
        ((EditText) search.findViewById(R.id.edt_input_msg)).setText("人民路");
        tap(search.findViewById(R.id.tv_search));
        RecyclerView stores = list(search, R.id.rcv_search_result, 1);
        assertEquals("示例门店(人民路店)", text(stores.getChildAt(0), R.id.tv_store_name));
        tap(stores.getChildAt(0));
        next = shadowOf(search).getNextStartedActivity();
        // Tapping the found store starts a screen with pageType 10 and that store's id S001.
        assertEquals(10, next.getIntExtra("pageType", 0));
        assertEquals("S001", next.getStringExtra("storeId"));
    }

    @Test
    public void stockOfAMaterialIsFoundFromTheCountingPage() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "storeManager");
        Activity tabs = open(CommonTabListActivity.class, new Intent().putExtra("pageType", 7));
        // Nothing here waits for a list, so a fixed 300 ms settle lets the screen load before the
        // tap.
        AppTestSupport.settle(300);
        tap(tabs.findViewById(R.id.tv_search_inventory));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(SearchMatrlDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity search = open(SearchMatrlDetailActivity.class, next);
        ((EditText) search.findViewById(R.id.edt_input_msg)).setText("护发");
        tap(search.findViewById(R.id.tv_search));
        RecyclerView found = list(search, R.id.rcv_search_result, 1);
        // The one match is expected to show a count of 1 and a name containing 护发素.
        assertEquals("1", text(found.getChildAt(0), R.id.tv_material_count));
        assertTrue(text(found.getChildAt(0), R.id.tv_material_name).contains("护发素"));
    }
}
