/*
 * Saves a book's read amount at a check-in time, logs an analytics event and notifies the view.
 */
package com.lorrovik.solnoro.mvp.presenter.checkin

import analytics.AnalyticsTracker
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils

suspend fun CheckInHistoryPresenter.saveReadAmount(book: Book, readAmount: Int, checkInDateTime: Long) {
    try {
        rankService.value.saveReadAmount(book, readAmount, checkInDateTime)
        // Skipped when the save throws, so failures are not tracked.
        AnalyticsTracker.trackReadAmountSaved()
        view?.onCheckInRemoved()
    } catch (throwable: Exception) {
        AppUtils.getErrorMessage(throwable)?.also { view?.showToast(it) }
    }
}
