package com.prilarex.plus.internal.quality;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static com.prilarex.plus.internal.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AuditDetailsActivity;
import com.prilarex.plus.internal.ui.activity.CreateAuditActivity;
import com.prilarex.plus.internal.ui.activity.SearchStoreActivity;
import com.prilarex.plus.internal.ui.fragment.AuditFragment;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 28: store audits (the auditor's tab 0). */
@RunWith(RobolectricTestRunner.class)
public class AuditTest extends QualityTestBase {

    @Test
    public void auditorSeesOpenAuditsAndClosesAHandledOne() {
        login("auditor");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AuditFragment.newInstance()).commitNow();
        RecyclerView open = list(host.getWindow().getDecorView(), R.id.rcv_my_store, 2);
        assertEquals("示例门店(人民路店)", text(row(open, 0), R.id.current_item_name));
        tap(row(open, 0).findViewById(R.id.audit_txt_details));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AuditDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AU1", next.getStringExtra("auditFollowId"));

        AuditDetailsActivity handled = open(AuditDetailsActivity.class, new Intent().putExtra("type", 2)
                .putExtra("auditFollowId", "AU3").putExtra("storeName", "示例门店(人民路店)"));
        AppTestSupport.waitFor(() -> "确认所有问题已解决".equals(text(handled.getWindow().getDecorView(), R.id.tv_commit_apply)));
        tap(handled.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitFor(() -> backend.records("audit").getJSONObject(2).getIntValue("status") == 2);
    }

    /** A tall screen, so the audit's first item shows below the form head as on a phone. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void auditorCreatesARemoteAuditOfAStore() {
        login("auditor");
        CreateAuditActivity create = open(CreateAuditActivity.class, new Intent().putExtra("type", 0));
        RecyclerView items = list(create.getWindow().getDecorView(), R.id.rv_list, 1);
        View head = row(items, 0);
        tap(head.findViewById(R.id.tv_remote));
        tap(create.findViewById(R.id.tv_commit_apply));
        assertEquals("请先选择门店", toastText());
        tap(head.findViewById(R.id.tv_store_name));
        Intent search = shadowOf(create).getNextStartedActivity();
        SearchStoreActivity stores = open(SearchStoreActivity.class, search);
        ((EditText) stores.findViewById(R.id.edt_input_msg)).setText("中山路");
        tap(stores.findViewById(R.id.tv_search));
        RecyclerView found = stores.findViewById(R.id.rcv_number_result);
        AppTestSupport.waitFor(() -> "示例门店(中山路店)".equals(text(row(found, 0), R.id.store_name_view)));
        tap(row(found, 0));
        shadowOf(create).receiveResult(search, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        assertEquals("示例门店(中山路店)", text(head, R.id.tv_store_name));

        tap(head.findViewById(R.id.tv_check_grade));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        tap(create.findViewById(R.id.tv_commit_apply));
        assertEquals("有稽核分类为空", toastText());
        tap(row(items, 1).findViewById(R.id.auditTypeTxt));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        tap(create.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("audit").size() == 4);
        JSONObject added = backend.records("audit").getJSONObject(3);
        assertEquals("S004", added.getString("storeId"));
        assertEquals("A+", added.getString("auditGrade"));
        assertEquals(0, added.getJSONArray("list").getJSONObject(0).getIntValue("type"));
    }
}
