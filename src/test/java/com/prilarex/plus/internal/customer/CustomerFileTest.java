/*
 * These tests drive the customer-file screens under Robolectric against the stub SalonBackend.
 * Each test logs in or opens a queue, opens CustomerFilesActivity, taps through to the screen
 * under test and compares its views with the records the backend holds. Each step of navigation
 * builds the next screen from the intent the previous tap started, so a tap that starts a
 * different screen fails at that step. filesOf and assertCounted work out the expected statistics
 * from the backend's own records, so they follow whatever the fixture data holds. row and text are
 * static so HairCheckTest and MyWorksTest can reuse them.
 */
package com.prilarex.plus.internal.customer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CraftsmanRecordAdapter;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.adapter.FileBuildAdapter;
import com.prilarex.plus.internal.adapter.HairHistoryAdapter;
import com.prilarex.plus.internal.adapter.OrderHistoryAdapter;
import com.prilarex.plus.internal.core.bean.OrederResultBean;
import com.prilarex.plus.internal.queue.QueueTestBase;
import com.prilarex.plus.internal.ui.activity.BuildRecordActivity;
import com.prilarex.plus.internal.ui.activity.BuildRecordDetailActivity;
import com.prilarex.plus.internal.ui.activity.CheckOrderDetailActivity;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.CustomerFilesActivity;
import com.prilarex.plus.internal.ui.activity.FileEditCustomerActivity;
import com.prilarex.plus.internal.ui.activity.FileHistoryActivity;
import com.prilarex.plus.internal.ui.activity.HistoryOrderActivity;
import com.prilarex.plus.internal.ui.activity.ReferencePhotoHistoryActivity;
import com.prilarex.plus.internal.ui.activity.TagDetailActivity;
import com.prilarex.plus.internal.ui.fragment.OrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.stream.Collectors;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The classic customer file, its edit page and history, and the file-building statistics. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFileTest extends QueueTestBase {

    /** The screen the last tap on from started, set up as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // nextStarted gives the intent of the last screen started from that activity. The
        // class-name check fails the test before a wrong screen is built.
        Intent intent = AppTestSupport.nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the very intent that was started, then calling setup() (create, start,
        // resume), lets the new screen read the extras its caller put.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String text(View root, int id) {
        // The view must be a TextView or one of its subclasses such as EditText. Any other view
        // type makes the cast throw.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the list at that position, scrolled onto the screen. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition only asks for a layout. findViewHolderForAdapterPosition stays null
        // until the row is bound, so the loop waits for that instead of reading a missing holder.
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // This fails when the row is bound but not visible, so later taps and reads only touch
        // rows a user could see.
        AppTestSupport.assertOnScreen(row);
        return row;
    }

    /** As QueuedListAdapter's customer button opens the file of queue row Q001. */
    private static CustomerFilesActivity openFile() {
        // These are the extras the queue's customer button passes. uid C001 picks the customer
        // whose file the test reads.
        Intent open = new Intent().putExtra("craftsmanId", "10001").putExtra("uid", "C001")
                .putExtra("uProregative", 0L).putExtra("isFlees", false);
        CustomerFilesActivity file = Robolectric.buildActivity(CustomerFilesActivity.class, open).setup().get();
        // The scroll view shows and the good-comment count reads "1" only after the file's data
        // has arrived. Reading before that would see the empty layout.
        AppTestSupport.waitFor(() -> file.findViewById(R.id.scrollView).isShown() && text(file.getWindow().getDecorView(), R.id.tv_good_count).equals("1"));
        return file;
    }

    @Test
    public void editLoadsTheCustomersFileAndIsSaved() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        CustomerFilesActivity file = openFile();
        View root = file.getWindow().getDecorView();
        // The starting remark is checked so that the later reload check proves a change.
        assertEquals("发质细软易塌", text(root, R.id.tv_hair_atten));

        // 编辑基本信息 shows the customer's current file: name, hair label and remark.
        AppTestSupport.tap(file.findViewById(R.id.tv_edit_info));
        FileEditCustomerActivity edit = next(file, FileEditCustomerActivity.class);
        RecyclerView menu = edit.findViewById(R.id.rcv_file_menu);
        // Five menu rows mean the edit screen has loaded the file. Row 0 holds the name and row 2
        // holds the hair labels and remark.
        AppTestSupport.waitFor(() -> menu.getAdapter().getItemCount() == 5);
        assertEquals("刘", text(AppTestSupport.firstRowOnScreen(menu), R.id.et_msg));
        View hairRow = row(menu, 2);
        RecyclerView hairLabels = hairRow.findViewById(R.id.rv_labels);
        // The first hair label is already selected from the saved file, which is why hairLabel is
        // saved as 细软 without any tap.
        assertTrue(hairLabels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tag_select).isSelected());
        EditText hair = hairRow.findViewById(R.id.et_remark);
        assertEquals("发质细软易塌", hair.getText().toString());
        hair.setText("发尾干枯");
        AppTestSupport.tap(edit.findViewById(R.id.tv_commit_apply));
        // The edit screen finishes only after the save has gone through, so the backend records
        // read next include this save.
        AppTestSupport.waitWithClock(edit::isFinishing);
        // The record at index size() - 1 is the newest one, the one this save wrote. For example,
        // one fixture record plus this save gives size 2 and index 1.
        JSONObject saved = backend.records("customerPreference").getJSONObject(backend.records("customerPreference").size() - 1);
        assertEquals("C001", saved.getString("uid"));
        assertEquals("刘", saved.getString("firstName"));
        assertEquals("细软", saved.getString("hairLabel"));
        assertEquals("发尾干枯", saved.getString("hair"));
        // The nickname is the logged-in craftsman's, not something typed on the form.
        assertEquals("张小剪", saved.getString("craftsmanNickname"));

        // The file reloads with the edit; its history lists the new version too.
        AppTestSupport.waitFor(() -> "发尾干枯".equals(text(root, R.id.tv_hair_atten)));
        assertEquals("档案已更新", AppTestSupport.toastText());
        AppTestSupport.tap(file.findViewById(R.id.tv_edit_history));
        FileHistoryActivity history = next(file, FileHistoryActivity.class);
        RecyclerView versions = history.findViewById(R.id.rcv_my_store);
        AppTestSupport.firstRowOnScreen(versions);
        // firstRowOnScreen first waits for the list to show. The count of 2 is the earlier version
        // plus the one just saved.
        AppTestSupport.waitFor(() -> versions.getAdapter().getItemCount() == 2);
        // The newest version sits at position 1, after the older one.
        View newest = row(versions, 1);
        assertEquals("张小剪 修改于 示例门店(人民路店)", text(newest, R.id.tv_name_his));
        // The history row joins the label and the remark with a full-width comma.
        assertEquals("细软，发尾干枯", text(newest, R.id.tv_hair_msg_his));
    }

    @Test
    public void fileOpensTheCustomersTagsCommentsAndOrders() {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        CustomerFilesActivity file = openFile();

        AppTestSupport.tap(file.findViewById(R.id.tv_tag_bg));
        TagDetailActivity tags = next(file, TagDetailActivity.class);
        ViewPager pages = tags.findViewById(R.id.content_viewpager);
        // The adapter is set before the pages are added, so both conditions are waited for.
        AppTestSupport.waitFor(() -> pages.getAdapter() != null && pages.getChildCount() == 1);
        AppTestSupport.assertOnScreen(pages.getChildAt(0));
        assertEquals("技术好", text(pages.getChildAt(0), R.id.tv_second_title));

        AppTestSupport.tap(file.findViewById(R.id.history_comment));
        CommonTabListActivity comments = next(file, CommonTabListActivity.class);
        RecyclerView commentList = comments.findViewById(R.id.rcv_comment_content);
        assertEquals("洗剪吹", text(AppTestSupport.firstRowOnScreen(commentList), R.id.commnet_item_names));
        assertEquals(1, commentList.getAdapter().getItemCount());
        // The summary line counts good and bad comments separately.
        assertEquals("收到好评 1 条，差评 0 条", text(comments.getWindow().getDecorView(), R.id.tv_received_several));

        // The button sits lower in the scroll view, so it is scrolled into view first and the tap
        // reaches it.
        AppTestSupport.tap(AppTestSupport.scrolledTo(file.findViewById(R.id.tv_check_order)));
        HistoryOrderActivity orders = next(file, HistoryOrderActivity.class);
        RecyclerView orderList = orders.findViewById(R.id.rcv_rank_list);
        View order = AppTestSupport.firstRowOnScreen(orderList);
        assertEquals("郑发型师（30分钟）", text(order, R.id.tv_name));
        // The first row is an order row, with no confirm button and no loading footer.
        assertTrue(order.findViewById(R.id.btn_confirm) == null && order.findViewById(R.id.pb_footer_loading) == null);
        assertEquals(1, orderList.getAdapter().getItemCount());
        AppTestSupport.tap(order); // its detail lists the order's service
        CheckOrderDetailActivity detail = next(orders, CheckOrderDetailActivity.class);
        View item = AppTestSupport.firstRowOnScreen(detail.findViewById(R.id.rcv_project));
        // The name and price are two views, read and joined with a space.
        assertEquals("剪发 39", text(item, R.id.tv_item_name) + " " + text(item, R.id.tv_item_price));

        // 查看更多: the customer's visits (O011, O901), each with its stylist and the photos taken for its order.
        AppTestSupport.tap(AppTestSupport.scrolledTo(file.findViewById(R.id.tv_check_more)));
        ReferencePhotoHistoryActivity history = next(file, ReferencePhotoHistoryActivity.class);
        RecyclerView visits = AppTestSupport.shownPage(history.findViewById(R.id.vp_layout)).findViewById(R.id.rcv_my_store);
        // The wait is on the adapter's items rather than the rows on screen, since both visits
        // load before either is checked.
        AppTestSupport.waitFor(() -> ((HairHistoryAdapter) visits.getAdapter()).items.size() == 2);
        View visit = AppTestSupport.firstRowOnScreen(visits);
        assertEquals("李优沙 编辑", text(visit, R.id.craftsman_tv));
        RecyclerView photos = visit.findViewById(R.id.hairstyle_list);
        AppTestSupport.assertOnScreen(AppTestSupport.firstRowOnScreen(photos).findViewById(R.id.photo_view));
        // The adapter stores a full URL: the backend's address followed by the image path.
        assertEquals(backend.url() + "/img/h2.jpg", ((CustomerHairstylesAdapter2) photos.getAdapter()).hairstyles.get(0).getUrl());
    }

    /** A customer without a file yet (A005's C005): 顾客档案 shows their basics and counted comments, 编辑基本信息 saves the first file, 查看订单 their order. */
    @Test
    public void aCustomerWithoutAFileMakesTheFirst() {
        CustomerFilesActivity file = managerSavesC005sFirstFile();
        AppTestSupport.tap(AppTestSupport.scrolledTo(file.findViewById(R.id.tv_check_order)));
        HistoryOrderActivity orders = next(file, HistoryOrderActivity.class);
        // The orders screen holds its lists in a ViewPager, and shownPage picks the visible page
        // before the list is read.
        assertEquals("赵店长（25分钟）", text(AppTestSupport.firstRowOnScreen(AppTestSupport.shownPage(orders.findViewById(R.id.viewpager_queued)).findViewById(R.id.rcv_rank_list)), R.id.tv_name));
    }

    /** 赵店长 opens C005's file from queue row A005 and saves it with 发量多; the file once reloaded. */
    private CustomerFilesActivity managerSavesC005sFirstFile() {
        // Signs in as the store manager, opens the queue and taps the button of row A005, which
        // starts the file screen from main.
        tap(openQueue("storeManager", OrderListFragment.class), "A005", R.id.tv_remind);
        CustomerFilesActivity file = next(main, CustomerFilesActivity.class);
        View root = file.getWindow().getDecorView();
        // A good-comment count of "2" marks C005's data as loaded, in the same way "1" does for
        // C001.
        AppTestSupport.waitFor(() -> file.findViewById(R.id.scrollView).isShown() && text(root, R.id.tv_good_count).equals("2"));
        assertEquals("高女士", text(root, R.id.tv_customer_nickname));
        AppTestSupport.tap(file.findViewById(R.id.tv_edit_info));
        FileEditCustomerActivity edit = next(file, FileEditCustomerActivity.class);
        RecyclerView menu = edit.findViewById(R.id.rcv_file_menu);
        AppTestSupport.waitFor(() -> menu.getAdapter().getItemCount() == 5);
        ((EditText) row(menu, 2).findViewById(R.id.et_remark)).setText("发量多");
        AppTestSupport.tap(edit.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitWithClock(edit::isFinishing);
        // The same root as before the edit is checked, so the returned screen is the one that
        // reloaded.
        AppTestSupport.waitFor(() -> "发量多".equals(text(root, R.id.tv_hair_atten)));
        return file;
    }

    /** S001's customerPreference records of that craftsman whose createTime starts with the period. */
    private long filesOf(String craftsmanId, String period) {
        // Counts a record only if its store is S001, its craftsmanId matches and its createTime
        // starts with the period. A period of yyyy-MM-dd matches one day, and yyyy-MM matches the
        // whole month.
        return backend.records("customerPreference").stream().map(o -> (JSONObject) o).filter(r -> "S001".equals(r.getString("storeId"))
                && craftsmanId.equals(r.getString("craftsmanId")) && r.getString("createTime").startsWith(period)).count();
    }

    /** Each row (one a craftsman of S001) reads the number of that craftsman's files of the period. */
    private void assertCounted(RecyclerView list, String period) {
        // The S001 craftsmen with a managerRole below 2 are the rows the statistics list is
        // expected to hold.
        long craftsmen = backend.records("craftsman").stream().map(o -> (JSONObject) o).filter(c -> "S001".equals(c.getString("storeId")) && c.getIntValue("managerRole") < 2).count();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == craftsmen);
        // Rows are read in the adapter's order, so row i is checked against the craftsman at index
        // i.
        JSONArray rows = ((CraftsmanRecordAdapter) list.getAdapter()).craftsmanList;
        for (int i = 0; i < rows.size(); i++) {
            // The count is compared as a string because tv_count shows it as text.
            assertEquals(String.valueOf(filesOf(rows.getJSONObject(i).getString("craftsmanId"), period)), text(row(list, i), R.id.tv_count));
        }
    }

    /** A003's C003: 当前发型师 reads her newest paid order, 查看订单 lists her paid orders, also one paid during use. */
    @Test
    public void theFileShowsTheCustomersPaidOrders() {
        tap(openQueue("craftsman", OrderListFragment.class), "A003", R.id.tv_remind);
        CustomerFilesActivity file = next(main, CustomerFilesActivity.class);
        // A height above zero means the screen has been laid out. The service date starts as
        // O103's createTime, the newest paid order before O003 is paid.
        AppTestSupport.waitFor(() -> file.findViewById(R.id.tv_check_order).getHeight() > 0 && text(file, R.id.tv_service_date).equals(record("order", "orderId", "O103").getString("createTime")));
        assertEquals("当前发型师：张小剪（35）", text(file, R.id.tv_barber_name));
        // Marking O003 as paid changes only the backend; the open file is not refreshed.
        backend.markPaid("O003");
        AppTestSupport.tap(AppTestSupport.scrolledTo(file.findViewById(R.id.tv_check_order)));
        HistoryOrderActivity orders = next(file, HistoryOrderActivity.class);
        RecyclerView list = AppTestSupport.shownPage(orders.findViewById(R.id.viewpager_queued)).findViewById(R.id.rcv_rank_list);
        AppTestSupport.firstRowOnScreen(list);
        // The expected ids are C003's paid orders in the backend's record order, so the adapter
        // must match both which orders it lists and their order.
        assertEquals(backend.records("order").stream().map(o -> (JSONObject) o).filter(o -> "C003".equals(o.getString("uid")) && o.getIntValue("payStatus") == 1)
                .map(o -> o.getString("orderId")).collect(Collectors.toList()), ((OrderHistoryAdapter) list.getAdapter()).items.stream().map(OrederResultBean::getOrderId).collect(Collectors.toList()));
        // A fresh file screen built from the same intent loads again and now takes O003 as the
        // newest paid order.
        CustomerFilesActivity again = Robolectric.buildActivity(CustomerFilesActivity.class, file.getIntent()).setup().get();
        AppTestSupport.waitFor(() -> text(again, R.id.tv_service_date).equals(record("order", "orderId", "O003").getString("createTime")));
        assertTrue(text(again, R.id.tv_barber_name).matches("当前发型师：张小剪（\\d+）")); // its minutes of service, counted at the payment

        backend.markPaid("O013"); // her booking B003, paid during use: its row reads its minutes, its detail (no orderDetail record) its own number
        AppTestSupport.tap(AppTestSupport.scrolledTo(file.findViewById(R.id.tv_check_order)));
        HistoryOrderActivity all = next(file, HistoryOrderActivity.class);
        RecyclerView rows = AppTestSupport.shownPage(all.findViewById(R.id.viewpager_queued)).findViewById(R.id.rcv_rank_list);
        // The new list must hold exactly one more row than the list opened before O013 was paid.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == list.getAdapter().getItemCount() + 1);
        // The row is found by O013's index in the adapter rather than a fixed position. If O013
        // were absent, indexOf would give -1 and row would fail.
        View booked = row(rows, ((OrderHistoryAdapter) rows.getAdapter()).items.stream().map(OrederResultBean::getOrderId).collect(Collectors.toList()).indexOf("O013"));
        assertEquals("李优沙（" + record("order", "orderId", "O013").getString("serviceTime") + "分钟）", text(booked, R.id.tv_name));
        AppTestSupport.tap(booked);
        CheckOrderDetailActivity detail = next(all, CheckOrderDetailActivity.class);
        // The serial number comes from O013's salonOrderHead record.
        AppTestSupport.waitFor(() -> ("流水号：" + record("salonOrderHead", "orderId", "O013").getString("orderNo")).equals(text(detail, R.id.tv_order_serial_number)));
    }

    @Test
    public void managerSeesFilesBuiltInThePeriodPerCraftsman() {
        managerSavesC005sFirstFile(); // 赵店长 (10004) files C005 today
        // WB 档案建设: today's statistics of the manager's store, then this month's.
        BuildRecordActivity stats = Robolectric.buildActivity(BuildRecordActivity.class, AppTestSupport.openMenuEntry(main, "档案建设")).setup().get();
        RecyclerView list = stats.findViewById(R.id.rcv_barber_record);
        // LocalDate.toString gives yyyy-MM-dd, the same form the createTime prefixes are compared
        // against. Its first seven characters give yyyy-MM for the month.
        String today = LocalDate.now().toString();
        assertCounted(list, today);
        AppTestSupport.tap(stats.findViewById(R.id.tv_time_set));
        // The period picker is a PopupWindow, not a started screen, so it is found through the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView periods = popup.getContentView().findViewById(R.id.recyclerView);
        // Row 2 of the popup selects the month, which the label 本月 then confirms.
        AppTestSupport.tap(row(periods, 2));
        AppTestSupport.waitFor(() -> "本月".equals(text(stats.getWindow().getDecorView(), R.id.tv_time_set)));
        assertCounted(list, today.substring(0, 7));

        AppTestSupport.tap(row(list, 1)); // 赵店长's files of the month
        BuildRecordDetailActivity detail = next(stats, BuildRecordDetailActivity.class);
        // After the month is chosen, the detail screen gets timeType 2 in its intent.
        assertEquals(2, detail.getIntent().getIntExtra("timeType", -1));
        RecyclerView files = detail.findViewById(R.id.rcv_my_store);
        AppTestSupport.firstRowOnScreen(files);
        AppTestSupport.waitFor(() -> !((FileBuildAdapter) files.getAdapter()).items.isEmpty()); // the footer shows first
        // The detail lists exactly as many files as the backend holds for that craftsman in the
        // month.
        assertEquals(filesOf(detail.getIntent().getStringExtra("craftsmanId"), today.substring(0, 7)), ((FileBuildAdapter) files.getAdapter()).items.size());

        // WB 历史订单: the manager's own orders of the month.
        HistoryOrderActivity own = Robolectric.buildActivity(HistoryOrderActivity.class, AppTestSupport.openMenuEntry(main, "历史订单")).setup().get();
        AppTestSupport.firstRowOnScreen(AppTestSupport.shownPage(own.findViewById(R.id.viewpager_queued)).findViewById(R.id.rcv_rank_list));
        TabLayout tabs = own.findViewById(R.id.tab_layout);
        // The tab title carries the order count after a line break. contentEquals compares it with
        // the tab's CharSequence.
        AppTestSupport.waitFor(() -> "全部订单\n2".contentEquals(tabs.getTabAt(0).getText()));
    }
}
