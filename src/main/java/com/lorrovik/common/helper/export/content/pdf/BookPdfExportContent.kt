/*
 * Holds a book's export data and a flag for each optional section, and turns them into section
 * summaries. Each summary names an included section and how many items it has, in a fixed order.
 */
package com.lorrovik.common.helper.export.content.pdf

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review

data class BookPdfExportContent(
    val book: Book,
    val includeNotes: Boolean,
    val notes: ArrayList<Note>,
    val includeRelevant: Boolean,
    val relevantItems: List<CategoryContent>,
    val includeReviews: Boolean,
    val reviews: List<Review>,
    val noteEntries: List<*>,
    val chapterTree: List<*>
) {
    /**
     * Sections come in the order notes, relevant, reviews, and a section is left out if its flag
     * is false or its count is zero. For example, four notes included, relevant enabled with only
     * type 1 items, and reviews excluded give one entry: NOTES with count 4.
     */
    fun buildSectionSummaries(): List<BookPdfSectionSummary> {
        return buildList {
            if (includeNotes && notes.isNotEmpty()) {
                add(BookPdfSectionSummary(ExportCategory.NOTES, notes.size))
            }
            // This uses the filtered count, so a non-empty relevantItems list can still produce no
            // entry.
            if (includeRelevant && countRelevantItems() > 0) {
                add(BookPdfSectionSummary(ExportCategory.RELEVANT, countRelevantItems()))
            }
            if (includeReviews && reviews.isNotEmpty()) {
                add(BookPdfSectionSummary(ExportCategory.REVIEWS, reviews.size))
            }
        }
    }

    // Only items of type 2 or 3 count as relevant content.
    fun countRelevantItems(): Int {
        return relevantItems.count { it.type == 2 || it.type == 3 }
    }
}
