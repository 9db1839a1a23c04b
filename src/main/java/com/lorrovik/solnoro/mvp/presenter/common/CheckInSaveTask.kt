package com.lorrovik.solnoro.mvp.presenter.common

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.CalendarRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The month page's check-in save (ReadCalendarPresenter.save), as the older presenter's checkIn does it: the
 * calendar's repository stores it, then the page is told; a failure's message is shown.
 */
class CheckInSaveTask(
    private val presenter: ReadCalendarPresenter,
    private val book: Book,
    private val readAmount: Int,
    private val checkInDateTime: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (presenter.statService.value as CalendarRepository).saveCheckIn(book, readAmount, checkInDateTime)
            presenter.hostFragment?.onCheckInSuccess()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            AppUtils.getErrorMessage(e)?.let { presenter.hostFragment?.showMessage(it) }
        }
    }
}
