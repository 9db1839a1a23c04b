/*
 * Takes a snapshot of a platform BackEvent as four read-only properties at construction, reading
 * each one through BackEventApi34.
 */
package androidx.activity

import android.window.BackEvent

// 从平台 BackEvent 读取触点坐标、进度和滑动边缘。
class BackEventCompat(backEvent: BackEvent) {

    /**
     * The values are primitives, and backEvent is a plain constructor parameter, so no reference
     * to the event is kept after construction.
     */
    val touchX: Float = BackEventApi34.touchX(backEvent)
    val touchY: Float = BackEventApi34.touchY(backEvent)
    val progress: Float = BackEventApi34.progress(backEvent)

    val swipeEdge: Int = BackEventApi34.swipeEdge(backEvent)

    override fun toString(): String {
        return "BackEventCompat{touchX=$touchX, touchY=$touchY, progress=$progress" +
                ", swipeEdge=$swipeEdge}"
    }
}
