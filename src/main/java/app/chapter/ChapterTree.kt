/*
 * Rebuilds a chapter forest from flat Chapter rows linked by parentChapterId, flattens it back in
 * preorder, rolls note counts up the tree, and checks the subtree and depth limits for moves.
 * buildChapterTree changes the chapters in place by clearing and refilling subChapterList and
 * setting level, pathTitles and sourcePath. assignNoteCounts and buildTree only follow
 * subChapterList, so they need a tree that buildChapterTree has already filled. The move helpers
 * rebuild parent-to-children maps from parentChapterId and carry visited or ancestor id sets, so a
 * loop in the parent links ends the recursion instead of repeating. The allowed depth is five
 * levels.
 */
package app.chapter

import com.lorrovik.common.model.vo.Chapter

/**
 * @desc 章节树工具，负责把平铺数据还原为树结构，并处理移动、层级和笔记统计。
 */
object ChapterTree {

    /**
     * 从平铺章节列表中重建章节树，并补齐 level/pathTitles 等树字段。
     */
    fun buildChapterTree(chapters: List<Chapter>, descendingOrder: Boolean = false): List<Chapter> {
        // Id 0 is the "no parent" marker, so a row with id 0 would find every root chapter in its
        // childrenMap bucket.
        val chapterList = chapters.filter { it.id != 0L }
        val chapterMap = chapterList
            .associateBy { it.id }
        val childrenMap = chapterList
            .groupBy { it.parentChapterId }
        // Children are reset before refilling, so calling this again on the same objects does not
        // add duplicate children.
        chapterList.forEach {
            it.subChapterList.clear()
            it.hasChildren = false
        }
        // A chapter whose parent is missing from the list becomes a root. A chapter whose parent
        // chain never reaches a root is never visited, so it is left out of the result.
        val roots = chapterList.filter { it.parentChapterId == 0L || chapterMap[it.parentChapterId] == null }
            .let { sortChapters(it, descendingOrder) }

        fun fillNode(chapter: Chapter, level: Int, pathTitles: List<String>, ancestorIds: Set<Long>) {
            chapter.level = level
            chapter.pathTitles = pathTitles
            if (chapter.sourcePath.isNullOrBlank()) {
                chapter.sourcePath = pathTitles.joinToString(" / ")
            }
            chapter.currentItemType = 5
            // Fields are still set for a repeated id, but its children are not expanded again.
            if (chapter.id in ancestorIds) {
                return
            }
            val children = sortChapters(childrenMap[chapter.id].orEmpty(), descendingOrder)
            chapter.hasChildren = children.isNotEmpty()
            val nextAncestorIds = ancestorIds + chapter.id
            children.forEach { child ->
                chapter.subChapterList.add(child)
                // For example, root "A" gets level 1 and path [A]. Its child "B" gets level 2,
                // path [A, B] and, if its sourcePath is blank, the sourcePath "A / B".
                fillNode(child, level + 1, pathTitles + child.title, nextAncestorIds)
            }
        }

        roots.forEach { root ->
            fillNode(root, 1, listOf(root.title), emptySet())
        }
        return roots
    }

    /**
     * 将章节树按先序遍历展开为平铺列表。
     */
    fun buildTree(chapters: List<Chapter>): ArrayList<Chapter> {
        val result = arrayListOf<Chapter>()
        chapters.forEach {
            flattenChapters(it, result)
        }
        return result
    }

    /**
     * 先加入章节自身，再递归加入其子章节。
     */
    fun flattenChapters(chapter: Chapter, result: ArrayList<Chapter>) {
        result.add(chapter)
        chapter.subChapterList.forEach { subChapter ->
            flattenChapters(subChapter, result)
        }
    }

    /**
     * 将直接笔记计数写入树节点，并自底向上汇总后代计数。
     */
    fun assignNoteCounts(chapters: List<Chapter>, directNoteCountMap: Map<Long, Int>) {
        chapters.forEach { chapter ->
            countNotes(directNoteCountMap, chapter)
        }
    }

    /**
     * 递归计算单个章节的直接笔记数和后代笔记数。
     */
    private fun countNotes(directNoteCountMap: Map<Long, Int>, chapter: Chapter): Int {
        // Without a map entry, the chapter's current noteCount is used as its direct count.
        val directCount = directNoteCountMap[chapter.id] ?: chapter.noteCount
        chapter.directNoteCount = directCount
        // For example, with 2 direct notes and child totals of 3 and 4, descendantNoteCount
        // becomes 9, while noteCount keeps only the 2.
        var descendantCount = chapter.subChapterList.sumOf { subChapter -> countNotes(directNoteCountMap, subChapter) }
        descendantCount += directCount
        chapter.descendantNoteCount = descendantCount
        chapter.noteCount = directCount
        return chapter.descendantNoteCount
    }

    /**
     * 判断目标章节是否属于候选移动集合（含其自身）的子树。
     */
    fun containsChapterId(chapters: ArrayList<Chapter>, rootIds: Collection<Long>, targetId: Long): Boolean {
        // Target 0 means the top level, which is never inside a moved subtree.
        if (targetId == 0L) return false
        return getSubtreeIds(chapters, rootIds, includeRoots = true).contains(targetId)
    }

