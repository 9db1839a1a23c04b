/*
 * Saves a book's read amount as a check-in, then tracks it, closes the loading dialog, shows a
 * confirmation, records it and notifies listeners through a shared callback and two bus events.
 */
package com.lorrovik.solnoro.ui.read_calendar

import analytics.AnalyticsTracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import app.observer2.SharedInstanceHolder

internal suspend fun ReadCalendarActivity.checkIn(book: Book, readAmount: Int) {
  try {
    bookGroupRepository.saveBookReadAmount(book, readAmount, bookId)
    AnalyticsTracker.trackCheckIn()
    loadingDialog?.dismiss()
    showToast(getString(R.string.title_for_checkin_tips))
    checkInRecorder.record(this)
    SharedInstanceHolder.checkInCallback?.invoke()
    LiveEventBus.get<Any>("action_check_in").post("")
    LiveEventBus.get<Any>("action_update_recent_book_list").post("")
  } catch (e: Exception) {
    loadingDialog?.dismiss()
    showToast(getString(R.string.hint_for_checkin_failed))
  }
}
