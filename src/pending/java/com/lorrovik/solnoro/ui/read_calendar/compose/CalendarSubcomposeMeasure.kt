/*
 * Measures a two-column grid of summary metric cells in two subcomposition passes. The first pass
 * measures each cell at a fixed width to find the tallest. The second recomposes every cell at
 * that shared height. Grid height comes from the layout state's visible row count, and placement
 * is handed to CalendarGridLayout.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.lorrovik.solnoro.ui.compose.components.HazeContentLambda
import kotlin.math.roundToInt

class CalendarSubcomposeMeasure(
    val density: Density,
    val metrics: List<SummaryMetricUiModel>,
    val gridState: SummaryMetricGridLayoutState,
    val spacing: Dp,
    val minCellHeight: Dp,
    val contentPadding: Dp,
    val maxLines: Int
) : ((SubcomposeMeasureScope, Constraints) -> MeasureResult) {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: SubcomposeMeasureScope, p2: Constraints): MeasureResult {
        val spacingPx = with(density) { spacing.roundToPx() }
        val minCellHeightPx = with(density) { minCellHeight.roundToPx() }
        val widthPx = p2.maxWidth.coerceAtLeast(0)
        // Two cells per row share the width left after one gap
        val cellWidthPx = ((widthPx - spacingPx) / 2).coerceAtLeast(0)
        // Width is pinned to the cell width while height is unbounded, so each cell reports its
        // natural height.
        val measurementConstraints = Constraints(cellWidthPx, cellWidthPx, 0, Int.MAX_VALUE)
        // Measure every cell first so that all cells can share the tallest height
        val measuredHeights = metrics.map { metric ->
            p1.subcompose(
                "measure_${metric.id}",
                composableLambdaInstance(
                    313568410,
                    true,
                    HazeContentLambda(metric, minCellHeight, contentPadding, maxLines)
                ) as @Composable () -> Unit
            ).first().measure(measurementConstraints).height
        }
        val measuredHeightMax = measuredHeights.maxOrNull()
        // With no metrics the maximum is null and the minimum height is used; a tallest cell
        // shorter than the minimum is raised to it.
        val cellHeightPx = maxOf(minCellHeightPx, measuredHeightMax ?: minCellHeightPx)
        val cellHeightPxFloat = cellHeightPx.toFloat()
        val spacingPxFloat = spacingPx.toFloat()
        val rowCount = gridState.visibleRows.coerceAtLeast(0)
        // Example: 3 rows of 100 px with 8 px spacing give 300 + 16 = 316 px; zero or negative
        // rows give 0.
        val totalHeight = if (rowCount == 0) {
            0f
        } else {
            cellHeightPxFloat * rowCount + spacingPxFloat * (rowCount - 1)
        }
        val totalHeightPx = totalHeight.roundToInt()
        // A key prefix different from the measuring pass keeps these slots separate, and each cell
        // is measured at exactly the shared cell size.
        val placeables = metrics.mapTo(ArrayList<Placeable>(metrics.size)) { metric ->
            p1.subcompose(
                "content_${metric.id}",
                composableLambdaInstance(
                    -1846899312,
                    true,
                    SummaryMetricCellContent(metric, minCellHeight, density, contentPadding, maxLines, cellHeightPx)
                ) as @Composable () -> Unit
            ).first().measure(Constraints(cellWidthPx, cellWidthPx, cellHeightPx, cellHeightPx))
        }
        // The same spacing serves as both the column and the row gap, and placeables keep metric
        // order, so an index's parity picks its column.
        return p1.layout(
            widthPx,
            totalHeightPx,
            placementBlock = CalendarGridLayout(cellWidthPx, spacingPx, cellHeightPx, spacingPx, placeables)
        )
    }
}
