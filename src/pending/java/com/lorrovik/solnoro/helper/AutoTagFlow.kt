/*
 * Turns a stream of AI responses into UI results, emitting exactly one result for each upstream
 * item as it arrives. Streamed text builds up in llmService's shared buffer, which is not cleared
 * here.
 */
package com.lorrovik.solnoro.helper

import com.lorrovik.openai_sdk.AiResponse
import com.lorrovik.openai_sdk.AiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoTagFlow(
    val upstream: Flow<AiResponse>,
    val llmService: LLMService
) : Flow<AiResult> {

    override suspend fun collect(collector: FlowCollector<AiResult>) {
        upstream.collect {
            collector.emit(
                when (it) {
                    is AiResponse.Skipped -> AiResult.Unavailable
                    is AiResponse.Partial -> AiResult.Text(llmService.buffer.toString())
                    is AiResponse.Chunk -> {
                        // Only the first choice's delta is appended, so choices must be non-empty
                        // or this throws.
                        llmService.buffer.append(it.choices[0].delta.content)
                        AiResult.Text(llmService.buffer.toString())
                    }

                    is AiResponse.Done -> {
                        // An empty or whitespace-only buffer gives a fixed fallback message
                        // instead of blank text.
                        val content = if (llmService.buffer.isBlank()) {
                            "AI 暂时无法响应，请检查配置"
                        } else {
                            llmService.buffer.toString()
                        }
                        AiResult.Completed(content)
                    }

                    is AiResponse.Crash -> AiResult.Failure(Exception(it.error.message ?: "未知错误"))
                    is AiResponse.HttpError -> {
                        // Codes 401 and 403 get their own messages; any other code, such as 500,
                        // gets the generic one.
                        val msg = when (it.code) {
                            401 -> "AI 暂时无法工作，可能是密钥配置有误"
                            403 -> "AI 账户可能欠费或受限，请检查余额"
                            else -> "AI 服务连接失败，请检查配置"
                        }
                        AiResult.ErrorMessage(msg)
                    }
                }
            )
        }
    }
}
