/*
 * Holds the parameters of an edit request for JSON serialization; model and instruction are
 * required, while the other four fields default to null.
 */
package com.lorrovik.openai_sdk.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditRequest(
    @Json(name = "model") val model: String,
    @Json(name = "instruction") val instruction: String,
    @Json(name = "input") val input: String? = null,
    @Json(name = "n") val n: Int? = null,
    @Json(name = "temperature") val temperature: Double? = null,
    @Json(name = "top_p") val topP: Double? = null,
)
