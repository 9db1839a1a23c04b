/*
 * Draws up to two shadow segments onto a DrawScope at one x position taken from the item height,
 * end inset and dot size. Each flag enables one segment independently: from just above the top to
 * the dot radius, then from the dot radius to just past the bottom edge.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.graphics.drawscope.DrawScope

private class ShadowBackgroundDrawer(
    private val shadowColor: Long,
    private val drawFirstShadow: Boolean,
    private val drawSecondShadow: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val horizontalOffsetDp = timelineItemHorizontalOffsetDp
        val shadowBlurDp = timelineItemShadowBlurDp
        val stemWidthPx = scope.run { timelineItemHeight.toPx() - timelineItemEndInset.toPx() }
        // With a stem width of 100px and a 12px dot, the center x is 94px.
        val dotCenterX = stemWidthPx - scope.run { timelineDotSize.toPx() / 2 }
        val dotRadiusPx = scope.run { timelineDotSize.toPx() / 2 + timelineItemDotPadding.toPx() }

        // 线段超出上下边界的长度，至少 1 像素
        var shadowOffsetXPx = scope.run { timelineItemLineWidth.toPx() }
        // A line width under one pixel, such as 0.5px, is raised to 1px so each segment still
        // extends past the edges.
        if (shadowOffsetXPx < 1f) {
            shadowOffsetXPx = 1f
        }


        if (drawFirstShadow) {
            scope.drawShadowSegment(
                shadowColor,
                dotCenterX,
                -shadowOffsetXPx,
                dotRadiusPx,
                scope.run { timelineItemLineWidth.toPx() },
                scope.run { shadowBlurDp.toPx() },
                scope.run { horizontalOffsetDp.toPx() },
            )
        }
        if (drawSecondShadow) {
            scope.drawShadowSegment(
                shadowColor,
                dotCenterX,
                dotRadiusPx,
                scope.size.height + shadowOffsetXPx,
                scope.run { timelineItemLineWidth.toPx() },
                scope.run { shadowBlurDp.toPx() },
                scope.run { horizontalOffsetDp.toPx() },
            )
        }
    }
}
