/*
 * Toasts the error message on the presenter's view with a fixed prefix, skipping throwables whose
 * message is null or a view that is absent.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

class ErrorToastLambda2(private val chapterPresenter: ChapterPresenter) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        val msg = throwable.message
        if (msg != null) {
            chapterPresenter.view?.showToast("出错了：$msg")
        }
    }
}
