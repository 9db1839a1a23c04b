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
import com.lorrovik.openai_sdk.Start
import com.lorrovik.solnoro.helper.AutoTagResult

// Members of WordLookupCollector that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object WordLookupCollectorUnused {
            1 -> handleState(value as OpenAiSdkBase)
            else -> presenter.fragmentViewModel.stateEvents.post(value as OpenAiSdkBase)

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
