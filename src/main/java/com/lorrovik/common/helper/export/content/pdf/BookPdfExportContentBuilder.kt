package com.lorrovik.common.helper.export.content.pdf

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Review

/** Builds the content of one book's PDF export from the book, its sections' choices and lists. */
object BookPdfExportContentBuilder {

    /** The book's notes are those it carries; [chapterTree] holds the chapters they are grouped under. */
    @JvmStatic
    fun build(
        book: Book,
        includeNotes: Boolean,
        includeRelevant: Boolean,
        relevantItems: List<CategoryContent>,
        includeReviews: Boolean,
        reviews: List<Review>,
        chapterTree: List<Chapter>,
    ): BookPdfExportContent {
        val notes = ArrayList(book.noteList)
        return BookPdfExportContent(
            book = book,
            includeNotes = includeNotes,
            notes = notes,
            includeRelevant = includeRelevant,
            relevantItems = relevantItems,
            includeReviews = includeReviews,
            reviews = reviews,
            noteEntries = notes,
            chapterTree = chapterTree,
        )
    }
}
