/*
 * Shows a fetch failure's message on the presenter's view, or nothing when the message or view is
 * null.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

/** 出错时显示错误信息 */
class ChapterFetchErrorHandler(
    private val presenter: ChapterActivityPresenter
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.message?.let { presenter.view?.showError("出错了：$it") }
    }
}
