package com.lorrovik.web.repository

/** 目录标题与层级。 */
data class CatalogChapterLine(
    val title: String,
    val depth: Int,
)
