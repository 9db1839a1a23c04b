/*
 * One failed export entry: the book's id, name and reason.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class RemoteNoteExportFailedItemDto(
    val bookId: Long,
    val bookName: String,
    val reason: String,
)
