/*
 * Saves the given tags for the current note, then passes the same list to the listener's
 * updateTags.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.AppUtils
import kotlinx.coroutines.rx2.await

suspend fun NoteViewPresenter.loadTaggedNotes(tagList: List<Tag>) {
    try {
        val currentNote = fragmentViewModel.note
        currentNote ?: return
        // Any Rx error rethrows here, so updateTags is skipped.
        tagRepoLazy.value.saveNoteTags(currentNote, tagList).await()
        listener?.updateTags(tagList)
    } catch (e: Exception) {
        AppUtils.getErrorMessage(e)?.run {
            listener?.showMessage(this)
        }
    }
}
