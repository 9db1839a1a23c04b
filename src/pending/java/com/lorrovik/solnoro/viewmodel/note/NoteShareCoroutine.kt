/*
 * Asks an AI prompt helper to suggest tags for one note and streams the reply into a shared UI
 * state holder. Invoking it sets a loading state, gathers existing tag names and the note's book
 * and chapter context, then collects the resulting flow, and any failure except cancellation
 * becomes an error state.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.displayPathTitle
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.solnoro.helper.AiPromptHelper
import com.lorrovik.solnoro.mvp.presenter.main.statistics.ChatResponseCollector
import app.ai.ErrorState
import app.ai.LoadingState
import app.ai.UiStateHolder2
import kotlinx.coroutines.flow.catch
import java.util.concurrent.CancellationException

private class NoteShareCoroutine(
  private val state: UiStateHolder2,
  private val viewModel: NoteViewModel3,
  private val note: Note
) {

  suspend operator fun invoke() {
    try {
      state.state.value = LoadingState()
      val tags = viewModel.noteRepository.getTags()
      val tagNameList = tags.map { it.name }
      val aiTools = AiPromptHelper()
      aiTools.generateTags(
        content = getTrimmedPlainText(App.context, note.content),
        bookName = note.belongBook.name,
        bookAuthor = note.belongBook.author,
        chapterName = note.chapter.displayPathTitle(),
        existingTagList = tagNameList
      ).catch {
        // Flow errors other than cancellation show their message, or a fixed fallback text when it
        // is null.
        if (it !is CancellationException) {
          state.state.value = ErrorState(it.message ?: "未知错误")
        }
      }
        .collect(
          ChatResponseCollector(state, 2)
        )
    } catch (e: Exception) {
      // Covers failures thrown outside the flow, such as from getTags.
      if (e !is CancellationException) {
        state.state.value = ErrorState(e.message ?: "未知错误")
      }
    }
  }

}
