/*
 * Holds a book's id, name, cover, author and press as a small search-result record.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebSearchBookSimpleDto(
    val id: Int = 0,
    val name: String = "",
    val cover: String = "",
    val author: String = "",
    val press: String = ""
)
