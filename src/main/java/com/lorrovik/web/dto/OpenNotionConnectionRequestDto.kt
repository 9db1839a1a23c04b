/*
 * Asks to open a Notion connection; mode defaults to "connect" when a Kotlin caller omits it.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class OpenNotionConnectionRequestDto(
    val mode: String = "connect",
)
