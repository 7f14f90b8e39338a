package com.prilarex.plus.internal.ui.viewutils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs bitmaps for the frosted backgrounds (GlideBlurformation). The picture is shrunk, blurred
 * with a few box-blur passes over its pixels, and handed back at that reduced size; the view scales
 * it up, which softens it further.
 */
public class BlurBitmapUtil {
    /** Share of the output size the blur works on. */
    private static final float SCALE = 0.4f;
    private static final int RADIUS = 8;
    private static final int PASSES = 3;
    private static final BlurBitmapUtil INSTANCE = new BlurBitmapUtil();

    private BlurBitmapUtil() {
    }

    public static BlurBitmapUtil instance() {
        return INSTANCE;
    }

    public Bitmap blurBitmap(Context context, Bitmap source, int outWidth, int outHeight) {
        int baseW = outWidth > 0 ? outWidth : source.getWidth();
        int baseH = outHeight > 0 ? outHeight : source.getHeight();
        int w = Math.max(1, Math.round(baseW * SCALE));
        int h = Math.max(1, Math.round(baseH * SCALE));
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        for (int i = 0; i < PASSES; i++) {
            boxBlur(pixels, buffer, w, h, true);
            boxBlur(buffer, pixels, w, h, false);
        }
        Bitmap out = small.isMutable() && small != source ? small : small.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One running-sum pass along rows (horizontal) or columns, clamping at the edges. */
    private static void boxBlur(int[] in, int[] out, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int window = RADIUS * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = -RADIUS; k <= RADIUS; k++) {
                int p = in[index(line, clamp(k, length), w, horizontal)];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] =
                        ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int pOut = in[index(line, clamp(i - RADIUS, length), w, horizontal)];
                int pIn = in[index(line, clamp(i + RADIUS + 1, length), w, horizontal)];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
