/*
 * Holds the ids and mode codes that a book edit session starts with, and is saved inside each edit
 * draft.
 */
package com.lorrovik.solnoro.helper.book.edit

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class BookEditLaunchArgs(
    val categoryContentId: Long = 0L,
    val bookId: Long = 0L,
    val behavior: Int = 1,
    val operation: Int = 1,
    val bookType: Int = 1,
    val targetId: Long = 0L,
)
