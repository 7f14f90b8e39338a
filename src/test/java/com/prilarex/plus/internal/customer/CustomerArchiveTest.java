/*
 * Drives the customer archive of customer C002 for booking O012 on a seeded backend, logged in as
 * the usalon account. openArchive builds the archive screen and waits for its scroll view to show.
 * One test follows the archive's buttons to service records, beauty plan, file history and the
 * edit screen, checking each against seeded or newly saved records. The other records a hair
 * condition on a tabbed page and reads it back from that condition's history. next, row and text
 * are shared with CustomerFileTest; pageList finds the pager page of a given listType.
 */
package com.prilarex.plus.internal.customer;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.FileEditCustomerActivity;
import com.prilarex.plus.internal.ui.activity.FileHistoryActivity;
import com.prilarex.plus.internal.ui.activity.USalonCustomerFilesActivity;
import com.prilarex.plus.internal.ui.activity.USalonOrderKeepSaleActivity;
import com.prilarex.plus.internal.ui.activity.USalonStatusHistoryActivity;
import com.prilarex.plus.internal.ui.activity.USalonStausInstitutionActivity;
import com.prilarex.plus.internal.ui.activity.USlaonServiceRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.customer.CustomerFileTest.next;
import static com.prilarex.plus.internal.customer.CustomerFileTest.row;
import static com.prilarex.plus.internal.customer.CustomerFileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The THOH customer archive, its service records, beauty plan, file history and condition records. */
@RunWith(RobolectricTestRunner.class)
public class CustomerArchiveTest {

    /** As QueuedBookAdapter2's files button opens the archive of booking O012. */
    private static USalonCustomerFilesActivity openArchive() {
        // uid names the customer and orderId the booking whose archive is shown.
        Intent open = new Intent().putExtra("uid", "C002").putExtra("orderId", "O012").putExtra("status", 1);
        USalonCustomerFilesActivity file = Robolectric.buildActivity(USalonCustomerFilesActivity.class, open).setup().get();
        // All later reads of the header fields come after this wait, so they see the screen once
        // its scroll view is visible.
        AppTestSupport.waitFor(() -> file.findViewById(R.id.scrollView).isShown());
        return file;
    }

    @Test
    public void archiveShowsServiceRecordsPlanAndFileHistory() {
        // The backend and the login come before openArchive, so the screen is set up after the
        // account is logged in.
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "usalon");
        USalonCustomerFilesActivity file = openArchive();
        // The same decor view is read again after the edit, to see the archive's refreshed text.
        View root = file.getWindow().getDecorView();
        assertEquals("档案详情", text(root, R.id.tv_title));
        assertEquals("黄先生", text(root, R.id.tv_customer_nickname));
        assertEquals("发量偏少", text(root, R.id.tv_hair_atten));
        assertEquals("暂无注意事项", text(root, R.id.tv_perm_atten));

        // 服务记录: both former orders of the customer, one under the other.
        AppTestSupport.tap(file.findViewById(R.id.tv_check_order));
        USlaonServiceRecordActivity records = next(file, USlaonServiceRecordActivity.class);
        RecyclerView recordList = records.findViewById(R.id.rcv_my_store);
        // Row order is checked too: 李优沙's record first, then 冯发型师's in the second row.
        assertEquals("李优沙", text(AppTestSupport.firstRowOnScreen(recordList), R.id.tv_title));
        assertEquals("冯发型师", text(row(recordList, 1), R.id.tv_title));

        // The beauty plan with its period.
        AppTestSupport.tap(file.findViewById(R.id.tv_order_keep_tag));
        USalonOrderKeepSaleActivity plans = next(file, USalonOrderKeepSaleActivity.class);
        View plan = AppTestSupport.firstRowOnScreen(plans.findViewById(R.id.rcv_service_list));
        // The expected period is taken from the first seeded beautyPlan record and joined as
        // start, a hyphen, then end.
        JSONObject seeded = backend.records("beautyPlan").getJSONObject(0);
        assertEquals(seeded.getString("startTimeStr") + "-" + seeded.getString("endTimeStr"), text(plan, R.id.txt_time));

        // 编辑历史 of the U-salon file (app 1).
        AppTestSupport.tap(file.findViewById(R.id.tv_edit_history));
        FileHistoryActivity history = next(file, FileHistoryActivity.class);
        // The history screen gets app 1, the extra that selects the U-salon file's history.
        assertEquals(1, history.getIntent().getIntExtra("app", -1));
        View version = AppTestSupport.firstRowOnScreen(history.findViewById(R.id.rcv_my_store));
        assertEquals("李优沙 修改于 示例优沙龙(淮海路店)", text(version, R.id.tv_name_his));

