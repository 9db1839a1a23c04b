package app.compose.internal

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

// Compose colours are a value class over a packed Long, so their members compile to names Java cannot
// write. Java code that keeps colours as packed values makes and mixes them through these (their
// components, copies and comparisons are androidx.compose.ui.graphics.Wwwwwwwwww_2's).
object ColorCalls {
    /** The colour of an ARGB int, packed. */
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    /** The colour [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun lerp(fraction: Float, start: Long, stop: Long): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()
}
