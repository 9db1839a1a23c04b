/*
 * Shows a message for a rejected chapter drop while the move workspace is open and nothing is
 * loading. Each move error maps to a string resource id.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.App
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveError
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

internal class NotifyDropUnavailableAction(
    private val receiver: ChapterViewModel,
) : Function1<ChapterMoveError, Unit> {
    override fun invoke(action: ChapterMoveError) {
        val state = receiver.chapterState
        if (state.isMoveWorkspaceOpen && !state.isLoading) {
            val messageRes = when (action) {
                // MissingSource and InvalidTree share one message, and each other error has its
                // own.
                ChapterMoveError.MissingSource,
                ChapterMoveError.InvalidTree,
                    -> 2131887249
                ChapterMoveError.MissingTarget -> 2131887316
                ChapterMoveError.MissingDropArea -> 2131887313
                ChapterMoveError.InvalidDepth -> 2131887314
                ChapterMoveError.SelfOrDescendant -> 2131887315
            }
            // Resolved through the application context, so no Activity is needed to build the
            // text.
            state.show(App.appContext.getString(messageRes))
        }
    }
}
