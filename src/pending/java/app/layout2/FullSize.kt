package app.layout2

import androidx.compose.ui.draw.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2

object FullSize : EffectResolver {
    override fun resolve(referenceSize: Size, density: Wwwwwwwwwwwwwwwwwwwwwwwwwww_2): Float {
        // Negated dimension of referenceSize; density is not used.
        return -LayoutGeometry.dimensionOf(referenceSize)
    }

    override fun equals(other: Any?): Boolean = this === other || other is FullSize

    /**
     * The hash is constant because every FullSize is equal.
     */
    override fun hashCode(): Int = 68725255

    override fun toString(): String = "Full"
}
