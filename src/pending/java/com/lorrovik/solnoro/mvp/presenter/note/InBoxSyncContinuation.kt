/*
 * Submits a note to InBox through dialogLazy's value, then records an analytics event and shows a
 * success toast.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import analytics.AnalyticsTracker
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.common.utils.extensions.showToast
import app.network2.StringResources

/**
 * 将笔记同步到 InBox
 */
private suspend fun TagNotePresenter.inBoxSyncContinuation(note: Note) {
    try {
        dialogLazy.value.submitCard(note)
        // Reached only if submitCard returns without throwing, so failed submissions are never
        // tracked.
        AnalyticsTracker.trackEvent("InBox")
        activity.showToast(StringResources.getString(2131889174))
    } catch (e: Exception) {
        activity.showMessage(e.message.errorMessage())
    }
}
