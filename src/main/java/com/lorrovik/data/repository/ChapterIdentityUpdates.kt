/*
 * Builds source-identity updates for chapter entities that have neither a source uid nor a source
 * anchor. The entities become Chapter values and a ChapterTree, and the chapters from
 * ChapterTree.buildTree are indexed by id. Each target entity then gets a catalog key built from
 * its chapter's pathTitles.
 */
package com.lorrovik.data.repository

import app.chapter.ChapterTree
import com.lorrovik.common.model.vo.Chapter
import app.model2.ChapterEntity

internal object ChapterIdentityUpdates {

    fun buildChapterIdentityUpdates(
        entities: List<ChapterEntity>,
        selectedChapterIds: Set<Long>?
    ): List<ImportedChapterIdentityUpdate> {
        // An empty input returns at once, so no chapter tree is built.
        if (entities.isEmpty()) {
            return emptyList()
        }
        val chapters = entities.map { it.toChapter() }
        val tree = ChapterTree.buildChapterTree(chapters)
        val chapterIndex = ChapterTree.buildTree(tree).associateBy(Chapter::id)
        // Null means every id in the index is a target. A non-null set, even an empty one, goes to
        // getSubtreeIds instead.
        val targetIds = if (selectedChapterIds == null) {
            chapterIndex.keys
        } else {
            ChapterTree.getSubtreeIds(chapters, selectedChapterIds, true)
        }
        return allBooksToUpdates(entities, targetIds, chapterIndex)
    }

    private fun allBooksToUpdates(
        entities: List<ChapterEntity>,
        targetIds: Set<Long>,
        chapterIndex: Map<Long, Chapter>
    ): List<ImportedChapterIdentityUpdate> {
        return entities.mapNotNull { entity ->
            if (entity.id !in targetIds) return@mapNotNull null
            // Only entries that have no identity yet get one
            if ((entity.sourceUid ?: "").trim().isNotBlank()) return@mapNotNull null
            if ((entity.sourceAnchor ?: "").trim().isNotBlank()) return@mapNotNull null
            // Entities that are not imported and have sourceType 0 are skipped. An imported entity
            // with sourceType 0 still goes on.
            if (entity.isImport != 1L && entity.sourceType == 0) return@mapNotNull null
            val chapter = chapterIndex[entity.id] ?: return@mapNotNull null
            // Type 0 becomes 2, so an imported type-0 entity gets a key built for type 2. Any
            // other type, such as 3, stays as it is.
            val sourceType = if (entity.sourceType == 0) 2 else entity.sourceType
            // A blank catalog key drops the entity, so no update ever has a blank uid.
            val uid = ChapterUtils.buildCatalogKey(sourceType, chapter.pathTitles)
                .takeIf(String::isNotBlank)
                ?: return@mapNotNull null
            ImportedChapterIdentityUpdate(
                chapterId = entity.id,
                sourceType = sourceType,
                sourceUid = uid
            )
        }
    }
}
