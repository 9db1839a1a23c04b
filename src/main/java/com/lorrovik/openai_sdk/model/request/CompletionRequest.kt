/*
 * Chat completion request body serialized by Moshi's generated adapter; only model and messages
 * are required, and stream and thinking are vars so they can be changed after construction.
 */
package com.lorrovik.openai_sdk.model.request

import com.squareup.moshi.JsonClass

/**
 * 描述:ChatGPT 文本补全请求参数
 */
@JsonClass(generateAdapter = true)
data class CompletionRequest(
    val model:String,
    val messages:List<Message>,
    val temperature:Double? = null,
    val topP:Double? = null,
    val n:Int? = null,
    var stream:Boolean? = false,
    val stop:String? = null,
    val maxTokens:Int? = null,
    val presencePenalty:Double? = null,
    val frequencyPenalty:Double? = null,
    var thinking: Thinking? =null,
    val responseFormat: ResponseFormat? =null,
    val logitBias:Any? = null,
    val user:String? = null,
){

    /**
     * One chat turn, whose role defaults to "user" when omitted.
     */
    @JsonClass(generateAdapter = true)
    data class Message(
        val role:String = "user",
        val content:String
    )

    @JsonClass(generateAdapter = true)
    data class Thinking(
        val type:String
    )

    /**
     * Response format, which is "text" unless another type is given.
     */
    @JsonClass(generateAdapter = true)
    data class ResponseFormat(
        val type:String = "text"
    )
}
