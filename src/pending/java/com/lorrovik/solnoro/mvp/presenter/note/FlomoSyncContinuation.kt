/*
 * Sends a note to Flomo through dialogLazy's value and reports the outcome to the user as a toast,
 * turning any thrown exception into an error message instead.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import analytics.AnalyticsTracker
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.common.utils.extensions.showToast
import app.network2.StringResources

/**
 * 将笔记同步到 Flomo，失败时显示返回的消息
 */
private suspend fun TagNotePresenter.flomoSyncContinuation(note: Note) {
    try {
        val flomoRecord = dialogLazy.value.createCardRemote(note)
        if (flomoRecord.isRecordSuccess) {
            activity.showToast(StringResources.getString(2131889173))
        } else {
            activity.showToast(flomoRecord.message)
        }
        // The event is tracked for both success and failure records, but skipped when an exception
        // is thrown.
        AnalyticsTracker.trackEvent("Flomo")
    } catch (e: Exception) {
        activity.showMessage(e.message.errorMessage())
    }
}
