package com.lorrovik.data.repository

/**
 * A chapter that clearing a book's catalog removes (CatalogClearPreview.chapters).
 */
data class CatalogChapter(
    @JvmField val chapterId: Long,
)
