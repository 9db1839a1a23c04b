/*
 * Soft-deletes notes in batches of 500: for each batch it updates book statistics, then stamps
 * is_deleted=1 and updated_date on the notes, their attach_image rows and their tag_note rows.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.db.NoteDatabase

/**
 * @desc 批量删除笔记（软删除）。
 */
internal class NoteDeleter(database: NoteDatabase) {

    val noteDao = database.noteDao()
    val attachImageDao = database.attachImageDao()
    val tagNoteDao = database.countDao()
    val bookDao = database.bookDao()

    /**
     * 逻辑删除笔记。
     *
     * @param noteIds 笔记 id 集合（过滤 id <= 0 的非法值）
     * @param deletedAt 删除时间，默认为当前时间
     * @return 实际处理的笔记数量
     */
    fun deleteNotes(noteIds: Collection<Long>, deletedAt: Long = System.currentTimeMillis()): Int {
        // 过滤掉 id <= 0 的非法值
        val validNoteIds = noteIds.filter { it > 0L }.distinct()
        val now = deletedAt
        // Batching keeps each IN list bounded; 1,201 ids run as batches of 500, 500 and 201.
        validNoteIds.chunked(500).forEach { batch ->
            bookDao.updateBookStatistics(batch)
            // 笔记自身失效
            BatchDaoOperations.executeBatchUpdate(
                noteDao, now,
                "update note set updated_date=?, is_deleted=1 where id in (",
                ") and is_deleted=0", batch
            )
            // 该笔记下所有未删除图片失效
            BatchDaoOperations.executeBatchUpdate(
                attachImageDao, now,
                "update attach_image set updated_date=?, is_deleted=1 where note_id in (",
                ") and is_deleted=0", batch
            )
            // 标签笔记关联索引软删除
            BatchDaoOperations.executeBatchUpdate(
                tagNoteDao, now,
                "update tag_note set updated_date=?, is_deleted=1 where note_id in (",
                ") and is_deleted=0", batch
            )
        }
        // Counts valid distinct ids, not updated rows; for [3, 3, 0, -1] it returns 1.
        return validNoteIds.size
    }
}
