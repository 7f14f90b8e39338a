/*
 * Drives customer hairstyle photo flows through Robolectric against a SalonBackend. In the first
 * test, a logged-in craftsman on MainActivity finds a queue row by its number and taps a tile in
 * the row's photo grid. The test then follows each started intent through the camera, album pick,
 * preview and pager screens, and checks the backend's customerHairstyle records and the row's grid
 * after one upload and one delete. The second test opens CommonTabListActivity with pageType 23
 * and checks the first two photos of the shown page as a tag and a tab change. Each test assigns
 * the shared backend field itself, and stop resets it afterwards.
 */
package com.prilarex.plus.internal.photos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter;
import com.prilarex.plus.internal.adapter.CustomerHairstylesAdapter2;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.ui.activity.CommonTabListActivity;
import com.prilarex.plus.internal.ui.activity.CustomerHairPreviewActivity;
import com.prilarex.plus.internal.ui.activity.MainActivity;
import com.prilarex.plus.internal.ui.activity.TakeCustomerHairActivity;
import com.prilarex.plus.internal.ui.fragment.OrderListFragment;
import com.prilarex.plus.internal.ui.fragment.QueueTabFragment;
import com.prilarex.plus.internal.ui.viewutils.photoview.ImagePagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stub.backend.SalonBackend;

/** A customer's hairstyle photos, taken from the queue row's order, shown there and deleted again. */
@RunWith(RobolectricTestRunner.class)
public class HairPhotoTest {

    private SalonBackend backend;

    @After
    public void stop() {
        // JUnit runs this after every test, passed or failed, so each test starts from the
        // backend's reset state.
        backend.reset();
    }

