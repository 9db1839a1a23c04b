/*
 * Turns pasted chapter text into an indented title tree, flags titles whose full path already
 * exists in the book or appeared earlier in the input, and provides the checks and lookups around
 * chapter ids and parents. parseChapters reads each line's indentation into a depth and builds
 * ParsedImportNode trees with hierarchical keys. buildPreview sends those roots through buildNode,
 * which checks them against the path index from loadChapterMap, and then through flatten to
 * produce the counts. Both sides join titles with " / ", so duplicate matching depends on using
 * that same separator everywhere.
 */
package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.web.dto.WebChapterImportNodeDto
import com.lorrovik.web.dto.WebChapterImportPreviewDto
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.web.repository.queryParentIds
import app.model2.ChapterEntity
import app.error2.CodedException
import app.error2.CodedException40001
import app.error2.CodedException40002
import provider.DatabaseProvider
import app.chapter.ChapterTree

/**
 * 章节文本导入服务，负责解析、预览、校验和批量写入。
 *
 * 解析采用 key 树; 去重按章节路径在当前书籍内判定。
 */
internal object WebChapterImporter {
    /**
     * Caps parsed indent units, where an unindented line is 1, and also caps the ancestor count of
     * an existing parent chapter.
     */
    private const val MAX_DEPTH = 5

    /**
     * Maps each " / "-joined title path to its entity; loadChapterMap fills it and buildNode only
     * reads it.
     */
    internal data class ExistingChapterTree(
        val chapterByPath: MutableMap<String, ChapterEntity>
    )

    /**
     * 按完整标题路径判定重复，输入中的重复路径也只保留第一次出现。
     */
    private fun buildNode(
        node: ParsedImportNode,
        existing: ExistingChapterTree,
        seen: MutableSet<String>,
        parentPath: List<String>,
    ): WebChapterImportNodeDto {
        /**
         * Builds the path from the parent's titles, e.g. ["Part 1"] plus "Ch 1" gives the key
         * "Part 1 / Ch 1".
         */
        val currentPath = parentPath + node.title
        val pathKey = currentPath.joinToString(" / ")
        /**
         * seen.add runs first, so a path is recorded even when it already exists in the book, and
         * any later identical input path gets false. Children are judged on their own paths, so a
         * duplicate parent does not mark its children.
         */
        val duplicate = !seen.add(pathKey) || existing.chapterByPath.containsKey(pathKey)
        val children = node.children.map { buildNode(it, existing, seen, currentPath) }

        return WebChapterImportNodeDto(
            key = node.key,
            title = node.title,
            depth = node.depth,
            duplicate = duplicate,
            selected = !duplicate,
            children = children
        )
    }

    /**
     * Attaches each non-blank line to the most recent node exactly one level shallower, so the
     * input lines must descend one level at a time.
     */
    internal fun parseChapters(chapterText: String): ArrayList<ParsedImportNode> {
        val rootNodes = arrayListOf<ParsedImportNode>()
        val nodeByDepth = linkedMapOf<Int, ParsedImportNode>()
        val countByDepth = linkedMapOf<Int, Int>() // key 要能表达同一个父节点下的兄弟顺序

        // Splits only on "\n"; a trailing "\r" is removed by the trim that produces the title.
        val chapterNames = chapterText
            .split("\n")
            .map {
                // Turns a non-breaking space into an ordinary space so it counts toward
                // indentation, and drops zero-width joiners.
                it
                    .replace("\u00A0", " ")
                    .replace("\u200D", "")
            }

        chapterNames.forEach { rawLine ->
            if (rawLine.isBlank()) return@forEach

            val line = rawLine.trim()
            if (line.isBlank()) return@forEach

            var cursor = 0
            // Starts at 1 because an unindented line is level 1.
            var indentUnits = 1
            while (cursor < rawLine.length) {
                when {
                    // Two full-width spaces, a tab, or two ASCII spaces each add one level, while
                    // a lone space is skipped. E.g. "\t  Ch" gives 3 units, and three ASCII spaces
                    // give 2.
                    rawLine.startsWith("　　", cursor) -> {
                        indentUnits += 1
                        cursor += 2
                    }

                    rawLine[cursor] == '\t' -> {
                        indentUnits += 1
                        cursor += 1
                    }

                    rawLine.startsWith("  ", cursor) -> {
                        indentUnits += 1
                        cursor += 2
                    }

                    rawLine[cursor] == ' ' || rawLine[cursor] == '　' -> {
                        cursor += 1
                    }

                    else -> {
                        break
                    }
                }
            }

            // Five units, which is depth 4, is the deepest allowed; six units throw.
            if (indentUnits > MAX_DEPTH) {
                throw CodedException40001("章节层级不能超过 $MAX_DEPTH 层")
            }

            val depth = indentUnits - 1 // 第一层无缩进
            // Takes the sibling index at this level, then drops deeper counters so the next child
            // of this node restarts at 0.
            val index = countByDepth.getOrDefault(indentUnits, 0)
            countByDepth[indentUnits] = index + 1
            countByDepth.keys
                .filter { it > indentUnits }
                .forEach(countByDepth::remove) // 深层兄弟序号只属于同一个父节点

            val parent: ParsedImportNode? = if (indentUnits == 1) {
                null
            } else {
                // nodeByDepth is keyed by indent units, so looking up depth finds the latest node
                // one level up. Skipping a level, such as a root followed by a 3-unit line, finds
                // nothing and throws below.
                nodeByDepth[depth]
            }
            if (indentUnits > 1 && parent == null) {
                throw CodedException40001("第 $indentUnits 层章节缺少父章节：$line")
            }

            val keyPrefix = if (parent == null) {
                "p-"
            } else {
                "${parent.key}-"
            }
            // Roots get "p-0-0", "p-0-1", and so on; the first child of "p-0-1" gets "p-0-1-1-0".
            val key = keyPrefix + depth + "-" + index
            val node = ParsedImportNode(key = key, title = line, depth = depth)

            if (parent == null) {
                rootNodes.add(node)
            } else {
                parent.children.add(node)
            }
            nodeByDepth[indentUnits] = node
            // Clears deeper entries so a later line cannot attach under a child of an earlier
            // sibling.
            nodeByDepth.keys.filter { it > indentUnits }.forEach(nodeByDepth::remove)
        }
        return rootNodes
    }

