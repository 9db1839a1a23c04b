/*
 * Saves a check-in reading record through a new CalendarRepository, then records analytics and
 * notifies the activity; any failure becomes a toast instead.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.data.repository.CalendarRepository

/**
 * 保存打卡阅读记录
 */
internal suspend fun NoteManagerPresenter.saveReadRecord(book: Book, readAmount: Int, checkInDateTime: Long) {
    try {
        CalendarRepository(App.instance).saveCheckIn(book, readAmount, checkInDateTime)
        // Tracking and the success callback run only after the save returns without throwing.
        AnalyticsTracker.trackCheckIn()
        (view as NoteManagerActivity?)?.onCheckInSuccess()
    } catch (e: Exception) {
        AppUtils.getErrorMessage(e)?.let { message ->
            view?.showToast(message)
        }
    }
}
