package com.lorrovik.solnoro.mvp.presenter.book

/**
 * Shows a failure of the book editor's work as a toast; an error without a message shows nothing.
 * [index] tells the call sites apart and does not change what runs.
 */
class PresenterErrorCallback(
    private val presenter: EditOrAddBookPresenter,
    val index: Int,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.message?.let { presenter.activity.showToast("出错了：$it") }
    }
}
