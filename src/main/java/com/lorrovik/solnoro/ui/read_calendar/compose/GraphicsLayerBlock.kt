/*
 * Applies a SummaryTextMotionState to a graphics layer: the untyped argument is cast to
 * GraphicsLayerScope, then caseIndex picks which alpha and horizontal offset are read, with
 * vertical translation kept at zero.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * [SummaryTextMotionState] 的两个 graphicsLayer block，按 caseIndex 选择取值。
 *
 * - caseIndex == 0：totalAlpha / newOffsetX / 0f
 * - caseIndex == 1：newAlpha / oldOffsetX / 0f
 */
internal class GraphicsLayerBlock(
    private val transform: SummaryTextMotionState,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val scope = value as GraphicsLayerScope
        // Only 0 is matched explicitly, so every other caseIndex, negative ones included, takes
        // the newAlpha/oldOffsetX branch.
        when (caseIndex) {
            0 -> scope.apply {
                alpha = transform.totalAlpha
                translationX = transform.newOffsetX
                translationY = 0f
            }
            else -> scope.apply {
                alpha = transform.newAlpha
                translationX = transform.oldOffsetX
                translationY = 0f
            }
        }
    }
}
