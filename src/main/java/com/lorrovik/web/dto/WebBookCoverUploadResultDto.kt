/*
 * Returns the source URL of an uploaded book cover as a single-field payload.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebBookCoverUploadResultDto(
    val coverSourceUrl: String
)
