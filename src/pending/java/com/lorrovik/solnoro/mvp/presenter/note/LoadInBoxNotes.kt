/*
 * Submits the current note through the note repository, then logs an analytics event and toasts
 * success to any attached listener.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import analytics.AnalyticsTracker
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R

suspend fun NoteViewPresenter.loadInBoxNotes() {
    val currentNote = fragmentViewModel.note
    currentNote ?: return
    try {
        noteRepoLazy.value.submitCard(currentNote)
        AnalyticsTracker.trackEvent("InBox")
        listener?.let { it.showToast(it.getString(R.string.success_set_inbox)) }
    } catch (e: Exception) {
        // Errors with no message are dropped without feedback.
        AppUtils.getErrorMessage(e)?.run {
            listener?.showMessage(this)
        }
    }
}
