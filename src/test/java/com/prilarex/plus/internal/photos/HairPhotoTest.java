package com.prilarex.plus.internal.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.ui.activity.CustomerHairPreviewActivity;
import com.prilarex.plus.internal.ui.activity.TakeCustomerHairActivity;
import com.prilarex.plus.internal.ui.viewutils.photoview.ImagePagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import stub.backend.SalonBackend;

/** Job 11: a customer's hairstyle photos taken in an order, uploaded to its slot and deleted again. */
@RunWith(RobolectricTestRunner.class)
public class HairPhotoTest {

    private SalonBackend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        AppTestSupport.login(backend, "craftsman");
    }

    @After
    public void stop() {
        backend.reset();
    }

    @Test
    public void craftsmanUploadsAPhotoToTheFrontSlotAndDeletesTheSideOne() throws Exception {
        // The order list's HairStyleOrderInfo reaches the camera through TakeCustomerHairActivity.go.
        Intent go = new Intent().putExtra("orderId", "O003").putExtra("uid", "C003")
                .putExtra("hairStyleData", JSON.toJSONString(backend.records("customerHairstyle")))
                .putExtra("hairIndex", 0).putExtra("serviceStatus", 0);
        Activity camera = Robolectric.buildActivity(TakeCustomerHairActivity.class, go).setup().get();

        // A picture from the album opens the preview; its finish hands the photo back for upload.
        AppTestSupport.settle(460);
        camera.findViewById(R.id.iv_album).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        File photo = new File(camera.getFilesDir(), "hair.jpeg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent preview = shadowOf(camera).getNextStartedActivity();
        assertEquals(CustomerHairPreviewActivity.class.getName(), preview.getComponent().getClassName());
        Activity previewScreen = Robolectric.buildActivity(CustomerHairPreviewActivity.class, preview).setup().get();
        AppTestSupport.settle(460);
        previewScreen.findViewById(R.id.tv_finish).performClick();
        AppTestSupport.waitFor(() -> backend.records("customerHairstyle").size() == 2);
        JSONObject uploaded = backend.records("customerHairstyle").getJSONObject(1);
        assertEquals("O003", uploaded.getString("orderId"));
        assertEquals("C003", uploaded.getString("uid"));
        assertEquals("0", uploaded.getString("imageType"));
        RecyclerView slots = camera.findViewById(R.id.rv_pic);
        List<CustomerHairstylesBean> shown = ((com.chad.library.adapter.base.BaseQuickAdapter) slots.getAdapter()).getData();
        AppTestSupport.waitFor(() -> uploaded.getString("url").equals(shown.get(0).getUrl()));

        AppTestSupport.settle(100);
        // A quick second tap on the side slot opens its photos in the pager, where it is deleted.
        slots.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        slots.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pager = shadowOf(camera).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        Activity pages = Robolectric.buildActivity(ImagePagerActivity.class, pager).setup().get();
        AppTestSupport.settle(460);
        pages.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitFor(() -> backend.records("customerHairstyle").size() == 1);
        assertEquals(uploaded.getString("id"), backend.records("customerHairstyle").getJSONObject(0).getString("id"));
        AppTestSupport.waitFor(() -> "".equals(shown.get(1).getUrl()));
        assertTrue(pages.isFinishing());
    }
}
