/*
 * Runs a book search for a keyword on one platform inside a poller loop and merges the remote
 * results with local books looked up by the same keyword. The merged list goes to the search
 * fragment. searchBookCoroutine2 wraps searchBookList in runLoop and gives each exception type its
 * own UI response. A successful pass clears the presenter's search state: cancelSearch,
 * currentRequest and lastSearchKey.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.umeng.analytics.MobclickAgent
import app.douban.DoubanBook
import app.error.KeywordVerificationException
import app.error.SearchRequestException
import app.error.SearchStateException
import java.util.concurrent.CancellationException
import reading2.BookSource

private suspend fun BookSearchPresenter.searchBookList(
    platform: Int,
    keyword: String
) {
    AnalyticsTracker.trackSearch(platform)
    val bookRepository = serviceLazy.value
    val activity = searchFragment.requireActivity()
    // The items in dslList are cast below to Book, or to DoubanBook on platform 6, so their type
    // has to match the platform.
    val dslList = bookRepository.searchBook(keyword, platform, activity)
    MobclickAgent.onEventObject(
        App.appContext,
        "search_local_book",
        AnalyticsTracker.searchEventParams()
    )
    val queryBookList = bookRepository.queryBookListByName(keyword)
    val localOrDslList = ArrayList<Any>()
    // Platforms 0 and 6 are matched against local books by douban id, all others by name
    when (platform) {
        0 -> {
            // Collects the douban ids of remote items that also exist locally. For example, local
            // id 5 and remote ids 5 and 7 give the set {5} and the final list [local 5, remote 7].
            val duplicateSet = HashSet<Int>()
            for (localItem in queryBookList) {
                for (dslItem in dslList) {
                    if (localItem.doubanId == (dslItem as Book).doubanId) {
                        duplicateSet.add((dslItem).doubanId)
                    }
                }
            }
            // Local books go first, then only remote entries that are not duplicates, so a book
            // found both ways appears once, as its local copy.
            localOrDslList.addAll(queryBookList.filterIsInstance<Book>())
            localOrDslList.addAll(dslList.filterNot { duplicateSet.contains((it as Book).doubanId) })
        }

        6 -> {
            val duplicateSet = HashSet<Int>()
            for (localItem in queryBookList) {
                for (dslItem in dslList) {
                    if (localItem.doubanId == (dslItem as DoubanBook).doubanId) {
                        duplicateSet.add((dslItem).doubanId)
                    }
                }
            }
            localOrDslList.addAll(queryBookList.filterIsInstance<Book>())
            localOrDslList.addAll(dslList.filterNot { duplicateSet.contains((it as DoubanBook).doubanId) })

        }

        else -> {
            // Matches by name instead. Local "Dune" with remote "Dune" and "Emma" yields [local
            // Dune, remote Emma].
            val duplicateSet: HashSet<String> = HashSet()
            for (localItem in queryBookList) {
                for (dslItem in dslList) {
                    if (localItem.name == (dslItem as Book).name) {
                        duplicateSet.add(localItem.name)
                    }
                }
            }
            localOrDslList.addAll(queryBookList)
            localOrDslList.addAll(dslList.filterNot { duplicateSet.contains((it as Book).name) })
        }
    }
    // Only a BookSearchFragment view receives results, but the state below is cleared either way.
    if (view is BookSearchFragment) {
        (view as BookSearchFragment).showSearchResult(localOrDslList)
    }
    cancelSearch()
    currentRequest = null
    lastSearchKey = null
}

/**
 * Kotlin's coroutine CancellationException is this java.util.concurrent type, so cancellation
 * lands in the first handler. The specific handlers must stay before the catch-all Exception.
 */
internal suspend fun BookSearchPresenter.searchBookCoroutine2(keyword: String, platform: Int) {
    try {
        pollerLazy.value.runLoop { searchBookList(platform, keyword) }
    } catch (e: CancellationException) {
        cancelSearch()
        (view as? BookSearchFragment)?.hideRefreshing()
    } catch (e: KeywordVerificationException) {
        // Returns without calling cancelSearch, which leaves the search state to the verification
        // handler.
        BookSearchPresenter.handleKeywordVerification(this, e, keyword, BookSource.BOTH, platform)
        return
    } catch (e: SearchStateException) {
        cancelSearch()
        if (view is BookSearchFragment) {
            (view as BookSearchFragment).showMoreOptionsDialog()
        }

    } catch (e: SearchRequestException) {
        cancelSearch()
        if (view != null) {
            // The toast appears only when the view is a BaseFragment.
            val errorMessage = searchFragment.getString(R.string.tip_book_search_failed)
            (view as? BaseFragment<*>)?.showToast(errorMessage)
        }
    } catch (e: Exception) {
        cancelSearch()
        val errorMessage = AppUtils.getErrorMessage(e)
        // No toast is shown when AppUtils yields no message for the exception.
        if (errorMessage != null) {
            view?.showToast(errorMessage)
        }
        if ((view is BookSearchFragment)) {
            (view as? BookSearchFragment)?.hideRefreshing()
        }
    }
}
