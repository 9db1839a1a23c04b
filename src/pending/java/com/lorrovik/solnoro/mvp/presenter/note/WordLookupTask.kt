package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.WordLookup
import com.lorrovik.openai_sdk.ChatResult as OpenAiSdkState
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import com.lorrovik.openai_sdk.OnErrorCause
import kotlinx.coroutines.flow.FlowCollector

suspend fun NoteReviewPresenter.WordLookupTask(wordLookup: WordLookup) {
    // Loading is set before collecting; catch follows flowOn, so failures in the IO-side lookup
    // become an error state instead of reaching the caller.
    viewModel.messages.status.value = OpenAiSdkState.Loading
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
    // postValue lets START be set from any thread.
    presenter.viewModel.pageData.status.value = OpenAiSdkState.Loading
    // Upstream failures become an error state with a fixed fallback message when null; exceptions
    // thrown by presenter.collector are not caught.
    AiPromptHelper()
      .lookupWord(wordLookup.queryText, wordLookup.queryContext, wordLookup.bookTitle)
      .flowOn(Dispatchers.IO)
      .catch { e ->
        presenter.viewModel.pageData.status.value = OnErrorCause(Exception(e.message ?: "未知错误"))
      }
      .collect(presenter.collector)
  }

}

/** The relevant page's collector of the lookup's text: each value becomes the page's lookup state (pageData). */
private val RelevantPresenter.collector: FlowCollector<String>
  get() = FlowCollector { text -> viewModel.pageData.status.value = text }
