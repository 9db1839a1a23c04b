/*
 * A VirtualDisplay callback that overrides nothing, so every event keeps the base class's
 * behavior.
 */
package com.lorrovik.solnoro.service;

import android.hardware.display.VirtualDisplay;

public final class ScreenShootDisplayCallback extends VirtualDisplay.Callback {
}
