package navigation

import com.lorrovik.common.helper.export.content.pdf.BookPdfExportContent
import com.lorrovik.common.helper.export.content.pdf.ExportCategory
import com.lorrovik.common.helper.export.content.pdf.PdfNavigationNode
import com.lorrovik.common.helper.export.content.pdf.PdfNavigationNodeKind
import com.lorrovik.common.helper.export.content.pdf.PdfNavigationPlan
import com.lorrovik.common.model.vo.Chapter

/**
 * The navigation tree of one book's PDF: the book information (when [hasIntro]), then one node per
 * exported section, in the order and with the anchor ids that NotePdfWriter's section writers record
 * ("book-info", "section:*", "chapter:*", "relevant-category:*", "review:*"). Each note's chapter path
 * follows the note list, so the notes writer can repeat only the headings that change.
 */
fun buildNavigationPlan(content: BookPdfExportContent, hasIntro: Boolean): PdfNavigationPlan {
    val roots = ArrayList<PdfNavigationNode>()
    if (hasIntro) {
        roots.add(PdfNavigationNode("book-info", "书籍简介", PdfNavigationNodeKind.BOOK_INFO))
    }
    val chapterRoots = content.chapterTree.filterIsInstance<Chapter>()
    val noteChapterIds = content.notes.map { it.chapter.id }.filter { it > 0L }.toSet()
    val noteChapterPaths = ArrayList<List<PdfNavigationNode>>()
    val directNoteChapterIds = LinkedHashSet<Long>()
    for (section in content.buildSectionSummaries()) {
        val children = when (section.section) {
            ExportCategory.NOTES -> {
                val chapterNodes = chapterRoots.mapNotNull { chapterNode(it, 1, noteChapterIds) }
                for (note in content.notes) {
                    val path = chapterPath(chapterNodes, "chapter:${note.chapter.id}").orEmpty()
                    if (path.isNotEmpty()) directNoteChapterIds.add(note.chapter.id)
                    noteChapterPaths.add(path)
                }
                chapterNodes
            }
            ExportCategory.RELEVANT -> relevantCategoryNodes(content)
            ExportCategory.REVIEWS -> content.reviews.mapIndexedNotNull { index, review ->
                val title = review.title.trim()
                if (title.isBlank()) {
                    null
                } else {
                    val id = if (review.id > 0L) "review:${review.id}" else "review:index:$index"
                    PdfNavigationNode(id, title, PdfNavigationNodeKind.REVIEW, 1)
                }
            }
        }
        val sectionId = when (section.section) {
            ExportCategory.NOTES -> "section:notes"
            ExportCategory.RELEVANT -> "section:relevant"
            ExportCategory.REVIEWS -> "section:reviews"
        }
        roots.add(PdfNavigationNode(sectionId, section.section.title, PdfNavigationNodeKind.SECTION, 0, children))
    }
    return PdfNavigationPlan(roots, roots, noteChapterPaths, directNoteChapterIds)
}

/** The chapter's node with the sub-chapters that hold notes, or null when neither it nor they do. */
private fun chapterNode(chapter: Chapter, level: Int, noteChapterIds: Set<Long>): PdfNavigationNode? {
    val children = chapter.subChapterList.mapNotNull { chapterNode(it, level + 1, noteChapterIds) }
    if (children.isEmpty() && chapter.id !in noteChapterIds) return null
    return PdfNavigationNode("chapter:${chapter.id}", chapter.title.trim(), PdfNavigationNodeKind.CHAPTER, level, children)
}

/** The nodes from a root down to the node of [id], or null when the tree lacks it. */
private fun chapterPath(nodes: List<PdfNavigationNode>, id: String): List<PdfNavigationNode>? {
    for (node in nodes) {
        if (node.id == id) return listOf(node)
        chapterPath(node.children, id)?.let { return listOf(node) + it }
    }
    return null
}

/** One node per category of the drawn relevant items (types 2 and 3), as the relevant writer anchors them. */
private fun relevantCategoryNodes(content: BookPdfExportContent): List<PdfNavigationNode> {
    val nodes = LinkedHashMap<String, PdfNavigationNode>()
    var categoryTitle = ""
    var categoryId = 0L
    for (item in content.relevantItems) {
        if (item.type == 1) {
            if (item.hasCategory) {
                categoryTitle = item.category.title.trim()
                categoryId = item.category.id
            }
            continue
        }
        if ((item.type != 2 && item.type != 3) || !item.hasCategoryContent) continue
        val categoryContent = item.categoryContent
        val title = if (categoryTitle.isBlank()) {
            categoryContent.categoryTitle.ifBlank { categoryContent.categoryRealTitle }
        } else {
            categoryTitle
        }
        if (title.isBlank()) continue
        val resolvedCategoryId = if (categoryId > 0L) categoryId else categoryContent.categoryId
        val id = if (resolvedCategoryId > 0L) {
            "relevant-category:$resolvedCategoryId"
        } else {
            "relevant-category:" + Regex("\\s+").replace(title.trim(), " ")
        }
        nodes.getOrPut(id) { PdfNavigationNode(id, title.trim(), PdfNavigationNodeKind.RELEVANT_CATEGORY, 1) }
    }
    return nodes.values.toList()
}
