/*
 * Re-reads one time record by id and, only while the presenter still tracks that record, copies
 * its book, elapsed and countdown seconds, start time and status into the view model and refreshes
 * the timer text. The scope argument is unused, and any exception is swallowed, leaving the
 * current state untouched.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import kotlinx.coroutines.CoroutineScope

/**
 * 重新读取计时记录，更新当前计时状态
 */
internal class ReadTimingPresenter2(
    private val presenter: ReadTimingPresenter,
    private val recordId: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val record = presenter.timerRepository.getTimeRecordById(recordId)
            // The read suspends, so both ids are checked after it returns; if a stop has zeroed
            // them meanwhile, the result is dropped.
            if (presenter.lastElapsedBase == recordId && presenter.viewModel.timingRecord.id == recordId) {
                if (record.bookId <= 0L) {
                    presenter.finishWithError()
                    return
                }
                if (presenter.viewModel.bookId <= 0L) {
                    presenter.viewModel.loadBook(record.bookId)
                    presenter.startTimingRecord(record.bookId)
                }
                presenter.viewModel.timingRecord.bookId = record.bookId
                presenter.viewModel.timingRecord.elapsedSeconds = record.elapsedSeconds
                presenter.viewModel.timingRecord.countdownSeconds = record.countdownSeconds
                presenter.viewModel.timingRecord.startTime = record.startTime
                presenter.viewModel.timingRecord.status = record.status
                presenter.view?.updateTimerText(record.elapsedSeconds)
            }
        } catch (e: Exception) {
            // 出错时忽略，不更新计时状态
        }

    }
}
