package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.WordLookup
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** NoteReviewPresenter.lookup's job: runs the presenter's word lookup (NoteReviewPresenter.WordLookupTask). */
class LookupContinuation(
    private val presenter: NoteReviewPresenter,
    private val word: WordLookup
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (presenter, word, completion): the completion is the coroutine's, which launch supplies. */
    constructor(presenter: NoteReviewPresenter, word: WordLookup, completion: Continuation<*>?) : this(presenter, word)

    override suspend operator fun invoke(scope: CoroutineScope) {
        presenter.WordLookupTask(word)
    }
}
