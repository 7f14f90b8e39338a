/*
 * These tests cover CusHairManagerActivity in three uses chosen by its extras: a queue bean with
 * toPageIndex 0 opens the questionnaire, toPageIndex 1 alone opens the craftsman's history, and an
 * id opens one registration's details. pickFromAlbum goes through the screen's own source dialog
 * and answers its ACTION_PICK with a real JPEG file, so the screen's upload path runs; MyWorksTest
 * reuses it. submit confirms the dialog that the commit button opens and then lets the work
 * settle.
 */
package com.prilarex.plus.internal.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.activity.CusHairManagerActivity;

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

import static com.prilarex.plus.internal.customer.CustomerFileTest.row;
import static com.prilarex.plus.internal.customer.CustomerFileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hair-transplant registration (植发登记) questionnaire, its photos and its history. */
@RunWith(RobolectricTestRunner.class)
public class HairCheckTest {

    /** Picks a photo from the album through the screen's own picker, as the gallery answers. */
    static void pickFromAlbum(Activity screen, View addTile, String name) throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's storage is there
        AppTestSupport.tap(addTile);
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.choice_list);
        // The label of row 1 is checked first, so if the list changed order the test would fail
        // here instead of picking another source.
        assertEquals("从相册选择", text(row(sources, 1), R.id.item_select_txt));
        AppTestSupport.tap(row(sources, 1).findViewById(R.id.s_layout));
        // This takes the started intent off Robolectric's queue, so a later call sees the next
        // screen started.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×60 bitmap compressed to JPEG gives a small file that can be decoded.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // This calls the screen's onActivityResult as the gallery would, with the file's URI as
        // the data.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void questionnaireWithAlbumPhotoIsRegistered() throws IOException {
        SalonBackend backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // As QueuedListAdapter's 植发登记 opens it for queue row Q003.
        JSONObject bean = backend.records("queued").getJSONObject(2);
        Intent open = new Intent().putExtra("bean", bean.toJSONString()).putExtra("toPageIndex", 0);
        CusHairManagerActivity manager = Robolectric.buildActivity(CusHairManagerActivity.class, open).setup().get();
        RecyclerView questions = manager.findViewById(R.id.rcv_check_list);
        // Two rows mean both questions have loaded.
        AppTestSupport.waitFor(() -> questions.getAdapter().getItemCount() == 2);
        assertEquals("林女士", text(manager.getWindow().getDecorView(), R.id.edit_cus_name));

        // Unanswered questions are refused first, then a missing photo.
        submit(manager);
        assertEquals("请选择所有检测项后再提交（标签可上下滑动以选择）", AppTestSupport.toastText());
        for (int i = 0; i < 2; i++) {
            RecyclerView tags = row(questions, i).findViewById(R.id.tag_rv_view);
            // Each question gets the tag at position 1. For the first question that tag is saved
            // as answer SC2.
            AppTestSupport.tap(row(tags, 1).findViewById(R.id.tv_tag_select));
        }
        submit(manager);
        assertEquals("最少上传一张照片", AppTestSupport.toastText());

        // A photo from the album is uploaded and shown, then the registration goes through.
        RecyclerView photos = manager.findViewById(R.id.rcv_details_info);
        pickFromAlbum(manager, AppTestSupport.firstRowOnScreen(photos).findViewById(R.id.photo_view), "scalp.jpg");
        // Two conditions are waited for: one file record for the finished upload, and two items
        // for the new photo and the add tile.
        AppTestSupport.waitFor(() -> backend.records("file").size() == 1 && photos.getAdapter().getItemCount() == 2);
        submit(manager);
        AppTestSupport.waitWithClock(manager::isFinishing);
        assertEquals("提交成功", AppTestSupport.toastText());
        // Index 1 is the record after the one fixture registration.
        JSONObject saved = backend.records("hairCheck").getJSONObject(1);
        assertEquals("C003", saved.getString("uid"));
        assertEquals("SC2", saved.getJSONArray("answers").getJSONObject(0).getString("answer"));
        // images holds the uploaded file's URL, taken from the file record.
        assertEquals(backend.records("file").getJSONObject(0).getString("url"), saved.getString("images"));

        // Mine 植发登记 opens the craftsman's registrations, the new one among them.
        CusHairManagerActivity mine = Robolectric.buildActivity(CusHairManagerActivity.class,
                new Intent().putExtra("toPageIndex", 1)).setup().get();
        RecyclerView history = mine.findViewById(R.id.rcv_rank_list);
        AppTestSupport.firstRowOnScreen(history);
        // Row 1 of the history is the new registration, and its number matches the saved
        // registerNo.
        assertEquals("登记编号：" + saved.getString("registerNo"), text(row(history, 1), R.id.tv_registration_no));

        // Its 查看详情 shows the questionnaire with the chosen answers and the time it was submitted.
        AppTestSupport.tap(row(history, 1).findViewById(R.id.conform_txt));
        Intent detail = shadowOf(mine).getNextStartedActivity();
        // The details button starts the screen with the registration's id, which is all the detail
        // mode needs.
        assertEquals(saved.getString("id"), detail.getStringExtra("id"));
        CusHairManagerActivity shown = Robolectric.buildActivity(CusHairManagerActivity.class, detail).setup().get();
        RecyclerView answered = shown.findViewById(R.id.rcv_check_list);
        AppTestSupport.waitFor(() -> answered.getAdapter().getItemCount() == 2);
        RecyclerView labels = row(answered, 0).findViewById(R.id.tag_rv_view);
        assertTrue(row(labels, 1).findViewById(R.id.tv_tag_select).isSelected());
        // Only the answered tag is selected; the one at position 0 is not.
        assertFalse(row(labels, 0).findViewById(R.id.tv_tag_select).isSelected());
        assertEquals("提交时间：" + saved.getString("operateTime"), text(shown.getWindow().getDecorView(), R.id.tv_title_four));
    }

    private static void submit(CusHairManagerActivity manager) {
        AppTestSupport.tap(manager.findViewById(R.id.tv_commit_apply));
        // Commit opens a confirm dialog, and the submission happens only once its confirm button
        // is tapped.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        // Gives the request and its toast time to finish before the caller reads them.
        AppTestSupport.settle(200);
    }
}
