package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Luban (an image compressor served by no registry here). {@link Builder#launch()} works on
 * a background thread: each loaded image larger than the {@code ignoreBy} size (KB) that passes the
 * filter is decoded at a reduced sample size (longer side at most 1920 px), turned upright by its EXIF
 * orientation and written as a JPEG of quality 75 into the target folder; the others are passed
 * through. The listener hears onStart, then onSuccess or onError per image, on the main thread.
 */
public class Luban {
    private static final int MAX_SIDE = 1920;
    /**
     * Luban itself writes its JPEGs at quality 60, not at this stub's fixed 75.
     */
    private static final int QUALITY = 75;
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int leastCompressSize = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.leastCompressSize = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * With no loaded paths, this stub does nothing and the listener hears nothing, whereas
         * Luban itself reports a NullPointerException through onError.
         */
        public void launch() {
            final Handler handler = new Handler(Looper.getMainLooper());
            final List<String> work = new ArrayList<>(paths);
            for (final String path : work) {
                if (listener != null) {
                    handler.post(listener::onStart);
                }
                // Each image gets its own thread here, so results can reach the listener in any
                // order; Luban itself compresses them one after another on AsyncTask's serial
                // executor.
                new Thread(() -> {
                    try {
                        final File result = compressOrPass(path);
                        if (listener != null) {
                            handler.post(() -> listener.onSuccess(result));
                        }
                    } catch (final Throwable e) {
                        if (listener != null) {
                            handler.post(() -> listener.onError(e));
                        }
                    }
                }, "luban").start();
            }
        }

        private File compressOrPass(String path) throws IOException {
            File source = new File(path == null ? "" : path);
            if (predicate != null && !predicate.apply(path)) {
                return source;
            }
            if (!source.isFile()) {
                throw new IOException("cannot read image " + path);
            }
            if (source.length() <= (long) leastCompressSize * 1024) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                // not an image the platform can decode: leave it as it is
                return source;
            }
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode image " + path);
            }
            int degrees = orientationDegrees(source.getAbsolutePath());
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            }
            bitmap.recycle();
            return out;
        }

        private static int orientationDegrees(String path) {
            try {
                int orientation = new ExifInterface(path).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
