/*
 * Runs one home-page refresh as an extension on HomeDataRequest, passing the new-day check and a
 * save-time action to runWhenReady. It then loads six sections one after another, each through
 * loadSection, so a failure becomes a Result while cancellation still propagates. A successful
 * overview is registered on the token only while it is current. All results are bundled into a
 * HomeLoadResult.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import android.os.Build
import com.lorrovik.data.repository.TimeSource
import com.lorrovik.solnoro.viewmodel.main.home.DataRequestSession
import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/** 首页 section 加载协程，每个 request 代表一轮可取消的完整数据刷新。 */
class LoadStatisticsCoroutine(
    private val presenter: HomePagePresenter,
    private val time: TimeSource,
    private val session: DataRequestSession,
    private val input: HomeLoadInput,
) {
    suspend operator fun HomeDataRequest.invoke(): HomeLoadResult {
        val dayChanged = presenter.bookRepository.timeRecordRepository.isNewDay(time)
        runWhenReady(dayChanged) { presenter.bookRepository.launcher.saveTime(token.host, time) }
        val overview = loadSection {
            // The id from the shared sequence pairs beginTrace with endTrace, and the finally
            // block ends the trace even when load throws.
            val id = HomePagePresenter.requestSequence.incrementAndGet()
            // Tracing runs only on API level Q and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) presenter.beginTrace(id)
            try {
                presenter.bookRepository.overviewLoader.load(time.nowMillis, time.zone)
            } finally {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) presenter.endTrace(id)
            }
        }
        if (overview.isSuccess) {
            // 概览结果仅在当前请求仍有效时登记，由会话统一应用
            val applyOverview = {
                overview.getOrNull()?.let { presenter.cacheOverview(it, time.zone) }
                session.onApplied()
            }
            if (state.isCurrent(token)) {
                // putIfAbsent keeps the first action stored under "overview", so a repeat
                // registration on the same token does not replace it.
                token.primaryEvents.putIfAbsent("overview", applyOverview)
                state.notifyStatus(token)
            }
        }
        val heatChart = loadSection {
            presenter.bookRepository.loadHeatChart(time)
        }
        val recentNotes = loadSection {
            presenter.bookRepository.noteQueryDao.loadRecent()
        }
        val annual = loadSection {
            presenter.bookRepository.annualLoader.load()
        }
        val target = loadSection {
            presenter.bookRepository.loadTarget(time)
        }
        val summary = loadSection {
            presenter.bookRepository.loadRecordSummary(
                input.annualOrder,
                time,
                input.canReadStatusMarks,
            )
        }
        val snapshot = HomeSectionResults(overview, heatChart, recentNotes, annual, target, summary)
        // This is true only when all six sections succeeded; one failed heat chart makes it false,
        // while the other results stay in the snapshot.
        val ok = listOf(overview, heatChart, recentNotes, annual, target, summary).all { it.isSuccess }
        return HomeLoadResult(
            snapshot,
            ok,
        )
    }

    /** 单个 section 加载：失败转为 Result，取消继续向上抛出。 */
    private suspend inline fun <T> loadSection(block: () -> T): Result<T> =
        try {
            // This check runs both before and after the block, so a cancelled coroutine neither
            // starts the work nor reports success afterwards.
            currentCoroutineContext().ensureActive()
            val value = block()
            currentCoroutineContext().ensureActive()
            Result.success(value)
        } catch (e: CancellationException) {
            // The rethrow keeps the Throwable catch below from turning cancellation into a failed
            // Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
