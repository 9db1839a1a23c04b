/*
 * While not loading and with the move workspace open, sets the chapter groups to the pending
 * roots, refreshes the visible list, pauses the organizer and resets the clear request flag.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

internal class DismissChapterOrganizerAction(
    private val receiver: ChapterViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val state = receiver.chapterState
        if (!state.isLoading && state.isMoveWorkspaceOpen) {
            state.chapterGroups = state.pendingRoots()
            receiver.updateVisibleList()
            state.isPaused = true
            state.clearRequest.value = false
        }
    }
}
