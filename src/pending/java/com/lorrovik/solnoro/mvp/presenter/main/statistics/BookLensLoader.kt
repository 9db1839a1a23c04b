/*
 * Runs one AI prompt for a note and reports its progress to an AiViewModel. It first sets Loading,
 * then sets each streamed response as the new state. Any upstream failure becomes an error state
 * instead.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import app.ai.AiViewModel
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Loading
import com.lorrovik.openai_sdk.OnErrorCause
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * 处理书脸加载的类
 */
class BookLensLoader(
  private val bookLensSheetState: AiViewModel,
  private val note: Note
) {
  suspend operator fun invoke() {
    bookLensSheetState.setState(Loading)
    val aiHelper = AiPromptHelper()
    // The prompt is built from both the note and its book. flowOn moves only the upstream work to
    // IO, while collection stays on the caller's context. catch handles upstream errors only.
    aiHelper.buildFlowSource(note, note.belongBook)
      .flowOn(Dispatchers.IO)
      .catch { ErrorHandler(bookLensSheetState).invoke(it) }
      .collect { response ->
        bookLensSheetState.setState(response)
      }
  }

  private class ErrorHandler(
    private val bookLensSheetState: AiViewModel,
  ) {
    suspend operator fun invoke(e: Throwable) {
      // A null message falls back to a fixed text, and the original exception's type and stack
      // trace are not kept.
      bookLensSheetState.setState(OnErrorCause(Exception(e.message ?: "未知错误")))
    }
  }

}
