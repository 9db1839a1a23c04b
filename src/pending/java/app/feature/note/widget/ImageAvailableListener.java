/*
 * Image-available callback for an ImageReader that forwards each notification to a static
 * ScreenShootService method. It passes along the reader, target size, crop rectangle, media
 * projection and virtual display that were captured when the listener was built.
 */
package app.feature.note.widget;

import android.graphics.Rect;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;

import com.lorrovik.solnoro.service.ScreenShootService;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {

    public final VirtualDisplay virtualDisplay;
    public final MediaProjection mediaProjection;
    public final Rect cropRect;
    public final int height;
    public final int width;
    public final ScreenShootService service;
    public final ImageReader imageReader;

    /**
     * Stores everything the static handler needs, because the listener interface supplies only the
     * reader that fired.
     */
    public ImageAvailableListener(ImageReader imageReader, ScreenShootService service, int width, int height, Rect cropRect,
                                  MediaProjection mediaProjection, VirtualDisplay virtualDisplay) {
        this.imageReader = imageReader;
        this.service = service;
        this.width = width;
        this.height = height;
        this.cropRect = cropRect;
        this.mediaProjection = mediaProjection;
        this.virtualDisplay = virtualDisplay;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // Both the stored reader and the callback's reader are passed; they are the same object
        // only when this listener was registered on the reader it was built with.
        ScreenShootService.processImage(this.imageReader, service, width, height, cropRect, mediaProjection, virtualDisplay, imageReader);
    }
}
