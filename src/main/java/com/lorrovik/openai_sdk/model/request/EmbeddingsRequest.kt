package com.lorrovik.openai_sdk.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Embeddings 请求参数。
 */
@JsonClass(generateAdapter = true)
data class EmbeddingsRequest(
    @Json(name = "model") val model: String,
    @Json(name = "input") val input: String,
    @Json(name = "user") val user: String? = null,
)
