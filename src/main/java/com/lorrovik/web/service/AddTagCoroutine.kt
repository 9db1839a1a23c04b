/*
 * Renames the tag with the given id, rejecting a name that is blank after trimming, a missing tag,
 * or a name already used by another tag of the same type. It then stores the name with the current
 * time and posts a change event.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.TagUpdateRequest
import com.lorrovik.web.dto.WebTagResultDto
import app.error2.CodedException40001
import app.error2.CodedException40002
import app.error2.CodedException40003
import provider.DatabaseProvider

/**
 * 修改指定标签的名称（Coroutine 版）。
 */
suspend fun AddTagCoroutine(request: TagUpdateRequest, id: Long): WebTagResultDto {
    val tagName = request.name.trim()
    if (tagName.isBlank()) {
        throw CodedException40001("标签名称不能为空")
    }
    val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
    val syncTag = db.tagDao()
        .getTagById(id)
    if (syncTag == null) {
        throw CodedException40002("标签不存在: $id")
    }
    // The count skips this tag's own id, so renaming "Work" to " Work " finds 0 duplicates and
    // passes.
    val duplicate = db.tagDao()
        .countByNameExcludingId(tagName, syncTag.tagType, id)
    if (duplicate > 0) {
        throw CodedException40003("标签名称已存在: $tagName")
    }
    val timestamp = System.currentTimeMillis()
    db.tagDao()
        .updateTag(tagName, timestamp, id)
    val dto = WebTagResultDto(
        id,
        tagName,
        syncTag.tagType,
        syncTag.tagOrder
    )
    // This is posted only after the update succeeds. Its empty payload tells listeners only that
    // some tag changed.
    LiveEventBus.get<Any>("action_tag_changed").post("")
    return dto
}
