/*
 * Places a guide element as an IntOffset, working from ChapterOrganizerGuideGeometry and two
 * sizes. Which public constructor is called picks one of two modes. Line mode centres x on guideX
 * and sets y to height minus half the width. Handle mode uses width as x and centres y on
 * indicatorY.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private const val MODE_LINE = 0
private const val MODE_HANDLE = 1

internal class PositionOffsetMapper private constructor(
    private val mode: Int,
    private val width: Float,
    private val layoutBounds: ChapterOrganizerGuideGeometry,
    private val height: Float,
) : (Density) -> IntOffset {

    /**
     * The argument order size, geometry, size selects handle mode; swapping the first two
     * arguments selects line mode.
     */
    constructor(width: Float, layoutBounds: ChapterOrganizerGuideGeometry, height: Float) : this(
        mode = MODE_HANDLE,
        width = width,
        layoutBounds = layoutBounds,
        height = height
    )

    constructor(layoutBounds: ChapterOrganizerGuideGeometry, width: Float, height: Float
    ) : this(
        mode = MODE_LINE,
        width = width,
        layoutBounds = layoutBounds,
        height = height
    )

    /**
     * Any mode other than line falls to the handle branch. In line mode, guideX 50, width 4 and
     * height 20 give (48, 18).
     */
    override fun invoke(density: Density): IntOffset = when (mode) {
        MODE_LINE -> IntOffset(
            x = (layoutBounds.guideX - width / 2f).roundToInt(),
            y = (height - width / 2f).roundToInt()
        )

        else -> IntOffset(
            x = width.roundToInt(),
            y = (layoutBounds.indicatorY - height / 2f).roundToInt()
        )
    }
}
