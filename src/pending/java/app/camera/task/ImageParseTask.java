/*
 * Wraps the static ImageParseFragment.startImageParse call for one fragment as a Runnable,
 * deferring parsing until something runs it.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

public final class ImageParseTask implements Runnable {
    public final ImageParseFragment fragment;

    public ImageParseTask(ImageParseFragment imageParseFragment) {
        fragment = imageParseFragment;
    }

    @Override
    public final void run() {
        ImageParseFragment.startImageParse(fragment);
    }
}