    /**
     * Reports true if this node or any descendant key is in the set, stopping at the first match.
     */
    internal fun containsKeyInSubtree(node: ParsedImportNode, selectedKeySet: Set<String>): Boolean {
        return node.key in selectedKeySet || node.children.any {
            containsKeyInSubtree(
                it,
                selectedKeySet
            )
        }
    }

    /**
     * Appends nodes in pre-order, with each parent before its children.
     */
    private fun flatten(
        nodes: List<WebChapterImportNodeDto>,
        items: ArrayList<WebChapterImportNodeDto>
    ) {
        nodes.forEach { node ->
            items.add(node)
            if (node.children.isNotEmpty()) {
                flatten(node.children, items)
            }
        }
    }

    /**
     * Counts the node plus all of its descendants; a leaf gives 1.
     */
    internal fun countNodes(node: ParsedImportNode): Int {
        return 1 + node.children.sumOf { countNodes(it) }
    }

    /**
     * 父章节编号为 0 表示没有父章节。
     */
    internal suspend fun loadParentChapter(
        bookId: Long,
        parentChapterId: Long
    ): ChapterEntity? {
        if (parentChapterId == 0L) {
            return null
        }
        // Zero returns early above, so only negative ids reach this check.
        if (parentChapterId < 0L) {
            throw CodedException40001("父章节编号必须为正数")
        }
        val parent = DatabaseProvider.database.chapterDao()
            .getChapterById(parentChapterId)
            ?: throw CodedException40002("父章节不存在: $parentChapterId")
        if (parent.bookId != bookId) {
            throw CodedException40001("父章节不属于当前书籍")
        }
        val chapters = DatabaseProvider.database.chapterDao()
            .getChapterVosByBookId(bookId)
            .map { it.toChapter() }
        // Walks the whole book's chapters and rejects the parent once its ancestor count reaches
        // MAX_DEPTH.
        val parentDepth = ChapterTree.getAncestorCount(parentChapterId, ArrayList(chapters))
        if (parentDepth >= MAX_DEPTH) {
            throw CodedException40001("章节层级不能超过 $MAX_DEPTH 层")
        }
        return parent
    }

    /**
     * 遍历书籍的全部章节，逐个提交其编号、标题路径和层级。
     */
    internal suspend fun findExisting(bookId: Long, parsedRootCount: Long) {
        // Flattens the book's chapter tree and passes each chapter's id, joined title path and
        // level, along with parsedRootCount, to queryExistedRoot. The call results are not kept.
        val chapters = DatabaseProvider.database.chapterDao()
            .getChapterVosByBookId(bookId)
            .map { it.toChapter() }
        ChapterTree.buildTree(
            chapters
        ).flatMap {
            arrayListOf<Chapter>().also { items ->
                ChapterTree.flattenChapters(
                    it,
                    items
                )
            }
        }.forEach {
            val path = it.pathTitles.joinToString(" / ")
            DatabaseProvider.database.chapterDao()
                .queryExistedRoot(
                    parsedRootCount,
                    it.id,
                    path,
                    it.level,
                )
        }
    }

