/*
 * Describes the JSON body of an edits response as Moshi-bound data classes: a top-level object
 * holding a creation value, a list of text choices and token usage counts.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Edits(
    @Json(name = "object")
    val `object`: String,
    @Json(name = "created")
    val created: Int,
    @Json(name = "choices")
    val choices: List<Choice>,
    @Json(name = "usage")
    val usage: Usage,
) {
    @JsonClass(generateAdapter = true)
    data class Choice(
        @Json(name = "index")
        val index: Int,
        @Json(name = "text")
        val text: String,
    )

    /**
     * Each count maps from a snake_case JSON key to a camelCase property.
     */
    @JsonClass(generateAdapter = true)
    data class Usage(
        @Json(name = "completion_tokens")
        val completionTokens: Int,
        @Json(name = "prompt_tokens")
        val promptTokens: Int,
        @Json(name = "total_tokens")
        val totalTokens: Int,
    )
}
