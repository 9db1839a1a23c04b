/*
 * Fetches one year of chart records for a presenter and passes them to its listener, or reports
 * failures through ErrorHandler. load picks a source by dataType, casts the result to a list with
 * two dates, and sends month only when year is nonzero.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.data.repository.DelegatingCallable
import errors.ErrorHandler
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import kotlinx.coroutines.CancellationException

class HeatChartDataLoader(
    private val dataType: Int,
    private val presenter: HeatChartDataPresenter,
    private val year: Int,
    private val month: Int?,
) {
    suspend fun load() {
        try {
            // Types 1 and 2 are loaded through Rx callables; all others through suspending repository calls
            val data = when (dataType) {
                // Work runs on the io scheduler and resumes on the main thread; an empty Maybe
                // makes awaitSingle throw, which the generic catch reports.
                1 -> Maybe.fromCallable(DelegatingCallable(presenter.viewModel.value, year, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .awaitSingle()

                2 -> Maybe.fromCallable(DelegatingCallable(presenter.viewModel.value, year, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .awaitSingle()

                4 -> presenter.viewModel.value.loadDailyRecords(year)
                else -> presenter.viewModel.value.loadWeeklyRecords(year)
            } as Triple<List<*>, Date, Date>
            // Year 0 sends a null month with the flag set to true.
            if (year == 0) {
                presenter.listener?.setChartData(data.first, data.second, data.third, null, true)
            } else {
                presenter.listener?.setChartData(data.first, data.second, data.third, month, false)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not reported as an error.
            throw e
        } catch (e: Exception) {
            // Without a listener the error is dropped.
            presenter.listener?.let { ErrorHandler.handle(e, it) }
        }
    }
}
