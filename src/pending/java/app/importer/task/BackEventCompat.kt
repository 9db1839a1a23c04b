/*
 * Copies the touch position, progress, swipe edge and frame time out of a NavigationEvent into
 * read-only properties when constructed, and toString prints all five of those values.
 */
package app.importer.task

import navigation.NavigationEvent

class BackEventCompat(navigationEvent: NavigationEvent) {
    val touchX: Float = navigationEvent.touchX
    val touchY: Float = navigationEvent.touchY
    val progress: Float = navigationEvent.progress
    val swipeEdge: Int = navigationEvent.swipeEdge
    val frameTimeMillis: Long = navigationEvent.frameTimeMillis

    override fun toString() = "BackEventCompat(" +
            "touchX=$touchX, " +
            "touchY=$touchY, " +
            "progress=$progress, " +
            "swipeEdge=$swipeEdge, " +
            "frameTimeMillis=$frameTimeMillis)"
}
