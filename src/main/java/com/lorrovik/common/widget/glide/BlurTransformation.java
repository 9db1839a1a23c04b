package com.lorrovik.common.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image over [radius] pixels and lays [maskColor] on top.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.lorrovik.common.widget.glide.BlurTransformation";
    private final float radius;
    private final int maskColor;

    public BlurTransformation(Context context, float radius, int maskColor) {
        this.radius = radius;
        this.maskColor = maskColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Shrinking first keeps the box blur cheap; scaling back up spreads it over the full radius.
        int sample = Math.max(1, Math.round(radius / 8f));
        int width = Math.max(1, toTransform.getWidth() / sample);
        int height = Math.max(1, toTransform.getHeight() / sample);
        // A copy, so the source bitmap (which may be the same object at scale 1) is never written to.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.max(1, Math.round(radius / sample / 3f));
        // Three box passes each way come close to a Gaussian blur.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, width, height, r, true);
            boxBlur(pixels, width, height, r, false);
        }
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap result = Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        if (!result.isMutable()) {
            result = result.copy(Bitmap.Config.ARGB_8888, true);
        }
        new Canvas(result).drawColor(maskColor);
        return result;
    }

    /** One moving-average pass along rows (horizontal) or columns, channel by channel. */
    private static void boxBlur(int[] pixels, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = line[k];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                pixels[horizontal ? l * width + i : i * width + l] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).maskColor == maskColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius) * 31 + maskColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + maskColor).getBytes(Charset.forName("UTF-8")));
    }
}
