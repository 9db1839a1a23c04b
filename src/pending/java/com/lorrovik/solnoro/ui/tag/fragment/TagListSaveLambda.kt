/*
 * Saves a list of tags when invoked by the dialog. The presenter's repository turns each tag into
 * a completable, and they are wrapped in one completable. That completable sends any error to
 * ErrorToastConsumer and calls onTagsSaved when it completes. The observer is then registered with
 * the presenter as a disposable.
 */
package com.lorrovik.solnoro.ui.tag.fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.BookItemVo
import com.lorrovik.solnoro.mvp.presenter.tag.ErrorToastConsumer
import io.reactivex.internal.observers.CallbackCompletableObserver

class TagListSaveLambda(
    private val fragment: TagManageFragment,
    private val tags: List<BookItemVo>,
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        val presenter = fragment.presenter
        // One completable per tag, run together
        val completable = io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
            tags.map { presenter.repository.toTagDto(it) }
        )
        val errorHandler = ErrorToastConsumer(presenter)
        val observer = CallbackCompletableObserver({ errorHandler(it) }, { presenter.onTagsSaved() })
        completable.subscribe(observer)
        presenter.addDisposable(observer)
    }
}
