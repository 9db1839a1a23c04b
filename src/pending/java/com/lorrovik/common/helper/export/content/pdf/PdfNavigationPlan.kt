package com.lorrovik.common.helper.export.content.pdf

/**
 * directNoteChapterIds keeps insertion order and holds each id at most once.
 */
data class PdfNavigationPlan(
    val visibleTocRoots: List<PdfTocNode>,
    val outlineRoots: List<PdfTocNode>,
    val noteChapterPaths: ArrayList<List<PdfTocNode>>,
    val directNoteChapterIds: LinkedHashSet<Long>
)
