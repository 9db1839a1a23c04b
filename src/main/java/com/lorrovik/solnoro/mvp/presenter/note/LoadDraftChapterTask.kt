package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.NoteDraft
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A restored note draft's chapter: loaded by the draft's chapter id as the presenter loads a
 * note's chapter (an empty chapter of the book when it is gone or of another book), then shown.
 */
class LoadDraftChapterTask(
    private val presenter: NoteEditPresenter2,
    private val draft: NoteDraft,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (presenter, draft, completion): the completion is the coroutine's, which launch supplies. */
    constructor(presenter: NoteEditPresenter2, draft: NoteDraft, completion: Continuation<*>?) : this(presenter, draft)

    override suspend operator fun invoke(scope: CoroutineScope) {
        presenter.loadChapter(draft.chapterId)
        (presenter.view as NoteEditActivity?)?.showChapter(presenter.viewModel.editNote.chapter)
    }
}
