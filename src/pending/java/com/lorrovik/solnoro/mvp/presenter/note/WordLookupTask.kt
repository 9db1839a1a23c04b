package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.WordLookup
import com.lorrovik.openai_sdk.OpenAiSdkState
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import com.lorrovik.openai_sdk.OnErrorCause

suspend fun NoteReviewPresenter.WordLookupTask(wordLookup: WordLookup) {
    // Loading is set before collecting; catch follows flowOn, so failures in the IO-side lookup
    // become an error state instead of reaching the caller.
    viewModel.uiState.value = OpenAiSdkState.Loading
    AiPromptHelper().lookupWord(wordLookup.word, wordLookup.context, wordLookup.language)
        .flowOn(Dispatchers.IO)
        .catch { e ->
            viewModel.uiState.value = OpenAiSdkState.OnErrorCause(
                Exception(e.message ?: "未知错误")
            )
        }
        .collect{ chunk ->
            viewModel.uiState.value = chunk
        }
}

class WordLookupTask(
  private val presenter: RelevantPresenter,
  private val wordLookup: WordLookup
) {

  suspend fun run() {
    // postValue lets START be set from any thread.
    presenter.viewModel.state.postValue(OpenAiSdkState.START)
    // Upstream failures become an error state with a fixed fallback message when null; exceptions
    // thrown by presenter.collector are not caught.
    AiPromptHelper()
      .lookupWord(wordLookup.word, wordLookup.sentence, wordLookup.bookName)
      .flowOn(Dispatchers.IO)
      .catch { e ->
        presenter.viewModel.state.postValue(OnErrorCause(Exception(e.message ?: "未知错误")))
      }
      .collect(presenter.collector)
  }

}
