/*
 * Asks AiPromptHelper to generate tags for one note and sends the emitted results to
 * WordLookupCollector. Loading and error states are published through the fragment view model's
 * stateHolder. The call first sets LoadingState, then gathers every existing tag name from the
 * presenter's repository. It passes those names along with the note's trimmed plain text, book
 * name, author and chapter path title before collecting the flow.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.ErrorState
import app.ai.LoadingState
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class NoteShareCoroutine(private val presenter: NoteViewPresenter, private val note: Note) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Loading is shown before the repository and AI calls, so a failure in any later step
            // replaces it with ErrorState. When an error has no message, a fixed fallback text is
            // shown.
            presenter.fragmentViewModel.stateHolder.state.value = LoadingState()
            val tagRepository = presenter.noteRepository()
            val existingTags = tagRepository.getAllTags().map { it.name }
            val client = AiPromptHelper()
            client.generateTags(
                content = getTrimmedPlainText(App.context, note.content),
                bookName = note.belongBook.name,
                bookAuthor = note.belongBook.author,
                chapterTitle = note.chapter.displayPathTitle(),
                existingTags = existingTags,
            ).catch { error -> presenter.fragmentViewModel.stateHolder.state.value = ErrorState(error.message ?: "未知错误") }
                .collect(WordLookupCollector(presenter, 1))
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation of the coroutine proceed normally. Without this branch,
            // the generic Exception catch below would swallow it and show it as ErrorState.
            throw e
        } catch (e: Exception) {
            presenter.fragmentViewModel.stateHolder.state.value = ErrorState(e.message ?: "未知错误")
        }
    }
}
