/*
 * Saves a read amount for one check-in record of a book by running SaveCheckInRecordTask on the IO
 * dispatcher, then asks the history activity to refresh.
 */
package com.lorrovik.solnoro.mvp.presenter.checkin

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.helper.note_parse_helper.NoteSource
import com.lorrovik.data.repository.SaveCheckInRecordTask
import com.lorrovik.solnoro.ui.checkin.CheckInHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateCheckInReadAmountCoroutine(
  private val presenter: CheckInHistoryPresenter,
  private val checkInRecordId: Long,
  private val book: Book,
  private val readAmount: Int,
) {
  suspend operator fun invoke() {
    try {
      // The activity refresh runs only after the save finishes and is skipped when the view is
      // null; a view of another type throws a cast error, which the catch below turns into a
      // toast.
      withContext(
        Dispatchers.IO,
        SaveCheckInRecordTask(
          presenter.rankService.value as NoteSource,
          checkInRecordId, book.id, readAmount
        )
      )
      (presenter.view as CheckInHistoryActivity?)?.refreshAfterCheckIn()
    } catch (e: Exception) {
      AppUtils.getErrorMessage(e)?.let { presenter.view?.showToast(it) }
    }
  }
}
