package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import kotlinx.coroutines.rx2.await

class ChapterNotesLoader(
    private val viewModel: NoteEditViewModel,
    private val chapter: Chapter,
) {
    suspend fun load() {
        try {
            // The chapter's notes are read only after observeNotes completes; any exception
            // becomes a shown message instead, and loading is cleared in either case.
            viewModel.chapterRepository.value.observeNotes(chapter).await()
            viewModel.state.isLoading.value = false
            viewModel.state.selectedItems.value = viewModel.chapterRepository.value.queryChapterNotes(viewModel.currentBookId)
        } catch (e: Exception) {
            viewModel.state.isLoading.value = false
            viewModel.message.show(errorMessage(e.message))
        }
    }
}
