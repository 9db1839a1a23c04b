package com.lorrovik.openai_sdk

/** The SDK's event that a streamed chat completion has ended. */
object OnStreamEnd : OpenAiSdkBase()

/** The chat's stream has ended; the text shown so far is the whole reply. */
object OnStreamFinished : ChatResult()

/** The chat's reply, complete, as one string. */
data class OnContentCompleted(val content: String) : ChatResult()

/** The chat failed; [exception] carries the message shown to the user. */
data class OnException(val exception: Exception) : ChatResult()
