/*
 * Creates a Writeathon card from a note through dialogLazy's value, then tracks the event and
 * confirms with a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import analytics.AnalyticsTracker
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.common.utils.extensions.showToast
import app.network2.StringResources

/**
 * 将笔记同步到 Writeathon
 */
private suspend fun TagNotePresenter.writeathonSyncContinuation(note: Note) {
    try {
        dialogLazy.value.createCard(note)
        // Reached only when createCard does not throw, so failures go straight to the error
        // message.
        AnalyticsTracker.trackEvent("Writeathon")
        activity.showToast(StringResources.getString(2131889175))
    } catch (e: Exception) {
        activity.showMessage(e.message.errorMessage())
    }
}
