/*
 * Sets a bottom-sheet state to loading, then sends the note's plain text, its book and chapter,
 * and the names of all existing tags to AiPromptHelper, and streams the reply into that state
 * through ChatResponseCollector; a failure turns the state into an ErrorState.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.ErrorState
import app.ai.LoadingState
import app.ai.UiStateHolder2
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.solnoro.helper.AiPromptHelper
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ChatResponseCollector
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch

internal class AutoTagLoader(
    private val autoTagBottomSheetState: UiStateHolder2,
    private val presenter: TagNotePresenter,
    private val note: Note,
) {
    suspend fun load() {
        try {
            autoTagBottomSheetState.state.value = LoadingState()
            // Existing tag names go into the prompt as the tags it may choose from.
            val tagNames = presenter.noteRepository.getTags().map { it.name }
            AiPromptHelper().generateTags(
                noteContent = getTrimmedPlainText(App.appContext, note.content),
                bookTitle = note.belongBook.name,
                bookAuthor = note.belongBook.author,
                chapterPath = note.chapter.displayPathTitle(),
                availableTags = tagNames,
            ).catch {
                // Flow errors are handled here and not rethrown, so they never reach the outer
                // catch.
                autoTagBottomSheetState.state.value = ErrorState(it.message ?: "未知错误")
            }.collect(
                ChatResponseCollector(autoTagBottomSheetState, 1)
            )
        } catch (c: CancellationException) {
            // Rethrown so that cancelling the coroutine is not shown as an error, since the
            // Exception catch below would otherwise take it.
            throw c
        } catch (t: Exception) {
            autoTagBottomSheetState.state.value = ErrorState(t.message ?: "未知错误")
        }
    }
}
