/*
 * Immutable data classes that Moshi maps from an embeddings JSON response: a list of Data entries,
 * plus the model name, object string and token Usage.
 */
package com.lorrovik.openai_sdk.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @description https://platform.openai.com/docs/api-reference/embeddings/object
 */
@JsonClass(generateAdapter = true)
data class Embedding(
	@Json(name = "data") val data: List<Data>,
	@Json(name = "model") val model: String,
	@Json(name = "object") val objectX: String,
	@Json(name = "usage") val usage: Usage
) {

	/**
	 * One vector of doubles with its index.
	 */
	@JsonClass(generateAdapter = true)
	data class Data(
		@Json(name = "embedding") val embedding: List<Double>,
		@Json(name = "index") val index: Int,
		@Json(name = "object") val objectX: String
	)

	/**
	 * Token counts reported for the request.
	 */
	@JsonClass(generateAdapter = true)
	data class Usage(
		@Json(name = "prompt_tokens") val promptTokens: Int,
		@Json(name = "total_tokens") val totalTokens: Int
	)

}
