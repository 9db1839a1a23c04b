/*
 * Models one chunk of a streamed completion response, with one Choice per returned choice and each
 * Choice carrying a Delta of newly arrived content.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 用于支持流式传输
 */
@JsonClass(generateAdapter = true)
data class CompletionStream(
    val choices: List<Choice>,
    val created: Long,
    val id: String,
    val model: String,
    val `object`: String? = null
) {
    //已使用的Token数量
    var usage: Long? = null

    @JsonClass(generateAdapter = true)
    data class Choice(
        @Json(name = "finish_reason") val finishReason: String? = null,
        val index: Int,
        val delta: Delta
    ) {
        /**
         * Content defaults to an empty string when a chunk carries no text.
         */
        @JsonClass(generateAdapter = true)
        data class Delta(
            val content: String = ""
        )
    }
}
