/*
 * Turns two floats into a horizontal IntOffset for Compose's density-based offset lambda: x is
 * startValue minus endValue rounded to the nearest int, and y stays zero.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private const val MODE_DOUBLE = 0

class PositionDeltaMapper(
    private val mode: Int,
    private val startValue: Float,
    private val endValue: Float,
) : (Density) -> IntOffset {
    /**
     * Density is not read; for example, start 10.6 and end 3.2 give 7.4, so x is 7.
     */
    override fun invoke(density: Density): IntOffset = when (mode) {
        MODE_DOUBLE -> IntOffset(
            x = (startValue - endValue).roundToInt(),
            y = 0,
        )

        else -> IntOffset(
            x = (startValue - endValue).roundToInt(),
            y = 0,
        )
    }
}
