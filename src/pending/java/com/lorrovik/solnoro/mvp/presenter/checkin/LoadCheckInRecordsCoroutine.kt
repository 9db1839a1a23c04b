/*
 * Runs the LoadCheckInsByMonth task for one book and the isDesc flag on the IO dispatcher, then
 * replaces the history state's record list and publishes it through its LiveData.
 */
package com.lorrovik.solnoro.mvp.presenter.checkin

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.LoadCheckInsByMonth
import com.lorrovik.data.helper.note_parse_helper.NoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCheckInRecordsCoroutine(
  private val presenter: CheckInHistoryPresenter,
  private val bookId: Long,
  private val isDesc: Boolean,
) {
  suspend operator fun invoke() {
    try {
      val historyState = presenter.historyService.value
      // The task object is the block withContext runs, so the load leaves the caller's thread and
      // its result returns here.
      val checkInRecordList = withContext(
        Dispatchers.IO,
        LoadCheckInsByMonth(isDesc, presenter.rankService.value as NoteSource, bookId)
      )
      with(historyState) {
        // Clearing before addAll replaces the records rather than appending, and the same list
        // instance is then posted.
        this.checkInRecordList.clear()
        this.checkInRecordList.addAll(checkInRecordList)
        this.checkInRecordListLiveData.value = this.checkInRecordList
      }
    } catch (e: Exception) {
      AppUtils.getErrorMessage(e)?.let { presenter.view?.showToast(it) }
    }
  }
}
