/*
 * Load-error Consumer that shows the error message on the view; a null message shows nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import io.reactivex.functions.Consumer

@Suppress("FunctionName")
fun BookLoadErrorHandler(presenter: BookPresenter) = Consumer<Throwable> {
    it.message?.let { message ->
        presenter.view?.showError("出错了：$message")
    }
}
