/*
 * Merges an incoming chapter tree for one book into the stored chapters, walking it depth first.
 * importChapterTree loads the book's saved chapters into a ChapterTreeIndex once.
 * importChapterNode then matches each node against that index, updates or inserts rows through
 * chapterDao, and recurses into the node's sub chapters with its new id as parent. The index, the
 * uid map and the preserved id set are shared across the whole walk, so rows inserted for one node
 * are visible to the nodes handled after it.
 */
package com.lorrovik.data.repository

import chapterindex.ChapterTreeIndex
import chaptermapping.toChapterEntity
import com.lorrovik.common.model.vo.Chapter

internal class ChapterTreeImporter(
    val chapterRepo: ChapterRepo,
) {
    fun importChapterTree(
        bookId: Long,
        rootChapters: List<Chapter>,
    ): ChapterResolveResult {
        // The index is built once and then mutated by every node, so chapters inserted earlier in
        // the walk take part in later matching and ordering.
        val chapterIndex = ChapterTreeIndex(chapterRepo.chapterDao.findByBookId(bookId))
        val uidToChapter = LinkedHashMap<Long, Chapter>()
        // Collects the id of every node that was matched or inserted; skipped nodes and their
        // subtrees never land here.
        val preservedChapterIds = LinkedHashSet<Long>()
        rootChapters.sortedWith(SortComparator2(3)).forEach { chapter ->
            importChapterNode(
                bookId = bookId,
                chapter = chapter,
                parentChapterId = 0L,
                pathTitles = listOf(chapter.title.trim()),
                chapterIndex = chapterIndex,
                uidToChapter = uidToChapter,
                preservedChapterIds = preservedChapterIds,
            )
        }
        return ChapterResolveResult(
            preservedChapterIds = preservedChapterIds,
            uidToChapter = uidToChapter,
        )
    }

    fun importChapterNode(
        bookId: Long,
        chapter: Chapter,
        parentChapterId: Long,
        pathTitles: List<String>,
        chapterIndex: ChapterTreeIndex,
        uidToChapter: LinkedHashMap<Long, Chapter>,
        preservedChapterIds: LinkedHashSet<Long>,
    ) {
        val chapterDao = chapterRepo.chapterDao
        // pathTitles gains one title per level, so a sixth-level node has size 6 and throws before
        // anything is written for it.
        if (pathTitles.size !in 1..5) {
            throw IllegalArgumentException("章节层级不能超过 5 层")
        }
        chapter.bookId = bookId
        chapter.parentChapterId = parentChapterId
        chapter.title = chapter.title.trim()
        // sourceType is forced to 1, so the key below and the comparisons against the saved row
        // always see type 1 on the incoming side.
        chapter.sourceType = 1
        val sourceType = chapter.sourceType
        // A blank sourceUid falls back to the uid when it is positive, else to an empty seed; e.g.
        // a blank sourceUid with uid 42 gives seed "42".
        val sourceUidSeed = chapter.sourceUid
            .ifBlank { chapter.uid.takeIf { it > 0 }?.toString().orEmpty() }
        chapter.sourceUid = ChapterUtils.buildSourceKey(
            sourceType = sourceType,
            sourceUid = sourceUidSeed,
            sourceAnchor = chapter.sourceAnchor,
            pathTitles = pathTitles,
        )
        chapter.sourceAnchor = chapter.sourceAnchor.trim()
        chapter.sourcePath = pathTitles.joinToString(" / ")
        chapter.pathTitles = pathTitles
        chapter.isImport = true
        val importedChapter = chapter.toChapterEntity()

        val savedMatched = chapterIndex.findMatch(importedChapter, parentChapterId)
        // A flagged saved chapter stops the import of this node and its children.
        if (savedMatched != null && savedMatched.entity.isDeleted != 0) {
            // Id 0 marks the node as not imported, and returning early also keeps it out of
            // preservedChapterIds and uidToChapter.
            chapter.id = 0L
            return
        } else {
            val matched = savedMatched?.entity
            val savedSourceUid = matched?.sourceUid.orEmpty().trim()
            val incomingSourceUid = importedChapter.sourceUid.orEmpty().trim()
            val savedSourceAnchor = matched?.sourceAnchor.orEmpty().trim()
            val incomingSourceAnchor = importedChapter.sourceAnchor.orEmpty().trim()
            // True only when the index classed the match as LEGACY_TITLE, the new key has one of
            // the two prefixes and both sides share sourceType.
            val shouldUpgradeLegacy = (
                savedMatched?.kind == ChapterSource.LEGACY_TITLE
                    && (
                        incomingSourceUid.startsWith("weread_path:")
                            || incomingSourceUid.startsWith("api_import_catalog:")
                        )
                    && matched?.sourceType == importedChapter.sourceType
                )
            // True when a saved prefixed key meets a non-blank unprefixed one, e.g. saved
            // "weread_path:x" with incoming "abc" gives true, while incoming
            // "api_import_catalog:y" gives false.
            val shouldUpgradeStructuredWeak = (
                (
                    savedSourceUid.startsWith("weread_path:")
                        || savedSourceUid.startsWith("api_import_catalog:")
                    )
                    && incomingSourceUid.isNotBlank()
                    && !incomingSourceUid.startsWith("weread_path:")
                    && !incomingSourceUid.startsWith("api_import_catalog:")
                )
            // A saved row is rewritten only when its identity is weaker than the incoming one;
            // otherwise the match is reused unchanged.
            if (
                matched != null
                && (
                    matched.sourceType == 0
                        || savedSourceUid.isBlank()
                        || (savedSourceAnchor.isBlank() && incomingSourceAnchor.isNotBlank())
                        || shouldUpgradeLegacy
                        || shouldUpgradeStructuredWeak
                    )
            ) {
                chapterIndex.putTask(
                    matched,
                    ChapterUpdateTask(
                        matchedChapter = matched,
                        importedChapter = importedChapter,
                        oldSourceUid = savedSourceUid,
                        upgradeLegacyIdentity = shouldUpgradeLegacy,
                        upgradeStructuredWeakIdentity = shouldUpgradeStructuredWeak,
                        incomingSourceUid = incomingSourceUid,
                        oldSourceAnchor = savedSourceAnchor,
                        incomingSourceAnchor = incomingSourceAnchor,
                    )
                )
                chapterDao.update(matched)
            }
            // A new row is inserted only when nothing matched; any match reuses its id.
            chapter.id = matched?.id ?: run {
                chapter.order = chapterIndex.nextOrder(parentChapterId).toInt()
                // Level is one deeper than the parent as the index knows it, e.g. a parent at
                // depth 5 gives level 6, which aborts the import.
                chapter.level = chapterIndex.depthOf(parentChapterId) + 1
                if (chapter.level !in 1..5) {
                    throw IllegalArgumentException("章节层级不能超过 5 层")
                }
                val chapterEntity = chapter.toChapterEntity()
                val insertId = chapterDao.insert(chapterEntity)
                chapterEntity.id = insertId
                chapter.id = insertId
                // Registering the new row in both the id map and the match index lets its sub
                // chapters find their depth and later siblings their order.
                chapterIndex.chaptersById[chapterEntity.id] = chapterEntity
                chapterIndex.put(chapterEntity)
                insertId
            }
        }

        preservedChapterIds.add(chapter.id)
        if (chapter.uid > 0) {
            // putIfAbsent keeps the first chapter reached for a uid, in sorted depth-first order.
            uidToChapter.putIfAbsent(chapter.uid, chapter)
        }
        chapter.subChapterList.sortedWith(SortComparator2(4)).forEach { subChapter ->
            importChapterNode(
                bookId = bookId,
                chapter = subChapter,
                parentChapterId = chapter.id,
                pathTitles = pathTitles + subChapter.title.trim(),
                chapterIndex = chapterIndex,
                uidToChapter = uidToChapter,
                preservedChapterIds = preservedChapterIds,
            )
        }
    }
}
