/*
 * Immutable record holding a tag's id, name, numeric type and order value.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebTagResultDto(
    val id: Long,
    val name: String,
    val type: Int,
    val order: Int)
