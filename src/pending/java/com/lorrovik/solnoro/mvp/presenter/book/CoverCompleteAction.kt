/*
 * Callback that ignores the Disposable it receives and tells the presenter's view that the cover
 * was updated.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import io.reactivex.disposables.Disposable

class CoverCompleteAction(private val presenter: BookCoverPresenter) : (Disposable) -> Unit {

    override fun invoke(t: Disposable) {
        presenter.view?.onCoverUpdated()
    }

}
