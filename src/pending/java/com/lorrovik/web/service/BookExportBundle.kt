package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Book

/**
 * One book with its review excerpts, relevant excerpts and chapter tree, for export.
 */
data class BookExportBundle(
    val book: Book,
    val reviewList: List<BookReviewExcerpt>,
    val relevantList: List<BookRelevantExcerpt>,
    val chapterTree: List<WebReadPositionGroup>
)
