package app.layout2

import androidx.compose.ui.unit.dp

// FixedSize and FixedSizeCopy hold a Dp (a value class), so InnerRefraction's Java code builds and
// reads them through these, in dp.
internal object RefractionSizes {
    /** [value] dp, as a plain float. */
    @JvmStatic
    fun dp(value: Float): Float = value.dp.value

    /** A fixed size of [value] dp. */
    @JvmStatic
    fun fixed(value: Float): FixedSize = FixedSize(value.dp)

    /** A fixed effect amount of [value] dp. */
    @JvmStatic
    fun fixedCopy(value: Float): FixedSizeCopy = FixedSizeCopy(value.dp)

    /** The dp of [size]. */
    @JvmStatic
    fun valueOf(size: FixedSize): Float = size.value.value
}
