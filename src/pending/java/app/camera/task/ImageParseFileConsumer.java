/*
 * An RxJava Consumer that casts each received object to File and passes it, with the stored
 * fragment, to ImageParseFragment.onImageFileReady.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

import java.io.File;

import io.reactivex.functions.Consumer;

// Passes an image file on to the ImageParseFragment.
public final class ImageParseFileConsumer implements Consumer{
    /**
     * Set once in the constructor, so every accepted file goes to this same fragment instance.
     */
    public final ImageParseFragment activity;

    public ImageParseFileConsumer(ImageParseFragment baseFragment) {
        activity = baseFragment;
    }

    @Override
    public final void accept(Object object) {
        ImageParseFragment.onImageFileReady(activity, (File) object);
    }
}
