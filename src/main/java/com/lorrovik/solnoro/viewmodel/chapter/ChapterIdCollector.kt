package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Function: 章节树遍历工具，负责收集子树 IDs、展开节点、查询祖先链与移动合法性的通用逻辑。
 */
internal fun addVisibleItems(
    expandedIds: Set<Long>,
    items: ArrayList<ChapterManagerVisibleItem>,
    chapter: Chapter,
    fallbackLevel: Int
) {
    val level = levelOrDefault(chapter, fallbackLevel)
    val hasChildren = chapter.subChapterList.isNotEmpty()
    // A chapter without children never reports expanded, even when its id is in expandedIds.
    val expanded = chapter.id in expandedIds && hasChildren
    items += ChapterManagerVisibleItem(
        chapter = chapter,
        depth = level,
        isExpanded = expanded,
        hasChildren = hasChildren
    )
    if (expanded) {
        for (child in chapter.subChapterList) {
            addVisibleItems(expandedIds, items, child, level + 1)
        }
    }
}

internal fun toggleSubtreeSelection(
    roots: List<Chapter>,
    selectedIds: Set<Long>,
    chapterId: Long,
    select: Boolean
): Set<Long> {
    val chapterMap = flattenChapters(roots).associateBy { it.id } as LinkedHashMap<Long, Chapter>
    val chapter = chapterMap[chapterId] ?: return selectedIds
    // Deselecting a chapter under a selected ancestor is ignored, so a selected subtree is always
    // removed whole.
    if (!select && chapter.hasSelectedAncestor(chapterMap, selectedIds)) {
        return selectedIds
    }
    val subtreeIds = subtreeIds(chapter)
    return if (select) {
        selectedIds + subtreeIds
    } else {
        selectedIds - subtreeIds
    }
}

internal fun selectedTopmostChapters(
    roots: List<Chapter>,
    selectedIds: Set<Long>
): List<Chapter> {
    if (selectedIds.isEmpty()) return emptyList()
    val chapterMap = flattenChapters(roots).associateBy { it.id } as LinkedHashMap<Long, Chapter>
    return flattenChapters(roots).filter { chapter ->
        chapter.id in selectedIds && !chapter.hasSelectedAncestor(chapterMap, selectedIds)
    }
}

internal fun Chapter.subtreeHeight(): Int {
    if (subChapterList.isEmpty()) return 1
    // A leaf counts 1; a chapter with a child that has its own child counts 3.
    return 1 + subChapterList.maxOf { it.subtreeHeight() }
}

// Uses the chapter's own level when it is positive, otherwise the given fallback.
private fun levelOrDefault(chapter: Chapter, fallbackLevel: Int): Int =
    chapter.level.takeIf { it > 0 } ?: fallbackLevel

// Chain of chapters from the root down to the given chapter.
internal fun ancestorChain(
    id: Long,
    roots: List<Chapter>
): List<Chapter> {
    if (id == 0L) return emptyList()
    val map = flattenChapters(roots).associateBy { it.id }
    return buildList {
        var current = map[id]
        val visitedIds = linkedSetOf<Long>()
        // Stops on a repeated id so a loop of parent ids cannot spin forever; the list is built
        // child-first, then reversed so the root comes first.
        while (current != null && current.id !in visitedIds) {
            add(current)
            visitedIds.add(current.id)
            current = map[current.parentChapterId]
        }
    }.reversed()
}

// Selected ids that still exist in the tree, expanded to the whole subtrees of the topmost selected chapters.
internal fun effectiveSelectedIds(
    roots: List<Chapter>,
    selectedIds: Set<Long>
): Set<Long> {
    if (selectedIds.isEmpty()) return emptySet()
    val existingIds = flattenChapters(roots).map { it.id }.toSet()
    // Ids no longer in the tree are dropped before finding the topmost chapters.
    val validIds = selectedIds intersect existingIds
    if (validIds.isEmpty()) return emptySet()
    return selectedTopmostChapters(roots, validIds).flatMap { subtreeIds(it) }.toSet()
}

