/*
 * Turns each value from an OpenAI SDK flow into a UI state on a shared holder, so collecting the
 * flow drives the screen. Streaming and completion events set a loading state. An extended result
 * becomes a list of tag suggestions, and error or API-key events set their own states. Each emit
 * overwrites target.uiState.value, so the last event received decides what is shown.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import app.ai.ApiKeyInvalidState
import app.ai.BaseTheme
import app.ai.Empty
import app.ai.ErrorState
import app.ai.LoadingState
import app.ai.TagSuggestion
import app.ai.TagsSuccessState
import app.ai.UiStateHolder2
import com.google.gson.Gson
import com.lorrovik.openai_sdk.OnApiKeyMessage
import com.lorrovik.openai_sdk.OnCompleted
import com.lorrovik.openai_sdk.OnErrorCause
import com.lorrovik.openai_sdk.OnStreamContent
import com.lorrovik.openai_sdk.OpenAiSdkBase
import com.lorrovik.openai_sdk.OpenAiSdkExtBase
import com.lorrovik.solnoro.helper.AutoTagResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind picks the branch in emit: 0 takes the first branch, and any other value takes the second.
 */
class ChatResponseCollector(private val target: UiStateHolder2, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for any value that is not an OpenAiSdkBase,
                // and an OpenAiSdkBase that matches no branch leaves uiState untouched.
                when (val response = (value as OpenAiSdkBase)) {
                    is OnCompleted -> target.uiState.value = LoadingState()
                    is OnStreamContent -> target.uiState.value = LoadingState(response.content)
                    is OpenAiSdkExtBase -> {
                        val jsonText: String = response.content
                        // Any exception from the Gson call is caught and replaced by an empty tag
                        // list, which then shows as Empty rather than ErrorState.
                        val autoTagResult: AutoTagResult = try {
                            Gson().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AutoTagResult::class.java, jsonText)
                        } catch (e: Exception) {
                            AutoTagResult(tags = emptyList())
                        }
                        // Only the first tag is marked best: for tags [a, b, c], isBest is true,
                        // false, false.
                        val tagSuggestions: List<TagSuggestion> = autoTagResult.tags.mapIndexed { index, tag ->
                            TagSuggestion(
                                name = tag.name,
                                reason = tag.reason,
                                isExisting = tag.isExisting,
                                isBest = index == 0,
                            )
                        }
                        // An empty list maps to Empty, whether the response held no tags or the
                        // call failed.
                        val uiState2: BaseTheme = if (tagSuggestions.isEmpty()) Empty else TagsSuccessState(tagSuggestions)
                        target.uiState.value = uiState2
                    }
                    is OnErrorCause -> {
                        val cause = response.cause
                        // A cause without a message still yields an ErrorState, using the fixed
                        // fallback text.
                        target.uiState.value = ErrorState(cause.message ?: "未知错误")
                    }
                    is OnApiKeyMessage -> target.uiState.value = ApiKeyInvalidState(response.message)
                }
            }
            else -> {
                // Handles every kind other than 0, and any value that is not an OpenAiSdkBase
                // throws ClassCastException here too.
                when (val response = (value as OpenAiSdkBase)) {
                    is OnCompleted -> target.uiState.value = LoadingState()
                    is OnStreamContent -> target.uiState.value = LoadingState(response.content)
                    is OpenAiSdkExtBase -> {
                        val jsonText: String = response.content
                        val autoTagResult: AutoTagResult = try {
                            // As in the first branch, a failing call falls back to no tags and so
                            // to Empty.
                            Gson().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AutoTagResult::class.java, jsonText)
                        } catch (e: Exception) {
                            AutoTagResult(tags = emptyList())
                        }
                        // Here too, isBest marks only the tag at index 0.
                        val tagSuggestions: List<TagSuggestion> = autoTagResult.tags.mapIndexed { index, tag ->
                            TagSuggestion(
                                name = tag.name,
                                reason = tag.reason,
                                isExisting = tag.isExisting,
                                isBest = index == 0,
                            )
                        }
                        val uiState2: BaseTheme = if (tagSuggestions.isEmpty()) Empty else TagsSuccessState(tagSuggestions)
                        target.uiState.value = uiState2
                    }
                    is OnErrorCause -> {
                        val cause = response.cause
                        // Falls back to the fixed text when the cause has no message.
                        target.uiState.value = ErrorState(cause.message ?: "未知错误")
                    }
                    is OnApiKeyMessage -> target.uiState.value = ApiKeyInvalidState(response.message)
                }
            }
        }
    }
}
