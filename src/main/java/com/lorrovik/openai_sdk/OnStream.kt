/*
 * Event carrying each parsed stream chunk after the first in createChatCompletion.
 */
package com.lorrovik.openai_sdk

import com.lorrovik.openai_sdk.model.response.CompletionStream

data class OnStream(
    val completionStream: CompletionStream
) : OpenAiSdkBase()
