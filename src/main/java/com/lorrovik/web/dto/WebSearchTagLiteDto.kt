package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Carries a tag as just its numeric id and name.
 */
@GsonContract
data class WebSearchTagLiteDto(
    val id: Long,
    val name: String,
)
