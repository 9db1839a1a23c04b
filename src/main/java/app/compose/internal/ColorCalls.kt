package app.compose.internal

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

// Compose colours are a value class over a packed Long, so their members compile to names Java cannot
// write. Java code that keeps colours as packed values makes, reads, compares and mixes them through these.
object ColorCalls {
    /** The colour of an ARGB int, packed. */
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    /** The colour [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun lerp(fraction: Float, start: Long, stop: Long): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** The stability flag that compiled equals/hashCode read before hashing (a colour is stable). */
    @JvmField
    val STABLE: Int = 0

    /** Color's text of a packed colour. */
    @JvmStatic
    fun text(color: Long): String = Color(color.toULong()).toString()

    /** The red component. */
    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    /** The green component. */
    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    /** The blue component. */
    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** The alpha component. */
    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    /** Whether two packed colours are the same colour. */
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** The colour with the given alpha (Color.copy(alpha = ...)). */
    @JvmStatic
    fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
