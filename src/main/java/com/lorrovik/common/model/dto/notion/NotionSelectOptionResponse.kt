/*
 * Describes one select option by its id, name and color, where color defaults to "default".
 */
package com.lorrovik.common.model.dto.notion

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NotionSelectOptionResponse(
    val id: String = "",
    val name: String = "",
    val color: String = "default",
)
