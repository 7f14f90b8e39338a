/*
 * Runs the view helpers under Robolectric against a bare Activity and checks only what they leave
 * on views, toasts and started intents. A generated QR bitmap is decoded back with ZXing, the
 * countdown is driven by advancing the main looper's virtual clock, visibility and enabled state
 * are read straight off plain views, and toasts and intents come from Robolectric shadows. Each
 * test builds its own Activity and views, so no test relies on another's state.
 */
package com.prilarex.plus.internal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.zxing.QrCodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The view helpers: QR codes, the button countdown, the clear button, the toast, the camera
 * intent and the U+ badge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsViewsTest {

    @Test
    public void qrCodeReadsBackItsContent() throws Exception {
        String content = "https://pay.example/order?id=20240506001&门店=1";
        Bitmap bitmap = QrCodeUtil.createQRCode(content, 300);
        // Only the width is checked against the requested size of 300.
        assertEquals(300, bitmap.getWidth());
        // The pixels are copied with a stride equal to the width, giving the packed width*height
        // ARGB array that RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The decoded text must equal the input exactly, so the non-ASCII characters in the
        // content have to survive encoding and decoding.
        assertEquals(content, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    @Test
    public void smsButtonCountsDownThenComesBack() {
        // setup() takes the Activity through create, start and resume, so the views get a running
        // context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView button = new TextView(activity);
        button.setText("获取验证码");
        // A 20000 ms countdown with 1000 ms ticks in the "forget_pwd" mode: the button is disabled
        // and shows a seconds suffix while it runs, then reads "重新获取".
        new TimeCount(activity, button, "forget_pwd", 20000, 1000).start();
        // idleFor moves the looper's virtual clock by 1.5 s and runs the callbacks due by then, so
        // at least one tick has updated the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().endsWith("s后重新获取"));
        // 1.5 s plus 20 s passes the 20 s total, so the finish step has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(button.isEnabled());
        assertEquals("重新获取", button.getText().toString());

        Button confirm = new Button(activity);
        confirm.setText("确定");
        // In the "conforim_btn" mode the button is disabled while counting but gets its own text
        // "确定" back when done, unlike the mode above.
        new TimeCount(activity, confirm, "conforim_btn", 4000, 1000).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(confirm.isEnabled());
        // 1.5 s plus 4 s passes the 4000 ms total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(confirm.isEnabled());
        assertEquals("确定", confirm.getText().toString());
    }

    @Test
    public void clearButtonShowsOnlyForFocusedText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText edit = new EditText(activity);
        View clear = new View(activity);
        // With the flag true but an empty field the clear view stays GONE; it shows only when the
        // flag is true and the field holds text.
        ScreenUtils.setBtnDisplay(true, edit, clear);
        assertEquals(View.GONE, clear.getVisibility());
        edit.setText("138");
        ScreenUtils.setBtnDisplay(true, edit, clear);
        assertEquals(View.VISIBLE, clear.getVisibility());
        ScreenUtils.setBtnDisplay(false, edit, clear);
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void toastShowsTheMessageAndCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastUtils.showToast(activity, "提交成功", 1);
        // The first toast is kept before the second call, so the cancel check below targets it.
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("提交成功", AppTestSupport.toastText());
        // An empty message shows nothing: the shown count stays at one.
        ToastUtils.showToast(activity, "", 2);
        assertEquals(1, ShadowToast.shownToastCount());
        ToastUtils.cancel();
        assertTrue(shadowOf(toast).isCancelled());
    }

    @Test
    public void cameraGetsAProviderUriForThePhotoFile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The photo file has to come back as a content Uri under the package name plus
        // ".fileprovider", not as a file Uri.
        Uri uri = PhotoUtil.getUriForFile(activity, PhotoUtil.fileUri);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());
        PhotoUtil.takePicture(activity, uri, 1);
        // The camera intent must carry that same Uri as EXTRA_OUTPUT.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.getAction());
        assertEquals(uri, intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void uPlusBadgeOnlyForMembers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView badge = new ImageView(activity);
        // Zero and null both hide the badge; the value 2 shows it.
        ImageUtils.setUProregative(activity, badge, 0L);
        assertEquals(View.GONE, badge.getVisibility());
        ImageUtils.setUProregative(activity, badge, null);
        assertEquals(View.GONE, badge.getVisibility());
        ImageUtils.setUProregative(activity, badge, 2L);
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
