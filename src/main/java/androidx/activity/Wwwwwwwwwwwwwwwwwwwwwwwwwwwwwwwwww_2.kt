package androidx.activity

import android.window.BackEvent

/**
 * These calls touch android.window.BackEvent, which exists only from API 34. Callers must check
 * the SDK level first.
 */
object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backEvent: BackEvent): Float {
        return backEvent.touchY
    }

    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backEvent: BackEvent): Float {
        return backEvent.touchX
    }

    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backEvent: BackEvent): Int {
        return backEvent.swipeEdge
    }

    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backEvent: BackEvent): Float {
        return backEvent.progress
    }

    /**
     * The arguments go to the constructor in the same order: x, y, progress, edge.
     */
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(touchX: Float, touchY: Float, progress: Float, swipeEdge: Int): BackEvent {
        return BackEvent(touchX, touchY, progress, swipeEdge)
    }
}
