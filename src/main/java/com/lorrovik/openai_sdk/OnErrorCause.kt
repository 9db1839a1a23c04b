/*
 * ChatResult variant wrapping an exception, with a custom toString that prints it.
 */
package com.lorrovik.openai_sdk

data class OnErrorCause(val exception: Exception) : ChatResult() {
    override fun toString(): String = "OnError(exception=$exception)"
}
