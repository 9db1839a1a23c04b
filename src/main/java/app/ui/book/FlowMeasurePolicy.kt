/*
 * Two measure policies that fill the incoming constraints with a 3 x 3 grid. Each one works out a
 * cell size, measures children at fixed sizes and returns a layout whose positions come from
 * FlowPlacement or GridPlacement. The flow variant keeps six children and gives the first a
 * two-by-two block, while the grid variant keeps nine equal cells.
 */
package app.ui.book

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

fun FlowMeasurePolicy(horizontalSpace: Dp, verticalSpace: Dp, itemSize: Dp, spacing: Dp): MeasurePolicy = MeasurePolicy { measurables, constraints ->
    val width = max(constraints.maxWidth, constraints.minWidth)
    val height = max(constraints.maxHeight, constraints.minHeight)

    // The first item covers two columns and two rows of the 3 x 3 grid
    val widthPerItem = (width - 2 * horizontalSpace.toPx() - 2 * verticalSpace.toPx()) / 3f
    val heightPerItem = (height - 2 * itemSize.toPx() - 2 * spacing.toPx()) / 3f
    // The first item spans two columns plus the gap between them: 10 + 2 * 313.33 = 636.67 px,
    // truncated to 636 when measured.
    val offsetX = verticalSpace.toPx() + widthPerItem * 2
    val offsetY = spacing.toPx() + 2 * heightPerItem

    // Children past the sixth are neither measured nor placed, and only index 0 gets the large
    // block.
    val placeables = measurables.take(6).mapIndexed { index, measurable ->
        when (index) {
            0 -> measurable.measure(
                Constraints.fixed(
                    width = offsetX.toInt(),
                    height = offsetY.toInt()
                )
            )

            else -> measurable.measure(
                Constraints.fixed(
                    width = widthPerItem.toInt(),
                    height = heightPerItem.toInt()
                )
            )
        }
    }

    return@MeasurePolicy layout(width, height) {
        // Dp gaps go over as raw .value so that FlowPlacement can scale them by density, while
        // offsetX, heightPerItem and widthPerItem are already in pixels.
        FlowPlacement(
            horizontalGap = horizontalSpace.value,
            verticalGap = itemSize.value,
            items = placeables,
            rowGap = offsetX,
            columnGap = verticalSpace.value,
            topOffset = heightPerItem,
            leftOffset = spacing.value,
            lastSpacing = widthPerItem
        ).invoke(this)
    }
}

fun GridMeasurePolicy(horizontalSpace: Dp, verticalSpace: Dp, itemSize: Dp, spacing: Dp): MeasurePolicy = MeasurePolicy { measurables, constraints ->
    val width = max(constraints.maxWidth, constraints.minWidth)
    val height = max(constraints.maxHeight, constraints.minHeight)

    val widthPerItem = (width - 2 * horizontalSpace.toPx() - 2 * verticalSpace.toPx()) / 3f
    val heightPerItem = (height - 2 * itemSize.toPx() - 2 * spacing.toPx()) / 3f

    // Children beyond the ninth are skipped.
    val placeables = measurables.take(9).map { measurable ->
        measurable.measure(
            Constraints.fixed(
                width = widthPerItem.toInt(),
                height = heightPerItem.toInt()
            )
        )
    }

    return@MeasurePolicy layout(
        width,
        height,
        placementBlock = GridPlacement(
            items = placeables,
            columnSize = widthPerItem,
            horizontalGapSize = horizontalSpace.value,
            spacingSize = verticalSpace.value,
            rowSize = heightPerItem,
            verticalGapSize = itemSize.value,
            verticalPadding = spacing.value
        )
    )
}
