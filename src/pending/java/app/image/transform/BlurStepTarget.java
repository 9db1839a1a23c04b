/*
 * Image target that blurs a delivered bitmap into the held ImageView, with the step given at
 * construction choosing the blur settings. Step 0 uses radius 10 with sampling 1, and any other
 * step uses radius 10 with sampling 6. Neither path applies a color overlay, and the clear
 * callback leaves the view as it is.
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

public final class BlurStepTarget extends ImageTarget {
    public final int step;

    public final ImageView imageView;

    /**
     * step is final, so a given instance blurs the same way for every resource it receives.
     */
    public BlurStepTarget(ImageView imageView, int step) {
        super(0);
        this.step = step;
        this.imageView = imageView;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

        switch (step) {
            case 0:
                break;
            default:
                break;
        }
    }

    private void showLoadingPlaceholder(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource) {
        // Both branches cast the resource to Bitmap, so a result of any other type throws
        // ClassCastException.
        switch (step) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;

                // The overlay color is computed but not applied here
                final int overlayColor = ClosingKt.isNightMode(this.imageView.getContext())
                        ? Color.argb(100, 0, 0, 0)
                        : Color.argb(60, 255, 255, 255);

                Context context = this.imageView.getContext();
                Blurry.Composer blurry = new Blurry.Composer(context);

                BlurSettings factor = blurry.factor;
                factor.radius = 10;
                factor.sampling = 1;
                // Color 0 is fully transparent, so no tint is drawn over the blur.
                factor.color = 0;

                new BitmapBlurTask(blurry.context, bitmap, factor, true).into(this.imageView);
                break;

            // Every step other than 0, negative values included, lands here; this branch differs
            // from step 0 only in its sampling.
            default:
                Bitmap bitmap1 = (Bitmap) resource;

                final int overlayColor1 = ClosingKt.isNightMode(this.imageView.getContext())
                        ? Color.argb(100, 0, 0, 0)
                        : Color.argb(60, 255, 255, 255);

                Context context1 = this.imageView.getContext();
                Blurry.Composer blurry1 = new Blurry.Composer(context1);

                BlurSettings factor1 = blurry1.factor;
                factor1.radius = 10;
                factor1.sampling = 6;
                factor1.color = 0;

                new BitmapBlurTask(blurry1.context, bitmap1, factor1, true).into(this.imageView);
                break;
        }
    }

    private void showErrorPlaceholder(Drawable errorDrawable) {
        switch (step) {
            case 0:
                break;
            default:
                break;
        }
    }
}
