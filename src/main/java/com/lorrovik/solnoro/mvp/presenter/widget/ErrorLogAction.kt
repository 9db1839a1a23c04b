/*
 * Shows a failure's message as a toast on the presenter's view; errors without a message, or with
 * no view attached, show nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

class ErrorLogAction(private val presenter: UnProtectedNoteWidgetPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.message?.run {
            presenter.view?.showToast("出错了：$this")
        }
    }
}
