/*
 * Saves a check-in through the presenter and reports success to the view; failures are printed
 * and, unless cancelled, shown as messages.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.CheckInHelper
import java.util.concurrent.CancellationException

/**
 * Saves a check-in for [book] and reports the outcome to the presenter's view.
 */
internal suspend fun checkinInCoroutine(
  noteManagerPresenter: NoteManagerPresenter,
  book: Book,
  readAmount: Int,
  checkInDateTime: Long
) {
  try {
    noteManagerPresenter.checkInDataSource.saveCheckIn(book, readAmount, checkInDateTime)
    // Runs only after the save returns, so a failed save leaves it unmarked.
    CheckInHelper.markCheckedIn()
    noteManagerPresenter.view?.onCheckInSuccess()
  } catch (exception: Exception) {
    exception.printStackTrace()
    // A cancelled coroutine ends quietly, with no message.
    if (exception is CancellationException) {
      return
    }
    exception.message?.let {
      noteManagerPresenter.view?.showMessage("出错了：$it")
    }
  }
}
