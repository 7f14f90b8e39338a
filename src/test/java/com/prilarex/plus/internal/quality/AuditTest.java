/*
 * Drives store audit screens through Robolectric for two roles. As the auditor, it covers the
 * audit tab on MainActivity with its open and handled lists, and CreateAuditActivity including a
 * store search round trip. As the area manager, it covers AuditNotificationActivity, where an
 * audit's handling is written with a photo. login, open, next, list, row, text, record and the
 * backend come from QualityTestBase, and tap, shownPage and toastText from AppTestSupport. Each
 * test checks both the shown text and the backend's audit records. auditorTab and openHandling are
 * static helpers that wait for the screen state they hand back.
 */
package com.prilarex.plus.internal.quality;

import static com.prilarex.plus.internal.AppTestSupport.shownPage;
import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AuditDetailsActivity;
import com.prilarex.plus.internal.ui.activity.AuditNotificationActivity;
import com.prilarex.plus.internal.ui.activity.CreateAuditActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.SearchStoreActivity;
import com.prilarex.plus.internal.ui.fragment.AuditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Store audits (the auditor's tab 0, the managers' audit lists). */
@RunWith(RobolectricTestRunner.class)
public class AuditTest extends QualityTestBase {

    /**
     * First waits until some AuditFragment has a view that is shown, then returns the first
     * AuditFragment's view. The null return is reached only when no AuditFragment exists at all.
     */
    static View auditorTab(MainActivity main) {
        AppTestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // getView is null until the fragment creates its view, so it is checked before
                // isShown.
                if (f instanceof AuditFragment && f.getView() != null && f.getView().isShown()) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuditFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /** 去跟进 on the audit's row, then 填写处理结果: its details, with the handling dialog up. */
    static AuditDetailsActivity openHandling(Activity audits, View row) {
        // The row's audit_txt_details tap starts AuditDetailsActivity, and next opens it from that
        // intent.
        tap(row.findViewById(R.id.audit_txt_details));
        AuditDetailsActivity details = next(audits, AuditDetailsActivity.class);
        View bottom = details.findViewById(R.id.include_bottom_big_btn);
        // The bottom button's label is set once the details load, so the tap waits for it.
        AppTestSupport.waitFor(() -> "填写处理结果".equals(text(bottom, R.id.tv_commit_apply)));
        tap(bottom.findViewById(R.id.tv_commit_apply));
        // The handling dialog is recognised by its tv_need view, so an earlier, unrelated dialog
        // does not satisfy the wait.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_need) != null);
        return details;
    }

    @Test
    public void auditorSeesOpenAuditsAndClosesAHandledOne() {
        // login returns what openMain needs to start MainActivity as the auditor.
        MainActivity main = AppTestSupport.openMain(login("auditor"));
        View audits = auditorTab(main);
        // The shown page of vp_layout is tab 0, and list is given rcv_my_store and 2, the open
        // audits.
        RecyclerView open = list(shownPage(audits.findViewById(R.id.vp_layout)), R.id.rcv_my_store, 2);
        assertEquals("示例门店(人民路店)", text(row(open, 0), R.id.current_item_name));
        assertEquals("去查看", text(row(open, 0), R.id.audit_txt_details));

        // Tab 1 of tab_layout holds the handled audits.
        tap(((TabLayout) audits.findViewById(R.id.tab_layout)).getTabAt(1).view);
        RecyclerView handled = list(shownPage(audits.findViewById(R.id.vp_layout)), R.id.rcv_my_store, 1);
        tap(row(handled, 0).findViewById(R.id.audit_txt_details));
        AuditDetailsActivity details = next(main, AuditDetailsActivity.class);
        View bottom = details.findViewById(R.id.include_bottom_big_btn);
        // For a handled audit, the bottom button carries a different label than for an open one,
        // and the details show the handling text.
        AppTestSupport.waitFor(() -> "确认所有问题已解决".equals(text(bottom, R.id.tv_commit_apply)));
        assertEquals("已整改", text(details.getWindow().getDecorView(), R.id.tv_processing_specification_content));
        tap(bottom.findViewById(R.id.tv_commit_apply));
        // SupervisionTest.confirm accepts the confirmation that closing the audit asks for, after
        // which AU3's status becomes 2.
        SupervisionTest.confirm();
        AppTestSupport.waitFor(() -> record("audit", "id", "AU3").getIntValue("status") == 2);
    }

    @Test
    public void auditorCreatesARemoteAuditOfAStore() {
        login("auditor");
        // The type extra is 0, and the item list starts with one head row.
        CreateAuditActivity create = open(CreateAuditActivity.class, new Intent().putExtra("type", 0));
        RecyclerView items = list(create.getWindow().getDecorView(), R.id.rv_list, 1);
        View head = row(items, 0);
        assertEquals("线上稽核", text(head, R.id.tv_remote));
        // tv_on_site shows tv_location and tv_remote hides it again.
        tap(head.findViewById(R.id.tv_on_site));
        assertTrue(head.findViewById(R.id.tv_location).isShown());
        tap(head.findViewById(R.id.tv_remote));
        assertTrue(!head.findViewById(R.id.tv_location).isShown()); // no location check online
        View commit = create.findViewById(R.id.include_bottom_big_btn).findViewById(R.id.tv_commit_apply);
        tap(commit);
        // Committing without a store is refused with a toast.
        assertEquals("请先选择门店", toastText());
        tap(head.findViewById(R.id.tv_store_name));
        // The tv_store_name tap starts SearchStoreActivity; the intent is kept so its result can
        // be routed back.
        Intent search = shadowOf(create).getNextStartedActivity();
        SearchStoreActivity stores = open(SearchStoreActivity.class, search);
        ((EditText) stores.findViewById(R.id.edt_input_msg)).setText("中山路");
        tap(stores.findViewById(R.id.tv_search));
        RecyclerView found = stores.findViewById(R.id.rcv_number_result);
        AppTestSupport.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0
                && "示例门店(中山路店)".equals(text(row(found, 0), R.id.store_name_view)));
        tap(row(found, 0));
        // Robolectric does not pass results between activities built separately, so the search
        // screen's result code and intent are handed to create by hand.
        shadowOf(create).receiveResult(search, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        assertEquals("示例门店(中山路店)", text(head, R.id.tv_store_name));

        // The grade picker is confirmed with its preselected value, which is stored as A+.
        tap(head.findViewById(R.id.tv_check_grade));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        tap(commit);
        // With a store and a grade set, the next refusal is for the empty audit type in row 1.
        assertEquals("有稽核分类为空", toastText());
        tap(row(items, 1).findViewById(R.id.auditTypeTxt));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        tap(commit);
        // Four audits existed before, so a count of 5 means the create went through and index 4 is
        // the new audit.
        AppTestSupport.waitFor(() -> backend.records("audit").size() == 5);
        JSONObject added = backend.records("audit").getJSONObject(4);
        assertEquals("S004", added.getString("storeId"));
        assertEquals("示例门店(中山路店)", added.getString("storeName"));
        // managerId is taken from the chosen store, S004, not from the logged-in auditor.
        assertEquals("10005", added.getString("managerId")); // the store's area manager gets it in his list
        assertEquals("A+", added.getString("auditGrade"));
        assertEquals(0, added.getJSONArray("list").getJSONObject(0).getIntValue("type"));
    }

    /** Task item 3 of the area manager: an open audit of his store gets its handling, with a photo. */
    @Test
    public void areaManagerWritesTheHandlingWithAPhoto() throws IOException {
        login("areaManager");
        // type 1 and SupervisionTest.MONTH select the area manager's audit list for that month.
        AuditNotificationActivity audits = open(AuditNotificationActivity.class,
                new Intent().putExtra("type", 1).putExtra("date", SupervisionTest.MONTH));
        RecyclerView open = list(shownPage(audits.findViewById(R.id.vp_layout)), R.id.rcv_my_store, 2);
        assertEquals("去跟进", text(row(open, 0), R.id.audit_txt_details));
        AuditDetailsActivity details = openHandling(audits, row(open, 0));
        Dialog handling = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason is refused with a toast.
        tap(handling.findViewById(R.id.confirm_button));
        assertEquals("处理说明不能为空", toastText());
        tap(handling.findViewById(R.id.tv_need));
        ((EditText) handling.findViewById(R.id.edit_reason)).setText("已清洁镜台并安排每日检查");
        // Ticks the first person in rv_select_person, whose name is later stored in the names
        // array.
        tap(AppTestSupport.firstRowOnScreen(handling.findViewById(R.id.rv_select_person)).findViewById(R.id.barber_checked_view));
        RecyclerView photos = handling.findViewById(R.id.rv_list);
        // The first photo slot's tap starts an album pick for result on the details screen; the
        // picked file is delivered there.
        tap(AppTestSupport.firstRowOnScreen(photos).findViewById(R.id.photo_view));
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        File photo = new File(details.getFilesDir(), "audit.jpeg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits for a second item in rv_list and a hidden ll_progress before confirming, so the
        // upload has finished.
        AppTestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2
                && handling.findViewById(R.id.ll_progress).getVisibility() == View.GONE);
        tap(handling.findViewById(R.id.confirm_button));
        // Handling AU1 sets its status to 1 and stores the reason, the ticked person and the
        // uploaded picture's address.
        AppTestSupport.waitFor(() -> record("audit", "id", "AU1").getIntValue("status") == 1);
        JSONObject handled = record("audit", "id", "AU1");
        assertEquals("已清洁镜台并安排每日检查", handled.getString("handleResult"));
        assertEquals(0, handled.getIntValue("isTreatmentMethod"));
        assertEquals("张小剪", handled.getJSONArray("names").getJSONObject(0).getString("craftsmanName")); // the craftsman ticked to follow up
        assertTrue(handled.getString("handlePics").startsWith("http"));
        View shown = details.getWindow().getDecorView();
        // After the save, the details screen shows the reason, and the ticked person's name
        // appears in the visible tv_notifition_content.
        AppTestSupport.waitFor(() -> "已清洁镜台并安排每日检查".equals(text(shown, R.id.tv_processing_specification_content)));
        assertEquals("张小剪", text(shown, R.id.tv_notifition_content).trim());
        assertTrue(shown.findViewById(R.id.tv_notifition_content).isShown());
    }
}
