/*
 * Awaits the repository queries one after another, builds confetti parameters from their results
 * and shows them on the record activity; any exception instead ends as a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.note.view.ConfettiParams
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * 协程形式获取庆祝数据并展示庆祝动画:
 * 1. 最新阅读记录 ID (结果切回主线程)
 * 2. 今年已阅读天数
 * 3. 今日累计时长
 */
internal suspend fun ReadTimeRecordPresenter.celebrate() {
    try {
        // Runs on the io scheduler; await suspends until the single value arrives.
        val readTimeRecordId = readTimeRepository.queryReadDoneCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .await()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val dayCount = readTimeRepository.queryYearReadDoneCount(currentYear)
        // An empty Maybe yields null here, so the !! below throws and the error path runs.
        val todayDuration = readingTargetRepository.loadDailyTargetMaybe().awaitSingleOrNull()
        val confettiParams = ConfettiParams(
            totalCount = readTimeRecordId!!.toInt(),
            yearCount = dayCount,
            targetCount = todayDuration!!.toInt()
        )
        // With no attached view nothing is shown; a different view type fails the cast and is
        // caught.
        view?.let { navigator ->
            (navigator as ReadTimeRecordActivity)
                .showTimeRecordCelebrationView(confettiParams)
        }
    } catch (throwable: Exception) {
        // No toast appears when no message is returned.
        val errorMessage = AppUtils.getErrorMessage(throwable)
        errorMessage?.let {
            view?.showToast(it)
        }
    }
}
