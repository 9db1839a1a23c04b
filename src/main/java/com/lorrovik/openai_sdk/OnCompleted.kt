/*
 * ChatResult variant that carries a single content string and nothing else.
 */
package com.lorrovik.openai_sdk

data class OnCompleted(val content: String) : ChatResult()
