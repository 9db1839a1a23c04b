/*
 * Holds one shared anti-aliased, bitmap-filtering Paint and computes a power-of-two decode sample
 * size from the raw dimensions BitmapFactory reported in options.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util;

import android.graphics.BitmapFactory;
import android.graphics.Paint;

import kotlin.Pair;

public abstract class BitmapUtils {

    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public static int calculateInSampleSize(
            BitmapFactory.Options options,
            int reqWidth,
            int reqHeight
    ) {
        // Without a valid requested size, fall back to a fixed sample size
        if (reqWidth > 0 && reqHeight > 0) {
            // The pair holds height first, so component1 is the height.
            Pair<Integer, Integer> size = new Pair<>(options.outHeight, options.outWidth);
            int height = ((Number) size.component1()).intValue();
            int width = ((Number) size.component2()).intValue();
            int inSampleSize = 1;

            if (height <= reqHeight && width <= reqWidth) {
                return 1;
            }

            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Doubles while both halved sides, divided by the current size, still reach the
            // request; for height 4000 and width 3000 against 1000x1000 this gives 2.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }

            return inSampleSize;
        }
        return 8;
    }
}
