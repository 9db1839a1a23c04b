/*
 * Runs a book search for one keyword and platform, then turns its outcome into updates on the
 * presenter's fragment. The outer class passes the inner class's invoke to the presenter's handler
 * runLoop. It maps each exception type to its own reaction: cancellation, keyword verification, a
 * failed request, a search already in progress, or any other error. The inner class fetches
 * results from the repository on the IO dispatcher. It then records the platform, shows the
 * results and resets the presenter's search state.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import analytics.AnalyticsTracker
import androidx.fragment.app.FragmentActivity
import app.error.KeywordVerificationException
import app.error.SearchRequestException
import app.error.SearchStateException
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.BookSearchCoroutine as RepositoryBookSearchCoroutine
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reading2.BookSource
import java.util.concurrent.CancellationException

class BookSearchCoroutine(
    private val presenter: BookSearchPresenter,
    private val keyword: String,
    private val bookPlatform: Int,
    private val context: FragmentActivity,
) {
    class LocalSearchCoroutine(
        private val presenter: BookSearchPresenter,
        private val context: FragmentActivity,
        private val keyword: String,
        private val bookPlatform: Int,
    ) {

        /**
         * Runs the search on the IO dispatcher, shows the results and clears the pending search state.
         */
        suspend operator fun invoke() {
            // withContext resumes on the caller's dispatcher once the block returns, so the
            // analytics and fragment calls below run outside the IO pool.
            val bookResults = withContext(Dispatchers.IO) {
                RepositoryBookSearchCoroutine(
                    keyword,
                    bookPlatform,
                    presenter.serviceLazy.value,
                    context,
                ).invoke()
            }
            AnalyticsTracker.trackSearchPlatform(bookPlatform)
            (presenter.searchFragment as? BookSearchFragment)?.showResult(bookResults)
            // The search is cancelled and the last key and current request are cleared only after
            // results are shown; an exception thrown by the repository call skips this reset.
            presenter.cancelSearch()
            presenter.lastSearchKey = null
            presenter.currentRequest = null
        }

    }

    suspend operator fun invoke() {
        try {
            presenter.handlerLazy.value.runLoop(
                LocalSearchCoroutine(
                    presenter,
                    context,
                    keyword,
                    bookPlatform,
                )::invoke,
            )
        } catch (e: CancellationException) {
            // After cancelling, this branch only hides the refresh indicator and returns, with no
            // toast or dialog.
            presenter.cancelSearch()
            (presenter.searchFragment as? BookSearchFragment)?.hideRefreshing()
            return
        } catch (e: KeywordVerificationException) {
            BookSearchPresenter.handleKeywordVerification(presenter, e, keyword, BookSource.ONLINE, bookPlatform)
        } catch (e: SearchRequestException) {
            presenter.cancelSearch()
            (presenter.searchFragment as? BookSearchFragment)?.showMoreOptionsDialog()
        } catch (e: SearchStateException) {
            presenter.cancelSearch()
            val hit = presenter.searchFragment.getString(R.string.hint_search_in_progress_please_try_later)
            (presenter.searchFragment as? BaseFragment<*>)?.showToast(hit)
        } catch (e: Exception) {
            presenter.cancelSearch()
            // A toast appears only when a message can be derived from the error and the fragment
            // is a BaseFragment.
            AppUtils.getErrorMessage(e)?.let {
                presenter.searchFragment?.let { view -> (view as? BaseFragment<*>)?.showToast(it) }
            }
            (presenter.searchFragment as? BookSearchFragment)?.hideRefreshing()
        }
    }

}
