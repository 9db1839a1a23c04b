/*
 * Lists the options of a select configuration, defaulting to an empty list rather than null.
 */
package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NotionSelectConfigurationResponse(
    val options: List<NotionSelectOptionResponse> = emptyList(),
)
