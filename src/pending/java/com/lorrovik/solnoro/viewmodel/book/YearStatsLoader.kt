/*
 * Builds year-to-date reading figures and publishes them as a ShowReadingTracker state on the view
 * model's readStatusHolder. The three queries run one after another in a single coroutine, each
 * awaited before the next starts. The year comes from the device's current calendar.
 */
package com.lorrovik.solnoro.viewmodel.book

import callables.ReadInfoCallable
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.note.view.ConfettiParams
import io.reactivex.Maybe
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

private class YearStatsLoader(
    private val viewModel: ReadCalendarViewModel
) {

    /**
     * 汇总阅读统计并发射到 UI
     *
     * 流程：
     * 1. 查询书籍总数
     * 2. 查询当年阅读总时长
     * 3. 查询每日目标
     * 4. 组装 [ConfettiParams] 并发射到 UI
     *
     * 异常处理：统一 `catch` 后发射错误事件
     */
    suspend fun load() {
        try {
            // 第一步：查询书籍总数，在 IO 线程执行，主线程接收结果
            val bookCount = Maybe.fromCallable(ReadInfoCallable(2, viewModel.readDataRepository()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .await() as Long

            // 第二步：查询当年阅读总时长
            val readDurationOfTheYear = viewModel.readDataRepository()
                .queryCurrentYearReadDuration(Calendar.getInstance().get(Calendar.YEAR))

            // 第三步：查询每日目标
            val dailyGoalDuration = viewModel.readingTargetRepository.loadDailyTargetMaybe()
                .await()

            // 第四步：组装参数并发射
            val confettiParams = ConfettiParams(
                bookCount.toInt(),
                readDurationOfTheYear,
                dailyGoalDuration!!
            )
            // Reached only when every query succeeded. If the daily target was absent, the !!
            // throws NullPointerException, and the generic catch turns that into an error message.
            viewModel.readStatusHolder.state.value = ShowReadingTracker(
                confettiParams
            )

        } catch (exception: CancellationException) {
            // Caught before Exception so that cancelling the coroutine propagates rather than
            // being shown as an error.
            throw exception
        } catch (exception: Exception) {
            viewModel.events.show(exception.message.errorMessage())
        }

    }
}
