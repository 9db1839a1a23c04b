/*
 * Computes where each cover sits on a stage in two arrangements, a loose stack and a grid, and
 * blends between them for an animation. computeLayout sizes the stacked covers from the stage area
 * and cover count, gets stack positions from AppUtils.createPointsFromKeys, and lays grid covers
 * out in one to three columns. It returns both sets of placements as maps keyed by item key.
 * animatePlacement then reads that result and uses lerp to move one key from its stacked placement
 * to its grid placement. ensureSafeSize keeps every grid width finite and at least 1.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import android.support.v4.media.session.AppUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

fun computeLayout(
    seed: Long,
    itemKeys: List<String>,
    stageWidth: Float,
    stageHeight: Float,
    metrics: ReadCalendarCoverStageMetrics
): ReadCalendarCoverStageLayoutResult {
    val gridTopPadding = metrics.gridTopPadding
    val gridSpacing = metrics.gridSpacing
    // Both sides are floored at 1, so the area formula and the divisions below never see zero or
    // negative sizes.
    val safeStageWidth = stageWidth.coerceAtLeast(1f)
    val safeStageHeight = stageHeight.coerceAtLeast(1f)
    val portraitRatio = 1.5f
    val logicalPortraitRatio = portraitRatio.coerceIn(1.2f, 1.8f)
    // Only the first 14 keys count toward the stack, so stackedItemCount may be 0. visibleCount is
    // kept at least 1 for the sizing formulas.
    val stackedItemCount = itemKeys.size.coerceAtMost(14)
    val visibleCount = itemKeys.size.coerceAtMost(14).coerceAtLeast(1)

    // Share of the stage area the stacked covers may take, growing with the number of covers
    val rotationAllowance = when (visibleCount) {
        1, 2 -> 0.55f
        in 3..5 -> 0.63f
        in 6..8 -> 0.71f
        else -> 0.77f
    }
    // Turns the allowed area into a cover width, where each extra cover adds 0.44 of one cover's
    // area. Example: a 400x600 stage with one cover and ratio 1.5 gives sqrt(400*600*0.55/1.5) ≈
    // 297.
    val maxAreaCoverWidth = sqrt(
        (safeStageWidth * safeStageHeight * rotationAllowance) /
            ((1f + max(0, visibleCount - 1) * 0.44f) * logicalPortraitRatio)
    )
    // Caps the width at 46% of the stage width and at 62% of the stage height converted to a
    // width. For 400x600 that is min(184, 248) = 184, so the 297 above is clamped down.
    val maxFitCoverWidth = min(
        metrics.stackMaxCoverWidth,
        min(
            safeStageWidth * 0.46f,
            (safeStageHeight * 0.62f) / logicalPortraitRatio
        )
    ).coerceAtLeast(1f)
    // Taking the smaller value keeps the coerceIn range valid, because coerceIn throws when its
    // minimum exceeds its maximum.
    val minFitCoverWidth = min(metrics.stackMinCoverWidth, maxFitCoverWidth)
    val stackedCoverWidth = maxAreaCoverWidth.coerceIn(minFitCoverWidth, maxFitCoverWidth)
    val stackedCoverHeight = stackedCoverWidth * logicalPortraitRatio

    val columnCount = when {
        itemKeys.size <= 1 -> 1
        itemKeys.size == 2 -> 2
        else -> 3
    }
    val visibleGridCount = itemKeys.size
    val horizontalSpacing = gridSpacing * (columnCount - 1)
    // Example: width 400, spacing 12 and three columns give (400 - 24) / 3 ≈ 125.3 per slot.
    val gridSlotWidth = (safeStageWidth - horizontalSpacing) / columnCount
    // Each case caps the slot width by a maximum chosen for that cover count. Counts of one to
    // three use a floor of 1, so those covers shrink freely when the slot is narrow.
    val gridCoverWidth = when {
        visibleGridCount <= 1 -> ensureSafeSize(
            gridSlotWidth,
            metrics.gridOneCoverWidth,
            1f
        )

        visibleGridCount == 2 -> ensureSafeSize(
            gridSlotWidth,
            metrics.gridTwoCoverWidth,
            1f
        )

        visibleGridCount == 3 -> ensureSafeSize(
            gridSlotWidth,
            metrics.gridThreeCoverWidth,
            1f
        )

        visibleGridCount <= 9 -> ensureSafeSize(
            gridSlotWidth,
            metrics.gridMediumMaxCoverWidth,
            metrics.gridMediumMinCoverWidth
        )

        else -> ensureSafeSize(
            gridSlotWidth,
            metrics.gridLargeMaxCoverWidth,
            metrics.gridLargeMinCoverWidth
        )
    }
    val gridCoverHeight = gridCoverWidth * logicalPortraitRatio
    // Ceiling division: seven keys in three columns give (6 / 3) + 1 = 3 rows.
    val gridRows = if (itemKeys.isEmpty()) {
        0
    } else {
        ((itemKeys.size - 1) / columnCount) + 1
    }
    val gridContentHeight =
        (gridRows * gridCoverHeight) + (gridSpacing * (gridRows - 1).coerceAtLeast(0))
    val useVisibleGridLayout = visibleGridCount in 1..9
    // Grids of one to nine covers are centered vertically but never start above the top padding.
    // Larger or empty grids start at the padding.
    val gridTop = when {
        visibleGridCount !in 1..9 -> gridTopPadding
        else -> ((safeStageHeight - gridContentHeight) / 2f).coerceAtLeast(gridTopPadding)
    }
    // Above nine covers the grid may be taller than the stage, so the content height grows to hold
    // the grid and both paddings.
    val contentHeight = if (useVisibleGridLayout) {
        safeStageHeight
    } else {
        max(
            safeStageHeight,
            gridTopPadding + gridContentHeight + metrics.gridBottomPadding
        )
    }

    // Small stacks are lifted slightly above the vertical center
    val stackCenterY = safeStageHeight / 2f + when (stackedItemCount) {
        1 -> -safeStageHeight * 0.05f
        2 -> -safeStageHeight * 0.045f
        3 -> -safeStageHeight * 0.035f
        else -> 0f
    }
    val stackedPoints = AppUtils.createPointsFromKeys(
        seed,
        itemKeys,
        stackedCoverWidth,
        stackedCoverHeight,
        safeStageWidth / 2f,
        stackCenterY,
        stackedItemCount,
        1f
    )
    val stackedPlacements = stackedPoints.associate { point ->
        point.itemKey to ReadCalendarCoverStagePlacement(
            key = point.itemKey,
            centerX = point.centerX,
            centerY = point.centerY,
            width = point.width,
            height = point.height,
            rotationDegrees = point.rotationDegrees,
            scale = point.scale,
            opacity = point.opacity,
            zIndex = point.zIndex + 80f
        )
    }

    val horizontalContentWidth = (gridCoverWidth * columnCount) + horizontalSpacing
    // Centers the whole grid block horizontally, which also covers the case where covers are
    // narrower than their slots.
    val leftOffset = (safeStageWidth - horizontalContentWidth) / 2f
    val gridPlacements = itemKeys.mapIndexed { index, key ->
        val row = index / columnCount
        val column = index % columnCount
        val centerX = leftOffset +
            (column * (gridCoverWidth + gridSpacing)) +
            (gridCoverWidth / 2f)
        val centerY = gridTop + (row * (gridCoverHeight + gridSpacing)) + (gridCoverHeight / 2f)
        // zIndex falls by 0.01 per index, so earlier keys draw above later ones.
        key to ReadCalendarCoverStagePlacement(
            key = key,
            centerX = centerX,
            centerY = centerY,
            width = gridCoverWidth,
            height = gridCoverHeight,
            rotationDegrees = 0f,
            scale = 1f,
            opacity = 1f,
            zIndex = 100f - (index * 0.01f)
        )
    }.toMap()

    return ReadCalendarCoverStageLayoutResult(
        stageWidth = safeStageWidth,
        stageHeight = safeStageHeight,
        contentHeight = contentHeight,
        stackedPlacements = stackedPlacements,
        gridPlacements = gridPlacements
    )
}

fun animatePlacement(
    key: String,
    layout: ReadCalendarCoverStageLayoutResult,
    progress: Float
): ReadCalendarCoverStagePlacement? {
    // Keys with no grid placement yield null, so there is nothing to animate for them.
    val target = layout.gridPlacements[key] ?: return null
    // Keys absent from the stack start at the stage center, 12% larger than their target, at scale
    // 0.82 and fully transparent. They then fade in and shrink into their grid slot.
    val from =
        layout.stackedPlacements[key] ?: ReadCalendarCoverStagePlacement(
            key = key,
            centerX = layout.stageWidth / 2f,
            centerY = layout.stageHeight / 2f,
            width = target.width * 1.12f,
            height = target.height * 1.12f,
            rotationDegrees = 0f,
            scale = 0.82f,
            opacity = 0f,
            zIndex = 0f
        )
    // Progress outside 0..1 is clamped, so an overshooting easing curve never moves covers past
    // either end.
    val clampedProgress = progress.coerceIn(0f, 1f)
    // zIndex is not interpolated: it keeps the start layer until 96% progress, then switches to
    // the grid layer at once.
    return ReadCalendarCoverStagePlacement(
        key = key,
        centerX = lerp(from.centerX, target.centerX, clampedProgress),
        centerY = lerp(from.centerY, target.centerY, clampedProgress),
        width = lerp(from.width, target.width, clampedProgress),
        height = lerp(from.height, target.height, clampedProgress),
        rotationDegrees = lerp(from.rotationDegrees, target.rotationDegrees, clampedProgress),
        scale = lerp(from.scale, target.scale, clampedProgress),
        opacity = lerp(from.opacity, target.opacity, clampedProgress),
        zIndex = if (clampedProgress < 0.96f) from.zIndex else target.zIndex
    )
}

/**
 * The fraction is clamped, so the result always lies between start and stop.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    val clampedFraction = fraction.coerceIn(0f, 1f)
    return start + ((stop - start) * clampedFraction)
}

// Clamps a cover size into [min, max] (both at least 1), never exceeding the available value
fun ensureSafeSize(value: Float, max: Float, min: Float): Float {
    // NaN or infinite input skips the other checks and returns the floor, which is at least 1.
    if (value.isNaN() || abs(value) == Float.POSITIVE_INFINITY) {
        return min.coerceAtLeast(1f)
    }
    var safeMin = min
    if (safeMin < 1f) {
        safeMin = 1f
    }
    var safeValue = value
    if (safeValue < 1f) {
        safeValue = 1f
    }
    var size = safeValue

    var safeMax = max
    if (safeMax < 1f) {
        safeMax = 1f
    }

    size = min(size, safeMax)

    // The floor never exceeds the available value. Example: value 0.5, max 200 and min 80 give
    // size 1 and bound min(80, 1) = 1, so 1 is returned. Value 300 gives 200, and value 60 gives
    // 60.
    val lowerBound = min(safeMin, safeValue)
    if (size < lowerBound) {
        return lowerBound
    }

    return size
}
