package com.lorrovik.openai_sdk

/**
 * A state of an AI chat as the screens show it: waiting for the reply, streamed or completed
 * text, or a failure. It is the chat state that the AI sheets take (OpenAiSdkExtBase, as ChatHapticFeedback reads it).
 */
abstract class ChatResult : OpenAiSdkExtBase() {

    /** The request is out and nothing has arrived yet. */
    object Loading : ChatResult()

    /** The chat failed; the exception carries the message shown to the user. */
    data class Error(val exception: Exception) : ChatResult()
}
