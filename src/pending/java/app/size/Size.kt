/*
 * Immutable width and height pair; as a data class, its equality and hashing follow both
 * dimensions.
 */
package app.size

import dimension.Dimension

data class Size(
    @JvmField val width: Dimension,
    @JvmField val height: Dimension,
) {

    companion object {

        @JvmField
        val ZERO = Size(
            DefaultDimension.INSTANCE,
            DefaultDimension.INSTANCE,
        )
    }
}
