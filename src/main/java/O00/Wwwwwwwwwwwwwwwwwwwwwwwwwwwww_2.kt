package O00

import androidx.compose.ui.unit.Dp

/** A boxed Dp of the compiled code, with Dp's text form and equality for its float value. */
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(@JvmField val value: Float) {
    override fun equals(other: Any?): Boolean = other is Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value)

    companion object {
        /** Dp's toString. */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value: Float): String = Dp(value).toString()

        /** Dp equality of two values. */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    }
}
