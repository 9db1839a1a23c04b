/*
 * When a delete fails with a message, hides the loading indicator first and then shows the error
 * on the view.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

/** 出错时关闭加载提示并显示错误信息 */
class ChapterDeleteErrorHandler(
    private val presenter: FragmentChapterPresenter
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.message?.let {
            presenter.view?.dismissLoading()
            presenter.view?.showError("出错了：$it")
        }
    }
}
