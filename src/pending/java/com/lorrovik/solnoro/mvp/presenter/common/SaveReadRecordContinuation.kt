/*
 * Saves a reading record for one book, amount and check-in time through the presenter's calendar
 * service, then logs an analytics event and tells the fragment the check-in succeeded.
 */
package com.lorrovik.solnoro.mvp.presenter.common

import analytics.AnalyticsTracker
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment

class SaveReadRecordContinuation(
    private val presenter: ReadCalendarPresenter,
    private val book: Book,
    private val readAmount: Int,
    private val checkInDateTime: Long
) {
    suspend fun invoke() {
        // If saving throws, the analytics event and success callback are skipped; the error
        // message is shown only when both it and the fragment exist.
        try {
            presenter.calendarService.value.saveReadRecord(book, readAmount, checkInDateTime)
            AnalyticsTracker.trackReadRecordSaved()
            (presenter.fragment as ReadCalendarFragment?)?.onCheckInSuccess()
        } catch (e: Exception) {
            val hostFragment = presenter.fragment
            AppUtils.getErrorMessage(e)?.let { message ->
                if (hostFragment != null) {
                    hostFragment.showMessage(message)
                }
            }
        }
    }
}
