/*
 * Keeps only the plain text of a rich-text entry, read from the JSON key plain_text.
 */
package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * plainText defaults to an empty string, not null.
 */
@GsonContract
data class NotionRichTextResponse(
    @field:JsonFieldName("plain_text")
    val plainText: String = "",
)
