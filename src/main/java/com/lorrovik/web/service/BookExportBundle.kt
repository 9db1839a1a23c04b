package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Review

/**
 * One book with its reviews, relevant contents and chapters, for export (the types the given
 * exporters and BookPdfExportContentBuilder.build read).
 */
data class BookExportBundle(
    val book: Book,
    val reviewList: List<Review>,
    val relevantList: List<CategoryContent>,
    val chapterTree: List<Chapter>
)
