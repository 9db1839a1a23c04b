/*
 * Moves every note in ids to the book identified by targetBookId.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NoteBatchMoveBookRequest(
    val ids: List<Long>,
    val targetBookId: Long,
)
