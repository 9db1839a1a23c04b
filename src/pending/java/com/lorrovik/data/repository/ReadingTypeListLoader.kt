/*
 * Fetches the current user's tags of the given type from the tag DAO and maps them to view
 * objects.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Tag
import app.mapper.ItemVoMapper

class ReadingTypeListLoader(
    private val tagRepository: TagRepository,
    private val type: Int
) {
    private val repo = tagRepository

    suspend operator fun invoke(): List<Tag> {
        val uid = repo.preferenceStore.userId
        return ItemVoMapper.toVoList(repo.noteTagDao.queryTagsByType(type, uid))
    }
}
