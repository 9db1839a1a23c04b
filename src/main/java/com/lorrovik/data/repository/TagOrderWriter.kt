/*
 * Saves a chosen tag order by writing each tag's list index as its order, using one shared
 * timestamp inside a single database transaction.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.db.NoteDatabase

object TagOrderWriter {

    fun saveTagOrder(tagIds: List<Long>, tagRepository: TagRepository) {
        // Duplicate ids would give one tag two positions, so nothing is written.
        if (tagIds.toSet().size != tagIds.size) {
            throw IllegalArgumentException("标签排序包含重复条目")
        }
        val updateTime = System.currentTimeMillis()
        (tagRepository.database as NoteDatabase).runInTransaction {
            updateTagOrder(tagIds, tagRepository, updateTime)
        }
    }

    fun updateTagOrder(orderedIds: List<Long>, tagRepository: TagRepository, updateTime: Long) {
        val tagDao = tagRepository.noteTagDao
        orderedIds.forEachIndexed { index, tagId ->
            val updateRows = tagDao.updateTagOrder(index, updateTime, tagId)
            // Each id must match exactly one row; otherwise this throws inside the transaction
            // block.
            check(updateRows == 1) { "标签排序写入失败: $tagId" }
        }
    }
}
