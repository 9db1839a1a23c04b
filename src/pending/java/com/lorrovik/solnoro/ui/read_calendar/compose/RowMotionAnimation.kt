/*
 * Animates one ranking row by its book id: it derives a total duration from the paint state,
 * geometry motion and color contrast, starts the paint transition, then either waits on the
 * controller or runs the offset transition.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.rowMotionAnimation(
	rowMotionControllers: SnapshotStateMap<Long, AnimatedColorState>,
	motionItem: ReadingDurationRankingMotionItem,
	rankingSurfaceColor: Color,
	hasGeometryMotion: Boolean,
	startDelayMillis: Long,
	hasPreviousContent: Boolean,
) {
	// Rows with no registered controller are skipped.
	val controller = rowMotionControllers[motionItem.bookId] ?: return
	val item = motionItem.item
	val state = motionItem.state
	val targetColor = item.rankingBarColor(rankingSurfaceColor)
	// Exiting rows get no finish time, rows that isMotionActive reports as moving get 360 ms, and
	// all others get 120 ms.
	val targetFinishMillis =
		when {
			state == PaintTransitionState.EXITING -> 0
			isMotionActive(
				state,
				motionItem.previousIndex,
				motionItem.targetIndex,
				motionItem.previousFraction,
				motionItem.targetFraction,
			) -> 360
			else -> 120
		}
	val targetStartMillis = if (hasGeometryMotion) startDelayMillis.toInt() else 0
	val enterColorMillis = if (hasGeometryMotion) {
		when (state) {
			PaintTransitionState.ENTERING -> {
				// Alpha is forced to 1 so that transparency does not affect the contrast check.
				val oldContrast = controller.currentColor.copy(alpha = 1f)
					.contrastRatio(targetColor.copy(alpha = 1f))
				if (oldContrast >= 0.22f) 32 else 0
			}

			PaintTransitionState.ACTIVE -> if (hasPreviousContent) 48 else 0
			PaintTransitionState.EXITING -> 0
		}
	} else {
		0
	}
	// Example: a moving active row with previous content and an 80 ms delay totals 360 + 80 + 48 =
	// 488 ms.
	val targetTotalMillis = if (hasGeometryMotion) {
		targetFinishMillis + targetStartMillis + enterColorMillis
	} else {
		targetFinishMillis
	}
	transitionPaint(
		controller = controller,
		item = item,
		rankingSurfaceColor = rankingSurfaceColor,
		state = state,
		hasPreviousContent = hasPreviousContent,
	)
	if (motionItem.state == PaintTransitionState.EXITING) {
		controller.awaitController()
	} else {
		// Non-exiting rows await the controller in a child coroutine while the offset transition
		// runs.
		launch {
			controller.awaitController()
		}
		controller.transitionOffset(
			item = item,
			targetTotalMillis = targetTotalMillis,
		)
	}
}
