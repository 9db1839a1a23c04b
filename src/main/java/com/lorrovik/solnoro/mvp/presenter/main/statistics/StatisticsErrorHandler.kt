/*
 * Shows a failure's message on the statistics view, and ignores throwables without one.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

class StatisticsErrorHandler(private val presenter: StatisticsPresenter) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) =
        e.message?.let { presenter.view?.showMessage("出错了：$it") } ?: Unit
}
