/*
 * Shows a failed book update as an error in the view; a throwable with no message shows nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.book

/**
 * @desc  : 书籍信息修改后，错误异常的处理逻辑
 */
class BookUpdateErrorHandler(
    private val presenter: BookEditPresenter,
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.message?.let {
            presenter.mView?.showError("出错了：$it")
        }
    }
}
