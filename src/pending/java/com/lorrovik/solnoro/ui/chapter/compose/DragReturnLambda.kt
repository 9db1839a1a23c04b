/*
 * Animates a dragged chapter proxy back into place. One suspend call tweens an Offset from the
 * session's origin to the shared target, copying each frame into returningPointerRoot. It then
 * resets the shared drag state only if no other session has taken over.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Animates the returning drag proxy back to its target pointer root and, if the same
 * session is still current afterwards (or when the animation is interrupted), resets the drag state.
 */
object DragReturnLambda {
    /**
     * Cancelling the calling coroutine ends animateTo, but the finally block still runs, so
     * cleanup happens on interruption too.
     */
    internal suspend fun runDragStateLambda(
        returningSession: ChapterOrganizerDragSession?,
        returnTargetPointerRoot: MutableState<Offset>,
        dragState: MutableState<ChapterOrganizerDragState>,
        returningPointerRoot: MutableState<Offset>,
    ) {
        // A null session means nothing is returning, so no animation runs and no state is reset.
        val session = returningSession ?: return
        // Starts from the session's origin, not from the current returningPointerRoot; the target
        // is read once when animateTo starts, so later changes to returnTargetPointerRoot don't
        // redirect this tween.
        val animation = Animatable(session.originPointerRoot, Offset.VectorConverter)
        try {
            animation.animateTo(
                targetValue = returnTargetPointerRoot.value,
                animationSpec = tween(
                    durationMillis = 260,
                    easing = FastOutSlowInEasing,
                ),
            ) {
                // Only follow the animation while this session is the one returning.
                val returning = dragState.value as? ChapterOrganizerDragState.Returning
                if (returning != null && returning.session.sessionId == session.sessionId) {
                    returningPointerRoot.value = value
                }
            }
        } finally {
            // Every state except Idle carries a session, so this finds whichever session owns the
            // drag now; Idle maps to null.
            val currentSessionId: Long? = when (val state = dragState.value) {
                ChapterOrganizerDragState.Idle -> null
                is ChapterOrganizerDragState.Pending -> state.session.sessionId
                is ChapterOrganizerDragState.Dragging -> state.session.sessionId
                is ChapterOrganizerDragState.Returning -> state.session.sessionId
                is ChapterOrganizerDragState.Settling -> state.session.sessionId
                is ChapterOrganizerDragState.Committed -> state.session.sessionId
            }
            // If a newer session began during the 260 ms tween, its id differs and its state is
            // left alone; an already Idle state gives null, which never matches, so nothing is
            // reset.
            if (currentSessionId == session.sessionId) {
                dragState.value = ChapterOrganizerDragState.Idle
                returningPointerRoot.value = Offset.Zero
                // Both offsets are zeroed with the move to Idle, so the next return does not start
                // from stale positions.
                returnTargetPointerRoot.value = Offset.Zero
            }
        }
    }
}
