/*
 * Resets the organizer's session state after an exit finishes, but only while exiting with the
 * move workspace closed: it unpauses and clears the order, visible roots, pending confirmation,
 * active transition, snapshots and editing ids.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

internal class ChapterOrganizerExitFinishedAction(
    private val receiver: ChapterViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val state = receiver.chapterState
        if (!state.isMoveWorkspaceOpen && state.isExiting) {
            state.isPaused = false
            state.chapterOrder = emptyList()
            state.runtimeVisibleRootIds = emptySet()
            state.pendingConfirmation = null
            receiver.activeTransition = null
            state.chapterSnapshots = emptyList()
            state.chapterEditingIds = emptySet()
        }
    }
}
