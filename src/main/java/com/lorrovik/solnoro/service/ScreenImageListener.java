/*
 * Reacts to each new image from the reader by scheduling a screen capture. It hands its stored
 * size, crop rectangle, display, reader and projection to a fresh ScreenCaptureTask posted on the
 * service's main handler. Every notification schedules its own task, so several images arriving
 * close together queue several captures.
 */
package com.lorrovik.solnoro.service;

import android.graphics.Rect;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;

public final class ScreenImageListener implements ImageReader.OnImageAvailableListener {
    public ScreenImageListener(int width, int height, Rect cropRect, VirtualDisplay virtualDisplay, ImageReader imageReader, MediaProjection projection, ScreenShootService screenShootService) {
        this.this$0 = screenShootService;
        this.reader = imageReader;
        this.width = width;
        this.height = height;
        this.cropRect = cropRect;
        this.projection = projection;
        this.virtualDisplay = virtualDisplay;
    }

    public final ScreenShootService this$0;
    public final ImageReader reader;
    public final int width;
    public final int height;
    public final Rect cropRect;
    public final MediaProjection projection;
    public final VirtualDisplay virtualDisplay;

    @java.lang.Override // android.media.ImageReader.OnImageAvailableListener
    public void onImageAvailable(ImageReader imageReader) {
        // The 1000 ms delay makes the capture run about one second after the notification, not at
        // once.
        this$0.getMainHandler().postDelayed(new ScreenCaptureTask(width, height, cropRect, virtualDisplay, reader, projection, this$0), 1000L);
    }
}
