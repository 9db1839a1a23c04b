/*
 * ChatResult variant carrying a message string, with its own toString format.
 */
package com.lorrovik.openai_sdk

data class OnApiKeyMessage(val message: String) : ChatResult() {
    override fun toString(): String = "OnApiKeyInvalid(message=$message)"
}
