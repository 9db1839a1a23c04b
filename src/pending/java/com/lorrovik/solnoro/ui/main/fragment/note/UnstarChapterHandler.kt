/*
 * Handles an unstar request as a function value by rejecting invalid ids with a message and
 * otherwise starting ChapterChangeCoroutine.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.note.ChapterChangeCoroutine
import com.lorrovik.solnoro.viewmodel.note.StarredChaptersViewModel
import kotlinx.coroutines.launch
import app.network2.StringResources

class UnstarChapterHandler(
    private val receiver: StarredChaptersViewModel
) : (Chapter) -> Unit {
    override fun invoke(chapter: Chapter) {
        // Ids of zero or below, such as 0 or -1, only show the message and launch nothing.
        if (chapter.id <= 0L) {
            receiver.uiState.showMessage(StringResources.getString(2131887354))
            return
        }
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        receiver.viewModelScope.launch {
            ChapterChangeCoroutine.run(
                viewModel = receiver,
                chapter = chapter
            )
        }
    }
}
