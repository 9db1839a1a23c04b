/*
 * Deletes a check-in record through the repository and then tells the view.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import util.UuidUtils

/**
 * 删除打卡记录
 */
suspend fun DailyReadingBookPresenter.deleteCheckInRecordCoroutine(checkInRecordId: Long) {
    try {
        checkInRecordRepository.deleteCheckInRecord(checkInRecordId)
        view?.onCheckInRecordDeleted()
    } catch (e: Exception) {
        val view = this.view
        e.printStackTrace()
        // Shows nothing when getErrorMessage returns null or no view is attached.
        UuidUtils.getErrorMessage(e)?.let { view?.showError(it) }
    }
}
