/*
 * ChatResult variant carrying one content string, with its own toString format.
 */
package com.lorrovik.openai_sdk

data class OnStreamContent(val content: String) : ChatResult() {
    override fun toString(): String = "OnStream(content=$content)"
}
