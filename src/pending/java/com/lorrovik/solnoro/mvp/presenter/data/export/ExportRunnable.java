/*
 * Deferred task that passes a width and height to a target picked by mode: the preview or content
 * size of an ExportPreview, or the scale factors of an ImageParseFragment.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

public final class ExportRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public final int width;
    public final int height;

    public ExportRunnable(int width, int height, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 need an ExportPreview target and any other mode needs an
        // ImageParseFragment; a mismatched target throws ClassCastException.
        switch (mode) {
            case 0: {
                ExportPreview$SizeCallbacks.applyPreviewSize((ExportPreview) target, width, height);
                return;
            }
            case 1:
                ExportPreview$SizeCallbacks.applyContentSize((ExportPreview) target, width, height);
                return;
            default: {
                ImageParseFragment fragment = (ImageParseFragment) target;
                int i = ImageParseFragment.DEFAULT_MODE;
                // scale factors between the given size and the displayed image
                fragment.scaleX = (width * 1.0f) / (fragment.getBinding().imageView.getWidth());
                // Example: width 1080 over a 540-wide image view gives scaleX 2.0; a zero-size
                // view gives Infinity, since the division is float.
                fragment.scaleY = (height * 1.0f) / (fragment.getBinding().imageView.getHeight());
                return;
            }
        }
    }
}
