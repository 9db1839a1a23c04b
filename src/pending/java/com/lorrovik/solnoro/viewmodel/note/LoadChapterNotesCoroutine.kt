/*
 * Loads the book's chapter tree into the selected items, then records the last saved time for the
 * given chapter and marks the edit state as saving.
 */
package com.lorrovik.solnoro.viewmodel.note

internal class LoadChapterNotesCoroutine(private val viewModel: NoteEditViewModel, private val currSelectedChapterId: Long) {
    suspend operator fun invoke() {
        // If the query throws, selectedItems and the edit state stay unchanged.
        try {
            viewModel.stateHolder.selectedItems.value =
                viewModel.chapterRepository.value.queryChapterTree(viewModel.bookId)
            viewModel.editState.setLastSavedTime(currSelectedChapterId)
            viewModel.editState.setSaving(true)
        } catch (e: Exception) {
            // Failures while loading the chapter tree are ignored
        }
    }
}
