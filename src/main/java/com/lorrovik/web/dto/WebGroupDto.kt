/*
 * Full group record for the web side: order, pin state, book count, creation time, and its books
 * as WebBookDto entries.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebGroupDto(
    val id: Long,
    val name: String,
    val order: Int,
    val isPinned: Boolean,
    val pinOrder: Int,
    val bookCount: Int,
    val createdTime: Long,
    val books: List<WebBookDto>,
)
