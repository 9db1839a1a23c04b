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
import com.lorrovik.openai_sdk.Start
import com.lorrovik.solnoro.helper.AutoTagResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each value by stateIndex. Every value is cast to OpenAiSdkBase, so any other type throws
 * ClassCastException.
 */
class WordLookupCollector(
    @JvmField val presenter: NoteViewPresenter,
    @JvmField val stateIndex: Int
) : FlowCollector<Any> {
    // stateIndex 决定收到的状态交给哪一个接收方
    override suspend fun emit(value: Any) {
        // Index 0 forwards to events, 1 maps to uiState, and any other index posts to stateEvents.
        when (stateIndex) {
            0 -> presenter.fragmentViewModel.events.send(value as OpenAiSdkBase)
            1 -> handleState(value as OpenAiSdkBase)
            else -> presenter.fragmentViewModel.stateEvents.post(value as OpenAiSdkBase)
        }
    }

    private fun handleState(value: OpenAiSdkBase) {
        val uiState = presenter.fragmentViewModel.uiState
        when (value) {
            is Start -> {
                uiState.currentState.value = LoadingState()
            }

            is OnStreamContent -> {
                uiState.currentState.value = LoadingState(value.content)
            }

            is OnCompleted -> {
                val result = try {
                    // A null result fails at !!. That and any other Exception give an empty tag
                    // list, not an error state.
                    Gson().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AutoTagResult::class.java, value.content)!!
                } catch (e: Exception) {
                    AutoTagResult(emptyList())
                }
                // Only the first tag is recommended. Three tags at indices 0, 1, 2 give true,
                // false, false.
                val tags = result.tags.mapIndexed { idx, item ->
                    TagSuggestion(item.name, item.reason, item.isExisting, isRecommended = idx == 0)
                }
                uiState.currentState.value = TagsSuccessState(tags = tags)
            }

            is OnErrorCause -> {
                // A cause with no message shows the fixed fallback text.
                uiState.currentState.value = ErrorState(message = value.cause.message ?: "未知错误")
            }

            is OnApiKeyMessage -> {
                uiState.currentState.value = ApiKeyInvalidState(message = value.message)
            }
        }
    }
}
