/*
 * Treats widthDp as a scale factor. The child is measured narrower by that factor, the layout
 * reports a fixed 1080 px width, and the same factor goes to PlacementBlock mode 2.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

private class ScaledWidthMeasurePolicy(
    private val widthDp: Float
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = scaleWidthTo8K(measurables, widthDp)
}

// Measures the content at 1080 / scale px wide and lays it out 1080 px wide, scaled by the layer.
private fun MeasureScope.scaleWidthTo8K(measurables: List<Measurable>, widthDp: Float): MeasureResult {
    val sourceSize = 1080
    // The incoming constraints are ignored. For example, widthDp 2 measures the child 540 px wide,
    // and a 200 px tall child reports a 1080 by 400 layout.
    val contentWidth = (sourceSize / widthDp).roundToInt().coerceAtLeast(1)
    val placeable = measurables.first().measure(
        Constraints(
            minWidth = contentWidth,
            maxWidth = contentWidth
        )
    )
    return layout(
        width = sourceSize,
        height = (placeable.height * widthDp).roundToInt().coerceAtLeast(1),
        placementBlock = PlacementBlock(
            placeable = placeable,
            scale = widthDp,
            mode = 2
        )
    )
}
