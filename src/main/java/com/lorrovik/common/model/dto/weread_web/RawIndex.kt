/*
 * Pairs a book id and role with integer type and index values.
 */
package com.lorrovik.common.model.dto.weread_web

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class RawIndex(
    val bookId: String,
    val type: Int,
    val idx: Int,
    val role: String
)
