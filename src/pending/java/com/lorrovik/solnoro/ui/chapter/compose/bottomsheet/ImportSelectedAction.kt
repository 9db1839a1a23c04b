/*
 * Imports the chapters whose keys are selected on the ViewModel's scope. It reports the outcome as
 * one-time events: refresh, dismiss and a count toast on success, or a toast with the error on
 * failure.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R
import kotlinx.coroutines.launch

class ImportSelectedAction(private val receiver: ChapterBottomSheetViewModel) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            if (state.value.isImporting) {
                return
            }
            val selectedKeys = state.value.selectedKeys
            val chapters: List<Chapter> = state.value.items
                .filter { selectedKeys.contains(it.key) }
                .map { it.remoteChapter }
            // Selected keys that match no item are dropped, so an empty list warns the user
            // instead of importing.
            if (chapters.isEmpty()) {
                events.send(ToastRes(R.string.chapter_sheet_select_at_least_one))
                return
            }
            viewModelScope.launch {
                val result = repository.importChapters(bookId, chapters)
                result.onSuccess {
                    events.send(RefreshRequested)
                    // Flash is requested only when one chapter was selected and exactly one was
                    // imported; two selected, or zero imported, gives false.
                    events.send(DismissWithFlash(chapters.size == 1 && it.importedCount == 1))
                    events.send(ToastRes(R.string.chapter_sheet_import_success, arrayOf(it.importedCount)))
                }.onFailure {
                    // A null or blank error message falls back to the generic failure text.
                    val message = it.message.orEmpty().ifBlank {
                        getString(R.string.chapter_sheet_import_failed)
                    }
                    events.send(ToastText(message))
                }
            }

        }
    }
}
