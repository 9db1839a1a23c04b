/*
 * Bundles a book's chapters and notes; chapterIds maps chapters to IDs in order.
 */
package com.lorrovik.data.repository

data class CatalogClearPreview(
  val bookId: Long,
  val chapters: List<CatalogChapter>,
  val notes: List<NoteMoveRestoreItem>
) {
  val chapterIds: List<Long>
    get() = chapters.map(CatalogChapter::chapterId)
}
