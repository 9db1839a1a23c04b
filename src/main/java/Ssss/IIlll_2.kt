package Ssss

import androidx.core.view.WindowInsetsCompat

/**
 * The window insets as the compiled listeners read them, over androidx's WindowInsetsCompat:
 * [Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww] gives the insets of a type mask (1 status bars, 2 navigation bars, as
 * WindowInsetsCompat.Type), and the two functions the system window's top and bottom insets.
 */
class IIlll_2(@JvmField val compat: WindowInsetsCompat) {

    @JvmField
    val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Impl = Impl(compat)

    /** The system window's top inset. */
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): Int = compat.getInsets(WindowInsetsCompat.Type.systemBars()).top

    /** The system window's bottom inset. */
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): Int = compat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

    class Impl(private val compat: WindowInsetsCompat) {
        /** The insets of the given type mask. */
        fun Wwwwwwwwwwwwwwwwwwwwwwwwww(typeMask: Int): Edges = Edges(compat.getInsets(typeMask))
    }

    /** One set of insets: the top in [Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww], the bottom in [Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww]. */
    class Edges(insets: androidx.core.graphics.Insets) {
        @JvmField
        val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Int = insets.top

        @JvmField
        val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Int = insets.bottom
    }
}
