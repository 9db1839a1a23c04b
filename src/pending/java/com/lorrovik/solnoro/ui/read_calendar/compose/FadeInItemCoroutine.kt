/*
 * Suspends while the controller's ratio animates from its current value to the item's toRatio over
 * 460 ms, more than twice as long as the alpha fades.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.tween

internal suspend fun FadeInItemCoroutine(
    controller: RowMotionController,
    motionItem: ReadingDurationRankingMotionItem
) {
    controller.ratio.animateTo(
        targetValue = motionItem.toRatio,
        animationSpec = tween(durationMillis = 460, easing = RowEasing)
    )
}
