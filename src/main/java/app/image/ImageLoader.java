/*
 * Declares four operations that load an image from a Uri into a view for a given index. Two target
 * a plain ImageView and show a placeholder drawable. The other two target a zoomable
 * ImageViewTouch and take a direction instead of a placeholder.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/** Defines routines to load or view image resources. */

public interface ImageLoader {

    public void loadImage(Context context, int index,
            Drawable placeholder, ImageView target, Uri source);

    public void loadThumbnail(Context context, int index,
            Drawable placeholder, ImageView target, Uri source);

    public void loadTouch(Context context, int index, int direction,
            ImageViewTouch target, Uri source);

    public void loadThumbnailTouch(Context context, int index, int direction,
            ImageViewTouch target, Uri source);
}
