/*
 * Creates a tag with type 1, throws FallbackMessageException when the repository reports that the
 * tag already exists, and returns the tag read back by its new id.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Tag
import errors.FallbackMessageException
import kotlinx.coroutines.rx2.awaitSingle

/**
 * 创建标签。
 */
suspend fun NoteViewModel3.createTag(tag: Tag): Tag {
    // 设置标签类型；
    tag.type = 1
    // 先校验标签是否已存在；
    val exists = noteRepository.tagExists(tag).awaitSingle()
    if (exists) {
        throw FallbackMessageException()
    }
    // 创建标签并返回 ID；
    val tagId = noteRepository.appendTag(tag).awaitSingle()
    // 返回新创建的标签；
    return noteRepository.queryTagCountByBookId(tagId).awaitSingle()
}
