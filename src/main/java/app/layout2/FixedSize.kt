/*
 * Turns a fixed Dp amount into pixels, with equality and hashing based on that Dp alone.
 */
package app.layout2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class FixedSize(val value: Dp) : FloatResolver {
    /**
     * Example: 8.dp at density 2.5 gives 20f; referenceSize is never read.
     */
    override fun resolve(referenceSize: Size, density: Density): Float =
        density.density * value.value

    override fun equals(other: Any?): Boolean = other is FixedSize && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Fixed(value=$value)"
}
