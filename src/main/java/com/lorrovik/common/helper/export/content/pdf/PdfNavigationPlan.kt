package com.lorrovik.common.helper.export.content.pdf

/**
 * directNoteChapterIds keeps insertion order and holds each id at most once.
 */
data class PdfNavigationPlan(
    val visibleTocRoots: List<PdfNavigationNode>,
    val outlineRoots: List<PdfNavigationNode>,
    val noteChapterPaths: ArrayList<List<PdfNavigationNode>>,
    val directNoteChapterIds: LinkedHashSet<Long>
) {
    /** Ids of every node of the visible table of contents, children included: the headings that get an anchor. */
    val anchorIds: Set<String> by lazy {
        val ids = LinkedHashSet<String>()
        fun collect(node: PdfNavigationNode) {
            ids.add(node.id)
            node.children.forEach { collect(it) }
        }
        visibleTocRoots.forEach { collect(it) }
        ids
    }
}
