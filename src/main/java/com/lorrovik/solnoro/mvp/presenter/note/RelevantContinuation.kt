package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.WordLookup
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** RelevantPresenter.askQuestion's job: runs the word lookup of the relevant-note page (WordLookupTask). */
class RelevantContinuation(
    private val presenter: RelevantPresenter,
    private val word: WordLookup
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (presenter, word, completion): the completion is the coroutine's, which launch supplies. */
    constructor(presenter: RelevantPresenter, word: WordLookup, completion: Continuation<*>?) : this(presenter, word)

    override suspend operator fun invoke(scope: CoroutineScope) {
        WordLookupTask(presenter, word).run()
    }
}
