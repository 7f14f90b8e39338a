/*
 * Exercises the opening acceptance form, StoreAcceptOpenApplyActivity, as a store manager:
 * submitting a new check, resubmitting a refused one, keeping each section's remark apart while
 * rows are recycled, and saving a draft on leaving. The form is a RecyclerView of sections.
 * Section 0 holds items that are passed with tv_accept, and the later sections hold photos and a
 * remark with their own tv_commit. fillStoreDateAndItems does the shared first steps. takePhoto
 * answers the camera intent by writing a small JPEG to PhotoUtil.fileUri and returning RESULT_OK.
 */
package com.prilarex.plus.internal.stores;

import static com.prilarex.plus.internal.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.StoreAcceptOpenApplyActivity;
import com.prilarex.plus.internal.ui.activity.StoreAcceptOpenDetailActivity;
import com.prilarex.plus.internal.ui.activity.StoreAcceptOrAdjustHoursActivity;
import com.prilarex.plus.internal.utils.PhotoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;

/** Opening acceptance. */
@RunWith(RobolectricTestRunner.class)
public class StoreOpenCheckTest extends StoresTestBase {

    @Test
    public void storeManagerSubmitsANewCheckOnceItIsComplete() throws IOException {
        login("storeManager");
        // Set before the screen opens so that storage reads as mounted when the photo steps run.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity checks = open(StoreAcceptOrAdjustHoursActivity.class, new Intent().putExtra("pageType", 0));
        RecyclerView list = list(checks, R.id.rcv_my_store, 1);
        tap(checks.findViewById(R.id.tv_save));
        StoreAcceptOpenApplyActivity apply = next(checks, StoreAcceptOpenApplyActivity.class);
        // Section 0 is complete after this, so the only gap left is the photo section.
        RecyclerView sections = fillStoreDateAndItems(apply);
        // The photo section holds none of the four photos it needs.
        tapRow(sections, 1, R.id.tv_commit);
        waitForToast("信息未填写完整");
        assertEquals(1, backend.records("storeOpenCheck").size());

        // Fills the four photo slots the same way: tap the slot, take row 0 of the two-row chooser
        // dialog, answer the camera intent, then wait for the upload dialog to close.
        for (int i = 0; i < 4; i++) {
            RecyclerView photos = row(sections, 1).findViewById(R.id.pic_recycler_view);
            tapRow(photos, i, R.id.photo_view);
            tapRow(list(dialog().getWindow().getDecorView(), R.id.choice_list, 2), 0, R.id.s_layout);
            takePhoto(apply);
            AppTestSupport.waitFor(() -> !dialog().isShowing()); // the upload's progress
        }
        // One file record per photo shows that every slot was uploaded.
        assertEquals(4, backend.records("file").size());
        tapRow(sections, 1, R.id.tv_commit);
        // The backend holds one check beforehand, so the new check is at index 1.
        AppTestSupport.waitFor(() -> backend.records("storeOpenCheck").size() == 2);
        JSONObject check = backend.records("storeOpenCheck").getJSONObject(1);
        assertEquals(0, check.getIntValue("status"));
        assertEquals("S001", check.getString("storeId"));
        // The photo section's first item carries all four uploaded picture URLs.
        assertEquals(4, check.getJSONArray("cfList").getJSONObject(1).getJSONArray("itemList")
                .getJSONObject(0).getJSONArray("picUrl").size());
        waitForToast("提交成功");
        // The list reloads to show the earlier check and the new one.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void storeManagerMendsARefusedCheckAndResubmits() {
        login("storeManager");
        Activity checks = open(StoreAcceptOrAdjustHoursActivity.class, new Intent().putExtra("pageType", 0));
        RecyclerView list = list(checks, R.id.rcv_my_store, 1);
        // Row 0 is the check held beforehand in its refused state, so its detail offers the edit
        // button.
        assertEquals("审核不通过", text(row(list, 0), R.id.tv_status));
        tapRow(list, 0, View.NO_ID);

        StoreAcceptOpenDetailActivity detail = next(checks, StoreAcceptOpenDetailActivity.class);
        AppTestSupport.waitFor(() -> "编辑".equals(text(detail.getWindow().getDecorView(), R.id.confirm_button)));
        // Editing opens the apply screen on the existing check, not on a blank form.
        tap(detail.findViewById(R.id.confirm_button));

        StoreAcceptOpenApplyActivity apply = next(detail, StoreAcceptOpenApplyActivity.class);
        RecyclerView sections = list(apply, R.id.rcv_menu_list, 2);
        RecyclerView items = row(sections, 0).findViewById(R.id.pic_recycler_view);
        // Passing item 0 of section 0 is what changes its isTrue to 1 in the resent check.
        tapRow(items, 0, R.id.tv_accept);
        tapRow(sections, 1, R.id.tv_commit);
        // Resubmitting updates record 0 in place: its status goes back to 0 and no second record
        // is added.
        AppTestSupport.waitFor(() -> backend.records("storeOpenCheck").getJSONObject(0).getIntValue("status") == 0);
        JSONObject check = backend.records("storeOpenCheck").getJSONObject(0);
        assertEquals(1, backend.records("storeOpenCheck").size());
        assertEquals(1, check.getJSONArray("cfList").getJSONObject(0).getJSONArray("itemList").getJSONObject(0).getIntValue("isTrue"));
    }

