package com.prilarex.plus.internal.quality;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.AuditDetailsActivity;
import com.prilarex.plus.internal.ui.fragment.AuditFragment;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
}
