package com.lorrovik.web.repository

/**
 * 关联笔记的筛选条件
 * Related note filter options
 */
data class RelatedNoteFilter(
    val bookId: Long,
    val categoryId: Long,
    val keyword: String
)
