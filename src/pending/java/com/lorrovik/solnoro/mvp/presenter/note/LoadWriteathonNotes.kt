/*
 * Creates a card from the current note through the note repository, then logs an analytics event
 * and toasts success to any attached listener.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import analytics.AnalyticsTracker
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R

suspend fun NoteViewPresenter.loadWriteathonNotes() {
    val currentNote = fragmentViewModel.note
    currentNote ?: return
    try {
        noteRepoLazy.value.createCard(currentNote)
        AnalyticsTracker.trackEvent("Writeathon")
        listener?.let { it.showToast(it.getString(R.string.success_set_writeathon)) }
    } catch (e: Exception) {
        // Messageless errors pass silently.
        AppUtils.getErrorMessage(e)?.run {
            listener?.showMessage(this)
        }
    }
}
