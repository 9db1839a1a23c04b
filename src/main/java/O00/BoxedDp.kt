package O00

import androidx.compose.ui.unit.Dp

/** A boxed Dp of the compiled code, with Dp's text form and equality for its float value. */
class BoxedDp(@JvmField val value: Float) {
    override fun equals(other: Any?): Boolean = other is BoxedDp && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = dpToString(value)

    companion object {
        /** Dp's toString. */
        @JvmStatic
        fun dpToString(value: Float): String = Dp(value).toString()

        /** Dp equality of two values. */
        @JvmStatic
        fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    }
}
