/*
 * An RxJava Consumer that takes each received object, casts it to Bitmap and hands it to the
 * stored fragment through ImageParseFragment.onBitmapLoaded.
 */
package app.camera.task;

import android.graphics.Bitmap;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

import io.reactivex.functions.Consumer;

// Passes a decoded bitmap on to the ImageParseFragment.
public final class ImageParseBitmapConsumer implements Consumer{
    public final ImageParseFragment activity;

    public ImageParseBitmapConsumer(ImageParseFragment baseFragment) {
        activity = baseFragment;
    }

    @Override
    public final void accept(Object object) {
        // With the raw Consumer type, a non-Bitmap item throws ClassCastException here, and a null
        // passes the cast unchanged.
        ImageParseFragment.onBitmapLoaded(activity, (Bitmap) object);
    }
}
