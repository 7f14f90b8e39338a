/*
 * These tests cover the works portfolio. MyProductionActivity lists works,
 * CreateProductionActivity creates a work or, given productionId, edits one, and
 * PhotoDetailActivity replaces a work's photo. Robolectric does not carry a finished screen's
 * result back to the screen that started it, so returnResult passes it on by hand. Cropping is
 * imitated by writing a JPEG at PhotoUtil.fileCropUri and answering the crop request with an empty
 * intent; the upload then finds the picture at that path.
 */
package com.prilarex.plus.internal.customer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.PhotoAdapter;
import com.prilarex.plus.internal.ui.activity.CreateProductionActivity;
import com.prilarex.plus.internal.ui.activity.MyProductionActivity;
import com.prilarex.plus.internal.ui.activity.PhotoDetailActivity;
import com.prilarex.plus.internal.utils.PhotoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

import stub.backend.SalonBackend;

import static com.prilarex.plus.internal.customer.CustomerFileTest.row;
import static com.prilarex.plus.internal.customer.CustomerFileTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My works portfolio. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {

    /** Taps the row of the open picker dialog that shows the text. */
    private static void choose(String option) {
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.choice_list);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            // Options are matched by their text, not their position, so a change of order in the
            // list does not matter.
            if (option.equals(text(row(options, i), R.id.item_select_txt))) {
                AppTestSupport.tap(row(options, i).findViewById(R.id.s_layout));
                return;
            }
        }
        // Reached only when no row shows the text, so a missing option fails here, not at a later
        // check.
        throw new AssertionError("no option " + option);
    }

    /** Hands the started screen's result back to the screen that started it. */
    private static void returnResult(Activity from, ShadowActivity.IntentForResult started, Activity to) {
        // The result code and intent are those the finished screen set for itself. The starter
        // receives them together with its original request intent.
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void workWithAnAlbumPhotoIsCreatedAndListed() throws IOException {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // Mine 我的作品.
        MyProductionActivity works = Robolectric.buildActivity(MyProductionActivity.class, new Intent()).setup().get();
        RecyclerView list = works.findViewById(R.id.recycle_view_my_production);
        // Waits until the first list has loaded, so the later count of 2 includes the new work.
        AppTestSupport.firstRowOnScreen(list);

        AppTestSupport.tap(works.findViewById(R.id.tv_save)); // 添加
        // The request is kept so the result can be returned once the form finishes.
        ShadowActivity.IntentForResult started = shadowOf(works).getNextStartedActivityForResult();
        CreateProductionActivity create = Robolectric.buildActivity(CreateProductionActivity.class, started.intent).setup().get();
        AppTestSupport.tap(create.findViewById(R.id.tv_save));
        // Saving an empty form is refused before any photo is needed.
        assertEquals("请先完善资料", AppTestSupport.toastText());
        ((EditText) create.findViewById(R.id.et_title)).setText("渐变寸头");
        ((EditText) create.findViewById(R.id.et_describe)).setText("两侧渐变，顶部留长");
        AppTestSupport.tap(create.findViewById(R.id.tv_hair_quality));
        choose("粗硬");
        AppTestSupport.tap(create.findViewById(R.id.tv_hair_amount));
        choose("偏多");
        AppTestSupport.tap(create.findViewById(R.id.tv_face_type));
        choose("方脸");

        // A photo from the album, cropped by the system's crop screen, is uploaded to the first slot.
        RecyclerView slots = create.findViewById(R.id.recycle_view_production);
        HairCheckTest.pickFromAlbum(create, AppTestSupport.firstRowOnScreen(slots).findViewById(R.id.photo_view), "cut.jpg");
        Intent crop = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop file's folder may not exist yet, so it is created before the picture is
        // written.
        PhotoUtil.fileCropUri.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(PhotoUtil.fileCropUri)) {
            Bitmap.createBitmap(75, 84, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result intent is empty; the picture the upload reads is the one written at
        // fileCropUri.
        shadowOf(create).receiveResult(crop, Activity.RESULT_OK, new Intent());
        AppTestSupport.waitFor(() -> backend.records("file").size() == 1);

        AppTestSupport.tap(create.findViewById(R.id.tv_save));
        AppTestSupport.waitWithClock(create::isFinishing);
        JSONObject file = backend.records("file").getJSONObject(0);
        // Index 1 is the work after the single fixture work.
        JSONObject saved = backend.records("works").getJSONObject(1);
        assertEquals("渐变寸头", saved.getString("title"));
        assertEquals(file.getString("id"), saved.getString("picIds"));
        assertEquals(file.getString("url"), saved.getString("picUrl"));
        // The chosen 粗硬 is saved as hairQuality 3.
        assertEquals(3, saved.getIntValue("hairQuality"));

        // The list reloads with the new work.
        returnResult(create, started, works);
        // The count only reaches 2 once the list has reloaded after the returned result.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("创建作品成功", AppTestSupport.toastText());

        // A long press on it edits it: the form comes back with its photo, and the edit is saved.
        View picture = row(list, 1).findViewById(R.id.iv_production);
        AppTestSupport.assertOnScreen(picture);
        // A long press opens the same kind of option dialog that choose reads.
        picture.performLongClick();
        choose("编辑");
        ShadowActivity.IntentForResult editing = shadowOf(works).getNextStartedActivityForResult();
        // The edit request carries the saved work's id under productionId.
        assertEquals(saved.getLongValue("id"), editing.intent.getLongExtra("productionId", 0L));
        CreateProductionActivity edit = Robolectric.buildActivity(CreateProductionActivity.class, editing.intent).setup().get();
        EditText title = edit.findViewById(R.id.et_title);
        // The form fills in after its data loads, so the title is waited for rather than read at
        // once.
        AppTestSupport.waitFor(() -> "渐变寸头".equals(title.getText().toString()));
        assertEquals("粗硬", text(edit.getWindow().getDecorView(), R.id.tv_hair_quality));
        PhotoAdapter photos = (PhotoAdapter) ((RecyclerView) edit.findViewById(R.id.recycle_view_production)).getAdapter();
        assertEquals(file.getString("url"), photos.photos.getJSONObject(0).getString("url"));
        title.setText("层次渐变");
        AppTestSupport.tap(edit.findViewById(R.id.tv_save));
        AppTestSupport.waitWithClock(edit::isFinishing);
        // There are still two works, so editing changed the saved work in place instead of adding
        // one.
        assertEquals(2, backend.records("works").size());
        assertEquals("层次渐变", backend.records("works").getJSONObject(1).getString("title"));
        assertEquals(file.getString("id"), backend.records("works").getJSONObject(1).getString("picIds"));
        returnResult(edit, editing, works);
        // The toast follows the returned result, so it is waited for.
        AppTestSupport.waitFor(() -> "修改作品成功".equals(AppTestSupport.toastText()));
    }

    /** A work's photo replaced on its detail screen, then a second try fails offline: the work keeps the first replacement. */
    @Test
    public void aReplacedPhotoStaysWhenALaterReplacementFails() throws IOException {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // Opens the work with productionId 7001, whose first photo in the fixture data has id
        // 8001.
        CreateProductionActivity edit = Robolectric.buildActivity(CreateProductionActivity.class, new Intent().putExtra("productionId", 7001L)).setup().get();
        PhotoAdapter photos = (PhotoAdapter) ((RecyclerView) edit.findViewById(R.id.recycle_view_production)).getAdapter();
        AppTestSupport.waitFor(() -> photos.photos != null && "8001".equals(photos.photos.getJSONObject(0).getString("id")));
        AppTestSupport.tap(AppTestSupport.firstRowOnScreen(edit.findViewById(R.id.recycle_view_production)).findViewById(R.id.photo_view));
        // The controller is kept so the detail screen can be paused, stopped and destroyed at the
        // end.
        ActivityController<PhotoDetailActivity> detail = Robolectric.buildActivity(PhotoDetailActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent).setup();
        PhotoUtil.fileCropUri.getParentFile().mkdirs();
        // One crop file is written before the loop, and both rounds reuse it.
        try (FileOutputStream out = new FileOutputStream(PhotoUtil.fileCropUri)) {
            Bitmap.createBitmap(75, 84, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Round 0 runs online and uploads the first replacement. Round 1 runs after the network is
        // gone.
        for (int i = 0; i < 2; i++) {
            HairCheckTest.pickFromAlbum(detail.get(), detail.get().findViewById(R.id.tv_update_photo), "new" + i + ".jpg");
            shadowOf(detail.get()).receiveResult(shadowOf(detail.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
            // The file count stays at 1 in both rounds, since the offline upload adds no record.
            // The wait also needs the latest dialog to be closed.
            AppTestSupport.waitFor(() -> backend.records("file").size() == 1 && !((Dialog) ShadowDialog.getLatestDialog()).isShowing());
            // After round 0 this removes the active network. Round 1 then finds the phone offline.
            shadowOf((ConnectivityManager) edit.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null); // then the phone loses its signal
        }
        // The failure message puts a fixed prefix before the app's network-error string.
        assertEquals("图片上传失败:" + edit.getString(R.string.warn_net_error), AppTestSupport.toastText());
        detail.pause().stop().destroy();
        // Lets any work left from tearing down the detail screen run before the final check.
        AppTestSupport.settle(100);
        // The edit screen's first photo is still the file from round 0, the only uploaded record.
        assertEquals(backend.records("file").getJSONObject(0).getString("id"), photos.photos.getJSONObject(0).getString("id"));
    }
}
