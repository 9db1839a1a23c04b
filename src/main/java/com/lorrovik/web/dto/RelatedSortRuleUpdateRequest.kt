/*
 * Holds a sort field and direction, defaulting to create_time ascending.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class RelatedSortRuleUpdateRequest(
    val sortBy: String = "create_time",
    val sortOrder: String = "asc",
)
