package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter
import kotlinx.coroutines.CoroutineScope

class RelevantEditLoadLambda(private val activity: RelevantEditActivity) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failure of the view model call is ignored; the activity is closed either way.
        runCatching { activity.viewModel.saveRelevant() }
        (activity.presenter as NoteEditPresenter).onEditFinished()
        activity.finish()
    }
}
