package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.WordLookup
import com.lorrovik.openai_sdk.ChatResult
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import com.lorrovik.openai_sdk.OnErrorCause

suspend fun NoteReviewPresenter.WordLookupTask(wordLookup: WordLookup) {
    // Loading is set before collecting; catch follows flowOn, so failures in the IO-side lookup
    // become an error state instead of reaching the caller.
    viewModel.messages.status.value = ChatResult.Loading
    AiPromptHelper().lookupWord(wordLookup.queryText, wordLookup.queryContext, wordLookup.bookTitle)
        .flowOn(Dispatchers.IO)
        .catch { e ->
            viewModel.messages.status.value = OnErrorCause(
                Exception(e.message ?: "未知错误")
            )
        }
        .collect{ chunk ->
            viewModel.messages.status.value = chunk
        }
}

class WordLookupTask(
  private val presenter: RelevantPresenter,
  private val wordLookup: WordLookup
) {

  suspend fun run() {
    // Snapshot state lets Loading be set from any thread.
    presenter.viewModel.pageData.status.value = ChatResult.Loading
    // Upstream failures become an error state with a fixed fallback message when null; exceptions
    // thrown while collecting are not caught.
    AiPromptHelper()
      .lookupWord(wordLookup.queryText, wordLookup.queryContext, wordLookup.bookTitle)
      .flowOn(Dispatchers.IO)
      .catch { e ->
        presenter.viewModel.pageData.status.value = OnErrorCause(Exception(e.message ?: "未知错误"))
      }
      .collect { presenter.viewModel.pageData.status.value = it }
  }

}
