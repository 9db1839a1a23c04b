/*
 * Image target that, once a bitmap arrives, blurs it into the held ImageView with the radius and
 * sampling given at construction, optionally tinted by an overlay that depends on the theme. Each
 * delivered resource starts a new BitmapBlurTask, and clearing the load leaves the view unchanged.
 */
package app.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import blur.BlurSettings;
import jp.wasabeef.blurry.Blurry;
import render.BitmapBlurTask;
import target.ImageTarget;
import concurrent2.ClosingKt;

public final class BlurImageTarget extends ImageTarget {
    public final ImageView imageView;

    public final int radius;

    public final int sampling;

    public final boolean tinted;

    public BlurImageTarget(ImageView imageView, int radius, int sampling, boolean tinted) {
        super(0);
        this.imageView = imageView;
        this.radius = radius;
        this.sampling = sampling;
        this.tinted = tinted;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource) {
        // Assumes the loaded resource is a Bitmap; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;

        // Dark overlay in night mode, light overlay otherwise
        final int overlayColor = ClosingKt.isNightMode(this.imageView.getContext())
                ? Color.argb(100, 0, 0, 0)
                : Color.argb(60, 255, 255, 255);

        Context context = this.imageView.getContext();
        Blurry.Composer blurry = new Blurry.Composer(context);

        BlurSettings factor = blurry.factor;
        factor.radius = radius;
        factor.sampling = sampling;
        // Color 0 is fully transparent, so untinted blurs get no overlay; tinted ones get black at
        // alpha 100 in night mode or white at alpha 60 otherwise.
        factor.color = tinted ? overlayColor : 0;

        new BitmapBlurTask(blurry.context, bitmap, factor, true).into(this.imageView);
    }
}
