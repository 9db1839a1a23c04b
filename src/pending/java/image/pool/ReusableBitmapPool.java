package image.pool;

import android.graphics.Bitmap;

import com.facebook.imageutils.BitmapUtil;

import font.ValueMap;

import app.network3.ObjectPool;

import app.closeable.CloseableReferenceLeakTracker;

import reference.ReleasableReference;

/**
 * Serves a bitmap by fetching a cached one under its byte-size key, reconfiguring it in place, and
 * wrapping it with the cache and tracker value in a releasable reference.
 */
public final class ReusableBitmapPool extends BitmapPool {

    public final ValueMap cache;

    public final CloseableReferenceLeakTracker strategy;

    public ReusableBitmapPool(ValueMap cache, CloseableReferenceLeakTracker strategy) {
        this.cache = cache;
        this.strategy = strategy;
    }

    @Override
    public final ReleasableReference getBitmap(int width, int height, Bitmap.Config config) {
        // The cache key is width times height times bytes per pixel, so ARGB_8888 at 100 by 50
        // gives 20000.
        int bitmapHash = BitmapUtil.getSizeInByteForBitmap(width, height, config);
        ObjectPool pool = cache;
        Bitmap bitmap = (Bitmap) pool.get(bitmapHash);
        // Reconfiguring needs an allocation at least this large, so the cached bitmap is checked
        // first.
        boolean isReusable = bitmap.getAllocationByteCount()
                >= BitmapUtil.getPixelSizeForBitmapConfig(config) * (width * height);
        if (isReusable) {
            bitmap.reconfigure(width, height, config);
            return ReleasableReference.wrap(bitmap, pool, (CloseableReferenceLeakTracker) strategy.value);
        } else {
            // An undersized cached bitmap causes an exception, and no new bitmap is allocated.
            throw new IllegalArgumentException();
        }
    }

}
