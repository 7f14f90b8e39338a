/*
 * Walks a store manager through reporting a store exception. The list page, started with pageType
 * 0, opens the details form for a result. The form posts an "exception" record and finishes with
 * result code 100, and the list gains the report once that result is handed back. The first test
 * picks a cause that affects business, so it passes through a confirmation dialog. The second
 * picks the other-cause option, which needs its own reason before anything is sent, and marks the
 * store unaffected. fill reads an option's background colour so the yes and no choices can be
 * compared by look.
 */
package com.prilarex.plus.internal.stores;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.StoreExceptionActivity;
import com.prilarex.plus.internal.ui.fragment.AddDetailsStoreExceptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting a store exception. */
@RunWith(RobolectricTestRunner.class)
public class StoreExceptionReportTest extends StoresTestBase {

    @Test
    public void storeManagerReportsAnExceptionThatStopsBusiness() {
        login("storeManager");
        Activity exceptions = open(StoreExceptionActivity.class, new Intent().putExtra("pageType", 0));
        RecyclerView reports = list(exceptions, R.id.rv_content, 1);
        assertEquals("门店异常上报", text(exceptions.findViewById(R.id.include_title), R.id.tv_title));
        assertFalse(exceptions.findViewById(R.id.include_list_no_data).isShown()); // 暂无相关内容 only without rows
        View reportButton = exceptions.findViewById(R.id.tv_commit_apply);
        assertEquals("上报异常", ((TextView) reportButton).getText().toString());
        tap(reportButton);
        Intent sent;
        // Each pass takes one intent started for a result. The loop stops at the one aimed at the
        // details form, which is kept for opening the form and for returning its result.
        do { // past the main screen the login started
            sent = shadowOf(exceptions).getNextStartedActivityForResult().intent;
        } while (!sent.getComponent().getClassName().equals(AddDetailsStoreExceptionActivity.class.getName()));
        assertEquals(1, sent.getIntExtra("type", 0));
        AddDetailsStoreExceptionActivity add = open(AddDetailsStoreExceptionActivity.class, sent);
        assertFalse(add.findViewById(R.id.et_exception_reson).isShown()); // the other cause's field comes with its type
        // The tag at index 1 is the cause later stored as type "2", a string in the record.
        tapRow(list(add, R.id.rl_content, 3), 1, R.id.tv_tag_select);
        TextView yes = add.findViewById(R.id.tv_y);
        TextView no = add.findViewById(R.id.tv_n);
        tap(yes);
        assertTrue(yes.isSelected() && !no.isSelected()); // the choice is marked: its own fill and text colour
        assertNotEquals(fill(no), fill(yes));
        assertNotEquals(no.getCurrentTextColor(), yes.getCurrentTextColor());
        ((EditText) add.findViewById(R.id.edit_reason)).setText("整条街停电");
        tap(add.findViewById(R.id.tv_commit_apply));
        // An affected store brings up a confirmation dialog, and the record is posted only after
        // it is confirmed.
        tapDialog(R.id.confirm_button);
        AppTestSupport.waitFor(() -> backend.records("exception").size() == 2);
        JSONObject report = backend.records("exception").getJSONObject(1);
        // The new report is appended after the one already there, so it is read at index 1.
        assertEquals("2", report.getString("type"));
        assertEquals(1, report.getIntValue("affectStatus"));
        assertEquals("S001", report.getString("storeId"));
        assertEquals("整条街停电", report.getString("remark"));
        AppTestSupport.waitFor(add::isFinishing); // once the reply is in
        assertEquals(100, shadowOf(add).getResultCode());

        // Robolectric does not route the result on its own, so it is passed back by hand with the
        // saved intent. The list then reloads and gains the report.
        shadowOf(exceptions).receiveResult(sent, 100, null);
        AppTestSupport.waitFor(() -> reports.getAdapter().getItemCount() >= 2);
        tapRow(reports, 1, R.id.order_no);
        TextView reporter = next(exceptions, AddDetailsStoreExceptionActivity.class).findViewById(R.id.tv_commit_person);
        AppTestSupport.waitFor(() -> reporter.getText().toString().equals("上报人：\u00a0\u00a0赵店长"));
    }

    /**
     * Takes the drawable the background currently shows, which changes with the selected state.
     * The cast expects a GradientDrawable, so any other background type throws ClassCastException.
     */
    private static int fill(View option) {
        return ((GradientDrawable) option.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void otherCauseNeedsItsReasonAndAnUnaffectedStoreNeedsNoConfirmation() {
        login("storeManager");
        Activity add = open(AddDetailsStoreExceptionActivity.class, new Intent().putExtra("type", 1));
        tap(add.findViewById(R.id.tv_n));
        // The first commit has no cause picked. The second has the other cause picked but no
        // reason. Neither sends anything, which settling and then finding the count still at 1
        // shows.
        tap(add.findViewById(R.id.tv_commit_apply));
        tapRow(list(add, R.id.rl_content, 3), 2, R.id.tv_tag_select);
        tap(add.findViewById(R.id.tv_commit_apply));
        AppTestSupport.settle(200);
        assertEquals(1, backend.records("exception").size());

        // Picking the other cause reveals its reason field, which must be scrolled to and be
        // visible.
        AppTestSupport.assertOnScreen(AppTestSupport.scrolledTo(add.findViewById(R.id.et_exception_reson)));
        ((EditText) add.findViewById(R.id.et_exception_reson)).setText("门前施工");
        // No dialog is confirmed here, because tv_n marked the store unaffected, yet the record
        // still arrives.
        tap(add.findViewById(R.id.tv_commit_apply));
        AppTestSupport.waitFor(() -> backend.records("exception").size() == 2);
        JSONObject report = backend.records("exception").getJSONObject(1);
        // The other cause's text is stored in otherType, not in remark.
        assertEquals("门前施工", report.getString("otherType"));
        assertEquals(0, report.getIntValue("affectStatus"));
    }
}
