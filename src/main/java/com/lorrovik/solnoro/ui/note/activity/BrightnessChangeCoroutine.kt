/*
 * Passes the screen brightness straight to the callback, without suspending.
 */
package com.lorrovik.solnoro.ui.note.activity

suspend fun BrightnessChangeCoroutine(
    onScreenBrightnessChanged: (Float) -> Unit,
    screenBrightness: Float
) {
    onScreenBrightnessChanged(screenBrightness)
}
