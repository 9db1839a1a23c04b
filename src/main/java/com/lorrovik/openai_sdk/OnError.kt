/*
 * Event wrapping an exception; createChatCompletion emits it for HTTP or network failures.
 */
package com.lorrovik.openai_sdk

data class OnError(
    val exception: Exception
) : OpenAiSdkBase()
