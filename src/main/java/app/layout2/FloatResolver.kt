package app.layout2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

interface FloatResolver {
    /**
     * Computes a float from the given size and density argument.
     */
    fun resolve(referenceSize: Size, density: Density): Float
}
