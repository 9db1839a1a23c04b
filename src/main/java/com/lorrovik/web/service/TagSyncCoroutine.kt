/*
 * Soft-deletes a tag's relation rows, then the tag row, stamping each with the given time. A type
 * of 1 picks book-tag relations, and any other type picks note-tag relations.
 */
package com.lorrovik.web.service

import app.model2.TagEntity
import provider.DatabaseProvider

class TagSyncCoroutine(
    private val tag: TagEntity,
    private val id: Long,
    private val now: Long
) {
    suspend operator fun invoke() {
        val tagDao = (DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")).tagDao()
        // 按标签类型软删除对应的关联记录，之后总是再执行一次软删除
        if (tag.type == 1) {
            tagDao.softDeleteBookTagsRel(id, now)
        } else {
            tagDao.softDeleteNoteTagsRel(id, now)
        }
        // The tag row is marked last, after its relations.
        tagDao.softDeleteTag(id, now)
    }
}