        // 编辑档案 of the U-salon file: the edit is saved and the archive shows it.
        AppTestSupport.tap(file.findViewById(R.id.tv_edit_info));
        FileEditCustomerActivity edit = next(file, FileEditCustomerActivity.class);
        RecyclerView menu = edit.findViewById(R.id.rcv_file_menu);
        // The menu is filled asynchronously; only once it holds its five rows is row 2, whose
        // remark holds the hair note, read and changed.
        AppTestSupport.waitFor(() -> menu.getAdapter().getItemCount() == 5);
        EditText hair = row(menu, 2).findViewById(R.id.et_remark);
        assertEquals("发量偏少", hair.getText().toString());
        hair.setText("发尾分叉");
        AppTestSupport.tap(edit.findViewById(R.id.tv_commit_apply));
        // The edit screen finishes after the commit; only then is the saved record looked for.
        AppTestSupport.waitWithClock(edit::isFinishing);
        // The newest customerPreference record, at index size minus one, is the one this edit
        // saved.
        JSONObject saved = backend.records("customerPreference").getJSONObject(backend.records("customerPreference").size() - 1);
        assertEquals(1, saved.getIntValue("app"));
        assertEquals("发尾分叉", saved.getString("hair"));
        // The hair note must change on the archive while the service note keeps its seeded 喜欢安静.
        AppTestSupport.waitFor(() -> "发尾分叉".equals(text(root, R.id.tv_hair_atten)));
        assertEquals("喜欢安静", text(root, R.id.tv_service_atten));
    }

    @Test
    public void hairConditionIsRecordedAndShownInItsHistory() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "usalon");
        USalonCustomerFilesActivity file = openArchive();
        AppTestSupport.tap(file.findViewById(R.id.tv_stylist_tag));
        USalonStausInstitutionActivity status = next(file, USalonStausInstitutionActivity.class);
        // The archive's condition button passes gotoPage 1; the test still taps tab 0 itself to
        // reach the hair page.
        assertEquals(1, status.getIntent().getIntExtra("gotoPage", -1));

        // The first tab takes the hair condition: a tag fills the value, then it is submitted.
        TabLayout tabs = status.findViewById(R.id.tab_layout);
        AppTestSupport.tap(tabs.getTabAt(0).view);
        RecyclerView rows = pageList(status, 0);
        // The pager slides to the tab's page as frames are drawn.
        ViewPager pager = status.findViewById(R.id.viewpager_queued);
        Rect seen = new Rect();
        // computeScroll moves the pager's scroller one step on each poll. getGlobalVisibleRect is
        // false while the list is off screen, and a left edge of 0 means the page has slid fully
        // into place.
        AppTestSupport.waitWithClock(() -> {
            pager.computeScroll();
            return rows.getGlobalVisibleRect(seen) && seen.left == 0;
        });
        RecyclerView tags = AppTestSupport.firstRowOnScreen(rows).findViewById(R.id.tagsList);
        // Tapping the first tag writes its name, 干枯, into row 0's value field.
        AppTestSupport.tap(row(tags, 0).findViewById(R.id.tv_tag_select));
        assertEquals("干枯", text(row(rows, 0), R.id.etTagName));
        AppTestSupport.tap(status.findViewById(R.id.tv_commit_apply));
        // The seed already holds one customerLive record, so a size of two means the submit saved
        // a new one at index 1.
        AppTestSupport.waitFor(() -> backend.records("customerLive").size() == 2);
        JSONObject saved = backend.records("customerLive").getJSONObject(1);
        assertEquals("C002", saved.getString("uid"));
        assertEquals("头发状况:干枯", saved.getString("text"));
        assertEquals("李优沙", saved.getString("updateUser"));

        // 查看历史记录 lists it with its editor and content.
        AppTestSupport.tap(row(rows, rows.getAdapter().getItemCount() - 1).findViewById(R.id.tv_history));
        USalonStatusHistoryActivity history = next(status, USalonStatusHistoryActivity.class);
        View entry = AppTestSupport.firstRowOnScreen(history.findViewById(R.id.rcv_my_store));
        assertEquals("编辑人：李优沙", text(entry, R.id.tv_title));
        assertEquals("头发状况：干枯", text(entry, R.id.tv_text));
        // The time is the save time, so only its presence is checked.
        assertTrue(text(entry, R.id.tv_time).length() > 0);
    }

    /**
     * Waits 300 ms for the pager's fragments to attach, then picks the one whose listType argument
     * matches. Fragments without that argument read as -1, and fragments without a view yet are
     * skipped. It then waits until that page's list holds more than one item.
     */
    static RecyclerView pageList(FragmentActivity activity, int listType) {
        AppTestSupport.settle(300);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("listType", -1) == listType && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rcv_rank_list);
                AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 1);
                return list;
            }
        }
        // No attached fragment of that listType had a view, so the test fails here rather than
        // return null.
        throw new AssertionError("page " + listType + " not shown");
    }
}
