/*
 * Adds or soft-deletes tag-note relations for a batch of notes and tags, inside one database
 * transaction on the IO dispatcher. The extension cleans up the ids and runs the private worker
 * inside the transaction. The worker first checks that every tag exists for the current user.
 * Then, for each tag and each 500-note chunk, it reads the active relations and inserts the
 * missing ones or soft-deletes the present ones. It returns the number of distinct notes touched
 * and the number of relations changed.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.db.NoteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model2.TagNoteEntity

internal suspend fun TagRepository.applyTagNoteBatch(
    noteIds: Collection<Long>,
    tagIds: Collection<Long>,
    mode: BatchTagOperation
): BatchTagChangeResult = withContext(Dispatchers.IO) {
    // Drops non-positive ids and duplicates, so [3, 0, 3, 7] becomes [3, 7].
    val normalizedNoteIds = noteIds.filter { it > 0L }.distinct()
    val normalizedTagIds = tagIds.filter { it > 0L }.distinct()
    // Returns zero counts without touching the database.
    if (normalizedNoteIds.isEmpty() || normalizedTagIds.isEmpty()) {
        BatchTagChangeResult(0, 0)
    } else {
        val db = database as NoteDatabase
        // This is a var because it is assigned inside the transaction block.
        var result = BatchTagChangeResult(0, 0)
        db.runInTransaction {
            result = applyTagNoteChanges(this@applyTagNoteBatch, normalizedNoteIds, normalizedTagIds, mode)
        }
        result
    }
}

private fun applyTagNoteChanges(
    first: TagRepository,
    second: List<Long>,
    third: List<Long>,
    fourth: BatchTagOperation
): BatchTagChangeResult {
    // Only the notes this returns are processed.
    val resolvedExistingNoteIds = TagRepository.filterExistingTagIds(first, second)
    // Every requested tag must exist for the current user
    val resolvedExistingTagIds = third.chunked(500)
        .flatMap { chunk ->
            first.noteTagDao.queryExistingIds(
                owner = first.preferenceStore.getUserId(),
                tagIds = chunk,
                targetType = 1
            )
        }
        .toSet()
    // A single missing tag aborts the whole batch by throwing.
    if (resolvedExistingTagIds.size != third.size || !resolvedExistingTagIds.containsAll(third)) {
        throw BatchModifiedException()
    }
    var changedRelationCount = 0
    var changedNoteCount = 0
    val affectedNoteIds = linkedSetOf<Long>()
    // All rows written in the batch share one timestamp.
    val now = System.currentTimeMillis()
    third.forEach { tagId ->
        resolvedExistingNoteIds.chunked(500).forEach { chunk ->
            val existingNoteIds = first.tagDao.queryActiveNoteIds(tagId, chunk).toSet()
            when (fourth) {
                BatchTagOperation.ADD -> {
                    // With chunk [1, 2, 3] and existing {2}, notes 1 and 3 are inserted and two
                    // relations are counted.
                    val insertNoteIds = chunk.filterNot { it in existingNoteIds }
                    if (insertNoteIds.isNotEmpty()) {
                        first.tagDao.insert(insertNoteIds.map { TagNoteEntity(tagId, it).apply { createdDate = now;updatedDate = now } })
                        changedRelationCount += insertNoteIds.size
                        affectedNoteIds += insertNoteIds
                    }
                }

                BatchTagOperation.REMOVE -> {
                    if (existingNoteIds.isNotEmpty()) {
                        // Adds the count returned by the DAO. The affected notes still include
                        // every note that had the relation.
                        changedRelationCount += first.tagDao.softDeleteRelations(tagId, existingNoteIds.toList(), now)
                        affectedNoteIds += existingNoteIds
                    }
                }
            }
        }
    }
    // The linked set counts a note once even when several tags change it.
    changedNoteCount = affectedNoteIds.size
    return BatchTagChangeResult(
        changedNoteCount,
        changedRelationCount
    )
}
