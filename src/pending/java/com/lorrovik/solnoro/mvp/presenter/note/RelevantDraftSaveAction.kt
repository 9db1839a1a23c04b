/*
 * Restores a relevant-type edit draft into the note editor. It loads the draft for the current
 * session on IO first. It then fetches the category content, and the category too when one is set,
 * through RxJava. It hands the draft and the fetched data to presenter.loadDraftFromIndex on the
 * main thread. Errors go to presenter.handleError, and each subscription is registered through
 * presenter.addDisposable.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftType
import com.lorrovik.solnoro.helper.content.edit.RelevantEditSessionDraft
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RelevantDraftSaveAction constructor(private val presenter: NoteEditPresenter) {

    suspend operator fun CoroutineScope.invoke() {
        val viewModel = presenter.viewModel
        val repository = presenter.repository
        val draftStore = viewModel.draftStore
        val sessionId = viewModel.draftSessionId
        // Suspends until the draft is loaded, so it is already known before either Rx chain
        // starts.
        val draft = withContext(Dispatchers.IO) {
            draftStore.loadDraft(
                sessionId = sessionId,
                draftType = ContentEditDraftType.RELEVANT,
                clazz = RelevantEditSessionDraft::class.java
            )
        }
        // A categoryId of 0L skips the category fetch and the zip.
        if (viewModel.categoryId != 0L) {
            val contentMaybe = repository.getContent(viewModel.categoryContentId)
            val categoryMaybe = repository.getCategory(viewModel.categoryId)
            // The success callback gets a Pair of content and category, while the else branch
            // passes the content alone. If either Maybe completes empty, zip completes without
            // emitting. This two-callback subscribe then calls neither loadDraftFromIndex nor
            // handleError.
            presenter.addDisposable(
                Maybe.zip(contentMaybe, categoryMaybe) { content, category ->
                    Pair(content, category)
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { consume ->
                            presenter.loadDraftFromIndex(draft, consume)
                        },
                        { throwable ->
                            presenter.handleError(throwable)
                        }
                    )
            )
        } else {
            val contentMaybe = repository.getContent(viewModel.categoryContentId)
            // Registering the subscription lets the presenter dispose it later.
            presenter.addDisposable(
                contentMaybe.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                    { consume ->
                        presenter.loadDraftFromIndex(draft, consume)
                    },
                    { throwable ->
                        presenter.handleError(throwable)
                    }
                )
            )
        }
    }


}
