/*
 * Singleton EffectResolver yielding the negative of LayoutGeometry.dimensionOf(referenceSize) and
 * ignoring density, with constant equality and hashing.
 */
package app.layout2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

object FullSize : EffectResolver {
    override fun resolve(referenceSize: Size, density: Density): Float {
        return -LayoutGeometry.dimensionOf(referenceSize)
    }

    override fun equals(other: Any?): Boolean = this === other || other is FullSize

    override fun hashCode(): Int = 68725255

    override fun toString(): String = "Full"
}
