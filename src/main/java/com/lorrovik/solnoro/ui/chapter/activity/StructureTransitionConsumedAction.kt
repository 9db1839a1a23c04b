/*
 * Finishes a chapter structure transition once its visual is consumed. Only the active operation's
 * transition, and only once committed, is accepted. It then clears the transition state, passes on
 * the write lease, refreshes the empty flags and broadcasts a chapter-changed event.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.lorrovik.solnoro.viewmodel.chapter.DropSettlePhase

internal class StructureTransitionConsumedAction(
    private val receiver: ChapterViewModel,
) : Function1<Long, Unit> {
    override fun invoke(transitionId: Long) {
        val state = receiver.chapterState
        val operation = receiver.activeTransition ?: return
        // An id from a transition other than the active one is ignored and leaves all state as it
        // is.
        if (operation.visualId != transitionId) {
            return
        }
        // Only a committed transition matching the active operation is consumed.
        state.currentTransition()
            ?.takeIf { it.id == transitionId && it.phase == DropSettlePhase.Committed }
            ?: return
        receiver.transitionChapterIds = emptySet()
        receiver.activeTransition = null
        state.pendingConfirmation = null
        // Runs after the active transition is cleared, so the lease change sees no operation in
        // progress.
        receiver.onLeaseChanged(operation.writeLease)
        receiver.updateEmptyFlags()
        // The event carries the view model's simple class name as its payload.
        LiveEventBus.get<Any>("action_chapter_changed").post(ChapterViewModel::class.java.simpleName)
    }
}
