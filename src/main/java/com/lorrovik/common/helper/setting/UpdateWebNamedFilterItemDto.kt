/*
 * Pairs a nullable id with a nullable name, both defaulting to null.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebNamedFilterItemDto(
    val id: Int? = null,
    val name: String? = null
)
