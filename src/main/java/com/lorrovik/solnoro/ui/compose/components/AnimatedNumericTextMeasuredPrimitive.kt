/*
 * Bundles one measured placeable with its key, transition role and two horizontal offsets, sourceX
 * and targetX, as a value type compared field by field.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Placeable

data class AnimatedNumericTextMeasuredPrimitive(
    val key: String,
    val role: TransitionMode,
    val placeable: Placeable,
    val sourceX: Int,
    val targetX: Int,
) {
    /**
     * 返回该可组合项的首基线位置；没有基线时退回到其高度。
     */
    val baseline: Int
        get() = placeable[FirstBaseline].takeIf { it != AlignmentLine.Unspecified } ?: placeable.height
}
