/*
 * Measures a single child at a fixed 1080 px width and reports a layout shrunk to fit the incoming
 * width, handing the scale to PlacementBlock for the layer. The policy's mode only decides which
 * PlacementBlock mode, 0 or 1, is passed through a Placeable extension.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

private class ScaledLayoutPolicy(
    private val mode: Int
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        return when (mode) {
            0 -> measureAndScaleTo8k(
                measurables = measurables,
                constraints = constraints,
                scalePlacement = Placeable::scaledLeadingPlacement
            )

            else -> measureAndScaleTo8k(
                measurables = measurables,
                constraints = constraints,
                scalePlacement = Placeable::scaledPlacement
            )
        }
    }

    // Measures the content at 1080 px and scales it down to the available width.
    private fun MeasureScope.measureAndScaleTo8k(
        measurables: List<Measurable>,
        constraints: Constraints,
        scalePlacement: Placeable.(Float) -> PlacementBlock
    ): MeasureResult {
        val sourceSize = 1080
        // An unbounded width falls back to 1080, and widths are capped at 1080 and floored at 1,
        // so the scale stays in (0, 1]. For example, maxWidth 540 gives a scale of 0.5, and a
        // child measuring 1080 by 300 reports a 540 by 150 layout.
        val targetSize = constraints.maxWidth
            .takeIf { it != Int.MAX_VALUE }
            ?.coerceAtMost(sourceSize)
            ?.coerceAtLeast(1)
            ?: sourceSize
        val scale = targetSize.toFloat() / sourceSize
        // Only the first measurable is used, and an empty list throws. These constraints leave the
        // height unbounded.
        val placeable = measurables.first().measure(
            Constraints(
                minWidth = sourceSize,
                maxWidth = sourceSize
            )
        )
        return layout(
            width = (placeable.width * scale).roundToInt().coerceAtLeast(1),
            height = (placeable.height * scale).roundToInt().coerceAtLeast(1),
            placementBlock = placeable.scalePlacement(scale)
        )
    }
}

private fun Placeable.scaledLeadingPlacement(scale: Float): PlacementBlock {
    return PlacementBlock(
        placeable = this,
        scale = scale,
        mode = 0
    )
}

private fun Placeable.scaledPlacement(scale: Float): PlacementBlock {
    return PlacementBlock(
        placeable = this,
        scale = scale,
        mode = 1
    )
}
