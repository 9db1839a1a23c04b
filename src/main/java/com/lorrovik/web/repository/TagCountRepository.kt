/*
 * Counts the notes and the books linked to each tag ID. The IDs are queried in batches of 500,
 * once per batch, and all rows are merged into one map from tag ID to count. A null
 * DatabaseProvider.database throws IllegalStateException.
 */
package com.lorrovik.web.repository

import provider.DatabaseProvider

/**
 * 标签关联数据统计 Repository
 * Tag association count data access layer
 */
object TagCountRepository {

    /**
     * 批量查询标签关联的笔记数量
     */
    suspend fun countTagNotes(tagIds: List<Long>): Map<Long, Int> {
        // Empty input returns at once without needing the database.
        if (tagIds.isEmpty()) return emptyMap()
        // 每批最多 500 个标签 ID
        val result = tagIds.chunked(500).flatMap { chunk ->
            val database = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            database.tagDao().countNotesByTagIds(chunk)
        }
        // A tag ID with no returned row is absent from the map rather than 0; repeated IDs keep
        // the last count.
        return result.associate { it.tagId to it.count }
    }

    /**
     * 批量查询标签关联的书籍数量
     */
    suspend fun countTagBooks(tagIds: List<Long>): Map<Long, Int> {
        if (tagIds.isEmpty()) return emptyMap()
        // 每批最多 500 个标签 ID
        val result = tagIds.chunked(500).flatMap { chunk ->
            val database = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            database.tagDao().countBooksByTagIds(chunk)
        }
        return result.associate { it.tagId to it.count }
    }
}
