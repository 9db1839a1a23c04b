/*
 * Updates the reading target with the given book count on the IO dispatcher, then calls onGranted;
 * other failures reach the presenter only while its version still matches.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

private class BookCountCoroutine(
    private val presenter: ReadingOverviewPresenter,
    private val version: Long,
    private val targetBookCount: Int,
    private val permission: HomePageUiState
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            withContext(Dispatchers.IO) {
                presenter.mBookRepository.updateReadingTarget(bookNum = targetBookCount)
                permission.onGranted()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it still stops the coroutine instead of being reported
            // as an error.
            throw e
        } catch (e: Exception) {
            // Throws instead of reporting if this coroutine was cancelled meanwhile.
            currentCoroutineContext().ensureActive()
            // Errors from a superseded load are not reported.
            if (!presenter.isLatestVersion(version)) return
            presenter.onLoadError(e)
        }
    }

}
