/*
 * Wraps one preview image's url as a plain, unchecked string.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebSearchPreviewImageDto(
    val url: String,
)
