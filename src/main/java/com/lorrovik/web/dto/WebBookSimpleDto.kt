/*
 * Holds a book record whose coverView may be null and whose translator, pubDate and isDeleted
 * default to null.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebBookSimpleDto(
    val id: Long,
    val name: String,
    val coverView: WebBookCoverViewDto?,
    val author: String,
    val press: String,
    val translator: String? = null,
    val pubDate: String? = null,
    val isDeleted: Boolean? = null
)
