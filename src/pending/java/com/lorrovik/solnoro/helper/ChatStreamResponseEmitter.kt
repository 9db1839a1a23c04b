/*
 * Turns each SDK event into one ChatResult for the downstream collector. The streamed text is kept
 * in the helper's contentBuffer, so later events see earlier chunks and the completion check sees
 * the full answer.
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

class ChatStreamResponseEmitter(
    private val downstream: FlowCollector<ChatResult>,
    private val buffer: AiPromptHelper
) : FlowCollector<OpenAiSdkBase> {
    override suspend fun emit(value: OpenAiSdkBase) {
        val acc = buffer.contentBuffer

        val emitValue = when (value) {
            is OnStreamEnd -> OnStreamFinished
            is OnStreamPre -> OnStreamContent(acc.toString())
            is OnStream -> {
                // The chunk is appended before the result is built, so every OnStreamContent holds
                // the text so far rather than just the new delta; choices[0] requires a non-empty
                // choice list.
                acc.append(value.completionStream.choices[0].delta.content)
                OnStreamContent(acc.toString())
            }

            is OnCompleted -> {
                // isBlank treats an empty or whitespace-only buffer as no answer and reports an
                // error instead of completing.
                if (acc.isBlank()) OnError("AI 暂时无法响应，请检查配置") else OnContentCompleted(acc.toString())
            }

            is OnErrorCause -> OnException(Exception(value.throwable.message ?: "未知错误"))


            is OnApiKeyMessage -> OnError(
                when (value.code) {
                    401 -> "AI 暂时无法工作，可能是密钥配置有误"
                    403 -> "AI 账户可能欠费或受限，请检查余额"
                    else -> "AI 服务连接失败，请检查配置"
                }
            )
        }
        // Every branch yields a value, so each incoming event leads to exactly one downstream
        // emission, which may suspend.
        downstream.emit(emitValue)
    }
}
