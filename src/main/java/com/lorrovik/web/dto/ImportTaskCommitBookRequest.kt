/*
 * Picks notes by index from one imported book, with an optional target book id and a flag to clear
 * the target.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ImportTaskCommitBookRequest(
    val index: Int,
    val noteIndexes: List<Int>,
    val targetBookId: Long? = null,
    val clearTargetBook: Boolean = false
)
