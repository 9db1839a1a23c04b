/*
 * Collects tag data for a set of notes. It narrows the given ids, loads the current user's tags as
 * view objects, and totals per-tag usage counts across chunked queries into a BatchTagData.
 */
package com.lorrovik.data.repository

import app.mapper.ItemVoMapper
import kotlinx.coroutines.CoroutineScope

internal class NoteTagCountsContinuation(
    private val tagRepository: TagRepositoryImpl,
    private val noteIds: Collection<Long>
) {
    operator fun invoke(scope: CoroutineScope): BatchTagData {
        // Shadows the constructor field, so every later use sees only the filtered ids.
        val noteIds = tagRepository.filterExistingTagIds(noteIds)
        val tags = ItemVoMapper.toVoList(tagRepository.tagDao.queryTagsForUser(1, tagRepository.preferenceStore.userId))
        // Usage counts are queried in chunks of 500 note ids and summed per tag
        val tagCounts = noteIds.chunked(500).flatMap { chunk ->
            tagRepository.countDao.queryTagUsageCounts(chunk)
        }.fold(mutableMapOf<Long, Int>()) { result, row ->
            result[row.tagId] = (result[row.tagId] ?: 0) + row.count
            // For example, rows for tag 7 with counts 3 and 4 from two chunks give a total of 7.
            result
        }
        // noteCount is the size after filtering, not the size of the input collection.
        return BatchTagData(
            noteCount = noteIds.size,
            tags = tags,
            tagCounts = tagCounts
        )
    }

}