    /**
     * 获取一个章节从根到自身的祖先链。
     */
    fun getAncestorPath(chapterId: Long, chapters: ArrayList<Chapter>): List<Chapter> {
        val chapterById = chapters.associateBy { it.id }
        val result = arrayListOf<Chapter>()
        var cursor = chapterById[chapterId]
        val visitedIds = mutableSetOf<Long>()
        // add returns false for an id already seen, so a loop in the parent links ends the walk. A
        // parent id that is not in the list, including 0, also ends it.
        while (cursor != null && visitedIds.add(cursor.id)) {
            result.add(cursor)
            cursor = chapterById[cursor.parentChapterId]
        }
        // The walk collects the chapters from the chapter upward, e.g. [C, B, A], and the reversed
        // view gives [A, B, C].
        return result.asReversed()
    }

    /**
     * 计算章节祖先链的长度（含自身），即其所在层级。
     */
    fun getAncestorCount(chapterId: Long, chapters: ArrayList<Chapter>): Int {
        // The top level has no ancestors, so chapters moved there start at level 1.
        if (chapterId == 0L) return 0
        return getAncestorPath(chapterId, chapters).size
    }

    /**
     * 获取章节从根到自身的标题路径。
     */
    fun getPathTitles(chapterId: Long, chapters: ArrayList<Chapter>): ArrayList<String> {
        return getAncestorPath(chapterId, chapters).mapTo(arrayListOf()) { it.title }
    }

    /**
     * 校验章节层级在 1 到 5 之间。
     */
    fun checkLevel(targetLevel: Int) {
        if (targetLevel !in 1..5) {
            throw IllegalArgumentException("章节层级不能超过 5 层")
        }
    }

    /**
     * 计算以目标章节为根的子树最大深度（含自身），遇到环时返回 0。
     */
    fun countChildDepth(
            rootTreeMap: Map<Long, List<Chapter>>,
            target: Long,
            ancestorIds: Set<Long>
    ): Int {
        // A chapter already on the current path counts as depth 0, which stops the recursion on a
        // loop.
        if (target in ancestorIds) return 0
        val children = rootTreeMap[target].orEmpty()
        // A leaf has depth 1, so a chapter with only leaf children returns 2.
        if (children.isEmpty()) return 1
        // 需要选择子章节中拥有最大层级的
        val nextAncestorIds = ancestorIds + target
        var maxDepth =
            countChildDepth(rootTreeMap, children[0].id, nextAncestorIds)
        for (i in 1 until children.size) {
            val childDepth = countChildDepth(
                rootTreeMap,
                children[i].id,
                nextAncestorIds
            )
            if (maxDepth < childDepth) {
                maxDepth = childDepth
            }
        }

        // 为什么加 1？因为目标本身不会添加进来
        return maxDepth + 1
    }

    /**
     * 收集目标章节自身及其所有子孙章节 id
     */

    fun collectDescendantIds(
            ids: LinkedHashSet<Long>,
            rootTreeMap: Map<Long, List<Chapter>>,
            chapterId: Long
    ) {
        // An id that is already collected is skipped, so overlapping roots or loops add each id
        // once.
        if (!ids.add(chapterId)) return
        rootTreeMap[chapterId].orEmpty().forEach {
            collectDescendantIds(ids, rootTreeMap, it.id)
        }
    }

    /**
     * 将移动子树作为一个整体考虑，返回移动后的最大层级是否超过 5
     */

    fun canMoveChapters(chapters: ArrayList<Chapter>, movingIds: Collection<Long>, targetChapterId: Long): Boolean {
        // The target's own depth is the level its new children would sit under.
        val ancestorCount = getAncestorCount(targetChapterId, chapters)
        val rootTreeMap = chapters.groupBy { it.parentChapterId }
        val movingChildrenMaxCount = movingIds.maxOfOrNull {
            countChildDepth(rootTreeMap, it, emptySet())
        }
        // Returns true when the move is too deep. For example, a target at level 3 plus a moving
        // subtree of depth 3 gives 6, which is more than 5. With no moving ids, only the target's
        // depth is compared.
        return ancestorCount + (movingChildrenMaxCount ?: 0) > 5
    }

    /**
     * Collects ids depth-first in preorder. When includeRoots is false, only the descendants of
     * each root are collected, not the root itself.
     */
    fun getSubtreeIds(
            chapters: List<Chapter>,
            rootIds: Collection<Long>,
            includeRoots: Boolean
    ): LinkedHashSet<Long> {
        val rootTreeMap = chapters.groupBy { it.parentChapterId }
        val result = linkedSetOf<Long>()
        rootIds.forEach { rootId ->
            if (includeRoots) {
                collectDescendantIds(result, rootTreeMap, rootId)
            } else {
                rootTreeMap[rootId].orEmpty().forEach { child ->
                    collectDescendantIds(result, rootTreeMap, child.id)
                }
            }
        }
        return result
    }

    /**
     * 按升序或者降序重建章节树，
     * 再按先序遍历展开为平铺列表。
     */

    fun buildSortedTree(list: ArrayList<Chapter>, desc: Boolean = false): ArrayList<Chapter> {
        val sortedList = buildChapterTree(list, desc)
        return buildTree(sortedList)
    }

    private fun sortChapters(list: List<Chapter>, desc: Boolean = false): List<Chapter> {
        // Chapters with the same order are sorted by id, so their order stays the same from call
        // to call.
        val comparators = compareBy<Chapter>(
            { it.order },
            { it.id }
        )
        return if (desc) {
            // Reversing the combined comparator flips every key, including the order, not just the
            // id.
            list.sortedWith(comparators.reversed())
        } else {
            list.sortedWith(comparators)
        }
    }

}
