package androidx.activity

import android.window.BackEvent

// 从平台 BackEvent 读取触点坐标、进度和滑动边缘。
class BackEventCompat(backEvent: BackEvent) {

    /**
     * Each value is read once at construction, so the object keeps a snapshot of the event.
     */
    val touchX: Float = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backEvent)
    val touchY: Float = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backEvent)
    val progress: Float = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backEvent)

    /**
     * The edge is kept as the platform's int constant, unchanged.
     */
    val swipeEdge: Int = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backEvent)

    override fun toString(): String {
        return "BackEventCompat{touchX=$touchX, touchY=$touchY, progress=$progress" +
                ", swipeEdge=$swipeEdge}"
    }
}
