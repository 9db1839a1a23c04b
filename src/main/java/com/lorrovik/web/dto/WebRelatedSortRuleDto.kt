/*
 * Holds a sort field name and a sort order as two plain strings.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebRelatedSortRuleDto(
    val sortBy: String,
    val sortOrder: String
)
