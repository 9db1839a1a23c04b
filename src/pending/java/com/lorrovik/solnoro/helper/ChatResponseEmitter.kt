/*
 * Maps raw SDK events to chat results for a downstream collector and keeps the streamed text in
 * the contentBuffer of the AiPromptHelper it is given. Each emit call maps one event and forwards
 * exactly one result, so the buffer carries state from one call to the next.
 */
package com.lorrovik.solnoro.helper

import com.lorrovik.openai_sdk.ChatResult
import com.lorrovik.openai_sdk.OnApiKeyMessage
import com.lorrovik.openai_sdk.OnCompleted
import com.lorrovik.openai_sdk.OnContentCompleted
import com.lorrovik.openai_sdk.OnError
import com.lorrovik.openai_sdk.OnErrorCause
import com.lorrovik.openai_sdk.OnException
import com.lorrovik.openai_sdk.OnStream
import com.lorrovik.openai_sdk.OnStreamContent
import com.lorrovik.openai_sdk.OnStreamEnd
import com.lorrovik.openai_sdk.OnStreamFinished
import com.lorrovik.openai_sdk.OnStreamPre
import com.lorrovik.openai_sdk.OpenAiSdkBase
import kotlinx.coroutines.flow.FlowCollector

class ChatResponseEmitter(
    private val downstream: FlowCollector<ChatResult>,
    private val buffer: AiPromptHelper
) : FlowCollector<OpenAiSdkBase> {
    override suspend fun emit(value: OpenAiSdkBase) {
        val acc = buffer.contentBuffer

        val emitValue = when (value) {
            is OnStreamEnd -> OnStreamFinished
            is OnStreamPre -> OnStreamContent(acc.toString())
            is OnStream -> {
                // Only the first choice is read, so each chunk must carry at least one; deltas
                // "He" then "llo" emit "He" then "Hello", the whole text so far.
                acc.append(value.completionStream.choices[0].delta.content)
                OnStreamContent(acc.toString())
            }

            is OnCompleted -> {
                // An empty or whitespace-only buffer at completion becomes an error message
                // instead of empty content.
                if (acc.isBlank()) OnError("AI 暂时无法响应，请检查配置") else OnContentCompleted(acc.toString())
            }

            is OnErrorCause -> OnException(Exception(value.throwable.message ?: "未知错误"))


            is OnApiKeyMessage -> OnError(
                when (value.code) {
                    // Only 401 and 403 get their own messages, and every other code shares the
                    // generic one.
                    401 -> "AI 暂时无法工作，可能是密钥配置有误"
                    403 -> "AI 账户可能欠费或受限，请检查余额"
                    else -> "AI 服务连接失败，请检查配置"
                }
            )
        }
        downstream.emit(emitValue)
    }
}