internal fun moveCandidates(
    id: Long,
    roots: List<Chapter>,
    selectedIds: Set<Long>
): List<ChapterManagerMoveWorkspaceChildCandidate> {
    val selectedTopmost = selectedTopmostChapters(roots, selectedIds)
    if (selectedTopmost.isEmpty()) return emptyList()
    val effectiveIds = selectedTopmost.flatMap { subtreeIds(it) }.toSet()
    val maxSubtreeHeight = selectedTopmost.maxOfOrNull { it.subtreeHeight() } ?: 0
    return childrenOf(id, roots)
        .filterNot { it.id in effectiveIds }
        .map { child ->
            val childLevel = levelOrDefault(child, 1)
            // Example: child level 3 plus subtree height 2 gives 5 and passes; level 4 plus height
            // 2 gives 6 and is flagged.
            val flag = if (childLevel + maxSubtreeHeight <= 5) null else SelectionCheckResult.ExceedsMaxDepth
            ChapterManagerMoveWorkspaceChildCandidate(
                chapter = child,
                disabledReason = flag
            )
        }
}

// Selected ids whose chapter already has a selected ancestor.
internal fun selectedIdsWithSelectedAncestor(
    roots: List<Chapter>,
    selectedIds: Set<Long>
): Set<Long> {
    if (selectedIds.isEmpty()) return emptySet()
    val chapterMap = flattenChapters(roots).associateBy { it.id } as LinkedHashMap<Long, Chapter>
    return selectedIds.filterTo(LinkedHashSet()) { selectedId ->
        val chapter = chapterMap[selectedId]
        chapter != null && chapter.hasSelectedAncestor(chapterMap, selectedIds)
    }
}

internal fun subtreeIds(chapter: Chapter): LinkedHashSet<Long> {
    val ids = LinkedHashSet<Long>()
    collectSubtreeIds(ids, chapter)
    return ids
}

private fun collectSubtreeIds(ids: LinkedHashSet<Long>, chapter: Chapter) {
    // add returns false for an id already seen, so a repeated id is never walked twice.
    if (ids.add(chapter.id)) {
        for (child in chapter.subChapterList) {
            collectSubtreeIds(ids, child)
        }
    }
}

/**
 * Pre-order: a parent always comes before its children, so filtered results keep tree order.
 */
private fun appendSubtree(chapter: Chapter, chapters: ArrayList<Chapter>) {
    chapters.add(chapter)
    chapter.subChapterList.forEach { appendSubtree(it, chapters) }
}

internal fun flattenChapters(roots: List<Chapter>): ArrayList<Chapter> {
    val chapters = ArrayList<Chapter>()
    roots.forEach { appendSubtree(it, chapters) }
    return chapters
}

internal fun childrenOf(id: Long, roots: List<Chapter>): List<Chapter> {
    // Id 0 stands for the top level, whose children are the roots.
    if (id == 0L) return roots
    return flattenChapters(roots).firstOrNull { it.id == id }?.subChapterList ?: emptyList()
}

// Parent id shared by all topmost selected chapters, or 0 when there is none.
internal fun firstParentId(roots: List<Chapter>, selectedIds: Set<Long>): Long {
    // Falls back to 0 when nothing is selected or the topmost chapters have different parents.
    return selectedTopmostChapters(roots, selectedIds).map(Chapter::parentChapterId).distinct().singleOrNull() ?: 0L
}

internal fun moveInsertIndex(id: Long, roots: List<Chapter>, selectedIds: Set<Long>): Int {
    val firstSelected = selectedTopmostChapters(roots, selectedIds)
    if (firstSelected.isEmpty()) return 0
    val targetChildren = childrenOf(id, roots)
    val topmostIds = firstSelected.map { it.id }.toSet()
    val firstIndex = targetChildren.indexOfFirst { it.id in topmostIds }
    // Candidates leave out selected subtrees, so the index is capped to their count; with no
    // selected chapter among the target's children, the end of the candidate list is used.
    return if (firstIndex < 0) moveCandidates(id, roots, selectedIds).size else firstIndex.coerceIn(0, moveCandidates(id, roots, selectedIds).size)
}

private fun Chapter.hasSelectedAncestor(
    chapterMap: LinkedHashMap<Long, Chapter>,
    selectedIds: Set<Long>
): Boolean {
    var currentId = parentChapterId
    val visitedIds = linkedSetOf<Long>()
    // The visited set stops the walk if parent ids form a loop; the walk also ends at 0 or at a
    // parent id missing from the map.
    while (currentId != 0L && visitedIds.add(currentId)) {
        if (currentId in selectedIds) return true
        currentId = chapterMap[currentId]?.parentChapterId ?: 0L
    }
    return false
}

/**
 * The names under which the screens and the view model call the tree helpers above.
 */
