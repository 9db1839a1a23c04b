package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto

/** 小组内书籍的分区。 */
data class GroupBookSection(
    val title: String,
    val books: List<WebBookDto>
)
