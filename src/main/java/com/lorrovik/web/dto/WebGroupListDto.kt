/*
 * Same group fields as WebGroupDto without the books list; only bookCount reports how many books
 * it holds.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebGroupListDto(
    val id: Long,
    val name: String,
    val isPinned: Boolean,
    val pinOrder: Int,
    val order: Int,
    val bookCount: Int,
    val createdTime: Long,
)
