/*
 * A MediaProjection callback that overrides nothing, so every event keeps the base class's
 * behavior.
 */
package com.lorrovik.solnoro.service;

import android.media.projection.MediaProjection;

public final class ScreenShootProjectionCallback extends MediaProjection.Callback {
}
