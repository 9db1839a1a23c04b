/*
 * Loads the current user's tags of one type and sets each tag's itemCount from a per-tag count
 * query. For type 1 with isAppendTotalTag set, it then puts a total tag at the front. Cancellation
 * is checked before each query, so a cancelled coroutine stops between counts.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.db.NoteDatabase
import kotlinx.coroutines.ensureActive
import tagmapping.toVoList
import kotlin.coroutines.coroutineContext

internal class ItemCountLoader(
    private val tagRepository: TagRepository,
    private val type: Int,
    private val isAppendTotalTag: Boolean,
) {
    suspend operator fun invoke(): List<Tag> {
        val tagList = tagRepository.noteTagDao.queryTagsByType(
            type = type,
            userId = tagRepository.preferenceStore.userId,
        ).toVoList().toMutableList()
        for (tag in tagList) {
            coroutineContext.ensureActive()
            // Type 1 counts notes per tag; every other type counts books per tag.
            val count = when (type) {
                1 -> tagRepository.countDao.countNoteByTag(tag.id)
                else -> tagRepository.bookTagDao.countBookByTag(tag.id)
            }
            tag.itemCount = count
        }
        initTotalTag(tagList)
        return tagList
    }

    private suspend fun initTotalTag(tagList: MutableList<Tag>) {
        if (type != 1 || !isAppendTotalTag) {
            return
        }
        coroutineContext.ensureActive()
        // A null count becomes 0, and a total of 0 adds no entry; otherwise the total tag goes
        // first with id 0.
        val total = (tagRepository.database as NoteDatabase).noteDao().countAll()?.toInt() ?: 0
        if (total > 0) {
            tagList.add(0, Tag().apply {
                id = 0L
                name = "全部"
                itemCount = total
            })
        }
    }
}
