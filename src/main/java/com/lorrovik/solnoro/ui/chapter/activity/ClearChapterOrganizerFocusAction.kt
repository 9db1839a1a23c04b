/*
 * Clears the runtime-visible root ids unless a load is in progress.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

internal class ClearChapterOrganizerFocusAction(
    private val receiver: ChapterViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val state = receiver.chapterState
        if (!state.isLoading) {
            state.runtimeVisibleRootIds = emptySet()
        }
    }
}
