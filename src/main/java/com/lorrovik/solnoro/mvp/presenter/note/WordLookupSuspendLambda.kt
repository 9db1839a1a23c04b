package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.WordLookup
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** NoteViewPresenter.saveNote's job: collects the word lookup of the note viewer (collectWordLookup). */
class WordLookupSuspendLambda(
    private val presenter: NoteViewPresenter,
    private val wordLookup: WordLookup
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (presenter, wordLookup, completion): the completion is the coroutine's, which launch supplies. */
    constructor(presenter: NoteViewPresenter, wordLookup: WordLookup, completion: Continuation<*>?) : this(presenter, wordLookup)

    override suspend operator fun invoke(scope: CoroutineScope) {
        presenter.collectWordLookup(wordLookup)
    }
}
