/*
 * Reads a tag by id and copies its fields into a new Tag, throwing BlankMessageException when the
 * id is not found.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Tag
import errors.BlankMessageException

private suspend fun TagRepository.loadTagDetailSuspend(tagId: Long): Tag {
    val tag = getNoteTagDao().queryById(tagId) ?: throw BlankMessageException()
    return Tag().apply {
        id = tag.id
        // A null name becomes empty, and surrounding whitespace is removed.
        name = tag.name.orEmpty().trim()
        order = tag.order
        color = tag.color
        type = tag.type
        updatedDateTime = tag.updatedDate
        createdDateTime = tag.createdDate
    }
}
