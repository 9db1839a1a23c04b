/*
 * Declares a pool that hands out bitmaps of a requested size and config.
 */
package image.pool;

import android.graphics.Bitmap;

import reference.ReleasableReference;

public abstract class BitmapPool {

    public abstract ReleasableReference getBitmap(int width, int height, Bitmap.Config config);

}
