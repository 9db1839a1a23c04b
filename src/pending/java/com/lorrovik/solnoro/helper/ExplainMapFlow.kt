/*
 * Converts a stream of AI responses into UI results, where collecting ExplainMapFlow collects the
 * source through an ExplainMapCollector that maps each value to an AiResult and forwards it
 * downstream. Streamed text is accumulated in the shared service buffer, where deltas append and
 * later responses read it back.
 */
package com.lorrovik.solnoro.helper

import com.lorrovik.openai_sdk.AiResponse
import com.lorrovik.openai_sdk.AiResult

class ExplainMapFlow(
    private val source: kotlinx.coroutines.flow.Flow<Any?>,
    private val service: LLMService,
) : kotlinx.coroutines.flow.Flow<AiResult> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<AiResult>) {
        // Every collection builds a new collector, but all of them share the same service buffer.
        source.collect(ExplainMapCollector(collector, service))
    }
}

/**
 * Turns each streamed response into a result for the UI, accumulating the
 * streamed text in the service's buffer.
 */
class ExplainMapCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<AiResult>,
    private val service: LLMService,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-AiResponse value makes this cast throw ClassCastException, which ends
        // collection.
        val result = when (val response = value as AiResponse) {
            is AiResponse.Pending -> AiResult.Loading
            is AiResponse.Done -> AiResult.Text(service.buffer.toString())
            is AiResponse.Delta -> {
                // Appending makes each Text carry the whole text so far, so "Hel" then "lo" yields
                // "Hel" then "Hello".
                service.buffer.append(response.choices[0].delta.content)
                AiResult.Text(service.buffer.toString())
            }

            is AiResponse.Finish -> {
                val finalContent = service.buffer.toString()
                // A buffer that is empty or only whitespace gets a fixed message instead of a
                // blank completion.
                if (finalContent.isBlank()) {
                    AiResult.Complete("AI 暂时无法响应，请检查配置")
                } else {
                    AiResult.Complete(service.buffer.toString())
                }
            }

            is AiResponse.Error -> AiResult.Failure(Exception(response.exception.message ?: "未知错误"))
            is AiResponse.HttpError -> AiResult.Complete(
                when (response.code) {
                    // HTTP errors end the stream as a Complete message, not a Failure.
                    401 -> "AI 暂时无法工作，可能是密钥配置有误"

                    403 -> "AI 账户可能欠费或受限，请检查余额"

                    else -> "AI 服务连接失败，请检查配置"
                }
            )
        }
        // Each upstream value produces exactly one downstream result.
        collector.emit(result)
    }
}
