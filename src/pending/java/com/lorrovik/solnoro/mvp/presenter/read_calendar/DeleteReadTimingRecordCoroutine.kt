/*
 * Deletes a reading-time record through dailyReadingViewModel and, after it completes, tells the
 * view.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import util.UuidUtils
import kotlinx.coroutines.rx2.await

/**
 * 删除阅读时长记录
 */
suspend fun DailyReadingBookPresenter.deleteReadTimingRecordCoroutine(readTimingRecordId: Long) {
    try {
        dailyReadingViewModel.deleteReadTimingRecord(readTimingRecordId).await()
        view?.onReadTimingRecordDeleted()
    } catch (e: Exception) {
        val view = this.view
        e.printStackTrace()
        // Errors are always printed, but shown only when a message can be derived.
        UuidUtils.getErrorMessage(e)?.let { view?.showError(it) }
    }
}
