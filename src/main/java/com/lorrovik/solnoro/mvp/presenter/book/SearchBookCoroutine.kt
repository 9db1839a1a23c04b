/*
 * Searches local books by name inside the handler's run loop, logs an analytics event and shows
 * the results on the book search fragment. On cancellation or any other exception it calls
 * cancelSearch and hides refreshing; other exceptions also toast their message when one exists.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.umeng.analytics.MobclickAgent
import java.util.concurrent.CancellationException

suspend fun BookSearchPresenter.searchBook(keyword: String) {
    try {
        handlerLazy.value.runLoop {
            searchLocalBook(keyword)
        }
    } catch (e: CancellationException) {
        cancelSearch()
        (view as? BookSearchFragment)?.run {
            hideRefreshing()
        }
    } catch (e: Exception) {
        cancelSearch()
        AppUtils.getErrorMessage(e)?.let {
            view?.showToast(it)
        }
        (view as? BookSearchFragment)?.run {
            hideRefreshing()
        }
    }
}

private suspend fun BookSearchPresenter.searchLocalBook(keyword: String) {
    // Reading value creates the repository on first use.
    val bookRepository: BookRepository2 = serviceLazy.value
    val localBookSearchResultList = bookRepository.queryBookListByName(keyword)
    MobclickAgent.onEventObject(App.appContext, "search_local_book", AnalyticsTracker.sessionParams())
    (view as? BookSearchFragment)?.showSearchResult(localBookSearchResultList)
    // cancelSearch also runs on success, after the results are shown.
    cancelSearch()
}
