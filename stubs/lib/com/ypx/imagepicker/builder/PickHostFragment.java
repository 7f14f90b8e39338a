package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Part of the YPX ImagePicker stand-in (a library served by no registry here): a fragment without a
 * view that opens the system's document chooser for the caller's activity, turns the chosen uris into
 * ImageItems under the pick's settings, crops for a crop pick, and answers the listener.
 */
public class PickHostFragment extends Fragment {
    private static final String TAG = "ypx.imagepicker.host";
    private static final int REQUEST_PICK = 0x1ec7;

    private IPickerPresenter presenter;
    private BaseSelectConfig config;
    private ArrayList<ImageItem> lastImageList;
    private ArrayList<String> shieldList;
    private boolean crop;
    private OnImagePickCompleteListener listener;

    static void start(Activity activity, IPickerPresenter presenter, BaseSelectConfig config,
                      ArrayList<ImageItem> lastImageList, ArrayList<String> shieldList, boolean crop,
                      OnImagePickCompleteListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PickHostFragment fragment = new PickHostFragment();
        fragment.presenter = presenter;
        fragment.config = config;
        fragment.lastImageList = lastImageList;
        fragment.shieldList = shieldList;
        fragment.crop = crop;
        fragment.listener = listener;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // Re-created by the system after the process was gone: nothing to answer any more.
            finish();
            return;
        }
        if (savedInstanceState == null) {
            // The system document chooser used here cannot cap the count or hide shielded items,
            // so the library's in-grid limits are applied only after it returns, in
            // onActivityResult.
            startActivityForResult(buildIntent(), REQUEST_PICK);
        }
    }

    private Set<MimeType> shownTypes() {
        Set<MimeType> shown = new LinkedHashSet<>(config.mimeTypes == null ? MimeType.ofAll() : config.mimeTypes);
        if (config.filterMimeTypes != null) {
            shown.removeAll(config.filterMimeTypes);
        }
        if (crop) {
            shown.retainAll(MimeType.ofImage());
        }
        return shown;
    }

    private Intent buildIntent() {
        Set<MimeType> shown = shownTypes();
        boolean images = false;
        boolean videos = false;
        for (MimeType type : shown) {
            if (type.isVideo()) {
                videos = true;
            } else {
                images = true;
            }
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (images && !videos) {
            intent.setType("image/*");
        } else if (videos && !images) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !crop && availableCount() > 1);
        return intent;
    }

    private int availableCount() {
        int last = lastImageList == null ? 0 : lastImageList.size();
        return crop ? 1 : Math.max(0, config.maxCount - last);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        Activity activity = getActivity();
        // A cancel ends here without calling the listener or the presenter's
        // interceptPickerCancel, which the library asks when the user leaves its picker.
        if (resultCode != Activity.RESULT_OK || data == null || activity == null) {
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        Set<MimeType> shown = shownTypes();
        boolean overMax = false;
        for (Uri uri : uris) {
            ImageItem item = toItem(activity, uri);
            if (!isShown(shown, item.mimeType)) {
                continue;
            }
            if (shieldList != null && shieldList.contains(uri.toString())) {
                continue;
            }
            if (item.isVideo() && (item.duration < config.minVideoDuration || item.duration > config.maxVideoDuration)) {
                continue;
            }
            // Extra items are dropped after the choice is made and overMaxCountTip is shown
            // afterwards, whereas the library stops the extra selection as it happens.
            if (items.size() >= availableCount()) {
                overMax = true;
                break;
            }
            items.add(item);
        }
        if (overMax && presenter != null) {
            presenter.overMaxCountTip(activity, config.maxCount);
        }
        if (crop && !items.isEmpty()) {
            // Only the first kept image is cropped, and no crop screen is shown.
            cropAndAnswer(activity, items.get(0));
            return;
        }
        ArrayList<ImageItem> result = new ArrayList<>();
        if (lastImageList != null) {
            result.addAll(lastImageList);
        }
        result.addAll(items);
        answer(activity, result);
    }

    /**
     * A listed type is kept when shown; a type the list does not name (or none) is kept when its kind,
     * image or video, is shown.
     */
    private static boolean isShown(Set<MimeType> shown, String mimeType) {
        if (MimeType.contains(shown, mimeType)) {
            return true;
        }
        if (mimeType == null) {
            return true;
        }
        boolean video = mimeType.startsWith("video/");
        if (MimeType.contains(MimeType.ofAll(), mimeType) || (!video && !mimeType.startsWith("image/"))) {
            return false;
        }
        for (MimeType type : shown) {
            if (type.isVideo() == video) {
                return true;
            }
        }
        return false;
    }

    private static ImageItem toItem(Activity activity, Uri uri) {
        ContentResolver resolver = activity.getContentResolver();
        ImageItem item = new ImageItem();
        item.setUriPath(uri.toString());
        if ("file".equals(uri.getScheme())) {
            item.path = uri.getPath();
        }
        String type = resolver.getType(uri);
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        }
        item.mimeType = type;
        try {
            item.id = android.content.ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            item.id = uri.hashCode();
        }
        if (item.isVideo()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(activity, uri);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                item.duration = duration == null ? 0 : Long.parseLong(duration);
            } catch (RuntimeException e) {
                item.duration = 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return item;
    }

    private void cropAndAnswer(final Activity activity, final ImageItem source) {
        final DialogInterface progress = presenter == null ? null
                : presenter.showProgressDialog(activity, ProgressSceneEnum.crop);
        new Thread(() -> {
            final ImageItem cropped = cropImage(activity, source);
            activity.runOnUiThread(() -> {
                if (progress != null) {
                    progress.dismiss();
                }
                if (cropped == null) {
                    if (presenter != null) {
                        presenter.tip(activity, "图片剪裁失败");
                    }
                    finish();
                    return;
                }
                ArrayList<ImageItem> result = new ArrayList<>();
                result.add(cropped);
                answer(activity, result);
            });
        }).start();
    }

    /** Cuts the largest centred piece of the set ratio out of the image, round when asked, and saves it. */
    private ImageItem cropImage(Activity activity, ImageItem source) {
        try {
            ContentResolver resolver = activity.getContentResolver();
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(source.getUri())) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= 1080 && bounds.outHeight / (options.inSampleSize * 2) >= 1080) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(source.getUri())) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int ratioX = Math.max(1, config.cropRatioX);
            int ratioY = Math.max(1, config.cropRatioY);
            int width = bitmap.getWidth();
            int height = width * ratioY / ratioX;
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = height * ratioX / ratioY;
            }
            Bitmap piece = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                    (bitmap.getHeight() - height) / 2, Math.max(1, width), Math.max(1, height));
            if (config.cropAsCircle) {
                Bitmap round = Bitmap.createBitmap(piece.getWidth(), piece.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new BitmapShader(piece, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                new Canvas(round).drawOval(0, 0, piece.getWidth(), piece.getHeight(), paint);
                piece = round;
            }
            File dir = config.cropSaveInDCIM
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    : activity.getCacheDir();
            if (dir == null || (!dir.exists() && !dir.mkdirs())) {
                dir = activity.getCacheDir();
            }
            boolean png = config.cropAsCircle;
            File file = new File(dir, "crop_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(file)) {
                piece.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.mimeType = png ? "image/png" : "image/jpeg";
            item.width = piece.getWidth();
            item.height = piece.getHeight();
            item.id = file.hashCode();
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    private void answer(Activity activity, ArrayList<ImageItem> result) {
        boolean intercepted = presenter != null && presenter.interceptPickerCompleteClick(activity, result, config);
        if (!intercepted && listener != null) {
            listener.onImagePickComplete(result);
        }
        finish();
    }

    private void finish() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
