/*
 * Event carrying the first parsed stream chunk of a createChatCompletion call.
 */
package com.lorrovik.openai_sdk

import com.lorrovik.openai_sdk.model.response.CompletionStream

data class OnStreamPre(
    val completionStream: CompletionStream
) : OpenAiSdkBase()
