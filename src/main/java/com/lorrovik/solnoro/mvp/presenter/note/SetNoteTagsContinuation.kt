/*
 * Saves the given tags for the presenter's current note and then shows them in the fragment; any
 * failure is shown as a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Tag
import kotlinx.coroutines.rx2.await
import com.lorrovik.common.utils.AppUtils

internal suspend fun NoteViewPresenter.saveNoteTags(tags: List<Tag>) {
    try {
        // With no note loaded it returns quietly, and the fragment keeps its old tags.
        val note = fragmentViewModel.note ?: return
        noteRepository.saveNoteTags(note, tags).await()
        fragment.updateTags(tags)
    } catch (throwable: Exception) {
        val currentView = view
        throwable.printStackTrace()
        AppUtils.getErrorMessage(throwable)?.let { currentView?.showToast(it) }
    }
}
