package com.lorrovik.common.widget

import android.view.MotionEvent

/**
 * Told of each touch on the mask view, with the point the magnifier should show: the dragged
 * handle, or the touch point itself.
 */
fun interface OnFingerMoveListener {
    fun handleMagnifierTouch(event: MotionEvent, x: Float, y: Float)
}
