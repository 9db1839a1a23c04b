/*
 * Holds a stroked draw style as an immutable value: width, miter limit, integer cap and join
 * codes, and an optional path effect. Equality and hashing both cover all five fields, so equal
 * strokes hash alike, and toString turns the codes into names.
 */
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.PathEffect

// cap: 0 = Butt, 1 = Round, 2 = Square; join: 0 = Miter, 1 = Round, 2 = Bevel
class Stroke(
    val width: Float = 0.0f,
    val miter: Float = 4.0f,
    val cap: Int = 0,
    val join: Int = 0,
    val pathEffect: PathEffect? = null
) : DrawStyle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false
        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false
        return true
    }

    /**
     * Combines the fields with the multiply-by-31 scheme. Cap and join enter as raw ints, and a
     * null path effect contributes 0.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap
        result = 31 * result + join
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    /**
     * Codes outside 0 to 2, for example cap = 7, print as Unknown instead of failing.
     */
    override fun toString(): String {
        return "Stroke(" +
            "width=$width, " +
            "miter=$miter, " +
            "cap=${when (cap) {
                0 -> "Butt"
                1 -> "Round"
                2 -> "Square"
                else -> "Unknown"
            }}, " +
            "join=${when (join) {
                0 -> "Miter"
                1 -> "Round"
                2 -> "Bevel"
                else -> "Unknown"
            }}, " +
            "pathEffect=$pathEffect)"
    }
}
