/*
 * Measures a horizontal tab row whose last child is the indicator. Titles are measured at natural
 * width and laid out left to right with start padding and spacing. The indicator gets a fixed
 * size, and its center is interpolated between the current and target tab centers by the scroll
 * target's page offset fraction. Placement is handed to LayoutPlacer with the computed offsets,
 * center and row height.
 */
package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class TabRowMeasurePolicy(
  private val width: Dp,
  private val height: Dp,
  private val itemSpacing: Dp,
  private val startPadding: Dp,
  private val endPadding: Dp,
  private val indicatorOffset: Dp,
  private val scrollTarget: PageScrollTarget,
) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    // 最后一个子项为指示器，其余为标题项。
    val indicatorMeasurable = measurables.last()
    // 标题项保持自然宽度，避免被统一拉宽后拖偏中心。
    val itemPlaceables = measurables.dropLast(1).map { measurable ->
      measurable.measure(
        constraints.copy(
          minWidth = 0,
          maxWidth = Constraints.Infinity,
          minHeight = 0,
        ),
      )
    }
    val indicatorWidth = width.roundToPx()
    val indicatorHeight = height.roundToPx()
    val indicatorPlaceable = indicatorMeasurable.measure(
      constraints = Constraints.fixed(
        width = indicatorWidth,
        height = indicatorHeight,
      ),
    )
    val spacingDistance = itemSpacing.roundToPx()
    val startDistance = startPadding.roundToPx()
    val endDistance = endPadding.roundToPx()
    val indicatorOffsetValue = indicatorOffset.roundToPx()
    // Each offset is a running sum; e.g. start 16, widths 40 and 60, spacing 8 give offsets 16 and
    // 64.
    val itemOffsets = buildList(itemPlaceables.size) {
      var nextOffset = startDistance
      itemPlaceables.forEach { placeable ->
        add(nextOffset)
        nextOffset += placeable.width + spacingDistance
      }
    }
    val indicatorCenters = itemPlaceables.indices.map { index ->
      itemOffsets[index] + itemPlaceables[index].width / 2f
    }
    // Width reaches the last title's right edge plus end padding, never below minWidth; with no
    // titles, last() throws.
    val contentWidth = (itemOffsets.last() + itemPlaceables.last().width + endDistance)
      .coerceAtLeast(constraints.minWidth)
    val rowHeight = constraints.constrainHeight(
      itemPlaceables.maxOf(Placeable::height),
    )
    val currentCenter = indicatorCenters[scrollTarget.currentPage]
    // With no target page the indicator stays on the current tab's center; e.g. centers 36 and 94
    // at fraction 0.5 give 65.
    val displayedCenter = scrollTarget.targetPage?.let { targetPage ->
      currentCenter + (indicatorCenters[targetPage] - currentCenter) * scrollTarget.pageOffsetFraction
    } ?: currentCenter

    return layout(
      width = contentWidth,
      height = rowHeight,
      placementBlock = LayoutPlacer(
        itemPlaceables = itemPlaceables,
        indicatorPlaceable = indicatorPlaceable,
        displayedCenter = displayedCenter,
        rowHeight = rowHeight,
        indicatorOffset = indicatorOffsetValue,
        itemOffsets = itemOffsets,
      ),
    )
  }
}
