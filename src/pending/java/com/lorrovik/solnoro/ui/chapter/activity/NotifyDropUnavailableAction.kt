package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.App
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerForbiddenReason
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

internal class NotifyDropUnavailableAction(
    private val receiver: ChapterViewModel,
) : Function1<ChapterOrganizerForbiddenReason, Unit> {
    override fun invoke(action: ChapterOrganizerForbiddenReason) {
        val state = receiver.chapterState
        // Messages are shown only while the organizer is open and idle. Otherwise the reason is
        // silently dropped.
        if (state.isOrganizerOpen && !state.isLoading) {
            // MissingSource and InvalidTree share one message.
            val messageRes = when (action) {
                ChapterOrganizerForbiddenReason.MissingSource,
                ChapterOrganizerForbiddenReason.InvalidTree,
                    -> 2131887249
                ChapterOrganizerForbiddenReason.MissingTarget -> 2131887316
                ChapterOrganizerForbiddenReason.MissingDropArea -> 2131887313
                ChapterOrganizerForbiddenReason.InvalidDepth -> 2131887314
                ChapterOrganizerForbiddenReason.SelfOrDescendant -> 2131887315
            }
            state.show(App.appContext.getString(messageRes))
        }
    }
}