internal object ChapterIdCollector {
    fun collectDescendantIds(ids: LinkedHashSet<Long>, chapter: Chapter) = collectSubtreeIds(ids, chapter)

    fun collectChapterIds(ids: LinkedHashSet<Long>, chapter: Chapter) = collectSubtreeIds(ids, chapter)

    fun collectIds(chapter: Chapter): LinkedHashSet<Long> = subtreeIds(chapter)

    fun collectIds(chapter: Chapter, chapters: ArrayList<Chapter>) = appendSubtree(chapter, chapters)

    fun collectChapters(chapter: Chapter, chapters: ArrayList<Chapter>) = appendSubtree(chapter, chapters)

    fun collectSubtree(roots: List<Chapter>): ArrayList<Chapter> = flattenChapters(roots)

    fun flatten(roots: List<Chapter>): ArrayList<Chapter> = flattenChapters(roots)

    fun collectSelectedSubtrees(roots: List<Chapter>, selectedIds: Set<Long>): List<Chapter> =
        selectedTopmostChapters(roots, selectedIds)

    fun depthOf(chapter: Chapter): Int = chapter.subtreeHeight()

    fun maxDepthBelow(chapter: Chapter, fallbackLevel: Int): Int = levelOrDefault(chapter, fallbackLevel)

    fun childrenOf(parentId: Long, roots: List<Chapter>): List<Chapter> =
        com.lorrovik.solnoro.viewmodel.chapter.childrenOf(parentId, roots)

    fun buildTree(parentId: Long, roots: List<Chapter>, skippedIds: Set<Long>): List<ChapterManagerMoveWorkspaceChildCandidate> =
        moveCandidates(parentId, roots, skippedIds)

    /** The chapters, at any depth, whose ids are in [ids], in tree order. */
    fun findChapters(roots: List<Chapter>, ids: Set<Long>): List<Chapter> =
        flattenChapters(roots).filter { it.id in ids }

    /** The checked chapters, at any depth, in tree order. */
    fun collectSelected(roots: List<Chapter>, ids: Collection<Long>): List<Chapter> =
        flattenChapters(roots).filter { it.id in ids }

    /** The selected chapters and every chapter below them, in tree order. */
    fun collect(roots: List<Chapter>, selectedIds: Set<Long>): List<Chapter> {
        val ids = LinkedHashSet<Long>()
        selectedTopmostChapters(roots, selectedIds).forEach { collectSubtreeIds(ids, it) }
        return flattenChapters(roots).filter { it.id in ids }
    }

    /** Adds the ids of [chapter] and every chapter below it to [ids], in tree order. */
    fun collect(chapter: Chapter, ids: MutableList<Any>) {
        ids.addAll(subtreeIds(chapter))
    }

    /** The topmost of [chapters]: those with no ancestor among them, in tree order. */
    fun collectRoot(roots: List<Chapter>, chapters: List<Chapter>): List<Chapter> =
        selectedTopmostChapters(roots, chapters.mapTo(LinkedHashSet()) { it.id })

    /** [ids] with chapter [id] added when [includeSelf] is set and the chapter stands in the tree. */
    fun collect(roots: List<Chapter>, ids: Set<Long>, id: Long, includeSelf: Boolean): Set<Long> =
        if (includeSelf && flattenChapters(roots).any { it.id == id }) ids + id else ids

    /** The parent id shared by the topmost chapters of [ids], or 0. */
    fun parentIdOf(roots: List<Chapter>, ids: Set<Long>): Long = firstParentId(roots, ids)

    /** Where the chapters of [ids] stand among the move candidates under [parentId]. */
    fun indexOfInSet(parentId: Long, roots: List<Chapter>, ids: Set<Long>): Int = moveInsertIndex(parentId, roots, ids)

    /** The chapters side by side under [parentId] (the roots for 0). */
    fun siblingsOf(parentId: Long, roots: List<Chapter>): List<Chapter> =
        com.lorrovik.solnoro.viewmodel.chapter.childrenOf(parentId, roots)

    /** Adds the chapter and, when it is expanded, the visible chapters below it, in tree order. */
    fun collectVisible(expandedIds: Set<Long>, visible: ArrayList<Chapter>, chapter: Chapter, depth: Int) {
        visible += chapter
        if (chapter.id in expandedIds) {
            chapter.subChapterList.forEach { child -> collectVisible(expandedIds, visible, child, depth + 1) }
        }
    }
}

