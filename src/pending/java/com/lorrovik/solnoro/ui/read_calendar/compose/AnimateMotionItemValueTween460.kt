/*
 * Animates the controller's ratioAnimatable toward the item's toRatio over 460 ms with emphasized
 * deceleration.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.tween

private suspend fun AnimateMotionItemValueTween460(
    controller: RowMotionController,
    item: ReadingDurationRankingMotionItem
) {
    // Starting animateTo cancels any run already in progress, continuing from the current value.
    controller.ratioAnimatable.animateTo(
        targetValue = item.toRatio,
        animationSpec = tween(
            durationMillis = 460,
            easing = EasingCurves.emphasizedDecelerate
        )
    )
}
