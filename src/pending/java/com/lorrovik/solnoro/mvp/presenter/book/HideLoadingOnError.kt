/*
 * Reports a failure to the edit view, passing null when there is no message, then always hides
 * loading.
 */
package com.lorrovik.solnoro.mvp.presenter.book

class HideLoadingOnError(
    private val presenter: BookEditPresenter
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.view?.showError(e.message?.let { "出错了：$it" })
        presenter.view?.hideLoading()
    }
}
