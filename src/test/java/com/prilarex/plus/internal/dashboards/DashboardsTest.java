package com.prilarex.plus.internal.dashboards;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AbnormalMonitorActivity;
import com.prilarex.plus.internal.ui.activity.DataListManagerActivity;
import com.prilarex.plus.internal.ui.activity.RankingListActivity;
import com.prilarex.plus.internal.ui.activity.TodayDataActivity;
import com.prilarex.plus.internal.ui.activity.USalonAidDataAnalyzeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 23: the data report, today's stores and the U-salon order-type analysis. */
@RunWith(RobolectricTestRunner.class)
public class DashboardsTest {

    /** The list once it holds that many rows, its first row on screen. */
    private static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        AppTestSupport.firstRowOnScreen(list);
        return list;
    }

    /** The shown row of the list at that position, scrolled to. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTestSupport.settle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void areaManagerReadsYesterdaysReportAndOpensTheStylistGap() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "areaManager");
        DataListManagerActivity activity = Robolectric.buildActivity(DataListManagerActivity.class).setup().get();
        RecyclerView rows = list(activity, R.id.rcv_detail_info, 18);
        assertEquals("门店总数", text(rows, 0, R.id.tv_list_item_title));
        assertEquals("12", text(rows, 0, R.id.tv_stat_count_info));
        assertEquals("-2", text(rows, 8, R.id.tv_stat_count_info));
        AppTestSupport.tap(row(rows, 8).findViewById(R.id.tv_stat_count_btn));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AbnormalMonitorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10005", next.getStringExtra("craftsmanId"));
    }

    /** A manager without a report for the day (opened from the city manager's list) sees dashes and the reason. */
    @Test
    public void aMissingReportShowsDashesAndTheServersMessage() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "cityManager");
        DataListManagerActivity activity = Robolectric.buildActivity(DataListManagerActivity.class,
                new Intent().putExtra("craftsmanId", "10007").putExtra("title", "周大区经理")).setup().get();
        RecyclerView rows = list(activity, R.id.rcv_detail_info, 18);
        assertEquals("--", text(rows, 0, R.id.tv_stat_count_info));
        assertEquals("没有找到数据", AppTestSupport.toastText());
        assertEquals("周大区经理", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    /** No order types for the stylist: the empty view instead of the table. */
    @Test
    public void noOrderTypesShowTheEmptyView() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "orange");
        USalonAidDataAnalyzeActivity activity = Robolectric.buildActivity(USalonAidDataAnalyzeActivity.class).setup().get();
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.include_list_no_data).getVisibility() == View.VISIBLE);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rcv_my_list)).getAdapter().getItemCount());
    }

    @Test
    public void managerPicksAStoreOfTodayAndSeesItsRanking() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "areaManager");
        TodayDataActivity activity = Robolectric.buildActivity(TodayDataActivity.class).setup().get();
        RecyclerView stores = list(activity, R.id.rcv_number_result, 2);
        assertEquals("示例门店(中山路店)", text(stores, 1, R.id.tv_store_name));
        AppTestSupport.tap(row(stores, 1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RankingListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S004", next.getStringExtra("storeId"));
    }

    @Test
    public void usalonStylistSeesOrderTypesOfTodayAndTheMonth() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "usalon");
        USalonAidDataAnalyzeActivity activity = Robolectric.buildActivity(USalonAidDataAnalyzeActivity.class).setup().get();
        RecyclerView rows = list(activity, R.id.rcv_my_list, 4);
        assertEquals("染烫", text(rows, 2, R.id.tv_aid_stat_type));
        assertEquals("117", text(rows, 3, R.id.tv_aid_month_stat));
    }
}
