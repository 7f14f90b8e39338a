package com.prilarex.plus.internal.queue;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.fragment.OrderListFragment;
import com.prilarex.plus.internal.ui.fragment.QueueTabFragment;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the classic store's queue (tab 0) and the craftsman's own work status. */
@RunWith(RobolectricTestRunner.class)
public class QueueServeTest extends QueueTestBase {

    private RecyclerView queueList(QueueTabFragment tab) {
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof OrderListFragment && page.getArguments().getInt("listType") == 0) {
                RecyclerView list = page.getView().findViewById(R.id.rcv_examine);
                AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 1);
                return list;
            }
        }
        throw new AssertionError("no queue page");
    }

    private JSONObject record(String coll, String field, String value) {
        for (Object o : backend.records(coll)) {
            if (value.equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no " + coll + " " + value);
    }

    @Test
    public void startServiceAndSetWorkStatus() {
        QueueTabFragment tab = QueueTabFragment.newInstance();
        AppCompatActivity activity = host("craftsman", tab);
        RecyclerView list = queueList(tab);
        // the craftsman's own waiting, called and serving customers, in queue order
        assertEquals(3 + 1, list.getAdapter().getItemCount());
        View called = row(list, 1);
        assertEquals("A002", ((android.widget.TextView) called.findViewById(R.id.tv_queued_no)).getText().toString());

        tap(list, 1, R.id.tv_confirm_y); // 开始服务 -> service duration
        RecyclerView times = dialog().findViewById(R.id.rv_service_duration);
        tap(times, 0, R.id.tv_time);
        click(dialog().findViewById(R.id.confirm_button));
        AppTestSupport.waitFor(() -> record("queued", "queuedId", "Q002").getIntValue("queuedStatus") == 2);

        click(activity.findViewById(R.id.rl_left_work_status));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(popup.getContentView().findViewById(R.id.recyclerView), "暂不接单");
        AppTestSupport.waitFor(() -> PreferencesUtils.getInt("workStatus") == 6);
        assertEquals(6, record("craftsman", "craftsmanId", "10001").getIntValue("activeStatus"));
    }
}
