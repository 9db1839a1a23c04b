/*
 * Turns each SDK event into one OpenAiResult and forwards it to the downstream collector. Streamed
 * deltas are appended to the source's shared contentBuffer, so each stream result carries the
 * whole text received so far. The final message event reuses that same accumulated text.
 */
package com.lorrovik.solnoro.helper

import com.lorrovik.openai_sdk.OnApiKeyInvalid
import com.lorrovik.openai_sdk.OnApiKeyMessage
import com.lorrovik.openai_sdk.OnCompleted
import com.lorrovik.openai_sdk.OnError
import com.lorrovik.openai_sdk.OnErrorCause
import com.lorrovik.openai_sdk.OnErrorMessage
import com.lorrovik.openai_sdk.OnFinishedContent
import com.lorrovik.openai_sdk.OnStream
import com.lorrovik.openai_sdk.OnStreamContent
import com.lorrovik.openai_sdk.OnStreamPre
import com.lorrovik.openai_sdk.OpenAiResult
import com.lorrovik.openai_sdk.OpenAiSdkBase
import com.lorrovik.openai_sdk.OpenAiSdkExtBase
import kotlinx.coroutines.flow.FlowCollector

/**
 * AI 输出状态收集器：统一处理流式、错误、凭证异常与完成事件。
 */
internal class AiCompletionCollector(
    private val downstream: FlowCollector<OpenAiResult>,
    private val source: AiPromptHelper
) : FlowCollector<OpenAiSdkBase> {

    override suspend fun emit(value: OpenAiSdkBase) {
        val builder = source.contentBuffer
        val mapped: OpenAiResult = when (value) {
            is OnCompleted -> OpenAiSdkExtBase.COMPLETED
            is OnStream -> {
                // Reads only the first choice's delta. Because append returns the builder, a
                // buffer holding "He" plus a delta of "llo" emits "Hello".
                val content = value.completion.choices[0].delta.content
                OnStreamContent(builder.append(content).toString())
            }

            is OnStreamPre -> OnStreamContent(builder.toString())
            is OnError -> OnErrorCause(Exception(value.cause.message ?: "未知错误"))
            is OnApiKeyInvalid -> {
                // Maps the status code to a user-facing message: 401 and 403 get specific text,
                // and any other code gets the generic one.
                val message = when (value.code) {
                    401 -> "AI 暂时无法工作，可能是密钥配置有误"
                    403 -> "AI 账户可能欠费或受限，请检查余额"
                    else -> "AI 服务连接失败，请检查配置"
                }
                OnErrorMessage(message)
            }

            is OnApiKeyMessage -> {
                // A blank buffer means no usable text was streamed, so an error message is sent
                // instead of empty content.
                if (builder.isNotBlank()) OnFinishedContent(builder.toString()) else OnErrorMessage("AI 暂时无法响应，请检查配置")
            }
        }
        downstream.emit(mapped)
    }
}
