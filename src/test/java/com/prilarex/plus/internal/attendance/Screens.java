package com.prilarex.plus.internal.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.AppTestSupport;
import com.prilarex.plus.internal.utils.PhotoUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stub.backend.SalonBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the attendance tests share: the screen a tap opened, the stand-in's records, a taken photo. */
final class Screens {

    private Screens() {
    }

    /** Builds the screen the activity started last, with the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next = AppTestSupport.nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        AppTestSupport.settle(600);
        return activity;
    }

    /** The shown view of the id (of the pages that hold one each), or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The last record of the collection whose field holds the value, or null. */
    static JSONObject record(SalonBackend backend, String coll, String field, Object value) {
        JSONObject found = null;
        for (Object o : backend.records(coll)) {
            found = String.valueOf(value).equals(((JSONObject) o).getString(field)) ? (JSONObject) o : found;
        }
        return found;
    }

    /** Waits for a dialog of the type to be the latest shown. */
    static <T extends Dialog> T dialog(Class<T> type) {
        AppTestSupport.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Waits for the camera the activity opens and answers it with a photo in the file the app asked for. */
    static void takePhoto(Activity activity) throws IOException {
        Intent[] camera = new Intent[1];
        AppTestSupport.waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            camera[0] = next != null && "android.media.action.IMAGE_CAPTURE".equals(next.getAction()) ? next : camera[0];
            return camera[0] != null;
        });
        File photo = PhotoUtil.fileUri;
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(activity).receiveResult(camera[0], Activity.RESULT_OK, null);
    }

    /** Answers the crop the activity asks for next with a cropped photo in the file the app named. */
    static void crop(Activity activity) throws IOException {
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        try (FileOutputStream out = new FileOutputStream(PhotoUtil.fileCropUri)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
    }
}
