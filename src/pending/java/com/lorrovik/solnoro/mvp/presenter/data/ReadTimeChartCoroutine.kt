/*
 * Loads reading-time chart data for the presenter's book and passes its three parts to the view.
 * ReadTimeSource runs on the io scheduler, the result is observed on the main thread, and the
 * suspending invoke awaits it; failures other than cancellation become an error message.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.data.repository.ReadTimeSource
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException

/**
 * @desc：获取阅读时长图表数据
 */
class ReadTimeChartCoroutine(private val presenter: BookHeatChartPresenter) {

    suspend operator fun invoke() {
        try {
            val pair = Maybe.fromCallable(ReadTimeSource(presenter.readTimeRepository, presenter.bookVo.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .await()
            // An empty Maybe awaits to null, so no chart is shown.
            pair?.let { presenter.view?.showReadTimeChart(it.first, it.second, it.third) }
        } catch (t: Exception) {
            t.printStackTrace()
            // 如果协程取消了，则不显示错误信息
            if (t is CancellationException) {
                return
            }
            t.message?.let { presenter.view?.showError("出错了：${it}") }
        }
    }
}
