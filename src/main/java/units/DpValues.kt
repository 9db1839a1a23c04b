package units

import androidx.compose.ui.unit.Dp

/** Dp values as compiled classes hold them (a Dp is its float), compared and printed as Compose's Dp does. */
object DpValues {
    @JvmStatic
    fun isEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
