/*
 * Shows a failed book load as an error in the view; a throwable with no message shows nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.book

/**
 * @desc  : 书籍数据加载出错处理逻辑
 */
class BookLoadErrorHandler(
    private val presenter: BookEditPresenter,
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.message?.let {
            presenter.mView?.showError("出错了：$it")
        }
    }
}
