/*
 * Adds, replaces or removes tag links for a batch of books, and returns how many books changed,
 * how many links were created and how many were deleted. Book and tag ids are first reduced to
 * distinct positive values. Every selected book and tag must exist, or the call fails before
 * anything is written. All changes then run in one database transaction, where each book's current
 * tags are compared with the selection according to the mode.
 */
package com.lorrovik.data.repository

import app.model2.TagBookEntity
import com.lorrovik.data.dao.deleteByBookIdsAndTagIds

/**
 * 批量为书籍增加、替换或删除指定标签关系。
 */
internal class BookTagCleanup(
    private val bookIds: List<Long>,
    private val tagIds: List<Long>,
    private val repository: BookRepository,
    private val mode: ChapterWriteMode
) {

    suspend fun run(): BookTagMutationResult {
        val validBookIds = bookIds.filter { it > 0L }.distinct()
        val validTagIds = tagIds.filter { it > 0L }.distinct()
        require(validBookIds.isNotEmpty()) { "请选择需要整理标签的书籍" }
        // 所选书籍必须全部存在，不能静默跳过丢失项。
        val existingBookIds = repository.bookDao
            .getBooksByIds(validBookIds)
            .map { book -> book.id }
            .toSet()
        require(existingBookIds == validBookIds.toSet()) { "部分书籍不存在或已被删除，请刷新后重试" }
        // An empty tag selection skips this check; in REPLACE mode it then deletes every tag from
        // each book.
        if (validTagIds.isNotEmpty()) {
            // 所选标签必须全部存在。
            val existingTagIds = repository.database.tagDao().getTagIdsOfUser(
                userId = repository.preferenceStore.userId,
                tagIds = validTagIds,
                type = 2
            ).toSet()
            require(existingTagIds == validTagIds.toSet()) { "部分标签不存在或已被删除，请刷新后重试" }
        }
        // Assigned inside the transaction block, so the counts can be returned after the block
        // completes.
        var result = BookTagMutationResult(0, 0, 0)
        repository.database.runInTransaction {
            // Every relation created in this run shares one timestamp.
            val now = System.currentTimeMillis()
            val selectedTagIds = validTagIds.toSet()
            // 记录标签关系发生变更的书籍。
            val affectedBookIds = linkedSetOf<Long>()
            var createdTagRelationCount = 0
            var deletedTagRelationCount = 0
            validBookIds.forEach { bookId ->
                val currentTagIds = repository.dao
                    .getTagIdsByBookId(bookId)
                    .toSet()
                // Example: current {1,2,3} and selected {2,4}. REPLACE deletes {1,3} and inserts
                // {4}. REMOVE deletes {2}. ADD inserts {4}.
                val tagIdsToDelete = when (mode) {
                    // replace 删除书籍上未被选中的已有标签。
                    ChapterWriteMode.REPLACE -> currentTagIds - selectedTagIds
                    ChapterWriteMode.REMOVE -> currentTagIds intersect selectedTagIds
                    ChapterWriteMode.ADD -> emptySet()
                }
                val tagIdsToInsert = when (mode) {
                    ChapterWriteMode.REPLACE, ChapterWriteMode.ADD -> selectedTagIds - currentTagIds
                    ChapterWriteMode.REMOVE -> emptySet()
                }
                if (tagIdsToDelete.isNotEmpty()) {
                    // 删除条件同时限定书籍与标签集合。
                    val deletedCount = repository.dao
                        .deleteByBookIdsAndTagIds(
                            bookIds = listOf(bookId),
                            tagIds = tagIdsToDelete.toList()
                        )
                    // Adds the number of rows the DAO reports as deleted, not the size of the set.
                    deletedTagRelationCount += deletedCount
                    affectedBookIds += bookId
                }
                tagIdsToInsert.forEach { tagId ->
                    val relation = TagBookEntity(0)
                    relation.bookId = bookId
                    relation.tagId = tagId
                    relation.createTime = now
                    val relationId = repository.dao
                        .insert(relation)
                    // An insert that returns -1 is not counted and does not mark the book as
                    // affected.
                    if (relationId != -1L) {
                        createdTagRelationCount++
                        affectedBookIds += bookId
                    }
                }
            }
            result = BookTagMutationResult(
                affectedBookIds.size,
                createdTagRelationCount,
                deletedTagRelationCount
            )
        }
        return result
    }
}
