/*
 * Shows a photo chosen by Uri so the user can crop it or lay decals over it, then sends the result
 * back as JPEG bytes. initData decodes the photo downsampled to the screen, rotates it by the
 * angle CameraUtils reports for its file path, keeps it in photoBitmap and shows it through Glide.
 * The crop and decal buttons toggle cropEnabled and which overlays are shown. The finish button
 * reads that flag: it captures the photo with its decals when decals are present, crops when crop
 * mode is on, and posts the JPEG bytes on the default EventBus before closing.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.dialog.StyleTabDialog;
import com.prilarex.plus.internal.databinding.ActivityCustomerHairPreviewBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.cropimage.Edge;
import com.prilarex.plus.internal.utils.CameraUtils;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.GetFilePathUtils;
import com.prilarex.plus.internal.utils.StatusBarUtils;

import de.greenrobot.event.EventBus;

import com.prilarex.plus.internal.event.ObjectHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CustomerHairPreviewActivity extends BaseSwipeBackActivity<ActivityCustomerHairPreviewBinding> {

    /**
     * Set true by the crop button and false by the decals button; at finish it decides whether
     * getCroppedImage runs, and refreshCropView uses it to show or hide the crop border.
     */
    private boolean cropEnabled;
    /**
     * Null until the decals button is first pressed; kept so setImgSelcet can dismiss the open
     * dialog.
     */
    private StyleTabDialog decalDialog;
    /**
     * The decoded, downsampled and rotated photo; stays null without an Intent data Uri, and
     * finish then does nothing.
     */
    private Bitmap photoBitmap;

    // Decodes the image downsampled so that it fits the screen area above the bottom bar
    private Bitmap loadSampledBitmap(Uri source) {
        // The bounds pass consumes the first stream, so a second stream is opened for the real
        // decode; both are closed in finally, and any exception yields null.
        InputStream inputStream = null;
        InputStream sampledStream = null;
        try {
            inputStream = getContentResolver().openInputStream(source);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, bounds);
            // Example: a 1080x1920 screen at density 3 gives 1920 - 390 = 1530 px of height; a
            // 4000x3000 photo gives ceil(3000/1530) = 2 and ceil(4000/1080) = 4, so sampleSize is
            // 4.
            int targetHeight = CommonHelper.getWidthAndHeight(this)[1] - CommonHelper.dip2px(this, 130.0F);
            int targetWidth = CommonHelper.getWidthAndHeight(this)[0];
            // Rounding up keeps the sampled image no larger than the target; the larger of the two
            // ratios wins so both sides fit.
            int heightRatio = (int) Math.ceil((float) bounds.outHeight / targetHeight);
            int widthRatio = (int) Math.ceil((float) bounds.outWidth / targetWidth);
            int sampleSize = Math.max(heightRatio, widthRatio);
            // A ratio of 1 or less means the photo already fits, so the default of no downsampling
            // is kept.
            if (sampleSize > 1) {
                bounds.inSampleSize = sampleSize;
            }
            bounds.inJustDecodeBounds = false;
            sampledStream = getContentResolver().openInputStream(source);
            return BitmapFactory.decodeStream(sampledStream, null, bounds);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (sampledStream != null) {
                    sampledStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void refreshCropView() {
        // requestLayout and invalidate make the view redraw with the border shown or hidden.
        binding.cropImg.isShowCropBroder(cropEnabled);
        binding.cropImg.requestLayout();
        binding.cropImg.invalidate();
    }

    private void showDecalDialog() {
        // A new dialog each time; the field then points at the latest one.
        decalDialog = new StyleTabDialog(this);
        decalDialog.show(getSupportFragmentManager(), "tag");
    }

    private void loadPhotoIntoView() {
        if (photoBitmap == null) {
            return;
        }
        // skipMemoryCache keeps this bitmap out of Glide's memory cache; both listener methods
        // return false so Glide still handles the result and sets it into ivImg.
        GlideApp.with(this)
                .load(photoBitmap)
                .skipMemoryCache(true)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The decal layer, crop view and container take the image's intrinsic size
                        // so overlays and crop edges line up with the shown pixels.
                        fitViewToDrawable(binding.decalView, resource);
                        fitViewToDrawable(binding.cropImg, resource);
                        fitViewToDrawable(binding.rlImg, resource);
                        return false;
                    }
                })
                .into(binding.ivImg);
    }

    private void fitViewToDrawable(View targetView, Drawable image) {
        // The view must already have layout params from the inflated layout; only width and height
        // are replaced.
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        params.width = image.getIntrinsicWidth();
        params.height = image.getIntrinsicHeight();
        targetView.setLayoutParams(params);
    }

    // Maps the crop window from view coordinates to bitmap coordinates
    public Bitmap getCroppedImage(Bitmap source) {
        try {
            float[] values = new float[9];
            binding.cropImg.getImageMatrix().getValues(values);

            final float scaleX = values[Matrix.MSCALE_X];
            final float scaleY = values[Matrix.MSCALE_Y];
            float offsetX = values[Matrix.MTRANS_X];
            float offsetY = values[Matrix.MTRANS_Y];
            // A negative translation means the image is shifted left or up past the view, so its
            // size is added to the crop edge; a zero or positive offset counts as 0.
            if (offsetX < 0) {
                offsetX = Math.abs(offsetX);
            } else {
                offsetX = 0;
            }
            if (offsetY < 0) {
                offsetY = Math.abs(offsetY);
            } else {
                offsetY = 0;
            }
            // Example: Edge.LEFT 300, MTRANS_X -100 and scaleX 2 give x = (300 + 100) / 2 = 200 in
            // bitmap pixels.
            float x = (Edge.LEFT.getCoordinate() + offsetX) / scaleX;
            float y = (Edge.TOP.getCoordinate() + offsetY) / scaleY;

            // Clamped to what remains of the bitmap past x and y so the rectangle stays inside it;
            // any exception from createBitmap makes this return null.
            float width = Math.min(Edge.getWidth() / scaleX, source.getWidth() - x);
            float height = Math.min(Edge.getHeight() / scaleY, source.getHeight() - y);
            return Bitmap.createBitmap(source, (int) x, (int) y, (int) width, (int) height);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.tvCrop.setOnClickListener(this);
        binding.tvCrop.setOnClickListener(this);
        binding.tvDecals.setOnClickListener(this);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.hair_preview_status_bar, false);
        Intent intent = getIntent();
        // Without a data Uri no photo is loaded and the screen stays empty.
        if (intent != null && intent.getData() != null) {
            Uri sourceUri = intent.getData();
            String photoPath = GetFilePathUtils.getFilePath(this, sourceUri);
            int angle = CameraUtils.getBitmapDegree(photoPath);
            photoBitmap = loadSampledBitmap(sourceUri);
            // A zero angle skips rotation and keeps the decoded bitmap.
            if (angle != 0) {
                photoBitmap = CameraUtils.rotateBitmap(photoBitmap, angle);
            }
            loadPhotoIntoView();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                // Starts from the plain photo; replaced below by the decal capture and then by the
                // crop.
                Bitmap result = photoBitmap;
                if (result == null) {
                    return;
                }
                progressDialog.show();
                // The crop border and decal icons are hidden first so they are not drawn into the
                // captured container image.
                if (binding.decalView.getDecal() > 0) {
                    binding.cropImg.isShowCropBroder(false);
                    binding.cropImg.invalidate();

                    binding.decalView.setIsShowIcon(false);
                    binding.decalView.invalidate();

                    binding.rlImg.setDrawingCacheEnabled(true);
                    binding.rlImg.buildDrawingCache();

                    // The drawing cache holds the container with the photo and decals drawn
                    // together.
                    result = binding.rlImg.getDrawingCache();
                }
                // Cropping runs after the decal capture, so the crop applies to the composed
                // image.
                if (cropEnabled) {
                    result = getCroppedImage(result);
                }
                // A null crop result posts nothing, yet the screen still closes below.
                if (result != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    result.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    EventBus.getDefault().post(new ObjectHolder(bytes));
                }
                progressDialog.dismiss();
                // Runs after the bytes are encoded, so clearing the decals and the cache does not
                // affect the posted image.
                binding.decalView.resetView();
                binding.rlImg.destroyDrawingCache();
                finish();
                break;
            case R.id.tv_crop:
                cropEnabled = true;
                // Decal icons are hidden so only the crop border is shown in crop mode.
                binding.decalView.setIsShowIcon(false);
                binding.decalView.invalidate();
                refreshCropView();
                break;
            case R.id.tv_decals:
                // Leaving crop mode hides the crop border, so finish will not crop.
                cropEnabled = false;
                binding.decalView.setVisibility(View.VISIBLE);
                binding.decalView.setIsShowIcon(true);
                binding.decalView.invalidate();
                refreshCropView();
                showDecalDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Always closes the open decal dialog; a null bitmap adds no decal.
     */
    public void setImgSelcet(Bitmap bit) {
        if (decalDialog != null) {
            decalDialog.dismiss();
        }
        if (bit != null) {
            binding.decalView.addDecal(bit);
        }
    }

}
