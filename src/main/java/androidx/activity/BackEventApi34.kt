/*
 * Reads the four values of a platform BackEvent with one getter each, and builds a BackEvent from
 * those same four values.
 */
package androidx.activity

import android.window.BackEvent

object BackEventApi34 {
    fun touchY(backEvent: BackEvent): Float {
        return backEvent.touchY
    }

    fun touchX(backEvent: BackEvent): Float {
        return backEvent.touchX
    }

    fun swipeEdge(backEvent: BackEvent): Int {
        return backEvent.swipeEdge
    }

    fun progress(backEvent: BackEvent): Float {
        return backEvent.progress
    }

    /**
     * Arguments pass straight through in the constructor's order: touchX, touchY, progress,
     * swipeEdge.
     */
    fun createOnBackEvent(touchX: Float, touchY: Float, progress: Float, swipeEdge: Int): BackEvent {
        return BackEvent(touchX, touchY, progress, swipeEdge)
    }
}
