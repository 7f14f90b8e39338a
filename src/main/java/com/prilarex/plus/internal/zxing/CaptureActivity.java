/*
 * Scans barcodes from the camera preview and returns the first decoded text to the caller. The
 * camera opens only once the preview surface exists, from surfaceCreated or onResume, and closes
 * in onPause or surfaceDestroyed. A missing camera permission is requested first, and a refusal
 * ends the page. Each frame arrives through a one-shot preview callback and is decoded on a single
 * background thread; the UI thread then either finishes with the result or arms the callback
 * again, so at most one frame is in flight.
 */
package com.prilarex.plus.internal.zxing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.prilarex.plus.internal.databinding.CaptureBinding;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫码页：相机预览逐帧识别二维码/条形码，识别到后以 extra "result" 返回
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final int REQUEST_CAMERA = 1;

    private CaptureBinding binding;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean torchOn;
    /**
     * Only the single decode thread calls the reader, so frames never decode in parallel.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Limits decoding to these formats.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128,
                BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A));
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        reader.setHints(hints);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnTorch.setOnClickListener(v -> toggleTorch());
        binding.previewView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start the surface isn't ready yet and surfaceCreated opens the camera; this
        // call covers returning from pause while the surface is still alive.
        if (surfaceHolder != null) openCamera();
    }

    @Override
    protected void onPause() {
        // The camera is released whenever the page leaves the foreground and is reopened in
        // onResume.
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the decode thread; tasks that have not started are discarded.
        decodeExecutor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceHolder = null;
        closeCamera();
    }

    private void openCamera() {
        // Prevents a second open, since both surfaceCreated and onResume call this.
        if (camera != null || surfaceHolder == null) return;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Opening continues in onRequestPermissionsResult once the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        try {
            camera = Camera.open();
            // Rotates only the on-screen preview; the frame bytes passed to onPreviewFrame keep
            // the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            // One-shot: only the next frame is delivered, and onPreviewFrame arms the callback
            // again after each failed decode.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
            // Releases a partly opened camera before leaving.
            closeCamera();
            ToastUtils.showToast(this, "无法打开相机", 2);
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is detached before stopping, so no frame arrives for a released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            // Reset so the next toggle asks for torch mode again.
            torchOn = false;
        }
    }

    private void toggleTorch() {
        if (camera == null) return;
        try {
            Camera.Parameters parameters = camera.getParameters();
            // A device may reject the flash mode and throw, which the catch handles; torchOn flips
            // only after setParameters succeeds.
            parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            torchOn = !torchOn;
        } catch (RuntimeException e) {
            ToastUtils.showToast(this, "无法打开闪光灯", 3);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (data == null || cam == null) return;
        // The size is read here on the callback thread; the background task uses only this value
        // and the byte array.
        Camera.Size size = cam.getParameters().getPreviewSize();
        decodeExecutor.execute(() -> {
            // The whole frame is used, with no crop; in the default NV21 preview format the first
            // width*height bytes are the luminance plane this source reads.
            String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false));
            runOnUiThread(() -> {
                if (text != null) {
                    deliverResult(text);
                } else if (camera != null) {
                    camera.setOneShotPreviewCallback(this);
                }
            });
        });
    }

    /**
     * 识别一帧，识别不到返回 null
     */
    String decode(LuminanceSource source) {
        try {
            // decodeWithState keeps the hints set in onCreate, whereas MultiFormatReader.decode
            // would clear them.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Clears the reader's state after every frame, whether or not it decoded.
            reader.reset();
        }
    }

    private void deliverResult(String text) {
        // Ignores a result that arrives after the page has begun finishing, for example when back
        // is pressed during a decode.
        if (isFinishing()) return;
        Intent data = new Intent();
        data.putExtra("result", text);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) return;
        // An empty result array, from an interrupted request, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ToastUtils.showToast(this, "需要相机权限才能扫码", 3);
            finish();
        }
    }
}
