/*
 * Event reporting a missing or refused API key, with an HTTP code and message.
 */
package com.lorrovik.openai_sdk

data class OnApiKeyInvalid(
    val httpCode: Int,
    val message: String
) : OpenAiSdkBase()
