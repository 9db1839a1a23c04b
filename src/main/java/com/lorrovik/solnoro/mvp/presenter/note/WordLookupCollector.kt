/*
 * Collects a stream of AI chat results and sends each one to one of two view-model states, picked
 * once by the index given at construction. On the AI panel path, each result type becomes its own
 * UI state, and completed content is read as JSON tag suggestions.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import app.ai.ApiKeyInvalidState
import app.ai.ErrorState
import app.ai.LoadingState
import app.ai.TagSuggestion
import app.ai.TagsSuccessState
import com.google.gson.Gson
import com.lorrovik.openai_sdk.OnApiKeyMessage
import com.lorrovik.openai_sdk.OnCompleted
import com.lorrovik.openai_sdk.OnErrorCause
import com.lorrovik.openai_sdk.OnStreamContent
import com.lorrovik.openai_sdk.OpenAiSdkBase
import com.lorrovik.openai_sdk.ChatResult
import com.lorrovik.solnoro.helper.AutoTagResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each value by stateIndex. Index 1 casts each value to ChatResult, so any other type throws
 * ClassCastException there.
 */
class WordLookupCollector(
    @JvmField val presenter: NoteViewPresenter,
    @JvmField val stateIndex: Int
) : FlowCollector<Any> {
    // stateIndex 决定收到的状态交给哪一个接收方
    override suspend fun emit(value: Any) {
        // Index 0 and any index past 1 put the value in the page's lookup state; 1 maps it to the AI panel's uiState.
        when (stateIndex) {
            0 -> presenter.fragmentViewModel.importSettings.status.value = value
            1 -> handleState(value as ChatResult)
            else -> presenter.fragmentViewModel.importSettings.status.value = value
        }
    }

    private fun handleState(value: ChatResult) {
        val uiState = presenter.fragmentViewModel.aiViewModel.uiState
        // This is a statement, so a ChatResult type not listed here leaves uiState unchanged.
        when (value) {
            is ChatResult.Loading -> {
                uiState.value = LoadingState()
            }

            is OnStreamContent -> {
                uiState.value = LoadingState(value.content)
            }

            is OnCompleted -> {
                val result = try {
                    // Malformed JSON, or empty content that makes Gson return null and trips the
                    // !!, falls through to an empty result.
                    Gson().fromJson(value.content, AutoTagResult::class.java)!!
                } catch (e: Exception) {
                    AutoTagResult(emptyList())
                }
                // Only the first suggestion starts selected: with three tags, index 0 is selected
                // and 1 and 2 are not; with no tags, the success state carries an empty list.
                val tags = result.tags.mapIndexed { idx, item ->
                    TagSuggestion(item.name, item.isExisting, item.reason, isSelected = idx == 0)
                }
                uiState.value = TagsSuccessState(tags = tags)
            }

            is OnErrorCause -> {
                // A null exception message falls back to fixed placeholder text.
                uiState.value = ErrorState(message = value.exception.message ?: "未知错误")
            }

            is OnApiKeyMessage -> {
                uiState.value = ApiKeyInvalidState(message = value.message)
            }
        }
    }
}
