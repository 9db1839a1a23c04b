/*
 * Marks the lookup as loading, then streams a word lookup for the query text, its context and the
 * book title through AiPromptHelper. Each emitted value is written into the view model's
 * lookupState as it arrives. A failure in the stream ends as an OnErrorCause in the same state.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.openai_sdk.OnErrorCause
import com.lorrovik.openai_sdk.ChatResult.Loading as OnLoading
import com.lorrovik.solnoro.helper.AiPromptHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.ai.WordLookup

class WordLookupSaveAction constructor(private val presenter: NoteEditPresenter, private val wordLookup: WordLookup) {

    /**
     * Declared as a CoroutineScope extension, so callers outside a scope go through perform.
     */
    suspend operator fun CoroutineScope.invoke() {
        presenter.viewModel.lookupState.value = OnLoading
        val aiPromptHelper = AiPromptHelper()
        val flowCollector: Flow<String> = aiPromptHelper.lookupWord(
            wordLookup.queryText,
            wordLookup.queryContext,
            wordLookup.bookTitle
        )
        // flowOn moves only the upstream lookup onto IO; collect runs in the caller's context.
        // catch handles upstream failures only and substitutes fixed text when the message is
        // null.
        flowCollector.flowOn(Dispatchers.IO)
            .catch { e ->
                presenter.viewModel.lookupState.value = OnErrorCause(Exception(e.message ?: "未知错误"))
            }.collect { result ->
                presenter.viewModel.lookupState.value = result
            }
    }

    /** Runs the lookup in a scope of its own, as the presenter starts it. */
    suspend fun perform() = kotlinx.coroutines.coroutineScope { invoke() }
}
