/*
 * Attaches tag names to the view model's current note, reusing existing tags by name and creating
 * missing ones as type 1. It merges the result with the note's stored tags, saves them, then
 * updates the UI. Any exception becomes a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.getErrorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import app.network2.StringResources
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.UiState

internal suspend fun NoteViewPresenter.noteWithChapterPinned(tags: List<String>) {
    try {
        // With no note loaded, nothing is fetched or saved.
        val note = fragmentViewModel.note ?: return
        val currentTags = tagRepository.getAllTags()
        val tempList = arrayListOf<Tag>()
        // Reuse existing tags by name, create the missing ones
        tags.forEach { targetTag ->
            val findTag = currentTags.find { it.name == targetTag }
            if (findTag != null) {
                tempList.add(findTag)
            } else {
                val createTag = Tag().apply {
                    name = targetTag
                    type = 1
                }
                // The id returned on insert is used to load the stored tag back into the list.
                val id = noteRepository.appendTag(createTag).awaitSingle()
                tempList.add(noteRepository.queryTagCountByBookId(id!!).awaitSingle()!!)
            }
        }
        val originTags = noteRepository.queryTagsByBookId(note.id).awaitSingle()
        // Keeps the first tag per id, so stored tags win over new ones; stored [1,2] plus [2,5]
        // gives [1,2,5].
        val mergedTags = (originTags.distinct() + tempList).distinctBy { it.id }
        noteRepository.saveNoteTags(note, mergedTags).await()
        fragmentViewModel.uiStateHolder.uiState.value = UiState.Loaded
        fragmentViewModel.uiStateHolder.showMessage(StringResources.getString(R.string.common_text_saved))
        (view as NoteViewFragment).updateTags(mergedTags)
    } catch (e: Exception) {
        // An exception with no message shows no toast.
        e.getErrorMessage()?.let {
            view?.showToast(it)
        }
    }
}
