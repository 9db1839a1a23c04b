package com.lorrovik.data.repository

/**
 * Where a note stood before clearing the catalog moved it: its chapter (CatalogClearPreview.notes),
 * as ChapterMoveRestoreItem keeps a chapter's place.
 */
data class NoteMoveRestoreItem(
    @JvmField val noteId: Long,
    @JvmField val chapterId: Long,
)
