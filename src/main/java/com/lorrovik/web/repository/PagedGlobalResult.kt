package com.lorrovik.web.repository

import com.lorrovik.web.dto.WebGlobalNoteDto

/** One page of the global note search: the page's notes and the number of all matching notes. */
data class PagedGlobalResult(
    val items: List<WebGlobalNoteDto>,
    val total: Int,
)
