/*
 * Saves today's reading duration off the main thread and reports failures only for the newest
 * request. The extension moves work to the IO dispatcher and delegates to a private helper, which
 * records the duration against the start of the current day, caches it in shared preferences and
 * then calls onFinished on the UI state. Cancellation is rethrown, so it never reaches
 * handleError.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.CancellationException

internal object SaveReadingTimeLambda {

    suspend fun CoroutineScope.saveReadingTime(
        presenter: ReadingOverviewPresenter,
        latestVersion: Long,
        readTimeOfDay: Long,
        readingOverviewPermission: HomePageUiState,
    ) {
        try {
            withContext(Dispatchers.IO) {
                SaveReadingTimeCoroutine.saveReadingTime(
                    presenter = presenter,
                    readTimeOfDay = readTimeOfDay,
                    readingOverviewPermission = readingOverviewPermission,
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being reported as an error.
            throw e
        } catch (e: Exception) {
            // Throws if this scope was cancelled meanwhile, so the error is not handled.
            ensureActive()
            // Errors from an outdated request are ignored
            if (!presenter.isLatestVersion(latestVersion)) return
            presenter.handleError(e)
        }
    }

    private object SaveReadingTimeCoroutine {

        suspend fun saveReadingTime(
            presenter: ReadingOverviewPresenter,
            readTimeOfDay: Long,
            readingOverviewPermission: HomePageUiState,
        ) {
            // 更新今日阅读目标的阅读时长
            val bookRepository = presenter.dataPresenter
            val currentTimeMillis = System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = currentTimeMillis
            // Only hour, minute and second are zeroed; milliseconds remain, for example
            // 14:05:30.250 becomes 00:00:00.250, which the division below clears to 00:00:00.000.
            calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0,
            )
            // Start of today, truncated to whole seconds
            val todayStart = calendar.timeInMillis / 1000 * 1000
            val readingTargetRepository = bookRepository.timeRecordRepository
            readingTargetRepository.updateTodayReadingDurationMinute(todayStart, readTimeOfDay)
            // 缓存当前阅读时长，为了进度提醒功能服务
            val preferences = presenter.statsRepository.sp
            val editor = preferences.edit()
            editor.putLong("latest_reading_time_of_day", readTimeOfDay)
            editor.apply()
            // Reached only if both writes above completed without throwing.
            readingOverviewPermission.onFinished()
        }
    }
}
