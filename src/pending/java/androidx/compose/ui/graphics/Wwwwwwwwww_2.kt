package androidx.compose.ui.graphics

/**
 * The boxed colour of the compiled code (Color's packed long value) with the static helpers that its
 * callers reach by these names; each forwards to androidx.compose.ui.graphics.Color.
 */
class Wwwwwwwwww_2(@JvmField val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Long) {

    override fun equals(other: Any?): Boolean =
        other is Wwwwwwwwww_2 && other.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww

    override fun hashCode(): Int = Color(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.toULong()).hashCode()

    override fun toString(): String = Wwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)

    companion object {
        /** The stability flag that compiled equals/hashCode read before hashing. */
        @JvmField
        val Wwwwwwwwwwwwwwwwwwww: Int = 0

        /** Color.Unspecified (16L). */
        @JvmField
        val Wwwwwwwwwwwwwwwwwwwww: Long = Color.Unspecified.value.toLong()

        /** Color.White. */
        @JvmField
        val Wwwwwwwwwwwwwwwwwwwwww_2: Long = Color.White.value.toLong()

        /** Color.Black, the base of the fading masks. */
        @JvmField
        val Wwwwwwwwwwwwwwwwwwwwwww: Long = Color.Black.value.toLong()

        /** Color.White. */
        @JvmField
        val Wwwwwwwwwwwwwwwwwwwwwwwwwwwww: Long = Color.White.value.toLong()

        /** Color's toString. */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwww(color: Long): String = Color(color.toULong()).toString()

        /** Red component. */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwww(color: Long): Float = Color(color.toULong()).red

        /** Green component. */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwww(color: Long): Float = Color(color.toULong()).green

        /** Blue component. */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(color: Long): Float = Color(color.toULong()).blue

        /** Alpha component. */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(color: Long): Float = Color(color.toULong()).alpha

        /** Color equality of two packed values. */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

        /** The colour with the given alpha (Color.copy(alpha = ...)). */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(alpha: Float, color: Long): Long =
            Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