    @Test
    public void aPhotoRemarkStaysWithItsOwnSection() {
        login("storeManager");
        // Extends the check before the screen loads it: six copies of section 1 bring the form to
        // eight sections.
        JSONArray cfList = backend.records("storeOpenCheck").getJSONObject(0).getJSONArray("cfList");
        for (String area : new String[]{"前台", "洗护区", "剪发区", "烫染区", "休息区", "后场"}) { // more photo sections, as a longer form has
            // Each copy is parsed from section 1's JSON text so that it is a separate object;
            // adding the same object six times would make the copies share one remark.
            cfList.add(JSON.parseObject(cfList.getJSONObject(1).toJSONString()).fluentPut("name", area + "图片上传"));
        }
        // Opened with the id of the check held beforehand, so the form loads that record.
        Activity apply = open(StoreAcceptOpenApplyActivity.class, new Intent().putExtra("pageType", 1).putExtra("id", "A1"));
        RecyclerView sections = list(apply, R.id.rcv_menu_list, 8);
        ((EditText) row(sections, 2).findViewById(R.id.et_write_remark)).setText("前台已清洁");
        while (sections.canScrollVertically(1)) { // swiped down to the last section, half a list at a time
            sections.scrollBy(0, sections.getHeight() / 2);
            AppTestSupport.settle(50);
        }
        // After the scroll, row 7 may be bound into a holder that last showed section 2, so its
        // remark has to start empty.
        EditText remark = row(sections, 7).findViewById(R.id.et_write_remark);
        assertEquals("", remark.getText().toString()); // not the remark of a section above
        remark.setText("后场已清洁");
        tapRow(sections, 7, R.id.tv_commit);
        // The commit updates record 0, which is why the test waits for that record's status rather
        // than for a new record.
        AppTestSupport.waitFor(() -> backend.records("storeOpenCheck").getJSONObject(0).getIntValue("status") == 0);
        JSONArray sent = backend.records("storeOpenCheck").getJSONObject(0).getJSONArray("cfList");
        // Only sections 2 and 7 carry remarks, and every other photo section sends an empty one,
        // so no text moved across recycled rows.
        for (int i = 1; i < 8; i++) {
            assertEquals(i == 7 ? "后场已清洁" : i == 2 ? "前台已清洁" : "", sent.getJSONObject(i).getJSONArray("itemList").getJSONObject(0).getString("remark"));
        }
    }

    @Test
    public void leavingANewCheckKeepsItAsADraft() {
        login("storeManager");
        // A bare intent opens a blank new check.
        Activity apply = open(StoreAcceptOpenApplyActivity.class, new Intent());
        fillStoreDateAndItems(apply);
        // Backing out asks for confirmation, and confirming stores the form as a new record.
        tap(apply.findViewById(R.id.tv_back));
        tapDialog(R.id.confirm_button);
        AppTestSupport.waitFor(() -> backend.records("storeOpenCheck").size() == 2);
        JSONObject draft = backend.records("storeOpenCheck").getJSONObject(1);
        // A draft is stored with status -1, where a submitted check has 0.
        assertEquals(-1, draft.getIntValue("status"));
        assertEquals("S001", draft.getString("storeId"));
        // Item 1 of section 0 was passed in fillStoreDateAndItems, so the draft keeps isTrue 1 for
        // it.
        assertEquals(1, draft.getJSONArray("cfList").getJSONObject(0).getJSONArray("itemList")
                .getJSONObject(1).getIntValue("isTrue"));
    }

    /** Picks the store and the check date and passes both items of the first section. */
    private static RecyclerView fillStoreDateAndItems(Activity apply) {
        // Waits for both sections to be bound before anything is tapped.
        RecyclerView sections = list(apply, R.id.rcv_menu_list, 2);
        tap(apply.findViewById(R.id.rl_select_store));
        tapDialog(R.id.btn_confirm);
        // Accepting the store dialog's preset choice selects this store.
        assertEquals("示例门店(人民路店)", text(apply.getWindow().getDecorView(), R.id.tv_store_name));
        tap(apply.findViewById(R.id.rl_select_time));
        tapDialog(R.id.tv_select);
        RecyclerView items = row(sections, 0).findViewById(R.id.pic_recycler_view);
        tapRow(items, 0, R.id.tv_accept);
        tapRow(items, 1, R.id.tv_accept);
        return sections;
    }

    /** Takes the photo the screen's camera intent asks for. */
    private static void takePhoto(Activity activity) throws IOException {
        // The screen started the camera for a result, and the shadow hands back the intent it
        // sent.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // Writes the picture at the path the app handed to the camera, creating the folder first;
        // a 40 by 40 bitmap at JPEG quality 80 makes a small real file.
        PhotoUtil.fileUri.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(PhotoUtil.fileUri)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Returns RESULT_OK with no data intent, so the picture reaches the app only through the
        // file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }
}
