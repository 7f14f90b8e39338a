package com.prilarex.plus.internal.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.CraftsmanLabelDialog;
import com.prilarex.plus.internal.core.bean.UpdateHealthModule;
import com.prilarex.plus.internal.ui.activity.EditHealthCardActivity;
import com.prilarex.plus.internal.ui.activity.PunchCardNewActivity;
import com.prilarex.plus.internal.ui.activity.SeeHealthCardActivity;
import com.prilarex.plus.internal.ui.activity.StockControlActivity;
import com.prilarex.plus.internal.ui.activity.ReportTemperatureActivity;
import com.prilarex.plus.internal.ui.viewutils.sweetdialog.SweetAlertDialog;
import com.prilarex.plus.internal.utils.PhotoUtil;
import com.prilarex.plus.internal.utils.PreferencesUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 17 and 20: the temperature report that punching in asks for, the health card, and the time stock. */
@RunWith(RobolectricTestRunner.class)
public class HealthAndStockTest {

    private SalonBackend backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private JSONObject lastTemperature() {
        return (JSONObject) backend.records("uscTemp").get(backend.records("uscTemp").size() - 1);
    }

    /** Takes the photo the screen's camera intent asks for. */
    private static void takePhoto(Activity activity) throws IOException {
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        File photo = PhotoUtil.fileUri;
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void punchInWithoutTodaysTemperatureLeadsToTheTemperatureReport() throws IOException {
        AppTestSupport.login(backend, "storeManager");
        PreferencesUtils.put("workStatus", 0);
        PunchCardNewActivity punch = Robolectric.buildActivity(PunchCardNewActivity.class, new Intent().putExtra("type", 0)).setup().get();
        AppTestSupport.settle(800);
        punch.findViewById(R.id.ll_punch_btn).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        ReportTemperatureActivity report = StoreReportTest.open(punch, ReportTemperatureActivity.class);

        report.findViewById(R.id.rl_select_temperature).performClick();
        Dialog ruler = ShadowDialog.getLatestDialog();
        AppTestSupport.settle(460);
        ruler.findViewById(R.id.tv_confirm).performClick();
        assertEquals("35℃", ((TextView) report.findViewById(R.id.tv_temperature_data)).getText().toString());
        report.findViewById(R.id.iv_temp_photo).performClick();
        takePhoto(report);
        AppTestSupport.settle(800);
        int before = backend.records("uscTemp").size();
        report.findViewById(R.id.tv_commit_apply).performClick();
        AppTestSupport.waitFor(() -> backend.records("uscTemp").size() == before + 1);
        JSONObject added = lastTemperature();
        assertEquals("10004", added.getString("craftsmanId"));
        assertEquals("35.0", added.getString("temprerature"));
        assertEquals(2, added.getIntValue("type"));
        assertNotNull(added.getString("tempImg"));
    }

    @Test
    public void punchInAfterTheTemperatureButBeforeTheStoresDisinfectionAsksForIt() {
        AppTestSupport.login(backend, "usalon"); // temperature reported today, store S002 not disinfected
        PreferencesUtils.put("workStatus", 0);
        PunchCardNewActivity punch = Robolectric.buildActivity(PunchCardNewActivity.class, new Intent().putExtra("type", 0)).setup().get();
        AppTestSupport.settle(800);
        punch.findViewById(R.id.ll_punch_btn).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.content_text_punch);
        assertEquals(punch.getString(2131821336), text.getText().toString());
    }

    private JSONObject reserve(String id) {
        for (Object o : backend.records("reserve")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    @Test
    public void storeManagerClosesAFreeSlotWithAReason() {
        AppTestSupport.login(backend, "storeManager");
        StockControlActivity stock = Robolectric.buildActivity(StockControlActivity.class, new Intent().putExtra("type", 1)).setup().get();
        AppTestSupport.settle(800);
        assertEquals("5", ((TextView) stock.findViewById(R.id.tv_subscribe_stock)).getText().toString());
        LinearLayout columns = stock.findViewById(R.id.ll_content);
        assertEquals(2, columns.getChildCount());
        RecyclerView first = (RecyclerView) columns.getChildAt(0);
        StoreReportTest.row(first, 0).itemView.performClick(); // 10:00-10:30, free
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CraftsmanLabelDialog);
        Dialog reasons = ShadowDialog.getLatestDialog();
        AppTestSupport.settle(500);
        RecyclerView labels = reasons.findViewById(R.id.rv_type);
        StoreReportTest.row(labels, 1).itemView.findViewById(R.id.tv_tag_select).performClick(); // 休息
        reasons.findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitFor(() -> reserve("R1").getIntValue("status") == 3);
        assertEquals("RL2", reserve("R1").getString("labelId"));
    }

    @Test
    public void craftsmanSavesTheHealthCardAndSeesIt() {
        AppTestSupport.login(backend, "craftsman");
        UpdateHealthModule card = new UpdateHealthModule();
        card.setHealthStartTime("2024-03-01");
        card.setHealthPic("health/front.jpg");
        card.setHealthBack("health/back.jpg");
        EditHealthCardActivity edit = Robolectric.buildActivity(EditHealthCardActivity.class,
                new Intent().putExtra("card_date", card)).setup().get();
        AppTestSupport.settle(460);
        edit.findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitFor(() -> "health/front.jpg".equals(backend.records("craftsman").getJSONObject(0).getString("healthPic")));
        assertEquals("2024-03-01", backend.records("craftsman").getJSONObject(0).getString("healthStartTime")); // 10001
        // The card view opens 2 s of the looper's clock after the save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        SeeHealthCardActivity seen = StoreReportTest.open(edit, SeeHealthCardActivity.class);
        assertEquals("health/back.jpg", ((UpdateHealthModule) seen.getIntent().getSerializableExtra("health_card")).getHealthBack());
    }
}