    /** The queue page (tab 0's first list) of the main screen. */
    private static RecyclerView queue(MainActivity main) {
        // Walks the activity's top-level fragments to find a QueueTabFragment, then that tab's
        // child fragments to find an OrderListFragment whose listType argument is 0; the first
        // match is used.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof QueueTabFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof OrderListFragment && page.getArguments().getInt("listType") == 0) {
                        // The page's view must already exist, which holds once MainActivity is
                        // open and its tabs are attached.
                        return page.getView().findViewById(R.id.rcv_examine);
                    }
                }
            }
        }
        // Reached only when no tab or page matched, so the test fails with a readable message.
        throw new AssertionError("no queue page");
    }

    /** The photo grid of the queue row with that number, with the photo tile scrolled onto the screen. */
    private static View tile(RecyclerView queue, String queuedNo, int position, int photos) {
        // Starts from the top so the loop visits every adapter position in order from 0.
        AppTestSupport.firstRowOnScreen(queue);
        for (int i = 0; i < queue.getAdapter().getItemCount(); i++) {
            // RecyclerView binds holders only for rows near the screen, so each position is
            // scrolled to and settled before its holder is read; a position whose holder is still
            // null is skipped.
            queue.scrollToPosition(i);
            AppTestSupport.settle(50);
            RecyclerView.ViewHolder holder = queue.findViewHolderForAdapterPosition(i);
            // Matches the row's queued-number text against queuedNo, for example "A003".
            if (holder != null && queuedNo.contentEquals(((TextView) holder.itemView.findViewById(R.id.tv_queued_no)).getText())) {
                RecyclerView grid = holder.itemView.findViewById(R.id.gv_hair_style);
                // Waits until the row's grid adapter holds exactly photos entries. In the test,
                // one stored photo plus tile position 1 gives the tile that opens the camera, and
                // two photos plus position 1 gives the new photo.
                AppTestSupport.waitFor(() -> ((CustomerHairstylesAdapter2) grid.getAdapter()).hairstyles.size() == photos);
                // The grid cell at position must be laid out for findViewByPosition to return it;
                // the wait above lets the grid bind first.
                View tile = grid.getLayoutManager().findViewByPosition(position).findViewById(R.id.photo_view);
                // The tile's drawing rect is mapped into the queue's coordinates, then the queue
                // scrolls so the tile's top sits a third of the way down. For example, a top of
                // 900 in a 1200-high list scrolls by 900 - 400 = 500.
                Rect at = new Rect();
                tile.getDrawingRect(at);
                queue.offsetDescendantRectToMyCoords(tile, at);
                queue.scrollBy(0, at.top - queue.getHeight() / 3);
                AppTestSupport.settle(50);
                return tile;
            }
        }
        // Every position was checked without a match.
        throw new AssertionError("no queue row " + queuedNo);
    }

    @Test
    public void photoTakenForTheServedOrderShowsOnItsRowAndIsDeletedFromThePager() throws Exception {
        // Set first so that stop has a backend to reset.
        backend = AppTestSupport.backend();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's storage is there
        // login returns what openMain needs to start MainActivity as the craftsman.
        MainActivity main = AppTestSupport.openMain(AppTestSupport.login(backend, "craftsman"));
        RecyclerView queue = queue(main);

        // Row A003 is being served (order O003, one seeded photo); an empty tile opens the camera.
        AppTestSupport.tap(tile(queue, "A003", 1, 1));
        // The tile tap starts TakeCustomerHairActivity, read from the shadow's queue of started
        // activities, with the order's id in the orderId extra.
        Intent go = shadowOf(main).getNextStartedActivity();
        assertEquals(TakeCustomerHairActivity.class.getName(), go.getComponent().getClassName());
        assertEquals("O003", go.getStringExtra("orderId"));
        // Robolectric does not launch started activities by itself, so the camera screen is built
        // from the same intent and run through setup.
        ActivityController<TakeCustomerHairActivity> cameraScreen = Robolectric.buildActivity(TakeCustomerHairActivity.class, go).setup();
        TakeCustomerHairActivity camera = cameraScreen.get();

        // A picture from the album opens the preview; its 完成 hands the photo back for upload.
        AppTestSupport.tap(camera.findViewById(R.id.iv_album));
        // The album tap starts an activity for result; its intent is kept so the picked file can
        // be delivered back to it.
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        // A real 40x60 JPEG is written into the app's files dir so the returned Uri points at
        // decodable image data.
        File photo = new File(camera.getFilesDir(), "hair.jpeg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent preview = shadowOf(camera).getNextStartedActivity();
        assertEquals(CustomerHairPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview screen is likewise built from the intent the camera started.
        Activity previewScreen = Robolectric.buildActivity(CustomerHairPreviewActivity.class, preview).setup().get();
        AppTestSupport.tap(previewScreen.findViewById(R.id.tv_finish));
        // Two records exist before the upload, so a count of 3 means the upload arrived and index
        // 2 is the new record.
        AppTestSupport.waitFor(() -> backend.records("customerHairstyle").size() == 3);
        JSONObject uploaded = backend.records("customerHairstyle").getJSONObject(2);
        assertEquals("O003", uploaded.getString("orderId"));
        assertEquals("C003", uploaded.getString("uid"));

        // 完成 closes the camera; the queue row shows both photos.
        RecyclerView slots = camera.findViewById(R.id.rv_pic);
        // Waits until a slot in the camera's rv_pic list carries the uploaded record's url, so the
        // upload has reached the screen before tv_finish closes it.
        AppTestSupport.waitFor(() -> ((CustomerHairstylesAdapter) slots.getAdapter()).getData().stream()
                .anyMatch(slot -> uploaded.getString("url").equals(slot.getUrl())));
        AppTestSupport.tap(camera.findViewById(R.id.tv_finish));
        // Moves the camera screen through pause, stop and destroy, so main is the screen in front
        // again.
        cameraScreen.pause().stop().destroy();

        // The new photo opens in the pager from the row, where it is deleted.
        AppTestSupport.tap(tile(queue, "A003", 1, 2));
        Intent pager = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        Activity pages = Robolectric.buildActivity(ImagePagerActivity.class, pager).setup().get();
        AppTestSupport.tap(pages.findViewById(R.id.tv_delete));
        // The delete asks for confirmation, and confirm_button in the latest dialog accepts it.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        // The count drops back to 2 and the remaining first record is H1, so only the uploaded
        // record was removed.
        AppTestSupport.waitFor(() -> backend.records("customerHairstyle").size() == 2);
        assertEquals("H1", backend.records("customerHairstyle").getJSONObject(0).getString("id"));
        loaded(tile(queue, "A003", 0, 1)); // the seeded photo
    }

    /** Waits until the photo view shows its picture from the stand-in, not the placeholder (also the error art). */
    private static void loaded(View photo) {
        // Passes once the ImageView has a drawable that was not created from identity_icon_pic.
        // That resource serves as both placeholder and error image, so a failed load never counts
        // as loaded.
        AppTestSupport.waitFor(() -> ((ImageView) photo).getDrawable() != null
                && shadowOf(((ImageView) photo).getDrawable()).getCreatedFromResId() != R.drawable.identity_icon_pic);
    }

    /** The photos of the shown page of the 发型参考 pager, once the tab's photos are read. */
    private static RecyclerView referencePhotos(Activity reference, String firstUrl) {
        // shownPage gives the visible page of viewpager_queued, and that page's own rcv_photo_list
        // is checked.
        RecyclerView photos = AppTestSupport.shownPage(reference.findViewById(R.id.viewpager_queued)).findViewById(R.id.rcv_photo_list);
        // Requires exactly two photos and a first url equal to firstUrl, so photos left over from
        // the previous tag or tab do not satisfy the wait.
        AppTestSupport.waitFor(() -> {
            List<CustomerHairstylesBean> shown = ((CustomerHairstylesAdapter2) photos.getAdapter()).hairstyles;
            return shown.size() == 2 && firstUrl.equals(shown.get(0).getUrl());
        });
        // Besides the list data, the first tile's picture must finish loading.
        loaded(AppTestSupport.firstRowOnScreen(photos).findViewById(R.id.photo_view));
        return photos;
    }

    @Test
    public void hairstyleReferenceShowsThePhotosOfEachTab() {
        // Each test starts its own backend so that stop resets it.
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
        // WB 47 发型参考: 男发 by side, back and top; 女发 by length.
        Activity reference = Robolectric.buildActivity(CommonTabListActivity.class, new Intent().putExtra("pageType", 23)).setup().get();
        // The opening tab and tag show style1 first, and tv_tag_1 on the shown page switches to
        // style3.
        referencePhotos(reference, backend.url() + "/img/style1.jpg");
        AppTestSupport.tap(AppTestSupport.shownPage(reference.findViewById(R.id.viewpager_queued)).findViewById(R.id.tv_tag_1));
        referencePhotos(reference, backend.url() + "/img/style3.jpg");
        // Tab 1 of tab_layout loads its own page, whose first photo is style7; every url is built
        // on backend.url().
        TabLayout tabs = reference.findViewById(R.id.tab_layout);
        AppTestSupport.tap(tabs.getTabAt(1).view);
        referencePhotos(reference, backend.url() + "/img/style7.jpg");
    }
}
