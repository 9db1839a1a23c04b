/*
 * Presenter extension that writes a new read amount into a check-in record for a book, then
 * reports success or the failure's stack trace to the attached view.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import com.lorrovik.common.model.vo.Book
import util.getStackTraceString

private suspend fun DailyReadingBookPresenter.updateCheckInRecord(
    checkInRecordId: Long,
    book: Book,
    readAmount: Int
) {
    try {
        // Argument order is amount, record id, then book id; only the book's id is passed.
        checkInRecordRepository.updateCheckInRecord(
            readAmount,
            checkInRecordId,
            book.id
        )
        view?.onUpdateSuccess()
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        // A null trace string leaves the view without any error message.
        throwable.getStackTraceString().let {
            if (it != null) {
                view?.showError(it)
            }
        }
    }
}
