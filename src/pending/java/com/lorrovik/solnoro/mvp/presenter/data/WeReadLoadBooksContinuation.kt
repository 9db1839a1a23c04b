/*
 * Fetches books with a cookie and the saved import settings, stores them, then shows them;
 * failures other than cancellation hide the loader and report the message.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import com.lorrovik.solnoro.helper.ToastUtils
import java.util.concurrent.CancellationException

internal suspend fun WeReadImportAuthPresenter.loadBooks(cookie: String) {
    try {
        view?.showLoading()
        // If the settings keys are unset, the count falls back to -1 and read time to false.
        val books = bookRepository.fetchBooks(
            cookie,
            App.settings()
                .prefs
                .getInt("weReadImportRecentBookCount", -1),
            App.settings()
                .prefs
                .getBoolean("weReadImportReadTime", false),
        )

        // The import runs before hideLoading, so a failed import skips showBooks and goes to the
        // error branch.
        importRepository.importBooks(books)
        view?.hideLoading()
        view?.showBooks(books)
        ToastUtils.show("微信读书授权导入")
    } catch (e: CancellationException) {
        // cancelled: nothing to report
    } catch (throwable: Exception) {
        view?.hideLoading()
        throwable.printStackTrace()
        if (throwable !is CancellationException) {
            throwable.message?.let {
                view?.showError("出错了：$it")
            }
        }
    }
}
