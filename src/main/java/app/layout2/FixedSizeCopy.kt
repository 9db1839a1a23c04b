/*
 * Same Dp-to-pixel conversion as FixedSize, but exposed as a public EffectResolver.
 */
package app.layout2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class FixedSizeCopy(val value: Dp) : EffectResolver {
    override fun resolve(referenceSize: Size, density: Density): Float =
        density.density * value.value

    /**
     * A FixedSize holding the same Dp never compares equal to this.
     */
    override fun equals(other: Any?): Boolean = other is FixedSizeCopy && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Fixed(value=$value)"
}