    internal suspend fun loadChaptersByIds(chapterIds: List<Long>): List<ChapterEntity> {
        // Returns entities in the order of chapterIds, not query order, and reports every missing
        // id in one exception.
        val chaptersById = ChapterRepository.queryChaptersByIds(chapterIds)
            .associateBy { it.id }
        val missingIds = chapterIds.filter { chaptersById[it] == null }
        if (missingIds.isNotEmpty()) {
            throw CodedException40002("部分章节不存在: ${missingIds.joinToString(",")}")
        }
        return chapterIds.map { chaptersById.getValue(it) }
    }

    /**
     * Checks run in order (empty, then non-positive, then duplicates), and the first failure
     * throws.
     */
    internal fun validateChapterIds(emptyMessage: String, chapterIds: List<Long>) {
        if (chapterIds.isEmpty()) {
            throw CodedException40001(emptyMessage)
        }
        chapterIds.forEach {
            if (it <= 0L) {
                throw CodedException40001("章节编号必须为正数")
            }
        }
        if (chapterIds.distinct().size != chapterIds.size) {
            throw CodedException40001("章节列表不能包含重复项")
        }
    }

    internal suspend fun collectUniqueIds(ids: List<Long>): Set<Long> {
        val resultIds = linkedSetOf<Long>()
        // Each round queries the current ids, and only ids not yet in resultIds feed the next
        // round, so the loop ends once no new id appears. E.g. if the rounds return [3], then [1],
        // then [], the result is {3, 1}.
        var currentIds = ids.distinct()
        while (currentIds.isNotEmpty()) {
            val fetchedIds = ChapterRepository.queryParentIds(currentIds)
            currentIds = fetchedIds
                .filter { fetchedId -> resultIds.add(fetchedId) }
        }
        return resultIds
    }

    /**
     * 在所选章节所属书籍的全部章节中，取所选章节及其后代。
     */
    internal suspend fun loadDescendants(chapters: List<ChapterEntity>): List<Long> {
        // Loads each distinct book once, even when several selected chapters share it.
        val bookIds = chapters.map { it.bookId }.distinct()
        val allChapters = arrayListOf<Chapter>()
        for (bookId in bookIds) {
            allChapters.addAll(
                DatabaseProvider.database.chapterDao()
                    .getChapterVosByBookId(bookId)
                    .map { it.toChapter() }
            )
        }
        val chapterIds = chapters.map { it.id }
        return ChapterTree.getSubtreeIds(
            allChapters,
            chapterIds,
            true
        ).toList()
    }

    suspend fun buildPreview(bookId: Long, chapterText: String): WebChapterImportPreviewDto {
        val parsedRoots = parseChapters(chapterText)
        // Empty or all-blank text returns zero counts without reading the database.
        if (parsedRoots.isEmpty()) {
            return WebChapterImportPreviewDto(
                items = emptyList(),
                totalCount = 0,
                selectableCount = 0,
                duplicateCount = 0,
                selectedCount = 0
            )
        }
        val existingChapters = loadChapterMap(bookId)
        // Shared across all roots, so the same path under two roots is flagged on its second
        // occurrence.
        val seenPathKeys = linkedSetOf<String>()
        val nodes = parsedRoots.map {
            buildNode(
                node = it,
                existing = existingChapters,
                seen = seenPathKeys,
                parentPath = emptyList()
            )
        }
        val flatNodes = arrayListOf<WebChapterImportNodeDto>()
        flatten(
            nodes,
            flatNodes
        )
        // Counts come from the flat list so nested nodes are included; selected starts as the
        // inverse of duplicate in buildNode.
        val duplicateCount = flatNodes.count { it.duplicate }
        return WebChapterImportPreviewDto(
            items = nodes,
            totalCount = flatNodes.size,
            selectableCount = flatNodes.count { !it.duplicate },
            duplicateCount = duplicateCount,
            selectedCount = flatNodes.count { it.selected }
        )
    }

    internal suspend fun loadChapterMap(bookId: Long): ExistingChapterTree {
        // Keys the entities by id so that the flattened Chapter objects, which carry pathTitles,
        // can be paired back with their entity.
        val chapterMap = DatabaseProvider.database.chapterDao()
            .getChapterVosByBookId(bookId)
            .associateBy { it.id }
        val chapterTree = ChapterTree.buildTree(
            chapterMap.values.map { it.toChapter() }
        )
        val chapters = chapterTree
            .flatMap {
                arrayListOf<Chapter>().also { items ->
                    ChapterTree.flattenChapters(
                        it,
                        items
                    )
                }
            }
        // Keeps flatten order; if two chapters share a path, toMap keeps the later entity.
        return ExistingChapterTree(
            chapterByPath = chapters
                .mapNotNull { chapter ->
                    chapterMap[chapter.id]?.let { chapter.pathTitles.joinToString(" / ") to it }
                }
                .toMap(linkedMapOf())
        )
    }
}
