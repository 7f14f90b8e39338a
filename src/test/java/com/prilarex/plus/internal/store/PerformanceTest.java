package com.prilarex.plus.internal.store;

import static com.prilarex.plus.internal.store.RevokeOrderTest.list;
import static com.prilarex.plus.internal.store.RevokeOrderTest.open;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.store.RevokeOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.HistoryOrderActivity;
import com.prilarex.plus.internal.ui.activity.PerformanceActivity;
import com.prilarex.plus.internal.ui.activity.RankingListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

/** Job 22: my performance, order history and rankings. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {

    private SalonBackend backend;

    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void performanceHistoryAndRankingShowTheMonthsRecords() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");

        Activity performance = open(PerformanceActivity.class, new Intent());
        RecyclerView achievements = list(performance, R.id.rcv_today_analysis, 2);
        assertEquals(2, achievements.getAdapter().getItemCount());
        TextView total = performance.findViewById(R.id.tv_total_money);
        AppTestSupport.waitFor(() -> total.getText().toString().contains("58.8"));
        // 未对账 lists the orders still to be checked
        tap(performance.findViewById(R.id.tv_no_account_checking));
        AppTestSupport.waitFor(() -> achievements.getAdapter().getItemCount() == 1);
        AppTestSupport.waitFor(() -> total.getText().toString().contains("11.4"));

        Activity history = open(HistoryOrderActivity.class, new Intent().putExtra("pageType", 1));
        RecyclerView orders = list(history, R.id.rcv_rank_list, 3);
        assertEquals(3, orders.getAdapter().getItemCount());
        TabLayout tabs = history.findViewById(R.id.tab_layout);
        AppTestSupport.waitFor(() -> String.valueOf(tabs.getTabAt(1).getText()).endsWith("\n1"));
        assertTrue(String.valueOf(tabs.getTabAt(2).getText()).endsWith("\n2"));

        Activity ranking = open(RankingListActivity.class, new Intent());
        RecyclerView rank = list(ranking, R.id.rcv_rank_list, 2);
        assertEquals("张小剪", text(rank.getChildAt(0), R.id.tv_nickname));
    }
}
