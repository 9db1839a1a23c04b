package com.lorrovik.common.helper.export.content.pdf

/**
 * What a node of the PDF's navigation tree stands for, after the anchors that NotePdfWriter records: the book
 * information, a section, a chapter of the notes, a category of the relevant items, a review.
 */
enum class PdfNavigationNodeKind {
    BOOK_INFO,
    SECTION,
    CHAPTER,
    RELEVANT_CATEGORY,
    REVIEW,
}
