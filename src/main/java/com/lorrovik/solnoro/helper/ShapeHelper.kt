package com.lorrovik.solnoro.helper

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The rounded shapes the screens draw their cards, labels and buttons with. */
object ShapeHelper {
    /** A shape rounded by the given radius, kept across recompositions while the radius stays the same. */
    @JvmStatic
    @Composable
    fun rememberShape(radius: Dp): Shape = remember(radius) { RoundedCornerShape(radius) }

    /** A shape rounded by the given radius. */
    @JvmStatic
    fun roundedShape(radius: Dp): Shape = RoundedCornerShape(radius)
}
