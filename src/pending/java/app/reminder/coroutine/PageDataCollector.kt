/*
 * Loads the pages for the read-plan edit screen into the presenter's shared pageState and shows
 * them in its view. A nonzero planId reads a saved plan on the IO dispatcher; otherwise a nonzero
 * bookId loads that book's pages. Failures other than cancellation are logged and shown as a
 * toast.
 */
package app.reminder.coroutine

import com.lorrovik.solnoro.mvp.presenter.reminder.ReadPlanEditPresenter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageDataCollector(private val presenter:ReadPlanEditPresenter) {
    private val bookRepository by presenter.repository

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // 已有计划时读取计划，否则按书籍 id 加载书籍
            if (presenter.pageState.planId != 0L) {
                // The plan branch replaces the pages object outright, while the book branch below
                // updates the existing one in place.
                presenter.pageState.pages = withContext(Dispatchers.IO) {
                    presenter.readPlanRepository.getReadPlan(presenter.pageState.planId)
                }
            } else if (presenter.pageState.bookId != 0L) {
                val bookPageList = bookRepository.getPageData(presenter.pageState.bookId)
                presenter.pageState.pages.setBookAndUpdatePage(bookPageList)
            }
            // This also runs when both ids are 0, showing whatever pageState.pages already holds.
            presenter.view.showPages(presenter.pageState.pages)
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation reach the caller's coroutine instead of being swallowed
            // by the generic catch below.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            val message = e.message
            // A null message gets no toast, only the printed stack trace.
            if (message != null) {
                presenter.view.showToast("出错了：$message")
            }
        }
    }
}
