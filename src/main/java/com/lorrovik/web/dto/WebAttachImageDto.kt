/*
 * Pairs an attached image's numeric id with the URL it can be fetched from.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebAttachImageDto(
    val id: Long,
    val url: String
)
