/*
 * An RxJava Consumer that casts each received object to Throwable and reports it to the stored
 * fragment through ImageParseFragment.onParseError.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

import io.reactivex.functions.Consumer;

// Passes a failure on to the ImageParseFragment.
public final class ImageParseErrorConsumer implements Consumer{
    public final ImageParseFragment activity;

    public ImageParseErrorConsumer(ImageParseFragment baseFragment) {
        activity = baseFragment;
    }

    @Override
    public final void accept(Object object) {
        // A received object that is not a Throwable makes this cast throw ClassCastException
        // before the fragment is reached.
        ImageParseFragment.onParseError(activity, (Throwable) object);
    }
}
